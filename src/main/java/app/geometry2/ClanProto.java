/*
 * Defines a protocol buffer message, ClanInfo, that declares no fields and only carries unknown
 * fields, together with a nested enum Clan of five numbered constants. The static block builds the
 * file descriptor from embedded serialized data, and the ClanInfo descriptor and field accessor
 * table are then derived from it. Static initialisers run in textual order, so that block must
 * stay above the fields that call getDescriptor(). Parsing always enters through PARSER, which
 * runs the stream constructor, while builders collect unknown fields and copy them into new
 * messages. Each message caches its serialized size and hash after first use.
 */
package app.geometry2;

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

public final class ClanProto {
	private static Descriptors.FileDescriptor
			descriptor;
	static {
		// Serialized descriptor in string form, split into chunks; internalBuildGeneratedFileFrom
		// parses it, and the empty array passed with it means the file depends on no other
		// descriptors.
		String[] descriptorData = {
				"\n\035app/geometry2/ClanProto.proto\022\rapp.geo" +
				"metry2\"U\n\010ClanInfo\"I\n\004Clan\022\020\n\014UNKNOWN_CL" +
				"AN\020\000\022\013\n\007MONSTER\020\001\022\007\n\003NPC\020\002\022\r\n\tMODERATOR\020" +
				"\003\022\n\n\006PLAYER\020\004B\032\n\rapp.geometry2B\tClanProt" +
				"o"
		};
		descriptor = Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {
		});
	}
	/**
	 * Placed after the static block because a field initialiser above it would call
	 * getDescriptor() while descriptor is still null; index 0 picks the first message type in the
	 * file.
	 */
	private static final Descriptors.Descriptor clanInfoDescriptor = getDescriptor().getMessageTypes().get(0);
	private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
	static {
		// The empty name array sets up no field accessors, which matches a message with no fields;
		// ensureFieldAccessorsInitialized completes the table lazily for the message and builder
		// classes.
		fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(clanInfoDescriptor,
				new String[] { });
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static final class ClanInfo extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		private byte memoizedIsInitialized;

		/**
		 * Each constant's wire number is passed to the constructor and returned by getNumber; here
		 * every number equals the constant's ordinal.
		 */
		public enum Clan implements ProtocolMessageEnum  {
			UNKNOWN_CLAN(0),
			MONSTER(1),
			NPC(2),
			MODERATOR(3),
			PLAYER(4),
			;

			public final int getNumber() {
				return value;
			}

			@java.lang.Deprecated
			public static Clan valueOf(int value) {
				return forNumber(value);
			}

			/**
			 * Maps a wire number back to a constant and returns null instead of throwing for
			 * anything outside 0 to 4, so callers must check; forNumber(3) gives MODERATOR,
			 * forNumber(7) gives null.
			 */
			public static Clan forNumber(int value) {
				switch (value) {
					case 0: return UNKNOWN_CLAN;
					case 1: return MONSTER;
					case 2: return NPC;
					case 3: return MODERATOR;
					case 4: return PLAYER;
					default: return null;
				}
			}

			public static Clan valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			/**
			 * Lookup by number for the protobuf runtime; it delegates to forNumber, so unknown
			 * numbers map to null here as well.
			 */
			private static final Internal.EnumLiteMap<
					Clan> internalValueMap =
					new Internal.EnumLiteMap<Clan>() {
						public Clan findValueByNumber(int number) {
							return Clan.forNumber(number);
						}
					};

			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Indexes the descriptor's values by ordinal, not by number, so the Java constants
				// must keep the same order as the descriptor.
				return getDescriptor().getValues().get(ordinal());
			}
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}
			public static final Descriptors.EnumDescriptor
			getDescriptor() {
				// Takes the first enum type nested in the ClanInfo message descriptor.
				return ClanInfo.getClanInfoDescriptor().getEnumTypes().get(0);
			}

			private static final Clan[] VALUES = values();

			private final int value;

			private Clan(int value) {
				this.value = value;
			}

		}

		private ClanInfo(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			// -1 means the initialisation check hasn't run yet; isInitialized replaces it with 1
			// on first call.
			this.memoizedIsInitialized = (byte)-1;
		}

		private ClanInfo() {
			this.memoizedIsInitialized = (byte)-1;
		}

		public final UnknownFieldSet
		getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads tags until tag 0, which marks end of input, or until parseUnknownField returns
		 * false; since no fields are declared, every other tag is kept as an unknown field.
		 */
		private ClanInfo(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default:
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly read message so Builder.mergeFrom can still merge what was
				// read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are wrapped so callers only see
				// InvalidProtocolBufferException.
				throw new InvalidProtocolBufferException(
						e).setUnfinishedMessage(this);
			} finally {
				// Runs in finally so the unknown fields read before a failure are kept on the
				// unfinished message.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getClanInfoDescriptor() {
			return clanInfoDescriptor;
		}

		@java.lang.Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return ClanProto.fieldAccessorTable
					.ensureFieldAccessorsInitialized(ClanInfo.class, ClanInfoBuilder.class);
		}

		/**
		 * The default instance holds nothing, so toBuilder hands back a fresh empty builder.
		 */
		public static ClanInfoBuilder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

		private static final ClanInfo DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new ClanInfo();
		}

		public static ClanInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * parsePartialFrom skips the initialisation check; the parse methods the base parser
		 * offers on top of it run that check afterwards.
		 */
		@java.lang.Deprecated
		public static final Parser<
				ClanInfo> PARSER
				= new com.google.protobuf.AbstractParser<ClanInfo>() {
			public ClanInfo parsePartialFrom(
					com.google.protobuf.CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ClanInfo(input, extensionRegistry);
			}
		};

		public Parser<ClanInfo> getParserForType() {
			return PARSER;
		}

		/**
		 * With no required fields there is nothing to verify, so the first call caches 1 and every
		 * later call returns true from the cache.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Unknown fields are the only content, so they make up the whole encoding.
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			// memoizedSize is -1 until computed; after that the cached value is returned directly.
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@java.lang.Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof ClanInfo)) {
				// Objects that aren't ClanInfo fall back to the base class comparison.
				return super.equals(obj);
			}
			ClanInfo other = (ClanInfo) obj;

			if (!unknownFields.equals(other.unknownFields)) return false;
			return true;
		}

		@java.lang.Override
		public int hashCode() {
			// Zero stands for "not computed", so a hash that truly came out as 0 would be
			// recomputed on every call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			// Mixes the descriptor's hash with the unknown fields' hash, so equal unknown fields
			// give equal hashes, as equals requires.
			hash = (19 * hash) + getClanInfoDescriptor().hashCode();
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public ClanInfoBuilder toBuilder() {
			// The default instance has nothing to copy, so the merge step is skipped.
			return this == DEFAULT_INSTANCE
					? new ClanInfoBuilder() : new ClanInfoBuilder().mergeClanInfo(this);
		}

		@java.lang.Override
		public ClanInfoBuilder newBuilderForType() {
			return newBuilder();
		}
		public static final class ClanInfoBuilder extends
				GeneratedMessageV3.Builder<ClanInfoBuilder> implements
				MessageOrBuilder {
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return ClanProto.fieldAccessorTable
						.ensureFieldAccessorsInitialized(ClanInfo.class, ClanInfoBuilder.class);
			}

			// Construct using ClanInfo.newBuilder()
			private ClanInfoBuilder() {
				super();
				initialize();
			}

			private ClanInfoBuilder(
					GeneratedMessageV3.BuilderParent
							parent) {
				super(parent);
				initialize();
			}

			private void initialize()  {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}
			public ClanInfoBuilder setField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return (ClanInfoBuilder)
						super.setField(field, value);
			}

			@Override
			public ClanInfoBuilder clone() {
				return (ClanInfoBuilder)
						super.clone();
			}

			public final ClanInfoBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return (ClanInfoBuilder) super.mergeUnknownFields(unknownFields);
			}
			public ClanInfoBuilder addRepeatedField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return (ClanInfoBuilder)
						super.addRepeatedField(field, value);
			}

			public final ClanInfoBuilder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				return (ClanInfoBuilder) super.setUnknownFields(unknownFields);
			}

			public ClanInfoBuilder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				// If parsing fails, the finally block still merges the partly read message before
				// the unwrapped I/O exception propagates, so the builder keeps whatever was read.
				ClanInfo parsedMessage = null;
				try {
					parsedMessage =
							ClanInfo.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ClanInfo) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeClanInfo(parsedMessage);
					}
				}
				return this;
			}

			public Descriptors.Descriptor
			getDescriptorForType() {
				return ClanProto.clanInfoDescriptor;
			}

			public ClanInfo getDefaultInstanceForType() {
				return ClanInfo.getDefaultInstance();
			}

			public ClanInfo build() {
				ClanInfo result = buildPartial();
				// Throws only if the new message reports itself as uninitialized.
				if (!result.isInitialized()) {
					throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			public ClanInfo buildPartial() {
				// The message constructor takes the builder's unknown fields; onBuilt then tells
				// the base builder that a message was produced.
				ClanInfo result = new ClanInfo(this);
				onBuilt();
				return result;
			}

			public ClanInfoBuilder mergeFrom(Message other) {
				// A ClanInfo is merged directly; any other message goes through the base class's
				// descriptor-based merge.
				if (other instanceof ClanInfo) {
					return mergeClanInfo((ClanInfo)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public ClanInfoBuilder mergeClanInfo(ClanInfo other) {
				// Merging the default instance changes nothing; otherwise unknown fields are
				// merged and onChanged notifies any parent builder.
				if (other == ClanInfo.getDefaultInstance()) return this;
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}
		}

		public ClanInfo getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		protected ClanInfoBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			// Builder tied to a parent, so its changes are reported upward through onChanged.
			return new ClanInfoBuilder(parent);
		}
	}
}
