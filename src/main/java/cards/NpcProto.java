/*
 * Defines the protobuf message Npc and its nested BestiaryInfo, NoShadow and Combat messages, each
 * with an immutable message class, a mutable builder, a stream parser and reflection tables. The
 * outer class builds one file descriptor from an embedded serialized descriptor and three imported
 * ones, then picks each message's descriptor and accessor table from it by position. Data enters
 * either through a parsing constructor that reads tags from a CodedInputStream, or through a
 * builder whose buildPartial copies set fields and presence bits into a new message. writeTo and
 * getSerializedSize read the same presence bits back out. Each optional field's presence is one
 * bit in an int bitField0, and the two shadow oneof members share one Object slot chosen by a case
 * number.
 */
package cards;

import app.geometry2.BrushProto;
import app.geometry2.ThemeProto;
import app.text.SampleProto;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Holds only static state: the file descriptor, then the per-message descriptors and accessor
 * tables that the nested classes look up. Static initializers run in declaration order, so each
 * later field can read the ones above it.
 */
public final class NpcProto {

    /**
     * Built once at class load from the serialized descriptor text plus the file descriptors of
     * the three imported files. Every descriptor and accessor table below is derived from it, so
     * it has to stay the first static field.
     */
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[] {
                    "\n\024cards/NpcProto.proto\022\005cards\032\036app/geome" +
                    "try2/ThemeProto.proto\032\032app/text/SamplePr" +
                    "oto.proto\032\036app/geometry2/BrushProto.prot" +
                    "o\"\260\005\n\003Npc\022\014\n\004name\030\001 \001(\005\022.\n\024walking_speed" +
                    "_factor\030\002 \001(\0132\020.app.text.Sample\022\014\n\004boss\030" +
                    "\003 \001(\005\022.\n\rbestiary_info\030\005 \001(\0132\027.cards.Npc" +
                    ".BestiaryInfo\022\r\n\005light\030\006 \001(\010\022\016\n\006energy\030\010" +
                    " \001(\005\0227\n\031exclude_from_text_feature\030\t \001(\0132" +
                    "\024.app.geometry2.Brush\022\026\n\016no_shadow_flag\030" +
                    "\n \001(\010\0227\n\024shadow_y_offset_enum\030\013 \001(\0162\031.ap" +
                    "p.geometry2.Theme.Mode\022\r\n\005flier\030\014 \001(\010\022(\n" +
                    "\tno_shadow\030\r \001(\0132\023.cards.Npc.NoShadowH\000\022" +
                    "\031\n\017shadow_y_offset\030\016 \001(\005H\000\022!\n\006combat\030\017 \001" +
                    "(\0132\021.cards.Npc.Combat\032W\n\014BestiaryInfo\022\032\n" +
                    "\022ignore_screenshots\030\001 \001(\010\022\014\n\004giga\030\002 \001(\010\022" +
                    "\035\n\025ignore_for_boss_music\030\003 \001(\010\032\n\n\010NoShad" +
                    "ow\032\235\001\n\006Combat\022\024\n\014loot_item_id\030\001 \001(\005\022\025\n\rl" +
                    "oot_item_ids\030\002 \003(\005\022\r\n\005level\030\003 \001(\005\022\016\n\006ran" +
                    "ged\030\004 \001(\010\022\022\n\nexperience\030\005 \001(\005\022\026\n\016fleeing" +
                    "_health\030\006 \001(\010\022\033\n\023invisibility_immune\030\007 \001" +
                    "(\010B\010\n\006shadowB\021\n\005cardsB\010NpcProto"
                },
                    new Descriptors.FileDescriptor[] {
                            ThemeProto.getDescriptor(),
                            SampleProto.getFileDescriptor(),
                            BrushProto.getDescriptor(),});
    /**
     * Message types are taken by position, and index 0 is Npc. If messages in the serialized
     * descriptor were reordered, this lookup would silently pick a different type.
     */
    private static final Descriptors.Descriptor npcDescriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Lists one camel-case name per field in descriptor order, with the oneof name Shadow last.
     * The library resolves these names against the has, get and set methods of Npc and NpcBuilder
     * by reflection when the table is first used. Renaming one of those accessors therefore breaks
     * reflective access but not the direct getters.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            npcFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(
                    npcDescriptor,
                    new String[] {
                            "Name", "WalkingSpeedFactor", "Boss", "BestiaryInfo", "Light", "Energy", "ExcludeFromTextFeature", "NoShadowFlag", "ShadowYOffsetEnum", "Flier", "NoShadow", "ShadowYOffset", "Combat", "Shadow",});
    /**
     * Npc's nested types are read by position: 0 is BestiaryInfo, 1 is NoShadow and 2 is Combat.
     * The lookups below rely on that order.
     */
    private static final Descriptors.Descriptor bestiaryInfoDescriptor =
            npcDescriptor.getNestedTypes().get(0);
    /**
     * Three names, one for each boolean field of BestiaryInfo, in the order the descriptor
     * declares them.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            bestiaryInfoFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(
                    bestiaryInfoDescriptor,
                    new String[] {
                            "IgnoreScreenshots", "Giga", "IgnoreForBossMusic", });
    /**
     * NoShadow descriptor, the second nested type of Npc.
     */
    private static final Descriptors.Descriptor noShadowDescriptor =
            npcDescriptor.getNestedTypes().get(1);
    /**
     * The name list is empty because NoShadow declares no fields. The message carries nothing but
     * its unknown fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            noShadowFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(
                    noShadowDescriptor,
                    new String[] {
                    });
    /**
     * Combat descriptor, the third nested type of Npc.
     */
    private static final Descriptors.Descriptor combatDescriptor =
            npcDescriptor.getNestedTypes().get(2);
    /**
     * LootItemIds is the one repeated field. Reflection therefore binds it to list-style accessors
     * such as the List, Count and indexed getters rather than to a has method.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            combatFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(
                    combatDescriptor,
                    new String[] {
                            "LootItemId", "LootItemIds", "Level", "Ranged", "Experience", "FleeingHealth", "InvisibilityImmune",});
    static {
        // Touches each imported descriptor again once the local descriptors and tables exist. The
        // results are discarded.
        ThemeProto.getDescriptor();
        SampleProto.getFileDescriptor();
        BrushProto.getDescriptor();
    }

    /**
     * Returns the shared file descriptor. Each nested class's static getDescriptor returns one
     * message type taken from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable Npc message. Scalars are stored directly, message-typed fields are references that
     * stay null until set, and presence lives in bitField0. The shadow oneof uses shadowCaseNumber
     * together with shadowValue. No field changes after construction, so hashCode,
     * getSerializedSize and isInitialized cache their results in the instance.
     */
    public static final class Npc
            extends GeneratedMessageV3
            implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message returned by getDefaultInstance. toBuilder and the builders'
         * mergeFrom compare against it by identity to skip work, so it must never be changed.
         */
        private static final Npc DEFAULT_INSTANCE = new Npc();
        /**
         * Each parse runs the streaming constructor below. parsePartialFrom skips the
         * initialization check, which changes nothing here because isInitialized ends up true for
         * every Npc.
         */
        @Deprecated
        public static final Parser<Npc> PARSER =
                new AbstractParser<Npc>() {
                    @Override
                    public Npc parsePartialFrom(
                            final CodedInputStream input,
                            final ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Npc(input, extensionRegistry);
                    }
                };
        /**
         * Presence bits: 0x001 name, 0x002 walkingSpeedFactor, 0x004 boss, 0x008 bestiaryInfo,
         * 0x010 light, 0x020 energy, 0x040 excludeFromTextFeature, 0x080 noShadowFlag, 0x100
         * shadowYOffsetEnum, 0x200 flier, 0x1000 combat. The oneof members use no bits, because
         * shadowCaseNumber tracks them instead.
         */
        private int bitField0;
        // Which member of the Shadow oneof is set: 13 NoShadow, 14 ShadowYOffset, 0 none.
        private int shadowCaseNumber = 0;
        /**
         * Holds a NoShadow when the case is 13 and a boxed Integer when it is 14. Readers cast it
         * according to shadowCaseNumber, so the two must always be changed together.
         */
        private Object shadowValue;
        private int name;
        /**
         * Message-typed fields such as this one stay null while absent. Their getters substitute
         * the type's default instance, so callers never receive null.
         */
        private SampleProto.Sample walkingSpeedFactor;
        private BestiaryInfo bestiaryInfo;
        private int boss;
        private boolean flier;
        private boolean light;
        private int energy;
        private BrushProto.Brush excludeFromTextFeature;
        private boolean noShadowFlag;
        /**
         * Kept as the raw enum number. The parser stores only numbers that Theme.Mode.valueOf
         * recognizes, and getShadowYOffsetEnum turns any unrecognized number into NONE.
         */
        private int shadowYOffsetEnum;
        private Combat combat;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means checked and true, 0 means
         * checked and false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by NpcBuilder.buildPartial, which fills in the fields afterwards. The super call
         * takes the builder's unknown fields into the new message.
         */
        private Npc(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Creates an empty message. It is the starting point for DEFAULT_INSTANCE and for the
         * parsing constructor, which delegates here first.
         */
        private Npc() {
            shadowYOffsetEnum = 0;
        }

        /**
         * Reads tags until end of input or an end marker and fills fields and presence bits as
         * they arrive. A field seen twice keeps its last scalar value, while repeated occurrences
         * of a message field are merged. Any tag it does not recognize is kept in the
         * unknown-field set.
         */
        private Npc(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // The call throws NullPointerException at once when no registry is passed, instead of
            // failing later inside a nested parse.
            extensionRegistry.getClass();
            // Collects every field this parser does not handle, so that writeTo can emit those
            // bytes again unchanged.
            UnknownFieldSet.Builder _f =
                    UnknownFieldSet.newBuilder();
            // Serves only as the loop's stop flag. It becomes true at end of input, or when
            // parseUnknownField reports that no more fields follow.
            boolean mutable_bitField00 = false;
            try {
                while (!mutable_bitField00) {
                    // A tag is the field number shifted left three bits, ORed with the wire type.
                    // For example, 8 is (1 << 3) | 0, which is field 1 as a varint, and readTag
                    // returns 0 at the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0 -> mutable_bitField00 = true;
                        // Sets the presence bit even when the value read is 0, so a name
                        // explicitly sent as zero still counts as present.
                        case 8 -> {
                            bitField0 |= 0x00000001;
                            name = input.readInt32();
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 as length-delimited bytes. If the field
                        // was already read earlier in the same stream, the older value is kept in
                        // subBuilder so it can be merged with the new one.
                        case 18 -> {
                            SampleProto.Sample.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) != 0)) {
                                subBuilder = walkingSpeedFactor.toBuilder();
                            }
                            walkingSpeedFactor = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Merging fields from a second occurrence over the first is how a
                                // singular message field seen twice is combined. A field set only
                                // in the first occurrence survives.
                                subBuilder.mergeFrom(walkingSpeedFactor);
                                walkingSpeedFactor = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                        }
                        case 24 -> {
                            bitField0 |= 0x00000004;
                            boss = input.readInt32();
                        }
                        // Tag 42 is (5 << 3) | 2. It uses the same merge-on-repeat handling as
                        // field 2, applied to bestiaryInfo.
                        case 42 -> {
                            BestiaryInfo.BestiaryInfoBuilder subBuilder = null;
                            if (((bitField0 & 0x00000008) != 0)) {
                                subBuilder = bestiaryInfo.toBuilder();
                            }
                            bestiaryInfo = input.readMessage(BestiaryInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(bestiaryInfo);
                                bestiaryInfo = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000008;
                        }
                        // Tag 48 is (6 << 3) | 0, a varint read as a boolean.
                        case 48 -> {
                            bitField0 |= 0x00000010;
                            light = input.readBool();
                        }
                        // Tag 64 is (8 << 3) | 0. Field numbers 4 and 7 have no case, so tags for
                        // them fall through to the unknown-field branch.
                        case 64 -> {
                            bitField0 |= 0x00000020;
                            energy = input.readInt32();
                        }
                        // Tag 74 is (9 << 3) | 2. It applies the merge-on-repeat handling to
                        // excludeFromTextFeature.
                        case 74 -> {
                            BrushProto.Brush.Builder subBuilder = null;
                            if (((bitField0 & 0x00000040) != 0)) {
                                subBuilder = excludeFromTextFeature.toBuilder();
                            }
                            excludeFromTextFeature = input.readMessage(BrushProto.Brush.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(excludeFromTextFeature);
                                excludeFromTextFeature = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000040;
                        }
                        // Tag 80 is (10 << 3) | 0, read as a boolean.
                        case 80 -> {
                            bitField0 |= 0x00000080;
                            noShadowFlag = input.readBool();
                        }
                        // Tag 88 is (11 << 3) | 0. The varint is checked against Theme.Mode before
                        // it is accepted.
                        case 88 -> {
                            int rawValue = input.readEnum();
                            ThemeProto.Theme.Mode value = ThemeProto.Theme.Mode.valueOf(rawValue);
                            if (value == null) {
                                // An unrecognized number is kept as an unknown varint under field
                                // 11, so writeTo re-emits it through unknownFields. The presence
                                // bit stays clear, so hasShadowYOffsetEnum returns false.
                                _f.mergeVarintField(11, rawValue);
                            } else {
                                bitField0 |= 0x00000100;
                                shadowYOffsetEnum = rawValue;
                            }
                        }
                        // Tag 96 is (12 << 3) | 0, read as a boolean.
                        case 96 -> {
                            bitField0 |= 0x00000200;
                            flier = input.readBool();
                        }
                        // Tag 106 is (13 << 3) | 2, the NoShadow member of the oneof. It merges
                        // with the earlier value only when the oneof already holds NoShadow;
                        // otherwise it replaces whichever member was there.
                        case 106 -> {
                            NoShadow.NoShadowBuilder subBuilder = null;
                            if (shadowCaseNumber == 13) {
                                subBuilder = ((NoShadow) shadowValue).toBuilder();
                            }
                            shadowValue = input.readMessage(NoShadow.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((NoShadow) shadowValue);
                                shadowValue = subBuilder.buildPartial();
                            }
                            shadowCaseNumber = 13;
                        }
                        // Tag 112 is (14 << 3) | 0. It overwrites the oneof outright, so for wire
                        // order 13 then 14 the message ends in case 14 and the NoShadow is
                        // dropped.
                        case 112 -> {
                            shadowCaseNumber = 14;
                            // The int is autoboxed into shadowValue. getShadowYOffset, writeTo and
                            // getSerializedSize cast it back to Integer.
                            shadowValue = input.readInt32();
                        }
                        // Tag 122 is (15 << 3) | 2. It applies the merge-on-repeat handling to
                        // combat.
                        case 122 -> {
                            Combat.CombatBuilder subBuilder = null;
                            if (((bitField0 & 0x00001000) != 0)) {
                                subBuilder = combat.toBuilder();
                            }
                            combat = input.readMessage(Combat.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(combat);
                                combat = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00001000;
                        }
                        // Any other tag goes here, including a known field number sent with an
                        // unexpected wire type. For example, tag 9 is field 1 as fixed64 and is
                        // stored as unknown rather than as name.
                        default -> {
                            if (!parseUnknownField(
                                    input, _f, extensionRegistry, tag)) {
                                mutable_bitField00 = true;
                            }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so a caller can recover
                // the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps a plain I/O failure in the protobuf exception type so the constructor's
                // throws clause holds, with the partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the message carries the unknown fields
                // collected so far even when it is handed out as unfinished.
                unknownFields = _f.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Npc has no required fields. The first call records 1 and returns true, and later calls
         * return the cached answer at once.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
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
         * Turns the stored number back into the enum. For example, a raw value unknown to
         * Theme.Mode makes valueOf return null, and NONE is returned instead.
         */
        public ThemeProto.Theme.Mode getShadowYOffsetEnum() {
            ThemeProto.Theme.Mode result = ThemeProto.Theme.Mode.valueOf(shadowYOffsetEnum);
            return result == null ? ThemeProto.Theme.Mode.NONE : result;
        }

        /**
         * Returns the stored NoShadow only while the oneof case is 13. In case 14 or when unset it
         * returns the shared default, never null.
         */
        public NoShadow getNoShadow() {
            if (shadowCaseNumber == 13) {
                return (NoShadow) shadowValue;
            }
            return NoShadow.getDefaultInstance();
        }

        /**
         * Returns 0 whenever the oneof is not in case 14, so 0 alone cannot tell "unset" from "set
         * to zero". Use hasShadowYOffset for that.
         */
        public int getShadowYOffset() {
            if (shadowCaseNumber == 14) {
                return (Integer) shadowValue;
            }
            return 0;
        }

        /**
         * Compares presence first, then the value, field by field. A message with name unset is
         * therefore not equal to one with name set to 0. The oneof is compared by case and then by
         * its active member, and unknown fields take part as well.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Npc)) {
                // Any object that is not an Npc is handed to the base class comparison.
                return super.equals(obj);
            }
            Npc other = (Npc) obj;
            if (hasName() != other.hasName()) {
                return false;
            }
            if (hasName() && getName() != other.getName()) {
                return false;
            }
            if (hasWalkingSpeedFactor() != other.hasWalkingSpeedFactor()) {
                return false;
            }
            if (hasWalkingSpeedFactor() && !getWalkingSpeedFactor().equals(other.getWalkingSpeedFactor())) {
                return false;
            }
            if (hasBoss() != other.hasBoss()) {
                return false;
            }
            if (hasBoss() && getBoss() != other.getBoss()) {
                return false;
            }
            if (hasBestiaryInfo() != other.hasBestiaryInfo()) {
                return false;
            }
            if (hasBestiaryInfo() && !getBestiaryInfo().equals(other.getBestiaryInfo())) {
                return false;
            }
            if (hasLight() != other.hasLight()) {
                return false;
            }
            if (hasLight() && getLight() != other.getLight()) {
                return false;
            }
            if (hasEnergy() != other.hasEnergy()) {
                return false;
            }
            if (hasEnergy() && getEnergy() != other.getEnergy()) {
                return false;
            }
            if (hasExcludeFromTextFeature() != other.hasExcludeFromTextFeature()) {
                return false;
            }
            if (hasExcludeFromTextFeature() && !getExcludeFromTextFeature().equals(other.getExcludeFromTextFeature())) {
                return false;
            }
            if (hasNoShadowFlag() != other.hasNoShadowFlag()) {
                return false;
            }
            if (hasNoShadowFlag() && getNoShadowFlag() != other.getNoShadowFlag()) {
                return false;
            }
            if (hasShadowYOffsetEnum() != other.hasShadowYOffsetEnum()) {
                return false;
            }
            // Compares raw enum numbers instead of calling the getter, which would map unknown
            // numbers to NONE and could equate distinct values.
            if (hasShadowYOffsetEnum() && shadowYOffsetEnum != other.shadowYOffsetEnum) {
                return false;
            }
            if (hasFlier() != other.hasFlier()) {
                return false;
            }
            if (hasFlier() && getFlier() != other.getFlier()) {
                return false;
            }
            if (hasCombat() != other.hasCombat()) {
                return false;
            }
            if (hasCombat() && !getCombat().equals(other.getCombat())) {
                return false;
            }
            // Both messages must hold the same oneof member before the switch below compares
            // values. Two messages in SHADOW_NOT_SET pass straight through.
            if (!getShadowCase().equals(other.getShadowCase())) {
                return false;
            }
            switch (shadowCaseNumber) {
                case 13:
                    if (!getNoShadow().equals(other.getNoShadow())) {
                        return false;
                    }
                    break;
                case 14:
                    if (getShadowYOffset() != other.getShadowYOffset()) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Mixes each present field as (hash * 37 + fieldNumber) * 53 + valueHash. For example,
         * name = 4 turns h into (h * 37 + 1) * 53 + 4. Absent fields add nothing, so unset and
         * default give different hashes, in line with equals. The result is cached in
         * memoizedHashCode, and a result that happens to be 0 is recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor's hash, so messages of different types with the same
            // contents still hash apart.
            int hash = 779 + getDescriptor().hashCode();
            if (hasName()) {
                hash = (hash * 37 + 1) * 53 + getName();
            }
            if (hasWalkingSpeedFactor()) {
                hash = (hash * 37 + 2) * 53 + getWalkingSpeedFactor().hashCode();
            }
            if (hasBoss()) {
                hash = (hash * 37 + 3) * 53 + getBoss();
            }
            if (hasBestiaryInfo()) {
                hash = (hash * 37 + 5) * 53 + getBestiaryInfo().hashCode();
            }
            if (hasLight()) {
                hash = (hash * 37 + 6) * 53 + Internal.hashBoolean(getLight());
            }
            if (hasEnergy()) {
                hash = (hash * 37 + 8) * 53 + getEnergy();
            }
            if (hasExcludeFromTextFeature()) {
                hash = (hash * 37 + 9) * 53 + getExcludeFromTextFeature().hashCode();
            }
            if (hasNoShadowFlag()) {
                hash = (hash * 37 + 10) * 53 + Internal.hashBoolean(getNoShadowFlag());
            }
            if (hasShadowYOffsetEnum()) {
                hash = (hash * 37 + 11) * 53 + shadowYOffsetEnum;
            }
            if (hasFlier()) {
                hash = (hash * 37 + 12) * 53 + Internal.hashBoolean(getFlier());
            }
            if (hasCombat()) {
                hash = (hash * 37 + 15) * 53 + getCombat().hashCode();
            }
            // The oneof member is mixed in after combat, using its own field number of 13 or 14,
            // so the two members never hash alike by accident.
            switch (shadowCaseNumber) {
                case 13:
                    hash = (hash * 37 + 13) * 53 + getNoShadow().hashCode();
                    break;
                case 14:
                    hash = (hash * 37 + 14) * 53 + getShadowYOffset();
                    break;
                default:
                    break;
            }
            // Unknown fields are folded in last with multiplier 29, matching their inclusion in
            // equals.
            hash = (hash * 29) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * On first call, binds npcFieldAccessors to the concrete Npc and NpcBuilder classes. Later
         * calls return the same table, and NpcBuilder uses it too.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NpcProto.npcFieldAccessors.ensureFieldAccessorsInitialized(
                    Npc.class,
                    NpcBuilder.class);
        }

        /**
         * Writes present fields in ascending field-number order (1, 2, 3, 5, 6, 8 through 15),
         * then appends unknownFields so unrecognized data survives a round trip. Each branch must
         * match the one in getSerializedSize, or the precomputed lengths of enclosing messages
         * will be wrong.
         */
        @Override
        public void writeTo(final CodedOutputStream output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.writeInt32(1, name);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                // Goes through the getter, which never returns null, rather than the raw
                // reference.
                output.writeMessage(2, getWalkingSpeedFactor());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.writeInt32(3, boss);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.writeMessage(5, getBestiaryInfo());
            }
            if (((bitField0 & 0x00000010) != 0)) {
                output.writeBool(6, light);
            }
            if (((bitField0 & 0x00000020) != 0)) {
                output.writeInt32(8, energy);
            }
            if (((bitField0 & 0x00000040) != 0)) {
                output.writeMessage(9, getExcludeFromTextFeature());
            }
            if (((bitField0 & 0x00000080) != 0)) {
                output.writeBool(10, noShadowFlag);
            }
            if (((bitField0 & 0x00000100) != 0)) {
                // Writes the stored raw number. Only numbers Theme.Mode recognized can reach this
                // field, because unknown ones stay in unknownFields.
                output.writeEnum(11, shadowYOffsetEnum);
            }
            if (((bitField0 & 0x00000200) != 0)) {
                output.writeBool(12, flier);
            }
            // At most one of these two branches runs, because shadowCaseNumber holds a single
            // value.
            if (shadowCaseNumber == 13) {
                output.writeMessage(13, (NoShadow) shadowValue);
            }
            if (shadowCaseNumber == 14) {
                output.writeInt32(14, (Integer) shadowValue);
            }
            if (((bitField0 & 0x00001000) != 0)) {
                output.writeMessage(15, getCombat());
            }
            unknownFields.writeTo(output);
        }

        /**
         * The default instance needs no copying, so a fresh empty builder is returned. Any other
         * message is merged field by field into a new builder.
         */
        @Override
        public NpcBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new NpcBuilder();
            } else {
                return new NpcBuilder().mergeFrom(this);
            }
        }

        /**
         * Adds the encoded size of every part writeTo emits, under the same conditions. For
         * example, name = 1 alone gives computeInt32Size(1, 1) = 2, one tag byte plus one value
         * byte. The total is cached in memoizedSize, which starts at -1.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += CodedOutputStream.computeInt32Size(1, name);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                // A message field costs its tag, a varint length and its own serialized size. All
                // three are included by computeMessageSize.
                size += CodedOutputStream.computeMessageSize(2, getWalkingSpeedFactor());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += CodedOutputStream.computeInt32Size(3, boss);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += CodedOutputStream.computeMessageSize(5, getBestiaryInfo());
            }
            if (((bitField0 & 0x00000010) != 0)) {
                size += CodedOutputStream.computeBoolSize(6, light);
            }
            if (((bitField0 & 0x00000020) != 0)) {
                size += CodedOutputStream.computeInt32Size(8, energy);
            }
            if (((bitField0 & 0x00000040) != 0)) {
                size += CodedOutputStream.computeMessageSize(9, getExcludeFromTextFeature());
            }
            if (((bitField0 & 0x00000080) != 0)) {
                size += CodedOutputStream.computeBoolSize(10, noShadowFlag);
            }
            if (((bitField0 & 0x00000100) != 0)) {
                size += CodedOutputStream.computeEnumSize(11, shadowYOffsetEnum);
            }
            if (((bitField0 & 0x00000200) != 0)) {
                size += CodedOutputStream.computeBoolSize(12, flier);
            }
            if (shadowCaseNumber == 13) {
                size += CodedOutputStream.computeMessageSize(13, (NoShadow) shadowValue);
            }
            if (shadowCaseNumber == 14) {
                size += CodedOutputStream.computeInt32Size(14, (Integer) shadowValue);
            }
            if (((bitField0 & 0x00001000) != 0)) {
                size += CodedOutputStream.computeMessageSize(15, getCombat());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Returns the shared empty Npc, whose getters all return defaults and whose has methods
         * all return false.
         */
        public static Npc getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NpcProto.npcDescriptor;
        }

        /**
         * Goes through the default instance's toBuilder, which returns a brand-new empty builder.
         */
        public static NpcBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Parses a complete byte array and throws InvalidProtocolBufferException on malformed or
         * truncated input.
         */
        public static Npc parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<Npc> getParserForType() {
            return PARSER;
        }

        /**
         * Falls back to Combat's default instance while combat is null, so callers never need to
         * null-check.
         */
        public Combat getCombat() {
            return combat == null ? Combat.getDefaultInstance() : combat;
        }

        public BestiaryInfo getBestiaryInfo() {
            return bestiaryInfo == null ? BestiaryInfo.getDefaultInstance() : bestiaryInfo;
        }

        @Override
        public Npc getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public boolean getFlier() {
            return flier;
        }

        public boolean getLight() {
            return light;
        }

        public int getName() {
            return name;
        }

        public BrushProto.Brush getExcludeFromTextFeature() {
            return excludeFromTextFeature == null
                    ? BrushProto.Brush.getDefaultInstance()
                    : excludeFromTextFeature;
        }

        public int getEnergy() {
            return energy;
        }

        public boolean getNoShadowFlag() {
            return noShadowFlag;
        }

        public SampleProto.Sample getWalkingSpeedFactor() {
            return walkingSpeedFactor == null
                    ? SampleProto.Sample.getDefaultInstance()
                    : walkingSpeedFactor;
        }

        /**
         * Maps the stored number to the enum. It yields SHADOW_NOT_SET for 0, NO_SHADOW for 13 and
         * SHADOW_Y_OFFSET for 14.
         */
        public ShadowCase getShadowCase() {
            return ShadowCase.forNumber(shadowCaseNumber);
        }

        public int getBoss() {
            return boss;
        }

        /**
         * Checks bit 0x1000. Bits 0x400 and 0x800 are never set, because the oneof members at
         * field numbers 13 and 14 are tracked by case number instead.
         */
        public boolean hasCombat() {
            return ((bitField0 & 0x00001000) != 0);
        }

        public boolean hasBestiaryInfo() {
            return ((bitField0 & 0x00000008) != 0);
        }

        public boolean hasShadowYOffsetEnum() {
            return ((bitField0 & 0x00000100) != 0);
        }

        public boolean hasFlier() {
            return ((bitField0 & 0x00000200) != 0);
        }

        public boolean hasLight() {
            return ((bitField0 & 0x00000010) != 0);
        }

        public boolean hasName() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public boolean hasExcludeFromTextFeature() {
            return ((bitField0 & 0x00000040) != 0);
        }

        public boolean hasEnergy() {
            return ((bitField0 & 0x00000020) != 0);
        }

        public boolean hasNoShadowFlag() {
            return ((bitField0 & 0x00000080) != 0);
        }

        public boolean hasWalkingSpeedFactor() {
            return ((bitField0 & 0x00000002) != 0);
        }

        /**
         * Presence of a oneof member comes from the case number, not from bitField0.
         */
        public boolean hasNoShadow() {
            return shadowCaseNumber == 13;
        }

        public boolean hasBoss() {
            return ((bitField0 & 0x00000004) != 0);
        }

        @Override
        public NpcBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used when this message is edited as a child inside another builder. Changes made through
         * that builder are then reported to the parent.
         */
        @Override
        protected NpcBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new NpcBuilder(parent);
        }

        /**
         * Mutable counterpart of Npc that uses the same bit layout in bitField0. Each message
         * field lives either as a plain reference or, once its nested builder has been requested,
         * inside a SingleFieldBuilderV3. From then on the nested builder owns the value and the
         * plain reference is null, so every read and write first checks which form is active. Many
         * getters build a full snapshot with buildPartial and read from that.
         */
        public static final class NpcBuilder
                extends GeneratedMessageV3.Builder<NpcBuilder>
                implements MessageOrBuilder {
            private SingleFieldBuilderV3<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> excludeFromTextFeatureBuilder;
            private boolean noShadowFlag;
            private boolean flier;
            /**
             * Created only by getNoShadowBuilder. While it exists, buildPartial takes the NoShadow
             * from it instead of from shadowValue, as long as the case is 13.
             */
            private SingleFieldBuilderV3<NoShadow, NoShadow.NoShadowBuilder, MessageOrBuilder> noShadowBuilder;
            private Combat combat;
            private SingleFieldBuilderV3<Combat, Combat.CombatBuilder, MessageOrBuilder> combatBuilder;
            private Object shadowValue;
            /**
             * Uses the same bit meanings as Npc.bitField0, which lets buildPartial copy bits one
             * for one.
             */
            private int bitField0;
            private int name;
            private SampleProto.Sample walkingSpeedFactor;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> walkingSpeedFactorBuilder;
            private int boss;
            private BestiaryInfo bestiaryInfo;
            private SingleFieldBuilderV3<BestiaryInfo, BestiaryInfo.BestiaryInfoBuilder, MessageOrBuilder> bestiaryInfoBuilder;
            private boolean light;
            private int energy;
            private BrushProto.Brush excludeFromTextFeature;
            /**
             * Holds 0, 13 or 14, exactly as in Npc. It is copied into the result as is.
             */
            private int shadowCaseNumber = 0;
            private int shadowYOffsetEnum = 0;

            /**
             * Creates the nested builder on first use, seeded with the current value or the
             * default instance. It then nulls the plain field so that only the nested builder
             * holds the value. getParentForChildren lets edits made through the nested builder
             * mark this builder as changed.
             */
            private SingleFieldBuilderV3<Combat, Combat.CombatBuilder, MessageOrBuilder> getCombatFieldBuilder() {
                if (combatBuilder == null) {
                    combatBuilder = new SingleFieldBuilderV3<>(getCombat(), getParentForChildren(), isClean());
                    combat = null;
                }
                return combatBuilder;
            }

            private SingleFieldBuilderV3<BestiaryInfo, BestiaryInfo.BestiaryInfoBuilder, MessageOrBuilder> getBestiaryInfoFieldBuilder() {
                if (bestiaryInfoBuilder == null) {
                    bestiaryInfoBuilder = new SingleFieldBuilderV3<>(getBestiaryInfo(), getParentForChildren(), isClean());
                    bestiaryInfo = null;
                }
                return bestiaryInfoBuilder;
            }

            private SingleFieldBuilderV3<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> getExcludeFromTextFeatureFieldBuilder() {
                if (excludeFromTextFeatureBuilder == null) {
                    excludeFromTextFeatureBuilder = new SingleFieldBuilderV3<>(getExcludeFromTextFeature(), getParentForChildren(), isClean());
                    excludeFromTextFeature = null;
                }
                return excludeFromTextFeatureBuilder;
            }

            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getWalkingSpeedFactorFieldBuilder() {
                if (walkingSpeedFactorBuilder == null) {
                    walkingSpeedFactorBuilder = new SingleFieldBuilderV3<>(getWalkingSpeedFactor(), getParentForChildren(), isClean());
                    walkingSpeedFactor = null;
                }
                return walkingSpeedFactorBuilder;
            }

            /**
             * When the library-wide alwaysUseFieldBuilders flag is on, the nested builders for the
             * four message fields are created at construction instead of lazily.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getWalkingSpeedFactorFieldBuilder();
                    getBestiaryInfoFieldBuilder();
                    getExcludeFromTextFeatureFieldBuilder();
                    getCombatFieldBuilder();
                }
            }

            /**
             * Wraps buildPartial and throws only if the result is not initialized, which never
             * happens for Npc.
             */
            @Override
            public Npc build() {
                Npc result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field whose presence bit is set into a new Npc and rebuilds the result's
             * bits from the same checks. Message fields are taken from the nested builder when one
             * exists, otherwise from the plain reference. The oneof is copied by case, and the
             * builder remains usable afterwards.
             */
            @Override
            public Npc buildPartial() {
                Npc result = new Npc(this);
                // Works from a snapshot of the bits. from_bitField00 is read and to_bitField00 is
                // written, and the latter becomes the result's bitField0.
                int from_bitField00 = bitField0;
                int to_bitField00 = 0;
                if (((from_bitField00 & 0x00000001) != 0)) {
                    result.name = name;
                    to_bitField00 |= 0x00000001;
                }
                if (((from_bitField00 & 0x00000002) != 0)) {
                    // Uses whichever form currently owns the value: the plain reference before
                    // getWalkingSpeedFactorFieldBuilder has run, and the nested builder's build()
                    // after.
                    if (walkingSpeedFactorBuilder == null) {
                        result.walkingSpeedFactor = walkingSpeedFactor;
                    } else {
                        result.walkingSpeedFactor = walkingSpeedFactorBuilder.build();
                    }
                    to_bitField00 |= 0x00000002;
                }
                if (((from_bitField00 & 0x00000004) != 0)) {
                    result.boss = boss;
                    to_bitField00 |= 0x00000004;
                }
                if (((from_bitField00 & 0x00000008) != 0)) {
                    if (bestiaryInfoBuilder == null) {
                        result.bestiaryInfo = bestiaryInfo;
                    } else {
                        result.bestiaryInfo = bestiaryInfoBuilder.build();
                    }
                    to_bitField00 |= 0x00000008;
                }
                if (((from_bitField00 & 0x00000010) != 0)) {
                    result.light = light;
                    to_bitField00 |= 0x00000010;
                }
                if (((from_bitField00 & 0x00000020) != 0)) {
                    result.energy = energy;
                    to_bitField00 |= 0x00000020;
                }
                if (((from_bitField00 & 0x00000040) != 0)) {
                    if (excludeFromTextFeatureBuilder == null) {
                        result.excludeFromTextFeature = excludeFromTextFeature;
                    } else {
                        result.excludeFromTextFeature = excludeFromTextFeatureBuilder.build();
                    }
                    to_bitField00 |= 0x00000040;
                }
                if (((from_bitField00 & 0x00000080) != 0)) {
                    result.noShadowFlag = noShadowFlag;
                    to_bitField00 |= 0x00000080;
                }
                // The enum number is copied even when its bit is clear. clearShadowYOffsetEnum
                // resets it to 0, so an unset enum still carries the default number.
                if (((from_bitField00 & 0x00000100) != 0)) {
                    to_bitField00 |= 0x00000100;
                }
                result.shadowYOffsetEnum = shadowYOffsetEnum;
                if (((from_bitField00 & 0x00000200) != 0)) {
                    result.flier = flier;
                    to_bitField00 |= 0x00000200;
                }
                // In case 13 the NoShadow comes from noShadowBuilder if it was ever created,
                // otherwise from shadowValue. In case 14 the boxed Integer is shared as is.
                if (shadowCaseNumber == 13) {
                    if (noShadowBuilder == null) {
                        result.shadowValue = shadowValue;
                    } else {
                        result.shadowValue = noShadowBuilder.build();
                    }
                }
                if (shadowCaseNumber == 14) {
                    result.shadowValue = shadowValue;
                }
                if (((from_bitField00 & 0x00001000) != 0)) {
                    if (combatBuilder == null) {
                        result.combat = combat;
                    } else {
                        result.combat = combatBuilder.build();
                    }
                    to_bitField00 |= 0x00001000;
                }
                result.bitField0 = to_bitField00;
                result.shadowCaseNumber = shadowCaseNumber;
                // Marks this builder clean, so its next edit notifies a parent builder, if there
                // is one.
                onBuilt();
                return result;
            }

            /**
             * Reads through the nested builder once it exists, because the plain field has been
             * nulled by then.
             */
            public Combat getCombat() {
                if (combatBuilder == null) {
                    return combat == null ? Combat.getDefaultInstance() : combat;
                }
                return combatBuilder.getMessage();
            }

            public BestiaryInfo getBestiaryInfo() {
                if (bestiaryInfoBuilder == null) {
                    return bestiaryInfo == null ? BestiaryInfo.getDefaultInstance() : bestiaryInfo;
                }
                return bestiaryInfoBuilder.getMessage();
            }

            public BrushProto.Brush getExcludeFromTextFeature() {
                if (excludeFromTextFeatureBuilder == null) {
                    return excludeFromTextFeature == null
                            ? BrushProto.Brush.getDefaultInstance()
                            : excludeFromTextFeature;
                }
                return excludeFromTextFeatureBuilder.getMessage();
            }

            public SampleProto.Sample getWalkingSpeedFactor() {
                if (walkingSpeedFactorBuilder == null) {
                    return walkingSpeedFactor == null
                            ? SampleProto.Sample.getDefaultInstance()
                            : walkingSpeedFactor;
                }
                return walkingSpeedFactorBuilder.getMessage();
            }

            /**
             * If combat is already present and not the default, merges value into it; otherwise
             * value replaces it. For example, with lootItemId 4 present, merging a Combat holding
             * only level 2 gives lootItemId 4 and level 2.
             */
            public NpcBuilder mergeCombat(final Combat value) {
                if (combatBuilder == null) {
                    // Checks both null and the shared default by identity, because merging into
                    // either would only copy value anyway.
                    if ((bitField0 & 0x00001000) != 0 && combat != null && combat != Combat.getDefaultInstance()) {
                        combat = Combat.newBuilder(combat).mergeFrom(value).buildPartial();
                    } else {
                        combat = value;
                    }
                    // Only the plain path calls onChanged here. On the nested-builder path, the
                    // nested builder notifies this one itself.
                    onChanged();
                } else {
                    combatBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00001000;
                return this;
            }

            public NpcBuilder mergeBestiaryInfo(final BestiaryInfo value) {
                if (bestiaryInfoBuilder == null) {
                    if ((bitField0 & 0x00000008) != 0 && bestiaryInfo != null && bestiaryInfo != BestiaryInfo.getDefaultInstance()) {
                        bestiaryInfo = BestiaryInfo.newBuilder(bestiaryInfo).mergeFrom(value).buildPartial();
                    } else {
                        bestiaryInfo = value;
                    }
                    onChanged();
                } else {
                    bestiaryInfoBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Parses a whole Npc from the stream, then merges it into this builder. Fields already
             * in the builder but absent from the stream are kept.
             */
            @Override
            public NpcBuilder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Npc parsedMessage = null;
                try {
                    parsedMessage = Npc.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Takes the part read before the failure. The finally block merges it before
                    // the rethrown exception escapes, so the builder keeps everything parsed up to
                    // the error.
                    parsedMessage = (Npc) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Takes the typed merge for Npc instances. Other message types go through the base
             * class's reflective merge.
             */
            @Override
            public NpcBuilder mergeFrom(Message other) {
                if (other instanceof Npc) {
                    return mergeFrom((Npc) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars from other overwrite this builder's values, and message fields merge
             * recursively. Fields absent from other are left alone. For example, a builder with
             * name 3 merged with an Npc holding name 7 ends with 7, and merged with an Npc lacking
             * name keeps 3.
             */
            public NpcBuilder mergeFrom(final Npc other) {
                // The shared default has nothing set, so the merge can be skipped entirely.
                if (other == Npc.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasWalkingSpeedFactor()) {
                    mergeWalkingSpeedFactor(other.getWalkingSpeedFactor());
                }
                if (other.hasBoss()) {
                    setBoss(other.getBoss());
                }
                if (other.hasBestiaryInfo()) {
                    mergeBestiaryInfo(other.getBestiaryInfo());
                }
                if (other.hasLight()) {
                    setLight(other.getLight());
                }
                if (other.hasEnergy()) {
                    setEnergy(other.getEnergy());
                }
                if (other.hasExcludeFromTextFeature()) {
                    mergeExcludeFromTextFeature(other.getExcludeFromTextFeature());
                }
                if (other.hasNoShadowFlag()) {
                    setNoShadowFlag(other.getNoShadowFlag());
                }
                if (other.hasShadowYOffsetEnum()) {
                    setShadowYOffsetEnum(other.getShadowYOffsetEnum());
                }
                if (other.hasFlier()) {
                    setFlier(other.getFlier());
                }
                if (other.hasCombat()) {
                    mergeCombat(other.getCombat());
                }
                // NO_SHADOW merges into an existing NoShadow member, and SHADOW_Y_OFFSET replaces
                // the oneof. When other is SHADOW_NOT_SET, this builder's oneof is left unchanged.
                switch (other.getShadowCase()) {
                    case NO_SHADOW:
                        mergeNoShadow(other.getNoShadow());
                        break;
                    case SHADOW_Y_OFFSET:
                        setShadowYOffset(other.getShadowYOffset());
                        break;
                    default:
                        break;
                }
                // Appends other's unknown fields, so data from either side is not lost on rewrite.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeCombat, applied to excludeFromTextFeature with
             * Brush's own builder.
             */
            public NpcBuilder mergeExcludeFromTextFeature(final BrushProto.Brush value) {
                if (excludeFromTextFeatureBuilder == null) {
                    if ((bitField0 & 0x00000040) != 0 && excludeFromTextFeature != null
                            && excludeFromTextFeature != BrushProto.Brush.getDefaultInstance()) {
                        excludeFromTextFeature = BrushProto.Brush.newBuilder(excludeFromTextFeature).mergeFrom(value).buildPartial();
                    } else {
                        excludeFromTextFeature = value;
                    }
                    onChanged();
                } else {
                    excludeFromTextFeatureBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000040;
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeCombat, applied to walkingSpeedFactor.
             */
            public NpcBuilder mergeWalkingSpeedFactor(final SampleProto.Sample value) {
                if (walkingSpeedFactorBuilder == null) {
                    if ((bitField0 & 0x00000002) != 0 && walkingSpeedFactor != null
                            && walkingSpeedFactor != SampleProto.Sample.getDefaultInstance()) {
                        walkingSpeedFactor = SampleProto.Sample.newBuilder(walkingSpeedFactor).mergeFrom(value).buildPartial();
                    } else {
                        walkingSpeedFactor = value;
                    }
                    onChanged();
                } else {
                    walkingSpeedFactorBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Merges into the current NoShadow only when the oneof already holds one. Otherwise
             * value becomes the member, and the case is switched to 13 whichever member was active
             * before.
             */
            public NpcBuilder mergeNoShadow(final NoShadow value) {
                if (noShadowBuilder == null) {
                    // shadowValue is compared by identity with the shared default. When it is the
                    // default, plain replacement gives the same result as merging.
                    if (shadowCaseNumber == 13 && shadowValue != NoShadow.getDefaultInstance()) {
                        shadowValue = NoShadow.newBuilder((NoShadow) shadowValue).mergeFrom(value).buildPartial();
                    } else {
                        shadowValue = value;
                    }
                    onChanged();
                } else {
                    // With a nested builder, a current NoShadow member is merged into, while any
                    // other case replaces the builder's content with value.
                    if (shadowCaseNumber == 13) {
                        noShadowBuilder.mergeFrom(value);
                    } else {
                        noShadowBuilder.setMessage(value);
                    }
                }
                shadowCaseNumber = 13;
                return this;
            }

            /**
             * getClass throws NullPointerException for a null value before any state changes. Only
             * the enum's number is stored.
             */
            public NpcBuilder setShadowYOffsetEnum(final ThemeProto.Theme.Mode value) {
                value.getClass();
                bitField0 |= 0x00000100;
                shadowYOffsetEnum = value.getNumber();
                onChanged();
                return this;
            }

            public NpcBuilder setFlier(final boolean value) {
                bitField0 |= 0x00000200;
                flier = value;
                onChanged();
                return this;
            }

            public NpcBuilder setLight(final boolean value) {
                bitField0 |= 0x00000010;
                light = value;
                onChanged();
                return this;
            }

            public NpcBuilder setName(final int value) {
                bitField0 |= 0x00000001;
                name = value;
                onChanged();
                return this;
            }

            public NpcBuilder setEnergy(final int value) {
                bitField0 |= 0x00000020;
                energy = value;
                onChanged();
                return this;
            }

            public NpcBuilder setNoShadowFlag(final boolean value) {
                bitField0 |= 0x00000080;
                noShadowFlag = value;
                onChanged();
                return this;
            }

            /**
             * Replaces whichever member the oneof held, boxing value into shadowValue. A later
             * buildPartial sees case 14 and copies that Integer.
             */
            public NpcBuilder setShadowYOffset(final int value) {
                shadowCaseNumber = 14;
                shadowValue = value;
                onChanged();
                return this;
            }

            public NpcBuilder setBoss(final int value) {
                bitField0 |= 0x00000004;
                boss = value;
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NpcProto.npcFieldAccessors.ensureFieldAccessorsInitialized(
                        Npc.class,
                        NpcBuilder.class);
            }

            /**
             * Used by toBuilder and newBuilder for a builder without a parent.
             */
            private NpcBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used by newBuilderForType(parent) so edits report to the enclosing builder.
             */
            private NpcBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Narrows the return type to NpcBuilder. Reflective setting is done by the base class
             * through npcFieldAccessors.
             */
            @Override
            public NpcBuilder setField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.setField(field, value);
            }

            @Override
            public NpcBuilder clone() {
                return super.clone();
            }

            @Override
            public Npc getDefaultInstanceForType() {
                return Npc.getDefaultInstance();
            }

            @Override
            public final NpcBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return NpcProto.npcDescriptor;
            }

            @Override
            public NpcBuilder addRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final NpcBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Reads through a fresh snapshot. buildPartial copies name only when its bit is set,
             * so an unset name yields 0.
             */
            public int getName() {
                return buildPartial().getName();
            }

            /**
             * Clears both the bit and the value, so hasName and a later buildPartial agree that
             * name is absent.
             */
            public NpcBuilder clearName() {
                bitField0 = (bitField0 & ~0x00000001);
                name = 0;
                onChanged();
                return this;
            }

            /**
             * Reads the bit directly, whereas hasWalkingSpeedFactor below asks a snapshot. Both
             * give the same answer, because buildPartial copies each bit unchanged.
             */
            public boolean hasName() {
                return (bitField0 & 0x00000001) != 0;
            }

            /**
             * Builds a whole Npc just to read one bit, so repeated calls each create a snapshot.
             */
            public boolean hasWalkingSpeedFactor() {
                return buildPartial().hasWalkingSpeedFactor();
            }

            public int getBoss() {
                return buildPartial().getBoss();
            }

            public NpcBuilder clearBoss() {
                bitField0 = (bitField0 & ~0x00000004);
                boss = 0;
                onChanged();
                return this;
            }

            public boolean hasBoss() {
                return (bitField0 & 0x00000004) != 0;
            }

            public boolean hasBestiaryInfo() {
                return buildPartial().hasBestiaryInfo();
            }

            public boolean getLight() {
                return buildPartial().getLight();
            }

            public NpcBuilder clearLight() {
                bitField0 = (bitField0 & ~0x00000010);
                light = false;
                onChanged();
                return this;
            }

            public boolean hasLight() {
                return (bitField0 & 0x00000010) != 0;
            }

            public int getEnergy() {
                return buildPartial().getEnergy();
            }

            public NpcBuilder clearEnergy() {
                bitField0 = (bitField0 & ~0x00000020);
                energy = 0;
                onChanged();
                return this;
            }

            public boolean hasEnergy() {
                return (bitField0 & 0x00000020) != 0;
            }

            public boolean hasExcludeFromTextFeature() {
                return buildPartial().hasExcludeFromTextFeature();
            }

            public boolean getNoShadowFlag() {
                return buildPartial().getNoShadowFlag();
            }

            public NpcBuilder clearNoShadowFlag() {
                bitField0 = (bitField0 & ~0x00000080);
                noShadowFlag = false;
                onChanged();
                return this;
            }

            public boolean hasNoShadowFlag() {
                return (bitField0 & 0x00000080) != 0;
            }

            /**
             * Answers from a snapshot, so an unset enum reads as the stored number 0 mapped
             * through Theme.Mode, with NONE as the fallback.
             */
            public app.geometry2.ThemeProto.Theme.Mode getShadowYOffsetEnum() {
                return buildPartial().getShadowYOffsetEnum();
            }

            public NpcBuilder clearShadowYOffsetEnum() {
                bitField0 = (bitField0 & ~0x00000100);
                shadowYOffsetEnum = 0;
                onChanged();
                return this;
            }

            public boolean hasShadowYOffsetEnum() {
                return (bitField0 & 0x00000100) != 0;
            }

            public boolean getFlier() {
                return buildPartial().getFlier();
            }

            public NpcBuilder clearFlier() {
                bitField0 = (bitField0 & ~0x00000200);
                flier = false;
                onChanged();
                return this;
            }

            public boolean hasFlier() {
                return (bitField0 & 0x00000200) != 0;
            }

            /**
             * Returns the current NoShadow from a snapshot, or the default instance when the oneof
             * holds something else.
             */
            public cards.NpcProto.Npc.NoShadow getNoShadow() {
                return buildPartial().getNoShadow();
            }

            public boolean hasNoShadow() {
                return buildPartial().hasNoShadow();
            }

            public int getShadowYOffset() {
                return buildPartial().getShadowYOffset();
            }

            public boolean hasCombat() {
                return buildPartial().hasCombat();
            }

            /**
             * A null value throws on the plain path. Once a nested builder exists, the value is
             * handed to its setMessage instead, and the presence bit is set either way.
             */
            public NpcBuilder setWalkingSpeedFactor(app.text.SampleProto.Sample value) {
                if (walkingSpeedFactorBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    walkingSpeedFactor = value;
                    onChanged();
                } else {
                    walkingSpeedFactorBuilder.setMessage(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Drops the value in whichever form owns it. A nested builder is emptied but kept, so
             * later edits still go through it.
             */
            public NpcBuilder clearWalkingSpeedFactor() {
                if (walkingSpeedFactorBuilder == null) {
                    walkingSpeedFactor = null;
                    onChanged();
                } else {
                    walkingSpeedFactorBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            /**
             * Sets the presence bit before returning the nested builder. Even an untouched nested
             * builder therefore marks the field present, and build() will report
             * hasWalkingSpeedFactor true with a default Sample.
             */
            public SampleProto.Sample.Builder getWalkingSpeedFactorBuilder() {
                bitField0 |= 0x00000002;
                onChanged();
                return getWalkingSpeedFactorFieldBuilder().getBuilder();
            }

            public NpcBuilder setBestiaryInfo(cards.NpcProto.Npc.BestiaryInfo value) {
                if (bestiaryInfoBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bestiaryInfo = value;
                    onChanged();
                } else {
                    bestiaryInfoBuilder.setMessage(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            public NpcBuilder clearBestiaryInfo() {
                if (bestiaryInfoBuilder == null) {
                    bestiaryInfo = null;
                    onChanged();
                } else {
                    bestiaryInfoBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * Same rule as getWalkingSpeedFactorBuilder: requesting the builder alone makes
             * bestiaryInfo present in the next build.
             */
            public BestiaryInfo.BestiaryInfoBuilder getBestiaryInfoBuilder() {
                bitField0 |= 0x00000008;
                onChanged();
                return getBestiaryInfoFieldBuilder().getBuilder();
            }

            public NpcBuilder setExcludeFromTextFeature(app.geometry2.BrushProto.Brush value) {
                if (excludeFromTextFeatureBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    excludeFromTextFeature = value;
                    onChanged();
                } else {
                    excludeFromTextFeatureBuilder.setMessage(value);
                }
                bitField0 |= 0x00000040;
                return this;
            }

            public NpcBuilder clearExcludeFromTextFeature() {
                if (excludeFromTextFeatureBuilder == null) {
                    excludeFromTextFeature = null;
                    onChanged();
                } else {
                    excludeFromTextFeatureBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000040);
                return this;
            }

            public BrushProto.Brush.Builder getExcludeFromTextFeatureBuilder() {
                bitField0 |= 0x00000040;
                onChanged();
                return getExcludeFromTextFeatureFieldBuilder().getBuilder();
            }

            public NpcBuilder setCombat(cards.NpcProto.Npc.Combat value) {
                if (combatBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    combat = value;
                    onChanged();
                } else {
                    combatBuilder.setMessage(value);
                }
                bitField0 |= 0x00001000;
                return this;
            }

            public NpcBuilder clearCombat() {
                if (combatBuilder == null) {
                    combat = null;
                    onChanged();
                } else {
                    combatBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00001000);
                return this;
            }

            /**
             * Requesting the nested builder sets bit 0x1000, so getCombatBuilder() followed by
             * build() yields hasCombat true with an empty Combat.
             */
            public Combat.CombatBuilder getCombatBuilder() {
                bitField0 |= 0x00001000;
                onChanged();
                return getCombatFieldBuilder().getBuilder();
            }

            /**
             * Resets the oneof only when it currently holds NoShadow, leaving an int member
             * untouched. Any nested NoShadow builder is emptied either way.
             */
            public NpcBuilder clearNoShadow() {
                if (shadowCaseNumber == 13) {
                    shadowCaseNumber = 0;
                    shadowValue = null;
                    onChanged();
                }
                if (noShadowBuilder != null) {
                    noShadowBuilder.clear();
                }
                return this;
            }

            /**
             * Makes NoShadow the oneof member. A null value is rejected on the plain path before
             * shadowValue changes.
             */
            public NpcBuilder setNoShadow(cards.NpcProto.Npc.NoShadow value) {
                if (noShadowBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shadowValue = value;
                    onChanged();
                } else {
                    noShadowBuilder.setMessage(value);
                }
                shadowCaseNumber = 13;
                return this;
            }

            /**
             * When the oneof holds something other than NoShadow, the builder is seeded with the
             * default instance. The value then moves into a new nested builder, shadowValue is
             * nulled, and the case becomes 13, so merely asking for the builder selects this
             * member.
             */
            public NoShadow.NoShadowBuilder getNoShadowBuilder() {
                if (noShadowBuilder == null) {
                    if (shadowCaseNumber != 13) {
                        shadowValue = cards.NpcProto.Npc.NoShadow.getDefaultInstance();
                    }
                    noShadowBuilder = new SingleFieldBuilderV3<>((cards.NpcProto.Npc.NoShadow) shadowValue, getParentForChildren(), isClean());
                    shadowValue = null;
                }
                shadowCaseNumber = 13;
                onChanged();
                return noShadowBuilder.getBuilder();
            }

            /**
             * True only while the oneof holds the int member.
             */
            public boolean hasShadowYOffset() {
                return shadowCaseNumber == 14;
            }

            /**
             * Resets the oneof only when its current member is the int, so an active NoShadow is
             * left in place.
             */
            public NpcBuilder clearShadowYOffset() {
                if (shadowCaseNumber == 14) {
                    shadowCaseNumber = 0;
                    shadowValue = null;
                    onChanged();
                }
                return this;
            }

            public ShadowCase getShadowCase() {
                return ShadowCase.forNumber(shadowCaseNumber);
            }

            /**
             * Resets the oneof whatever it held. Any nested NoShadow builder stays but is ignored,
             * since buildPartial reads it only in case 13.
             */
            public NpcBuilder clearShadow() {
                shadowCaseNumber = 0;
                shadowValue = null;
                onChanged();
                return this;
            }
        }

        /**
         * Case numbers equal the member field numbers 13 and 14, and 0 means no member is set. Npc
         * and NpcBuilder both store only these three numbers.
         */
        public enum ShadowCase
                implements
                Internal.EnumLite {
            NO_SHADOW(13),
            SHADOW_Y_OFFSET(14),
            SHADOW_NOT_SET(0);
            private final int value;

            ShadowCase(int value) {
                this.value = value;
            }

            /**
             * Maps a stored number to its case and returns null for any number other than 0, 13 or
             * 14.
             */
            public static ShadowCase forNumber(int value) {
                return switch (value) {
                    case 13 -> NO_SHADOW;
                    case 14 -> SHADOW_Y_OFFSET;
                    case 0 -> SHADOW_NOT_SET;
                    default -> null;
                };
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Immutable Combat message with six optional scalars and a repeated int list of loot item
         * ids. Presence of each scalar is one bit in bitField0, and the list is present when
         * non-empty. Every path that stores the list into a Combat leaves it immutable.
         */
        public static final class Combat
                extends GeneratedMessageV3
                implements MessageOrBuilder {

            private static final long serialVersionUID = 0L;
            private static final Combat DEFAULT_INSTANCE = new Combat();
            @Deprecated
            public static final Parser<Combat> PARSER =
                    new AbstractParser<Combat>() {
                        @Override
                        public Combat parsePartialFrom(
                                final CodedInputStream input,
                                final ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new Combat(input, extensionRegistry);
                        }
                    };
            private byte memoizedIsInitialized = -1;
            /**
             * Starts as the shared empty list and is only replaced by a parsed or built list that
             * has been made immutable.
             */
            private Internal.IntList lootItemIdsList;
            /**
             * Presence bits: 0x01 lootItemId, 0x02 level, 0x04 ranged, 0x08 experience, 0x10
             * fleeingHealth, 0x20 invisibilityImmune. CombatBuilder uses a shifted layout, which
             * buildPartial translates.
             */
            private int bitField0;
            private boolean invisibilityImmune;
            private boolean fleeingHealth;
            private int experience;
            private boolean ranged;
            private int level;
            private int lootItemId;

            /**
             * Combat has no required fields, so after the first call this always returns the
             * cached true.
             */
            @Override
            public final boolean isInitialized() {
                final byte isInitialized = memoizedIsInitialized;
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
             * Scalars compare presence first, then value. The list is compared element by element
             * in order, so [1, 2] and [2, 1] differ while two empty lists match.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Combat)) {
                    return super.equals(obj);
                }
                Combat other = (Combat) obj;
                if (hasLootItemId() != other.hasLootItemId()) {
                    return false;
                }
                if (hasLootItemId() && getLootItemId() != other.getLootItemId()) {
                    return false;
                }
                // The list has no presence bit, so it is compared directly.
                if (!getLootItemIdsList().equals(other.getLootItemIdsList())) {
                    return false;
                }
                if (hasLevel() != other.hasLevel()) {
                    return false;
                }
                if (hasLevel() && getLevel() != other.getLevel()) {
                    return false;
                }
                if (hasRanged() != other.hasRanged()) {
                    return false;
                }
                if (hasRanged() && getRanged() != other.getRanged()) {
                    return false;
                }
                if (hasExperience() != other.hasExperience()) {
                    return false;
                }
                if (hasExperience() && getExperience() != other.getExperience()) {
                    return false;
                }
                if (hasFleeingHealth() != other.hasFleeingHealth()) {
                    return false;
                }
                if (hasFleeingHealth() && getFleeingHealth() != other.getFleeingHealth()) {
                    return false;
                }
                if (hasInvisibilityImmune() != other.hasInvisibilityImmune()) {
                    return false;
                }
                if (hasInvisibilityImmune() && getInvisibilityImmune() != other.getInvisibilityImmune()) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Same shortcut as Npc.toBuilder: the default instance gives a blank builder, and
             * anything else is merged into one.
             */
            @Override
            public CombatBuilder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new CombatBuilder();
                } else {
                    return new CombatBuilder().mergeFrom(this);
                }
            }

            /**
             * Uses the same mixing as Npc.hashCode. The list adds (hash * 37 + 2) * 53 + listHash
             * only when it has elements, so an empty list contributes nothing, just as an absent
             * scalar does.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasLootItemId()) {
                    hash = (hash * 37 + 1) * 53 + getLootItemId();
                }
                if (getLootItemIdsCount() > 0) {
                    hash = (hash * 37 + 2) * 53 + getLootItemIdsList().hashCode();
                }
                if (hasLevel()) {
                    hash = (hash * 37 + 3) * 53 + getLevel();
                }
                if (hasRanged()) {
                    hash = (hash * 37 + 4) * 53 + Internal.hashBoolean(getRanged());
                }
                if (hasExperience()) {
                    hash = (hash * 37 + 5) * 53 + getExperience();
                }
                if (hasFleeingHealth()) {
                    hash = (hash * 37 + 6) * 53 + Internal.hashBoolean(getFleeingHealth());
                }
                if (hasInvisibilityImmune()) {
                    hash = (hash * 37 + 7) * 53 + Internal.hashBoolean(getInvisibilityImmune());
                }
                hash = (hash * 29) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NpcProto.combatFieldAccessors.ensureFieldAccessorsInitialized(
                        Combat.class,
                        CombatBuilder.class);
            }

            /**
             * Writes present scalars, then each list element as its own field-2 entry with tag 16,
             * followed by unknown fields. For example, [3, 4] becomes four bytes: a tag byte and a
             * value byte for each element.
             */
            @Override
            public void writeTo(final CodedOutputStream output)
                    throws IOException {
                if (((bitField0 & 0x00000001) != 0)) {
                    output.writeInt32(1, lootItemId);
                }
                for (int i = 0; i < lootItemIdsList.size(); i++) {
                    output.writeInt32(2, lootItemIdsList.getInt(i));
                }
                if (((bitField0 & 0x00000002) != 0)) {
                    output.writeInt32(3, level);
                }
                if (((bitField0 & 0x00000004) != 0)) {
                    output.writeBool(4, ranged);
                }
                if (((bitField0 & 0x00000008) != 0)) {
                    output.writeInt32(5, experience);
                }
                if (((bitField0 & 0x00000010) != 0)) {
                    output.writeBool(6, fleeingHealth);
                }
                if (((bitField0 & 0x00000020) != 0)) {
                    output.writeBool(7, invisibilityImmune);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Mirrors writeTo exactly and caches the total in memoizedSize.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (((bitField0 & 0x00000001) != 0)) {
                    size += CodedOutputStream.computeInt32Size(1, lootItemId);
                }
                // Sums only the varint bytes of the elements. computeInt32SizeNoTag takes ten
                // bytes for a negative value.
                int dataSize = 0;
                for (int i = 0; i < lootItemIdsList.size(); i++) {
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(lootItemIdsList.getInt(i));
                }
                // Unpacked repeated field: one tag byte per element.
                size += dataSize + getLootItemIdsList().size() * 1;
                // For example, [1, 300] gives dataSize 1 + 2 = 3, plus 2 tag bytes, so the list
                // adds 5.
                if (((bitField0 & 0x00000002) != 0)) {
                    size += CodedOutputStream.computeInt32Size(3, level);
                }
                if (((bitField0 & 0x00000004) != 0)) {
                    size += CodedOutputStream.computeBoolSize(4, ranged);
                }
                if (((bitField0 & 0x00000008) != 0)) {
                    size += CodedOutputStream.computeInt32Size(5, experience);
                }
                if (((bitField0 & 0x00000010) != 0)) {
                    size += CodedOutputStream.computeBoolSize(6, fleeingHealth);
                }
                if (((bitField0 & 0x00000020) != 0)) {
                    size += CodedOutputStream.computeBoolSize(7, invisibilityImmune);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            private Combat(
                    GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Initializes the list to the shared empty list, so getLootItemIdsList and writeTo
             * never meet null.
             */
            private Combat() {
                lootItemIdsList = emptyIntList();
            }

            /**
             * Reads tags the same way as Npc's parser. Field 2 is accepted both as single varints
             * (tag 16) and as a packed run (tag 18), and both forms append to one list in wire
             * order.
             */
            private Combat(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder _f =
                        UnknownFieldSet.newBuilder();
                // Bit 0x02 records that this parse created its own list. The finally block uses it
                // to decide whether the list needs freezing.
                int mutable_bitField00 = 0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0 -> done = true;
                            case 8 -> {
                                bitField0 |= 0x00000001;
                                lootItemId = input.readInt32();
                            }
                            // Tag 16 is (2 << 3) | 0, a single list element. The first one
                            // replaces the shared empty list with a new mutable list.
                            case 16 -> {
                                if (((mutable_bitField00 & 0x00000002) == 0)) {
                                    lootItemIdsList = newIntList();
                                    mutable_bitField00 |= 0x00000002;
                                }
                                lootItemIdsList.addInt(
                                        input.readInt32());
                            }
                            // Tag 18 is (2 << 3) | 2, a packed run. It reads a byte length, limits
                            // the stream to it and reads varints until the limit. For example, a
                            // payload of three bytes holding 1 and 300 appends two elements.
                            case 18 -> {
                                int length = input.pushLimit(
                                        input.readRawVarint32());
                                // A new list is made only when the packed run has bytes and none
                                // was made earlier. A zero-length run therefore leaves the shared
                                // empty list in place.
                                if (!((mutable_bitField00
                                        & 0x00000002) != 0)
                                        && input.getBytesUntilLimit() > 0) {
                                    lootItemIdsList = newIntList();
                                    mutable_bitField00 |= 0x00000002;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    lootItemIdsList.addInt(
                                            input.readInt32());
                                }
                                // Restores the outer limit using the value pushLimit returned, so
                                // reading resumes with the rest of the message.
                                input.popLimit(length);
                            }
                            case 24 -> {
                                bitField0 |= 0x00000002;
                                level = input.readInt32();
                            }
                            case 32 -> {
                                bitField0 |= 0x00000004;
                                ranged = input.readBool();
                            }
                            case 40 -> {
                                bitField0 |= 0x00000008;
                                experience = input.readInt32();
                            }
                            case 48 -> {
                                bitField0 |= 0x00000010;
                                fleeingHealth = input.readBool();
                            }
                            case 56 -> {
                                bitField0 |= 0x00000020;
                                invisibilityImmune = input.readBool();
                            }
                            default -> {
                                if (!parseUnknownField(
                                        input, _f, extensionRegistry, tag)) {
                                    done = true;
                                }
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Freezes the list only when this parse created it. The empty list from the
                    // no-argument constructor is left as it is.
                    if (((mutable_bitField00 & 0x00000002) != 0)) {
                        lootItemIdsList.makeImmutable();
                    }
                    unknownFields = _f.build();
                    makeExtensionsImmutable();
                }
            }

            public static Combat getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return NpcProto.combatDescriptor;
            }

            public static CombatBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from a blank builder and merges prototype into it. Field values and the list
             * reference are taken over, not linked to later changes.
             */
            public static CombatBuilder newBuilder(final Combat prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public Combat getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<Combat> getParserForType() {
                return PARSER;
            }

            public int getLevel() {
                return level;
            }

            public boolean getInvisibilityImmune() {
                return invisibilityImmune;
            }

            public int getExperience() {
                return experience;
            }

            public boolean getFleeingHealth() {
                return fleeingHealth;
            }

            public int getLootItemId() {
                return lootItemId;
            }

            public int getLootItemIdsCount() {
                return lootItemIdsList.size();
            }

            /**
             * Returns the stored list itself. It is immutable on every path that sets it, so
             * writes through it throw UnsupportedOperationException.
             */
            public List<Integer> getLootItemIdsList() {
                return lootItemIdsList;
            }

            public boolean getRanged() {
                return ranged;
            }

            public boolean hasLevel() {
                return ((bitField0 & 0x00000002) != 0);
            }

            public boolean hasInvisibilityImmune() {
                return ((bitField0 & 0x00000020) != 0);
            }

            public boolean hasExperience() {
                return ((bitField0 & 0x00000008) != 0);
            }

            public boolean hasFleeingHealth() {
                return ((bitField0 & 0x00000010) != 0);
            }

            public boolean hasLootItemId() {
                return ((bitField0 & 0x00000001) != 0);
            }

            public boolean hasRanged() {
                return ((bitField0 & 0x00000004) != 0);
            }

            @Override
            public CombatBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected CombatBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new CombatBuilder(parent);
            }

            /**
             * Mutable builder for Combat. Its bitField0 places the list's mutability flag at 0x02,
             * which pushes every later scalar up one bit. The list is copied before its first
             * write and frozen on build, so builder and messages can share it.
             */
            public static final class CombatBuilder
                    extends
                    GeneratedMessageV3.Builder<CombatBuilder>
                    implements
                    MessageOrBuilder {
                /**
                 * Bits: 0x01 lootItemId, 0x02 list is a private mutable copy, 0x04 level, 0x08
                 * ranged, 0x10 experience, 0x20 fleeingHealth, 0x40 invisibilityImmune.
                 */
                private int bitField0;
                private int lootItemId;
                private int level;
                private boolean ranged;
                private int experience;
                private boolean fleeingHealth;
                private boolean invisibilityImmune;
                /**
                 * Begins as the shared immutable empty list and is copied by
                 * ensureLootItemIdsIsMutable before the first change.
                 */
                private Internal.IntList lootItemIdsList = emptyIntList();

                /**
                 * Copies the list once, then marks it private. Later writes go straight to the
                 * copy until buildPartial freezes it and clears the mark again.
                 */
                private void ensureLootItemIdsIsMutable() {
                    if (((bitField0 & 0x00000002) == 0)) {
                        lootItemIdsList = mutableCopy(lootItemIdsList);
                        bitField0 |= 0x00000002;
                    }
                }

                @Override
                public Combat build() {
                    Combat result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Translates builder bits to message bits while copying values. For example,
                 * builder bits 0x05 (lootItemId and level) become message bits 0x01 | 0x02 = 0x03,
                 * and invisibilityImmune moves from 0x40 to 0x20.
                 */
                @Override
                public Combat buildPartial() {
                    Combat result = new Combat(this);
                    int from_bitField00 = bitField0;
                    int to_bitField00 = 0;
                    if (((from_bitField00 & 0x00000001) != 0)) {
                        result.lootItemId = lootItemId;
                        to_bitField00 |= 0x00000001;
                    }
                    // Freezes the list and clears the private mark. The new message and this
                    // builder then share one immutable list, and the builder's next list edit
                    // copies it first.
                    if (((bitField0 & 0x00000002) != 0)) {
                        lootItemIdsList.makeImmutable();
                        bitField0 = (bitField0 & ~0x00000002);
                    }
                    // The list is handed over whether empty or not, since it has no presence bit
                    // to check.
                    result.lootItemIdsList = lootItemIdsList;
                    if (((from_bitField00 & 0x00000004) != 0)) {
                        result.level = level;
                        to_bitField00 |= 0x00000002;
                    }
                    if (((from_bitField00 & 0x00000008) != 0)) {
                        result.ranged = ranged;
                        to_bitField00 |= 0x00000004;
                    }
                    if (((from_bitField00 & 0x00000010) != 0)) {
                        result.experience = experience;
                        to_bitField00 |= 0x00000008;
                    }
                    if (((from_bitField00 & 0x00000020) != 0)) {
                        result.fleeingHealth = fleeingHealth;
                        to_bitField00 |= 0x00000010;
                    }
                    if (((from_bitField00 & 0x00000040) != 0)) {
                        result.invisibilityImmune = invisibilityImmune;
                        to_bitField00 |= 0x00000020;
                    }
                    result.bitField0 = to_bitField00;
                    onBuilt();
                    return result;
                }

                @Override
                public CombatBuilder mergeFrom(
                        final CodedInputStream input,
                        final ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Combat parsedMessage = null;
                    try {
                        parsedMessage = Combat.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Combat) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public CombatBuilder mergeFrom(Message other) {
                    if (other instanceof Combat) {
                        return mergeFrom((Combat) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Scalars present in other overwrite this builder's values. Loot ids are appended
                 * to the existing list: for example, [4] merged with [7, 9] gives [4, 7, 9].
                 */
                public CombatBuilder mergeFrom(final Combat other) {
                    if (other == Combat.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasLootItemId()) {
                        setLootItemId(other.getLootItemId());
                    }
                    if (!other.lootItemIdsList.isEmpty()) {
                        if (lootItemIdsList.isEmpty()) {
                            // Takes other's immutable list by reference instead of copying.
                            // Clearing the private mark forces a copy before any later write.
                            lootItemIdsList = other.lootItemIdsList;
                            bitField0 = (bitField0 & ~0x00000002);
                        } else {
                            ensureLootItemIdsIsMutable();
                            lootItemIdsList.addAll(
                                    other.lootItemIdsList);
                        }
                        onChanged();
                    }
                    if (other.hasLevel()) {
                        setLevel(other.getLevel());
                    }
                    if (other.hasRanged()) {
                        setRanged(other.getRanged());
                    }
                    if (other.hasExperience()) {
                        setExperience(other.getExperience());
                    }
                    if (other.hasFleeingHealth()) {
                        setFleeingHealth(other.getFleeingHealth());
                    }
                    if (other.hasInvisibilityImmune()) {
                        setInvisibilityImmune(other.getInvisibilityImmune());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Level uses builder bit 0x04, which buildPartial maps to message bit 0x02.
                 */
                public CombatBuilder setLevel(final int value) {
                    bitField0 |= 0x00000004;
                    level = value;
                    onChanged();
                    return this;
                }

                /**
                 * Uses builder bit 0x40, which maps to message bit 0x20.
                 */
                public CombatBuilder setInvisibilityImmune(final boolean value) {
                    bitField0 |= 0x00000040;
                    invisibilityImmune = value;
                    onChanged();
                    return this;
                }

                public CombatBuilder setExperience(final int value) {
                    bitField0 |= 0x00000010;
                    experience = value;
                    onChanged();
                    return this;
                }

                public CombatBuilder setFleeingHealth(final boolean value) {
                    bitField0 |= 0x00000020;
                    fleeingHealth = value;
                    onChanged();
                    return this;
                }

                public CombatBuilder setLootItemId(final int value) {
                    bitField0 |= 0x00000001;
                    lootItemId = value;
                    onChanged();
                    return this;
                }

                public CombatBuilder setRanged(final boolean value) {
                    bitField0 |= 0x00000008;
                    ranged = value;
                    onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return NpcProto.combatFieldAccessors.ensureFieldAccessorsInitialized(
                            Combat.class,
                            CombatBuilder.class);
                }

                private CombatBuilder() {
                    maybeForceBuilderInitialization();
                }

                private CombatBuilder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No message fields, so nothing to create eagerly.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public CombatBuilder setField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public CombatBuilder clone() {
                    return super.clone();
                }

                @Override
                public Combat getDefaultInstanceForType() {
                    return Combat.getDefaultInstance();
                }

                @Override
                public final CombatBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public CombatBuilder addRepeatedField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final CombatBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return NpcProto.combatDescriptor;
                }

                /**
                 * Reads from a full snapshot. Each such call also freezes a privately held list,
                 * so the next list edit copies it again.
                 */
                public int getLootItemId() {
                    return buildPartial().getLootItemId();
                }

                public CombatBuilder clearLootItemId() {
                    bitField0 = (bitField0 & ~0x00000001);
                    lootItemId = 0;
                    onChanged();
                    return this;
                }

                public boolean hasLootItemId() {
                    return (bitField0 & 0x00000001) != 0;
                }

                public int getLevel() {
                    return buildPartial().getLevel();
                }

                public CombatBuilder clearLevel() {
                    bitField0 = (bitField0 & ~0x00000004);
                    level = 0;
                    onChanged();
                    return this;
                }

                public boolean hasLevel() {
                    return (bitField0 & 0x00000004) != 0;
                }

                public boolean getRanged() {
                    return buildPartial().getRanged();
                }

                public CombatBuilder clearRanged() {
                    bitField0 = (bitField0 & ~0x00000008);
                    ranged = false;
                    onChanged();
                    return this;
                }

                public boolean hasRanged() {
                    return (bitField0 & 0x00000008) != 0;
                }

                public int getExperience() {
                    return buildPartial().getExperience();
                }

                public CombatBuilder clearExperience() {
                    bitField0 = (bitField0 & ~0x00000010);
                    experience = 0;
                    onChanged();
                    return this;
                }

                public boolean hasExperience() {
                    return (bitField0 & 0x00000010) != 0;
                }

                public boolean getFleeingHealth() {
                    return buildPartial().getFleeingHealth();
                }

                public CombatBuilder clearFleeingHealth() {
                    bitField0 = (bitField0 & ~0x00000020);
                    fleeingHealth = false;
                    onChanged();
                    return this;
                }

                public boolean hasFleeingHealth() {
                    return (bitField0 & 0x00000020) != 0;
                }

                public boolean getInvisibilityImmune() {
                    return buildPartial().getInvisibilityImmune();
                }

                public CombatBuilder clearInvisibilityImmune() {
                    bitField0 = (bitField0 & ~0x00000040);
                    invisibilityImmune = false;
                    onChanged();
                    return this;
                }

                public boolean hasInvisibilityImmune() {
                    return (bitField0 & 0x00000040) != 0;
                }

                /**
                 * Returns the snapshot's list, which is the same immutable list the builder now
                 * holds. It does not change when this builder is edited later.
                 */
                public java.util.List<Integer> getLootItemIdsList() {
                    return buildPartial().getLootItemIdsList();
                }

                /**
                 * Throws IndexOutOfBoundsException when index is negative or not below the current
                 * count.
                 */
                public int getLootItemIds(int index) {
                    return buildPartial().getLootItemIds(index);
                }

                public int getLootItemIdsCount() {
                    return buildPartial().getLootItemIdsCount();
                }

                /**
                 * Returns to the shared empty list and clears the private mark, so the next add
                 * makes a fresh copy.
                 */
                public CombatBuilder clearLootItemIds() {
                    lootItemIdsList = emptyIntList();
                    bitField0 = (bitField0 & ~0x00000002);
                    onChanged();
                    return this;
                }

                /**
                 * Replaces an existing element. The index must be below the current count, and the
                 * list is made private first so that no built message sees the change.
                 */
                public CombatBuilder setLootItemIds(int index, int value) {
                    ensureLootItemIdsIsMutable();
                    lootItemIdsList.setInt(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * Appends to the private copy, making one first if the list is still shared or
                 * frozen.
                 */
                public CombatBuilder addLootItemIds(int value) {
                    ensureLootItemIdsIsMutable();
                    lootItemIdsList.addInt(value);
                    onChanged();
                    return this;
                }
            }

            /**
             * Unboxes the element at index. The index must be below getLootItemIdsCount().
             */
            public int getLootItemIds(int index) {
                return getLootItemIdsList().get(index);
            }
        }

        /**
         * Message with no declared fields. Its content is only unknown fields, so instances are
         * equal exactly when their unknown fields are. Npc uses it as a oneof member, where what
         * matters is that it is selected.
         */
        public static final class NoShadow
                extends GeneratedMessageV3
                implements MessageOrBuilder {

            private static final long serialVersionUID = 0L;
            private static final NoShadow DEFAULT_INSTANCE = new NoShadow();
            @Deprecated
            public static final Parser<NoShadow> PARSER =
                    new AbstractParser<NoShadow>() {
                        @Override
                        public NoShadow parsePartialFrom(
                                final CodedInputStream input,
                                final ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new NoShadow(input, extensionRegistry);
                        }
                    };
            private byte memoizedIsInitialized = -1;

            /**
             * Same pattern as Combat.toBuilder: the default instance gives a blank builder, and
             * any other instance is merged into one.
             */
            @Override
            public NoShadowBuilder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new NoShadowBuilder();
                } else {
                    return new NoShadowBuilder().mergeFrom(this);
                }
            }

            @Override
            public final boolean isInitialized() {
                final byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof NoShadow)) {
                    return super.equals(obj);
                }
                NoShadow other = (NoShadow) obj;
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // With no fields to mix in, the hash is the descriptor's hash times 29 plus the
                // unknown-fields hash.
                int hash = (779 + getDescriptor().hashCode()) * 29 + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NpcProto.noShadowFieldAccessors.ensureFieldAccessorsInitialized(
                        NoShadow.class,
                        NoShadowBuilder.class);
            }

            /**
             * Only unknown fields take space, so an empty NoShadow is 0 bytes. Written as Npc
             * field 13 it costs one tag byte and one length byte.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            private NoShadow(
                    GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private NoShadow() {
            }

            /**
             * Every tag except the terminating 0 goes to the unknown-field set, since NoShadow
             * knows no field numbers.
             */
            private NoShadow(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder _f =
                        UnknownFieldSet.newBuilder();
                boolean mutable_bitField00 = false;
                try {
                    while (!mutable_bitField00) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0 -> mutable_bitField00 = true;
                            default -> {
                                if (!parseUnknownField(
                                        input, _f, extensionRegistry, tag)) {
                                    mutable_bitField00 = true;
                                }
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    unknownFields = _f.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return NpcProto.noShadowDescriptor;
            }

            public static NoShadowBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static NoShadowBuilder newBuilder(final NoShadow prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static NoShadow getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public NoShadow getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public NoShadowBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            protected NoShadowBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new NoShadowBuilder(parent);
            }

            @Override
            public Parser<NoShadow> getParserForType() {
                return PARSER;
            }

            /**
             * Emits only the retained unknown fields, matching getSerializedSize.
             */
            @Override
            public void writeTo(final CodedOutputStream output)
                    throws IOException {
                unknownFields.writeTo(output);
            }

            /**
             * Builder with no fields of its own. Its only state is the unknown-field set held by
             * the base builder.
             */
            public static final class NoShadowBuilder
                    extends
                    GeneratedMessageV3.Builder<NoShadowBuilder>
                    implements
                    MessageOrBuilder {

                @Override
                public NoShadow build() {
                    NoShadow result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Creates a NoShadow carrying the builder's unknown fields through the base
                 * constructor, then marks the builder clean.
                 */
                @Override
                public NoShadow buildPartial() {
                    NoShadow result = new NoShadow(this);
                    onBuilt();
                    return result;
                }

                @Override
                public NoShadowBuilder mergeFrom(
                        final CodedInputStream input,
                        final ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    NoShadow parsedMessage = null;
                    try {
                        parsedMessage = NoShadow.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (NoShadow) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public NoShadowBuilder mergeFrom(Message other) {
                    if (other instanceof NoShadow) {
                        return mergeFrom((NoShadow) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Skips the shared default. Otherwise other's unknown fields are appended to this
                 * builder's.
                 */
                public NoShadowBuilder mergeFrom(final NoShadow other) {
                    if (other == NoShadow.getDefaultInstance()) {
                        return this;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return NpcProto.noShadowFieldAccessors.ensureFieldAccessorsInitialized(
                            NoShadow.class,
                            NoShadowBuilder.class);
                }

                private NoShadowBuilder() {
                    maybeForceBuilderInitialization();
                }

                private NoShadowBuilder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No message fields, so nothing to create eagerly.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public NoShadowBuilder setField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public NoShadowBuilder clone() {
                    return super.clone();
                }

                @Override
                public NoShadow getDefaultInstanceForType() {
                    return NoShadow.getDefaultInstance();
                }

                @Override
                public final NoShadowBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public NoShadowBuilder addRepeatedField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final NoShadowBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return NpcProto.noShadowDescriptor;
                }
            }
        }

        /**
         * Immutable message of three optional booleans at bits 0x01 ignoreScreenshots, 0x02 giga
         * and 0x04 ignoreForBossMusic. Its builder uses the same layout, so buildPartial copies
         * bits one for one.
         */
        public static final class BestiaryInfo
                extends GeneratedMessageV3
                implements MessageOrBuilder {

            private static final long serialVersionUID = 0L;
            private static final BestiaryInfo DEFAULT_INSTANCE = new BestiaryInfo();
            @Deprecated
            public static final Parser<BestiaryInfo> PARSER =
                    new AbstractParser<BestiaryInfo>() {
                        @Override
                        public BestiaryInfo parsePartialFrom(
                                final CodedInputStream input,
                                final ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new BestiaryInfo(input, extensionRegistry);
                        }
                    };
            private byte memoizedIsInitialized = -1;
            private int bitField0;
            private boolean ignoreForBossMusic;
            private boolean giga;
            private boolean ignoreScreenshots;

            @Override
            public final boolean isInitialized() {
                final byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public BestiaryInfoBuilder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new BestiaryInfoBuilder();
                } else {
                    return new BestiaryInfoBuilder().mergeFrom(this);
                }
            }

            /**
             * Compares presence, then value, for each flag, plus unknown fields. An unset flag
             * differs from one explicitly set to false.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof BestiaryInfo)) {
                    return super.equals(obj);
                }
                BestiaryInfo other = (BestiaryInfo) obj;
                if (hasIgnoreScreenshots() != other.hasIgnoreScreenshots()) {
                    return false;
                }
                if (hasIgnoreScreenshots() && getIgnoreScreenshots() != other.getIgnoreScreenshots()) {
                    return false;
                }
                if (hasGiga() != other.hasGiga()) {
                    return false;
                }
                if (hasGiga() && getGiga() != other.getGiga()) {
                    return false;
                }
                if (hasIgnoreForBossMusic() != other.hasIgnoreForBossMusic()) {
                    return false;
                }
                if (hasIgnoreForBossMusic() && getIgnoreForBossMusic() != other.getIgnoreForBossMusic()) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Mixes each present flag with its field number, using Internal.hashBoolean for the
             * value.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (hasIgnoreScreenshots()) {
                    hash = (hash * 37 + 1) * 53 + Internal.hashBoolean(getIgnoreScreenshots());
                }
                if (hasGiga()) {
                    hash = (hash * 37 + 2) * 53 + Internal.hashBoolean(getGiga());
                }
                if (hasIgnoreForBossMusic()) {
                    hash = (hash * 37 + 3) * 53 + Internal.hashBoolean(getIgnoreForBossMusic());
                }
                hash = (hash * 29) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NpcProto.bestiaryInfoFieldAccessors.ensureFieldAccessorsInitialized(
                        BestiaryInfo.class,
                        BestiaryInfoBuilder.class);
            }

            /**
             * Each present flag costs two bytes, a tag and a 0 or 1 byte, so all three set take
             * six bytes before unknown fields.
             */
            @Override
            public void writeTo(final CodedOutputStream output)
                    throws IOException {
                if (((bitField0 & 0x00000001) != 0)) {
                    output.writeBool(1, ignoreScreenshots);
                }
                if (((bitField0 & 0x00000002) != 0)) {
                    output.writeBool(2, giga);
                }
                if (((bitField0 & 0x00000004) != 0)) {
                    output.writeBool(3, ignoreForBossMusic);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Mirrors writeTo. With giga alone set, computeBoolSize(2, giga) gives 2.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (((bitField0 & 0x00000001) != 0)) {
                    size += CodedOutputStream.computeBoolSize(1, ignoreScreenshots);
                }
                if (((bitField0 & 0x00000002) != 0)) {
                    size += CodedOutputStream.computeBoolSize(2, giga);
                }
                if (((bitField0 & 0x00000004) != 0)) {
                    size += CodedOutputStream.computeBoolSize(3, ignoreForBossMusic);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            private BestiaryInfo(
                    GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private BestiaryInfo() {
            }

            /**
             * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints, and any other tag is kept as
             * unknown.
             */
            private BestiaryInfo(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder _f =
                        UnknownFieldSet.newBuilder();
                boolean mutable_bitField00 = false;
                try {
                    while (!mutable_bitField00) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0 -> mutable_bitField00 = true;
                            case 8 -> {
                                bitField0 |= 0x00000001;
                                ignoreScreenshots = input.readBool();
                            }
                            case 16 -> {
                                bitField0 |= 0x00000002;
                                giga = input.readBool();
                            }
                            case 24 -> {
                                bitField0 |= 0x00000004;
                                ignoreForBossMusic = input.readBool();
                            }
                            default -> {
                                if (!parseUnknownField(
                                        input, _f, extensionRegistry, tag)) {
                                    mutable_bitField00 = true;
                                }
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    unknownFields = _f.build();
                    makeExtensionsImmutable();
                }
            }

            public static BestiaryInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return NpcProto.bestiaryInfoDescriptor;
            }

            public static BestiaryInfoBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static BestiaryInfoBuilder newBuilder(final BestiaryInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public BestiaryInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            public boolean getGiga() {
                return giga;
            }

            public boolean getIgnoreForBossMusic() {
                return ignoreForBossMusic;
            }

            public boolean getIgnoreScreenshots() {
                return ignoreScreenshots;
            }

            public boolean hasGiga() {
                return ((bitField0 & 0x00000002) != 0);
            }

            public boolean hasIgnoreForBossMusic() {
                return ((bitField0 & 0x00000004) != 0);
            }

            public boolean hasIgnoreScreenshots() {
                return ((bitField0 & 0x00000001) != 0);
            }

            @Override
            public Parser<BestiaryInfo> getParserForType() {
                return PARSER;
            }

            @Override
            public BestiaryInfoBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected BestiaryInfoBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new BestiaryInfoBuilder(parent);
            }

            /**
             * Mutable builder for BestiaryInfo. Its setters set the matching bit, and its getters
             * read from a fresh snapshot.
             */
            public static final class BestiaryInfoBuilder
                    extends
                    GeneratedMessageV3.Builder<BestiaryInfoBuilder>
                    implements
                    MessageOrBuilder {
                private int bitField0;
                private boolean ignoreScreenshots;
                private boolean giga;
                private boolean ignoreForBossMusic;

                @Override
                public BestiaryInfo build() {
                    BestiaryInfo result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies each flag whose bit is set and rebuilds the same bits on the result.
                 */
                @Override
                public BestiaryInfo buildPartial() {
                    BestiaryInfo result = new BestiaryInfo(this);
                    int from_bitField00 = bitField0;
                    int to_bitField00 = 0;
                    if (((from_bitField00 & 0x00000001) != 0)) {
                        result.ignoreScreenshots = ignoreScreenshots;
                        to_bitField00 |= 0x00000001;
                    }
                    if (((from_bitField00 & 0x00000002) != 0)) {
                        result.giga = giga;
                        to_bitField00 |= 0x00000002;
                    }
                    if (((from_bitField00 & 0x00000004) != 0)) {
                        result.ignoreForBossMusic = ignoreForBossMusic;
                        to_bitField00 |= 0x00000004;
                    }
                    result.bitField0 = to_bitField00;
                    onBuilt();
                    return result;
                }

                @Override
                public BestiaryInfoBuilder mergeFrom(
                        final CodedInputStream input,
                        final ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    BestiaryInfo parsedMessage = null;
                    try {
                        parsedMessage = BestiaryInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BestiaryInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public BestiaryInfoBuilder mergeFrom(Message other) {
                    if (other instanceof BestiaryInfo) {
                        return mergeFrom((BestiaryInfo) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Overwrites only the flags present in other and keeps the rest. For example, giga
                 * true merged with an instance holding only giga false ends false.
                 */
                public BestiaryInfoBuilder mergeFrom(final BestiaryInfo other) {
                    if (other == BestiaryInfo.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasIgnoreScreenshots()) {
                        setIgnoreScreenshots(other.getIgnoreScreenshots());
                    }
                    if (other.hasGiga()) {
                        setGiga(other.getGiga());
                    }
                    if (other.hasIgnoreForBossMusic()) {
                        setIgnoreForBossMusic(other.getIgnoreForBossMusic());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public BestiaryInfoBuilder setGiga(final boolean value) {
                    bitField0 |= 0x00000002;
                    giga = value;
                    onChanged();
                    return this;
                }

                public BestiaryInfoBuilder setIgnoreForBossMusic(final boolean value) {
                    bitField0 |= 0x00000004;
                    ignoreForBossMusic = value;
                    onChanged();
                    return this;
                }

                public BestiaryInfoBuilder setIgnoreScreenshots(final boolean value) {
                    bitField0 |= 0x00000001;
                    ignoreScreenshots = value;
                    onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return NpcProto.bestiaryInfoFieldAccessors.ensureFieldAccessorsInitialized(
                            BestiaryInfo.class,
                            BestiaryInfoBuilder.class);
                }

                private BestiaryInfoBuilder() {
                    maybeForceBuilderInitialization();
                }

                private BestiaryInfoBuilder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No message fields, so nothing to create eagerly.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public BestiaryInfoBuilder setField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public BestiaryInfoBuilder clone() {
                    return super.clone();
                }

                @Override
                public BestiaryInfo getDefaultInstanceForType() {
                    return BestiaryInfo.getDefaultInstance();
                }

                @Override
                public final BestiaryInfoBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public BestiaryInfoBuilder addRepeatedField(
                        final Descriptors.FieldDescriptor field,
                        final Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final BestiaryInfoBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return NpcProto.bestiaryInfoDescriptor;
                }

                /**
                 * Reads through a fresh snapshot, so an unset flag reads as false.
                 */
                public boolean getIgnoreScreenshots() {
                    return buildPartial().getIgnoreScreenshots();
                }

                /**
                 * Clears both bit and value, so the flag is absent from the next build and from
                 * writeTo.
                 */
                public BestiaryInfoBuilder clearIgnoreScreenshots() {
                    bitField0 = (bitField0 & ~0x00000001);
                    ignoreScreenshots = false;
                    onChanged();
                    return this;
                }

                public boolean hasIgnoreScreenshots() {
                    return (bitField0 & 0x00000001) != 0;
                }

                public boolean getGiga() {
                    return buildPartial().getGiga();
                }

                public BestiaryInfoBuilder clearGiga() {
                    bitField0 = (bitField0 & ~0x00000002);
                    giga = false;
                    onChanged();
                    return this;
                }

                public boolean hasGiga() {
                    return (bitField0 & 0x00000002) != 0;
                }

                public boolean getIgnoreForBossMusic() {
                    return buildPartial().getIgnoreForBossMusic();
                }

                public BestiaryInfoBuilder clearIgnoreForBossMusic() {
                    bitField0 = (bitField0 & ~0x00000004);
                    ignoreForBossMusic = false;
                    onChanged();
                    return this;
                }

                public boolean hasIgnoreForBossMusic() {
                    return (bitField0 & 0x00000004) != 0;
                }
            }
        }

        /**
         * Presence of the int member comes only from the oneof case being 14. A stored value of 0
         * still counts as present.
         */
        public boolean hasShadowYOffset() {
            return shadowCaseNumber == 14;
        }
    }
}
