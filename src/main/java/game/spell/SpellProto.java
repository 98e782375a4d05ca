/*
 * Defines the schema for a Spell record, the Spell message class and its Builder, which read and
 * write that record in the protocol buffer wire format. The static block turns the embedded schema
 * into descriptors once, and both classes' reflection tables depend on those descriptors, so the
 * outer class has to finish loading before any reflective access. Data enters either through
 * PARSER, which runs the stream-reading constructor, or through Builder setters and merges, and it
 * leaves through buildPartial as a Spell. Each class tracks field presence in its own bitField0_
 * with a different bit layout, and buildPartial translates one layout into the other. writeTo,
 * getSerializedSize, equals and hashCode all decide what to include by checking the message's
 * bits.
 */
package game.spell;

import app.geometry2.AssetLoader;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import app.text.SampleProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file-level descriptor state that Spell and its Builder share through static members.
 */
public final class SpellProto {
    /**
     * Assigned once by the static block below, and every other descriptor lookup in this file
     * derives from it.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * The Spell message type, read from the file descriptor's message list.
     */
    private static final Descriptors.Descriptor internal_static_Spell_descriptor;
    /**
     * Maps the reflective field names to accessor methods on Spell and its Builder. It is bound
     * lazily on first use through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Spell_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Builds the file descriptor from the serialized schema string and resolves its type
        // references against the two dependency descriptors in the second array. Calling their
        // getters here makes those classes load first.
        SpellProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
                "\n\033game/spell/SpellProto.proto\022\ngame.spel" +
                "l\032\037app/geometry2/AssetLoader.proto\032\032app/" +
                "text/SampleProto.proto\"\226\002\n\005Spell\022\014\n\004name" +
                "\030\001 \001(\005\022%\n\013description\030\002 \001(\0132\020.app.text.S" +
                "ample\022\"\n\010vocation\030\003 \001(\0132\020.app.text.Sampl" +
                "e\022*\n\005level\030\004 \003(\0162\033.app.geometry2.Item.Fa" +
                "ction\022\025\n\rlearning_gold\030\005 \001(\005\022\023\n\013health_c" +
                "ost\030\006 \001(\005\022\021\n\tmana_cost\030\007 \001(\005\022\022\n\nis_passi" +
                "ve\030\010 \001(\005\022\022\n\ntargetless\030\t \001(\010\022\020\n\010group_id" +
                "\030\n \001(\010\022\017\n\007comment\030\013 \001(\tB\030\n\ngame.spellB\nS" +
                "pellProto"
            }, new Descriptors.FileDescriptor[] { AssetLoader.getDescriptor(), SampleProto.getFileDescriptor() });
        // Spell's descriptor is taken from index 0 of the file's message types.
        internal_static_Spell_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names follow field numbers 1 through 11 and must match the accessor stems, for example
        // LearningGold for getLearningGold and setLearningGold, because reflective access looks up
        // methods by these names.
        internal_static_Spell_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(SpellProto.internal_static_Spell_descriptor, new String[] { "Name", "Description", "Vocation", "Level", "LearningGold", "HealthCost", "ManaCost", "IsPassive", "Targetless", "GroupId", "Comment" });
        // The results are discarded, so these two calls only touch the dependency classes again
        // after the build.
        AssetLoader.getDescriptor();
        SampleProto.getFileDescriptor();
    }

    /**
     * A parsed or built spell record. It has ten optional scalar or message fields tracked by
     * presence bits, one repeated enum list, and any unknown fields read from the wire.
     */
    public static final class Spell extends GeneratedMessageV3 implements MessageOrBuilder
    {
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits: 0x1 name, 0x2 description, 0x4 vocation, 0x8 learningGold, 0x10
         * healthCost, 0x20 manaCost, 0x40 isPassive, 0x80 targetless, 0x100 groupId, 0x200
         * comment. The Builder uses a different layout, so bits cannot be copied across unchanged.
         */
        private int bitField0_;
        private int name_;
        private SampleProto.Sample description_;
        private SampleProto.Sample vocation_;
        /**
         * Raw enum numbers for field 4. The list has no presence bit, so an empty list means the
         * field is absent.
         */
        private List<Integer> level_;
        /**
         * Converts the stored numbers into Faction values for getLevelList. It is set in the
         * static block further down.
         */
        private static final Internal.ListAdapter.Converter<Integer, AssetLoader.Item.Faction> level_converter_;
        private int learningGold_;
        private int healthCost_;
        private int manaCost_;
        private int isPassive_;
        private boolean targetless_;
        private boolean groupId_;
        /**
         * Holds either a String or the raw ByteString read from the wire. getComment swaps in the
         * decoded String lazily, and volatile makes that swap visible across threads.
         */
        private volatile Object comment_;
        /**
         * Memo for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * The shared empty message. toBuilder and mergeSpell compare against it by identity so
         * they can skip work.
         */
        private static final Spell DEFAULT_INSTANCE = new Spell();
        /**
         * Each parse runs the stream constructor. On failure, the thrown exception carries the
         * partly filled message.
         */
        @Deprecated
        public static final Parser<Spell> PARSER = new AbstractParser<Spell>() {
                @Override
                public Spell parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Spell(input, extensionRegistry);
                }
            };

