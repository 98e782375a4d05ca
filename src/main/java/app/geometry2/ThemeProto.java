/*
 * Defines a protocol buffer message with no fields, only a nested enum of four numbered constants,
 * along with its descriptor, parser and builder. The static initializer builds the file descriptor
 * from an embedded serialized form, then the message descriptor and an accessor table with no
 * field names. With no known fields, parsing, merging, serialization, equality and hashing all
 * work on the unknown field set alone. Anything read from the wire is kept there and written back
 * unchanged.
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

public final class ThemeProto {

	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor messageDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internalFieldAccessorTable;
	static {
		// Built first, because the message descriptor and accessor table below read from it.
		descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
				"\n\036app/geometry2/ThemeProto.proto\022\rapp.ge" +
				"ometry2\":\n\005Theme\"1\n\004Mode\022\010\n\004NONE\020\000\022\n\n\006NA" +
				"TURE\020\001\022\t\n\005LIGHT\020\002\022\010\n\004DARK\020\003B\033\n\rapp.geome" +
				"try2B\nThemeProto"
			}, new Descriptors.FileDescriptor[0]);
		messageDescriptor = getDescriptor().getMessageTypes().get(0);
		// The name array is empty because the message declares no fields.
		internalFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[0]);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static final class Theme extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0;
		private byte memoizedIsInitialized = -1;

		private Theme(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private Theme() {
		}

		/**
		 * Every nonzero tag goes to parseUnknownField; the loop stops at tag 0 or when that call
		 * reports an end-group tag. On failure, the partly read message travels with the
		 * exception.
		 */
		private Theme(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// Throws NullPointerException when a null registry is passed.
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
					default:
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
				// Assigned on failure too, so the unfinished message carries whatever unknown
				// fields were read.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return messageDescriptor;
		}

		public static Builder newBuilder() {
			// Yields an empty builder, because toBuilder does no merge for the default instance.
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Theme getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Deprecated
		public static final Parser<Theme> PARSER = new AbstractParser<Theme>() {
			@Override
			public Theme parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Theme(input, extensionRegistry);
			}
		};
		/**
		 * Has no unknown fields; Builder.mergeFrom recognises it by identity and skips it.
		 */
		private static final Theme DEFAULT_INSTANCE = new Theme();

		@Override
		public Theme getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Constants carry wire numbers 0 to 3, returned by getNumber; descriptor lookups go by
		 * ordinal.
		 */
		public enum Mode implements ProtocolMessageEnum {
			NONE(0),
			NATURE(1),
			LIGHT(2),
			DARK(3);

			private static final Internal.EnumLiteMap<Mode> internalValueMap = new Internal.EnumLiteMap<Mode>() {
				@Override
				public Mode findValueByNumber(int number) {
					return Mode.forNumber(number);
				}
			};

			/**
			 * Returns null for any number outside 0 to 3, so callers must check for null.
			 */
			public static Mode forNumber(int value) {
				switch (value) {
				case 0:
					return NONE;
				case 1:
					return NATURE;
				case 2:
					return LIGHT;
				case 3:
					return DARK;
				default:
					return null;
				}
			}

			public static Mode valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				// Takes the first enum nested in the Theme message descriptor.
				return Theme.getDescriptor().getEnumTypes().get(0);
			}

			private static final Mode[] VALUES = values();
			private final int value;

			Mode(int value) {
				this.value = value;
			}

			@Deprecated
			public static Mode valueOf(int value) {
				return forNumber(value);
			}

			@Override
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Indexes by ordinal, so declaration order must match the descriptor's value
				// order.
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
		 * Holds no field values of its own; only unknown fields and base-class state are carried.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Theme.Builder> implements MessageOrBuilder {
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
				return internalFieldAccessorTable.ensureFieldAccessorsInitialized(Theme.class, Theme.Builder.class);
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return ThemeProto.messageDescriptor;
			}

			@Override
			public Theme getDefaultInstanceForType() {
				return Theme.getDefaultInstance();
			}

			@Override
			public Theme build() {
				Theme result = buildPartial();
				// Theme.isInitialized never yields false in the shown code, so this check always
				// passes.
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Theme buildPartial() {
				// The base constructor takes the builder's unknown fields, which are the only
				// content a Theme has.
				Theme result = new Theme(this);
				onBuilt();
				return result;
			}

			@Override
			public Theme.Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Theme.Builder)super.setField(field, value);
			}

			@Override
			public Theme.Builder clone() {
				return (Theme.Builder)super.clone();
			}

			@Override
			public final Theme.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return (Theme.Builder)super.mergeUnknownFields(unknownFields);
			}

			@Override
			public Theme.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Theme.Builder)super.addRepeatedField(field, value);
			}

			@Override
			public final Theme.Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return (Theme.Builder)super.setUnknownFields(unknownFields);
			}

			@Override
			public Theme.Builder mergeFrom(Message other) {
				if (other instanceof Theme) {
					return mergeFrom((Theme) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Theme.Builder mergeFrom(Theme other) {
				// Merging copies only unknown fields, since there are no declared ones.
				if (other == Theme.getDefaultInstance()) {
					return this;
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public Theme.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				Theme parsedMessage = null;
				try {
					// If parsing fails, the finally block merges whatever was read before the
					// error, and then the IOException is rethrown.
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Theme) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
		}

		@Override
		public Theme.Builder newBuilderForType() {
			return newBuilder();
		}

		@Override
		protected Theme.Builder newBuilderForType(BuilderParent parent) {
			return new Builder(parent);
		}

		@Override
		public Theme.Builder toBuilder() {
			// Skips the merge for the default instance, because there is nothing to copy.
			return this == DEFAULT_INSTANCE
					? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Only unknown fields are written, so a Theme built from an empty builder serializes
			// to zero bytes.
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			// memoizedSize is -1 until the first call; after that the cached total is returned.
			int size = memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Theme)) {
				return super.equals(obj);
			}
			Theme other = (Theme) obj;

			// Two Themes are equal exactly when their unknown field sets are equal, so two empty
			// ones compare equal.
			if (!unknownFields.equals(other.unknownFields)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			// Combines the descriptor hash with the unknown fields' hash times 29. A result of 0
			// looks uncached and is recomputed on every call.
			int hash = 779;
			hash = hash + getDescriptor().hashCode();
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		@Override
		public Parser<Theme> getParserForType() {
			return PARSER;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return internalFieldAccessorTable.ensureFieldAccessorsInitialized(Theme.class, Theme.Builder.class);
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
