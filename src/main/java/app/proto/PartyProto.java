/*
 * Defines the protocol buffer wire messages for forming and leaving a party, on top of the
 * protobuf GeneratedMessageV3 runtime. Request holds at most one of FormPartyRequest or
 * LeavePartyRequest, and Response holds at most one of five payload messages; each tracks the
 * choice as a case number plus a single Object slot. Every message parses itself from a
 * CodedInputStream in a private constructor, serializes through writeTo and getSerializedSize, and
 * cannot change once built. Changes go through the nested builders, whose buildPartial copies
 * presence bits and values into a new instance. Every message's getDescriptor and field accessor
 * table read static fields of PartyProto, which the static block at the end fills by index from
 * one file descriptor.
 */
package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Groups the nine message types together with the descriptor fields they read. Each nested
 * getDescriptor goes through PartyProto, so the first descriptor or reflection access on any
 * message runs this class's static initialization, and with it the block at the bottom.
 */
public final class PartyProto {

	/**
	 * Top-level request envelope with a oneof named request. form_party is field 1 and leave_party
	 * is field 2. The chosen member is held as requestCase plus the untyped request object rather
	 * than as two separate fields.
	 */
	public static final class Request extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		/**
		 * Used by RequestBuilder.buildPartial, which fills requestCase and request on the result
		 * after this returns. The superclass constructor takes the builder's unknown fields.
		 */
		private Request(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Produces the empty default instance and the starting state for the parsing constructor:
		 * requestCase is 0 (REQUEST_NOT_SET) and request is null.
		 */
		private Request() {
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads tags until end of input or an end-group tag. Fields 1 and 2 go into the oneof and
		 * every other field goes into unknown fields. A tag packs field number and wire type as
		 * (number << 3) | type, so 10 is field 1 and 18 is field 2, both length-delimited.
		 */
		private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			// Calling getClass on a null registry throws NullPointerException, so a missing
			// registry fails here before any input is read.
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at the end of the stream, which the case 0 branch turns
					// into loop exit.
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						case 10 : {
							FormPartyRequest.FormPartyRequestBuilder subBuilder = null;
							// A second field-1 record merges into the one read earlier instead of
							// replacing it, as protobuf requires for singular message fields. For
							// example, two form_party records in one stream yield one
							// FormPartyRequest that combines the unknown fields of both.
							if (requestCase == 1) {
								subBuilder = ((FormPartyRequest) request).toBuilder();
							}
							request =
									input.readMessage(FormPartyRequest.parser, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFormPartyRequest(
										(FormPartyRequest) request);
								request = subBuilder.buildPartial();
							}
							// The case is set only after the read succeeds. If a field-2 record is
							// followed by a field-1 record, only field 1 remains, because the last
							// oneof member seen wins.
							requestCase = 1;
						break;
						}
						case 18 : {
							LeavePartyRequest.LeavePartyRequestBuilder subBuilder = null;
							if (requestCase == 2) {
								subBuilder = ((LeavePartyRequest) request).toBuilder();
							}
							request =
									input.readMessage(LeavePartyRequest.parser, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeLeavePartyRequest(
										(LeavePartyRequest) request);
								request = subBuilder.buildPartial();
							}
							requestCase = 2;
						break;
						}
						default : {
							// parseUnknownField stores unrecognized fields so they can be written
							// back out. It returns false on an end-group tag, which ends the loop
							// the same way as tag 0.
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching the half-built message lets RequestBuilder.mergeFrom recover and merge
				// whatever was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so even a partial message leaves here with a
				// built, unmodifiable unknown-field set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Returns the descriptor that the static block took at index 0 of the file's message
		 * types.
		 */
		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.requestDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			// Binds the reflection accessors on first use, from the camel-case names listed in the
			// static block. The builder's override passes the same class pair, so either side may
			// trigger the binding.
			return PartyProto.requestFieldAccessorTable.ensureFieldAccessorsInitialized(
					Request.class, RequestBuilder.class);
		}

		private int bitField0;
		/**
		 * Field number of the set oneof member, or 0 when none is set. It is the only record of
		 * which type request holds, so every cast below checks it first.
		 */
		private int requestCase = 0;
		/**
		 * Holds a FormPartyRequest when requestCase is 1 and a LeavePartyRequest when it is 2. It
		 * stays null when requestCase is 0.
		 */
		private Object request;
		/**
		 * Names the oneof case numbers; REQUEST_NOT_SET stands for 0. equals and mergeRequest
		 * switch on these constants.
		 */
		public enum RequestCase
				implements com.google.protobuf.Internal.EnumLite {
			FORM_PARTY(1),
			LEAVE_PARTY(2),
			REQUEST_NOT_SET(0);
			private final int number;

			private RequestCase(int value) {
				number = value;
			}

			/**
			 * Returns null for any number outside 0 to 2. getRequestCase depends on requestCase
			 * only ever holding 0, 1 or 2, which every assignment in this class keeps.
			 */
			public static RequestCase forNumber(int value) {
				switch (value) {
					case 1:
						return FORM_PARTY;
					case 2:
						return LEAVE_PARTY;
					case 0:
						return REQUEST_NOT_SET;
					default:
						return null;
				}
			}

			@Override
			public int getNumber() {
				return this.number;
			}
		};

		public RequestCase
		getRequestCase() {
			return RequestCase.forNumber(
					requestCase);
		}

		/**
		 * Presence is decided by the case number alone, so a member set to an empty
		 * FormPartyRequest still counts as present.
		 */
		public boolean hasFormParty() {
			return requestCase == 1;
		}

		public boolean hasLeaveParty() {
			return requestCase == 2;
		}

		/**
		 * Never returns null. When leave_party or nothing is set, it returns the shared empty
		 * FormPartyRequest, so hasFormParty is the only way to tell absence from an empty member.
		 */
		public FormPartyRequest getFormParty() {
			if (requestCase == 1) {
				return (FormPartyRequest) request;
			}
			return FormPartyRequest.getDefaultInstance();
		}

		public LeavePartyRequest getLeaveParty() {
			if (requestCase == 2) {
				return (LeavePartyRequest) request;
			}
			return LeavePartyRequest.getDefaultInstance();
		}

		/**
		 * Cache where -1 means not computed, 1 means true and 0 means false. Nothing in this class
		 * stores 0.
		 */
		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			// No required fields are checked, so the first call stores 1 and every call returns
			// true.
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Writes only the active member under its own field number, then replays unknown
			// fields so that unrecognized input survives a parse and re-serialize round trip.
			if (requestCase == 1) {
				output.writeMessage(1, (FormPartyRequest) request);
			}
			if (requestCase == 2) {
				output.writeMessage(2, (LeavePartyRequest) request);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			// memoizedSize starts at -1. The message cannot change, so the first computed size is
			// cached and returned by later calls.
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (requestCase == 1) {
				// computeMessageSize counts the tag, the length prefix and the body. An empty
				// FormPartyRequest therefore costs 2 bytes: 1 tag byte, 1 length byte and 0 body
				// bytes.
				size += CodedOutputStream
						.computeMessageSize(1, (FormPartyRequest) request);
			}
			if (requestCase == 2) {
				size += CodedOutputStream
						.computeMessageSize(2, (LeavePartyRequest) request);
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
			// A non-Request argument is handed to the superclass comparison instead of returning
			// false directly.
			if (!(obj instanceof Request)) {
				return super.equals(obj);
			}
			Request other = (Request) obj;

			// Cases must match first. A Request with nothing set therefore never equals one
			// holding an empty FormPartyRequest, and they also serialize differently, to 0 bytes
			// and 2 bytes.
			if (!getRequestCase().equals(other.getRequestCase())) return false;
			switch (requestCase) {
				case 1:
					if (!getFormParty()
							.equals(other.getFormParty()))
						return false;
					break;
				case 2:
					if (!getLeaveParty()
							.equals(other.getLeaveParty()))
						return false;
					break;
				case 0:
				default:
			}
			// Unknown fields take part in equality, so two messages with the same known content
			// but different unrecognized data are unequal.
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			// A cached value of 0 means not yet computed, so a hash that really comes out as 0 is
			// recomputed on each call rather than cached.
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			// Starts from the descriptor's hash and then folds in the active member's field number
			// and value. Messages that equals treats as equal therefore get the same hash.
			hash = 779 + getDescriptor()
					.hashCode();
			switch (requestCase) {
				case 1:
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getFormParty()
							.hashCode();
					break;
				case 2:
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getLeaveParty()
							.hashCode();
					break;
				case 0:
				default:
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * The default instance's toBuilder returns a fresh, empty RequestBuilder with no merge
		 * step.
		 */
		public static RequestBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static RequestBuilder newBuilder(
				Request prototype) {
			// Copies the prototype's active member and unknown fields into a new builder through
			// mergeRequest.
			return defaultInstance.toBuilder().mergeRequest(prototype);
		}

		@Override
		public RequestBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public RequestBuilder toBuilder() {
			// The default instance has nothing to copy, so the merge is skipped for it.
			return this == defaultInstance
					? new RequestBuilder() : new RequestBuilder().mergeRequest(this);
		}

		@Override
		protected RequestBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			// The parent lets a nested builder report its edits to an enclosing builder.
			RequestBuilder builder = new RequestBuilder(parent);
			return builder;
		}
		/**
		 * Mutable counterpart of Request with its own requestCase and request. A member can
		 * instead live in a lazily created SingleFieldBuilderV3, and from then on that field
		 * builder holds the value, not request.
		 */
		public static final class RequestBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						RequestBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.requestFieldAccessorTable.ensureFieldAccessorsInitialized(
						Request.class, RequestBuilder.class);
			}

			private RequestBuilder() {
				maybeForceBuilderInitialization();
			}

			private RequestBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public RequestBuilder clear() {
				// Resets the superclass state, which includes unknown fields, and then empties any
				// field builders. This way an earlier nested value cannot come back if that case
				// is set again later.
				super.clear();
				if (formPartyBuilder_ != null) {
					formPartyBuilder_.clear();
				}
				if (leavePartyBuilder_ != null) {
					leavePartyBuilder_.clear();
				}
				// Both fields must be reset together. A case left behind with a null request would
				// make buildPartial copy null into a message that claims a member.
				requestCase = 0;
				request = null;
				return this;
			}

			@Override
			public RequestBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public RequestBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final RequestBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final RequestBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.requestDescriptor;
			}

			@Override
			public Request getDefaultInstanceForType() {
				return Request.getDefaultInstance();
			}

			@Override
			public Request build() {
				// isInitialized on a Request always ends up true, so build never throws here and
				// returns the same message as buildPartial.
				Request result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Request buildPartial() {
				// Copies only the active member into the new message. When a field builder exists,
				// the value comes from it, because request is null in that state.
				Request result = new Request(this);
				if (requestCase == 1) {
					if (formPartyBuilder_ == null) {
						result.request = request;
					} else {
						result.request = formPartyBuilder_.build();
					}
				}
				if (requestCase == 2) {
					if (leavePartyBuilder_ == null) {
						result.request = request;
					} else {
						result.request = leavePartyBuilder_.build();
					}
				}
				// The message's presence bits are unused by the oneof, so they are fixed at 0.
				result.bitField0 = 0;
				result.requestCase = requestCase;
				// Tells the builder framework that a message was produced, so a later change is
				// reported again to any parent builder.
				onBuilt();
				return result;
			}

			@Override
			public RequestBuilder clone() {
				return super.clone();
			}

			@Override
			public RequestBuilder mergeFrom(Message other) {
				// Same-type input takes the typed merge path. Anything else falls back to the
				// descriptor-driven merge in the superclass.
				if (other instanceof Request) {
					return mergeRequest((Request)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public RequestBuilder mergeRequest(Request other) {
				// Merging the shared default instance changes nothing, so it returns early. The
				// check is by identity: an equal but separate empty Request still goes through and
				// calls onChanged.
				if (other == Request.getDefaultInstance())
					return this;
				// Only the other message's active member is merged. If it differs from this
				// builder's member, the merge helper replaces the old value instead of combining
				// the two.
				switch (other.getRequestCase()) {
					case FORM_PARTY: {
						mergeFormParty(other.getFormParty());
						break;
					}
					case LEAVE_PARTY: {
						mergeLeaveParty(other.getLeaveParty());
						break;
					}
					case REQUEST_NOT_SET: {
						break;
					}
				}
				// Unknown fields of the other message are added to this builder's own.
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public RequestBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				Request parsedMessage = null;
				try {
					// Parses a whole Request and then merges it in. On a parse error, the partial
					// message recovered from the exception is still merged in the finally block
					// before the underlying IOException is rethrown.
					parsedMessage = Request.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Request) e.getUnfinishedMessage();
					// unwrapIOException returns the original IOException when the parse error
					// wrapped one, so callers see the root cause.
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeRequest(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder-side case number with the same 0, 1, 2 meaning as the message's field. The
			 * message and the builder each keep their own copy.
			 */
			private int requestCase = 0;
			private Object request;

			/**
			 * Created only by getFormPartyBuilder. While it is non-null it owns the form_party
			 * value, and the set and merge methods route through it.
			 */
			private SingleFieldBuilderV3<
					FormPartyRequest, FormPartyRequest.FormPartyRequestBuilder, MessageOrBuilder> formPartyBuilder_;

			/**
			 * Replaces whatever member was set and switches the case to 1. On the plain path a
			 * null argument is rejected before any state changes.
			 */
			public RequestBuilder setFormParty(FormPartyRequest value) {
				if (formPartyBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					request = value;
					onChanged();
				} else {
					formPartyBuilder_.setMessage(value);
				}
				requestCase = 1;
				return this;
			}

			public RequestBuilder mergeFormParty(FormPartyRequest value) {
				if (formPartyBuilder_ == null) {
					// Combines with the existing value only when form_party is already active and
					// is not the shared default. Merging into the default would just reproduce the
					// argument, so the argument is stored directly. For example, with leave_party
					// set, mergeFormParty(x) makes x the member and drops the leave_party value.
					if (requestCase == 1 &&
							request != FormPartyRequest.getDefaultInstance()) {
						request = FormPartyRequest.newBuilder((FormPartyRequest) request)
								.mergeFormPartyRequest(value).buildPartial();
					} else {
						request = value;
					}
					onChanged();
				} else {
					// With a field builder present, the active member is merged in place.
					// Otherwise the argument replaces the builder's message, because the builder
					// still holds content left over from an earlier time the case was 1.
					if (requestCase == 1) {
						formPartyBuilder_.mergeFrom(value);
					} else {
						formPartyBuilder_.setMessage(value);
					}
				}
				requestCase = 1;
				return this;
			}

			private SingleFieldBuilderV3<
					LeavePartyRequest, LeavePartyRequest.LeavePartyRequestBuilder, MessageOrBuilder> leavePartyBuilder_;

			/**
			 * Follows the same rules as setFormParty, but for case 2. It also rejects null before
			 * touching state on the plain path.
			 */
			public RequestBuilder setLeaveParty(LeavePartyRequest value) {
				if (leavePartyBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					request = value;
					onChanged();
				} else {
					leavePartyBuilder_.setMessage(value);
				}
				requestCase = 2;
				return this;
			}

			/**
			 * Mirrors mergeFormParty for case 2. The value is combined only when leave_party is
			 * already active and non-default; otherwise the argument becomes the member.
			 */
			public RequestBuilder mergeLeaveParty(LeavePartyRequest value) {
				if (leavePartyBuilder_ == null) {
					if (requestCase == 2 &&
							request != LeavePartyRequest.getDefaultInstance()) {
						request = LeavePartyRequest.newBuilder((LeavePartyRequest) request)
								.mergeLeavePartyRequest(value).buildPartial();
					} else {
						request = value;
					}
					onChanged();
				} else {
					if (requestCase == 2) {
						leavePartyBuilder_.mergeFrom(value);
					} else {
						leavePartyBuilder_.setMessage(value);
					}
				}
				requestCase = 2;
				return this;
			}

			/**
			 * Builds a whole Request just to read one member, so each call allocates a new message
			 * and, when a field builder exists, builds it as well. Use hasFormParty for a cheap
			 * presence check.
			 */
			public app.proto.PartyProto.FormPartyRequest getFormParty() {
				return buildPartial().getFormParty();
			}

			public app.proto.PartyProto.LeavePartyRequest getLeaveParty() {
				return buildPartial().getLeaveParty();
			}
			/**
			 * Reads the builder's own case directly, with no build step, unlike getFormParty.
			 */
			public boolean hasFormParty() {
				return requestCase == 1;
			}

			/**
			 * Drops the value only when form_party is the active member. The field builder is
			 * cleared in any case, and an active leave_party value is left alone.
			 */
			public RequestBuilder clearFormParty() {
				if (requestCase == 1) {
					requestCase = 0;
					request = null;
					onChanged();
				}
				if (formPartyBuilder_ != null) {
					formPartyBuilder_.clear();
				}
				return this;
			}

			/**
			 * Moves ownership of the value into a new SingleFieldBuilderV3. The new builder is
			 * seeded with the current member, or with the empty default when another member or
			 * none is set. request is then set to null so that buildPartial reads from the field
			 * builder.
			 */
			public FormPartyRequest.FormPartyRequestBuilder getFormPartyBuilder() {
				if (formPartyBuilder_ == null) {
					if (requestCase != 1) {
						request = FormPartyRequest.getDefaultInstance();
					}
					formPartyBuilder_ = new SingleFieldBuilderV3<>((FormPartyRequest) request, getParentForChildren(), isClean());
					request = null;
				}
				// The case becomes 1 even before anything is written, so calling this method alone
				// makes hasFormParty true, and an empty form_party will be serialized.
				requestCase = 1;
				onChanged();
				return formPartyBuilder_.getBuilder();
			}

			public boolean hasLeaveParty() {
				return requestCase == 2;
			}

			public RequestBuilder clearLeaveParty() {
				if (requestCase == 2) {
					requestCase = 0;
					request = null;
					onChanged();
				}
				if (leavePartyBuilder_ != null) {
					leavePartyBuilder_.clear();
				}
				return this;
			}

			/**
			 * Same ownership hand-off as getFormPartyBuilder for leave_party. Calling it replaces
			 * an active form_party with an empty leave_party.
			 */
			public LeavePartyRequest.LeavePartyRequestBuilder getLeavePartyBuilder() {
				if (leavePartyBuilder_ == null) {
					if (requestCase != 2) {
						request = LeavePartyRequest.getDefaultInstance();
					}
					leavePartyBuilder_ = new SingleFieldBuilderV3<>((LeavePartyRequest) request, getParentForChildren(), isClean());
					request = null;
				}
				requestCase = 2;
				onChanged();
				return leavePartyBuilder_.getBuilder();
			}

			public RequestCase getRequestCase() {
				return RequestCase.forNumber(requestCase);
			}

			/**
			 * Empties the oneof without touching the field builders. buildPartial ignores them
			 * while the case is 0, and a later merge into them goes through setMessage.
			 */
			public RequestBuilder clearRequest() {
				requestCase = 0;
				request = null;
				onChanged();
				return this;
			}
		}

		/**
		 * One parser instance shared by all callers. parsePartialFrom goes straight to the parsing
		 * constructor and does not call isInitialized.
		 */
		@Deprecated
		public static final Parser<Request>
		parser = new AbstractParser<Request>() {
			@Override
			public Request parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Request(input, extensionRegistry);
			}
		};

		/**
		 * Created once at class load with nothing set. newBuilder, toBuilder and the merge
		 * short-cut compare against this exact instance.
		 */
		private static final Request defaultInstance = new Request();
		public static Request getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public Request getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<Request> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

	}
	/**
	 * Top-level response envelope with a oneof named response over five payload messages, using
	 * field numbers 1 to 5. It is stored like Request's oneof: responseCase plus one Object.
	 */
	public static final class Response extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		private Response(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private Response() {
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Same loop as Request's parser with five member tags, each length-delimited. For example,
		 * 42 is (5 << 3) | 2, field 5, which is read as a PlayerLeftParty.
		 */
		private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						case 10 : {
							FormPartyResponse.FormPartyResponseBuilder subBuilder = null;
							// A repeated record for the member already read merges into it. A
							// record for any other member replaces it, because responseCase and
							// response are overwritten together.
							if (responseCase == 1) {
								subBuilder = ((FormPartyResponse) response).toBuilder();
							}
							response =
									input.readMessage(FormPartyResponse.parser, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFormPartyResponse(
										(FormPartyResponse) response);
								response = subBuilder.buildPartial();
							}
							responseCase = 1;
						break;
						}
						case 18 : {
							PlayerFormingParty.PlayerFormingPartyBuilder subBuilder = null;
							if (responseCase == 2) {
								subBuilder = ((PlayerFormingParty) response).toBuilder();
							}
							response =
									input.readMessage(PlayerFormingParty.parser, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergePlayerFormingParty(
										(PlayerFormingParty) response);
								response = subBuilder.buildPartial();
							}
							responseCase = 2;
						break;
						}
						case 26 : {
							PartyFormed.PartyFormedBuilder subBuilder = null;
							if (responseCase == 3) {
								subBuilder = ((PartyFormed) response).toBuilder();
							}
							response =
									input.readMessage(PartyFormed.parser, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergePartyFormed(
										(PartyFormed) response);
								response = subBuilder.buildPartial();
							}
							responseCase = 3;
						break;
						}
						case 34 : {
							LeavePartyResponse.LeavePartyResponseBuilder subBuilder = null;
							if (responseCase == 4) {
								subBuilder = ((LeavePartyResponse) response).toBuilder();
							}
							response =
									input.readMessage(LeavePartyResponse.parser, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeLeavePartyResponse(
										(LeavePartyResponse) response);
								response = subBuilder.buildPartial();
							}
							responseCase = 4;
						break;
						}
						case 42 : {
							PlayerLeftParty.PlayerLeftPartyBuilder subBuilder = null;
							if (responseCase == 5) {
								subBuilder = ((PlayerLeftParty) response).toBuilder();
							}
							response =
									input.readMessage(PlayerLeftParty.parser, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergePlayerLeftParty(
										(PlayerLeftParty) response);
								response = subBuilder.buildPartial();
							}
							responseCase = 5;
						break;
						}
						default : {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.responseDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PartyProto.responseFieldAccessorTable.ensureFieldAccessorsInitialized(
					Response.class, ResponseBuilder.class);
		}

		private int bitField0;
		/**
		 * Field number of the active payload, from 1 to 5, or 0 when none is set.
		 */
		private int responseCase = 0;
		/**
		 * Typed by responseCase; for example, a PartyFormed when the case is 3. It is null when
		 * the case is 0.
		 */
		private Object response;
		public enum ResponseCase
				implements com.google.protobuf.Internal.EnumLite {
			FORM_PARTY(1),
			PLAYER_FORMING_PARTY(2),
			PARTY_FORMED(3),
			LEAVE_PARTY(4),
			PLAYER_LEFT_PARTY(5),
			RESPONSE_NOT_SET(0);
			private final int number;

			private ResponseCase(int value) {
				number = value;
			}

			/**
			 * Returns null for numbers outside 0 to 5. Every assignment to responseCase in this
			 * class uses a number from that range.
			 */
			public static ResponseCase forNumber(int value) {
				switch (value) {
					case 1:
						return FORM_PARTY;
					case 2:
						return PLAYER_FORMING_PARTY;
					case 3:
						return PARTY_FORMED;
					case 4:
						return LEAVE_PARTY;
					case 5:
						return PLAYER_LEFT_PARTY;
					case 0:
						return RESPONSE_NOT_SET;
					default:
						return null;
				}
			}

			@Override
			public int getNumber() {
				return this.number;
			}
		};

		public ResponseCase
		getResponseCase() {
			return ResponseCase.forNumber(
					responseCase);
		}

		public boolean hasFormParty() {
			return responseCase == 1;
		}

		/**
		 * When another payload is active, this returns the empty FormPartyResponse and not null.
		 * The other payload getters below follow the same pattern with their own case numbers.
		 */
		public FormPartyResponse getFormParty() {
			if (responseCase == 1) {
				return (FormPartyResponse) response;
			}
			return FormPartyResponse.getDefaultInstance();
		}

		public boolean hasPlayerFormingParty() {
			return responseCase == 2;
		}

		public PlayerFormingParty getPlayerFormingParty() {
			if (responseCase == 2) {
				return (PlayerFormingParty) response;
			}
			return PlayerFormingParty.getDefaultInstance();
		}

		public boolean hasPartyFormed() {
			return responseCase == 3;
		}

		public PartyFormed getPartyFormed() {
			if (responseCase == 3) {
				return (PartyFormed) response;
			}
			return PartyFormed.getDefaultInstance();
		}

		public boolean hasLeaveParty() {
			return responseCase == 4;
		}

		public LeavePartyResponse getLeaveParty() {
			if (responseCase == 4) {
				return (LeavePartyResponse) response;
			}
			return LeavePartyResponse.getDefaultInstance();
		}

		public boolean hasPlayerLeftParty() {
			return responseCase == 5;
		}

		public PlayerLeftParty getPlayerLeftParty() {
			if (responseCase == 5) {
				return (PlayerLeftParty) response;
			}
			return PlayerLeftParty.getDefaultInstance();
		}

		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// At most one of these branches runs, since responseCase holds a single number.
			// Unknown fields always follow the payload.
			if (responseCase == 1) {
				output.writeMessage(1, (FormPartyResponse) response);
			}
			if (responseCase == 2) {
				output.writeMessage(2, (PlayerFormingParty) response);
			}
			if (responseCase == 3) {
				output.writeMessage(3, (PartyFormed) response);
			}
			if (responseCase == 4) {
				output.writeMessage(4, (LeavePartyResponse) response);
			}
			if (responseCase == 5) {
				output.writeMessage(5, (PlayerLeftParty) response);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			// Cached after the first call, with -1 meaning not computed. For example, an empty
			// PlayerLeftParty payload adds 2 bytes: tag 42 and length 0.
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (responseCase == 1) {
				size += CodedOutputStream
						.computeMessageSize(1, (FormPartyResponse) response);
			}
			if (responseCase == 2) {
				size += CodedOutputStream
						.computeMessageSize(2, (PlayerFormingParty) response);
			}
			if (responseCase == 3) {
				size += CodedOutputStream
						.computeMessageSize(3, (PartyFormed) response);
			}
			if (responseCase == 4) {
				size += CodedOutputStream
						.computeMessageSize(4, (LeavePartyResponse) response);
			}
			if (responseCase == 5) {
				size += CodedOutputStream
						.computeMessageSize(5, (PlayerLeftParty) response);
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
			if (!(obj instanceof Response)) {
				return super.equals(obj);
			}
			Response other = (Response) obj;

			// A mismatched case fails immediately, so two responses carrying different payload
			// types are never equal, even when both payloads are empty.
			if (!getResponseCase().equals(other.getResponseCase())) return false;
			switch (responseCase) {
				case 1:
					if (!getFormParty()
							.equals(other.getFormParty()))
						return false;
					break;
				case 2:
					if (!getPlayerFormingParty()
							.equals(other.getPlayerFormingParty()))
						return false;
					break;
				case 3:
					if (!getPartyFormed()
							.equals(other.getPartyFormed()))
						return false;
					break;
				case 4:
					if (!getLeaveParty()
							.equals(other.getLeaveParty()))
						return false;
					break;
				case 5:
					if (!getPlayerLeftParty()
							.equals(other.getPlayerLeftParty()))
						return false;
					break;
				case 0:
				default:
			}
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			// Folds in the active payload's field number before its hash, so equal payload hashes
			// under different cases still give different inputs to the mix.
			hash = 779 + getDescriptor()
					.hashCode();
			switch (responseCase) {
				case 1:
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getFormParty()
							.hashCode();
					break;
				case 2:
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getPlayerFormingParty()
							.hashCode();
					break;
				case 3:
					hash = (37 * hash) + 3;
					hash = (53 * hash) + getPartyFormed()
							.hashCode();
					break;
				case 4:
					hash = (37 * hash) + 4;
					hash = (53 * hash) + getLeaveParty()
							.hashCode();
					break;
				case 5:
					hash = (37 * hash) + 5;
					hash = (53 * hash) + getPlayerLeftParty()
							.hashCode();
					break;
				case 0:
				default:
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static ResponseBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static ResponseBuilder newBuilder(
				Response prototype) {
			return defaultInstance.toBuilder().mergeResponse(prototype);
		}

		@Override
		public ResponseBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public ResponseBuilder toBuilder() {
			return this == defaultInstance
					? new ResponseBuilder() : new ResponseBuilder().mergeResponse(this);
		}

		@Override
		protected ResponseBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			ResponseBuilder builder = new ResponseBuilder(parent);
			return builder;
		}
		/**
		 * Mutable counterpart of Response, with one optional SingleFieldBuilderV3 per payload.
		 * Once a payload's field builder exists, it owns that payload's value and response stays
		 * null for it.
		 */
		public static final class ResponseBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						ResponseBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.responseFieldAccessorTable.ensureFieldAccessorsInitialized(
						Response.class, ResponseBuilder.class);
			}

			private ResponseBuilder() {
				maybeForceBuilderInitialization();
			}

			private ResponseBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public ResponseBuilder clear() {
				// Clears every field builder that exists and then resets the case, so the next
				// buildPartial produces an empty Response.
				super.clear();
				if (formPartyBuilder_ != null) {
					formPartyBuilder_.clear();
				}
				if (playerFormingPartyBuilder_ != null) {
					playerFormingPartyBuilder_.clear();
				}
				if (partyFormedBuilder_ != null) {
					partyFormedBuilder_.clear();
				}
				if (leavePartyBuilder_ != null) {
					leavePartyBuilder_.clear();
				}
				if (playerLeftPartyBuilder_ != null) {
					playerLeftPartyBuilder_.clear();
				}
				responseCase = 0;
				response = null;
				return this;
			}

			@Override
			public ResponseBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public ResponseBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final ResponseBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final ResponseBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.responseDescriptor;
			}

			@Override
			public Response getDefaultInstanceForType() {
				return Response.getDefaultInstance();
			}

			@Override
			public Response build() {
				Response result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Response buildPartial() {
				// Copies only the payload whose number matches responseCase. It reads from that
				// payload's field builder when there is one, because response is null in that
				// state.
				Response result = new Response(this);
				if (responseCase == 1) {
					if (formPartyBuilder_ == null) {
						result.response = response;
					} else {
						result.response = formPartyBuilder_.build();
					}
				}
				if (responseCase == 2) {
					if (playerFormingPartyBuilder_ == null) {
						result.response = response;
					} else {
						result.response = playerFormingPartyBuilder_.build();
					}
				}
				if (responseCase == 3) {
					if (partyFormedBuilder_ == null) {
						result.response = response;
					} else {
						result.response = partyFormedBuilder_.build();
					}
				}
				if (responseCase == 4) {
					if (leavePartyBuilder_ == null) {
						result.response = response;
					} else {
						result.response = leavePartyBuilder_.build();
					}
				}
				if (responseCase == 5) {
					if (playerLeftPartyBuilder_ == null) {
						result.response = response;
					} else {
						result.response = playerLeftPartyBuilder_.build();
					}
				}
				result.bitField0 = 0;
				result.responseCase = responseCase;
				onBuilt();
				return result;
			}

			@Override
			public ResponseBuilder clone() {
				return super.clone();
			}

			@Override
			public ResponseBuilder mergeFrom(Message other) {
				if (other instanceof Response) {
					return mergeResponse((Response)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public ResponseBuilder mergeResponse(Response other) {
				// Returns early only for the shared default instance. Otherwise it merges the
				// active payload, and a payload of a different type replaces this builder's
				// current one.
				if (other == Response.getDefaultInstance())
					return this;
				switch (other.getResponseCase()) {
					case FORM_PARTY: {
						mergeFormParty(other.getFormParty());
						break;
					}
					case PLAYER_FORMING_PARTY: {
						mergePlayerFormingParty(other.getPlayerFormingParty());
						break;
					}
					case PARTY_FORMED: {
						mergePartyFormed(other.getPartyFormed());
						break;
					}
					case LEAVE_PARTY: {
						mergeLeaveParty(other.getLeaveParty());
						break;
					}
					case PLAYER_LEFT_PARTY: {
						mergePlayerLeftParty(other.getPlayerLeftParty());
						break;
					}
					case RESPONSE_NOT_SET: {
						break;
					}
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public ResponseBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				Response parsedMessage = null;
				try {
					// A partially parsed Response is still merged in the finally block before the
					// I/O error propagates, so the builder keeps whatever was read.
					parsedMessage = Response.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Response) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeResponse(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder-side case and value, with the same 0 to 5 meaning as the message fields.
			 */
			private int responseCase = 0;
			private Object response;

			private SingleFieldBuilderV3<
					FormPartyResponse, FormPartyResponse.FormPartyResponseBuilder, MessageOrBuilder> formPartyBuilder_;

			/**
			 * Merges into the existing FormPartyResponse only when case 1 is active and not the
			 * shared default. Otherwise the argument becomes the payload, replacing any other one.
			 */
			public ResponseBuilder mergeFormParty(FormPartyResponse value) {
				if (formPartyBuilder_ == null) {
					if (responseCase == 1 &&
							response != FormPartyResponse.getDefaultInstance()) {
						response = FormPartyResponse.newBuilder((FormPartyResponse) response)
								.mergeFormPartyResponse(value).buildPartial();
					} else {
						response = value;
					}
					onChanged();
				} else {
					if (responseCase == 1) {
						formPartyBuilder_.mergeFrom(value);
					} else {
						formPartyBuilder_.setMessage(value);
					}
				}
				responseCase = 1;
				return this;
			}

			private SingleFieldBuilderV3<
					PlayerFormingParty, PlayerFormingParty.PlayerFormingPartyBuilder, MessageOrBuilder> playerFormingPartyBuilder_;

			/**
			 * Same rule as mergeFormParty with case 2. Two PlayerFormingParty values merge field
			 * by field, so a field set in the argument overwrites the old one and unset fields
			 * keep it.
			 */
			public ResponseBuilder mergePlayerFormingParty(PlayerFormingParty value) {
				if (playerFormingPartyBuilder_ == null) {
					if (responseCase == 2 &&
							response != PlayerFormingParty.getDefaultInstance()) {
						response = PlayerFormingParty.newBuilder((PlayerFormingParty) response)
								.mergePlayerFormingParty(value).buildPartial();
					} else {
						response = value;
					}
					onChanged();
				} else {
					if (responseCase == 2) {
						playerFormingPartyBuilder_.mergeFrom(value);
					} else {
						playerFormingPartyBuilder_.setMessage(value);
					}
				}
				responseCase = 2;
				return this;
			}

			private SingleFieldBuilderV3<
					PartyFormed, PartyFormed.PartyFormedBuilder, MessageOrBuilder> partyFormedBuilder_;

			/**
			 * Same rule with case 3. When both values are PartyFormed, their player_map_id lists
			 * are concatenated rather than replaced, through mergePartyFormed.
			 */
			public ResponseBuilder mergePartyFormed(PartyFormed value) {
				if (partyFormedBuilder_ == null) {
					if (responseCase == 3 &&
							response != PartyFormed.getDefaultInstance()) {
						response = PartyFormed.newBuilder((PartyFormed) response)
								.mergePartyFormed(value).buildPartial();
					} else {
						response = value;
					}
					onChanged();
				} else {
					if (responseCase == 3) {
						partyFormedBuilder_.mergeFrom(value);
					} else {
						partyFormedBuilder_.setMessage(value);
					}
				}
				responseCase = 3;
				return this;
			}

			private SingleFieldBuilderV3<
					LeavePartyResponse, LeavePartyResponse.LeavePartyResponseBuilder, MessageOrBuilder> leavePartyBuilder_;

			public ResponseBuilder mergeLeaveParty(LeavePartyResponse value) {
				if (leavePartyBuilder_ == null) {
					if (responseCase == 4 &&
							response != LeavePartyResponse.getDefaultInstance()) {
						response = LeavePartyResponse.newBuilder((LeavePartyResponse) response)
								.mergeLeavePartyResponse(value).buildPartial();
					} else {
						response = value;
					}
					onChanged();
				} else {
					if (responseCase == 4) {
						leavePartyBuilder_.mergeFrom(value);
					} else {
						leavePartyBuilder_.setMessage(value);
					}
				}
				responseCase = 4;
				return this;
			}

			private SingleFieldBuilderV3<
					PlayerLeftParty, PlayerLeftParty.PlayerLeftPartyBuilder, MessageOrBuilder> playerLeftPartyBuilder_;

			public ResponseBuilder mergePlayerLeftParty(PlayerLeftParty value) {
				if (playerLeftPartyBuilder_ == null) {
					if (responseCase == 5 &&
							response != PlayerLeftParty.getDefaultInstance()) {
						response = PlayerLeftParty.newBuilder((PlayerLeftParty) response)
								.mergePlayerLeftParty(value).buildPartial();
					} else {
						response = value;
					}
					onChanged();
				} else {
					if (responseCase == 5) {
						playerLeftPartyBuilder_.mergeFrom(value);
					} else {
						playerLeftPartyBuilder_.setMessage(value);
					}
				}
				responseCase = 5;
				return this;
			}

			public app.proto.PartyProto.FormPartyResponse getFormParty() {
				return buildPartial().getFormParty();
			}

			/**
			 * Gives the same answer as checking responseCase == 1, but builds a full Response
			 * first. The other has methods on this builder do the same.
			 */
			public boolean hasFormParty() {
				return buildPartial().hasFormParty();
			}

			public app.proto.PartyProto.PlayerFormingParty getPlayerFormingParty() {
				return buildPartial().getPlayerFormingParty();
			}

			public boolean hasPlayerFormingParty() {
				return buildPartial().hasPlayerFormingParty();
			}

			public app.proto.PartyProto.PartyFormed getPartyFormed() {
				return buildPartial().getPartyFormed();
			}

			public boolean hasPartyFormed() {
				return buildPartial().hasPartyFormed();
			}

			public app.proto.PartyProto.LeavePartyResponse getLeaveParty() {
				return buildPartial().getLeaveParty();
			}

			public boolean hasLeaveParty() {
				return buildPartial().hasLeaveParty();
			}

			public app.proto.PartyProto.PlayerLeftParty getPlayerLeftParty() {
				return buildPartial().getPlayerLeftParty();
			}

			public boolean hasPlayerLeftParty() {
				return buildPartial().hasPlayerLeftParty();
			}
			/**
			 * Plain path rejects null, stores the value and switches the case to 1, discarding any
			 * other payload. With a field builder the value goes into it instead.
			 */
			public ResponseBuilder setFormParty(FormPartyResponse value) {
				if (formPartyBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					response = value;
					onChanged();
				} else {
					formPartyBuilder_.setMessage(value);
				}
				responseCase = 1;
				return this;
			}


			/**
			 * Clears only when form_party is the active payload. The field builder is emptied
			 * regardless, which does not affect another active payload.
			 */
			public ResponseBuilder clearFormParty() {
				if (responseCase == 1) {
					responseCase = 0;
					response = null;
					onChanged();
				}
				if (formPartyBuilder_ != null) {
					formPartyBuilder_.clear();
				}
				return this;
			}

			/**
			 * Seeds a new field builder with the current FormPartyResponse, or the empty default
			 * if another case is active, and hands ownership to it. The case becomes 1
			 * immediately.
			 */
			public FormPartyResponse.FormPartyResponseBuilder getFormPartyBuilder() {
				if (formPartyBuilder_ == null) {
					if (responseCase != 1) {
						response = FormPartyResponse.getDefaultInstance();
					}
					formPartyBuilder_ = new SingleFieldBuilderV3<>((FormPartyResponse) response, getParentForChildren(), isClean());
					response = null;
				}
				responseCase = 1;
				onChanged();
				return formPartyBuilder_.getBuilder();
			}

			public ResponseBuilder setPlayerFormingParty(PlayerFormingParty value) {
				if (playerFormingPartyBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					response = value;
					onChanged();
				} else {
					playerFormingPartyBuilder_.setMessage(value);
				}
				responseCase = 2;
				return this;
			}


			public ResponseBuilder clearPlayerFormingParty() {
				if (responseCase == 2) {
					responseCase = 0;
					response = null;
					onChanged();
				}
				if (playerFormingPartyBuilder_ != null) {
					playerFormingPartyBuilder_.clear();
				}
				return this;
			}

			/**
			 * Same hand-off for case 2. An active payload of another type is replaced by an empty
			 * PlayerFormingParty the moment this is called.
			 */
			public PlayerFormingParty.PlayerFormingPartyBuilder getPlayerFormingPartyBuilder() {
				if (playerFormingPartyBuilder_ == null) {
					if (responseCase != 2) {
						response = PlayerFormingParty.getDefaultInstance();
					}
					playerFormingPartyBuilder_ = new SingleFieldBuilderV3<>((PlayerFormingParty) response, getParentForChildren(), isClean());
					response = null;
				}
				responseCase = 2;
				onChanged();
				return playerFormingPartyBuilder_.getBuilder();
			}

			public ResponseBuilder setPartyFormed(PartyFormed value) {
				if (partyFormedBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					response = value;
					onChanged();
				} else {
					partyFormedBuilder_.setMessage(value);
				}
				responseCase = 3;
				return this;
			}


			public ResponseBuilder clearPartyFormed() {
				if (responseCase == 3) {
					responseCase = 0;
					response = null;
					onChanged();
				}
				if (partyFormedBuilder_ != null) {
					partyFormedBuilder_.clear();
				}
				return this;
			}

			/**
			 * Same hand-off for case 3. Later edits to the returned PartyFormedBuilder reach this
			 * builder through getParentForChildren.
			 */
			public PartyFormed.PartyFormedBuilder getPartyFormedBuilder() {
				if (partyFormedBuilder_ == null) {
					if (responseCase != 3) {
						response = PartyFormed.getDefaultInstance();
					}
					partyFormedBuilder_ = new SingleFieldBuilderV3<>((PartyFormed) response, getParentForChildren(), isClean());
					response = null;
				}
				responseCase = 3;
				onChanged();
				return partyFormedBuilder_.getBuilder();
			}

			public ResponseBuilder setLeaveParty(LeavePartyResponse value) {
				if (leavePartyBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					response = value;
					onChanged();
				} else {
					leavePartyBuilder_.setMessage(value);
				}
				responseCase = 4;
				return this;
			}


			public ResponseBuilder clearLeaveParty() {
				if (responseCase == 4) {
					responseCase = 0;
					response = null;
					onChanged();
				}
				if (leavePartyBuilder_ != null) {
					leavePartyBuilder_.clear();
				}
				return this;
			}

			/**
			 * Same hand-off for case 4, seeding with the current LeavePartyResponse when it is
			 * already active.
			 */
			public LeavePartyResponse.LeavePartyResponseBuilder getLeavePartyBuilder() {
				if (leavePartyBuilder_ == null) {
					if (responseCase != 4) {
						response = LeavePartyResponse.getDefaultInstance();
					}
					leavePartyBuilder_ = new SingleFieldBuilderV3<>((LeavePartyResponse) response, getParentForChildren(), isClean());
					response = null;
				}
				responseCase = 4;
				onChanged();
				return leavePartyBuilder_.getBuilder();
			}

			public ResponseBuilder setPlayerLeftParty(PlayerLeftParty value) {
				if (playerLeftPartyBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					response = value;
					onChanged();
				} else {
					playerLeftPartyBuilder_.setMessage(value);
				}
				responseCase = 5;
				return this;
			}


			public ResponseBuilder clearPlayerLeftParty() {
				if (responseCase == 5) {
					responseCase = 0;
					response = null;
					onChanged();
				}
				if (playerLeftPartyBuilder_ != null) {
					playerLeftPartyBuilder_.clear();
				}
				return this;
			}

			/**
			 * Same hand-off for case 5.
			 */
			public PlayerLeftParty.PlayerLeftPartyBuilder getPlayerLeftPartyBuilder() {
				if (playerLeftPartyBuilder_ == null) {
					if (responseCase != 5) {
						response = PlayerLeftParty.getDefaultInstance();
					}
					playerLeftPartyBuilder_ = new SingleFieldBuilderV3<>((PlayerLeftParty) response, getParentForChildren(), isClean());
					response = null;
				}
				responseCase = 5;
				onChanged();
				return playerLeftPartyBuilder_.getBuilder();
			}

			public ResponseCase getResponseCase() {
				return ResponseCase.forNumber(responseCase);
			}

			/**
			 * Resets the case and value but leaves the field builders in place. They are ignored
			 * until their case is set again.
			 */
			public ResponseBuilder clearResponse() {
				responseCase = 0;
				response = null;
				onChanged();
				return this;
			}
		}

		@Deprecated
		public static final Parser<Response>
		parser = new AbstractParser<Response>() {
			@Override
			public Response parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Response(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty Response with case 0, used by newBuilder and by the identity short-cut in
		 * mergeResponse.
		 */
		private static final Response defaultInstance = new Response();
		public static Response getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public Response getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<Response> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

	}
	/**
	 * Empty message with no declared fields. All of its content is whatever unknown fields were
	 * parsed or merged into it.
	 */
	public static final class FormPartyRequest extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		private FormPartyRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private FormPartyRequest() {

		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * With no known fields, every nonzero tag is passed to parseUnknownField, so an empty
		 * stream and any unrecognized data both parse without error.
		 */
		private FormPartyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						default : {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.formPartyDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PartyProto.formPartyFieldAccessorTable.ensureFieldAccessorsInitialized(
					FormPartyRequest.class, FormPartyRequestBuilder.class);
		}

		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Writes nothing but unknown fields, so a freshly built FormPartyRequest serializes to
			// 0 bytes.
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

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
			if (!(obj instanceof FormPartyRequest)) {
				return super.equals(obj);
			}
			FormPartyRequest other = (FormPartyRequest) obj;

			// Equality rests solely on unknown fields. Two FormPartyRequest values with no
			// unrecognized data are always equal.
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor()
					.hashCode();
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static FormPartyRequestBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static FormPartyRequestBuilder newBuilder(
				FormPartyRequest prototype) {
			return defaultInstance.toBuilder().mergeFormPartyRequest(prototype);
		}

		@Override
		public FormPartyRequestBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public FormPartyRequestBuilder toBuilder() {
			return this == defaultInstance
					? new FormPartyRequestBuilder() : new FormPartyRequestBuilder().mergeFormPartyRequest(this);
		}

		@Override
		protected FormPartyRequestBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			FormPartyRequestBuilder builder = new FormPartyRequestBuilder(parent);
			return builder;
		}
		public static final class FormPartyRequestBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						FormPartyRequestBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.formPartyFieldAccessorTable.ensureFieldAccessorsInitialized(
						FormPartyRequest.class, FormPartyRequestBuilder.class);
			}

			private FormPartyRequestBuilder() {
				maybeForceBuilderInitialization();
			}

			private FormPartyRequestBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public FormPartyRequestBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public FormPartyRequestBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final FormPartyRequestBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final FormPartyRequestBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.formPartyDescriptor;
			}

			@Override
			public FormPartyRequest getDefaultInstanceForType() {
				return FormPartyRequest.getDefaultInstance();
			}

			@Override
			public FormPartyRequest build() {
				FormPartyRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public FormPartyRequest buildPartial() {
				// Nothing is copied here; the unknown fields reach the result through the
				// superclass constructor.
				FormPartyRequest result = new FormPartyRequest(this);
				onBuilt();
				return result;
			}

			@Override
			public FormPartyRequestBuilder clone() {
				return super.clone();
			}

			@Override
			public FormPartyRequestBuilder mergeFrom(Message other) {
				if (other instanceof FormPartyRequest) {
					return mergeFormPartyRequest((FormPartyRequest)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public FormPartyRequestBuilder mergeFormPartyRequest(FormPartyRequest other) {
				// Merging adds only the other message's unknown fields. An identity match with the
				// default returns without calling onChanged.
				if (other == FormPartyRequest.getDefaultInstance())
					return this;
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public FormPartyRequestBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				FormPartyRequest parsedMessage = null;
				try {
					parsedMessage = FormPartyRequest.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (FormPartyRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFormPartyRequest(parsedMessage);
					}
				}
				return this;
			}

		}

		@Deprecated
		public static final Parser<FormPartyRequest>
		parser = new AbstractParser<FormPartyRequest>() {
			@Override
			public FormPartyRequest parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new FormPartyRequest(input, extensionRegistry);
			}
		};

		private static final FormPartyRequest defaultInstance = new FormPartyRequest();
		public static FormPartyRequest getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public FormPartyRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<FormPartyRequest> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

	}
	/**
	 * Carries one optional enum field, status (field 1), with an explicit presence bit. An unset
	 * status is therefore different from UNKNOWN_STATUS set explicitly, even though getStatus
	 * returns UNKNOWN_STATUS for both.
	 */
	public static final class FormPartyResponse extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		private FormPartyResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private FormPartyResponse() {
			status = 0;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private FormPartyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						// Tag 8 is (1 << 3) | 0: field 1 encoded as a varint.
						case 8 : {
							int rawValue = input.readEnum();
							FormPartyResponseStatus value = FormPartyResponseStatus.valueOf(rawValue);
							// A number with no matching constant goes to the unknown fields
							// instead of status. For example, raw 7 is not 0, 1 or 2, so hasStatus
							// stays false but writeTo still emits it through unknownFields.
							if (value == null) {
								unknownFields.mergeVarintField(1, rawValue);
							} else {
								bitField0 |= 1;
								status = rawValue;
							}
						break;
						}
						default : {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.formPartyResponseDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PartyProto.formPartyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
					FormPartyResponse.class, FormPartyResponseBuilder.class);
		}

		/**
		 * Status values with their wire numbers 0, 1 and 2. The message stores the raw number, not
		 * the constant.
		 */
		public enum FormPartyResponseStatus
				implements ProtocolMessageEnum {
			UNKNOWN_STATUS(0),
			SUCCESSFUL(1),
			OTHER_ERROR(2),
			;

			@Deprecated
			public static FormPartyResponseStatus valueOf(int value) {
				return forNumber(value);
			}

			/**
			 * Returns null for anything outside 0 to 2. Parsing and getStatus both check for that
			 * null.
			 */
			public static FormPartyResponseStatus forNumber(int value) {
				switch (value) {
					case 0: return UNKNOWN_STATUS;
					case 1: return SUCCESSFUL;
					case 2: return OTHER_ERROR;
					default: return null;
				}
			}

			public static FormPartyResponseStatus valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			/**
			 * Lookup from wire number to constant, built on forNumber, so it also yields null for
			 * unknown numbers.
			 */
			private static final com.google.protobuf.Internal.EnumLiteMap<
					FormPartyResponseStatus> internalValueMap =
					new com.google.protobuf.Internal.EnumLiteMap<
							FormPartyResponseStatus>() {
						@Override
						public FormPartyResponseStatus findValueByNumber(
								int number) {
							return FormPartyResponseStatus.forNumber(number);
						}
					};

			@Override
			public final com.google.protobuf.Descriptors.EnumValueDescriptor
			getValueDescriptor() {
				// Indexes the descriptor's values by ordinal. This matches the right value as long
				// as the constants here stay declared in the same order as in the descriptor.
				return getDescriptor().getValues().get(ordinal());
			}
			@Override
			public final com.google.protobuf.Descriptors.EnumDescriptor
			getDescriptorForType() {
				return getDescriptor();
			}
			public static final com.google.protobuf.Descriptors.EnumDescriptor
			getDescriptor() {
				// The status enum is the first enum type nested in this message's descriptor.
				return FormPartyResponse.getDescriptor().getEnumTypes().get(0);
			}

			private static final FormPartyResponseStatus[] VALUES = values();

			private final int number;

			private FormPartyResponseStatus(int value) {
				number = value;
			}

			@Override
			public final int getNumber() {
				return number;
			}

		}

		/**
		 * Bit 0x1 records whether status was set.
		 */
		private int bitField0;

		/**
		 * Raw enum number. It stays 0 when unset and is only assigned values that forNumber
		 * accepts.
		 */
		private int status;

		public boolean hasStatus() {
			return ((bitField0
					& 0x00000001) != 0);
		}

		public FormPartyResponseStatus getStatus() {
			// Returns UNKNOWN_STATUS both when status is unset and when the stored number has no
			// constant. Call hasStatus to tell these apart from an explicit UNKNOWN_STATUS.
			FormPartyResponseStatus result = FormPartyResponseStatus.valueOf(status);
			return result == null ? FormPartyResponseStatus.UNKNOWN_STATUS : result;
		}

		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Presence, not value, decides the write. setStatus(UNKNOWN_STATUS) emits 2 bytes, tag
			// 8 and value 0, while an unset status emits nothing.
			if (((bitField0
					& 0x00000001) != 0)) {
				output.writeEnum(1, status);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			// For example, a status of SUCCESSFUL costs 2 bytes: 1 tag byte and 1 varint byte for
			// the value 1.
			if (((bitField0
					& 0x00000001) != 0)) {
				size += CodedOutputStream
						.computeEnumSize(1, status);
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
			if (!(obj instanceof FormPartyResponse)) {
				return super.equals(obj);
			}
			FormPartyResponse other = (FormPartyResponse) obj;

			// Presence is compared first, so an explicit UNKNOWN_STATUS never equals an unset
			// status, even though both store 0.
			if (hasStatus() != other.hasStatus()) return false;
			if (hasStatus()) {
				if (status != other.status) return false;
			}
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor()
					.hashCode();
			// Only a present status contributes, so the hash agrees with equals.
			if (hasStatus()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + status;
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static FormPartyResponseBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static FormPartyResponseBuilder newBuilder(
				FormPartyResponse prototype) {
			return defaultInstance.toBuilder().mergeFormPartyResponse(prototype);
		}

		@Override
		public FormPartyResponseBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public FormPartyResponseBuilder toBuilder() {
			return this == defaultInstance
					? new FormPartyResponseBuilder() : new FormPartyResponseBuilder().mergeFormPartyResponse(this);
		}

		@Override
		protected FormPartyResponseBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			FormPartyResponseBuilder builder = new FormPartyResponseBuilder(parent);
			return builder;
		}
		public static final class FormPartyResponseBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						FormPartyResponseBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.formPartyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
						FormPartyResponse.class, FormPartyResponseBuilder.class);
			}

			private FormPartyResponseBuilder() {
				maybeForceBuilderInitialization();
			}

			private FormPartyResponseBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public FormPartyResponseBuilder clear() {
				// Clearing must reset both the value and its bit. Otherwise buildPartial would
				// copy a stale number alongside a cleared presence bit.
				super.clear();
				status = 0;
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			@Override
			public FormPartyResponseBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public FormPartyResponseBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final FormPartyResponseBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final FormPartyResponseBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.formPartyResponseDescriptor;
			}

			@Override
			public FormPartyResponse getDefaultInstanceForType() {
				return FormPartyResponse.getDefaultInstance();
			}

			@Override
			public FormPartyResponse build() {
				FormPartyResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public FormPartyResponse buildPartial() {
				// The value is copied unconditionally, but the bit only when it is set. When
				// unset, the value is 0 because clear and clearStatus keep it at 0.
				FormPartyResponse result = new FormPartyResponse(this);
				int to_bitField0_ = 0;
				int from_bitField0_ = bitField0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					to_bitField0_ |= 0x00000001;
				}
				result.status = status;
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public FormPartyResponseBuilder clone() {
				return super.clone();
			}

			@Override
			public FormPartyResponseBuilder mergeFrom(Message other) {
				if (other instanceof FormPartyResponse) {
					return mergeFormPartyResponse((FormPartyResponse)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public FormPartyResponseBuilder mergeFormPartyResponse(FormPartyResponse other) {
				if (other == FormPartyResponse.getDefaultInstance())
					return this;
				// Only a status that is present in the other message overwrites this builder's
				// status. An absent status leaves it unchanged.
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public FormPartyResponseBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				FormPartyResponse parsedMessage = null;
				try {
					parsedMessage = FormPartyResponse.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (FormPartyResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFormPartyResponse(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0;
			private int status = 0;

			/**
			 * Stores the constant's wire number and marks it present. A null argument is rejected
			 * before any state changes.
			 */
			public FormPartyResponseBuilder setStatus(FormPartyResponseStatus value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0 |= 0x00000001;
				status = value.getNumber();
				onChanged();
				return this;
			}

			/**
			 * Builds a whole message to map the raw number back to a constant, so an unset status
			 * reads as UNKNOWN_STATUS.
			 */
			public app.proto.PartyProto.FormPartyResponse.FormPartyResponseStatus getStatus() {
				return buildPartial().getStatus();
			}

			/**
			 * Removes presence and sets the value back to 0, so the next build omits field 1.
			 */
			public FormPartyResponseBuilder clearStatus() {
				bitField0 = (bitField0 & ~0x00000001);
				status = 0;
				onChanged();
				return this;
			}

			public boolean hasStatus() {
				return (bitField0 & 0x00000001) != 0;
			}
		}

		@Deprecated
		public static final Parser<FormPartyResponse>
		parser = new AbstractParser<FormPartyResponse>() {
			@Override
			public FormPartyResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new FormPartyResponse(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty instance: status unset, stored value 0.
		 */
		private static final FormPartyResponse defaultInstance = new FormPartyResponse();
		public static FormPartyResponse getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public FormPartyResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<FormPartyResponse> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

	}
	/**
	 * Two optional int64 fields, each with its own presence bit. Bit 0x1 is player_map_id (field
	 * 1) and bit 0x2 is party_forming_unix_millis (field 2).
	 */
	public static final class PlayerFormingParty extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		private PlayerFormingParty(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private PlayerFormingParty() {
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private PlayerFormingParty(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						// Tags 8 and 16 are fields 1 and 2 as varints. If a field repeats in the
						// stream, the last value read wins.
						case 8 : {
							bitField0 |= 0x00000001;
							playerMapId_ = input.readInt64();
						break;
						}
						case 16 : {
							bitField0 |= 0x00000002;
							partyFormingUnixMillis_ = input.readInt64();
						break;
						}
						default : {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.playerFormingPartyDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PartyProto.playerFormingPartyFieldAccessorTable.ensureFieldAccessorsInitialized(
					PlayerFormingParty.class, PlayerFormingPartyBuilder.class);
		}

		/**
		 * Presence bits for the two fields. A value of 0 that is present still has its bit set.
		 */
		private int bitField0;

		private long playerMapId_;

		public boolean hasPlayerMapId() {
			return ((bitField0
					& 0x00000001) != 0);
		}

		public long getPlayerMapId() {
			return playerMapId_;
		}

		private long partyFormingUnixMillis_;

		public boolean hasPartyFormingUnixMillis() {
			return ((bitField0
					& 0x00000002) != 0);
		}

		public long getPartyFormingUnixMillis() {
			return partyFormingUnixMillis_;
		}

		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Each field is written only when its bit is set. A field explicitly set to 0 is
			// therefore still written, as 2 bytes.
			if (((bitField0
					& 0x00000001) != 0)) {
				output.writeInt64(1, playerMapId_);
			}
			if (((bitField0
					& 0x00000002) != 0)) {
				output.writeInt64(2, partyFormingUnixMillis_);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			// For example, a player_map_id of 1 costs 2 bytes: tag plus one varint byte. A
			// negative int64 takes a 10-byte varint, so it costs 11 bytes.
			if (((bitField0
					& 0x00000001) != 0)) {
				size += CodedOutputStream
						.computeInt64Size(1, playerMapId_);
			}
			if (((bitField0
					& 0x00000002) != 0)) {
				size += CodedOutputStream
						.computeInt64Size(2, partyFormingUnixMillis_);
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
			if (!(obj instanceof PlayerFormingParty)) {
				return super.equals(obj);
			}
			PlayerFormingParty other = (PlayerFormingParty) obj;

			// Presence and value are compared per field, so 0-present and unset are unequal.
			if (hasPlayerMapId() != other.hasPlayerMapId()) return false;
			if (hasPlayerMapId()) {
				if (!(getPlayerMapId()
						== other.getPlayerMapId())) return false;
			}
			if (hasPartyFormingUnixMillis() != other.hasPartyFormingUnixMillis()) return false;
			if (hasPartyFormingUnixMillis()) {
				if (!(getPartyFormingUnixMillis()
						== other.getPartyFormingUnixMillis())) return false;
			}
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor()
					.hashCode();
			// hashLong folds the 64-bit value into an int before it is mixed in, and each field is
			// mixed in only when present.
			if (hasPlayerMapId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + com.google.protobuf.Internal
				.hashLong(
						getPlayerMapId());
			}
			if (hasPartyFormingUnixMillis()) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + com.google.protobuf.Internal
				.hashLong(
						getPartyFormingUnixMillis());
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static PlayerFormingPartyBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static PlayerFormingPartyBuilder newBuilder(
				PlayerFormingParty prototype) {
			return defaultInstance.toBuilder().mergePlayerFormingParty(prototype);
		}

		@Override
		public PlayerFormingPartyBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public PlayerFormingPartyBuilder toBuilder() {
			return this == defaultInstance
					? new PlayerFormingPartyBuilder() : new PlayerFormingPartyBuilder().mergePlayerFormingParty(this);
		}

		@Override
		protected PlayerFormingPartyBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			PlayerFormingPartyBuilder builder = new PlayerFormingPartyBuilder(parent);
			return builder;
		}
		public static final class PlayerFormingPartyBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						PlayerFormingPartyBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.playerFormingPartyFieldAccessorTable.ensureFieldAccessorsInitialized(
						PlayerFormingParty.class, PlayerFormingPartyBuilder.class);
			}

			private PlayerFormingPartyBuilder() {
				maybeForceBuilderInitialization();
			}

			private PlayerFormingPartyBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public PlayerFormingPartyBuilder clear() {
				super.clear();
				// Zeroes both values and clears both presence bits in one mask.
				playerMapId_ = 0L;
				partyFormingUnixMillis_ = 0L;
				bitField0 = (bitField0 & ~0x00000001 & ~0x00000002);
				return this;
			}

			@Override
			public PlayerFormingPartyBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public PlayerFormingPartyBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final PlayerFormingPartyBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final PlayerFormingPartyBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.playerFormingPartyDescriptor;
			}

			@Override
			public PlayerFormingParty getDefaultInstanceForType() {
				return PlayerFormingParty.getDefaultInstance();
			}

			@Override
			public PlayerFormingParty build() {
				PlayerFormingParty result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public PlayerFormingParty buildPartial() {
				// A value is copied only when its bit is set. An unset field leaves the result at
				// 0 from the field's default.
				PlayerFormingParty result = new PlayerFormingParty(this);
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.playerMapId_ = playerMapId_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) != 0)) {
					result.partyFormingUnixMillis_ = partyFormingUnixMillis_;
					to_bitField0_ |= 0x00000002;
				}
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public PlayerFormingPartyBuilder clone() {
				return super.clone();
			}

			@Override
			public PlayerFormingPartyBuilder mergeFrom(Message other) {
				if (other instanceof PlayerFormingParty) {
					return mergePlayerFormingParty((PlayerFormingParty)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public PlayerFormingPartyBuilder mergePlayerFormingParty(PlayerFormingParty other) {
				if (other == PlayerFormingParty.getDefaultInstance())
					return this;
				// Only fields present in the other message overwrite this builder's values. For
				// example, merging a message with only field 2 set keeps this builder's
				// player_map_id.
				if (other.hasPlayerMapId()) {
					setPlayerMapId(other.getPlayerMapId());
				}
				if (other.hasPartyFormingUnixMillis()) {
					setPartyFormingUnixMillis(other.getPartyFormingUnixMillis());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public PlayerFormingPartyBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				PlayerFormingParty parsedMessage = null;
				try {
					parsedMessage = PlayerFormingParty.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (PlayerFormingParty) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergePlayerFormingParty(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder-side presence bits, with the same 0x1 and 0x2 meaning as the message's.
			 */
			private int bitField0;
			private long playerMapId_;

			/**
			 * Marks field 1 present even for 0, so the built message will serialize it.
			 */
			public PlayerFormingPartyBuilder setPlayerMapId(long value) {
				bitField0 |= 0x00000001;
				playerMapId_ = value;
				onChanged();
				return this;
			}

			private long partyFormingUnixMillis_;

			public PlayerFormingPartyBuilder setPartyFormingUnixMillis(long value) {
				bitField0 |= 0x00000002;
				partyFormingUnixMillis_ = value;
				onChanged();
				return this;
			}

			/**
			 * Builds a whole message to read one long. It returns 0 when the field is unset.
			 */
			public long getPlayerMapId() {
				return buildPartial().getPlayerMapId();
			}

			/**
			 * Clears both the bit and the value, so the next build omits field 1.
			 */
			public PlayerFormingPartyBuilder clearPlayerMapId() {
				bitField0 = (bitField0 & ~0x00000001);
				playerMapId_ = 0L;
				onChanged();
				return this;
			}

			public boolean hasPlayerMapId() {
				return (bitField0 & 0x00000001) != 0;
			}

			public long getPartyFormingUnixMillis() {
				return buildPartial().getPartyFormingUnixMillis();
			}

			/**
			 * Same as clearPlayerMapId but for field 2, using bit 0x2.
			 */
			public PlayerFormingPartyBuilder clearPartyFormingUnixMillis() {
				bitField0 = (bitField0 & ~0x00000002);
				partyFormingUnixMillis_ = 0L;
				onChanged();
				return this;
			}

			public boolean hasPartyFormingUnixMillis() {
				return (bitField0 & 0x00000002) != 0;
			}
		}

		@Deprecated
		public static final Parser<PlayerFormingParty>
		parser = new AbstractParser<PlayerFormingParty>() {
			@Override
			public PlayerFormingParty parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new PlayerFormingParty(input, extensionRegistry);
			}
		};

		private static final PlayerFormingParty defaultInstance = new PlayerFormingParty();
		public static PlayerFormingParty getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public PlayerFormingParty getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<PlayerFormingParty> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

	}
	/**
	 * An optional status enum (field 1, presence bit 0x1) plus a repeated int64 player_map_id
	 * (field 2). The list has no presence bit: an empty list stands for absence.
	 */
	public static final class PartyFormed extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		private PartyFormed(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private PartyFormed() {
			status = 0;
			// Starts from the shared empty list. A private list is allocated only when the first
			// element arrives.
			playerMapId_ = emptyLongList();
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private PartyFormed(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			// Local flag whose bit 0x2 means a private mutable list was allocated during this
			// parse. It is not a presence bit of the message.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						// Same unknown-number handling as FormPartyResponse: an unmatched status
						// number goes to unknown fields under field 1.
						case 8 : {
							int rawValue = input.readEnum();
							PartyFormedStatus value = PartyFormedStatus.valueOf(rawValue);
							if (value == null) {
								unknownFields.mergeVarintField(1, rawValue);
							} else {
								bitField0 |= 0x00000001;
								status = rawValue;
							}
						break;
						}
						case 16 : {
							// The first unpacked element replaces the shared empty list with a
							// fresh one, so the shared empty list is never written to.
							if (!((mutable_bitField0_
									& 0x00000002) != 0)) {
								playerMapId_ = newLongList();
								mutable_bitField0_ |= 0x00000002;
							}
							playerMapId_.addLong(
									input.readInt64());
						break;
						}
						// Tag 18 is field 2 in packed form: one length prefix followed by
						// back-to-back varints. For example, a 3-byte payload holding 5 (1 byte)
						// and 300 (2 bytes) adds two entries.
						case 18 : {
							int length = input.pushLimit(input.readRawVarint32());
							// A list is allocated only if the packed payload is not empty, so an
							// empty packed run keeps the shared empty list.
							if (!((mutable_bitField0_
									& 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
								playerMapId_ = newLongList();
								mutable_bitField0_ |= 0x00000002;
							}
							while (input.getBytesUntilLimit() > 0) {
								playerMapId_.addLong(
										input.readInt64());
							}
							// Restores the outer limit that pushLimit replaced, so parsing resumes
							// after the packed payload.
							input.popLimit(length);
						break;
						}
						default : {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Freezes the list only if one was allocated, on success or failure alike, before
				// the message is returned or attached to an exception.
				if (((mutable_bitField0_
						& 0x00000002) != 0)) {
					playerMapId_.makeImmutable();
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.partyFormedDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PartyProto.partyFormedFieldAccessorTable.ensureFieldAccessorsInitialized(
					PartyFormed.class, PartyFormedBuilder.class);
		}

		public enum PartyFormedStatus
				implements ProtocolMessageEnum {
			UNKNOWN_STATUS(0),
			SUCCESSFUL(1),
			OTHER_ERROR(2),
			;

			@Deprecated
			public static PartyFormedStatus valueOf(int value) {
				return forNumber(value);
			}

			public static PartyFormedStatus forNumber(int value) {
				switch (value) {
					case 0: return UNKNOWN_STATUS;
					case 1: return SUCCESSFUL;
					case 2: return OTHER_ERROR;
					default: return null;
				}
			}

			public static PartyFormedStatus valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			private static final com.google.protobuf.Internal.EnumLiteMap<
					PartyFormedStatus> internalValueMap =
					new com.google.protobuf.Internal.EnumLiteMap<
							PartyFormedStatus>() {
						@Override
						public PartyFormedStatus findValueByNumber(
								int number) {
							return PartyFormedStatus.forNumber(number);
						}
					};

			@Override
			public final com.google.protobuf.Descriptors.EnumValueDescriptor
			getValueDescriptor() {
				return getDescriptor().getValues().get(ordinal());
			}
			@Override
			public final com.google.protobuf.Descriptors.EnumDescriptor
			getDescriptorForType() {
				return getDescriptor();
			}
			public static final com.google.protobuf.Descriptors.EnumDescriptor
			getDescriptor() {
				// The status enum is the first enum type nested in this message's descriptor.
				return PartyFormed.getDescriptor().getEnumTypes().get(0);
			}

			private static final PartyFormedStatus[] VALUES = values();

			private final int number;

			private PartyFormedStatus(int value) {
				number = value;
			}

			@Override
			public final int getNumber() {
				return number;
			}

		}

		/**
		 * Only bit 0x1 is used here, for status. The list has no presence bit.
		 */
		private int bitField0;

		private int status;

		public boolean hasStatus() {
			return ((bitField0
					& 0x00000001) != 0);
		}

		/**
		 * Like the other status getters, it returns UNKNOWN_STATUS when status is unset or the
		 * stored number has no constant.
		 */
		public PartyFormedStatus getStatus() {
			PartyFormedStatus result = PartyFormedStatus.valueOf(status);
			return result == null ? PartyFormedStatus.UNKNOWN_STATUS : result;
		}

		/**
		 * Always an immutable list: the shared empty one, one frozen at the end of parsing, or one
		 * frozen by the builder before handing it over.
		 */
		private com.google.protobuf.Internal.LongList playerMapId_;

		/**
		 * Returns the stored list itself, not a copy. It is already immutable, so callers cannot
		 * change the message through it.
		 */
		public List<Long>
		getPlayerMapIdList() {
			return playerMapId_;
		}

		public int getPlayerMapIdCount() {
			return playerMapId_.size();
		}

		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			if (((bitField0
					& 0x00000001) != 0)) {
				output.writeEnum(1, status);
			}
			// Writes one tag per element, the unpacked form, even though the parser accepts both
			// forms. For example, two ids produce two separate field-2 records.
			for (int i = 0; i < playerMapId_.size(); i++) {
				output.writeInt64(2, playerMapId_.getLong(i));
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0
					& 0x00000001) != 0)) {
				size += CodedOutputStream
						.computeEnumSize(1, status);
			}

			{
				// Sums varint sizes without tags, then adds one byte per element, because tag 16
				// fits in a single byte. For example, the ids 5 and 300 take 1 and 2 bytes of data
				// plus 2 tag bytes, 5 bytes in all.
				int dataSize = 0;
				for (int i = 0; i < playerMapId_.size(); i++) {
					dataSize += CodedOutputStream
							.computeInt64SizeNoTag(playerMapId_.getLong(i));
				}
				size += dataSize;
				size += 1 * getPlayerMapIdList().size();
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
			if (!(obj instanceof PartyFormed)) {
				return super.equals(obj);
			}
			PartyFormed other = (PartyFormed) obj;

			if (hasStatus() != other.hasStatus()) return false;
			if (hasStatus()) {
				if (status != other.status) return false;
			}
			// Lists are compared element by element in order. Two empty lists are equal, which
			// matches having no presence bit.
			if (!getPlayerMapIdList()
					.equals(other.getPlayerMapIdList())) return false;
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor()
					.hashCode();
			if (hasStatus()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + status;
			}
			// The list is folded in only when non-empty, so an empty list hashes the same as an
			// absent one, consistent with equals.
			if (getPlayerMapIdCount() > 0) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getPlayerMapIdList().hashCode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static PartyFormedBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static PartyFormedBuilder newBuilder(
				PartyFormed prototype) {
			return defaultInstance.toBuilder().mergePartyFormed(prototype);
		}

		@Override
		public PartyFormedBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public PartyFormedBuilder toBuilder() {
			return this == defaultInstance
					? new PartyFormedBuilder() : new PartyFormedBuilder().mergePartyFormed(this);
		}

		@Override
		protected PartyFormedBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			PartyFormedBuilder builder = new PartyFormedBuilder(parent);
			return builder;
		}
		public static final class PartyFormedBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						PartyFormedBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.partyFormedFieldAccessorTable.ensureFieldAccessorsInitialized(
						PartyFormed.class, PartyFormedBuilder.class);
			}

			private PartyFormedBuilder() {
				maybeForceBuilderInitialization();
			}

			private PartyFormedBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public PartyFormedBuilder clear() {
				super.clear();
				status = 0;
				// Goes back to the shared empty list and clears both the status bit and the
				// mutable-list bit.
				playerMapId_ = emptyLongList();
				bitField0 = (bitField0 & ~0x00000001 & ~0x00000002);
				return this;
			}

			@Override
			public PartyFormedBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public PartyFormedBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final PartyFormedBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final PartyFormedBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.partyFormedDescriptor;
			}

			@Override
			public PartyFormed getDefaultInstanceForType() {
				return PartyFormed.getDefaultInstance();
			}

			@Override
			public PartyFormed build() {
				PartyFormed result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public PartyFormed buildPartial() {
				PartyFormed result = new PartyFormed(this);
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					to_bitField0_ |= 0x00000001;
				}
				// Status is copied even when unset; it is 0 then, because clear and clearStatus
				// reset it.
				result.status = status;
				// Freezes the builder's private list and clears bit 0x2, so the built message and
				// the builder can share the list. The next edit on the builder copies it first.
				if (((bitField0
						& 0x00000002) != 0)) {
					playerMapId_.makeImmutable();
					bitField0 = (bitField0 & ~0x00000002);
				}
				result.playerMapId_ = playerMapId_;
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public PartyFormedBuilder clone() {
				return super.clone();
			}

			@Override
			public PartyFormedBuilder mergeFrom(Message other) {
				if (other instanceof PartyFormed) {
					return mergePartyFormed((PartyFormed)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public PartyFormedBuilder mergePartyFormed(PartyFormed other) {
				if (other == PartyFormed.getDefaultInstance())
					return this;
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				// A non-empty incoming list is appended to this builder's list. An empty incoming
				// list changes nothing.
				if (!other.playerMapId_.isEmpty()) {
					if (playerMapId_.isEmpty()) {
						// With nothing to keep, the builder adopts the other message's frozen list
						// without copying. Clearing bit 0x2 makes the next add copy it before
						// writing.
						playerMapId_ = other.playerMapId_;
						bitField0 = (bitField0 & ~0x00000002);
					} else {
						// Only a private copy may be written to, so the merge copies the list
						// first when bit 0x2 is clear.
						ensurePlayerMapIdIsMutable();
						playerMapId_.addAll(other.playerMapId_);
					}
					onChanged();
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public PartyFormedBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				PartyFormed parsedMessage = null;
				try {
					parsedMessage = PartyFormed.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (PartyFormed) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergePartyFormed(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Bit 0x1 is status presence. Bit 0x2 means playerMapId_ is a private mutable copy
			 * owned by this builder.
			 */
			private int bitField0;
			private int status = 0;

			public PartyFormedBuilder setStatus(PartyFormedStatus value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0 |= 0x00000001;
				status = value.getNumber();
				onChanged();
				return this;
			}

			/**
			 * Shared empty list until the first write. ensurePlayerMapIdIsMutable replaces it with
			 * a private copy.
			 */
			private com.google.protobuf.Internal.LongList playerMapId_ = emptyLongList();
			/**
			 * Copy on write: when bit 0x2 is clear, the current list may be shared with a built
			 * message, so it is copied once and the bit is set. For example, build, then
			 * addPlayerMapId, copies the list before adding.
			 */
			private void ensurePlayerMapIdIsMutable() {
				if (!((bitField0
						& 0x00000002) != 0)) {
					playerMapId_ = mutableCopy(playerMapId_);
					bitField0 |= 0x00000002;
				}
			}

			public app.proto.PartyProto.PartyFormed.PartyFormedStatus getStatus() {
				return buildPartial().getStatus();
			}

			public PartyFormedBuilder clearStatus() {
				bitField0 = (bitField0 & ~0x00000001);
				status = 0;
				onChanged();
				return this;
			}

			public boolean hasStatus() {
				return (bitField0 & 0x00000001) != 0;
			}

			/**
			 * Builds a whole message to return its frozen list, so each call freezes the builder's
			 * current list and the next edit copies it.
			 */
			public java.util.List<Long> getPlayerMapIdList() {
				return buildPartial().getPlayerMapIdList();
			}

			/**
			 * Index must be below getPlayerMapIdCount. Each call builds a message first, so loops
			 * should read the list once instead.
			 */
			public long getPlayerMapId(int index) {
				return buildPartial().getPlayerMapId(index);
			}

			public int getPlayerMapIdCount() {
				return buildPartial().getPlayerMapIdCount();
			}

			/**
			 * Drops the list entirely, back to the shared empty one, and clears bit 0x2 so the
			 * next add allocates a fresh copy.
			 */
			public PartyFormedBuilder clearPlayerMapId() {
				playerMapId_ = emptyLongList();
				bitField0 = (bitField0 & ~0x00000002);
				onChanged();
				return this;
			}

			/**
			 * Replaces an existing element, so index must be within the current size. Copies the
			 * list first if it is shared.
			 */
			public PartyFormedBuilder setPlayerMapId(int index, long value) {
				ensurePlayerMapIdIsMutable();
				playerMapId_.setLong(index, value);
				onChanged();
				return this;
			}

			/**
			 * Appends to a private copy, copying first if the current list is shared with a built
			 * message or another message.
			 */
			public PartyFormedBuilder addPlayerMapId(long value) {
				ensurePlayerMapIdIsMutable();
				playerMapId_.addLong(value);
				onChanged();
				return this;
			}
		}

		@Deprecated
		public static final Parser<PartyFormed>
		parser = new AbstractParser<PartyFormed>() {
			@Override
			public PartyFormed parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new PartyFormed(input, extensionRegistry);
			}
		};

		/**
		 * Shared empty instance: status unset and the list empty.
		 */
		private static final PartyFormed defaultInstance = new PartyFormed();
		public static PartyFormed getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public PartyFormed getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<PartyFormed> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

		/**
		 * Unboxes the element at index. Valid indices run from 0 to getPlayerMapIdCount() - 1.
		 */
		public long getPlayerMapId(int index) {
			return getPlayerMapIdList().get(index);
		}
	}
	/**
	 * Second empty message, with the same shape as FormPartyRequest. Its only content is unknown
	 * fields, and it serializes to 0 bytes when none are present.
	 */
	public static final class LeavePartyRequest extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		private LeavePartyRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private LeavePartyRequest() {

		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Every nonzero tag goes to unknown fields, since the message declares none.
		 */
		private LeavePartyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						default : {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.leavePartyDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PartyProto.leavePartyFieldAccessorTable.ensureFieldAccessorsInitialized(
					LeavePartyRequest.class, LeavePartyRequestBuilder.class);
		}

		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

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
			if (!(obj instanceof LeavePartyRequest)) {
				return super.equals(obj);
			}
			LeavePartyRequest other = (LeavePartyRequest) obj;

			// Equality depends only on unknown fields.
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor()
					.hashCode();
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static LeavePartyRequestBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static LeavePartyRequestBuilder newBuilder(
				LeavePartyRequest prototype) {
			return defaultInstance.toBuilder().mergeLeavePartyRequest(prototype);
		}

		@Override
		public LeavePartyRequestBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public LeavePartyRequestBuilder toBuilder() {
			return this == defaultInstance
					? new LeavePartyRequestBuilder() : new LeavePartyRequestBuilder().mergeLeavePartyRequest(this);
		}

		@Override
		protected LeavePartyRequestBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			LeavePartyRequestBuilder builder = new LeavePartyRequestBuilder(parent);
			return builder;
		}
		public static final class LeavePartyRequestBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						LeavePartyRequestBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.leavePartyFieldAccessorTable.ensureFieldAccessorsInitialized(
						LeavePartyRequest.class, LeavePartyRequestBuilder.class);
			}

			private LeavePartyRequestBuilder() {
				maybeForceBuilderInitialization();
			}

			private LeavePartyRequestBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public LeavePartyRequestBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public LeavePartyRequestBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final LeavePartyRequestBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final LeavePartyRequestBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.leavePartyDescriptor;
			}

			@Override
			public LeavePartyRequest getDefaultInstanceForType() {
				return LeavePartyRequest.getDefaultInstance();
			}

			@Override
			public LeavePartyRequest build() {
				LeavePartyRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public LeavePartyRequest buildPartial() {
				LeavePartyRequest result = new LeavePartyRequest(this);
				onBuilt();
				return result;
			}

			@Override
			public LeavePartyRequestBuilder clone() {
				return super.clone();
			}

			@Override
			public LeavePartyRequestBuilder mergeFrom(Message other) {
				if (other instanceof LeavePartyRequest) {
					return mergeLeavePartyRequest((LeavePartyRequest)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Merging only adds unknown fields. The shared default is skipped by identity.
			 */
			public LeavePartyRequestBuilder mergeLeavePartyRequest(LeavePartyRequest other) {
				if (other == LeavePartyRequest.getDefaultInstance())
					return this;
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public LeavePartyRequestBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				LeavePartyRequest parsedMessage = null;
				try {
					parsedMessage = LeavePartyRequest.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (LeavePartyRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeLeavePartyRequest(parsedMessage);
					}
				}
				return this;
			}

		}

		@Deprecated
		public static final Parser<LeavePartyRequest>
		parser = new AbstractParser<LeavePartyRequest>() {
			@Override
			public LeavePartyRequest parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new LeavePartyRequest(input, extensionRegistry);
			}
		};

		private static final LeavePartyRequest defaultInstance = new LeavePartyRequest();
		public static LeavePartyRequest getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public LeavePartyRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<LeavePartyRequest> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

	}
	/**
	 * Same shape as FormPartyResponse: one optional status enum (field 1) with a presence bit and
	 * its own status type.
	 */
	public static final class LeavePartyResponse extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		private LeavePartyResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private LeavePartyResponse() {
			status = 0;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private LeavePartyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						case 8 : {
							int rawValue = input.readEnum();
							LeavePartyResponseStatus value = LeavePartyResponseStatus.valueOf(rawValue);
							// An unmatched number such as 3 goes to unknown fields under field 1
							// and leaves hasStatus false, and writeTo still emits it.
							if (value == null) {
								unknownFields.mergeVarintField(1, rawValue);
							} else {
								bitField0 |= 0x00000001;
								status = rawValue;
							}
						break;
						}
						default : {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.leavePartyResponseDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PartyProto.leavePartyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
					LeavePartyResponse.class, LeavePartyResponseBuilder.class);
		}

		/**
		 * Status values with wire numbers 0, 1 and 2. The message stores the raw number.
		 */
		public enum LeavePartyResponseStatus
				implements ProtocolMessageEnum {
			UNKNOWN_STATUS(0),
			SUCCESSFUL(1),
			OTHER_ERROR(2),
			;

			@Deprecated
			public static LeavePartyResponseStatus valueOf(int value) {
				return forNumber(value);
			}

			public static LeavePartyResponseStatus forNumber(int value) {
				switch (value) {
					case 0: return UNKNOWN_STATUS;
					case 1: return SUCCESSFUL;
					case 2: return OTHER_ERROR;
					default: return null;
				}
			}

			public static LeavePartyResponseStatus valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			private static final com.google.protobuf.Internal.EnumLiteMap<
					LeavePartyResponseStatus> internalValueMap =
					new com.google.protobuf.Internal.EnumLiteMap<
							LeavePartyResponseStatus>() {
						@Override
						public LeavePartyResponseStatus findValueByNumber(
								int number) {
							return LeavePartyResponseStatus.forNumber(number);
						}
					};

			@Override
			public final com.google.protobuf.Descriptors.EnumValueDescriptor
			getValueDescriptor() {
				// Indexes the descriptor's values by ordinal, which depends on declaration order
				// matching the descriptor's value order.
				return getDescriptor().getValues().get(ordinal());
			}
			@Override
			public final com.google.protobuf.Descriptors.EnumDescriptor
			getDescriptorForType() {
				return getDescriptor();
			}
			public static final com.google.protobuf.Descriptors.EnumDescriptor
			getDescriptor() {
				return LeavePartyResponse.getDescriptor().getEnumTypes().get(0);
			}

			private static final LeavePartyResponseStatus[] VALUES = values();

			private final int number;

			private LeavePartyResponseStatus(int value) {
				number = value;
			}

			@Override
			public final int getNumber() {
				return number;
			}

		}

		private int bitField0;

		private int status;

		public boolean hasStatus() {
			return ((bitField0
					& 0x00000001) != 0);
		}

		public LeavePartyResponseStatus getStatus() {
			// Returns UNKNOWN_STATUS both for an unset status and for a number with no constant.
			LeavePartyResponseStatus result = LeavePartyResponseStatus.valueOf(status);
			return result == null ? LeavePartyResponseStatus.UNKNOWN_STATUS : result;
		}

		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Presence decides the write, so an explicit UNKNOWN_STATUS produces 2 bytes and an
			// unset one produces none.
			if (((bitField0
					& 0x00000001) != 0)) {
				output.writeEnum(1, status);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0
					& 0x00000001) != 0)) {
				size += CodedOutputStream
						.computeEnumSize(1, status);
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
			if (!(obj instanceof LeavePartyResponse)) {
				return super.equals(obj);
			}
			LeavePartyResponse other = (LeavePartyResponse) obj;

			// Presence is compared before value, so set-to-0 and unset are unequal.
			if (hasStatus() != other.hasStatus()) return false;
			if (hasStatus()) {
				if (status != other.status) return false;
			}
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor()
					.hashCode();
			if (hasStatus()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + status;
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static LeavePartyResponseBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static LeavePartyResponseBuilder newBuilder(
				LeavePartyResponse prototype) {
			return defaultInstance.toBuilder().mergeLeavePartyResponse(prototype);
		}

		@Override
		public LeavePartyResponseBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public LeavePartyResponseBuilder toBuilder() {
			return this == defaultInstance
					? new LeavePartyResponseBuilder() : new LeavePartyResponseBuilder().mergeLeavePartyResponse(this);
		}

		@Override
		protected LeavePartyResponseBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			LeavePartyResponseBuilder builder = new LeavePartyResponseBuilder(parent);
			return builder;
		}
		public static final class LeavePartyResponseBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						LeavePartyResponseBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.leavePartyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
						LeavePartyResponse.class, LeavePartyResponseBuilder.class);
			}

			private LeavePartyResponseBuilder() {
				maybeForceBuilderInitialization();
			}

			private LeavePartyResponseBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public LeavePartyResponseBuilder clear() {
				super.clear();
				// Resets the value and the presence bit together, so a later build carries
				// neither.
				status = 0;
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			@Override
			public LeavePartyResponseBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public LeavePartyResponseBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final LeavePartyResponseBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final LeavePartyResponseBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.leavePartyResponseDescriptor;
			}

			@Override
			public LeavePartyResponse getDefaultInstanceForType() {
				return LeavePartyResponse.getDefaultInstance();
			}

			@Override
			public LeavePartyResponse build() {
				LeavePartyResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public LeavePartyResponse buildPartial() {
				LeavePartyResponse result = new LeavePartyResponse(this);
				int to_bitField0_ = 0;
				int from_bitField0_ = bitField0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					to_bitField0_ |= 0x00000001;
				}
				// The value is copied as is and presence comes from the bit. The value is 0 when
				// unset, because clear and clearStatus keep it there.
				result.status = status;
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public LeavePartyResponseBuilder clone() {
				return super.clone();
			}

			@Override
			public LeavePartyResponseBuilder mergeFrom(Message other) {
				if (other instanceof LeavePartyResponse) {
					return mergeLeavePartyResponse((LeavePartyResponse)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public LeavePartyResponseBuilder mergeLeavePartyResponse(LeavePartyResponse other) {
				if (other == LeavePartyResponse.getDefaultInstance())
					return this;
				// Only a present status in the other message overwrites this builder's status.
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public LeavePartyResponseBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				LeavePartyResponse parsedMessage = null;
				try {
					parsedMessage = LeavePartyResponse.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (LeavePartyResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeLeavePartyResponse(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0;
			private int status = 0;

			/**
			 * Stores the wire number and sets the presence bit. A null argument is rejected first.
			 */
			public LeavePartyResponseBuilder setStatus(LeavePartyResponseStatus value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0 |= 0x00000001;
				status = value.getNumber();
				onChanged();
				return this;
			}

			public app.proto.PartyProto.LeavePartyResponse.LeavePartyResponseStatus getStatus() {
				return buildPartial().getStatus();
			}

			public LeavePartyResponseBuilder clearStatus() {
				bitField0 = (bitField0 & ~0x00000001);
				status = 0;
				onChanged();
				return this;
			}

			public boolean hasStatus() {
				return (bitField0 & 0x00000001) != 0;
			}
		}

		@Deprecated
		public static final Parser<LeavePartyResponse>
		parser = new AbstractParser<LeavePartyResponse>() {
			@Override
			public LeavePartyResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new LeavePartyResponse(input, extensionRegistry);
			}
		};

		private static final LeavePartyResponse defaultInstance = new LeavePartyResponse();
		public static LeavePartyResponse getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public LeavePartyResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<LeavePartyResponse> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

	}
	/**
	 * A single optional int64 field, player_map_id (field 1), with presence bit 0x1.
	 */
	public static final class PlayerLeftParty extends
			com.google.protobuf.GeneratedMessageV3 implements
			MessageOrBuilder {
		private PlayerLeftParty(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private PlayerLeftParty() {
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private PlayerLeftParty(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0 :
							done = true;
						break;
						// Tag 8 is field 1 as a varint. A repeated record overwrites the earlier
						// value.
						case 8 : {
							bitField0 |= 0x00000001;
							playerMapId_ = input.readInt64();
						break;
						}
						default : {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
						break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor
		getDescriptor() {
			return PartyProto.playerLeftPartyDescriptor;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PartyProto.playerLeftPartyFieldAccessorTable.ensureFieldAccessorsInitialized(
					PlayerLeftParty.class, PlayerLeftPartyBuilder.class);
		}

		private int bitField0;

		private long playerMapId_;

		public boolean hasPlayerMapId() {
			return ((bitField0
					& 0x00000001) != 0);
		}

		public long getPlayerMapId() {
			return playerMapId_;
		}

		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean
		isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Written only when present. For example, player_map_id 42 costs 2 bytes.
			if (((bitField0
					& 0x00000001) != 0)) {
				output.writeInt64(1, playerMapId_);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0
					& 0x00000001) != 0)) {
				size += CodedOutputStream
						.computeInt64Size(1, playerMapId_);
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
			if (!(obj instanceof PlayerLeftParty)) {
				return super.equals(obj);
			}
			PlayerLeftParty other = (PlayerLeftParty) obj;

			// Presence is compared before value, so 0-present and unset differ.
			if (hasPlayerMapId() != other.hasPlayerMapId()) return false;
			if (hasPlayerMapId()) {
				if (!(getPlayerMapId()
						== other.getPlayerMapId())) return false;
			}
			if (!unknownFields.equals(other.unknownFields))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			int hash = memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor()
					.hashCode();
			// Folds in the 64-bit id through hashLong only when it is present.
			if (hasPlayerMapId()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + com.google.protobuf.Internal
				.hashLong(
						getPlayerMapId());
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static PlayerLeftPartyBuilder newBuilder() {
			return defaultInstance.toBuilder();
		}
		public static PlayerLeftPartyBuilder newBuilder(
				PlayerLeftParty prototype) {
			return defaultInstance.toBuilder().mergePlayerLeftParty(prototype);
		}

		@Override
		public PlayerLeftPartyBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public PlayerLeftPartyBuilder toBuilder() {
			return this == defaultInstance
					? new PlayerLeftPartyBuilder() : new PlayerLeftPartyBuilder().mergePlayerLeftParty(this);
		}

		@Override
		protected PlayerLeftPartyBuilder newBuilderForType(
				GeneratedMessageV3.BuilderParent parent) {
			PlayerLeftPartyBuilder builder = new PlayerLeftPartyBuilder(parent);
			return builder;
		}
		public static final class PlayerLeftPartyBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<
						PlayerLeftPartyBuilder> implements
				MessageOrBuilder {
			@Override
			protected GeneratedMessageV3.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PartyProto.playerLeftPartyFieldAccessorTable.ensureFieldAccessorsInitialized(
						PlayerLeftParty.class, PlayerLeftPartyBuilder.class);
			}

			private PlayerLeftPartyBuilder() {
				maybeForceBuilderInitialization();
			}

			private PlayerLeftPartyBuilder(
					GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public PlayerLeftPartyBuilder clear() {
				super.clear();
				// Zeroes the id and clears its bit together.
				playerMapId_ = 0L;
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			@Override
			public PlayerLeftPartyBuilder setField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.setField(field, value);
			}

			@Override
			public PlayerLeftPartyBuilder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final PlayerLeftPartyBuilder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final PlayerLeftPartyBuilder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor
			getDescriptorForType() {
				return PartyProto.playerLeftPartyDescriptor;
			}

			@Override
			public PlayerLeftParty getDefaultInstanceForType() {
				return PlayerLeftParty.getDefaultInstance();
			}

			@Override
			public PlayerLeftParty build() {
				PlayerLeftParty result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public PlayerLeftParty buildPartial() {
				PlayerLeftParty result = new PlayerLeftParty(this);
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				// Copies the id only when its bit is set; otherwise the result keeps 0.
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.playerMapId_ = playerMapId_;
					to_bitField0_ |= 0x00000001;
				}
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public PlayerLeftPartyBuilder clone() {
				return super.clone();
			}

			@Override
			public PlayerLeftPartyBuilder mergeFrom(Message other) {
				if (other instanceof PlayerLeftParty) {
					return mergePlayerLeftParty((PlayerLeftParty)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public PlayerLeftPartyBuilder mergePlayerLeftParty(PlayerLeftParty other) {
				if (other == PlayerLeftParty.getDefaultInstance())
					return this;
				// Overwrites the id only when the other message has one.
				if (other.hasPlayerMapId()) {
					setPlayerMapId(other.getPlayerMapId());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public PlayerLeftPartyBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				PlayerLeftParty parsedMessage = null;
				try {
					parsedMessage = PlayerLeftParty.parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (PlayerLeftParty) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergePlayerLeftParty(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0;
			private long playerMapId_;

			/**
			 * Marks the id present even for 0, so it will be serialized.
			 */
			public PlayerLeftPartyBuilder setPlayerMapId(long value) {
				bitField0 |= 0x00000001;
				playerMapId_ = value;
				onChanged();
				return this;
			}

			/**
			 * Builds a whole message to read one long, returning 0 when unset.
			 */
			public long getPlayerMapId() {
				return buildPartial().getPlayerMapId();
			}

			/**
			 * Clears presence and zeroes the value, so the next build omits field 1.
			 */
			public PlayerLeftPartyBuilder clearPlayerMapId() {
				bitField0 = (bitField0 & ~0x00000001);
				playerMapId_ = 0L;
				onChanged();
				return this;
			}

			public boolean hasPlayerMapId() {
				return (bitField0 & 0x00000001) != 0;
			}
		}

		@Deprecated
		public static final Parser<PlayerLeftParty>
		parser = new AbstractParser<PlayerLeftParty>() {
			@Override
			public PlayerLeftParty parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new PlayerLeftParty(input, extensionRegistry);
			}
		};

		private static final PlayerLeftParty defaultInstance = new PlayerLeftParty();
		public static PlayerLeftParty getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public PlayerLeftParty getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public Parser<PlayerLeftParty> getParserForType() {
			return parser;
		}

		private static final long serialVersionUID =
				0L;

	}

	/**
	 * Builds the file descriptor from a serialized descriptor split across string literals, with
	 * an empty dependency array. Static initializers run in textual order, so this field is set
	 * before the static block below reads it.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor =
			com.google.protobuf.Descriptors.FileDescriptor
					.internalBuildGeneratedFileFrom(
							new String[] {
							  "\n\032app/proto/PartyProto.proto\022\024app.proto." +
							  "partyproto\"\222\001\n\007Request\022<\n\nform_party\030\001 \001" +
							  "(\0132&.app.proto.partyproto.FormPartyReque" +
							  "stH\000\022>\n\013leave_party\030\002 \001(\0132\'.app.proto.pa" +
							  "rtyproto.LeavePartyRequestH\000B\t\n\007request\"" +
							  "\337\002\n\010Response\022=\n\nform_party\030\001 \001(\0132\'.app.p" +
							  "roto.partyproto.FormPartyResponseH\000\022H\n\024p" +
							  "layer_forming_party\030\002 \001(\0132(.app.proto.pa" +
							  "rtyproto.PlayerFormingPartyH\000\0229\n\014party_f" +
							  "ormed\030\003 \001(\0132!.app.proto.partyproto.Party" +
							  "FormedH\000\022?\n\013leave_party\030\004 \001(\0132(.app.prot" +
							  "o.partyproto.LeavePartyResponseH\000\022B\n\021pla" +
							  "yer_left_party\030\005 \001(\0132%.app.proto.partypr" +
							  "oto.PlayerLeftPartyH\000B\n\n\010response\"\022\n\020For" +
							  "mPartyRequest\"\264\001\n\021FormPartyResponse\022O\n\006s" +
							  "tatus\030\001 \001(\0162?.app.proto.partyproto.FormP" +
							  "artyResponse.FormPartyResponseStatus\"N\n\027" +
							  "FormPartyResponseStatus\022\022\n\016UNKNOWN_STATU" +
							  "S\020\000\022\016\n\nSUCCESSFUL\020\001\022\017\n\013OTHER_ERROR\020\002\"N\n\022" +
							  "PlayerFormingParty\022\025\n\rplayer_map_id\030\001 \001(" +
							  "\003\022!\n\031party_forming_unix_millis\030\002 \001(\003\"\263\001\n" +
							  "\013PartyFormed\022C\n\006status\030\001 \001(\01623.app.proto" +
							  ".partyproto.PartyFormed.PartyFormedStatu" +
							  "s\022\025\n\rplayer_map_id\030\002 \003(\003\"H\n\021PartyFormedS" +
							  "tatus\022\022\n\016UNKNOWN_STATUS\020\000\022\016\n\nSUCCESSFUL\020" +
							  "\001\022\017\n\013OTHER_ERROR\020\002\"\023\n\021LeavePartyRequest\"" +
							  "\270\001\n\022LeavePartyResponse\022Q\n\006status\030\001 \001(\0162A" +
							  ".app.proto.partyproto.LeavePartyResponse" +
							  ".LeavePartyResponseStatus\"O\n\030LeavePartyR" +
							  "esponseStatus\022\022\n\016UNKNOWN_STATUS\020\000\022\016\n\nSUC" +
							  "CESSFUL\020\001\022\017\n\013OTHER_ERROR\020\002\"(\n\017PlayerLeft" +
							  "Party\022\025\n\rplayer_map_id\030\001 \001(\003B\027\n\tapp.prot" +
							  "oB\nPartyProto"
							}, new com.google.protobuf.Descriptors.FileDescriptor[0]);
	/**
	 * Per-message descriptor and reflection table pairs, filled once by the static block and read
	 * by each message's getDescriptor and internalGetFieldAccessorTable.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor requestDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor responseDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor formPartyDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable formPartyFieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor formPartyResponseDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable formPartyResponseFieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor playerFormingPartyDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable playerFormingPartyFieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor partyFormedDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable partyFormedFieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor leavePartyDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable leavePartyFieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor leavePartyResponseDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable leavePartyResponseFieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor playerLeftPartyDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable playerLeftPartyFieldAccessorTable;


	static {
		// Indices 0 to 8 follow the order of message types inside the file descriptor. Each class
		// reads the pair at its own index, so reordering these lines without the descriptor would
		// mismatch types.
		requestDescriptor = getDescriptor().getMessageTypes().get(0);
		// Lists the camel-case accessor names for form_party and leave_party, with the oneof name
		// Request last. The table resolves methods such as getFormParty by these names.
		requestFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						requestDescriptor,
						new String[] { "FormParty", "LeaveParty", "Request", });
		responseDescriptor = getDescriptor().getMessageTypes().get(1);
		// Five payload names in field-number order, followed by the oneof name Response.
		responseFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						responseDescriptor,
						new String[] { "FormParty", "PlayerFormingParty", "PartyFormed", "LeaveParty", "PlayerLeftParty", "Response", });
		formPartyDescriptor = getDescriptor().getMessageTypes().get(2);
		// No names, since FormPartyRequest declares no fields.
		formPartyFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						formPartyDescriptor,
						new String[] { });
		formPartyResponseDescriptor = getDescriptor().getMessageTypes().get(3);
		// One name, Status, matching getStatus and setStatus on the message and its builder.
		formPartyResponseFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						formPartyResponseDescriptor,
						new String[] { "Status", });
		playerFormingPartyDescriptor = getDescriptor().getMessageTypes().get(4);
		// Both int64 fields, in field-number order.
		playerFormingPartyFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						playerFormingPartyDescriptor,
						new String[] { "PlayerMapId", "PartyFormingUnixMillis", });
		partyFormedDescriptor = getDescriptor().getMessageTypes().get(5);
		// Status and the repeated PlayerMapId. For the repeated field the table looks up
		// list-style accessors such as getPlayerMapIdList and getPlayerMapIdCount.
		partyFormedFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						partyFormedDescriptor,
						new String[] { "Status", "PlayerMapId", });
		leavePartyDescriptor = getDescriptor().getMessageTypes().get(6);
		// No names, since LeavePartyRequest declares no fields.
		leavePartyFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						leavePartyDescriptor,
						new String[] { });
		leavePartyResponseDescriptor = getDescriptor().getMessageTypes().get(7);
		// One name, Status, for the single enum field.
		leavePartyResponseFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						leavePartyResponseDescriptor,
						new String[] { "Status", });
		playerLeftPartyDescriptor = getDescriptor().getMessageTypes().get(8);
		// One name, PlayerMapId, for the single int64 field.
		playerLeftPartyFieldAccessorTable =
				new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
						playerLeftPartyDescriptor,
						new String[] { "PlayerMapId", });
	}

	/**
	 * Entry point every nested descriptor lookup goes through. Calling it also triggers this
	 * class's static initialization.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor
	getDescriptor() {
		return fileDescriptor;
	}

}
