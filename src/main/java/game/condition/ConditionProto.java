/*
 * Defines a protocol buffer message, Condition2, which holds one condition-type enum value and an
 * ordered list of nested Effect messages, plus builders for both. Effect itself holds an integer
 * value, a duration in milliseconds and a Source enum. Bytes enter through each PARSER, which
 * calls a private stream constructor. That constructor keeps enum numbers it recognises and moves
 * unrecognised ones into the unknown-field set, so writeTo emits them again. Builders gather
 * values and presence bits, and buildPartial copies them into a new message. The static
 * descriptors and accessor tables of ConditionProto must be initialised before any reflective
 * access, and every nested class reads them directly.
 */
package game.condition;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class; nested classes read its private static descriptor fields directly, so the
 * static initialisation below must finish before any message class is used reflectively.
 */
public final class ConditionProto {
    /**
     * Built once at class load from an embedded serialized descriptor that declares no
     * dependencies, hence the empty FileDescriptor array. Every message and enum descriptor below
     * is fetched from it by index, so those indexes must match the order of types inside it.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n#game/condition/ConditionProto.proto\022\016g" +
            "ame.condition\"\330\t\n\nCondition2\0226\n\004type\030\001 \001" +
            "(\0162(.game.condition.Condition2.Condition" +
            "Type\0220\n\005value\030\002 \003(\0132!.game.condition.Con" +
            "dition2.Effect\032\265\001\n\006Effect\022\r\n\005value\030\001 \001(\005" +
            "\022\035\n\025duration_milliseconds\030\002 \001(\005\0228\n\006sourc" +
            "e\030\003 \001(\0162(.game.condition.Condition2.Effe" +
            "ct.Source\"C\n\006Source\022\013\n\007UNKNOWN\020\000\022\t\n\005SPEL" +
            "L\020\001\022\r\n\tEQUIPMENT\020\002\022\t\n\005OTHER\020\003\022\007\n\003PET\020\004\"\247" +
            "\007\n\rConditionType\022\013\n\007UNKNOWN\020\000\022\022\n\016INCREAS" +
            "E_SPEED\020\001\022\031\n\025INCREASE_ATTACK_SPEED\020\002\022\021\n\r" +
            "BLOCK_ATTACKS\020\003\022\020\n\014BLOCK_SPELLS\020\004\022\016\n\nPVP" +
            "_BATTLE\020\005\022\022\n\016INCREASE_ARMOR\020\006\022\027\n\023RESIST_" +
            "SPELL_DAMAGE\020\007\022\022\n\016DECREASE_SPEED\020\010\022\013\n\007BU" +
            "RNING\020\t\022\014\n\010POISONED\020\n\022\017\n\013ADDING_MANA\020\013\022\021" +
            "\n\rADDING_HEALTH\020\014\022\023\n\017INCREASE_ATTACK\020\r\022\017" +
            "\n\013MANA_SHIELD\020\016\022\r\n\tADD_RANGE\020\017\022\027\n\023INCREA" +
            "SE_MIN_ATTACK\020\020\022\022\n\016REFLECT_ATTACK\020\021\022\023\n\017P" +
            "ROTECTION_ZONE\020\022\022\020\n\014HEALTH_LEECH\020\023\022\r\n\tCO" +
            "NQUEROR\020\024\022\034\n\030INCREASE_MIN_SPELL_POWER\020\025\022" +
            "\n\n\006GOLDEN\020\026\022\033\n\027INCREASE_STANDING_ARMOR\020\027" +
            "\022\r\n\tINVISIBLE\020\030\022\n\n\006HUNTED\020\031\022\032\n\026REFLECT_D" +
            "ECREASE_SPEED\020\032\022\022\n\016DECREASE_ARMOR\020\033\022\031\n\025D" +
            "ECREASE_ATTACK_SPEED\020\034\022\023\n\017DECREASE_ATTAC" +
            "K\020\035\022\017\n\013RESUSCITATE\020\036\022\"\n\036INCREASE_STANDIN" +
            "G_REGENERATION\020\037\022\026\n\022REDUCE_SPELL_POWER\020 " +
            "\022\022\n\016SUMMON_SYNERGY\020!\022\n\n\006CALLED\020\"\022\014\n\010TRAI" +
            "NING\020#\022\020\n\014RESUSCITATED\020$\022\026\n\022STANDING_ANT" +
            "I_SWAP\020%\022\n\n\006CURSED\020&\022\t\n\005LURED\020\'\022\010\n\004LUCK\020" +
            "(\022\010\n\004FEAR\020)\022\014\n\010BESTIARY\020*\022\033\n\027REPUTATION_" +
            "JOB_SICKNESS\0209\022\013\n\007DUNGEON\020:\022\t\n\005ARENA\020;\022\025" +
            "\n\021TELEPORT_SICKNESS\020<\022\025\n\021INSTANCE_SICKNE" +
            "SS\020=\022\n\n\006BATTLE\020>B \n\016game.conditionB\016Cond" +
            "itionProto"
        },
            new Descriptors.FileDescriptor[0]);
    /**
     * Java runs static initialisers in text order, so this line runs after descriptor is assigned.
     * Moving it above the descriptor field would make getDescriptor() return null here and fail
     * class loading with a NullPointerException.
     */
    private static final Descriptors.Descriptor conditionDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Assigned in the static block below; it maps Condition2's fields to their reflective getters
     * and setters.
     */
    private static final GeneratedMessageV3.FieldAccessorTable conditionFieldAccessorTable;
    private static final Descriptors.Descriptor effectDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable effectFieldAccessorTable;

