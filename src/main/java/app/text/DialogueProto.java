/*
 * Defines two protocol buffer message types, Dialogue and its nested Line, with builders, binary
 * parsing and writing, and descriptor-based reflection. A Dialogue holds an optional int index and
 * an ordered list of Line messages, and each Line holds optional text and name Sample messages and
 * an optional PitchLevel enum. Parsing reads tagged fields from a CodedInputStream into a new
 * instance that is not changed afterwards, while builders gather fields and produce instances
 * through buildPartial or build. Messages and builders both track optional-field presence in a
 * private bit field. The static initializer builds the file descriptor that both reflective
 * accessor tables are made from, so it has to finish before either is used.
 */
package app.text;

import app.geometry2.PitchProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class whose static fields carry the descriptors and reflective accessor tables that
 * both message types share.
 */
public final class DialogueProto {
	
	/**
	 * Message with an optional index field (number 1) and a repeated lines field (number 2).
	 * Instances come from the parser, from a Builder, or as the shared default instance.
	 */
	public static final class Dialogue extends GeneratedMessageV3 implements MessageOrBuilder {
		private Dialogue(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}
		
		/**
		 * Serves the default instance and is the starting state for parsing. Lines starts as the
		 * shared empty list so readers never see null.
		 */
		private Dialogue() {
			lines_ = Collections.emptyList();
		}
		
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}
		
