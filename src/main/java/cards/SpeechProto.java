/*
 * Holds the NpcSpeech record type and its nested SpeechState, SpeechOption and ConditionalPhrase
 * types, each an immutable protocol buffer message paired with a mutable builder. Bytes come in
 * through a type's PARSER, whose private stream constructor reads tags in a loop and freezes
 * repeated lists in a finally block. Messages go out through writeTo and getSerializedSize, which
 * must test the same presence bits and visit the same fields. Builders keep their own presence-bit
 * layout, and buildPartial translates it into the message layout while copying values. NpcSpeech
 * carries at most one of thirteen shop payloads, tracked by a shopCase number and a shared
 * shopValue slot.
 */
package cards;

import com.google.protobuf.UnknownFieldSet;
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
import app.filter.FilterProto;
import app.text.SampleProto;
import game.condition.ItemsProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static initializers here run in declaration order: descriptor first, then the four message
 * descriptors, each derived from the one before, then the static block that builds the accessor
 * tables. If a descriptor field moved below a line that uses it, it would still be null when that
 * line ran and class loading would fail.
 */
public final class SpeechProto {

    /**
     * Built once at class load from the encoded schema text and the file descriptors of the three
     * imported files, against which the schema's cross-file type references are resolved.
     * Everything else static in this class is derived from this one object.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{
                    "\n\027cards/SpeechProto.proto\022\005cards\032\034app/fi" +
                    "lter/FilterProto.proto\032\032app/text/SampleP" +
                    "roto.proto\032\037game/condition/ItemsProto.pr" +
                    "oto\"\305\n\n\tNpcSpeech\022\021\n\tspeech_id\030\001 \001(\005\022\036\n\004" +
                    "name\030\002 \001(\0132\020.app.text.Sample\0223\n\rspeech_s" +
                    "tates\030\003 \003(\0132\034.cards.NpcSpeech.SpeechStat" +
                    "e\022)\n\titem_shop\030\004 \001(\0132\024.game.condition.It" +
                    "emH\000\0222\n\nspell_shop\030\005 \001(\0132\034.game.conditio" +
                    "n.ItemCategoryH\000\0222\n\tbank_shop\030\006 \001(\0132\035.ga" +
                    "me.condition.ItemAttributeH\000\0223\n\013outfit_s" +
                    "hop\030\007 \001(\0132\034.game.condition.ItemCurrencyH" +
                    "\000\022>\n\017blacksmith_shop\030\t \001(\0132#.game.condit" +
                    "ion.UpgradeRequirementsH\000\0224\n\016herbalist_s" +
                    "hop\030\n \001(\0132\032.game.condition.ItemEffectH\000\022" +
                    "-\n\010pet_shop\030\013 \001(\0132\031.game.condition.ItemG" +
                    "roupH\000\0221\n\rmarket_broker\030\014 \001(\0132\030.game.con" +
                    "dition.ItemSlotH\000\0220\n\014blesser_shop\030\r \001(\0132" +
                    "\030.game.condition.ItemPackH\000\0220\n\nmount_sho" +
                    "p\030\020 \001(\0132\032.game.condition.ItemBundleH\000\0223\n" +
                    "\ntask_giver\030\021 \001(\0132\035.game.condition.ItemS" +
                    "electionH\000\022/\n\013pet_evolver\030\022 \001(\0132\030.game.c" +
                    "ondition.ItemMetaH\000\0221\n\naddon_shop\030\023 \001(\0132" +
                    "\033.game.condition.ItemDisplayH\000\022!\n\031exclud" +
                    "e_from_text_feature\030\010 \001(\010\022\027\n\017minimap_hin" +
                    "t_id\030\016 \001(\005\022\r\n\005flier\030\017 \001(\010\022\021\n\tno_shadow\030\024" +
                    " \001(\010\032\314\003\n\013SpeechState\022\020\n\010state_id\030\001 \001(\005\022 " +
                    "\n\006phrase\030\002 \001(\0132\020.app.text.Sample\022K\n\023cond" +
                    "itional_phrases\030\003 \003(\0132..cards.NpcSpeech." +
                    "SpeechState.ConditionalPhrase\022A\n\016speech_" +
                    "options\030\004 \003(\0132).cards.NpcSpeech.SpeechSt" +
                    "ate.SpeechOption\032_\n\014SpeechOption\022 \n\006phra" +
                    "se\030\001 \001(\0132\020.app.text.Sample\022-\n\014requiremen" +
                    "ts\030\002 \003(\0132\027.app.filter.Requirement\032\227\001\n\021Co" +
                    "nditionalPhrase\022 \n\006phrase\030\001 \001(\0132\020.app.te" +
                    "xt.Sample\022-\n\014requirements\030\002 \003(\0132\027.app.fi" +
                    "lter.Requirement\022\032\n\022to_speech_state_id\030\003" +
                    " \001(\005\022\025\n\rupdates_quest\030\004 \001(\010B\006\n\004shopB\024\n\005c" +
                    "ardsB\013SpeechProto"
                },
                    new Descriptors.FileDescriptor[]{
                            FilterProto.getDescriptor(),
                            SampleProto.getFileDescriptor(),
                            ItemsProto.getDescriptor()
                    });
    /**
     * Looked up by position: NpcSpeech is message type 0 of the file. The next lookups also go by
     * position: SpeechState is nested type 0 of NpcSpeech, and SpeechOption and ConditionalPhrase
     * are nested types 0 and 1 of SpeechState. These indices must follow the order in which the
     * schema declares the types, or each class would be bound to the wrong descriptor.
     */
    private static final Descriptors.Descriptor speechDescriptor
            = getDescriptor().getMessageTypes().get(0);
    /**
     * Assigned in the static block below, after the descriptors exist;
     * ensureFieldAccessorsInitialized later binds it to the NpcSpeech and NpcSpeechBuilder classes
     * the first time reflection is used.
     */
    private static final GeneratedMessageV3.FieldAccessorTable speechFieldAccessorTable;
    private static final Descriptors.Descriptor speechStateDescriptor
            = speechDescriptor.getNestedTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable speechStateFieldAccessorTable;
    private static final Descriptors.Descriptor speechOptionDescriptor
            = speechStateDescriptor.getNestedTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable speechOptionFieldAccessorTable;
    private static final Descriptors.Descriptor conditionalPhraseDescriptor
            = speechStateDescriptor.getNestedTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable conditionalPhraseFieldAccessorTable;

    static {
        // The names are paired with the descriptor's fields by position and turned into accessor
        // method names for reflective access. The last entry, Shop, names the one-of group rather
        // than a field, so it maps to getShopCase and clearShop: 20 field names plus 1 group name
        // gives the 21 entries.
        speechFieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(speechDescriptor,
                        new String[]{
                                "SpeechId", "Name", "SpeechStates", "ItemShop", "SpellShop", "BankShop", "OutfitShop", "BlacksmithShop", "HerbalistShop", "PetShop", "MarketBroker", "BlesserShop", "MountShop", "TaskGiver", "PetEvolver", "AddonShop", "ExcludeFromTextFeature", "MinimapHintId", "Flier", "NoShadow", "Shop"});

        // Four entries for the four SpeechState fields, paired by position; SpeechState has no
        // one-of, so no group name follows.
        speechStateFieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(speechStateDescriptor,
                        new String[]{"StateId", "Phrase", "ConditionalPhrases", "SpeechOptions" });

        // Two entries matching SpeechOption's two fields, phrase and requirements, in the same
        // positional pairing.
        speechOptionFieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(speechOptionDescriptor,
                        new String[]{"Phrase", "Requirements" });

        // Four entries for ConditionalPhrase's four fields, in the same positional pairing as the
        // other tables.
        conditionalPhraseFieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(conditionalPhraseDescriptor,
                        new String[]{"Phrase", "Requirements", "ToSpeechStateId", "UpdatesQuest" });

        // The results are discarded; these calls only make sure the three dependency classes have
        // completed their own static initialization before any message in this file is used.
        FilterProto.getDescriptor();
        SampleProto.getFileDescriptor();
        ItemsProto.getDescriptor();
    }

