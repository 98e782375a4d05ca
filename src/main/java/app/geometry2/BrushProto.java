/*
 * Defines a protocol buffer message with an enum-valued type, an unsigned 32-bit radius and a
 * boolean flag, along with its descriptor, parser and builder. The static initializer builds the
 * file descriptor from an embedded serialized form. It then derives the message descriptor and the
 * reflection accessor table from it, so both exist before any reflective call. Parsing goes
 * through PARSER into a private stream constructor, and building goes through Builder, which
 * copies values into a new Brush. A presence bit field records which fields were explicitly set,
 * and serialization, equality and hashing consult it so unset fields are skipped rather than
 * treated as defaults.
 */
package app.geometry2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class BrushProto {

	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor messageDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internalFieldAccessorTable;
	static {
		// Built with no dependency files; messageDescriptor and the accessor table below read from
		// it, so this assignment must run first.
		descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
				"\n\036app/geometry2/BrushProto.proto\022\rapp.ge" +
				"ometry2\"\304\001\n\005Brush\022\'\n\004type\030\001 \001(\0162\031.app.ge" +
				"ometry2.Brush.Type\022\022\n\nsqm_radius\030\002 \001(\r\022\017" +
				"\n\007flicker\030\003 \001(\010\"m\n\004Type\022\020\n\014UNKNOWN_TYPE\020" +
				"\000\022\t\n\005WHITE\020\001\022\n\n\006YELLOW\020\002\022\007\n\003RED\020\003\022\t\n\005GRE" +
				"EN\020\004\022\010\n\004BLUE\020\005\022\010\n\004PINK\020\006\022\n\n\006PURPLE\020\007\022\010\n\004" +
				"GRAY\020\010B\033\n\rapp.geometry2B\nBrushProto"
			}, new Descriptors.FileDescriptor[0]);
		messageDescriptor = getDescriptor().getMessageTypes().get(0);
		// Accessor names follow the message's field order and must match it for the base class's
		// reflective get and set to work.
		internalFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Type", "SqmRadius", "Flicker"});
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Read-only view implemented by both Brush and its Builder, so callers can read either through
	 * one type.
	 */
	public static interface BrushOrBuilder extends MessageOrBuilder {
		Brush.Type getType();

		int getSqmRadius();

		boolean getFlicker();
	}

	public static final class Brush extends GeneratedMessageV3 implements BrushOrBuilder {
		private static final long serialVersionUID = 0;
		/**
		 * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Used by Builder.buildPartial, which then assigns the field values and presence bits
		 * directly.
		 */
		private Brush(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private Brush() {
			type = 0;
		}

		/**
		 * Reads tags until end of input (tag 0) or until parseUnknownField reports an end-group
		 * tag. Each tag is the field number shifted left by three plus the wire type, so 8 is
		 * field 1 as a varint, 16 is field 2 and 24 is field 3. On failure the partly read message
		 * is attached to the exception so callers can still use what was parsed.
		 */
		private Brush(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// Throws NullPointerException when a null registry is passed, before any input is
			// read.
			extensionRegistry.getClass();

			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 8: {
						int rawValue = input.readEnum();
						// For a raw number such as 9, valueOf returns null, so type stays 0 and
						// its presence bit stays clear.
						Type value = Type.valueOf(rawValue);
						if (value == null) {
							// unrecognized enum numbers are kept as unknown fields
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							// Bit 1 marks type present, bit 2 sqmRadius and bit 4 flicker; the has
							// methods, writeTo, getSerializedSize, equals and hashCode all use
							// these same masks.
							this.bitField0 |= 1;
							this.type = rawValue;
						}
						break;
					}
					case 16:
						this.bitField0 |= 2;
						// Read as an unsigned varint but stored in a signed int, so wire values
						// above Integer.MAX_VALUE show up as negative numbers in Java.
						this.sqmRadius = input.readUInt32();
						break;
					case 24:
						this.bitField0 |= 4;
						this.flicker = input.readBool();
						break;
					default:
						// Unrecognised tags are stored in unknownFields, so writing the message
						// back out preserves them.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on failure too, so the unfinished message attached to the exception has its
				// unknown fields set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return messageDescriptor;
		}

		public static Builder newBuilder() {
			// Yields an empty builder, because toBuilder skips merging for DEFAULT_INSTANCE.
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(Brush prototype) {
			// Only fields present in the prototype, plus its unknown fields, are copied.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public static Brush getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Deprecated
		public static final Parser<Brush> PARSER = new AbstractParser<Brush>() {
			@Override
			public Brush parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Brush(input, extensionRegistry);
			}
		};
		/**
		 * Holds defaults with no presence bits; Builder.mergeFrom recognises it by identity and
		 * copies nothing.
		 */
		private static final Brush DEFAULT_INSTANCE = new Brush();

		@Override
		public Brush getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		private int bitField0;
		/**
		 * Holds the raw enum number; getType maps it back to a constant.
		 */
		private int type;

		public boolean hasType() {
			return (this.bitField0 & 1) != 0;
		}

		@Override
		public Brush.Type getType() {
			// Any number forNumber does not know maps to UNKNOWN_TYPE, the same result as an unset
			// field; use hasType to tell an explicit UNKNOWN_TYPE from an absent one.
			Brush.Type result = Type.valueOf(this.type);
			return result == null ? Brush.Type.UNKNOWN_TYPE : result;
		}

		private int sqmRadius;

		public boolean hasSqmRadius() {
			return (this.bitField0 & 2) != 0;
		}

		@Override
		public int getSqmRadius() {
			return this.sqmRadius;
		}

		private boolean flicker;

		public boolean hasFlicker() {
			return (this.bitField0 & 4) != 0;
		}

		@Override
		public boolean getFlicker() {
			return this.flicker;
		}

		/**
		 * Each constant carries its wire number, which getNumber returns; descriptor lookups use
		 * the ordinal instead.
		 */
		public enum Type implements ProtocolMessageEnum {
			UNKNOWN_TYPE(0),
			WHITE(1),
			YELLOW(2),
			RED(3),
			GREEN(4),
			BLUE(5),
			PINK(6),
			PURPLE(7),
			GRAY(8);

			private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
				@Override
				public Type findValueByNumber(int number) {
					return Type.forNumber(number);
				}
			};

			/**
			 * Returns null rather than throwing for numbers with no constant, such as 9 or -1, so
			 * every caller must check for null.
			 */
			public static Type forNumber(int value) {
				switch (value) {
				case 0:
					return UNKNOWN_TYPE;
				case 1:
					return WHITE;
				case 2:
					return YELLOW;
				case 3:
					return RED;
				case 4:
					return GREEN;
				case 5:
					return BLUE;
				case 6:
					return PINK;
				case 7:
					return PURPLE;
				case 8:
					return GRAY;
				default:
					return null;
				}
			}

			public static Type valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return Brush.getDescriptor().getEnumTypes().get(0);
			}

			private static final Type[] VALUES = values();
			private final int value;

			Type(int value) {
				this.value = value;
			}

			@Deprecated
			public static Type valueOf(int value) {
				return forNumber(value);
			}

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Looks up the value descriptor by ordinal, so declaration order here must match
				// the enum's order in the descriptor.
				return getDescriptor().getValues().get(ordinal());
			}

			@Override
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			@Override
			public final int getNumber() {
				return value;
			}
		}

		/**
		 * Mutable counterpart with its own presence bits; each setter sets its bit and calls
		 * onChanged so a parent builder sees the change.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Brush.Builder> implements BrushOrBuilder {
			private int bitField0;
			private int type = 0;
			private int sqmRadius;
			private boolean flicker;

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return internalFieldAccessorTable.ensureFieldAccessorsInitialized(Brush.class, BrushProto.Brush.Builder.class);
			}

			@Override
			public Builder clear() {
				// super.clear resets unknown fields; the lines after reset every value and all
				// three presence bits.
				super.clear();
				this.type = 0;
				this.bitField0 &= ~1;
				this.sqmRadius = 0;
				this.flicker = false;
				this.bitField0 &= ~2;
				this.bitField0 &= ~4;
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return BrushProto.messageDescriptor;
			}

			@Override
			public Brush getDefaultInstanceForType() {
				return Brush.getDefaultInstance();
			}

			@Override
			public Brush build() {
				BrushProto.Brush result = buildPartial();
				// In the shown code, Brush.isInitialized never yields false, so build returns the
				// partial result unchanged.
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Brush buildPartial() {
				// type is copied unconditionally, while sqmRadius and flicker are copied only when
				// present, and the result's bits are rebuilt from the builder's. For example,
				// builder bits 5 (type and flicker) give result bits 5 with sqmRadius left at 0.
				BrushProto.Brush result = new BrushProto.Brush(this);
				int fromBitField0 = this.bitField0;
				int to_bitField0 = 0;

				if ((fromBitField0 & 1) != 0) {
					to_bitField0 |= 1;
				}
				result.type = this.type;

				if ((fromBitField0 & 2) != 0) {
					result.sqmRadius = this.sqmRadius;
					to_bitField0 |= 2;
				}
				if ((fromBitField0 & 4) != 0) {
					result.flicker = this.flicker;
					to_bitField0 |= 4;
				}
				result.bitField0 = to_bitField0;
				onBuilt();
				return result;
			}

			@Override
			public Brush.Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Brush.Builder)super.setField(field, value);
			}

			@Override
			public Brush.Builder clone() {
				return (Brush.Builder)super.clone();
			}

			@Override
			public final Brush.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return (Brush.Builder)super.mergeUnknownFields(unknownFields);
			}

			@Override
			public Brush.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Brush.Builder)super.addRepeatedField(field, value);
			}

			@Override
			public final Brush.Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return (Brush.Builder)super.setUnknownFields(unknownFields);
			}

			@Override
			public Brush.Builder mergeFrom(Message other) {
				// Messages of other types fall back to the base class's reflective merge.
				if (other instanceof Brush) {
					return mergeFrom((Brush) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public BrushProto.Brush.Builder mergeFrom(BrushProto.Brush other) {
				// Present fields in other overwrite this builder's values, absent ones leave them
				// untouched, and unknown fields are merged.
				if (other == BrushProto.Brush.getDefaultInstance()) {
					return this;
				}
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasSqmRadius()) {
					setSqmRadius(other.getSqmRadius());
				}
				if (other.hasFlicker()) {
					setFlicker(other.getFlicker());
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public BrushProto.Brush.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				BrushProto.Brush parsedMessage = null;
				try {
					// If parsing throws, the finally block still merges whatever was read before
					// the error, and then the underlying IOException is rethrown.
					parsedMessage = BrushProto.Brush.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (BrushProto.Brush) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public Brush.Type getType() {
				Type result = Type.valueOf(this.type);
				return result == null ? Brush.Type.UNKNOWN_TYPE : result;
			}

			public Brush.Builder setType(Brush.Type value) {
				// Throws NullPointerException on a null value before any state changes.
				value.getClass();
				this.bitField0 |= 1;
				this.type = value.getNumber();
				onChanged();
				return this;
			}

			@Override
			public int getSqmRadius() {
				return this.sqmRadius;
			}

			/**
			 * No range check is made; the int is written on the wire as an unsigned 32-bit value.
			 */
			public Brush.Builder setSqmRadius(int value) {
				this.bitField0 |= 2;
				this.sqmRadius = value;
				onChanged();
				return this;
			}

			@Override
			public boolean getFlicker() {
				return this.flicker;
			}

			public Brush.Builder setFlicker(boolean value) {
				this.bitField0 |= 4;
				this.flicker = value;
				onChanged();
				return this;
			}

			public Builder clearType() {
				// Clearing the presence bit means a message built afterwards omits this field when
				// written.
				bitField0 = (bitField0 & ~1);
				type = 0;
				onChanged();
				return this;
			}

			public boolean hasType() {
				return (bitField0 & 1) != 0;
			}

			public Builder clearSqmRadius() {
				bitField0 = (bitField0 & ~2);
				sqmRadius = 0;
				onChanged();
				return this;
			}

			public boolean hasSqmRadius() {
				return (bitField0 & 2) != 0;
			}

			public Builder clearFlicker() {
				bitField0 = (bitField0 & ~4);
				flicker = false;
				onChanged();
				return this;
			}

			public boolean hasFlicker() {
				return (bitField0 & 4) != 0;
			}
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			return new Builder(parent);
		}

		@Override
		public Builder toBuilder() {
			// Skips the merge for the default instance, because it carries no fields to copy.
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Only fields with their presence bit set are written, in field-number order, followed
			// by unknown fields. So an explicitly set radius of 0 is written, while an unset
			// radius is not.
			if ((this.bitField0 & 1) != 0) {
				output.writeEnum(1, this.type);
			}

			if ((this.bitField0 & 2) != 0) {
				output.writeUInt32(2, this.sqmRadius);
			}

			if ((this.bitField0 & 4) != 0) {
				output.writeBool(3, this.flicker);
			}

			this.unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			// memoizedSize is -1 until the first call. For example, with only type set to RED (3),
			// the size is one tag byte plus one varint byte, which is 2.
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;

			if ((this.bitField0 & 1) != 0) {
				size += CodedOutputStream.computeEnumSize(1, this.type);
			}

			if ((this.bitField0 & 2) != 0) {
				size += CodedOutputStream.computeUInt32Size(2, this.sqmRadius);
			}

			if ((this.bitField0 & 4) != 0) {
				size += CodedOutputStream.computeBoolSize(3, this.flicker);
			}

			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof BrushProto.Brush)) {
				return super.equals(obj);
			}
			BrushProto.Brush other = (BrushProto.Brush) obj;

			// Presence must match before values are compared, so an explicit radius of 0 is not
			// equal to an unset radius.
			if (hasType() != other.hasType()) return false;
			if (hasType()) {
				if (this.type != other.type) return false;
			}

			if (hasSqmRadius() != other.hasSqmRadius()) return false;
			if (hasSqmRadius()) {
				if (getSqmRadius() != other.getSqmRadius()) return false;
			}

			if (hasFlicker() != other.hasFlicker()) return false;
			if (hasFlicker()) {
				if (getFlicker()	 != other.getFlicker()) {
					return false;
				}
			}
			if (!this.unknownFields.equals(other.unknownFields)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}

			// Starts from the descriptor's hash. Each present field then adds its number times 37
			// and its value times 53, and unknown fields are mixed in times 29. Because 0 marks
			// the cache as empty, a hash that happens to be 0 is recomputed on every call.
			int hash = 779;
			hash = hash + getDescriptor().hashCode();

			if (hasType()) {
				hash = 37 * hash + 1;
				hash = 53 * hash + this.type;
			}

			if (hasSqmRadius()) {
				hash = 37 * hash + 2;
				hash = 53 * hash + getSqmRadius();
			}

			if (hasFlicker()) {
				hash = 37 * hash + 3;
				hash = 53 * hash + Internal.hashBoolean(getFlicker());
			}
			hash = (29 * hash) + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

		public static Parser<Brush> parser() {
			return PARSER;
		}

		@Override
		public Parser<Brush> getParserForType() {
			return PARSER;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return BrushProto.internalFieldAccessorTable.ensureFieldAccessorsInitialized(BrushProto.Brush.class, BrushProto.Brush.Builder.class);
		}

		@Override
		public final boolean isInitialized() {
			// The message has no required fields, so an uncomputed result becomes true and is
			// cached.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			memoizedIsInitialized = 1;
			return true;
		}
	}

}
