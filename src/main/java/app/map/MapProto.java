/*
 * Four protocol-buffer message types live here as nested classes: Map, MapMusic, EventInfo and
 * House, each with an immutable message class and a mutable builder. All of them depend on one
 * static file descriptor that is built when the outer class loads. Data comes in two ways. Wire
 * bytes go through a type's PARSER into a private stream constructor that reads tag by tag and
 * freezes its lists. Alternatively, a builder's buildPartial copies its set fields into a new
 * message. Map holds lists of EventInfo, MapMusic and House, and it also uses message types from
 * three other descriptor files. Messages write themselves back with writeTo, whose byte count
 * getSerializedSize predicts and caches.
 */
package app.map;

import app.geometry.NavProto;
import app.text.SampleProto;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import game.tile.proto.MapHintProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the shared static descriptor state and the four message classes nested inside it; every
 * nested class reaches its descriptor and accessor table through the private static fields below.
 */
public final class MapProto {
    /**
     * Builds this file's descriptor from its serialized form. The already-built descriptors of the
     * three files it refers to are passed in, so that field types such as Sample, Position and
     * PositionTextList resolve during the build. Every other static field below reads from this
     * one, and static fields initialize in textual order, so it has to stay first.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\026app/map/MapProto.proto\022\007app.map\032\"game/" +
            "tile/proto/MapHintProto.proto\032\032app/text/" +
            "SampleProto.proto\032\033app/geometry/NavProto" +
            ".proto\"\242\002\n\003Map\022\027\n\017maximum_players\030\001 \001(\005\022" +
            "\036\n\004name\030\002 \001(\0132\020.app.text.Sample\022*\n\"addit" +
            "ional_premium_maximum_players\030\003 \001(\005\022\021\n\tm" +
            "ap_event\030\004 \001(\005\022\'\n\013event_infos\030\005 \003(\0132\022.ap" +
            "p.map.EventInfo\0221\n\006sounds\030\006 \003(\0132!.game.t" +
            "ile.proto.PositionTextList\022\036\n\006houses\030\007 \003" +
            "(\0132\016.app.map.House\022\'\n\014e_map_musics\030\010 \003(\013" +
            "2\021.app.map.MapMusic\"\214\001\n\010MapMusic\022\027\n\017pack" +
            "ed_position\030\001 \001(\005\022\r\n\005music\030\002 \003(\005\022\024\n\014batt" +
            "le_music\030\003 \001(\010\022\022\n\nunderwater\030\004 \001(\010\022\014\n\004mu" +
            "te\030\005 \001(\010\022 \n\030ambient_light_multiplier\030\006 \001" +
            "(\002\"\337\001\n\tEventInfo\022 \n\030event_price_kakele_c" +
            "oins\030\001 \001(\005\022\037\n\005title\030\002 \001(\0132\020.app.text.Sam" +
            "ple\022%\n\013description\030\003 \001(\0132\020.app.text.Samp" +
            "le\022!\n\007summary\030\004 \001(\0132\020.app.text.Sample\022\034\n" +
            "\024opt_out_notification\030\005 \001(\010\022\013\n\003ids\030\006 \003(\005" +
            "\022\032\n\022manually_triggered\030\007 \001(\010\"\252\001\n\005House\022\021" +
            "\n\tsize_tier\030\001 \001(\005\022\"\n\010position\030\002 \001(\0132\020.ap" +
            "p.text.Sample\022\030\n\020mailbox_position\030\003 \001(\005\022" +
            "&\n\006region\030\004 \003(\0132\026.app.geometry.Position\022" +
            "(\n\010location\030\005 \001(\0132\026.app.geometry.Positio" +
            "nB\023\n\007app.mapB\010MapProto"
        }, new Descriptors.FileDescriptor[]{MapHintProto.getDescriptor(), SampleProto.getFileDescriptor(), NavProto.getDescriptor()});
    /**
     * Takes the first message type of the file for Map. The indexes 0 to 3 used here and below
     * must follow the order of the message types in the serialized descriptor, or a class would
     * receive another type's descriptor. The call to getDescriptor() works only because
     * fileDescriptor is already assigned at this point.
     */
    private static final Descriptors.Descriptor mapDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Lists Map's fields in field-number order, using the camel-case names the reflective
     * accessors rely on. When the table is first initialized, the library looks up methods named
     * from these, such as getMaximumPlayers and hasMaximumPlayers. If an accessor is renamed
     * without changing its entry here, reflective calls such as getField and setField fail.
     */
    private static final GeneratedMessageV3.FieldAccessorTable mapFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mapDescriptor, new String[]{"MaximumPlayers", "Name", "AdditionalPremiumMaximumPlayers", "MapEvent", "EventInfos", "Sounds", "Houses", "EMapMusics" });
    private static final Descriptors.Descriptor mapMusicDescriptor = getDescriptor().getMessageTypes().get(1);
    /**
     * Same pairing for MapMusic at index 1: six names, matching its fields 1 to 6 in order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable mapMusicFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mapMusicDescriptor, new String[]{"PackedPosition", "Music", "BattleMusic", "Underwater", "Mute", "AmbientLightMultiplier" });
    private static final Descriptors.Descriptor eventInfoDescriptor = getDescriptor().getMessageTypes().get(2);
    /**
     * Same pairing for EventInfo at index 2: seven names for fields 1 to 7, in the order its
     * accessors are looked up.
     */
    private static final GeneratedMessageV3.FieldAccessorTable eventInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(eventInfoDescriptor, new String[]{"EventPriceKakeleCoins", "Title", "Description", "Summary", "OptOutNotification", "Ids", "ManuallyTriggered" });
    private static final Descriptors.Descriptor houseDescriptor = getDescriptor().getMessageTypes().get(3);
    /**
     * Same pairing for House at index 3: five names for fields 1 to 5.
     */
    private static final GeneratedMessageV3.FieldAccessorTable houseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(houseDescriptor, new String[]{"SizeTier", "Position", "MailboxPosition", "Region", "Location" });

    static {
        // Each dependency's descriptor getter is called only for its side effect. The returned
        // values are dropped; the calls make sure those outer classes have finished their static
        // initialization before any message here is used.
        MapHintProto.getDescriptor();
        SampleProto.getFileDescriptor();
        NavProto.getDescriptor();
    }

    /**
     * Immutable top-level message of this file. It has four optional singular fields tracked by
     * presence bits and four repeated message fields kept as lists. Instances come from PARSER,
     * from MapBuilder.buildPartial, or as DEFAULT_INSTANCE. Once those return, only the cached
     * size, hash and initialization flag change.
     */
    public static final class Map extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Presence bits for the singular fields: 1 for maximumPlayers_, 2 for name_, 4 for
         * additionalPremiumMaximumPlayers_ and 8 for mapEvent_. The repeated fields have no bit;
         * for them, present simply means non-empty.
         */
        private int bitField0_;
        private int maximumPlayers_;
        /**
         * Stays null when the name was never set on a built message. getName hides this by
         * returning the Sample default instance instead.
         */
        private SampleProto.Sample name_;
        private int additionalPremiumMaximumPlayers_;
        private int mapEvent_;
        /**
         * Starts as the shared empty list. During parsing it is replaced by a frozen ArrayList
         * only if at least one element arrives; a built message instead receives the builder's
         * frozen list.
         */
        private List<EventInfo> eventInfos_;
        private List<MapHintProto.PositionTextList> sounds_;
        private List<House> houses_;
        private List<MapMusic> eMapMusics_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means computed as true.
         */
        private byte memoizedIsInitialized;
        /**
         * Message with no field set. newBuilder starts from it, and toBuilder and mergeMap compare
         * against it by identity to skip work that would change nothing.
         */
        private static final Map DEFAULT_INSTANCE = new Map();
        @Deprecated
        public static final Parser<Map> PARSER = new AbstractParser<Map>() {
            @Override
            public Map parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Map(input, extensionRegistry);
            }
        };

        /**
         * Used only by buildPartial. The superclass constructor takes the builder's unknown
         * fields, and buildPartial then assigns every other field directly on the new object.
         */
        private Map(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Gives every list a non-null empty value, so getters, equals and writeTo work on a
         * message with nothing set. It serves DEFAULT_INSTANCE and is the first step of parsing.
         */
        private Map() {
            this.memoizedIsInitialized = -1;
            this.eventInfos_ = Collections.emptyList();
            this.sounds_ = Collections.emptyList();
            this.houses_ = Collections.emptyList();
            this.eMapMusics_ = Collections.emptyList();
        }

        /**
         * Reads one serialized Map, stopping at the end of the input or at an end-group tag.
         * mutable_bitField0_ is local to this parse and records which lists have been swapped for
         * a fresh ArrayList. It uses 16, 32, 64 and 128, the same values the builder uses for its
         * list ownership bits.
         */
        private Map(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            // A null registry is rejected before any byte is read, so this case never yields a
            // partial message.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects every field whose tag is not handled below, so writeTo can emit it again
            // unchanged and a round trip keeps fields this class has no accessor for.
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag packs the field number and wire type as number * 8 + type. Field 1
                        // as a varint is therefore 8, and field 5 as a length-delimited message is
                        // 5 * 8 + 2 = 42.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 once the input is exhausted, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            // Field 1 as a varint; the bit is set before the read, so an explicit
                            // 0 still counts as present.
                            case 8:
                                this.bitField0_ |= 1;
                                this.maximumPlayers_ = input.readInt32();
                                break;
                            // Field 2, wire type 2 (18 = 2 * 8 + 2). If the name occurs more than
                            // once in the input, the later copy is merged into the earlier one
                            // rather than replacing it, as the wire format requires for singular
                            // message fields. Bit 2 shows whether an earlier copy exists to merge
                            // into.
                            case 18:
                                SampleProto.Sample.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) != 0) {
                                    subBuilder = this.name_.toBuilder();
                                }
                                SampleProto.Sample sample = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                this.name_ = sample;
                                if (subBuilder != null) {
                                    subBuilder.mergeFromSample(sample);
                                    this.name_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                break;
                            // Field 3 as a varint: 24 = 3 * 8 + 0; a repeated occurrence simply
                            // overwrites the earlier value.
                            case 24:
                                this.bitField0_ |= 4;
                                this.additionalPremiumMaximumPlayers_ = input.readInt32();
                                break;
                            // Field 4 as a varint: 32 = 4 * 8 + 0, with the same last-one-wins
                            // rule.
                            case 32:
                                this.bitField0_ |= 8;
                                this.mapEvent_ = input.readInt32();
                                break;
                            // Field 5 holds one EventInfo per occurrence. The first occurrence
                            // swaps the shared empty list for a private ArrayList; without the bit
                            // check, each element would get a fresh list and the earlier elements
                            // would be lost.
                            case 42:
                                if ((mutable_bitField0_ & 16) == 0) {
                                    this.eventInfos_ = new ArrayList<>();
                                    mutable_bitField0_ |= 16;
                                }
                                this.eventInfos_.add(input.readMessage(EventInfo.PARSER, extensionRegistry));
                                break;
                            // Field 6 (50 = 6 * 8 + 2) is parsed with the PositionTextList parser
                            // from the other file and collected in the same way, under bit 32.
                            case 50:
                                if ((mutable_bitField0_ & 32) == 0) {
                                    this.sounds_ = new ArrayList<>();
                                    mutable_bitField0_ |= 32;
                                }
                                this.sounds_.add(input.readMessage(MapHintProto.PositionTextList.PARSER, extensionRegistry));
                                break;
                            // Field 7 (58 = 7 * 8 + 2), one House per occurrence, collected under
                            // bit 64.
                            case 58:
                                if ((mutable_bitField0_ & 64) == 0) {
                                    this.houses_ = new ArrayList<>();
                                    mutable_bitField0_ |= 64;
                                }
                                this.houses_.add(input.readMessage(House.PARSER, extensionRegistry));
                                break;
                            // Field 8 (66 = 8 * 8 + 2), one MapMusic per occurrence, collected
                            // under bit 128.
                            case 66:
                                if ((mutable_bitField0_ & 128) == 0) {
                                    this.eMapMusics_ = new ArrayList<>();
                                    mutable_bitField0_ |= 128;
                                }
                                this.eMapMusics_.add(input.readMessage(MapMusic.PARSER, extensionRegistry));
                                break;
                            // Any other tag goes to the unknown-field set. parseUnknownField
                            // returns false on an end-group tag, which also ends this message.
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 16) != 0) {
                        this.eventInfos_ = Collections.unmodifiableList(this.eventInfos_);
                    }
                    if ((mutable_bitField0_ & 32) != 0) {
                        this.sounds_ = Collections.unmodifiableList(this.sounds_);
                    }
                    if ((mutable_bitField0_ & 64) != 0) {
                        this.houses_ = Collections.unmodifiableList(this.houses_);
                    }
                    if ((mutable_bitField0_ & 128) != 0) {
                        this.eMapMusics_ = Collections.unmodifiableList(this.eMapMusics_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion applies the same freezing as the failure path, but only to lists
            // that were actually allocated; untouched lists stay the shared empty list.
            if ((mutable_bitField0_ & 16) != 0) {
                this.eventInfos_ = Collections.unmodifiableList(this.eventInfos_);
            }
            if ((mutable_bitField0_ & 32) != 0) {
                this.sounds_ = Collections.unmodifiableList(this.sounds_);
            }
            if ((mutable_bitField0_ & 64) != 0) {
                this.houses_ = Collections.unmodifiableList(this.houses_);
            }
            if ((mutable_bitField0_ & 128) != 0) {
                this.eMapMusics_ = Collections.unmodifiableList(this.eMapMusics_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Static descriptor for Map, read from the outer class's cached field rather than looked
         * up again.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return MapProto.mapDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MapProto.mapFieldAccessorTable.ensureFieldAccessorsInitialized(Map.class, MapBuilder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Presence test. A field set to 0 reports true while an unset field reports false, even
         * though getMaximumPlayers returns 0 in both cases.
         */
        public boolean hasMaximumPlayers() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getMaximumPlayers() {
            return this.maximumPlayers_;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Never returns null. An unset name yields the Sample default instance, so callers must
         * use hasName to tell the two apart.
         */
        public SampleProto.Sample getName() {
            return this.name_ == null ? SampleProto.Sample.getDefaultInstance() : this.name_;
        }

        /**
         * Same presence rule as hasMaximumPlayers, using bit 4.
         */
        public boolean hasAdditionalPremiumMaximumPlayers() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getAdditionalPremiumMaximumPlayers() {
            return this.additionalPremiumMaximumPlayers_;
        }

        /**
         * Same presence rule, using bit 8.
         */
        public boolean hasMapEvent() {
            return (this.bitField0_ & 8) != 0;
        }

        public int getMapEvent() {
            return this.mapEvent_;
        }

        /**
         * Returns the message's own list, which is unmodifiable in every case: the shared empty
         * list, a list frozen while parsing, or a list frozen by the builder.
         */
        public List<EventInfo> getEventInfosList() {
            return this.eventInfos_;
        }

        public int getEventInfosCount() {
            return this.eventInfos_.size();
        }

        public List<MapHintProto.PositionTextList> getSoundsList() {
            return this.sounds_;
        }

        public int getSoundsCount() {
            return this.sounds_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for any index outside 0 to getSoundsCount() - 1, as
         * List.get does.
         */
        public MapHintProto.PositionTextList getSounds(int i) {
            return this.sounds_.get(i);
        }

        public List<House> getHousesList() {
            return this.houses_;
        }

        public int getHousesCount() {
            return this.houses_.size();
        }

        public List<MapMusic> getEMapMusicsList() {
            return this.eMapMusics_;
        }

        public int getEMapMusicsCount() {
            return this.eMapMusics_.size();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.maximumPlayers_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(2, getName());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeInt32(3, this.additionalPremiumMaximumPlayers_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeInt32(4, this.mapEvent_);
            }
            for (int i = 0; i < this.eventInfos_.size(); i++) {
                output.writeMessage(5, this.eventInfos_.get(i));
            }
            for (int i2 = 0; i2 < this.sounds_.size(); i2++) {
                output.writeMessage(6, this.sounds_.get(i2));
            }
            for (int i3 = 0; i3 < this.houses_.size(); i3++) {
                output.writeMessage(7, this.houses_.get(i3));
            }
            for (int i4 = 0; i4 < this.eMapMusics_.size(); i4++) {
                output.writeMessage(8, this.eMapMusics_.get(i4));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.maximumPlayers_);
            }
            if ((this.bitField0_ & 2) != 0) {
                // A nested message costs its tag, a length varint and its body. A Sample whose own
                // size is 5 adds 1 + 1 + 5 = 7.
                size2 += CodedOutputStream.computeMessageSize(2, getName());
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, this.additionalPremiumMaximumPlayers_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += CodedOutputStream.computeInt32Size(4, this.mapEvent_);
            }
            // Each list element is sized with its own tag and length prefix, matching the
            // one-tag-per-element loop in writeTo.
            for (int i = 0; i < this.eventInfos_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(5, this.eventInfos_.get(i));
            }
            for (int i2 = 0; i2 < this.sounds_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(6, this.sounds_.get(i2));
            }
            for (int i3 = 0; i3 < this.houses_.size(); i3++) {
                size2 += CodedOutputStream.computeMessageSize(7, this.houses_.get(i3));
            }
            for (int i4 = 0; i4 < this.eMapMusics_.size(); i4++) {
                size2 += CodedOutputStream.computeMessageSize(8, this.eMapMusics_.get(i4));
            }
            // Unknown fields keep their original encoding, so their stored size is added
            // unchanged.
            int i5 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = i5;
            return i5;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Map)) {
                return super.equals(obj);
            }
            Map other = (Map) obj;
            if (hasMaximumPlayers() != other.hasMaximumPlayers()) {
                return false;
            }
            if ((hasMaximumPlayers() && getMaximumPlayers() != other.getMaximumPlayers()) || hasName() != other.hasName()) {
                return false;
            }
            if ((hasName() && !getName().equals(other.getName())) || hasAdditionalPremiumMaximumPlayers() != other.hasAdditionalPremiumMaximumPlayers()) {
                return false;
            }
            if ((hasAdditionalPremiumMaximumPlayers() && getAdditionalPremiumMaximumPlayers() != other.getAdditionalPremiumMaximumPlayers()) || hasMapEvent() != other.hasMapEvent()) {
                return false;
            }
            // The mapEvent check passes when the field is absent on this side or the values match;
            // the presence comparison just above has already made sure both sides agree on
            // presence.
            return (!hasMapEvent() || getMapEvent() == other.getMapEvent()) && getEventInfosList().equals(other.getEventInfosList()) && getSoundsList().equals(other.getSoundsList()) && getHousesList().equals(other.getHousesList()) && getEMapMusicsList().equals(other.getEMapMusicsList()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Adding the descriptor's hash makes the result depend on the message type as well as
            // on the field values.
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasMaximumPlayers()) {
                hash2 = (53 * ((37 * hash2) + 1)) + getMaximumPlayers();
            }
            if (hasName()) {
                hash2 = (53 * ((37 * hash2) + 2)) + getName().hashCode();
            }
            if (hasAdditionalPremiumMaximumPlayers()) {
                hash2 = (53 * ((37 * hash2) + 3)) + getAdditionalPremiumMaximumPlayers();
            }
            if (hasMapEvent()) {
                hash2 = (53 * ((37 * hash2) + 4)) + getMapEvent();
            }
            // Repeated fields contribute only when non-empty, which matches equals, where two
            // empty lists are equal.
            if (getEventInfosCount() > 0) {
                hash2 = (53 * ((37 * hash2) + 5)) + getEventInfosList().hashCode();
            }
            if (getSoundsCount() > 0) {
                hash2 = (53 * ((37 * hash2) + 6)) + getSoundsList().hashCode();
            }
            if (getHousesCount() > 0) {
                hash2 = (53 * ((37 * hash2) + 7)) + getHousesList().hashCode();
            }
            if (getEMapMusicsCount() > 0) {
                hash2 = (53 * ((37 * hash2) + 8)) + getEMapMusicsList().hashCode();
            }
            // Unknown fields enter last as 29 * h + their hash, so two messages that differ only
            // in unknown fields usually hash apart, in line with equals.
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        /**
         * Parses a complete byte array through PARSER. Malformed or truncated bytes raise
         * InvalidProtocolBufferException; because isInitialized always returns true, no
         * missing-field check can fail here.
         */
        public static Map parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public MapBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder with nothing set, obtained through the default instance's toBuilder.
         */
        public static MapBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public MapBuilder toBuilder() {
            // The default instance gets a bare builder with no merge. Any other message is copied
            // in with mergeMap, and its list sharing means no list is copied until the builder
            // changes it.
            return this == DEFAULT_INSTANCE ? new MapBuilder() : new MapBuilder().mergeMap(this);
        }

        @Override
        protected MapBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MapBuilder(parent);
        }

        /**
         * Mutable counterpart of Map. bitField0_ keeps presence bits 1, 2, 4 and 8 as in the
         * message. It adds 16, 32, 64 and 128, which mark that eventInfos_, sounds_, houses_ or
         * eMapMusics_ is a private ArrayList this builder may change in place. Each repeated field
         * lives either in its plain list or, once any accessor creates its RepeatedFieldBuilderV3,
         * in that field builder, with the plain list set to null.
         */
        public static final class MapBuilder extends GeneratedMessageV3.Builder<MapBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private int maximumPlayers_;
            private SampleProto.Sample name_;
            /**
             * When non-null, this owns the name value and name_ is null; getNameFieldBuilder
             * performs that hand-over exactly once.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder_;
            private int additionalPremiumMaximumPlayers_;
            private int mapEvent_;
            private List<EventInfo> eventInfos_;
            /**
             * Field-builder holder for eventInfos. While it is null, eventInfos_ is authoritative;
             * once it exists, eventInfos_ is null. The three holders below follow the same rule
             * for their lists.
             */
            private RepeatedFieldBuilderV3<EventInfo, EventInfo.EventInfoBuilder, MessageOrBuilder> eventInfosBuilder_;
            private List<MapHintProto.PositionTextList> sounds_;
            private RepeatedFieldBuilderV3<MapHintProto.PositionTextList, MapHintProto.PositionTextList.PositionTextListBuilder, MessageOrBuilder> soundsBuilder_;
            private List<House> houses_;
            private RepeatedFieldBuilderV3<House, House.HouseBuilder, MessageOrBuilder> housesBuilder_;
            private List<MapMusic> eMapMusics_;
            private RepeatedFieldBuilderV3<MapMusic, MapMusic.MapMusicBuilder, MessageOrBuilder> eMapMusicsBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MapProto.mapFieldAccessorTable.ensureFieldAccessorsInitialized(Map.class, MapBuilder.class);
            }

            /**
             * Starts with the shared empty lists and no ownership bits set, so the first in-place
             * change to a list makes a private copy.
             */
            private MapBuilder() {
                this.eventInfos_ = Collections.emptyList();
                this.sounds_ = Collections.emptyList();
                this.houses_ = Collections.emptyList();
                this.eMapMusics_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private MapBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.eventInfos_ = Collections.emptyList();
                this.sounds_ = Collections.emptyList();
                this.houses_ = Collections.emptyList();
                this.eMapMusics_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            /**
             * When the library-wide alwaysUseFieldBuilders flag is on, creates every field builder
             * at once so all later access goes through them. With the flag off, field builders
             * appear only on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getEventInfosFieldBuilder();
                    getSoundsFieldBuilder();
                    getHousesFieldBuilder();
                    getEMapMusicsFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MapProto.mapDescriptor;
            }

            @Override
            public Map getDefaultInstanceForType() {
                return Map.getDefaultInstance();
            }

            @Override
            public Map build() {
                Map result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Map buildPartial() {
                Map result = new Map(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.maximumPlayers_ = this.maximumPlayers_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    // The name comes from whichever holder is active: the plain field, or the
                    // field builder's built message.
                    if (this.nameBuilder_ == null) {
                        result.name_ = this.name_;
                    } else {
                        result.name_ = this.nameBuilder_.build();
                    }
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.additionalPremiumMaximumPlayers_ = this.additionalPremiumMaximumPlayers_;
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.mapEvent_ = this.mapEvent_;
                    to_bitField0_ |= 8;
                }
                // Example: after mergeMap appends to a non-empty eventInfos_, bit 16 is set. This
                // branch wraps the list, clears the bit and lets the result share it. A further
                // mergeMap append then calls ensureEventInfosIsMutable, which copies the list, so
                // the earlier result stays unchanged.
                if (this.eventInfosBuilder_ == null) {
                    if ((this.bitField0_ & 16) != 0) {
                        this.eventInfos_ = Collections.unmodifiableList(this.eventInfos_);
                        this.bitField0_ &= -17;
                    }
                    result.eventInfos_ = this.eventInfos_;
                } else {
                    // In field-builder mode the field builder produces the list, and the plain
                    // field is null.
                    result.eventInfos_ = this.eventInfosBuilder_.build();
                }
                // Same freeze-then-share step for sounds_, using ownership bit 32.
                if (this.soundsBuilder_ == null) {
                    if ((this.bitField0_ & 32) != 0) {
                        this.sounds_ = Collections.unmodifiableList(this.sounds_);
                        this.bitField0_ &= -33;
                    }
                    result.sounds_ = this.sounds_;
                } else {
                    result.sounds_ = this.soundsBuilder_.build();
                }
                // Same freeze-then-share step for houses_, using ownership bit 64.
                if (this.housesBuilder_ == null) {
                    if ((this.bitField0_ & 64) != 0) {
                        this.houses_ = Collections.unmodifiableList(this.houses_);
                        this.bitField0_ &= -65;
                    }
                    result.houses_ = this.houses_;
                } else {
                    result.houses_ = this.housesBuilder_.build();
                }
                // Same freeze-then-share step for eMapMusics_, using ownership bit 128.
                if (this.eMapMusicsBuilder_ == null) {
                    if ((this.bitField0_ & 128) != 0) {
                        this.eMapMusics_ = Collections.unmodifiableList(this.eMapMusics_);
                        this.bitField0_ &= -129;
                    }
                    result.eMapMusics_ = this.eMapMusics_;
                } else {
                    result.eMapMusics_ = this.eMapMusicsBuilder_.build();
                }
                // Only presence bits are stored in the message; the list ownership bits stay with
                // the builder.
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean, so the next change notifies any parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public MapBuilder clone() {
                return super.clone();
            }

            /**
             * These overrides only narrow the return type to MapBuilder for chaining; the work
             * happens in the superclass.
             */
            @Override
            public MapBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public MapBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public MapBuilder mergeFrom(Message other) {
                if (other instanceof Map) {
                    return mergeMap((Map) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges by the usual protocol-buffer rules: set scalars overwrite, a set name merges
             * field by field, lists append, and unknown fields merge. Merging the default instance
             * returns at once without calling onChanged.
             */
            public MapBuilder mergeMap(Map other) {
                if (other == Map.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMaximumPlayers()) {
                    setMaximumPlayers(other.getMaximumPlayers());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (other.hasAdditionalPremiumMaximumPlayers()) {
                    setAdditionalPremiumMaximumPlayers(other.getAdditionalPremiumMaximumPlayers());
                }
                if (other.hasMapEvent()) {
                    setMapEvent(other.getMapEvent());
                }
                // Plain-list mode. If this builder's list is empty, it takes the other message's
                // unmodifiable list without copying and clears bit 16, since it does not own that
                // list. Otherwise it takes ownership and appends, so [a] merged with [b, c] gives
                // [a, b, c].
                if (this.eventInfosBuilder_ == null) {
                    if (!other.eventInfos_.isEmpty()) {
                        if (this.eventInfos_.isEmpty()) {
                            this.eventInfos_ = other.eventInfos_;
                            this.bitField0_ &= -17;
                        } else {
                            ensureEventInfosIsMutable();
                            this.eventInfos_.addAll(other.eventInfos_);
                        }
                        onChanged();
                    }
                } else if (!other.eventInfos_.isEmpty()) {
                    if (this.eventInfosBuilder_.isEmpty()) {
                        this.eventInfosBuilder_.dispose();
                        this.eventInfosBuilder_ = null;
                        this.eventInfos_ = other.eventInfos_;
                        this.bitField0_ &= -17;
                        this.eventInfosBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getEventInfosFieldBuilder() : null;
                    } else {
                        this.eventInfosBuilder_.addAllMessages(other.eventInfos_);
                    }
                }
                // Same plan for sounds_, with ownership bit 32 and soundsBuilder_.
                if (this.soundsBuilder_ == null) {
                    if (!other.sounds_.isEmpty()) {
                        if (this.sounds_.isEmpty()) {
                            this.sounds_ = other.sounds_;
                            this.bitField0_ &= -33;
                        } else {
                            ensureSoundsIsMutable();
                            this.sounds_.addAll(other.sounds_);
                        }
                        onChanged();
                    }
                } else if (!other.sounds_.isEmpty()) {
                    if (this.soundsBuilder_.isEmpty()) {
                        this.soundsBuilder_.dispose();
                        this.soundsBuilder_ = null;
                        this.sounds_ = other.sounds_;
                        this.bitField0_ &= -33;
                        this.soundsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getSoundsFieldBuilder() : null;
                    } else {
                        this.soundsBuilder_.addAllMessages(other.sounds_);
                    }
                }
                // Same plan for houses_, with ownership bit 64 and housesBuilder_.
                if (this.housesBuilder_ == null) {
                    if (!other.houses_.isEmpty()) {
                        if (this.houses_.isEmpty()) {
                            this.houses_ = other.houses_;
                            this.bitField0_ &= -65;
                        } else {
                            ensureHousesIsMutable();
                            this.houses_.addAll(other.houses_);
                        }
                        onChanged();
                    }
                } else if (!other.houses_.isEmpty()) {
                    if (this.housesBuilder_.isEmpty()) {
                        this.housesBuilder_.dispose();
                        this.housesBuilder_ = null;
                        this.houses_ = other.houses_;
                        this.bitField0_ &= -65;
                        this.housesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getHousesFieldBuilder() : null;
                    } else {
                        this.housesBuilder_.addAllMessages(other.houses_);
                    }
                }
                // Same plan for eMapMusics_, with ownership bit 128 and eMapMusicsBuilder_.
                if (this.eMapMusicsBuilder_ == null) {
                    if (!other.eMapMusics_.isEmpty()) {
                        if (this.eMapMusics_.isEmpty()) {
                            this.eMapMusics_ = other.eMapMusics_;
                            this.bitField0_ &= -129;
                        } else {
                            ensureEMapMusicsIsMutable();
                            this.eMapMusics_.addAll(other.eMapMusics_);
                        }
                        onChanged();
                    }
                } else if (!other.eMapMusics_.isEmpty()) {
                    if (this.eMapMusicsBuilder_.isEmpty()) {
                        this.eMapMusicsBuilder_.dispose();
                        this.eMapMusicsBuilder_ = null;
                        this.eMapMusics_ = other.eMapMusics_;
                        this.bitField0_ &= -129;
                        this.eMapMusicsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getEMapMusicsFieldBuilder() : null;
                    } else {
                        this.eMapMusicsBuilder_.addAllMessages(other.eMapMusics_);
                    }
                }
                // Unknown fields merge last, and onChanged then notifies a parent even when only
                // unknown fields arrived.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public MapBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Map parsedMessage = null;
                Map parsedMessage2;
                try {
                    try {
                        parsedMessage2 = Map.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished message was attached by the stream constructor's catch
                        // blocks, so it holds every field read before the error.
                        parsedMessage = (Map) e.getUnfinishedMessage();
                        // unwrapIOException returns the original IOException when the protocol
                        // exception wrapped one, and the exception itself otherwise.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeMap(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeMap(parsedMessage2);
                }
                return this;
            }

            /**
             * Sets the presence bit and stores the value, so setting 0 still makes
             * hasMaximumPlayers true; onChanged notifies any parent builder.
             */
            public MapBuilder setMaximumPlayers(int value) {
                this.bitField0_ |= 1;
                this.maximumPlayers_ = value;
                onChanged();
                return this;
            }

            /**
             * Reads from whichever holder is active: the field builder if it was created,
             * otherwise the plain field, with the default instance standing in for null.
             */
            public SampleProto.Sample getName() {
                if (this.nameBuilder_ == null) {
                    return this.name_ == null ? SampleProto.Sample.getDefaultInstance() : this.name_;
                }
                return this.nameBuilder_.getMessage();
            }

            /**
             * Merges only into a real earlier value. If the name is unset, null or the default
             * instance, value replaces it outright, with no merged copy built. With a field
             * builder active, the field builder does the merge. Either way the name becomes
             * present.
             */
            public MapBuilder mergeName(SampleProto.Sample value) {
                if (this.nameBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0 && this.name_ != null && this.name_ != SampleProto.Sample.getDefaultInstance()) {
                        this.name_ = SampleProto.Sample.newBuilder(this.name_).mergeFromSample(value).buildPartial();
                    } else {
                        this.name_ = value;
                    }
                    onChanged();
                } else {
                    this.nameBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * On the first call, creates the field builder from the current name (or the default
             * instance) and clears name_, so the field builder is the only holder from then on.
             * This builder becomes the parent it notifies.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder_ == null) {
                    this.nameBuilder_ = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
                    this.name_ = null;
                }
                return this.nameBuilder_;
            }

            /**
             * Same set-bit-then-store pattern, using bit 4.
             */
            public MapBuilder setAdditionalPremiumMaximumPlayers(int value) {
                this.bitField0_ |= 4;
                this.additionalPremiumMaximumPlayers_ = value;
                onChanged();
                return this;
            }

            /**
             * Same set-bit-then-store pattern, using bit 8.
             */
            public MapBuilder setMapEvent(int value) {
                this.bitField0_ |= 8;
                this.mapEvent_ = value;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write. When bit 16 is clear, the list may be shared with a built message or
             * with another Map, so it is copied into a new ArrayList before any in-place change.
             */
            private void ensureEventInfosIsMutable() {
                if ((this.bitField0_ & 16) == 0) {
                    this.eventInfos_ = new ArrayList<>(this.eventInfos_);
                    this.bitField0_ |= 16;
                }
            }

            /**
             * Moves the plain list into a RepeatedFieldBuilderV3, telling it whether the list is
             * owned so it knows whether to copy before changing it. eventInfos_ is null
             * afterwards, and every later operation goes through the field builder.
             */
            private RepeatedFieldBuilderV3<EventInfo, EventInfo.EventInfoBuilder, MessageOrBuilder> getEventInfosFieldBuilder() {
                if (this.eventInfosBuilder_ == null) {
                    this.eventInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.eventInfos_, (this.bitField0_ & 16) != 0, getParentForChildren(), isClean());
                    this.eventInfos_ = null;
                }
                return this.eventInfosBuilder_;
            }

            /**
             * Same copy-on-write guard for sounds_, using bit 32.
             */
            private void ensureSoundsIsMutable() {
                if ((this.bitField0_ & 32) == 0) {
                    this.sounds_ = new ArrayList<>(this.sounds_);
                    this.bitField0_ |= 32;
                }
            }

            /**
             * Same hand-over into a field builder for sounds_, passing ownership bit 32.
             */
            private RepeatedFieldBuilderV3<MapHintProto.PositionTextList, MapHintProto.PositionTextList.PositionTextListBuilder, MessageOrBuilder> getSoundsFieldBuilder() {
                if (this.soundsBuilder_ == null) {
                    this.soundsBuilder_ = new RepeatedFieldBuilderV3<>(this.sounds_, (this.bitField0_ & 32) != 0, getParentForChildren(), isClean());
                    this.sounds_ = null;
                }
                return this.soundsBuilder_;
            }

            /**
             * Same copy-on-write guard for houses_, using bit 64.
             */
            private void ensureHousesIsMutable() {
                if ((this.bitField0_ & 64) == 0) {
                    this.houses_ = new ArrayList<>(this.houses_);
                    this.bitField0_ |= 64;
                }
            }

            /**
             * Same hand-over for houses_, passing ownership bit 64.
             */
            private RepeatedFieldBuilderV3<House, House.HouseBuilder, MessageOrBuilder> getHousesFieldBuilder() {
                if (this.housesBuilder_ == null) {
                    this.housesBuilder_ = new RepeatedFieldBuilderV3<>(this.houses_, (this.bitField0_ & 64) != 0, getParentForChildren(), isClean());
                    this.houses_ = null;
                }
                return this.housesBuilder_;
            }

            /**
             * Same copy-on-write guard for eMapMusics_, using bit 128.
             */
            private void ensureEMapMusicsIsMutable() {
                if ((this.bitField0_ & 128) == 0) {
                    this.eMapMusics_ = new ArrayList<>(this.eMapMusics_);
                    this.bitField0_ |= 128;
                }
            }

            /**
             * Same hand-over for eMapMusics_, passing ownership bit 128.
             */
            private RepeatedFieldBuilderV3<MapMusic, MapMusic.MapMusicBuilder, MessageOrBuilder> getEMapMusicsFieldBuilder() {
                if (this.eMapMusicsBuilder_ == null) {
                    this.eMapMusicsBuilder_ = new RepeatedFieldBuilderV3<>(this.eMapMusics_, (this.bitField0_ & 128) != 0, getParentForChildren(), isClean());
                    this.eMapMusics_ = null;
                }
                return this.eMapMusicsBuilder_;
            }

            @Override
            public final MapBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final MapBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Reads through a fresh buildPartial rather than the field itself. Each call therefore
             * freezes any owned plain list and clears its bit, so the next in-place list change in
             * this builder makes a new copy.
             */
            public int getMaximumPlayers() {
                return buildPartial().getMaximumPlayers();
            }

            /**
             * Clears bit 1 and resets the value to 0, so a later build omits the field and
             * hasMaximumPlayers reads false.
             */
            public MapBuilder clearMaximumPlayers() {
                bitField0_ = (bitField0_ & ~1);
                maximumPlayers_ = 0;
                onChanged();
                return this;
            }

            /**
             * Reads the bit directly, unlike the getter above, so no message is built.
             */
            public boolean hasMaximumPlayers() {
                return (bitField0_ & 1) != 0;
            }

            /**
             * Answers through buildPartial. Builder bit 2 carries over to message bit 2, so the
             * result matches the builder's own bit.
             */
            public boolean hasName() {
                return buildPartial().hasName();
            }

            public int getAdditionalPremiumMaximumPlayers() {
                return buildPartial().getAdditionalPremiumMaximumPlayers();
            }

            /**
             * Clears bit 4 and zeroes the value, so the field is left out of the next build.
             */
            public MapBuilder clearAdditionalPremiumMaximumPlayers() {
                bitField0_ = (bitField0_ & ~4);
                additionalPremiumMaximumPlayers_ = 0;
                onChanged();
                return this;
            }

            public boolean hasAdditionalPremiumMaximumPlayers() {
                return (bitField0_ & 4) != 0;
            }

            public int getMapEvent() {
                return buildPartial().getMapEvent();
            }

            /**
             * Clears bit 8 and zeroes the value.
             */
            public MapBuilder clearMapEvent() {
                bitField0_ = (bitField0_ & ~8);
                mapEvent_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMapEvent() {
                return (bitField0_ & 8) != 0;
            }

            /**
             * Each call builds a partial message and returns its unmodifiable list; changes must
             * go through setSounds, addSounds or clearSounds.
             */
            public java.util.List<game.tile.proto.MapHintProto.PositionTextList> getSoundsList() {
                return buildPartial().getSoundsList();
            }

            /**
             * Builds first, then indexes; out-of-range indexes throw as in Map.getSounds.
             */
            public game.tile.proto.MapHintProto.PositionTextList getSounds(int index) {
                return buildPartial().getSounds(index);
            }

            public int getSoundsCount() {
                return buildPartial().getSoundsCount();
            }

            /**
             * Without a field builder, null is rejected before anything changes; with one, the
             * value is handed to the field builder. Either path marks the name present.
             */
            public MapBuilder setName(app.text.SampleProto.Sample value) {
                if (nameBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name_ = value;
                    onChanged();
                } else {
                    nameBuilder_.setMessage(value);
                }
                bitField0_ |= 2;
                return this;
            }

            /**
             * Removes the value from whichever holder is active and clears bit 2, so the built
             * message has no name and getName returns the default instance.
             */
            public MapBuilder clearName() {
                if (nameBuilder_ == null) {
                    name_ = null;
                    onChanged();
                } else {
                    nameBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            /**
             * Marks the name present before handing out the nested builder, so a build reports
             * hasName true even if the caller never touches that builder. The first call also
             * switches the name to field-builder mode.
             */
            public SampleProto.Sample.Builder getNameBuilder() {
                bitField0_ |= 2;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            /**
             * Builds first and returns the message's frozen list, so callers cannot change the
             * builder through it.
             */
            public java.util.List<EventInfo> getEventInfosList() {
                return buildPartial().getEventInfosList();
            }

            public EventInfo getEventInfos(int index) {
                return buildPartial().getEventInfos(index);
            }

            public int getEventInfosCount() {
                return buildPartial().getEventInfosCount();
            }

            /**
             * Clears through the field builder, creating it if needed, so the list is always in
             * field-builder mode after this call.
             */
            public MapBuilder clearEventInfos() {
                getEventInfosFieldBuilder().clear();
                return this;
            }

            /**
             * Returns the nested builder for one element, whose edits appear in the next build;
             * this switches the list to field-builder mode.
             */
            public EventInfo.EventInfoBuilder getEventInfosBuilder(int index) {
                return getEventInfosFieldBuilder().getBuilder(index);
            }

            /**
             * Replaces one element through the field builder, which first takes over the list if
             * it was still a plain list.
             */
            public MapBuilder setSounds(int index, MapHintProto.PositionTextList value) {
                getSoundsFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends through the field builder; after this, mergeMap takes its field-builder
             * branch for sounds.
             */
            public MapBuilder addSounds(MapHintProto.PositionTextList value) {
                getSoundsFieldBuilder().addMessage(value);
                return this;
            }

            /**
             * Empties sounds through the field builder, leaving the list in field-builder mode.
             */
            public MapBuilder clearSounds() {
                getSoundsFieldBuilder().clear();
                return this;
            }

            /**
             * Hands out the nested builder for one sounds element, switching to field-builder
             * mode.
             */
            public MapHintProto.PositionTextList.PositionTextListBuilder getSoundsBuilder(int index) {
                return getSoundsFieldBuilder().getBuilder(index);
            }

            /**
             * Frozen list from a fresh partial build, as for the other list getters.
             */
            public java.util.List<House> getHousesList() {
                return buildPartial().getHousesList();
            }

            public House getHouses(int index) {
                return buildPartial().getHouses(index);
            }

            public int getHousesCount() {
                return buildPartial().getHousesCount();
            }

            /**
             * Empties houses through the field builder.
             */
            public MapBuilder clearHouses() {
                getHousesFieldBuilder().clear();
                return this;
            }

            /**
             * Hands out the nested builder for one house, switching houses to field-builder mode.
             */
            public House.HouseBuilder getHousesBuilder(int index) {
                return getHousesFieldBuilder().getBuilder(index);
            }

            /**
             * Frozen list from a fresh partial build.
             */
            public java.util.List<MapMusic> getEMapMusicsList() {
                return buildPartial().getEMapMusicsList();
            }

            public MapMusic getEMapMusics(int index) {
                return buildPartial().getEMapMusics(index);
            }

            public int getEMapMusicsCount() {
                return buildPartial().getEMapMusicsCount();
            }

            /**
             * Empties the music entries through their field builder.
             */
            public MapBuilder clearEMapMusics() {
                getEMapMusicsFieldBuilder().clear();
                return this;
            }

            /**
             * Hands out the nested builder for one MapMusic entry.
             */
            public MapMusic.MapMusicBuilder getEMapMusicsBuilder(int index) {
                return getEMapMusicsFieldBuilder().getBuilder(index);
            }

            /**
             * Replaces one EventInfo through the field builder, moving the list into field-builder
             * mode first if needed.
             */
            public MapBuilder setEventInfos(int index, EventInfo value) {
                getEventInfosFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends an EventInfo through the field builder; later merges then use the
             * field-builder branch.
             */
            public MapBuilder addEventInfos(EventInfo value) {
                getEventInfosFieldBuilder().addMessage(value);
                return this;
            }

            /**
             * Replaces one House through the field builder.
             */
            public MapBuilder setHouses(int index, House value) {
                getHousesFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends a House through the field builder.
             */
            public MapBuilder addHouses(House value) {
                getHousesFieldBuilder().addMessage(value);
                return this;
            }

            /**
             * Replaces one MapMusic through the field builder.
             */
            public MapBuilder setEMapMusics(int index, MapMusic value) {
                getEMapMusicsFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends a MapMusic through the field builder.
             */
            public MapBuilder addEMapMusics(MapMusic value) {
                getEMapMusicsFieldBuilder().addMessage(value);
                return this;
            }
        }

        /**
         * Returns PARSER, the single parser every Map shares.
         */
        @Override
        public Parser<Map> getParserForType() {
            return PARSER;
        }

        @Override
        public Map getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The shared empty instance; it is immutable, so it can be handed to any caller.
         */
        public static Map getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The index must lie in 0 to getEventInfosCount() - 1; otherwise List.get throws
         * IndexOutOfBoundsException.
         */
        public EventInfo getEventInfos(int index) {
            return getEventInfosList().get(index);
        }

        /**
         * Same bounds rule, against getHousesCount().
         */
        public House getHouses(int index) {
            return getHousesList().get(index);
        }

        /**
         * Same bounds rule, against getEMapMusicsCount().
         */
        public MapMusic getEMapMusics(int index) {
            return getEMapMusicsList().get(index);
        }
    }

    /**
     * Immutable message with five optional scalar fields tracked by presence bits and one repeated
     * int32 list, music_. Its builder numbers the bits differently and shifts them in
     * buildPartial.
     */
    public static final class MapMusic extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 packedPosition_, 2 battleMusic_, 4 underwater_, 8 mute_, 16
         * ambientLightMultiplier_. The music list has no bit.
         */
        private int bitField0_;
        private int packedPosition_;
        /**
         * A primitive int list that avoids one boxed Integer per element. It holds the shared
         * empty list until an element is parsed or built in.
         */
        private Internal.IntList music_;
        private boolean battleMusic_;
        private boolean underwater_;
        private boolean mute_;
        private float ambientLightMultiplier_;
        private byte memoizedIsInitialized;
        /**
         * Message with nothing set; toBuilder and mergeMapMusic compare against it by identity.
         */
        private static final MapMusic DEFAULT_INSTANCE = new MapMusic();
        @Deprecated
        public static final Parser<MapMusic> PARSER = new AbstractParser<MapMusic>() {
            @Override
            public MapMusic parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MapMusic(input, extensionRegistry);
            }
        };

        private MapMusic(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MapMusic() {
            this.memoizedIsInitialized = -1;
            this.music_ = GeneratedMessageV3.emptyIntList();
        }

        /**
         * Reads one MapMusic. The music list accepts both encodings of field 2: one varint per tag
         * (16), or a packed run (18). Bit 2 of mutable_bitField0_ records that a private list was
         * allocated.
         */
        private MapMusic(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1 as a varint (8); the bit goes on first, so an explicit 0
                            // still counts as present.
                            case 8:
                                this.bitField0_ |= 1;
                                this.packedPosition_ = input.readInt32();
                                break;
                            // Unpacked element: 16 = 2 * 8 + 0, one value per tag.
                            case 16:
                                if ((mutable_bitField0_ & 2) == 0) {
                                    this.music_ = GeneratedMessageV3.newIntList();
                                    mutable_bitField0_ |= 2;
                                }
                                this.music_.addInt(input.readInt32());
                                break;
                            // Packed run: a length varint, then varints until that many bytes are
                            // used up. pushLimit confines reads to the run and popLimit restores
                            // the outer limit. The list is allocated only if the run is non-empty,
                            // so an empty run leaves the shared empty list alone.
                            case 18:
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if ((mutable_bitField0_ & 2) == 0 && input.getBytesUntilLimit() > 0) {
                                    this.music_ = GeneratedMessageV3.newIntList();
                                    mutable_bitField0_ |= 2;
                                }
                                // Example: the run bytes 01 AC 02 have length 3 and yield the
                                // values 1 and 300, because 300 takes two varint bytes.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.music_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            // Fields 3 to 5 are booleans read as varints: tags 24, 32 and 40.
                            case 24:
                                this.bitField0_ |= 2;
                                this.battleMusic_ = input.readBool();
                                break;
                            case 32:
                                this.bitField0_ |= 4;
                                this.underwater_ = input.readBool();
                                break;
                            case 40:
                                this.bitField0_ |= 8;
                                this.mute_ = input.readBool();
                                break;
                            // Field 6 as a 32-bit fixed value, 53 = 6 * 8 + 5, read as a float.
                            case 53:
                                this.bitField0_ |= 16;
                                this.ambientLightMultiplier_ = input.readFloat();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the partly filled list before the exception carries this object out.
                    if ((mutable_bitField0_ & 2) != 0) {
                        this.music_.makeImmutable();
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezes the list only if this parse allocated it; otherwise it is still the shared
            // empty list.
            if ((mutable_bitField0_ & 2) != 0) {
                this.music_.makeImmutable();
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MapProto.mapMusicDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MapProto.mapMusicFieldAccessorTable.ensureFieldAccessorsInitialized(MapMusic.class, MapMusicBuilder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasPackedPosition() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getPackedPosition() {
            return this.packedPosition_;
        }

        /**
         * Returns the IntList through its List<Integer> view, so each get boxes an int.
         */
        public List<Integer> getMusicList() {
            return this.music_;
        }

        public int getMusicCount() {
            return this.music_.size();
        }

        public boolean hasBattleMusic() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean getBattleMusic() {
            return this.battleMusic_;
        }

        public boolean hasUnderwater() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean getUnderwater() {
            return this.underwater_;
        }

        public boolean hasMute() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean getMute() {
            return this.mute_;
        }

        public boolean hasAmbientLightMultiplier() {
            return (this.bitField0_ & 16) != 0;
        }

        public float getAmbientLightMultiplier() {
            return this.ambientLightMultiplier_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.packedPosition_);
            }
            for (int i = 0; i < this.music_.size(); i++) {
                output.writeInt32(2, this.music_.getInt(i));
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeBool(3, this.battleMusic_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeBool(4, this.underwater_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeBool(5, this.mute_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeFloat(6, this.ambientLightMultiplier_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.packedPosition_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.music_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.music_.getInt(i));
            }
            // one tag byte per unpacked element
            int size3 = size2 + dataSize + getMusicList().size() * 1;
            if ((this.bitField0_ & 2) != 0) {
                size3 += CodedOutputStream.computeBoolSize(3, this.battleMusic_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size3 += CodedOutputStream.computeBoolSize(4, this.underwater_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size3 += CodedOutputStream.computeBoolSize(5, this.mute_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size3 += CodedOutputStream.computeFloatSize(6, this.ambientLightMultiplier_);
            }
            int size4 = size3 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size4;
            return size4;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MapMusic)) {
                return super.equals(obj);
            }
            MapMusic other = (MapMusic) obj;
            if (hasPackedPosition() != other.hasPackedPosition()) {
                return false;
            }
            // The music list is compared whole in the same condition as the presence checks, so
            // order and length both matter.
            if ((hasPackedPosition() && getPackedPosition() != other.getPackedPosition()) || !getMusicList().equals(other.getMusicList()) || hasBattleMusic() != other.hasBattleMusic()) {
                return false;
            }
            if ((hasBattleMusic() && getBattleMusic() != other.getBattleMusic()) || hasUnderwater() != other.hasUnderwater()) {
                return false;
            }
            if ((hasUnderwater() && getUnderwater() != other.getUnderwater()) || hasMute() != other.hasMute()) {
                return false;
            }
            if ((hasMute() && getMute() != other.getMute()) || hasAmbientLightMultiplier() != other.hasAmbientLightMultiplier()) {
                return false;
            }
            return (!hasAmbientLightMultiplier() || Float.floatToIntBits(getAmbientLightMultiplier()) == Float.floatToIntBits(other.getAmbientLightMultiplier())) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasPackedPosition()) {
                hash2 = (53 * ((37 * hash2) + 1)) + getPackedPosition();
            }
            if (getMusicCount() > 0) {
                hash2 = (53 * ((37 * hash2) + 2)) + getMusicList().hashCode();
            }
            if (hasBattleMusic()) {
                hash2 = (53 * ((37 * hash2) + 3)) + Internal.hashBoolean(getBattleMusic());
            }
            if (hasUnderwater()) {
                hash2 = (53 * ((37 * hash2) + 4)) + Internal.hashBoolean(getUnderwater());
            }
            if (hasMute()) {
                hash2 = (53 * ((37 * hash2) + 5)) + Internal.hashBoolean(getMute());
            }
            if (hasAmbientLightMultiplier()) {
                hash2 = (53 * ((37 * hash2) + 6)) + Float.floatToIntBits(getAmbientLightMultiplier());
            }
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        public MapMusicBuilder newBuilderForType() {
            return newBuilder();
        }

        public static MapMusicBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public MapMusicBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MapMusicBuilder() : new MapMusicBuilder().mergeMapMusic(this);
        }

        @Override
        protected MapMusicBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MapMusicBuilder(parent);
        }

        /**
         * Builder bits differ from the message: 1 packedPosition, 2 music list owned, 4
         * battleMusic, 8 underwater, 16 mute, 32 ambientLightMultiplier. buildPartial maps 4, 8,
         * 16 and 32 to the message's 2, 4, 8 and 16, so changing either layout means changing that
         * mapping.
         */
        public static final class MapMusicBuilder extends GeneratedMessageV3.Builder<MapMusicBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private int packedPosition_;
            private Internal.IntList music_;
            private boolean battleMusic_;
            private boolean underwater_;
            private boolean mute_;
            private float ambientLightMultiplier_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MapProto.mapMusicFieldAccessorTable.ensureFieldAccessorsInitialized(MapMusic.class, MapMusicBuilder.class);
            }

            private MapMusicBuilder() {
                this.music_ = GeneratedMessageV3.emptyIntList();
                maybeForceBuilderInitialization();
            }

            private MapMusicBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.music_ = GeneratedMessageV3.emptyIntList();
                maybeForceBuilderInitialization();
            }

            /**
             * MapMusic has no message-typed fields, so there is nothing to create even when the
             * flag is on.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MapProto.mapMusicDescriptor;
            }

            @Override
            public MapMusic getDefaultInstanceForType() {
                return MapMusic.getDefaultInstance();
            }

            @Override
            public MapMusic build() {
                MapMusic result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public MapMusic buildPartial() {
                MapMusic result = new MapMusic(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.packedPosition_ = this.packedPosition_;
                    to_bitField0_ = 0 | 1;
                }
                // Freezes an owned music list with makeImmutable and clears bit 2 before sharing
                // it, so later builder changes copy first.
                if ((this.bitField0_ & 2) != 0) {
                    this.music_.makeImmutable();
                    this.bitField0_ &= -3;
                }
                result.music_ = this.music_;
                // Builder bit 4 becomes message bit 2.
                if ((from_bitField0_ & 4) != 0) {
                    result.battleMusic_ = this.battleMusic_;
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.underwater_ = this.underwater_;
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.mute_ = this.mute_;
                    to_bitField0_ |= 8;
                }
                // Builder bit 32 becomes message bit 16.
                if ((from_bitField0_ & 32) != 0) {
                    result.ambientLightMultiplier_ = this.ambientLightMultiplier_;
                    to_bitField0_ |= 16;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public MapMusicBuilder clone() {
                return super.clone();
            }

            @Override
            public MapMusicBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public MapMusicBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public MapMusicBuilder mergeFrom(Message other) {
                if (other instanceof MapMusic) {
                    return mergeMapMusic((MapMusic) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Same merge rules as Map: set scalars overwrite, music appends, and unknown fields
             * merge.
             */
            public MapMusicBuilder mergeMapMusic(MapMusic other) {
                if (other == MapMusic.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPackedPosition()) {
                    setPackedPosition(other.getPackedPosition());
                }
                if (!other.music_.isEmpty()) {
                    // When the local list is empty, takes the other message's immutable list
                    // without copying and marks it as not owned.
                    if (this.music_.isEmpty()) {
                        this.music_ = other.music_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureMusicIsMutable();
                        this.music_.addAll(other.music_);
                    }
                    onChanged();
                }
                if (other.hasBattleMusic()) {
                    setBattleMusic(other.getBattleMusic());
                }
                if (other.hasUnderwater()) {
                    setUnderwater(other.getUnderwater());
                }
                if (other.hasMute()) {
                    setMute(other.getMute());
                }
                if (other.hasAmbientLightMultiplier()) {
                    setAmbientLightMultiplier(other.getAmbientLightMultiplier());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public MapMusicBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MapMusic parsedMessage = null;
                MapMusic parsedMessage2;
                try {
                    try {
                        parsedMessage2 = MapMusic.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (MapMusic) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeMapMusic(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeMapMusic(parsedMessage2);
                }
                return this;
            }

            public MapMusicBuilder setPackedPosition(int value) {
                this.bitField0_ |= 1;
                this.packedPosition_ = value;
                onChanged();
                return this;
            }

            /**
             * mutableCopy returns a new mutable list holding the same ints; bit 2 then marks it
             * owned.
             */
            private void ensureMusicIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.music_ = GeneratedMessageV3.mutableCopy(this.music_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Uses builder bit 4, which buildPartial turns into message bit 2.
             */
            public MapMusicBuilder setBattleMusic(boolean value) {
                this.bitField0_ |= 4;
                this.battleMusic_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 8 maps to message bit 4.
             */
            public MapMusicBuilder setUnderwater(boolean value) {
                this.bitField0_ |= 8;
                this.underwater_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 16 maps to message bit 8.
             */
            public MapMusicBuilder setMute(boolean value) {
                this.bitField0_ |= 16;
                this.mute_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 32 maps to message bit 16. Any float, NaN included, is stored as given.
             */
            public MapMusicBuilder setAmbientLightMultiplier(float value) {
                this.bitField0_ |= 32;
                this.ambientLightMultiplier_ = value;
                onChanged();
                return this;
            }

            @Override
            public final MapMusicBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final MapMusicBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Reads through buildPartial, which also freezes an owned music list as a side effect.
             */
            public int getPackedPosition() {
                return buildPartial().getPackedPosition();
            }

            /**
             * Clears builder bit 1 and zeroes the value.
             */
            public MapMusicBuilder clearPackedPosition() {
                bitField0_ = (bitField0_ & ~1);
                packedPosition_ = 0;
                onChanged();
                return this;
            }

            public boolean hasPackedPosition() {
                return (bitField0_ & 1) != 0;
            }

            public boolean getBattleMusic() {
                return buildPartial().getBattleMusic();
            }

            /**
             * Clears builder bit 4, which is the battleMusic bit here, not message bit 2.
             */
            public MapMusicBuilder clearBattleMusic() {
                bitField0_ = (bitField0_ & ~4);
                battleMusic_ = false;
                onChanged();
                return this;
            }

            public boolean hasBattleMusic() {
                return (bitField0_ & 4) != 0;
            }

            public boolean getUnderwater() {
                return buildPartial().getUnderwater();
            }

            /**
             * Clears builder bit 8 for underwater.
             */
            public MapMusicBuilder clearUnderwater() {
                bitField0_ = (bitField0_ & ~8);
                underwater_ = false;
                onChanged();
                return this;
            }

            public boolean hasUnderwater() {
                return (bitField0_ & 8) != 0;
            }

            public boolean getMute() {
                return buildPartial().getMute();
            }

            /**
             * Clears builder bit 16 for mute.
             */
            public MapMusicBuilder clearMute() {
                bitField0_ = (bitField0_ & ~16);
                mute_ = false;
                onChanged();
                return this;
            }

            public boolean hasMute() {
                return (bitField0_ & 16) != 0;
            }

            public float getAmbientLightMultiplier() {
                return buildPartial().getAmbientLightMultiplier();
            }

            /**
             * Clears builder bit 32 and resets the float to 0.
             */
            public MapMusicBuilder clearAmbientLightMultiplier() {
                bitField0_ = (bitField0_ & ~32);
                ambientLightMultiplier_ = 0F;
                onChanged();
                return this;
            }

            public boolean hasAmbientLightMultiplier() {
                return (bitField0_ & 32) != 0;
            }

            public java.util.List<Integer> getMusicList() {
                return buildPartial().getMusicList();
            }

            public int getMusic(int index) {
                return buildPartial().getMusic(index);
            }

            public int getMusicCount() {
                return buildPartial().getMusicCount();
            }

            /**
             * Swaps in a fresh empty list instead of clearing in place, because the old list may
             * be shared with a built message.
             */
            public MapMusicBuilder clearMusic() {
                this.music_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ = (this.bitField0_ & ~2);
                this.onChanged();
                return this;
            }

            /**
             * Copies the list first if it is shared; the index must already exist in the list.
             */
            public MapMusicBuilder setMusic(int index, int value) {
                this.ensureMusicIsMutable();
                this.music_.setInt(index, value);
                this.onChanged();
                return this;
            }

            /**
             * Appends after the copy-on-write check, so a message built earlier keeps its shorter
             * list.
             */
            public MapMusicBuilder addMusic(int value) {
                this.ensureMusicIsMutable();
                this.music_.addInt(value);
                this.onChanged();
                return this;
            }
        }

        @Override
        public Parser<MapMusic> getParserForType() {
            return PARSER;
        }

        @Override
        public MapMusic getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static MapMusic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Unboxes the element at index; the bounds rule is that of List.get.
         */
        public int getMusic(int index) {
            return getMusicList().get(index);
        }
    }

    /**
     * Immutable message with an int32 field, three optional Sample messages, two booleans and a
     * repeated int32 list, ids_.
     */
    public static final class EventInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 for the price field, 2 title_, 4 description_, 8 summary_, 16
         * optOutNotification_ and 32 manuallyTriggered_. The ids_ list has no bit.
         */
        private int bitField0_;
        private int eventPriceKakeleCoins_;
        private SampleProto.Sample title_;
        private SampleProto.Sample description_;
        private SampleProto.Sample summary_;
        private boolean optOutNotification_;
        /**
         * Primitive list that stays the shared empty list until an id is parsed or built in.
         */
        private Internal.IntList ids_;
        private boolean manuallyTriggered_;
        private byte memoizedIsInitialized;
        private static final EventInfo DEFAULT_INSTANCE = new EventInfo();
        @Deprecated
        public static final Parser<EventInfo> PARSER = new AbstractParser<EventInfo>() {
            @Override
            public EventInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EventInfo(input, extensionRegistry);
            }
        };

        private EventInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private EventInfo() {
            this.memoizedIsInitialized = -1;
            this.ids_ = GeneratedMessageV3.emptyIntList();
        }

        /**
         * Reads one EventInfo. Fields 2, 3 and 4 are Sample messages that merge when repeated, and
         * field 6 accepts both packed and unpacked ints.
         */
        private EventInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.eventPriceKakeleCoins_ = input.readInt32();
                                break;
                            // Field 2 (18). A repeated title merges into the earlier one, as Map's
                            // name does; bit 2 shows whether an earlier one exists.
                            case 18:
                                SampleProto.Sample.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) != 0) {
                                    subBuilder = this.title_.toBuilder();
                                }
                                SampleProto.Sample sample = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                this.title_ = sample;
                                if (subBuilder != null) {
                                    subBuilder.mergeFromSample(sample);
                                    this.title_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                break;
                            // Field 3 (26 = 3 * 8 + 2), with the same merge-on-repeat rule under
                            // bit 4.
                            case 26:
                                SampleProto.Sample.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 4) != 0) {
                                    subBuilder2 = this.description_.toBuilder();
                                }
                                SampleProto.Sample sample2 = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                this.description_ = sample2;
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFromSample(sample2);
                                    this.description_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 4;
                                break;
                            // Field 4 (34 = 4 * 8 + 2), with the same rule under bit 8.
                            case 34:
                                SampleProto.Sample.Builder subBuilder3 = null;
                                if ((this.bitField0_ & 8) != 0) {
                                    subBuilder3 = this.summary_.toBuilder();
                                }
                                SampleProto.Sample sample3 = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                this.summary_ = sample3;
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFromSample(sample3);
                                    this.summary_ = subBuilder3.buildPartial();
                                }
                                this.bitField0_ |= 8;
                                break;
                            // Field 5 is a boolean sent as a varint (40 = 5 * 8 + 0).
                            case 40:
                                this.bitField0_ |= 16;
                                this.optOutNotification_ = input.readBool();
                                break;
                            // Unpacked id: 48 = 6 * 8 + 0, one value per tag.
                            case 48:
                                if ((mutable_bitField0_ & 32) == 0) {
                                    this.ids_ = GeneratedMessageV3.newIntList();
                                    mutable_bitField0_ |= 32;
                                }
                                this.ids_.addInt(input.readInt32());
                                break;
                            // Packed ids (50 = 6 * 8 + 2), read within a pushed limit. The list is
                            // allocated only when the run is non-empty.
                            case 50:
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if ((mutable_bitField0_ & 32) == 0 && input.getBytesUntilLimit() > 0) {
                                    this.ids_ = GeneratedMessageV3.newIntList();
                                    mutable_bitField0_ |= 32;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.ids_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            // Field 7 as a varint boolean (56), under message bit 32.
                            case 56:
                                this.bitField0_ |= 32;
                                this.manuallyTriggered_ = input.readBool();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the ids gathered so far before the partial message leaves with the
                    // exception.
                    if ((mutable_bitField0_ & 32) != 0) {
                        this.ids_.makeImmutable();
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezes the list only if this parse allocated it.
            if ((mutable_bitField0_ & 32) != 0) {
                this.ids_.makeImmutable();
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MapProto.eventInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MapProto.eventInfoFieldAccessorTable.ensureFieldAccessorsInitialized(EventInfo.class, EventInfoBuilder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasEventPriceKakeleCoins() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getEventPriceKakeleCoins() {
            return this.eventPriceKakeleCoins_;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Never null; an unset title yields the Sample default instance. The same holds for
         * description and summary below.
         */
        public SampleProto.Sample getTitle() {
            return this.title_ == null ? SampleProto.Sample.getDefaultInstance() : this.title_;
        }

        public boolean hasDescription() {
            return (this.bitField0_ & 4) != 0;
        }

        public SampleProto.Sample getDescription() {
            return this.description_ == null ? SampleProto.Sample.getDefaultInstance() : this.description_;
        }

        public boolean hasSummary() {
            return (this.bitField0_ & 8) != 0;
        }

        public SampleProto.Sample getSummary() {
            return this.summary_ == null ? SampleProto.Sample.getDefaultInstance() : this.summary_;
        }

        public boolean hasOptOutNotification() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * isOptOutNotification and getOptOutNotification return the same field; equals and
         * hashCode use the is form.
         */
        public boolean isOptOutNotification() {
            return this.optOutNotification_;
        }

        public boolean getOptOutNotification() {
            return this.optOutNotification_;
        }

        public List<Integer> getIdsList() {
            return this.ids_;
        }

        public int getIdsCount() {
            return this.ids_.size();
        }

        /**
         * Reads the primitive int without boxing; an index past the end throws.
         */
        public int getIds(int index) {
            return this.ids_.getInt(index);
        }

        public boolean hasManuallyTriggered() {
            return (this.bitField0_ & 32) != 0;
        }

        /**
         * Same value as getManuallyTriggered, under a second name.
         */
        public boolean isManuallyTriggered() {
            return this.manuallyTriggered_;
        }

        public boolean getManuallyTriggered() {
            return this.manuallyTriggered_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.eventPriceKakeleCoins_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(2, getTitle());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeMessage(3, getDescription());
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeMessage(4, getSummary());
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeBool(5, this.optOutNotification_);
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                output.writeInt32(6, this.ids_.getInt(i));
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeBool(7, this.manuallyTriggered_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.eventPriceKakeleCoins_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeMessageSize(2, getTitle());
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeMessageSize(3, getDescription());
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += CodedOutputStream.computeMessageSize(4, getSummary());
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeBoolSize(5, this.optOutNotification_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.ids_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.ids_.getInt(i));
            }
            // one tag byte per unpacked element
            int size3 = size2 + dataSize + getIdsList().size() * 1;
            if ((this.bitField0_ & 32) != 0) {
                size3 += CodedOutputStream.computeBoolSize(7, this.manuallyTriggered_);
            }
            int size4 = size3 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size4;
            return size4;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EventInfo)) {
                return super.equals(obj);
            }
            EventInfo other = (EventInfo) obj;
            if (hasEventPriceKakeleCoins() != other.hasEventPriceKakeleCoins()) {
                return false;
            }
            if ((hasEventPriceKakeleCoins() && getEventPriceKakeleCoins() != other.getEventPriceKakeleCoins()) || hasTitle() != other.hasTitle()) {
                return false;
            }
            if ((hasTitle() && !getTitle().equals(other.getTitle())) || hasDescription() != other.hasDescription()) {
                return false;
            }
            if ((hasDescription() && !getDescription().equals(other.getDescription())) || hasSummary() != other.hasSummary()) {
                return false;
            }
            if ((hasSummary() && !getSummary().equals(other.getSummary())) || hasOptOutNotification() != other.hasOptOutNotification()) {
                return false;
            }
            if ((hasOptOutNotification() && isOptOutNotification() != other.isOptOutNotification()) || !getIdsList().equals(other.getIdsList()) || hasManuallyTriggered() != other.hasManuallyTriggered()) {
                return false;
            }
            return (!hasManuallyTriggered() || isManuallyTriggered() == other.isManuallyTriggered()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasEventPriceKakeleCoins()) {
                hash2 = (53 * ((37 * hash2) + 1)) + getEventPriceKakeleCoins();
            }
            if (hasTitle()) {
                hash2 = (53 * ((37 * hash2) + 2)) + getTitle().hashCode();
            }
            if (hasDescription()) {
                hash2 = (53 * ((37 * hash2) + 3)) + getDescription().hashCode();
            }
            if (hasSummary()) {
                hash2 = (53 * ((37 * hash2) + 4)) + getSummary().hashCode();
            }
            if (hasOptOutNotification()) {
                hash2 = (53 * ((37 * hash2) + 5)) + Internal.hashBoolean(isOptOutNotification());
            }
            if (getIdsCount() > 0) {
                hash2 = (53 * ((37 * hash2) + 6)) + getIdsList().hashCode();
            }
            if (hasManuallyTriggered()) {
                hash2 = (53 * ((37 * hash2) + 7)) + Internal.hashBoolean(isManuallyTriggered());
            }
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        public EventInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        public static EventInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public EventInfoBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new EventInfoBuilder() : new EventInfoBuilder().mergeEventInfo(this);
        }

        @Override
        protected EventInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new EventInfoBuilder(parent);
        }

        /**
         * Builder bits: 1 to 16 as in the message, 32 marks ids_ as owned, and 64 stands for
         * manuallyTriggered, which buildPartial turns into message bit 32.
         */
        public static final class EventInfoBuilder extends GeneratedMessageV3.Builder<EventInfoBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private int eventPriceKakeleCoins_;
            private SampleProto.Sample title_;
            /**
             * Field-builder holders for the three Samples. For each, while the field builder is
             * null the plain field is authoritative, and once it exists the plain field is null.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> titleBuilder_;
            private SampleProto.Sample description_;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;
            private SampleProto.Sample summary_;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> summaryBuilder_;
            private boolean optOutNotification_;
            private Internal.IntList ids_;
            private boolean manuallyTriggered_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MapProto.eventInfoFieldAccessorTable.ensureFieldAccessorsInitialized(EventInfo.class, EventInfoBuilder.class);
            }

            private EventInfoBuilder() {
                this.ids_ = GeneratedMessageV3.emptyIntList();
                maybeForceBuilderInitialization();
            }

            private EventInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.ids_ = GeneratedMessageV3.emptyIntList();
                maybeForceBuilderInitialization();
            }

            /**
             * With the global flag on, moves all three Sample fields into field builders at
             * construction.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getTitleFieldBuilder();
                    getDescriptionFieldBuilder();
                    getSummaryFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MapProto.eventInfoDescriptor;
            }

            @Override
            public EventInfo getDefaultInstanceForType() {
                return EventInfo.getDefaultInstance();
            }

            @Override
            public EventInfo build() {
                EventInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public EventInfo buildPartial() {
                EventInfo result = new EventInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.eventPriceKakeleCoins_ = this.eventPriceKakeleCoins_;
                    to_bitField0_ = 0 | 1;
                }
                // Each Sample comes from whichever holder is active, only when its presence bit is
                // set.
                if ((from_bitField0_ & 2) != 0) {
                    if (this.titleBuilder_ == null) {
                        result.title_ = this.title_;
                    } else {
                        result.title_ = this.titleBuilder_.build();
                    }
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    if (this.descriptionBuilder_ == null) {
                        result.description_ = this.description_;
                    } else {
                        result.description_ = this.descriptionBuilder_.build();
                    }
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    if (this.summaryBuilder_ == null) {
                        result.summary_ = this.summary_;
                    } else {
                        result.summary_ = this.summaryBuilder_.build();
                    }
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.optOutNotification_ = this.optOutNotification_;
                    to_bitField0_ |= 16;
                }
                // Freezes an owned ids list and clears bit 32 before sharing, so later builder
                // changes copy first.
                if ((this.bitField0_ & 32) != 0) {
                    this.ids_.makeImmutable();
                    this.bitField0_ &= -33;
                }
                result.ids_ = this.ids_;
                // Builder bit 64 maps to message bit 32.
                if ((from_bitField0_ & 64) != 0) {
                    result.manuallyTriggered_ = this.manuallyTriggered_;
                    to_bitField0_ |= 32;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public EventInfoBuilder clone() {
                return super.clone();
            }

            @Override
            public EventInfoBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public EventInfoBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public EventInfoBuilder mergeFrom(Message other) {
                if (other instanceof EventInfo) {
                    return mergeEventInfo((EventInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Set scalars overwrite, set Samples merge field by field, ids append, and unknown
             * fields merge.
             */
            public EventInfoBuilder mergeEventInfo(EventInfo other) {
                if (other == EventInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEventPriceKakeleCoins()) {
                    setEventPriceKakeleCoins(other.getEventPriceKakeleCoins());
                }
                if (other.hasTitle()) {
                    mergeTitle(other.getTitle());
                }
                if (other.hasDescription()) {
                    mergeDescription(other.getDescription());
                }
                if (other.hasSummary()) {
                    mergeSummary(other.getSummary());
                }
                if (other.hasOptOutNotification()) {
                    setOptOutNotification(other.isOptOutNotification());
                }
                // Empty local ids take the other message's immutable list without copying and are
                // marked not owned. Otherwise the list is copied if shared, then appended to.
                if (!other.ids_.isEmpty()) {
                    if (this.ids_.isEmpty()) {
                        this.ids_ = other.ids_;
                        this.bitField0_ &= -33;
                    } else {
                        ensureIdsIsMutable();
                        this.ids_.addAll(other.ids_);
                    }
                    onChanged();
                }
                if (other.hasManuallyTriggered()) {
                    setManuallyTriggered(other.isManuallyTriggered());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public EventInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                EventInfo parsedMessage = null;
                EventInfo parsedMessage2;
                try {
                    try {
                        parsedMessage2 = EventInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EventInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeEventInfo(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeEventInfo(parsedMessage2);
                }
                return this;
            }

            /**
             * Sets bit 1 before storing, so an explicit 0 still counts as present.
             */
            public EventInfoBuilder setEventPriceKakeleCoins(int value) {
                this.bitField0_ |= 1;
                this.eventPriceKakeleCoins_ = value;
                onChanged();
                return this;
            }

            /**
             * Reads from the active holder, substituting the default instance for null.
             */
            public SampleProto.Sample getTitle() {
                if (this.titleBuilder_ == null) {
                    return this.title_ == null ? SampleProto.Sample.getDefaultInstance() : this.title_;
                }
                return this.titleBuilder_.getMessage();
            }

            /**
             * Merges only into a real earlier title. If the title is unset, null or the default
             * instance, value replaces it outright. Either way bit 2 ends up set.
             */
            public EventInfoBuilder mergeTitle(SampleProto.Sample value) {
                if (this.titleBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0 && this.title_ != null && this.title_ != SampleProto.Sample.getDefaultInstance()) {
                        this.title_ = SampleProto.Sample.newBuilder(this.title_).mergeFromSample(value).buildPartial();
                    } else {
                        this.title_ = value;
                    }
                    onChanged();
                } else {
                    this.titleBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * First call moves the current title into a field builder and clears title_, so the
             * field builder is the only holder from then on.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getTitleFieldBuilder() {
                if (this.titleBuilder_ == null) {
                    this.titleBuilder_ = new SingleFieldBuilderV3<>(getTitle(), getParentForChildren(), isClean());
                    this.title_ = null;
                }
                return this.titleBuilder_;
            }

            public SampleProto.Sample getDescription() {
                if (this.descriptionBuilder_ == null) {
                    return this.description_ == null ? SampleProto.Sample.getDefaultInstance() : this.description_;
                }
                return this.descriptionBuilder_.getMessage();
            }

            /**
             * Same merge rule as mergeTitle, for the description and bit 4.
             */
            public EventInfoBuilder mergeDescription(SampleProto.Sample value) {
                if (this.descriptionBuilder_ == null) {
                    if ((this.bitField0_ & 4) != 0 && this.description_ != null && this.description_ != SampleProto.Sample.getDefaultInstance()) {
                        this.description_ = SampleProto.Sample.newBuilder(this.description_).mergeFromSample(value).buildPartial();
                    } else {
                        this.description_ = value;
                    }
                    onChanged();
                } else {
                    this.descriptionBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same hand-over into a field builder, for the description.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder_ == null) {
                    this.descriptionBuilder_ = new SingleFieldBuilderV3<>(getDescription(), getParentForChildren(), isClean());
                    this.description_ = null;
                }
                return this.descriptionBuilder_;
            }

            public SampleProto.Sample getSummary() {
                if (this.summaryBuilder_ == null) {
                    return this.summary_ == null ? SampleProto.Sample.getDefaultInstance() : this.summary_;
                }
                return this.summaryBuilder_.getMessage();
            }

            /**
             * Same merge rule, for the summary and bit 8.
             */
            public EventInfoBuilder mergeSummary(SampleProto.Sample value) {
                if (this.summaryBuilder_ == null) {
                    if ((this.bitField0_ & 8) != 0 && this.summary_ != null && this.summary_ != SampleProto.Sample.getDefaultInstance()) {
                        this.summary_ = SampleProto.Sample.newBuilder(this.summary_).mergeFromSample(value).buildPartial();
                    } else {
                        this.summary_ = value;
                    }
                    onChanged();
                } else {
                    this.summaryBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Same hand-over into a field builder, for the summary.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getSummaryFieldBuilder() {
                if (this.summaryBuilder_ == null) {
                    this.summaryBuilder_ = new SingleFieldBuilderV3<>(getSummary(), getParentForChildren(), isClean());
                    this.summary_ = null;
                }
                return this.summaryBuilder_;
            }

            /**
             * Sets bit 16, which is the same bit as in the message.
             */
            public EventInfoBuilder setOptOutNotification(boolean value) {
                this.bitField0_ |= 16;
                this.optOutNotification_ = value;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write for ids: when bit 32 is clear the list may be shared, so mutableCopy
             * makes a private one first.
             */
            private void ensureIdsIsMutable() {
                if ((this.bitField0_ & 32) == 0) {
                    this.ids_ = GeneratedMessageV3.mutableCopy(this.ids_);
                    this.bitField0_ |= 32;
                }
            }

            /**
             * Uses builder bit 64, not 32, because bit 32 marks ids ownership in the builder.
             */
            public EventInfoBuilder setManuallyTriggered(boolean value) {
                this.bitField0_ |= 64;
                this.manuallyTriggered_ = value;
                onChanged();
                return this;
            }

            @Override
            public final EventInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final EventInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Reads through buildPartial, which also freezes an owned ids list.
             */
            public int getEventPriceKakeleCoins() {
                return buildPartial().getEventPriceKakeleCoins();
            }

            /**
             * Clears bit 1 and zeroes the value, so the field is left out of the next build.
             */
            public EventInfoBuilder clearEventPriceKakeleCoins() {
                bitField0_ = (bitField0_ & ~1);
                eventPriceKakeleCoins_ = 0;
                onChanged();
                return this;
            }

            public boolean hasEventPriceKakeleCoins() {
                return (bitField0_ & 1) != 0;
            }

            /**
             * Goes through buildPartial; builder bit 2 carries over unchanged.
             */
            public boolean hasTitle() {
                return buildPartial().hasTitle();
            }

            public boolean hasDescription() {
                return buildPartial().hasDescription();
            }

            public boolean hasSummary() {
                return buildPartial().hasSummary();
            }

            /**
             * Reads builder bit 16 directly, with no build.
             */
            public boolean hasOptOutNotification() {
                return (bitField0_ & 16) != 0;
            }

            public java.util.List<Integer> getIdsList() {
                return buildPartial().getIdsList();
            }

            public int getIds(int index) {
                return buildPartial().getIds(index);
            }

            public int getIdsCount() {
                return buildPartial().getIdsCount();
            }

            /**
             * Reads builder bit 64, the builder's bit for manuallyTriggered.
             */
            public boolean hasManuallyTriggered() {
                return (bitField0_ & 64) != 0;
            }

            /**
             * Without a field builder, null is rejected before any change; with one, the value is
             * handed over. Either path marks the title present.
             */
            public EventInfoBuilder setTitle(app.text.SampleProto.Sample value) {
                if (titleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    title_ = value;
                    onChanged();
                } else {
                    titleBuilder_.setMessage(value);
                }
                bitField0_ |= 2;
                return this;
            }

            /**
             * Empties the active holder and clears bit 2, so getTitle on the built message returns
             * the default instance.
             */
            public EventInfoBuilder clearTitle() {
                if (titleBuilder_ == null) {
                    title_ = null;
                    onChanged();
                } else {
                    titleBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            /**
             * Marks the title present before returning the nested builder, so a build reports
             * hasTitle true even if the nested builder is never touched.
             */
            public SampleProto.Sample.Builder getTitleBuilder() {
                bitField0_ |= 2;
                onChanged();
                return getTitleFieldBuilder().getBuilder();
            }

            /**
             * Same set rule as setTitle, under bit 4.
             */
            public EventInfoBuilder setDescription(app.text.SampleProto.Sample value) {
                if (descriptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    description_ = value;
                    onChanged();
                } else {
                    descriptionBuilder_.setMessage(value);
                }
                bitField0_ |= 4;
                return this;
            }

            /**
             * Same clear rule as clearTitle, under bit 4.
             */
            public EventInfoBuilder clearDescription() {
                if (descriptionBuilder_ == null) {
                    description_ = null;
                    onChanged();
                } else {
                    descriptionBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~4);
                return this;
            }

            /**
             * Marks the description present first, then hands out its nested builder.
             */
            public SampleProto.Sample.Builder getDescriptionBuilder() {
                bitField0_ |= 4;
                onChanged();
                return getDescriptionFieldBuilder().getBuilder();
            }

            /**
             * Same set rule, under bit 8.
             */
            public EventInfoBuilder setSummary(app.text.SampleProto.Sample value) {
                if (summaryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    summary_ = value;
                    onChanged();
                } else {
                    summaryBuilder_.setMessage(value);
                }
                bitField0_ |= 8;
                return this;
            }

            /**
             * Same clear rule, under bit 8.
             */
            public EventInfoBuilder clearSummary() {
                if (summaryBuilder_ == null) {
                    summary_ = null;
                    onChanged();
                } else {
                    summaryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~8);
                return this;
            }

            /**
             * Marks the summary present first, then hands out its nested builder.
             */
            public SampleProto.Sample.Builder getSummaryBuilder() {
                bitField0_ |= 8;
                onChanged();
                return getSummaryFieldBuilder().getBuilder();
            }

            /**
             * Swaps in a fresh empty list rather than clearing in place, since the old list may be
             * shared with a built message.
             */
            public EventInfoBuilder clearIds() {
                this.ids_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ = (this.bitField0_ & ~32);
                this.onChanged();
                return this;
            }

            /**
             * Copies the list if it is shared, then replaces an existing index.
             */
            public EventInfoBuilder setIds(int index, int value) {
                this.ensureIdsIsMutable();
                this.ids_.setInt(index, value);
                this.onChanged();
                return this;
            }

            /**
             * Copies the list if it is shared, then appends, so messages built earlier keep their
             * old ids.
             */
            public EventInfoBuilder addIds(int value) {
                this.ensureIdsIsMutable();
                this.ids_.addInt(value);
                this.onChanged();
                return this;
            }

            /**
             * Reads through buildPartial.
             */
            public boolean getOptOutNotification() {
                return buildPartial().getOptOutNotification();
            }

            /**
             * Clears bit 16 and resets the value to false.
             */
            public EventInfoBuilder clearOptOutNotification() {
                bitField0_ = (bitField0_ & ~16);
                optOutNotification_ = false;
                onChanged();
                return this;
            }

            public boolean getManuallyTriggered() {
                return buildPartial().getManuallyTriggered();
            }

            /**
             * Clears builder bit 64, the builder's manuallyTriggered bit.
             */
            public EventInfoBuilder clearManuallyTriggered() {
                bitField0_ = (bitField0_ & ~64);
                manuallyTriggered_ = false;
                onChanged();
                return this;
            }
        }

        @Override
        public Parser<EventInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public EventInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static EventInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Immutable message with an int32 tier, an optional Sample, an int32 mailbox field, a repeated
     * list of Position messages and a single optional Position.
     */
    public static final class House extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 sizeTier_, 2 position_, 4 mailboxPosition_, 8 location_. The region_
         * list has no bit.
         */
        private int bitField0_;
        private int sizeTier_;
        private SampleProto.Sample position_;
        private int mailboxPosition_;
        private List<NavProto.Position> region_;
        /**
         * Null when unset on a built message; getLocation substitutes the Position default
         * instance.
         */
        private NavProto.Position location_;
        private byte memoizedIsInitialized;
        private static final House DEFAULT_INSTANCE = new House();
        @Deprecated
        public static final Parser<House> PARSER = new AbstractParser<House>() {
            @Override
            public House parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new House(input, extensionRegistry);
            }
        };

        private House(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private House() {
            this.memoizedIsInitialized = -1;
            this.region_ = Collections.emptyList();
        }

        /**
         * Reads one House. Field 4 collects positions into region_, while repeated occurrences of
         * fields 2 and 5 merge into the earlier value.
         */
        private House(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.sizeTier_ = input.readInt32();
                                break;
                            // Field 2 (18) is a Sample merged on repeat, under bit 2.
                            case 18:
                                SampleProto.Sample.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) != 0) {
                                    subBuilder = this.position_.toBuilder();
                                }
                                SampleProto.Sample sample = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                this.position_ = sample;
                                if (subBuilder != null) {
                                    subBuilder.mergeFromSample(sample);
                                    this.position_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                break;
                            // Field 3 as a varint (24), under bit 4.
                            case 24:
                                this.bitField0_ |= 4;
                                this.mailboxPosition_ = input.readInt32();
                                break;
                            // Field 4 (34 = 4 * 8 + 2). The first element swaps in a private
                            // ArrayList, tracked by local bit 8.
                            case 34:
                                if ((mutable_bitField0_ & 8) == 0) {
                                    this.region_ = new ArrayList<>();
                                    mutable_bitField0_ |= 8;
                                }
                                this.region_.add(input.readMessage(NavProto.Position.PARSER, extensionRegistry));
                                break;
                            // Field 5 (42 = 5 * 8 + 2) is a single Position. A repeat is merged
                            // through Position's builder into the earlier value, and presence is
                            // recorded under message bit 8.
                            case 42:
                                NavProto.Position.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 8) != 0) {
                                    subBuilder2 = this.location_.toBuilder();
                                }
                                NavProto.Position position = input.readMessage(NavProto.Position.PARSER, extensionRegistry);
                                this.location_ = position;
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFromPosition(position);
                                    this.location_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 8;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the region list before the partial message leaves with the
                    // exception.
                    if ((mutable_bitField0_ & 8) != 0) {
                        this.region_ = Collections.unmodifiableList(this.region_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezes the list only if this parse allocated it.
            if ((mutable_bitField0_ & 8) != 0) {
                this.region_ = Collections.unmodifiableList(this.region_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MapProto.houseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MapProto.houseFieldAccessorTable.ensureFieldAccessorsInitialized(House.class, HouseBuilder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasSizeTier() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getSizeTier() {
            return this.sizeTier_;
        }

        public boolean hasPosition() {
            return (this.bitField0_ & 2) != 0;
        }

        public SampleProto.Sample getPosition() {
            return this.position_ == null ? SampleProto.Sample.getDefaultInstance() : this.position_;
        }

        public boolean hasMailboxPosition() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getMailboxPosition() {
            return this.mailboxPosition_;
        }

        public List<NavProto.Position> getRegionList() {
            return this.region_;
        }

        public int getRegionCount() {
            return this.region_.size();
        }

        public boolean hasLocation() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Never null; an unset location yields the Position default instance.
         */
        public NavProto.Position getLocation() {
            return this.location_ == null ? NavProto.Position.getDefaultInstance() : this.location_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.sizeTier_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(2, getPosition());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeInt32(3, this.mailboxPosition_);
            }
            for (int i = 0; i < this.region_.size(); i++) {
                output.writeMessage(4, this.region_.get(i));
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeMessage(5, getLocation());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.sizeTier_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeMessageSize(2, getPosition());
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, this.mailboxPosition_);
            }
            for (int i = 0; i < this.region_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(4, this.region_.get(i));
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += CodedOutputStream.computeMessageSize(5, getLocation());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof House)) {
                return super.equals(obj);
            }
            House other = (House) obj;
            if (hasSizeTier() != other.hasSizeTier()) {
                return false;
            }
            if ((hasSizeTier() && getSizeTier() != other.getSizeTier()) || hasPosition() != other.hasPosition()) {
                return false;
            }
            if ((hasPosition() && !getPosition().equals(other.getPosition())) || hasMailboxPosition() != other.hasMailboxPosition()) {
                return false;
            }
            if ((hasMailboxPosition() && getMailboxPosition() != other.getMailboxPosition()) || !getRegionList().equals(other.getRegionList()) || hasLocation() != other.hasLocation()) {
                return false;
            }
            return (!hasLocation() || getLocation().equals(other.getLocation())) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasSizeTier()) {
                hash2 = (53 * ((37 * hash2) + 1)) + getSizeTier();
            }
            if (hasPosition()) {
                hash2 = (53 * ((37 * hash2) + 2)) + getPosition().hashCode();
            }
            if (hasMailboxPosition()) {
                hash2 = (53 * ((37 * hash2) + 3)) + getMailboxPosition();
            }
            if (getRegionCount() > 0) {
                hash2 = (53 * ((37 * hash2) + 4)) + getRegionList().hashCode();
            }
            if (hasLocation()) {
                hash2 = (53 * ((37 * hash2) + 5)) + getLocation().hashCode();
            }
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        public HouseBuilder newBuilderForType() {
            return newBuilder();
        }

        public static HouseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public HouseBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new HouseBuilder() : new HouseBuilder().mergeHouse(this);
        }

        @Override
        protected HouseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new HouseBuilder(parent);
        }

        /**
         * Builder bits: 1, 2 and 4 as in the message, 8 marks region_ as owned, and 16 stands for
         * location. buildPartial maps 16 to message bit 8.
         */
        public static final class HouseBuilder extends GeneratedMessageV3.Builder<HouseBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private int sizeTier_;
            private SampleProto.Sample position_;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> positionBuilder_;
            private int mailboxPosition_;
            private List<NavProto.Position> region_;
            private RepeatedFieldBuilderV3<NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> regionBuilder_;
            private NavProto.Position location_;
            /**
             * Field-builder holder for location, which is authoritative once created; location_ is
             * then null.
             */
            private SingleFieldBuilderV3<NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> locationBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MapProto.houseFieldAccessorTable.ensureFieldAccessorsInitialized(House.class, HouseBuilder.class);
            }

            private HouseBuilder() {
                this.region_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private HouseBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.region_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            /**
             * With the global flag on, moves position, region and location into field builders at
             * construction.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPositionFieldBuilder();
                    getRegionFieldBuilder();
                    getLocationFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MapProto.houseDescriptor;
            }

            @Override
            public House getDefaultInstanceForType() {
                return House.getDefaultInstance();
            }

            @Override
            public House build() {
                House result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public House buildPartial() {
                House result = new House(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.sizeTier_ = this.sizeTier_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    if (this.positionBuilder_ == null) {
                        result.position_ = this.position_;
                    } else {
                        result.position_ = this.positionBuilder_.build();
                    }
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.mailboxPosition_ = this.mailboxPosition_;
                    to_bitField0_ |= 4;
                }
                // Freezes an owned region list and clears bit 8 before sharing, or takes the list
                // from the field builder in that mode.
                if (this.regionBuilder_ == null) {
                    if ((this.bitField0_ & 8) != 0) {
                        this.region_ = Collections.unmodifiableList(this.region_);
                        this.bitField0_ &= -9;
                    }
                    result.region_ = this.region_;
                } else {
                    result.region_ = this.regionBuilder_.build();
                }
                // Builder bit 16 maps to message bit 8.
                if ((from_bitField0_ & 16) != 0) {
                    if (this.locationBuilder_ == null) {
                        result.location_ = this.location_;
                    } else {
                        result.location_ = this.locationBuilder_.build();
                    }
                    to_bitField0_ |= 8;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public HouseBuilder clone() {
                return super.clone();
            }

            @Override
            public HouseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public HouseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public HouseBuilder mergeFrom(Message other) {
                if (other instanceof House) {
                    return mergeHouse((House) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Set scalars overwrite, position and location merge field by field, region appends,
             * and unknown fields merge.
             */
            public HouseBuilder mergeHouse(House other) {
                if (other == House.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSizeTier()) {
                    setSizeTier(other.getSizeTier());
                }
                if (other.hasPosition()) {
                    mergePosition(other.getPosition());
                }
                if (other.hasMailboxPosition()) {
                    setMailboxPosition(other.getMailboxPosition());
                }
                // Same list-sharing plan as MapBuilder, with ownership bit 8 and regionBuilder_.
                if (this.regionBuilder_ == null) {
                    if (!other.region_.isEmpty()) {
                        if (this.region_.isEmpty()) {
                            this.region_ = other.region_;
                            this.bitField0_ &= -9;
                        } else {
                            ensureRegionIsMutable();
                            this.region_.addAll(other.region_);
                        }
                        onChanged();
                    }
                } else if (!other.region_.isEmpty()) {
                    if (this.regionBuilder_.isEmpty()) {
                        this.regionBuilder_.dispose();
                        this.regionBuilder_ = null;
                        this.region_ = other.region_;
                        this.bitField0_ &= -9;
                        this.regionBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getRegionFieldBuilder() : null;
                    } else {
                        this.regionBuilder_.addAllMessages(other.region_);
                    }
                }
                // Location merges only when the other message has it, using builder bit 16 through
                // mergeLocation.
                if (other.hasLocation()) {
                    mergeLocation(other.getLocation());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public HouseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                House parsedMessage = null;
                House parsedMessage2;
                try {
                    try {
                        parsedMessage2 = House.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (House) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeHouse(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeHouse(parsedMessage2);
                }
                return this;
            }

            /**
             * Sets bit 1 before storing, so 0 still counts as present.
             */
            public HouseBuilder setSizeTier(int value) {
                this.bitField0_ |= 1;
                this.sizeTier_ = value;
                onChanged();
                return this;
            }

            public SampleProto.Sample getPosition() {
                if (this.positionBuilder_ == null) {
                    return this.position_ == null ? SampleProto.Sample.getDefaultInstance() : this.position_;
                }
                return this.positionBuilder_.getMessage();
            }

            /**
             * Merges only into a real earlier position. If it is unset, null or the default
             * instance, value replaces it outright. Bit 2 ends up set either way.
             */
            public HouseBuilder mergePosition(SampleProto.Sample value) {
                if (this.positionBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0 && this.position_ != null && this.position_ != SampleProto.Sample.getDefaultInstance()) {
                        this.position_ = SampleProto.Sample.newBuilder(this.position_).mergeFromSample(value).buildPartial();
                    } else {
                        this.position_ = value;
                    }
                    onChanged();
                } else {
                    this.positionBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * First call moves the current position into a field builder and clears position_.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getPositionFieldBuilder() {
                if (this.positionBuilder_ == null) {
                    this.positionBuilder_ = new SingleFieldBuilderV3<>(getPosition(), getParentForChildren(), isClean());
                    this.position_ = null;
                }
                return this.positionBuilder_;
            }

            /**
             * Sets bit 4 before storing the value.
             */
            public HouseBuilder setMailboxPosition(int value) {
                this.bitField0_ |= 4;
                this.mailboxPosition_ = value;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write for region: when bit 8 is clear the list may be shared, so it is
             * copied before any in-place change.
             */
            private void ensureRegionIsMutable() {
                if ((this.bitField0_ & 8) == 0) {
                    this.region_ = new ArrayList<>(this.region_);
                    this.bitField0_ |= 8;
                }
            }

            /**
             * Moves the region list into a field builder, passing its ownership bit; region_ is
             * null afterwards.
             */
            private RepeatedFieldBuilderV3<NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> getRegionFieldBuilder() {
                if (this.regionBuilder_ == null) {
                    this.regionBuilder_ = new RepeatedFieldBuilderV3<>(this.region_, (this.bitField0_ & 8) != 0, getParentForChildren(), isClean());
                    this.region_ = null;
                }
                return this.regionBuilder_;
            }

            /**
             * Reads from the active holder, substituting the Position default instance for null.
             */
            public NavProto.Position getLocation() {
                if (this.locationBuilder_ == null) {
                    return this.location_ == null ? NavProto.Position.getDefaultInstance() : this.location_;
                }
                return this.locationBuilder_.getMessage();
            }

            /**
             * Merges only into a real earlier location, through Position's builder; otherwise
             * value replaces it. The presence bit is 16 here, not 8 as in the message.
             */
            public HouseBuilder mergeLocation(NavProto.Position value) {
                if (this.locationBuilder_ == null) {
                    if ((this.bitField0_ & 16) != 0 && this.location_ != null && this.location_ != NavProto.Position.getDefaultInstance()) {
                        this.location_ = NavProto.Position.newBuilderFrom(this.location_).mergeFromPosition(value).buildPartial();
                    } else {
                        this.location_ = value;
                    }
                    onChanged();
                } else {
                    this.locationBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * First call moves the current location into a field builder and clears location_.
             */
            private SingleFieldBuilderV3<NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> getLocationFieldBuilder() {
                if (this.locationBuilder_ == null) {
                    this.locationBuilder_ = new SingleFieldBuilderV3<>(getLocation(), getParentForChildren(), isClean());
                    this.location_ = null;
                }
                return this.locationBuilder_;
            }

            @Override
            public final HouseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final HouseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Reads through buildPartial, which also freezes an owned region list.
             */
            public int getSizeTier() {
                return buildPartial().getSizeTier();
            }

            /**
             * Clears bit 1 and zeroes the value.
             */
            public HouseBuilder clearSizeTier() {
                bitField0_ = (bitField0_ & ~1);
                sizeTier_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSizeTier() {
                return (bitField0_ & 1) != 0;
            }

            /**
             * Goes through buildPartial; builder bit 2 carries over unchanged.
             */
            public boolean hasPosition() {
                return buildPartial().hasPosition();
            }

            public int getMailboxPosition() {
                return buildPartial().getMailboxPosition();
            }

            /**
             * Clears bit 4 and zeroes the value.
             */
            public HouseBuilder clearMailboxPosition() {
                bitField0_ = (bitField0_ & ~4);
                mailboxPosition_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMailboxPosition() {
                return (bitField0_ & 4) != 0;
            }

            /**
             * Goes through buildPartial, which turns builder bit 16 into message bit 8.
             */
            public boolean hasLocation() {
                return buildPartial().hasLocation();
            }

            /**
             * Without a field builder, null is rejected before any change. Either path marks the
             * position present.
             */
            public HouseBuilder setPosition(app.text.SampleProto.Sample value) {
                if (positionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    position_ = value;
                    onChanged();
                } else {
                    positionBuilder_.setMessage(value);
                }
                bitField0_ |= 2;
                return this;
            }

            /**
             * Empties the active holder and clears bit 2.
             */
            public HouseBuilder clearPosition() {
                if (positionBuilder_ == null) {
                    position_ = null;
                    onChanged();
                } else {
                    positionBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            /**
             * Marks the position present before handing out its nested builder.
             */
            public SampleProto.Sample.Builder getPositionBuilder() {
                bitField0_ |= 2;
                onChanged();
                return getPositionFieldBuilder().getBuilder();
            }

            /**
             * Same set rule as setPosition, but with builder bit 16.
             */
            public HouseBuilder setLocation(app.geometry.NavProto.Position value) {
                if (locationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    location_ = value;
                    onChanged();
                } else {
                    locationBuilder_.setMessage(value);
                }
                bitField0_ |= 16;
                return this;
            }

            /**
             * Empties the active holder and clears builder bit 16.
             */
            public HouseBuilder clearLocation() {
                if (locationBuilder_ == null) {
                    location_ = null;
                    onChanged();
                } else {
                    locationBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~16);
                return this;
            }

            /**
             * Marks the location present through bit 16 before handing out its nested builder.
             */
            public NavProto.Position.Builder getLocationBuilder() {
                bitField0_ |= 16;
                onChanged();
                return getLocationFieldBuilder().getBuilder();
            }

            /**
             * Frozen list from a fresh partial build; changes go through the region setters.
             */
            public java.util.List<NavProto.Position> getRegionList() {
                return buildPartial().getRegionList();
            }

            public NavProto.Position getRegion(int index) {
                return buildPartial().getRegion(index);
            }

            public int getRegionCount() {
                return buildPartial().getRegionCount();
            }

            /**
             * Empties the region through its field builder, leaving it in field-builder mode.
             */
            public HouseBuilder clearRegion() {
                getRegionFieldBuilder().clear();
                return this;
            }

            /**
             * Hands out the nested builder for one region element.
             */
            public NavProto.Position.Builder getRegionBuilder(int index) {
                return getRegionFieldBuilder().getBuilder(index);
            }

            /**
             * Replaces one element through the field builder, which takes over a plain list first.
             */
            public HouseBuilder setRegion(int index, NavProto.Position value) {
                getRegionFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends through the field builder; later merges then use the field-builder branch
             * for region.
             */
            public HouseBuilder addRegion(NavProto.Position value) {
                getRegionFieldBuilder().addMessage(value);
                return this;
            }
        }

        @Override
        public Parser<House> getParserForType() {
            return PARSER;
        }

        @Override
        public House getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static House getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The index must lie in 0 to getRegionCount() - 1; otherwise List.get throws
         * IndexOutOfBoundsException.
         */
        public NavProto.Position getRegion(int index) {
            return getRegionList().get(index);
        }
    }

    /**
     * Returns the file descriptor built at class load, from which the four message descriptors
     * above are taken by index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
