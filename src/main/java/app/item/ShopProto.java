package app.item;

import app.filter.FilterProto;
import app.geometry2.FrameProto;
import app.text.SampleProto;
import com.google.protobuf.a_2;
import com.google.protobuf.c_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.p_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x_2;
import com.google.protobuf.y_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShopProto {
    private static l_2.h_2 descriptor = l_2.h_2.v(new String[]{""}, new l_2.h_2[]{FilterProto.getDescriptor(), FrameProto.getDescriptor(), SampleProto.getDescriptor()});
    private static final l_2.b_2 floorDescriptor = (l_2.b_2) getDescriptor().q().get(0);
    private static final v_2.f_2 floorFieldAccessorTable = new v_2.f_2(floorDescriptor, new String[]{"", "Name", "MainOffset", "AddonOffset", "FloorOffsetPx", "ShopGoldCost", "ShopKakeleCoinsCost", "ShopFastpassKakeleCoinsCost", "ItemCost", "PremiumOnly", "Description", "Flier", "AdvantageDescription", "TransformedRequirement", "TransformedMainOffset", "TransformedAddonOffset"});
    private static final l_2.b_2 itemCostDescriptor = (l_2.b_2) floorDescriptor.s().get(0);
    private static final v_2.f_2 itemCostFieldAccessorTable = new v_2.f_2(itemCostDescriptor, new String[]{"ItemId", "ItemCount"});

    static {
        // Makes sure the dependency descriptors are initialised.
        FilterProto.getDescriptor();
        FrameProto.getDescriptor();
        SampleProto.getDescriptor();
    }

    public static l_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static final class ShopFloor extends v_2 implements m0_2 {
        private static final long serialVersionUID = 0L;
        private static final ShopFloor DEFAULT_INSTANCE = new ShopFloor();
        @Deprecated
        public static final q0_2<ShopFloor> PARSER = new c_2<ShopFloor>() {
            @Override
            public ShopFloor d(h_2 input, p_2 extensionRegistry) throws y_2 {
                return new ShopFloor(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int id_;
        private SampleProto.Sample name_;
        private FrameProto.Frame mainOffset_;
        private FrameProto.Frame addonOffset_;
        private int floorOffsetPx_;
        private long shopGoldCost_;
        private int shopKakeleCoinsCost_;
        private int shopFastpassKakeleCoinsCost_;
        private List<ItemCost> itemCost_;
        private boolean premiumOnly_;
        private SampleProto.Sample description_;
        private boolean flier_;
        private SampleProto.Sample advantageDescription_;
        private List<FilterProto.Requirement> transformedRequirement_;
        private FrameProto.Frame transformedMainOffset_;
        private FrameProto.Frame transformedAddonOffset_;
        private byte memoizedIsInitialized;

        private ShopFloor(v_2.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ShopFloor() {
            this.memoizedIsInitialized = -1;
            this.itemCost_ = Collections.emptyList();
            this.transformedRequirement_ = Collections.emptyList();
        }

        private ShopFloor(h_2 input, p_2 extensionRegistry) throws y_2 {
            this();
            if (extensionRegistry != null) {
                int mutable_bitField0_ = 0;
                d1_2.b_2 unknownFields = d1_2.S();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.D();
                            SampleProto.Sample.Builder subBuilder = null;
                            FrameProto.Frame.Builder subBuilder2 = null;
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.id_ = input.s();
                                    break;
                                case 18:
                                    if ((this.bitField0_ & 2) != 0) {
                                        subBuilder = this.name_.b();
                                    }
                                    this.name_ = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(this.name_);
                                        this.name_ = subBuilder.e();
                                    }
                                    this.bitField0_ |= 2;
                                    break;
                                case 26:
                                    if ((this.bitField0_ & 4) != 0) {
                                        subBuilder2 = this.mainOffset_.b();
                                    }
                                    this.mainOffset_ = input.u(FrameProto.Frame.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.mainOffset_);
                                        this.mainOffset_ = subBuilder2.e();
                                    }
                                    this.bitField0_ |= 4;
                                    break;
                                case 34:
                                    if ((this.bitField0_ & 8) != 0) {
                                        subBuilder2 = this.addonOffset_.b();
                                    }
                                    this.addonOffset_ = input.u(FrameProto.Frame.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.addonOffset_);
                                        this.addonOffset_ = subBuilder2.e();
                                    }
                                    this.bitField0_ |= 8;
                                    break;
                                case 40:
                                    this.bitField0_ |= 16;
                                    this.floorOffsetPx_ = input.s();
                                    break;
                                case 48:
                                    this.bitField0_ |= 32;
                                    this.shopGoldCost_ = input.t();
                                    break;
                                case 56:
                                    this.bitField0_ |= 64;
                                    this.shopKakeleCoinsCost_ = input.s();
                                    break;
                                case 64:
                                    this.bitField0_ |= 128;
                                    this.shopFastpassKakeleCoinsCost_ = input.s();
                                    break;
                                case 74:
                                    if ((mutable_bitField0_ & 256) == 0) {
                                        this.itemCost_ = new ArrayList<>();
                                        mutable_bitField0_ |= 256;
                                    }
                                    this.itemCost_.add(input.u(ItemCost.PARSER, extensionRegistry));
                                    break;
                                case 80:
                                    this.bitField0_ |= 256;
                                    this.premiumOnly_ = input.k();
                                    break;
                                case 90:
                                    if ((this.bitField0_ & 512) != 0) {
                                        subBuilder = this.description_.b();
                                    }
                                    this.description_ = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(this.description_);
                                        this.description_ = subBuilder.e();
                                    }
                                    this.bitField0_ |= 512;
                                    break;
                                case 96:
                                    this.bitField0_ |= 1024;
                                    this.flier_ = input.k();
                                    break;
                                case 106:
                                    if ((this.bitField0_ & 2048) != 0) {
                                        subBuilder = this.advantageDescription_.b();
                                    }
                                    this.advantageDescription_ = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(this.advantageDescription_);
                                        this.advantageDescription_ = subBuilder.e();
                                    }
                                    this.bitField0_ |= 2048;
                                    break;
                                case 114:
                                    if ((mutable_bitField0_ & 8192) == 0) {
                                        this.transformedRequirement_ = new ArrayList<>();
                                        mutable_bitField0_ |= 8192;
                                    }
                                    this.transformedRequirement_.add(input.u(FilterProto.Requirement.PARSER6, extensionRegistry));
                                    break;
                                case 122:
                                    if ((this.bitField0_ & 4096) != 0) {
                                        subBuilder2 = this.transformedMainOffset_.b();
                                    }
                                    this.transformedMainOffset_ = input.u(FrameProto.Frame.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.transformedMainOffset_);
                                        this.transformedMainOffset_ = subBuilder2.e();
                                    }
                                    this.bitField0_ |= 4096;
                                    break;
                                case 130:
                                    if ((this.bitField0_ & 8192) != 0) {
                                        subBuilder2 = this.transformedAddonOffset_.b();
                                    }
                                    this.transformedAddonOffset_ = input.u(FrameProto.Frame.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.transformedAddonOffset_);
                                        this.transformedAddonOffset_ = subBuilder2.e();
                                    }
                                    this.bitField0_ |= 8192;
                                    break;
                                default:
                                    if (t0(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (y_2 e) {
                            throw e.j(this);
                        } catch (IOException e2) {
                            throw new y_2(e2).j(this);
                        }
                    } catch (Throwable th) {
                        if ((mutable_bitField0_ & 256) != 0) {
                            this.itemCost_ = Collections.unmodifiableList(this.itemCost_);
                        }
                        if ((mutable_bitField0_ & 8192) != 0) {
                            this.transformedRequirement_ = Collections.unmodifiableList(this.transformedRequirement_);
                        }
                        this.c = unknownFields.build();
                        n0();
                        throw th;
                    }
                }
                if ((mutable_bitField0_ & 256) != 0) {
                    this.itemCost_ = Collections.unmodifiableList(this.itemCost_);
                }
                if ((mutable_bitField0_ & 8192) != 0) {
                    this.transformedRequirement_ = Collections.unmodifiableList(this.transformedRequirement_);
                }
                this.c = unknownFields.build();
                n0();
                return;
            }
            throw new NullPointerException();
        }

        public static final l_2.b_2 getDescriptor() {
            return ShopProto.floorDescriptor;
        }

        @Override
        protected v_2.f_2 k0() {
            return ShopProto.floorFieldAccessorTable.d(ShopFloor.class, ShopFloorBuilder.class);
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getId() {
            return this.id_;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
        }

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

        @Override
        public final boolean O() {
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

        @Override
        public void p(i_2 output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.t0(1, this.id_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.x0(2, getName());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.x0(3, getMainOffset());
            }
            if ((this.bitField0_ & 8) != 0) {
                output.x0(4, getAddonOffset());
            }
            if ((this.bitField0_ & 16) != 0) {
                output.t0(5, this.floorOffsetPx_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.v0(6, this.shopGoldCost_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.t0(7, this.shopKakeleCoinsCost_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.t0(8, this.shopFastpassKakeleCoinsCost_);
            }
            for (int i = 0; i < this.itemCost_.size(); i++) {
                output.x0(9, this.itemCost_.get(i));
            }
            if ((this.bitField0_ & 256) != 0) {
                output.b0(10, this.premiumOnly_);
            }
            if ((this.bitField0_ & 512) != 0) {
                output.x0(11, getDescription());
            }
            if ((this.bitField0_ & 1024) != 0) {
                output.b0(12, this.flier_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                output.x0(13, getAdvantageDescription());
            }
            for (int i2 = 0; i2 < this.transformedRequirement_.size(); i2++) {
                output.x0(14, this.transformedRequirement_.get(i2));
            }
            if ((this.bitField0_ & 4096) != 0) {
                output.x0(15, getTransformedMainOffset());
            }
            if ((this.bitField0_ & 8192) != 0) {
                output.x0(16, getTransformedAddonOffset());
            }
            this.c.p(output);
        }

        @Override
        public int z() {
            int size = this.b;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + i_2.u(1, this.id_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += i_2.D(2, getName());
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += i_2.D(3, getMainOffset());
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += i_2.D(4, getAddonOffset());
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += i_2.u(5, this.floorOffsetPx_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += i_2.w(6, this.shopGoldCost_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size2 += i_2.u(7, this.shopKakeleCoinsCost_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size2 += i_2.u(8, this.shopFastpassKakeleCoinsCost_);
            }
            for (int i = 0; i < this.itemCost_.size(); i++) {
                size2 += i_2.D(9, this.itemCost_.get(i));
            }
            if ((this.bitField0_ & 256) != 0) {
                size2 += i_2.d(10, this.premiumOnly_);
            }
            if ((this.bitField0_ & 512) != 0) {
                size2 += i_2.D(11, getDescription());
            }
            if ((this.bitField0_ & 1024) != 0) {
                size2 += i_2.d(12, this.flier_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                size2 += i_2.D(13, getAdvantageDescription());
            }
            for (int i2 = 0; i2 < this.transformedRequirement_.size(); i2++) {
                size2 += i_2.D(14, this.transformedRequirement_.get(i2));
            }
            if ((this.bitField0_ & 4096) != 0) {
                size2 += i_2.D(15, getTransformedMainOffset());
            }
            if ((this.bitField0_ & 8192) != 0) {
                size2 += i_2.D(16, getTransformedAddonOffset());
            }
            int size3 = size2 + this.c.z();
            this.b = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ShopFloor)) {
                return super.equals(obj);
            }
            ShopFloor other = (ShopFloor) obj;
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
            if (!hasTransformedAddonOffset() || getTransformedAddonOffset().equals(other.getTransformedAddonOffset())) {
                return this.c.equals(other.c);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash;
            int i = this.a_5;
            if (i != 0) {
                return i;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasId()) {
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
                hash2 = (((hash2 * 37) + 6) * 53) + x_2.g(getShopGoldCost());
            }
            if (hasShopKakeleCoinsCost()) {
                hash2 = (((hash2 * 37) + 7) * 53) + getShopKakeleCoinsCost();
            }
            if (hasShopFastpassKakeleCoinsCost()) {
                hash2 = (((hash2 * 37) + 8) * 53) + getShopFastpassKakeleCoinsCost();
            }
            if (getItemCostCount() > 0) {
                hash2 = (((hash2 * 37) + 9) * 53) + getItemCostList().hashCode();
            }
            if (hasPremiumOnly()) {
                hash2 = (((hash2 * 37) + 10) * 53) + x_2.b(getPremiumOnly());
            }
            if (hasDescription()) {
                hash2 = (((hash2 * 37) + 11) * 53) + getDescription().hashCode();
            }
            if (hasFlier()) {
                hash2 = (((hash2 * 37) + 12) * 53) + x_2.b(getFlier());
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
            if (hasTransformedAddonOffset()) {
                hash = (((hash2 * 37) + 16) * 53) + getTransformedAddonOffset().hashCode();
            } else {
                hash = hash2;
            }
            int hash3 = (hash * 29) + this.c.hashCode();
            this.a_5 = hash3;
            return hash3;
        }

        public static ShopFloor parseFrom(byte[] data) throws y_2 {
            return PARSER.a(data);
        }

        public static ShopFloor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ShopFloor j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ShopFloorBuilder b() {
            if (this == DEFAULT_INSTANCE) {
                return new ShopFloorBuilder();
            }
            return new ShopFloorBuilder().mergeFrom(this);
        }

        public static ShopFloorBuilder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }

        @Override
        public ShopFloorBuilder g() {
            return newBuilder();
        }

        @Override
        protected ShopFloorBuilder q0(v_2.c_2 parent) {
            return new ShopFloorBuilder(parent);
        }

        @Override
        public q0_2<ShopFloor> N() {
            return PARSER;
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }

        public static final class ShopFloorBuilder extends v_2.b_2<ShopFloorBuilder> implements m0_2 {
            private int bitField0_;
            private int id_;
            private SampleProto.Sample name_;
            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> nameBuilder_;
            private FrameProto.Frame mainOffset_;
            private v0_2<FrameProto.Frame, FrameProto.Frame.Builder, Object> mainOffsetBuilder_;
            private FrameProto.Frame addonOffset_;
            private v0_2<FrameProto.Frame, FrameProto.Frame.Builder, Object> addonOffsetBuilder_;
            private int floorOffsetPx_;
            private long shopGoldCost_;
            private int shopKakeleCoinsCost_;
            private int shopFastpassKakeleCoinsCost_;
            private List<ItemCost> itemCost_;
            private u0_2<ItemCost, ItemCost.ItemCostBuilder, Object> itemCostBuilder_;
            private boolean premiumOnly_;
            private SampleProto.Sample description_;
            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> descriptionBuilder_;
            private boolean flier_;
            private SampleProto.Sample advantageDescription_;
            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> advantageDescriptionBuilder_;
            private List<FilterProto.Requirement> transformedRequirement_;
            private u0_2<FilterProto.Requirement, FilterProto.Requirement.Builder, Object> transformedRequirementBuilder_;
            private FrameProto.Frame transformedMainOffset_;
            private v0_2<FrameProto.Frame, FrameProto.Frame.Builder, Object> transformedMainOffsetBuilder_;
            private FrameProto.Frame transformedAddonOffset_;
            private v0_2<FrameProto.Frame, FrameProto.Frame.Builder, Object> transformedAddonOffsetBuilder_;

            private ShopFloorBuilder() {
                this.itemCost_ = Collections.emptyList();
                this.transformedRequirement_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private ShopFloorBuilder(v_2.c_2 parent) {
                super(parent);
                this.itemCost_ = Collections.emptyList();
                this.transformedRequirement_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (v_2.d) {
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
            public l_2.b_2 d() {
                return ShopProto.floorDescriptor;
            }

            @Override
            protected v_2.f_2 v0() {
                return ShopProto.floorFieldAccessorTable.d(ShopFloor.class, ShopFloorBuilder.class);
            }

            @Override
            public ShopFloor j() {
                return ShopFloor.getDefaultInstance();
            }

            @Override
            public ShopFloor build() {
                ShopFloor result = e();
                if (result.O()) {
                    return result;
                }
                throw a_2.a_3.m0(result);
            }

            @Override
            public ShopFloor e() {
                ShopFloor result = new ShopFloor(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.id_ = this.id_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    if (this.nameBuilder_ == null) {
                        result.name_ = this.name_;
                    } else {
                        result.name_ = this.nameBuilder_.b();
                    }
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    if (this.mainOffsetBuilder_ == null) {
                        result.mainOffset_ = this.mainOffset_;
                    } else {
                        result.mainOffset_ = this.mainOffsetBuilder_.b();
                    }
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    if (this.addonOffsetBuilder_ == null) {
                        result.addonOffset_ = this.addonOffset_;
                    } else {
                        result.addonOffset_ = this.addonOffsetBuilder_.b();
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
                if (this.itemCostBuilder_ == null) {
                    if ((this.bitField0_ & 256) != 0) {
                        this.itemCost_ = Collections.unmodifiableList(this.itemCost_);
                        this.bitField0_ &= -257;
                    }
                    result.itemCost_ = this.itemCost_;
                } else {
                    result.itemCost_ = this.itemCostBuilder_.e();
                }
                if ((from_bitField0_ & 512) != 0) {
                    result.premiumOnly_ = this.premiumOnly_;
                    to_bitField0_ |= 256;
                }
                if ((from_bitField0_ & 1024) != 0) {
                    if (this.descriptionBuilder_ == null) {
                        result.description_ = this.description_;
                    } else {
                        result.description_ = this.descriptionBuilder_.b();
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
                        result.advantageDescription_ = this.advantageDescriptionBuilder_.b();
                    }
                    to_bitField0_ |= 2048;
                }
                if (this.transformedRequirementBuilder_ == null) {
                    if ((this.bitField0_ & 8192) != 0) {
                        this.transformedRequirement_ = Collections.unmodifiableList(this.transformedRequirement_);
                        this.bitField0_ &= -8193;
                    }
                    result.transformedRequirement_ = this.transformedRequirement_;
                } else {
                    result.transformedRequirement_ = this.transformedRequirementBuilder_.e();
                }
                if ((from_bitField0_ & 16384) != 0) {
                    if (this.transformedMainOffsetBuilder_ == null) {
                        result.transformedMainOffset_ = this.transformedMainOffset_;
                    } else {
                        result.transformedMainOffset_ = this.transformedMainOffsetBuilder_.b();
                    }
                    to_bitField0_ |= 4096;
                }
                if ((from_bitField0_ & 32768) != 0) {
                    if (this.transformedAddonOffsetBuilder_ == null) {
                        result.transformedAddonOffset_ = this.transformedAddonOffset_;
                    } else {
                        result.transformedAddonOffset_ = this.transformedAddonOffsetBuilder_.b();
                    }
                    to_bitField0_ |= 8192;
                }
                result.bitField0_ = to_bitField0_;
                A0();
                return result;
            }

            @Override
            public ShopFloorBuilder clone() {
                return super.clone();
            }

            @Override
            public ShopFloorBuilder f(l_2.g_2 field, Object value) {
                return super.f(field, value);
            }

            @Override
            public ShopFloorBuilder a(l_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public ShopFloorBuilder E(j0_2 other) {
                if (other instanceof ShopFloor) {
                    return mergeFrom((ShopFloor) other);
                }
                super.E(other);
                return this;
            }

            public ShopFloorBuilder mergeFrom(ShopFloor other) {
                if (other == ShopFloor.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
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
                if (this.itemCostBuilder_ == null) {
                    if (!other.itemCost_.isEmpty()) {
                        if (this.itemCost_.isEmpty()) {
                            this.itemCost_ = other.itemCost_;
                            this.bitField0_ &= -257;
                        } else {
                            ensureItemCostIsMutable();
                            this.itemCost_.addAll(other.itemCost_);
                        }
                        B0();
                    }
                } else if (!other.itemCost_.isEmpty()) {
                    if (this.itemCostBuilder_.p()) {
                        this.itemCostBuilder_.f();
                        this.itemCostBuilder_ = null;
                        this.itemCost_ = other.itemCost_;
                        this.bitField0_ &= -257;
                        this.itemCostBuilder_ = v_2.d ? getItemCostFieldBuilder() : null;
                    } else {
                        this.itemCostBuilder_.b(other.itemCost_);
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
                        B0();
                    }
                } else if (!other.transformedRequirement_.isEmpty()) {
                    if (this.transformedRequirementBuilder_.p()) {
                        this.transformedRequirementBuilder_.f();
                        this.transformedRequirementBuilder_ = null;
                        this.transformedRequirement_ = other.transformedRequirement_;
                        this.bitField0_ &= -8193;
                        this.transformedRequirementBuilder_ = v_2.d ? getTransformedRequirementFieldBuilder() : null;
                    } else {
                        this.transformedRequirementBuilder_.b(other.transformedRequirement_);
                    }
                }
                if (other.hasTransformedMainOffset()) {
                    mergeTransformedMainOffset(other.getTransformedMainOffset());
                }
                if (other.hasTransformedAddonOffset()) {
                    mergeTransformedAddonOffset(other.getTransformedAddonOffset());
                }
                l0(other.c);
                B0();
                return this;
            }

            @Override
            public ShopFloorBuilder D(h_2 input, p_2 extensionRegistry) throws IOException {
                ShopFloor parsedMessage = null;
                ShopFloor parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ShopFloor.PARSER.d(input, extensionRegistry);
                    } catch (y_2 e) {
                        parsedMessage = (ShopFloor) e.a();
                        throw e.l();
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

            @Override
            public com.google.protobuf.b_2.a_2 X(h_2 input, p_2 extensionRegistry) throws IOException {
                return D(input, extensionRegistry);
            }

            public ShopFloorBuilder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                B0();
                return this;
            }

            public SampleProto.Sample getName() {
                if (this.nameBuilder_ == null) {
                    SampleProto.Sample sample = this.name_;
                    return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
                }
                return this.nameBuilder_.f();
            }

            public ShopFloorBuilder mergeName(SampleProto.Sample value) {
                if (this.nameBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 0 || this.name_ == null || this.name_ == SampleProto.Sample.getDefaultInstance()) {
                        this.name_ = value;
                    } else {
                        this.name_ = SampleProto.Sample.newBuilder(this.name_).mergeFromSample(value).e();
                    }
                    B0();
                } else {
                    this.nameBuilder_.g(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public FrameProto.Frame getMainOffset() {
                if (this.mainOffsetBuilder_ == null) {
                    FrameProto.Frame frame = this.mainOffset_;
                    return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
                }
                return this.mainOffsetBuilder_.f();
            }

            public ShopFloorBuilder mergeMainOffset(FrameProto.Frame value) {
                if (this.mainOffsetBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 0 || this.mainOffset_ == null || this.mainOffset_ == FrameProto.Frame.getDefaultInstance()) {
                        this.mainOffset_ = value;
                    } else {
                        this.mainOffset_ = FrameProto.Frame.newBuilder(this.mainOffset_).mergeFrom(value).e();
                    }
                    B0();
                } else {
                    this.mainOffsetBuilder_.g(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public FrameProto.Frame getAddonOffset() {
                if (this.addonOffsetBuilder_ == null) {
                    FrameProto.Frame frame = this.addonOffset_;
                    return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
                }
                return this.addonOffsetBuilder_.f();
            }

            public ShopFloorBuilder mergeAddonOffset(FrameProto.Frame value) {
                if (this.addonOffsetBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 0 || this.addonOffset_ == null || this.addonOffset_ == FrameProto.Frame.getDefaultInstance()) {
                        this.addonOffset_ = value;
                    } else {
                        this.addonOffset_ = FrameProto.Frame.newBuilder(this.addonOffset_).mergeFrom(value).e();
                    }
                    B0();
                } else {
                    this.addonOffsetBuilder_.g(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public ShopFloorBuilder setFloorOffsetPx(int value) {
                this.bitField0_ |= 16;
                this.floorOffsetPx_ = value;
                B0();
                return this;
            }

            public ShopFloorBuilder setShopGoldCost(long value) {
                this.bitField0_ |= 32;
                this.shopGoldCost_ = value;
                B0();
                return this;
            }

            public ShopFloorBuilder setShopKakeleCoinsCost(int value) {
                this.bitField0_ |= 64;
                this.shopKakeleCoinsCost_ = value;
                B0();
                return this;
            }

            public ShopFloorBuilder setShopFastpassKakeleCoinsCost(int value) {
                this.bitField0_ |= 128;
                this.shopFastpassKakeleCoinsCost_ = value;
                B0();
                return this;
            }

            private void ensureItemCostIsMutable() {
                if ((this.bitField0_ & 256) == 0) {
                    this.itemCost_ = new ArrayList<>(this.itemCost_);
                    this.bitField0_ |= 256;
                }
            }

            public ShopFloorBuilder setPremiumOnly(boolean value) {
                this.bitField0_ |= 512;
                this.premiumOnly_ = value;
                B0();
                return this;
            }

            public SampleProto.Sample getDescription() {
                if (this.descriptionBuilder_ == null) {
                    SampleProto.Sample sample = this.description_;
                    return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
                }
                return this.descriptionBuilder_.f();
            }

            public ShopFloorBuilder mergeDescription(SampleProto.Sample value) {
                if (this.descriptionBuilder_ == null) {
                    if ((this.bitField0_ & 1024) == 0 || this.description_ == null || this.description_ == SampleProto.Sample.getDefaultInstance()) {
                        this.description_ = value;
                    } else {
                        this.description_ = SampleProto.Sample.newBuilder(this.description_).mergeFromSample(value).e();
                    }
                    B0();
                } else {
                    this.descriptionBuilder_.g(value);
                }
                this.bitField0_ |= 1024;
                return this;
            }

            public ShopFloorBuilder setFlier(boolean value) {
                this.bitField0_ |= 2048;
                this.flier_ = value;
                B0();
                return this;
            }

            public SampleProto.Sample getAdvantageDescription() {
                if (this.advantageDescriptionBuilder_ == null) {
                    SampleProto.Sample sample = this.advantageDescription_;
                    return sample == null ? SampleProto.Sample.getDefaultInstance() : sample;
                }
                return this.advantageDescriptionBuilder_.f();
            }

            public ShopFloorBuilder mergeAdvantageDescription(SampleProto.Sample value) {
                if (this.advantageDescriptionBuilder_ == null) {
                    if ((this.bitField0_ & 4096) == 0 || this.advantageDescription_ == null || this.advantageDescription_ == SampleProto.Sample.getDefaultInstance()) {
                        this.advantageDescription_ = value;
                    } else {
                        this.advantageDescription_ = SampleProto.Sample.newBuilder(this.advantageDescription_).mergeFromSample(value).e();
                    }
                    B0();
                } else {
                    this.advantageDescriptionBuilder_.g(value);
                }
                this.bitField0_ |= 4096;
                return this;
            }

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
                return this.transformedMainOffsetBuilder_.f();
            }

            public ShopFloorBuilder mergeTransformedMainOffset(FrameProto.Frame value) {
                if (this.transformedMainOffsetBuilder_ == null) {
                    if ((this.bitField0_ & 16384) == 0 || this.transformedMainOffset_ == null || this.transformedMainOffset_ == FrameProto.Frame.getDefaultInstance()) {
                        this.transformedMainOffset_ = value;
                    } else {
                        this.transformedMainOffset_ = FrameProto.Frame.newBuilder(this.transformedMainOffset_).mergeFrom(value).e();
                    }
                    B0();
                } else {
                    this.transformedMainOffsetBuilder_.g(value);
                }
                this.bitField0_ |= 16384;
                return this;
            }

            public FrameProto.Frame getTransformedAddonOffset() {
                if (this.transformedAddonOffsetBuilder_ == null) {
                    FrameProto.Frame frame = this.transformedAddonOffset_;
                    return frame == null ? FrameProto.Frame.getDefaultInstance() : frame;
                }
                return this.transformedAddonOffsetBuilder_.f();
            }

            public ShopFloorBuilder mergeTransformedAddonOffset(FrameProto.Frame value) {
                if (this.transformedAddonOffsetBuilder_ == null) {
                    if ((this.bitField0_ & 32768) == 0 || this.transformedAddonOffset_ == null || this.transformedAddonOffset_ == FrameProto.Frame.getDefaultInstance()) {
                        this.transformedAddonOffset_ = value;
                    } else {
                        this.transformedAddonOffset_ = FrameProto.Frame.newBuilder(this.transformedAddonOffset_).mergeFrom(value).e();
                    }
                    B0();
                } else {
                    this.transformedAddonOffsetBuilder_.g(value);
                }
                this.bitField0_ |= 32768;
                return this;
            }

            @Override
            public final ShopFloorBuilder P(d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public final ShopFloorBuilder l0(d1_2 unknownFields) {
                return super.l0(unknownFields);
            }

            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> getNameFieldBuilder() {
                if (this.nameBuilder_ == null) {
                    this.nameBuilder_ = new v0_2<>(getName(), t0(), y0());
                    this.name_ = null;
                }
                return this.nameBuilder_;
            }

            private v0_2<FrameProto.Frame, FrameProto.Frame.Builder, Object> getMainOffsetFieldBuilder() {
                if (this.mainOffsetBuilder_ == null) {
                    this.mainOffsetBuilder_ = new v0_2<>(getMainOffset(), t0(), y0());
                    this.mainOffset_ = null;
                }
                return this.mainOffsetBuilder_;
            }

            private v0_2<FrameProto.Frame, FrameProto.Frame.Builder, Object> getAddonOffsetFieldBuilder() {
                if (this.addonOffsetBuilder_ == null) {
                    this.addonOffsetBuilder_ = new v0_2<>(getAddonOffset(), t0(), y0());
                    this.addonOffset_ = null;
                }
                return this.addonOffsetBuilder_;
            }

            private u0_2<ItemCost, ItemCost.ItemCostBuilder, Object> getItemCostFieldBuilder() {
                if (this.itemCostBuilder_ == null) {
                    this.itemCostBuilder_ = new u0_2<>(this.itemCost_, (this.bitField0_ & 256) != 0, t0(), y0());
                    this.itemCost_ = null;
                }
                return this.itemCostBuilder_;
            }

            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder_ == null) {
                    this.descriptionBuilder_ = new v0_2<>(getDescription(), t0(), y0());
                    this.description_ = null;
                }
                return this.descriptionBuilder_;
            }

            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> getAdvantageDescriptionFieldBuilder() {
                if (this.advantageDescriptionBuilder_ == null) {
                    this.advantageDescriptionBuilder_ = new v0_2<>(getAdvantageDescription(), t0(), y0());
                    this.advantageDescription_ = null;
                }
                return this.advantageDescriptionBuilder_;
            }

            private u0_2<FilterProto.Requirement, FilterProto.Requirement.Builder, Object> getTransformedRequirementFieldBuilder() {
                if (this.transformedRequirementBuilder_ == null) {
                    this.transformedRequirementBuilder_ = new u0_2<>(this.transformedRequirement_, (this.bitField0_ & 8192) != 0, t0(), y0());
                    this.transformedRequirement_ = null;
                }
                return this.transformedRequirementBuilder_;
            }

            private v0_2<FrameProto.Frame, FrameProto.Frame.Builder, Object> getTransformedMainOffsetFieldBuilder() {
                if (this.transformedMainOffsetBuilder_ == null) {
                    this.transformedMainOffsetBuilder_ = new v0_2<>(getTransformedMainOffset(), t0(), y0());
                    this.transformedMainOffset_ = null;
                }
                return this.transformedMainOffsetBuilder_;
            }

            private v0_2<FrameProto.Frame, FrameProto.Frame.Builder, Object> getTransformedAddonOffsetFieldBuilder() {
                if (this.transformedAddonOffsetBuilder_ == null) {
                    this.transformedAddonOffsetBuilder_ = new v0_2<>(getTransformedAddonOffset(), t0(), y0());
                    this.transformedAddonOffset_ = null;
                }
                return this.transformedAddonOffsetBuilder_;
            }
        }

        public static final class ItemCost extends v_2 implements m0_2 {
            private static final long serialVersionUID = 0L;
            private static final ItemCost DEFAULT_INSTANCE = new ItemCost();
            @Deprecated
            public static final q0_2<ItemCost> PARSER = new c_2<ItemCost>() {
                @Override
                public ItemCost d(h_2 input, p_2 extensionRegistry) throws y_2 {
                    return new ItemCost(input, extensionRegistry);
                }
            };
            private int bitField0_;
            private int itemId_;
            private int itemCount_;
            private byte memoizedIsInitialized;

            private ItemCost(v_2.b_2<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private ItemCost() {
                this.memoizedIsInitialized = -1;
            }

            private ItemCost(h_2 input, p_2 extensionRegistry) throws y_2 {
                this();
                if (extensionRegistry != null) {
                    d1_2.b_2 unknownFields = d1_2.S();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.D();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.itemId_ = input.s();
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.itemCount_ = input.s();
                                } else if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } catch (y_2 e) {
                                throw e.j(this);
                            } catch (IOException e2) {
                                throw new y_2(e2).j(this);
                            }
                        } catch (Throwable th) {
                            this.c = unknownFields.build();
                            n0();
                            throw th;
                        }
                    }
                    this.c = unknownFields.build();
                    n0();
                    return;
                }
                throw new NullPointerException();
            }

            public static final l_2.b_2 getDescriptor() {
                return ShopProto.itemCostDescriptor;
            }

            @Override
            protected v_2.f_2 k0() {
                return ShopProto.itemCostFieldAccessorTable.d(ItemCost.class, ItemCostBuilder.class);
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

            @Override
            public final boolean O() {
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

            @Override
            public void p(i_2 output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.t0(1, this.itemId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.t0(2, this.itemCount_);
                }
                this.c.p(output);
            }

            @Override
            public int z() {
                int size = this.b;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size2 = 0 + i_2.u(1, this.itemId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    size2 += i_2.u(2, this.itemCount_);
                }
                int size3 = size2 + this.c.z();
                this.b = size3;
                return size3;
            }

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
                if ((!hasItemCount() || getItemCount() == other.getItemCount()) && this.c.equals(other.c)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                int hash;
                int i = this.a_5;
                if (i != 0) {
                    return i;
                }
                int hash2 = 779 + getDescriptor().hashCode();
                if (hasItemId()) {
                    hash2 = (((hash2 * 37) + 1) * 53) + getItemId();
                }
                if (hasItemCount()) {
                    hash = (((hash2 * 37) + 2) * 53) + getItemCount();
                } else {
                    hash = hash2;
                }
                int hash3 = (hash * 29) + this.c.hashCode();
                this.a_5 = hash3;
                return hash3;
            }

            public static ItemCost getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ItemCost j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ItemCostBuilder b() {
                if (this == DEFAULT_INSTANCE) {
                    return new ItemCostBuilder();
                }
                return new ItemCostBuilder().mergeFrom(this);
            }

            public static ItemCostBuilder newBuilder() {
                return DEFAULT_INSTANCE.b();
            }

            @Override
            public ItemCostBuilder g() {
                return newBuilder();
            }

            @Override
            protected ItemCostBuilder q0(v_2.c_2 parent) {
                return new ItemCostBuilder(parent);
            }

            @Override
            public q0_2<ItemCost> N() {
                return PARSER;
            }

            @Override
            public final d1_2 F() {
                return this.c;
            }

            public static final class ItemCostBuilder extends v_2.b_2<ItemCostBuilder> implements m0_2 {
                private int bitField0_;
                private int itemId_;
                private int itemCount_;

                private ItemCostBuilder() {
                    maybeForceBuilderInitialization();
                }

                private ItemCostBuilder(v_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean unused = v_2.d;
                }

                @Override
                public l_2.b_2 d() {
                    return ShopProto.itemCostDescriptor;
                }

                @Override
                protected v_2.f_2 v0() {
                    return ShopProto.itemCostFieldAccessorTable.d(ItemCost.class, ItemCostBuilder.class);
                }

                @Override
                public ItemCost j() {
                    return ItemCost.getDefaultInstance();
                }

                @Override
                public ItemCost build() {
                    ItemCost result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw a_2.a_3.m0(result);
                }

                @Override
                public ItemCost e() {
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
                    A0();
                    return result;
                }

                @Override
                public ItemCostBuilder clone() {
                    return super.clone();
                }

                @Override
                public ItemCostBuilder f(l_2.g_2 field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public ItemCostBuilder a(l_2.g_2 field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public ItemCostBuilder E(j0_2 other) {
                    if (other instanceof ItemCost) {
                        return mergeFrom((ItemCost) other);
                    }
                    super.E(other);
                    return this;
                }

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
                    l0(other.c);
                    B0();
                    return this;
                }

                @Override
                public ItemCostBuilder D(h_2 input, p_2 extensionRegistry) throws IOException {
                    ItemCost parsedMessage = null;
                    ItemCost parsedMessage2;
                    try {
                        try {
                            parsedMessage2 = ItemCost.PARSER.d(input, extensionRegistry);
                        } catch (y_2 e) {
                            parsedMessage = (ItemCost) e.a();
                            throw e.l();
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

                @Override
                public com.google.protobuf.b_2.a_2 X(h_2 input, p_2 extensionRegistry) throws IOException {
                    return D(input, extensionRegistry);
                }

                public ItemCostBuilder setItemId(int value) {
                    this.bitField0_ |= 1;
                    this.itemId_ = value;
                    B0();
                    return this;
                }

                public ItemCostBuilder setItemCount(int value) {
                    this.bitField0_ |= 2;
                    this.itemCount_ = value;
                    B0();
                    return this;
                }

                @Override
                public final ItemCostBuilder P(d1_2 unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public final ItemCostBuilder l0(d1_2 unknownFields) {
                    return super.l0(unknownFields);
                }
            }
        }
    }
}
