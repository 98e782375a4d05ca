/*
 * Defines a protocol buffer schema for a shop floor record and its nested item-cost entries, with
 * immutable message classes that parse, serialize, compare and hash themselves, and mutable
 * builders that assemble them. ShopProto holds the file descriptor, built from an embedded
 * serialized schema plus three dependency descriptors, and the per-message descriptors and
 * reflection tables that the messages and builders look up. Data enters either through the
 * stream-parsing constructors, reached via PARSER, or through a builder whose buildPartial copies
 * its set fields into a new message. Each message and builder tracks field presence in an int bit
 * mask, and the ShopFloor message and builder masks use different bit positions that buildPartial
 * translates. Repeated lists are shared copy-on-write between builders and messages and are
 * wrapped unmodifiable before a message is handed out.
 */
package app.item;

import app.filter.FilterProto;
import app.geometry2.FrameProto;
import app.text.SampleProto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShopProto {
    /**
     * The file descriptor is built once, at class initialisation, from the serialized schema in
     * the string array and the descriptors of the three imported files. The dependency array must
     * list exactly the files the schema imports, or building the descriptor fails. Every
     * descriptor and accessor table below is derived from this object, so it must be initialised
     * first; static fields run in textual order, which guarantees that.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\030app/item/ShopProto.proto\022\010app.item\032\034ap" +
            "p/filter/FilterProto.proto\032\036app/geometry" +
            "2/FrameProto.proto\032\032app/text/SampleProto" +
            ".proto\"\220\005\n\tShopFloor\022\n\n\002id\030\001 \001(\005\022\036\n\004name" +
            "\030\002 \001(\0132\020.app.text.Sample\022)\n\013main_offset\030" +
            "\003 \001(\0132\024.app.geometry2.Frame\022*\n\014addon_off" +
            "set\030\004 \001(\0132\024.app.geometry2.Frame\022\027\n\017floor" +
            "_offset_px\030\005 \001(\005\022\026\n\016shop_gold_cost\030\006 \001(\003" +
            "\022\036\n\026shop_kakele_coins_cost\030\007 \001(\005\022\'\n\037shop" +
            "_fastpass_kakele_coins_cost\030\010 \001(\005\022/\n\tite" +
            "m_cost\030\t \003(\0132\034.app.item.ShopFloor.ItemCo" +
            "st\022\024\n\014premium_only\030\n \001(\010\022%\n\013description\030" +
            "\013 \001(\0132\020.app.text.Sample\022\r\n\005flier\030\014 \001(\010\022/" +
            "\n\025advantage_description\030\r \001(\0132\020.app.text" +
            ".Sample\0228\n\027transformed_requirement\030\016 \003(\013" +
            "2\027.app.filter.Requirement\0225\n\027transformed" +
            "_main_offset\030\017 \001(\0132\024.app.geometry2.Frame" +
            "\0226\n\030transformed_addon_offset\030\020 \001(\0132\024.app" +
            ".geometry2.Frame\032/\n\010ItemCost\022\017\n\007item_id\030" +
            "\001 \001(\005\022\022\n\nitem_count\030\002 \001(\005B\025\n\010app.itemB\tS" +
            "hopProto"
        }, new Descriptors.FileDescriptor[]{FilterProto.getDescriptor(), FrameProto.getDescriptor(), SampleProto.getFileDescriptor()});
    /**
     * ShopFloor is the first top-level message type in the schema, so index 0 picks it; reordering
     * messages in the schema would silently bind this to a different type.
     */
    private static final Descriptors.Descriptor floorDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * The accessor names are matched to the descriptor's fields by position, so this list of 16
     * camel-case names must stay in the same order as the schema's fields. The reflection layer
     * resolves them to getX, setX, hasX and similar methods on the message and builder classes
     * when ensureFieldAccessorsInitialized is first called.
     */
    private static final GeneratedMessageV3.FieldAccessorTable floorFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(floorDescriptor, new String[]{"Id", "Name", "MainOffset", "AddonOffset", "FloorOffsetPx", "ShopGoldCost", "ShopKakeleCoinsCost", "ShopFastpassKakeleCoinsCost", "ItemCost", "PremiumOnly", "Description", "Flier", "AdvantageDescription", "TransformedRequirement", "TransformedMainOffset", "TransformedAddonOffset" });
    /**
     * ItemCost is the first type nested inside ShopFloor, so index 0 of the nested types selects
     * it.
     */
    private static final Descriptors.Descriptor itemCostDescriptor = (Descriptors.Descriptor) floorDescriptor.getNestedTypes().get(0);
    /**
     * Two names, item id and item count, in the same order as the ItemCost fields in the schema.
     */
    private static final GeneratedMessageV3.FieldAccessorTable itemCostFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemCostDescriptor, new String[]{"ItemId", "ItemCount"});

    static {
        // Makes sure the dependency descriptors are initialised.
        FilterProto.getDescriptor();
        FrameProto.getDescriptor();
        SampleProto.getFileDescriptor();
    }

    /**
     * Returns the shared file descriptor; the nested message classes reach their own descriptors
     * through the static fields above rather than searching this object again.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable shop floor message with sixteen fields: scalar ids, offsets and costs, several
     * Sample and Frame sub-messages, and two repeated lists of ItemCost and Requirement. Instances
     * come from the parsing constructor or from ShopFloorBuilder.buildPartial and are not changed
     * afterwards, which is what lets getSerializedSize and hashCode memoize their results.
     */
    public static final class ShopFloor extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance: all presence bits clear and both lists empty. toBuilder and
         * mergeFrom compare against it by identity to skip needless work.
         */
        private static final ShopFloor DEFAULT_INSTANCE = new ShopFloor();
        /**
         * Parser whose parsePartialFrom runs the stream-reading constructor; the partial variant
         * does not itself reject the message for missing fields, though isInitialized here always
         * passes anyway.
         */
        @Deprecated
        public static final Parser<ShopFloor> PARSER = new AbstractParser<ShopFloor>() {
            @Override
            public ShopFloor parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each call produces a fresh message, so parsed instances never share mutable
                // state with one another.
                return new ShopFloor(input, extensionRegistry);
            }
        };
        /**
         * Presence mask for the message: 1 id, 2 name, 4 main offset, 8 addon offset, 16 floor
         * offset, 32 gold cost, 64 coin cost, 128 fastpass cost, 256 premium only, 512
         * description, 1024 flier, 2048 advantage description, 4096 transformed main offset, 8192
         * transformed addon offset. The two repeated fields have no bit; emptiness stands in for
         * presence. These positions differ from the builder's mask, so any new field must be
         * placed consistently in both and in buildPartial.
         */
        private int bitField0_;
        private int id_;
        private SampleProto.Sample name_;
        private FrameProto.Frame mainOffset_;
        private FrameProto.Frame addonOffset_;
        private int floorOffsetPx_;
        private long shopGoldCost_;
        private int shopKakeleCoinsCost_;
        private int shopFastpassKakeleCoinsCost_;
        /**
         * Never null on a finished message: the no-arg constructor starts it empty and
         * buildPartial and the parser always assign it. After construction it holds an
         * unmodifiable list, so callers cannot alter it.
         */
        private List<ItemCost> itemCost_;
        private boolean premiumOnly_;
        private SampleProto.Sample description_;
        private boolean flier_;
        private SampleProto.Sample advantageDescription_;
        /**
         * Same rules as the item cost list: never null once the message is built, and wrapped
         * unmodifiable at the end of parsing or building.
         */
        private List<FilterProto.Requirement> transformedRequirement_;
        private FrameProto.Frame transformedMainOffset_;
        private FrameProto.Frame transformedAddonOffset_;
        /**
         * Memo for isInitialized: -1 means not yet computed, 1 means initialized; 0 would mean not
         * initialized but nothing in this class stores it.
         */
        private byte memoizedIsInitialized;

        /**
         * Used only by buildPartial; the base constructor takes the builder's unknown fields, and
         * buildPartial then fills every field and the presence mask itself.
         */
        private ShopFloor(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Starts both repeated fields as the shared empty list so the default instance and a
         * freshly parsed message never expose null lists; the parser replaces them with real lists
         * only when it meets an element.
         */
        private ShopFloor() {
            this.memoizedIsInitialized = -1;
            this.itemCost_ = Collections.emptyList();
            this.transformedRequirement_ = Collections.emptyList();
        }

        /**
         * Reads tag after tag until the end of input (tag 0) or an end-group tag, storing each
         * known field and setting its presence bit, and sending unknown tags into an unknown-field
         * set. A field that appears more than once keeps the last scalar value, merges
         * sub-messages, and appends to repeated lists, following protobuf wire rules.
         */
        private ShopFloor(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read, by the NullPointerException at
            // the end of the constructor.
            if (extensionRegistry != null) {
                // Tracks which repeated lists this parse has replaced with its own ArrayList: 256
                // for item costs and 8192 for transformed requirements. It is separate from the
                // presence mask, so the clashing values carry no meaning across the two masks.
                int mutable_bitField0_ = 0;
                // Fields whose tags this schema does not know are kept here and later serialized
                // back out, so a read and write round trip preserves them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // A tag packs the field number and wire type as number shifted left by
                            // three bits plus type; for example 8 is field 1 as a varint and 18 is
                            // field 2 as a length-delimited message.
                            int tag = input.readTag();
                            // Both sub-builders are declared inside the loop, so each tag starts
                            // with them null; a non-null one signals that the field was already
                            // present and must be merged rather than replaced.
                            SampleProto.Sample.Builder subBuilder = null;
                            FrameProto.Frame.Builder subBuilder2 = null;
                            switch (tag) {
                                // Tag 0 is returned at the end of the input, which ends parsing
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                // Field 1, id, as a varint int32; a repeated occurrence simply
                                // overwrites the earlier value.
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.id_ = input.readInt32();
                                    break;
                                // Field 2, name. If a name was already read, the earlier value is
                                // turned into a builder, the new one parsed separately and merged
                                // into it, so later fields overwrite and unset ones keep the
                                // earlier values; otherwise the parsed Sample is stored directly.
                                case 18:
                                    if ((this.bitField0_ & 2) != 0) {
                                        subBuilder = this.name_.toBuilder();
                                    }
                                    this.name_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(this.name_);
                                        this.name_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                    break;
                                // Field 3, the main offset Frame, handled with the same
                                // read-then-merge rule as the name, sharing the Frame sub-builder
                                // variable.
                                case 26:
                                    if ((this.bitField0_ & 4) != 0) {
                                        subBuilder2 = this.mainOffset_.toBuilder();
                                    }
                                    this.mainOffset_ = input.readMessage(FrameProto.Frame.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.mainOffset_);
                                        this.mainOffset_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 4;
                                    break;
                                // Field 4, the addon offset Frame, merged into any earlier value
                                // in the same way.
                                case 34:
                                    if ((this.bitField0_ & 8) != 0) {
                                        subBuilder2 = this.addonOffset_.toBuilder();
                                    }
                                    this.addonOffset_ = input.readMessage(FrameProto.Frame.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.addonOffset_);
                                        this.addonOffset_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 8;
                                    break;
                                // Field 5, the floor offset in pixels, read as int32 varint.
                                case 40:
                                    this.bitField0_ |= 16;
                                    this.floorOffsetPx_ = input.readInt32();
                                    break;
                                // Field 6, the gold cost, is the only 64-bit field; it is read
                                // with readInt64, and wire tag 48 is 6 shifted left by three with
                                // varint type 0.
                                case 48:
                                    this.bitField0_ |= 32;
                                    this.shopGoldCost_ = input.readInt64();
                                    break;
                                // Field 7, coin cost, int32.
                                case 56:
                                    this.bitField0_ |= 64;
                                    this.shopKakeleCoinsCost_ = input.readInt32();
                                    break;
                                // Field 8, fastpass coin cost, int32.
                                case 64:
                                    this.bitField0_ |= 128;
                                    this.shopFastpassKakeleCoinsCost_ = input.readInt32();
                                    break;
                                // Field 9, repeated item costs, tag 74 being 9 shifted left by
                                // three plus length-delimited type 2. The first element swaps the
                                // shared empty list for a new ArrayList so the default instance's
                                // list is never mutated; later elements are appended in wire
                                // order.
                                case 74:
                                    if ((mutable_bitField0_ & 256) == 0) {
                                        this.itemCost_ = new ArrayList<>();
                                        mutable_bitField0_ |= 256;
                                    }
                                    this.itemCost_.add(input.readMessage(ItemCost.PARSER, extensionRegistry));
                                    break;
                                // Field 10, premium only, takes presence bit 256 in the message
                                // mask; that bit is not the 256 in mutable_bitField0_, which
                                // belongs to the item cost list.
                                case 80:
                                    this.bitField0_ |= 256;
                                    this.premiumOnly_ = input.readBool();
                                    break;
                                // Field 11, description, a Sample merged into any earlier
                                // occurrence.
                                case 90:
                                    if ((this.bitField0_ & 512) != 0) {
                                        subBuilder = this.description_.toBuilder();
                                    }
                                    this.description_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(this.description_);
                                        this.description_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 512;
                                    break;
                                // Field 12, the flier flag, stored as a boolean with presence bit
                                // 1024.
                                case 96:
                                    this.bitField0_ |= 1024;
                                    this.flier_ = input.readBool();
                                    break;
                                // Field 13, advantage description, a Sample with presence bit
                                // 2048, merged into any earlier value.
                                case 106:
                                    if ((this.bitField0_ & 2048) != 0) {
                                        subBuilder = this.advantageDescription_.toBuilder();
                                    }
                                    this.advantageDescription_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(this.advantageDescription_);
                                        this.advantageDescription_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 2048;
                                    break;
                                // Field 14, repeated requirements, built lazily into a private
                                // ArrayList exactly as the item cost list is, marked by bit 8192
                                // of the local mask.
                                case 114:
                                    if ((mutable_bitField0_ & 8192) == 0) {
                                        this.transformedRequirement_ = new ArrayList<>();
                                        mutable_bitField0_ |= 8192;
                                    }
                                    this.transformedRequirement_.add(input.readMessage(FilterProto.Requirement.parser(), extensionRegistry));
                                    break;
                                // Field 15, transformed main offset, a Frame with presence bit
                                // 4096 and the usual merge of duplicates.
                                case 122:
                                    if ((this.bitField0_ & 4096) != 0) {
                                        subBuilder2 = this.transformedMainOffset_.toBuilder();
                                    }
                                    this.transformedMainOffset_ = input.readMessage(FrameProto.Frame.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.transformedMainOffset_);
                                        this.transformedMainOffset_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 4096;
                                    break;
                                // Field 16, transformed addon offset: 16 shifted left by three
                                // plus type 2 gives tag 130, which needs a two-byte varint on the
                                // wire. Presence bit 8192.
                                case 130:
                                    if ((this.bitField0_ & 8192) != 0) {
                                        subBuilder2 = this.transformedAddonOffset_.toBuilder();
                                    }
                                    this.transformedAddonOffset_ = input.readMessage(FrameProto.Frame.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.transformedAddonOffset_);
                                        this.transformedAddonOffset_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 8192;
                                    break;
                                // Any other tag is stored as an unknown field; parseUnknownField
                                // returns false for an end-group tag, which also stops the loop.
                                default:
                                    if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaching this half-filled message lets callers such as the
                            // builder's mergeFrom recover whatever was read before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            // Plain I/O errors are wrapped so that every failure leaves the
                            // constructor as InvalidProtocolBufferException carrying the partial
                            // message.
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // On any failure the partly read lists and unknown fields are frozen
                        // exactly as on success, so the unfinished message attached to the
                        // exception is still a consistent, immutable object.
                        if ((mutable_bitField0_ & 256) != 0) {
                            this.itemCost_ = Collections.unmodifiableList(this.itemCost_);
                        }
                        if ((mutable_bitField0_ & 8192) != 0) {
                            this.transformedRequirement_ = Collections.unmodifiableList(this.transformedRequirement_);
                        }
                        // The unknown-field set is built even on failure so the partial message
                        // never holds the builder object.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // Only lists this parse created are wrapped; an untouched field still holds the
                // shared empty list, which needs no wrapping.
                if ((mutable_bitField0_ & 256) != 0) {
                    this.itemCost_ = Collections.unmodifiableList(this.itemCost_);
                }
                if ((mutable_bitField0_ & 8192) != 0) {
                    this.transformedRequirement_ = Collections.unmodifiableList(this.transformedRequirement_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            // Reached only when the registry argument was null.
            throw new NullPointerException();
        }

        /**
         * Static access to the ShopFloor descriptor without going through the file descriptor's
         * type list.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ShopProto.floorDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflection table to this class and its builder; the call is idempotent, so
            // repeated calls return the same initialised table.
            return ShopProto.floorFieldAccessorTable.ensureFieldAccessorsInitialized(ShopFloor.class, ShopFloorBuilder.class);
        }

        /**
         * Presence comes from the mask, not the value: an id explicitly set to 0 reports true,
         * while an unset id also returns 0 from getId but reports false.
         */
        public boolean hasId() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getId() {
            return this.id_;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * An absent name is stored as null, so the shared default Sample is returned instead;
         * callers never see null but must use hasName to tell absent from empty.
         */
        public SampleProto.Sample getName() {
            SampleProto.Sample sample = this.name_;
            return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
        }

        public boolean hasMainOffset() {
            return (this.bitField0_ & 4) != 0;
        }

        public FrameProto.Frame getMainOffset() {
            FrameProto.Frame frame = this.mainOffset_;
            return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
        }

        public boolean hasAddonOffset() {
            return (this.bitField0_ & 8) != 0;
        }

        public FrameProto.Frame getAddonOffset() {
            FrameProto.Frame frame = this.addonOffset_;
            return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
        }

        public boolean hasFloorOffsetPx() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getFloorOffsetPx() {
            return this.floorOffsetPx_;
        }

        public boolean hasShopGoldCost() {
            return (this.bitField0_ & 32) != 0;
        }

        public long getShopGoldCost() {
            return this.shopGoldCost_;
        }

        public boolean hasShopKakeleCoinsCost() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getShopKakeleCoinsCost() {
            return this.shopKakeleCoinsCost_;
        }

        public boolean hasShopFastpassKakeleCoinsCost() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getShopFastpassKakeleCoinsCost() {
            return this.shopFastpassKakeleCoinsCost_;
        }

        /**
         * Returns the stored list itself, which is unmodifiable once the message exists; an absent
         * field yields an empty list.
         */
        public List<ItemCost> getItemCostList() {
            return this.itemCost_;
        }

        public int getItemCostCount() {
            return this.itemCost_.size();
        }

        public boolean hasPremiumOnly() {
            return (this.bitField0_ & 256) != 0;
        }

        public boolean getPremiumOnly() {
            return this.premiumOnly_;
        }

        public boolean hasDescription() {
            return (this.bitField0_ & 512) != 0;
        }

        public SampleProto.Sample getDescription() {
            SampleProto.Sample sample = this.description_;
            return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
        }

        public boolean hasFlier() {
            return (this.bitField0_ & 1024) != 0;
        }

        public boolean getFlier() {
            return this.flier_;
        }

        public boolean hasAdvantageDescription() {
            return (this.bitField0_ & 2048) != 0;
        }

        public SampleProto.Sample getAdvantageDescription() {
            SampleProto.Sample sample = this.advantageDescription_;
            return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
        }

        public List<FilterProto.Requirement> getTransformedRequirementList() {
            return this.transformedRequirement_;
        }

        public int getTransformedRequirementCount() {
            return this.transformedRequirement_.size();
        }

        public boolean hasTransformedMainOffset() {
            return (this.bitField0_ & 4096) != 0;
        }

        public FrameProto.Frame getTransformedMainOffset() {
            FrameProto.Frame frame = this.transformedMainOffset_;
            return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
        }

        public boolean hasTransformedAddonOffset() {
            return (this.bitField0_ & 8192) != 0;
        }

        public FrameProto.Frame getTransformedAddonOffset() {
            FrameProto.Frame frame = this.transformedAddonOffset_;
            return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
        }

        /**
         * Nothing here checks any field or stores 0, so the first call caches 1 and every call
         * returns true; the memo only spares repeated work.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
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
         * Writes present fields in ascending field-number order, with each repeated list written
         * element by element at its own position, and unknown fields appended last.
         * getSerializedSize must add up exactly the same set of fields, or callers that size
         * buffers from it would write a wrong length.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.id_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(2, getName());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeMessage(3, getMainOffset());
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeMessage(4, getAddonOffset());
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeInt32(5, this.floorOffsetPx_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeInt64(6, this.shopGoldCost_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeInt32(7, this.shopKakeleCoinsCost_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeInt32(8, this.shopFastpassKakeleCoinsCost_);
            }
            // Repeated fields have no presence bit; an empty list writes nothing, and each element
            // is written with its own field-9 tag.
            for (int i = 0; i < this.itemCost_.size(); i++) {
                output.writeMessage(9, this.itemCost_.get(i));
            }
            if ((this.bitField0_ & 256) != 0) {
                output.writeBool(10, this.premiumOnly_);
            }
            if ((this.bitField0_ & 512) != 0) {
                output.writeMessage(11, getDescription());
            }
            if ((this.bitField0_ & 1024) != 0) {
                output.writeBool(12, this.flier_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                output.writeMessage(13, getAdvantageDescription());
            }
            for (int i2 = 0; i2 < this.transformedRequirement_.size(); i2++) {
                output.writeMessage(14, this.transformedRequirement_.get(i2));
            }
            if ((this.bitField0_ & 4096) != 0) {
                output.writeMessage(15, getTransformedMainOffset());
            }
            if ((this.bitField0_ & 8192) != 0) {
                output.writeMessage(16, getTransformedAddonOffset());
            }
            // Unknown fields kept from parsing are written back unchanged after the known ones.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize comes from the base class and is -1 until first computed; because the
            // message never changes, the first result is kept for every later call.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                // For example an id of 5 costs two bytes, one tag byte and one value byte, while a
                // negative int32 id is sign-extended and takes eleven bytes.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.id_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeMessageSize(2, getName());
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeMessageSize(3, getMainOffset());
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += CodedOutputStream.computeMessageSize(4, getAddonOffset());
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeInt32Size(5, this.floorOffsetPx_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += CodedOutputStream.computeInt64Size(6, this.shopGoldCost_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size2 += CodedOutputStream.computeInt32Size(7, this.shopKakeleCoinsCost_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size2 += CodedOutputStream.computeInt32Size(8, this.shopFastpassKakeleCoinsCost_);
            }
            // Each list element adds its own tag, length prefix and body, so size grows linearly
            // with the number of entries.
            for (int i = 0; i < this.itemCost_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(9, this.itemCost_.get(i));
            }
            if ((this.bitField0_ & 256) != 0) {
                size2 += CodedOutputStream.computeBoolSize(10, this.premiumOnly_);
            }
            if ((this.bitField0_ & 512) != 0) {
                size2 += CodedOutputStream.computeMessageSize(11, getDescription());
            }
            if ((this.bitField0_ & 1024) != 0) {
                size2 += CodedOutputStream.computeBoolSize(12, this.flier_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                size2 += CodedOutputStream.computeMessageSize(13, getAdvantageDescription());
            }
            for (int i2 = 0; i2 < this.transformedRequirement_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(14, this.transformedRequirement_.get(i2));
            }
            if ((this.bitField0_ & 4096) != 0) {
                size2 += CodedOutputStream.computeMessageSize(15, getTransformedMainOffset());
            }
            if ((this.bitField0_ & 8192) != 0) {
                size2 += CodedOutputStream.computeMessageSize(16, getTransformedAddonOffset());
            }
            // Unknown fields are counted after the known ones, mirroring their position in
            // writeTo.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Two messages are equal when every optional field has the same presence and, where
         * present, the same value, both repeated lists are equal element by element in order, and
         * the unknown fields match.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other object, including a different message type, is left to the base class
            // comparison.
            if (!(obj instanceof ShopFloor)) {
                return super.equals(obj);
            }
            ShopFloor other = (ShopFloor) obj;
            // Presence is compared before value, so an id set to 0 differs from an unset id even
            // though both getters return 0.
            if (hasId() != other.hasId()) {
                return false;
            }
            if (hasId() && getId() != other.getId()) {
                return false;
            }
            if (hasName() != other.hasName()) {
                return false;
            }
            if (hasName() && !getName().equals(other.getName())) {
                return false;
            }
            if (hasMainOffset() != other.hasMainOffset()) {
                return false;
            }
            if (hasMainOffset() && !getMainOffset().equals(other.getMainOffset())) {
                return false;
            }
            if (hasAddonOffset() != other.hasAddonOffset()) {
                return false;
            }
            if (hasAddonOffset() && !getAddonOffset().equals(other.getAddonOffset())) {
                return false;
            }
            if (hasFloorOffsetPx() != other.hasFloorOffsetPx()) {
                return false;
            }
            if (hasFloorOffsetPx() && getFloorOffsetPx() != other.getFloorOffsetPx()) {
                return false;
            }
            if (hasShopGoldCost() != other.hasShopGoldCost()) {
                return false;
            }
            if (hasShopGoldCost() && getShopGoldCost() != other.getShopGoldCost()) {
                return false;
            }
            if (hasShopKakeleCoinsCost() != other.hasShopKakeleCoinsCost()) {
                return false;
            }
            if (hasShopKakeleCoinsCost() && getShopKakeleCoinsCost() != other.getShopKakeleCoinsCost()) {
                return false;
            }
            if (hasShopFastpassKakeleCoinsCost() != other.hasShopFastpassKakeleCoinsCost()) {
                return false;
            }
            if (hasShopFastpassKakeleCoinsCost() && getShopFastpassKakeleCoinsCost() != other.getShopFastpassKakeleCoinsCost()) {
                return false;
            }
            // Lists compare in order, so the same item costs in a different sequence make the
            // messages unequal.
            if (!getItemCostList().equals(other.getItemCostList())) {
                return false;
            }
            if (hasPremiumOnly() != other.hasPremiumOnly()) {
                return false;
            }
            if (hasPremiumOnly() && getPremiumOnly() != other.getPremiumOnly()) {
                return false;
            }
            if (hasDescription() != other.hasDescription()) {
                return false;
            }
            if (hasDescription() && !getDescription().equals(other.getDescription())) {
                return false;
            }
            if (hasFlier() != other.hasFlier()) {
                return false;
            }
            if (hasFlier() && getFlier() != other.getFlier()) {
                return false;
            }
            if (hasAdvantageDescription() != other.hasAdvantageDescription()) {
                return false;
            }
            if (hasAdvantageDescription() && !getAdvantageDescription().equals(other.getAdvantageDescription())) {
                return false;
            }
            if (!getTransformedRequirementList().equals(other.getTransformedRequirementList())) {
                return false;
            }
            if (hasTransformedMainOffset() != other.hasTransformedMainOffset()) {
                return false;
            }
            if (hasTransformedMainOffset() && !getTransformedMainOffset().equals(other.getTransformedMainOffset())) {
                return false;
            }
            if (hasTransformedAddonOffset() != other.hasTransformedAddonOffset()) {
                return false;
            }
            // The last optional field folds the unknown-field comparison into its success path:
            // equal or absent transformed addon offsets fall through to comparing unknown fields.
            if (!hasTransformedAddonOffset() || getTransformedAddonOffset().equals(other.getTransformedAddonOffset())) {
                return this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash;
            // memoizedHashCode is 0 until computed; a computed hash that happened to be 0 would
            // simply be recomputed on each call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // The hash starts from the descriptor's hash so messages of different types with the
            // same field values tend to hash apart.
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasId()) {
                // Each present field mixes in its number and value; with only id 5 set the running
                // value is ((779 + D) * 37 + 1) * 53 + 5, where D is the descriptor hash, before
                // the unknown fields are added.
                hash2 = (((hash2 * 37) + 1) * 53) + getId();
            }
            if (hasName()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getName().hashCode();
            }
            if (hasMainOffset()) {
                hash2 = (((hash2 * 37) + 3) * 53) + getMainOffset().hashCode();
            }
            if (hasAddonOffset()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getAddonOffset().hashCode();
            }
            if (hasFloorOffsetPx()) {
                hash2 = (((hash2 * 37) + 5) * 53) + getFloorOffsetPx();
            }
            if (hasShopGoldCost()) {
                // The 64-bit cost is folded to an int by the library's long hash rather than
                // truncated, so its high bits still affect the result.
                hash2 = (((hash2 * 37) + 6) * 53) + Internal.hashLong(getShopGoldCost());
            }
            if (hasShopKakeleCoinsCost()) {
                hash2 = (((hash2 * 37) + 7) * 53) + getShopKakeleCoinsCost();
            }
            if (hasShopFastpassKakeleCoinsCost()) {
                hash2 = (((hash2 * 37) + 8) * 53) + getShopFastpassKakeleCoinsCost();
            }
            // Empty lists add nothing, consistent with equals treating an empty list and an absent
            // list alike.
            if (getItemCostCount() > 0) {
                hash2 = (((hash2 * 37) + 9) * 53) + getItemCostList().hashCode();
            }
            if (hasPremiumOnly()) {
                hash2 = (((hash2 * 37) + 10) * 53) + Internal.hashBoolean(getPremiumOnly());
            }
            if (hasDescription()) {
                hash2 = (((hash2 * 37) + 11) * 53) + getDescription().hashCode();
            }
            if (hasFlier()) {
                hash2 = (((hash2 * 37) + 12) * 53) + Internal.hashBoolean(getFlier());
            }
            if (hasAdvantageDescription()) {
                hash2 = (((hash2 * 37) + 13) * 53) + getAdvantageDescription().hashCode();
            }
            if (getTransformedRequirementCount() > 0) {
                hash2 = (((hash2 * 37) + 14) * 53) + getTransformedRequirementList().hashCode();
            }
            if (hasTransformedMainOffset()) {
                hash2 = (((hash2 * 37) + 15) * 53) + getTransformedMainOffset().hashCode();
            }
            // The final field's branch feeds a separate variable so both outcomes meet at the
            // unknown-field step below.
            if (hasTransformedAddonOffset()) {
                hash = (((hash2 * 37) + 16) * 53) + getTransformedAddonOffset().hashCode();
            } else {
                hash = hash2;
            }
            // Unknown fields are mixed in last with multiplier 29, matching their last place in
            // equals.
            int hash3 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        /**
         * Parses a whole byte array through PARSER; malformed bytes raise
         * InvalidProtocolBufferException rather than yielding a partial message.
         */
        public static ShopFloor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Returns the shared empty message; compare with getDefaultInstance by identity to test
         * for the untouched default.
         */
        public static ShopFloor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ShopFloor getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ShopFloorBuilder toBuilder() {
            // The default instance has nothing to copy, so a plain new builder is returned and the
            // merge is skipped.
            if (this == DEFAULT_INSTANCE) {
                return new ShopFloorBuilder();
            }
            return new ShopFloorBuilder().mergeFrom(this);
        }

        /**
         * Every builder obtained here starts empty because it copies the default instance.
         */
        public static ShopFloorBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ShopFloorBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A builder with a parent notifies that parent when it changes, which is how nested
         * builders keep an enclosing builder's cached state current.
         */
        @Override
        protected ShopFloorBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ShopFloorBuilder(parent);
        }

        @Override
        public Parser<ShopFloor> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Mutable builder for ShopFloor. Its presence mask has its own layout: 1 to 128 match the
         * message, 256 marks the item cost list as privately owned, 512 premium only, 1024
         * description, 2048 flier, 4096 advantage description, 8192 marks the requirement list as
         * privately owned, 16384 transformed main offset, 32768 transformed addon offset. Each
         * message field is held either as a plain value or, once a nested builder has been
         * requested, inside a field builder, never both.
         */
        public static final class ShopFloorBuilder extends GeneratedMessageV3.Builder<ShopFloorBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private int id_;
            private SampleProto.Sample name_;
            /**
             * The name lives in name_ until getNameFieldBuilder creates this field builder; from
             * then on name_ is null and the field builder is the only copy.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder_;
            private FrameProto.Frame mainOffset_;
            private SingleFieldBuilderV3<FrameProto.Frame, FrameProto.Frame.Builder, MessageOrBuilder> mainOffsetBuilder_;
            private FrameProto.Frame addonOffset_;
            private SingleFieldBuilderV3<FrameProto.Frame, FrameProto.Frame.Builder, MessageOrBuilder> addonOffsetBuilder_;
            private int floorOffsetPx_;
            private long shopGoldCost_;
            private int shopKakeleCoinsCost_;
            private int shopFastpassKakeleCoinsCost_;
            private List<ItemCost> itemCost_;
            /**
             * When non-null this repeated field builder owns the item costs and itemCost_ is null;
             * every list operation must check which of the two holds the data.
             */
            private RepeatedFieldBuilderV3<ItemCost, ItemCost.ItemCostBuilder, MessageOrBuilder> itemCostBuilder_;
            private boolean premiumOnly_;
            private SampleProto.Sample description_;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;
            private boolean flier_;
            private SampleProto.Sample advantageDescription_;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> advantageDescriptionBuilder_;
            private List<FilterProto.Requirement> transformedRequirement_;
            private RepeatedFieldBuilderV3<FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder> transformedRequirementBuilder_;
            private FrameProto.Frame transformedMainOffset_;
            private SingleFieldBuilderV3<FrameProto.Frame, FrameProto.Frame.Builder, MessageOrBuilder> transformedMainOffsetBuilder_;
            private FrameProto.Frame transformedAddonOffset_;
            private SingleFieldBuilderV3<FrameProto.Frame, FrameProto.Frame.Builder, MessageOrBuilder> transformedAddonOffsetBuilder_;

            /**
             * Lists start as the shared empty list; ensureItemCostIsMutable copies them before the
             * first write so the shared list is never changed.
             */
            private ShopFloorBuilder() {
                this.itemCost_ = Collections.emptyList();
                this.transformedRequirement_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private ShopFloorBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.itemCost_ = Collections.emptyList();
                this.transformedRequirement_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            /**
             * Under the library's alwaysUseFieldBuilders switch, used in testing, all nine field
             * builders are created up front so the field-builder code path is exercised; normally
             * they are created only on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getMainOffsetFieldBuilder();
                    getAddonOffsetFieldBuilder();
                    getItemCostFieldBuilder();
                    getDescriptionFieldBuilder();
                    getAdvantageDescriptionFieldBuilder();
                    getTransformedRequirementFieldBuilder();
                    getTransformedMainOffsetFieldBuilder();
                    getTransformedAddonOffsetFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ShopProto.floorDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ShopProto.floorFieldAccessorTable.ensureFieldAccessorsInitialized(ShopFloor.class, ShopFloorBuilder.class);
            }

            @Override
            public ShopFloor getDefaultInstanceForType() {
                return ShopFloor.getDefaultInstance();
            }

            /**
             * build adds the initialization check on top of buildPartial; since isInitialized
             * always returns true here, build never throws the uninitialized exception.
             */
            @Override
            public ShopFloor build() {
                ShopFloor result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies each present field into a new message, taking sub-messages from their field
             * builder when one exists, and translates builder presence bits into message bits. The
             * builder stays usable afterwards, but its lists become shared with the result and
             * will be copied on the next edit.
             */
            @Override
            public ShopFloor buildPartial() {
                ShopFloor result = new ShopFloor(this);
                // Snapshot of the builder mask; the result's mask is assembled separately in
                // to_bitField0_ because the two layouts differ from bit 256 upward.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.id_ = this.id_;
                    // Bits 1 to 128 sit at the same positions in both masks, so they copy across
                    // unchanged.
                    to_bitField0_ = 0 | 1;
                }
                // If a field builder holds the name, build() produces the current Sample from it;
                // otherwise the plain value is shared with the message, which is fine because
                // Sample messages are immutable.
                if ((from_bitField0_ & 2) != 0) {
                    if (this.nameBuilder_ == null) {
                        result.name_ = this.name_;
                    } else {
                        result.name_ = this.nameBuilder_.build();
                    }
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    if (this.mainOffsetBuilder_ == null) {
                        result.mainOffset_ = this.mainOffset_;
                    } else {
                        result.mainOffset_ = this.mainOffsetBuilder_.build();
                    }
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    if (this.addonOffsetBuilder_ == null) {
                        result.addonOffset_ = this.addonOffset_;
                    } else {
                        result.addonOffset_ = this.addonOffsetBuilder_.build();
                    }
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.floorOffsetPx_ = this.floorOffsetPx_;
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.shopGoldCost_ = this.shopGoldCost_;
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.shopKakeleCoinsCost_ = this.shopKakeleCoinsCost_;
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.shopFastpassKakeleCoinsCost_ = this.shopFastpassKakeleCoinsCost_;
                    to_bitField0_ |= 128;
                }
                // Without a field builder, a privately owned list is wrapped unmodifiable and the
                // ownership bit cleared, so the message and builder share it and the builder's
                // next edit copies it first. With a field builder, that builder produces the list.
                if (this.itemCostBuilder_ == null) {
                    if ((this.bitField0_ & 256) != 0) {
                        this.itemCost_ = Collections.unmodifiableList(this.itemCost_);
                        this.bitField0_ &= -257;
                    }
                    result.itemCost_ = this.itemCost_;
                } else {
                    result.itemCost_ = this.itemCostBuilder_.build();
                }
                // Builder bit 512 becomes message bit 256; for example a builder with premium only
                // set and mask 512 yields a message whose hasPremiumOnly tests bit 256.
                if ((from_bitField0_ & 512) != 0) {
                    result.premiumOnly_ = this.premiumOnly_;
                    to_bitField0_ |= 256;
                }
                if ((from_bitField0_ & 1024) != 0) {
                    if (this.descriptionBuilder_ == null) {
                        result.description_ = this.description_;
                    } else {
                        result.description_ = this.descriptionBuilder_.build();
                    }
                    to_bitField0_ |= 512;
                }
                if ((from_bitField0_ & 2048) != 0) {
                    result.flier_ = this.flier_;
                    to_bitField0_ |= 1024;
                }
                if ((from_bitField0_ & 4096) != 0) {
                    if (this.advantageDescriptionBuilder_ == null) {
                        result.advantageDescription_ = this.advantageDescription_;
                    } else {
                        result.advantageDescription_ = this.advantageDescriptionBuilder_.build();
                    }
                    to_bitField0_ |= 2048;
                }
                // The requirement list follows the same share-then-copy rule, using builder bit
                // 8192 for ownership.
                if (this.transformedRequirementBuilder_ == null) {
                    if ((this.bitField0_ & 8192) != 0) {
                        this.transformedRequirement_ = Collections.unmodifiableList(this.transformedRequirement_);
                        this.bitField0_ &= -8193;
                    }
                    result.transformedRequirement_ = this.transformedRequirement_;
                } else {
                    result.transformedRequirement_ = this.transformedRequirementBuilder_.build();
                }
                // Builder bit 16384 maps to message bit 4096 and, below, 32768 maps to 8192, the
                // last two presence bits of the message.
                if ((from_bitField0_ & 16384) != 0) {
                    if (this.transformedMainOffsetBuilder_ == null) {
                        result.transformedMainOffset_ = this.transformedMainOffset_;
                    } else {
                        result.transformedMainOffset_ = this.transformedMainOffsetBuilder_.build();
                    }
                    to_bitField0_ |= 4096;
                }
                if ((from_bitField0_ & 32768) != 0) {
                    if (this.transformedAddonOffsetBuilder_ == null) {
                        result.transformedAddonOffset_ = this.transformedAddonOffset_;
                    } else {
                        result.transformedAddonOffset_ = this.transformedAddonOffsetBuilder_.build();
                    }
                    to_bitField0_ |= 8192;
                }
                // Fields the builder never set stay at their Java defaults in the result, with
                // their presence bits clear.
                result.bitField0_ = to_bitField0_;
                // onBuilt tells the base class a message was produced from this builder, so any
                // later change triggers fresh notification to a parent builder.
                onBuilt();
                return result;
            }

            @Override
            public ShopFloorBuilder clone() {
                return super.clone();
            }

            @Override
            public ShopFloorBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ShopFloorBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A ShopFloor argument takes the typed, field-aware merge; any other message goes
             * through the base class's descriptor-driven merge.
             */
            @Override
            public ShopFloorBuilder mergeFrom(Message other) {
                if (other instanceof ShopFloor) {
                    return mergeFrom((ShopFloor) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges another message into this builder: present scalars overwrite, present
             * sub-messages are merged field by field, list entries are appended, and unknown
             * fields are combined.
             */
            public ShopFloorBuilder mergeFrom(ShopFloor other) {
                // Merging the default instance changes nothing, so the method returns before doing
                // any work or firing change notifications.
                if (other == ShopFloor.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                // Sub-messages are merged rather than replaced, so fields set only in this
                // builder's name survive unless the other message's name sets them too.
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (other.hasMainOffset()) {
                    mergeMainOffset(other.getMainOffset());
                }
                if (other.hasAddonOffset()) {
                    mergeAddonOffset(other.getAddonOffset());
                }
                if (other.hasFloorOffsetPx()) {
                    setFloorOffsetPx(other.getFloorOffsetPx());
                }
                if (other.hasShopGoldCost()) {
                    setShopGoldCost(other.getShopGoldCost());
                }
                if (other.hasShopKakeleCoinsCost()) {
                    setShopKakeleCoinsCost(other.getShopKakeleCoinsCost());
                }
                if (other.hasShopFastpassKakeleCoinsCost()) {
                    setShopFastpassKakeleCoinsCost(other.getShopFastpassKakeleCoinsCost());
                }
                // Four cases follow. Without a field builder, an empty local list simply adopts
                // the other message's immutable list and clears ownership, so the copy is
                // deferred; otherwise the list is made private and the entries appended. With a
                // field builder, an empty one is discarded and the other list adopted the same
                // way; a non-empty one appends the messages.
                if (this.itemCostBuilder_ == null) {
                    if (!other.itemCost_.isEmpty()) {
                        if (this.itemCost_.isEmpty()) {
                            this.itemCost_ = other.itemCost_;
                            // Clearing bit 256 marks the adopted list as not owned, so
                            // ensureItemCostIsMutable copies it before any write and the source
                            // message is never modified.
                            this.bitField0_ &= -257;
                        } else {
                            ensureItemCostIsMutable();
                            this.itemCost_.addAll(other.itemCost_);
                        }
                        onChanged();
                    }
                } else if (!other.itemCost_.isEmpty()) {
                    // Discarding an empty field builder lets the list be shared instead of copied
                    // element by element.
                    if (this.itemCostBuilder_.isEmpty()) {
                        this.itemCostBuilder_.dispose();
                        this.itemCostBuilder_ = null;
                        this.itemCost_ = other.itemCost_;
                        this.bitField0_ &= -257;
                        // The field builder is only recreated under alwaysUseFieldBuilders;
                        // otherwise the plain list stays in charge.
                        this.itemCostBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemCostFieldBuilder() : null;
                    } else {
                        this.itemCostBuilder_.addAllMessages(other.itemCost_);
                    }
                }
                if (other.hasPremiumOnly()) {
                    setPremiumOnly(other.getPremiumOnly());
                }
                if (other.hasDescription()) {
                    mergeDescription(other.getDescription());
                }
                if (other.hasFlier()) {
                    setFlier(other.getFlier());
                }
                if (other.hasAdvantageDescription()) {
                    mergeAdvantageDescription(other.getAdvantageDescription());
                }
                if (this.transformedRequirementBuilder_ == null) {
                    if (!other.transformedRequirement_.isEmpty()) {
                        if (this.transformedRequirement_.isEmpty()) {
                            this.transformedRequirement_ = other.transformedRequirement_;
                            this.bitField0_ &= -8193;
                        } else {
                            ensureTransformedRequirementIsMutable();
                            this.transformedRequirement_.addAll(other.transformedRequirement_);
                        }
                        onChanged();
                    }
                } else if (!other.transformedRequirement_.isEmpty()) {
                    if (this.transformedRequirementBuilder_.isEmpty()) {
                        this.transformedRequirementBuilder_.dispose();
                        this.transformedRequirementBuilder_ = null;
                        this.transformedRequirement_ = other.transformedRequirement_;
                        this.bitField0_ &= -8193;
                        this.transformedRequirementBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTransformedRequirementFieldBuilder() : null;
                    } else {
                        this.transformedRequirementBuilder_.addAllMessages(other.transformedRequirement_);
                    }
                }
                if (other.hasTransformedMainOffset()) {
                    mergeTransformedMainOffset(other.getTransformedMainOffset());
                }
                if (other.hasTransformedAddonOffset()) {
                    mergeTransformedAddonOffset(other.getTransformedAddonOffset());
                }
                // Unknown fields from the other message are merged too, so data this schema does
                // not know survives a merge.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole ShopFloor from the stream and merges it into this builder. On a parse
             * error the partial message carried by the exception is merged first, so the fields
             * read before the failure are kept, and the underlying IOException is then rethrown.
             */
            @Override
            public ShopFloorBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ShopFloor parsedMessage = null;
                ShopFloor parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ShopFloor.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is the one the parsing constructor attached through
                        // setUnfinishedMessage, whose lists and unknown fields were frozen before
                        // the throw.
                        parsedMessage = (ShopFloor) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        // Merging happens inside the catch so the builder holds the partial data
                        // before the exception leaves the method.
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }


            /**
             * Sets the value and presence bit together; onChanged tells a parent builder, if any,
             * that this one changed.
             */
            public ShopFloorBuilder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                onChanged();
                return this;
            }

            /**
             * Reads from whichever holder is active: the plain field, with the default Sample
             * standing in for null, or the field builder's current message.
             */
            public SampleProto.Sample getName() {
                if (this.nameBuilder_ == null) {
                    SampleProto.Sample sample = this.name_;
                    return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
                }
                return this.nameBuilder_.getMessage();
            }

            /**
             * Merges a Sample into the name. If no name is present, or it is null or the default
             * instance, the argument is stored as is; otherwise the two are combined into a new
             * Sample. With a field builder active the merge is delegated to it. Either way the
             * presence bit is set.
             */
            public ShopFloorBuilder mergeName(SampleProto.Sample value) {
                if (this.nameBuilder_ == null) {
                    // Storing the argument directly avoids building a copy when there is nothing
                    // to merge into.
                    if ((this.bitField0_ & 2) == 0 || this.name_ == null || this.name_ == SampleProto.Sample.getDefaultInstance()) {
                        this.name_ = value;
                    } else {
                        // Merging goes through a fresh builder because the stored Sample is
                        // immutable; buildPartial is used so an incomplete result is still
                        // accepted.
                        this.name_ = SampleProto.Sample.newBuilder(this.name_).mergeFromSample(value).buildPartial();
                    }
                    onChanged();
                } else {
                    // The field builder merges into its own copy and notifies the parent itself,
                    // so no onChanged call is needed on this path.
                    this.nameBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public FrameProto.Frame getMainOffset() {
                if (this.mainOffsetBuilder_ == null) {
                    FrameProto.Frame frame = this.mainOffset_;
                    return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
                }
                return this.mainOffsetBuilder_.getMessage();
            }

            /**
             * Same rules as mergeName, applied to the main offset Frame with builder presence bit
             * 4.
             */
            public ShopFloorBuilder mergeMainOffset(FrameProto.Frame value) {
                if (this.mainOffsetBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 0 || this.mainOffset_ == null || this.mainOffset_ == FrameProto.Frame.getDefaultInstance()) {
                        this.mainOffset_ = value;
                    } else {
                        this.mainOffset_ = FrameProto.Frame.newBuilder(this.mainOffset_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.mainOffsetBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public FrameProto.Frame getAddonOffset() {
                if (this.addonOffsetBuilder_ == null) {
                    FrameProto.Frame frame = this.addonOffset_;
                    return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
                }
                return this.addonOffsetBuilder_.getMessage();
            }

            /**
             * Same merge rules for the addon offset Frame, builder bit 8.
             */
            public ShopFloorBuilder mergeAddonOffset(FrameProto.Frame value) {
                if (this.addonOffsetBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 0 || this.addonOffset_ == null || this.addonOffset_ == FrameProto.Frame.getDefaultInstance()) {
                        this.addonOffset_ = value;
                    } else {
                        this.addonOffset_ = FrameProto.Frame.newBuilder(this.addonOffset_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.addonOffsetBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * The floor offset uses bit 16 in both the builder and the message masks.
             */
            public ShopFloorBuilder setFloorOffsetPx(int value) {
                this.bitField0_ |= 16;
                this.floorOffsetPx_ = value;
                onChanged();
                return this;
            }

            /**
             * Gold cost, bit 32 in both masks; the value is a long, matching its 64-bit wire type.
             */
            public ShopFloorBuilder setShopGoldCost(long value) {
                this.bitField0_ |= 32;
                this.shopGoldCost_ = value;
                onChanged();
                return this;
            }

            public ShopFloorBuilder setShopKakeleCoinsCost(int value) {
                this.bitField0_ |= 64;
                this.shopKakeleCoinsCost_ = value;
                onChanged();
                return this;
            }

            public ShopFloorBuilder setShopFastpassKakeleCoinsCost(int value) {
                this.bitField0_ |= 128;
                this.shopFastpassKakeleCoinsCost_ = value;
                onChanged();
                return this;
            }

            /**
             * Copies the current list into a private ArrayList the first time a write needs it,
             * and sets bit 256 so later writes skip the copy. This keeps lists shared with built
             * messages or with the default instance from ever being changed.
             */
            private void ensureItemCostIsMutable() {
                if ((this.bitField0_ & 256) == 0) {
                    this.itemCost_ = new ArrayList<>(this.itemCost_);
                    this.bitField0_ |= 256;
                }
            }

            /**
             * Premium only is builder bit 512; buildPartial maps it to message bit 256.
             */
            public ShopFloorBuilder setPremiumOnly(boolean value) {
                this.bitField0_ |= 512;
                this.premiumOnly_ = value;
                onChanged();
                return this;
            }

            public SampleProto.Sample getDescription() {
                if (this.descriptionBuilder_ == null) {
                    SampleProto.Sample sample = this.description_;
                    return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
                }
                return this.descriptionBuilder_.getMessage();
            }

            /**
             * Same merge rules for the description, using builder bit 1024, which becomes message
             * bit 512.
             */
            public ShopFloorBuilder mergeDescription(SampleProto.Sample value) {
                if (this.descriptionBuilder_ == null) {
                    if ((this.bitField0_ & 1024) == 0 || this.description_ == null || this.description_ == SampleProto.Sample.getDefaultInstance()) {
                        this.description_ = value;
                    } else {
                        this.description_ = SampleProto.Sample.newBuilder(this.description_).mergeFromSample(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.descriptionBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 1024;
                return this;
            }

            /**
             * Flier is builder bit 2048, mapped to message bit 1024.
             */
            public ShopFloorBuilder setFlier(boolean value) {
                this.bitField0_ |= 2048;
                this.flier_ = value;
                onChanged();
                return this;
            }

            public SampleProto.Sample getAdvantageDescription() {
                if (this.advantageDescriptionBuilder_ == null) {
                    SampleProto.Sample sample = this.advantageDescription_;
                    return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
                }
                return this.advantageDescriptionBuilder_.getMessage();
            }

            /**
             * Same merge rules for the advantage description, using builder bit 4096, mapped to
             * message bit 2048.
             */
            public ShopFloorBuilder mergeAdvantageDescription(SampleProto.Sample value) {
                if (this.advantageDescriptionBuilder_ == null) {
                    if ((this.bitField0_ & 4096) == 0 || this.advantageDescription_ == null || this.advantageDescription_ == SampleProto.Sample.getDefaultInstance()) {
                        this.advantageDescription_ = value;
                    } else {
                        this.advantageDescription_ = SampleProto.Sample.newBuilder(this.advantageDescription_).mergeFromSample(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.advantageDescriptionBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4096;
                return this;
            }

            /**
             * Copy-on-first-write for the requirement list, with ownership tracked in bit 8192.
             */
            private void ensureTransformedRequirementIsMutable() {
                if ((this.bitField0_ & 8192) == 0) {
                    this.transformedRequirement_ = new ArrayList<>(this.transformedRequirement_);
                    this.bitField0_ |= 8192;
                }
            }

            public FrameProto.Frame getTransformedMainOffset() {
                if (this.transformedMainOffsetBuilder_ == null) {
                    FrameProto.Frame frame = this.transformedMainOffset_;
                    return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
                }
                return this.transformedMainOffsetBuilder_.getMessage();
            }

            /**
             * Same merge rules for the transformed main offset; builder bit 16384 becomes message
             * bit 4096.
             */
            public ShopFloorBuilder mergeTransformedMainOffset(FrameProto.Frame value) {
                if (this.transformedMainOffsetBuilder_ == null) {
                    if ((this.bitField0_ & 16384) == 0 || this.transformedMainOffset_ == null || this.transformedMainOffset_ == FrameProto.Frame.getDefaultInstance()) {
                        this.transformedMainOffset_ = value;
                    } else {
                        this.transformedMainOffset_ = FrameProto.Frame.newBuilder(this.transformedMainOffset_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.transformedMainOffsetBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 16384;
                return this;
            }

            public FrameProto.Frame getTransformedAddonOffset() {
                if (this.transformedAddonOffsetBuilder_ == null) {
                    FrameProto.Frame frame = this.transformedAddonOffset_;
                    return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
                }
                return this.transformedAddonOffsetBuilder_.getMessage();
            }

            /**
             * Same merge rules for the transformed addon offset; builder bit 32768 becomes message
             * bit 8192.
             */
            public ShopFloorBuilder mergeTransformedAddonOffset(FrameProto.Frame value) {
                if (this.transformedAddonOffsetBuilder_ == null) {
                    if ((this.bitField0_ & 32768) == 0 || this.transformedAddonOffset_ == null || this.transformedAddonOffset_ == FrameProto.Frame.getDefaultInstance()) {
                        this.transformedAddonOffset_ = value;
                    } else {
                        this.transformedAddonOffset_ = FrameProto.Frame.newBuilder(this.transformedAddonOffset_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.transformedAddonOffsetBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 32768;
                return this;
            }

            @Override
            public final ShopFloorBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ShopFloorBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Creates the name's field builder on first use, seeded with the current name or the
             * default Sample, and linked to this builder as parent so edits to the nested builder
             * mark this one changed.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder_ == null) {
                    this.nameBuilder_ = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
                    // Nulling the plain field keeps a single source of truth; every reader checks
                    // nameBuilder_ first.
                    this.name_ = null;
                }
                return this.nameBuilder_;
            }

            private SingleFieldBuilderV3<FrameProto.Frame, FrameProto.Frame.Builder, MessageOrBuilder> getMainOffsetFieldBuilder() {
                if (this.mainOffsetBuilder_ == null) {
                    this.mainOffsetBuilder_ = new SingleFieldBuilderV3<>(getMainOffset(), getParentForChildren(), isClean());
                    this.mainOffset_ = null;
                }
                return this.mainOffsetBuilder_;
            }

            private SingleFieldBuilderV3<FrameProto.Frame, FrameProto.Frame.Builder, MessageOrBuilder> getAddonOffsetFieldBuilder() {
                if (this.addonOffsetBuilder_ == null) {
                    this.addonOffsetBuilder_ = new SingleFieldBuilderV3<>(getAddonOffset(), getParentForChildren(), isClean());
                    this.addonOffset_ = null;
                }
                return this.addonOffsetBuilder_;
            }

            /**
             * Creates the repeated field builder on first use from the current list. The flag
             * tells it whether that list is privately owned and may be reused, or shared and must
             * be copied before any edit.
             */
            private RepeatedFieldBuilderV3<ItemCost, ItemCost.ItemCostBuilder, MessageOrBuilder> getItemCostFieldBuilder() {
                if (this.itemCostBuilder_ == null) {
                    this.itemCostBuilder_ = new RepeatedFieldBuilderV3<>(this.itemCost_, (this.bitField0_ & 256) != 0, getParentForChildren(), isClean());
                    // From here on itemCost_ stays null and all list access goes through
                    // itemCostBuilder_.
                    this.itemCost_ = null;
                }
                return this.itemCostBuilder_;
            }

            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder_ == null) {
                    this.descriptionBuilder_ = new SingleFieldBuilderV3<>(getDescription(), getParentForChildren(), isClean());
                    this.description_ = null;
                }
                return this.descriptionBuilder_;
            }

            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getAdvantageDescriptionFieldBuilder() {
                if (this.advantageDescriptionBuilder_ == null) {
                    this.advantageDescriptionBuilder_ = new SingleFieldBuilderV3<>(getAdvantageDescription(), getParentForChildren(), isClean());
                    this.advantageDescription_ = null;
                }
                return this.advantageDescriptionBuilder_;
            }

            private RepeatedFieldBuilderV3<FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder> getTransformedRequirementFieldBuilder() {
                if (this.transformedRequirementBuilder_ == null) {
                    this.transformedRequirementBuilder_ = new RepeatedFieldBuilderV3<>(this.transformedRequirement_, (this.bitField0_ & 8192) != 0, getParentForChildren(), isClean());
                    this.transformedRequirement_ = null;
                }
                return this.transformedRequirementBuilder_;
            }

            private SingleFieldBuilderV3<FrameProto.Frame, FrameProto.Frame.Builder, MessageOrBuilder> getTransformedMainOffsetFieldBuilder() {
                if (this.transformedMainOffsetBuilder_ == null) {
                    this.transformedMainOffsetBuilder_ = new SingleFieldBuilderV3<>(getTransformedMainOffset(), getParentForChildren(), isClean());
                    this.transformedMainOffset_ = null;
                }
                return this.transformedMainOffsetBuilder_;
            }

            private SingleFieldBuilderV3<FrameProto.Frame, FrameProto.Frame.Builder, MessageOrBuilder> getTransformedAddonOffsetFieldBuilder() {
                if (this.transformedAddonOffsetBuilder_ == null) {
                    this.transformedAddonOffsetBuilder_ = new SingleFieldBuilderV3<>(getTransformedAddonOffset(), getParentForChildren(), isClean());
                    this.transformedAddonOffset_ = null;
                }
                return this.transformedAddonOffsetBuilder_;
            }

            /**
             * Answers by building a partial message and reading its id, so the value matches what
             * buildPartial would produce; each call builds a whole message and also shares the
             * lists with it.
             */
            public int getId() {
                return buildPartial().getId();
            }

            /**
             * Clears both the presence bit and the value, so hasId reports false and a later
             * buildPartial leaves the id unset.
             */
            public ShopFloorBuilder clearId() {
                bitField0_ = (bitField0_ & ~1);
                id_ = 0;
                onChanged();
                return this;
            }

            /**
             * Reads the builder mask directly, unlike the accessors that build a partial message.
             */
            public boolean hasId() {
                return (bitField0_ & 1) != 0;
            }

            /**
             * Goes through buildPartial, so the answer reflects a name held in either the plain
             * field or the field builder.
             */
            public boolean hasName() {
                return buildPartial().hasName();
            }

            public boolean hasMainOffset() {
                return buildPartial().hasMainOffset();
            }

            public boolean hasAddonOffset() {
                return buildPartial().hasAddonOffset();
            }

            public int getFloorOffsetPx() {
                return buildPartial().getFloorOffsetPx();
            }

            /**
             * Clears presence bit 16 and resets the value to 0.
             */
            public ShopFloorBuilder clearFloorOffsetPx() {
                bitField0_ = (bitField0_ & ~16);
                floorOffsetPx_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFloorOffsetPx() {
                return (bitField0_ & 16) != 0;
            }

            public long getShopGoldCost() {
                return buildPartial().getShopGoldCost();
            }

            /**
             * Clears presence bit 32 and resets the long value.
             */
            public ShopFloorBuilder clearShopGoldCost() {
                bitField0_ = (bitField0_ & ~32);
                shopGoldCost_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasShopGoldCost() {
                return (bitField0_ & 32) != 0;
            }

            public int getShopKakeleCoinsCost() {
                return buildPartial().getShopKakeleCoinsCost();
            }

            /**
             * Clears presence bit 64 and resets the coin cost.
             */
            public ShopFloorBuilder clearShopKakeleCoinsCost() {
                bitField0_ = (bitField0_ & ~64);
                shopKakeleCoinsCost_ = 0;
                onChanged();
                return this;
            }

            public boolean hasShopKakeleCoinsCost() {
                return (bitField0_ & 64) != 0;
            }

            public int getShopFastpassKakeleCoinsCost() {
                return buildPartial().getShopFastpassKakeleCoinsCost();
            }

            /**
             * Clears presence bit 128 and resets the fastpass cost.
             */
            public ShopFloorBuilder clearShopFastpassKakeleCoinsCost() {
                bitField0_ = (bitField0_ & ~128);
                shopFastpassKakeleCoinsCost_ = 0;
                onChanged();
                return this;
            }

            public boolean hasShopFastpassKakeleCoinsCost() {
                return (bitField0_ & 128) != 0;
            }

            public boolean getPremiumOnly() {
                return buildPartial().getPremiumOnly();
            }

            /**
             * Clears builder bit 512, the builder's premium-only bit, not the 256 that marks list
             * ownership.
             */
            public ShopFloorBuilder clearPremiumOnly() {
                bitField0_ = (bitField0_ & ~512);
                premiumOnly_ = false;
                onChanged();
                return this;
            }

            public boolean hasPremiumOnly() {
                return (bitField0_ & 512) != 0;
            }

            public boolean hasDescription() {
                return buildPartial().hasDescription();
            }

            public boolean getFlier() {
                return buildPartial().getFlier();
            }

            /**
             * Clears builder bit 2048 and resets the flag to false.
             */
            public ShopFloorBuilder clearFlier() {
                bitField0_ = (bitField0_ & ~2048);
                flier_ = false;
                onChanged();
                return this;
            }

            public boolean hasFlier() {
                return (bitField0_ & 2048) != 0;
            }

            public boolean hasAdvantageDescription() {
                return buildPartial().hasAdvantageDescription();
            }

            public boolean hasTransformedMainOffset() {
                return buildPartial().hasTransformedMainOffset();
            }

            public boolean hasTransformedAddonOffset() {
                return buildPartial().hasTransformedAddonOffset();
            }

            /**
             * Replaces the name outright, unlike mergeName. Without a field builder a null
             * argument is rejected before any state changes; with one, the call is handed to
             * setMessage.
             */
            public ShopFloorBuilder setName(app.text.SampleProto.Sample value) {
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
             * Drops the name; getName then returns the default Sample and the presence bit is
             * cleared so the field is not serialized.
             */
            public ShopFloorBuilder clearName() {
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
             * Marks the name present before handing out the nested builder, so even an untouched
             * nested builder makes the field appear in the next built message.
             */
            public SampleProto.Sample.Builder getNameBuilder() {
                bitField0_ |= 2;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            /**
             * Replaces the main offset, with the same null check and field-builder hand-off as
             * setName.
             */
            public ShopFloorBuilder setMainOffset(app.geometry2.FrameProto.Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mainOffset_ = value;
                    onChanged();
                } else {
                    mainOffsetBuilder_.setMessage(value);
                }
                bitField0_ |= 4;
                return this;
            }

            /**
             * Drops the main offset and clears presence bit 4.
             */
            public ShopFloorBuilder clearMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    mainOffset_ = null;
                    onChanged();
                } else {
                    mainOffsetBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~4);
                return this;
            }

            /**
             * Marks the main offset present and switches the field to field-builder mode before
             * returning the nested builder.
             */
            public FrameProto.Frame.Builder getMainOffsetBuilder() {
                bitField0_ |= 4;
                onChanged();
                return getMainOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces the addon offset; a null value is rejected when no field builder is active.
             */
            public ShopFloorBuilder setAddonOffset(app.geometry2.FrameProto.Frame value) {
                if (addonOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    addonOffset_ = value;
                    onChanged();
                } else {
                    addonOffsetBuilder_.setMessage(value);
                }
                bitField0_ |= 8;
                return this;
            }

            public ShopFloorBuilder clearAddonOffset() {
                if (addonOffsetBuilder_ == null) {
                    addonOffset_ = null;
                    onChanged();
                } else {
                    addonOffsetBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~8);
                return this;
            }

            public FrameProto.Frame.Builder getAddonOffsetBuilder() {
                bitField0_ |= 8;
                onChanged();
                return getAddonOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces the description, setting builder bit 1024.
             */
            public ShopFloorBuilder setDescription(app.text.SampleProto.Sample value) {
                if (descriptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    description_ = value;
                    onChanged();
                } else {
                    descriptionBuilder_.setMessage(value);
                }
                bitField0_ |= 1024;
                return this;
            }

            public ShopFloorBuilder clearDescription() {
                if (descriptionBuilder_ == null) {
                    description_ = null;
                    onChanged();
                } else {
                    descriptionBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~1024);
                return this;
            }

            public SampleProto.Sample.Builder getDescriptionBuilder() {
                bitField0_ |= 1024;
                onChanged();
                return getDescriptionFieldBuilder().getBuilder();
            }

            /**
             * Replaces the advantage description, setting builder bit 4096.
             */
            public ShopFloorBuilder setAdvantageDescription(app.text.SampleProto.Sample value) {
                if (advantageDescriptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    advantageDescription_ = value;
                    onChanged();
                } else {
                    advantageDescriptionBuilder_.setMessage(value);
                }
                bitField0_ |= 4096;
                return this;
            }

            public ShopFloorBuilder clearAdvantageDescription() {
                if (advantageDescriptionBuilder_ == null) {
                    advantageDescription_ = null;
                    onChanged();
                } else {
                    advantageDescriptionBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~4096);
                return this;
            }

            public SampleProto.Sample.Builder getAdvantageDescriptionBuilder() {
                bitField0_ |= 4096;
                onChanged();
                return getAdvantageDescriptionFieldBuilder().getBuilder();
            }

            /**
             * Replaces the transformed main offset, setting builder bit 16384.
             */
            public ShopFloorBuilder setTransformedMainOffset(app.geometry2.FrameProto.Frame value) {
                if (transformedMainOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    transformedMainOffset_ = value;
                    onChanged();
                } else {
                    transformedMainOffsetBuilder_.setMessage(value);
                }
                bitField0_ |= 16384;
                return this;
            }

            public ShopFloorBuilder clearTransformedMainOffset() {
                if (transformedMainOffsetBuilder_ == null) {
                    transformedMainOffset_ = null;
                    onChanged();
                } else {
                    transformedMainOffsetBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~16384);
                return this;
            }

            public FrameProto.Frame.Builder getTransformedMainOffsetBuilder() {
                bitField0_ |= 16384;
                onChanged();
                return getTransformedMainOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces the transformed addon offset, setting builder bit 32768.
             */
            public ShopFloorBuilder setTransformedAddonOffset(app.geometry2.FrameProto.Frame value) {
                if (transformedAddonOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    transformedAddonOffset_ = value;
                    onChanged();
                } else {
                    transformedAddonOffsetBuilder_.setMessage(value);
                }
                bitField0_ |= 32768;
                return this;
            }

            public ShopFloorBuilder clearTransformedAddonOffset() {
                if (transformedAddonOffsetBuilder_ == null) {
                    transformedAddonOffset_ = null;
                    onChanged();
                } else {
                    transformedAddonOffsetBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~32768);
                return this;
            }

            public FrameProto.Frame.Builder getTransformedAddonOffsetBuilder() {
                bitField0_ |= 32768;
                onChanged();
                return getTransformedAddonOffsetFieldBuilder().getBuilder();
            }

            /**
             * Returns the list of a freshly built partial message. Building wraps and shares the
             * builder's list and clears its ownership bit, so the next add through the plain list
             * copies it again.
             */
            public java.util.List<ItemCost> getItemCostList() {
                return buildPartial().getItemCostList();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside the current list, as the
             * underlying list does.
             */
            public ItemCost getItemCost(int index) {
                return buildPartial().getItemCost(index);
            }

            public int getItemCostCount() {
                return buildPartial().getItemCostCount();
            }

            /**
             * Switches the field to field-builder mode, if not already, and empties it.
             */
            public ShopFloorBuilder clearItemCost() {
                getItemCostFieldBuilder().clear();
                return this;
            }

            /**
             * Returns an editable builder for one entry; edits made through it show up in the next
             * buildPartial.
             */
            public ItemCost.ItemCostBuilder getItemCostBuilder(int index) {
                return getItemCostFieldBuilder().getBuilder(index);
            }

            public java.util.List<FilterProto.Requirement> getTransformedRequirementList() {
                return buildPartial().getTransformedRequirementList();
            }

            public FilterProto.Requirement getTransformedRequirement(int index) {
                return buildPartial().getTransformedRequirement(index);
            }

            public int getTransformedRequirementCount() {
                return buildPartial().getTransformedRequirementCount();
            }

            public ShopFloorBuilder clearTransformedRequirement() {
                getTransformedRequirementFieldBuilder().clear();
                return this;
            }

            public FilterProto.Requirement.Builder getTransformedRequirementBuilder(int index) {
                return getTransformedRequirementFieldBuilder().getBuilder(index);
            }

            /**
             * Replaces the entry at the index through the repeated field builder, which the call
             * creates if needed.
             */
            public ShopFloorBuilder setItemCost(int index, ItemCost value) {
                getItemCostFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends through the repeated field builder, so after the first add the plain
             * itemCost_ list is no longer used.
             */
            public ShopFloorBuilder addItemCost(ItemCost value) {
                getItemCostFieldBuilder().addMessage(value);
                return this;
            }

            public ShopFloorBuilder setTransformedRequirement(int index, FilterProto.Requirement value) {
                getTransformedRequirementFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends a requirement through the repeated field builder, creating it on first use.
             */
            public ShopFloorBuilder addTransformedRequirement(FilterProto.Requirement value) {
                getTransformedRequirementFieldBuilder().addMessage(value);
                return this;
            }
        }

        /**
         * Immutable nested message pairing an item id with an item count, both optional int32
         * values. It follows the same parse, serialize, compare and hash rules as ShopFloor, with
         * presence bits 1 for the id and 2 for the count.
         */
        public static final class ItemCost extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Shared empty ItemCost with both presence bits clear; mergeFrom and toBuilder test
             * for it by identity.
             */
            private static final ItemCost DEFAULT_INSTANCE = new ItemCost();
            @Deprecated
            public static final Parser<ItemCost> PARSER = new AbstractParser<ItemCost>() {
                @Override
                public ItemCost parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ItemCost(input, extensionRegistry);
                }
            };
            /**
             * Presence mask shared in layout with ItemCostBuilder: 1 for item id, 2 for item
             * count, so buildPartial copies bits without translation.
             */
            private int bitField0_;
            private int itemId_;
            private int itemCount_;
            private byte memoizedIsInitialized;

            private ItemCost(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private ItemCost() {
                this.memoizedIsInitialized = -1;
            }

            /**
             * Reads tags until end of input or an end-group tag; tag 8 is field 1 and tag 16 is
             * field 2, both varints, and anything else goes into the unknown-field set. A null
             * registry is rejected with NullPointerException.
             */
            private ItemCost(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry != null) {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 signals the end of the input and finishes the message.
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.itemId_ = input.readInt32();
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.itemCount_ = input.readInt32();
                                } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.setUnfinishedMessage(this);
                            } catch (IOException e2) {
                                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                            }
                        } catch (Throwable th) {
                            // On failure the unknown fields are still built so the partial message
                            // attached to the exception is complete and immutable.
                            this.unknownFields = unknownFields.build();
                            makeExtensionsImmutable();
                            throw th;
                        }
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    return;
                }
                // Reached only when the registry argument was null.
                throw new NullPointerException();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ShopProto.itemCostDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ShopProto.itemCostFieldAccessorTable.ensureFieldAccessorsInitialized(ItemCost.class, ItemCostBuilder.class);
            }

            public boolean hasItemId() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getItemId() {
                return this.itemId_;
            }

            public boolean hasItemCount() {
                return (this.bitField0_ & 2) != 0;
            }

            public int getItemCount() {
                return this.itemCount_;
            }

            /**
             * No field check here stores 0, so after the first call this always returns true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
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
             * Writes the id, then the count, each only when present, followed by any unknown
             * fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.writeInt32(1, this.itemId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.writeInt32(2, this.itemCount_);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * For example an id of 3 and a count of 10 take two bytes each, four in total, plus
             * any unknown fields; the result is memoized because the message does not change.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size2 = 0 + CodedOutputStream.computeInt32Size(1, this.itemId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    size2 += CodedOutputStream.computeInt32Size(2, this.itemCount_);
                }
                int size3 = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size3;
                return size3;
            }

            /**
             * Equal when both fields agree in presence and, where present, in value, and the
             * unknown fields match.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ItemCost)) {
                    return super.equals(obj);
                }
                ItemCost other = (ItemCost) obj;
                if (hasItemId() != other.hasItemId()) {
                    return false;
                }
                if (hasItemId() && getItemId() != other.getItemId()) {
                    return false;
                }
                if (hasItemCount() != other.hasItemCount()) {
                    return false;
                }
                // The count comparison and the unknown-field comparison are folded into one
                // condition; an absent count on both sides passes straight to the unknown fields.
                if ((!hasItemCount() || getItemCount() == other.getItemCount()) && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
                return false;
            }

            /**
             * Hashes the descriptor, each present field with its number, then the unknown fields;
             * a memo of 0 means not yet computed.
             */
            @Override
            public int hashCode() {
                int hash;
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // With only item id 7 set the value is ((779 + D) * 37 + 1) * 53 + 7, D being the
                // descriptor hash, before the unknown fields are mixed in with multiplier 29.
                int hash2 = 779 + getDescriptor().hashCode();
                if (hasItemId()) {
                    hash2 = (((hash2 * 37) + 1) * 53) + getItemId();
                }
                if (hasItemCount()) {
                    hash = (((hash2 * 37) + 2) * 53) + getItemCount();
                } else {
                    hash = hash2;
                }
                int hash3 = (hash * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static ItemCost getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ItemCost getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ItemCostBuilder toBuilder() {
                // The default instance has nothing to copy, so a plain new builder is returned.
                if (this == DEFAULT_INSTANCE) {
                    return new ItemCostBuilder();
                }
                return new ItemCostBuilder().mergeFrom(this);
            }

            public static ItemCostBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public ItemCostBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected ItemCostBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new ItemCostBuilder(parent);
            }

            @Override
            public Parser<ItemCost> getParserForType() {
                return PARSER;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Mutable builder for ItemCost; its two scalar fields need no field builders, and the
             * mask uses the same bits as the message.
             */
            public static final class ItemCostBuilder extends GeneratedMessageV3.Builder<ItemCostBuilder> implements MessageOrBuilder {
                private int bitField0_;
                private int itemId_;
                private int itemCount_;

                private ItemCostBuilder() {
                    maybeForceBuilderInitialization();
                }

                private ItemCostBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ShopProto.itemCostDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ShopProto.itemCostFieldAccessorTable.ensureFieldAccessorsInitialized(ItemCost.class, ItemCostBuilder.class);
                }

                @Override
                public ItemCost getDefaultInstanceForType() {
                    return ItemCost.getDefaultInstance();
                }

                @Override
                public ItemCost build() {
                    ItemCost result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Copies the present fields and their bits into a new ItemCost; unset fields stay
                 * 0 with their bits clear.
                 */
                @Override
                public ItemCost buildPartial() {
                    ItemCost result = new ItemCost(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) != 0) {
                        result.itemId_ = this.itemId_;
                        to_bitField0_ = 0 | 1;
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        result.itemCount_ = this.itemCount_;
                        to_bitField0_ |= 2;
                    }
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public ItemCostBuilder clone() {
                    return super.clone();
                }

                @Override
                public ItemCostBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ItemCostBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public ItemCostBuilder mergeFrom(Message other) {
                    if (other instanceof ItemCost) {
                        return mergeFrom((ItemCost) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Present fields of the other message overwrite this builder's values and unknown
                 * fields are merged; the default instance is skipped by identity.
                 */
                public ItemCostBuilder mergeFrom(ItemCost other) {
                    if (other == ItemCost.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasItemId()) {
                        setItemId(other.getItemId());
                    }
                    if (other.hasItemCount()) {
                        setItemCount(other.getItemCount());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Parses a whole ItemCost and merges it; on a parse error the partial message from
                 * the exception is merged before the IOException is rethrown.
                 */
                @Override
                public ItemCostBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ItemCost parsedMessage = null;
                    ItemCost parsedMessage2;
                    try {
                        try {
                            parsedMessage2 = ItemCost.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (ItemCost) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                }


                /**
                 * Sets the id and presence bit 1 and notifies any parent builder.
                 */
                public ItemCostBuilder setItemId(int value) {
                    this.bitField0_ |= 1;
                    this.itemId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Sets the count and presence bit 2 and notifies any parent builder.
                 */
                public ItemCostBuilder setItemCount(int value) {
                    this.bitField0_ |= 2;
                    this.itemCount_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final ItemCostBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final ItemCostBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Answers through buildPartial, so it builds a new message on every call.
                 */
                public int getItemId() {
                    return buildPartial().getItemId();
                }

                /**
                 * Clears presence bit 1 and resets the id to 0, so the next built message leaves
                 * it unset.
                 */
                public ItemCostBuilder clearItemId() {
                    bitField0_ = (bitField0_ & ~1);
                    itemId_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasItemId() {
                    return (bitField0_ & 1) != 0;
                }

                public int getItemCount() {
                    return buildPartial().getItemCount();
                }

                /**
                 * Clears presence bit 2 and resets the count to 0.
                 */
                public ItemCostBuilder clearItemCount() {
                    bitField0_ = (bitField0_ & ~2);
                    itemCount_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasItemCount() {
                    return (bitField0_ & 2) != 0;
                }
            }
        }

        /**
         * Indexes into the unmodifiable list; an index outside 0 to count minus 1 throws
         * IndexOutOfBoundsException.
         */
        public ItemCost getItemCost(int index) {
            return getItemCostList().get(index);
        }

        /**
         * Same indexing rule for the requirement list; an empty list rejects every index.
         */
        public FilterProto.Requirement getTransformedRequirement(int index) {
            return getTransformedRequirementList().get(index);
        }
    }
}
