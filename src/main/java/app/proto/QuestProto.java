/*
 * Defines two protocol buffer message types for quest progress: Quest, which holds an ordered list
 * of QuestStatus entries as repeated field 1, and QuestStatus, which has five optional fields
 * numbered 1 to 5 (quest id, a nested ProgressProto.State, a claimed-reward flag, a completion
 * count and a last-completion time in Unix seconds). Bytes come in through each type's PARSER,
 * whose stream constructor reads tags until tag 0 and records in a bit mask which fields appeared.
 * writeTo, getSerializedSize, equals and hashCode all test that mask, so unset fields are skipped.
 * Builders collect values, and buildPartial copies them and their presence bits into a new
 * message. The static block must run after fileDescriptor exists, because it takes both message
 * descriptors from it.
 */
package app.proto;

import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import progress.ProgressProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Final holder for the file descriptor, the two message descriptors, their reflection accessor
 * tables and the two nested message classes.
 */
public final class QuestProto {
    /**
     * Assigned once in the static block from top-level message index 0 of fileDescriptor; read by
     * Quest.getQuestDescriptor and Quest.Builder.getDescriptorForType.
     */
    private static final com.google.protobuf.Descriptors.Descriptor questDescriptor;
    /**
     * Reflection accessor table for Quest with the single property name Quest; its accessors are
     * resolved lazily by ensureFieldAccessorsInitialized on first use.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable questFieldAccessorTable;
    /**
     * Assigned in the static block as nested type index 0 of the Quest descriptor;
     * QuestStatus.hashCode mixes its hash into every QuestStatus hash.
     */
    private static final com.google.protobuf.Descriptors.Descriptor questStatusDescriptor;
    /**
     * Accessor table for QuestStatus whose five property names are listed in field-number order,
     * matching the five fields written by writeTo.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable questStatusFieldAccessorTable;
    /**
     * Built from a serialized descriptor plus ProgressProto's file descriptor as its only
     * dependency, so the State message type that QuestStatus nests can be resolved; this
     * initializer must run before the static block that reads it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
      "\n\032app/proto/QuestProto.proto\022\tapp.proto\032" +
      "\034progress/ProgressProto.proto\"\341\001\n\005Quest\022" +
      "4\n\016quest_statuses\030\001 \003(\0132\034.app.proto.Ques" +
      "t.QuestStatus\032\241\001\n\013QuestStatus\022\020\n\010quest_i" +
      "d\030\001 \001(\005\022$\n\013quest_state\030\002 \001(\0132\017.progress." +
      "State\022\032\n\022claimed_reward_box\030\003 \001(\010\022\030\n\020com" +
      "pletion_times\030\004 \001(\005\022$\n\034last_completion_u" +
      "nix_seconds\030\005 \001(\003B\027\n\tapp.protoB\nQuestPro" +
      "to"
    }, new com.google.protobuf.Descriptors.FileDescriptor[]{ProgressProto.getDescriptor()});

    /**
     * Message holding an ordered list of QuestStatus entries; the list is its only field and is
     * written as repeated field 1.
     */
    public static final class Quest extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared instance with an empty list; newBuilder starts from it, and Builder.mergeFrom
         * treats identity with it as nothing to merge and returns at once.
         */
        private static final Quest DEFAULT_INSTANCE = new Quest();
        @Deprecated
        public static final Parser<Quest> PARSER = new com.google.protobuf.AbstractParser<Quest>() {
            @Override
            public Quest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Quest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Cached answer of isInitialized: -1 means not yet computed and 1 means initialized; this
         * class only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the shared empty list; the stream constructor wraps a list it filled in an
         * unmodifiable view, and Builder.buildPartial wraps the builder's own list the same way
         * before handing it over.
         */
        private List<QuestStatus> questStatuses;

        /**
         * Message for one quest's progress, holding five optional fields whose presence is tracked
         * separately from their values.
         */
        public static final class QuestStatus extends com.google.protobuf.GeneratedMessageV3 implements QuestStatusOrBuilder {
            /**
             * Instance with every presence bit clear and questState_ null; toBuilder on it returns
             * a fresh empty Builder, and Builder.mergeFrom ignores it.
             */
            private static final QuestStatus DEFAULT_INSTANCE = new QuestStatus();
            @Deprecated
            public static final Parser<QuestStatus> PARSER = new com.google.protobuf.AbstractParser<QuestStatus>() {
                @Override
                public QuestStatus parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                    return new QuestStatus(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0;
            /**
             * Presence mask with bit 1 for quest id, 2 for quest state, 4 for claimed reward box,
             * 8 for completion times and 0x10 for last completion seconds; a field counts as set
             * only when its bit is on, so setQuestId(0) still produces a written field.
             */
            private int bitField0_;
            private byte memoizedIsInitialized = -1;
            private int questId_;
            /**
             * Null until a State is parsed or built in; getQuestState returns the State default
             * instance in its place.
             */
            private ProgressProto.State questState_;
            private boolean claimedRewardBox_;
            private int completionTimes_;
            private long lastCompletionUnixSeconds_;

            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            public boolean hasQuestId() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getQuestId() {
                return this.questId_;
            }

            public boolean hasQuestState() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public ProgressProto.State getQuestState() {
                ProgressProto.State state = this.questState_;
                return state == null ? ProgressProto.State.getDefaultInstance() : state;
            }

            public boolean hasClaimedRewardBox() {
                return (this.bitField0_ & 4) != 0;
            }

            public boolean getClaimedRewardBox() {
                return this.claimedRewardBox_;
            }

            public boolean hasCompletionTimes() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public int getCompletionTimes() {
                return this.completionTimes_;
            }

            public boolean hasLastCompletionUnixSeconds() {
                return (this.bitField0_ & 0x10) != 0;
            }

            public long getLastCompletionUnixSeconds() {
                return this.lastCompletionUnixSeconds_;
            }

            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.writeInt32(1, this.questId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.writeMessage(2, getQuestState());
                }
                if ((this.bitField0_ & 4) != 0) {
                    output.writeBool(3, this.claimedRewardBox_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    output.writeInt32(4, this.completionTimes_);
                }
                if ((this.bitField0_ & 0x10) != 0) {
                    output.writeInt64(5, this.lastCompletionUnixSeconds_);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                i = 0;
                if ((this.bitField0_ & 1) != 0) {
                    i = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.questId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    i += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getQuestState());
                }
                if ((this.bitField0_ & 4) != 0) {
                    i += com.google.protobuf.CodedOutputStream.computeBoolSize(3, this.claimedRewardBox_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    i += com.google.protobuf.CodedOutputStream.computeInt32Size(4, this.completionTimes_);
                }
                if ((this.bitField0_ & 0x10) != 0) {
                    i += com.google.protobuf.CodedOutputStream.computeInt64Size(5, this.lastCompletionUnixSeconds_);
                }
                i += this.unknownFields.getSerializedSize();
                this.memoizedSize = i;
                return i;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof QuestStatus)) {
                    // Any other object goes to the library's generic message comparison.
                    return super.equals(obj);
                }
                QuestStatus other = (QuestStatus) obj;
                if (hasQuestId() != other.hasQuestId()) {
                    return false;
                }
                // Merges the quest id value check with the quest state presence check; both lead
                // to false.
                if ((hasQuestId() && getQuestId() != other.getQuestId()) || hasQuestState() != other.hasQuestState()) {
                    return false;
                }
                if (hasQuestState() && !getQuestState().equals(other.getQuestState())) {
                    return false;
                }
                if (hasClaimedRewardBox() != other.hasClaimedRewardBox()) {
                    return false;
                }
                if (hasClaimedRewardBox() && getClaimedRewardBox() != other.getClaimedRewardBox()) {
                    return false;
                }
                if (hasCompletionTimes() != other.hasCompletionTimes()) {
                    return false;
                }
                if (hasCompletionTimes() && getCompletionTimes() != other.getCompletionTimes()) {
                    return false;
                }
                if (hasLastCompletionUnixSeconds() != other.hasLastCompletionUnixSeconds()) {
                    return false;
                }
                if (hasLastCompletionUnixSeconds() && getLastCompletionUnixSeconds() != other.getLastCompletionUnixSeconds()) {
                    return false;
                }
                if (this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                hash = 779 + getQuestStatusDescriptor().hashCode();
                if (hasQuestId()) {
                    // Example step: with a running hash h and quest id 5 this gives ((h * 37) + 1)
                    // * 53 + 5, wrapping on int overflow like all steps here.
                    hash = (((hash * 37) + 1) * 53) + getQuestId();
                }
                if (hasQuestState()) {
                    hash = (((hash * 37) + 2) * 53) + getQuestState().hashCode();
                }
                if (hasClaimedRewardBox()) {
                    hash = (((hash * 37) + 3) * 53) + com.google.protobuf.Internal.hashBoolean(getClaimedRewardBox());
                }
                if (hasCompletionTimes()) {
                    hash = (((hash * 37) + 4) * 53) + getCompletionTimes();
                }
                if (hasLastCompletionUnixSeconds()) {
                    hash = (((hash * 37) + 5) * 53) + com.google.protobuf.Internal.hashLong(getLastCompletionUnixSeconds());
                }
                hash = (hash * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            /**
             * Used by Builder.buildPartial, which then copies field values and the presence mask
             * into the result directly.
             */
            private QuestStatus(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Leaves every field at its Java default and the mask at 0; serves as DEFAULT_INSTANCE
             * and as the starting point of stream parsing.
             */
            private QuestStatus() {
            }

            /**
             * Reads tags until tag 0 or until parseUnknownField refuses a tag. Each tag is the
             * field number shifted left by three plus the wire type, so 8 is field 1 as a varint,
             * 18 is field 2 length-delimited, and 24, 32 and 40 are fields 3, 4 and 5 as varints.
             */
            private QuestStatus(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                this();
                // null check on the registry
                extensionRegistry.getClass();
                // Collects unrecognized tags so writeTo can emit them again unchanged.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // tag 0 marks the end of the input
                            if (tag != 0) {
                                // A scalar tag seen more than once overwrites the earlier value,
                                // so the last occurrence wins.
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.questId_ = input.readInt32();
                                    continue;
                                }
                                if (tag == 18) {
                                    // When quest_state occurs more than once, the newly read State
                                    // is merged onto the earlier one rather than replacing it; the
                                    // earlier value is captured as a builder before the read
                                    // overwrites the field.
                                    ProgressProto.State.Builder subBuilder;
                                    if ((this.bitField0_ & 2) != 0) {
                                        subBuilder = this.questState_.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    // Stores the newly parsed State first; if an earlier one
                                    // existed, the following step replaces it with the merge of
                                    // old and new.
                                    ProgressProto.State state = this.questState_ = input.readMessage(ProgressProto.State.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(state);
                                        this.questState_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                    continue;
                                }
                                if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.claimedRewardBox_ = input.readBool();
                                    continue;
                                }
                                if (tag == 32) {
                                    this.bitField0_ |= 8;
                                    this.completionTimes_ = input.readInt32();
                                    continue;
                                }
                                if (tag == 40) {
                                    this.bitField0_ |= 0x10;
                                    this.lastCompletionUnixSeconds_ = input.readInt64();
                                    continue;
                                }
                                // parseUnknownField keeps the tag in unknownFields and returns
                                // true, or returns false on an end-group tag, which ends the loop.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            // Reached on tag 0 or a refused tag; either one finishes the message.
                            done = true;
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Attaches this partly filled message so callers such as
                            // Builder.mergeFrom can keep what was read before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Plain I/O errors are wrapped so callers see a single exception type
                            // that still carries the unfinished message.
                            throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // On any failure the unknown fields read so far are still installed before
                        // rethrowing, so the unfinished message attached above is complete as far
                        // as it went.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            // Exposes the inherited flag that forces field builders to be created eagerly
            static boolean useFieldBuilders() {
                return com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Resolves the reflection accessors for both the message and its Builder on first
                // use and returns the shared table.
                return questStatusFieldAccessorTable.ensureFieldAccessorsInitialized(QuestStatus.class, Builder.class);
            }

            public static QuestStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public QuestStatus getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static Builder newBuilder() {
                // toBuilder on the default instance takes its no-merge branch, so this returns a
                // fresh empty Builder.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getQuestStatusDescriptor() {
                return QuestProto.questStatusDescriptor;
            }

            /**
             * Mutable counterpart using the same presence bits as the message. Quest state lives
             * either as a plain State in questState_ or, once getQuestStateFieldBuilder has run,
             * inside questStateBuilder_ with questState_ left null; no method here fills both at
             * once.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements QuestStatusOrBuilder {
                private int bitField0_;
                private int questId_;
                /**
                 * Null until field-builder mode begins; from then on every quest state operation
                 * goes through it.
                 */
                private SingleFieldBuilderV3<ProgressProto.State, ProgressProto.State.Builder, MessageOrBuilder> questStateBuilder_;
                private ProgressProto.State questState_;
                private boolean claimedRewardBox_;
                private int completionTimes_;
                private long lastCompletionUnixSeconds_;

                @Override
                protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return QuestProto.questStatusFieldAccessorTable.ensureFieldAccessorsInitialized(QuestStatus.class, Builder.class);
                }

                private Builder() {
                    // Forces the nested field builder into existence when the library flag asks
                    // for it.
                    maybeForceBuilderInitialization();
                }

                private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Creates the State field builder up front only when the library's
                 * alwaysUseFieldBuilders flag is on; otherwise it is made on first use.
                 */
                private void maybeForceBuilderInitialization() {
                    if (QuestStatus.useFieldBuilders()) {
                        getQuestStateFieldBuilder();
                    }
                }

                @Override
                public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                    return QuestProto.questStatusDescriptor;
                }

                @Override
                public QuestStatus getDefaultInstanceForType() {
                    return QuestStatus.getDefaultInstance();
                }

                @Override
                public QuestStatus build() {
                    QuestStatus result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }

                @Override
                public QuestStatus buildPartial() {
                    QuestStatus result = new QuestStatus(this);
                    int result_bitField0_ = 0;
                    int from_bitField0_ = this.bitField0_;
                    if ((from_bitField0_ & 1) != 0) {
                        result.questId_ = this.questId_;
                        result_bitField0_ = 0 | 1;
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        if (this.questStateBuilder_ == null) {
                            result.questState_ = this.questState_;
                        } else {
                            // Builds the nested State from its field builder so edits made through
                            // getQuestStateBuilder are captured.
                            result.questState_ = this.questStateBuilder_.build();
                        }
                        result_bitField0_ |= 2;
                    }
                    if ((from_bitField0_ & 4) != 0) {
                        result.claimedRewardBox_ = this.claimedRewardBox_;
                        result_bitField0_ |= 4;
                    }
                    if ((from_bitField0_ & 8) != 0) {
                        result.completionTimes_ = this.completionTimes_;
                        result_bitField0_ |= 8;
                    }
                    if ((from_bitField0_ & 0x10) != 0) {
                        result.lastCompletionUnixSeconds_ = this.lastCompletionUnixSeconds_;
                        result_bitField0_ |= 0x10;
                    }
                    result.bitField0_ = result_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * This override and the next four only narrow the return type to Builder for
                 * chaining; the behavior is the library's.
                 */
                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                    QuestStatus partial = null;
                    QuestStatus parsed;
                    try {
                        try {
                            parsed = QuestStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            partial = (QuestStatus) e.getUnfinishedMessage();
                            // unwrapIOException rethrows the underlying IOException when the parse
                            // error wraps one, otherwise the parse error itself.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                }


                public int getQuestId() {
                    return this.questId_;
                }

                /**
                 * Sets the presence bit even for 0 so the value is serialized; onChanged reports
                 * the edit to any parent builder. The other scalar setters below follow the same
                 * pattern.
                 */
                public Builder setQuestId(int value) {
                    this.questId_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }

                @Override
                public ProgressProto.State getQuestState() {
                    if (this.questStateBuilder_ == null) {
                        ProgressProto.State state = this.questState_;
                        return state == null ? ProgressProto.State.getDefaultInstance() : state;
                    } else {
                        return this.questStateBuilder_.getMessage();
                    }
                }

                /**
                 * On the plain path a null value throws NullPointerException; on the field-builder
                 * path the value goes to SingleFieldBuilderV3.setMessage. Either way the presence
                 * bit is set.
                 */
                public Builder setQuestState(ProgressProto.State value) {
                    if (this.questStateBuilder_ != null) {
                        this.questStateBuilder_.setMessage(value);
                    } else {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.questState_ = value;
                        onChanged();
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Merges field by field only when a State is already present and is not the
                 * default instance; otherwise the argument simply replaces the stored value, so
                 * merging into an unset state keeps the given instance as it is.
                 */
                public Builder mergeQuestState(ProgressProto.State value) {
                    if (this.questStateBuilder_ == null) {
                        if ((this.bitField0_ & 2) != 0 && this.questState_ != null && this.questState_ != ProgressProto.State.getDefaultInstance()) {
                            this.questState_ = ProgressProto.State.newBuilder(this.questState_).mergeFrom(value).buildPartial();
                        } else {
                            this.questState_ = value;
                        }
                        onChanged();
                    } else {
                        // In field-builder mode the merge is done by the nested builder, which
                        // tracks changes itself.
                        this.questStateBuilder_.mergeFrom(value);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                public Builder setClaimedRewardBox(boolean value) {
                    this.bitField0_ |= 4;
                    this.claimedRewardBox_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public int getCompletionTimes() {
                    return this.completionTimes_;
                }

                public Builder setCompletionTimes(int value) {
                    this.bitField0_ |= 8;
                    this.completionTimes_ = value;
                    onChanged();
                    return this;
                }

                public Builder setLastCompletionUnixSeconds(long value) {
                    this.bitField0_ |= 0x10;
                    this.lastCompletionUnixSeconds_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Moves the current State, or the default instance when none is set, into a new
                 * SingleFieldBuilderV3 and nulls questState_, switching this builder into
                 * field-builder mode; no method switches it back.
                 */
                private SingleFieldBuilderV3<ProgressProto.State, ProgressProto.State.Builder, MessageOrBuilder> getQuestStateFieldBuilder() {
                    if (this.questStateBuilder_ == null) {
                        this.questStateBuilder_ = new SingleFieldBuilderV3<>(getQuestState(), getParentForChildren(), isClean());
                        this.questState_ = null;
                    }
                    return this.questStateBuilder_;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof QuestStatus) {
                        return mergeFrom((QuestStatus) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Copies only the fields present in other: scalars overwrite, quest state is
                 * merged through mergeQuestState, and unknown fields are combined. Merging the
                 * default instance returns at once without calling onChanged.
                 */
                public Builder mergeFrom(QuestStatus other) {
                    if (other == QuestStatus.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasQuestId()) {
                        setQuestId(other.getQuestId());
                    }
                    if (other.hasQuestState()) {
                        mergeQuestState(other.getQuestState());
                    }
                    if (other.hasClaimedRewardBox()) {
                        setClaimedRewardBox(other.getClaimedRewardBox());
                    }
                    if (other.hasCompletionTimes()) {
                        setCompletionTimes(other.getCompletionTimes());
                    }
                    if (other.hasLastCompletionUnixSeconds()) {
                        setLastCompletionUnixSeconds(other.getLastCompletionUnixSeconds());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public boolean hasQuestId() {
                    return (bitField0_ & 1) != 0;
                }

                public boolean hasQuestState() {
                    // Answers by building a partial message and reading its bit, which
                    // buildPartial copies from bit 2 of this builder.
                    return buildPartial().hasQuestState();
                }

                public boolean getClaimedRewardBox() {
                    // Read through buildPartial, which copies the value only when bit 4 is set, so
                    // the result is false whenever the field is unset.
                    return buildPartial().getClaimedRewardBox();
                }

                public Builder clearClaimedRewardBox() {
                    // Clears the bit and restores false; the other scalar clear methods below do
                    // the same for their own bit and default.
                    bitField0_ = (bitField0_ & ~4);
                    claimedRewardBox_ = false;
                    onChanged();
                    return this;
                }

                public boolean hasClaimedRewardBox() {
                    return (bitField0_ & 4) != 0;
                }

                public Builder clearCompletionTimes() {
                    bitField0_ = (bitField0_ & ~8);
                    completionTimes_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasCompletionTimes() {
                    return (bitField0_ & 8) != 0;
                }

                public long getLastCompletionUnixSeconds() {
                    // Read through buildPartial, so the result is 0 unless bit 0x10 is set.
                    return buildPartial().getLastCompletionUnixSeconds();
                }

                public Builder clearLastCompletionUnixSeconds() {
                    bitField0_ = (bitField0_ & ~0x10);
                    lastCompletionUnixSeconds_ = 0L;
                    onChanged();
                    return this;
                }

                public boolean hasLastCompletionUnixSeconds() {
                    return (bitField0_ & 0x10) != 0;
                }

                public Builder clearQuestId() {
                    bitField0_ = (bitField0_ & ~1);
                    questId_ = 0;
                    onChanged();
                    return this;
                }

                public Builder clearQuestState() {
                    // In field-builder mode the nested builder is cleared in place rather than
                    // dropped, so the builder stays in that mode.
                    if (this.questStateBuilder_ == null) {
                        this.questState_ = null;
                        onChanged();
                    } else {
                        this.questStateBuilder_.clear();
                    }
                    this.bitField0_ = (this.bitField0_ & ~2);
                    return this;
                }

                /**
                 * Marks quest state present before handing out the mutable nested builder, so
                 * buildPartial includes whatever is edited through it, even an untouched empty
                 * State. This call switches the builder into field-builder mode.
                 */
                public ProgressProto.State.Builder getQuestStateBuilder() {
                    this.bitField0_ |= 2;
                    onChanged();
                    return getQuestStateFieldBuilder().getBuilder();
                }
            }

            @Override
            protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                // A fresh builder is empty, so the default instance needs no merge; any other
                // message has all its present fields merged in.
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<QuestStatus> getParserForType() {
                return PARSER;
            }
        }

        /**
         * Read-only view of QuestStatus and its Builder; it declares only these two getters, and
         * the remaining getters exist on the classes directly.
         */
        public interface QuestStatusOrBuilder extends MessageOrBuilder {
            int getCompletionTimes();

            ProgressProto.State getQuestState();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public List<QuestStatus> getQuestList() {
            // Returns the stored list itself, which is empty rather than null when no entries
            // exist.
            return this.questStatuses;
        }

        public int getQuestCount() {
            return this.questStatuses.size();
        }

        public QuestStatus getQuest(int index) {
            // An index outside 0 to getQuestCount() - 1 throws IndexOutOfBoundsException from
            // List.get.
            return this.questStatuses.get(index);
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.questStatuses.size(); i++) {
                output.writeMessage(1, this.questStatuses.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            for (int i2 = 0; i2 < this.questStatuses.size(); i2++) {
                i += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.questStatuses.get(i2));
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Quest)) {
                return super.equals(obj);
            }
            Quest other = (Quest) obj;
            if (getQuestList().equals(other.getQuestList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + getQuestDescriptor().hashCode();
            if (getQuestCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getQuestList().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Used by Builder.buildPartial, which assigns questStatuses on the result afterwards.
         */
        private Quest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Quest() {
            // Gives every Quest an empty list to start from, so getQuestCount and writeTo never
            // meet null.
            this.questStatuses = Collections.emptyList();
        }

        /**
         * Tag 10 is field 1 length-delimited. The first such tag replaces the shared empty list
         * with a new ArrayList; mutableBitField0_ records this so the list is created once and
         * wrapped unmodifiable when parsing ends.
         */
        private Quest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // null check on the registry
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag != 0) {
                            if (tag == 10) {
                                if ((mutableBitField0_ & 1) == 0) {
                                    this.questStatuses = new ArrayList<>();
                                    mutableBitField0_ |= 1;
                                }
                                // readMessage bounds QuestStatus.PARSER to this record's length
                                // prefix, so each entry is parsed from its own bytes.
                                this.questStatuses.add(input.readMessage(QuestStatus.PARSER, extensionRegistry));
                                continue;
                            }
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Also wrapped on failure, so the unfinished message attached to the exception
                    // holds an unmodifiable list too.
                    if ((mutableBitField0_ & 1) != 0) {
                        this.questStatuses = Collections.unmodifiableList(this.questStatuses);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField0_ & 1) != 0) {
                this.questStatuses = Collections.unmodifiableList(this.questStatuses);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        // Exposes the inherited flag that forces field builders, for use while merging
        static boolean useFieldBuildersOnMerge() {
            return com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        // Exposes the inherited flag that forces field builders to be created eagerly
        static boolean useFieldBuilders() {
            return com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Resolves the accessors for Quest and its Builder on first use and returns the shared
            // table.
            return questFieldAccessorTable.ensureFieldAccessorsInitialized(Quest.class, Builder.class);
        }

        public static Quest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Quest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getQuestDescriptor() {
            return QuestProto.questDescriptor;
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance returns a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // A fresh builder is empty, so only non-default messages need their entries merged in.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Parser<Quest> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder(Quest prototype) {
            // Starts from an empty builder and appends the prototype's entries.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable counterpart that keeps the entries either in statuses_ or, once
         * getStatusesFieldBuilder has run, in statusesBuilder_. Bit 1 of bitField0_ means
         * statuses_ is a private ArrayList this builder may change; while it is clear the list may
         * be shared with a message and has to be copied before any change.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<QuestStatus, QuestStatus.Builder, QuestStatusOrBuilder> statusesBuilder_;
            private List<QuestStatus> statuses_;

            /**
             * Copies the list into a new ArrayList the first time a change is needed and sets bit
             * 1, so a list shared with a built message is never altered.
             */
            private void ensureStatusesIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.statuses_ = new ArrayList<>(this.statuses_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * Hands the current list and its ownership bit to a RepeatedFieldBuilderV3 and nulls
             * statuses_. Every index-based method below goes through it, so the first setQuest,
             * addQuest, clearQuest or getQuestBuilder switches the builder into this mode.
             */
            private RepeatedFieldBuilderV3<QuestStatus, QuestStatus.Builder, QuestStatusOrBuilder> getStatusesFieldBuilder() {
                if (this.statusesBuilder_ == null) {
                    this.statusesBuilder_ = new RepeatedFieldBuilderV3<>(this.statuses_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.statuses_ = null;
                }
                return this.statusesBuilder_;
            }

            /**
             * Read through buildPartial; in plain-list mode that also freezes the builder's own
             * list and clears bit 1, so the next change copies it again.
             */
            public List<QuestStatus> getQuestList() {
                return buildPartial().getQuestList();
            }

            public QuestStatus getQuest(int index) {
                return buildPartial().getQuest(index);
            }

            public int getQuestCount() {
                return buildPartial().getQuestCount();
            }

            /**
             * The index must already exist in the list; the change is done by the repeated field
             * builder.
             */
            public Builder setQuest(int index, QuestStatus value) {
                getStatusesFieldBuilder().setMessage(index, value);
                return this;
            }

            public Builder addQuest(QuestStatus value) {
                getStatusesFieldBuilder().addMessage(value);
                return this;
            }

            public Builder clearQuest() {
                getStatusesFieldBuilder().clear();
                return this;
            }

            public QuestStatus.Builder getQuestBuilder(int index) {
                // Returns a mutable builder for the entry at index, whose edits buildPartial picks
                // up.
                return getStatusesFieldBuilder().getBuilder(index);
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QuestProto.questFieldAccessorTable.ensureFieldAccessorsInitialized(Quest.class, Builder.class);
            }

            private Builder() {
                // Starts from the shared empty list with bit 1 clear, so the first change through
                // ensureStatusesIsMutable copies it.
                this.statuses_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.statuses_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Creates the repeated field builder up front only when the library's
                // alwaysUseFieldBuilders flag is on.
                if (Quest.useFieldBuilders()) {
                    getStatusesFieldBuilder();
                }
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return QuestProto.questDescriptor;
            }

            @Override
            public Quest getDefaultInstanceForType() {
                return Quest.getDefaultInstance();
            }

            @Override
            public Quest build() {
                Quest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Quest buildPartial() {
                Quest result = new Quest(this);
                int from_bitField0_ = this.bitField0_;
                if (this.statusesBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.statuses_ = Collections.unmodifiableList(this.statuses_);
                        this.bitField0_ &= ~1;
                    }
                    result.questStatuses = this.statuses_;
                } else {
                    result.questStatuses = this.statusesBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Quest) {
                    return mergeFrom((Quest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends other's entries after the current ones. When this builder holds none, it
             * adopts other's list without copying and clears bit 1, so a later append copies
             * first. Example: merging a message with 2 entries into a builder holding 3 leaves 5,
             * the original 3 first.
             */
            public Builder mergeFrom(Quest other) {
                if (other == Quest.getDefaultInstance()) {
                    return this;
                }
                if (this.statusesBuilder_ == null) {
                    if (!other.questStatuses.isEmpty()) {
                        if (this.statuses_.isEmpty()) {
                            this.statuses_ = other.questStatuses;
                            this.bitField0_ &= ~1;
                        } else {
                            ensureStatusesIsMutable();
                            this.statuses_.addAll(other.questStatuses);
                        }
                        onChanged();
                    }
                } else if (!other.questStatuses.isEmpty()) {
                    // An empty field builder is disposed and replaced by other's list, and is
                    // recreated only when the alwaysUseFieldBuildersOnMerge flag is on; a
                    // non-empty one simply appends.
                    if (this.statusesBuilder_.isEmpty()) {
                        this.statusesBuilder_.dispose();
                        this.statusesBuilder_ = null;
                        this.statuses_ = other.questStatuses;
                        this.bitField0_ &= ~1;
                        this.statusesBuilder_ = Quest.useFieldBuildersOnMerge() ? getStatusesFieldBuilder() : null;
                    } else {
                        this.statusesBuilder_.addAllMessages(other.questStatuses);
                    }
                }
                // Unknown fields are combined whether or not any entries were merged.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Quest partial = null;
                Quest parsed;
                try {
                    try {
                        parsed = Quest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        partial = (Quest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

        }
    }

    static {
        // Static initializers run in text order, so fileDescriptor is already built here. Index 0
        // of the top-level types is Quest and index 0 of its nested types is QuestStatus, and each
        // accessor table's names must follow field order.
        com.google.protobuf.Descriptors.Descriptor descriptor = (com.google.protobuf.Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
        questDescriptor = descriptor;
        questFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Quest"});
        descriptor = (com.google.protobuf.Descriptors.Descriptor) questDescriptor.getNestedTypes().get(0);
        questStatusDescriptor = descriptor;
        questStatusFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"QuestId", "QuestState", "ClaimedRewardBox", "CompletionTimes", "LastCompletionUnixSeconds"});
        // Makes sure ProgressProto's class has finished loading, since QuestStatus nests its State
        // type.
        ProgressProto.getDescriptor();
    }

    // protoc's name of the file descriptor, which generated messages that import this file call.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return getFileDescriptor();
    }

    /**
     * Returns the descriptor built once in the static field initializer; getDescriptor returns the
     * same object.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
