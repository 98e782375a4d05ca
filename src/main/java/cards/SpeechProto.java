package cards;

import com.google.protobuf.d1_2;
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
import app.filter.FilterProto;
import app.text.SampleProto;
import game.condition.ItemsProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpeechProto {

    private static l_2.h_2 descriptor = l_2.h_2
            .v(new String[]{""},
                    new l_2.h_2[]{
                            FilterProto.getDescriptor(),
                            SampleProto.getFileDescriptor(),
                            ItemsProto.getDescriptor()
                    });
    private static final l_2.b_2 speechDescriptor
            = getDescriptor().q().get(0);
    private static final v_2.f_2 speechFieldAccessorTable;
    private static final l_2.b_2 speechStateDescriptor
            = speechDescriptor.s().get(0);
    private static final v_2.f_2 speechStateFieldAccessorTable;
    private static final l_2.b_2 speechOptionDescriptor
            = speechStateDescriptor.s().get(0);
    private static final v_2.f_2 speechOptionFieldAccessorTable;
    private static final l_2.b_2 conditionalPhraseDescriptor
            = speechStateDescriptor.s().get(1);
    private static final v_2.f_2 conditionalPhraseFieldAccessorTable;

    static {
        speechFieldAccessorTable =
                new v_2.f_2(speechDescriptor,
                        new String[]{
                                "", "Name", "SpeechState", "ItemShop", "SpellShop", "BankShop", "OutfitShop",
                                "BlacksmithShop", "HerbalistShop", "", "MarketBroker", "BlesserShop", "MountShop",
                                "TaskGiver", "PetEvolver", "AddonShop", "Flier", "MinimapHintId", "ExcludeFromTextFeature",
                                "NoShadow", "Shop"
                        });

        speechStateFieldAccessorTable =
                new v_2.f_2(speechStateDescriptor,
                        new String[]{"StateId", "Phrase", "ConditionalPhrase", "SpeechOption"});

        speechOptionFieldAccessorTable =
                new v_2.f_2(speechOptionDescriptor,
                        new String[]{"Phrase", "Requirement"});

        conditionalPhraseFieldAccessorTable =
                new v_2.f_2(conditionalPhraseDescriptor,
                        new String[]{"Phrase", "Requirement", "ToSpeechStateId", "UpdatesQuest"});

        FilterProto.getDescriptor();
        SampleProto.getFileDescriptor();
        ItemsProto.getDescriptor();
    }

    public static l_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static final class NpcSpeech extends v_2
            implements m0_2 {
        private static final NpcSpeech DEFAULT_INSTANCE = new NpcSpeech();
        @Deprecated
        public static final q0_2<NpcSpeech> PARSER
                = new com.google.protobuf.c_2<NpcSpeech>() {
            @Override
            public NpcSpeech d(com.google.protobuf.h_2 input, p_2 extensionRegistry) throws y_2 {
                return new NpcSpeech(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private List<SpeechState> speechStates;
        private boolean flier;
        private int bitField0;
        private int speechId;
        private int shopCase = 0;
        private int minimapHintId;
        private boolean excludeFromTextFeature;
        private SampleProto.Sample name;
        private Object shopValue;
        private boolean noShadow;
        private byte memoizedIsInitialized = -1;

        private NpcSpeech(v_2.b_2<?> builder) {
            super(builder);
        }

        private NpcSpeech() {
            speechStates = Collections.emptyList();
        }

        private NpcSpeech(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                throws y_2 {
            this();
            extensionRegistry.getClass();
            d1_2.b_2 unknownFields = d1_2.S();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.D();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0 |= 1;
                            speechId = input.s();
                            break;
                        }
                        case 18: {
                            SampleProto.Sample.Builder subBuilder = null;
                            if ((bitField0 & 2) != 0) {
                                subBuilder = name.b();
                            }
                            name
                                    = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromSample(name);
                                name = subBuilder.e();
                            }
                            bitField0 |= 2;
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 4) == 0) {
                                speechStates = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            speechStates.add(
                                    input.u(SpeechState.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            ItemsProto.Item.Builder subBuilder = null;
                            if (shopCase == 4) {
                                subBuilder = ((ItemsProto.Item) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.Item.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.Item) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 4;
                            break;
                        }
                        case 42: {
                            ItemsProto.ItemCategory.Builder subBuilder = null;
                            if (shopCase == 5) {
                                subBuilder = ((ItemsProto.ItemCategory) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemCategory.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemCategory) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 5;
                            break;

                        }
                        case 50: {
                            ItemsProto.ItemAttribute.Builder subBuilder = null;
                            if (shopCase == 6) {
                                subBuilder = ((ItemsProto.ItemAttribute) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemAttribute.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemAttribute) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 6;
                            break;

                        }
                        case 58: {
                            ItemsProto.ItemCurrency.Builder subBuilder = null;
                            if (shopCase == 7) {
                                subBuilder = ((ItemsProto.ItemCurrency) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemCurrency.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemCurrency) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 7;
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x00008000;
                            excludeFromTextFeature = input.k();
                            break;
                        }
                        case 74: {
                            ItemsProto.UpgradeRequirements.Builder subBuilder = null;
                            if (shopCase == 9) {
                                subBuilder = ((ItemsProto.UpgradeRequirements) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.UpgradeRequirements.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.UpgradeRequirements) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 9;
                            break;
                        }
                        case 82: {
                            ItemsProto.ItemEffect.Builder subBuilder = null;
                            if (shopCase == 10) {
                                subBuilder = ((ItemsProto.ItemEffect) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemEffect.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemEffect) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 10;
                            break;
                        }
                        case 90: {
                            ItemsProto.ItemGroup.Builder subBuilder = null;
                            if (shopCase == 11) {
                                subBuilder = ((ItemsProto.ItemGroup) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemGroup.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemGroup) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 11;
                            break;
                        }
                        case 98: {
                            ItemsProto.ItemSlot.Builder subBuilder = null;
                            if (shopCase == 12) {
                                subBuilder = ((ItemsProto.ItemSlot) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemSlot.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemSlot) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 12;
                            break;
                        }
                        case 106: {
                            ItemsProto.ItemPack.Builder subBuilder = null;
                            if (shopCase == 13) {
                                subBuilder = ((ItemsProto.ItemPack) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemPack.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemPack) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 13;
                            break;
                        }
                        case 112: {
                            bitField0 |= 0x00010000;
                            minimapHintId = input.s();
                            break;
                        }
                        case 120: {
                            bitField0 |= 0x00020000;
                            flier = input.k();
                            break;
                        }
                        case 130: {
                            ItemsProto.ItemBundle.Builder subBuilder = null;
                            if (shopCase == 16) {
                                subBuilder = ((ItemsProto.ItemBundle) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemBundle.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemBundle) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 16;
                            break;
                        }
                        case 138: {
                            ItemsProto.ItemSelection.Builder subBuilder = null;
                            if (shopCase == 17) {
                                subBuilder = ((ItemsProto.ItemSelection) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemSelection.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemSelection) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 17;
                            break;
                        }
                        case 146: {
                            ItemsProto.ItemMeta.Builder subBuilder = null;
                            if (shopCase == 18) {
                                subBuilder = ((ItemsProto.ItemMeta) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemMeta.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemMeta) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 18;
                            break;
                        }
                        case 154: {
                            ItemsProto.ItemDisplay.Builder subBuilder = null;
                            if (shopCase == 19) {
                                subBuilder = ((ItemsProto.ItemDisplay) shopValue).b();
                            }
                            shopValue =
                                    input.u(ItemsProto.ItemDisplay.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemDisplay) shopValue);
                                shopValue = subBuilder.e();
                            }
                            shopCase = 19;
                            break;
                        }
                        case 160: {
                            bitField0 |= 0x00040000;
                            noShadow = input.k();
                            break;
                        }
                        default: {
                            if (!t0(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (y_2 e) {
                throw e.j(this);
            } catch (IOException e) {
                throw new y_2(e).j(this);
            } finally {
                if ((mutable_bitField0_ & 4) != 0) {
                    speechStates = Collections.unmodifiableList(speechStates);
                }
                this.c = unknownFields.build();
                n0();
            }
        }

        public static NpcSpeechBuilder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }

        public static NpcSpeech parseFrom(byte[] data)
                throws y_2 {
            return PARSER.a(data);
        }

        public static NpcSpeech getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final l_2.b_2
        getDescriptorOfNpcSpeech() {
            return speechDescriptor;
        }

        public boolean hasPetShop() {
            return shopCase == 11;
        }

        public boolean hasSpellShop() {
            return shopCase == 5;
        }

        public boolean hasTaskGiver() {
            return shopCase == 17;
        }

        @Override
        public NpcSpeechBuilder g() {
            return newBuilder();
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }

        @Override
        protected NpcSpeechBuilder q0(
                v_2.c_2 parent) {
            return new NpcSpeechBuilder(parent);
        }

        @Override
        public q0_2<NpcSpeech> N() {
            return PARSER;
        }

        @Override
        public NpcSpeech j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public NpcSpeechBuilder b() {
            return this == DEFAULT_INSTANCE
                    ? new NpcSpeechBuilder() : new NpcSpeechBuilder().mergeFrom(this);
        }

        public int getSpeechId() {
            return speechId;
        }

        @Override
        protected v_2.f_2 k0() {
            return speechFieldAccessorTable.d(
                    NpcSpeech.class, NpcSpeechBuilder.class);
        }

        public SampleProto.Sample getName() {
            return name == null ? SampleProto.Sample.getDefaultInstance() : name;
        }

        public boolean getFlier() {
            return flier;
        }

        public boolean getExcludeFromTextFeature() {
            return excludeFromTextFeature;
        }

        public int getMinimapHintId() {
            return minimapHintId;
        }

        public List<SpeechState> getSpeechStatesList() {
            return speechStates;
        }

        public boolean getNoShadow() {
            return noShadow;
        }

        public ShopCase getShopCase() {
            return ShopCase.forNumber(shopCase);
        }

        public int getSpeechStatesCount() {
            return speechStates.size();
        }

        public boolean hasAddonShop() {
            return shopCase == 19;
        }

        public boolean hasBankShop() {
            return shopCase == 6;
        }

        public boolean hasBlacksmithShop() {
            return shopCase == 9;
        }

        public boolean hasBlesserShop() {
            return shopCase == 13;
        }

        public boolean hasFlier() {
            return (bitField0 & 0x00020000) != 0;
        }

        public boolean hasExcludeFromTextFeature() {
            return (bitField0 & 0x00008000) != 0;
        }

        public boolean hasHerbalistShop() {
            return shopCase == 10;
        }

        public boolean hasSpeechId() {
            return (bitField0 & 0x00000001) != 0;
        }

        public boolean hasItemShop() {
            return shopCase == 4;
        }

        public boolean hasMarketBroker() {
            return shopCase == 12;
        }

        public boolean hasMinimapHintId() {
            return (bitField0 & 0x00010000) != 0;
        }

        public boolean hasMountShop() {
            return shopCase == 16;
        }

        public boolean hasName() {
            return (bitField0 & 0x00000002) != 0;
        }

        public boolean hasNoShadow() {
            return (bitField0 & 0x00040000) != 0;
        }

        public boolean hasOutfitShop() {
            return shopCase == 7;
        }

        public boolean hasPetEvolver() {
            return shopCase == 18;
        }

        public ItemsProto.ItemSelection getTaskGiver() {
            if (shopCase == 17) {
                return (ItemsProto.ItemSelection) shopValue;
            }
            return ItemsProto.ItemSelection.getDefaultInstance();
        }

        public ItemsProto.ItemCurrency getOutfitShop() {
            if (shopCase == 7) {
                return (ItemsProto.ItemCurrency) shopValue;
            }
            return ItemsProto.ItemCurrency.getDefaultInstance();
        }

        public ItemsProto.ItemMeta getPetEvolver() {
            if (shopCase == 18) {
                return (ItemsProto.ItemMeta) shopValue;
            }
            return ItemsProto.ItemMeta.getDefaultInstance();
        }

        public ItemsProto.ItemGroup getPetShop() {
            if (shopCase == 11) {
                return (ItemsProto.ItemGroup) shopValue;
            }
            return ItemsProto.ItemGroup.getDefaultInstance();
        }

        public ItemsProto.ItemCategory getSpellShop() {
            if (shopCase == 5) {
                return (ItemsProto.ItemCategory) shopValue;
            }
            return ItemsProto.ItemCategory.getDefaultInstance();
        }

        public ItemsProto.Item getItemShop() {
            if (shopCase == 4) {
                return (ItemsProto.Item) shopValue;
            }
            return ItemsProto.Item.getDefaultInstance();
        }

        public ItemsProto.ItemSlot getMarketBroker() {
            if (shopCase == 12) {
                return (ItemsProto.ItemSlot) shopValue;
            }
            return ItemsProto.ItemSlot.getDefaultInstance();
        }

        public ItemsProto.ItemAttribute getBankShop() {
            if (shopCase == 6) {
                return (ItemsProto.ItemAttribute) shopValue;
            }
            return ItemsProto.ItemAttribute.getDefaultInstance();
        }

        public ItemsProto.UpgradeRequirements getBlacksmithShop() {
            if (shopCase == 9) {
                return (ItemsProto.UpgradeRequirements) shopValue;
            }
            return ItemsProto.UpgradeRequirements.getDefaultInstance();
        }

        public ItemsProto.ItemEffect getHerbalistShop() {
            if (shopCase == 10) {
                return (ItemsProto.ItemEffect) shopValue;
            }
            return ItemsProto.ItemEffect.getDefaultInstance();
        }

        public ItemsProto.ItemBundle getMountShop() {
            if (shopCase == 16) {
                return (ItemsProto.ItemBundle) shopValue;
            }
            return ItemsProto.ItemBundle.getDefaultInstance();
        }

        public ItemsProto.ItemDisplay getAddonShop() {
            if (shopCase == 19) {
                return (ItemsProto.ItemDisplay) shopValue;
            }
            return ItemsProto.ItemDisplay.getDefaultInstance();
        }

        public ItemsProto.ItemPack getBlesserShop() {
            if (shopCase == 13) {
                return (ItemsProto.ItemPack) shopValue;
            }
            return ItemsProto.ItemPack.getDefaultInstance();
        }

        @Override
        public final boolean O() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void p(com.google.protobuf.i_2 output)
                throws IOException {
            if ((bitField0 & 0x00000001) != 0) {
                output.t0(1, speechId);
            }
            if ((bitField0 & 0x00000002) != 0) {
                output.x0(2, getName());
            }
            for (int i = 0; i < speechStates.size(); i++) {
                output.x0(3, speechStates.get(i));
            }
            if (shopCase == 4) {
                output.x0(4, (ItemsProto.Item) shopValue);
            }
            if (shopCase == 5) {
                output.x0(5, (ItemsProto.ItemCategory) shopValue);
            }
            if (shopCase == 6) {
                output.x0(6, (ItemsProto.ItemAttribute) shopValue);
            }
            if (shopCase == 7) {
                output.x0(7, (ItemsProto.ItemCurrency) shopValue);
            }
            if ((bitField0 & 0x00008000) != 0) {
                output.b0(8, excludeFromTextFeature);
            }
            if (shopCase == 9) {
                output.x0(9, (ItemsProto.UpgradeRequirements) shopValue);
            }
            if (shopCase == 10) {
                output.x0(10, (ItemsProto.ItemEffect) shopValue);
            }
            if (shopCase == 11) {
                output.x0(11, (ItemsProto.ItemGroup) shopValue);
            }
            if (shopCase == 12) {
                output.x0(12, (ItemsProto.ItemSlot) shopValue);
            }
            if (shopCase == 13) {
                output.x0(13, (ItemsProto.ItemPack) shopValue);
            }
            if ((bitField0 & 0x00010000) != 0) {
                output.t0(14, minimapHintId);
            }
            if ((bitField0 & 0x00020000) != 0) {
                output.b0(15, flier);
            }
            if (shopCase == 16) {
                output.x0(16, (ItemsProto.ItemBundle) shopValue);
            }
            if (shopCase == 17) {
                output.x0(17, (ItemsProto.ItemSelection) shopValue);
            }
            if (shopCase == 18) {
                output.x0(18, (ItemsProto.ItemMeta) shopValue);
            }
            if (shopCase == 19) {
                output.x0(19, (ItemsProto.ItemDisplay) shopValue);
            }
            if ((bitField0 & 0x00040000) != 0) {
                output.b0(20, noShadow);
            }
            c.p(output);
        }

        @Override
        public int z() {
            int size = b;
            if (size != -1) return size;

            size = 0;
            if ((bitField0 & 0x00000001) != 0) {
                size += com.google.protobuf.i_2
                        .u(1, speechId);
            }
            if ((bitField0 & 0x00000002) != 0) {
                size += com.google.protobuf.i_2
                        .D(2, getName());
            }
            for (int i = 0; i < speechStates.size(); i++) {
                size += com.google.protobuf.i_2
                        .D(3, speechStates.get(i));
            }
            if (shopCase == 4) {
                size += com.google.protobuf.i_2
                        .D(4, (ItemsProto.Item) shopValue);
            }
            if (shopCase == 5) {
                size += com.google.protobuf.i_2
                        .D(5, (ItemsProto.ItemCategory) shopValue);
            }
            if (shopCase == 6) {
                size += com.google.protobuf.i_2
                        .D(6, (ItemsProto.ItemAttribute) shopValue);
            }
            if (shopCase == 7) {
                size += com.google.protobuf.i_2
                        .D(7, (ItemsProto.ItemCurrency) shopValue);
            }
            if ((bitField0 & 0x00008000) != 0) {
                size += com.google.protobuf.i_2
                        .d(8, excludeFromTextFeature);
            }
            if (shopCase == 9) {
                size += com.google.protobuf.i_2
                        .D(9, (ItemsProto.UpgradeRequirements) shopValue);
            }
            if (shopCase == 10) {
                size += com.google.protobuf.i_2
                        .D(10, (ItemsProto.ItemEffect) shopValue);
            }
            if (shopCase == 11) {
                size += com.google.protobuf.i_2
                        .D(11, (ItemsProto.ItemGroup) shopValue);
            }
            if (shopCase == 12) {
                size += com.google.protobuf.i_2
                        .D(12, (ItemsProto.ItemSlot) shopValue);
            }
            if (shopCase == 13) {
                size += com.google.protobuf.i_2
                        .D(13, (ItemsProto.ItemPack) shopValue);
            }
            if ((bitField0 & 0x00010000) != 0) {
                size += com.google.protobuf.i_2
                        .u(14, minimapHintId);
            }
            if ((bitField0 & 0x00020000) != 0) {
                size += com.google.protobuf.i_2
                        .d(15, flier);
            }
            if (shopCase == 16) {
                size += com.google.protobuf.i_2
                        .D(16, (ItemsProto.ItemBundle) shopValue);
            }
            if (shopCase == 17) {
                size += com.google.protobuf.i_2
                        .D(17, (ItemsProto.ItemSelection) shopValue);
            }
            if (shopCase == 18) {
                size += com.google.protobuf.i_2
                        .D(18, (ItemsProto.ItemMeta) shopValue);
            }
            if (shopCase == 19) {
                size += com.google.protobuf.i_2
                        .D(19, (ItemsProto.ItemDisplay) shopValue);
            }
            if ((bitField0 & 0x00040000) != 0) {
                size += com.google.protobuf.i_2
                        .d(20, noShadow);
            }
            size += c.z();
            b = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NpcSpeech)) {
                return super.equals(obj);
            }
            NpcSpeech other = (NpcSpeech) obj;

            if (hasSpeechId() != other.hasSpeechId()) return false;
            if (hasSpeechId()) {
                if (getSpeechId()
                        != other.getSpeechId()) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (!getSpeechStatesList()
                    .equals(other.getSpeechStatesList())) return false;
            if (hasExcludeFromTextFeature() != other.hasExcludeFromTextFeature()) return false;
            if (hasExcludeFromTextFeature()) {
                if (getExcludeFromTextFeature()
                        != other.getExcludeFromTextFeature()) return false;
            }
            if (hasMinimapHintId() != other.hasMinimapHintId()) return false;
            if (hasMinimapHintId()) {
                if (getMinimapHintId()
                        != other.getMinimapHintId()) return false;
            }
            if (hasFlier() != other.hasFlier()) return false;
            if (hasFlier()) {
                if (getFlier()
                        != other.getFlier()) return false;
            }
            if (hasNoShadow() != other.hasNoShadow()) return false;
            if (hasNoShadow()) {
                if (getNoShadow()
                        != other.getNoShadow()) return false;
            }
            if (!getShopCase().equals(other.getShopCase())) return false;
            switch (shopCase) {
                case 4:
                    if (!getItemShop()
                            .equals(other.getItemShop())) return false;
                    break;
                case 5:
                    if (!getSpellShop()
                            .equals(other.getSpellShop())) return false;
                    break;
                case 6:
                    if (!getBankShop()
                            .equals(other.getBankShop())) return false;
                    break;
                case 7:
                    if (!getOutfitShop()
                            .equals(other.getOutfitShop())) return false;
                    break;
                case 9:
                    if (!getBlacksmithShop()
                            .equals(other.getBlacksmithShop())) return false;
                    break;
                case 10:
                    if (!getHerbalistShop()
                            .equals(other.getHerbalistShop())) return false;
                    break;
                case 11:
                    if (!getPetShop()
                            .equals(other.getPetShop())) return false;
                    break;
                case 12:
                    if (!getMarketBroker()
                            .equals(other.getMarketBroker())) return false;
                    break;
                case 13:
                    if (!getBlesserShop()
                            .equals(other.getBlesserShop())) return false;
                    break;
                case 16:
                    if (!getMountShop()
                            .equals(other.getMountShop())) return false;
                    break;
                case 17:
                    if (!getTaskGiver()
                            .equals(other.getTaskGiver())) return false;
                    break;
                case 18:
                    if (!getPetEvolver()
                            .equals(other.getPetEvolver())) return false;
                    break;
                case 19:
                    if (!getAddonShop()
                            .equals(other.getAddonShop())) return false;
                    break;
            }
            if (!c.equals(other.c)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (a_5 != 0) return a_5;
            int hash = 779;
            hash = hash + getDescriptorOfNpcSpeech().hashCode();
            if (hasSpeechId()) {
                hash = (hash * 37) + 1;
                hash = (hash * 53) + getSpeechId();
            }
            if (hasName()) {
                hash = (hash * 37) + 2;
                hash = (hash * 53) + getName().hashCode();
            }
            if (getSpeechStatesCount() > 0) {
                hash = (hash * 37) + 3;
                hash = (hash * 53) + getSpeechStatesList().hashCode();
            }
            if (hasExcludeFromTextFeature()) {
                hash = (hash * 37) + 8;
                hash = (hash * 53) + x_2.b(getExcludeFromTextFeature());
            }
            if (hasMinimapHintId()) {
                hash = (hash * 37) + 14;
                hash = (hash * 53) + getMinimapHintId();
            }
            if (hasFlier()) {
                hash = (hash * 37) + 15;
                hash = (hash * 53) + x_2.b(getFlier());
            }
            if (hasNoShadow()) {
                hash = (hash * 37) + 20;
                hash = (hash * 53) + x_2.b(getNoShadow());
            }
            switch (shopCase) {
                case 4:
                    hash = (hash * 37) + 4;
                    hash = (hash * 53) + getItemShop().hashCode();
                    break;
                case 5:
                    hash = (hash * 37) + 5;
                    hash = (hash * 53) + getSpellShop().hashCode();
                    break;
                case 6:
                    hash = (hash * 37) + 6;
                    hash = (hash * 53) + getBankShop().hashCode();
                    break;
                case 7:
                    hash = (hash * 37) + 7;
                    hash = (hash * 53) + getOutfitShop().hashCode();
                    break;
                case 9:
                    hash = (hash * 37) + 9;
                    hash = (hash * 53) + getBlacksmithShop().hashCode();
                    break;
                case 10:
                    hash = (hash * 37) + 10;
                    hash = (hash * 53) + getHerbalistShop().hashCode();
                    break;
                case 11:
                    hash = (hash * 37) + 11;
                    hash = (hash * 53) + getPetShop().hashCode();
                    break;
                case 12:
                    hash = (hash * 37) + 12;
                    hash = (hash * 53) + getMarketBroker().hashCode();
                    break;
                case 13:
                    hash = (hash * 37) + 13;
                    hash = (hash * 53) + getBlesserShop().hashCode();
                    break;
                case 16:
                    hash = (hash * 37) + 16;
                    hash = (hash * 53) + getMountShop().hashCode();
                    break;
                case 17:
                    hash = (hash * 37) + 17;
                    hash = (hash * 53) + getTaskGiver().hashCode();
                    break;
                case 18:
                    hash = (hash * 37) + 18;
                    hash = (hash * 53) + getPetEvolver().hashCode();
                    break;
                case 19:
                    hash = (hash * 37) + 19;
                    hash = (hash * 53) + getAddonShop().hashCode();
                    break;
            }
            hash = (29 * hash) + c.hashCode();
            a_5 = hash;
            return hash;
        }

        public enum ShopCase implements x_2.a_2 {
            ITEM_SHOP(4),
            SPELL_SHOP(5),
            BANK_SHOP(6),
            OUTFIT_SHOP(7),
            BLACKSMITH_SHOP(9),
            HERBALIST_SHOP(10),
            PET_SHOP(11),
            MARKET_BROKER(12),
            BLESSER_SHOP(13),
            MOUNT_SHOP(16),
            TASK_GIVER(17),
            PET_EVOLVER(18),
            ADDON_SHOP(19),
            SHOP_NOT_SET(0);
            private final int value;

            ShopCase(int value) {
                this.value = value;
            }

            public static ShopCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return SHOP_NOT_SET;
                    case 4:
                        return ITEM_SHOP;
                    case 5:
                        return SPELL_SHOP;
                    case 6:
                        return BANK_SHOP;
                    case 7:
                        return OUTFIT_SHOP;
                    case 9:
                        return BLACKSMITH_SHOP;
                    case 10:
                        return HERBALIST_SHOP;
                    case 11:
                        return PET_SHOP;
                    case 12:
                        return MARKET_BROKER;
                    case 13:
                        return BLESSER_SHOP;
                    case 16:
                        return MOUNT_SHOP;
                    case 17:
                        return TASK_GIVER;
                    case 18:
                        return PET_EVOLVER;
                    case 19:
                        return ADDON_SHOP;
                    default:
                        return null;
                }
            }

            @Override
            public int f() {
                return value;
            }
        }

        public static final class NpcSpeechBuilder extends v_2.b_2<NpcSpeechBuilder>
                implements m0_2 {
            private List<SpeechState> speechStates
                    = Collections.emptyList();
            private v0_2<ItemsProto.UpgradeRequirements, ItemsProto.UpgradeRequirements.Builder, Object>
                    blacksmithShopFieldBuilder;
            private v0_2<ItemsProto.ItemEffect, ItemsProto.ItemEffect.Builder, Object>
                    herbalistShopFieldBuilder;
            private v0_2<ItemsProto.ItemGroup, ItemsProto.ItemGroup.Builder, Object>
                    petShopFieldBuilder;
            private v0_2<ItemsProto.ItemSlot, ItemsProto.ItemSlot.Builder, Object>
                    marketBrokerFieldBuilder;
            private v0_2<ItemsProto.ItemPack, ItemsProto.ItemPack.Builder, Object>
                    blesserShopFieldBuilder;
            private v0_2<ItemsProto.ItemBundle, ItemsProto.ItemBundle.Builder, Object>
                    mountShopFieldBuilder;
            private boolean flier;
            private v0_2<ItemsProto.ItemSelection, ItemsProto.ItemSelection.Builder, Object>
                    taskGiverFieldBuilder;
            private v0_2<ItemsProto.ItemMeta, ItemsProto.ItemMeta.Builder, Object>
                    petEvolverFieldBuilder;
            private int bitField0;
            private v0_2<ItemsProto.ItemDisplay, ItemsProto.ItemDisplay.Builder, Object>
                    addonShopFieldBuilder;
            private int speechId;
            private u0_2<SpeechState, SpeechState.SpeechStateBuilder, Object>
                    speechStatesFieldBuilder;
            private SampleProto.Sample name;
            private v0_2<ItemsProto.ItemAttribute, ItemsProto.ItemAttribute.Builder, Object>
                    bankShopFieldBuilder;
            private int shopCase = 0;
            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object>
                    nameFieldBuilder;
            private Object shopValue;
            private boolean noShadow;
            private boolean excludeFromTextFeature;
            private v0_2<ItemsProto.ItemCategory, ItemsProto.ItemCategory.Builder, Object>
                    spellShopFieldBuilder;
            private v0_2<ItemsProto.Item, ItemsProto.Item.Builder, Object>
                    itemShopFieldBuilder;
            private v0_2<ItemsProto.ItemCurrency, ItemsProto.ItemCurrency.Builder, Object>
                    outfitShopFieldBuilder;
            private int minimapHintId;

            private NpcSpeechBuilder() {
                maybeForceBuilderInitialization();
            }

            private NpcSpeechBuilder(v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void ensureSpeechStatesIsMutable() {
                if ((bitField0 & 0x00000004) == 0) {
                    speechStates = new ArrayList<>(speechStates);
                    bitField0 |= 0x00000004;
                }
            }

            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object>
            getNameFieldBuilder() {
                if (nameFieldBuilder == null) {
                    nameFieldBuilder = new v0_2<>(getName(), t0(), y0());
                    name = null;
                }
                return nameFieldBuilder;
            }

            private u0_2<SpeechState, SpeechState.SpeechStateBuilder, Object>
            getSpeechStatesFieldBuilder() {
                if (speechStatesFieldBuilder == null) {
                    speechStatesFieldBuilder = new u0_2<>(speechStates, (bitField0 & 0x00000004) != 0, t0(), y0());
                    speechStates = null;
                }
                return speechStatesFieldBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (NpcSpeech.d) {
                    getNameFieldBuilder();
                    getSpeechStatesFieldBuilder();
                }
            }

            @Override
            public NpcSpeech build() {
                NpcSpeech result = e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public NpcSpeech e() {
                NpcSpeech result = new NpcSpeech(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.speechId = speechId;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    if (nameFieldBuilder == null) {
                        result.name = name;
                    } else {
                        result.name = nameFieldBuilder.b();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if (speechStatesFieldBuilder == null) {
                    if (((bitField0 & 0x00000004) != 0)) {
                        speechStates = Collections.unmodifiableList(speechStates);
                        bitField0 = (bitField0 & ~0x00000004);
                    }
                    result.speechStates = speechStates;
                } else {
                    result.speechStates = speechStatesFieldBuilder.e();
                }
                if (shopCase == 4) {
                    if (itemShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = itemShopFieldBuilder.b();
                    }
                }
                if (shopCase == 5) {
                    if (spellShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = spellShopFieldBuilder.b();
                    }
                }
                if (shopCase == 6) {
                    if (bankShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = bankShopFieldBuilder.b();
                    }
                }
                if (shopCase == 7) {
                    if (outfitShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = outfitShopFieldBuilder.b();
                    }
                }
                if (shopCase == 9) {
                    if (blacksmithShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = blacksmithShopFieldBuilder.b();
                    }
                }
                if (shopCase == 10) {
                    if (herbalistShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = herbalistShopFieldBuilder.b();
                    }
                }
                if (shopCase == 11) {
                    if (petShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = petShopFieldBuilder.b();
                    }
                }
                if (shopCase == 12) {
                    if (marketBrokerFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = marketBrokerFieldBuilder.b();
                    }
                }
                if (shopCase == 13) {
                    if (blesserShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = blesserShopFieldBuilder.b();
                    }
                }
                if (shopCase == 16) {
                    if (mountShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = mountShopFieldBuilder.b();
                    }
                }
                if (shopCase == 17) {
                    if (taskGiverFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = taskGiverFieldBuilder.b();
                    }
                }
                if (shopCase == 18) {
                    if (petEvolverFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = petEvolverFieldBuilder.b();
                    }
                }
                if (shopCase == 19) {
                    if (addonShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = addonShopFieldBuilder.b();
                    }
                }
                // The builder keeps these presence bits one position higher than the message does.
                if (((from_bitField0_ & 0x00010000) != 0)) {
                    result.excludeFromTextFeature = excludeFromTextFeature;
                    to_bitField0_ |= 0x00008000;
                }
                if (((from_bitField0_ & 0x00020000) != 0)) {
                    result.minimapHintId = minimapHintId;
                    to_bitField0_ |= 0x00010000;
                }
                if (((from_bitField0_ & 0x00040000) != 0)) {
                    result.flier = flier;
                    to_bitField0_ |= 0x00020000;
                }
                if (((from_bitField0_ & 0x00080000) != 0)) {
                    result.noShadow = noShadow;
                    to_bitField0_ |= 0x00040000;
                }
                result.bitField0 = to_bitField0_;
                result.shopCase = shopCase;
                A0();
                return result;
            }

            public NpcSpeechBuilder mergeAddonShop(ItemsProto.ItemDisplay value) {
                if (addonShopFieldBuilder == null) {
                    if (shopCase == 19 &&
                            shopValue != ItemsProto.ItemDisplay.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemDisplay.newBuilder((ItemsProto.ItemDisplay) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 19) {
                        addonShopFieldBuilder.g(value);
                    }
                    addonShopFieldBuilder.i(value);
                }
                shopCase = 19;
                return this;
            }

            public NpcSpeechBuilder mergeBankShop(ItemsProto.ItemAttribute value) {
                if (bankShopFieldBuilder == null) {
                    if (shopCase == 6 &&
                            shopValue != ItemsProto.ItemAttribute.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemAttribute.newBuilder((ItemsProto.ItemAttribute) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 6) {
                        bankShopFieldBuilder.g(value);
                    }
                    bankShopFieldBuilder.i(value);
                }
                shopCase = 6;
                return this;
            }

            public NpcSpeechBuilder mergeBlacksmithShop(ItemsProto.UpgradeRequirements value) {
                if (blacksmithShopFieldBuilder == null) {
                    if (shopCase == 9 &&
                            shopValue != ItemsProto.UpgradeRequirements.getDefaultInstance()) {
                        shopValue = ItemsProto.UpgradeRequirements.newBuilder((ItemsProto.UpgradeRequirements) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 9) {
                        blacksmithShopFieldBuilder.g(value);
                    }
                    blacksmithShopFieldBuilder.i(value);
                }
                shopCase = 9;
                return this;
            }

            public NpcSpeechBuilder mergeBlesserShop(ItemsProto.ItemPack value) {
                if (blesserShopFieldBuilder == null) {
                    if (shopCase == 13 &&
                            shopValue != ItemsProto.ItemPack.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemPack.newBuilder((ItemsProto.ItemPack) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 13) {
                        blesserShopFieldBuilder.g(value);
                    }
                    blesserShopFieldBuilder.i(value);
                }
                shopCase = 13;
                return this;
            }

            @Override
            public NpcSpeechBuilder D(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                    throws IOException {
                NpcSpeech parsedMessage = null;
                try {
                    parsedMessage = NpcSpeech.PARSER.d(input, extensionRegistry);
                } catch (y_2 e) {
                    parsedMessage = (NpcSpeech) e.a();
                    throw e.l();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public NpcSpeechBuilder E(final j0_2 other) {
                if (other instanceof NpcSpeech) {
                    return mergeFrom((NpcSpeech) other);
                } else {
                    super.E(other);
                    return this;
                }
            }

            public NpcSpeechBuilder mergeFrom(NpcSpeech other) {
                if (other == NpcSpeech.getDefaultInstance()) return this;
                if (other.hasSpeechId()) {
                    setSpeechId(other.getSpeechId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (speechStatesFieldBuilder == null) {
                    if (!other.speechStates.isEmpty()) {
                        if (speechStates.isEmpty()) {
                            speechStates = other.speechStates;
                            bitField0 = (bitField0 & ~0x00000004);
                        } else {
                            ensureSpeechStatesIsMutable();
                            speechStates.addAll(other.speechStates);
                        }
                        B0();
                    }
                } else {
                    if (!other.speechStates.isEmpty()) {
                        if (speechStatesFieldBuilder.p()) {
                            speechStatesFieldBuilder.f();
                            speechStatesFieldBuilder = null;
                            speechStates = other.speechStates;
                            bitField0 = (bitField0 & ~0x00000004);
                            speechStatesFieldBuilder = NpcSpeech.d
                                    ? getSpeechStatesFieldBuilder() : null;
                        } else {
                            speechStatesFieldBuilder.b(other.speechStates);
                        }
                    }
                }
                if (other.hasExcludeFromTextFeature()) {
                    setExcludeFromTextFeature(other.getExcludeFromTextFeature());
                }
                if (other.hasMinimapHintId()) {
                    setMinimapHintId(other.getMinimapHintId());
                }
                if (other.hasFlier()) {
                    setFlier(other.getFlier());
                }
                if (other.hasNoShadow()) {
                    setNoShadow(other.getNoShadow());
                }
                switch (other.getShopCase()) {
                    case ITEM_SHOP: {
                        mergeItemShop(other.getItemShop());
                        break;
                    }
                    case SPELL_SHOP: {
                        mergeSpellShop(other.getSpellShop());
                        break;
                    }
                    case BANK_SHOP: {
                        mergeBankShop(other.getBankShop());
                        break;
                    }
                    case OUTFIT_SHOP: {
                        mergeOutfitShop(other.getOutfitShop());
                        break;
                    }
                    case BLACKSMITH_SHOP: {
                        mergeBlacksmithShop(other.getBlacksmithShop());
                        break;
                    }
                    case HERBALIST_SHOP: {
                        mergeHerbalistShop(other.getHerbalistShop());
                        break;
                    }
                    case PET_SHOP: {
                        mergePetShop(other.getPetShop());
                        break;
                    }
                    case MARKET_BROKER: {
                        mergeMarketBroker(other.getMarketBroker());
                        break;
                    }
                    case BLESSER_SHOP: {
                        mergeBlesserShop(other.getBlesserShop());
                        break;
                    }
                    case MOUNT_SHOP: {
                        mergeMountShop(other.getMountShop());
                        break;
                    }
                    case TASK_GIVER: {
                        mergeTaskGiver(other.getTaskGiver());
                        break;
                    }
                    case PET_EVOLVER: {
                        mergePetEvolver(other.getPetEvolver());
                        break;
                    }
                    case ADDON_SHOP: {
                        mergeAddonShop(other.getAddonShop());
                        break;
                    }
                }
                l0(other.c);
                B0();
                return this;
            }

            public NpcSpeechBuilder mergeHerbalistShop(ItemsProto.ItemEffect value) {
                if (herbalistShopFieldBuilder == null) {
                    if (shopCase == 10 &&
                            shopValue != ItemsProto.ItemEffect.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemEffect.newBuilder((ItemsProto.ItemEffect) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 10) {
                        herbalistShopFieldBuilder.g(value);
                    }
                    herbalistShopFieldBuilder.i(value);
                }
                shopCase = 10;
                return this;
            }

            public NpcSpeechBuilder mergeItemShop(ItemsProto.Item value) {
                if (itemShopFieldBuilder == null) {
                    if (shopCase == 4 &&
                            shopValue != ItemsProto.Item.getDefaultInstance()) {
                        shopValue = ItemsProto.Item.newBuilder((ItemsProto.Item) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 4) {
                        itemShopFieldBuilder.g(value);
                    }
                    itemShopFieldBuilder.i(value);
                }
                shopCase = 4;
                return this;
            }

            public NpcSpeechBuilder mergeMarketBroker(ItemsProto.ItemSlot value) {
                if (marketBrokerFieldBuilder == null) {
                    if (shopCase == 12 &&
                            shopValue != ItemsProto.ItemSlot.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemSlot.newBuilder((ItemsProto.ItemSlot) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 12) {
                        marketBrokerFieldBuilder.g(value);
                    }
                    marketBrokerFieldBuilder.i(value);
                }
                shopCase = 12;
                return this;
            }

            public NpcSpeechBuilder mergeMountShop(ItemsProto.ItemBundle value) {
                if (mountShopFieldBuilder == null) {
                    if (shopCase == 16 &&
                            shopValue != ItemsProto.ItemBundle.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemBundle.newBuilder((ItemsProto.ItemBundle) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 16) {
                        mountShopFieldBuilder.g(value);
                    }
                    mountShopFieldBuilder.i(value);
                }
                shopCase = 16;
                return this;
            }

            public NpcSpeechBuilder mergeName(SampleProto.Sample value) {
                if (nameFieldBuilder == null) {
                    if (((bitField0 & 0x00000002) != 0) &&
                            name != null &&
                            name != SampleProto.Sample.getDefaultInstance()) {
                        name =
                                SampleProto.Sample.newBuilder(name).mergeFromSample(value).e();
                    } else {
                        name = value;
                    }
                    B0();
                } else {
                    nameFieldBuilder.g(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            public NpcSpeechBuilder mergeOutfitShop(ItemsProto.ItemCurrency value) {
                if (outfitShopFieldBuilder == null) {
                    if (shopCase == 7 &&
                            shopValue != ItemsProto.ItemCurrency.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemCurrency.newBuilder((ItemsProto.ItemCurrency) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 7) {
                        outfitShopFieldBuilder.g(value);
                    }
                    outfitShopFieldBuilder.i(value);
                }
                shopCase = 7;
                return this;
            }

            public NpcSpeechBuilder mergePetEvolver(ItemsProto.ItemMeta value) {
                if (petEvolverFieldBuilder == null) {
                    if (shopCase == 18 &&
                            shopValue != ItemsProto.ItemMeta.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemMeta.newBuilder((ItemsProto.ItemMeta) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 18) {
                        petEvolverFieldBuilder.g(value);
                    }
                    petEvolverFieldBuilder.i(value);
                }
                shopCase = 18;
                return this;
            }

            public NpcSpeechBuilder mergePetShop(ItemsProto.ItemGroup value) {
                if (petShopFieldBuilder == null) {
                    if (shopCase == 11 &&
                            shopValue != ItemsProto.ItemGroup.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemGroup.newBuilder((ItemsProto.ItemGroup) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 11) {
                        petShopFieldBuilder.g(value);
                    }
                    petShopFieldBuilder.i(value);
                }
                shopCase = 11;
                return this;
            }

            public NpcSpeechBuilder mergeSpellShop(ItemsProto.ItemCategory value) {
                if (spellShopFieldBuilder == null) {
                    if (shopCase == 5 &&
                            shopValue != ItemsProto.ItemCategory.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemCategory.newBuilder((ItemsProto.ItemCategory) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 5) {
                        spellShopFieldBuilder.g(value);
                    }
                    spellShopFieldBuilder.i(value);
                }
                shopCase = 5;
                return this;
            }

            public NpcSpeechBuilder mergeTaskGiver(ItemsProto.ItemSelection value) {
                if (taskGiverFieldBuilder == null) {
                    if (shopCase == 17 &&
                            shopValue != ItemsProto.ItemSelection.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemSelection.newBuilder((ItemsProto.ItemSelection) shopValue)
                                .mergeFrom(value).e();
                    } else {
                        shopValue = value;
                    }
                    B0();
                } else {
                    if (shopCase == 17) {
                        taskGiverFieldBuilder.g(value);
                    }
                    taskGiverFieldBuilder.i(value);
                }
                shopCase = 17;
                return this;
            }

            public NpcSpeechBuilder setFlier(boolean value) {
                bitField0 |= 0x00040000;
                flier = value;
                B0();
                return this;
            }

            public NpcSpeechBuilder setExcludeFromTextFeature(boolean value) {
                bitField0 |= 0x00010000;
                excludeFromTextFeature = value;
                B0();
                return this;
            }

            public NpcSpeechBuilder setSpeechId(int value) {
                bitField0 |= 0x00000001;
                speechId = value;
                B0();
                return this;
            }

            public NpcSpeechBuilder setMinimapHintId(int value) {
                bitField0 |= 0x00020000;
                minimapHintId = value;
                B0();
                return this;
            }

            public NpcSpeechBuilder setNoShadow(boolean value) {
                bitField0 |= 0x00080000;
                noShadow = value;
                B0();
                return this;
            }

            @Override
            protected v_2.f_2 v0() {
                return speechFieldAccessorTable.d(
                        NpcSpeech.class, NpcSpeechBuilder.class);
            }

            public SampleProto.Sample getName() {
                if (nameFieldBuilder == null) {
                    return name == null ? SampleProto.Sample.getDefaultInstance() : name;
                } else {
                    return nameFieldBuilder.f();
                }
            }

            @Override
            public NpcSpeech j() {
                return NpcSpeech.getDefaultInstance();
            }

            @Override
            public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                    throws IOException {
                return D(input, extensionRegistry);
            }

            @Override
            public l_2.b_2 d() {
                return speechDescriptor;
            }

            @Override
            public final NpcSpeechBuilder l0(final d1_2 unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            public NpcSpeechBuilder a(l_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final NpcSpeechBuilder P(final d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public NpcSpeechBuilder f(l_2.g_2 field, Object newValue) {
                return super.f(field, newValue);
            }

            @Override
            public NpcSpeechBuilder clone() {
                return super.clone();
            }
        }

        public static final class SpeechState extends v_2
                implements m0_2 {
            private static final SpeechState DEFAULT_INSTANCE
                    = new SpeechState();
            @Deprecated
            public static final q0_2<SpeechState> PARSER
                    = new com.google.protobuf.c_2<SpeechState>() {
                @Override
                public SpeechState d(com.google.protobuf.h_2 input, p_2 extensionRegistry) throws y_2 {
                    return new SpeechState(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0L;
            private List<SpeechOption> speechOptions;
            private int bitField0;
            private List<ConditionalPhrase> conditionalPhrases;
            private int stateId;
            private SampleProto.Sample phrase;
            private byte memoizedIsInitialized = -1;

            private SpeechState(v_2.b_2<?> builder) {
                super(builder);
            }

            private SpeechState() {
                speechOptions = Collections.emptyList();
                conditionalPhrases = Collections.emptyList();
            }

            private SpeechState(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                    throws y_2 {
                this();
                extensionRegistry.getClass();
                d1_2.b_2 unknownFields = d1_2.S();
                int mutable_bitField0_ = 0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.D();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                bitField0 |= 1;
                                stateId = input.s();
                                break;
                            }
                            case 18: {
                                SampleProto.Sample.Builder subBuilder = null;
                                if ((bitField0 & 2) != 0) {
                                    subBuilder = phrase.b();
                                }
                                phrase
                                        = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromSample(phrase);
                                    phrase = subBuilder.e();
                                }
                                bitField0 |= 2;
                                break;
                            }
                            case 26: {
                                if ((mutable_bitField0_ & 8) == 0) {
                                    conditionalPhrases = new ArrayList<ConditionalPhrase>();
                                    mutable_bitField0_ |= 8;
                                }
                                conditionalPhrases.add(
                                        input.u(ConditionalPhrase.PARSER, extensionRegistry));
                                break;
                            }
                            case 34: {
                                if ((mutable_bitField0_ & 4) == 0) {
                                    speechOptions = new ArrayList<SpeechOption>();
                                    mutable_bitField0_ |= 4;
                                }
                                speechOptions.add(
                                        input.u(SpeechOption.PARSER, extensionRegistry));
                                break;
                            }
                            default: {
                                if (!t0(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (y_2 e) {
                    throw e.j(this);
                } catch (IOException e) {
                    throw new y_2(e).j(this);
                } finally {
                    if ((mutable_bitField0_ & 8) != 0) {
                        conditionalPhrases = Collections.unmodifiableList(conditionalPhrases);
                    }
                    if ((mutable_bitField0_ & 4) != 0) {
                        speechOptions = Collections.unmodifiableList(speechOptions);
                    }
                    this.c = unknownFields.build();
                    n0();
                }
            }

            public static SpeechState getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final l_2.b_2
            getDescriptor() {
                return speechStateDescriptor;
            }

            public static SpeechStateBuilder newBuilder() {
                return DEFAULT_INSTANCE.b();
            }

            @Override
            public final d1_2 F() {
                return this.c;
            }

            public SpeechOption getSpeechOptions(int index) {
                return speechOptions.get(index);
            }

            public int getSpeechOptionsCount() {
                return speechOptions.size();
            }

            public List<SpeechOption> getSpeechOptionsList() {
                return speechOptions;
            }

            @Override
            public SpeechState j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public q0_2<SpeechState> N() {
                return PARSER;
            }

            @Override
            public SpeechStateBuilder b() {
                return this == DEFAULT_INSTANCE
                        ? new SpeechStateBuilder() : new SpeechStateBuilder().mergeFrom(this);
            }

            public SampleProto.Sample getPhrase() {
                return phrase == null ? SampleProto.Sample.getDefaultInstance() : phrase;
            }

            public ConditionalPhrase getConditionalPhrases(int index) {
                return conditionalPhrases.get(index);
            }

            public int getConditionalPhrasesCount() {
                return conditionalPhrases.size();
            }

            public List<ConditionalPhrase> getConditionalPhrasesList() {
                return conditionalPhrases;
            }

            public int getStateId() {
                return stateId;
            }

            public boolean hasPhrase() {
                return (bitField0 & 2) != 0;
            }

            public boolean hasStateId() {
                return (bitField0 & 1) != 0;
            }

            @Override
            public SpeechStateBuilder g() {
                return newBuilder();
            }

            @Override
            protected SpeechStateBuilder q0(
                    v_2.c_2 parent) {
                return new SpeechStateBuilder(parent);
            }

            @Override
            protected v_2.f_2 k0() {
                return speechStateFieldAccessorTable.d(
                        SpeechState.class, SpeechStateBuilder.class);
            }

            @Override
            public final boolean O() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void p(com.google.protobuf.i_2 output)
                    throws IOException {
                if ((bitField0 & 1) != 0) {
                    output.t0(1, stateId);
                }
                if ((bitField0 & 2) != 0) {
                    output.x0(2, getPhrase());
                }
                for (int i = 0; i < conditionalPhrases.size(); i++) {
                    output.x0(3, conditionalPhrases.get(i));
                }
                for (int i = 0; i < speechOptions.size(); i++) {
                    output.x0(4, speechOptions.get(i));
                }
                c.p(output);
            }

            @Override
            public int z() {
                int size = b;
                if (size != -1) return size;

                size = 0;
                if ((bitField0 & 1) != 0) {
                    size += com.google.protobuf.i_2
                            .u(1, stateId);
                }
                if ((bitField0 & 2) != 0) {
                    size += com.google.protobuf.i_2
                            .D(2, getPhrase());
                }
                for (int i = 0; i < conditionalPhrases.size(); i++) {
                    size += com.google.protobuf.i_2
                            .D(3, conditionalPhrases.get(i));
                }
                for (int i = 0; i < speechOptions.size(); i++) {
                    size += com.google.protobuf.i_2
                            .D(4, speechOptions.get(i));
                }
                size += c.z();
                b = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SpeechState)) {
                    return super.equals(obj);
                }
                SpeechState other = (SpeechState) obj;

                if (hasStateId() != other.hasStateId()) return false;
                if (hasStateId()) {
                    if (getStateId()
                            != other.getStateId()) return false;
                }
                if (hasPhrase() != other.hasPhrase()) return false;
                if (hasPhrase()) {
                    if (!getPhrase()
                            .equals(other.getPhrase())) return false;
                }
                if (!getSpeechOptionsList()
                        .equals(other.getSpeechOptionsList())) return false;
                if (!getConditionalPhrasesList()
                        .equals(other.getConditionalPhrasesList())) return false;
                if (!c.equals(other.c)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                if (a_5 != 0) return a_5;
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (hasStateId()) {
                    hash = (hash * 37) + 1;
                    hash = (hash * 53) + getStateId();
                }
                if (hasPhrase()) {
                    hash = (hash * 37) + 2;
                    hash = (hash * 53) + getPhrase().hashCode();
                }
                if (getSpeechOptionsCount() > 0) {
                    hash = (hash * 37) + 4;
                    hash = (hash * 53) + getSpeechOptionsList().hashCode();
                }
                if (getConditionalPhrasesCount() > 0) {
                    hash = (hash * 37) + 3;
                    hash = (hash * 53) + getConditionalPhrasesList().hashCode();
                }
                hash = (29 * hash) + c.hashCode();
                a_5 = hash;
                return hash;
            }

            public static final class SpeechStateBuilder extends v_2.b_2<SpeechStateBuilder>
                    implements m0_2 {
                private List<SpeechOption> speechOptions
                        = Collections.emptyList();
                private u0_2<SpeechOption, SpeechOption.SpeechOptionBuilder, Object>
                        speechOptionsFieldBuilder;
                private List<ConditionalPhrase> conditionalPhrases
                        = Collections.emptyList();
                private int bitField0;
                private u0_2<ConditionalPhrase, ConditionalPhrase.ConditionalPhraseBuilder, Object>
                        conditionalPhrasesFieldBuilder;
                private int stateId;
                private SampleProto.Sample phrase;
                private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object>
                        phraseFieldBuilder;

                private SpeechStateBuilder() {
                    maybeForceBuilderInitialization();
                }

                private SpeechStateBuilder(v_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void ensureSpeechOptionsIsMutable() {
                    if ((bitField0 & 0x00000004) == 0) {
                        speechOptions = new ArrayList<>(speechOptions);
                        bitField0 |= 0x00000004;
                    }
                }

                private void ensureConditionalPhrasesIsMutable() {
                    if ((bitField0 & 0x00000008) == 0) {
                        conditionalPhrases = new ArrayList<>(conditionalPhrases);
                        bitField0 |= 0x00000008;
                    }
                }

                private u0_2<SpeechOption, SpeechOption.SpeechOptionBuilder, Object>
                getSpeechOptionsFieldBuilder() {
                    if (speechOptionsFieldBuilder == null) {
                        speechOptionsFieldBuilder = new u0_2<>(speechOptions, (bitField0 & 0x00000004) != 0, t0(), y0());
                        speechOptions = null;
                    }
                    return speechOptionsFieldBuilder;
                }

                public SampleProto.Sample getPhrase() {
                    if (phraseFieldBuilder == null) {
                        return phrase == null ? SampleProto.Sample.getDefaultInstance() : phrase;
                    } else {
                        return phraseFieldBuilder.f();
                    }
                }

                private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object>
                getPhraseFieldBuilder() {
                    if (phraseFieldBuilder == null) {
                        phraseFieldBuilder = new v0_2<>(getPhrase(), t0(), y0());
                        phrase = null;
                    }
                    return phraseFieldBuilder;
                }

                private u0_2<ConditionalPhrase, ConditionalPhrase.ConditionalPhraseBuilder, Object>
                getConditionalPhrasesFieldBuilder() {
                    if (conditionalPhrasesFieldBuilder == null) {
                        conditionalPhrasesFieldBuilder = new u0_2<>(conditionalPhrases, (bitField0 & 0x00000008) != 0, t0(), y0());
                        conditionalPhrases = null;
                    }
                    return conditionalPhrasesFieldBuilder;
                }

                private void maybeForceBuilderInitialization() {
                    if (SpeechState.d) {
                        getPhraseFieldBuilder();
                        getSpeechOptionsFieldBuilder();
                        getConditionalPhrasesFieldBuilder();
                    }
                }

                @Override
                public SpeechState build() {
                    SpeechState result = e();
                    if (!result.O()) {
                        throw com.google.protobuf.a_2.a_3.m0(result);
                    }
                    return result;
                }

                @Override
                public SpeechState e() {
                    SpeechState result = new SpeechState(this);
                    int from_bitField0_ = bitField0;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        result.stateId = stateId;
                        to_bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        if (phraseFieldBuilder == null) {
                            result.phrase = phrase;
                        } else {
                            result.phrase = phraseFieldBuilder.b();
                        }
                        to_bitField0_ |= 0x00000002;
                    }
                    if (speechOptionsFieldBuilder == null) {
                        if (((bitField0 & 0x00000004) != 0)) {
                            speechOptions = Collections.unmodifiableList(speechOptions);
                            bitField0 = (bitField0 & ~0x00000004);
                        }
                        result.speechOptions = speechOptions;
                    } else {
                        result.speechOptions = speechOptionsFieldBuilder.e();
                    }
                    if (conditionalPhrasesFieldBuilder == null) {
                        if (((bitField0 & 0x00000008) != 0)) {
                            conditionalPhrases = Collections.unmodifiableList(conditionalPhrases);
                            bitField0 = (bitField0 & ~0x00000008);
                        }
                        result.conditionalPhrases = conditionalPhrases;
                    } else {
                        result.conditionalPhrases = conditionalPhrasesFieldBuilder.e();
                    }
                    result.bitField0 = to_bitField0_;
                    A0();
                    return result;
                }

                @Override
                public SpeechStateBuilder D(com.google.protobuf.h_2 input,
                                            p_2 extensionRegistry)
                        throws IOException {
                    SpeechState parsedMessage = null;
                    try {
                        parsedMessage = SpeechState.PARSER.d(input, extensionRegistry);
                    } catch (y_2 e) {
                        parsedMessage = (SpeechState) e.a();
                        throw e.l();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public SpeechStateBuilder E(final j0_2 other) {
                    if (other instanceof SpeechState) {
                        return mergeFrom((SpeechState) other);
                    } else {
                        super.E(other);
                        return this;
                    }
                }

                public SpeechStateBuilder mergeFrom(SpeechState other) {
                    if (other == SpeechState.getDefaultInstance()) return this;
                    if (other.hasStateId()) {
                        setStateId(other.getStateId());
                    }
                    if (other.hasPhrase()) {
                        mergePhrase(other.getPhrase());
                    }
                    if (speechOptionsFieldBuilder == null) {
                        if (!other.speechOptions.isEmpty()) {
                            if (speechOptions.isEmpty()) {
                                speechOptions = other.speechOptions;
                                bitField0 = (bitField0 & ~0x00000004);
                            } else {
                                ensureSpeechOptionsIsMutable();
                                speechOptions.addAll(other.speechOptions);
                            }
                            B0();
                        }
                    } else {
                        if (!other.speechOptions.isEmpty()) {
                            if (speechOptionsFieldBuilder.p()) {
                                speechOptionsFieldBuilder.f();
                                speechOptionsFieldBuilder = null;
                                speechOptions = other.speechOptions;
                                bitField0 = (bitField0 & ~0x00000004);
                                speechOptionsFieldBuilder = v_2.d
                                        ? getSpeechOptionsFieldBuilder()
                                        : null;
                            } else {
                                speechOptionsFieldBuilder.b(other.speechOptions);
                            }
                        }
                    }
                    if (conditionalPhrasesFieldBuilder == null) {
                        if (!other.conditionalPhrases.isEmpty()) {
                            if (conditionalPhrases.isEmpty()) {
                                conditionalPhrases = other.conditionalPhrases;
                                bitField0 = (bitField0 & ~0x00000008);
                            } else {
                                ensureConditionalPhrasesIsMutable();
                                conditionalPhrases.addAll(other.conditionalPhrases);
                            }
                            B0();
                        }
                    } else {
                        if (!other.conditionalPhrases.isEmpty()) {
                            if (conditionalPhrasesFieldBuilder.p()) {
                                conditionalPhrasesFieldBuilder.f();
                                conditionalPhrasesFieldBuilder = null;
                                conditionalPhrases = other.conditionalPhrases;
                                bitField0 = (bitField0 & ~0x00000008);
                                conditionalPhrasesFieldBuilder = v_2.d
                                        ? getConditionalPhrasesFieldBuilder()
                                        : null;
                            } else {
                                conditionalPhrasesFieldBuilder.b(other.conditionalPhrases);
                            }
                        }
                    }
                    l0(other.c);
                    B0();
                    return this;
                }

                public SpeechStateBuilder mergePhrase(SampleProto.Sample value) {
                    if (phraseFieldBuilder == null) {
                        if (((bitField0 & 0x00000002) != 0) &&
                                phrase != null &&
                                phrase != SampleProto.Sample.getDefaultInstance()) {
                            phrase =
                                    SampleProto.Sample.newBuilder(phrase).mergeFromSample(value).e();
                        } else {
                            phrase = value;
                        }
                        B0();
                    } else {
                        phraseFieldBuilder.g(value);
                    }
                    bitField0 |= 0x00000002;
                    return this;
                }

                public SpeechStateBuilder setStateId(int value) {
                    bitField0 |= 0x00000001;
                    stateId = value;
                    B0();
                    return this;
                }

                @Override
                protected v_2.f_2 v0() {
                    return speechStateFieldAccessorTable.d(
                            SpeechState.class, SpeechStateBuilder.class);
                }

                @Override
                public SpeechState j() {
                    return SpeechState.getDefaultInstance();
                }

                @Override
                public final SpeechStateBuilder l0(
                        final d1_2 unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public SpeechStateBuilder a(l_2.g_2 field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final SpeechStateBuilder P(
                        final d1_2 unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public SpeechStateBuilder f(l_2.g_2 field, Object newValue) {
                    return super.f(field, newValue);
                }

                @Override
                public SpeechStateBuilder clone() {
                    return super.clone();
                }

                @Override
                public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                        throws IOException {
                    return D(input, extensionRegistry);
                }

                @Override
                public l_2.b_2 d() {
                    return speechStateDescriptor;
                }
            }

            public static final class SpeechOption extends v_2
                    implements m0_2 {
                private static final SpeechOption DEFAULT_INSTANCE
                        = new SpeechOption();
                @Deprecated
                public static final q0_2<SpeechOption> PARSER
                        = new com.google.protobuf.c_2<SpeechOption>() {
                    @Override
                    public SpeechOption d(com.google.protobuf.h_2 input, p_2 extensionRegistry) throws y_2 {
                        return new SpeechOption(input, extensionRegistry);
                    }
                };
                private static final long serialVersionUID = 0L;
                private List<FilterProto.Requirement> requirements;
                private int bitField0;
                private SampleProto.Sample phrase;
                private byte memoizedIsInitialized = -1;

                private SpeechOption(v_2.b_2<?> builder) {
                    super(builder);
                }

                private SpeechOption() {
                    requirements = Collections.emptyList();
                }

                private SpeechOption(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                        throws y_2 {
                    this();
                    extensionRegistry.getClass();
                    d1_2.b_2 unknownFields = d1_2.S();
                    int mutable_bitField0_ = 0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.D();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    SampleProto.Sample.Builder subBuilder = null;
                                    if ((bitField0 & 1) != 0) {
                                        subBuilder = phrase.b();
                                    }
                                    phrase
                                            = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(phrase);
                                        phrase = subBuilder.e();
                                    }
                                    bitField0 |= 1;
                                    break;
                                }
                                case 18: {
                                    if ((mutable_bitField0_ & 2) == 0) {
                                        requirements = new ArrayList<FilterProto.Requirement>();
                                        mutable_bitField0_ |= 2;
                                    }
                                    requirements.add(
                                            input.u(FilterProto.Requirement.PARSER6, extensionRegistry));
                                    break;
                                }
                                default: {
                                    if (!t0(
                                            input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (y_2 e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new y_2(e).j(this);
                    } finally {
                        if ((mutable_bitField0_ & 2) != 0) {
                            requirements = Collections.unmodifiableList(requirements);
                        }
                        this.c = unknownFields.build();
                        n0();
                    }
                }

                public static SpeechOption getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final l_2.b_2
                getDescriptor() {
                    return speechOptionDescriptor;
                }

                public static SpeechOptionBuilder newBuilder() {
                    return DEFAULT_INSTANCE.b();
                }

                @Override
                public final d1_2 F() {
                    return this.c;
                }

                @Override
                public SpeechOption j() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public SpeechOptionBuilder b() {
                    return this == DEFAULT_INSTANCE
                            ? new SpeechOptionBuilder() : new SpeechOptionBuilder().mergeFrom(this);
                }

                public SampleProto.Sample getPhrase() {
                    return phrase == null ? SampleProto.Sample.getDefaultInstance() : phrase;
                }

                public int getRequirementsCount() {
                    return requirements.size();
                }

                public List<FilterProto.Requirement> getRequirementsList() {
                    return requirements;
                }

                public boolean hasPhrase() {
                    return (bitField0 & 1) != 0;
                }

                @Override
                public SpeechOptionBuilder g() {
                    return DEFAULT_INSTANCE.b();
                }

                @Override
                public q0_2<SpeechOption> N() {
                    return PARSER;
                }

                @Override
                protected SpeechOptionBuilder q0(
                        v_2.c_2 parent) {
                    return new SpeechOptionBuilder(parent);
                }

                @Override
                protected v_2.f_2 k0() {
                    return speechOptionFieldAccessorTable.d(
                            SpeechOption.class, SpeechOptionBuilder.class);
                }

                @Override
                public final boolean O() {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return true;
                    if (isInitialized == 0) return false;

                    memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                public void p(com.google.protobuf.i_2 output)
                        throws IOException {
                    if ((bitField0 & 1) != 0) {
                        output.x0(1, getPhrase());
                    }
                    for (int i = 0; i < requirements.size(); i++) {
                        output.x0(2, requirements.get(i));
                    }
                    c.p(output);
                }

                @Override
                public int z() {
                    int size = b;
                    if (size != -1) return size;

                    size = 0;
                    if ((bitField0 & 1) != 0) {
                        size += com.google.protobuf.i_2
                                .D(1, getPhrase());
                    }
                    for (int i = 0; i < requirements.size(); i++) {
                        size += com.google.protobuf.i_2
                                .D(2, requirements.get(i));
                    }
                    size += c.z();
                    b = size;
                    return size;
                }

                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof SpeechOption)) {
                        return super.equals(obj);
                    }
                    SpeechOption other = (SpeechOption) obj;

                    if (hasPhrase() != other.hasPhrase()) return false;
                    if (hasPhrase()) {
                        if (!getPhrase()
                                .equals(other.getPhrase())) return false;
                    }
                    if (!getRequirementsList()
                            .equals(other.getRequirementsList())) return false;
                    if (!c.equals(other.c)) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    if (a_5 != 0) return a_5;
                    int hash = 779;
                    hash = hash + getDescriptor().hashCode();
                    if (hasPhrase()) {
                        hash = (hash * 37) + 1;
                        hash = (hash * 53) + getPhrase().hashCode();
                    }
                    if (getRequirementsCount() > 0) {
                        hash = (hash * 37) + 2;
                        hash = (hash * 53) + getRequirementsList().hashCode();
                    }
                    hash = (29 * hash) + c.hashCode();
                    a_5 = hash;
                    return hash;
                }

                public static final class SpeechOptionBuilder extends v_2.b_2<SpeechOptionBuilder>
                        implements m0_2 {
                    private List<FilterProto.Requirement> requirements
                            = Collections.emptyList();
                    private u0_2<FilterProto.Requirement, FilterProto.Requirement.Builder, Object>
                            requirementsFieldBuilder;
                    private int bitField0;
                    private SampleProto.Sample phrase;
                    private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object>
                            phraseFieldBuilder;

                    private SpeechOptionBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private SpeechOptionBuilder(v_2.c_2 parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    private void ensureRequirementsIsMutable() {
                        if ((bitField0 & 0x00000002) == 0) {
                            requirements = new ArrayList<>(requirements);
                            bitField0 |= 0x00000002;
                        }
                    }

                    public SampleProto.Sample getPhrase() {
                        if (phraseFieldBuilder == null) {
                            return phrase == null ? SampleProto.Sample.getDefaultInstance() : phrase;
                        } else {
                            return phraseFieldBuilder.f();
                        }
                    }

                    private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object>
                    getPhraseFieldBuilder() {
                        if (phraseFieldBuilder == null) {
                            phraseFieldBuilder = new v0_2<>(getPhrase(), t0(), y0());
                            phrase = null;
                        }
                        return phraseFieldBuilder;
                    }

                    private u0_2<FilterProto.Requirement, FilterProto.Requirement.Builder, Object>
                    getRequirementsFieldBuilder() {
                        if (requirementsFieldBuilder == null) {
                            requirementsFieldBuilder = new u0_2<>(requirements, (bitField0 & 0x00000002) != 0, t0(), y0());
                            requirements = null;
                        }
                        return requirementsFieldBuilder;
                    }

                    private void maybeForceBuilderInitialization() {
                        if (SpeechOption.d) {
                            getPhraseFieldBuilder();
                            getRequirementsFieldBuilder();
                        }
                    }

                    @Override
                    public SpeechOption build() {
                        SpeechOption result = e();
                        if (!result.O()) {
                            throw com.google.protobuf.a_2.a_3.m0(result);
                        }
                        return result;
                    }

                    @Override
                    public SpeechOption e() {
                        SpeechOption result = new SpeechOption(this);
                        int from_bitField0_ = bitField0;
                        int to_bitField0_ = 0;
                        if (((from_bitField0_ & 0x00000001) != 0)) {
                            if (phraseFieldBuilder == null) {
                                result.phrase = phrase;
                            } else {
                                result.phrase = phraseFieldBuilder.b();
                            }
                            to_bitField0_ |= 0x00000001;
                        }
                        if (requirementsFieldBuilder == null) {
                            if (((bitField0 & 0x00000002) != 0)) {
                                requirements = Collections.unmodifiableList(requirements);
                                bitField0 = (bitField0 & ~0x00000002);
                            }
                            result.requirements = requirements;
                        } else {
                            result.requirements = requirementsFieldBuilder.e();
                        }
                        result.bitField0 = to_bitField0_;
                        A0();
                        return result;
                    }

                    @Override
                    public SpeechOptionBuilder D(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                            throws IOException {
                        SpeechOption parsedMessage = null;
                        try {
                            parsedMessage = SpeechOption.PARSER.d(input, extensionRegistry);
                        } catch (y_2 e) {
                            parsedMessage = (SpeechOption) e.a();
                            throw e.l();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public SpeechOptionBuilder E(final j0_2 other) {
                        if (other instanceof SpeechOption) {
                            return mergeFrom((SpeechOption) other);
                        } else {
                            super.E(other);
                            return this;
                        }
                    }

                    public SpeechOptionBuilder mergeFrom(SpeechOption other) {
                        if (other == SpeechOption.getDefaultInstance()) return this;
                        if (other.hasPhrase()) {
                            mergePhrase(other.getPhrase());
                        }
                        if (requirementsFieldBuilder == null) {
                            if (!other.requirements.isEmpty()) {
                                if (requirements.isEmpty()) {
                                    requirements = other.requirements;
                                    bitField0 = (bitField0 & ~0x00000002);
                                } else {
                                    ensureRequirementsIsMutable();
                                    requirements.addAll(other.requirements);
                                }
                                B0();
                            }
                        } else {
                            if (!other.requirements.isEmpty()) {
                                if (requirementsFieldBuilder.p()) {
                                    requirementsFieldBuilder.f();
                                    requirementsFieldBuilder = null;
                                    requirements = other.requirements;
                                    bitField0 = (bitField0 & ~0x00000002);
                                    requirementsFieldBuilder = v_2.d
                                            ? getRequirementsFieldBuilder()
                                            : null;
                                } else {
                                    requirementsFieldBuilder.b(other.requirements);
                                }
                            }
                        }
                        l0(other.c);
                        B0();
                        return this;
                    }

                    public SpeechOptionBuilder mergePhrase(SampleProto.Sample value) {
                        if (phraseFieldBuilder == null) {
                            if (((bitField0 & 0x00000001) != 0) &&
                                    phrase != null &&
                                    phrase != SampleProto.Sample.getDefaultInstance()) {
                                phrase =
                                        SampleProto.Sample.newBuilder(phrase).mergeFromSample(value).e();
                            } else {
                                phrase = value;
                            }
                            B0();
                        } else {
                            phraseFieldBuilder.g(value);
                        }
                        bitField0 |= 0x00000001;
                        return this;
                    }

                    @Override
                    protected v_2.f_2 v0() {
                        return speechOptionFieldAccessorTable.d(
                                SpeechOption.class, SpeechOptionBuilder.class);
                    }

                    @Override
                    public SpeechOption j() {
                        return SpeechOption.getDefaultInstance();
                    }

                    @Override
                    public final SpeechOptionBuilder l0(
                            final d1_2 unknownFields) {
                        return super.l0(unknownFields);
                    }

                    @Override
                    public SpeechOptionBuilder a(l_2.g_2 field, Object value) {
                        return super.a(field, value);
                    }

                    @Override
                    public final SpeechOptionBuilder P(
                            final d1_2 unknownFields) {
                        return super.P(unknownFields);
                    }

                    @Override
                    public SpeechOptionBuilder f(l_2.g_2 field, Object newValue) {
                        return super.f(field, newValue);
                    }

                    @Override
                    public SpeechOptionBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                            throws IOException {
                        return D(input, extensionRegistry);
                    }

                    @Override
                    public l_2.b_2 d() {
                        return speechOptionDescriptor;
                    }
                }
            }

            public static final class ConditionalPhrase extends v_2
                    implements m0_2 {
                private static final ConditionalPhrase DEFAULT_INSTANCE
                        = new ConditionalPhrase();
                @Deprecated
                public static final q0_2<ConditionalPhrase> PARSER
                        = new com.google.protobuf.c_2<ConditionalPhrase>() {
                    @Override
                    public ConditionalPhrase d(com.google.protobuf.h_2 input, p_2 extensionRegistry) throws y_2 {
                        return new ConditionalPhrase(input, extensionRegistry);
                    }
                };
                private static final long serialVersionUID = 0L;
                private List<FilterProto.Requirement> requirements;
                private int bitField0;
                private boolean updatesQuest;
                private int toSpeechStateId;
                private SampleProto.Sample phrase;
                private byte memoizedIsInitialized = -1;

                private ConditionalPhrase(v_2.b_2<?> builder) {
                    super(builder);
                }

                private ConditionalPhrase() {
                    requirements = Collections.emptyList();
                }

                private ConditionalPhrase(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                        throws y_2 {
                    this();
                    extensionRegistry.getClass();
                    d1_2.b_2 unknownFields = d1_2.S();
                    int mutable_bitField0_ = 0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.D();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    SampleProto.Sample.Builder subBuilder = null;
                                    if ((bitField0 & 1) != 0) {
                                        subBuilder = phrase.b();
                                    }
                                    phrase
                                            = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(phrase);
                                        phrase = subBuilder.e();
                                    }
                                    bitField0 |= 1;
                                    break;
                                }
                                case 18: {
                                    if ((mutable_bitField0_ & 2) == 0) {
                                        requirements = new ArrayList<FilterProto.Requirement>();
                                        mutable_bitField0_ |= 2;
                                    }
                                    requirements.add(
                                            input.u(FilterProto.Requirement.PARSER6, extensionRegistry));
                                    break;
                                }
                                case 24: {
                                    bitField0 |= 2;
                                    toSpeechStateId = input.s();
                                    break;
                                }
                                case 32: {
                                    bitField0 |= 4;
                                    updatesQuest = input.k();
                                    break;
                                }
                                default: {
                                    if (!t0(
                                            input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (y_2 e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new y_2(e).j(this);
                    } finally {
                        if ((mutable_bitField0_ & 2) != 0) {
                            requirements = Collections.unmodifiableList(requirements);
                        }
                        this.c = unknownFields.build();
                        n0();
                    }
                }

                public static ConditionalPhrase getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final l_2.b_2
                getDescriptor() {
                    return conditionalPhraseDescriptor;
                }

                public static ConditionalPhraseBuilder newBuilder() {
                    return DEFAULT_INSTANCE.b();
                }

                @Override
                public final d1_2 F() {
                    return this.c;
                }

                @Override
                public ConditionalPhrase j() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public ConditionalPhraseBuilder b() {
                    return this == DEFAULT_INSTANCE
                            ? new ConditionalPhraseBuilder() : new ConditionalPhraseBuilder().mergeFrom(this);
                }

                public SampleProto.Sample getPhrase() {
                    return phrase == null ? SampleProto.Sample.getDefaultInstance() : phrase;
                }

                public int getRequirementsCount() {
                    return requirements.size();
                }

                public List<FilterProto.Requirement> getRequirementsList() {
                    return requirements;
                }

                public int getToSpeechStateId() {
                    return toSpeechStateId;
                }

                @Override
                public q0_2<ConditionalPhrase> N() {
                    return PARSER;
                }

                public boolean getUpdatesQuest() {
                    return updatesQuest;
                }

                public boolean hasPhrase() {
                    return (bitField0 & 1) != 0;
                }

                public boolean hasToSpeechStateId() {
                    return (bitField0 & 2) != 0;
                }

                public boolean hasUpdatesQuest() {
                    return (bitField0 & 4) != 0;
                }

                @Override
                public ConditionalPhraseBuilder g() {
                    return DEFAULT_INSTANCE.b();
                }

                @Override
                protected ConditionalPhraseBuilder q0(
                        v_2.c_2 parent) {
                    return new ConditionalPhraseBuilder(
                            parent);
                }

                @Override
                protected v_2.f_2 k0() {
                    return conditionalPhraseFieldAccessorTable.d(
                            ConditionalPhrase.class, ConditionalPhraseBuilder.class);
                }

                @Override
                public final boolean O() {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return true;
                    if (isInitialized == 0) return false;

                    memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                public void p(com.google.protobuf.i_2 output)
                        throws IOException {
                    if ((bitField0 & 1) != 0) {
                        output.x0(1, getPhrase());
                    }
                    for (int i = 0; i < requirements.size(); i++) {
                        output.x0(2, requirements.get(i));
                    }
                    if ((bitField0 & 2) != 0) {
                        output.t0(3, toSpeechStateId);
                    }
                    if ((bitField0 & 4) != 0) {
                        output.b0(4, updatesQuest);
                    }
                    c.p(output);
                }

                @Override
                public int z() {
                    int size = b;
                    if (size != -1) return size;

                    size = 0;
                    if ((bitField0 & 1) != 0) {
                        size += com.google.protobuf.i_2
                                .D(1, getPhrase());
                    }
                    for (int i = 0; i < requirements.size(); i++) {
                        size += com.google.protobuf.i_2
                                .D(2, requirements.get(i));
                    }
                    if ((bitField0 & 2) != 0) {
                        size += com.google.protobuf.i_2
                                .u(3, toSpeechStateId);
                    }
                    if ((bitField0 & 4) != 0) {
                        size += com.google.protobuf.i_2
                                .d(4, updatesQuest);
                    }
                    size += c.z();
                    b = size;
                    return size;
                }

                @Override
                public boolean equals(final Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof ConditionalPhrase)) {
                        return super.equals(obj);
                    }
                    ConditionalPhrase other = (ConditionalPhrase) obj;

                    if (hasUpdatesQuest() != other.hasUpdatesQuest()) return false;
                    if (hasUpdatesQuest()) {
                        if (getUpdatesQuest()
                                != other.getUpdatesQuest()) return false;
                    }
                    if (hasToSpeechStateId() != other.hasToSpeechStateId()) return false;
                    if (hasToSpeechStateId()) {
                        if (getToSpeechStateId()
                                != other.getToSpeechStateId()) return false;
                    }
                    if (hasPhrase() != other.hasPhrase()) return false;
                    if (hasPhrase()) {
                        if (!getPhrase()
                                .equals(other.getPhrase())) return false;
                    }
                    if (!getRequirementsList()
                            .equals(other.getRequirementsList())) return false;
                    if (!c.equals(other.c)) return false;
                    return true;
                }

                @Override
                public int hashCode() {
                    if (a_5 != 0) return a_5;
                    int hash = 779;
                    hash = hash + getDescriptor().hashCode();
                    if (hasPhrase()) {
                        hash = (hash * 37) + 1;
                        hash = (hash * 53) + getPhrase().hashCode();
                    }
                    if (getRequirementsCount() > 0) {
                        hash = (hash * 37) + 2;
                        hash = (hash * 53) + getRequirementsList().hashCode();
                    }
                    if (hasToSpeechStateId()) {
                        hash = (hash * 37) + 3;
                        hash = (hash * 53) + getToSpeechStateId();
                    }
                    if (hasUpdatesQuest()) {
                        hash = (hash * 37) + 4;
                        hash = (hash * 53) + x_2.b(getUpdatesQuest());
                    }
                    hash = (29 * hash) + c.hashCode();
                    a_5 = hash;
                    return hash;
                }

                public static final class ConditionalPhraseBuilder extends v_2.b_2<ConditionalPhraseBuilder>
                        implements m0_2 {
                    private List<FilterProto.Requirement> requirements
                            = Collections.emptyList();
                    private boolean updatesQuest;
                    private int bitField0;
                    private int toSpeechStateId;
                    private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object>
                            phraseFieldBuilder;
                    private u0_2<FilterProto.Requirement, FilterProto.Requirement.Builder, Object>
                            requirementsFieldBuilder;
                    private SampleProto.Sample phrase;

                    private ConditionalPhraseBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private ConditionalPhraseBuilder(v_2.c_2 parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    private void ensureRequirementsIsMutable() {
                        if ((bitField0 & 0x00000002) == 0) {
                            requirements = new ArrayList<>(requirements);
                            bitField0 |= 0x00000002;
                        }
                    }

                    public SampleProto.Sample getPhrase() {
                        if (phraseFieldBuilder == null) {
                            return phrase == null ? SampleProto.Sample.getDefaultInstance() : phrase;
                        } else {
                            return phraseFieldBuilder.f();
                        }
                    }

                    private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object>
                    getPhraseFieldBuilder() {
                        if (phraseFieldBuilder == null) {
                            phraseFieldBuilder = new v0_2<>(getPhrase(), t0(), y0());
                            phrase = null;
                        }
                        return phraseFieldBuilder;
                    }

                    private u0_2<FilterProto.Requirement, FilterProto.Requirement.Builder, Object>
                    getRequirementsFieldBuilder() {
                        if (requirementsFieldBuilder == null) {
                            requirementsFieldBuilder = new u0_2<>(requirements, (bitField0 & 0x00000002) != 0, t0(), y0());
                            requirements = null;
                        }
                        return requirementsFieldBuilder;
                    }

                    private void maybeForceBuilderInitialization() {
                        if (ConditionalPhrase.d) {
                            getPhraseFieldBuilder();
                            getRequirementsFieldBuilder();
                        }
                    }

                    @Override
                    public ConditionalPhrase build() {
                        ConditionalPhrase result = e();
                        if (!result.O()) {
                            throw com.google.protobuf.a_2.a_3.m0(result);
                        }
                        return result;
                    }

                    @Override
                    public ConditionalPhrase e() {
                        ConditionalPhrase result = new ConditionalPhrase(this);
                        int from_bitField0_ = bitField0;
                        int to_bitField0_ = 0;
                        if (((from_bitField0_ & 0x00000001) != 0)) {
                            if (phraseFieldBuilder == null) {
                                result.phrase = phrase;
                            } else {
                                result.phrase = phraseFieldBuilder.b();
                            }
                            to_bitField0_ |= 0x00000001;
                        }
                        if (requirementsFieldBuilder == null) {
                            if (((bitField0 & 0x00000002) != 0)) {
                                requirements = Collections.unmodifiableList(requirements);
                                bitField0 = (bitField0 & ~0x00000002);
                            }
                            result.requirements = requirements;
                        } else {
                            result.requirements = requirementsFieldBuilder.e();
                        }
                        // Bit 2 of the builder tracks the requirements list, so the scalars sit one bit higher here.
                        if (((from_bitField0_ & 0x00000004) != 0)) {
                            result.toSpeechStateId = toSpeechStateId;
                            to_bitField0_ |= 0x00000002;
                        }
                        if (((from_bitField0_ & 0x00000008) != 0)) {
                            result.updatesQuest = updatesQuest;
                            to_bitField0_ |= 0x00000004;
                        }
                        result.bitField0 = to_bitField0_;
                        A0();
                        return result;
                    }

                    @Override
                    public ConditionalPhraseBuilder D(com.google.protobuf.h_2 input,
                                                      p_2 extensionRegistry)
                            throws IOException {
                        ConditionalPhrase parsedMessage = null;
                        try {
                            parsedMessage = ConditionalPhrase.PARSER.d(input, extensionRegistry);
                        } catch (y_2 e) {
                            parsedMessage = (ConditionalPhrase) e.a();
                            throw e.l();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public ConditionalPhraseBuilder E(final j0_2 other) {
                        if (other instanceof ConditionalPhrase) {
                            return mergeFrom((ConditionalPhrase) other);
                        } else {
                            super.E(other);
                            return this;
                        }
                    }

                    public ConditionalPhraseBuilder mergeFrom(
                            ConditionalPhrase other) {
                        if (other == ConditionalPhrase.getDefaultInstance()) return this;
                        if (other.hasPhrase()) {
                            mergePhrase(other.getPhrase());
                        }
                        if (requirementsFieldBuilder == null) {
                            if (!other.requirements.isEmpty()) {
                                if (requirements.isEmpty()) {
                                    requirements = other.requirements;
                                    bitField0 = (bitField0 & ~0x00000002);
                                } else {
                                    ensureRequirementsIsMutable();
                                    requirements.addAll(other.requirements);
                                }
                                B0();
                            }
                        } else {
                            if (!other.requirements.isEmpty()) {
                                if (requirementsFieldBuilder.p()) {
                                    requirementsFieldBuilder.f();
                                    requirementsFieldBuilder = null;
                                    requirements = other.requirements;
                                    bitField0 = (bitField0 & ~0x00000002);
                                    requirementsFieldBuilder = v_2.d
                                            ? getRequirementsFieldBuilder()
                                            : null;
                                } else {
                                    requirementsFieldBuilder.b(other.requirements);
                                }
                            }
                        }
                        if (other.hasToSpeechStateId()) {
                            setToSpeechStateId(other.getToSpeechStateId());
                        }
                        if (other.hasUpdatesQuest()) {
                            setUpdatesQuest(other.getUpdatesQuest());
                        }
                        l0(other.c);
                        B0();
                        return this;
                    }

                    public ConditionalPhraseBuilder mergePhrase(SampleProto.Sample value) {
                        if (phraseFieldBuilder == null) {
                            if (((bitField0 & 0x00000001) != 0) &&
                                    phrase != null &&
                                    phrase != SampleProto.Sample.getDefaultInstance()) {
                                phrase =
                                        SampleProto.Sample.newBuilder(phrase).mergeFromSample(value).e();
                            } else {
                                phrase = value;
                            }
                            B0();
                        } else {
                            phraseFieldBuilder.g(value);
                        }
                        bitField0 |= 0x00000001;
                        return this;
                    }

                    public ConditionalPhraseBuilder setToSpeechStateId(int value) {
                        bitField0 |= 0x00000004;
                        toSpeechStateId = value;
                        B0();
                        return this;
                    }

                    public ConditionalPhraseBuilder setUpdatesQuest(boolean value) {
                        bitField0 |= 0x00000008;
                        updatesQuest = value;
                        B0();
                        return this;
                    }

                    @Override
                    protected v_2.f_2 v0() {
                        return conditionalPhraseFieldAccessorTable.d(
                                ConditionalPhrase.class, ConditionalPhraseBuilder.class);
                    }

                    @Override
                    public ConditionalPhrase j() {
                        return ConditionalPhrase.getDefaultInstance();
                    }

                    @Override
                    public final ConditionalPhraseBuilder l0(
                            final d1_2 unknownFields) {
                        return super.l0(unknownFields);
                    }

                    @Override
                    public ConditionalPhraseBuilder a(l_2.g_2 field, Object value) {
                        return super.a(field, value);
                    }

                    @Override
                    public final ConditionalPhraseBuilder P(
                            final d1_2 unknownFields) {
                        return super.P(unknownFields);
                    }

                    @Override
                    public ConditionalPhraseBuilder f(l_2.g_2 field, Object newValue) {
                        return super.f(field, newValue);
                    }

                    @Override
                    public ConditionalPhraseBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, p_2 extensionRegistry)
                            throws IOException {
                        return D(input, extensionRegistry);
                    }

                    @Override
                    public l_2.b_2 d() {
                        return conditionalPhraseDescriptor;
                    }
                }
            }
        }
    }
}