        /**
         * Used by buildPartial, which then assigns fields and presence bits directly on the new
         * instance.
         */
        private Spell(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Starts with an empty level list and an empty comment, so these two fields are never null
         * when read.
         */
        private Spell() {
            this.memoizedIsInitialized = -1;
            this.level_ = Collections.emptyList();
            this.comment_ = "";
        }

        /**
         * Reads tags until end of input or an end-group tag and sets each field's presence bit as
         * it arrives. A tag is fieldNumber << 3 | wireType, so field 2 with length-delimited wire
         * type 2 becomes 2*8+2 = 18.
         */
        private Spell(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local bit 0x8 records whether level_ has been replaced by a writable ArrayList,
            // because the default empty list cannot be appended to.
            int mutable_bitField0_ = 0;
            // Collects tags this schema does not know, plus unrecognized enum numbers, so that
            // writeTo emits them again.
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Field 1 as a varint: 1*8+0 = 8. A repeated occurrence overwrites the
                        // earlier value.
                        case 8:
                            this.bitField0_ |= 0x1;
                            this.name_ = input.readInt32();
                            break;
                        // If description already appeared earlier in the stream, the new
                        // occurrence is merged into the old one instead of replacing it.
                        case 18: {
                            SampleProto.Sample.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x2) != 0x0) {
                                subBuilder = this.description_.toBuilder();
                            }
                            this.description_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromSample(this.description_);
                                this.description_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x2;
                            break;
                        }
                        // Field 3, 3*8+2 = 26, follows the same merge-on-repeat rule as
                        // description.
                        case 26: {
                            SampleProto.Sample.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x4) != 0x0) {
                                subBuilder = this.vocation_.toBuilder();
                            }
                            this.vocation_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromSample(this.vocation_);
                                this.vocation_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x4;
                            break;
                        }
                        // Field 4 as a single unpacked varint: 4*8+0 = 32.
                        case 32: {
                            final int rawValue = input.readEnum();
                            // unrecognized enum values are kept as unknown fields
                            if (AssetLoader.Item.Faction.forNumber(rawValue) == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            }
                            else {
                                // Swaps the shared empty list for a fresh ArrayList, and only on
                                // the first recognized value.
                                if ((mutable_bitField0_ & 0x8) == 0x0) {
                                    this.level_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x8;
                                }
                                this.level_.add(rawValue);
                            }
                            break;
                        }
                        // Field 4 with the length-delimited wire type, 4*8+2 = 34: a byte length
                        // followed by back-to-back varints.
                        case 34: {
                            // packed encoding of the repeated enum
                            final int oldLimit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                final int rawValue = input.readEnum();
                                // An unrecognized number goes to unknown field 4, as in the
                                // unpacked case, and continue skips the append.
                                if (AssetLoader.Item.Faction.forNumber(rawValue) == null) {
                                    unknownFields.mergeVarintField(4, rawValue);
                                    continue;
                                }
                                if ((mutable_bitField0_ & 0x8) == 0x0) {
                                    this.level_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x8;
                                }
                                this.level_.add(rawValue);
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Field 5 takes message bit 0x8. The message bits run in sequence over the
                        // fields that have presence and skip level.
                        case 40:
                            this.bitField0_ |= 0x8;
                            this.learningGold_ = input.readInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 0x10;
                            this.healthCost_ = input.readInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 0x20;
                            this.manaCost_ = input.readInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 0x40;
                            this.isPassive_ = input.readInt32();
                            break;
                        // Fields 9 and 10 are booleans read as varints.
                        case 72:
                            this.bitField0_ |= 0x80;
                            this.targetless_ = input.readBool();
                            break;
                        case 80:
                            this.bitField0_ |= 0x100;
                            this.groupId_ = input.readBool();
                            break;
                        // Field 11 is kept as raw bytes, and UTF-8 decoding waits until getComment
                        // is called.
                        case 90: {
                            final ByteString bytes = input.readBytes();
                            this.bitField0_ |= 0x200;
                            this.comment_ = bytes;
                            break;
                        }
                        // Any other tag is stored in unknownFields. parseUnknownField returns
                        // false for an end-group tag, which ends this message.
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches this partly parsed message so callers such as Builder.mergeFrom can
                // still use what was read.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Other I/O failures are wrapped so callers see one exception type, with the
                // unfinished message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally {
                // This block runs even on failure. It freezes the level list only if it was
                // replaced, and it builds unknownFields so an unfinished message is still usable.
                if ((mutable_bitField0_ & 0x8) != 0x0) {
                    this.level_ = Collections.unmodifiableList(this.level_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and its Builder the first time reflection
            // needs it.
            return SpellProto.internal_static_Spell_fieldAccessorTable.ensureFieldAccessorsInitialized(Spell.class, Spell.Builder.class);
        }

        /**
         * Presence and value are separate: getName returns 0 when the field is unset, so hasName
         * is the only way to tell unset from zero.
         */
        public boolean hasName() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        public int getName() {
            return this.name_;
        }

        public boolean hasDescription() {
            return (this.bitField0_ & 0x2) != 0x0;
        }

        /**
         * Never returns null, because an unset description yields the shared default Sample.
         */
        public SampleProto.Sample getDescription() {
            return (this.description_ == null) ? SampleProto.Sample.getDefaultInstance() : this.description_;
        }

        public boolean hasVocation() {
            return (this.bitField0_ & 0x4) != 0x0;
        }

        public SampleProto.Sample getVocation() {
            return (this.vocation_ == null) ? SampleProto.Sample.getDefaultInstance() : this.vocation_;
        }

        /**
         * Wraps level_ in a view that converts each stored number to a Faction when accessed. Each
         * call returns a new view over the same list.
         */
        public List<AssetLoader.Item.Faction> getLevelList() {
            return new Internal.ListAdapter<Integer, AssetLoader.Item.Faction>(this.level_, Spell.level_converter_);
        }

        /**
         * Counts only stored numbers. Unrecognized numbers read from the wire sit in unknownFields
         * and are not counted.
         */
        public int getLevelCount() {
            return this.level_.size();
        }

        public boolean hasLearningGold() {
            return (this.bitField0_ & 0x8) != 0x0;
        }

        public int getLearningGold() {
            return this.learningGold_;
        }

        public boolean hasHealthCost() {
            return (this.bitField0_ & 0x10) != 0x0;
        }

        public int getHealthCost() {
            return this.healthCost_;
        }

        public boolean hasManaCost() {
            return (this.bitField0_ & 0x20) != 0x0;
        }

        public int getManaCost() {
            return this.manaCost_;
        }

        public boolean hasIsPassive() {
            return (this.bitField0_ & 0x40) != 0x0;
        }

        public int getIsPassive() {
            return this.isPassive_;
        }

        public boolean hasTargetless() {
            return (this.bitField0_ & 0x80) != 0x0;
        }

        /**
         * isTargetless and getTargetless read the same field.
         */
        public boolean isTargetless() {
            return this.targetless_;
        }

        public boolean getTargetless() {
            return this.targetless_;
        }

        public boolean hasGroupId() {
            return (this.bitField0_ & 0x100) != 0x0;
        }

        public boolean isGroupId() {
            return this.groupId_;
        }

        public boolean getGroupId() {
            return this.groupId_;
        }

        public boolean hasComment() {
            return (this.bitField0_ & 0x200) != 0x0;
        }

        /**
         * Decodes the ByteString form on the first call. The decoded String replaces the bytes
         * only when they are valid UTF-8. Otherwise every call decodes again, and the stored bytes
         * stay as they are for writeTo.
         */
        public String getComment() {
            final Object ref = this.comment_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString blob = (ByteString)ref;
            final String s = blob.toStringUtf8();
            if (blob.isValidUtf8()) {
                this.comment_ = s;
            }
            return s;
        }

        /**
         * No field is checked, so the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in ascending field number, then the unknown fields. Levels are
         * written as one tagged varint per element even if they were read packed.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                output.writeInt32(1, this.name_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                output.writeMessage(2, this.getDescription());
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                output.writeMessage(3, this.getVocation());
            }
            for (int i = 0; i < this.level_.size(); ++i) {
                output.writeEnum(4, this.level_.get(i));
            }
            if ((this.bitField0_ & 0x8) != 0x0) {
                output.writeInt32(5, this.learningGold_);
            }
            if ((this.bitField0_ & 0x10) != 0x0) {
                output.writeInt32(6, this.healthCost_);
            }
            if ((this.bitField0_ & 0x20) != 0x0) {
                output.writeInt32(7, this.manaCost_);
            }
            if ((this.bitField0_ & 0x40) != 0x0) {
                output.writeInt32(8, this.isPassive_);
            }
            if ((this.bitField0_ & 0x80) != 0x0) {
                output.writeBool(9, this.targetless_);
            }
            if ((this.bitField0_ & 0x100) != 0x0) {
                output.writeBool(10, this.groupId_);
            }
            if ((this.bitField0_ & 0x200) != 0x0) {
                // writeString accepts either form of comment_, so bytes not yet decoded are
                // written exactly as they were read.
                GeneratedMessageV3.writeString(output, 11, this.comment_);
            }
            // Unknown fields, including unrecognized level numbers, go after all known fields, so
            // their position relative to field 4 is not kept.
            this.unknownFields.writeTo(output);
        }

        /**
         * memoizedSize is -1 until the first computation and is cached from then on.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputStream.computeInt32Size(1, this.name_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += CodedOutputStream.computeMessageSize(2, this.getDescription());
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                size += CodedOutputStream.computeMessageSize(3, this.getVocation());
            }
            // The level list costs each value's varint length plus one tag byte per element, since
            // tag 32 fits in one byte. For example, values 1 and 300 take 1 + 2 data bytes plus 2
            // tag bytes, which is 5.
            int dataSizeLevel = 0;
            for (int i = 0; i < this.level_.size(); ++i) {
                dataSizeLevel += CodedOutputStream.computeEnumSizeNoTag(this.level_.get(i));
            }
            size += dataSizeLevel;
            size += 1 * this.level_.size();
            if ((this.bitField0_ & 0x8) != 0x0) {
                size += CodedOutputStream.computeInt32Size(5, this.learningGold_);
            }
            if ((this.bitField0_ & 0x10) != 0x0) {
                size += CodedOutputStream.computeInt32Size(6, this.healthCost_);
            }
            if ((this.bitField0_ & 0x20) != 0x0) {
                size += CodedOutputStream.computeInt32Size(7, this.manaCost_);
            }
            if ((this.bitField0_ & 0x40) != 0x0) {
                size += CodedOutputStream.computeInt32Size(8, this.isPassive_);
            }
            if ((this.bitField0_ & 0x80) != 0x0) {
                size += CodedOutputStream.computeBoolSize(9, this.targetless_);
            }
            if ((this.bitField0_ & 0x100) != 0x0) {
                size += CodedOutputStream.computeBoolSize(10, this.groupId_);
            }
            if ((this.bitField0_ & 0x200) != 0x0) {
                size += GeneratedMessageV3.computeStringSize(11, this.comment_);
            }
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }

        /**
         * Compares field by field. Presence must match first, and values are compared only when
         * present, so two unset fields are equal whatever they store.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Spell)) {
                // Arguments that are not Spell fall back to the superclass comparison.
                return super.equals(obj);
            }
            final Spell other = (Spell)obj;
            if (this.hasName() != other.hasName()) {
                return false;
            }
            if (this.hasName() && this.getName() != other.getName()) {
                return false;
            }
            if (this.hasDescription() != other.hasDescription()) {
                return false;
            }
            if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                return false;
            }
            if (this.hasVocation() != other.hasVocation()) {
                return false;
            }
            if (this.hasVocation() && !this.getVocation().equals(other.getVocation())) {
                return false;
            }
            // Compares the raw numbers, and order matters.
            if (!this.level_.equals(other.level_)) {
                return false;
            }
            if (this.hasLearningGold() != other.hasLearningGold()) {
                return false;
            }
            if (this.hasLearningGold() && this.getLearningGold() != other.getLearningGold()) {
                return false;
            }
            if (this.hasHealthCost() != other.hasHealthCost()) {
                return false;
            }
            if (this.hasHealthCost() && this.getHealthCost() != other.getHealthCost()) {
                return false;
            }
            if (this.hasManaCost() != other.hasManaCost()) {
                return false;
            }
            if (this.hasManaCost() && this.getManaCost() != other.getManaCost()) {
                return false;
            }
            if (this.hasIsPassive() != other.hasIsPassive()) {
                return false;
            }
            if (this.hasIsPassive() && this.getIsPassive() != other.getIsPassive()) {
                return false;
            }
            if (this.hasTargetless() != other.hasTargetless()) {
                return false;
            }
            if (this.hasTargetless() && this.isTargetless() != other.isTargetless()) {
                return false;
            }
            if (this.hasGroupId() != other.hasGroupId()) {
                return false;
            }
            if (this.hasGroupId() && this.isGroupId() != other.isGroupId()) {
                return false;
            }
            if (this.hasComment() != other.hasComment()) {
                return false;
            }
            if (this.hasComment() && !this.getComment().equals(other.getComment())) {
                return false;
            }
            // Unknown fields take part, so two spells that differ only in unrecognized data are
            // not equal.
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Zero means not yet computed, so a hash that actually comes out as 0 is recomputed on
         * every call.
         */
        @Override
        public int hashCode() {
            final int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seeds with the descriptor's hash, then folds in each present field as 53 * (37 *
            // hash + fieldNumber) + valueHash. The field number in the formula means the same
            // value in two different fields contributes differently.
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasName()) {
                hash = 53 * (37 * hash + 1) + this.getName();
            }
            if (this.hasDescription()) {
                hash = 53 * (37 * hash + 2) + this.getDescription().hashCode();
            }
            if (this.hasVocation()) {
                hash = 53 * (37 * hash + 3) + this.getVocation().hashCode();
            }
            // The level list is folded in only when it is non-empty, in step with equals, where
            // two empty lists compare equal.
            if (this.getLevelCount() > 0) {
                hash = 53 * (37 * hash + 4) + this.level_.hashCode();
            }
            if (this.hasLearningGold()) {
                hash = 53 * (37 * hash + 5) + this.getLearningGold();
            }
            if (this.hasHealthCost()) {
                hash = 53 * (37 * hash + 6) + this.getHealthCost();
            }
            if (this.hasManaCost()) {
                hash = 53 * (37 * hash + 7) + this.getManaCost();
            }
            if (this.hasIsPassive()) {
                hash = 53 * (37 * hash + 8) + this.getIsPassive();
            }
            if (this.hasTargetless()) {
                hash = 53 * (37 * hash + 9) + Internal.hashBoolean(this.isTargetless());
            }
            if (this.hasGroupId()) {
                hash = 53 * (37 * hash + 10) + Internal.hashBoolean(this.isGroupId());
            }
            if (this.hasComment()) {
                hash = 53 * (37 * hash + 11) + this.getComment().hashCode();
            }
            // Unknown fields are folded in last, consistent with equals.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Spell getDefaultInstance() {
            return Spell.DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SpellProto.internal_static_Spell_descriptor;
        }

        @Override
        public Spell getDefaultInstanceForType() {
            return Spell.DEFAULT_INSTANCE;
        }

        /**
         * Starts from an empty Builder through toBuilder on the default instance.
         */
        public static Builder newBuilder() {
            return Spell.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            // Creates a Builder attached to a parent, so edits notify the enclosing builder.
            return new Builder(parent);
        }

        /**
         * Parses a complete byte array. Malformed input raises InvalidProtocolBufferException.
         */
        public static Spell parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return Spell.PARSER.parseFrom(data);
        }

        @Override
        public Parser<Spell> getParserForType() {
            return Spell.PARSER;
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped.
            return (this == Spell.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeSpell(this);
        }

        static {
            // Unrecognized numbers map to Faction.UNKNOWN instead of null, so getLevelList never
            // yields null elements.
            level_converter_ = new Internal.ListAdapter.Converter<Integer, AssetLoader.Item.Faction>() {
                    @Override
                    public AssetLoader.Item.Faction convert(final Integer from) {
                        final AssetLoader.Item.Faction result = AssetLoader.Item.Faction.forNumber(from);
                        return (result == null) ? AssetLoader.Item.Faction.UNKNOWN : result;
                    }
                };
        }

        /**
         * Mutable assembler for Spell. Nested description and vocation values are held either as
         * plain messages or, once requested, through field builders.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder
        {
            /**
             * Bit 0x8 here means level_ is a private writable copy, so every later presence bit
             * sits one place higher than in the message: learningGold 0x10, healthCost 0x20,
             * manaCost 0x40, isPassive 0x80, targetless 0x100, groupId 0x200, comment 0x400.
             */
            private int bitField0_;
            private int name_;
            private SampleProto.Sample description_;
            /**
             * Once created, this field builder owns the description and description_ stays null.
             * getDescription and buildPartial check which holder is active.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;
            private SampleProto.Sample vocation_;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> vocationBuilder_;
            /**
             * Starts as a shared immutable list, and ensureLevelIsMutable copies it before any
             * write.
             */
            private List<Integer> level_;
            private int learningGold_;
            private int healthCost_;
            private int manaCost_;
            private int isPassive_;
            private boolean targetless_;
            private boolean groupId_;
            /**
             * Holds a String or a ByteString, copied unchanged into built messages.
             */
            private Object comment_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SpellProto.internal_static_Spell_fieldAccessorTable.ensureFieldAccessorsInitialized(Spell.class, Builder.class);
            }

            private Builder() {
                this.level_ = Collections.emptyList();
                this.comment_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.level_ = Collections.emptyList();
                this.comment_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, both nested field builders
             * are created up front, so description and vocation start in field-builder mode.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getDescriptionFieldBuilder();
                    this.getVocationFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SpellProto.internal_static_Spell_descriptor;
            }

            @Override
            public Spell getDefaultInstanceForType() {
                return Spell.getDefaultInstance();
            }

            /**
             * Spell.isInitialized returns true for every instance here, so this check does not
             * throw.
             */
            @Override
            public Spell build() {
                final Spell result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies present fields and translates presence bits from the builder layout to the
             * message layout. For example, a builder with learningGold and comment set holds 0x10
             * | 0x400 = 0x410, and the result gets 0x8 | 0x200 = 0x208.
             */
            @Override
            public Spell buildPartial() {
                final Spell result = new Spell(this);
                final int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0x0) {
                    result.name_ = this.name_;
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0x0) {
                    // Takes the value from whichever holder is active, the plain field or the
                    // field builder.
                    if (this.descriptionBuilder_ == null) {
                        result.description_ = this.description_;
                    }
                    else {
                        result.description_ = this.descriptionBuilder_.build();
                    }
                    to_bitField0_ |= 0x2;
                }
                if ((from_bitField0_ & 0x4) != 0x0) {
                    if (this.vocationBuilder_ == null) {
                        result.vocation_ = this.vocation_;
                    }
                    else {
                        result.vocation_ = this.vocationBuilder_.build();
                    }
                    to_bitField0_ |= 0x4;
                }
                // Freezes the writable list and clears the ownership bit. The built message and
                // the builder then share one list, and the builder's next edit copies it first.
                if ((this.bitField0_ & 0x8) != 0x0) {
                    this.level_ = Collections.unmodifiableList((List<? extends Integer>)this.level_);
                    this.bitField0_ &= 0xFFFFFFF7;
                }
                // Always assigned, even when empty, because level_ has no presence bit.
                result.level_ = this.level_;
                if ((from_bitField0_ & 0x10) != 0x0) {
                    result.learningGold_ = this.learningGold_;
                    to_bitField0_ |= 0x8;
                }
                if ((from_bitField0_ & 0x20) != 0x0) {
                    result.healthCost_ = this.healthCost_;
                    to_bitField0_ |= 0x10;
                }
                if ((from_bitField0_ & 0x40) != 0x0) {
                    result.manaCost_ = this.manaCost_;
                    to_bitField0_ |= 0x20;
                }
                if ((from_bitField0_ & 0x80) != 0x0) {
                    result.isPassive_ = this.isPassive_;
                    to_bitField0_ |= 0x40;
                }
                if ((from_bitField0_ & 0x100) != 0x0) {
                    result.targetless_ = this.targetless_;
                    to_bitField0_ |= 0x80;
                }
                if ((from_bitField0_ & 0x200) != 0x0) {
                    result.groupId_ = this.groupId_;
                    to_bitField0_ |= 0x100;
                }
                if ((from_bitField0_ & 0x400) != 0x0) {
                    to_bitField0_ |= 0x200;
                }
                // Copied whether set or not. When unset it holds the empty default, and the
                // presence bit alone decides whether it is written.
                result.comment_ = this.comment_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // A Spell argument takes the typed path, and any other message goes through the
                // reflective merge.
                if (other instanceof Spell) {
                    return this.mergeSpell((Spell)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeSpell(final Spell other) {
                // Merging the default instance changes nothing, so the method returns at once.
                // Otherwise present scalars overwrite, present messages merge recursively, levels
                // append and the comment overwrites.
                if (other == Spell.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    this.setName(other.getName());
                }
                if (other.hasDescription()) {
                    this.mergeDescription(other.getDescription());
                }
                if (other.hasVocation()) {
                    this.mergeVocation(other.getVocation());
                }
                if (!other.level_.isEmpty()) {
                    // An empty builder list adopts the other message's list without copying. The
                    // ownership bit is cleared so a later edit copies the list before writing.
                    if (this.level_.isEmpty()) {
                        this.level_ = other.level_;
                        this.bitField0_ &= 0xFFFFFFF7;
                    }
                    else {
                        // Otherwise makes a writable copy if needed and appends, so this builder's
                        // values stay first.
                        this.ensureLevelIsMutable();
                        this.level_.addAll(other.level_);
                    }
                    this.onChanged();
                }
                if (other.hasLearningGold()) {
                    this.setLearningGold(other.getLearningGold());
                }
                if (other.hasHealthCost()) {
                    this.setHealthCost(other.getHealthCost());
                }
                if (other.hasManaCost()) {
                    this.setManaCost(other.getManaCost());
                }
                if (other.hasIsPassive()) {
                    this.setIsPassive(other.getIsPassive());
                }
                if (other.hasTargetless()) {
                    this.setTargetless(other.isTargetless());
                }
                if (other.hasGroupId()) {
                    this.setGroupId(other.isGroupId());
                }
                if (other.hasComment()) {
                    // Skips setComment and copies the stored form, possibly raw bytes, while
                    // setting the builder's comment bit 0x400.
                    this.bitField0_ |= 0x400;
                    this.comment_ = other.comment_;
                    this.onChanged();
                }
                // Unknown fields are merged, not replaced.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses a whole Spell from the stream and merges it. If parsing fails, the
                // finally block still merges the partly read message before the underlying
                // IOException is rethrown, so the builder keeps whatever was read.
                Spell parsedMessage = null;
                try {
                    parsedMessage = Spell.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Spell)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeSpell(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Sets builder bit 0x1, and a zero value still counts as present.
             */
            public Builder setName(final int value) {
                this.bitField0_ |= 0x1;
                this.name_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Reads from the field builder if one exists, otherwise from the plain field, and
             * falls back to the default Sample when that is null.
             */
            public SampleProto.Sample getDescription() {
                if (this.descriptionBuilder_ == null) {
                    return (this.description_ == null) ? SampleProto.Sample.getDefaultInstance() : this.description_;
                }
                return this.descriptionBuilder_.getMessage();
            }

            public Builder mergeDescription(final SampleProto.Sample value) {
                if (this.descriptionBuilder_ == null) {
                    // Merges field by field only when a non-default value is already present.
                    // Otherwise the incoming value is stored as given, so merging into a cleared
                    // description just stores value.
                    if ((this.bitField0_ & 0x2) != 0x0 && this.description_ != null && this.description_ != SampleProto.Sample.getDefaultInstance()) {
                        this.description_ = SampleProto.Sample.newBuilder(this.description_).mergeFromSample(value).buildPartial();
                    }
                    else {
                        this.description_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.descriptionBuilder_.mergeFrom(value);
                }
                // Marks the field present even when value equals the default Sample.
                this.bitField0_ |= 0x2;
                return this;
            }

            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder_ == null) {
                    // Seeds the field builder with the current value and nulls description_, so
                    // from then on the field builder is the only holder.
                    this.descriptionBuilder_ = new SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(this.getDescription(), this.getParentForChildren(), this.isClean());
                    this.description_ = null;
                }
                return this.descriptionBuilder_;
            }

            public SampleProto.Sample getVocation() {
                if (this.vocationBuilder_ == null) {
                    return (this.vocation_ == null) ? SampleProto.Sample.getDefaultInstance() : this.vocation_;
                }
                return this.vocationBuilder_.getMessage();
            }

            /**
             * Follows the same merge rule as mergeDescription, using builder bit 0x4.
             */
            public Builder mergeVocation(final SampleProto.Sample value) {
                if (this.vocationBuilder_ == null) {
                    if ((this.bitField0_ & 0x4) != 0x0 && this.vocation_ != null && this.vocation_ != SampleProto.Sample.getDefaultInstance()) {
                        this.vocation_ = SampleProto.Sample.newBuilder(this.vocation_).mergeFromSample(value).buildPartial();
                    }
                    else {
                        this.vocation_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.vocationBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x4;
                return this;
            }

            /**
             * Makes the same one-way switch to field-builder mode as for description.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getVocationFieldBuilder() {
                if (this.vocationBuilder_ == null) {
                    this.vocationBuilder_ = new SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(this.getVocation(), this.getParentForChildren(), this.isClean());
                    this.vocation_ = null;
                }
                return this.vocationBuilder_;
            }

            /**
             * Copy-on-write: the first edit after construction, build or adoption copies the list
             * into a private ArrayList and sets 0x8. Later edits reuse that copy until
             * buildPartial freezes and shares it again.
             */
            private void ensureLevelIsMutable() {
                if ((this.bitField0_ & 0x8) == 0x0) {
                    this.level_ = new ArrayList<Integer>(this.level_);
                    this.bitField0_ |= 0x8;
                }
            }

            /**
             * Builder bits for fields 5 to 10 run from 0x10 to 0x200, one place above the
             * message's bits.
             */
            public Builder setLearningGold(final int value) {
                this.bitField0_ |= 0x10;
                this.learningGold_ = value;
                this.onChanged();
                return this;
            }

            public Builder setHealthCost(final int value) {
                this.bitField0_ |= 0x20;
                this.healthCost_ = value;
                this.onChanged();
                return this;
            }

            public Builder setManaCost(final int value) {
                this.bitField0_ |= 0x40;
                this.manaCost_ = value;
                this.onChanged();
                return this;
            }

            public Builder setIsPassive(final int value) {
                this.bitField0_ |= 0x80;
                this.isPassive_ = value;
                this.onChanged();
                return this;
            }

            public Builder setTargetless(final boolean value) {
                this.bitField0_ |= 0x100;
                this.targetless_ = value;
                this.onChanged();
                return this;
            }

            public Builder setGroupId(final boolean value) {
                this.bitField0_ |= 0x200;
                this.groupId_ = value;
                this.onChanged();
                return this;
            }

            /**
             * These overrides delegate to the library implementation unchanged and return the same
             * Builder.
             */
            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Builder getters that call buildPartial create a new Spell on every call and read its
             * value. Like buildPartial itself, each such call also freezes level_, clears the 0x8
             * ownership bit and calls onBuilt.
             */
            public int getName() {
                return buildPartial().getName();
            }

            /**
             * Clears presence bit 0x1 and resets the value to 0, so a later build omits field 1.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x1);
                name_ = 0;
                onChanged();
                return this;
            }

            /**
             * Reads the builder's own bit directly, unlike the getters based on buildPartial.
             */
            public boolean hasName() {
                return (bitField0_ & 0x1) != 0;
            }

            /**
             * Answered from a freshly built message, whose bit 0x2 mirrors builder bit 0x2.
             */
            public boolean hasDescription() {
                return buildPartial().hasDescription();
            }

            public boolean hasVocation() {
                return buildPartial().hasVocation();
            }

            public int getLearningGold() {
                return buildPartial().getLearningGold();
            }

            /**
             * Clears builder bit 0x10, the builder's learningGold bit.
             */
            public Builder clearLearningGold() {
                bitField0_ = (bitField0_ & ~0x10);
                learningGold_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLearningGold() {
                return (bitField0_ & 0x10) != 0;
            }

            public int getHealthCost() {
                return buildPartial().getHealthCost();
            }

            public Builder clearHealthCost() {
                bitField0_ = (bitField0_ & ~0x20);
                healthCost_ = 0;
                onChanged();
                return this;
            }

            public boolean hasHealthCost() {
                return (bitField0_ & 0x20) != 0;
            }

            public int getManaCost() {
                return buildPartial().getManaCost();
            }

            public Builder clearManaCost() {
                bitField0_ = (bitField0_ & ~0x40);
                manaCost_ = 0;
                onChanged();
                return this;
            }

            public boolean hasManaCost() {
                return (bitField0_ & 0x40) != 0;
            }

            public int getIsPassive() {
                return buildPartial().getIsPassive();
            }

            public Builder clearIsPassive() {
                bitField0_ = (bitField0_ & ~0x80);
                isPassive_ = 0;
                onChanged();
                return this;
            }

            public boolean hasIsPassive() {
                return (bitField0_ & 0x80) != 0;
            }

            /**
             * Builder bits 0x100 and 0x200 correspond to message bits 0x80 and 0x100.
             */
            public boolean hasTargetless() {
                return (bitField0_ & 0x100) != 0;
            }

            public boolean hasGroupId() {
                return (bitField0_ & 0x200) != 0;
            }

            /**
             * Returns the built message's decoded comment, or the empty string when none was set.
             */
            public java.lang.String getComment() {
                return buildPartial().getComment();
            }

            public boolean hasComment() {
                return buildPartial().hasComment();
            }

            /**
             * Re-encodes the decoded comment as UTF-8 bytes.
             */
            public com.google.protobuf.ByteString getCommentBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(getComment());
            }

            /**
             * Rejects null, then sets builder bit 0x400, which buildPartial maps to message bit
             * 0x200.
             */
            public Builder setComment(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x400;
                this.comment_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Stores the decoded String form, not the bytes.
             */
            public Builder setCommentBytes(com.google.protobuf.ByteString value) {
                return setComment(value.toStringUtf8());
            }

            /**
             * Restores the empty default and clears bit 0x400.
             */
            public Builder clearComment() {
                this.bitField0_ &= ~0x400;
                this.comment_ = "";
                this.onChanged();
                return this;
            }

            /**
             * In plain mode a null value is rejected here, and in field-builder mode the field
             * builder receives the value.
             */
            public Builder setDescription(app.text.SampleProto.Sample value) {
                if (descriptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    description_ = value;
                    onChanged();
                } else {
                    descriptionBuilder_.setMessage(value);
                }
                bitField0_ |= 0x2;
                return this;
            }

            /**
             * Nulling the plain field makes getDescription fall back to the default Sample.
             */
            public Builder clearDescription() {
                if (descriptionBuilder_ == null) {
                    description_ = null;
                    onChanged();
                } else {
                    descriptionBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x2);
                return this;
            }

            /**
             * Marks description present and switches for good to field-builder mode. Edits made on
             * the returned nested builder become part of the next build.
             */
            public SampleProto.Sample.Builder getDescriptionBuilder() {
                bitField0_ |= 0x2;
                onChanged();
                return getDescriptionFieldBuilder().getBuilder();
            }

            /**
             * Handles null and field-builder mode the same way as setDescription, using bit 0x4.
             */
            public Builder setVocation(app.text.SampleProto.Sample value) {
                if (vocationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    vocation_ = value;
                    onChanged();
                } else {
                    vocationBuilder_.setMessage(value);
                }
                bitField0_ |= 0x4;
                return this;
            }

            public Builder clearVocation() {
                if (vocationBuilder_ == null) {
                    vocation_ = null;
                    onChanged();
                } else {
                    vocationBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x4);
                return this;
            }

            /**
             * Marks vocation present and switches for good to field-builder mode.
             */
            public SampleProto.Sample.Builder getVocationBuilder() {
                bitField0_ |= 0x4;
                onChanged();
                return getVocationFieldBuilder().getBuilder();
            }

            /**
             * Built from a fresh message, so the list reflects the levels at call time.
             */
            public java.util.List<AssetLoader.Item.Faction> getLevelList() {
                return buildPartial().getLevelList();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
             */
            public AssetLoader.Item.Faction getLevel(int index) {
                return buildPartial().getLevel(index);
            }

            public int getLevelCount() {
                return buildPartial().getLevelCount();
            }

            /**
             * Replaces the list with the shared empty list and clears ownership, so the next add
             * copies an empty list.
             */
            public Builder clearLevel() {
                this.level_ = Collections.emptyList();
                this.bitField0_ = (this.bitField0_ & ~0x8);
                this.onChanged();
                return this;
            }

            /**
             * Stores the enum's number. The index must already exist, and a null value fails at
             * getNumber.
             */
            public Builder setLevel(int index, AssetLoader.Item.Faction value) {
                this.ensureLevelIsMutable();
                this.level_.set(index, value.getNumber());
                this.onChanged();
                return this;
            }

            /**
             * Appends the enum's number after making the list writable.
             */
            public Builder addLevel(AssetLoader.Item.Faction value) {
                this.ensureLevelIsMutable();
                this.level_.add(value.getNumber());
                this.onChanged();
                return this;
            }

            public boolean getTargetless() {
                return buildPartial().getTargetless();
            }

            /**
             * Clears builder bit 0x100 and resets the value to false.
             */
            public Builder clearTargetless() {
                bitField0_ = (bitField0_ & ~0x100);
                targetless_ = false;
                onChanged();
                return this;
            }

            public boolean getGroupId() {
                return buildPartial().getGroupId();
            }

            /**
             * Clears builder bit 0x200 and resets the value to false.
             */
            public Builder clearGroupId() {
                bitField0_ = (bitField0_ & ~0x200);
                groupId_ = false;
                onChanged();
                return this;
            }
        }

        /**
         * Re-encodes the decoded comment as UTF-8 instead of returning the stored bytes.
         */
        public com.google.protobuf.ByteString getCommentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getComment());
        }

        /**
         * Reads through the converting view, so the index must be within 0 to getLevelCount()
         * minus 1.
         */
        public AssetLoader.Item.Faction getLevel(int index) {
            return getLevelList().get(index);
        }
    }
}