    static {
        // Camel-case field names in descriptor field order (type is field 1, value is field 2).
        // The accessor table uses them to find methods such as getType and hasType on the message
        // and builder, so renaming an accessor breaks reflective access.
        String[] conditionFieldNames = {"Type", "Value"};
        conditionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(conditionDescriptor, conditionFieldNames);
        // Effect is looked up as the first and only nested message type of Condition2, so its
        // index here is 0.
        effectDescriptor = (Descriptors.Descriptor) conditionDescriptor.getNestedTypes().get(0);
        // Names for Effect's three fields in number order: 1 value, 2 duration_milliseconds, 3
        // source.
        String[] effectFieldNames = {"Value", "DurationMilliseconds", "Source"};
        effectFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(effectDescriptor, effectFieldNames);
    }

    /**
     * Single access point for the file descriptor; the initialiser of conditionDescriptor depends
     * on it having been set first.
     */
    public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }

    /**
     * Marker interface that Condition2 implements; it declares no methods of its own.
     */
    public interface Condition2OrBuilder extends MessageOrBuilder {
    }

    /**
     * Message type holding a raw enum number and a list of Effects. Its fields are set only by the
     * constructors and by Builder.buildPartial, and no public method here changes them afterwards.
     */
    public static final class Condition2 extends
            GeneratedMessageV3 implements
            Condition2OrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Default instance with type 0 and the shared empty list. toBuilder and Builder.mergeFrom
         * compare against it by identity to skip work.
         */
        private static final Condition2 DEFAULT_INSTANCE = new Condition2();
        @Deprecated
        public static final Parser<Condition2> PARSER = new AbstractParser<Condition2>() {
            @Override
            public Condition2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Condition2(input, extensionRegistry);
            }
        };
        /**
         * Cache for isInitialized: -1 means not computed yet, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Raw wire number of the type field, kept as an int; getType converts it to the enum and
         * substitutes UNKNOWN when the number has no constant.
         */
        private int type_;
        /**
         * Either the shared empty list, an unmodifiable list built by the parse constructor, or a
         * list handed over by a builder.
         */
        private List<Effect> value_;
        /**
         * Bit 1 marks the type field as present. The list has no presence bit; emptiness stands
         * for "no effects".
         */
        private int bitField0_;

        // Use Condition2.newBuilder() to construct.
        private Condition2(GeneratedMessageV3.Builder<?> builder) {
            // The builder's buildPartial fills in the fields after this constructor returns; only
            // base-class state comes from the builder here.
            super(builder);
        }
        /**
         * Defaults used both for DEFAULT_INSTANCE and as the starting state of the stream
         * constructor.
         */
        private Condition2() {
            this.type_ = 0;
            this.value_ = Collections.emptyList();
        }

        /**
         * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports
         * an end-group tag, then stores what it collected.
         */
        private Condition2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 2 of this local flag records whether value_ already holds a fresh ArrayList for
            // this parse, so the shared empty list is never appended to.
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type.
                    // Field 1 as a varint gives 8, and field 2 length-delimited gives 2<<3|2 = 18.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Type field. If it appears more than once in the input, the last
                        // recognised value overwrites earlier ones.
                        case 8: {
                            int rawValue = input.readEnum();
                            // Numbers this build does not know are kept as unknown fields.
                            if (ConditionType.forValue(rawValue) == null) {
                                // Keeping the unrecognised number under field 1 lets writeTo
                                // re-emit it through getUnknownFields. For example, raw 50 has no
                                // constant, so type_ stays 0 and hasType stays false, yet 50
                                // survives a round trip.
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 1;
                                type_ = rawValue;
                            }
                            break;
                        }
                        // Each occurrence of field 2 appends one Effect, so list order follows the
                        // order in the input.
                        case 18: {
                            if ((mutableBitField0 & 2) == 0) {
                                // Replaces the shared empty list on the first element; later
                                // elements reuse this list.
                                value_ = new ArrayList<>();
                                mutableBitField0 |= 2;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as an Effect through Effect.PARSER.
                            value_.add(input.readMessage(Effect.PARSER, extensionRegistry));
                            break;
                        }
                        default:
                            // Unrecognised tags are kept in unknownFields. A false return means an
                            // end-group tag was seen, which ends this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so that every failure carries the unfinished
                // message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message exposes a
                // read-only list.
                if ((mutableBitField0 & 2) != 0) {
                    value_ = Collections.unmodifiableList(value_);
                }
                // Unknown fields collected up to the point of return or failure become part of the
                // message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the static descriptor resolved in ConditionProto's initialiser.
            return ConditionProto.conditionDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors lazily on first use; it needs both the message and
            // builder classes to locate their methods.
            return ConditionProto.conditionFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Condition2.class, Builder.class);
        }

        /**
         * Wire numbers run from 0 to 42 without gaps, then from 57 to 62. Numbers in between have
         * no constant, and UNKNOWN (0) is the value an unset field reads as.
         */
        public enum ConditionType implements ProtocolMessageEnum
         {
            /**
             * <code>UNKNOWN = 0;</code>
             */
            UNKNOWN(0),
            /**
             * <code>INCREASE_SPEED = 1;</code>
             */
            INCREASE_SPEED(1),
            /**
             * <code>INCREASE_ATTACK_SPEED = 2;</code>
             */
            INCREASE_ATTACK_SPEED(2),
            /**
             * <code>BLOCK_ATTACKS = 3;</code>
             */
            BLOCK_ATTACKS(3),
            /**
             * <code>BLOCK_SPELLS = 4;</code>
             */
            BLOCK_SPELLS(4),
            /**
             * <code>PVP_BATTLE = 5;</code>
             */
            PVP_BATTLE(5),
            /**
             * <code>INCREASE_ARMOR = 6;</code>
             */
            INCREASE_ARMOR(6),
            /**
             * <code>RESIST_SPELL_DAMAGE = 7;</code>
             */
            RESIST_SPELL_DAMAGE(7),
            /**
             * <code>DECREASE_SPEED = 8;</code>
             */
            DECREASE_SPEED(8),
            /**
             * <code>BURNING = 9;</code>
             */
            BURNING(9),
            /**
             * <code>POISONED = 10;</code>
             */
            POISONED(10),
            /**
             * <code>ADDING_MANA = 11;</code>
             */
            ADDING_MANA(11),
            /**
             * <code>ADDING_HEALTH = 12;</code>
             */
            ADDING_HEALTH(12),
            /**
             * <code>INCREASE_ATTACK = 13;</code>
             */
            INCREASE_ATTACK(13),
            /**
             * <code>MANA_SHIELD = 14;</code>
             */
            MANA_SHIELD(14),
            /**
             * <code>ADD_RANGE = 15;</code>
             */
            ADD_RANGE(15),
            /**
             * <code>INCREASE_MIN_ATTACK = 16;</code>
             */
            INCREASE_MIN_ATTACK(16),
            /**
             * <code>REFLECT_ATTACK = 17;</code>
             */
            REFLECT_ATTACK(17),
            /**
             * <code>PROTECTION_ZONE = 18;</code>
             */
            PROTECTION_ZONE(18),
            /**
             * <code>HEALTH_LEECH = 19;</code>
             */
            HEALTH_LEECH(19),
            /**
             * <code>CONQUEROR = 20;</code>
             */
            CONQUEROR(20),
            /**
             * <code>INCREASE_MIN_SPELL_POWER = 21;</code>
             */
            INCREASE_MIN_SPELL_POWER(21),
            /**
             * <code>GOLDEN = 22;</code>
             */
            GOLDEN(22),
            /**
             * <code>INCREASE_STANDING_ARMOR = 23;</code>
             */
            INCREASE_STANDING_ARMOR(23),
            /**
             * <code>INVISIBLE = 24;</code>
             */
            INVISIBLE(24),
            /**
             * <code>HUNTED = 25;</code>
             */
            HUNTED(25),
            /**
             * <code>REFLECT_DECREASE_SPEED = 26;</code>
             */
            REFLECT_DECREASE_SPEED(26),
            /**
             * <code>DECREASE_ARMOR = 27;</code>
             */
            DECREASE_ARMOR(27),
            /**
             * <code>DECREASE_ATTACK_SPEED = 28;</code>
             */
            DECREASE_ATTACK_SPEED(28),
            /**
             * <code>DECREASE_ATTACK = 29;</code>
             */
            DECREASE_ATTACK(29),
            /**
             * <code>RESUSCITATE = 30;</code>
             */
            RESUSCITATE(30),
            /**
             * <code>INCREASE_STANDING_REGENERATION = 31;</code>
             */
            INCREASE_STANDING_REGENERATION(31),
            /**
             * <code>REDUCE_SPELL_POWER = 32;</code>
             */
            REDUCE_SPELL_POWER(32),
            /**
             * <code>SUMMON_SYNERGY = 33;</code>
             */
            SUMMON_SYNERGY(33),
            /**
             * <code>CALLED = 34;</code>
             */
            CALLED(34),
            /**
             * <code>TRAINING = 35;</code>
             */
            TRAINING(35),
            /**
             * <code>RESUSCITATED = 36;</code>
             */
            RESUSCITATED(36),
            /**
             * <code>STANDING_ANTI_SWAP = 37;</code>
             */
            STANDING_ANTI_SWAP(37),
            /**
             * <code>CURSED = 38;</code>
             */
            CURSED(38),
            /**
             * <code>LURED = 39;</code>
             */
            LURED(39),
            /**
             * <code>LUCK = 40;</code>
             */
            LUCK(40),
            /**
             * <code>FEAR = 41;</code>
             */
            FEAR(41),
            /**
             * <code>BESTIARY = 42;</code>
             */
            BESTIARY(42),
            /**
             * <code>REPUTATION_JOB_SICKNESS = 57;</code>
             */
            REPUTATION_JOB_SICKNESS(57),
            /**
             * <code>DUNGEON = 58;</code>
             */
            DUNGEON(58),
            /**
             * <code>ARENA = 59;</code>
             */
            ARENA(59),
            /**
             * <code>TELEPORT_SICKNESS = 60;</code>
             */
            TELEPORT_SICKNESS(60),
            /**
             * <code>INSTANCE_SICKNESS = 61;</code>
             */
            INSTANCE_SICKNESS(61),
            /**
             * <code>BATTLE = 62;</code>
             */
            BATTLE(62),
            ;

            @Override
            public final int getNumber() {
                // Returns the wire number given to the constructor, not the ordinal; they differ
                // from REPUTATION_JOB_SICKNESS onward, which has ordinal 43 but number 57.
                return this.value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ConditionType forValue(int value) {
                // Same result as forNumber; the parse constructor uses it to decide whether a
                // number is recognised.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static ConditionType forNumber(int value) {
                // Direct number-to-constant switch. Any number without a constant returns null:
                // for example forNumber(57) gives REPUTATION_JOB_SICKNESS, forNumber(50) gives
                // null, and negatives give null.
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return INCREASE_SPEED;
                    case 2: return INCREASE_ATTACK_SPEED;
                    case 3: return BLOCK_ATTACKS;
                    case 4: return BLOCK_SPELLS;
                    case 5: return PVP_BATTLE;
                    case 6: return INCREASE_ARMOR;
                    case 7: return RESIST_SPELL_DAMAGE;
                    case 8: return DECREASE_SPEED;
                    case 9: return BURNING;
                    case 10: return POISONED;
                    case 11: return ADDING_MANA;
                    case 12: return ADDING_HEALTH;
                    case 13: return INCREASE_ATTACK;
                    case 14: return MANA_SHIELD;
                    case 15: return ADD_RANGE;
                    case 16: return INCREASE_MIN_ATTACK;
                    case 17: return REFLECT_ATTACK;
                    case 18: return PROTECTION_ZONE;
                    case 19: return HEALTH_LEECH;
                    case 20: return CONQUEROR;
                    case 21: return INCREASE_MIN_SPELL_POWER;
                    case 22: return GOLDEN;
                    case 23: return INCREASE_STANDING_ARMOR;
                    case 24: return INVISIBLE;
                    case 25: return HUNTED;
                    case 26: return REFLECT_DECREASE_SPEED;
                    case 27: return DECREASE_ARMOR;
                    case 28: return DECREASE_ATTACK_SPEED;
                    case 29: return DECREASE_ATTACK;
                    case 30: return RESUSCITATE;
                    case 31: return INCREASE_STANDING_REGENERATION;
                    case 32: return REDUCE_SPELL_POWER;
                    case 33: return SUMMON_SYNERGY;
                    case 34: return CALLED;
                    case 35: return TRAINING;
                    case 36: return RESUSCITATED;
                    case 37: return STANDING_ANTI_SWAP;
                    case 38: return CURSED;
                    case 39: return LURED;
                    case 40: return LUCK;
                    case 41: return FEAR;
                    case 42: return BESTIARY;
                    case 57: return REPUTATION_JOB_SICKNESS;
                    case 58: return DUNGEON;
                    case 59: return ARENA;
                    case 60: return TELEPORT_SICKNESS;
                    case 61: return INSTANCE_SICKNESS;
                    case 62: return BATTLE;
                    default: return null;
                }
            }

            public static ConditionType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Looks up by the descriptor's number, so it returns null for a number this enum
                // has no constant for.
                return forNumber(desc.getNumber());
            }

            /**
             * Number-to-constant resolver in the form the protobuf runtime expects; it delegates
             * to forNumber, so unknown numbers give null.
             */
            private static final Internal.EnumLiteMap<
                    ConditionType> internalValueMap =
                              new Internal.EnumLiteMap<ConditionType>() {
                                public ConditionType findValueByNumber(int number) {
                                  return ConditionType.forNumber(number);
                                }
                              };

            @Override
            public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
              // Indexes the descriptor's values by ordinal, not by number. This relies on the
              // constants being declared in the same order as in the descriptor, so reordering
              // them would return the wrong value descriptor.
              return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
            public final Descriptors.EnumDescriptor
                getDescriptorForType() {
              return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
                getDescriptor() {
              // ConditionType is the first enum type declared inside Condition2, hence index 0.
              return (Descriptors.EnumDescriptor) Condition2.getDescriptor().getEnumTypes().get(0);
            }

            private static final ConditionType[] VALUES = values();

            /**
             * Wire number fixed at construction; getNumber returns it.
             */
            private final int value;

            private ConditionType(int value) {
                this.value = value;
            }
        }

        /**
         * Message with three optional scalar fields, each tracked by its own presence bit, so an
         * explicitly set 0 can be told apart from an unset field.
         */
        public static final class Effect extends
                GeneratedMessageV3 implements
                MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Default instance with all fields 0 and no presence bits set.
             */
            private static final Effect DEFAULT_INSTANCE = new Effect();
            @Deprecated
            public static final Parser<Effect> PARSER = new AbstractParser<Effect>() {
                @Override
                public Effect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Effect(input, extensionRegistry);
                }
            };

            // Use Effect.newBuilder() to construct.
            private Effect(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }
            /**
             * source_ 0 corresponds to Source.UNKNOWN; the two int fields start at Java's default
             * of 0.
             */
            private Effect() {
                this.source_ = 0;
            }

            /**
             * Same loop shape as Condition2's stream constructor, but with three scalar fields and
             * no list to freeze.
             */
            private Effect(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected before reading.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint. Repeated occurrences overwrite, so the
                            // last value wins.
                            case 8:
                                bitField0_ |= 1;
                                value_ = input.readInt32();
                                break;
                            // Tag 16 is field 2 as a varint.
                            case 16:
                                bitField0_ |= 2;
                                durationMilliseconds_ = input.readInt32();
                                break;
                            // Tag 24 is field 3 as a varint-encoded enum.
                            case 24: {
                                int rawValue = input.readEnum();
                                // Numbers this build does not know are kept as unknown fields.
                                if (Source.forValue(rawValue) == null) {
                                    // Unrecognised source numbers are kept under field 3 and
                                    // rewritten by writeTo, while hasSource stays false and
                                    // source_ stays 0.
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    bitField0_ |= 4;
                                    source_ = rawValue;
                                }
                                break;
                            }
                            default:
                                // A false return signals an end-group tag, which ends the message.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partial message so a builder's mergeFrom can still merge what
                    // was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Stored on both success and failure, so the unfinished message carries its
                    // unknown fields too.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor()
                       {
                // Returns the descriptor resolved in ConditionProto's static block.
                return ConditionProto.effectDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
                      {
                // Binds Effect's reflective accessors on first use.
                return ConditionProto.effectFieldAccessorTable
                                       .ensureFieldAccessorsInitialized(Effect.class, Builder.class);
            }

            /**
             * Wire numbers 0 to 4 without gaps; here each number equals the constant's ordinal.
             */
            public enum Source implements ProtocolMessageEnum {
                /**
                 * <code>UNKNOWN = 0;</code>
                 */
                UNKNOWN(0),
                /**
                 * <code>SPELL = 1;</code>
                 */
                SPELL(1),
                /**
                 * <code>EQUIPMENT = 2;</code>
                 */
                EQUIPMENT(2),
                /**
                 * <code>OTHER = 3;</code>
                 */
                OTHER(3),
                /**
                 * <code>PET = 4;</code>
                 */
                PET(4),
                ;

                @Override
                public final int getNumber() {
                    // Returns the wire number passed to the constructor.
                    return this.value;
                }

                /**
                 * @param value The numeric wire value of the corresponding enum entry.
                 * @return The enum associated with the given numeric wire value.
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static Source forValue(int value) {
                    // Same result as forNumber; the stream constructor uses it to choose between
                    // storing the number and keeping it as an unknown field.
                    return forNumber(value);
                }

                /**
                 * @param value The numeric wire value of the corresponding enum entry.
                 * @return The enum associated with the given numeric wire value.
                 */
                public static Source forNumber(int value) {
                    // Numbers 0 to 4 map to constants; every other int, including negatives,
                    // returns null.
                    switch (value) {
                        case 0: return UNKNOWN;
                        case 1: return SPELL;
                        case 2: return EQUIPMENT;
                        case 3: return OTHER;
                        case 4: return PET;
                        default: return null;
                    }
                }

                public static Source valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                    // Returns null when the descriptor's number has no constant.
                    return forNumber(desc.getNumber());
                }

                /**
                 * Resolver form for the protobuf runtime; it delegates to forNumber.
                 */
                private static final Internal.EnumLiteMap<
                        Source> internalValueMap =
                          new Internal.EnumLiteMap<
                              Source>() {
                            public Source findValueByNumber(int number) {
                              return Source.forNumber(number);
                            }
                          };

                @Override
                public final Descriptors.EnumValueDescriptor
                        getValueDescriptor() {
                    // Indexes the descriptor values by ordinal, so the constants must stay in
                    // descriptor order.
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }

                public final Descriptors.EnumDescriptor
                        getDescriptorForType() {
                    return getDescriptor();
                }

                public static final Descriptors.EnumDescriptor
                        getDescriptor() {
                    // Source is the first enum declared inside Effect, hence index 0.
                    return (Descriptors.EnumDescriptor) Effect.getDescriptor().getEnumTypes().get(0);
                }

                private static final Source[] VALUES = values();

                /**
                 * Wire number fixed at construction.
                 */
                private final int value;

                private Source(int value) {
                    this.value = value;
                }
            }

            /**
             * Presence bits: 1 for value, 2 for duration, 4 for source. writeTo,
             * getSerializedSize, equals and hashCode all consult these bits rather than the field
             * values.
             */
            private int bitField0_;
            /**
             * Signed 32-bit value. It reads as 0 when unset, so callers need hasValue to tell the
             * two apart.
             */
            private int value_;
            /**
             * @return Whether the value field is set.
             */
            public boolean hasValue() {  return ((this.bitField0_ & 0x00000001) != 0); }
            /**
             * @return The value.
             */
            public int getValue() {  return this.value_; }

            /**
             * Signed 32-bit, so the largest duration is 2147483647 ms, about 24.8 days. Nothing
             * here rejects negative values.
             */
            private int durationMilliseconds_;
            /**
             * @return Whether the durationMilliseconds field is set.
             */
            public boolean hasDurationMilliseconds() {
                return ((this.bitField0_ & 0x00000002) != 0);
            }
            /**
             * @return The durationMilliseconds.
             */
            public int getDurationMilliseconds() {
                return this.durationMilliseconds_;
            }

            /**
             * Raw wire number of the source; getSource converts it.
             */
            private int source_;
            /**
             * @return Whether the source field is set.
             */
            public boolean hasSource() {
                return ((this.bitField0_ & 0x00000004) != 0);
            }
            /**
             * @return The source.
             */
            public Source getSource() {
                // forNumber yields null only for numbers without a constant; in that case the
                // caller gets UNKNOWN instead of null.
                Source result = Source.forNumber(this.source_);
                return result == null ? Source.UNKNOWN : result;
            }

            /**
             * Cache for isInitialized: -1 means not computed, 1 means true, 0 means false.
             */
            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                // With no required fields there is nothing to check, so the first call records 1
                // and returns true.
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                                                throws IOException {
                // Writes only the fields whose bits are set, in field-number order, then the
                // unknown fields, which include enum numbers the parser did not recognise.
                if (((this.bitField0_ & 0x00000001) != 0)) {
                    // A negative int32 is written as a 10-byte varint, so negative values cost
                    // more bytes than small positive ones.
                    output.writeInt32(1, this.value_);
                }
                if (((this.bitField0_ & 0x00000002) != 0)) {
                    output.writeInt32(2, this.durationMilliseconds_);
                }
                if (((this.bitField0_ & 0x00000004) != 0)) {
                    output.writeEnum(3, this.source_);
                }
                getUnknownFields().writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // Uses the size cached in the inherited memoizedSize; -1 means not computed yet.
                // Caching is sound because no public method changes the fields.
                int size = this.memoizedSize;
                if (size != -1) return size;

                // Must add up exactly the pieces writeTo emits. For example, value 5, duration
                // 1000 and SPELL cost 2 + 3 + 2 = 7 bytes (one tag byte each, and 1000 needs a
                // two-byte varint).
                size = 0;
                if (((this.bitField0_ & 0x00000001) != 0)) {
                    size += CodedOutputStream
                                                            .computeInt32Size(1, this.value_);
                }
                if (((this.bitField0_ & 0x00000002) != 0)) {
                    size += CodedOutputStream
                                                            .computeInt32Size(2, this.durationMilliseconds_);
                }
                if (((this.bitField0_ & 0x00000004) != 0)) {
                    size += CodedOutputStream
                                                            .computeEnumSize(3, this.source_);
                }
                size += getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                // Identity shortcut before any field comparison.
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Effect)) {
                    // Objects that are not Effects are compared by the base class.
                    return super.equals(obj);
                }
                Effect other = (Effect) obj;

                // Presence must match first: a message with value set to 0 does not equal one with
                // value unset.
                if (hasValue() != other.hasValue()) return false;
                if (hasValue()) {
                    if (getValue()
                            != other.getValue()) return false;
                }
                if (hasDurationMilliseconds() != other.hasDurationMilliseconds()) return false;
                if (hasDurationMilliseconds()) {
                    if (getDurationMilliseconds()
                            != other.getDurationMilliseconds()) return false;
                }
                if (hasSource() != other.hasSource()) return false;
                if (hasSource()) {
                    // Compares raw numbers, so two messages with the same source number are equal
                    // without converting to the enum.
                    if (this.source_ != other.source_) return false;
                }
                // Unknown fields take part in equality, so two messages that differ only in
                // unrecognised data are not equal.
                if (!getUnknownFields().equals(other.getUnknownFields())) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // A cached hash of 0 counts as "not computed", so a hash that happens to be 0 is
                // recomputed on every call.
                if (this.memoizedHashCode != 0) return this.memoizedHashCode;
                // Mixes in the field number and then the value for each set field. With only value
                // = 5 set, the steps are: 41, then 19·41 + descriptorHash, then ·37 + 1, then ·53
                // + 5, then ·29 + unknownHash, with int overflow wrapping.
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasValue()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getValue();
                }
                if (hasDurationMilliseconds()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getDurationMilliseconds();
                }
                if (hasSource()) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + this.source_;
                }
                hash = (29 * hash) + getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public static Effect getDefaultInstance() {
                // Shared all-default instance returned to every caller.
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                // Through toBuilder, the default instance yields an empty builder.
                return DEFAULT_INSTANCE.toBuilder();
            }
            @Override
            public Builder toBuilder() {
                // The default instance has nothing to copy, so merging into a new builder is
                // skipped.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                // A builder created with a parent notifies that parent through onChanged whenever
                // it is modified.
                Builder builder = new Builder(parent);
                return builder;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public Parser<Effect> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable counterpart of Effect with its own presence bits using the same layout (1
             * value, 2 duration, 4 source). Each setter and clearer calls onChanged so that a
             * parent builder, if any, sees the change.
             */
            public static final class Builder extends
                    GeneratedMessageV3
                                                            .Builder<Builder> implements
                    MessageOrBuilder {
                private int bitField0_;
                private int value_;
                private int durationMilliseconds_;
                /**
                 * Starts at 0, the number for Source.UNKNOWN, and clearSource resets it to 0.
                 */
                private int source_ = 0;

                private Builder() {
                    // No-op for Effect, kept so both constructors share one initialisation path.
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    // Registers the parent so changes propagate to it.
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // Effect has no message fields, so there are no field builders to create.
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    // Same accessor table as the message, bound for the Effect and Builder
                    // classes.
                    return ConditionProto.effectFieldAccessorTable
                            .ensureFieldAccessorsInitialized(Effect.class, Builder.class);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ConditionProto.effectDescriptor;
                }

                @Override
                public Effect getDefaultInstanceForType() {
                    return Effect.getDefaultInstance();
                }

                @Override
                public Effect build() {
                    // Because Effect's isInitialized only ever records 1, this check does not
                    // throw for Effect.
                    Effect result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Effect buildPartial() {
                    // Copies each set field and its bit into a new message; unset int fields stay
                    // at their default of 0 in the result.
                    Effect result = new Effect(this);
                    int fromBitField0 = this.bitField0_;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 1) != 0) {
                        result.value_ = value_;
                        toBitField0 |= 1;
                    }
                    if ((fromBitField0 & 2) != 0) {
                        result.durationMilliseconds_ = durationMilliseconds_;
                        toBitField0 |= 2;
                    }
                    if ((fromBitField0 & 4) != 0) {
                        toBitField0 |= 4;
                    }
                    // Copied even when unset; this is harmless because an unset builder source is
                    // 0, the same as the message default.
                    result.source_ = source_;
                    result.bitField0_ = toBitField0;
                    // Tells the base builder that a message was produced from its current state.
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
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
                public Builder mergeFrom(Message other) {
                    // Uses the typed fast path for Effects; any other message goes through the
                    // base class's descriptor-driven merge.
                    if (other instanceof Effect) {
                        return mergeFrom((Effect) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(Effect other) {
                    // Merging the default instance changes nothing, so it returns early.
                    if (other == Effect.getDefaultInstance()) {
                        return this;
                    }
                    // Only fields set in other overwrite this builder. For example, a builder with
                    // value 3 merged with an Effect that has only duration 500 ends with value 3
                    // and duration 500.
                    if (other.hasValue()) {
                        setValue(other.getValue());
                    }
                    if (other.hasDurationMilliseconds()) {
                        setDurationMilliseconds(other.getDurationMilliseconds());
                    }
                    if (other.hasSource()) {
                        // getSource never returns null, so this setter's null check cannot fire
                        // here.
                        setSource(other.getSource());
                    }
                    // Unknown fields from other are combined with this builder's own.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Effect parsedMessage = null;
                    try {
                        // Parses a whole Effect and then merges it, rather than reading fields
                        // straight into the builder.
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error, the partially read message is retrieved; the finally
                        // block merges it before the unwrapped IOException propagates.
                        parsedMessage = (Effect) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public Builder setValue(int value) {
                    // Sets the presence bit, so even 0 counts as set and is written on the wire.
                    bitField0_ |= 1;
                    this.value_ = value;
                    onChanged();
                    return this;
                }

                public Builder setDurationMilliseconds(int value) {
                    // Sets the presence bit for duration; negative values are accepted.
                    bitField0_ |= 2;
                    this.durationMilliseconds_ = value;
                    onChanged();
                    return this;
                }

                public Builder setSource(Source value) {
                    // Null is rejected; only a real constant's number can be stored through this
                    // setter.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 4;
                    source_ = value.getNumber();
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public int getValue() {
                    // Builds a throwaway message on each call just to read one field; it returns 0
                    // when unset.
                    return buildPartial().getValue();
                }

                public Builder clearValue() {
                    // Clears the presence bit and resets the value, so the built message omits
                    // field 1.
                    bitField0_ = (bitField0_ & ~1);
                    value_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasValue() {
                    return (bitField0_ & 1) != 0;
                }

                public int getDurationMilliseconds() {
                    // Builds a throwaway message on each call; it returns 0 when unset.
                    return buildPartial().getDurationMilliseconds();
                }

                public Builder clearDurationMilliseconds() {
                    // Clears the presence bit and resets the duration.
                    bitField0_ = (bitField0_ & ~2);
                    durationMilliseconds_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasDurationMilliseconds() {
                    return (bitField0_ & 2) != 0;
                }

                public game.condition.ConditionProto.Condition2.Effect.Source getSource() {
                    // Builds a throwaway message; it returns UNKNOWN when unset.
                    return buildPartial().getSource();
                }

                public Builder clearSource() {
                    // Clears the presence bit and restores 0, the number for UNKNOWN.
                    bitField0_ = (bitField0_ & ~4);
                    source_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasSource() {
                    return (bitField0_ & 4) != 0;
                }
            }

            @Override
            public Effect getDefaultInstanceForType() {
                // Instance-side access to the shared default instance.
                return DEFAULT_INSTANCE;
            }
        }

        /**
         * @return The type, or {@code UNKNOWN} when the stored number has no constant.
         */
        public ConditionType getType() {
            // forValue behaves exactly like forNumber.
            ConditionType result = ConditionType.forValue(type_);
            return result == null ? ConditionType.UNKNOWN : result;
        }

        public boolean hasType() {
            // Reports presence of the type field only; the effect list has no presence bit.
            return (bitField0_ & 1) != 0;
        }

        public List<Effect> getValueList() {
            // Returned as stored, without a copy; lists reaching a message from the parse
            // constructor or a builder are wrapped as unmodifiable or come from
            // Collections.emptyList.
            return value_;
        }

        public int getValueCount() {
            // Number of effects; 0 for the default instance.
            return value_.size();
        }

        public Effect getValue(int index) {
            // A negative or too-large index throws IndexOutOfBoundsException from the list.
            return value_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Neither Condition2 nor Effect has required fields, so the nested effects are not
            // checked and the first call records true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The type is written only when marked present; an unrecognised number read during
            // parsing is re-emitted from the unknown fields instead.
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, type_);
            }
            // Each effect is written as its own length-delimited field 2 in list order; an empty
            // list writes nothing.
            for (int i = 0; i < value_.size(); i++) {
                output.writeMessage(2, value_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            // Must match writeTo piece by piece. For example, type BURNING (9) plus one 7-byte
            // Effect gives 2 + (1 tag + 1 length + 7) = 11 bytes.
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            for (int i = 0; i < value_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, value_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut before any field comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Condition2)) {
                // Objects that are not Condition2 instances are compared by the base class.
                return super.equals(obj);
            }
            Condition2 other = (Condition2) obj;

            if (hasType() != other.hasType()) return false;
            if (hasType()) {
                // Raw numbers are compared, and only when both sides have the type set.
                if (type_ != other.type_) return false;
            }
            // List equality is element by element and order matters: [a, b] does not equal [b, a].
            if (!getValueList().equals(other.getValueList())) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A cached 0 means "not computed", so a true hash of 0 is recomputed on each call.
            if (this.memoizedHashCode != 0) return this.memoizedHashCode;
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasType()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + type_;
            }
            // The list takes part in the hash only when non-empty, which matches equals, where two
            // empty lists are equal.
            if (getValueCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getValueList().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Condition2 getDefaultInstance() {
            // Shared instance with type 0 and no effects.
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Going through the default instance's toBuilder yields a fresh empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Nothing needs copying from the default instance, so the merge is skipped for it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent receives change notifications through onChanged.
            return new Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Condition2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Condition2> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 1 of bitField0_ marks the type as set. Bit 2 means value_ is this builder's own
         * ArrayList and may be changed in place; otherwise it may be shared with a message and
         * must be copied first.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                MessageOrBuilder {
            private int bitField0_;
            /**
             * Null until field-builder mode starts; once set, value_ is null and every list
             * operation must go through this field instead.
             */
            private RepeatedFieldBuilderV3<Effect, Effect.Builder, MessageOrBuilder> valueBuilder_;
            private int type_ = 0;
            /**
             * Starts as the shared empty list, which is never modified; the first add replaces it
             * with a copy.
             */
            private List<Effect> value_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library-wide flag is on, the builder switches to field-builder mode
                // immediately.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getValueFieldBuilder();
                }
            }

            // Copies a shared list before the first local change.
            private void ensureValueIsMutable() {
                // After this runs, bit 2 is set and value_ may be changed in place.
                if ((bitField0_ & 2) == 0) {
                    value_ = new ArrayList<>(value_);
                    bitField0_ |= 2;
                }
            }

            // Switches the effects over to a field builder; the plain list is no longer used afterwards.
            private RepeatedFieldBuilderV3<Effect, Effect.Builder, MessageOrBuilder> getValueFieldBuilder() {
                if (valueBuilder_ == null) {
                    // Passes whether the current list is owned, so the field builder knows whether
                    // it may change it or must copy it first, plus the parent and clean state for
                    // change notification.
                    valueBuilder_ = new RepeatedFieldBuilderV3<>(value_, (bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    value_ = null;
                }
                return valueBuilder_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConditionProto.conditionFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Condition2.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ConditionProto.conditionDescriptor;
            }

            @Override
            public Condition2 getDefaultInstanceForType() {
                return Condition2.getDefaultInstance();
            }

            @Override
            public Condition2 build() {
                // Because Condition2's isInitialized only ever records true, this check does not
                // throw here.
                Condition2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Condition2 buildPartial() {
                Condition2 result = new Condition2(this);
                int fromBitField0 = this.bitField0_;
                // Only bit 1 carries over to the message. Bit 2 is builder-only ownership
                // bookkeeping, and the result's list presence comes from its size.
                int toBitField0 = 1;
                if ((fromBitField0 & 1) == 0) {
                    toBitField0 = 0;
                }
                // Copied even when unset; an unset or cleared type is 0, the same as the message
                // default.
                result.type_ = type_;
                RepeatedFieldBuilderV3<Effect, Effect.Builder, MessageOrBuilder> valueBuilder = this.valueBuilder_;
                if (valueBuilder == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        // Freezes the owned list and drops ownership, so a later addValue copies
                        // it first. For example: addValue(a), build m1, addValue(b); m1 still
                        // holds only [a].
                        value_ = Collections.unmodifiableList(value_);
                        this.bitField0_ &= ~2;
                    }
                    result.value_ = value_;
                } else {
                    // In field-builder mode the list is produced by the repeated field builder.
                    result.value_ = valueBuilder.build();
                }
                result.bitField0_ = toBitField0;
                // Tells the base builder a message was produced.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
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
            public Builder mergeFrom(Message other) {
                // Typed fast path for Condition2; other messages take the descriptor-driven merge
                // of the base class.
                if (other instanceof Condition2) {
                    return mergeFrom((Condition2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Condition2 other) {
                // Merging the default instance changes nothing.
                if (other == Condition2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    // The type is copied only if other has it set; an unset type in other leaves
                    // this builder's type as it is.
                    setType(other.getType());
                }
                if (valueBuilder_ == null) {
                    if (!other.value_.isEmpty()) {
                        if (value_.isEmpty()) {
                            // With no effects of its own, the builder adopts other's list without
                            // copying and marks it not owned, so a later add copies it first.
                            value_ = other.value_;
                            bitField0_ &= ~2;
                        } else {
                            ensureValueIsMutable();
                            // Appends other's effects after the existing ones, copying first if
                            // the current list is shared.
                            value_.addAll(other.value_);
                        }
                        onChanged();
                    }
                } else if (!other.value_.isEmpty()) {
                    if (valueBuilder_.isEmpty()) {
                        // An empty field builder is discarded so other's list can be adopted
                        // directly. A new field builder is made only when the library flag forces
                        // field-builder mode.
                        valueBuilder_.dispose();
                        valueBuilder_ = null;
                        value_ = other.value_;
                        bitField0_ &= ~2;
                        valueBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getValueFieldBuilder() : null;
                    } else {
                        // Appends other's effects after those already held by the field builder.
                        valueBuilder_.addAllMessages(other.value_);
                    }
                }
                // Unknown fields from other are combined with this builder's own.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Condition2 parsedMessage = null;
                try {
                    // Parses a whole Condition2 and then merges it, so effects are appended to any
                    // already in this builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the unfinished message from the exception; finally merges whatever
                    // was read before the unwrapped IOException leaves.
                    parsedMessage = (Condition2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setType(ConditionType value) {
                // Null is rejected, so only a real constant's number can be stored.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public game.condition.ConditionProto.Condition2.ConditionType getType() {
                // Builds a message just to read the type, and as a side effect freezes an owned
                // effect list (see buildPartial).
                return buildPartial().getType();
            }

            public Builder clearType() {
                // Clears the presence bit and restores 0, so the built message omits field 1.
                bitField0_ = (bitField0_ & ~1);
                type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasType() {
                // Reports whether a type was set or merged in since the last clearType.
                return (bitField0_ & 1) != 0;
            }

            public java.util.List<game.condition.ConditionProto.Condition2.Effect> getValueList() {
                // Goes through buildPartial, so the returned list is frozen and the builder's next
                // addValue works on a fresh copy.
                return buildPartial().getValueList();
            }

            public game.condition.ConditionProto.Condition2.Effect getValue(int index) {
                // Builds a message to read one element; an out-of-range index throws from the
                // list.
                return buildPartial().getValue(index);
            }

            public int getValueCount() {
                // Builds a message just to count the effects.
                return buildPartial().getValueCount();
            }
            /**
             * Replaces the element at index; in plain-list mode an out-of-range index throws
             * IndexOutOfBoundsException from ArrayList.set.
             */
            public Builder setValue(int index, Effect value) {
                if (valueBuilder_ == null) {
                    // Null is rejected in plain-list mode before the list is touched.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies a shared list first so that a previously built message is not
                    // changed.
                    ensureValueIsMutable();
                    value_.set(index, value);
                    onChanged();
                } else {
                    valueBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends at the end; in plain-list mode null is rejected and a shared list is copied
             * before the change.
             */
            public Builder addValue(Effect value) {
                if (valueBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureValueIsMutable();
                    value_.add(value);
                    onChanged();
                } else {
                    valueBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder clearValue() {
                if (valueBuilder_ == null) {
                    // Returns to the shared empty list and drops ownership, so the next add starts
                    // a fresh copy.
                    value_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~2);
                    onChanged();
                } else {
                    // In field-builder mode the field builder empties itself; value_ stays null.
                    valueBuilder_.clear();
                }
                return this;
            }

            public Effect.Builder getValueBuilder(int index) {
                // Switches the builder into field-builder mode permanently, so afterwards every
                // list operation goes through valueBuilder_. An out-of-range index throws.
                return getValueFieldBuilder().getBuilder(index);
            }
        }
    }
}