		private Dialogue(com.google.protobuf.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			// Bit 0x2 records that lines_ has been swapped for a fresh ArrayList during this
			// parse. The first entry allocates that list and later entries append to it, and the
			// finally block uses the bit to decide whether to freeze the list.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// Each tag packs the field number and wire type as (number << 3) | type, and a
					// tag of 0 means the end of input.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Unrecognized tags are kept in unknownFields so they survive a parse and
						// write cycle. A false result from parseUnknownField also ends this
						// message.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is field 1 as a varint, (1 << 3) | 0. A later occurrence
						// overwrites the earlier index.
						case 8: {
							bitField |= 0x00000001;
							index_ = input.readInt32();
							break;
						}
						// Tag 18 is field 2 length-delimited, (2 << 3) | 2. Each occurrence
						// appends one Line, so the order on the wire is kept.
						case 18: {
							if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
								lines_ = new ArrayList<Line>();
								mutable_bitField0_ |= 0x00000002;
							}
							lines_.add(input.readMessage(Line.parser, extensionRegistry));
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this lets a caller recover the fields read before the failure. Plain
				// IO errors are wrapped and given the same partial message.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(
						this);
			} finally {
				// Runs on success and failure alike, so even a partial message exposes lines only
				// as an unmodifiable list and has its unknown fields set.
				if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
					lines_ = Collections.unmodifiableList(lines_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		
		public static final Descriptors.Descriptor
		getDescriptor() {
			return DialogueProto.dialogueDescriptor;
		}
		
		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return DialogueProto.dialogueFieldAccessorTable
					.ensureFieldAccessorsInitialized(
							Dialogue.class, Builder.class);
		}
		
		/**
		 * Cached result of isInitialized: -1 means not yet computed, 1 means true, 0 means false.
		 */
		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			
			// No field is required, so the check succeeds and the answer is cached as 1.
			memoizedIsInitialized = 1;
			return true;
		}
		
		/**
		 * Bit 0x1 marks index as present. A 0 read from the wire still counts as present.
		 */
		private int bitField;
		private int index_;
		public boolean hasIndex() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		public int getIndex() {
			return index_;
		}
		
		/**
		 * Never null once constructed. getLinesList returns this list itself rather than a copy.
		 */
		private List<Line> lines_;
		public List<Line> getLinesList() {
			return lines_;
		}
		public int getLinesCount() {
			return lines_.size();
		}
		public Line getLines(int index) {
			return lines_.get(index);
		}
		
		/**
		 * Writes index only when it is present, then each line in list order, then the unknown
		 * fields, so unrecognized data read earlier is written back out.
		 */
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, index_);
			}
			for (int i = 0; i < lines_.size(); i++) {
				output.writeMessage(2, lines_.get(i));
			}
			unknownFields.writeTo(output);
		}
		
		/**
		 * A memoizedSize of -1 means not yet computed. Example: index 5 alone costs 1 tag byte
		 * plus 1 varint byte, so 2 bytes, while a negative index takes a 10-byte varint.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1) return size;
			
			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(1, index_);
			}
			for (int i = 0; i < lines_.size(); i++) {
				// computeMessageSize adds the tag and the length prefix to each line's own
				// serialized size.
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, lines_.get(i));
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		public static Dialogue parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return parser.parseFrom(data);
		}
		
		/**
		 * Shared parser whose parsePartialFrom builds through the stream constructor with no
		 * initialization check.
		 */
		@Deprecated public static final Parser<Dialogue> parser =
				new com.google.protobuf.AbstractParser<Dialogue>() {
			@Override
			public Dialogue parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Dialogue(input, extensionRegistry);
			}
		};
		
		@Override
		public Parser<Dialogue> getParserForType() {
			return parser;
		}
		
		/**
		 * Index values are compared only when both sides have index set, so two messages with an
		 * unset index are equal whatever values they store. Line lists compare element by element
		 * in order.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Dialogue)) {
				return super.equals(obj);
			}
			Dialogue other = (Dialogue) obj;
			
			boolean result = true;
			result = result && (hasIndex() == other.hasIndex());
			if (hasIndex()) {
				result = result && (getIndex()
						== other.getIndex());
			}
			result = result && getLinesList()
					.equals(other.getLinesList());
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}
		
		@Override
		public int hashCode() {
			// A value of 0 means not yet computed, so a hash that really works out to 0 is
			// recomputed on every call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			// Each present field mixes in its field number (times 37) and then its value (times
			// 53), so an unset index and an index of 0 hash differently.
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasIndex()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getIndex();
			}
			if (getLinesCount() > 0) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getLinesList().hashCode();
			}
			hash = (29 * hash) + unknownFields
					.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
		
		public static Dialogue getDefaultInstance() {
			return defaultInstance;
		}
		
		/**
		 * Shared empty instance with no index and no lines. toBuilder checks for it so that it
		 * skips an empty merge.
		 */
		private static final Dialogue defaultInstance =
				new Dialogue();
		
		@Override
		public Dialogue getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		public static Builder newBuilder() {
			return defaultInstance.toBuilder();
		}
		
		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		@Override
		public Builder toBuilder() {
			return this == defaultInstance ? new Builder()
					: new Builder().mergeDialogue(this);
		}
		
		@Override
		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		
		/**
		 * Mutable builder. Lines live either in lines_ (list mode) or, once per-element editing
		 * starts, in linesBuilder, and only one of the two is in use at any time.
		 */
		public static final class Builder extends
				GeneratedMessageV3.Builder<Builder>
				implements MessageOrBuilder {
					private Builder() {
						super();
						maybeForceBuilderInitialization();
					}
					
					private Builder(
							GeneratedMessageV3.BuilderParent parent) {
						super(parent);
						maybeForceBuilderInitialization();
					}
					
					@Override
					protected GeneratedMessageV3.FieldAccessorTable
					internalGetFieldAccessorTable() {
						return DialogueProto.dialogueFieldAccessorTable
								.ensureFieldAccessorsInitialized(
										Dialogue.class, Builder.class);
					}
					
					
					/**
					 * When the library's alwaysUseFieldBuilders flag is on, lines switch to
					 * field-builder mode straight away.
					 */
					private void maybeForceBuilderInitialization() {
						if (GeneratedMessageV3.alwaysUseFieldBuilders) {
							getLinesFieldBuilder();
						}
					}
					
					@Override
					public Builder clone() {
						return super.clone();
					}
					
					@Override
					public Descriptors.Descriptor
					getDescriptorForType() {
						return DialogueProto.dialogueDescriptor;
					}
					
					@Override
					public Dialogue getDefaultInstanceForType() {
						return Dialogue.getDefaultInstance();
					}
					
					/**
					 * isInitialized always holds for Dialogue, so build returns the same result as
					 * buildPartial.
					 */
					@Override
					public Dialogue build() {
						Dialogue result = buildPartial();
						if (!result.isInitialized()) {
							throw com.google.protobuf.AbstractMessageLite.Builder
									.newUninitializedMessageException(result);
						}
						return result;
					}
					
					@Override
					public Dialogue buildPartial() {
						// Only the index presence bit is copied. The builder's bit 0x2 flags list
						// ownership rather than presence, and it is not passed on.
						Dialogue result = new Dialogue(this);
						int from_bitField = bitField;
						int to_bitField = 0;
						if (((from_bitField & 0x00000001) == 0x00000001)) {
							result.index_ = index_;
							to_bitField |= 0x00000001;
						}
						// In list mode the list is frozen and handed to the message. The ownership
						// bit is then cleared so that the next edit copies the list instead of
						// changing the message's list.
						if (linesBuilder == null) {
							if (((bitField & 0x00000002) == 0x00000002)) {
								lines_ = Collections.unmodifiableList(lines_);
								bitField = (bitField & ~0x00000002);
							}
							result.lines_ = lines_;
						} else {
							result.lines_ = linesBuilder.build();
						}
						result.bitField = to_bitField;
						onBuilt();
						return result;
					}
					
					@Override
					public Builder mergeFrom(Message other) {
						if (other instanceof Dialogue) {
							return mergeDialogue((Dialogue)other);
						} else {
							super.mergeFrom(other);
							return this;
						}
					}
					
					/**
					 * An index from other overwrites this builder's index, and lines from other
					 * are appended after the existing ones. Example: a builder holding [a] merged
					 * with a message holding [b, c] ends up with [a, b, c].
					 */
					public Builder mergeDialogue(Dialogue other) {
						if (other == Dialogue.getDefaultInstance()) return this;
						if (other.hasIndex()) {
							setIndex(other.getIndex());
						}
						if (linesBuilder == null) {
							if (!other.lines_.isEmpty()) {
								// An empty builder simply shares other's list. Clearing bit 0x2
								// makes ensureLinesIsMutable copy that list before any later
								// write.
								if (lines_.isEmpty()) {
									lines_ = other.lines_;
									bitField = (bitField & ~0x00000002);
								} else {
									ensureLinesIsMutable();
									lines_.addAll(other.lines_);
								}
								onChanged();
							}
						} else {
							if (!other.lines_.isEmpty()) {
								// An empty field builder is discarded and rebuilt around other's
								// list, which avoids adding the elements one at a time.
								if (linesBuilder.isEmpty()) {
									linesBuilder.dispose();
									linesBuilder = null;
									lines_ = other.lines_;
									bitField = (bitField & ~0x00000002);
									linesBuilder =
											GeneratedMessageV3.alwaysUseFieldBuilders
											? getLinesFieldBuilder() : null;
								} else {
									linesBuilder.addAllMessages(other.lines_);
								}
							}
						}
						this.mergeUnknownFields(other.unknownFields);
						onChanged();
						return this;
					}
					
					@Override
					public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
									throws IOException {
						// Whatever was parsed before an error is still merged in by the finally
						// block, and then the underlying IOException is rethrown.
						Dialogue parsedMessage = null;
						try {
							parsedMessage =
									Dialogue.parser.parsePartialFrom(input, extensionRegistry);
						} catch (InvalidProtocolBufferException e) {
							parsedMessage = (Dialogue) e.getUnfinishedMessage();
							throw e.unwrapIOException();
						} finally {
							if (parsedMessage != null) {
								mergeDialogue(parsedMessage);
							}
						}
						return this;
					}
					
					@Override
					public Builder setField(Descriptors.FieldDescriptor field, Object value) {
						return super.setField(field, value);
					}
					
					@Override
					public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
						return super.addRepeatedField(field, value);
					}
					
					@Override
					public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
						return super.mergeUnknownFields(unknownFields);
					}
					
					@Override
					public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
						return super.setUnknownFields(unknownFields);
					}
					
					
					/**
					 * Bit 0x1 means index is set. Bit 0x2 means lines_ is a private ArrayList that
					 * this builder may change.
					 */
					private int bitField;
					
					private int index_ ;
					public Builder setIndex(int value) {
						bitField |= 0x00000001;
						index_ = value;
						onChanged();
						return this;
					}
					
					private List<Line> lines_ =
							Collections.emptyList();
					/**
					 * Copies lines_ into a new ArrayList once, before the first write, so a list
					 * shared with a built message or another builder is never changed.
					 */
					private void ensureLinesIsMutable() {
						if (!((bitField & 0x00000002) == 0x00000002)) {
							lines_ = new ArrayList<Line>(lines_);
							bitField |= 0x00000002;
						}
					}
					
					/**
					 * Becomes non-null once per-element editing begins. From then on lines_ is
					 * null, and every line read or write goes through this field builder.
					 */
					private RepeatedFieldBuilderV3<
					Line, Line.Builder, MessageOrBuilder> linesBuilder;
					
			private RepeatedFieldBuilderV3<
					Line, Line.Builder, MessageOrBuilder>
					getLinesFieldBuilder() {
				if (linesBuilder == null) {
					// The ownership bit tells the field builder whether it may change the
					// handed-over list in place or must copy it first.
					linesBuilder = new RepeatedFieldBuilderV3<
							Line, Line.Builder, MessageOrBuilder>(
									lines_,
									((bitField & 0x00000002) == 0x00000002),
									getParentForChildren(),
									isClean());
					lines_ = null;
				}
				return linesBuilder;
			}

					/**
					 * Gets the value by building a partial message. In list mode this also freezes
					 * lines_ and clears the ownership bit, so the next edit copies the list.
					 */
					public int getIndex() {
						return buildPartial().getIndex();
					}

					/**
					 * Resets both presence and value, so a later build leaves field 1 out of the
					 * output.
					 */
					public Builder clearIndex() {
						bitField = (bitField & ~0x00000001);
						index_ = 0;
						onChanged();
						return this;
					}

					public boolean hasIndex() {
						return (bitField & 0x00000001) != 0;
					}

					/**
					 * Each of these three reads works through a partial build, with the same
					 * freezing effect as getIndex.
					 */
					public java.util.List<app.text.DialogueProto.Dialogue.Line> getLinesList() {
						return buildPartial().getLinesList();
					}

					public app.text.DialogueProto.Dialogue.Line getLines(int index) {
						return buildPartial().getLines(index);
					}

					public int getLinesCount() {
						return buildPartial().getLinesCount();
					}

					/**
					 * Editing a single element first moves lines into field-builder mode. setLines
					 * and getLinesBuilder need an index within the current count.
					 */
					public Builder setLines(int index, Line value) {
								getLinesFieldBuilder().setMessage(index, value);
								return this;
					}

					public Builder addLines(Line value) {
								getLinesFieldBuilder().addMessage(value);
								return this;
					}

					public Builder clearLines() {
								getLinesFieldBuilder().clear();
								return this;
					}

					public Line.Builder getLinesBuilder(int index) {
								return getLinesFieldBuilder().getBuilder(index);
					}
		}
		
		/**
		 * Message with two optional Sample fields, text (1) and name (2), and an optional
		 * PitchLevel enum, pitch (3).
		 */
		public static final class Line extends GeneratedMessageV3 implements MessageOrBuilder {
			private Line(GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}
			
			private Line() {
				// Enum number 0 is the stored default, and getPitch maps it through valueOfNumber.
				pitchValue = 0;
			}
			@Override
			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}
			private Line(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							default: {
								if (!parseUnknownField(input, unknownFields,
										extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
							// Tag 10 is field 1 length-delimited, (1 << 3) | 2. If text was
							// already read, the new value is merged into the earlier one rather
							// than replacing it.
							case 10: {
								SampleProto.Sample.Builder subBuilder = null;
								if (((bitField & 0x00000001) == 0x00000001)) {
									subBuilder = text.toBuilder();
								}
								text = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFromSample(text);
									text = subBuilder.buildPartial();
								}
								bitField |= 0x00000001;
								break;
							}
							// Tag 18 is field 2, and it follows the same merge rule as text.
							case 18: {
								SampleProto.Sample.Builder subBuilder = null;
								if (((bitField & 0x00000002) == 0x00000002)) {
									subBuilder = name.toBuilder();
								}
								name = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFromSample(name);
									name = subBuilder.buildPartial();
								}
								bitField |= 0x00000002;
								break;
							}
							// Tag 24 is field 3 as a varint, (3 << 3) | 0.
							case 24: {
								int rawValue = input.readEnum();
								PitchProto.Pitch.PitchLevel value = PitchProto.Pitch.PitchLevel.valueOfNumber(rawValue);
								// unrecognized enum numbers are kept as unknown fields
								if (value == null) {
									unknownFields.mergeVarintField(3, rawValue);
								} else {
									// Only recognized numbers set presence. For an unknown number,
									// hasPitch stays false and the number survives only in
									// unknownFields.
									bitField |= 0x00000004;
									pitchValue = rawValue;
								}
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					throw e.setUnfinishedMessage(this);
				} catch (java.io.IOException e) {
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(
							this);
				} finally {
					// As in Dialogue, the unknown fields are finalized even on failure, so the
					// unfinished message is complete enough to hand back.
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}
			public static final Descriptors.Descriptor
			getDescriptor() {
				return DialogueProto.lineDescriptor;
			}
			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return DialogueProto.lineFieldAccessorTable
						.ensureFieldAccessorsInitialized(
								Line.class, Builder.class);
			}
			private byte memoizedIsInitialized = -1;
			@Override
			public final boolean isInitialized() {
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
			/**
			 * Bits 0x1 for text, 0x2 for name and 0x4 for pitch mark presence separately from the
			 * stored values.
			 */
			private int bitField;
			private SampleProto.Sample text;
			public boolean hasText() {
				return ((bitField & 0x00000001) == 0x00000001);
			}
			public SampleProto.Sample getText() {
				// An unset text yields the Sample default instance and never null, and getName
				// follows the same rule.
				return text == null ? SampleProto.Sample.getDefaultInstance() : text;
			}
			private SampleProto.Sample name;
			public boolean hasName() {
				return ((bitField & 0x00000002) == 0x00000002);
			}
			public SampleProto.Sample getName() {
				return name == null ? SampleProto.Sample.getDefaultInstance() : name;
			}
			private int pitchValue;
			public boolean hasPitch() {
				return ((bitField & 0x00000004) == 0x00000004);
			}
			/**
			 * Numbers not found in PitchLevel fall back to PITCH_0.
			 */
			public PitchProto.Pitch.PitchLevel getPitch() {
				PitchProto.Pitch.PitchLevel result = PitchProto.Pitch.PitchLevel.valueOfNumber(pitchValue);
				return result == null ? PitchProto.Pitch.PitchLevel.PITCH_0 : result;
			}
			/**
			 * Fields are written in number order, each only when its presence bit is set. getText
			 * and getName return a default in place of a null field.
			 */
			@Override
			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				if (((bitField & 0x00000001) == 0x00000001)) {
					output.writeMessage(1, getText());
				}
				if (((bitField & 0x00000002) == 0x00000002)) {
					output.writeMessage(2, getName());
				}
				if (((bitField & 0x00000004) == 0x00000004)) {
					output.writeEnum(3, pitchValue);
				}
				unknownFields.writeTo(output);
			}
			/**
			 * Cached like Dialogue's size. An enum costs its tag plus the varint of its number, so
			 * a pitch number of 2 costs 2 bytes.
			 */
			@Override
			public int getSerializedSize() {
				int size = memoizedSize;
				if (size != -1) return size;
				size = 0;
				if (((bitField & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream
							.computeMessageSize(1, getText());
				}
				if (((bitField & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream
							.computeMessageSize(2, getName());
				}
				if (((bitField & 0x00000004) == 0x00000004)) {
					size += com.google.protobuf.CodedOutputStream
							.computeEnumSize(3, pitchValue);
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}
			private static final long serialVersionUID = 0L;
			@Deprecated public static final Parser<Line> parser =
					new com.google.protobuf.AbstractParser<Line>() {
				@Override
				public Line parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new Line(input, extensionRegistry);
				}
			};
			@Override
			public Parser<Line> getParserForType() {
				return parser;
			}
			/**
			 * Pitch is compared by raw number rather than by enum object, and only when both sides
			 * have it set.
			 */
			@Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof Line)) {
					return super.equals(obj);
				}
				Line other = (Line) obj;
				boolean result = true;
				result = result && (hasText() == other.hasText());
				if (hasText()) {
					result = result && getText()
							.equals(other.getText());
				}
				result = result && (hasName() == other.hasName());
				if (hasName()) {
					result = result && getName()
							.equals(other.getName());
				}
				result = result && (hasPitch() == other.hasPitch());
				if (hasPitch()) {
					result = result && pitchValue == other.pitchValue;
				}
				result = result && unknownFields.equals(other.unknownFields);
				return result;
			}
			/**
			 * Uses the same mixing scheme as Dialogue, with field numbers 1 to 3.
			 */
			@Override
			public int hashCode() {
				if (memoizedHashCode != 0) {
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasText()) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getText().hashCode();
				}
				if (hasName()) {
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getName().hashCode();
				}
				if (hasPitch()) {
					hash = (37 * hash) + 3;
					hash = (53 * hash) + pitchValue;
				}
				hash = (29 * hash) + unknownFields
						.hashCode();
				memoizedHashCode = hash;
				return hash;
			}
			public static Line getDefaultInstance() {
				return defaultInstance;
			}
			private static final Line defaultInstance =
					new Line();
			
			@Override
			public Line getDefaultInstanceForType() {
				return defaultInstance;
			}
			
			public static Builder newBuilder() {
				return defaultInstance.toBuilder();
			}
			@Override
			public Builder newBuilderForType() {
				return newBuilder();
			}
			@Override
			public Builder toBuilder() {
				return this == defaultInstance ? new Builder()
						: new Builder().mergeLine(this);
			}
			@Override
			protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
				Builder builder = new Builder(parent);
				return builder;
			}
			/**
			 * Each Sample field is held either as a plain message or, once its field builder
			 * exists, inside that builder, and each getter checks which of the two is in use.
			 */
			public static final class Builder extends
					GeneratedMessageV3.Builder<Builder>
					implements MessageOrBuilder {
						@Override
						protected GeneratedMessageV3.FieldAccessorTable
						internalGetFieldAccessorTable() {
							return DialogueProto.lineFieldAccessorTable
									.ensureFieldAccessorsInitialized(
											Line.class, Builder.class);
						}
						private Builder() {
							super();
							maybeForceBuilderInitialization();
						}
						private Builder(
								GeneratedMessageV3.BuilderParent parent) {
							super(parent);
							maybeForceBuilderInitialization();
						}
						/**
						 * Under alwaysUseFieldBuilders, both Sample fields start in field-builder
						 * mode.
						 */
						private void maybeForceBuilderInitialization() {
							if (GeneratedMessageV3.alwaysUseFieldBuilders) {
								getTextFieldBuilder();
								getNameFieldBuilder();
							}
						}
						@Override
						public Builder clone() {
							return super.clone();
						}
						@Override
						public Descriptors.Descriptor
						getDescriptorForType() {
							return DialogueProto.lineDescriptor;
						}
						@Override
						public Line getDefaultInstanceForType() {
							return Line.getDefaultInstance();
						}
						@Override
						public Line build() {
							Line result = buildPartial();
							if (!result.isInitialized()) {
								throw com.google.protobuf.AbstractMessageLite.Builder
										.newUninitializedMessageException(result);
							}
							return result;
						}
						/**
						 * pitchValue is copied even when pitch is unset. The cleared presence bit
						 * keeps it out of output, equality and hashing.
						 */
						@Override
						public Line buildPartial() {
							Line result = new Line(this);
							int from_bitField = bitField;
							int to_bitField = 0;
							if (((from_bitField & 0x00000001) == 0x00000001)) {
								if (textBuilder == null) {
									result.text = text;
								} else {
									result.text = textBuilder.build();
								}
								to_bitField |= 0x00000001;
							}
							if (((from_bitField & 0x00000002) == 0x00000002)) {
								if (nameBuilder == null) {
									result.name = name;
								} else {
									result.name = nameBuilder.build();
								}
								to_bitField |= 0x00000002;
							}
							if (((from_bitField & 0x00000004) == 0x00000004)) {
								to_bitField |= 0x00000004;
							}
							result.pitchValue = pitchValue;
							result.bitField = to_bitField;
							onBuilt();
							return result;
						}
						@Override
						public Builder mergeFrom(Message other) {
							if (other instanceof Line) {
								return mergeLine((Line)other);
							} else {
								super.mergeFrom(other);
								return this;
							}
						}
						/**
						 * Text and name are merged into the existing values field by field, while
						 * a pitch from other overwrites this builder's pitch.
						 */
						public Builder mergeLine(Line other) {
							if (other == Line.getDefaultInstance()) return this;
							if (other.hasText()) {
								mergeText(other.getText());
							}
							if (other.hasName()) {
								mergeName(other.getName());
							}
							if (other.hasPitch()) {
								setPitch(other.getPitch());
							}
							this.mergeUnknownFields(other.unknownFields);
							onChanged();
							return this;
						}
						
						@Override
						public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
								ExtensionRegistryLite extensionRegistry)
										throws IOException {
							// As in Dialogue, a partial result is merged before the IOException is
							// rethrown.
							Line parsedMessage = null;
							try {
								parsedMessage =
										Line.parser.parsePartialFrom(input, extensionRegistry);
							} catch (InvalidProtocolBufferException e) {
								parsedMessage = (Line) e.getUnfinishedMessage();
								throw e.unwrapIOException();
							} finally {
								if (parsedMessage != null) {
									mergeLine(parsedMessage);
								}
							}
							return this;
						}
						@Override
						public Builder setField(Descriptors.FieldDescriptor field, Object value) {
							return super.setField(field, value);
						}
						@Override
						public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
							return super.addRepeatedField(field, value);
						}
						@Override
						public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
							return super.mergeUnknownFields(unknownFields);
						}
						@Override
						public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
							return super.setUnknownFields(unknownFields);
						}
						/**
						 * Bits 0x1 for text, 0x2 for name and 0x4 for pitch, matching the
						 * message's presence bits.
						 */
						private int bitField;
						private SampleProto.Sample text ;
						private SingleFieldBuilderV3<
						SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> textBuilder;
						public SampleProto.Sample getText() {
							if (textBuilder == null) {
								return text == null ? SampleProto.Sample.getDefaultInstance() : text;
							} else {
								return textBuilder.getMessage();
							}
						}
						/**
						 * With no existing non-default text, value is stored as it is. Otherwise a
						 * new Sample is built from the old one with value merged on top. Presence
						 * is set in every case.
						 */
						public Builder mergeText(SampleProto.Sample value) {
							if (textBuilder == null) {
								if (((bitField & 0x00000001) == 0x00000001)
										&& text != null
										&& text != SampleProto.Sample.getDefaultInstance()) {
									text =
											SampleProto.Sample.newBuilder(text).mergeFromSample(value).buildPartial();
								} else {
									text = value;
								}
								onChanged();
							} else {
								textBuilder.mergeFrom(value);
							}
							bitField |= 0x00000001;
							return this;
						}
						private SingleFieldBuilderV3<
						SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
						getTextFieldBuilder() {
							// Hands the current text, or the default, to a new field builder and
							// nulls text, so from then on only textBuilder holds the value.
							if (textBuilder == null) {
								textBuilder = new SingleFieldBuilderV3<
										SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
												getText(),
												getParentForChildren(),
												isClean());
								text = null;
							}
							return textBuilder;
						}
						private SampleProto.Sample name ;
						private SingleFieldBuilderV3<
						SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder;
						public SampleProto.Sample getName() {
							if (nameBuilder == null) {
								return name == null ? SampleProto.Sample.getDefaultInstance() : name;
							} else {
								return nameBuilder.getMessage();
							}
						}
						/**
						 * Follows the same rule as mergeText, for name.
						 */
						public Builder mergeName(SampleProto.Sample value) {
							if (nameBuilder == null) {
								if (((bitField & 0x00000002) == 0x00000002)
										&& name != null
										&& name != SampleProto.Sample.getDefaultInstance()) {
									name =
											SampleProto.Sample.newBuilder(name).mergeFromSample(value).buildPartial();
								} else {
									name = value;
								}
								onChanged();
							} else {
								nameBuilder.mergeFrom(value);
							}
							bitField |= 0x00000002;
							return this;
						}
						private SingleFieldBuilderV3<
						SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
						getNameFieldBuilder() {
							// Same handover as getTextFieldBuilder: from then on only nameBuilder
							// holds the name.
							if (nameBuilder == null) {
								nameBuilder = new SingleFieldBuilderV3<
										SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
												getName(),
												getParentForChildren(),
												isClean());
								name = null;
							}
							return nameBuilder;
						}
						private int pitchValue = 0;
						/**
						 * Stores the enum's number. A null value is rejected before any state
						 * changes.
						 */
						public Builder setPitch(PitchProto.Pitch.PitchLevel value) {
							if (value == null) {
								throw new NullPointerException();
							}
							bitField |= 0x00000004;
							pitchValue = value.getNumber();
							onChanged();
							return this;
						}

						/**
						 * Computed through a partial build, whose text bit is copied from this
						 * builder's bit 0x1.
						 */
						public boolean hasText() {
							return buildPartial().hasText();
						}

						public boolean hasName() {
							return buildPartial().hasName();
						}

						/**
						 * Read through a partial build, so numbers unknown to PitchLevel come back
						 * as PITCH_0.
						 */
						public app.geometry2.PitchProto.Pitch.PitchLevel getPitch() {
							return buildPartial().getPitch();
						}

						public Builder clearPitch() {
							bitField = (bitField & ~0x00000004);
							pitchValue = 0;
							onChanged();
							return this;
						}

						public boolean hasPitch() {
							return (bitField & 0x00000004) != 0;
						}

						/**
						 * Replaces the text rather than merging into it, and sets presence on
						 * either path.
						 */
						public Builder setText(app.text.SampleProto.Sample value) {
							if (textBuilder == null) {
								if (value == null) {
									throw new NullPointerException();
								}
								text = value;
								onChanged();
							} else {
								textBuilder.setMessage(value);
							}
							bitField |= 0x00000001;
							return this;
						}

						/**
						 * Drops both the value and its presence, so a later getText returns the
						 * default instance.
						 */
						public Builder clearText() {
							if (textBuilder == null) {
								text = null;
								onChanged();
							} else {
								textBuilder.clear();
							}
							bitField = (bitField & ~0x00000001);
							return this;
						}

						/**
						 * Marks text present before returning the nested builder, so text is
						 * written out even if that builder is never touched.
						 */
						public SampleProto.Sample.Builder getTextBuilder() {
							bitField |= 0x00000001;
							onChanged();
							return getTextFieldBuilder().getBuilder();
						}

						/**
						 * Replaces the name rather than merging into it, and sets presence on
						 * either path.
						 */
						public Builder setName(app.text.SampleProto.Sample value) {
							if (nameBuilder == null) {
								if (value == null) {
									throw new NullPointerException();
								}
								name = value;
								onChanged();
							} else {
								nameBuilder.setMessage(value);
							}
							bitField |= 0x00000002;
							return this;
						}

						/**
						 * Drops both the name and its presence, so a later getName returns the
						 * default instance.
						 */
						public Builder clearName() {
							if (nameBuilder == null) {
								name = null;
								onChanged();
							} else {
								nameBuilder.clear();
							}
							bitField = (bitField & ~0x00000002);
							return this;
						}

						/**
						 * Marks name present before returning the nested builder, for the same
						 * reason as getTextBuilder.
						 */
						public SampleProto.Sample.Builder getNameBuilder() {
							bitField |= 0x00000002;
							onChanged();
							return getNameFieldBuilder().getBuilder();
						}
			}
		}
	}
	
	/**
	 * Filled once by the static initializer below and read by both message classes and their
	 * builders.
	 */
	private static final Descriptors.Descriptor
	dialogueDescriptor;
	private static final
	GeneratedMessageV3.FieldAccessorTable dialogueFieldAccessorTable;
	private static final Descriptors.Descriptor
	lineDescriptor;
	private static final
	GeneratedMessageV3.FieldAccessorTable lineFieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor handed to the protobuf library, which resolves it against the
		// two dependency descriptors listed next.
		String[] descriptorData = {
		  "\n\034app/text/DialogueProto.proto\022\010app.text" +
		  "\032\032app/text/SampleProto.proto\032\036app/geomet" +
		  "ry2/PitchProto.proto\"\277\001\n\010Dialogue\022\r\n\005ind" +
		  "ex\030\001 \001(\005\022&\n\005lines\030\002 \003(\0132\027.app.text.Dialo" +
		  "gue.Line\032|\n\004Line\022\036\n\004text\030\001 \001(\0132\020.app.tex" +
		  "t.Sample\022\036\n\004name\030\002 \001(\0132\020.app.text.Sample" +
		  "\0224\n\013pitch_value\030\003 \001(\0162\037.app.geometry2.Pi" +
		  "tch.PitchLevelB\031\n\010app.textB\rDialogueProt" +
		  "o"
		};
		descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData,
				new Descriptors.FileDescriptor [] {
					SampleProto.getFileDescriptor(),
					PitchProto.getDescriptor(),
		});
		// Dialogue is the first top-level message type and Line is its first nested type, so these
		// indices must match the descriptor data.
		dialogueDescriptor =
				getDescriptor().getMessageTypes().get(0);
		// The library uses these camel-case field names to find the matching accessor methods
		// reflectively, so renaming an accessor breaks reflective access.
		dialogueFieldAccessorTable = new
				GeneratedMessageV3.FieldAccessorTable(
						dialogueDescriptor,
						new String[] { "Index", "Lines", });
			lineDescriptor =
					dialogueDescriptor.getNestedTypes().get(0);
			lineFieldAccessorTable = new
					GeneratedMessageV3.FieldAccessorTable(
							lineDescriptor,
							new String[] { "Text", "Name", "Pitch", });
				SampleProto.getFileDescriptor();
				PitchProto.getDescriptor();
	}
	/**
	 * Returns the file descriptor built in the static block, from which the Dialogue and Line
	 * descriptors are taken.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
}
