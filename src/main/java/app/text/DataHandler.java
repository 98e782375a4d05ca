/*
 * Defines a quest data model that can be read from and written to the protocol buffer wire format.
 * A Quest holds an int field called name, an optional Sample stage and a list of Step entries.
 * Each Step carries two Samples, two lists of QuestRef, an AND/OR operation, level bounds, story
 * dialogue ids, GuidingArrow entries and a list of int group ids. The static block builds the file
 * descriptor first, and the static fields below it then take per-message descriptors and accessor
 * tables from it, so they must stay below that block. Each message type is read through its PARSER
 * and written through writeTo, and its builder gathers values and presence bits that buildPartial
 * copies into a new message.
 */
package app.text;

import app.filter.FilterProto;
import app.geometry.NavProto;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Used only through its static members and nested message types in the shown code. Its static
 * state is the file descriptor, one Descriptor and one FieldAccessorTable per message, and the
 * initialization order those fields depend on.
 */
public final class DataHandler {
    /**
     * Assigned exactly once, by the static block just below. Every descriptor lookup in this
     * class, and through it every nested message's getDescriptor, starts from this value.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor for this file, split into string chunks and treated as opaque
        // here. The field numbers and wire types used by the parsers and writers below must agree
        // with it, because reflective access, text output and descriptor-based merging read field
        // information from it rather than from the Java code.
        String[] descriptorData = {
          "\n\032app/text/DataHandler.proto\022\010app.text\032\034" +
          "app/filter/FilterProto.proto\032\032app/text/S" +
          "ampleProto.proto\032\033app/geometry/NavProto." +
          "proto\"\377\006\n\005Quest\022\014\n\004name\030\001 \001(\005\022\037\n\005stage\030\002" +
          " \001(\0132\020.app.text.Sample\022#\n\005steps\030\003 \003(\0132\024." +
          "app.text.Quest.Step\032\254\004\n\004Step\022\037\n\005title\030\001 " +
          "\001(\0132\020.app.text.Sample\022%\n\013description\030\002 \001" +
          "(\0132\020.app.text.Sample\0227\n\020completed_quests" +
          "\030\003 \003(\0132\035.app.text.Quest.Step.QuestRef\0225\n" +
          "\016started_quests\030\004 \003(\0132\035.app.text.Quest.S" +
          "tep.QuestRef\022<\n\017quest_operation\030\005 \001(\0162#." +
          "app.text.Quest.Step.QuestOperation\022\r\n\005le" +
          "vel\030\006 \001(\005\0224\n\016guiding_arrows\030\007 \003(\0132\034.app." +
          "text.Quest.GuidingArrow\022\"\n\032on_start_stor" +
          "y_dialogue_id\030\010 \001(\005\022\025\n\rmaximum_level\030\t \001" +
          "(\005\022%\n\035on_complete_story_dialogue_id\030\n \001(" +
          "\005\022/\n\'skip_and_hide_if_in_experiment_grou" +
          "p_id\030\013 \003(\005\032\034\n\010QuestRef\022\020\n\010quest_id\030\001 \001(\005" +
          "\"8\n\016QuestOperation\022\025\n\021UNKNOWN_OPERATION\020" +
          "\000\022\007\n\003AND\020\001\022\006\n\002OR\020\002\032;\n\013ArrivalSpec\022\020\n\010que" +
          "st_id\030\001 \001(\005\022\032\n\022leave_sqm_distance\030\002 \001(\005\032" +
          "\265\001\n\014GuidingArrow\022(\n\010position\030\001 \001(\0132\026.app" +
          ".geometry.Position\022-\n\014requirements\030\002 \003(\013" +
          "2\027.app.filter.Requirement\022\031\n\021story_dialo" +
          "gue_id\030\003 \001(\005\0221\n\014arrival_spec\030\004 \001(\0132\033.app" +
          ".text.Quest.ArrivalSpecB\027\n\010app.textB\013Dat" +
          "aHandler"
        };
        // Links the serialized data against the three dependency descriptors. They supply the
        // message types used by fields such as stage, title and description, position and
        // requirements. An exception here fails class initialization, and every later use of
        // DataHandler or its nested types then fails too.
        descriptor =
                Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                app.filter.FilterProto.getDescriptor(),
                                SampleProto.getFileDescriptor(),
                                app.geometry.NavProto.getDescriptor(),
                });
    }

    /**
     * Static field initializers below call this method. Java runs static initializers in source
     * order, and the block that sets descriptor comes first, so moving those fields above the
     * block would make this return null during initialization.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Takes message type 0 of the file as Quest. Every index used in these lookups must follow the
     * declaration order inside the descriptor; a wrong index would silently bind another message's
     * fields to this class.
     */
    private static final Descriptors.Descriptor
            questDescriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Table for reflective field access on Quest. It pairs the i-th name with the i-th field of
     * the descriptor, so the order of the names matters. ensureFieldAccessorsInitialized does the
     * reflective method lookup against Quest and QuestBuilder on its first call.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            questFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            questDescriptor,
            new String[]{"Name", "Stage", "Steps"});
    /**
     * Nested type 0 of Quest is bound as Step. ArrivalSpec and GuidingArrow are taken at nested
     * indices 1 and 2 further down, so reordering nested messages in the descriptor would require
     * changing all three lookups.
     */
    private static final Descriptors.Descriptor
            stepDescriptor =
            questDescriptor.getNestedTypes().get(0);
    /**
     * Eleven names, one per Step field, paired by position with the descriptor's fields. This
     * order is the descriptor's order, not the order in which Step.writeTo emits fields or the
     * order of the presence bits.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            stepFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            stepDescriptor,
            new String[]{"Title", "Description", "CompletedQuests", "StartedQuests", "QuestOperation", "Level",
                    "GuidingArrows", "OnStartStoryDialogueId", "MaximumLevel", "OnCompleteStoryDialogueId",
                    "SkipAndHideIfInExperimentGroupId"});
    /**
     * QuestRef is nested inside Step rather than directly inside Quest, so its descriptor comes
     * from stepDescriptor.
     */
    private static final Descriptors.Descriptor
            questRefDescriptor =
            stepDescriptor.getNestedTypes().get(0);
    /**
     * One name, for the single field of QuestRef.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            questRefFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            questRefDescriptor,
            new String[]{"QuestId"});
    /**
     * ArrivalSpec sits at nested index 1 of Quest, between Step and GuidingArrow.
     */
    private static final Descriptors.Descriptor
            arrivalSpecDescriptor =
            questDescriptor.getNestedTypes().get(1);
    /**
     * Two names, for questId and leaveSqmDistance in that order.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            arrivalSpecFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            arrivalSpecDescriptor,
            new String[]{"QuestId", "LeaveSqmDistance"});
    /**
     * GuidingArrow sits at nested index 2 of Quest.
     */
    private static final Descriptors.Descriptor
            guidingArrowDescriptor =
            questDescriptor.getNestedTypes().get(2);
    /**
     * Four names, matching the four fields that GuidingArrow writes as numbers 1 to 4.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            guidingArrowFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            guidingArrowDescriptor,
            new String[]{"Position", "Requirements", "StoryDialogueId", "ArrivalSpec"});

    static {
        // Calls each dependency's descriptor getter and discards the results. This makes those
        // classes initialize together with this one, before any message here is parsed or built.
        app.filter.FilterProto.getDescriptor();
        SampleProto.getFileDescriptor();
        app.geometry.NavProto.getDescriptor();
    }

    /**
     * Quest message. Its fields are written only by its constructors and by
     * QuestBuilder.buildPartial, and presence of name and stage is kept in bitField0_. steps has
     * no presence bit: an empty list counts as absent.
     */
    public static final class Quest extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        /**
         * Mutable builder for Quest. Bit 0x1 marks name as set and 0x2 marks stage as set. Bit 0x4
         * means steps_ is a private ArrayList that may be changed in place; while 0x4 is clear,
         * the list may be shared with a built or merged-in message and must be copied before any
         * in-place edit.
         */
        public static final class QuestBuilder extends GeneratedMessageV3.Builder<QuestBuilder> implements
                MessageOrBuilder {
            /**
             * Starts as the shared empty list. ensureStepsIsMutable replaces it with a private
             * ArrayList before the first in-place change, so the shared empty list itself is never
             * modified.
             */
            private java.util.List<Step> steps_ =
                    Collections.emptyList();
            private int bitField0_;
            private int name_;
            /**
             * Holds the stage value only while stageBuilder_ is null. Once getStageFieldBuilder
             * runs, this field is set to null and stageBuilder_ owns the value, so reads must
             * check which holder is active.
             */
            private SampleProto.Sample stage_;
            private SingleFieldBuilderV3<
                    SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> stageBuilder_;
            /**
             * Created lazily by the first indexed edit, add or clear. From then on steps_ is null
             * and all step reads and writes go through this object. The plain steps_ path is not
             * used again unless mergeFromQuest disposes an empty field builder.
             */
            private RepeatedFieldBuilderV3<
                    Step, Step.StepBuilder, MessageOrBuilder> stepsBuilder_;

            /**
             * Runs the optional eager creation of field builders, so a new builder starts in the
             * same state whichever constructor is used.
             */
            private QuestBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Builder attached to a parent builder. Changes reported through onChanged are passed
             * up to that parent, so edits to a nested Quest builder mark the enclosing builder as
             * changed.
             */
            private QuestBuilder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Builder and message return the same shared table. The reflective setup behind
             * ensureFieldAccessorsInitialized runs once, on the first call from either class.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DataHandler.questFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Quest.class, QuestBuilder.class);
            }

            /**
             * On the first call, moves the stage value into a SingleFieldBuilderV3. The field
             * builder is seeded with getStage(), which is the default Sample when nothing is set,
             * and stage_ is then nulled so only one holder owns the value. isClean and
             * getParentForChildren connect change notification to this builder.
             */
            private SingleFieldBuilderV3<
                    SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
            getStageFieldBuilder() {
                if (stageBuilder_ == null) {
                    stageBuilder_ = new SingleFieldBuilderV3<
                            SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
                            getStage(),
                            getParentForChildren(),
                            isClean());
                    stage_ = null;
                }
                return stageBuilder_;
            }

            /**
             * Same hand-over for the list. The boolean passes bit 0x4, telling the field builder
             * whether steps_ is already a private mutable copy it may take over, or a possibly
             * shared list it has to copy before changing it.
             */
            private RepeatedFieldBuilderV3<
                    Step, Step.StepBuilder, MessageOrBuilder> getStepsFieldBuilder() {
                if (stepsBuilder_ == null) {
                    stepsBuilder_ = new RepeatedFieldBuilderV3<
                            Step, Step.StepBuilder, MessageOrBuilder>(steps_,
                            ((bitField0_ & 0x00000004) != 0),
                            getParentForChildren(),
                            isClean());
                    steps_ = null;
                }
                return stepsBuilder_;
            }

            /**
             * Reacts to the library-wide alwaysUseFieldBuilders flag. When the flag is set, both
             * field builders are created at construction, so the plain stage_ and steps_ paths are
             * never used.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getStageFieldBuilder();
                    getStepsFieldBuilder();
                }
            }

            /**
             * isInitialized on the result always ends up true for Quest, so build never throws
             * here and returns the same message buildPartial would.
             */
            @Override
            public Quest build() {
                Quest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Quest buildPartial() {
                // The super constructor taking a builder receives this builder's unknown fields;
                // the steps below copy the declared fields.
                Quest result = new Quest(this);
                // Builder bits are translated into message bits. name 0x1 and stage 0x2 keep their
                // positions, while the builder's list bit 0x4 is internal to the builder and never
                // reaches the message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.name = name_;
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    // Takes the stage from whichever holder is active. With stageBuilder_ present
                    // its build() result is used, otherwise the plain stage_ reference is shared
                    // with the message.
                    if (stageBuilder_ == null) {
                        result.stage = stage_;
                    } else {
                        result.stage = stageBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                // Freezes the list and clears bit 0x4, so message and builder can share one list.
                // A later edit then copies it through ensureStepsIsMutable or the field builder,
                // leaving the built message's list unchanged.
                if (stepsBuilder_ == null) {
                    if ((bitField0_ & 0x00000004) != 0) {
                        steps_ = Collections.unmodifiableList(steps_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.steps = steps_;
                } else {
                    result.steps = stepsBuilder_.build();
                }
                // Only the presence bits for name and stage are stored in the message.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Returns the default Sample when stage is unset on the plain path, so callers never
             * get null. It does not change hasStage.
             */
            public SampleProto.Sample getStage() {
                if (stageBuilder_ == null) {
                    return stage_ == null ? SampleProto.Sample.getDefaultInstance() : stage_;
                } else {
                    return stageBuilder_.getMessage();
                }
            }

            /**
             * Parses a whole Quest from the stream and merges it into this builder. If parsing
             * fails, the partly read message is still merged in the finally block before the
             * exception leaves, so the builder keeps whatever was read up to the error.
             */
            @Override
            public QuestBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Quest parsedMessage = null;
                try {
                    parsedMessage = Quest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser constructor attaches its unfinished message to the exception,
                    // which is how the partial data reaches the finally block.
                    parsedMessage = (Quest) e.getUnfinishedMessage();
                    // unwrapIOException lets an underlying stream IOException propagate as itself
                    // instead of as the protocol buffer exception that wraps it.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromQuest(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Typed fast path for Quest. Any other Message goes to the base class, which merges
             * field by field through descriptors.
             */
            @Override
            public QuestBuilder mergeFrom(Message other) {
                if (other instanceof Quest) {
                    return mergeFromQuest((Quest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merge rules: a name set in other overwrites, a set stage is merged into the current
             * stage, steps are appended in order, and unknown fields are merged. Example: this
             * builder with steps [a] merged with other holding [b, c] ends with [a, b, c].
             */
            public QuestBuilder mergeFromQuest(Quest other) {
                // Identity check against the shared default. A separate but empty Quest still runs
                // the full merge and leaves the same state, apart from extra onChanged calls.
                if (other == Quest.getDefaultInstance()) return this;
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasStage()) {
                    mergeStage(other.getStage());
                }
                // Plain list path. If this builder has no steps yet, it takes other's list without
                // copying and clears bit 0x4 to mark it as shared. Otherwise it makes its own list
                // private once and appends.
                if (stepsBuilder_ == null) {
                    if (!other.steps.isEmpty()) {
                        if (steps_.isEmpty()) {
                            steps_ = other.steps;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureStepsIsMutable();
                            steps_.addAll(other.steps);
                        }
                        onChanged();
                    }
                } else {
                    // Field-builder path. An empty field builder is disposed and replaced by
                    // other's list in the same shared way, and recreated only when
                    // alwaysUseFieldBuilders requires it; a non-empty one appends other's
                    // messages.
                    if (!other.steps.isEmpty()) {
                        if (stepsBuilder_.isEmpty()) {
                            stepsBuilder_.dispose();
                            stepsBuilder_ = null;
                            steps_ = other.steps;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            stepsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStepsFieldBuilder() : null;
                        } else {
                            stepsBuilder_.addAllMessages(other.steps);
                        }
                    }
                }
                // Unknown fields of other are kept, so fields this code does not know survive a
                // merge and are written out again.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Merges into the existing stage only when one is present and is not the default
             * Sample instance; otherwise the argument replaces stage_. Example: with stage_ unset,
             * mergeStage(s) leaves stage_ == s. With stage_ == t already set, stage_ becomes a new
             * Sample built from t merged with s.
             */
            public QuestBuilder mergeStage(SampleProto.Sample stage) {
                if (stageBuilder_ == null) {
                    if ((bitField0_ & 0x00000002) != 0 &&
                            stage_ != null &&
                            stage_ != SampleProto.Sample.getDefaultInstance()) {
                        stage_ = SampleProto.Sample.newBuilder(stage_).mergeFromSample(stage).buildPartial();
                    } else {
                        stage_ = stage;
                    }
                    onChanged();
                } else {
                    stageBuilder_.mergeFrom(stage);
                }
                // stage counts as present after any merge, even when the merged value is the
                // default Sample.
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Setting 0 still sets bit 0x1, so hasName becomes true, field 1 is written, and
             * equals tells this apart from an unset name.
             */
            public QuestBuilder setName(int value) {
                bitField0_ |= 0x00000001;
                name_ = value;
                onChanged();
                return this;
            }

            @Override
            public final QuestBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final QuestBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Copy-on-write. The copy happens only while bit 0x4 is clear, that is, while steps_
             * may still be the shared empty list or a list taken from a built or merged-in
             * message.
             */
            private void ensureStepsIsMutable() {
                if ((bitField0_ & 0x00000004) == 0) {
                    steps_ = new ArrayList<Step>(steps_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * This override and the ones below only narrow the return type to QuestBuilder for
             * call chaining, and pass the call to the base class.
             */
            @Override
            public QuestBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public QuestBuilder clone() {
                return super.clone();
            }

            @Override
            public Quest getDefaultInstanceForType() {
                return Quest.getDefaultInstance();
            }

            @Override
            public QuestBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Same descriptor as Quest.getDescriptor, so reflection on builder and message agrees.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DataHandler.questDescriptor;
            }

            /**
             * Reads through buildPartial, so each call allocates a Quest. On the plain list path
             * it also freezes steps_ and clears bit 0x4, which makes the next list edit copy the
             * list.
             */
            public int getName() {
                return buildPartial().getName();
            }

            /**
             * Resets both the bit and the stored value, so a cleared name is neither written nor
             * compared, and reads as 0.
             */
            public QuestBuilder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = 0;
                onChanged();
                return this;
            }

            /**
             * Reads the builder bit directly, without a partial build.
             */
            public boolean hasName() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Reads from a new partial build, so calling it in a loop is costly. On the plain path
             * the returned list is the frozen list shared with that build.
             */
            public java.util.List<app.text.DataHandler.Quest.Step> getStepsList() {
                return buildPartial().getStepsList();
            }

            /**
             * index must lie in [0, count). Outside that range the underlying list's get throws
             * IndexOutOfBoundsException.
             */
            public app.text.DataHandler.Quest.Step getSteps(int index) {
                return buildPartial().getSteps(index);
            }

            /**
             * Costs a full partial build per call, like the other list reads here.
             */
            public int getStepsCount() {
                return buildPartial().getStepsCount();
            }

            /**
             * Always goes through the field builder, creating it on first use. From then on steps_
             * stays null for the rest of this builder's life.
             */
            public QuestBuilder setSteps(int index, Step value) {
                getStepsFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends at the end. The first call moves any plain list, shared or private, into the
             * field builder.
             */
            public QuestBuilder addSteps(Step value) {
                getStepsFieldBuilder().addMessage(value);
                return this;
            }

            /**
             * Creates the field builder if it does not exist yet, then empties it, so steps_ is
             * null afterwards even when nothing was there.
             */
            public QuestBuilder clearSteps() {
                getStepsFieldBuilder().clear();
                return this;
            }

            /**
             * Edits made through the returned builder appear in this builder's next buildPartial.
             * index must be within the current list.
             */
            public Step.StepBuilder getStepsBuilder(int index) {
                return getStepsFieldBuilder().getBuilder(index);
            }

            /**
             * The null check guards only the plain path. With stageBuilder_ present the value is
             * handed to setMessage, and bit 0x2 is set in both cases.
             */
            public QuestBuilder setStage(app.text.SampleProto.Sample value) {
                if (stageBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    stage_ = value;
                    onChanged();
                } else {
                    stageBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Clears whichever holder is active and then drops bit 0x2, so getStage falls back to
             * the default Sample and stage is not written.
             */
            public QuestBuilder clearStage() {
                if (stageBuilder_ == null) {
                    stage_ = null;
                    onChanged();
                } else {
                    stageBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Reads the builder's own bit, which buildPartial copies unchanged to the message.
             */
            public boolean hasStage() {
                return (bitField0_ & 0x00000002) != 0;
            }

            /**
             * Marks stage as present and reports a change before handing out the nested builder.
             * The field is therefore written even if the caller never changes the nested builder.
             */
            public SampleProto.Sample.Builder getStageBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getStageFieldBuilder().getBuilder();
            }
        }

        private static final long serialVersionUID = 0L;
        /**
         * Shared parser. parsePartialFrom builds the message through the stream constructor and
         * performs no initialization check itself.
         */
        @Deprecated
        public static final Parser<
                Quest> PARSER =
                new AbstractParser<Quest>() {
                    @Override
                    public Quest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new Quest(input, extensionRegistry);
                    }
                };
        /**
         * Built with the no-arg constructor: no presence bits set and an empty steps list.
         * toBuilder and mergeFromQuest compare against it by identity to skip work.
         */
        private static final Quest DEFAULT_INSTANCE =
                new Quest();
        /**
         * Message presence bits: 0x1 name and 0x2 stage.
         */
        private int bitField0_;
        private int name;
        private SampleProto.Sample stage;
        private java.util.List<Step> steps;
        /**
         * -1 until isInitialized first runs, after which it holds 1.
         */
        private byte memoizedIsInitialized = -1;

        private Quest(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used for the default instance and as the starting state for parsing. steps starts as the
         * shared empty list, so a message without steps never holds null there.
         */
        private Quest() {
            steps = Collections.emptyList();
        }

        /**
         * Stream constructor. It reads tags until tag 0, which marks the end of input, or until
         * parseUnknownField returns false on an end-group tag. Unrecognized fields go into an
         * UnknownFieldSet that writeTo emits again, so unknown data survives a read-write round
         * trip.
         */
        private Quest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Explicit check, because the registry is passed on to every nested readMessage call.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Records whether steps was replaced by a fresh ArrayList during this parse, so the
            // finally block knows whether there is a list to freeze.
            int mutable_bitField0_ = 0;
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
                        // Tag 8 is field 1 with varint wire type, (1 << 3) | 0. A later occurrence
                        // overwrites the earlier value, as the wire format requires for singular
                        // scalars.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            name = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 and length-delimited. When stage appears twice, the
                        // second copy is merged into the first rather than replacing it, so fields
                        // set only in the first copy survive.
                        case 18: {
                            SampleProto.Sample.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000002) != 0) {
                                subBuilder = stage.toBuilder();
                            }
                            stage = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromSample(stage);
                                stage = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3. Each occurrence appends one Step, and the ArrayList
                        // is allocated only on the first one, so a message without steps keeps the
                        // shared empty list.
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                steps = new ArrayList<Step>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            steps.add(
                                    input.readMessage(Step.PARSER, extensionRegistry));
                            break;
                        }
                        // Every other tag goes to the unknown-field set, including a known field
                        // number that arrives with a different wire type, such as field 1 as tag
                        // 10.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception. Builder mergeFrom methods
                // pick it up through getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other stream failure is wrapped in the same exception type, with the
                // unfinished message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message holds an
                // unmodifiable list and a built unknown-field set.
                if ((mutable_bitField0_ & 0x00000004) != 0) {
                    steps = Collections.unmodifiableList(steps);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared by all callers. Comparing against it by reference is how toBuilder and the merge
         * methods detect an empty message.
         */
        public static Quest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Descriptor taken from the static lookup in DataHandler, not from the class itself.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DataHandler.questDescriptor;
        }

        /**
         * Returns a new empty builder on each call, since toBuilder skips merging for the default
         * instance.
         */
        public static QuestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * AbstractParser.parseFrom parses the whole array and checks isInitialized, which always
         * passes for Quest, so only malformed bytes cause an exception.
         */
        public static Quest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Quest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Quest> getParserForType() {
            return PARSER;
        }

        @Override
        public QuestBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Skips the merge for the default instance, which has nothing to copy. Any other message
         * is copied field by field into a new builder, so changes to the builder never affect this
         * message.
         */
        @Override
        public QuestBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new QuestBuilder() : new QuestBuilder().mergeFromQuest(this);
        }

        @Override
        protected QuestBuilder newBuilderForType(
                BuilderParent parent) {
            // Builder for use as a nested child, with change notification going to the given
            // parent.
            return new QuestBuilder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DataHandler.questFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Quest.class, QuestBuilder.class);
        }

        /**
         * Presence is separate from the value: a name of 0 can be present or absent, and only a
         * present name is written, hashed and compared.
         */
        public boolean hasName() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public int getName() {
            return name;
        }

        public boolean hasStage() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * null means unset. Callers get the default Sample instead of null, so hasStage is the
         * only way to tell an unset stage from a default one.
         */
        public SampleProto.Sample getStage() {
            return stage == null ? SampleProto.Sample.getDefaultInstance() : stage;
        }

        /**
         * Returns the message's own list, not a copy. For parsed messages and for those built on
         * the plain list path it is unmodifiable.
         */
        public java.util.List<Step> getStepsList() {
            return steps;
        }

        public int getStepsCount() {
            return steps.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside [0, getStepsCount()).
         */
        public Step getSteps(int index) {
            return steps.get(index);
        }

        /**
         * No checks are declared for Quest. The first call stores 1 and every call returns true;
         * no code here ever stores 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes in field-number order: name as varint field 1 and stage as field 2 when their
         * bits are set, each Step as a separate field 3 entry, then the preserved unknown fields.
         * Example: a Quest holding only name 5 serializes to the bytes 08 05.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, name);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeMessage(2, getStage());
            }
            for (int i = 0; i < steps.size(); i++) {
                output.writeMessage(3, steps.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Must match writeTo byte for byte. The result is cached in memoizedSize, where -1 means
         * not yet computed; this is sound because no shown code changes the fields after
         * construction. Example: name 5 alone costs 2 bytes, while a negative name costs 11,
         * because negative int32 varints are sign-extended to 10 bytes plus the tag.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, name);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream
                        .computeMessageSize(2, getStage());
            }
            for (int i = 0; i < steps.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, steps.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence first, then values. A Quest with name set to 0 is not equal to one
         * with name unset. Steps compare as lists in order, and the unknown fields must match too.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects that are not a Quest go to the base class comparison.
            if (!(obj instanceof Quest)) {
                return super.equals(obj);
            }
            Quest other = (Quest) obj;

            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (getName()
                        != other.getName()) return false;
            }
            if (hasStage() != other.hasStage()) return false;
            if (hasStage()) {
                if (!getStage()
                        .equals(other.getStage())) return false;
            }
            if (!getStepsList()
                    .equals(other.getStepsList())) return false;
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        /**
         * Caches in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0
         * is recomputed on every call. Each present field mixes in its number and then its value.
         * With only name 5 set: h = 53 * (37 * (19 * 41 + d) + 1) + 5, then 29 * h + u, where d is
         * the descriptor's hash and u the unknown fields' hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasName()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getName();
            }
            if (hasStage()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getStage().hashCode();
            }
            // The list is mixed in only when it is non-empty, which keeps hashCode consistent with
            // equals, where any two empty lists are equal.
            if (getStepsCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getStepsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * GuidingArrow message: an optional Position, a repeated list of Requirement, an optional
         * int storyDialogueId and an optional ArrivalSpec. Its presence bits are 0x1 position, 0x2
         * storyDialogueId and 0x4 arrivalSpec; the requirements list has no bit, and an empty list
         * counts as absent.
         */
        public static final class GuidingArrow extends
                GeneratedMessageV3 implements
                MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final GuidingArrow DEFAULT_INSTANCE =
                    new GuidingArrow();
            /**
             * Parser that runs the stream constructor below; it performs no initialization check.
             */
            @Deprecated
            public static final Parser<
                    GuidingArrow> PARSER =
                    new AbstractParser<GuidingArrow>() {
                        @Override
                        public GuidingArrow parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                            return new GuidingArrow(input, extensionRegistry);
                        }
                    };
            private byte memoizedIsInitialized = -1;
            /**
             * Shared empty list after the no-arg constructor, and frozen with unmodifiableList
             * after parsing.
             */
            private java.util.List<FilterProto.Requirement> requirements;
            private ArrivalSpec arrivalSpec;
            private int bitField0_;
            private int storyDialogueId;
            private NavProto.Position position;

            /**
             * No checks are declared for GuidingArrow, so after storing 1 on the first call it
             * always returns true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Starts from a new builder and merges this message in, unless this is the default
             * instance.
             */
            @Override
            public GuidingArrowBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new GuidingArrowBuilder() : new GuidingArrowBuilder().mergeFromGuidingArrow(this);
            }

            /**
             * Presence-aware like Quest.equals. Two arrows whose positions are equal values are
             * equal, but an arrow holding an explicitly set default Position differs from one with
             * no position.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof GuidingArrow)) {
                    return super.equals(obj);
                }
                GuidingArrow other = (GuidingArrow) obj;

                if (hasPosition() != other.hasPosition()) return false;
                if (hasPosition()) {
                    if (!getPosition()
                            .equals(other.getPosition())) return false;
                }
                if (!getRequirementsList()
                        .equals(other.getRequirementsList())) return false;
                if (hasStoryDialogueId() != other.hasStoryDialogueId()) return false;
                if (hasStoryDialogueId()) {
                    if (getStoryDialogueId()
                            != other.getStoryDialogueId()) return false;
                }
                if (hasArrivalSpec() != other.hasArrivalSpec()) return false;
                if (hasArrivalSpec()) {
                    if (!getArrivalSpec()
                            .equals(other.getArrivalSpec())) return false;
                }
                if (!unknownFields.equals(other.unknownFields))
                    return false;
                return true;
            }

            /**
             * Field numbers 1 to 4 are mixed in only for present fields and for a non-empty
             * requirements list, matching what equals compares.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasPosition()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getPosition().hashCode();
                }
                if (getRequirementsCount() > 0) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getRequirementsList().hashCode();
                }
                if (hasStoryDialogueId()) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getStoryDialogueId();
                }
                if (hasArrivalSpec()) {
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getArrivalSpec().hashCode();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DataHandler.guidingArrowFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GuidingArrow.class, GuidingArrowBuilder.class);
            }

            /**
             * Order: position as field 1, each Requirement as its own field 2 entry,
             * storyDialogueId as field 3, arrivalSpec as field 4, then the unknown fields. Each
             * present field is written exactly once.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeMessage(1, getPosition());
                }
                for (int i = 0; i < requirements.size(); i++) {
                    output.writeMessage(2, requirements.get(i));
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(3, storyDialogueId);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeMessage(4, getArrivalSpec());
                }
                unknownFields.writeTo(output);
            }

            /**
             * Must agree with writeTo field for field. Nested sizes come from computeMessageSize,
             * which includes the length prefix of each embedded message.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getPosition());
                }
                for (int i = 0; i < requirements.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(2, requirements.get(i));
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(3, storyDialogueId);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputStream
                            .computeMessageSize(4, getArrivalSpec());
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            private GuidingArrow(
                    GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Starts with the shared empty list; parsing replaces it only when a requirement
             * appears.
             */
            private GuidingArrow() {
                requirements = Collections.emptyList();
            }

            /**
             * Tags are the field number shifted left by 3 plus the wire type: 10 is position, 18 a
             * requirement, 24 storyDialogueId and 34 arrivalSpec. A repeated position or
             * arrivalSpec is merged into the earlier one rather than replacing it.
             */
            private GuidingArrow(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                // Bit 0x2 here only records that requirements got a fresh ArrayList during this
                // parse. It is unrelated to the message's own bit 0x2 for storyDialogueId.
                int mutable_bitField0_ = 0;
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
                            // When position was already read, its builder merges in the new copy
                            // through mergeFromPosition, and the merged result replaces it.
                            case 10: {
                                NavProto.Position.Builder subBuilder = null;
                                if ((bitField0_ & 0x00000001) != 0) {
                                    subBuilder = position.toBuilder();
                                }
                                position = input.readMessage(NavProto.Position.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromPosition(position);
                                    position = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Each Requirement is parsed through FilterProto.Requirement.parser()
                            // and appended in wire order.
                            case 18: {
                                if ((mutable_bitField0_ & 0x00000002) == 0) {
                                    requirements = new ArrayList<FilterProto.Requirement>();
                                    mutable_bitField0_ |= 0x00000002;
                                }
                                requirements.add(
                                        input.readMessage(FilterProto.Requirement.parser(), extensionRegistry));
                                break;
                            }
                            // The last occurrence wins, as for any singular scalar on the wire.
                            case 24: {
                                bitField0_ |= 0x00000002;
                                storyDialogueId = input.readInt32();
                                break;
                            }
                            // Same merge-on-repeat handling as position, through
                            // ArrivalSpecBuilder.mergeFromArrivalSpec.
                            case 34: {
                                ArrivalSpec.ArrivalSpecBuilder subBuilder = null;
                                if ((bitField0_ & 0x00000004) != 0) {
                                    subBuilder = arrivalSpec.toBuilder();
                                }
                                arrivalSpec = input.readMessage(ArrivalSpec.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromArrivalSpec(arrivalSpec);
                                    arrivalSpec = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            default: {
                                if (!parseUnknownField(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished arrow travels with the exception, so builder merges can keep
                    // the partial data.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    // Freezes requirements on both success and failure, only when this parse
                    // allocated the list.
                    if ((mutable_bitField0_ & 0x00000002) != 0) {
                        requirements = Collections.unmodifiableList(requirements);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Shared empty arrow, used for identity checks in toBuilder and mergeFromGuidingArrow.
             */
            public static GuidingArrow getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DataHandler.guidingArrowDescriptor;
            }

            /**
             * Returns a new empty builder on each call.
             */
            public static GuidingArrowBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return unknownFields;
            }

            @Override
            public GuidingArrow getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns the default Position when unset, never null; hasPosition tells an unset
             * position from a default one.
             */
            public NavProto.Position getPosition() {
                return position == null ? NavProto.Position.getDefaultInstance() : position;
            }

            /**
             * Returns the default ArrivalSpec when unset; hasArrivalSpec reads bit 0x4.
             */
            public ArrivalSpec getArrivalSpec() {
                return arrivalSpec == null ? ArrivalSpec.getDefaultInstance() : arrivalSpec;
            }

            public int getRequirementsCount() {
                return requirements.size();
            }

            /**
             * Returns the message's own list, unmodifiable for parsed messages; callers must not
             * change it.
             */
            public java.util.List<FilterProto.Requirement> getRequirementsList() {
                return requirements;
            }

            @Override
            public Parser<GuidingArrow> getParserForType() {
                return PARSER;
            }

            /**
             * Returns 0 when unset; only hasStoryDialogueId distinguishes that from an explicit 0.
             */
            public int getStoryDialogueId() {
                return storyDialogueId;
            }

            public boolean hasPosition() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public boolean hasArrivalSpec() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public boolean hasStoryDialogueId() {
                return (bitField0_ & 0x00000002) != 0;
            }

            @Override
            public GuidingArrowBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected GuidingArrowBuilder newBuilderForType(
                    BuilderParent parent) {
                return new GuidingArrowBuilder(parent);
            }

            /**
             * The builder's bit layout differs from the message's. 0x1 means position set, 0x2
             * means requirements_ is a private mutable copy, 0x4 means storyDialogueId set and 0x8
             * means arrivalSpec set. buildPartial maps 0x4 to message bit 0x2 and 0x8 to message
             * bit 0x4.
             */
            public static final class GuidingArrowBuilder extends GeneratedMessageV3.Builder<GuidingArrowBuilder> implements
                    MessageOrBuilder {
                private int bitField0_;
                private NavProto.Position position_;
                private SingleFieldBuilderV3<
                        NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> positionBuilder_;
                private RepeatedFieldBuilderV3<
                        FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder> requirementsBuilder_;
                private int storyDialogueId_;
                /**
                 * Plain arrivalSpec value, used until getArrivalSpecFieldBuilder hands it over to
                 * arrivalSpecBuilder_.
                 */
                private ArrivalSpec arrivalSpec_;
                private SingleFieldBuilderV3<
                        ArrivalSpec, ArrivalSpec.ArrivalSpecBuilder, MessageOrBuilder> arrivalSpecBuilder_;
                /**
                 * Shared empty list until the first in-place change makes a private copy.
                 */
                private java.util.List<FilterProto.Requirement> requirements_ =
                        Collections.emptyList();

                /**
                 * Copies only while bit 0x2 is clear, that is, while the list may be the shared
                 * empty list or one taken from another message.
                 */
                private void ensureRequirementsIsMutable() {
                    if ((bitField0_ & 0x00000002) == 0) {
                        requirements_ = new ArrayList<FilterProto.Requirement>(requirements_);
                        bitField0_ |= 0x00000002;
                    }
                }

                /**
                 * On the first call, hands arrivalSpec_ to a field builder seeded with
                 * getArrivalSpec(), which is the default ArrivalSpec when nothing is set, then
                 * nulls arrivalSpec_ so only one holder owns the value.
                 */
                private SingleFieldBuilderV3<
                        ArrivalSpec, ArrivalSpec.ArrivalSpecBuilder, MessageOrBuilder>
                getArrivalSpecFieldBuilder() {
                    if (arrivalSpecBuilder_ == null) {
                        arrivalSpecBuilder_ = new SingleFieldBuilderV3<
                                ArrivalSpec, ArrivalSpec.ArrivalSpecBuilder, MessageOrBuilder>(
                                getArrivalSpec(),
                                getParentForChildren(),
                                isClean());
                        arrivalSpec_ = null;
                    }
                    return arrivalSpecBuilder_;
                }

                /**
                 * Same hand-over for position: the field builder is seeded with the current or
                 * default Position, and position_ is nulled.
                 */
                private SingleFieldBuilderV3<
                        NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>
                getPositionFieldBuilder() {
                    if (positionBuilder_ == null) {
                        positionBuilder_ = new SingleFieldBuilderV3<
                                NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>(
                                getPosition(),
                                getParentForChildren(),
                                isClean());
                        position_ = null;
                    }
                    return positionBuilder_;
                }

                /**
                 * The boolean passes bit 0x2, telling the field builder whether requirements_ is
                 * already a private copy it may keep or a shared list it must copy first.
                 */
                private RepeatedFieldBuilderV3<
                        FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder>
                getRequirementsFieldBuilder() {
                    if (requirementsBuilder_ == null) {
                        requirementsBuilder_ = new RepeatedFieldBuilderV3<
                                FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder>(
                                requirements_,
                                ((bitField0_ & 0x00000002) != 0),
                                getParentForChildren(),
                                isClean());
                        requirements_ = null;
                    }
                    return requirementsBuilder_;
                }

                /**
                 * All three field builders are created eagerly only when the library-wide flag is
                 * on.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getPositionFieldBuilder();
                        getRequirementsFieldBuilder();
                        getArrivalSpecFieldBuilder();
                    }
                }

                /**
                 * Never throws, because GuidingArrow.isInitialized always returns true.
                 */
                @Override
                public GuidingArrow build() {
                    GuidingArrow result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Builds a message from the current state. Example: with storyDialogueId_ 7 and
                 * builder bit 0x4 set, the result gets storyDialogueId 7 and message bit 0x2.
                 * Position keeps bit 0x1 and arrivalSpec moves from 0x8 to 0x4.
                 */
                @Override
                public GuidingArrow buildPartial() {
                    GuidingArrow result = new GuidingArrow(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) != 0) {
                        if (positionBuilder_ == null) {
                            result.position = position_;
                        } else {
                            result.position = positionBuilder_.build();
                        }
                        to_bitField0_ |= 0x00000001;
                    }
                    // Freezes the plain list and clears bit 0x2 so it can be shared with the
                    // result; the next edit copies it.
                    if (requirementsBuilder_ == null) {
                        if ((bitField0_ & 0x00000002) != 0) {
                            requirements_ = Collections.unmodifiableList(requirements_);
                            bitField0_ = (bitField0_ & ~0x00000002);
                        }
                        result.requirements = requirements_;
                    } else {
                        result.requirements = requirementsBuilder_.build();
                    }
                    // Builder bit 0x4 becomes message bit 0x2.
                    if ((from_bitField0_ & 0x00000004) != 0) {
                        result.storyDialogueId = storyDialogueId_;
                        to_bitField0_ |= 0x00000002;
                    }
                    // Builder bit 0x8 becomes message bit 0x4, and the value comes from whichever
                    // holder is active.
                    if ((from_bitField0_ & 0x00000008) != 0) {
                        if (arrivalSpecBuilder_ == null) {
                            result.arrivalSpec = arrivalSpec_;
                        } else {
                            result.arrivalSpec = arrivalSpecBuilder_.build();
                        }
                        to_bitField0_ |= 0x00000004;
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Reads from the active holder; with neither set, the default Position is
                 * returned.
                 */
                public NavProto.Position getPosition() {
                    if (positionBuilder_ == null) {
                        return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
                    } else {
                        return positionBuilder_.getMessage();
                    }
                }

                /**
                 * Same rule as getPosition: the active holder, or the default ArrivalSpec.
                 */
                public ArrivalSpec getArrivalSpec() {
                    if (arrivalSpecBuilder_ == null) {
                        return arrivalSpec_ == null ? ArrivalSpec.getDefaultInstance() : arrivalSpec_;
                    } else {
                        return arrivalSpecBuilder_.getMessage();
                    }
                }

                /**
                 * Data read before a failure is still merged in the finally block, then the error
                 * is rethrown.
                 */
                @Override
                public GuidingArrowBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    GuidingArrow parsedMessage = null;
                    try {
                        parsedMessage = GuidingArrow.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GuidingArrow) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromGuidingArrow(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Typed path for GuidingArrow; any other Message is merged reflectively by the
                 * base class.
                 */
                @Override
                public GuidingArrowBuilder mergeFrom(Message other) {
                    if (other instanceof GuidingArrow) {
                        return mergeFromGuidingArrow((GuidingArrow) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Position and arrivalSpec merge into their existing values, requirements are
                 * appended, a set storyDialogueId overwrites, and unknown fields are merged. A
                 * default other is skipped by identity.
                 */
                public GuidingArrowBuilder mergeFromGuidingArrow(GuidingArrow other) {
                    if (other == GuidingArrow.getDefaultInstance()) return this;
                    if (other.hasPosition()) {
                        mergePosition(other.getPosition());
                    }
                    // Takes other's list without copying when this one is empty, clearing bit 0x2
                    // to mark it as shared; otherwise makes a private copy once and appends.
                    if (requirementsBuilder_ == null) {
                        if (!other.requirements.isEmpty()) {
                            if (requirements_.isEmpty()) {
                                requirements_ = other.requirements;
                                bitField0_ = (bitField0_ & ~0x00000002);
                            } else {
                                ensureRequirementsIsMutable();
                                requirements_.addAll(other.requirements);
                            }
                            onChanged();
                        }
                    } else {
                        // With a field builder present, an empty one is disposed and replaced by
                        // the shared list, and recreated only when the library flag demands it; a
                        // non-empty one appends.
                        if (!other.requirements.isEmpty()) {
                            if (requirementsBuilder_.isEmpty()) {
                                requirementsBuilder_.dispose();
                                requirementsBuilder_ = null;
                                requirements_ = other.requirements;
                                bitField0_ = (bitField0_ & ~0x00000002);
                                requirementsBuilder_ =
                                        GeneratedMessageV3.alwaysUseFieldBuilders ?
                                                getRequirementsFieldBuilder() : null;
                            } else {
                                requirementsBuilder_.addAllMessages(other.requirements);
                            }
                        }
                    }
                    if (other.hasStoryDialogueId()) {
                        setStoryDialogueId(other.getStoryDialogueId());
                    }
                    if (other.hasArrivalSpec()) {
                        mergeArrivalSpec(other.getArrivalSpec());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Merges into the existing position only when it is present and not the default
                 * instance; otherwise the argument is stored as it is. The merge itself goes
                 * through NavProto.Position.newBuilderFrom and mergeFromPosition.
                 */
                public GuidingArrowBuilder mergePosition(NavProto.Position position) {
                    if (positionBuilder_ == null) {
                        if ((bitField0_ & 0x00000001) != 0 &&
                                position_ != null &&
                                position_ != NavProto.Position.getDefaultInstance()) {
                            position_ = NavProto.Position.newBuilderFrom(position_).mergeFromPosition(position).buildPartial();
                        } else {
                            position_ = position;
                        }
                        onChanged();
                    } else {
                        positionBuilder_.mergeFrom(position);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Same rule for arrivalSpec, using builder bit 0x8. If the existing value t is
                 * merged with s, the result is a new ArrivalSpec in which each field that s sets
                 * overrides t, since mergeFromArrivalSpec copies only present fields.
                 */
                public GuidingArrowBuilder mergeArrivalSpec(ArrivalSpec arrivalSpec) {
                    if (arrivalSpecBuilder_ == null) {
                        if ((bitField0_ & 0x00000008) != 0 &&
                                arrivalSpec_ != null &&
                                arrivalSpec_ != ArrivalSpec.getDefaultInstance()) {
                            arrivalSpec_ = ArrivalSpec.newBuilder(arrivalSpec_).mergeFromArrivalSpec(arrivalSpec).buildPartial();
                        } else {
                            arrivalSpec_ = arrivalSpec;
                        }
                        onChanged();
                    } else {
                        arrivalSpecBuilder_.mergeFrom(arrivalSpec);
                    }
                    // Marks arrivalSpec present after any merge, even of the default instance.
                    bitField0_ |= 0x00000008;
                    return this;
                }

                /**
                 * Sets bit 0x4 for every value, 0 included, so the value is written and compared.
                 */
                public GuidingArrowBuilder setStoryDialogueId(int value) {
                    bitField0_ |= 0x00000004;
                    storyDialogueId_ = value;
                    onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return DataHandler.guidingArrowFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    GuidingArrow.class, GuidingArrowBuilder.class);
                }

                private GuidingArrowBuilder() {
                    maybeForceBuilderInitialization();
                }

                private GuidingArrowBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * This override and the ones below only narrow return types for chaining and pass
                 * the call to the base class.
                 */
                @Override
                public GuidingArrowBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public GuidingArrowBuilder clone() {
                    return super.clone();
                }

                @Override
                public GuidingArrow getDefaultInstanceForType() {
                    return GuidingArrow.getDefaultInstance();
                }

                @Override
                public final GuidingArrowBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public GuidingArrowBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final GuidingArrowBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return DataHandler.guidingArrowDescriptor;
                }

                /**
                 * Answers from a partial build. Since bit 0x1 carries over unchanged, the answer
                 * equals the builder's own bit, but the build also freezes requirements_ and
                 * clears bit 0x2.
                 */
                public boolean hasPosition() {
                    return buildPartial().hasPosition();
                }

                /**
                 * Reads from a new partial build and returns 0 when unset.
                 */
                public int getStoryDialogueId() {
                    return buildPartial().getStoryDialogueId();
                }

                /**
                 * Drops bit 0x4 and zeroes the value, so buildPartial leaves the message's
                 * storyDialogueId unset.
                 */
                public GuidingArrowBuilder clearStoryDialogueId() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    storyDialogueId_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Checks builder bit 0x4, which buildPartial maps to message bit 0x2.
                 */
                public boolean hasStoryDialogueId() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                /**
                 * Each read runs buildPartial, which freezes requirements_ on the plain path and
                 * clears bit 0x2, so the next in-place change copies the list.
                 */
                public java.util.List<FilterProto.Requirement> getRequirementsList() {
                    return buildPartial().getRequirementsList();
                }

                public FilterProto.Requirement getRequirements(int index) {
                    return buildPartial().getRequirements(index);
                }

                public int getRequirementsCount() {
                    return buildPartial().getRequirementsCount();
                }

                /**
                 * Creates the field builder if needed and then empties it; requirements_ stays
                 * null afterwards.
                 */
                public GuidingArrowBuilder clearRequirements() {
                    getRequirementsFieldBuilder().clear();
                    return this;
                }

                /**
                 * index must be within the current list. Edits through the returned builder show
                 * up in the next build.
                 */
                public FilterProto.Requirement.Builder getRequirementsBuilder(int index) {
                    return getRequirementsFieldBuilder().getBuilder(index);
                }

                /**
                 * Goes through the field builder, creating it on first use.
                 */
                public GuidingArrowBuilder setRequirements(int index, FilterProto.Requirement value) {
                    getRequirementsFieldBuilder().setMessage(index, value);
                    return this;
                }

                /**
                 * Appends through the field builder; the first call moves any plain list into it.
                 */
                public GuidingArrowBuilder addRequirements(FilterProto.Requirement value) {
                    getRequirementsFieldBuilder().addMessage(value);
                    return this;
                }

                /**
                 * The null check guards only the plain path; with a field builder the value goes
                 * to setMessage.
                 */
                public GuidingArrowBuilder setPosition(app.geometry.NavProto.Position value) {
                    if (positionBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        position_ = value;
                        onChanged();
                    } else {
                        positionBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Clears the active holder and drops bit 0x1, so getPosition returns the default
                 * and position is not written.
                 */
                public GuidingArrowBuilder clearPosition() {
                    if (positionBuilder_ == null) {
                        position_ = null;
                        onChanged();
                    } else {
                        positionBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                /**
                 * Marks position present before returning a nested builder, so an untouched nested
                 * builder still yields a written default Position.
                 */
                public NavProto.Position.Builder getPositionBuilder() {
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return getPositionFieldBuilder().getBuilder();
                }

                /**
                 * The null check guards only the plain path; bit 0x8 is set in both paths.
                 */
                public GuidingArrowBuilder setArrivalSpec(app.text.DataHandler.Quest.ArrivalSpec value) {
                    if (arrivalSpecBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        arrivalSpec_ = value;
                        onChanged();
                    } else {
                        arrivalSpecBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000008;
                    return this;
                }

                /**
                 * Clears the active holder and drops bit 0x8.
                 */
                public GuidingArrowBuilder clearArrivalSpec() {
                    if (arrivalSpecBuilder_ == null) {
                        arrivalSpec_ = null;
                        onChanged();
                    } else {
                        arrivalSpecBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000008);
                    return this;
                }

                /**
                 * Builder bit 0x8 corresponds to message bit 0x4.
                 */
                public boolean hasArrivalSpec() {
                    return (bitField0_ & 0x00000008) != 0;
                }

                /**
                 * Sets bit 0x8 and reports a change before handing out the nested builder, so
                 * arrivalSpec is written even if it stays empty.
                 */
                public ArrivalSpec.ArrivalSpecBuilder getArrivalSpecBuilder() {
                    bitField0_ |= 0x00000008;
                    onChanged();
                    return getArrivalSpecFieldBuilder().getBuilder();
                }
            }

            /**
             * Indexed read from the requirements list; throws for an index outside [0, count).
             */
            public FilterProto.Requirement getRequirements(int index) {
                return getRequirementsList().get(index);
            }
        }

        /**
         * ArrivalSpec message: two optional ints, questId as field 1 with bit 0x1 and
         * leaveSqmDistance as field 2 with bit 0x2. Builder and message use the same bit layout,
         * so buildPartial copies bits one to one.
         */
        public static final class ArrivalSpec extends
                GeneratedMessageV3 implements
                MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final ArrivalSpec DEFAULT_INSTANCE =
                    new ArrivalSpec();
            @Deprecated
            public static final Parser<
                    ArrivalSpec> PARSER =
                    new AbstractParser<ArrivalSpec>() {
                        @Override
                        public ArrivalSpec parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                            return new ArrivalSpec(input, extensionRegistry);
                        }
                    };
            private byte memoizedIsInitialized = -1;
            private int bitField0_;
            private int leaveSqmDistance;
            private int questId;

            @Override
            public ArrivalSpecBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new ArrivalSpecBuilder() : new ArrivalSpecBuilder().mergeFromArrivalSpec(this);
            }

            /**
             * No checks are declared here, so it always returns true after the first call caches
             * 1.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Compares presence and value for each field, then the unknown fields; a field set to
             * 0 differs from an unset one.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ArrivalSpec)) {
                    return super.equals(obj);
                }
                ArrivalSpec other = (ArrivalSpec) obj;

                if (hasQuestId() != other.hasQuestId()) return false;
                if (hasQuestId()) {
                    if (getQuestId()
                            != other.getQuestId()) return false;
                }
                if (hasLeaveSqmDistance() != other.hasLeaveSqmDistance()) return false;
                if (hasLeaveSqmDistance()) {
                    if (getLeaveSqmDistance()
                            != other.getLeaveSqmDistance()) return false;
                }
                if (!unknownFields.equals(other.unknownFields))
                    return false;
                return true;
            }

            /**
             * Example with only questId 3 set: h = 53 * (37 * (19 * 41 + d) + 1) + 3, then 29 * h
             * + u, where d is the descriptor's hash and u the unknown fields' hash. A result of 0
             * is recomputed on every call.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasQuestId()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getQuestId();
                }
                if (hasLeaveSqmDistance()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getLeaveSqmDistance();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DataHandler.arrivalSpecFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ArrivalSpec.class, ArrivalSpecBuilder.class);
            }

            /**
             * Writes questId, then leaveSqmDistance, each only when present. Example: questId 3
             * and leaveSqmDistance 4 produce the bytes 08 03 10 04.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, questId);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, leaveSqmDistance);
                }
                unknownFields.writeTo(output);
            }

            /**
             * The example above gives 4. A negative value costs 10 bytes plus its tag, because
             * int32 varints sign-extend.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, questId);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(2, leaveSqmDistance);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            private ArrivalSpec(
                    GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private ArrivalSpec() {
            }

            /**
             * Tag 8 is questId and tag 16 is leaveSqmDistance, and a repeated tag overwrites the
             * earlier value. There are no lists, so the finally block has nothing to freeze and
             * only builds the unknown fields.
             */
            private ArrivalSpec(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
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
                            case 8: {
                                bitField0_ |= 0x00000001;
                                questId = input.readInt32();
                                break;
                            }
                            case 16: {
                                bitField0_ |= 0x00000002;
                                leaveSqmDistance = input.readInt32();
                                break;
                            }
                            default: {
                                if (!parseUnknownField(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Shared empty ArrivalSpec, checked by identity in toBuilder and mergeFromArrivalSpec.
             */
            public static ArrivalSpec getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DataHandler.arrivalSpecDescriptor;
            }

            public static ArrivalSpecBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from an empty builder and copies only the fields present in prototype, so
             * unset fields stay unset.
             */
            public static ArrivalSpecBuilder newBuilder(ArrivalSpec prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFromArrivalSpec(prototype);
            }

            @Override
            public ArrivalSpec getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return unknownFields;
            }

            /**
             * Returns 0 when unset; hasLeaveSqmDistance tells the two apart.
             */
            public int getLeaveSqmDistance() {
                return leaveSqmDistance;
            }

            /**
             * Returns 0 when unset; hasQuestId reads bit 0x1.
             */
            public int getQuestId() {
                return questId;
            }

            public boolean hasLeaveSqmDistance() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public boolean hasQuestId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            @Override
            public ArrivalSpecBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected ArrivalSpecBuilder newBuilderForType(
                    BuilderParent parent) {
                return new ArrivalSpecBuilder(parent);
            }

            @Override
            public Parser<ArrivalSpec> getParserForType() {
                return PARSER;
            }

            /**
             * Builder for ArrivalSpec. Its bits match the message's, 0x1 for questId and 0x2 for
             * leaveSqmDistance, and it has no field builders because both fields are ints.
             */
            public static final class ArrivalSpecBuilder extends GeneratedMessageV3.Builder<ArrivalSpecBuilder> implements
                    MessageOrBuilder {
                private int bitField0_;
                private int questId_;
                private int leaveSqmDistance_;

                /**
                 * Never throws, because ArrivalSpec.isInitialized always returns true.
                 */
                @Override
                public ArrivalSpec build() {
                    ArrivalSpec result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies each present value and its bit unchanged; an unset field stays 0 in the
                 * message.
                 */
                @Override
                public ArrivalSpec buildPartial() {
                    ArrivalSpec result = new ArrivalSpec(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) != 0) {
                        result.questId = questId_;
                        to_bitField0_ |= 0x00000001;
                    }
                    if ((from_bitField0_ & 0x00000002) != 0) {
                        result.leaveSqmDistance = leaveSqmDistance_;
                        to_bitField0_ |= 0x00000002;
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Data read before a failure is merged in before the exception propagates.
                 */
                @Override
                public ArrivalSpecBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    ArrivalSpec parsedMessage = null;
                    try {
                        parsedMessage = ArrivalSpec.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ArrivalSpec) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromArrivalSpec(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Typed path for ArrivalSpec; other Message types are merged reflectively by the
                 * base class.
                 */
                @Override
                public ArrivalSpecBuilder mergeFrom(Message other) {
                    if (other instanceof ArrivalSpec) {
                        return mergeFromArrivalSpec((ArrivalSpec) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Overwrites only the fields present in other. A default other is skipped by
                 * identity, and merging a separate empty ArrivalSpec changes nothing but the
                 * unknown fields.
                 */
                public ArrivalSpecBuilder mergeFromArrivalSpec(ArrivalSpec other) {
                    if (other == ArrivalSpec.getDefaultInstance()) return this;
                    if (other.hasQuestId()) {
                        setQuestId(other.getQuestId());
                    }
                    if (other.hasLeaveSqmDistance()) {
                        setLeaveSqmDistance(other.getLeaveSqmDistance());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Sets bit 0x2 for every value, 0 and negatives included.
                 */
                public ArrivalSpecBuilder setLeaveSqmDistance(int value) {
                    bitField0_ |= 0x00000002;
                    leaveSqmDistance_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Sets bit 0x1 for every value, so an explicit 0 is written.
                 */
                public ArrivalSpecBuilder setQuestId(int value) {
                    bitField0_ |= 0x00000001;
                    questId_ = value;
                    onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return DataHandler.arrivalSpecFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    ArrivalSpec.class, ArrivalSpecBuilder.class);
                }

                private ArrivalSpecBuilder() {
                    maybeForceBuilderInitialization();
                }

                private ArrivalSpecBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        // no message fields to prepare builders for
                    }
                }

                /**
                 * These overrides only narrow the return type to ArrivalSpecBuilder.
                 */
                @Override
                public ArrivalSpecBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ArrivalSpecBuilder clone() {
                    return super.clone();
                }

                @Override
                public ArrivalSpec getDefaultInstanceForType() {
                    return ArrivalSpec.getDefaultInstance();
                }

                @Override
                public final ArrivalSpecBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public ArrivalSpecBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final ArrivalSpecBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return DataHandler.arrivalSpecDescriptor;
                }

                /**
                 * Reads through a partial build, which here is cheap because it copies only two
                 * ints.
                 */
                public int getQuestId() {
                    return buildPartial().getQuestId();
                }

                /**
                 * Clears bit 0x1 and zeroes the value, so the field is not written.
                 */
                public ArrivalSpecBuilder clearQuestId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    questId_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasQuestId() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public int getLeaveSqmDistance() {
                    return buildPartial().getLeaveSqmDistance();
                }

                /**
                 * Clears bit 0x2 and zeroes the value.
                 */
                public ArrivalSpecBuilder clearLeaveSqmDistance() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    leaveSqmDistance_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasLeaveSqmDistance() {
                    return (bitField0_ & 0x00000002) != 0;
                }
            }
        }

        /**
         * Step message: two optional Samples, title and description; two repeated QuestRef lists;
         * an optional QuestOperation kept as its number; optional level, maximumLevel and two
         * story dialogue ids; repeated GuidingArrows; and a repeated int list. Presence bits: 0x1
         * title, 0x2 description, 0x4 questOperation, 0x8 level, 0x10 maximumLevel, 0x20
         * onStartStoryDialogueId, 0x40 onCompleteStoryDialogueId.
         */
        public static final class Step extends
                GeneratedMessageV3 implements
                MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Step DEFAULT_INSTANCE =
                    new Step();
            @Deprecated
            public static final Parser<
                    Step> PARSER =
                    new AbstractParser<Step>() {
                        @Override
                        public Step parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                            return new Step(input, extensionRegistry);
                        }
                    };
            private byte memoizedIsInitialized = -1;
            /**
             * Both QuestRef lists are empty and shared after the no-arg constructor, and frozen
             * after parsing.
             */
            private java.util.List<QuestRef> completedQuests;
            private java.util.List<QuestRef> startedQuests;
            /**
             * Raw enum number. The no-arg constructor sets 1, which is AND, so an unset field
             * reads as AND through getQuestOperation.
             */
            private int questOperation;
            private java.util.List<GuidingArrow> guidingArrows;
            /**
             * Primitive int list, frozen with makeImmutable after parsing or building.
             */
            private Internal.IntList skipAndHideIfInExperimentGroupId;
            private int bitField0_;
            private int onCompleteStoryDialogueId;
            private int maximumLevel;
            private int onStartStoryDialogueId;
            private int level;
            private SampleProto.Sample description;
            private SampleProto.Sample title;

            /**
             * No checks are declared for Step, so it always returns true after caching 1.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Presence-aware comparison of every field. questOperation is compared by its raw
             * number rather than through getQuestOperation, and the lists compare element by
             * element in order.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Step)) {
                    return super.equals(obj);
                }
                Step other = (Step) obj;

                if (hasTitle() != other.hasTitle()) return false;
                if (hasTitle()) {
                    if (!getTitle()
                            .equals(other.getTitle())) return false;
                }
                if (hasDescription() != other.hasDescription()) return false;
                if (hasDescription()) {
                    if (!getDescription()
                            .equals(other.getDescription())) return false;
                }
                if (!getCompletedQuestsList()
                        .equals(other.getCompletedQuestsList())) return false;
                if (!getStartedQuestsList()
                        .equals(other.getStartedQuestsList())) return false;
                if (hasQuestOperation() != other.hasQuestOperation()) return false;
                if (hasQuestOperation()) {
                    if (questOperation != other.questOperation) return false;
                }
                if (hasLevel() != other.hasLevel()) return false;
                if (hasLevel()) {
                    if (getLevel()
                            != other.getLevel()) return false;
                }
                if (hasMaximumLevel() != other.hasMaximumLevel()) return false;
                if (hasMaximumLevel()) {
                    if (getMaximumLevel()
                            != other.getMaximumLevel()) return false;
                }
                if (!getGuidingArrowsList()
                        .equals(other.getGuidingArrowsList())) return false;
                if (hasOnStartStoryDialogueId() != other.hasOnStartStoryDialogueId()) return false;
                if (hasOnStartStoryDialogueId()) {
                    if (getOnStartStoryDialogueId()
                            != other.getOnStartStoryDialogueId()) return false;
                }
                if (hasOnCompleteStoryDialogueId() != other.hasOnCompleteStoryDialogueId()) return false;
                if (hasOnCompleteStoryDialogueId()) {
                    if (getOnCompleteStoryDialogueId()
                            != other.getOnCompleteStoryDialogueId()) return false;
                }
                if (!getSkipAndHideIfInExperimentGroupIdList()
                        .equals(other.getSkipAndHideIfInExperimentGroupIdList())) return false;
                if (!unknownFields.equals(other.unknownFields))
                    return false;
                return true;
            }

            /**
             * Mixes each present field with its field number. Fields are visited in an order that
             * differs from the numbering, 9 before 7, which does not matter as long as equal
             * messages produce equal hashes.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasTitle()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getTitle().hashCode();
                }
                if (hasDescription()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getDescription().hashCode();
                }
                if (getCompletedQuestsCount() > 0) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getCompletedQuestsList().hashCode();
                }
                if (getStartedQuestsCount() > 0) {
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getStartedQuestsList().hashCode();
                }
                if (hasQuestOperation()) {
                    hash = (37 * hash) + 5;
                    hash = (53 * hash) + questOperation;
                }
                if (hasLevel()) {
                    hash = (37 * hash) + 6;
                    hash = (53 * hash) + getLevel();
                }
                if (hasMaximumLevel()) {
                    hash = (37 * hash) + 9;
                    hash = (53 * hash) + getMaximumLevel();
                }
                if (getGuidingArrowsCount() > 0) {
                    hash = (37 * hash) + 7;
                    hash = (53 * hash) + getGuidingArrowsList().hashCode();
                }
                if (hasOnStartStoryDialogueId()) {
                    hash = (37 * hash) + 8;
                    hash = (53 * hash) + getOnStartStoryDialogueId();
                }
                if (hasOnCompleteStoryDialogueId()) {
                    hash = (37 * hash) + 10;
                    hash = (53 * hash) + getOnCompleteStoryDialogueId();
                }
                if (getSkipAndHideIfInExperimentGroupIdCount() > 0) {
                    hash = (37 * hash) + 11;
                    hash = (53 * hash) + getSkipAndHideIfInExperimentGroupIdList().hashCode();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Maps the stored number through forNumber: 0 gives UNKNOWN_OPERATION, 1 gives AND and
             * 2 gives OR.
             */
            public QuestOperation getQuestOperation() {
                QuestOperation result = QuestOperation.valueOf(questOperation);
                // unrecognized numbers fall back to the default AND
                return result == null ? QuestOperation.AND : result;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DataHandler.stepFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Step.class, StepBuilder.class);
            }

            /**
             * Writes fields in number order 1 to 11. questOperation goes out as an enum varint
             * under field 5 only when bit 0x4 is set, and each list element gets its own tag.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeMessage(1, getTitle());
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeMessage(2, getDescription());
                }
                for (int i = 0; i < completedQuests.size(); i++) {
                    output.writeMessage(3, completedQuests.get(i));
                }
                for (int i = 0; i < startedQuests.size(); i++) {
                    output.writeMessage(4, startedQuests.get(i));
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeEnum(5, questOperation);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(6, level);
                }
                for (int i = 0; i < guidingArrows.size(); i++) {
                    output.writeMessage(7, guidingArrows.get(i));
                }
                // Field 8 uses bit 0x20 and field 9 uses bit 0x10, so the message's bits do not
                // follow field order.
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt32(8, onStartStoryDialogueId);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt32(9, maximumLevel);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt32(10, onCompleteStoryDialogueId);
                }
                // written unpacked, one tag per value
                for (int i = 0; i < skipAndHideIfInExperimentGroupId.size(); i++) {
                    output.writeInt32(11, skipAndHideIfInExperimentGroupId.getInt(i));
                }
                unknownFields.writeTo(output);
            }

            /**
             * Must equal the byte count writeTo produces; the result is cached in memoizedSize.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getTitle());
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputStream
                            .computeMessageSize(2, getDescription());
                }
                for (int i = 0; i < completedQuests.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(3, completedQuests.get(i));
                }
                for (int i = 0; i < startedQuests.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(4, startedQuests.get(i));
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputStream
                            .computeEnumSize(5, questOperation);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(6, level);
                }
                for (int i = 0; i < guidingArrows.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(7, guidingArrows.get(i));
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(8, onStartStoryDialogueId);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(9, maximumLevel);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(10, onCompleteStoryDialogueId);
                }
                {
                    // Field 11 is sized unpacked, like writeTo: value bytes plus one tag byte per
                    // element, since tag 88 fits in a single varint byte. Example: values 5 and
                    // 300 take 1 + 2 data bytes and 2 tag bytes, 5 bytes in all.
                    int dataSize = 0;
                    for (int i = 0; i < skipAndHideIfInExperimentGroupId.size(); i++) {
                        dataSize += CodedOutputStream
                                .computeInt32SizeNoTag(skipAndHideIfInExperimentGroupId.getInt(i));
                    }
                    size += dataSize;
                    size += 1 * getSkipAndHideIfInExperimentGroupIdList().size();
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public StepBuilder toBuilder() {
                // Starts from a new builder and merges this step in, unless this is the default
                // instance.
                return this == DEFAULT_INSTANCE
                        ? new StepBuilder() : new StepBuilder().mergeFromStep(this);
            }

            private Step(
                    GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * questOperation starts at 1, so an unset field reads as AND; all four lists start
             * empty and shared.
             */
            private Step() {
                completedQuests = Collections.emptyList();
                startedQuests = Collections.emptyList();
                questOperation = 1;
                guidingArrows = Collections.emptyList();
                skipAndHideIfInExperimentGroupId = emptyIntList();
            }

            /**
             * Tags are the field number shifted left by 3 plus the wire type, so 40 is field 5 as
             * a varint and 90 is field 11 as a length-delimited packed run. Tags 88 and 90 feed
             * the same list, so the reader accepts packed and unpacked encodings of field 11, even
             * mixed in one message.
             */
            private Step(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                // Records which lists got a fresh ArrayList during this parse: 0x4
                // completedQuests, 0x8 startedQuests, 0x80 guidingArrows and 0x400 the int list.
                int mutable_bitField0_ = 0;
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
                            // A repeated title is merged into the earlier one, keeping fields set
                            // only in the first copy.
                            case 10: {
                                SampleProto.Sample.Builder subBuilder = null;
                                if ((bitField0_ & 0x00000001) != 0) {
                                    subBuilder = title.toBuilder();
                                }
                                title = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromSample(title);
                                    title = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Same merge-on-repeat rule for description.
                            case 18: {
                                SampleProto.Sample.Builder subBuilder = null;
                                if ((bitField0_ & 0x00000002) != 0) {
                                    subBuilder = description.toBuilder();
                                }
                                description = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromSample(description);
                                    description = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            // Completed and started refs use separate tags, 26 and 34, so each
                            // list keeps its own wire order, but their interleaving on the wire is
                            // not kept.
                            case 26: {
                                if ((mutable_bitField0_ & 0x00000004) == 0) {
                                    completedQuests = new ArrayList<QuestRef>();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                completedQuests.add(
                                        input.readMessage(QuestRef.PARSER, extensionRegistry));
                                break;
                            }
                            case 34: {
                                if ((mutable_bitField0_ & 0x00000008) == 0) {
                                    startedQuests = new ArrayList<QuestRef>();
                                    mutable_bitField0_ |= 0x00000008;
                                }
                                startedQuests.add(
                                        input.readMessage(QuestRef.PARSER, extensionRegistry));
                                break;
                            }
                            // Enum numbers outside 0 to 2 are kept as unknown varint field 5
                            // instead of being stored. Example: raw 7 goes into unknownFields, bit
                            // 0x4 stays clear, and getQuestOperation keeps returning AND, while
                            // writeTo still emits the 7 from the unknown fields.
                            case 40: {
                                int rawValue = input.readEnum();
                                if (QuestOperation.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(5, rawValue);
                                } else {
                                    bitField0_ |= 0x00000004;
                                    questOperation = rawValue;
                                }
                                break;
                            }
                            // Tag 48 is field 6, level, with bit 0x8.
                            case 48: {
                                bitField0_ |= 0x00000008;
                                level = input.readInt32();
                                break;
                            }
                            // Each GuidingArrow is parsed as a full nested message and appended.
                            case 58: {
                                if ((mutable_bitField0_ & 0x00000080) == 0) {
                                    guidingArrows = new ArrayList<GuidingArrow>();
                                    mutable_bitField0_ |= 0x00000080;
                                }
                                guidingArrows.add(
                                        input.readMessage(GuidingArrow.PARSER, extensionRegistry));
                                break;
                            }
                            // Field 8 sets bit 0x20 and field 9 sets bit 0x10, matching the has
                            // methods below.
                            case 64: {
                                bitField0_ |= 0x00000020;
                                onStartStoryDialogueId = input.readInt32();
                                break;
                            }
                            case 72: {
                                bitField0_ |= 0x00000010;
                                maximumLevel = input.readInt32();
                                break;
                            }
                            case 80: {
                                bitField0_ |= 0x00000040;
                                onCompleteStoryDialogueId = input.readInt32();
                                break;
                            }
                            // Unpacked element: one value per tag, appended to the same list as
                            // the packed form.
                            case 88: {
                                if ((mutable_bitField0_ & 0x00000400) == 0) {
                                    skipAndHideIfInExperimentGroupId = newIntList();
                                    mutable_bitField0_ |= 0x00000400;
                                }
                                skipAndHideIfInExperimentGroupId.addInt(input.readInt32());
                                break;
                            }
                            case 90: {
                                // packed encoding of field 11
                                int length = input.readRawVarint32();
                                // Limits reads to the packed block so the loop below stops at its
                                // end. Example: a length of 3 followed by the bytes 01 AC 02
                                // yields the values 1 and 300.
                                int limit = input.pushLimit(length);
                                // An empty packed block allocates nothing and leaves the shared
                                // empty list in place.
                                if ((mutable_bitField0_ & 0x00000400) == 0 && input.getBytesUntilLimit() > 0) {
                                    skipAndHideIfInExperimentGroupId = newIntList();
                                    mutable_bitField0_ |= 0x00000400;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    skipAndHideIfInExperimentGroupId.addInt(input.readInt32());
                                }
                                // Restores the outer limit so parsing continues with the next tag.
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                if (!parseUnknownField(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    // All lists allocated during this parse are frozen, even when parsing fails,
                    // so the unfinished message has the same shape as a complete one.
                    if ((mutable_bitField0_ & 0x00000004) != 0) {
                        completedQuests = Collections.unmodifiableList(completedQuests);
                    }
                    if ((mutable_bitField0_ & 0x00000008) != 0) {
                        startedQuests = Collections.unmodifiableList(startedQuests);
                    }
                    if ((mutable_bitField0_ & 0x00000080) != 0) {
                        guidingArrows = Collections.unmodifiableList(guidingArrows);
                    }
                    if ((mutable_bitField0_ & 0x00000400) != 0) {
                        skipAndHideIfInExperimentGroupId.makeImmutable();
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Shared empty step, used for identity checks in toBuilder and mergeFromStep.
             */
            public static Step getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DataHandler.stepDescriptor;
            }

            public static StepBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return unknownFields;
            }

            @Override
            public Parser<Step> getParserForType() {
                return PARSER;
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside [0,
             * getCompletedQuestsCount()).
             */
            public QuestRef getCompletedQuests(int index) {
                return completedQuests.get(index);
            }

            public int getCompletedQuestsCount() {
                return completedQuests.size();
            }

            /**
             * Returns the message's own list, unmodifiable for parsed messages.
             */
            public java.util.List<QuestRef> getCompletedQuestsList() {
                return completedQuests;
            }

            @Override
            public Step getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Returns the default Sample when unset, never null.
             */
            public SampleProto.Sample getDescription() {
                return description == null ? SampleProto.Sample.getDefaultInstance() : description;
            }

            /**
             * index must lie in [0, getGuidingArrowsCount()).
             */
            public GuidingArrow getGuidingArrows(int index) {
                return guidingArrows.get(index);
            }

            public int getGuidingArrowsCount() {
                return guidingArrows.size();
            }

            public java.util.List<GuidingArrow> getGuidingArrowsList() {
                return guidingArrows;
            }

            /**
             * Returns 0 when unset; hasLevel distinguishes.
             */
            public int getLevel() {
                return level;
            }

            /**
             * Returns 0 when unset; hasMaximumLevel reads bit 0x10.
             */
            public int getMaximumLevel() {
                return maximumLevel;
            }

            public int getOnCompleteStoryDialogueId() {
                return onCompleteStoryDialogueId;
            }

            public int getOnStartStoryDialogueId() {
                return onStartStoryDialogueId;
            }

            /**
             * Counts elements of the int list without boxing.
             */
            public int getSkipAndHideIfInExperimentGroupIdCount() {
                return skipAndHideIfInExperimentGroupId.size();
            }

            /**
             * The IntList is returned as a List of Integer, so each get boxes; it is the message's
             * own list.
             */
            public java.util.List<Integer> getSkipAndHideIfInExperimentGroupIdList() {
                return skipAndHideIfInExperimentGroupId;
            }

            /**
             * Throws for an index outside [0, getStartedQuestsCount()).
             */
            public QuestRef getStartedQuests(int index) {
                return startedQuests.get(index);
            }

            public int getStartedQuestsCount() {
                return startedQuests.size();
            }

            public java.util.List<QuestRef> getStartedQuestsList() {
                return startedQuests;
            }

            /**
             * Returns the default Sample when unset; hasTitle reads bit 0x1.
             */
            public SampleProto.Sample getTitle() {
                return title == null ? SampleProto.Sample.getDefaultInstance() : title;
            }

            public boolean hasDescription() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public boolean hasLevel() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public boolean hasMaximumLevel() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public boolean hasOnCompleteStoryDialogueId() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public boolean hasOnStartStoryDialogueId() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public boolean hasQuestOperation() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public boolean hasTitle() {
                return (bitField0_ & 0x00000001) != 0;
            }

            @Override
            public StepBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected StepBuilder newBuilderForType(
                    BuilderParent parent) {
                return new StepBuilder(parent);
            }

            /**
             * Builder bit layout: 0x1 title, 0x2 description, 0x4 completedQuests_ mutable, 0x8
             * startedQuests_ mutable, 0x10 questOperation, 0x20 level, 0x40 maximumLevel, 0x80
             * guidingArrows_ mutable, 0x100 onStartStoryDialogueId, 0x200
             * onCompleteStoryDialogueId, 0x400 int list mutable. buildPartial packs the value bits
             * down into the message layout.
             */
            public static final class StepBuilder extends GeneratedMessageV3.Builder<StepBuilder> implements
                    MessageOrBuilder {
                /**
                 * Created lazily; once present, guidingArrows_ is null and all arrow edits go
                 * through it.
                 */
                private RepeatedFieldBuilderV3<
                        GuidingArrow, GuidingArrow.GuidingArrowBuilder, MessageOrBuilder> guidingArrowsBuilder_;
                private int onStartStoryDialogueId_;
                private int onCompleteStoryDialogueId_;
                private int bitField0_;
                private SampleProto.Sample title_;
                private SingleFieldBuilderV3<
                        SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> titleBuilder_;
                private SampleProto.Sample description_;
                private SingleFieldBuilderV3<
                        SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;
                private RepeatedFieldBuilderV3<
                        QuestRef, QuestRef.QuestRefBuilder, MessageOrBuilder> completedQuestsBuilder_;
                private RepeatedFieldBuilderV3<
                        QuestRef, QuestRef.QuestRefBuilder, MessageOrBuilder> startedQuestsBuilder_;
                private int level_;
                private int maximumLevel_;
                private java.util.List<QuestRef> completedQuests_ =
                        Collections.emptyList();
                private java.util.List<QuestRef> startedQuests_ =
                        Collections.emptyList();
                /**
                 * Starts at 1, AND, matching the message default; clearQuestOperation resets it to
                 * 1 as well.
                 */
                private int questOperation_ = 1;
                private java.util.List<GuidingArrow> guidingArrows_ =
                        Collections.emptyList();
                /**
                 * Shared empty list until ensureSkipAndHideIfInExperimentGroupIdIsMutable copies
                 * it.
                 */
                private Internal.IntList skipAndHideIfInExperimentGroupId_ = emptyIntList();

                /**
                 * Copy-on-write for the completed list: the copy is made only while bit 0x4 is
                 * clear.
                 */
                private void ensureCompletedQuestsIsMutable() {
                    if ((bitField0_ & 0x00000004) == 0) {
                        completedQuests_ = new ArrayList<QuestRef>(completedQuests_);
                        bitField0_ |= 0x00000004;
                    }
                }

                /**
                 * Copy-on-write for the arrow list, controlled by bit 0x80.
                 */
                private void ensureGuidingArrowsIsMutable() {
                    if ((bitField0_ & 0x00000080) == 0) {
                        guidingArrows_ = new ArrayList<GuidingArrow>(guidingArrows_);
                        bitField0_ |= 0x00000080;
                    }
                }

                /**
                 * mutableCopy makes a private IntList; this happens only while bit 0x400 is clear,
                 * that is, while the list may be shared.
                 */
                private void ensureSkipAndHideIfInExperimentGroupIdIsMutable() {
                    if ((bitField0_ & 0x00000400) == 0) {
                        skipAndHideIfInExperimentGroupId_ = mutableCopy(skipAndHideIfInExperimentGroupId_);
                        bitField0_ |= 0x00000400;
                    }
                }

                /**
                 * Copy-on-write for the started list, controlled by bit 0x8.
                 */
                private void ensureStartedQuestsIsMutable() {
                    if ((bitField0_ & 0x00000008) == 0) {
                        startedQuests_ = new ArrayList<QuestRef>(startedQuests_);
                        bitField0_ |= 0x00000008;
                    }
                }

                /**
                 * Hands completedQuests_ to a field builder and nulls it. The flag says whether
                 * the list is already privately owned or must be copied first.
                 */
                private RepeatedFieldBuilderV3<
                        QuestRef, QuestRef.QuestRefBuilder, MessageOrBuilder>
                getCompletedQuestsFieldBuilder() {
                    if (completedQuestsBuilder_ == null) {
                        completedQuestsBuilder_ = new RepeatedFieldBuilderV3<
                                QuestRef, QuestRef.QuestRefBuilder, MessageOrBuilder>(
                                completedQuests_,
                                ((bitField0_ & 0x00000004) != 0),
                                getParentForChildren(),
                                isClean());
                        completedQuests_ = null;
                    }
                    return completedQuestsBuilder_;
                }

                /**
                 * Seeds the field builder with the current or default description and nulls
                 * description_.
                 */
                private SingleFieldBuilderV3<
                        SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                getDescriptionFieldBuilder() {
                    if (descriptionBuilder_ == null) {
                        descriptionBuilder_ = new SingleFieldBuilderV3<
                                SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
                                getDescription(),
                                getParentForChildren(),
                                isClean());
                        description_ = null;
                    }
                    return descriptionBuilder_;
                }

                /**
                 * Same hand-over for guidingArrows_, with ownership passed through bit 0x80.
                 */
                private RepeatedFieldBuilderV3<
                        GuidingArrow, GuidingArrow.GuidingArrowBuilder, MessageOrBuilder>
                getGuidingArrowsFieldBuilder() {
                    if (guidingArrowsBuilder_ == null) {
                        guidingArrowsBuilder_ = new RepeatedFieldBuilderV3<
                                GuidingArrow, GuidingArrow.GuidingArrowBuilder, MessageOrBuilder>(
                                guidingArrows_,
                                ((bitField0_ & 0x00000080) != 0),
                                getParentForChildren(),
                                isClean());
                        guidingArrows_ = null;
                    }
                    return guidingArrowsBuilder_;
                }

                /**
                 * Same hand-over for startedQuests_, with ownership passed through bit 0x8.
                 */
                private RepeatedFieldBuilderV3<
                        QuestRef, QuestRef.QuestRefBuilder, MessageOrBuilder>
                getStartedQuestsFieldBuilder() {
                    if (startedQuestsBuilder_ == null) {
                        startedQuestsBuilder_ = new RepeatedFieldBuilderV3<
                                QuestRef, QuestRef.QuestRefBuilder, MessageOrBuilder>(
                                startedQuests_,
                                ((bitField0_ & 0x00000008) != 0),
                                getParentForChildren(),
                                isClean());
                        startedQuests_ = null;
                    }
                    return startedQuestsBuilder_;
                }

                /**
                 * Seeds the field builder with the current or default title and nulls title_.
                 */
                private SingleFieldBuilderV3<
                        SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                getTitleFieldBuilder() {
                    if (titleBuilder_ == null) {
                        titleBuilder_ = new SingleFieldBuilderV3<
                                SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
                                getTitle(),
                                getParentForChildren(),
                                isClean());
                        title_ = null;
                    }
                    return titleBuilder_;
                }

                /**
                 * Creates all five field builders eagerly when the library flag is on; the int
                 * list never has one.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getTitleFieldBuilder();
                        getDescriptionFieldBuilder();
                        getCompletedQuestsFieldBuilder();
                        getStartedQuestsFieldBuilder();
                        getGuidingArrowsFieldBuilder();
                    }
                }

                /**
                 * Never throws, since Step.isInitialized always returns true.
                 */
                @Override
                public Step build() {
                    Step result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Translates builder bits to message bits. Example: setLevel(3) sets builder bit
                 * 0x20, and here result.level becomes 3 with message bit 0x8. Likewise 0x40
                 * becomes 0x10, 0x100 becomes 0x20 and 0x200 becomes 0x40.
                 */
                @Override
                public Step buildPartial() {
                    Step result = new Step(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) != 0) {
                        if (titleBuilder_ == null) {
                            result.title = title_;
                        } else {
                            result.title = titleBuilder_.build();
                        }
                        to_bitField0_ |= 0x00000001;
                    }
                    if ((from_bitField0_ & 0x00000002) != 0) {
                        if (descriptionBuilder_ == null) {
                            result.description = description_;
                        } else {
                            result.description = descriptionBuilder_.build();
                        }
                        to_bitField0_ |= 0x00000002;
                    }
                    // Freezing the list and clearing bit 0x4 lets the message share it; a later
                    // edit then copies it.
                    if (completedQuestsBuilder_ == null) {
                        if ((bitField0_ & 0x00000004) != 0) {
                            completedQuests_ = Collections.unmodifiableList(completedQuests_);
                            bitField0_ = (bitField0_ & ~0x00000004);
                        }
                        result.completedQuests = completedQuests_;
                    } else {
                        result.completedQuests = completedQuestsBuilder_.build();
                    }
                    if (startedQuestsBuilder_ == null) {
                        if ((bitField0_ & 0x00000008) != 0) {
                            startedQuests_ = Collections.unmodifiableList(startedQuests_);
                            bitField0_ = (bitField0_ & ~0x00000008);
                        }
                        result.startedQuests = startedQuests_;
                    } else {
                        result.startedQuests = startedQuestsBuilder_.build();
                    }
                    // Only the presence bit depends on builder bit 0x10. questOperation_ itself is
                    // always copied, and it holds 1 when unset.
                    if ((from_bitField0_ & 0x00000010) != 0) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.questOperation = questOperation_;
                    if ((from_bitField0_ & 0x00000020) != 0) {
                        result.level = level_;
                        to_bitField0_ |= 0x00000008;
                    }
                    if ((from_bitField0_ & 0x00000040) != 0) {
                        result.maximumLevel = maximumLevel_;
                        to_bitField0_ |= 0x00000010;
                    }
                    // Freezes guidingArrows_ and clears bit 0x80, or takes the field builder's
                    // list when one exists.
                    if (guidingArrowsBuilder_ == null) {
                        if ((bitField0_ & 0x00000080) != 0) {
                            guidingArrows_ = Collections.unmodifiableList(guidingArrows_);
                            bitField0_ = (bitField0_ & ~0x00000080);
                        }
                        result.guidingArrows = guidingArrows_;
                    } else {
                        result.guidingArrows = guidingArrowsBuilder_.build();
                    }
                    if ((from_bitField0_ & 0x00000100) != 0) {
                        result.onStartStoryDialogueId = onStartStoryDialogueId_;
                        to_bitField0_ |= 0x00000020;
                    }
                    if ((from_bitField0_ & 0x00000200) != 0) {
                        result.onCompleteStoryDialogueId = onCompleteStoryDialogueId_;
                        to_bitField0_ |= 0x00000040;
                    }
                    // makeImmutable freezes the IntList in place. Builder and message then share
                    // it, and the next edit copies it because bit 0x400 is clear.
                    if ((bitField0_ & 0x00000400) != 0) {
                        skipAndHideIfInExperimentGroupId_.makeImmutable();
                        bitField0_ = (bitField0_ & ~0x00000400);
                    }
                    result.skipAndHideIfInExperimentGroupId = skipAndHideIfInExperimentGroupId_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Reads from the active holder, or returns the default Sample when nothing is set.
                 */
                public SampleProto.Sample getDescription() {
                    if (descriptionBuilder_ == null) {
                        return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
                    } else {
                        return descriptionBuilder_.getMessage();
                    }
                }

                public SampleProto.Sample getTitle() {
                    if (titleBuilder_ == null) {
                        return title_ == null ? SampleProto.Sample.getDefaultInstance() : title_;
                    } else {
                        return titleBuilder_.getMessage();
                    }
                }

                /**
                 * Merges into an existing description only when it is present and not the default
                 * instance; otherwise the argument is stored as it is. Bit 0x2 is set afterwards
                 * in every case.
                 */
                public StepBuilder mergeDescription(SampleProto.Sample description) {
                    if (descriptionBuilder_ == null) {
                        if ((bitField0_ & 0x00000002) != 0 &&
                                description_ != null &&
                                description_ != SampleProto.Sample.getDefaultInstance()) {
                            description_ = SampleProto.Sample.newBuilder(description_).mergeFromSample(description).buildPartial();
                        } else {
                            description_ = description;
                        }
                        onChanged();
                    } else {
                        descriptionBuilder_.mergeFrom(description);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                /**
                 * Data parsed before a failure is merged into this builder, then the error is
                 * rethrown.
                 */
                @Override
                public StepBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Step parsedMessage = null;
                    try {
                        parsedMessage = Step.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Step) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromStep(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Typed path for Step; other Message types are merged reflectively.
                 */
                @Override
                public StepBuilder mergeFrom(Message other) {
                    if (other instanceof Step) {
                        return mergeFromStep((Step) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Per field: Samples merge, lists append, and set scalars and a set operation
                 * overwrite. Example: this builder has level 2 and a title, other has level 5 and
                 * no title; the result has level 5 and keeps its title.
                 */
                public StepBuilder mergeFromStep(Step other) {
                    if (other == Step.getDefaultInstance()) return this;
                    if (other.hasTitle()) {
                        mergeTitle(other.getTitle());
                    }
                    if (other.hasDescription()) {
                        mergeDescription(other.getDescription());
                    }
                    // Plain path: takes other's list when this one is empty, clearing bit 0x4 to
                    // mark it as shared, or copies once and appends.
                    if (completedQuestsBuilder_ == null) {
                        if (!other.completedQuests.isEmpty()) {
                            if (completedQuests_.isEmpty()) {
                                completedQuests_ = other.completedQuests;
                                bitField0_ = (bitField0_ & ~0x00000004);
                            } else {
                                ensureCompletedQuestsIsMutable();
                                completedQuests_.addAll(other.completedQuests);
                            }
                            onChanged();
                        }
                    } else {
                        // Field-builder path: an empty builder is disposed and replaced by the
                        // shared list, and a non-empty one appends.
                        if (!other.completedQuests.isEmpty()) {
                            if (completedQuestsBuilder_.isEmpty()) {
                                completedQuestsBuilder_.dispose();
                                completedQuestsBuilder_ = null;
                                completedQuests_ = other.completedQuests;
                                bitField0_ = (bitField0_ & ~0x00000004);
                                completedQuestsBuilder_ =
                                        GeneratedMessageV3.alwaysUseFieldBuilders ?
                                                getCompletedQuestsFieldBuilder() : null;
                            } else {
                                completedQuestsBuilder_.addAllMessages(other.completedQuests);
                            }
                        }
                    }
                    // Same two-path merge for started refs, using bit 0x8.
                    if (startedQuestsBuilder_ == null) {
                        if (!other.startedQuests.isEmpty()) {
                            if (startedQuests_.isEmpty()) {
                                startedQuests_ = other.startedQuests;
                                bitField0_ = (bitField0_ & ~0x00000008);
                            } else {
                                ensureStartedQuestsIsMutable();
                                startedQuests_.addAll(other.startedQuests);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.startedQuests.isEmpty()) {
                            if (startedQuestsBuilder_.isEmpty()) {
                                startedQuestsBuilder_.dispose();
                                startedQuestsBuilder_ = null;
                                startedQuests_ = other.startedQuests;
                                bitField0_ = (bitField0_ & ~0x00000008);
                                startedQuestsBuilder_ =
                                        GeneratedMessageV3.alwaysUseFieldBuilders ?
                                                getStartedQuestsFieldBuilder() : null;
                            } else {
                                startedQuestsBuilder_.addAllMessages(other.startedQuests);
                            }
                        }
                    }
                    // getQuestOperation on other never returns null, so the null check in
                    // setQuestOperation cannot fire here.
                    if (other.hasQuestOperation()) {
                        setQuestOperation(other.getQuestOperation());
                    }
                    if (other.hasLevel()) {
                        setLevel(other.getLevel());
                    }
                    if (other.hasMaximumLevel()) {
                        setMaximumLevel(other.getMaximumLevel());
                    }
                    // Same two-path merge for guiding arrows, using bit 0x80.
                    if (guidingArrowsBuilder_ == null) {
                        if (!other.guidingArrows.isEmpty()) {
                            if (guidingArrows_.isEmpty()) {
                                guidingArrows_ = other.guidingArrows;
                                bitField0_ = (bitField0_ & ~0x00000080);
                            } else {
                                ensureGuidingArrowsIsMutable();
                                guidingArrows_.addAll(other.guidingArrows);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.guidingArrows.isEmpty()) {
                            if (guidingArrowsBuilder_.isEmpty()) {
                                guidingArrowsBuilder_.dispose();
                                guidingArrowsBuilder_ = null;
                                guidingArrows_ = other.guidingArrows;
                                bitField0_ = (bitField0_ & ~0x00000080);
                                guidingArrowsBuilder_ =
                                        GeneratedMessageV3.alwaysUseFieldBuilders ?
                                                getGuidingArrowsFieldBuilder() : null;
                            } else {
                                guidingArrowsBuilder_.addAllMessages(other.guidingArrows);
                            }
                        }
                    }
                    if (other.hasOnStartStoryDialogueId()) {
                        setOnStartStoryDialogueId(other.getOnStartStoryDialogueId());
                    }
                    if (other.hasOnCompleteStoryDialogueId()) {
                        setOnCompleteStoryDialogueId(other.getOnCompleteStoryDialogueId());
                    }
                    // The int list has no field builder. It is either taken over, with bit 0x400
                    // cleared to mark it as shared, or copied once and appended to.
                    if (!other.skipAndHideIfInExperimentGroupId.isEmpty()) {
                        if (skipAndHideIfInExperimentGroupId_.isEmpty()) {
                            skipAndHideIfInExperimentGroupId_ = other.skipAndHideIfInExperimentGroupId;
                            bitField0_ = (bitField0_ & ~0x00000400);
                        } else {
                            ensureSkipAndHideIfInExperimentGroupIdIsMutable();
                            skipAndHideIfInExperimentGroupId_.addAll(other.skipAndHideIfInExperimentGroupId);
                        }
                        onChanged();
                    }
                    // Unknown fields from other, including unrecognized operation numbers, are
                    // kept.
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Merges into an existing title only when it is present and not the default
                 * instance; otherwise the argument is stored.
                 */
                public StepBuilder mergeTitle(SampleProto.Sample title) {
                    if (titleBuilder_ == null) {
                        if ((bitField0_ & 0x00000001) != 0 &&
                                title_ != null &&
                                title_ != SampleProto.Sample.getDefaultInstance()) {
                            title_ = SampleProto.Sample.newBuilder(title_).mergeFromSample(title).buildPartial();
                        } else {
                            title_ = title;
                        }
                        onChanged();
                    } else {
                        titleBuilder_.mergeFrom(title);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Any value, 0 and negatives included, sets bit 0x20.
                 */
                public StepBuilder setLevel(int value) {
                    bitField0_ |= 0x00000020;
                    level_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Sets builder bit 0x40, which becomes message bit 0x10.
                 */
                public StepBuilder setMaximumLevel(int value) {
                    bitField0_ |= 0x00000040;
                    maximumLevel_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Sets builder bit 0x200, which becomes message bit 0x40.
                 */
                public StepBuilder setOnCompleteStoryDialogueId(int value) {
                    bitField0_ |= 0x00000200;
                    onCompleteStoryDialogueId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Sets builder bit 0x100, which becomes message bit 0x20.
                 */
                public StepBuilder setOnStartStoryDialogueId(int value) {
                    bitField0_ |= 0x00000100;
                    onStartStoryDialogueId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Stores the enum's number and sets bit 0x10; null is refused with
                 * NullPointerException.
                 */
                public StepBuilder setQuestOperation(QuestOperation value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000010;
                    questOperation_ = value.getNumber();
                    onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return DataHandler.stepFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Step.class, StepBuilder.class);
                }

                private StepBuilder() {
                    maybeForceBuilderInitialization();
                }

                private StepBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * These overrides only narrow return types for chaining.
                 */
                @Override
                public StepBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public StepBuilder clone() {
                    return super.clone();
                }

                @Override
                public Step getDefaultInstanceForType() {
                    return Step.getDefaultInstance();
                }

                @Override
                public final StepBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public StepBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return DataHandler.stepDescriptor;
                }

                @Override
                public final StepBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                /**
                 * Answers via buildPartial, which copies bit 0x1 unchanged, so it matches the
                 * builder's own title bit.
                 */
                public boolean hasTitle() {
                    return buildPartial().hasTitle();
                }

                /**
                 * Answers via buildPartial; bit 0x2 carries over unchanged.
                 */
                public boolean hasDescription() {
                    return buildPartial().hasDescription();
                }

                /**
                 * Builds a partial Step and reads its operation, so an unset operation gives AND.
                 */
                public app.text.DataHandler.Quest.Step.QuestOperation getQuestOperation() {
                    return buildPartial().getQuestOperation();
                }

                /**
                 * Resets the number to 1, AND, rather than 0.
                 */
                public StepBuilder clearQuestOperation() {
                    bitField0_ = (bitField0_ & ~0x00000010);
                    questOperation_ = 1;
                    onChanged();
                    return this;
                }

                /**
                 * Builder bit 0x10 corresponds to message bit 0x4.
                 */
                public boolean hasQuestOperation() {
                    return (bitField0_ & 0x00000010) != 0;
                }

                /**
                 * Reads from a partial build and returns 0 when unset.
                 */
                public int getLevel() {
                    return buildPartial().getLevel();
                }

                /**
                 * Clears bit 0x20 and zeroes the value.
                 */
                public StepBuilder clearLevel() {
                    bitField0_ = (bitField0_ & ~0x00000020);
                    level_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasLevel() {
                    return (bitField0_ & 0x00000020) != 0;
                }

                public int getOnStartStoryDialogueId() {
                    return buildPartial().getOnStartStoryDialogueId();
                }

                /**
                 * Clears bit 0x100 and zeroes the value.
                 */
                public StepBuilder clearOnStartStoryDialogueId() {
                    bitField0_ = (bitField0_ & ~0x00000100);
                    onStartStoryDialogueId_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasOnStartStoryDialogueId() {
                    return (bitField0_ & 0x00000100) != 0;
                }

                public int getOnCompleteStoryDialogueId() {
                    return buildPartial().getOnCompleteStoryDialogueId();
                }

                /**
                 * Clears bit 0x200 and zeroes the value.
                 */
                public StepBuilder clearOnCompleteStoryDialogueId() {
                    bitField0_ = (bitField0_ & ~0x00000200);
                    onCompleteStoryDialogueId_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasOnCompleteStoryDialogueId() {
                    return (bitField0_ & 0x00000200) != 0;
                }

                /**
                 * Each list read runs buildPartial, which freezes the plain lists and clears their
                 * mutable bits, so the next in-place change makes a copy.
                 */
                public java.util.List<app.text.DataHandler.Quest.Step.QuestRef> getCompletedQuestsList() {
                    return buildPartial().getCompletedQuestsList();
                }

                public app.text.DataHandler.Quest.Step.QuestRef getCompletedQuests(int index) {
                    return buildPartial().getCompletedQuests(index);
                }

                public int getCompletedQuestsCount() {
                    return buildPartial().getCompletedQuestsCount();
                }

                public java.util.List<app.text.DataHandler.Quest.Step.QuestRef> getStartedQuestsList() {
                    return buildPartial().getStartedQuestsList();
                }

                public app.text.DataHandler.Quest.Step.QuestRef getStartedQuests(int index) {
                    return buildPartial().getStartedQuests(index);
                }

                public int getStartedQuestsCount() {
                    return buildPartial().getStartedQuestsCount();
                }

                public java.util.List<app.text.DataHandler.Quest.GuidingArrow> getGuidingArrowsList() {
                    return buildPartial().getGuidingArrowsList();
                }

                public app.text.DataHandler.Quest.GuidingArrow getGuidingArrows(int index) {
                    return buildPartial().getGuidingArrows(index);
                }

                public int getGuidingArrowsCount() {
                    return buildPartial().getGuidingArrowsCount();
                }

                /**
                 * Reads from a partial build; 0 when unset.
                 */
                public int getMaximumLevel() {
                    return buildPartial().getMaximumLevel();
                }

                /**
                 * Clears bit 0x40 and zeroes the value.
                 */
                public StepBuilder clearMaximumLevel() {
                    bitField0_ = (bitField0_ & ~0x00000040);
                    maximumLevel_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasMaximumLevel() {
                    return (bitField0_ & 0x00000040) != 0;
                }

                /**
                 * List edits always go through the field builder, which is created on first use;
                 * index must be within the list.
                 */
                public StepBuilder setCompletedQuests(int index, QuestRef value) {
                    getCompletedQuestsFieldBuilder().setMessage(index, value);
                    return this;
                }

                /**
                 * Appends through the field builder; the first call moves completedQuests_ into
                 * it.
                 */
                public StepBuilder addCompletedQuests(QuestRef value) {
                    getCompletedQuestsFieldBuilder().addMessage(value);
                    return this;
                }

                /**
                 * Creates the field builder if needed, then empties it.
                 */
                public StepBuilder clearCompletedQuests() {
                    getCompletedQuestsFieldBuilder().clear();
                    return this;
                }

                /**
                 * Edits through the returned builder appear in the next build of this step.
                 */
                public QuestRef.QuestRefBuilder getCompletedQuestsBuilder(int index) {
                    return getCompletedQuestsFieldBuilder().getBuilder(index);
                }

                /**
                 * Replaces the ref at index through the started-list field builder.
                 */
                public StepBuilder setStartedQuests(int index, QuestRef value) {
                    getStartedQuestsFieldBuilder().setMessage(index, value);
                    return this;
                }

                /**
                 * Appends through the field builder; the first call moves startedQuests_ into it.
                 */
                public StepBuilder addStartedQuests(QuestRef value) {
                    getStartedQuestsFieldBuilder().addMessage(value);
                    return this;
                }

                public StepBuilder clearStartedQuests() {
                    getStartedQuestsFieldBuilder().clear();
                    return this;
                }

                public QuestRef.QuestRefBuilder getStartedQuestsBuilder(int index) {
                    return getStartedQuestsFieldBuilder().getBuilder(index);
                }

                /**
                 * Replaces the arrow at index through the field builder.
                 */
                public StepBuilder setGuidingArrows(int index, GuidingArrow value) {
                    getGuidingArrowsFieldBuilder().setMessage(index, value);
                    return this;
                }

                /**
                 * Appends through the field builder; the first call moves guidingArrows_ into it.
                 */
                public StepBuilder addGuidingArrows(GuidingArrow value) {
                    getGuidingArrowsFieldBuilder().addMessage(value);
                    return this;
                }

                public StepBuilder clearGuidingArrows() {
                    getGuidingArrowsFieldBuilder().clear();
                    return this;
                }

                public GuidingArrow.GuidingArrowBuilder getGuidingArrowsBuilder(int index) {
                    return getGuidingArrowsFieldBuilder().getBuilder(index);
                }

                /**
                 * Reads from a partial build, which also freezes the int list and clears bit
                 * 0x400.
                 */
                public java.util.List<Integer> getSkipAndHideIfInExperimentGroupIdList() {
                    return buildPartial().getSkipAndHideIfInExperimentGroupIdList();
                }

                public int getSkipAndHideIfInExperimentGroupId(int index) {
                    return buildPartial().getSkipAndHideIfInExperimentGroupId(index);
                }

                public int getSkipAndHideIfInExperimentGroupIdCount() {
                    return buildPartial().getSkipAndHideIfInExperimentGroupIdCount();
                }

                /**
                 * Replaces the list with a new empty one instead of clearing in place, so a list
                 * shared with a built Step is left untouched.
                 */
                public StepBuilder clearSkipAndHideIfInExperimentGroupId() {
                    skipAndHideIfInExperimentGroupId_ = emptyIntList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                    onChanged();
                    return this;
                }

                /**
                 * The null check guards only the plain path; bit 0x1 is set in both paths.
                 */
                public StepBuilder setTitle(app.text.SampleProto.Sample value) {
                    if (titleBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        title_ = value;
                        onChanged();
                    } else {
                        titleBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Clears the active holder and drops bit 0x1, so getTitle returns the default and
                 * title is not written.
                 */
                public StepBuilder clearTitle() {
                    if (titleBuilder_ == null) {
                        title_ = null;
                        onChanged();
                    } else {
                        titleBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                /**
                 * Marks title present before returning the nested builder, so an untouched one
                 * still yields a written default Sample.
                 */
                public SampleProto.Sample.Builder getTitleBuilder() {
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return getTitleFieldBuilder().getBuilder();
                }

                /**
                 * The null check guards only the plain path; bit 0x2 is set in both paths.
                 */
                public StepBuilder setDescription(app.text.SampleProto.Sample value) {
                    if (descriptionBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        description_ = value;
                        onChanged();
                    } else {
                        descriptionBuilder_.setMessage(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                /**
                 * Clears the active holder and drops bit 0x2.
                 */
                public StepBuilder clearDescription() {
                    if (descriptionBuilder_ == null) {
                        description_ = null;
                        onChanged();
                    } else {
                        descriptionBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                /**
                 * Marks description present before returning the nested builder.
                 */
                public SampleProto.Sample.Builder getDescriptionBuilder() {
                    bitField0_ |= 0x00000002;
                    onChanged();
                    return getDescriptionFieldBuilder().getBuilder();
                }

                /**
                 * Copies the list first if it may be shared; index must be within the current
                 * list.
                 */
                public StepBuilder setSkipAndHideIfInExperimentGroupId(int index, int value) {
                    ensureSkipAndHideIfInExperimentGroupIdIsMutable();
                    skipAndHideIfInExperimentGroupId_.setInt(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * Copies the list first if it may be shared, then appends one value.
                 */
                public StepBuilder addSkipAndHideIfInExperimentGroupId(int value) {
                    ensureSkipAndHideIfInExperimentGroupIdIsMutable();
                    skipAndHideIfInExperimentGroupId_.addInt(value);
                    onChanged();
                    return this;
                }
            }

            /**
             * QuestRef message: a single optional int questId, field 1, with presence bit 0x1.
             */
            public static final class QuestRef extends
                    GeneratedMessageV3 implements
                    MessageOrBuilder {
                private static final long serialVersionUID = 0L;
                private static final QuestRef DEFAULT_INSTANCE =
                        new QuestRef();
                @Deprecated
                public static final Parser<
                        QuestRef> PARSER =
                        new AbstractParser<QuestRef>() {
                            @Override
                            public QuestRef parsePartialFrom(
                                    CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                                return new QuestRef(input, extensionRegistry);
                            }
                        };
                private byte memoizedIsInitialized = -1;
                private int bitField0_;
                private int questId;

                /**
                 * Starts from a new builder and merges this ref in, unless it is the default
                 * instance.
                 */
                @Override
                public QuestRefBuilder toBuilder() {
                    return this == DEFAULT_INSTANCE
                            ? new QuestRefBuilder() : new QuestRefBuilder().mergeFromQuestRef(this);
                }

                /**
                 * No checks are declared for QuestRef, so it always returns true after caching 1.
                 */
                @Override
                public final boolean isInitialized() {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return true;
                    if (isInitialized == 0) return false;

                    memoizedIsInitialized = 1;
                    return true;
                }

                /**
                 * Equal only when both have the same presence and value for questId and equal
                 * unknown fields.
                 */
                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof QuestRef)) {
                        return super.equals(obj);
                    }
                    QuestRef other = (QuestRef) obj;

                    if (hasQuestId() != other.hasQuestId()) return false;
                    if (hasQuestId()) {
                        if (getQuestId()
                                != other.getQuestId()) return false;
                    }
                    if (!unknownFields.equals(other.unknownFields))
                        return false;
                    return true;
                }

                /**
                 * Mixes field number 1 and the value only when questId is present; a result of 0
                 * is recomputed on each call.
                 */
                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = 41;
                    hash = (19 * hash) + getDescriptor().hashCode();
                    if (hasQuestId()) {
                        hash = (37 * hash) + 1;
                        hash = (53 * hash) + getQuestId();
                    }
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return DataHandler.questRefFieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    QuestRef.class, QuestRefBuilder.class);
                }

                /**
                 * Example: questId 12 writes the bytes 08 0C, followed by any unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output)
                        throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, questId);
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * 2 bytes for the example above; negative ids cost 11.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSize;
                    if (size != -1) return size;

                    size = 0;
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputStream
                                .computeInt32Size(1, questId);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSize = size;
                    return size;
                }

                private QuestRef(
                        GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private QuestRef() {
                }

                /**
                 * Reads tag 8 as questId, with the last occurrence winning; everything else goes
                 * to the unknown fields.
                 */
                private QuestRef(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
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
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    questId = input.readInt32();
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(
                                            input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(
                                e).setUnfinishedMessage(this);
                    } finally {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                /**
                 * Shared empty ref, used for identity checks in toBuilder and mergeFromQuestRef.
                 */
                public static QuestRef getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor
                getDescriptor() {
                    return DataHandler.questRefDescriptor;
                }

                public static QuestRefBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                public QuestRef getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Returns 0 when unset; hasQuestId tells the two apart.
                 */
                public int getQuestId() {
                    return questId;
                }

                @Override
                public final UnknownFieldSet
                getUnknownFields() {
                    return unknownFields;
                }

                public boolean hasQuestId() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                @Override
                public QuestRefBuilder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected QuestRefBuilder newBuilderForType(
                        BuilderParent parent) {
                    return new QuestRefBuilder(parent);
                }

                @Override
                public Parser<QuestRef> getParserForType() {
                    return PARSER;
                }

                /**
                 * Builder for QuestRef, with the same single bit 0x1 as the message.
                 */
                public static final class QuestRefBuilder extends GeneratedMessageV3.Builder<QuestRefBuilder> implements
                        MessageOrBuilder {
                    private int bitField0_;
                    private int questId_;

                    /**
                     * Never throws, since QuestRef.isInitialized always returns true.
                     */
                    @Override
                    public QuestRef build() {
                        QuestRef result = buildPartial();
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    /**
                     * Copies questId and bit 0x1 only when set.
                     */
                    @Override
                    public QuestRef buildPartial() {
                        QuestRef result = new QuestRef(this);
                        int from_bitField0_ = bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 0x00000001) != 0) {
                            result.questId = questId_;
                            to_bitField0_ |= 0x00000001;
                        }
                        result.bitField0_ = to_bitField0_;
                        onBuilt();
                        return result;
                    }

                    /**
                     * Data read before a failure is merged, then the error is rethrown.
                     */
                    @Override
                    public QuestRefBuilder mergeFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        QuestRef parsedMessage = null;
                        try {
                            parsedMessage = QuestRef.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (QuestRef) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFromQuestRef(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public QuestRefBuilder mergeFrom(Message other) {
                        if (other instanceof QuestRef) {
                            return mergeFromQuestRef((QuestRef) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * Overwrites questId only when other has it, and merges unknown fields.
                     */
                    public QuestRefBuilder mergeFromQuestRef(QuestRef other) {
                        if (other == QuestRef.getDefaultInstance()) return this;
                        if (other.hasQuestId()) {
                            setQuestId(other.getQuestId());
                        }
                        this.mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }

                    /**
                     * Sets bit 0x1 for any value, 0 included.
                     */
                    public QuestRefBuilder setQuestId(int value) {
                        bitField0_ |= 0x00000001;
                        questId_ = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable
                    internalGetFieldAccessorTable() {
                        return DataHandler.questRefFieldAccessorTable
                                .ensureFieldAccessorsInitialized(
                                        QuestRef.class, QuestRefBuilder.class);
                    }

                    private QuestRefBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private QuestRefBuilder(
                            BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            // no message fields to prepare builders for
                        }
                    }

                    /**
                     * These overrides only narrow return types to QuestRefBuilder.
                     */
                    @Override
                    public QuestRefBuilder setField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                        return super.setField(field, value);
                    }

                    @Override
                    public QuestRefBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public QuestRef getDefaultInstanceForType() {
                        return QuestRef.getDefaultInstance();
                    }

                    @Override
                    public final QuestRefBuilder mergeUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }

                    @Override
                    public QuestRefBuilder addRepeatedField(
                            Descriptors.FieldDescriptor field,
                            Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    @Override
                    public final QuestRefBuilder setUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return DataHandler.questRefDescriptor;
                    }

                    /**
                     * Reads through a partial build.
                     */
                    public int getQuestId() {
                        return buildPartial().getQuestId();
                    }

                    /**
                     * Clears bit 0x1 and zeroes the value.
                     */
                    public QuestRefBuilder clearQuestId() {
                        bitField0_ = (bitField0_ & ~0x00000001);
                        questId_ = 0;
                        onChanged();
                        return this;
                    }

                    public boolean hasQuestId() {
                        return (bitField0_ & 0x00000001) != 0;
                    }
                }
            }

            /**
             * Operation enum with numbers 0, 1 and 2. getValueDescriptor indexes the descriptor's
             * values by ordinal, so the order of the constants must match the descriptor's value
             * order.
             */
            public enum QuestOperation
                    implements ProtocolMessageEnum {
                UNKNOWN_OPERATION(0),
                AND(1),
                OR(2);

                private static final Internal.EnumLiteMap<
                        QuestOperation> internalValueMap =
                        new Internal.EnumLiteMap<QuestOperation>() {
                            @Override
                            public QuestOperation findValueByNumber(int number) {
                                return QuestOperation.forNumber(number);
                            }
                        };
                private static final QuestOperation[] VALUES = values();
                private final int value;

                QuestOperation(int value) {
                    this.value = value;
                }

                /**
                 * Returns null for any other number. The Step parser treats null as unrecognized
                 * and keeps the raw number as an unknown field.
                 */
                public static QuestOperation forNumber(int value) {
                    switch (value) {
                        case 0:
                            return UNKNOWN_OPERATION;
                        case 1:
                            return AND;
                        case 2:
                            return OR;
                        default:
                            return null;
                    }
                }

                /**
                 * Looks up by the descriptor's number and returns null for numbers outside 0 to 2.
                 */
                public static QuestOperation valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                    return forNumber(desc.getNumber());
                }

                /**
                 * Takes the first enum type nested in Step, so that index must match the
                 * descriptor.
                 */
                public static final Descriptors.EnumDescriptor
                getDescriptor() {
                    return Step.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Same result as forNumber, used by the Step parser and getQuestOperation.
                 */
                @Deprecated
                public static QuestOperation valueOf(int value) {
                    return forNumber(value);
                }

                @Override
                public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
                    // ordinal() is used as the index, which relies on the declaration order noted
                    // above.
                    return getDescriptor().getValues().get(ordinal());
                }

                @Override
                public final Descriptors.EnumDescriptor
                getDescriptorForType() {
                    return getDescriptor();
                }

                /**
                 * Returns the wire number given to the constructor, not the ordinal, even though
                 * the two coincide for these three constants.
                 */
                @Override
                public final int getNumber() {
                    return value;
                }
            }

            /**
             * Boxed read from the int list, unboxed on return; throws for an index outside [0,
             * count).
             */
            public int getSkipAndHideIfInExperimentGroupId(int index) {
                return getSkipAndHideIfInExperimentGroupIdList().get(index);
            }
        }
    }
}
