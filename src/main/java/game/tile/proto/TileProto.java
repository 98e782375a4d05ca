/*
 * Defines the Tile protocol buffer message, its builder TileBuilder and three nested enums, all
 * backed by one file descriptor that is built from a serialized schema and linked against four
 * imported file descriptors. Parsing goes from PARSER into a stream constructor that reads tags
 * one at a time, records each field's presence as a bit in bitField0 and keeps anything it cannot
 * place in an unknown-field set. Writing, sizing, equality and hashing read the same presence
 * bits, so a singular field counts only when its bit is set, while the two repeated int lists
 * count whenever they are non-empty. TileBuilder keeps its own wider bit layout and translates it
 * into the message layout in buildPartial. Reflective field access in both classes goes through
 * one shared accessor table that the static block creates and that is resolved lazily on first
 * use.
 */
package game.tile.proto;

import app.geometry.GameDescriptors;
import app.geometry2.BrushProto;
import app.text.SampleProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

public final class TileProto {
    /**
     * The schema is stored as a serialized descriptor and resolved at class initialisation against
     * the descriptors passed in the second array, which supply the nested message types that
     * several Tile fields refer to by name, such as Sample, Brush, TileProperties and Hint.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\037game/tile/proto/TileProto.proto\022\017game." +
            "tile.proto\032\"app/geometry/GameDescriptors" +
            ".proto\032\036app/geometry2/BrushProto.proto\032\"" +
            "game/tile/proto/MapHintProto.proto\032\032app/" +
            "text/SampleProto.proto\"\356\006\n\004Tile\022\n\n\002id\030\001 " +
            "\001(\005\022\036\n\004name\030\002 \001(\0132\020.app.text.Sample\022\030\n\020m" +
            "inimap_color_id\030\003 \001(\005\0224\n\010blocking\030\004 \001(\0162" +
            "\".game.tile.proto.Tile.BlockingType\022\033\n\023p" +
            "rojectile_blocking\030\005 \001(\010\022%\n\013description\030" +
            "\006 \001(\0132\020.app.text.Sample\022#\n\005light\030\007 \001(\0132\024" +
            ".app.geometry2.Brush\0220\n\nattributes\030\010 \001(\013" +
            "2\034.app.geometry.TileProperties\022\033\n\023enable" +
            "d_for_housing\030\t \001(\010\022+\n\014minimap_hint\030\n \001(" +
            "\0132\025.game.tile.proto.Hint\022;\n\016animation_ty" +
            "pe\030\013 \001(\0162#.game.tile.proto.Tile.Animatio" +
            "nType\022\033\n\023weather_hash_factor\030\014 \003(\005\022\033\n\023va" +
            "riant_hash_factor\030\r \003(\005\022D\n\023used_animatio" +
            "n_type\030\016 \001(\0162\'.game.tile.proto.Tile.Used" +
            "AnimationType\022\025\n\rused_sound_id\030\017 \001(\t\022(\n\n" +
            "used_light\030\020 \001(\0132\024.app.geometry2.Brush\022\"" +
            "\n\010category\030\021 \001(\0132\020.app.text.Sample\"L\n\014Bl" +
            "ockingType\022\022\n\016DOES_NOT_BLOCK\020\000\022\024\n\020BLOCKS" +
            "_CREATURES\020\001\022\022\n\016BLOCKS_PLAYERS\020\002\"+\n\rAnim" +
            "ationType\022\016\n\nCONTINUOUS\020\000\022\n\n\006RANDOM\020\001\"h\n" +
            "\021UsedAnimationType\022\033\n\027USED_ANIMATION_SEQ" +
            "UENCE\020\000\022\035\n\031USED_ANIMATION_CONTINUOUS\020\001\022\027" +
            "\n\023USED_ANIMATION_ONCE\020\002B\034\n\017game.tile.pro" +
            "toB\tTileProto"
        },
            new Descriptors.FileDescriptor[]{GameDescriptors.getDescriptor(), BrushProto.getDescriptor(), MapHintProto.getDescriptor(), SampleProto.getFileDescriptor()});
    /**
     * Tile is taken as message type 0 of the file; the three nested enum descriptors are later
     * reached from this descriptor by their own indexes, so both orders must match the schema.
     */
    private static final Descriptors.Descriptor tileDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Assigned once in the static block and shared by Tile and TileBuilder for every reflective
     * get, set, has and clear call made through the library's field API.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // Names are in field-number order, 1 through 17, and must stay aligned with the
        // descriptor's fields; the accessor table combines each name with prefixes such as get,
        // set, has and clear to find the matching methods on Tile and TileBuilder by reflection,
        // so renaming an accessor breaks reflective access.
        String[] fieldNames = {"Id", "Name", "MinimapColorId", "Blocking", "ProjectileBlocking", "Description", "Light", "Attributes", "EnabledForHousing", "MinimapHint", "AnimationType", "WeatherHashFactor", "VariantHashFactor", "UsedAnimationType", "UsedSoundId", "UsedLight", "Category" };
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tileDescriptor, fieldNames);
        // Touching each dependency's descriptor makes those classes finish their own static
        // initialisation together with this one.
        GameDescriptors.getDescriptor();
        BrushProto.getDescriptor();
        MapHintProto.getDescriptor();
        SampleProto.getFileDescriptor();
    }

    /**
     * The message and enum descriptors below are all derived from this file descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * After construction the message is not changed through its public API: each optional field
     * has a presence bit, values sit in plain fields, and the two repeated lists are frozen before
     * the object is handed out. Instances come from the stream constructor, from
     * TileBuilder.buildPartial through the builder constructor, or are the shared
     * DEFAULT_INSTANCE.
     */
    public static final class Tile extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        private int id;
        private SampleProto.Sample name;
        private int minimapColorId;
        /**
         * Enum fields keep the raw wire number rather than the constant; the getters map it back,
         * and equals and hashCode work on the number itself.
         */
        private int blocking;
        private boolean projectileBlocking;
        private SampleProto.Sample description;
        private BrushProto.Brush light;
        private GameDescriptors.TileProperties attributes;
        private boolean enabledForHousing;
        private MapHintProto.Hint minimapHint;
        private int animationType;
        /**
         * The repeated fields have no presence bit: an empty list means absent, and a list that
         * was filled is made immutable before the message becomes visible.
         */
        private Internal.IntList weatherHashFactors;
        private Internal.IntList variantHashFactors;
        private int usedAnimationType;
        /**
         * Holds either a String or the ByteString read from the wire; getUsedSoundId may replace
         * the bytes with the decoded String, and volatile makes that replacement visible to other
         * threads reading the same message.
         */
        private volatile Object usedSoundId;
        private BrushProto.Brush usedLight;
        private SampleProto.Sample category;
        /**
         * -1 means the check has not run yet and 1 means the message is initialised; this class
         * only ever assigns those two values.
         */
        private byte memoizedIsInitialized;
        /**
         * Built with the no-argument constructor, so every field is unset; getDefaultInstance
         * returns it and newBuilder starts from it, and merge code compares against it by identity
         * to skip work.
         */
        private static final Tile DEFAULT_INSTANCE = new Tile();
        /**
         * Presence bits in field-number order: 0x1 id, 0x2 name, 0x4 minimapColorId, 0x8 blocking,
         * 0x10 projectileBlocking, 0x20 description, 0x40 light, 0x80 attributes, 0x100
         * enabledForHousing, 0x200 minimapHint, 0x400 animationType, 0x800 usedAnimationType,
         * 0x1000 usedSoundId, 0x2000 usedLight and 0x4000 category; the repeated lists take no
         * bit.
         */
        private int bitField0;
        @Deprecated
        public static final Parser<Tile> PARSER = new com.google.protobuf.AbstractParser<Tile>() {
            @Override
            public Tile parsePartialFrom(final com.google.protobuf.CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Tile(input, extensionRegistry);
            }
        };

        /**
         * Sets the values an absent field must read as: enum numbers 0, the shared empty int lists
         * and an empty sound id. Used for the default instance and as the first step of parsing,
         * before any tag is read.
         */
        private Tile() {
            this.memoizedIsInitialized = -1;
            this.blocking = 0;
            this.animationType = 0;
            this.weatherHashFactors = emptyIntList();
            this.variantHashFactors = emptyIntList();
            this.usedAnimationType = 0;
            this.usedSoundId = "";
        }

        /**
         * Leaves the field values at their Java defaults; buildPartial fills the values and the
         * presence bits right after this returns.
         */
        private Tile(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Reads fields until the input ends or an end-group tag appears. Each case label is a wire
         * tag, the field number shifted left by three bits plus the wire type: field 2 as a
         * length-delimited message gives (2 << 3) | 2 = 18, and field 16 gives 128 + 2 = 130. A
         * null extension registry is rejected before anything is read, and on any error the fields
         * read so far travel with the exception as the unfinished message.
         */
        private Tile(final com.google.protobuf.CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local bits 0x800 and 0x1000 record that weatherHashFactors and variantHashFactors
            // were replaced by fresh mutable lists during this parse; they are separate from the
            // presence bits in bitField0, where the same values belong to other fields.
            int mutable_bitField0_ = 0;
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 once the input is exhausted, which ends the loop
                        // normally.
                        case 0: {
                            done = true;
                            break;
                        }
                        // Scalars that appear more than once simply keep the last value read,
                        // while the presence bit stays set.
                        case 8: {
                            this.bitField0 |= 0x1;
                            this.id = input.readInt32();
                            break;
                        }
                        // A message field that appears more than once is merged: the earlier value
                        // is turned into a builder and the newly read value merged into it, so the
                        // result combines both occurrences instead of keeping only the last one.
                        case 18: {
                            SampleProto.Sample.Builder subBuilder = null;
                            if ((this.bitField0 & 0x2) != 0x0) {
                                subBuilder = this.name.toBuilder();
                            }
                            this.name = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromSample(this.name);
                                this.name = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x2;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 0x4;
                            this.minimapColorId = input.readInt32();
                            break;
                        }
                        case 32: {
                            // A number outside 0..2 is not stored: it is kept as a varint under
                            // field 4 in the unknown fields and the presence bit stays clear, so
                            // for raw value 7 hasBlocking() is false, getBlocking() reads
                            // DOES_NOT_BLOCK, and the 7 is written back out with the unknown
                            // fields.
                            final int rawValue = input.readEnum();
                            final BlockingType value = BlockingType.fromNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x8;
                            this.blocking = rawValue;
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 0x10;
                            this.projectileBlocking = input.readBool();
                            break;
                        }
                        // Same merge-on-repeat handling as name, for field 6 with tag (6 << 3) | 2
                        // = 50.
                        case 50: {
                            SampleProto.Sample.Builder subBuilder2 = null;
                            if ((this.bitField0 & 0x20) != 0x0) {
                                subBuilder2 = this.description.toBuilder();
                            }
                            this.description = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFromSample(this.description);
                                this.description = subBuilder2.buildPartial();
                            }
                            this.bitField0 |= 0x20;
                            break;
                        }
                        case 58: {
                            BrushProto.Brush.Builder subBuilder3 = null;
                            if ((this.bitField0 & 0x40) != 0x0) {
                                subBuilder3 = this.light.toBuilder();
                            }
                            this.light = input.readMessage(BrushProto.Brush.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.light);
                                this.light = subBuilder3.buildPartial();
                            }
                            this.bitField0 |= 0x40;
                            break;
                        }
                        // Field 8 uses tag 66 and presence bit 0x80; a second occurrence is merged
                        // into the first.
                        case 66: {
                            GameDescriptors.TileProperties.Builder subBuilder4 = null;
                            if ((this.bitField0 & 0x80) != 0x0) {
                                subBuilder4 = this.attributes.toBuilder();
                            }
                            this.attributes = input.readMessage(GameDescriptors.TileProperties.PARSER, extensionRegistry);
                            if (subBuilder4 != null) {
                                subBuilder4.mergeFrom(this.attributes);
                                this.attributes = subBuilder4.buildPartial();
                            }
                            this.bitField0 |= 0x80;
                            break;
                        }
                        case 72: {
                            this.bitField0 |= 0x100;
                            this.enabledForHousing = input.readBool();
                            break;
                        }
                        case 82: {
                            MapHintProto.Hint.HintBuilder subBuilder5 = null;
                            if ((this.bitField0 & 0x200) != 0x0) {
                                subBuilder5 = this.minimapHint.toBuilder();
                            }
                            this.minimapHint = input.readMessage(MapHintProto.Hint.PARSER, extensionRegistry);
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFromMessage(this.minimapHint);
                                this.minimapHint = subBuilder5.buildPartial();
                            }
                            this.bitField0 |= 0x200;
                            break;
                        }
                        case 88: {
                            // Field 11 treats unknown numbers like field 4: the raw value goes to
                            // the unknown fields under 11 and animationType stays unset.
                            final int rawValue = input.readEnum();
                            final AnimationType value = AnimationType.fromNumber(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(11, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x400;
                            this.animationType = rawValue;
                            break;
                        }
                        // Unpacked repeated form, tag (12 << 3) | 0 = 96, one value per tag. The
                        // first value replaces the shared empty list with a new mutable list, and
                        // later values append to it in wire order.
                        case 96: {
                            if ((mutable_bitField0_ & 0x800) == 0x0) {
                                this.weatherHashFactors = newIntList();
                                mutable_bitField0_ |= 0x800;
                            }
                            this.weatherHashFactors.addInt(input.readInt32());
                            break;
                        }
                        // Tag 98 is field 12 with wire type 2, the packed form: a length prefix
                        // followed by back-to-back varints, which may be mixed freely with
                        // unpacked entries for the same field.
                        case 98: {
                            // packed encoding
                            final int length = input.readRawVarint32();
                            // pushLimit confines reads to the prefixed length so the loop stops
                            // exactly at the end of the block; popLimit then restores the outer
                            // limit.
                            final int limit = input.pushLimit(length);
                            // A zero-length block leaves the list untouched, so an empty packed
                            // entry does not allocate a list.
                            if ((mutable_bitField0_ & 0x800) == 0x0 && input.getBytesUntilLimit() > 0) {
                                this.weatherHashFactors = newIntList();
                                mutable_bitField0_ |= 0x800;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.weatherHashFactors.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Field 13 gets the same unpacked and packed handling as field 12, with
                        // tags 104 and 106 and local bit 0x1000.
                        case 104: {
                            if ((mutable_bitField0_ & 0x1000) == 0x0) {
                                this.variantHashFactors = newIntList();
                                mutable_bitField0_ |= 0x1000;
                            }
                            this.variantHashFactors.addInt(input.readInt32());
                            break;
                        }
                        case 106: {
                            // packed encoding
                            final int length = input.readRawVarint32();
                            final int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x1000) == 0x0 && input.getBytesUntilLimit() > 0) {
                                this.variantHashFactors = newIntList();
                                mutable_bitField0_ |= 0x1000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.variantHashFactors.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 112: {
                            // Unknown numbers for field 14 go to the unknown fields like the other
                            // enums; the presence bit 0x800 set here belongs to usedAnimationType
                            // in bitField0 and has nothing to do with the local list bit of the
                            // same value.
                            final int rawValue = input.readEnum();
                            final UsedAnimationType value2 = UsedAnimationType.fromNumber(rawValue);
                            if (value2 == null) {
                                unknownFields.mergeVarintField(14, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x800;
                            this.usedAnimationType = rawValue;
                            break;
                        }
                        case 122: {
                            // The value is kept as raw bytes, so invalid UTF-8 does not fail the
                            // parse; decoding waits until getUsedSoundId is called.
                            final com.google.protobuf.ByteString bs = input.readBytes();
                            this.bitField0 |= 0x1000;
                            this.usedSoundId = bs;
                            break;
                        }
                        case 130: {
                            // Field 16 uses tag 130, which is 128 + 2 and needs two bytes as a
                            // varint; a repeat is merged into the earlier Brush.
                            BrushProto.Brush.Builder subBuilder3 = null;
                            if ((this.bitField0 & 0x2000) != 0x0) {
                                subBuilder3 = this.usedLight.toBuilder();
                            }
                            this.usedLight = input.readMessage(BrushProto.Brush.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.usedLight);
                                this.usedLight = subBuilder3.buildPartial();
                            }
                            this.bitField0 |= 0x2000;
                            break;
                        }
                        case 138: {
                            // Field 17 uses tag 138 and presence bit 0x4000, with the same
                            // merge-on-repeat rule as name and description.
                            SampleProto.Sample.Builder subBuilder2 = null;
                            if ((this.bitField0 & 0x4000) != 0x0) {
                                subBuilder2 = this.category.toBuilder();
                            }
                            this.category = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFromSample(this.category);
                                this.category = subBuilder2.buildPartial();
                            }
                            this.bitField0 |= 0x4000;
                            break;
                        }
                        default: {
                            // parseUnknownField keeps the field in unknownFields and returns false
                            // only for an end-group tag, which stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Both failure paths attach this partly filled Tile to the exception, so callers
                // such as TileBuilder.mergeFrom can keep what was read; plain I/O errors are
                // wrapped first.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure so that lists replaced during the parse are
                // frozen and the unknown fields are built before the object escapes, whether as
                // the result or as the unfinished message.
                if ((mutable_bitField0_ & 0x800) != 0x0) {
                    this.weatherHashFactors.makeImmutable();
                }
                if ((mutable_bitField0_ & 0x1000) != 0x0) {
                    this.variantHashFactors.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * The enums reach their own descriptors from this one by index.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TileProto.tileDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Resolves the reflective accessors on first use; later calls return the same table
            // without further work.
            return TileProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Tile.class, TileBuilder.class);
        }

        /**
         * Reports presence, not value: an id explicitly set to 0 gives true, while an unset id
         * also reads as 0 from getId.
         */
        public boolean hasId() {
            return (this.bitField0 & 0x1) != 0x0;
        }

        public int getId() {
            return this.id;
        }

        public boolean hasName() {
            return (this.bitField0 & 0x2) != 0x0;
        }

        /**
         * Never returns null; an unset name yields the library's default Sample, so use hasName to
         * tell an absent name from an empty one.
         */
        public SampleProto.Sample getName() {
            return (this.name == null) ? SampleProto.Sample.getDefaultInstance() : this.name;
        }

        public boolean hasMinimapColorId() {
            return (this.bitField0 & 0x4) != 0x0;
        }

        public int getMinimapColorId() {
            return this.minimapColorId;
        }

        public boolean hasBlocking() {
            return (this.bitField0 & 0x8) != 0x0;
        }

        /**
         * Maps the stored number back to a constant; the fallback to DOES_NOT_BLOCK covers numbers
         * forNumber does not know, although parsing and setBlocking only ever store known numbers.
         */
        public BlockingType getBlocking() {
            final BlockingType result = BlockingType.fromNumber(this.blocking);
            return (result == null) ? BlockingType.DOES_NOT_BLOCK : result;
        }

        public boolean hasProjectileBlocking() {
            return (this.bitField0 & 0x10) != 0x0;
        }

        public boolean getProjectileBlocking() {
            return this.projectileBlocking;
        }

        public boolean hasDescription() {
            return (this.bitField0 & 0x20) != 0x0;
        }

        /**
         * Like getName, this substitutes the default instance for a missing value; the other
         * message getters below follow the same rule.
         */
        public SampleProto.Sample getDescription() {
            return (this.description == null) ? SampleProto.Sample.getDefaultInstance() : this.description;
        }

        public boolean hasLight() {
            return (this.bitField0 & 0x40) != 0x0;
        }

        public BrushProto.Brush getLight() {
            return (this.light == null) ? BrushProto.Brush.getDefaultInstance() : this.light;
        }

        public boolean hasAttributes() {
            return (this.bitField0 & 0x80) != 0x0;
        }

        public GameDescriptors.TileProperties getAttributes() {
            return (this.attributes == null) ? GameDescriptors.TileProperties.getDefaultInstance() : this.attributes;
        }

        public boolean hasEnabledForHousing() {
            return (this.bitField0 & 0x100) != 0x0;
        }

        public boolean getEnabledForHousing() {
            return this.enabledForHousing;
        }

        public boolean hasMinimapHint() {
            return (this.bitField0 & 0x200) != 0x0;
        }

        public MapHintProto.Hint getMinimapHint() {
            return (this.minimapHint == null) ? MapHintProto.Hint.getDefaultInstance() : this.minimapHint;
        }

        public boolean hasAnimationType() {
            return (this.bitField0 & 0x400) != 0x0;
        }

        /**
         * Falls back to CONTINUOUS, number 0, which is also what an unset field reads as.
         */
        public AnimationType getAnimationType() {
            final AnimationType result = AnimationType.fromNumber(this.animationType);
            return (result == null) ? AnimationType.CONTINUOUS : result;
        }

        /**
         * Returns the internal list itself; after construction it is either frozen or the shared
         * empty list, so it cannot be used to change this message.
         */
        public List<Integer> getWeatherHashFactorList() {
            return this.weatherHashFactors;
        }

        public int getWeatherHashFactorCount() {
            return this.weatherHashFactors.size();
        }

        public List<Integer> getVariantHashFactorList() {
            return this.variantHashFactors;
        }

        public int getVariantHashFactorCount() {
            return this.variantHashFactors.size();
        }

        /**
         * Message bit 0x800 corresponds to bit 0x2000 in TileBuilder.
         */
        public boolean hasUsedAnimationType() {
            return (this.bitField0 & 0x800) != 0x0;
        }

        public UsedAnimationType getUsedAnimationType() {
            final UsedAnimationType result = UsedAnimationType.fromNumber(this.usedAnimationType);
            return (result == null) ? UsedAnimationType.USED_ANIMATION_SEQUENCE : result;
        }

        public boolean hasUsedSoundId() {
            return (this.bitField0 & 0x1000) != 0x0;
        }

        /**
         * Returns the stored String directly when there is one; otherwise decodes the ByteString
         * kept by the parser. When the bytes are not valid UTF-8 nothing is stored back, so each
         * call decodes again and writeTo keeps emitting the original bytes.
         */
        public String getUsedSoundId() {
            final Object ref = this.usedSoundId;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            // cache the decoded string once the bytes are known to be valid UTF-8
            if (bs.isValidUtf8()) {
                this.usedSoundId = s;
            }
            return s;
        }

        public boolean hasUsedLight() {
            return (this.bitField0 & 0x2000) != 0x0;
        }

        public BrushProto.Brush getUsedLight() {
            return (this.usedLight == null) ? BrushProto.Brush.getDefaultInstance() : this.usedLight;
        }

        public boolean hasCategory() {
            return (this.bitField0 & 0x4000) != 0x0;
        }

        public SampleProto.Sample getCategory() {
            return (this.category == null) ? SampleProto.Sample.getDefaultInstance() : this.category;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // Tile has nothing to check, so the first call records 1 and every later call returns
            // true from the cache.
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

        @Override
        public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, each only when its presence bit is set.
            // The repeated lists are written unpacked with one tag per element, and the unknown
            // fields, including enum numbers that parsing did not recognise, are appended last.
            if ((this.bitField0 & 0x1) != 0x0) {
                output.writeInt32(1, this.id);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                output.writeMessage(2, this.getName());
            }
            if ((this.bitField0 & 0x4) != 0x0) {
                output.writeInt32(3, this.minimapColorId);
            }
            if ((this.bitField0 & 0x8) != 0x0) {
                output.writeEnum(4, this.blocking);
            }
            if ((this.bitField0 & 0x10) != 0x0) {
                output.writeBool(5, this.projectileBlocking);
            }
            if ((this.bitField0 & 0x20) != 0x0) {
                output.writeMessage(6, this.getDescription());
            }
            if ((this.bitField0 & 0x40) != 0x0) {
                output.writeMessage(7, this.getLight());
            }
            if ((this.bitField0 & 0x80) != 0x0) {
                output.writeMessage(8, this.getAttributes());
            }
            if ((this.bitField0 & 0x100) != 0x0) {
                output.writeBool(9, this.enabledForHousing);
            }
            if ((this.bitField0 & 0x200) != 0x0) {
                output.writeMessage(10, this.getMinimapHint());
            }
            if ((this.bitField0 & 0x400) != 0x0) {
                output.writeEnum(11, this.animationType);
            }
            // An empty list writes nothing, so an absent repeated field and an empty one look the
            // same on the wire.
            for (int i = 0; i < this.weatherHashFactors.size(); ++i) {
                output.writeInt32(12, this.weatherHashFactors.getInt(i));
            }
            for (int i = 0; i < this.variantHashFactors.size(); ++i) {
                output.writeInt32(13, this.variantHashFactors.getInt(i));
            }
            if ((this.bitField0 & 0x800) != 0x0) {
                output.writeEnum(14, this.usedAnimationType);
            }
            if ((this.bitField0 & 0x1000) != 0x0) {
                writeString(output, 15, this.usedSoundId);
            }
            if ((this.bitField0 & 0x2000) != 0x0) {
                output.writeMessage(16, this.getUsedLight());
            }
            if ((this.bitField0 & 0x4000) != 0x0) {
                output.writeMessage(17, this.getCategory());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the library base class; the computed size is cached
            // because the fields of a constructed Tile do not change.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.id);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.getName());
            }
            if ((this.bitField0 & 0x4) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, this.minimapColorId);
            }
            if ((this.bitField0 & 0x8) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, this.blocking);
            }
            if ((this.bitField0 & 0x10) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, this.projectileBlocking);
            }
            if ((this.bitField0 & 0x20) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, this.getDescription());
            }
            if ((this.bitField0 & 0x40) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, this.getLight());
            }
            if ((this.bitField0 & 0x80) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, this.getAttributes());
            }
            if ((this.bitField0 & 0x100) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(9, this.enabledForHousing);
            }
            if ((this.bitField0 & 0x200) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, this.getMinimapHint());
            }
            if ((this.bitField0 & 0x400) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(11, this.animationType);
            }
            // The sizes of the two lists are summed without tags first and the tags are added per
            // element afterwards.
            int dataSize = 0;
            for (int i = 0; i < this.weatherHashFactors.size(); ++i) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(this.weatherHashFactors.getInt(i));
            }
            // Each unpacked element costs its varint length plus one tag byte, since tags 96 and
            // 104 fit in a single byte: for weather factors [1, 300] that is 1 + 2 data bytes plus
            // 2 tag bytes, 5 in total. A negative int32 takes 10 bytes as a varint, and the
            // one-byte tag count must keep matching the unpacked form used by writeTo.
            size = size + dataSize + 1 * this.getWeatherHashFactorList().size();
            dataSize = 0;
            for (int j = 0; j < this.variantHashFactors.size(); ++j) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(this.variantHashFactors.getInt(j));
            }
            size = size + dataSize + 1 * this.getVariantHashFactorList().size();
            if ((this.bitField0 & 0x800) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(14, this.usedAnimationType);
            }
            if ((this.bitField0 & 0x1000) != 0x0) {
                size += GeneratedMessageV3.computeStringSize(15, this.usedSoundId);
            }
            if ((this.bitField0 & 0x2000) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(16, this.getUsedLight());
            }
            if ((this.bitField0 & 0x4000) != 0x0) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, this.getCategory());
            }
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Compares presence first and each value only when present, so two Tiles that differ
            // only in a value whose bit is clear are equal. Enum fields compare raw numbers, the
            // lists compare element by element with no presence check, and unknown fields must
            // match as well. A non-Tile argument is left to the base class comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Tile)) {
                return super.equals(obj);
            }
            final Tile other = (Tile) obj;
            if (this.hasId() != other.hasId()) {
                return false;
            }
            if (this.hasId() && this.getId() != other.getId()) {
                return false;
            }
            if (this.hasName() != other.hasName()) {
                return false;
            }
            if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            }
            if (this.hasMinimapColorId() != other.hasMinimapColorId()) {
                return false;
            }
            if (this.hasMinimapColorId() && this.getMinimapColorId() != other.getMinimapColorId()) {
                return false;
            }
            if (this.hasBlocking() != other.hasBlocking()) {
                return false;
            }
            // Raw numbers are compared, so two Tiles holding the same known constant always agree
            // here.
            if (this.hasBlocking() && this.blocking != other.blocking) {
                return false;
            }
            if (this.hasProjectileBlocking() != other.hasProjectileBlocking()) {
                return false;
            }
            if (this.hasProjectileBlocking() && this.getProjectileBlocking() != other.getProjectileBlocking()) {
                return false;
            }
            if (this.hasDescription() != other.hasDescription()) {
                return false;
            }
            if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                return false;
            }
            if (this.hasLight() != other.hasLight()) {
                return false;
            }
            if (this.hasLight() && !this.getLight().equals(other.getLight())) {
                return false;
            }
            if (this.hasAttributes() != other.hasAttributes()) {
                return false;
            }
            if (this.hasAttributes() && !this.getAttributes().equals(other.getAttributes())) {
                return false;
            }
            if (this.hasEnabledForHousing() != other.hasEnabledForHousing()) {
                return false;
            }
            if (this.hasEnabledForHousing() && this.getEnabledForHousing() != other.getEnabledForHousing()) {
                return false;
            }
            if (this.hasMinimapHint() != other.hasMinimapHint()) {
                return false;
            }
            if (this.hasMinimapHint() && !this.getMinimapHint().equals(other.getMinimapHint())) {
                return false;
            }
            if (this.hasAnimationType() != other.hasAnimationType()) {
                return false;
            }
            if (this.hasAnimationType() && this.animationType != other.animationType) {
                return false;
            }
            // Lists are compared in order, so [1, 2] and [2, 1] make the messages unequal.
            if (!this.getWeatherHashFactorList().equals(other.getWeatherHashFactorList())) {
                return false;
            }
            if (!this.getVariantHashFactorList().equals(other.getVariantHashFactorList())) {
                return false;
            }
            if (this.hasUsedAnimationType() != other.hasUsedAnimationType()) {
                return false;
            }
            if (this.hasUsedAnimationType() && this.usedAnimationType != other.usedAnimationType) {
                return false;
            }
            if (this.hasUsedSoundId() != other.hasUsedSoundId()) {
                return false;
            }
            if (this.hasUsedSoundId() && !this.getUsedSoundId().equals(other.getUsedSoundId())) {
                return false;
            }
            if (this.hasUsedLight() != other.hasUsedLight()) {
                return false;
            }
            if (this.hasUsedLight() && !this.getUsedLight().equals(other.getUsedLight())) {
                return false;
            }
            if (this.hasCategory() != other.hasCategory()) {
                return false;
            }
            if (this.hasCategory() && !this.getCategory().equals(other.getCategory())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            // A cached value of 0 means not yet computed; a hash that really comes out as 0 is
            // simply computed again on each call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Each present field mixes in its number and then its value: with only id 5 set and h
            // the hash after the descriptor step, the id step gives 37h + 1 and then 53(37h + 1) +
            // 5, before the final 29-fold mix with the unknown fields. Only fields that equals
            // compares contribute, which keeps equal messages at equal hashes.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getId();
            }
            if (this.hasName()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
            }
            if (this.hasMinimapColorId()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getMinimapColorId();
            }
            if (this.hasBlocking()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.blocking;
            }
            if (this.hasProjectileBlocking()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashBoolean(this.getProjectileBlocking());
            }
            if (this.hasDescription()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getDescription().hashCode();
            }
            if (this.hasLight()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getLight().hashCode();
            }
            if (this.hasAttributes()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getAttributes().hashCode();
            }
            if (this.hasEnabledForHousing()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + Internal.hashBoolean(this.getEnabledForHousing());
            }
            if (this.hasMinimapHint()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getMinimapHint().hashCode();
            }
            if (this.hasAnimationType()) {
                hash = 37 * hash + 11;
                hash = 53 * hash + this.animationType;
            }
            // The lists contribute only when non-empty, matching equals, where an empty list
            // equals another empty list.
            if (this.getWeatherHashFactorCount() > 0) {
                hash = 37 * hash + 12;
                hash = 53 * hash + this.getWeatherHashFactorList().hashCode();
            }
            if (this.getVariantHashFactorCount() > 0) {
                hash = 37 * hash + 13;
                hash = 53 * hash + this.getVariantHashFactorList().hashCode();
            }
            if (this.hasUsedAnimationType()) {
                hash = 37 * hash + 14;
                hash = 53 * hash + this.usedAnimationType;
            }
            if (this.hasUsedSoundId()) {
                hash = 37 * hash + 15;
                hash = 53 * hash + this.getUsedSoundId().hashCode();
            }
            if (this.hasUsedLight()) {
                hash = 37 * hash + 16;
                hash = 53 * hash + this.getUsedLight().hashCode();
            }
            if (this.hasCategory()) {
                hash = 37 * hash + 17;
                hash = 53 * hash + this.getCategory().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }

        /**
         * Parses a whole byte array through PARSER; malformed or truncated data raises
         * InvalidProtocolBufferException.
         */
        public static Tile parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return Tile.PARSER.parseFrom(data);
        }

        @Override
        public TileBuilder newBuilderForType() {
            return newBuilder();
        }

        public static TileBuilder newBuilder() {
            // Starts from the default instance, which toBuilder turns into an empty TileBuilder
            // without a merge.
            return Tile.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public TileBuilder toBuilder() {
            // Copies this message's set fields into a new builder through mergeFrom; the default
            // instance skips the merge because it has nothing set.
            return (this == Tile.DEFAULT_INSTANCE) ? new TileBuilder() : new TileBuilder().mergeFrom(this);
        }

        @Override
        protected TileBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            // A builder made with a parent reports its changes to that parent, which is how a Tile
            // edited through an enclosing message's builder marks that builder as changed.
            return new TileBuilder(parent);
        }

        public static Tile getDefaultInstance() {
            return Tile.DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Tile> getParserForType() {
            return Tile.PARSER;
        }

        @Override
        public Tile getDefaultInstanceForType() {
            return Tile.DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of Tile. Each message-typed field lives either in a plain field or,
         * once a nested builder has been requested, inside a SingleFieldBuilderV3, and every
         * getter, setter, merge and clear branches on which form is active. buildPartial copies
         * the state into a new Tile and freezes the lists it hands over, so the same builder can
         * keep being edited after building.
         */
        public static final class TileBuilder extends GeneratedMessageV3.Builder<TileBuilder> implements MessageOrBuilder {
            // bits 0x800 and 0x1000 mark the hash factor lists as mutable copies;
            // the remaining field bits are shifted accordingly compared to Tile
            private int bitField0;
            private int id;
            private SampleProto.Sample name;
            /**
             * Once nameBuilder exists it owns the value and name is null; the same pairing holds
             * for the six other message fields below.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder;
            private int minimapColorId;
            /**
             * Enum fields hold wire numbers; 0 is both the unset value and the first constant of
             * each enum.
             */
            private int blocking = 0;
            private boolean projectileBlocking;
            private SampleProto.Sample description;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder;
            private BrushProto.Brush light;
            private SingleFieldBuilderV3<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> lightBuilder;
            private GameDescriptors.TileProperties attributes;
            private SingleFieldBuilderV3<GameDescriptors.TileProperties, GameDescriptors.TileProperties.Builder, MessageOrBuilder> attributesBuilder;
            private boolean enabledForHousing;
            private MapHintProto.Hint minimapHint;
            private SingleFieldBuilderV3<MapHintProto.Hint, MapHintProto.Hint.HintBuilder, MessageOrBuilder> minimapHintBuilder;
            private int animationType = 0;
            /**
             * Both lists start as the shared empty list and are copied into a private mutable list
             * only when first changed, tracked by bits 0x800 and 0x1000.
             */
            private Internal.IntList weatherHashFactors = Tile.emptyIntList();
            private Internal.IntList variantHashFactors = Tile.emptyIntList();
            private int usedAnimationType = 0;
            /**
             * Holds a String from setUsedSoundId or, after mergeFrom, whatever the source Tile
             * stored, which may be a ByteString.
             */
            private Object usedSoundId = "";
            private BrushProto.Brush usedLight;
            private SingleFieldBuilderV3<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> usedLightBuilder;
            private SampleProto.Sample category;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> categoryBuilder;

            private TileBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private TileBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, all seven field builders are
             * created at once; otherwise each appears only when its getter or getXBuilder asks for
             * it.
             */
            private void maybeForceBuilderInitialization() {
                if (Tile.alwaysUseFieldBuilders) {
                    this.getNameFieldBuilder();
                    this.getDescriptionFieldBuilder();
                    this.getLightFieldBuilder();
                    this.getAttributesFieldBuilder();
                    this.getMinimapHintFieldBuilder();
                    this.getUsedLightFieldBuilder();
                    this.getCategoryFieldBuilder();
                }
            }

            /**
             * Copy-on-write guard: the list may be shared with a built Tile or another message, so
             * the first change copies it and sets the bit, and later changes reuse that copy until
             * buildPartial freezes it and clears the bit again.
             */
            private void ensureVariantHashFactorsIsMutable() {
                if ((this.bitField0 & 0x1000) == 0x0) {
                    this.variantHashFactors = Tile.mutableCopy(this.variantHashFactors);
                    this.bitField0 |= 0x1000;
                }
            }

            /**
             * Same guard for the weather list, using bit 0x800.
             */
            private void ensureWeatherHashFactorsIsMutable() {
                if ((this.bitField0 & 0x800) == 0x0) {
                    this.weatherHashFactors = Tile.mutableCopy(this.weatherHashFactors);
                    this.bitField0 |= 0x800;
                }
            }

            /**
             * Creates the nested field builder from the current value, or the default instance if
             * unset, then nulls the plain field so that from now on only the field builder holds
             * the value.
             */
            private SingleFieldBuilderV3<GameDescriptors.TileProperties, GameDescriptors.TileProperties.Builder, MessageOrBuilder> getAttributesFieldBuilder() {
                if (this.attributesBuilder == null) {
                    this.attributesBuilder = new SingleFieldBuilderV3<>(this.getAttributes(), this.getParentForChildren(), this.isClean());
                    this.attributes = null;
                }
                return this.attributesBuilder;
            }

            /**
             * Same hand-over as getAttributesFieldBuilder, for category.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getCategoryFieldBuilder() {
                if (this.categoryBuilder == null) {
                    this.categoryBuilder = new SingleFieldBuilderV3<>(this.getCategory(), this.getParentForChildren(), this.isClean());
                    this.category = null;
                }
                return this.categoryBuilder;
            }

            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder == null) {
                    this.descriptionBuilder = new SingleFieldBuilderV3<>(this.getDescription(), this.getParentForChildren(), this.isClean());
                    this.description = null;
                }
                return this.descriptionBuilder;
            }

            private SingleFieldBuilderV3<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> getLightFieldBuilder() {
                if (this.lightBuilder == null) {
                    this.lightBuilder = new SingleFieldBuilderV3<>(this.getLight(), this.getParentForChildren(), this.isClean());
                    this.light = null;
                }
                return this.lightBuilder;
            }

            private SingleFieldBuilderV3<MapHintProto.Hint, MapHintProto.Hint.HintBuilder, MessageOrBuilder> getMinimapHintFieldBuilder() {
                if (this.minimapHintBuilder == null) {
                    this.minimapHintBuilder = new SingleFieldBuilderV3<>(this.getMinimapHint(), this.getParentForChildren(), this.isClean());
                    this.minimapHint = null;
                }
                return this.minimapHintBuilder;
            }

            /**
             * Same hand-over for name; after this, setName, mergeName and clearName all work
             * through nameBuilder.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder == null) {
                    this.nameBuilder = new SingleFieldBuilderV3<>(this.getName(), this.getParentForChildren(), this.isClean());
                    this.name = null;
                }
                return this.nameBuilder;
            }

            private SingleFieldBuilderV3<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> getUsedLightFieldBuilder() {
                if (this.usedLightBuilder == null) {
                    this.usedLightBuilder = new SingleFieldBuilderV3<>(this.getUsedLight(), this.getParentForChildren(), this.isClean());
                    this.usedLight = null;
                }
                return this.usedLightBuilder;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TileProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Tile.class, TileBuilder.class);
            }

            @Override
            public Tile build() {
                final Tile result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Tile buildPartial() {
                final Tile result = new Tile(this);
                // Builder bits map to message bits as follows: 0x1 through 0x400 stay the same,
                // 0x2000 becomes 0x800, 0x4000 becomes 0x1000, 0x8000 becomes 0x2000 and 0x10000
                // becomes 0x4000, while 0x800 and 0x1000 only track list mutability and are not
                // copied. For example builder bits 0x1 | 0x4000 become message bits 0x1 | 0x1000.
                final int fromBitField0 = this.bitField0;
                int toBitField0;
                if ((fromBitField0 & 0x1) != 0x0) {
                    result.id = this.id;
                    toBitField0 = 0x1;
                }
                else {
                    toBitField0 = 0;
                }
                if ((fromBitField0 & 0x2) != 0x0) {
                    // When a nested field builder exists it holds the current value and is built
                    // here; otherwise the plain field is copied as is.
                    if (this.nameBuilder == null) {
                        result.name = this.name;
                    }
                    else {
                        result.name = this.nameBuilder.build();
                    }
                    toBitField0 |= 0x2;
                }
                if ((fromBitField0 & 0x4) != 0x0) {
                    result.minimapColorId = this.minimapColorId;
                    toBitField0 |= 0x4;
                }
                if ((fromBitField0 & 0x8) != 0x0) {
                    toBitField0 |= 0x8;
                }
                // Copied whether or not the bit is set; an unset or cleared blocking field holds 0
                // here, so the built message reads the default.
                result.blocking = this.blocking;
                if ((fromBitField0 & 0x10) != 0x0) {
                    result.projectileBlocking = this.projectileBlocking;
                    toBitField0 |= 0x10;
                }
                if ((fromBitField0 & 0x20) != 0x0) {
                    if (this.descriptionBuilder == null) {
                        result.description = this.description;
                    }
                    else {
                        result.description = this.descriptionBuilder.build();
                    }
                    toBitField0 |= 0x20;
                }
                if ((fromBitField0 & 0x40) != 0x0) {
                    if (this.lightBuilder == null) {
                        result.light = this.light;
                    }
                    else {
                        result.light = this.lightBuilder.build();
                    }
                    toBitField0 |= 0x40;
                }
                if ((fromBitField0 & 0x80) != 0x0) {
                    if (this.attributesBuilder == null) {
                        result.attributes = this.attributes;
                    }
                    else {
                        result.attributes = this.attributesBuilder.build();
                    }
                    toBitField0 |= 0x80;
                }
                if ((fromBitField0 & 0x100) != 0x0) {
                    result.enabledForHousing = this.enabledForHousing;
                    toBitField0 |= 0x100;
                }
                if ((fromBitField0 & 0x200) != 0x0) {
                    if (this.minimapHintBuilder == null) {
                        result.minimapHint = this.minimapHint;
                    }
                    else {
                        result.minimapHint = this.minimapHintBuilder.build();
                    }
                    toBitField0 |= 0x200;
                }
                if ((fromBitField0 & 0x400) != 0x0) {
                    toBitField0 |= 0x400;
                }
                // Like blocking, the number is copied regardless of presence; the bit alone
                // decides whether it is written.
                result.animationType = this.animationType;
                // The list is frozen and handed to the result without copying, and the mutable bit
                // is cleared, so the next add or set in this builder makes a fresh copy instead of
                // changing the built message.
                if ((this.bitField0 & 0x800) != 0x0) {
                    this.weatherHashFactors.makeImmutable();
                    this.bitField0 &= 0xFFFFF7FF;
                }
                result.weatherHashFactors = this.weatherHashFactors;
                if ((this.bitField0 & 0x1000) != 0x0) {
                    this.variantHashFactors.makeImmutable();
                    this.bitField0 &= 0xFFFFEFFF;
                }
                result.variantHashFactors = this.variantHashFactors;
                if ((fromBitField0 & 0x2000) != 0x0) {
                    toBitField0 |= 0x800;
                }
                // Copied regardless of presence; builder bit 0x2000 alone decides whether the
                // message marks it set.
                result.usedAnimationType = this.usedAnimationType;
                if ((fromBitField0 & 0x4000) != 0x0) {
                    toBitField0 |= 0x1000;
                }
                // Copied regardless of presence; an unset id is the empty string, which
                // clearUsedSoundId also restores.
                result.usedSoundId = this.usedSoundId;
                if ((fromBitField0 & 0x8000) != 0x0) {
                    if (this.usedLightBuilder == null) {
                        result.usedLight = this.usedLight;
                    }
                    else {
                        result.usedLight = this.usedLightBuilder.build();
                    }
                    toBitField0 |= 0x2000;
                }
                if ((fromBitField0 & 0x10000) != 0x0) {
                    if (this.categoryBuilder == null) {
                        result.category = this.category;
                    }
                    else {
                        result.category = this.categoryBuilder.build();
                    }
                    toBitField0 |= 0x4000;
                }
                result.bitField0 = toBitField0;
                this.onBuilt();
                return result;
            }

            /**
             * Reads from the field builder when one exists, otherwise from the plain field, and
             * substitutes the default instance for null, so the result is never null; the six
             * getters below follow the same pattern.
             */
            public GameDescriptors.TileProperties getAttributes() {
                if (this.attributesBuilder == null) {
                    return (this.attributes == null) ? GameDescriptors.TileProperties.getDefaultInstance() : this.attributes;
                }
                return this.attributesBuilder.getMessage();
            }

            public SampleProto.Sample getCategory() {
                if (this.categoryBuilder == null) {
                    return (this.category == null) ? SampleProto.Sample.getDefaultInstance() : this.category;
                }
                return this.categoryBuilder.getMessage();
            }

            public SampleProto.Sample getDescription() {
                if (this.descriptionBuilder == null) {
                    return (this.description == null) ? SampleProto.Sample.getDefaultInstance() : this.description;
                }
                return this.descriptionBuilder.getMessage();
            }

            public BrushProto.Brush getLight() {
                if (this.lightBuilder == null) {
                    return (this.light == null) ? BrushProto.Brush.getDefaultInstance() : this.light;
                }
                return this.lightBuilder.getMessage();
            }

            public MapHintProto.Hint getMinimapHint() {
                if (this.minimapHintBuilder == null) {
                    return (this.minimapHint == null) ? MapHintProto.Hint.getDefaultInstance() : this.minimapHint;
                }
                return this.minimapHintBuilder.getMessage();
            }

            public SampleProto.Sample getName() {
                if (this.nameBuilder == null) {
                    return (this.name == null) ? SampleProto.Sample.getDefaultInstance() : this.name;
                }
                return this.nameBuilder.getMessage();
            }

            public BrushProto.Brush getUsedLight() {
                if (this.usedLightBuilder == null) {
                    return (this.usedLight == null) ? BrushProto.Brush.getDefaultInstance() : this.usedLight;
                }
                return this.usedLightBuilder.getMessage();
            }

            /**
             * Merges only when a non-default value is already present; otherwise the argument
             * simply replaces the field. With attributes unset, merging v stores v itself; with a
             * non-default a already set, the result is a copy of a with v merged over it. Either
             * path sets bit 0x80, so merging even an empty value marks the field present.
             */
            public TileBuilder mergeAttributes(final GameDescriptors.TileProperties value) {
                if (this.attributesBuilder == null) {
                    if ((this.bitField0 & 0x80) != 0x0 && this.attributes != null && this.attributes != GameDescriptors.TileProperties.getDefaultInstance()) {
                        this.attributes = GameDescriptors.TileProperties.newBuilder(this.attributes).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.attributes = value;
                    }
                    this.onChanged();
                }
                else {
                    this.attributesBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x80;
                return this;
            }

            /**
             * Same replace-or-merge rule as mergeAttributes, on builder bit 0x10000, which becomes
             * message bit 0x4000.
             */
            public TileBuilder mergeCategory(final SampleProto.Sample value) {
                if (this.categoryBuilder == null) {
                    if ((this.bitField0 & 0x10000) != 0x0 && this.category != null && this.category != SampleProto.Sample.getDefaultInstance()) {
                        this.category = SampleProto.Sample.newBuilder(this.category).mergeFromSample(value).buildPartial();
                    }
                    else {
                        this.category = value;
                    }
                    this.onChanged();
                }
                else {
                    this.categoryBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x10000;
                return this;
            }

            /**
             * Same replace-or-merge rule for description, on bit 0x20.
             */
            public TileBuilder mergeDescription(final SampleProto.Sample value) {
                if (this.descriptionBuilder == null) {
                    if ((this.bitField0 & 0x20) != 0x0 && this.description != null && this.description != SampleProto.Sample.getDefaultInstance()) {
                        this.description = SampleProto.Sample.newBuilder(this.description).mergeFromSample(value).buildPartial();
                    }
                    else {
                        this.description = value;
                    }
                    this.onChanged();
                }
                else {
                    this.descriptionBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x20;
                return this;
            }

            @Override
            public TileBuilder mergeFrom(final com.google.protobuf.CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Tile parsedMessage = null;
                try {
                    parsedMessage = Tile.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Tile) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public TileBuilder mergeFrom(final Message other) {
                // Tile arguments take the field-by-field path below; any other message type goes
                // through the library's descriptor-based merge.
                if (other instanceof Tile) {
                    return this.mergeFrom((Tile) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Set scalars and enums overwrite, set message fields merge through the mergeX
             * methods, repeated lists append and unknown fields are merged. The default instance
             * is recognised by identity and leaves the builder untouched.
             */
            public TileBuilder mergeFrom(final Tile other) {
                if (other == Tile.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    this.setId(other.getId());
                }
                if (other.hasName()) {
                    this.mergeName(other.getName());
                }
                if (other.hasMinimapColorId()) {
                    this.setMinimapColorId(other.getMinimapColorId());
                }
                if (other.hasBlocking()) {
                    this.setBlocking(other.getBlocking());
                }
                if (other.hasProjectileBlocking()) {
                    this.setProjectileBlocking(other.getProjectileBlocking());
                }
                if (other.hasDescription()) {
                    this.mergeDescription(other.getDescription());
                }
                if (other.hasLight()) {
                    this.mergeLight(other.getLight());
                }
                if (other.hasAttributes()) {
                    this.mergeAttributes(other.getAttributes());
                }
                if (other.hasEnabledForHousing()) {
                    this.setEnabledForHousing(other.getEnabledForHousing());
                }
                if (other.hasMinimapHint()) {
                    this.mergeMinimapHint(other.getMinimapHint());
                }
                if (other.hasAnimationType()) {
                    this.setAnimationType(other.getAnimationType());
                }
                // When this builder's list is empty it adopts the other message's frozen list
                // without copying and clears the mutable bit, so a later change copies it first;
                // otherwise the other elements are appended, so merging [3] into [1, 2] yields [1,
                // 2, 3].
                if (!other.weatherHashFactors.isEmpty()) {
                    if (this.weatherHashFactors.isEmpty()) {
                        this.weatherHashFactors = other.weatherHashFactors;
                        this.bitField0 &= 0xFFFFF7FF;
                    }
                    else {
                        this.ensureWeatherHashFactorsIsMutable();
                        this.weatherHashFactors.addAll(other.weatherHashFactors);
                    }
                    this.onChanged();
                }
                if (!other.variantHashFactors.isEmpty()) {
                    if (this.variantHashFactors.isEmpty()) {
                        this.variantHashFactors = other.variantHashFactors;
                        this.bitField0 &= 0xFFFFEFFF;
                    }
                    else {
                        this.ensureVariantHashFactorsIsMutable();
                        this.variantHashFactors.addAll(other.variantHashFactors);
                    }
                    this.onChanged();
                }
                if (other.hasUsedAnimationType()) {
                    this.setUsedAnimationType(other.getUsedAnimationType());
                }
                // The stored object is copied as is, String or ByteString, and 0x4000 is the
                // builder's presence bit for usedSoundId.
                if (other.hasUsedSoundId()) {
                    this.bitField0 |= 0x4000;
                    this.usedSoundId = other.usedSoundId;
                    this.onChanged();
                }
                if (other.hasUsedLight()) {
                    this.mergeUsedLight(other.getUsedLight());
                }
                if (other.hasCategory()) {
                    this.mergeCategory(other.getCategory());
                }
                // Unknown fields from the other message, such as unrecognised enum numbers, are
                // merged so they survive a rebuild.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * Same replace-or-merge rule as mergeAttributes, on builder bit 0x40.
             */
            public TileBuilder mergeLight(final BrushProto.Brush value) {
                if (this.lightBuilder == null) {
                    if ((this.bitField0 & 0x40) != 0x0 && this.light != null && this.light != BrushProto.Brush.getDefaultInstance()) {
                        this.light = BrushProto.Brush.newBuilder(this.light).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.light = value;
                    }
                    this.onChanged();
                }
                else {
                    this.lightBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x40;
                return this;
            }

            /**
             * Same replace-or-merge rule, on builder bit 0x200.
             */
            public TileBuilder mergeMinimapHint(final MapHintProto.Hint value) {
                if (this.minimapHintBuilder == null) {
                    if ((this.bitField0 & 0x200) != 0x0 && this.minimapHint != null && this.minimapHint != MapHintProto.Hint.getDefaultInstance()) {
                        this.minimapHint = MapHintProto.Hint.newBuilder(this.minimapHint).mergeFromMessage(value).buildPartial();
                    }
                    else {
                        this.minimapHint = value;
                    }
                    this.onChanged();
                }
                else {
                    this.minimapHintBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x200;
                return this;
            }

            /**
             * Same replace-or-merge rule, on builder bit 0x2; mergeFrom uses this for a set name.
             */
            public TileBuilder mergeName(final SampleProto.Sample value) {
                if (this.nameBuilder == null) {
                    if ((this.bitField0 & 0x2) != 0x0 && this.name != null && this.name != SampleProto.Sample.getDefaultInstance()) {
                        this.name = SampleProto.Sample.newBuilder(this.name).mergeFromSample(value).buildPartial();
                    }
                    else {
                        this.name = value;
                    }
                    this.onChanged();
                }
                else {
                    this.nameBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x2;
                return this;
            }

            /**
             * Same replace-or-merge rule, on builder bit 0x8000, which buildPartial turns into
             * message bit 0x2000.
             */
            public TileBuilder mergeUsedLight(final BrushProto.Brush value) {
                if (this.usedLightBuilder == null) {
                    if ((this.bitField0 & 0x8000) != 0x0 && this.usedLight != null && this.usedLight != BrushProto.Brush.getDefaultInstance()) {
                        this.usedLight = BrushProto.Brush.newBuilder(this.usedLight).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.usedLight = value;
                    }
                    this.onChanged();
                }
                else {
                    this.usedLightBuilder.mergeFrom(value);
                }
                this.bitField0 |= 0x8000;
                return this;
            }

            /**
             * Stores the constant's wire number so buildPartial can copy a plain int; a null value
             * is rejected before any state changes.
             */
            public TileBuilder setAnimationType(final AnimationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x400;
                this.animationType = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * Stores the wire number of the constant, so only the numbers 0, 1 and 2 can reach the
             * built message through this path.
             */
            public TileBuilder setBlocking(final BlockingType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x8;
                this.blocking = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * Marks the field present even for false, so the value is written out and the has
             * method reports true.
             */
            public TileBuilder setEnabledForHousing(final boolean value) {
                this.bitField0 |= 0x100;
                this.enabledForHousing = value;
                this.onChanged();
                return this;
            }

            /**
             * Marks id present even for 0, so the value is written out and hasId reports true.
             */
            public TileBuilder setId(final int value) {
                this.bitField0 |= 0x1;
                this.id = value;
                this.onChanged();
                return this;
            }

            public TileBuilder setMinimapColorId(final int value) {
                this.bitField0 |= 0x4;
                this.minimapColorId = value;
                this.onChanged();
                return this;
            }

            public TileBuilder setProjectileBlocking(final boolean value) {
                this.bitField0 |= 0x10;
                this.projectileBlocking = value;
                this.onChanged();
                return this;
            }

            /**
             * Uses builder bit 0x2000, which buildPartial maps to message bit 0x800; null is
             * rejected before any state changes.
             */
            public TileBuilder setUsedAnimationType(final UsedAnimationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x2000;
                this.usedAnimationType = value.getNumber();
                this.onChanged();
                return this;
            }

            @Override
            public TileBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public TileBuilder clone() {
                return super.clone();
            }

            @Override
            public Tile getDefaultInstanceForType() {
                return Tile.getDefaultInstance();
            }


            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TileProto.tileDescriptor;
            }

            @Override
            public final TileBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public TileBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final TileBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Reads the value through a partial build; each such call also freezes both hash
             * factor lists, so the next add or set copies them again.
             */
            public int getId() {
                return buildPartial().getId();
            }

            /**
             * Clears both the bit and the value, so a later build neither writes id nor reports it
             * present.
             */
            public TileBuilder clearId() {
                bitField0 = (bitField0 & ~0x1);
                id = 0;
                onChanged();
                return this;
            }

            public boolean hasId() {
                return (bitField0 & 0x1) != 0;
            }

            /**
             * Answers through a partial build; buildPartial copies bit 0x2 across unchanged, so
             * the answer matches this builder's own bit.
             */
            public boolean hasName() {
                return buildPartial().hasName();
            }

            public int getMinimapColorId() {
                return buildPartial().getMinimapColorId();
            }

            public TileBuilder clearMinimapColorId() {
                bitField0 = (bitField0 & ~0x4);
                minimapColorId = 0;
                onChanged();
                return this;
            }

            public boolean hasMinimapColorId() {
                return (bitField0 & 0x4) != 0;
            }

            public game.tile.proto.TileProto.Tile.BlockingType getBlocking() {
                return buildPartial().getBlocking();
            }

            /**
             * Resets the number to 0 as well as the bit, so buildPartial, which copies the number
             * regardless of presence, hands over the default.
             */
            public TileBuilder clearBlocking() {
                bitField0 = (bitField0 & ~0x8);
                blocking = 0;
                onChanged();
                return this;
            }

            public boolean hasBlocking() {
                return (bitField0 & 0x8) != 0;
            }

            public boolean getProjectileBlocking() {
                return buildPartial().getProjectileBlocking();
            }

            public TileBuilder clearProjectileBlocking() {
                bitField0 = (bitField0 & ~0x10);
                projectileBlocking = false;
                onChanged();
                return this;
            }

            public boolean hasProjectileBlocking() {
                return (bitField0 & 0x10) != 0;
            }

            /**
             * Answers through a partial build, which carries bit 0x20 across unchanged; the other
             * has methods below that call buildPartial behave the same way for their own bits.
             */
            public boolean hasDescription() {
                return buildPartial().hasDescription();
            }

            public boolean hasLight() {
                return buildPartial().hasLight();
            }

            public boolean hasAttributes() {
                return buildPartial().hasAttributes();
            }

            public boolean getEnabledForHousing() {
                return buildPartial().getEnabledForHousing();
            }

            public TileBuilder clearEnabledForHousing() {
                bitField0 = (bitField0 & ~0x100);
                enabledForHousing = false;
                onChanged();
                return this;
            }

            public boolean hasEnabledForHousing() {
                return (bitField0 & 0x100) != 0;
            }

            public boolean hasMinimapHint() {
                return buildPartial().hasMinimapHint();
            }

            public game.tile.proto.TileProto.Tile.AnimationType getAnimationType() {
                return buildPartial().getAnimationType();
            }

            public TileBuilder clearAnimationType() {
                bitField0 = (bitField0 & ~0x400);
                animationType = 0;
                onChanged();
                return this;
            }

            public boolean hasAnimationType() {
                return (bitField0 & 0x400) != 0;
            }

            /**
             * Reads through a partial build, which maps builder bit 0x2000 to message bit 0x800
             * before the number is turned back into a constant.
             */
            public game.tile.proto.TileProto.Tile.UsedAnimationType getUsedAnimationType() {
                return buildPartial().getUsedAnimationType();
            }

            public TileBuilder clearUsedAnimationType() {
                bitField0 = (bitField0 & ~0x2000);
                usedAnimationType = 0;
                onChanged();
                return this;
            }

            public boolean hasUsedAnimationType() {
                return (bitField0 & 0x2000) != 0;
            }

            /**
             * Reads through a partial build; if mergeFrom copied a ByteString in, the decoded
             * String is stored only on the built message, so the builder keeps the bytes and
             * decodes them again on each call.
             */
            public java.lang.String getUsedSoundId() {
                return buildPartial().getUsedSoundId();
            }

            /**
             * Builder bit 0x4000 becomes message bit 0x1000 in buildPartial, so this reports the
             * builder's own presence for the sound id.
             */
            public boolean hasUsedSoundId() {
                return buildPartial().hasUsedSoundId();
            }

            public boolean hasUsedLight() {
                return buildPartial().hasUsedLight();
            }

            public boolean hasCategory() {
                return buildPartial().hasCategory();
            }

            /**
             * Re-encodes the decoded String as UTF-8, so stored bytes that were not valid UTF-8 do
             * not come back unchanged.
             */
            public com.google.protobuf.ByteString getUsedSoundIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(getUsedSoundId());
            }

            /**
             * Copies the list first if it is still shared, then replaces the element at index; the
             * index must lie within the current size.
             */
            public TileBuilder setWeatherHashFactor(int index, int value) {
                this.ensureWeatherHashFactorsIsMutable();
                this.weatherHashFactors.setInt(index, value);
                this.onChanged();
                return this;
            }

            /**
             * Appends after making the list private to this builder; elements keep insertion order
             * and duplicates are kept.
             */
            public TileBuilder addWeatherHashFactor(int value) {
                this.ensureWeatherHashFactorsIsMutable();
                this.weatherHashFactors.addInt(value);
                this.onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and drops the mutable bit, so the next add starts
             * from a fresh copy rather than the shared empty list.
             */
            public TileBuilder clearWeatherHashFactor() {
                this.weatherHashFactors = Tile.emptyIntList();
                this.bitField0 &= ~0x800;
                this.onChanged();
                return this;
            }

            /**
             * Same as setWeatherHashFactor, for the variant list on bit 0x1000.
             */
            public TileBuilder setVariantHashFactor(int index, int value) {
                this.ensureVariantHashFactorsIsMutable();
                this.variantHashFactors.setInt(index, value);
                this.onChanged();
                return this;
            }

            /**
             * Same as addWeatherHashFactor, for the variant list on bit 0x1000.
             */
            public TileBuilder addVariantHashFactor(int value) {
                this.ensureVariantHashFactorsIsMutable();
                this.variantHashFactors.addInt(value);
                this.onChanged();
                return this;
            }

            /**
             * Same as clearWeatherHashFactor, for the variant list.
             */
            public TileBuilder clearVariantHashFactor() {
                this.variantHashFactors = Tile.emptyIntList();
                this.bitField0 &= ~0x1000;
                this.onChanged();
                return this;
            }

            /**
             * Rejects null; an empty string still counts as set, so it is written with its tag and
             * hasUsedSoundId reports true.
             */
            public TileBuilder setUsedSoundId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x4000;
                this.usedSoundId = value;
                this.onChanged();
                return this;
            }

            /**
             * Decodes the bytes to a String before storing, so on this path the builder never
             * keeps the raw ByteString.
             */
            public TileBuilder setUsedSoundIdBytes(com.google.protobuf.ByteString value) {
                return setUsedSoundId(value.toStringUtf8());
            }

            /**
             * Restores the empty string as well as clearing bit 0x4000, since buildPartial copies
             * the value regardless of presence.
             */
            public TileBuilder clearUsedSoundId() {
                this.bitField0 &= ~0x4000;
                this.usedSoundId = "";
                this.onChanged();
                return this;
            }

            /**
             * With a field builder active the value goes through it instead of the plain field;
             * otherwise null is rejected. Either way bit 0x2 is set.
             */
            public TileBuilder setName(app.text.SampleProto.Sample value) {
                if (nameBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name = value;
                    onChanged();
                } else {
                    nameBuilder.setMessage(value);
                }
                bitField0 |= 0x2;
                return this;
            }

            /**
             * Resets the value in whichever form is active and clears bit 0x2, so a later build
             * leaves name unset.
             */
            public TileBuilder clearName() {
                if (nameBuilder == null) {
                    name = null;
                    onChanged();
                } else {
                    nameBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x2);
                return this;
            }

            /**
             * Marks name present before anything is edited, so even an untouched nested builder
             * makes the built Tile write an empty Sample for field 2; edits to the returned
             * builder show up in later builds.
             */
            public SampleProto.Sample.Builder getNameBuilder() {
                bitField0 |= 0x2;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            /**
             * Same two-form handling as setName, on bit 0x20.
             */
            public TileBuilder setDescription(app.text.SampleProto.Sample value) {
                if (descriptionBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    description = value;
                    onChanged();
                } else {
                    descriptionBuilder.setMessage(value);
                }
                bitField0 |= 0x20;
                return this;
            }

            public TileBuilder clearDescription() {
                if (descriptionBuilder == null) {
                    description = null;
                    onChanged();
                } else {
                    descriptionBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x20);
                return this;
            }

            /**
             * Marks description present immediately, like getNameBuilder, and switches the field
             * to its nested builder form.
             */
            public SampleProto.Sample.Builder getDescriptionBuilder() {
                bitField0 |= 0x20;
                onChanged();
                return getDescriptionFieldBuilder().getBuilder();
            }

            /**
             * Same two-form handling as setName, on bit 0x40.
             */
            public TileBuilder setLight(app.geometry2.BrushProto.Brush value) {
                if (lightBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    light = value;
                    onChanged();
                } else {
                    lightBuilder.setMessage(value);
                }
                bitField0 |= 0x40;
                return this;
            }

            public TileBuilder clearLight() {
                if (lightBuilder == null) {
                    light = null;
                    onChanged();
                } else {
                    lightBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x40);
                return this;
            }

            /**
             * Marks light present immediately and switches the field to its nested builder form.
             */
            public BrushProto.Brush.Builder getLightBuilder() {
                bitField0 |= 0x40;
                onChanged();
                return getLightFieldBuilder().getBuilder();
            }

            /**
             * Same two-form handling as setName, on bit 0x80.
             */
            public TileBuilder setAttributes(app.geometry.GameDescriptors.TileProperties value) {
                if (attributesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    attributes = value;
                    onChanged();
                } else {
                    attributesBuilder.setMessage(value);
                }
                bitField0 |= 0x80;
                return this;
            }

            public TileBuilder clearAttributes() {
                if (attributesBuilder == null) {
                    attributes = null;
                    onChanged();
                } else {
                    attributesBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x80);
                return this;
            }

            /**
             * Marks attributes present immediately and switches the field to its nested builder
             * form.
             */
            public GameDescriptors.TileProperties.Builder getAttributesBuilder() {
                bitField0 |= 0x80;
                onChanged();
                return getAttributesFieldBuilder().getBuilder();
            }

            /**
             * Same two-form handling as setName, on bit 0x200.
             */
            public TileBuilder setMinimapHint(game.tile.proto.MapHintProto.Hint value) {
                if (minimapHintBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    minimapHint = value;
                    onChanged();
                } else {
                    minimapHintBuilder.setMessage(value);
                }
                bitField0 |= 0x200;
                return this;
            }

            public TileBuilder clearMinimapHint() {
                if (minimapHintBuilder == null) {
                    minimapHint = null;
                    onChanged();
                } else {
                    minimapHintBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x200);
                return this;
            }

            public MapHintProto.Hint.HintBuilder getMinimapHintBuilder() {
                bitField0 |= 0x200;
                onChanged();
                return getMinimapHintFieldBuilder().getBuilder();
            }

            /**
             * Same two-form handling as setName, on builder bit 0x8000, which buildPartial turns
             * into message bit 0x2000.
             */
            public TileBuilder setUsedLight(app.geometry2.BrushProto.Brush value) {
                if (usedLightBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    usedLight = value;
                    onChanged();
                } else {
                    usedLightBuilder.setMessage(value);
                }
                bitField0 |= 0x8000;
                return this;
            }

            /**
             * Clears builder bit 0x8000, so the built message has usedLight unset and writes no
             * field 16.
             */
            public TileBuilder clearUsedLight() {
                if (usedLightBuilder == null) {
                    usedLight = null;
                    onChanged();
                } else {
                    usedLightBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x8000);
                return this;
            }

            public BrushProto.Brush.Builder getUsedLightBuilder() {
                bitField0 |= 0x8000;
                onChanged();
                return getUsedLightFieldBuilder().getBuilder();
            }

            /**
             * Same two-form handling as setName, on builder bit 0x10000, which becomes message bit
             * 0x4000.
             */
            public TileBuilder setCategory(app.text.SampleProto.Sample value) {
                if (categoryBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    category = value;
                    onChanged();
                } else {
                    categoryBuilder.setMessage(value);
                }
                bitField0 |= 0x10000;
                return this;
            }

            public TileBuilder clearCategory() {
                if (categoryBuilder == null) {
                    category = null;
                    onChanged();
                } else {
                    categoryBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x10000);
                return this;
            }

            /**
             * Marks category present immediately and switches the field to its nested builder
             * form.
             */
            public SampleProto.Sample.Builder getCategoryBuilder() {
                bitField0 |= 0x10000;
                onChanged();
                return getCategoryFieldBuilder().getBuilder();
            }

            /**
             * Each of these list readers runs a partial build and returns the frozen list now
             * shared by this builder and the built message.
             */
            public java.util.List<Integer> getWeatherHashFactorList() {
                return buildPartial().getWeatherHashFactorList();
            }

            /**
             * An index outside 0 to count - 1 makes the list lookup throw.
             */
            public int getWeatherHashFactor(int index) {
                return buildPartial().getWeatherHashFactor(index);
            }

            public int getWeatherHashFactorCount() {
                return buildPartial().getWeatherHashFactorCount();
            }

            public java.util.List<Integer> getVariantHashFactorList() {
                return buildPartial().getVariantHashFactorList();
            }

            public int getVariantHashFactor(int index) {
                return buildPartial().getVariantHashFactor(index);
            }

            public int getVariantHashFactorCount() {
                return buildPartial().getVariantHashFactorCount();
            }
        }

        /**
         * Wire numbers 0 to 2 match the declaration order, which getValueDescriptor relies on by
         * indexing the descriptor's values with ordinal().
         */
        public enum UsedAnimationType implements ProtocolMessageEnum {
            USED_ANIMATION_SEQUENCE(0),
            USED_ANIMATION_CONTINUOUS(1),
            USED_ANIMATION_ONCE(2);

            private static final Internal.EnumLiteMap<UsedAnimationType> internalValueMap = new Internal.EnumLiteMap<UsedAnimationType>() {
                    @Override
                    public UsedAnimationType findValueByNumber(final int number) {
                        return UsedAnimationType.forNumber(number);
                    }
                };
            private static final UsedAnimationType[] VALUES = values();
            private final int value;

            UsedAnimationType(final int value) {
                this.value = value;
            }

            /**
             * Returns null for numbers outside 0..2 instead of throwing; Tile's parser and getters
             * treat null as an unknown number.
             */
            public static UsedAnimationType forNumber(final int number) {
                switch (number) {
                    case 0:
                        return USED_ANIMATION_SEQUENCE;
                    case 1:
                        return USED_ANIMATION_CONTINUOUS;
                    case 2:
                        return USED_ANIMATION_ONCE;
                    default:
                        return null;
                }
            }

            /**
             * Looks the constant up by the number of the given value descriptor.
             */
            public static UsedAnimationType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                return forNumber(desc.getNumber());
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 2 among Tile's nested enums, after BlockingType at 0 and AnimationType at
                // 1; this order must match the descriptor.
                return (Descriptors.EnumDescriptor) Tile.getDescriptor().getEnumTypes().get(2);
            }

            @Deprecated
            public static UsedAnimationType fromNumber(final int number) {
                return forNumber(number);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Two values; an unset or unknown number reads as CONTINUOUS, number 0.
         */
        public enum AnimationType implements ProtocolMessageEnum {
            CONTINUOUS(0),
            RANDOM(1);

            private static final Internal.EnumLiteMap<AnimationType> internalValueMap = new Internal.EnumLiteMap<AnimationType>() {
                    @Override
                    public AnimationType findValueByNumber(final int number) {
                        return AnimationType.forNumber(number);
                    }
                };
            private static final AnimationType[] VALUES = values();
            private final int value;

            AnimationType(final int value) {
                this.value = value;
            }

            /**
             * Returns null for numbers other than 0 and 1, which the parser turns into an unknown
             * field under number 11.
             */
            public static AnimationType forNumber(final int number) {
                switch (number) {
                    case 0:
                        return CONTINUOUS;
                    case 1:
                        return RANDOM;
                    default:
                        return null;
                }
            }

            public static AnimationType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                return forNumber(desc.getNumber());
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 1 among Tile's nested enums; this must match the descriptor's order.
                return (Descriptors.EnumDescriptor) Tile.getDescriptor().getEnumTypes().get(1);
            }

            @Deprecated
            public static AnimationType fromNumber(final int number) {
                return forNumber(number);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Numbers 0 to 2 match declaration order, so ordinal() lines up with the descriptor's
         * values.
         */
        public enum BlockingType implements ProtocolMessageEnum {
            DOES_NOT_BLOCK(0),
            BLOCKS_CREATURES(1),
            BLOCKS_PLAYERS(2);

            private static final Internal.EnumLiteMap<BlockingType> internalValueMap = new Internal.EnumLiteMap<BlockingType>() {
                    @Override
                    public BlockingType findValueByNumber(final int number) {
                        return BlockingType.forNumber(number);
                    }
                };
            private static final BlockingType[] VALUES = values();
            private final int value;

            BlockingType(final int value) {
                this.value = value;
            }

            /**
             * Returns null for numbers outside 0..2, which the parser turns into an unknown field
             * under number 4.
             */
            public static BlockingType forNumber(final int number) {
                switch (number) {
                    case 0:
                        return DOES_NOT_BLOCK;
                    case 1:
                        return BLOCKS_CREATURES;
                    case 2:
                        return BLOCKS_PLAYERS;
                    default:
                        return null;
                }
            }

            public static BlockingType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                return forNumber(desc.getNumber());
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 0 among Tile's nested enums; this must match the descriptor's order.
                return (Descriptors.EnumDescriptor) Tile.getDescriptor().getEnumTypes().get(0);
            }

            @Deprecated
            public static BlockingType fromNumber(final int number) {
                return forNumber(number);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Encodes the decoded String again rather than returning the stored bytes, and the call
         * may also store the decoded String through getUsedSoundId.
         */
        public com.google.protobuf.ByteString getUsedSoundIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getUsedSoundId());
        }

        /**
         * Unboxes through the List view; an index outside 0 to count - 1 makes the list throw.
         */
        public int getWeatherHashFactor(int index) {
            return getWeatherHashFactorList().get(index);
        }

        public int getVariantHashFactor(int index) {
            return getVariantHashFactorList().get(index);
        }
    }
}