    /**
     * Called by the static field initializers above while the class is still loading, so it may
     * rely only on descriptor, which is the first static assigned.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable once constructed: instances come from PARSER, from a builder's buildPartial, or as
     * DEFAULT_INSTANCE. Because nothing changes afterwards, serialized size and hash code are
     * computed once and cached in the runtime's memo fields.
     */
    public static final class NpcSpeech extends GeneratedMessageV3
            implements MessageOrBuilder {
        /**
         * Made by the no-argument constructor, so every scalar is zero, name and shopValue are
         * null, speechStates is the shared empty list and shopCase is 0. newBuilder, toBuilder and
         * mergeFrom compare against this instance by identity to skip copying.
         */
        private static final NpcSpeech DEFAULT_INSTANCE = new NpcSpeech();
        /**
         * Each parse runs the stream constructor on a fresh instance. parsePartialFrom applies no
         * initialization check, and when reading fails the half-filled instance travels with the
         * thrown exception.
         */
        @Deprecated
        public static final Parser<NpcSpeech> PARSER
                = new com.google.protobuf.AbstractParser<NpcSpeech>() {
            @Override
            public NpcSpeech parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NpcSpeech(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Either the shared empty list or an unmodifiable list set at the end of parsing or by the
         * builder's buildPartial; the getters hand it out as is, without copying.
         */
        private List<SpeechState> speechStates;
        private boolean flier;
        /**
         * Presence bits in the message layout: 0x1 speechId, 0x2 name, 0x8000
         * excludeFromTextFeature, 0x10000 minimapHintId, 0x20000 flier, 0x40000 noShadow. The
         * builder stores the last four one position higher, and buildPartial translates between
         * the two layouts.
         */
        private int bitField0;
        private int speechId;
        /**
         * Field number of the shop payload in shopValue, or 0 when none is set. It only ever holds
         * 0 or one of the thirteen numbers in ShopCase, and every accessor casts shopValue to the
         * type that number implies.
         */
        private int shopCase = 0;
        private int minimapHintId;
        private boolean excludeFromTextFeature;
        private SampleProto.Sample name;
        /**
         * One slot shared by all thirteen shop payloads. Its runtime class must match shopCase,
         * and it is null in a message whose shopCase is 0.
         */
        private Object shopValue;
        private boolean noShadow;
        /**
         * Cache for isInitialized: -1 means not yet asked and 1 means initialized. The value 0
         * would mean not initialized, but nothing in this class ever stores it.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used only by buildPartial, which assigns every field of the new instance afterwards,
         * speechStates included, so no list is left null.
         */
        private NpcSpeech(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE and as the first step of parsing. Starting with the shared
         * empty list keeps speechStates non-null when field 3 never appears on the wire.
         */
        private NpcSpeech() {
            speechStates = Collections.emptyList();
        }

        /**
         * Reads tags until tag 0 marks the end of input. Each tag is the field number shifted left
         * three bits plus the wire type, so 8 is field 1 as a varint and 18 is field 2
         * length-delimited. Repeated scalars overwrite, a repeated embedded message merges with
         * the earlier copy, and list elements append in wire order.
         */
        private NpcSpeech(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Dereferencing the registry makes a null argument fail with NullPointerException
            // before any input is consumed.
            extensionRegistry.getClass();
            // Collects the fields this schema does not declare, so writing the message back out
            // reproduces them byte for byte after the known fields.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Local flag. Bit 4 records that speechStates has been swapped for a private
            // ArrayList, so the first element allocates the list exactly once and the finally
            // block knows it must freeze it.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, or at the end of the length
                        // limit when this message is nested inside another one.
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // Field 1 may occur more than once on the wire; each occurrence
                            // overwrites speechId, so the last value wins.
                            bitField0 |= 1;
                            speechId = input.readInt32();
                            break;
                        }
                        case 18: {
                            SampleProto.Sample.Builder subBuilder = null;
                            // A second field 2 is merged into the earlier name rather than
                            // replacing it. The old value is turned into a builder before
                            // readMessage overwrites the field, and the new value is then merged
                            // on top of it.
                            if ((bitField0 & 2) != 0) {
                                subBuilder = name.toBuilder();
                            }
                            name
                                    = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromSample(name);
                                name = subBuilder.buildPartial();
                            }
                            bitField0 |= 2;
                            break;
                        }
                        case 26: {
                            // The first element of field 3 swaps the shared empty list for a new
                            // ArrayList. Without this step, add would be called on the
                            // unmodifiable empty list and throw.
                            if ((mutable_bitField0_ & 4) == 0) {
                                speechStates = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            speechStates.add(
                                    input.readMessage(SpeechState.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 4 (4<<3 | 2 = 34). The payload merges with an earlier one only if
                        // the selected shop is already field 4. If another shop was selected, its
                        // payload is dropped and this one takes its place, so the last shop field
                        // on the wire decides shopCase.
                        case 34: {
                            ItemsProto.Item.Builder subBuilder = null;
                            if (shopCase == 4) {
                                subBuilder = ((ItemsProto.Item) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.Item.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.Item) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            // The case switches only after the read succeeds, so an exception
                            // inside readMessage leaves shopCase and shopValue still describing
                            // the same payload.
                            shopCase = 4;
                            break;
                        }
                        // Field 5 (5<<3 | 2 = 42): the same merge-or-replace rule, keyed on
                        // shopCase 5.
                        case 42: {
                            ItemsProto.ItemCategory.Builder subBuilder = null;
                            if (shopCase == 5) {
                                subBuilder = ((ItemsProto.ItemCategory) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemCategory.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemCategory) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 5;
                            break;

                        }
                        // Field 6 (tag 50): merges only into a payload that is already held under
                        // case 6, otherwise replaces the current shop.
                        case 50: {
                            ItemsProto.ItemAttribute.Builder subBuilder = null;
                            if (shopCase == 6) {
                                subBuilder = ((ItemsProto.ItemAttribute) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemAttribute.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemAttribute) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 6;
                            break;

                        }
                        // Field 7 (tag 58): an existing case 7 payload is merged, any other
                        // selected shop is replaced.
                        case 58: {
                            ItemsProto.ItemCurrency.Builder subBuilder = null;
                            if (shopCase == 7) {
                                subBuilder = ((ItemsProto.ItemCurrency) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemCurrency.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemCurrency) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 7;
                            break;
                        }
                        // Field 8 is a varint (8<<3 = 64). Its presence goes to message bit
                        // 0x8000, the same bit that hasExcludeFromTextFeature, writeTo and
                        // getSerializedSize test.
                        case 64: {
                            bitField0 |= 0x00008000;
                            excludeFromTextFeature = input.readBool();
                            break;
                        }
                        // Field 9 (tag 74): case 9 becomes the selected shop once the
                        // merge-or-replace step is done.
                        case 74: {
                            ItemsProto.UpgradeRequirements.Builder subBuilder = null;
                            if (shopCase == 9) {
                                subBuilder = ((ItemsProto.UpgradeRequirements) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.UpgradeRequirements.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.UpgradeRequirements) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 9;
                            break;
                        }
                        // Field 10 (tag 82), handled like the other shop entries and selecting
                        // case 10.
                        case 82: {
                            ItemsProto.ItemEffect.Builder subBuilder = null;
                            if (shopCase == 10) {
                                subBuilder = ((ItemsProto.ItemEffect) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemEffect.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemEffect) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 10;
                            break;
                        }
                        // Field 11 (tag 90): a payload under another case is discarded in favour
                        // of this one.
                        case 90: {
                            ItemsProto.ItemGroup.Builder subBuilder = null;
                            if (shopCase == 11) {
                                subBuilder = ((ItemsProto.ItemGroup) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemGroup.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemGroup) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 11;
                            break;
                        }
                        // Field 12 (tag 98), same pattern, selecting case 12.
                        case 98: {
                            ItemsProto.ItemSlot.Builder subBuilder = null;
                            if (shopCase == 12) {
                                subBuilder = ((ItemsProto.ItemSlot) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemSlot.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemSlot) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 12;
                            break;
                        }
                        // Field 13 (tag 106), same pattern, selecting case 13.
                        case 106: {
                            ItemsProto.ItemPack.Builder subBuilder = null;
                            if (shopCase == 13) {
                                subBuilder = ((ItemsProto.ItemPack) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemPack.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemPack) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 13;
                            break;
                        }
                        // Field 14 as a varint (tag 112). Presence goes to bit 0x10000, which
                        // hasMinimapHintId reads.
                        case 112: {
                            bitField0 |= 0x00010000;
                            minimapHintId = input.readInt32();
                            break;
                        }
                        // Field 15 as a varint (tag 120), with presence bit 0x20000.
                        case 120: {
                            bitField0 |= 0x00020000;
                            flier = input.readBool();
                            break;
                        }
                        // Field 16 (16<<3 | 2 = 130). From this field on the tag no longer fits in
                        // one varint byte; computeMessageSize accounts for the extra byte when the
                        // size is computed.
                        case 130: {
                            ItemsProto.ItemBundle.Builder subBuilder = null;
                            if (shopCase == 16) {
                                subBuilder = ((ItemsProto.ItemBundle) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemBundle.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemBundle) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 16;
                            break;
                        }
                        // Field 17 (tag 138), selecting case 17.
                        case 138: {
                            ItemsProto.ItemSelection.Builder subBuilder = null;
                            if (shopCase == 17) {
                                subBuilder = ((ItemsProto.ItemSelection) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemSelection.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemSelection) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 17;
                            break;
                        }
                        // Field 18 (tag 146), selecting case 18.
                        case 146: {
                            ItemsProto.ItemMeta.Builder subBuilder = null;
                            if (shopCase == 18) {
                                subBuilder = ((ItemsProto.ItemMeta) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemMeta.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemMeta) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 18;
                            break;
                        }
                        // Field 19 (tag 154), the highest shop number.
                        case 154: {
                            ItemsProto.ItemDisplay.Builder subBuilder = null;
                            if (shopCase == 19) {
                                subBuilder = ((ItemsProto.ItemDisplay) shopValue).toBuilder();
                            }
                            shopValue =
                                    input.readMessage(ItemsProto.ItemDisplay.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemsProto.ItemDisplay) shopValue);
                                shopValue = subBuilder.buildPartial();
                            }
                            shopCase = 19;
                            break;
                        }
                        // Field 20 as a varint (20<<3 = 160), with presence bit 0x40000.
                        case 160: {
                            bitField0 |= 0x00040000;
                            noShadow = input.readBool();
                            break;
                        }
                        // Any other tag, including fields this schema does not declare, is stored
                        // in unknownFields. A false result from parseUnknownField ends the loop,
                        // just as tag 0 does.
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
                // The half-filled message is attached to the exception, so
                // NpcSpeechBuilder.mergeFrom can still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers deal with one exception type, and this
                // one also carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the partial message attached to an
                // exception holds an unmodifiable list.
                if ((mutable_bitField0_ & 4) != 0) {
                    speechStates = Collections.unmodifiableList(speechStates);
                }
                // Built last, so unknown fields stored up to the point of failure are kept on the
                // partial message too.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * An empty builder: toBuilder on the default instance returns a new builder without
         * running a merge.
         */
        public static NpcSpeechBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Throws InvalidProtocolBufferException for malformed input; the partly read message rides
         * along on the exception.
         */
        public static NpcSpeech parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NpcSpeech getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the NpcSpeech descriptor held in the static fields; hashCode mixes its hash into
         * every NpcSpeech hash.
         */
        public static final Descriptors.Descriptor
        getDescriptorOfNpcSpeech() {
            return speechDescriptor;
        }

        /**
         * True only while field 11 is the selected shop; selecting any other shop makes it false
         * again.
         */
        public boolean hasPetShop() {
            return shopCase == 11;
        }

        public boolean hasSpellShop() {
            return shopCase == 5;
        }

        public boolean hasTaskGiver() {
            return shopCase == 17;
        }

        /**
         * A fresh empty builder, the same as newBuilder.
         */
        @Override
        public NpcSpeechBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Used when this message is edited as a child of another builder; the new builder reports
         * its changes to parent.
         */
        @Override
        protected NpcSpeechBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new NpcSpeechBuilder(parent);
        }

        @Override
        public Parser<NpcSpeech> getParserForType() {
            return PARSER;
        }

        @Override
        public NpcSpeech getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The default instance gets a plain new builder. Any other instance is copied through
         * mergeFrom(NpcSpeech), which shares this message's immutable lists until the builder
         * edits them.
         */
        @Override
        public NpcSpeechBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new NpcSpeechBuilder() : new NpcSpeechBuilder().mergeFrom(this);
        }

        public int getSpeechId() {
            return speechId;
        }

        /**
         * Binds the static table to the message and builder classes on the first call; later calls
         * return the already bound table.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return speechFieldAccessorTable.ensureFieldAccessorsInitialized(
                    NpcSpeech.class, NpcSpeechBuilder.class);
        }

        /**
         * Never null: an unset name reads as the Sample default instance, so hasName is the only
         * way to tell an unset name from an empty one.
         */
        public SampleProto.Sample getName() {
            return name == null ? SampleProto.Sample.getDefaultInstance() : name;
        }

        /**
         * False both when flier is unset and when it was set to false; hasFlier tells the two
         * apart.
         */
        public boolean getFlier() {
            return flier;
        }

        public boolean getExcludeFromTextFeature() {
            return excludeFromTextFeature;
        }

        /**
         * Returns 0 when unset; hasMinimapHintId tells that apart from an explicit 0.
         */
        public int getMinimapHintId() {
            return minimapHintId;
        }

        /**
         * Returns the stored list, which is unmodifiable or the shared empty list, so it cannot be
         * used to change this message.
         */
        public List<SpeechState> getSpeechStatesList() {
            return speechStates;
        }

        public boolean getNoShadow() {
            return noShadow;
        }

        /**
         * Turns the stored number back into the enum; 0 gives SHOP_NOT_SET.
         */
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

        /**
         * Reads message bit 0x20000; the builder's own hasFlier reads 0x40000 for the same field.
         */
        public boolean hasFlier() {
            return (bitField0 & 0x00020000) != 0;
        }

        /**
         * Message bit 0x8000; in the builder the same field uses 0x10000.
         */
        public boolean hasExcludeFromTextFeature() {
            return (bitField0 & 0x00008000) != 0;
        }

        public boolean hasHerbalistShop() {
            return shopCase == 10;
        }

        /**
         * Bit 0x1, which is the same position in the message and the builder.
         */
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

        /**
         * Bit 0x2 is set whenever field 2 was parsed or a builder touched the name, even when the
         * name equals the Sample default.
         */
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

        /**
         * Returns the stored payload only under case 17; otherwise it returns the ItemSelection
         * default instance, never null, so hasTaskGiver is needed to tell an absent shop from an
         * empty one.
         */
        public ItemsProto.ItemSelection getTaskGiver() {
            if (shopCase == 17) {
                return (ItemsProto.ItemSelection) shopValue;
            }
            return ItemsProto.ItemSelection.getDefaultInstance();
        }

        /**
         * The case check guards the cast: shopValue may hold a payload of a different type when
         * another shop is selected.
         */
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

        /**
         * Same pattern for field 4; without the case check the cast would throw ClassCastException
         * whenever another shop's payload sits in shopValue.
         */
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

        /**
         * Case 19 check before the cast; the ItemDisplay default instance is returned for every
         * other case, including no shop.
         */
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

        /**
         * Answers from the cache after the first call. NpcSpeech has nothing to check here, so the
         * first call stores 1, and build() never rejects an NpcSpeech.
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
         * Writes present fields in ascending field number, so shop entries interleave with the
         * scalars (8 after 7, 14 and 15 after 13, 20 last), then appends the unknown fields.
         * getSerializedSize must add up exactly these same fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if ((bitField0 & 0x00000001) != 0) {
                output.writeInt32(1, speechId);
            }
            if ((bitField0 & 0x00000002) != 0) {
                // Goes through getName rather than the raw field; the presence bit guarantees a
                // name was set, and getName substitutes the default if the field were null.
                output.writeMessage(2, getName());
            }
            // Each state is written as its own length-delimited field 3 record; an empty list
            // writes nothing.
            for (int i = 0; i < speechStates.size(); i++) {
                output.writeMessage(3, speechStates.get(i));
            }
            if (shopCase == 4) {
                output.writeMessage(4, (ItemsProto.Item) shopValue);
            }
            if (shopCase == 5) {
                output.writeMessage(5, (ItemsProto.ItemCategory) shopValue);
            }
            if (shopCase == 6) {
                output.writeMessage(6, (ItemsProto.ItemAttribute) shopValue);
            }
            if (shopCase == 7) {
                output.writeMessage(7, (ItemsProto.ItemCurrency) shopValue);
            }
            if ((bitField0 & 0x00008000) != 0) {
                output.writeBool(8, excludeFromTextFeature);
            }
            if (shopCase == 9) {
                output.writeMessage(9, (ItemsProto.UpgradeRequirements) shopValue);
            }
            if (shopCase == 10) {
                output.writeMessage(10, (ItemsProto.ItemEffect) shopValue);
            }
            if (shopCase == 11) {
                output.writeMessage(11, (ItemsProto.ItemGroup) shopValue);
            }
            if (shopCase == 12) {
                output.writeMessage(12, (ItemsProto.ItemSlot) shopValue);
            }
            if (shopCase == 13) {
                output.writeMessage(13, (ItemsProto.ItemPack) shopValue);
            }
            if ((bitField0 & 0x00010000) != 0) {
                output.writeInt32(14, minimapHintId);
            }
            if ((bitField0 & 0x00020000) != 0) {
                output.writeBool(15, flier);
            }
            if (shopCase == 16) {
                output.writeMessage(16, (ItemsProto.ItemBundle) shopValue);
            }
            if (shopCase == 17) {
                output.writeMessage(17, (ItemsProto.ItemSelection) shopValue);
            }
            if (shopCase == 18) {
                output.writeMessage(18, (ItemsProto.ItemMeta) shopValue);
            }
            if (shopCase == 19) {
                output.writeMessage(19, (ItemsProto.ItemDisplay) shopValue);
            }
            if ((bitField0 & 0x00040000) != 0) {
                output.writeBool(20, noShadow);
            }
            // Unknown fields are written last, after every known field.
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, where -1 means not yet computed; caching works because the
         * message never changes after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0 & 0x00000001) != 0) {
                // For speechId 5 this adds 2 bytes, one tag byte and one varint byte; a negative
                // value is sign-extended to 10 varint bytes, 11 in total.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, speechId);
            }
            if ((bitField0 & 0x00000002) != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getName());
            }
            // Each element costs its tag byte, a length prefix and its own serialized size.
            for (int i = 0; i < speechStates.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, speechStates.get(i));
            }
            if (shopCase == 4) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, (ItemsProto.Item) shopValue);
            }
            if (shopCase == 5) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, (ItemsProto.ItemCategory) shopValue);
            }
            if (shopCase == 6) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, (ItemsProto.ItemAttribute) shopValue);
            }
            if (shopCase == 7) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, (ItemsProto.ItemCurrency) shopValue);
            }
            if ((bitField0 & 0x00008000) != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(8, excludeFromTextFeature);
            }
            if (shopCase == 9) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, (ItemsProto.UpgradeRequirements) shopValue);
            }
            if (shopCase == 10) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, (ItemsProto.ItemEffect) shopValue);
            }
            if (shopCase == 11) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(11, (ItemsProto.ItemGroup) shopValue);
            }
            if (shopCase == 12) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(12, (ItemsProto.ItemSlot) shopValue);
            }
            if (shopCase == 13) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(13, (ItemsProto.ItemPack) shopValue);
            }
            if ((bitField0 & 0x00010000) != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(14, minimapHintId);
            }
            if ((bitField0 & 0x00020000) != 0) {
                // A bool in field 15 costs 2 bytes: tag 120 fits in one byte, plus one byte for
                // the value.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(15, flier);
            }
            if (shopCase == 16) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(16, (ItemsProto.ItemBundle) shopValue);
            }
            if (shopCase == 17) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(17, (ItemsProto.ItemSelection) shopValue);
            }
            if (shopCase == 18) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(18, (ItemsProto.ItemMeta) shopValue);
            }
            if (shopCase == 19) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(19, (ItemsProto.ItemDisplay) shopValue);
            }
            if ((bitField0 & 0x00040000) != 0) {
                // Field 20 costs 3 bytes: tag 160 needs two varint bytes, plus one for the bool.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(20, noShadow);
            }
            // Adds the stored unknown fields, which writeTo emits unchanged.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence before value, so an unset speechId and an explicit 0 are not equal.
         * Objects that are not NpcSpeech fall back to the superclass comparison.
         */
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
            // Lists compare element by element in order; any two empty lists are equal, whatever
            // their concrete class.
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
            // The shop cases must match first. The switch then compares only the payload of that
            // case, and case 0 compares nothing.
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
            // Unknown fields count too, so two messages with the same known fields but different
            // unrecognized data are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Seeded with 779 plus the descriptor hash. For each present field, hash becomes hash*37 +
         * field number, then hash*53 + the value's hash. With only speechId 5 set and seed h, the
         * result before unknown fields is (h*37 + 1)*53 + 5. Cached in memoizedHashCode, where 0
         * means not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) return memoizedHashCode;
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
            // An empty list contributes nothing, which matches equals, where any two empty lists
            // are equal.
            if (getSpeechStatesCount() > 0) {
                hash = (hash * 37) + 3;
                hash = (hash * 53) + getSpeechStatesList().hashCode();
            }
            if (hasExcludeFromTextFeature()) {
                hash = (hash * 37) + 8;
                hash = (hash * 53) + Internal.hashBoolean(getExcludeFromTextFeature());
            }
            if (hasMinimapHintId()) {
                hash = (hash * 37) + 14;
                hash = (hash * 53) + getMinimapHintId();
            }
            if (hasFlier()) {
                hash = (hash * 37) + 15;
                hash = (hash * 53) + Internal.hashBoolean(getFlier());
            }
            if (hasNoShadow()) {
                hash = (hash * 37) + 20;
                hash = (hash * 53) + Internal.hashBoolean(getNoShadow());
            }
            // Only the selected payload is mixed in, keyed by its field number, so equal-looking
            // payloads under different cases still hash differently.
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
            // Unknown fields are mixed in last, matching equals, which compares them as well.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The values are the field numbers of the shop entries. Numbers 1 to 3, 8, 14, 15 and 20
         * belong to fields outside the group, and 0 stands for no shop.
         */
        public enum ShopCase implements Internal.EnumLite {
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

            /**
             * Any number not listed, including the fields outside the group, yields null rather
             * than SHOP_NOT_SET. getShopCase never gets null because shopCase only ever holds 0 or
             * a listed number.
             */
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

            /**
             * The field number this case stands for; 0 for SHOP_NOT_SET.
             */
            @Override
            public int getNumber() {
                return value;
            }
        }

        /**
         * Mutable counterpart of NpcSpeech. Each message-typed field lives either in a plain field
         * or, once a nested builder was asked for, in a field builder that then owns it. The plain
         * field is nulled at that moment, so only one holder is live, and each method branches on
         * which one exists.
         */
        public static final class NpcSpeechBuilder extends GeneratedMessageV3.Builder<NpcSpeechBuilder>
                implements MessageOrBuilder {
            /**
             * May be the very list of a message this builder merged from; bit 0x4 of bitField0
             * says whether the builder owns a private copy it may change.
             */
            private List<SpeechState> speechStates
                    = Collections.emptyList();
            /**
             * Created only by getBlacksmithShopBuilder; while it exists, it holds the case 9
             * payload instead of shopValue.
             */
            private SingleFieldBuilderV3<ItemsProto.UpgradeRequirements, ItemsProto.UpgradeRequirements.Builder, MessageOrBuilder>
                    blacksmithShopFieldBuilder;
            private SingleFieldBuilderV3<ItemsProto.ItemEffect, ItemsProto.ItemEffect.Builder, MessageOrBuilder>
                    herbalistShopFieldBuilder;
            private SingleFieldBuilderV3<ItemsProto.ItemGroup, ItemsProto.ItemGroup.Builder, MessageOrBuilder>
                    petShopFieldBuilder;
            private SingleFieldBuilderV3<ItemsProto.ItemSlot, ItemsProto.ItemSlot.Builder, MessageOrBuilder>
                    marketBrokerFieldBuilder;
            private SingleFieldBuilderV3<ItemsProto.ItemPack, ItemsProto.ItemPack.Builder, MessageOrBuilder>
                    blesserShopFieldBuilder;
            private SingleFieldBuilderV3<ItemsProto.ItemBundle, ItemsProto.ItemBundle.Builder, MessageOrBuilder>
                    mountShopFieldBuilder;
            private boolean flier;
            private SingleFieldBuilderV3<ItemsProto.ItemSelection, ItemsProto.ItemSelection.Builder, MessageOrBuilder>
                    taskGiverFieldBuilder;
            private SingleFieldBuilderV3<ItemsProto.ItemMeta, ItemsProto.ItemMeta.Builder, MessageOrBuilder>
                    petEvolverFieldBuilder;
            /**
             * Builder presence layout: 0x1 speechId, 0x2 name, 0x4 speechStates owned, 0x10000
             * excludeFromTextFeature, 0x20000 minimapHintId, 0x40000 flier, 0x80000 noShadow.
             */
            private int bitField0;
            private SingleFieldBuilderV3<ItemsProto.ItemDisplay, ItemsProto.ItemDisplay.Builder, MessageOrBuilder>
                    addonShopFieldBuilder;
            private int speechId;
            /**
             * Non-null once a list operation beyond plain merging has run, such as addSpeechStates
             * or clearSpeechStates; from then on speechStates is null and every list access goes
             * through this.
             */
            private RepeatedFieldBuilderV3<SpeechState, SpeechState.SpeechStateBuilder, MessageOrBuilder>
                    speechStatesFieldBuilder;
            private SampleProto.Sample name;
            private SingleFieldBuilderV3<ItemsProto.ItemAttribute, ItemsProto.ItemAttribute.Builder, MessageOrBuilder>
                    bankShopFieldBuilder;
            /**
             * Same numbering as the message's shopCase; buildPartial copies it to the result
             * unchanged.
             */
            private int shopCase = 0;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                    nameFieldBuilder;
            /**
             * Holds the shop payload while no field builder exists for the selected case; a
             * get…ShopBuilder call moves the payload into that field builder and nulls this slot.
             */
            private Object shopValue;
            private boolean noShadow;
            private boolean excludeFromTextFeature;
            private SingleFieldBuilderV3<ItemsProto.ItemCategory, ItemsProto.ItemCategory.Builder, MessageOrBuilder>
                    spellShopFieldBuilder;
            private SingleFieldBuilderV3<ItemsProto.Item, ItemsProto.Item.Builder, MessageOrBuilder>
                    itemShopFieldBuilder;
            private SingleFieldBuilderV3<ItemsProto.ItemCurrency, ItemsProto.ItemCurrency.Builder, MessageOrBuilder>
                    outfitShopFieldBuilder;
            private int minimapHintId;

            /**
             * Standalone builder with no parent to notify.
             */
            private NpcSpeechBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Child builder; parent is told about changes so an enclosing builder can rebuild its
             * own message.
             */
            private NpcSpeechBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Copy-on-write. A list adopted from a message, or frozen by buildPartial, is copied
             * into a new ArrayList before the first change, so messages already built never see
             * later edits.
             */
            private void ensureSpeechStatesIsMutable() {
                if ((bitField0 & 0x00000004) == 0) {
                    speechStates = new ArrayList<>(speechStates);
                    bitField0 |= 0x00000004;
                }
            }

            /**
             * The first call moves the current name, or the default when unset, into a
             * SingleFieldBuilderV3 and nulls name. Afterwards getName, setName, mergeName,
             * clearName and buildPartial all go through the field builder.
             */
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
            getNameFieldBuilder() {
                if (nameFieldBuilder == null) {
                    nameFieldBuilder = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
                    name = null;
                }
                return nameFieldBuilder;
            }

            /**
             * Hands the list over with an ownership flag taken from bit 0x4, so an adopted list is
             * copied before its first change rather than edited in place; speechStates is null
             * from then on.
             */
            private RepeatedFieldBuilderV3<SpeechState, SpeechState.SpeechStateBuilder, MessageOrBuilder>
            getSpeechStatesFieldBuilder() {
                if (speechStatesFieldBuilder == null) {
                    speechStatesFieldBuilder = new RepeatedFieldBuilderV3<>(speechStates, (bitField0 & 0x00000004) != 0, getParentForChildren(), isClean());
                    speechStates = null;
                }
                return speechStatesFieldBuilder;
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is on, both field builders are created
             * right away, so every method takes its field-builder branch.
             */
            private void maybeForceBuilderInitialization() {
                if (NpcSpeech.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getSpeechStatesFieldBuilder();
                }
            }

            /**
             * buildPartial plus the initialization check. For NpcSpeech that check never fails, so
             * build and buildPartial give the same result.
             */
            @Override
            public NpcSpeech build() {
                NpcSpeech result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each present value into a new message and translates presence bits into the
             * message layout. With builder bits 0x1 | 0x40000 (speechId and flier set), the
             * message gets 0x1 | 0x20000.
             */
            @Override
            public NpcSpeech buildPartial() {
                NpcSpeech result = new NpcSpeech(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.speechId = speechId;
                    to_bitField0_ |= 0x00000001;
                }
                // The field builder wins when one exists, because the plain field was nulled when
                // it was created.
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    if (nameFieldBuilder == null) {
                        result.name = name;
                    } else {
                        result.name = nameFieldBuilder.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                // Without a list builder, the list is frozen and handed to the result, and bit 0x4
                // is cleared so the next edit copies it instead of changing the built message.
                if (speechStatesFieldBuilder == null) {
                    if (((bitField0 & 0x00000004) != 0)) {
                        speechStates = Collections.unmodifiableList(speechStates);
                        bitField0 = (bitField0 & ~0x00000004);
                    }
                    result.speechStates = speechStates;
                } else {
                    // The repeated field builder produces its own immutable list for the result.
                    result.speechStates = speechStatesFieldBuilder.build();
                }
                // Only the block for the current case assigns result.shopValue; with shopCase 0 it
                // stays null in the result.
                if (shopCase == 4) {
                    if (itemShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = itemShopFieldBuilder.build();
                    }
                }
                if (shopCase == 5) {
                    if (spellShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = spellShopFieldBuilder.build();
                    }
                }
                if (shopCase == 6) {
                    if (bankShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = bankShopFieldBuilder.build();
                    }
                }
                if (shopCase == 7) {
                    if (outfitShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = outfitShopFieldBuilder.build();
                    }
                }
                if (shopCase == 9) {
                    if (blacksmithShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = blacksmithShopFieldBuilder.build();
                    }
                }
                if (shopCase == 10) {
                    if (herbalistShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = herbalistShopFieldBuilder.build();
                    }
                }
                if (shopCase == 11) {
                    if (petShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = petShopFieldBuilder.build();
                    }
                }
                if (shopCase == 12) {
                    if (marketBrokerFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = marketBrokerFieldBuilder.build();
                    }
                }
                if (shopCase == 13) {
                    if (blesserShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = blesserShopFieldBuilder.build();
                    }
                }
                if (shopCase == 16) {
                    if (mountShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = mountShopFieldBuilder.build();
                    }
                }
                if (shopCase == 17) {
                    if (taskGiverFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = taskGiverFieldBuilder.build();
                    }
                }
                if (shopCase == 18) {
                    if (petEvolverFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = petEvolverFieldBuilder.build();
                    }
                }
                if (shopCase == 19) {
                    if (addonShopFieldBuilder == null) {
                        result.shopValue = shopValue;
                    } else {
                        result.shopValue = addonShopFieldBuilder.build();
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
                // The result's bits are replaced wholesale, so only the fields copied above count
                // as present.
                result.bitField0 = to_bitField0_;
                // Copied even when it is 0, so the result's has…Shop checks agree with the
                // builder's selection.
                result.shopCase = shopCase;
                onBuilt();
                return result;
            }

            /**
             * If case 19 already holds a payload other than the shared default, value is merged
             * into it through a temporary builder; otherwise value replaces whatever shop was
             * selected. The default check is by identity, so an untouched default is simply
             * replaced.
             */
            public NpcSpeechBuilder mergeAddonShop(ItemsProto.ItemDisplay value) {
                if (addonShopFieldBuilder == null) {
                    if (shopCase == 19 &&
                            shopValue != ItemsProto.ItemDisplay.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemDisplay.newBuilder((ItemsProto.ItemDisplay) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 19) {
                        addonShopFieldBuilder.mergeFrom(value);
                    } else {
                        // A field builder left from an earlier case 19 while another shop is now
                        // selected gets value set outright, so its stale content is discarded.
                        addonShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 19;
                return this;
            }

            /**
             * Case 6 version of the same rule: merge into an existing non-default case 6 payload,
             * otherwise replace the selected shop.
             */
            public NpcSpeechBuilder mergeBankShop(ItemsProto.ItemAttribute value) {
                if (bankShopFieldBuilder == null) {
                    if (shopCase == 6 &&
                            shopValue != ItemsProto.ItemAttribute.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemAttribute.newBuilder((ItemsProto.ItemAttribute) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 6) {
                        bankShopFieldBuilder.mergeFrom(value);
                    } else {
                        bankShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 6;
                return this;
            }

            /**
             * Case 9 version; afterwards shopCase is 9, whatever it was before.
             */
            public NpcSpeechBuilder mergeBlacksmithShop(ItemsProto.UpgradeRequirements value) {
                if (blacksmithShopFieldBuilder == null) {
                    if (shopCase == 9 &&
                            shopValue != ItemsProto.UpgradeRequirements.getDefaultInstance()) {
                        shopValue = ItemsProto.UpgradeRequirements.newBuilder((ItemsProto.UpgradeRequirements) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 9) {
                        blacksmithShopFieldBuilder.mergeFrom(value);
                    } else {
                        blacksmithShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 9;
                return this;
            }

            /**
             * Case 13 version; afterwards shopCase is 13, whatever it was before.
             */
            public NpcSpeechBuilder mergeBlesserShop(ItemsProto.ItemPack value) {
                if (blesserShopFieldBuilder == null) {
                    if (shopCase == 13 &&
                            shopValue != ItemsProto.ItemPack.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemPack.newBuilder((ItemsProto.ItemPack) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 13) {
                        blesserShopFieldBuilder.mergeFrom(value);
                    } else {
                        blesserShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 13;
                return this;
            }

            /**
             * Parses a whole NpcSpeech, then merges it. On a parse error the partly read message
             * is still merged in the finally block before the exception is rethrown, so the
             * builder may hold partial input after a failure.
             */
            @Override
            public NpcSpeechBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                NpcSpeech parsedMessage = null;
                try {
                    parsedMessage = NpcSpeech.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NpcSpeech) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original I/O exception when the parse failure
                    // wrapped one, otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * An NpcSpeech takes the typed merge below; any other Message goes to the superclass,
             * which merges through reflection.
             */
            @Override
            public NpcSpeechBuilder mergeFrom(final Message other) {
                if (other instanceof NpcSpeech) {
                    return mergeFrom((NpcSpeech) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set scalars in other overwrite this builder's values, name and shop merge
             * recursively, speech states are appended, and unknown fields are merged. Merging the
             * default instance returns at once.
             */
            public NpcSpeechBuilder mergeFrom(NpcSpeech other) {
                if (other == NpcSpeech.getDefaultInstance()) return this;
                if (other.hasSpeechId()) {
                    setSpeechId(other.getSpeechId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (speechStatesFieldBuilder == null) {
                    // When this builder's list is empty, other's immutable list is adopted without
                    // copying and the ownership bit is cleared, so a later add copies it first.
                    if (!other.speechStates.isEmpty()) {
                        if (speechStates.isEmpty()) {
                            speechStates = other.speechStates;
                            bitField0 = (bitField0 & ~0x00000004);
                        } else {
                            // Both lists are non-empty: copy if needed, then append other's states
                            // after the existing ones.
                            ensureSpeechStatesIsMutable();
                            speechStates.addAll(other.speechStates);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.speechStates.isEmpty()) {
                        // An empty field builder is disposed and other's list adopted in the same
                        // way; a new field builder is created only if the runtime flag demands
                        // one.
                        if (speechStatesFieldBuilder.isEmpty()) {
                            speechStatesFieldBuilder.dispose();
                            speechStatesFieldBuilder = null;
                            speechStates = other.speechStates;
                            bitField0 = (bitField0 & ~0x00000004);
                            speechStatesFieldBuilder = NpcSpeech.alwaysUseFieldBuilders
                                    ? getSpeechStatesFieldBuilder() : null;
                        } else {
                            // Otherwise other's states are appended inside the existing field
                            // builder.
                            speechStatesFieldBuilder.addAllMessages(other.speechStates);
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
                // SHOP_NOT_SET matches no case, so a message without a shop leaves this builder's
                // shop as it is.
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
                // other's unknown fields are merged after the known ones.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Case 10: merge into an existing non-default case 10 payload, otherwise replace.
             */
            public NpcSpeechBuilder mergeHerbalistShop(ItemsProto.ItemEffect value) {
                if (herbalistShopFieldBuilder == null) {
                    if (shopCase == 10 &&
                            shopValue != ItemsProto.ItemEffect.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemEffect.newBuilder((ItemsProto.ItemEffect) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 10) {
                        herbalistShopFieldBuilder.mergeFrom(value);
                    } else {
                        herbalistShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 10;
                return this;
            }

            /**
             * Case 4: the cast in the merge branch is valid only because shopCase 4 guarantees
             * that shopValue holds an Item.
             */
            public NpcSpeechBuilder mergeItemShop(ItemsProto.Item value) {
                if (itemShopFieldBuilder == null) {
                    if (shopCase == 4 &&
                            shopValue != ItemsProto.Item.getDefaultInstance()) {
                        shopValue = ItemsProto.Item.newBuilder((ItemsProto.Item) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 4) {
                        itemShopFieldBuilder.mergeFrom(value);
                    } else {
                        itemShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 4;
                return this;
            }

            /**
             * Case 12 version of the merge-or-replace rule.
             */
            public NpcSpeechBuilder mergeMarketBroker(ItemsProto.ItemSlot value) {
                if (marketBrokerFieldBuilder == null) {
                    if (shopCase == 12 &&
                            shopValue != ItemsProto.ItemSlot.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemSlot.newBuilder((ItemsProto.ItemSlot) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 12) {
                        marketBrokerFieldBuilder.mergeFrom(value);
                    } else {
                        marketBrokerFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 12;
                return this;
            }

            /**
             * Case 16 version of the merge-or-replace rule.
             */
            public NpcSpeechBuilder mergeMountShop(ItemsProto.ItemBundle value) {
                if (mountShopFieldBuilder == null) {
                    if (shopCase == 16 &&
                            shopValue != ItemsProto.ItemBundle.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemBundle.newBuilder((ItemsProto.ItemBundle) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 16) {
                        mountShopFieldBuilder.mergeFrom(value);
                    } else {
                        mountShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 16;
                return this;
            }

            /**
             * Merges only when a name is present, non-null and not the shared default; otherwise
             * value replaces it. Presence bit 0x2 ends up set either way, even when value is the
             * default.
             */
            public NpcSpeechBuilder mergeName(SampleProto.Sample value) {
                if (nameFieldBuilder == null) {
                    if (((bitField0 & 0x00000002) != 0) &&
                            name != null &&
                            name != SampleProto.Sample.getDefaultInstance()) {
                        name =
                                SampleProto.Sample.newBuilder(name).mergeFromSample(value).buildPartial();
                    } else {
                        name = value;
                    }
                    onChanged();
                } else {
                    nameFieldBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Case 7 version of the merge-or-replace rule.
             */
            public NpcSpeechBuilder mergeOutfitShop(ItemsProto.ItemCurrency value) {
                if (outfitShopFieldBuilder == null) {
                    if (shopCase == 7 &&
                            shopValue != ItemsProto.ItemCurrency.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemCurrency.newBuilder((ItemsProto.ItemCurrency) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 7) {
                        outfitShopFieldBuilder.mergeFrom(value);
                    } else {
                        outfitShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 7;
                return this;
            }

            /**
             * Case 18 version of the merge-or-replace rule.
             */
            public NpcSpeechBuilder mergePetEvolver(ItemsProto.ItemMeta value) {
                if (petEvolverFieldBuilder == null) {
                    if (shopCase == 18 &&
                            shopValue != ItemsProto.ItemMeta.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemMeta.newBuilder((ItemsProto.ItemMeta) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 18) {
                        petEvolverFieldBuilder.mergeFrom(value);
                    } else {
                        petEvolverFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 18;
                return this;
            }

            /**
             * Case 11 version of the merge-or-replace rule.
             */
            public NpcSpeechBuilder mergePetShop(ItemsProto.ItemGroup value) {
                if (petShopFieldBuilder == null) {
                    if (shopCase == 11 &&
                            shopValue != ItemsProto.ItemGroup.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemGroup.newBuilder((ItemsProto.ItemGroup) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 11) {
                        petShopFieldBuilder.mergeFrom(value);
                    } else {
                        petShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 11;
                return this;
            }

            /**
             * Case 5 version of the merge-or-replace rule.
             */
            public NpcSpeechBuilder mergeSpellShop(ItemsProto.ItemCategory value) {
                if (spellShopFieldBuilder == null) {
                    if (shopCase == 5 &&
                            shopValue != ItemsProto.ItemCategory.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemCategory.newBuilder((ItemsProto.ItemCategory) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 5) {
                        spellShopFieldBuilder.mergeFrom(value);
                    } else {
                        spellShopFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 5;
                return this;
            }

            /**
             * Case 17 version of the merge-or-replace rule.
             */
            public NpcSpeechBuilder mergeTaskGiver(ItemsProto.ItemSelection value) {
                if (taskGiverFieldBuilder == null) {
                    if (shopCase == 17 &&
                            shopValue != ItemsProto.ItemSelection.getDefaultInstance()) {
                        shopValue = ItemsProto.ItemSelection.newBuilder((ItemsProto.ItemSelection) shopValue)
                                .mergeFrom(value).buildPartial();
                    } else {
                        shopValue = value;
                    }
                    onChanged();
                } else {
                    if (shopCase == 17) {
                        taskGiverFieldBuilder.mergeFrom(value);
                    } else {
                        taskGiverFieldBuilder.setMessage(value);
                    }
                }
                shopCase = 17;
                return this;
            }

            /**
             * Builder bit 0x40000, which buildPartial maps to message bit 0x20000.
             */
            public NpcSpeechBuilder setFlier(boolean value) {
                bitField0 |= 0x00040000;
                flier = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x10000, which becomes message bit 0x8000.
             */
            public NpcSpeechBuilder setExcludeFromTextFeature(boolean value) {
                bitField0 |= 0x00010000;
                excludeFromTextFeature = value;
                onChanged();
                return this;
            }

            /**
             * Bit 0x1 in both layouts, so buildPartial copies it across unchanged.
             */
            public NpcSpeechBuilder setSpeechId(int value) {
                bitField0 |= 0x00000001;
                speechId = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x20000, which becomes message bit 0x10000.
             */
            public NpcSpeechBuilder setMinimapHintId(int value) {
                bitField0 |= 0x00020000;
                minimapHintId = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x80000, which becomes message bit 0x40000.
             */
            public NpcSpeechBuilder setNoShadow(boolean value) {
                bitField0 |= 0x00080000;
                noShadow = value;
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return speechFieldAccessorTable.ensureFieldAccessorsInitialized(
                        NpcSpeech.class, NpcSpeechBuilder.class);
            }

            /**
             * Reads whichever holder is live; never null, with the default instance standing in
             * for an unset name.
             */
            public SampleProto.Sample getName() {
                if (nameFieldBuilder == null) {
                    return name == null ? SampleProto.Sample.getDefaultInstance() : name;
                } else {
                    return nameFieldBuilder.getMessage();
                }
            }

            @Override
            public NpcSpeech getDefaultInstanceForType() {
                return NpcSpeech.getDefaultInstance();
            }


            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return speechDescriptor;
            }

            /**
             * These overrides only narrow the return type to this builder, so calls can be
             * chained.
             */
            @Override
            public final NpcSpeechBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public NpcSpeechBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final NpcSpeechBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public NpcSpeechBuilder setField(Descriptors.FieldDescriptor field, Object newValue) {
                return super.setField(field, newValue);
            }

            @Override
            public NpcSpeechBuilder clone() {
                return super.clone();
            }

            /**
             * Reads through a partial build, which returns 0 when the id is unset. As a side
             * effect of buildPartial, the plain speechStates list is frozen, so the next edit
             * copies it.
             */
            public int getSpeechId() {
                return buildPartial().getSpeechId();
            }

            /**
             * Clears bit 0x1 and zeroes the value, so a later buildPartial copies nothing for this
             * field.
             */
            public NpcSpeechBuilder clearSpeechId() {
                bitField0 = (bitField0 & ~0x00000001);
                speechId = 0;
                onChanged();
                return this;
            }

            /**
             * Reads the builder's bit directly instead of building a message.
             */
            public boolean hasSpeechId() {
                return (bitField0 & 0x00000001) != 0;
            }

            /**
             * Answers through a partial build, so a name held in the field builder counts as well.
             */
            public boolean hasName() {
                return buildPartial().hasName();
            }

            /**
             * Resolves the payload through a partial build, so it works whether the value sits in
             * shopValue or in itemShopFieldBuilder; under another case it returns the Item default
             * instance.
             */
            public game.condition.ItemsProto.Item getItemShop() {
                return buildPartial().getItemShop();
            }

            /**
             * True only when case 4 is selected, because the partial message copies shopCase from
             * the builder.
             */
            public boolean hasItemShop() {
                return buildPartial().hasItemShop();
            }

            public game.condition.ItemsProto.ItemCategory getSpellShop() {
                return buildPartial().getSpellShop();
            }

            public boolean hasSpellShop() {
                return buildPartial().hasSpellShop();
            }

            public game.condition.ItemsProto.ItemAttribute getBankShop() {
                return buildPartial().getBankShop();
            }

            public boolean hasBankShop() {
                return buildPartial().hasBankShop();
            }

            public game.condition.ItemsProto.ItemCurrency getOutfitShop() {
                return buildPartial().getOutfitShop();
            }

            public boolean hasOutfitShop() {
                return buildPartial().hasOutfitShop();
            }

            public game.condition.ItemsProto.UpgradeRequirements getBlacksmithShop() {
                return buildPartial().getBlacksmithShop();
            }

            public boolean hasBlacksmithShop() {
                return buildPartial().hasBlacksmithShop();
            }

            public game.condition.ItemsProto.ItemEffect getHerbalistShop() {
                return buildPartial().getHerbalistShop();
            }

            public boolean hasHerbalistShop() {
                return buildPartial().hasHerbalistShop();
            }

            public game.condition.ItemsProto.ItemGroup getPetShop() {
                return buildPartial().getPetShop();
            }

            public boolean hasPetShop() {
                return buildPartial().hasPetShop();
            }

            public game.condition.ItemsProto.ItemSlot getMarketBroker() {
                return buildPartial().getMarketBroker();
            }

            public boolean hasMarketBroker() {
                return buildPartial().hasMarketBroker();
            }

            public game.condition.ItemsProto.ItemPack getBlesserShop() {
                return buildPartial().getBlesserShop();
            }

            public boolean hasBlesserShop() {
                return buildPartial().hasBlesserShop();
            }

            public game.condition.ItemsProto.ItemBundle getMountShop() {
                return buildPartial().getMountShop();
            }

            public boolean hasMountShop() {
                return buildPartial().hasMountShop();
            }

            public game.condition.ItemsProto.ItemSelection getTaskGiver() {
                return buildPartial().getTaskGiver();
            }

            public boolean hasTaskGiver() {
                return buildPartial().hasTaskGiver();
            }

            public game.condition.ItemsProto.ItemMeta getPetEvolver() {
                return buildPartial().getPetEvolver();
            }

            public boolean hasPetEvolver() {
                return buildPartial().hasPetEvolver();
            }

            public game.condition.ItemsProto.ItemDisplay getAddonShop() {
                return buildPartial().getAddonShop();
            }

            public boolean hasAddonShop() {
                return buildPartial().hasAddonShop();
            }

            /**
             * The built value: false both when unset and when set to false.
             */
            public boolean getExcludeFromTextFeature() {
                return buildPartial().getExcludeFromTextFeature();
            }

            /**
             * Clears builder bit 0x10000, the builder-side position of this field.
             */
            public NpcSpeechBuilder clearExcludeFromTextFeature() {
                bitField0 = (bitField0 & ~0x00010000);
                excludeFromTextFeature = false;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x10000, read without building.
             */
            public boolean hasExcludeFromTextFeature() {
                return (bitField0 & 0x00010000) != 0;
            }

            public int getMinimapHintId() {
                return buildPartial().getMinimapHintId();
            }

            /**
             * Clears builder bit 0x20000.
             */
            public NpcSpeechBuilder clearMinimapHintId() {
                bitField0 = (bitField0 & ~0x00020000);
                minimapHintId = 0;
                onChanged();
                return this;
            }

            public boolean hasMinimapHintId() {
                return (bitField0 & 0x00020000) != 0;
            }

            public boolean getFlier() {
                return buildPartial().getFlier();
            }

            /**
             * Clears builder bit 0x40000.
             */
            public NpcSpeechBuilder clearFlier() {
                bitField0 = (bitField0 & ~0x00040000);
                flier = false;
                onChanged();
                return this;
            }

            public boolean hasFlier() {
                return (bitField0 & 0x00040000) != 0;
            }

            public boolean getNoShadow() {
                return buildPartial().getNoShadow();
            }

            /**
             * Clears builder bit 0x80000.
             */
            public NpcSpeechBuilder clearNoShadow() {
                bitField0 = (bitField0 & ~0x00080000);
                noShadow = false;
                onChanged();
                return this;
            }

            public boolean hasNoShadow() {
                return (bitField0 & 0x00080000) != 0;
            }

            /**
             * Replaces any earlier name without merging; on the plain-field path a null value
             * throws NullPointerException before anything changes.
             */
            public NpcSpeechBuilder setName(app.text.SampleProto.Sample value) {
                if (nameFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name = value;
                    onChanged();
                } else {
                    nameFieldBuilder.setMessage(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Drops the name from whichever holder is live and clears bit 0x2; getName then
             * returns the default instance.
             */
            public NpcSpeechBuilder clearName() {
                if (nameFieldBuilder == null) {
                    name = null;
                    onChanged();
                } else {
                    nameFieldBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            /**
             * Sets presence before any edit, so even an untouched nested builder makes hasName
             * true and writes an empty Sample.
             */
            public SampleProto.Sample.Builder getNameBuilder() {
                bitField0 |= 0x00000002;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            /**
             * A frozen snapshot from buildPartial; later edits to the builder do not show up in
             * the returned list.
             */
            public java.util.List<SpeechState> getSpeechStatesList() {
                return buildPartial().getSpeechStatesList();
            }

            /**
             * A bad index throws from the list's get call.
             */
            public SpeechState getSpeechStates(int index) {
                return buildPartial().getSpeechStates(index);
            }

            public int getSpeechStatesCount() {
                return buildPartial().getSpeechStatesCount();
            }

            /**
             * Creates the list field builder first, so afterwards the states live only in
             * speechStatesFieldBuilder.
             */
            public NpcSpeechBuilder clearSpeechStates() {
                getSpeechStatesFieldBuilder().clear();
                return this;
            }

            /**
             * Nested builder for an existing element; edits to it appear in the next build.
             */
            public SpeechState.SpeechStateBuilder getSpeechStatesBuilder(int index) {
                return getSpeechStatesFieldBuilder().getBuilder(index);
            }

            /**
             * Replaces the element at index; that index must already exist.
             */
            public NpcSpeechBuilder setSpeechStates(int index, SpeechState value) {
                getSpeechStatesFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends the state at the end of the list.
             */
            public NpcSpeechBuilder addSpeechStates(SpeechState value) {
                getSpeechStatesFieldBuilder().addMessage(value);
                return this;
            }

            /**
             * Clears the selection only when item shop is the current case, so another selected
             * shop stays in place; an existing item shop field builder is cleared either way.
             */
            public NpcSpeechBuilder clearItemShop() {
                if (shopCase == 4) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (itemShopFieldBuilder != null) {
                    itemShopFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Selects case 4 and drops any other shop's payload; without a field builder, a null
             * value throws NullPointerException.
             */
            public NpcSpeechBuilder setItemShop(game.condition.ItemsProto.Item value) {
                if (itemShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    itemShopFieldBuilder.setMessage(value);
                }
                shopCase = 4;
                return this;
            }

            /**
             * Seeds a field builder from the current payload when case 4 is selected, or from the
             * Item default otherwise, selects case 4 and returns a nested builder whose edits
             * appear in the next build.
             */
            public ItemsProto.Item.Builder getItemShopBuilder() {
                if (itemShopFieldBuilder == null) {
                    if (shopCase != 4) {
                        shopValue = game.condition.ItemsProto.Item.getDefaultInstance();
                    }
                    // From here on the field builder holds the value and shopValue is null.
                    itemShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.Item) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 4;
                onChanged();
                return itemShopFieldBuilder.getBuilder();
            }

            /**
             * Same rule for case 5: a different selected shop is left as it is.
             */
            public NpcSpeechBuilder clearSpellShop() {
                if (shopCase == 5) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (spellShopFieldBuilder != null) {
                    spellShopFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Selects case 5, dropping any other shop's payload.
             */
            public NpcSpeechBuilder setSpellShop(game.condition.ItemsProto.ItemCategory value) {
                if (spellShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    spellShopFieldBuilder.setMessage(value);
                }
                shopCase = 5;
                return this;
            }

            /**
             * Case 5 counterpart: any other selected shop is replaced by an empty ItemCategory
             * before the builder is returned.
             */
            public ItemsProto.ItemCategory.Builder getSpellShopBuilder() {
                if (spellShopFieldBuilder == null) {
                    if (shopCase != 5) {
                        shopValue = game.condition.ItemsProto.ItemCategory.getDefaultInstance();
                    }
                    spellShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemCategory) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 5;
                onChanged();
                return spellShopFieldBuilder.getBuilder();
            }

            /**
             * Resets the selection only when case 6 is current.
             */
            public NpcSpeechBuilder clearBankShop() {
                if (shopCase == 6) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (bankShopFieldBuilder != null) {
                    bankShopFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Selects case 6, dropping any other shop's payload.
             */
            public NpcSpeechBuilder setBankShop(game.condition.ItemsProto.ItemAttribute value) {
                if (bankShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    bankShopFieldBuilder.setMessage(value);
                }
                shopCase = 6;
                return this;
            }

            /**
             * Case 6 counterpart: starts from the default ItemAttribute unless case 6 was already
             * selected.
             */
            public ItemsProto.ItemAttribute.Builder getBankShopBuilder() {
                if (bankShopFieldBuilder == null) {
                    if (shopCase != 6) {
                        shopValue = game.condition.ItemsProto.ItemAttribute.getDefaultInstance();
                    }
                    bankShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemAttribute) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 6;
                onChanged();
                return bankShopFieldBuilder.getBuilder();
            }

            /**
             * Resets the selection only when case 7 is current.
             */
            public NpcSpeechBuilder clearOutfitShop() {
                if (shopCase == 7) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (outfitShopFieldBuilder != null) {
                    outfitShopFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setOutfitShop(game.condition.ItemsProto.ItemCurrency value) {
                if (outfitShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    outfitShopFieldBuilder.setMessage(value);
                }
                shopCase = 7;
                return this;
            }

            /**
             * Case 7 counterpart: seeds from the current payload only under case 7.
             */
            public ItemsProto.ItemCurrency.Builder getOutfitShopBuilder() {
                if (outfitShopFieldBuilder == null) {
                    if (shopCase != 7) {
                        shopValue = game.condition.ItemsProto.ItemCurrency.getDefaultInstance();
                    }
                    outfitShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemCurrency) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 7;
                onChanged();
                return outfitShopFieldBuilder.getBuilder();
            }

            /**
             * Resets the selection only when case 9 is current.
             */
            public NpcSpeechBuilder clearBlacksmithShop() {
                if (shopCase == 9) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (blacksmithShopFieldBuilder != null) {
                    blacksmithShopFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setBlacksmithShop(game.condition.ItemsProto.UpgradeRequirements value) {
                if (blacksmithShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    blacksmithShopFieldBuilder.setMessage(value);
                }
                shopCase = 9;
                return this;
            }

            /**
             * Case 9 counterpart of getItemShopBuilder.
             */
            public ItemsProto.UpgradeRequirements.Builder getBlacksmithShopBuilder() {
                if (blacksmithShopFieldBuilder == null) {
                    if (shopCase != 9) {
                        shopValue = game.condition.ItemsProto.UpgradeRequirements.getDefaultInstance();
                    }
                    blacksmithShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.UpgradeRequirements) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 9;
                onChanged();
                return blacksmithShopFieldBuilder.getBuilder();
            }

            public NpcSpeechBuilder clearHerbalistShop() {
                if (shopCase == 10) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (herbalistShopFieldBuilder != null) {
                    herbalistShopFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setHerbalistShop(game.condition.ItemsProto.ItemEffect value) {
                if (herbalistShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    herbalistShopFieldBuilder.setMessage(value);
                }
                shopCase = 10;
                return this;
            }

            /**
             * Case 10 counterpart; any other selected shop is replaced by an empty ItemEffect.
             */
            public ItemsProto.ItemEffect.Builder getHerbalistShopBuilder() {
                if (herbalistShopFieldBuilder == null) {
                    if (shopCase != 10) {
                        shopValue = game.condition.ItemsProto.ItemEffect.getDefaultInstance();
                    }
                    herbalistShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemEffect) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 10;
                onChanged();
                return herbalistShopFieldBuilder.getBuilder();
            }

            public NpcSpeechBuilder clearPetShop() {
                if (shopCase == 11) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (petShopFieldBuilder != null) {
                    petShopFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setPetShop(game.condition.ItemsProto.ItemGroup value) {
                if (petShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    petShopFieldBuilder.setMessage(value);
                }
                shopCase = 11;
                return this;
            }

            /**
             * Case 11 counterpart of getItemShopBuilder.
             */
            public ItemsProto.ItemGroup.Builder getPetShopBuilder() {
                if (petShopFieldBuilder == null) {
                    if (shopCase != 11) {
                        shopValue = game.condition.ItemsProto.ItemGroup.getDefaultInstance();
                    }
                    petShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemGroup) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 11;
                onChanged();
                return petShopFieldBuilder.getBuilder();
            }

            public NpcSpeechBuilder clearMarketBroker() {
                if (shopCase == 12) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (marketBrokerFieldBuilder != null) {
                    marketBrokerFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setMarketBroker(game.condition.ItemsProto.ItemSlot value) {
                if (marketBrokerFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    marketBrokerFieldBuilder.setMessage(value);
                }
                shopCase = 12;
                return this;
            }

            /**
             * Case 12 counterpart of getItemShopBuilder.
             */
            public ItemsProto.ItemSlot.Builder getMarketBrokerBuilder() {
                if (marketBrokerFieldBuilder == null) {
                    if (shopCase != 12) {
                        shopValue = game.condition.ItemsProto.ItemSlot.getDefaultInstance();
                    }
                    marketBrokerFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemSlot) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 12;
                onChanged();
                return marketBrokerFieldBuilder.getBuilder();
            }

            public NpcSpeechBuilder clearBlesserShop() {
                if (shopCase == 13) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (blesserShopFieldBuilder != null) {
                    blesserShopFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setBlesserShop(game.condition.ItemsProto.ItemPack value) {
                if (blesserShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    blesserShopFieldBuilder.setMessage(value);
                }
                shopCase = 13;
                return this;
            }

            /**
             * Case 13 counterpart of getItemShopBuilder.
             */
            public ItemsProto.ItemPack.Builder getBlesserShopBuilder() {
                if (blesserShopFieldBuilder == null) {
                    if (shopCase != 13) {
                        shopValue = game.condition.ItemsProto.ItemPack.getDefaultInstance();
                    }
                    blesserShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemPack) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 13;
                onChanged();
                return blesserShopFieldBuilder.getBuilder();
            }

            public NpcSpeechBuilder clearMountShop() {
                if (shopCase == 16) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (mountShopFieldBuilder != null) {
                    mountShopFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setMountShop(game.condition.ItemsProto.ItemBundle value) {
                if (mountShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    mountShopFieldBuilder.setMessage(value);
                }
                shopCase = 16;
                return this;
            }

            /**
             * Case 16 counterpart of getItemShopBuilder.
             */
            public ItemsProto.ItemBundle.Builder getMountShopBuilder() {
                if (mountShopFieldBuilder == null) {
                    if (shopCase != 16) {
                        shopValue = game.condition.ItemsProto.ItemBundle.getDefaultInstance();
                    }
                    mountShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemBundle) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 16;
                onChanged();
                return mountShopFieldBuilder.getBuilder();
            }

            public NpcSpeechBuilder clearTaskGiver() {
                if (shopCase == 17) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (taskGiverFieldBuilder != null) {
                    taskGiverFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setTaskGiver(game.condition.ItemsProto.ItemSelection value) {
                if (taskGiverFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    taskGiverFieldBuilder.setMessage(value);
                }
                shopCase = 17;
                return this;
            }

            /**
             * Case 17 counterpart of getItemShopBuilder.
             */
            public ItemsProto.ItemSelection.Builder getTaskGiverBuilder() {
                if (taskGiverFieldBuilder == null) {
                    if (shopCase != 17) {
                        shopValue = game.condition.ItemsProto.ItemSelection.getDefaultInstance();
                    }
                    taskGiverFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemSelection) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 17;
                onChanged();
                return taskGiverFieldBuilder.getBuilder();
            }

            public NpcSpeechBuilder clearPetEvolver() {
                if (shopCase == 18) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (petEvolverFieldBuilder != null) {
                    petEvolverFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setPetEvolver(game.condition.ItemsProto.ItemMeta value) {
                if (petEvolverFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    petEvolverFieldBuilder.setMessage(value);
                }
                shopCase = 18;
                return this;
            }

            /**
             * Case 18 counterpart of getItemShopBuilder.
             */
            public ItemsProto.ItemMeta.Builder getPetEvolverBuilder() {
                if (petEvolverFieldBuilder == null) {
                    if (shopCase != 18) {
                        shopValue = game.condition.ItemsProto.ItemMeta.getDefaultInstance();
                    }
                    petEvolverFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemMeta) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 18;
                onChanged();
                return petEvolverFieldBuilder.getBuilder();
            }

            public NpcSpeechBuilder clearAddonShop() {
                if (shopCase == 19) {
                    shopCase = 0;
                    shopValue = null;
                    onChanged();
                }
                if (addonShopFieldBuilder != null) {
                    addonShopFieldBuilder.clear();
                }
                return this;
            }

            public NpcSpeechBuilder setAddonShop(game.condition.ItemsProto.ItemDisplay value) {
                if (addonShopFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    shopValue = value;
                    onChanged();
                } else {
                    addonShopFieldBuilder.setMessage(value);
                }
                shopCase = 19;
                return this;
            }

            /**
             * Case 19 counterpart of getItemShopBuilder.
             */
            public ItemsProto.ItemDisplay.Builder getAddonShopBuilder() {
                if (addonShopFieldBuilder == null) {
                    if (shopCase != 19) {
                        shopValue = game.condition.ItemsProto.ItemDisplay.getDefaultInstance();
                    }
                    addonShopFieldBuilder = new SingleFieldBuilderV3<>((game.condition.ItemsProto.ItemDisplay) shopValue, getParentForChildren(), isClean());
                    shopValue = null;
                }
                shopCase = 19;
                onChanged();
                return addonShopFieldBuilder.getBuilder();
            }

            /**
             * Number to enum, as in the message.
             */
            public ShopCase getShopCase() {
                return ShopCase.forNumber(shopCase);
            }

            /**
             * Resets the selection and the plain payload. Per-case field builders keep their
             * content, but buildPartial ignores them while shopCase is 0.
             */
            public NpcSpeechBuilder clearShop() {
                shopCase = 0;
                shopValue = null;
                onChanged();
                return this;
            }
        }

        /**
         * One state of a speech: an id, a phrase, ConditionalPhrase entries (field 3) and
         * SpeechOption entries (field 4). It follows the same parse, write and build rules as
         * NpcSpeech, without a one-of.
         */
        public static final class SpeechState extends GeneratedMessageV3
                implements MessageOrBuilder {
            /**
             * Both lists are the shared empty list and both scalars are unset.
             */
            private static final SpeechState DEFAULT_INSTANCE
                    = new SpeechState();
            @Deprecated
            public static final Parser<SpeechState> PARSER
                    = new com.google.protobuf.AbstractParser<SpeechState>() {
                @Override
                public SpeechState parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SpeechState(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0L;
            private List<SpeechOption> speechOptions;
            /**
             * Message presence bits: 1 for stateId, 2 for phrase. The lists need no bit, since an
             * empty list means absent.
             */
            private int bitField0;
            private List<ConditionalPhrase> conditionalPhrases;
            private int stateId;
            private SampleProto.Sample phrase;
            private byte memoizedIsInitialized = -1;

            private SpeechState(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private SpeechState() {
                speechOptions = Collections.emptyList();
                conditionalPhrases = Collections.emptyList();
            }

            /**
             * Reads fields 1 to 4. A repeated field 2 merges with the earlier phrase, and fields 3
             * and 4 append in wire order.
             */
            private SpeechState(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                // Bit 8 marks conditionalPhrases and bit 4 marks speechOptions as private
                // ArrayLists that must be frozen at the end.
                int mutable_bitField0_ = 0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                bitField0 |= 1;
                                stateId = input.readInt32();
                                break;
                            }
                            case 18: {
                                SampleProto.Sample.Builder subBuilder = null;
                                if ((bitField0 & 2) != 0) {
                                    subBuilder = phrase.toBuilder();
                                }
                                phrase
                                        = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromSample(phrase);
                                    phrase = subBuilder.buildPartial();
                                }
                                bitField0 |= 2;
                                break;
                            }
                            // Field 3 (tag 26): ConditionalPhrase entries.
                            case 26: {
                                if ((mutable_bitField0_ & 8) == 0) {
                                    conditionalPhrases = new ArrayList<ConditionalPhrase>();
                                    mutable_bitField0_ |= 8;
                                }
                                conditionalPhrases.add(
                                        input.readMessage(ConditionalPhrase.PARSER, extensionRegistry));
                                break;
                            }
                            // Field 4 (tag 34): SpeechOption entries.
                            case 34: {
                                if ((mutable_bitField0_ & 4) == 0) {
                                    speechOptions = new ArrayList<SpeechOption>();
                                    mutable_bitField0_ |= 4;
                                }
                                speechOptions.add(
                                        input.readMessage(SpeechOption.PARSER, extensionRegistry));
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
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Both lists are frozen even when parsing failed, so the partial message
                    // attached to the exception is immutable as well.
                    if ((mutable_bitField0_ & 8) != 0) {
                        conditionalPhrases = Collections.unmodifiableList(conditionalPhrases);
                    }
                    if ((mutable_bitField0_ & 4) != 0) {
                        speechOptions = Collections.unmodifiableList(speechOptions);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static SpeechState getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return speechStateDescriptor;
            }

            public static SpeechStateBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * A bad index throws IndexOutOfBoundsException from the list.
             */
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
            public SpeechState getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<SpeechState> getParserForType() {
                return PARSER;
            }

            @Override
            public SpeechStateBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new SpeechStateBuilder() : new SpeechStateBuilder().mergeFrom(this);
            }

            /**
             * Never null: the default Sample stands in when the phrase is unset.
             */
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

            /**
             * Returns 0 when unset; hasStateId tells the two apart.
             */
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
            public SpeechStateBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected SpeechStateBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new SpeechStateBuilder(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return speechStateFieldAccessorTable.ensureFieldAccessorsInitialized(
                        SpeechState.class, SpeechStateBuilder.class);
            }

            /**
             * Nothing to check, so this caches 1 and returns true.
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
             * Order on the wire: stateId, phrase, all conditional phrases, then all options, then
             * unknown fields.
             */
            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws IOException {
                if ((bitField0 & 1) != 0) {
                    output.writeInt32(1, stateId);
                }
                if ((bitField0 & 2) != 0) {
                    output.writeMessage(2, getPhrase());
                }
                for (int i = 0; i < conditionalPhrases.size(); i++) {
                    output.writeMessage(3, conditionalPhrases.get(i));
                }
                for (int i = 0; i < speechOptions.size(); i++) {
                    output.writeMessage(4, speechOptions.get(i));
                }
                unknownFields.writeTo(output);
            }

            /**
             * Must add up the same fields as writeTo; cached in memoizedSize.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if ((bitField0 & 1) != 0) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32Size(1, stateId);
                }
                if ((bitField0 & 2) != 0) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(2, getPhrase());
                }
                for (int i = 0; i < conditionalPhrases.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(3, conditionalPhrases.get(i));
                }
                for (int i = 0; i < speechOptions.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(4, speechOptions.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Presence before value for the scalars; lists are compared element by element.
             */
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
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Mixes speechOptions (field 4) before conditionalPhrases (field 3). This differs from
             * the field order, but every instance uses the same order, so equal messages still
             * hash equal.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) return memoizedHashCode;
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
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Builder layout: 0x1 stateId, 0x2 phrase, 0x4 speechOptions owned, 0x8
             * conditionalPhrases owned. The two scalar bits map directly to the message.
             */
            public static final class SpeechStateBuilder extends GeneratedMessageV3.Builder<SpeechStateBuilder>
                    implements MessageOrBuilder {
                private List<SpeechOption> speechOptions
                        = Collections.emptyList();
                private RepeatedFieldBuilderV3<SpeechOption, SpeechOption.SpeechOptionBuilder, MessageOrBuilder>
                        speechOptionsFieldBuilder;
                private List<ConditionalPhrase> conditionalPhrases
                        = Collections.emptyList();
                private int bitField0;
                private RepeatedFieldBuilderV3<ConditionalPhrase, ConditionalPhrase.ConditionalPhraseBuilder, MessageOrBuilder>
                        conditionalPhrasesFieldBuilder;
                private int stateId;
                private SampleProto.Sample phrase;
                private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                        phraseFieldBuilder;

                private SpeechStateBuilder() {
                    maybeForceBuilderInitialization();
                }

                private SpeechStateBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Copies the options list once before the first change, so a list shared with a
                 * built or merged message is never altered.
                 */
                private void ensureSpeechOptionsIsMutable() {
                    if ((bitField0 & 0x00000004) == 0) {
                        speechOptions = new ArrayList<>(speechOptions);
                        bitField0 |= 0x00000004;
                    }
                }

                /**
                 * The same copy-on-write for conditional phrases, tracked by bit 0x8.
                 */
                private void ensureConditionalPhrasesIsMutable() {
                    if ((bitField0 & 0x00000008) == 0) {
                        conditionalPhrases = new ArrayList<>(conditionalPhrases);
                        bitField0 |= 0x00000008;
                    }
                }

                /**
                 * Hands the options list over with ownership taken from bit 0x4, and nulls
                 * speechOptions.
                 */
                private RepeatedFieldBuilderV3<SpeechOption, SpeechOption.SpeechOptionBuilder, MessageOrBuilder>
                getSpeechOptionsFieldBuilder() {
                    if (speechOptionsFieldBuilder == null) {
                        speechOptionsFieldBuilder = new RepeatedFieldBuilderV3<>(speechOptions, (bitField0 & 0x00000004) != 0, getParentForChildren(), isClean());
                        speechOptions = null;
                    }
                    return speechOptionsFieldBuilder;
                }

                /**
                 * Reads whichever holder is live; the default Sample when unset.
                 */
                public SampleProto.Sample getPhrase() {
                    if (phraseFieldBuilder == null) {
                        return phrase == null ? SampleProto.Sample.getDefaultInstance() : phrase;
                    } else {
                        return phraseFieldBuilder.getMessage();
                    }
                }

                /**
                 * Moves the phrase into a field builder on the first call and nulls the plain
                 * field.
                 */
                private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                getPhraseFieldBuilder() {
                    if (phraseFieldBuilder == null) {
                        phraseFieldBuilder = new SingleFieldBuilderV3<>(getPhrase(), getParentForChildren(), isClean());
                        phrase = null;
                    }
                    return phraseFieldBuilder;
                }

                /**
                 * Hands conditional phrases over with ownership taken from bit 0x8.
                 */
                private RepeatedFieldBuilderV3<ConditionalPhrase, ConditionalPhrase.ConditionalPhraseBuilder, MessageOrBuilder>
                getConditionalPhrasesFieldBuilder() {
                    if (conditionalPhrasesFieldBuilder == null) {
                        conditionalPhrasesFieldBuilder = new RepeatedFieldBuilderV3<>(conditionalPhrases, (bitField0 & 0x00000008) != 0, getParentForChildren(), isClean());
                        conditionalPhrases = null;
                    }
                    return conditionalPhrasesFieldBuilder;
                }

                /**
                 * Creates all three field builders eagerly when the runtime flag is on.
                 */
                private void maybeForceBuilderInitialization() {
                    if (SpeechState.alwaysUseFieldBuilders) {
                        getPhraseFieldBuilder();
                        getSpeechOptionsFieldBuilder();
                        getConditionalPhrasesFieldBuilder();
                    }
                }

                /**
                 * Nothing to check, so this never throws.
                 */
                @Override
                public SpeechState build() {
                    SpeechState result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Scalar bits map one to one. Each list is either frozen and shared with the
                 * result or built by its field builder.
                 */
                @Override
                public SpeechState buildPartial() {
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
                            result.phrase = phraseFieldBuilder.build();
                        }
                        to_bitField0_ |= 0x00000002;
                    }
                    // The frozen list is shared with the result and its ownership bit cleared, so
                    // the next edit copies it.
                    if (speechOptionsFieldBuilder == null) {
                        if (((bitField0 & 0x00000004) != 0)) {
                            speechOptions = Collections.unmodifiableList(speechOptions);
                            bitField0 = (bitField0 & ~0x00000004);
                        }
                        result.speechOptions = speechOptions;
                    } else {
                        result.speechOptions = speechOptionsFieldBuilder.build();
                    }
                    if (conditionalPhrasesFieldBuilder == null) {
                        if (((bitField0 & 0x00000008) != 0)) {
                            conditionalPhrases = Collections.unmodifiableList(conditionalPhrases);
                            bitField0 = (bitField0 & ~0x00000008);
                        }
                        result.conditionalPhrases = conditionalPhrases;
                    } else {
                        result.conditionalPhrases = conditionalPhrasesFieldBuilder.build();
                    }
                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * Merges whatever was parsed, even on failure, before rethrowing.
                 */
                @Override
                public SpeechStateBuilder mergeFrom(com.google.protobuf.CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    SpeechState parsedMessage = null;
                    try {
                        parsedMessage = SpeechState.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SpeechState) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public SpeechStateBuilder mergeFrom(final Message other) {
                    if (other instanceof SpeechState) {
                        return mergeFrom((SpeechState) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * stateId overwrites, phrase merges, both lists append and unknown fields merge;
                 * the default instance is skipped.
                 */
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
                            // Adopts other's immutable list without copying when this builder's
                            // list is empty.
                            if (speechOptions.isEmpty()) {
                                speechOptions = other.speechOptions;
                                bitField0 = (bitField0 & ~0x00000004);
                            } else {
                                ensureSpeechOptionsIsMutable();
                                speechOptions.addAll(other.speechOptions);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.speechOptions.isEmpty()) {
                            // An empty field builder is disposed and replaced by the adopted list.
                            if (speechOptionsFieldBuilder.isEmpty()) {
                                speechOptionsFieldBuilder.dispose();
                                speechOptionsFieldBuilder = null;
                                speechOptions = other.speechOptions;
                                bitField0 = (bitField0 & ~0x00000004);
                                speechOptionsFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getSpeechOptionsFieldBuilder()
                                        : null;
                            } else {
                                speechOptionsFieldBuilder.addAllMessages(other.speechOptions);
                            }
                        }
                    }
                    if (conditionalPhrasesFieldBuilder == null) {
                        if (!other.conditionalPhrases.isEmpty()) {
                            // The same adopt-or-append logic for conditional phrases.
                            if (conditionalPhrases.isEmpty()) {
                                conditionalPhrases = other.conditionalPhrases;
                                bitField0 = (bitField0 & ~0x00000008);
                            } else {
                                ensureConditionalPhrasesIsMutable();
                                conditionalPhrases.addAll(other.conditionalPhrases);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.conditionalPhrases.isEmpty()) {
                            if (conditionalPhrasesFieldBuilder.isEmpty()) {
                                conditionalPhrasesFieldBuilder.dispose();
                                conditionalPhrasesFieldBuilder = null;
                                conditionalPhrases = other.conditionalPhrases;
                                bitField0 = (bitField0 & ~0x00000008);
                                conditionalPhrasesFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getConditionalPhrasesFieldBuilder()
                                        : null;
                            } else {
                                conditionalPhrasesFieldBuilder.addAllMessages(other.conditionalPhrases);
                            }
                        }
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Merges into a present, non-default phrase, otherwise replaces it; bit 0x2 is set
                 * either way.
                 */
                public SpeechStateBuilder mergePhrase(SampleProto.Sample value) {
                    if (phraseFieldBuilder == null) {
                        if (((bitField0 & 0x00000002) != 0) &&
                                phrase != null &&
                                phrase != SampleProto.Sample.getDefaultInstance()) {
                            phrase =
                                    SampleProto.Sample.newBuilder(phrase).mergeFromSample(value).buildPartial();
                        } else {
                            phrase = value;
                        }
                        onChanged();
                    } else {
                        phraseFieldBuilder.mergeFrom(value);
                    }
                    bitField0 |= 0x00000002;
                    return this;
                }

                /**
                 * Bit 0x1, the same position in the message.
                 */
                public SpeechStateBuilder setStateId(int value) {
                    bitField0 |= 0x00000001;
                    stateId = value;
                    onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return speechStateFieldAccessorTable.ensureFieldAccessorsInitialized(
                            SpeechState.class, SpeechStateBuilder.class);
                }

                @Override
                public SpeechState getDefaultInstanceForType() {
                    return SpeechState.getDefaultInstance();
                }

                @Override
                public final SpeechStateBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public SpeechStateBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final SpeechStateBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public SpeechStateBuilder setField(Descriptors.FieldDescriptor field, Object newValue) {
                    return super.setField(field, newValue);
                }

                @Override
                public SpeechStateBuilder clone() {
                    return super.clone();
                }


                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return speechStateDescriptor;
                }

                /**
                 * Reads through a partial build; 0 when unset.
                 */
                public int getStateId() {
                    return buildPartial().getStateId();
                }

                /**
                 * Clears bit 0x1 and zeroes the value.
                 */
                public SpeechStateBuilder clearStateId() {
                    bitField0 = (bitField0 & ~0x00000001);
                    stateId = 0;
                    onChanged();
                    return this;
                }

                public boolean hasStateId() {
                    return (bitField0 & 0x00000001) != 0;
                }

                /**
                 * Answers through a partial build, so a phrase in the field builder counts.
                 */
                public boolean hasPhrase() {
                    return buildPartial().hasPhrase();
                }

                /**
                 * A snapshot from a partial build; later edits do not appear in it.
                 */
                public java.util.List<cards.SpeechProto.NpcSpeech.SpeechState.ConditionalPhrase> getConditionalPhrasesList() {
                    return buildPartial().getConditionalPhrasesList();
                }

                public cards.SpeechProto.NpcSpeech.SpeechState.ConditionalPhrase getConditionalPhrases(int index) {
                    return buildPartial().getConditionalPhrases(index);
                }

                public int getConditionalPhrasesCount() {
                    return buildPartial().getConditionalPhrasesCount();
                }

                public java.util.List<cards.SpeechProto.NpcSpeech.SpeechState.SpeechOption> getSpeechOptionsList() {
                    return buildPartial().getSpeechOptionsList();
                }

                public cards.SpeechProto.NpcSpeech.SpeechState.SpeechOption getSpeechOptions(int index) {
                    return buildPartial().getSpeechOptions(index);
                }

                public int getSpeechOptionsCount() {
                    return buildPartial().getSpeechOptionsCount();
                }

                /**
                 * Replaces without merging; null is rejected on the plain-field path.
                 */
                public SpeechStateBuilder setPhrase(app.text.SampleProto.Sample value) {
                    if (phraseFieldBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        phrase = value;
                        onChanged();
                    } else {
                        phraseFieldBuilder.setMessage(value);
                    }
                    bitField0 |= 0x00000002;
                    return this;
                }

                /**
                 * Drops the phrase and clears bit 0x2.
                 */
                public SpeechStateBuilder clearPhrase() {
                    if (phraseFieldBuilder == null) {
                        phrase = null;
                        onChanged();
                    } else {
                        phraseFieldBuilder.clear();
                    }
                    bitField0 = (bitField0 & ~0x00000002);
                    return this;
                }

                /**
                 * Sets bit 0x2 first, so an untouched nested builder still makes the phrase
                 * present.
                 */
                public SampleProto.Sample.Builder getPhraseBuilder() {
                    bitField0 |= 0x00000002;
                    onChanged();
                    return getPhraseFieldBuilder().getBuilder();
                }

                /**
                 * The index must already exist.
                 */
                public SpeechStateBuilder setConditionalPhrases(int index, ConditionalPhrase value) {
                    getConditionalPhrasesFieldBuilder().setMessage(index, value);
                    return this;
                }

                public SpeechStateBuilder addConditionalPhrases(ConditionalPhrase value) {
                    getConditionalPhrasesFieldBuilder().addMessage(value);
                    return this;
                }

                /**
                 * Switches to the field builder before clearing.
                 */
                public SpeechStateBuilder clearConditionalPhrases() {
                    getConditionalPhrasesFieldBuilder().clear();
                    return this;
                }

                public ConditionalPhrase.ConditionalPhraseBuilder getConditionalPhrasesBuilder(int index) {
                    return getConditionalPhrasesFieldBuilder().getBuilder(index);
                }

                public SpeechStateBuilder setSpeechOptions(int index, SpeechOption value) {
                    getSpeechOptionsFieldBuilder().setMessage(index, value);
                    return this;
                }

                public SpeechStateBuilder addSpeechOptions(SpeechOption value) {
                    getSpeechOptionsFieldBuilder().addMessage(value);
                    return this;
                }

                /**
                 * Clears the options through the field builder, creating it if needed.
                 */
                public SpeechStateBuilder clearSpeechOptions() {
                    getSpeechOptionsFieldBuilder().clear();
                    return this;
                }

                public SpeechOption.SpeechOptionBuilder getSpeechOptionsBuilder(int index) {
                    return getSpeechOptionsFieldBuilder().getBuilder(index);
                }
            }

            /**
             * A selectable option: a phrase (field 1) and requirements (field 2).
             */
            public static final class SpeechOption extends GeneratedMessageV3
                    implements MessageOrBuilder {
                private static final SpeechOption DEFAULT_INSTANCE
                        = new SpeechOption();
                @Deprecated
                public static final Parser<SpeechOption> PARSER
                        = new com.google.protobuf.AbstractParser<SpeechOption>() {
                    @Override
                    public SpeechOption parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new SpeechOption(input, extensionRegistry);
                    }
                };
                private static final long serialVersionUID = 0L;
                private List<FilterProto.Requirement> requirements;
                /**
                 * Message bit 1 records phrase presence; requirements need no bit.
                 */
                private int bitField0;
                private SampleProto.Sample phrase;
                private byte memoizedIsInitialized = -1;

                private SpeechOption(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private SpeechOption() {
                    requirements = Collections.emptyList();
                }

                /**
                 * Reads field 1 (tag 10) and field 2 (tag 18) until tag 0.
                 */
                private SpeechOption(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    this();
                    extensionRegistry.getClass();
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int mutable_bitField0_ = 0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    SampleProto.Sample.Builder subBuilder = null;
                                    // A repeated field 1 merges into the earlier phrase.
                                    if ((bitField0 & 1) != 0) {
                                        subBuilder = phrase.toBuilder();
                                    }
                                    phrase
                                            = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(phrase);
                                        phrase = subBuilder.buildPartial();
                                    }
                                    bitField0 |= 1;
                                    break;
                                }
                                case 18: {
                                    // Bit 2 marks a private requirements list that must be frozen
                                    // at the end.
                                    if ((mutable_bitField0_ & 2) == 0) {
                                        requirements = new ArrayList<FilterProto.Requirement>();
                                        mutable_bitField0_ |= 2;
                                    }
                                    requirements.add(
                                            input.readMessage(FilterProto.Requirement.parser(), extensionRegistry));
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
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {
                        // Freezes the list on success and failure alike.
                        if ((mutable_bitField0_ & 2) != 0) {
                            requirements = Collections.unmodifiableList(requirements);
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                public static SpeechOption getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor
                getDescriptor() {
                    return speechOptionDescriptor;
                }

                public static SpeechOptionBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                @Override
                public SpeechOption getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public SpeechOptionBuilder toBuilder() {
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

                /**
                 * The same as newBuilder: an empty builder from the default instance.
                 */
                @Override
                public SpeechOptionBuilder newBuilderForType() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                public Parser<SpeechOption> getParserForType() {
                    return PARSER;
                }

                @Override
                protected SpeechOptionBuilder newBuilderForType(
                        GeneratedMessageV3.BuilderParent parent) {
                    return new SpeechOptionBuilder(parent);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return speechOptionFieldAccessorTable.ensureFieldAccessorsInitialized(
                            SpeechOption.class, SpeechOptionBuilder.class);
                }

                /**
                 * Nothing to check; caches true.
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
                 * Phrase first, then each requirement as its own field 2 record, then unknown
                 * fields.
                 */
                @Override
                public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
                    if ((bitField0 & 1) != 0) {
                        output.writeMessage(1, getPhrase());
                    }
                    for (int i = 0; i < requirements.size(); i++) {
                        output.writeMessage(2, requirements.get(i));
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * Adds up the same fields as writeTo; memoized.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSize;
                    if (size != -1) return size;

                    size = 0;
                    if ((bitField0 & 1) != 0) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeMessageSize(1, getPhrase());
                    }
                    for (int i = 0; i < requirements.size(); i++) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeMessageSize(2, requirements.get(i));
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSize = size;
                    return size;
                }

                /**
                 * Phrase presence and value, then the requirement lists in order.
                 */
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
                    if (!unknownFields.equals(other.unknownFields)) return false;
                    return true;
                }

                /**
                 * Field 1, then field 2, mixed in with the 37/53 pattern; an empty list is
                 * skipped.
                 */
                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) return memoizedHashCode;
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
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                /**
                 * Builder layout: 0x1 phrase, 0x2 requirements owned.
                 */
                public static final class SpeechOptionBuilder extends GeneratedMessageV3.Builder<SpeechOptionBuilder>
                        implements MessageOrBuilder {
                    private List<FilterProto.Requirement> requirements
                            = Collections.emptyList();
                    private RepeatedFieldBuilderV3<FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder>
                            requirementsFieldBuilder;
                    private int bitField0;
                    private SampleProto.Sample phrase;
                    private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                            phraseFieldBuilder;

                    private SpeechOptionBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private SpeechOptionBuilder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Copies the list before the first change; bit 0x2 records ownership.
                     */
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
                            return phraseFieldBuilder.getMessage();
                        }
                    }

                    /**
                     * Moves the phrase into a field builder on the first call.
                     */
                    private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                    getPhraseFieldBuilder() {
                        if (phraseFieldBuilder == null) {
                            phraseFieldBuilder = new SingleFieldBuilderV3<>(getPhrase(), getParentForChildren(), isClean());
                            phrase = null;
                        }
                        return phraseFieldBuilder;
                    }

                    /**
                     * Hands the requirements over with ownership from bit 0x2.
                     */
                    private RepeatedFieldBuilderV3<FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder>
                    getRequirementsFieldBuilder() {
                        if (requirementsFieldBuilder == null) {
                            requirementsFieldBuilder = new RepeatedFieldBuilderV3<>(requirements, (bitField0 & 0x00000002) != 0, getParentForChildren(), isClean());
                            requirements = null;
                        }
                        return requirementsFieldBuilder;
                    }

                    private void maybeForceBuilderInitialization() {
                        if (SpeechOption.alwaysUseFieldBuilders) {
                            getPhraseFieldBuilder();
                            getRequirementsFieldBuilder();
                        }
                    }

                    @Override
                    public SpeechOption build() {
                        SpeechOption result = buildPartial();
                        if (!result.isInitialized()) {
                            throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    /**
                     * The phrase bit maps directly; the list is frozen and shared, or built by its
                     * field builder.
                     */
                    @Override
                    public SpeechOption buildPartial() {
                        SpeechOption result = new SpeechOption(this);
                        int from_bitField0_ = bitField0;
                        int to_bitField0_ = 0;
                        if (((from_bitField0_ & 0x00000001) != 0)) {
                            if (phraseFieldBuilder == null) {
                                result.phrase = phrase;
                            } else {
                                result.phrase = phraseFieldBuilder.build();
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
                            result.requirements = requirementsFieldBuilder.build();
                        }
                        result.bitField0 = to_bitField0_;
                        onBuilt();
                        return result;
                    }

                    /**
                     * Partial input is merged even when parsing fails.
                     */
                    @Override
                    public SpeechOptionBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        SpeechOption parsedMessage = null;
                        try {
                            parsedMessage = SpeechOption.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (SpeechOption) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public SpeechOptionBuilder mergeFrom(final Message other) {
                        if (other instanceof SpeechOption) {
                            return mergeFrom((SpeechOption) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * The phrase merges, requirements append and unknown fields merge.
                     */
                    public SpeechOptionBuilder mergeFrom(SpeechOption other) {
                        if (other == SpeechOption.getDefaultInstance()) return this;
                        if (other.hasPhrase()) {
                            mergePhrase(other.getPhrase());
                        }
                        if (requirementsFieldBuilder == null) {
                            if (!other.requirements.isEmpty()) {
                                // Adopts other's list without copying when this builder's list is
                                // empty.
                                if (requirements.isEmpty()) {
                                    requirements = other.requirements;
                                    bitField0 = (bitField0 & ~0x00000002);
                                } else {
                                    ensureRequirementsIsMutable();
                                    requirements.addAll(other.requirements);
                                }
                                onChanged();
                            }
                        } else {
                            if (!other.requirements.isEmpty()) {
                                if (requirementsFieldBuilder.isEmpty()) {
                                    requirementsFieldBuilder.dispose();
                                    requirementsFieldBuilder = null;
                                    requirements = other.requirements;
                                    bitField0 = (bitField0 & ~0x00000002);
                                    requirementsFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getRequirementsFieldBuilder()
                                            : null;
                                } else {
                                    requirementsFieldBuilder.addAllMessages(other.requirements);
                                }
                            }
                        }
                        mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }

                    /**
                     * Merges only into a present, non-null, non-default phrase.
                     */
                    public SpeechOptionBuilder mergePhrase(SampleProto.Sample value) {
                        if (phraseFieldBuilder == null) {
                            if (((bitField0 & 0x00000001) != 0) &&
                                    phrase != null &&
                                    phrase != SampleProto.Sample.getDefaultInstance()) {
                                phrase =
                                        SampleProto.Sample.newBuilder(phrase).mergeFromSample(value).buildPartial();
                            } else {
                                phrase = value;
                            }
                            onChanged();
                        } else {
                            phraseFieldBuilder.mergeFrom(value);
                        }
                        bitField0 |= 0x00000001;
                        return this;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return speechOptionFieldAccessorTable.ensureFieldAccessorsInitialized(
                                SpeechOption.class, SpeechOptionBuilder.class);
                    }

                    @Override
                    public SpeechOption getDefaultInstanceForType() {
                        return SpeechOption.getDefaultInstance();
                    }

                    @Override
                    public final SpeechOptionBuilder mergeUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }

                    @Override
                    public SpeechOptionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    @Override
                    public final SpeechOptionBuilder setUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public SpeechOptionBuilder setField(Descriptors.FieldDescriptor field, Object newValue) {
                        return super.setField(field, newValue);
                    }

                    @Override
                    public SpeechOptionBuilder clone() {
                        return super.clone();
                    }


                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return speechOptionDescriptor;
                    }

                    /**
                     * Answers through a partial build.
                     */
                    public boolean hasPhrase() {
                        return buildPartial().hasPhrase();
                    }

                    /**
                     * Replaces without merging; null is rejected on the plain-field path.
                     */
                    public SpeechOptionBuilder setPhrase(app.text.SampleProto.Sample value) {
                        if (phraseFieldBuilder == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            phrase = value;
                            onChanged();
                        } else {
                            phraseFieldBuilder.setMessage(value);
                        }
                        bitField0 |= 0x00000001;
                        return this;
                    }

                    /**
                     * Drops the phrase and clears bit 0x1.
                     */
                    public SpeechOptionBuilder clearPhrase() {
                        if (phraseFieldBuilder == null) {
                            phrase = null;
                            onChanged();
                        } else {
                            phraseFieldBuilder.clear();
                        }
                        bitField0 = (bitField0 & ~0x00000001);
                        return this;
                    }

                    /**
                     * Sets bit 0x1 first, so an untouched nested builder still makes the phrase
                     * present.
                     */
                    public SampleProto.Sample.Builder getPhraseBuilder() {
                        bitField0 |= 0x00000001;
                        onChanged();
                        return getPhraseFieldBuilder().getBuilder();
                    }

                    /**
                     * A snapshot from a partial build.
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
                     * Clears through the field builder.
                     */
                    public SpeechOptionBuilder clearRequirements() {
                        getRequirementsFieldBuilder().clear();
                        return this;
                    }

                    public FilterProto.Requirement.Builder getRequirementsBuilder(int index) {
                        return getRequirementsFieldBuilder().getBuilder(index);
                    }

                    /**
                     * The index must already exist.
                     */
                    public SpeechOptionBuilder setRequirements(int index, FilterProto.Requirement value) {
                        getRequirementsFieldBuilder().setMessage(index, value);
                        return this;
                    }

                    public SpeechOptionBuilder addRequirements(FilterProto.Requirement value) {
                        getRequirementsFieldBuilder().addMessage(value);
                        return this;
                    }
                }

                /**
                 * The index is checked by the list.
                 */
                public FilterProto.Requirement getRequirements(int index) {
                    return getRequirementsList().get(index);
                }
            }

            /**
             * A phrase guarded by requirements, with a target state id (field 3) and an
             * updatesQuest flag (field 4).
             */
            public static final class ConditionalPhrase extends GeneratedMessageV3
                    implements MessageOrBuilder {
                private static final ConditionalPhrase DEFAULT_INSTANCE
                        = new ConditionalPhrase();
                @Deprecated
                public static final Parser<ConditionalPhrase> PARSER
                        = new com.google.protobuf.AbstractParser<ConditionalPhrase>() {
                    @Override
                    public ConditionalPhrase parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new ConditionalPhrase(input, extensionRegistry);
                    }
                };
                private static final long serialVersionUID = 0L;
                private List<FilterProto.Requirement> requirements;
                /**
                 * Message bits: 1 phrase, 2 toSpeechStateId, 4 updatesQuest.
                 */
                private int bitField0;
                private boolean updatesQuest;
                private int toSpeechStateId;
                private SampleProto.Sample phrase;
                private byte memoizedIsInitialized = -1;

                private ConditionalPhrase(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private ConditionalPhrase() {
                    requirements = Collections.emptyList();
                }

                /**
                 * Reads fields 1 to 4; tags 24 and 32 are the varints for fields 3 and 4.
                 */
                private ConditionalPhrase(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    this();
                    extensionRegistry.getClass();
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int mutable_bitField0_ = 0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    SampleProto.Sample.Builder subBuilder = null;
                                    // A repeated field 1 merges into the earlier phrase.
                                    if ((bitField0 & 1) != 0) {
                                        subBuilder = phrase.toBuilder();
                                    }
                                    phrase
                                            = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFromSample(phrase);
                                        phrase = subBuilder.buildPartial();
                                    }
                                    bitField0 |= 1;
                                    break;
                                }
                                case 18: {
                                    // Bit 2 of the local flag marks a private requirements list.
                                    if ((mutable_bitField0_ & 2) == 0) {
                                        requirements = new ArrayList<FilterProto.Requirement>();
                                        mutable_bitField0_ |= 2;
                                    }
                                    requirements.add(
                                            input.readMessage(FilterProto.Requirement.parser(), extensionRegistry));
                                    break;
                                }
                                case 24: {
                                    // Field 3 (3<<3 = 24); the last occurrence wins.
                                    bitField0 |= 2;
                                    toSpeechStateId = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    // Field 4 (4<<3 = 32), with message bit 4.
                                    bitField0 |= 4;
                                    updatesQuest = input.readBool();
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
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {
                        // Freezes the list on success and failure alike.
                        if ((mutable_bitField0_ & 2) != 0) {
                            requirements = Collections.unmodifiableList(requirements);
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                public static ConditionalPhrase getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor
                getDescriptor() {
                    return conditionalPhraseDescriptor;
                }

                public static ConditionalPhraseBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                @Override
                public ConditionalPhrase getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public ConditionalPhraseBuilder toBuilder() {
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

                /**
                 * Returns 0 when unset; hasToSpeechStateId tells the two apart.
                 */
                public int getToSpeechStateId() {
                    return toSpeechStateId;
                }

                @Override
                public Parser<ConditionalPhrase> getParserForType() {
                    return PARSER;
                }

                /**
                 * Returns false when unset.
                 */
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
                public ConditionalPhraseBuilder newBuilderForType() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                protected ConditionalPhraseBuilder newBuilderForType(
                        GeneratedMessageV3.BuilderParent parent) {
                    return new ConditionalPhraseBuilder(
                            parent);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return conditionalPhraseFieldAccessorTable.ensureFieldAccessorsInitialized(
                            ConditionalPhrase.class, ConditionalPhraseBuilder.class);
                }

                /**
                 * Nothing to check; caches true.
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
                 * Phrase, requirements, toSpeechStateId, updatesQuest, then unknown fields.
                 */
                @Override
                public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
                    if ((bitField0 & 1) != 0) {
                        output.writeMessage(1, getPhrase());
                    }
                    for (int i = 0; i < requirements.size(); i++) {
                        output.writeMessage(2, requirements.get(i));
                    }
                    if ((bitField0 & 2) != 0) {
                        output.writeInt32(3, toSpeechStateId);
                    }
                    if ((bitField0 & 4) != 0) {
                        output.writeBool(4, updatesQuest);
                    }
                    unknownFields.writeTo(output);
                }

                /**
                 * With only toSpeechStateId 3 set, the size is 2 bytes: tag 24 and the value 3.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSize;
                    if (size != -1) return size;

                    size = 0;
                    if ((bitField0 & 1) != 0) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeMessageSize(1, getPhrase());
                    }
                    for (int i = 0; i < requirements.size(); i++) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeMessageSize(2, requirements.get(i));
                    }
                    if ((bitField0 & 2) != 0) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeInt32Size(3, toSpeechStateId);
                    }
                    if ((bitField0 & 4) != 0) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeBoolSize(4, updatesQuest);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSize = size;
                    return size;
                }

                /**
                 * Checks fields from 4 down to 1; the order changes only which mismatch ends the
                 * comparison first, not the outcome.
                 */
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
                    if (!unknownFields.equals(other.unknownFields)) return false;
                    return true;
                }

                /**
                 * Fields 1 to 4 in order, with the same 37/53 mixing.
                 */
                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) return memoizedHashCode;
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
                        hash = (hash * 53) + Internal.hashBoolean(getUpdatesQuest());
                    }
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }

                /**
                 * Builder layout: 0x1 phrase, 0x2 requirements owned, 0x4 toSpeechStateId, 0x8
                 * updatesQuest.
                 */
                public static final class ConditionalPhraseBuilder extends GeneratedMessageV3.Builder<ConditionalPhraseBuilder>
                        implements MessageOrBuilder {
                    private List<FilterProto.Requirement> requirements
                            = Collections.emptyList();
                    private boolean updatesQuest;
                    private int bitField0;
                    private int toSpeechStateId;
                    private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                            phraseFieldBuilder;
                    private RepeatedFieldBuilderV3<FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder>
                            requirementsFieldBuilder;
                    private SampleProto.Sample phrase;

                    private ConditionalPhraseBuilder() {
                        maybeForceBuilderInitialization();
                    }

                    private ConditionalPhraseBuilder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Copies the list before the first change.
                     */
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
                            return phraseFieldBuilder.getMessage();
                        }
                    }

                    /**
                     * Moves the phrase into a field builder on the first call.
                     */
                    private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
                    getPhraseFieldBuilder() {
                        if (phraseFieldBuilder == null) {
                            phraseFieldBuilder = new SingleFieldBuilderV3<>(getPhrase(), getParentForChildren(), isClean());
                            phrase = null;
                        }
                        return phraseFieldBuilder;
                    }

                    /**
                     * Hands the requirements over with ownership from bit 0x2.
                     */
                    private RepeatedFieldBuilderV3<FilterProto.Requirement, FilterProto.Requirement.Builder, MessageOrBuilder>
                    getRequirementsFieldBuilder() {
                        if (requirementsFieldBuilder == null) {
                            requirementsFieldBuilder = new RepeatedFieldBuilderV3<>(requirements, (bitField0 & 0x00000002) != 0, getParentForChildren(), isClean());
                            requirements = null;
                        }
                        return requirementsFieldBuilder;
                    }

                    /**
                     * Creates both field builders eagerly when the runtime flag is on.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (ConditionalPhrase.alwaysUseFieldBuilders) {
                            getPhraseFieldBuilder();
                            getRequirementsFieldBuilder();
                        }
                    }

                    @Override
                    public ConditionalPhrase build() {
                        ConditionalPhrase result = buildPartial();
                        if (!result.isInitialized()) {
                            throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                    }

                    /**
                     * The phrase bit maps directly; the list is frozen and shared, or built by its
                     * field builder.
                     */
                    @Override
                    public ConditionalPhrase buildPartial() {
                        ConditionalPhrase result = new ConditionalPhrase(this);
                        int from_bitField0_ = bitField0;
                        int to_bitField0_ = 0;
                        if (((from_bitField0_ & 0x00000001) != 0)) {
                            if (phraseFieldBuilder == null) {
                                result.phrase = phrase;
                            } else {
                                result.phrase = phraseFieldBuilder.build();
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
                            result.requirements = requirementsFieldBuilder.build();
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
                        onBuilt();
                        return result;
                    }

                    /**
                     * Merges partial input even on failure.
                     */
                    @Override
                    public ConditionalPhraseBuilder mergeFrom(com.google.protobuf.CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        ConditionalPhrase parsedMessage = null;
                        try {
                            parsedMessage = ConditionalPhrase.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (ConditionalPhrase) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public ConditionalPhraseBuilder mergeFrom(final Message other) {
                        if (other instanceof ConditionalPhrase) {
                            return mergeFrom((ConditionalPhrase) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * The phrase merges, requirements append, set scalars overwrite and unknown
                     * fields merge.
                     */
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
                                onChanged();
                            }
                        } else {
                            if (!other.requirements.isEmpty()) {
                                if (requirementsFieldBuilder.isEmpty()) {
                                    requirementsFieldBuilder.dispose();
                                    requirementsFieldBuilder = null;
                                    requirements = other.requirements;
                                    bitField0 = (bitField0 & ~0x00000002);
                                    requirementsFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getRequirementsFieldBuilder()
                                            : null;
                                } else {
                                    requirementsFieldBuilder.addAllMessages(other.requirements);
                                }
                            }
                        }
                        if (other.hasToSpeechStateId()) {
                            setToSpeechStateId(other.getToSpeechStateId());
                        }
                        if (other.hasUpdatesQuest()) {
                            setUpdatesQuest(other.getUpdatesQuest());
                        }
                        mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }

                    /**
                     * Merges only into a present, non-null, non-default phrase.
                     */
                    public ConditionalPhraseBuilder mergePhrase(SampleProto.Sample value) {
                        if (phraseFieldBuilder == null) {
                            if (((bitField0 & 0x00000001) != 0) &&
                                    phrase != null &&
                                    phrase != SampleProto.Sample.getDefaultInstance()) {
                                phrase =
                                        SampleProto.Sample.newBuilder(phrase).mergeFromSample(value).buildPartial();
                            } else {
                                phrase = value;
                            }
                            onChanged();
                        } else {
                            phraseFieldBuilder.mergeFrom(value);
                        }
                        bitField0 |= 0x00000001;
                        return this;
                    }

                    /**
                     * Builder bit 0x4, which becomes message bit 0x2.
                     */
                    public ConditionalPhraseBuilder setToSpeechStateId(int value) {
                        bitField0 |= 0x00000004;
                        toSpeechStateId = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Builder bit 0x8, which becomes message bit 0x4.
                     */
                    public ConditionalPhraseBuilder setUpdatesQuest(boolean value) {
                        bitField0 |= 0x00000008;
                        updatesQuest = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return conditionalPhraseFieldAccessorTable.ensureFieldAccessorsInitialized(
                                ConditionalPhrase.class, ConditionalPhraseBuilder.class);
                    }

                    @Override
                    public ConditionalPhrase getDefaultInstanceForType() {
                        return ConditionalPhrase.getDefaultInstance();
                    }

                    @Override
                    public final ConditionalPhraseBuilder mergeUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }

                    @Override
                    public ConditionalPhraseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    @Override
                    public final ConditionalPhraseBuilder setUnknownFields(
                            final UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public ConditionalPhraseBuilder setField(Descriptors.FieldDescriptor field, Object newValue) {
                        return super.setField(field, newValue);
                    }

                    @Override
                    public ConditionalPhraseBuilder clone() {
                        return super.clone();
                    }


                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return conditionalPhraseDescriptor;
                    }

                    public boolean hasPhrase() {
                        return buildPartial().hasPhrase();
                    }

                    /**
                     * Reads through a partial build.
                     */
                    public int getToSpeechStateId() {
                        return buildPartial().getToSpeechStateId();
                    }

                    /**
                     * Clears builder bit 0x4.
                     */
                    public ConditionalPhraseBuilder clearToSpeechStateId() {
                        bitField0 = (bitField0 & ~0x00000004);
                        toSpeechStateId = 0;
                        onChanged();
                        return this;
                    }

                    /**
                     * Reads builder bit 0x4 directly.
                     */
                    public boolean hasToSpeechStateId() {
                        return (bitField0 & 0x00000004) != 0;
                    }

                    public boolean getUpdatesQuest() {
                        return buildPartial().getUpdatesQuest();
                    }

                    /**
                     * Clears builder bit 0x8.
                     */
                    public ConditionalPhraseBuilder clearUpdatesQuest() {
                        bitField0 = (bitField0 & ~0x00000008);
                        updatesQuest = false;
                        onChanged();
                        return this;
                    }

                    public boolean hasUpdatesQuest() {
                        return (bitField0 & 0x00000008) != 0;
                    }

                    /**
                     * Replaces without merging; null is rejected on the plain-field path.
                     */
                    public ConditionalPhraseBuilder setPhrase(app.text.SampleProto.Sample value) {
                        if (phraseFieldBuilder == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            phrase = value;
                            onChanged();
                        } else {
                            phraseFieldBuilder.setMessage(value);
                        }
                        bitField0 |= 0x00000001;
                        return this;
                    }

                    public ConditionalPhraseBuilder clearPhrase() {
                        if (phraseFieldBuilder == null) {
                            phrase = null;
                            onChanged();
                        } else {
                            phraseFieldBuilder.clear();
                        }
                        bitField0 = (bitField0 & ~0x00000001);
                        return this;
                    }

                    /**
                     * Sets bit 0x1 first.
                     */
                    public SampleProto.Sample.Builder getPhraseBuilder() {
                        bitField0 |= 0x00000001;
                        onChanged();
                        return getPhraseFieldBuilder().getBuilder();
                    }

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
                     * Clears through the field builder.
                     */
                    public ConditionalPhraseBuilder clearRequirements() {
                        getRequirementsFieldBuilder().clear();
                        return this;
                    }

                    public FilterProto.Requirement.Builder getRequirementsBuilder(int index) {
                        return getRequirementsFieldBuilder().getBuilder(index);
                    }

                    public ConditionalPhraseBuilder setRequirements(int index, FilterProto.Requirement value) {
                        getRequirementsFieldBuilder().setMessage(index, value);
                        return this;
                    }

                    /**
                     * Appends through the field builder.
                     */
                    public ConditionalPhraseBuilder addRequirements(FilterProto.Requirement value) {
                        getRequirementsFieldBuilder().addMessage(value);
                        return this;
                    }
                }

                /**
                 * The index is checked by the list.
                 */
                public FilterProto.Requirement getRequirements(int index) {
                    return getRequirementsList().get(index);
                }
            }
        }

        /**
         * Returns an element of the stored list by index; a bad index throws
         * IndexOutOfBoundsException.
         */
        public SpeechState getSpeechStates(int index) {
            return getSpeechStatesList().get(index);
        }
    }
}
