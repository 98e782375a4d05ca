/*
 * Builds a protocol buffer file descriptor when the class loads, with WeatherProto's descriptor as
 * its dependency, and pairs each of its nine message descriptors with a reflection accessor table.
 * Each nested message class parses itself from a CodedInputStream tag by tag, records which
 * optional fields were present in a bit mask, and writes back only those fields plus any unknown
 * fields it kept. Each has a Builder whose buildPartial copies values and presence bits into a new
 * message, and build adds an initialization check on top. Content nests a Details message.
 * ReferralCodes keeps two string fields as a oneof sharing one slot, and RegionWeather stores an
 * enum from WeatherProto as its raw number.
 */
package app.proto;

import app.geometry.WeatherProto;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds only static state and nested types; the descriptor and the accessor tables declared below
 * are shared by every message class in it.
 */
public final class ReferralProto {
	/**
	 * Returns the descriptor set by the first static block; the per-message descriptor fields call
	 * this during class initialization, so it must already be assigned by then.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	/**
	 * Assigned once in the static block that follows. The static fields after that block read it,
	 * and Java runs static initializers in source order, so that block must stay above them.
	 */
	private static Descriptors.FileDescriptor fileDescriptor;

	static {
		// Parses the serialized descriptor strings into a FileDescriptor and links it to
		// WeatherProto's descriptor, which supplies the WeatherType enum that RegionWeather uses;
		// a malformed string would make class initialization fail.
		fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
		  "\n\035app/proto/ReferralProto.proto\022\tapp.pro" +
		  "to\032\037app/geometry/WeatherProto.proto\"a\n\020L" +
		  "anguageSettings\"M\n\010Language\022\013\n\007UNKNOWN\020\000" +
		  "\022\013\n\007ENGLISH\020\001\022\016\n\nPORTUGUESE\020\002\022\013\n\007SPANISH" +
		  "\020\003\022\n\n\006POLISH\020\004\"[\n\007Details\022\022\n\nfirst_text\030" +
		  "\001 \001(\t\022\023\n\013second_text\030\002 \001(\t\022\022\n\nthird_text" +
		  "\030\003 \001(\t\022\023\n\013fourth_text\030\004 \001(\t\"L\n\007Content\022#" +
		  "\n\007content\030\001 \001(\0132\022.app.proto.Details\022\034\n\024c" +
		  "reated_unix_seconds\030\002 \001(\003\"J\n\rReferralCod" +
		  "es\022\027\n\rreferral_code\030\001 \001(\tH\000\022\030\n\016publisher" +
		  "_code\030\002 \001(\tH\000B\006\n\004code\"s\n\010Referral\022\023\n\013ref" +
		  "erral_id\030\001 \001(\003\022\014\n\004name\030\002 \001(\t\022\022\n\nexperien" +
		  "ce\030\003 \001(\003\022\037\n\027start_date_unix_seconds\030\004 \001(" +
		  "\003\022\017\n\007claimed\030\005 \001(\010\"\017\n\rUnusedMessage\"\326\001\n\n" +
		  "SafetyInfo\"\307\001\n\007Status2\022\013\n\007UNKNOWN\020\000\022\010\n\004S" +
		  "AFE\020\001\022\034\n\030HAS_GOLD_OR_KAKELE_COINS\020\002\022\024\n\020H" +
		  "AS_MARKET_ITEMS\020\003\022\025\n\021HAS_OUTGOING_MAIL\020\004" +
		  "\022\033\n\027HAS_EXPIRED_HOUSE_ITEMS\020\005\022\032\n\026HAS_HOU" +
		  "SE_OR_HOUSE_BID\020\007\022!\n\035DEPRECATED_HAS_MARK" +
		  "ET_ENTRIES\020\006\"[\n\rRegionWeather\022\021\n\tregion_" +
		  "id\030\001 \001(\005\0227\n\014weather_type\030\002 \001(\0162!.app.geo" +
		  "metry.Weather.WeatherType\"\021\n\017ReservedMes" +
		  "sageB\032\n\tapp.protoB\rReferralProto"
		}, new Descriptors.FileDescriptor[]{WeatherProto.getDescriptor()});
	}

	/**
	 * Message descriptors are looked up by position, so indices 0 through 8 must follow the order
	 * of message types in the serialized descriptor. Each accessor table lists camel-case field
	 * and oneof names, which reflection turns into accessor method lookups the first time the
	 * table is initialized.
	 */
	private static final Descriptors.Descriptor languageSettingsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
	/**
	 * An empty name list gives reflection no fields to bind; the same holds for the other
	 * field-less messages below.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable languageSettingsFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(languageSettingsDescriptor, new String[0]);
	private static final Descriptors.Descriptor detailsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
	private static final GeneratedMessageV3.FieldAccessorTable detailsFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(detailsDescriptor, new String[]{"FirstText", "SecondText", "ThirdText", "FourthText"});
	private static final Descriptors.Descriptor contentDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
	private static final GeneratedMessageV3.FieldAccessorTable contentFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(contentDescriptor, new String[]{"Content", "CreatedUnixSeconds"});
	private static final Descriptors.Descriptor referralCodesDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
	/**
	 * ReferralCodes lists the oneof name Code after its two field names, so reflection can also
	 * report and clear the active case.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable referralCodesFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(referralCodesDescriptor, new String[]{"ReferralCode", "PublisherCode", "Code"});
	private static final Descriptors.Descriptor referralDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
	private static final GeneratedMessageV3.FieldAccessorTable referralFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(referralDescriptor, new String[]{"ReferralId", "Name", "Experience", "StartDateUnixSeconds", "Claimed"});
	private static final Descriptors.Descriptor unusedMessageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
	private static final GeneratedMessageV3.FieldAccessorTable unusedMessageFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(unusedMessageDescriptor, new String[0]);
	private static final Descriptors.Descriptor safetyInfoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(6);
	private static final GeneratedMessageV3.FieldAccessorTable safetyInfoFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(safetyInfoDescriptor, new String[0]);
	private static final Descriptors.Descriptor regionWeatherDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(7);
	/**
	 * RegionWeather's second name binds to an enum field, so reflection goes through the
	 * enum-typed getWeatherType and setWeatherType rather than a raw int.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable regionWeatherFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(regionWeatherDescriptor, new String[]{"RegionId", "WeatherType"});
	private static final Descriptors.Descriptor reservedMessageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(8);
	private static final GeneratedMessageV3.FieldAccessorTable reservedMessageFieldAccessTable = new GeneratedMessageV3.FieldAccessorTable(reservedMessageDescriptor, new String[0]);

	static {
		// Calls WeatherProto.getDescriptor only for its class-initialization side effect; the
		// returned value is discarded.
		WeatherProto.getDescriptor();
	}

	/**
	 * Marker interfaces shared by a message and its Builder; none adds methods beyond
	 * MessageOrBuilder.
	 */
	public interface ContentOrBuilder extends MessageOrBuilder {
	}

	public interface DetailsOrBuilder extends MessageOrBuilder {
	}

	public interface ReferralCodesOrBuilder extends MessageOrBuilder {
	}

	public interface ReferralOrBuilder extends MessageOrBuilder {
	}

	public interface RegionWeatherOrBuilder extends MessageOrBuilder {
	}

	/**
	 * Message with no fields of its own. It only carries unknown fields kept from parsing and
	 * nests the Language enum, so its equality, hash, size and output depend on unknownFields
	 * alone.
	 */
	public static final class LanguageSettings extends GeneratedMessageV3 implements MessageOrBuilder {
		/**
		 * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
		 * false on an end-group tag. Every tag goes to the unknown-field set because the message
		 * declares no fields.
		 */
		private LanguageSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			// Throws NullPointerException when no registry is passed, before any input is read.
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 -> {
							done = true;
							break;
						}
						default ->
						{
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly built message so callers such as Builder.mergeFrom can still
				// use what was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException ioException) {
				// A plain I/O failure is wrapped, so the constructor only ever throws
				// InvalidProtocolBufferException.
				throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so the unfinished message handed to an exception
				// still holds the unknown fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private LanguageSettings(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private LanguageSettings() {}

		public static Descriptors.Descriptor getDescriptor() {
			return ReferralProto.languageSettingsDescriptor;
		}

		public static Builder newBuilder() {
			// Goes through toBuilder on the default instance, which takes its no-merge branch and
			// returns an empty Builder.
			return defaultInstance.toBuilder();
		}

		public static LanguageSettings getDefaultInstance() {
			return defaultInstance;
		}

		public LanguageSettings getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public Parser<LanguageSettings> getParserForType() {
			return parser;
		}

		/**
		 * The default instance has nothing to copy, so it gets a fresh Builder; any other instance
		 * is merged into a new Builder.
		 */
		public Builder toBuilder() {
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeFrom(this);
		}

		/**
		 * Caches the answer in memoizedIsInitialized, where -1 means not yet checked. No shown
		 * path stores 0, and with no required fields the first call stores 1 and returns true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Only unknown fields exist to write, so parsing input and writing it back keeps those
			// fields byte for byte.
			unknownFields.writeTo(output);
		}

		/**
		 * memoizedSize starts at -1 in the library base class, so the size is summed once and then
		 * reused; the message does not change after it is built, so the cached value stays valid.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * An object of another type falls back to the base class comparison; two LanguageSettings
		 * are equal exactly when their unknown fields are equal.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof LanguageSettings)) {
				return super.equals(obj);
			}
			LanguageSettings other = (LanguageSettings) obj;
			return unknownFields.equals(other.unknownFields);
		}

		/**
		 * A stored 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
		 * every call. The seed of 779 plus the descriptor hash keeps messages of different types
		 * with the same contents from sharing a hash by default.
		 */
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) return hash;

			hash = 779 + getDescriptor().hashCode();
			hash = hash * 29 + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return languageSettingsFieldAccessTable.ensureFieldAccessorsInitialized(LanguageSettings.class, Builder.class);
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Shared empty instance; toBuilder and Builder.mergeFrom compare against it by identity to
		 * skip needless work.
		 */
		private static final LanguageSettings defaultInstance = new LanguageSettings();

		@Deprecated
		public static final Parser<LanguageSettings> parser = new AbstractParser<>() {
			public LanguageSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new LanguageSettings(input, extensionRegistry);
			}
		};
		private byte memoizedIsInitialized = -1;

		/**
		 * Maps wire numbers 0 to 4 to constants. Numbers outside that range have no constant.
		 */
		public enum Language implements ProtocolMessageEnum {
			UNKNOWN(0),
			ENGLISH(1),
			PORTUGUESE(2),
			SPANISH(3),
			POLISH(4);

			public final int getNumber() {
				return this.value;
			}

			/**
			 * Returns null for any number without a constant, for example 5, so callers must
			 * handle null rather than expect UNKNOWN.
			 */
			public static Language forNumber(int value) {
				switch (value) {
					case 0:
						return UNKNOWN;
					case 1:
						return ENGLISH;
					case 2:
						return PORTUGUESE;
					case 3:
						return SPANISH;
					case 4:
						return POLISH;
				}
				return null;
			}

			/**
			 * Maps through the descriptor's number, so a value descriptor from another enum with a
			 * matching number would still produce a constant here.
			 */
			public static Language valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			@Deprecated
			public static Language fromNumber(int value) {
				return forNumber(value);
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return LanguageSettings.getDescriptor().getEnumTypes().get(0);
			}

			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Indexes the descriptor's values by ordinal, which gives the right value only
				// while the constants are declared in the same order as the values in the enum
				// descriptor.
				return getDescriptor().getValues().get(ordinal());
			}

			private final int value;

			private static final Internal.EnumLiteMap<Language> internalValueMap = new Internal.EnumLiteMap<>() {
				public Language findValueByNumber(int number) {
					return Language.forNumber(number);
				}
			};
			private static final Language[] values = values();

			Language(int value) {
				this.value = value;
			}
		}

		/**
		 * Builder with no field state of its own; it only gathers unknown fields through the base
		 * class until buildPartial passes them to the new message.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			/**
			 * Nothing is created up front here, since the message has no message-typed fields; the
			 * test of the library flag has an empty body.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
			}

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public LanguageSettings getDefaultInstanceForType() {
				return LanguageSettings.getDefaultInstance();
			}

			/**
			 * Calls buildPartial and then the initialization check; since isInitialized always
			 * returns true for this type, the exception branch is not reached.
			 */
			public LanguageSettings build() {
				LanguageSettings result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			public LanguageSettings buildPartial() {
				// The constructor that takes a builder lets the base class copy the unknown
				// fields; onBuilt then informs the base builder that a result was handed out.
				LanguageSettings result = new LanguageSettings(this);
				onBuilt();
				return result;
			}

			/**
			 * A message of the same type goes through the typed merge. Any other Message goes
			 * through the base class's descriptor-driven merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof LanguageSettings) {
					return mergeFrom((LanguageSettings) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(LanguageSettings other) {
				// Merging the default instance changes nothing, so the identity check returns
				// early without marking the builder changed.
				if (other == LanguageSettings.getDefaultInstance()) return this;
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			/**
			 * Parses a whole message and then merges it. If parsing fails, the finally block still
			 * merges whatever the failed parse had read, taken from the exception, before the
			 * error is rethrown. The builder can therefore hold partial data after a throw.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				LanguageSettings parsedMessage = null;

				try {
					parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (LanguageSettings) e.getUnfinishedMessage();
					// Rethrows the underlying IOException when the protocol exception wraps one;
					// otherwise the protocol exception itself propagates.
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return languageSettingsFieldAccessTable.ensureFieldAccessorsInitialized(LanguageSettings.class, Builder.class);
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ReferralProto.languageSettingsDescriptor;
			}
		}
	}

	/**
	 * Four optional string fields numbered 1 to 4. Each value is stored as either a String or the
	 * raw ByteString read from the wire, and presence is tracked by bits 1, 2, 4 and 8 of
	 * bitField0.
	 */
	public static final class Details extends GeneratedMessageV3 implements DetailsOrBuilder {
		private Details(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			// Presence bits collect in a local and reach bitField0 only in the finally block, so
			// even a failed parse leaves bits that match the fields already assigned.
			int mutableBitField0 = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 -> {
							done = true;
							break;
						}
						// A tag is the field number shifted left by three and OR-ed with the wire
						// type, so (1 << 3) | 2 = 10 is field 1, length-delimited. In the same
						// way, 18, 26 and 34 are fields 2, 3 and 4.
						case 10 -> {
							// Keeps the raw bytes undecoded; getFirstText decodes them on first
							// read. If the field appears again later in the input, the later value
							// overwrites this one.
							ByteString bs1 = input.readBytes();
							mutableBitField0 |= 1;
							firstText = bs1;
							break;
						}
						case 18 -> {
							ByteString bs = input.readBytes();
							mutableBitField0 |= 2;
							secondText = bs;
							break;
						}
						case 26 -> {
							ByteString bs2 = input.readBytes();
							mutableBitField0 |= 4;
							thirdText = bs2;
							break;
						}
						case 34 -> {
							ByteString bs3 = input.readBytes();
							mutableBitField0 |= 8;
							fourthText = bs3;
							break;
						}
						default ->
						{
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The message handed to the exception has the fields assigned so far; the finally
				// block below copies their presence bits before the exception leaves the
				// constructor.
				throw e.setUnfinishedMessage(this);
			} catch (IOException ioException) {
				throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
			} finally {
				// Must run before anything reads presence from the unfinished message; without it,
				// fields already read would look absent.
				bitField0 = mutableBitField0;
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private Details(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Unset text fields read as empty strings rather than null, which the getters rely on when
		 * no value was parsed.
		 */
		private Details() {
			firstText = "";
			secondText = "";
			thirdText = "";
			fourthText = "";
		}

		public static Descriptors.Descriptor getDescriptor() {
			return ReferralProto.detailsDescriptor;
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		/**
		 * Starts from an empty builder and merges the prototype, copying only the fields the
		 * prototype has set.
		 */
		public static Builder newBuilder(Details prototype) {
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		public static Details getDefaultInstance() {
			return defaultInstance;
		}

		public Details getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public Parser<Details> getParserForType() {
			return parser;
		}

		/**
		 * Presence comes only from the bit, so a field explicitly set to an empty string still
		 * reports true and is written out.
		 */
		public boolean hasFirstText() {
			return (this.bitField0 & 1) != 0;
		}

		/**
		 * On first call, decodes a stored ByteString and, if the bytes are valid UTF-8, caches the
		 * String in the volatile field so later calls skip decoding. Invalid bytes are decoded
		 * again on every call, with replacement characters, while the raw bytes stay stored for
		 * writeTo.
		 */
		public String getFirstText() {
			Object ref = firstText;
			if (ref instanceof String) return (String) ref;

			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				firstText = s;
			}
			return s;
		}

		public boolean hasSecondText() {
			return (this.bitField0 & 2) != 0;
		}

		/**
		 * Same lazy decode and cache as getFirstText, applied to field 2.
		 */
		public String getSecondText() {
			Object ref = secondText;
			if (ref instanceof String) return (String) ref;

			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				secondText = s;
			}
			return s;
		}

		public boolean hasThirdText() {
			return (this.bitField0 & 4) != 0;
		}

		/**
		 * Same lazy decode and cache as getFirstText, applied to field 3.
		 */
		public String getThirdText() {
			Object ref = thirdText;
			if (ref instanceof String) return (String) ref;

			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				thirdText = s;
			}
			return s;
		}

		public boolean hasFourthText() {
			return (this.bitField0 & 8) != 0;
		}

		/**
		 * Same lazy decode and cache as getFirstText, applied to field 4.
		 */
		public String getFourthText() {
			Object ref = fourthText;
			if (ref instanceof String) return (String) ref;

			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				fourthText = s;
			}
			return s;
		}

		public Builder toBuilder() {
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeFrom(this);
		}

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes present fields in field-number order, then the unknown fields kept from parsing.
		 * writeString accepts either a cached String or a raw ByteString, so writing does not
		 * force decoding.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if ((bitField0 & 1) != 0) {
				GeneratedMessageV3.writeString(output, 1, firstText);
			}
			if ((bitField0 & 2) != 0) {
				GeneratedMessageV3.writeString(output, 2, secondText);
			}
			if ((bitField0 & 4) != 0) {
				GeneratedMessageV3.writeString(output, 3, thirdText);
			}
			if ((bitField0 & 8) != 0) {
				GeneratedMessageV3.writeString(output, 4, fourthText);
			}
			unknownFields.writeTo(output);
		}

		/**
		 * Must count exactly what writeTo writes; when a field is added, both methods need the
		 * matching branch, or the cached size will be wrong.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			if ((bitField0 & 1) != 0) {
				size += GeneratedMessageV3.computeStringSize(1, firstText);
			}
			if ((bitField0 & 2) != 0) {
				size += GeneratedMessageV3.computeStringSize(2, secondText);
			}
			if ((bitField0 & 4) != 0) {
				size += GeneratedMessageV3.computeStringSize(3, thirdText);
			}
			if ((bitField0 & 8) != 0) {
				size += GeneratedMessageV3.computeStringSize(4, fourthText);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * Compares presence first, then the decoded text only where both messages have the field.
		 * An absent field and a field set to the empty string therefore compare as different.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Details)) {
				return super.equals(obj);
			}
			Details other = (Details) obj;
			if (hasFirstText() != other.hasFirstText()) {
				return false;
			}
			if (hasFirstText() && !getFirstText().equals(other.getFirstText())) {
				return false;
			}
			if (hasSecondText() != other.hasSecondText()) {
				return false;
			}
			if (hasSecondText() && !getSecondText().equals(other.getSecondText())) {
				return false;
			}
			if (hasThirdText() != other.hasThirdText()) {
				return false;
			}
			if (hasThirdText() && !getThirdText().equals(other.getThirdText())) {
				return false;
			}
			if (hasFourthText() != other.hasFourthText()) {
				return false;
			}
			if (hasFourthText() && !getFourthText().equals(other.getFourthText())) {
				return false;
			}
			return unknownFields.equals(other.unknownFields);
		}

		/**
		 * With only field 2 set, hash = ((779 + d) * 37 + 2) * 53 + t, and then hash * 29 + u,
		 * where d, t and u are the descriptor, text and unknown-field hashes; int overflow simply
		 * wraps. Mixing in the field number keeps equal text in different fields from hashing
		 * alike.
		 */
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) return hash;

			hash = 779 + getDescriptor().hashCode();
			if (hasFirstText()) {
				hash = hash * 37 + 1;
				hash = hash * 53 + getFirstText().hashCode();
			}
			if (hasSecondText()) {
				hash = hash * 37 + 2;
				hash = hash * 53 + getSecondText().hashCode();
			}
			if (hasThirdText()) {
				hash = hash * 37 + 3;
				hash = hash * 53 + getThirdText().hashCode();
			}
			if (hasFourthText()) {
				hash = hash * 37 + 4;
				hash = hash * 53 + getFourthText().hashCode();
			}
			hash = hash * 29 + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return detailsFieldAccessTable.ensureFieldAccessorsInitialized(Details.class, Builder.class);
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Built with every text empty and no presence bits; newBuilder and toBuilder compare
		 * against it by identity.
		 */
		private static final Details defaultInstance = new Details();

		@Deprecated
		public static final Parser<Details> parser = new AbstractParser<>() {
			public Details parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Details(input, extensionRegistry);
			}
		};
		// protoc's name of the parser, which generated messages read repeated Details fields with.
		public static final Parser<Details> PARSER = parser;
		private byte memoizedIsInitialized = -1;
		/**
		 * Presence mask in which 1, 2, 4 and 8 mark the first to fourth text field.
		 */
		private int bitField0;
		/**
		 * Each of these four holds either a String or a ByteString; volatile so that a String
		 * cached by one thread's getter is seen by other threads.
		 */
		private volatile Object firstText;
		private volatile Object secondText;
		private volatile Object thirdText;
		private volatile Object fourthText;

		/**
		 * Collects the four texts and their presence bits. A text slot can also hold a ByteString
		 * copied over by mergeFrom.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DetailsOrBuilder {
			/**
			 * throw null raises NullPointerException, rejecting null before the presence bit or
			 * the value changes.
			 */
			public Builder setFirstText(String value) {
				if (value == null) {
					throw null;
				}
				bitField0 |= 1;
				this.firstText = value;
				this.onChanged();
				return this;
			}

			public Builder setSecondText(String value) {
				if (value == null) {
					throw null;
				}
				bitField0 |= 2;
				this.secondText = value;
				this.onChanged();
				return this;
			}

			public Builder setThirdText(String value) {
				if (value == null) {
					throw null;
				}
				bitField0 |= 4;
				this.thirdText = value;
				this.onChanged();
				return this;
			}

			public Builder setFourthText(String value) {
				if (value == null) {
					throw null;
				}
				bitField0 |= 8;
				this.fourthText = value;
				this.onChanged();
				return this;
			}

			/**
			 * Every text starts as an empty string so buildPartial always copies a non-null value
			 * into the message.
			 */
			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.firstText = "";
				this.secondText = "";
				this.thirdText = "";
				this.fourthText = "";
				this.maybeForceBuilderInitialization();
			}

			private Builder() {
				firstText = "";
				secondText = "";
				thirdText = "";
				fourthText = "";
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				// No nested message fields exist, so the library flag leads to no extra work here.
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
			}

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public Details getDefaultInstanceForType() {
				return Details.getDefaultInstance();
			}

			public Details build() {
				Details result = this.buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			public Details buildPartial() {
				Details result = new Details(this);
				// Presence bits are copied one by one into a fresh mask, while the text values are
				// copied whether or not they are set, so unset fields carry their empty-string
				// defaults.
				int mutableBitField0 = this.bitField0;
				int toBitField0 = 0;
				if ((mutableBitField0 & 1) != 0) {
					toBitField0 |= 1;
				}
				result.firstText = firstText;
				if ((mutableBitField0 & 2) != 0) {
					toBitField0 |= 2;
				}
				result.secondText = secondText;
				if ((mutableBitField0 & 4) != 0) {
					toBitField0 |= 4;
				}
				result.thirdText = thirdText;
				if ((mutableBitField0 & 8) != 0) {
					toBitField0 |= 8;
				}
				result.fourthText = fourthText;
				result.bitField0 = toBitField0;
				this.onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof Details) {
					return mergeFrom((Details) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Only fields present in other overwrite this builder; absent ones leave the current
			 * values alone. The raw stored object is copied, so an undecoded ByteString moves
			 * across without being decoded.
			 */
			public Builder mergeFrom(Details other) {
				if (other == Details.getDefaultInstance()) return this;
				if (other.hasFirstText()) {
					bitField0 |= 1;
					firstText = other.firstText;
					this.onChanged();
				}
				if (other.hasSecondText()) {
					bitField0 |= 2;
					secondText = other.secondText;
					this.onChanged();
				}
				if (other.hasThirdText()) {
					bitField0 |= 4;
					thirdText = other.thirdText;
					this.onChanged();
				}
				if (other.hasFourthText()) {
					bitField0 |= 8;
					fourthText = other.fourthText;
					this.onChanged();
				}
				this.mergeUnknownFields(other.unknownFields);
				this.onChanged();
				return this;
			}

			/**
			 * On a parse error, the partly read message is still merged in by the finally block
			 * before the exception leaves this method.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				Details parsedMessage = null;

				try {
					parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Details) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0;
			private Object firstText;
			private Object secondText;
			private Object thirdText;
			private Object fourthText;

			/**
			 * Builds a temporary message to reuse its decoding, so each call allocates a message
			 * and triggers onBuilt.
			 */
			public String getFirstText() {
				return buildPartial().getFirstText();
			}

			public boolean hasFirstText() {
				return (bitField0 & 1) != 0;
			}

			/**
			 * Drops the presence bit and restores the empty-string default, so the next build
			 * neither reports nor writes field 1.
			 */
			public Builder clearFirstText() {
				bitField0 &= ~1;
				this.firstText = "";
				this.onChanged();
				return this;
			}

			public String getSecondText() {
				return buildPartial().getSecondText();
			}

			public boolean hasSecondText() {
				return (bitField0 & 2) != 0;
			}

			public Builder clearSecondText() {
				bitField0 &= ~2;
				this.secondText = "";
				this.onChanged();
				return this;
			}

			public String getThirdText() {
				return buildPartial().getThirdText();
			}

			public boolean hasThirdText() {
				return (bitField0 & 4) != 0;
			}

			public Builder clearThirdText() {
				bitField0 &= ~4;
				this.thirdText = "";
				this.onChanged();
				return this;
			}

			public String getFourthText() {
				return buildPartial().getFourthText();
			}

			public boolean hasFourthText() {
				return (bitField0 & 8) != 0;
			}

			public Builder clearFourthText() {
				bitField0 &= ~8;
				this.fourthText = "";
				this.onChanged();
				return this;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ReferralProto.detailsFieldAccessTable.ensureFieldAccessorsInitialized(Details.class, Builder.class);
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ReferralProto.detailsDescriptor;
			}

			/**
			 * Decodes to a String right away, so invalid UTF-8 is replaced before it is stored
			 * rather than kept as raw bytes.
			 */
			public Builder setFirstTextBytes(com.google.protobuf.ByteString value) {
				return setFirstText(value.toStringUtf8());
			}

			public Builder setSecondTextBytes(com.google.protobuf.ByteString value) {
				return setSecondText(value.toStringUtf8());
			}

			public Builder setThirdTextBytes(com.google.protobuf.ByteString value) {
				return setThirdText(value.toStringUtf8());
			}

			public Builder setFourthTextBytes(com.google.protobuf.ByteString value) {
				return setFourthText(value.toStringUtf8());
			}

			/**
			 * Re-encodes the decoded text, so the bytes match the original input only when that
			 * input was valid UTF-8.
			 */
			public com.google.protobuf.ByteString getFirstTextBytes() {
				return com.google.protobuf.ByteString.copyFromUtf8(getFirstText());
			}

			public com.google.protobuf.ByteString getSecondTextBytes() {
				return com.google.protobuf.ByteString.copyFromUtf8(getSecondText());
			}

			public com.google.protobuf.ByteString getThirdTextBytes() {
				return com.google.protobuf.ByteString.copyFromUtf8(getThirdText());
			}

			public com.google.protobuf.ByteString getFourthTextBytes() {
				return com.google.protobuf.ByteString.copyFromUtf8(getFourthText());
			}
		}

		/**
		 * Returns a fresh ByteString on each call instead of the stored bytes; for valid UTF-8
		 * input the two are equal in content.
		 */
		public com.google.protobuf.ByteString getFirstTextBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(getFirstText());
		}

		public com.google.protobuf.ByteString getSecondTextBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(getSecondText());
		}

		public com.google.protobuf.ByteString getThirdTextBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(getThirdText());
		}

		public com.google.protobuf.ByteString getFourthTextBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(getFourthText());
		}
	}

	/**
	 * Holds an optional nested Details at field 1 and an optional int64 creation time at field 2,
	 * with presence bits 1 and 2.
	 */
	public static final class Content extends GeneratedMessageV3 implements ContentOrBuilder {
		private Content(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			int mutableBitField0 = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 -> {
							done = true;
							break;
						}
						// A second occurrence of field 1 is merged into the first instead of
						// replacing it, as protobuf does for embedded messages. If the first held
						// first_text "a" and the second only second_text "b", the result holds
						// both.
						case 10 -> {
							Details.Builder subBuilder = null;
							if ((mutableBitField0 & 1) != 0) {
								subBuilder = content.toBuilder();
							}
							// Reads the length prefix and parses exactly that many bytes as a
							// Details, using that type's stream constructor.
							content = input.readMessage(Details.parser, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(content);
								content = subBuilder.buildPartial();
							}
							mutableBitField0 |= 1;
							break;
						}
						// Tag 16 is (2 << 3) | 0, field 2 as a varint; if the field repeats, the
						// last value read wins.
						case 16 -> {
							mutableBitField0 |= 2;
							createdUnixSeconds = input.readInt64();
							break;
						}
						default ->
						{
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException ioException) {
				throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
			} finally {
				bitField0 = mutableBitField0;
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private Content(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private Content() {}

		public static Descriptors.Descriptor getDescriptor() {
			return ReferralProto.contentDescriptor;
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public static Content getDefaultInstance() {
			return defaultInstance;
		}

		public Content getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public Parser<Content> getParserForType() {
			return parser;
		}

		public boolean hasContent() {
			return (this.bitField0 & 1) != 0;
		}

		/**
		 * Never returns null: an unset or cleared field yields the Details default instance.
		 */
		public Details getContent() {
			return content == null ? Details.getDefaultInstance() : content;
		}

		public boolean hasCreatedUnixSeconds() {
			return (this.bitField0 & 2) != 0;
		}

		/**
		 * Returns 0 when the field is unset; only hasCreatedUnixSeconds tells an unset field apart
		 * from an explicit 0.
		 */
		public long getCreatedUnixSeconds() {
			return createdUnixSeconds;
		}

		public Builder toBuilder() {
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeFrom(this);
		}

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			if ((bitField0 & 1) != 0) {
				// writeMessage writes the tag, the nested message's serialized size and then its
				// bytes, so the nested size is computed here as well.
				output.writeMessage(1, getContent());
			}
			if ((bitField0 & 2) != 0) {
				output.writeInt64(2, createdUnixSeconds);
			}
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			if ((bitField0 & 1) != 0) {
				// Uses the nested message's own cached size, so asking for the outer size also
				// fills in the inner one.
				size += CodedOutputStream.computeMessageSize(1, getContent());
			}
			if ((bitField0 & 2) != 0) {
				// A negative int64 takes ten varint bytes, plus one byte for the tag.
				size += CodedOutputStream.computeInt64Size(2, createdUnixSeconds);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Content)) {
				return super.equals(obj);
			}
			Content other = (Content) obj;
			// A Details that is present but empty still differs from an absent one, because
			// presence is compared before content.
			if (hasContent() != other.hasContent()) {
				return false;
			}
			if (hasContent() && !getContent().equals(other.getContent())) {
				return false;
			}
			if (hasCreatedUnixSeconds() != other.hasCreatedUnixSeconds()) {
				return false;
			}
			if (hasCreatedUnixSeconds() && getCreatedUnixSeconds() != other.getCreatedUnixSeconds()) {
				return false;
			}
			return unknownFields.equals(other.unknownFields);
		}

		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) return hash;

			hash = 779 + getDescriptor().hashCode();
			if (hasContent()) {
				hash = hash * 37 + 1;
				hash = hash * 53 + getContent().hashCode();
			}
			if (hasCreatedUnixSeconds()) {
				hash = hash * 37 + 2;
				// Internal.hashLong folds the 64-bit value into an int so that both halves affect
				// the hash.
				hash = hash * 53 + Internal.hashLong(getCreatedUnixSeconds());
			}
			hash = hash * 29 + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return contentFieldAccessTable.ensureFieldAccessorsInitialized(Content.class, Builder.class);
		}

		private static final long serialVersionUID = 0L;
		private static final Content defaultInstance = new Content();

		@Deprecated
		public static final Parser<Content> parser = new AbstractParser<>() {
			public Content parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Content(input, extensionRegistry);
			}
		};
		// protoc's name of the parser, which generated messages read repeated Content fields with.
		public static final Parser<Content> PARSER = parser;
		private byte memoizedIsInitialized = -1;
		private int bitField0;
		private Details content;
		private long createdUnixSeconds;

		/**
		 * Keeps the nested Details in one of two forms: as a plain message in content while
		 * contentBuilder is null, or inside contentBuilder once getContentFieldBuilder has run,
		 * after which content stays null. Every accessor checks which form is active before it
		 * reads or writes.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ContentOrBuilder {
			/**
			 * In nested-builder mode, getMessage builds from the nested builder's current state,
			 * so recent edits made through it are visible here.
			 */
			public Details getContent() {
				if (contentBuilder == null) {
					return content == null ? Details.getDefaultInstance() : content;
				} else {
					return contentBuilder.getMessage();
				}
			}

			/**
			 * Builds the passed builder immediately, so later changes to that builder do not reach
			 * this field.
			 */
			public Builder setContent(Details.Builder builderForValue) {
				if (contentBuilder == null) {
					content = builderForValue.build();
					this.onChanged();
				} else {
					contentBuilder.setMessage(builderForValue.build());
				}
				bitField0 |= 1;
				return this;
			}

			/**
			 * Merges into the current value only when the field is set and holds something other
			 * than the default instance; otherwise the new value simply replaces it, which avoids
			 * copying an empty message.
			 */
			public Builder mergeContent(Details value) {
				if (contentBuilder == null) {
					if ((bitField0 & 1) != 0
							&& content != null
							&& content != Details.getDefaultInstance()) {
						content = Details.newBuilder(content).mergeFrom(value).buildPartial();
					} else {
						content = value;
					}
					this.onChanged();
				} else {
					contentBuilder.mergeFrom(value);
				}
				bitField0 |= 1;
				return this;
			}

			/**
			 * Marks field 2 present even for a value of 0, so an explicit 0 is written out.
			 */
			public Builder setCreatedUnixSeconds(long value) {
				bitField0 |= 2;
				createdUnixSeconds = value;
				this.onChanged();
				return this;
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.maybeForceBuilderInitialization();
			}

			private Builder() {
				this.maybeForceBuilderInitialization();
			}

			/**
			 * When the library flag is on, the nested builder is created up front, moving the
			 * current Details into contentBuilder.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					this.getContentFieldBuilder();
				}
			}

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public Content getDefaultInstanceForType() {
				return Content.getDefaultInstance();
			}

			public Content build() {
				Content result = this.buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * In nested-builder mode, the nested builder's build result is taken. An unset field
			 * leaves result.content null, which getContent maps to the default instance.
			 */
			public Content buildPartial() {
				Content result = new Content(this);
				int mutableBitField0 = this.bitField0;
				int toBitField0 = 0;
				if ((mutableBitField0 & 1) != 0) {
					if (contentBuilder == null) {
						result.content = this.content;
					} else {
						result.content = contentBuilder.build();
					}
					toBitField0 |= 1;
				}
				if ((mutableBitField0 & 2) != 0) {
					result.createdUnixSeconds = createdUnixSeconds;
					toBitField0 |= 2;
				}
				result.bitField0 = toBitField0;
				this.onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof Content) {
					return mergeFrom((Content) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Nested content goes through mergeContent, so field-level merging applies; the
			 * creation time is plainly overwritten when other has it.
			 */
			public Builder mergeFrom(Content other) {
				if (other == Content.getDefaultInstance()) return this;
				if (other.hasContent()) {
					mergeContent(other.getContent());
				}
				if (other.hasCreatedUnixSeconds()) {
					setCreatedUnixSeconds(other.getCreatedUnixSeconds());
				}
				mergeUnknownFields(other.unknownFields);
				this.onChanged();
				return this;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				Content parsedMessage = null;

				try {
					parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Content) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0;
			private Details content;
			/**
			 * Non-null only after getContentFieldBuilder has run; from then on it, not content,
			 * holds the nested value for this builder.
			 */
			private SingleFieldBuilderV3<Details, Details.Builder, MessageOrBuilder> contentBuilder;
			private long createdUnixSeconds;

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return contentFieldAccessTable.ensureFieldAccessorsInitialized(Content.class, Builder.class);
			}

			/**
			 * Seeds the nested builder with the current value, registers this builder as its
			 * parent for change notices, passes on this builder's clean state, and then drops
			 * content because the nested builder now owns the value.
			 */
			private SingleFieldBuilderV3<Details, Details.Builder, MessageOrBuilder> getContentFieldBuilder() {
				if (contentBuilder == null) {
					contentBuilder = new SingleFieldBuilderV3<>(getContent(), getParentForChildren(), isClean());
					content = null;
				}
				return contentBuilder;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ReferralProto.contentDescriptor;
			}

			/**
			 * Reads presence through a built message, which copies bit 1 unchanged, so the answer
			 * matches bitField0.
			 */
			public boolean hasContent() {
				return buildPartial().hasContent();
			}

			public long getCreatedUnixSeconds() {
				return buildPartial().getCreatedUnixSeconds();
			}

			/**
			 * Clears bit 2 and restores 0, so the next build neither reports nor writes the
			 * creation time.
			 */
			public Builder clearCreatedUnixSeconds() {
				bitField0 = (bitField0 & ~2);
				createdUnixSeconds = 0L;
				onChanged();
				return this;
			}

			public boolean hasCreatedUnixSeconds() {
				return (bitField0 & 2) != 0;
			}
			/**
			 * Rejects null only in plain mode; in nested-builder mode the value is passed directly
			 * to setMessage.
			 */
			public Builder setContent(Details value) {
				if (contentBuilder == null) {
					if (value == null) {
						throw null;
					}
					content = value;
					onChanged();
				} else {
					contentBuilder.setMessage(value);
				}
				bitField0 |= 1;
				return this;
			}

			/**
			 * Resets whichever form is active and drops bit 1, so a later build treats the field
			 * as absent.
			 */
			public Builder clearContent() {
				if (contentBuilder == null) {
					content = null;
					onChanged();
				} else {
					contentBuilder.clear();
				}
				bitField0 &= ~1;
				return this;
			}

			/**
			 * Marks the field present before handing out the nested builder, because edits made
			 * through it bypass this builder's setters. contentBuilder is never set back to null,
			 * so the switch to nested-builder mode lasts for the life of this builder.
			 */
			public Details.Builder getContentBuilder() {
				bitField0 |= 1;
				onChanged();
				return getContentFieldBuilder().getBuilder();
			}
		}
	}

	/**
	 * Two string fields, numbered 1 and 2, form a oneof: both share the single slot code, and
	 * oneofCase records which of them, if either, the slot holds (0 none, 1 referral code, 2
	 * publisher code).
	 */
	public static final class ReferralCodes extends GeneratedMessageV3 implements ReferralCodesOrBuilder {
		private ReferralCodes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 -> {
							done = true;
							break;
						}
						// Each occurrence of either field replaces the slot, so the last one in
						// the input decides the case; input with field 1 followed by field 2 ends
						// in case 2 with field 1's value gone.
						case 10 -> {
							ByteString bs1 = input.readBytes();
							oneofCase = 1;
							code = bs1;
							break;
						}
						case 18 -> {
							ByteString bs = input.readBytes();
							oneofCase = 2;
							code = bs;
							break;
						}
						default ->
						{
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException ioException) {
				throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private ReferralCodes(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * A new message starts with no field of the oneof set; code stays null and is never read
		 * while the case is 0.
		 */
		private ReferralCodes() {
			oneofCase = 0;
		}

		public static Descriptors.Descriptor getDescriptor() {
			return ReferralProto.referralCodesDescriptor;
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		/**
		 * Merges the prototype's active field, if any, into an empty builder.
		 */
		public static Builder newBuilderFrom(ReferralCodes prototype) {
			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		public static ReferralCodes getDefaultInstance() {
			return defaultInstance;
		}

		/**
		 * Converts the stored number into a CodeCase; oneofCase only ever holds 0, 1 or 2 here, so
		 * the result is never null.
		 */
		public CodeCase getCodeCase() {
			return CodeCase.forNumber(this.oneofCase);
		}

		public boolean hasReferralCode() {
			return oneofCase == 1;
		}

		public boolean hasPublisherCode() {
			return oneofCase == 2;
		}

		public ReferralCodes getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public Parser<ReferralCodes> getParserForType() {
			return parser;
		}

		/**
		 * Starts from an empty string so that a slot holding the other field, or no field, reads
		 * as empty. The decoded text is cached only while the case is still 1, so it never
		 * overwrites a slot that belongs to the publisher code.
		 */
		public String getReferralCode() {
			Object ref = "";
			if (this.oneofCase == 1) {
				ref = this.code;
			}
			if (ref instanceof String) return (String) ref;

			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8() && this.oneofCase == 1) {
				this.code = s;
			}
			return s;
		}

		/**
		 * Mirror of getReferralCode for case 2: returns empty when the slot belongs to the
		 * referral code or to nothing.
		 */
		public String getPublisherCode() {
			Object ref = "";
			if (this.oneofCase == 2) {
				ref = this.code;
			}
			if (ref instanceof String) return (String) ref;

			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8() && this.oneofCase == 2) {
				this.code = s;
			}
			return s;
		}

		public Builder toBuilder() {
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeFrom(this);
		}

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * At most one of the two branches runs, because oneofCase holds only one value at a time.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if (this.oneofCase == 1) {
				GeneratedMessageV3.writeString(output, 1, this.code);
			}
			if (this.oneofCase == 2) {
				GeneratedMessageV3.writeString(output, 2, this.code);
			}
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			if (this.oneofCase == 1) {
				size += GeneratedMessageV3.computeStringSize(1, this.code);
			}
			if (this.oneofCase == 2) {
				size += GeneratedMessageV3.computeStringSize(2, this.code);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof ReferralCodes)) {
				return super.equals(obj);
			}
			ReferralCodes other = (ReferralCodes) obj;
			// Cases must match first; after that only the active field is compared, so two
			// messages with no code set are equal whenever their unknown fields are.
			if (!getCodeCase().equals(other.getCodeCase())) {
				return false;
			}
			// Case 2 has no break because it is the last case in the switch; case 0 compares
			// nothing here.
			switch (this.oneofCase) {
				case 1:
					if (!getReferralCode().equals(other.getReferralCode())) {
						return false;
					}
					break;
				case 2:
					if (!getPublisherCode().equals(other.getPublisherCode())) {
						return false;
					}
			}
			return unknownFields.equals(other.unknownFields);
		}

		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) return hash;

			hash = 779 + getDescriptor().hashCode();
			// Only the active field is mixed in, with its field number, so the same text as a
			// referral code or as a publisher code gives different hashes.
			switch (this.oneofCase) {
				case 1:
					hash = hash * 37 + 1;
					hash = hash * 53 + getReferralCode().hashCode();
					break;
				case 2:
					hash = hash * 37 + 2;
					hash = hash * 53 + getPublisherCode().hashCode();
			}
			hash = hash * 29 + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return referralCodesFieldAccessTable.ensureFieldAccessorsInitialized(ReferralCodes.class, Builder.class);
		}

		private static final long serialVersionUID = 0L;
		private static final ReferralCodes defaultInstance = new ReferralCodes();

		@Deprecated
		public static final Parser<ReferralCodes> parser = new AbstractParser<>() {
			public ReferralCodes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new ReferralCodes(input, extensionRegistry);
			}
		};
		// protoc's name of the parser, which generated messages read repeated ReferralCodes fields with.
		public static final Parser<ReferralCodes> PARSER = parser;
		private int bitField0;
		/**
		 * Same case numbering as CodeCase; readers check this before they touch code.
		 */
		private int oneofCase;
		/**
		 * Holds a String, a ByteString from parsing, or null after Builder.clearCode or when no
		 * field was set.
		 */
		private Object code;
		private byte memoizedIsInitialized = -1;

		/**
		 * Builder keeps the same slot-plus-case pair as the message; setting one field discards
		 * the other.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReferralCodesOrBuilder {
			/**
			 * Switching the case overwrites the other field's value, since the oneof holds only
			 * one.
			 */
			public Builder setReferralCode(String value) {
				if (value == null) {
					throw null;
				}
				oneofCase = 1;
				this.code = value;
				this.onChanged();
				return this;
			}

			public Builder setPublisherCode(String value) {
				if (value == null) {
					throw null;
				}
				oneofCase = 2;
				this.code = value;
				this.onChanged();
				return this;
			}

			public boolean hasReferralCode() {
				return oneofCase == 1;
			}

			public boolean hasPublisherCode() {
				return oneofCase == 2;
			}

			public com.google.protobuf.ByteString getReferralCodeBytes() {
				return com.google.protobuf.ByteString.copyFromUtf8(getReferralCode());
			}

			public com.google.protobuf.ByteString getPublisherCodeBytes() {
				return com.google.protobuf.ByteString.copyFromUtf8(getPublisherCode());
			}

			/**
			 * Clears only when the slot currently holds the referral code; otherwise the publisher
			 * code is left untouched.
			 */
			public Builder clearReferralCode() {
				return oneofCase == 1 ? clearCode() : this;
			}

			public Builder clearPublisherCode() {
				return oneofCase == 2 ? clearCode() : this;
			}

			public CodeCase getCodeCase() {
				return CodeCase.forNumber(oneofCase);
			}

			/**
			 * Resets to the not-set case and nulls the slot; the getters then return an empty
			 * string without reading the null, because they check the case first.
			 */
			public Builder clearCode() {
				oneofCase = 0;
				this.code = null;
				this.onChanged();
				return this;
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.oneofCase = 0;
				this.maybeForceBuilderInitialization();
			}

			private Builder() {
				oneofCase = 0;
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
			}

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public ReferralCodes getDefaultInstanceForType() {
				return ReferralCodes.getDefaultInstance();
			}

			public ReferralCodes build() {
				ReferralCodes result = this.buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * Copies the slot and the case together. With case 0, the result's code keeps its
			 * initial null and is never read.
			 */
			public ReferralCodes buildPartial() {
				ReferralCodes result = new ReferralCodes(this);
				if (this.oneofCase == 1) {
					result.code = this.code;
				}
				if (this.oneofCase == 2) {
					result.code = this.code;
				}
				result.bitField0 = 0;
				result.oneofCase = this.oneofCase;
				this.onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof ReferralCodes) {
					return mergeFrom((ReferralCodes) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * The other message's active field replaces this builder's, even when this builder
			 * held the other field; when other has CODE_NOT_SET, the builder keeps its current
			 * code.
			 */
			public Builder mergeFrom(ReferralCodes other) {
				if (other == ReferralCodes.getDefaultInstance()) return this;
				switch (other.getCodeCase()) {
					case REFERRAL_CODE:
						oneofCase = 1;
						code = other.code;
						this.onChanged();
						break;
					case PUBLISHER_CODE:
						oneofCase = 2;
						code = other.code;
						this.onChanged();
						break;
					case CODE_NOT_SET:
						break;
				}
				this.mergeUnknownFields(other.unknownFields);
				this.onChanged();
				return this;
			}

			/**
			 * On a parse error, whatever oneof value was read before the failure is still merged
			 * in by the finally block.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				ReferralCodes parsedMessage = null;

				try {
					parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ReferralCodes) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int oneofCase;
			private Object code;

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return referralCodesFieldAccessTable.ensureFieldAccessorsInitialized(ReferralCodes.class, Builder.class);
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ReferralProto.referralCodesDescriptor;
			}

			/**
			 * Builds a temporary message to reuse its case check and decoding, so it returns empty
			 * while the publisher code is active.
			 */
			public java.lang.String getReferralCode() {
				return buildPartial().getReferralCode();
			}

			public java.lang.String getPublisherCode() {
				return buildPartial().getPublisherCode();
			}

			/**
			 * Decodes the bytes at once, so invalid UTF-8 is replaced before storage; the call
			 * also switches the case to 1.
			 */
			public Builder setReferralCodeBytes(com.google.protobuf.ByteString value) {
				return setReferralCode(value.toStringUtf8());
			}

			public Builder setPublisherCodeBytes(com.google.protobuf.ByteString value) {
				return setPublisherCode(value.toStringUtf8());
			}
		}

		/**
		 * Numbers follow the field numbers, with 0 meaning no field is set.
		 */
		public enum CodeCase implements Internal.EnumLite {
			REFERRAL_CODE(1),
			PUBLISHER_CODE(2),
			CODE_NOT_SET(0);

			public int getNumber() {
				return this.value;
			}

			/**
			 * Returns null for any number other than 0, 1 or 2.
			 */
			public static CodeCase forNumber(int value) {
				switch (value) {
					case 0:
						return CODE_NOT_SET;
					case 1:
						return REFERRAL_CODE;
					case 2:
						return PUBLISHER_CODE;
				}
				return null;
			}

			CodeCase(int value) {
				this.value = value;
			}

			private final int value;
		}

		/**
		 * Re-encodes the decoded text, giving an empty ByteString whenever the slot holds the
		 * other field or nothing.
		 */
		public com.google.protobuf.ByteString getReferralCodeBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(getReferralCode());
		}

		public com.google.protobuf.ByteString getPublisherCodeBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(getPublisherCode());
		}
	}

	/**
	 * Five optional fields: an int64 id (1), a name string (2), int64 experience (3), an int64
	 * start time (4) and a bool claimed flag (5), with presence bits 1, 2, 4, 8 and 16.
	 */
	public static final class Referral extends GeneratedMessageV3 implements ReferralOrBuilder {
		private Referral(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			int mutableBitField0 = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 -> {
							done = true;
							break;
						}
						// Tag 8 is (1 << 3) | 0, field 1 as a varint; tags 24, 32 and 40 are
						// fields 3, 4 and 5 in the same way.
						case 8 -> {
							mutableBitField0 |= 1;
							referralId = input.readInt64();
							break;
						}
						case 18 -> {
							// The name keeps its raw bytes until getName decodes them, just as the
							// Details texts do.
							ByteString bs = input.readBytes();
							mutableBitField0 |= 2;
							name = bs;
							break;
						}
						case 24 -> {
							mutableBitField0 |= 4;
							experience = input.readInt64();
							break;
						}
						case 32 -> {
							mutableBitField0 |= 8;
							startDateUnixSeconds = input.readInt64();
							break;
						}
						case 40 -> {
							mutableBitField0 |= 16;
							// readBool treats any nonzero varint as true.
							claimed = input.readBool();
							break;
						}
						default ->
						{
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException ioException) {
				throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
			} finally {
				bitField0 = mutableBitField0;
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private Referral(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * The name starts as an empty string; the numeric fields and the flag start at Java's
		 * defaults of 0 and false.
		 */
		private Referral() {
			name = "";
		}

		public static Descriptors.Descriptor getDescriptor() {
			return ReferralProto.referralDescriptor;
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public static Referral getDefaultInstance() {
			return defaultInstance;
		}

		public Referral getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public Parser<Referral> getParserForType() {
			return parser;
		}

		public boolean hasReferralId() {
			return (this.bitField0 & 1) != 0;
		}

		/**
		 * Returns 0 when unset; hasReferralId tells an unset id apart from a stored 0.
		 */
		public long getReferralId() {
			return referralId;
		}

		public boolean hasName() {
			return (this.bitField0 & 2) != 0;
		}

		/**
		 * Decodes stored bytes on first call and caches the String only for valid UTF-8, keeping
		 * the raw bytes otherwise.
		 */
		public String getName() {
			Object ref = name;
			if (ref instanceof String) return (String) ref;

			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				name = s;
			}
			return s;
		}

		public boolean hasExperience() {
			return (this.bitField0 & 4) != 0;
		}

		public long getExperience() {
			return experience;
		}

		public boolean hasStartDateUnixSeconds() {
			return (this.bitField0 & 8) != 0;
		}

		public long getStartDateUnixSeconds() {
			return startDateUnixSeconds;
		}

		public boolean hasClaimed() {
			return (this.bitField0 & 16) != 0;
		}

		/**
		 * Returns false when unset; hasClaimed tells an unset flag apart from an explicit false.
		 */
		public boolean getClaimed() {
			return claimed;
		}

		public Builder toBuilder() {
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeFrom(this);
		}

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes present fields in number order 1 to 5 and then the unknown fields; an explicit
		 * false or 0 is still written when its bit is set.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if ((bitField0 & 1) != 0) {
				output.writeInt64(1, referralId);
			}
			if ((bitField0 & 2) != 0) {
				GeneratedMessageV3.writeString(output, 2, name);
			}
			if ((bitField0 & 4) != 0) {
				output.writeInt64(3, experience);
			}
			if ((bitField0 & 8) != 0) {
				output.writeInt64(4, startDateUnixSeconds);
			}
			if ((bitField0 & 16) != 0) {
				output.writeBool(5, claimed);
			}
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			if ((bitField0 & 1) != 0) {
				size += CodedOutputStream.computeInt64Size(1, referralId);
			}
			if ((bitField0 & 2) != 0) {
				size += GeneratedMessageV3.computeStringSize(2, name);
			}
			if ((bitField0 & 4) != 0) {
				size += CodedOutputStream.computeInt64Size(3, experience);
			}
			if ((bitField0 & 8) != 0) {
				size += CodedOutputStream.computeInt64Size(4, startDateUnixSeconds);
			}
			if ((bitField0 & 16) != 0) {
				// A bool always takes one byte, plus one byte for the tag.
				size += CodedOutputStream.computeBoolSize(5, claimed);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * Every field is compared by presence and then by value, in field order, and unknown
		 * fields last.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Referral)) {
				return super.equals(obj);
			}
			Referral other = (Referral) obj;
			if (hasReferralId() != other.hasReferralId()) {
				return false;
			}
			if (hasReferralId() && getReferralId() != other.getReferralId()) {
				return false;
			}
			if (hasName() != other.hasName()) {
				return false;
			}
			if (hasName() && !getName().equals(other.getName())) {
				return false;
			}
			if (hasExperience() != other.hasExperience()) {
				return false;
			}
			if (hasExperience() && getExperience() != other.getExperience()) {
				return false;
			}
			if (hasStartDateUnixSeconds() != other.hasStartDateUnixSeconds()) {
				return false;
			}
			if (hasStartDateUnixSeconds() && getStartDateUnixSeconds() != other.getStartDateUnixSeconds()) {
				return false;
			}
			if (hasClaimed() != other.hasClaimed()) {
				return false;
			}
			if (hasClaimed() && getClaimed() != other.getClaimed()) {
				return false;
			}
			return unknownFields.equals(other.unknownFields);
		}

		/**
		 * Each present field adds its field number and a value hash, with hashLong for the int64
		 * fields and hashBoolean for the flag.
		 */
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) return hash;

			hash = 779 + getDescriptor().hashCode();
			if (hasReferralId()) {
				hash = hash * 37 + 1;
				hash = hash * 53 + Internal.hashLong(getReferralId());
			}
			if (hasName()) {
				hash = hash * 37 + 2;
				hash = hash * 53 + getName().hashCode();
			}
			if (hasExperience()) {
				hash = hash * 37 + 3;
				hash = hash * 53 + Internal.hashLong(getExperience());
			}
			if (hasStartDateUnixSeconds()) {
				hash = hash * 37 + 4;
				hash = hash * 53 + Internal.hashLong(getStartDateUnixSeconds());
			}
			if (hasClaimed()) {
				hash = hash * 37 + 5;
				hash = hash * 53 + Internal.hashBoolean(getClaimed());
			}
			hash = hash * 29 + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return referralFieldAccessTable.ensureFieldAccessorsInitialized(Referral.class, Builder.class);
		}

		private static final long serialVersionUID = 0L;
		private static final Referral defaultInstance = new Referral();

		@Deprecated
		public static final Parser<Referral> parser = new AbstractParser<>() {
			public Referral parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Referral(input, extensionRegistry);
			}
		};
		// protoc's name of the parser, which generated messages read repeated Referral fields with.
		public static final Parser<Referral> PARSER = parser;
		private byte memoizedIsInitialized = -1;
		private int bitField0;
		/**
		 * Fields below hold the values; bitField0 alone decides whether each one is reported or
		 * written.
		 */
		private long referralId;
		private volatile Object name;
		private long experience;
		private long startDateUnixSeconds;
		private boolean claimed;

		/**
		 * Each setter sets its presence bit, stores the value and calls onChanged so that a parent
		 * builder can react.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReferralOrBuilder {
			public Builder setReferralId(long value) {
				bitField0 |= 1;
				referralId = value;
				this.onChanged();
				return this;
			}

			public Builder setExperience(long value) {
				bitField0 |= 4;
				experience = value;
				this.onChanged();
				return this;
			}

			public Builder setStartDateUnixSeconds(long value) {
				bitField0 |= 8;
				startDateUnixSeconds = value;
				this.onChanged();
				return this;
			}

			public Builder setClaimed(boolean value) {
				bitField0 |= 16;
				claimed = value;
				this.onChanged();
				return this;
			}

			/**
			 * Both constructors start the name as an empty string so buildPartial copies a
			 * non-null value.
			 */
			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				name = "";
				this.maybeForceBuilderInitialization();
			}

			private Builder() {
				name = "";
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
			}

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public Referral getDefaultInstanceForType() {
				return Referral.getDefaultInstance();
			}

			public Referral build() {
				Referral result = this.buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * Numeric fields and the flag are copied only when their bit is set; the name is
			 * copied always, keeping its empty-string default when unset.
			 */
			public Referral buildPartial() {
				Referral result = new Referral(this);
				int mutableBitField0 = this.bitField0;
				int toBitField0 = 0;
				if ((mutableBitField0 & 1) != 0) {
					result.referralId = referralId;
					toBitField0 |= 1;
				}
				if ((mutableBitField0 & 2) != 0) {
					toBitField0 |= 2;
				}
				result.name = name;
				if ((mutableBitField0 & 4) != 0) {
					result.experience = experience;
					toBitField0 |= 4;
				}
				if ((mutableBitField0 & 8) != 0) {
					result.startDateUnixSeconds = startDateUnixSeconds;
					toBitField0 |= 8;
				}
				if ((mutableBitField0 & 16) != 0) {
					result.claimed = claimed;
					toBitField0 |= 16;
				}
				result.bitField0 = toBitField0;
				this.onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof Referral) {
					return mergeFrom((Referral) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * The name is copied raw, so an undecoded ByteString stays undecoded; the other fields
			 * go through their setters, which set the same bits.
			 */
			public Builder mergeFrom(Referral other) {
				if (other == Referral.getDefaultInstance()) return this;
				if (other.hasReferralId()) {
					setReferralId(other.getReferralId());
				}
				if (other.hasName()) {
					bitField0 |= 2;
					name = other.name;
					this.onChanged();
				}
				if (other.hasExperience()) {
					setExperience(other.getExperience());
				}
				if (other.hasStartDateUnixSeconds()) {
					setStartDateUnixSeconds(other.getStartDateUnixSeconds());
				}
				if (other.hasClaimed()) {
					setClaimed(other.getClaimed());
				}
				this.mergeUnknownFields(other.unknownFields);
				this.onChanged();
				return this;
			}

			/**
			 * On a parse error, fields already read are still merged in by the finally block
			 * before the exception propagates.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				Referral parsedMessage = null;

				try {
					parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Referral) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0;
			private long referralId;
			private Object name;
			private long experience;
			private long startDateUnixSeconds;
			private boolean claimed;

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return referralFieldAccessTable.ensureFieldAccessorsInitialized(Referral.class, Builder.class);
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ReferralProto.referralDescriptor;
			}

			/**
			 * Builds a temporary message to read the value, so each call allocates one.
			 */
			public long getReferralId() {
				return buildPartial().getReferralId();
			}

			/**
			 * Clears bit 1 and restores 0, so the id is neither reported nor written after the
			 * next build.
			 */
			public Builder clearReferralId() {
				bitField0 = (bitField0 & ~1);
				referralId = 0L;
				onChanged();
				return this;
			}

			public boolean hasReferralId() {
				return (bitField0 & 1) != 0;
			}

			public java.lang.String getName() {
				return buildPartial().getName();
			}

			/**
			 * Answers through a built message, which copies bit 2 unchanged, so it agrees with
			 * bitField0.
			 */
			public boolean hasName() {
				return buildPartial().hasName();
			}

			public long getExperience() {
				return buildPartial().getExperience();
			}

			public Builder clearExperience() {
				bitField0 = (bitField0 & ~4);
				experience = 0L;
				onChanged();
				return this;
			}

			public boolean hasExperience() {
				return (bitField0 & 4) != 0;
			}

			public long getStartDateUnixSeconds() {
				return buildPartial().getStartDateUnixSeconds();
			}

			public Builder clearStartDateUnixSeconds() {
				bitField0 = (bitField0 & ~8);
				startDateUnixSeconds = 0L;
				onChanged();
				return this;
			}

			public boolean hasStartDateUnixSeconds() {
				return (bitField0 & 8) != 0;
			}

			public boolean getClaimed() {
				return buildPartial().getClaimed();
			}

			public Builder clearClaimed() {
				bitField0 = (bitField0 & ~16);
				claimed = false;
				onChanged();
				return this;
			}

			public boolean hasClaimed() {
				return (bitField0 & 16) != 0;
			}

			public com.google.protobuf.ByteString getNameBytes() {
				return com.google.protobuf.ByteString.copyFromUtf8(getName());
			}
			/**
			 * throw null raises NullPointerException before the bit or the value changes.
			 */
			public Builder setName(String value) {
				if (value == null) {
					throw null;
				}
				bitField0 |= 2;
				this.name = value;
				this.onChanged();
				return this;
			}

			/**
			 * Drops the bit and restores the empty-string default, so the name is omitted from the
			 * next build's output.
			 */
			public Builder clearName() {
				bitField0 &= ~2;
				this.name = "";
				this.onChanged();
				return this;
			}

			/**
			 * Decodes right away, so invalid UTF-8 is replaced before storage instead of being
			 * kept as bytes.
			 */
			public Builder setNameBytes(com.google.protobuf.ByteString value) {
				return setName(value.toStringUtf8());
			}
		}

		/**
		 * Re-encodes the decoded name, matching the wire bytes only when those were valid UTF-8.
		 */
		public com.google.protobuf.ByteString getNameBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(getName());
		}
	}

	/**
	 * Message with no fields of its own, carrying only unknown fields, plus the nested Status2
	 * enum.
	 */
	public static final class SafetyInfo extends GeneratedMessageV3 implements MessageOrBuilder {
		/**
		 * Every tag goes to the unknown-field set, so parsing and writing back keep the input's
		 * fields intact.
		 */
		private SafetyInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 -> {
							done = true;
							break;
						}
						default ->
						{
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException ioException) {
				throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private SafetyInfo(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private SafetyInfo() {}

		public static Descriptors.Descriptor getDescriptor() {
			return ReferralProto.safetyInfoDescriptor;
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public static SafetyInfo getDefaultInstance() {
			return defaultInstance;
		}

		public SafetyInfo getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public Parser<SafetyInfo> getParserForType() {
			return parser;
		}

		public Builder toBuilder() {
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeFrom(this);
		}

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof SafetyInfo)) {
				return super.equals(obj);
			}
			SafetyInfo other = (SafetyInfo) obj;
			return unknownFields.equals(other.unknownFields);
		}

		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) return hash;

			hash = 779 + getDescriptor().hashCode();
			hash = hash * 29 + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return safetyInfoFieldAccessTable.ensureFieldAccessorsInitialized(SafetyInfo.class, Builder.class);
		}

		private static final long serialVersionUID = 0L;
		private static final SafetyInfo defaultInstance = new SafetyInfo();

		@Deprecated
		public static final Parser<SafetyInfo> parser = new AbstractParser<>() {
			public SafetyInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new SafetyInfo(input, extensionRegistry);
			}
		};
		private byte memoizedIsInitialized = -1;

		/**
		 * Constants are declared with number 7 before number 6, so ordinal order differs from
		 * number order here.
		 */
		public enum Status2 implements ProtocolMessageEnum {
			UNKNOWN(0),
			SAFE(1),
			HAS_GOLD_OR_KAKELE_COINS(2),
			HAS_MARKET_ITEMS(3),
			HAS_OUTGOING_MAIL(4),
			HAS_EXPIRED_HOUSE_ITEMS(5),
			HAS_HOUSE_OR_HOUSE_BID(7),
			DEPRECATED_HAS_MARKET_ENTRIES(6);

			public final int getNumber() {
				return this.value;
			}

			/**
			 * Maps by number, not by declaration position: 6 returns DEPRECATED_HAS_MARKET_ENTRIES
			 * and 7 returns HAS_HOUSE_OR_HOUSE_BID; any number outside 0 to 7 returns null.
			 */
			public static Status2 forNumber(int value) {
				switch (value) {
					case 0:
						return UNKNOWN;
					case 1:
						return SAFE;
					case 2:
						return HAS_GOLD_OR_KAKELE_COINS;
					case 3:
						return HAS_MARKET_ITEMS;
					case 4:
						return HAS_OUTGOING_MAIL;
					case 5:
						return HAS_EXPIRED_HOUSE_ITEMS;
					case 6:
						return DEPRECATED_HAS_MARKET_ENTRIES;
					case 7:
						return HAS_HOUSE_OR_HOUSE_BID;
				}
				return null;
			}

			public static Status2 valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			@Deprecated
			public static Status2 fromNumber(int value) {
				return forNumber(value);
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return SafetyInfo.getDescriptor().getEnumTypes().get(0);
			}

			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Uses ordinal, so the declaration order must match the order of values in the
				// enum descriptor; with 7 declared before 6, the descriptor has to list them in
				// that same order.
				return getDescriptor().getValues().get(ordinal());
			}

			private final int value;

			private static final Internal.EnumLiteMap<Status2> internalValueMap = new Internal.EnumLiteMap<>() {
				public Status2 findValueByNumber(int number) {
					return Status2.forNumber(number);
				}
			};
			private static final Status2[] values = values();

			Status2(int value) {
				this.value = value;
			}
		}

		/**
		 * Builder with no field state; it only gathers unknown fields for buildPartial to pass on.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
			}

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public SafetyInfo getDefaultInstanceForType() {
				return SafetyInfo.getDefaultInstance();
			}

			public SafetyInfo build() {
				SafetyInfo result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			public SafetyInfo buildPartial() {
				SafetyInfo result = new SafetyInfo(this);
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof SafetyInfo) {
					return mergeFrom((SafetyInfo) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Identity with the default instance returns early; otherwise only unknown fields are
			 * merged.
			 */
			public Builder mergeFrom(SafetyInfo other) {
				if (other == SafetyInfo.getDefaultInstance()) return this;
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				SafetyInfo parsedMessage = null;

				try {
					parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (SafetyInfo) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return safetyInfoFieldAccessTable.ensureFieldAccessorsInitialized(SafetyInfo.class, Builder.class);
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ReferralProto.safetyInfoDescriptor;
			}
		}
	}

	/**
	 * Optional int32 region id at field 1 and an optional WeatherType at field 2, the latter
	 * stored as its raw enum number, with presence bits 1 and 2.
	 */
	public static final class RegionWeather extends GeneratedMessageV3 implements RegionWeatherOrBuilder {
		private RegionWeather(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			int mutableBitField0 = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 -> {
							done = true;
							break;
						}
						// Tag 8 is field 1 as a varint; readInt32 keeps the low 32 bits of the
						// value read.
						case 8 -> {
							mutableBitField0 |= 1;
							regionId = input.readInt32();
							break;
						}
						// An enum number with no WeatherType constant is not stored in the field.
						// It is added to the unknown fields as varint field 2, so writeTo still
						// emits it while hasWeatherType stays false. For example, if valueOf
						// returns null for 99, the message reports no weather type but still
						// writes 99.
						case 16 -> {
							int rawValue = input.readEnum();
							WeatherProto.Weather.WeatherType value = WeatherProto.Weather.WeatherType.valueOf(rawValue);
							if (value == null) {
								unknownFields.mergeVarintField(2, rawValue);
							} else {
								mutableBitField0 |= 2;
								weatherType = rawValue;
							}
							break;
						}
						default ->
						{
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException ioException) {
				throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
			} finally {
				bitField0 = mutableBitField0;
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private RegionWeather(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * The raw number starts at 0; getWeatherType converts it when read.
		 */
		private RegionWeather() {
			weatherType = 0;
		}

		public static Descriptors.Descriptor getDescriptor() {
			return ReferralProto.regionWeatherDescriptor;
		}

		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}

		public static RegionWeather getDefaultInstance() {
			return defaultInstance;
		}

		public RegionWeather getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			return new Builder(parent);
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		public Parser<RegionWeather> getParserForType() {
			return parser;
		}

		public boolean hasRegionId() {
			return (this.bitField0 & 1) != 0;
		}

		public int getRegionId() {
			return regionId;
		}

		public boolean hasWeatherType() {
			return (this.bitField0 & 2) != 0;
		}

		/**
		 * Falls back to WeatherType.NONE whenever valueOf finds no constant for the stored number;
		 * an unset field reads as whatever valueOf returns for 0, or NONE.
		 */
		public WeatherProto.Weather.WeatherType getWeatherType() {
			WeatherProto.Weather.WeatherType result = WeatherProto.Weather.WeatherType.valueOf(weatherType);
			return result == null ? WeatherProto.Weather.WeatherType.NONE : result;
		}

		public Builder toBuilder() {
			return this == defaultInstance
					? new Builder()
					: new Builder().mergeFrom(this);
		}

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			if ((bitField0 & 1) != 0) {
				output.writeInt32(1, regionId);
			}
			if ((bitField0 & 2) != 0) {
				// Writes the stored raw number, which parsing sets only for numbers valueOf
				// recognizes.
				output.writeEnum(2, weatherType);
			}
			unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			if ((bitField0 & 1) != 0) {
				size += CodedOutputStream.computeInt32Size(1, regionId);
			}
			if ((bitField0 & 2) != 0) {
				size += CodedOutputStream.computeEnumSize(2, weatherType);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof RegionWeather)) {
				return super.equals(obj);
			}
			RegionWeather other = (RegionWeather) obj;
			if (hasRegionId() != other.hasRegionId()) {
				return false;
			}
			if (hasRegionId() && getRegionId() != other.getRegionId()) {
				return false;
			}
			if (hasWeatherType() != other.hasWeatherType()) {
				return false;
			}
			// Compares the raw numbers rather than the constants, which gives the same result
			// because each stored number came from a constant or a recognized value.
			if (hasWeatherType() && this.weatherType != other.weatherType) {
				return false;
			}
			return unknownFields.equals(other.unknownFields);
		}

		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) return hash;

			hash = 779 + getDescriptor().hashCode();
			if (hasRegionId()) {
				hash = hash * 37 + 1;
				// The int value is added directly; int overflow simply wraps.
				hash = hash * 53 + getRegionId();
			}
			if (hasWeatherType()) {
				hash = hash * 37 + 2;
				hash = hash * 53 + this.weatherType;
			}
			hash = hash * 29 + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return regionWeatherFieldAccessTable.ensureFieldAccessorsInitialized(RegionWeather.class, Builder.class);
		}

		private static final long serialVersionUID = 0L;
		private static final RegionWeather defaultInstance = new RegionWeather();

		@Deprecated
		public static final Parser<RegionWeather> parser = new AbstractParser<>() {
			public RegionWeather parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new RegionWeather(input, extensionRegistry);
			}
		};
		// protoc's name of the parser, which generated messages read repeated RegionWeather fields with.
		public static final Parser<RegionWeather> PARSER = parser;
		private byte memoizedIsInitialized = -1;
		private int bitField0;
		private int regionId;
		/**
		 * Raw enum number, converted to a constant only by getWeatherType.
		 */
		private int weatherType;

		/**
		 * Builder stores the raw number as well; setWeatherType converts a constant through
		 * getNumber.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RegionWeatherOrBuilder {
			public Builder setRegionId(int value) {
				bitField0 |= 1;
				regionId = value;
				this.onChanged();
				return this;
			}

			/**
			 * Rejects null with NullPointerException before storing the constant's number and
			 * setting bit 2.
			 */
			public Builder setWeatherType(WeatherProto.Weather.WeatherType value) {
				if (value == null) {
					throw null;
				}
				bitField0 |= 2;
				weatherType = value.getNumber();
				this.onChanged();
				return this;
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				this.weatherType = 0;
				this.maybeForceBuilderInitialization();
			}

			private Builder() {
				weatherType = 0;
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
			}

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			public RegionWeather getDefaultInstanceForType() {
				return RegionWeather.getDefaultInstance();
			}

			public RegionWeather build() {
				RegionWeather result = this.buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			/**
			 * The region id is copied only when bit 1 is set; the weather number is copied always,
			 * keeping 0 when unset.
			 */
			public RegionWeather buildPartial() {
				RegionWeather result = new RegionWeather(this);
				int mutableBitField0 = this.bitField0;
				int toBitField0 = 0;
				if ((mutableBitField0 & 1) != 0) {
					result.regionId = regionId;
					toBitField0 |= 1;
				}
				if ((mutableBitField0 & 2) != 0) {
					toBitField0 |= 2;
				}
				result.weatherType = weatherType;
				result.bitField0 = toBitField0;
				this.onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof RegionWeather) {
					return mergeFrom((RegionWeather) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * The weather type goes through setWeatherType with the converted constant; parsing
			 * sets bit 2 only for numbers valueOf recognizes, so the copy keeps the same number.
			 */
			public Builder mergeFrom(RegionWeather other) {
				if (other == RegionWeather.getDefaultInstance()) return this;
				if (other.hasRegionId()) {
					setRegionId(other.getRegionId());
				}
				if (other.hasWeatherType()) {
					setWeatherType(other.getWeatherType());
				}
				mergeUnknownFields(other.unknownFields);
				this.onChanged();
				return this;
			}

			/**
			 * On a parse error, the fields read before the failure are still merged in by the
			 * finally block.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				RegionWeather parsedMessage = null;

				try {
					parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (RegionWeather) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0;
			private int regionId;
			private int weatherType;

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return regionWeatherFieldAccessTable.ensureFieldAccessorsInitialized(RegionWeather.class, Builder.class);
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ReferralProto.regionWeatherDescriptor;
			}

			/**
			 * Builds a temporary message to read the value, so each call allocates one.
			 */
			public int getRegionId() {
				return buildPartial().getRegionId();
			}

			/**
			 * Clears bit 1 and restores 0, so the region id is omitted from the next build's
			 * output.
			 */
			public Builder clearRegionId() {
				bitField0 = (bitField0 & ~1);
				regionId = 0;
				onChanged();
				return this;
			}

			public boolean hasRegionId() {
				return (bitField0 & 1) != 0;
			}

			/**
			 * Converts through a built message, so it shares the NONE fallback of the message
			 * getter.
			 */
			public app.geometry.WeatherProto.Weather.WeatherType getWeatherType() {
				return buildPartial().getWeatherType();
			}

			/**
			 * Clears bit 2 and restores the raw number 0, so the weather type is neither reported
			 * nor written after the next build.
			 */
			public Builder clearWeatherType() {
				bitField0 = (bitField0 & ~2);
				weatherType = 0;
				onChanged();
				return this;
			}

			public boolean hasWeatherType() {
				return (bitField0 & 2) != 0;
			}
		}
	}
}
