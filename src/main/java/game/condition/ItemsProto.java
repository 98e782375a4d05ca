/*
 * Defines protocol buffer message classes for item data. Item holds a repeated list of ItemStat
 * entries, UpgradeRequirements holds a repeated list of UpgradeItemRequirement entries,
 * ItemSelection holds an optional boolean and a repeated int list, and ten further message types
 * declare no fields and carry only unknown fields. A static block builds one file descriptor;
 * static fields then fetch each message descriptor by its position in that file and wrap it in a
 * field accessor table used for reflection. Each message is immutable once made: its Builder
 * collects values, buildPartial copies them over with their presence bits, and each PARSER reads
 * wire-format bytes through a private stream constructor. Parsing, merging, writing, sizing,
 * equality and hashing follow the same presence-bit rules, so a scalar field counts only when its
 * has-bit is set.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Never instantiated; it owns the shared file descriptor and the descriptor and accessor-table
 * pair that each nested message class returns from its static getters.
 */
public final class ItemsProto {
    /**
     * Assigned once by the first static block and read by getDescriptor(); it must be set before
     * the static field initializers below run, because they call getDescriptor() immediately.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        // The embedded descriptor data is empty; message types are resolved by their index below.
        String[] names = new String[]{
                "\n\037game/condition/ItemsProto.proto\022\016game." +
                "condition\"\261\001\n\004Item\022+\n\004item\030\001 \003(\0132\035.game." +
                "condition.Item.ItemStat\032|\n\010ItemStat\022\017\n\007i" +
                "tem_id\030\001 \001(\005\022\014\n\004gold\030\002 \001(\005\022\030\n\020reputation" +
                "_coins\030\003 \001(\005\0227\n/allow_unbound_item_for_r" +
                "eputation_coin_purchase\030\004 \001(\010\"\016\n\014ItemCat" +
                "egory\"\017\n\rItemAttribute\"\016\n\014ItemCurrency\"\343" +
                "\001\n\023UpgradeRequirements\022\\\n\030upgrade_item_r" +
                "equirement\030\001 \003(\0132:.game.condition.Upgrad" +
                "eRequirements.UpgradeItemRequirement\032n\n\026" +
                "UpgradeItemRequirement\022\017\n\007item_id\030\001 \001(\005\022" +
                "\r\n\005count\030\002 \001(\005\022\025\n\rupgrade_level\030\003 \001(\005\022\035\n" +
                "\025extra_count_per_level\030\004 \001(\005\"\014\n\nItemEffe" +
                "ct\"\013\n\tItemGroup\"\n\n\010ItemSlot\"\n\n\010ItemPack\"" +
                "\014\n\nItemBundle\"0\n\rItemSelection\022\r\n\005reset\030" +
                "\001 \001(\010\022\020\n\010quest_id\030\002 \003(\005\"\n\n\010ItemMeta\"\r\n\013I" +
                "temDisplayB\034\n\016game.conditionB\nItemsProto"
            };
        // No other descriptor files are referenced, so the dependency array is empty and nothing
        // else has to be loaded first.
        Descriptors.FileDescriptor[] deps = new Descriptors.FileDescriptor[0];
        // Parses and links the descriptor data in one step; an exception thrown here happens
        // inside class initialization, so it would surface as an initialization error on first use
        // of any class in this file.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(names, deps);
    }

    /**
     * Java runs static initializers in textual order, so this lookup runs after the block above
     * has set fileDescriptor; placing this field before that block would make getDescriptor()
     * return null and fail here.
     */
    private static final Descriptors.Descriptor itemDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Assigned in the second static block, after all descriptor lookups it depends on are
     * available.
     */
    private static final GeneratedMessageV3.FieldAccessorTable itemDescriptorTable;

    /**
     * Holds the descriptor that Item.ItemStat uses; it is the first nested type inside Item rather
     * than a top-level message.
     */
    private static final Descriptors.Descriptor itemPriceDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemPriceTable;

    /**
     * Top-level message at position 1; it and the other descriptors left unassigned here are
     * filled in the second static block.
     */
    private static final Descriptors.Descriptor itemCategoryDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemCategoryTable;

    private static final Descriptors.Descriptor itemAttributeDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemAttributeTable;

    private static final Descriptors.Descriptor itemCurrencyDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemCurrencyTable;

    /**
     * Top-level message at position 4, whose nested requirement type is looked up from it rather
     * than from the file.
     */
    private static final Descriptors.Descriptor upgradeRequirementsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable upgradeRequirementsTable;

    /**
     * Nested type 0 of UpgradeRequirements; it can only be fetched after the parent descriptor is
     * assigned.
     */
    private static final Descriptors.Descriptor upgradeItemRequirementDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable upgradeItemRequirementTable;

    private static final Descriptors.Descriptor itemEffectDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemEffectTable;

    private static final Descriptors.Descriptor itemGroupDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemGroupTable;

    private static final Descriptors.Descriptor itemSlotDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemSlotTable;

    private static final Descriptors.Descriptor itemPackDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemPackTable;

    private static final Descriptors.Descriptor itemBundleDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemBundleTable;

    /**
     * Top-level message at position 10 with two declared fields, one optional and one repeated.
     */
    private static final Descriptors.Descriptor itemSelectionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemSelectionTable;

    private static final Descriptors.Descriptor itemMetaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemMetaTable;

    private static final Descriptors.Descriptor itemDisplayDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemDisplayTable;

    static {
        // The single name is the camel-case property used to find the list accessors by reflection
        // on Item and Item.Builder, so renaming those getters breaks reflective access when the
        // table is first used.
        itemDescriptorTable = new GeneratedMessageV3.FieldAccessorTable(itemDescriptor, new String[]{"Item"});
        // Taken from Item's nested types at position 0, which is why itemDescriptor must already
        // be set.
        itemPriceDescriptor = itemDescriptor.getNestedTypes().get(0);
        // One name per declared field; the table pairs names with the descriptor's fields by
        // position, so this order must match the field order in the descriptor.
        itemPriceTable = new GeneratedMessageV3.FieldAccessorTable(itemPriceDescriptor,
                new String[]{"ItemId", "Gold", "ReputationCoins", "AllowUnboundItemForReputationCoinPurchase"});
        // Each remaining top-level message is fetched by its position in the file; shifting a
        // position would bind a class to the wrong descriptor.
        itemCategoryDescriptor = getDescriptor().getMessageTypes().get(1);
        // An empty name array fits a message with no declared fields, so reflection has no
        // accessors to find.
        itemCategoryTable = new GeneratedMessageV3.FieldAccessorTable(itemCategoryDescriptor, new String[0]);
        itemAttributeDescriptor = getDescriptor().getMessageTypes().get(2);
        itemAttributeTable = new GeneratedMessageV3.FieldAccessorTable(itemAttributeDescriptor, new String[0]);
        itemCurrencyDescriptor = getDescriptor().getMessageTypes().get(3);
        itemCurrencyTable = new GeneratedMessageV3.FieldAccessorTable(itemCurrencyDescriptor, new String[0]);
        upgradeRequirementsDescriptor = getDescriptor().getMessageTypes().get(4);
        // Names the one repeated field of UpgradeRequirements for reflective access.
        upgradeRequirementsTable = new GeneratedMessageV3.FieldAccessorTable(upgradeRequirementsDescriptor,
                new String[]{"UpgradeItemRequirement"});
        // Nested type 0 of UpgradeRequirements, read only after the parent descriptor above has
        // been assigned.
        upgradeItemRequirementDescriptor = upgradeRequirementsDescriptor.getNestedTypes().get(0);
        // Four names for the four requirement fields, in the same positional order as the
        // descriptor's fields.
        upgradeItemRequirementTable = new GeneratedMessageV3.FieldAccessorTable(upgradeItemRequirementDescriptor,
                new String[]{"ItemId", "Count", "UpgradeLevel", "ExtraCountPerLevel"});
        itemEffectDescriptor = getDescriptor().getMessageTypes().get(5);
        itemEffectTable = new GeneratedMessageV3.FieldAccessorTable(itemEffectDescriptor, new String[0]);
        itemGroupDescriptor = getDescriptor().getMessageTypes().get(6);
        itemGroupTable = new GeneratedMessageV3.FieldAccessorTable(itemGroupDescriptor, new String[0]);
        itemSlotDescriptor = getDescriptor().getMessageTypes().get(7);
        itemSlotTable = new GeneratedMessageV3.FieldAccessorTable(itemSlotDescriptor, new String[0]);
        itemPackDescriptor = getDescriptor().getMessageTypes().get(8);
        itemPackTable = new GeneratedMessageV3.FieldAccessorTable(itemPackDescriptor, new String[0]);
        itemBundleDescriptor = getDescriptor().getMessageTypes().get(9);
        itemBundleTable = new GeneratedMessageV3.FieldAccessorTable(itemBundleDescriptor, new String[0]);
        // Position 10, the only top-level message here apart from Item and UpgradeRequirements
        // that gets field names.
        itemSelectionDescriptor = getDescriptor().getMessageTypes().get(10);
        // The optional flag comes first and the repeated id list second, matching the field order
        // in the descriptor.
        itemSelectionTable = new GeneratedMessageV3.FieldAccessorTable(itemSelectionDescriptor,
                new String[]{"Reset", "QuestId"});
        itemMetaDescriptor = getDescriptor().getMessageTypes().get(11);
        itemMetaTable = new GeneratedMessageV3.FieldAccessorTable(itemMetaDescriptor, new String[0]);
        itemDisplayDescriptor = getDescriptor().getMessageTypes().get(12);
        // Last of the thirteen top-level lookups, positions 0 through 12.
        itemDisplayTable = new GeneratedMessageV3.FieldAccessorTable(itemDisplayDescriptor, new String[0]);
    }

    /**
     * Every nested descriptor getter and every lookup above goes through this accessor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Message whose only field is a repeated list of ItemStat entries under field number 1; after
     * construction its list never changes, and it may be the very list object a builder handed
     * over.
     */
    public static final class Item extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Assigned on every creation path: the no-argument constructor sets an empty list, parsing
         * sets a new or empty list, and buildPartial assigns one right after construction.
         */
        private List<Item.ItemStat> item_;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means checked and valid.
         */
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance; toBuilder and Builder.mergeFrom compare against it by identity to
         * skip work.
         */
        private static final Item DEFAULT_INSTANCE = new Item();

        @Deprecated
        public static final Parser<Item> PARSER = new AbstractParser<Item>() {
            @Override
            public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Returns the message without an initialization check; the parseFrom methods of
                // AbstractParser add that check, which passes here because isInitialized always
                // returns true.
                return new Item(input, extensionRegistry);
            }
        };

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemsProto.itemDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors on first use and
            // returns the same table afterwards, so the Item and Item.Builder classes given here
            // must be the ones matching the descriptor.
            return ItemsProto.itemDescriptorTable.ensureFieldAccessorsInitialized(Item.class, Item.Builder.class);
        }

        public static Item.Builder newBuilder() {
            // toBuilder on the default instance returns a fresh empty Builder without merging
            // anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Item.Builder newBuilder(Item prototype) {
            // Copies the prototype's entries and unknown fields into a new builder through the
            // typed mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Item.Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge; for any other
            // message the new builder starts by sharing this message's list and copies it only
            // when it has to change it.
            return this == DEFAULT_INSTANCE ? new Item.Builder() : (new Item.Builder()).mergeFrom(this);
        }

        @Override
        public Item.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Item.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Creates a builder tied to a parent builder, so edits made while this message is
            // being built as a nested value notify the parent.
            return new Item.Builder(parent);
        }

        @Override
        public Item getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Item> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Used by buildPartial; the superclass takes the builder's unknown fields and buildPartial
         * assigns the list right after this call.
         */
        private Item(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Empty state used by DEFAULT_INSTANCE and as the starting point of the parsing
         * constructor.
         */
        private Item() {
            this.memoizedIsInitialized = -1;
            this.item_ = Collections.emptyList();
        }

        /**
         * Reads one Item from a stream until end of input or an end-group tag, keeping
         * unrecognized fields so they are written back unchanged later.
         */
        private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                // Bit 1 records whether item_ was replaced by a fresh ArrayList during this parse,
                // so only the first entry allocates it and the finally block knows whether to wrap
                // it.
                int mutable_bitField0_ = 0;
                // Collects fields whose tags are not handled below; they are kept rather than
                // dropped.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            // readTag returns 0 at end of input; any other tag packs field number
                            // and wire type as number*8+type.
                            int tag = input.readTag();
                            switch (tag) {
                                // Unhandled tags are stored; parseUnknownField returns false only
                                // for an end-group tag, which ends this message without error.
                                default:
                                    if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        continue;
                                    }

                                    done = true;
                                    continue;
                                // Tag 10 is field 1 with wire type 2 (1*8+2), one length-delimited
                                // ItemStat; each occurrence appends one entry in input order, so
                                // duplicates are kept.
                                case 10:
                                    if ((mutable_bitField0_ & 1) == 0) {
                                        this.item_ = new ArrayList<>();
                                        mutable_bitField0_ |= 1;
                                    }

                                    // readMessage limits the stream to the entry's length and
                                    // parses those bytes with ItemStat's parser under the same
                                    // registry.
                                    this.item_.add(input.readMessage(Item.ItemStat.PARSER, extensionRegistry));
                                    continue;
                                // Tag 0 means the input is exhausted; the case sets done and the
                                // loop exits.
                                case 0:
                                    done = true;
                            }
                        }

                        // Reached after the inner loop stops; the outer loop body never runs a
                        // second time.
                        return;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so a caller such as
                    // Builder.mergeFrom can keep what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped in the protobuf exception type, again
                    // carrying the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and failure alike, so even a partial message exposes an
                    // unmodifiable list; if no entry was read the empty list from this() remains.
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.item_ = Collections.unmodifiableList(this.item_);
                    }

                    // Assigned in every outcome, so the partial message handed out through the
                    // exception also has its unknown fields.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public int getItemCount() {
            // Counts the entries held in the list, 0 for the default instance.
            return this.item_.size();
        }

        public Item.ItemStat getItem(int index) {
            // Valid indexes run from 0 to getItemCount()-1; any other index makes the list throw
            // IndexOutOfBoundsException.
            return this.item_.get(index);
        }

        public List<Item.ItemStat> getItemList() {
            // Returns the internal list itself rather than a copy; on every path it is
            // unmodifiable, so callers cannot change the message through it.
            return this.item_;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the first call stores 1 and every call returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each entry is written as its own field-1 record in list order; an empty list writes
            // nothing.
            for (int i = 0; i < this.item_.size(); ++i) {
                output.writeMessage(1, this.item_.get(i));
            }

            // Unknown fields kept from parsing are written after the known ones, so a parse and
            // write round trip keeps them.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until computed; the message never changes, so the first
            // computed size stays valid for later calls.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.item_.size(); ++i) {
                    // computeMessageSize counts the tag byte, the length varint and the entry's
                    // own size: an ItemStat of 2 bytes costs 1 + 1 + 2 = 4 bytes.
                    size += CodedOutputStream.computeMessageSize(1, this.item_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Same object means equal without comparing anything.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Item)) {
                // Objects that are not Item instances fall back to the superclass comparison.
                return super.equals(obj);
            } else {
                Item other = (Item) obj;
                // List equality compares entries pairwise in order, so the same entries in another
                // order make the messages unequal.
                if (!this.getItemList().equals(other.getItemList())) {
                    return false;
                } else {
                    // Reduces to returning whether the two unknown field sets are equal.
                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        @Override
        public int hashCode() {
            // memoizedHashCode holds 0 until computed; a computed value that happens to be 0 is
            // simply recomputed on each call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Starts from a fixed seed plus the descriptor's hash, so messages of different
                // types with the same contents tend to hash apart.
                hash = 779 + getDescriptor().hashCode();
                if (this.getItemCount() > 0) {
                    // The list contributes only when non-empty, after mixing in its field number:
                    // with running value h and list hash L the step is (h*37+1)*53+L, wrapping on
                    // int overflow.
                    hash = (hash * 37 + 1) * 53 + this.getItemList().hashCode();
                }

                // Unknown fields are mixed in last, so messages that differ only in unknown fields
                // usually hash differently.
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Mutable builder for Item; it keeps the entries either in a plain List or, once an
         * element-level method runs, inside a RepeatedFieldBuilderV3, and clears the other
         * reference when it switches.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Item.Builder> implements MessageOrBuilder {
            /**
             * Bit 1 means item_ is a private ArrayList this builder may change; when clear, item_
             * may be shared with a message and must be copied before any change.
             */
            private int bitField0_;
            /**
             * Null while itemBuilder_ holds the entries.
             */
            private List<Item.ItemStat> item_;
            /**
             * Created on demand by getItemFieldBuilder; once set it owns the entries until a merge
             * into an empty builder disposes it.
             */
            private RepeatedFieldBuilderV3<Item.ItemStat, Item.ItemStat.Builder, MessageOrBuilder> itemBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemDescriptorTable.ensureFieldAccessorsInitialized(Item.class, Item.Builder.class);
            }

            private Builder() {
                // Starts with the shared empty list and bit 1 clear, so the first change makes a
                // private copy.
                this.item_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.item_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // alwaysUseFieldBuilders is a flag inherited from GeneratedMessageV3; when it is
                // set, the field builder is created at once instead of on first element access.
                if (Item.alwaysUseFieldBuilders) {
                    this.getItemFieldBuilder();
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemDescriptor;
            }

            @Override
            public Item getDefaultInstanceForType() {
                return Item.getDefaultInstance();
            }

            @Override
            public Item build() {
                // Builds first and checks afterwards; the check cannot fail because Item's
                // isInitialized always returns true.
                Item result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Item buildPartial() {
                // The result gets the builder's unknown fields from its constructor; the entries
                // are assigned below.
                Item result = new Item(this);
                int from_bitField0_ = this.bitField0_;
                // Without a field builder the plain list is handed to the result directly, without
                // copying.
                if (this.itemBuilder_ == null) {
                    // A private list is wrapped as unmodifiable and bit 1 is cleared, so a later
                    // append through mergeFrom copies it first and the built message keeps its
                    // entries; for example, merge [a], build, merge [b]: the first message still
                    // holds only [a].
                    if ((from_bitField0_ & 1) != 0) {
                        this.item_ = Collections.unmodifiableList(this.item_);
                        // &= -2 clears bit 1 and leaves every other bit as it was.
                        this.bitField0_ &= -2;
                    }

                    result.item_ = this.item_;
                } else {
                    // The field builder returns an immutable list built from its element messages
                    // and builders.
                    result.item_ = this.itemBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            @Override
            public Item.Builder clone() {
                return super.clone();
            }

            @Override
            public Item.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Item.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            private void ensureItemIsMutable() {
                // Copy-on-write: a possibly shared list is replaced by a private ArrayList copy
                // once, and bit 1 marks it so later calls reuse that copy.
                if ((this.bitField0_ & 1) == 0) {
                    this.item_ = new ArrayList<>(this.item_);
                    this.bitField0_ |= 1;
                }

            }

            private RepeatedFieldBuilderV3<Item.ItemStat, Item.ItemStat.Builder, MessageOrBuilder> getItemFieldBuilder() {
                if (this.itemBuilder_ == null) {
                    // Moves the current entries into a field builder, passing bit 1 so it knows
                    // whether it may change the list in place, plus the parent link and clean
                    // state for change notices.
                    this.itemBuilder_ = new RepeatedFieldBuilderV3<>(this.item_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    // Dropped so that only the field builder holds the entries from now on.
                    this.item_ = null;
                }

                return this.itemBuilder_;
            }

            @Override
            public Item.Builder mergeFrom(Message other) {
                // Item instances take the typed merge below; any other message goes through the
                // superclass's reflective merge.
                if (other instanceof Item) {
                    return this.mergeFrom((Item) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Item.Builder mergeFrom(Item other) {
                // Merging the default instance changes nothing and does not call onChanged.
                if (other == Item.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.itemBuilder_ == null) {
                        // An empty source list leaves this builder's entries as they are.
                        if (!other.item_.isEmpty()) {
                            // An empty builder list adopts the other message's unmodifiable list
                            // without copying and clears bit 1, so a later append copies it first.
                            if (this.item_.isEmpty()) {
                                this.item_ = other.item_;
                                this.bitField0_ &= -2;
                            } else {
                                // Otherwise the new entries go after the existing ones: merging
                                // [a] into a builder holding [b] gives [b, a].
                                this.ensureItemIsMutable();
                                this.item_.addAll(other.item_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.item_.isEmpty()) {
                        // An empty field builder is disposed and replaced by the other list
                        // directly; it is recreated at once only when alwaysUseFieldBuilders is
                        // set.
                        if (this.itemBuilder_.isEmpty()) {
                            this.itemBuilder_.dispose();
                            this.itemBuilder_ = null;
                            this.item_ = other.item_;
                            this.bitField0_ &= -2;
                            this.itemBuilder_ = Item.alwaysUseFieldBuilders ? this.getItemFieldBuilder() : null;
                        } else {
                            // A field builder that already holds entries appends the other
                            // message's entries in order.
                            this.itemBuilder_.addAllMessages(other.item_);
                        }
                    }

                    // Unknown fields from both sides are combined.
                    this.mergeUnknownFields(other.unknownFields);
                    // Notifies any parent builder, even when only unknown fields were merged.
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public Item.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Item parsedMessage = null;

                try {
                    parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Item) e.getUnfinishedMessage();
                    // unwrapIOException hands back the original IOException when the protobuf
                    // exception only wrapped one.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final Item.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Item.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public java.util.List<game.condition.ItemsProto.Item.ItemStat> getItemList() {
                // Reads through a partial build on each call; when item_ is a private list this
                // wraps it as unmodifiable and clears bit 1, so the next append through mergeFrom
                // copies it.
                return buildPartial().getItemList();
            }

            public game.condition.ItemsProto.Item.ItemStat getItem(int index) {
                // Also goes through a partial build; the index rules of the built message apply.
                return buildPartial().getItem(index);
            }

            public int getItemCount() {
                // Reports the size of the list a partial build would contain.
                return buildPartial().getItemCount();
            }

            public Builder setItem(int index, Item.ItemStat value) {
                // Replaces the entry at an existing index through the field builder, switching
                // this builder to that representation.
                getItemFieldBuilder().setMessage(index, value);
                return this;
            }

            public Builder addItem(Item.ItemStat value) {
                // Appends at the end through the field builder.
                getItemFieldBuilder().addMessage(value);
                return this;
            }

            public Builder clearItem() {
                // Removes all entries through the field builder, which also switches this builder
                // to that representation.
                getItemFieldBuilder().clear();
                return this;
            }

            public Item.ItemStat.Builder getItemBuilder(int index) {
                // Returns a nested builder for the entry at the given index; edits made through it
                // appear in the next build of this Item.
                return getItemFieldBuilder().getBuilder(index);
            }
        }

        /**
         * One entry of Item's list with four optional scalar fields, each tracked by its own
         * has-bit, so an explicit 0 or false is kept apart from an absent field.
         */
        public static final class ItemStat extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Has-bits: 1 item id, 2 gold, 4 reputation coins, 8 the allow flag; a bit is set only
             * when the field was read from input or copied from a builder that had it set.
             */
            private int bitField0_;
            private int itemId;
            private int gold;
            private int reputationCoins;
            private boolean allowUnboundItemForReputationCoinPurchase;
            private byte memoizedIsInitialized;
            /**
             * All bits clear and all values 0 or false; used by getDefaultInstance and identity
             * checks in toBuilder and mergeFrom.
             */
            private static final Item.ItemStat DEFAULT_INSTANCE = new Item.ItemStat();

            @Deprecated
            public static final Parser<Item.ItemStat> PARSER = new AbstractParser<Item.ItemStat>() {
                @Override
                public Item.ItemStat parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Item.ItemStat(input, extensionRegistry);
                }
            };

            public static Item.ItemStat getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                // Returns itemPriceDescriptor, the first nested type of Item.
                return ItemsProto.itemPriceDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the reflective accessors on first use, using the four names given in the
                // second static block.
                return ItemsProto.itemPriceTable.ensureFieldAccessorsInitialized(Item.ItemStat.class, Item.ItemStat.Builder.class);
            }

            public static Item.ItemStat.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public Item.ItemStat.Builder toBuilder() {
                // Returns a fresh empty builder for the default instance and otherwise copies the
                // present fields and unknown fields into it.
                return this == DEFAULT_INSTANCE ? new Item.ItemStat.Builder() : (new Item.ItemStat.Builder()).mergeFrom(this);
            }

            @Override
            public Item.ItemStat.Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Item.ItemStat.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Item.ItemStat.Builder(parent);
            }

            @Override
            public Item.ItemStat getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<Item.ItemStat> getParserForType() {
                return PARSER;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private ItemStat(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private ItemStat() {
                // Leaves every field at its Java default, 0 or false, with all bits clear.
                this.memoizedIsInitialized = -1;
            }

            /**
             * Reads one ItemStat, setting each has-bit as its field is read; unrecognized fields
             * are stored and the loop stops at end of input or an end-group tag.
             */
            private ItemStat(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                    try {
                        boolean done = false;

                        while (true) {
                            while (true) {
                                while (!done) {
                                    int tag = input.readTag();
                                    switch (tag) {
                                        // End of input ends the message.
                                        case 0:
                                            done = true;
                                            break;
                                        // Tag 8 is field 1 as a varint; if the field appears more
                                        // than once, the last value wins.
                                        case 8:
                                            this.bitField0_ |= 1;
                                            this.itemId = input.readInt32();
                                            break;
                                        // Tag 16 is field 2 as a varint, stored as a 32-bit int.
                                        case 16:
                                            this.bitField0_ |= 2;
                                            this.gold = input.readInt32();
                                            break;
                                        // Tag 24 is field 3 as a varint.
                                        case 24:
                                            this.bitField0_ |= 4;
                                            this.reputationCoins = input.readInt32();
                                            break;
                                        // Tag 32 is field 4 as a varint read as a boolean, where
                                        // any non-zero value is true.
                                        case 32:
                                            this.bitField0_ |= 8;
                                            this.allowUnboundItemForReputationCoinPurchase = input.readBool();
                                            break;
                                        // Any other tag, including a known field number sent with
                                        // a different wire type, goes to the unknown set.
                                        default:
                                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                    }
                                }

                                // Reached after the inner loop stops; the message is complete at
                                // this point.
                                return;
                            }
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // Attaches the partial message so the caller can keep the fields already
                        // read.
                        throw ex.setUnfinishedMessage(this);
                    } catch (IOException ex) {
                        throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                    } finally {
                        // Runs on every outcome, so a partial message always has its unknown
                        // fields set.
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                    }

                }
            }

            public boolean hasItemId() {
                // True only when the id came from input or a builder; getItemId returns 0 when
                // absent, so check this first to tell absent from zero.
                return (this.bitField0_ & 1) != 0;
            }

            public int getItemId() {
                return this.itemId;
            }

            public boolean hasGold() {
                // Presence of gold, bit 2; getGold returns 0 when the field is absent.
                return (this.bitField0_ & 2) != 0;
            }

            public int getGold() {
                return this.gold;
            }

            public boolean hasReputationCoins() {
                // Presence of reputation coins, bit 4.
                return (this.bitField0_ & 4) != 0;
            }

            public int getReputationCoins() {
                return this.reputationCoins;
            }

            public boolean hasAllowUnboundItemForReputationCoinPurchase() {
                // Presence of the allow flag, bit 8; its getter returns false when absent.
                return (this.bitField0_ & 8) != 0;
            }

            public boolean getAllowUnboundItemForReputationCoinPurchase() {
                return this.allowUnboundItemForReputationCoinPurchase;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so after the first call this returns the cached 1.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Writes only present fields, in field-number order, then the unknown ones.
                if ((this.bitField0_ & 1) != 0) {
                    // writeInt32 sign-extends negative values, so a negative id goes out as a
                    // 10-byte varint.
                    output.writeInt32(1, this.itemId);
                }

                if ((this.bitField0_ & 2) != 0) {
                    output.writeInt32(2, this.gold);
                }

                if ((this.bitField0_ & 4) != 0) {
                    output.writeInt32(3, this.reputationCoins);
                }

                if ((this.bitField0_ & 8) != 0) {
                    // A present flag is written even when it is false, because presence and not
                    // value decides.
                    output.writeBool(4, this.allowUnboundItemForReputationCoinPurchase);
                }

                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 means not yet computed; the cached size stays valid since the message does
                // not change.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0_ & 1) != 0) {
                        // Example: id 5 takes 1 tag byte plus 1 varint byte = 2; id 300 takes 1 +
                        // 2 = 3; a negative id takes 1 + 10 = 11.
                        size += CodedOutputStream.computeInt32Size(1, this.itemId);
                    }

                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputStream.computeInt32Size(2, this.gold);
                    }

                    if ((this.bitField0_ & 4) != 0) {
                        size += CodedOutputStream.computeInt32Size(3, this.reputationCoins);
                    }

                    if ((this.bitField0_ & 8) != 0) {
                        // A boolean always costs 2 bytes, one tag byte and one value byte.
                        size += CodedOutputStream.computeBoolSize(4, this.allowUnboundItemForReputationCoinPurchase);
                    }

                    // An ItemStat with id 5 and gold 300 and no unknown fields sizes to 2 + 3 = 5
                    // bytes.
                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public boolean equals(Object obj) {
                // Compares fields pairwise by presence first and by value only when both are
                // present, so an absent field never equals an explicit 0.
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof Item.ItemStat)) {
                    return super.equals(obj);
                } else {
                    Item.ItemStat other = (Item.ItemStat) obj;
                    if (this.hasItemId() != other.hasItemId()) {
                        return false;
                    } else {
                        // The presence bits agree here, so the values need comparing only when
                        // both messages hold the id.
                        if (this.hasItemId() && this.getItemId() != other.getItemId()) {
                            return false;
                        }

                        if (this.hasGold() != other.hasGold()) {
                            return false;
                        } else {
                            if (this.hasGold() && this.getGold() != other.getGold()) {
                                return false;
                            }

                            if (this.hasReputationCoins() != other.hasReputationCoins()) {
                                return false;
                            } else {
                                if (this.hasReputationCoins() && this.getReputationCoins() != other.getReputationCoins()) {
                                    return false;
                                }

                                if (this.hasAllowUnboundItemForReputationCoinPurchase() != other.hasAllowUnboundItemForReputationCoinPurchase()) {
                                    return false;
                                } else {
                                    if (this.hasAllowUnboundItemForReputationCoinPurchase() && this.getAllowUnboundItemForReputationCoinPurchase() != other.getAllowUnboundItemForReputationCoinPurchase()) {
                                        return false;
                                    }

                                    // Reached only when all four fields match; the unknown fields
                                    // decide the rest.
                                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public int hashCode() {
                // 0 means not yet computed; a result of 0 is recomputed on each call.
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    if (this.hasItemId()) {
                        // Each present field mixes in its field number and value: from running
                        // value h, id 5 alone gives (h*37+1)*53+5 before the unknown-field step.
                        hash = (hash * 37 + 1) * 53 + this.getItemId();
                    }

                    if (this.hasGold()) {
                        // Gold mixes in field number 2 the same way, so an id and a gold of equal
                        // value still change the hash differently.
                        hash = (hash * 37 + 2) * 53 + this.getGold();
                    }

                    if (this.hasReputationCoins()) {
                        hash = (hash * 37 + 3) * 53 + this.getReputationCoins();
                    }

                    if (this.hasAllowUnboundItemForReputationCoinPurchase()) {
                        // Internal.hashBoolean maps the flag to one of two fixed ints, so true and
                        // false hash differently.
                        hash = (hash * 37 + 4) * 53 + Internal.hashBoolean(this.getAllowUnboundItemForReputationCoinPurchase());
                    }

                    hash = hash * 29 + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            /**
             * Holds the four values and their has-bits until buildPartial copies them into a new
             * ItemStat.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Item.ItemStat.Builder> implements MessageOrBuilder {
                /**
                 * Same bit layout as the message: 1 id, 2 gold, 4 reputation coins, 8 the allow
                 * flag.
                 */
                private int bitField0_;
                private int itemId;
                private int gold;
                private int reputationCoins;
                private boolean allowUnboundItemForReputationCoinPurchase;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ItemsProto.itemPriceTable.ensureFieldAccessorsInitialized(Item.ItemStat.class, Item.ItemStat.Builder.class);
                }

                private Builder() {
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // ItemStat has no message-typed fields, so nothing needs to be created
                    // whatever the flag says.
                    if (Item.ItemStat.alwaysUseFieldBuilders) {
                    }

                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ItemsProto.itemPriceDescriptor;
                }

                @Override
                public Item.ItemStat getDefaultInstanceForType() {
                    return Item.ItemStat.getDefaultInstance();
                }

                @Override
                public Item.ItemStat build() {
                    // The check cannot fail, since ItemStat's isInitialized always returns true.
                    Item.ItemStat result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                @Override
                public Item.ItemStat buildPartial() {
                    // The result gets the builder's unknown fields from its constructor; field
                    // values are copied below.
                    Item.ItemStat result = new Item.ItemStat(this);
                    int from_bitField0_ = this.bitField0_;
                    // Collects the bits to store on the result; starting at 0 means only copied
                    // fields are marked present.
                    int to_bitField0_ = 0;
                    // Absent fields are skipped and keep the result's defaults of 0 or false.
                    if ((from_bitField0_ & 1) != 0) {
                        result.itemId = this.itemId;
                        to_bitField0_ |= 1;
                    }

                    if ((from_bitField0_ & 2) != 0) {
                        result.gold = this.gold;
                        to_bitField0_ |= 2;
                    }

                    if ((from_bitField0_ & 4) != 0) {
                        result.reputationCoins = this.reputationCoins;
                        to_bitField0_ |= 4;
                    }

                    if ((from_bitField0_ & 8) != 0) {
                        result.allowUnboundItemForReputationCoinPurchase = this.allowUnboundItemForReputationCoinPurchase;
                        to_bitField0_ |= 8;
                    }

                    // The result's presence bits now match the builder's at the moment of
                    // building.
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                @Override
                public Item.ItemStat.Builder clone() {
                    return super.clone();
                }

                @Override
                public Item.ItemStat.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Item.ItemStat.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public Item.ItemStat.Builder mergeFrom(Message other) {
                    // ItemStat instances take the typed merge; other messages go through the
                    // reflective superclass merge.
                    if (other instanceof Item.ItemStat) {
                        return this.mergeFrom((Item.ItemStat) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Item.ItemStat.Builder mergeFrom(Item.ItemStat other) {
                    // Merging the default instance changes nothing and fires no change notice.
                    if (other == Item.ItemStat.getDefaultInstance()) {
                        return this;
                    } else {
                        // Each field present in the other message overwrites this builder's value,
                        // and absent ones leave it alone: merging {gold 10} into {gold 3, id 7}
                        // gives {gold 10, id 7}.
                        if (other.hasItemId()) {
                            this.setItemId(other.getItemId());
                        }

                        if (other.hasGold()) {
                            this.setGold(other.getGold());
                        }

                        if (other.hasReputationCoins()) {
                            this.setReputationCoins(other.getReputationCoins());
                        }

                        if (other.hasAllowUnboundItemForReputationCoinPurchase()) {
                            this.setAllowUnboundItemForReputationCoinPurchase(other.getAllowUnboundItemForReputationCoinPurchase());
                        }

                        // Unknown fields from both sides are combined.
                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public Item.ItemStat.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Item.ItemStat parsedMessage = null;

                    try {
                        parsedMessage = Item.ItemStat.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Item.ItemStat) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public Item.ItemStat.Builder setItemId(int value) {
                    // Setting the bit marks the field present, so even an explicit 0 is written
                    // and compared as present.
                    this.bitField0_ |= 1;
                    this.itemId = value;
                    // Notifies a parent builder, if any, that this nested value changed.
                    this.onChanged();
                    return this;
                }

                public Item.ItemStat.Builder setGold(int value) {
                    // Marks gold present with bit 2 and stores the value.
                    this.bitField0_ |= 2;
                    this.gold = value;
                    this.onChanged();
                    return this;
                }

                public Item.ItemStat.Builder setReputationCoins(int value) {
                    // Marks reputation coins present with bit 4.
                    this.bitField0_ |= 4;
                    this.reputationCoins = value;
                    this.onChanged();
                    return this;
                }

                public Item.ItemStat.Builder setAllowUnboundItemForReputationCoinPurchase(boolean value) {
                    // Marks the flag present with bit 8, even when the value is false.
                    this.bitField0_ |= 8;
                    this.allowUnboundItemForReputationCoinPurchase = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public final Item.ItemStat.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Item.ItemStat.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public int getItemId() {
                    // Reads through a partial build, so each call creates a new ItemStat;
                    // hasItemId reads the bit directly instead.
                    return buildPartial().getItemId();
                }

                public Builder clearItemId() {
                    // ~1 clears only bit 1; the value is reset to 0 too, so a later build treats
                    // the id as absent.
                    bitField0_ = (bitField0_ & ~1);
                    itemId = 0;
                    onChanged();
                    return this;
                }

                public boolean hasItemId() {
                    // Reads the builder's own bit without building.
                    return (bitField0_ & 1) != 0;
                }

                public int getGold() {
                    // Reads gold through a partial build; 0 when absent.
                    return buildPartial().getGold();
                }

                public Builder clearGold() {
                    // ~2 clears only the gold bit and leaves the other three as they were.
                    bitField0_ = (bitField0_ & ~2);
                    gold = 0;
                    onChanged();
                    return this;
                }

                public boolean hasGold() {
                    return (bitField0_ & 2) != 0;
                }

                public int getReputationCoins() {
                    // Reads reputation coins through a partial build; 0 when absent.
                    return buildPartial().getReputationCoins();
                }

                public Builder clearReputationCoins() {
                    // ~4 clears only the reputation coins bit.
                    bitField0_ = (bitField0_ & ~4);
                    reputationCoins = 0;
                    onChanged();
                    return this;
                }

                public boolean hasReputationCoins() {
                    return (bitField0_ & 4) != 0;
                }

                public boolean getAllowUnboundItemForReputationCoinPurchase() {
                    // Reads the flag through a partial build; false when absent.
                    return buildPartial().getAllowUnboundItemForReputationCoinPurchase();
                }

                public Builder clearAllowUnboundItemForReputationCoinPurchase() {
                    // ~8 clears only the flag's bit and resets the value to false.
                    bitField0_ = (bitField0_ & ~8);
                    allowUnboundItemForReputationCoinPurchase = false;
                    onChanged();
                    return this;
                }

                public boolean hasAllowUnboundItemForReputationCoinPurchase() {
                    return (bitField0_ & 8) != 0;
                }
            }
        }
    }

    /**
     * Message with no declared fields; parsing, writing, sizing, equality and hashing act only on
     * its unknown field set, so any field it receives is kept and written back unchanged.
     */
    public static final class ItemCategory extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance; the typed mergeFrom and toBuilder compare against it by identity.
         */
        private static final ItemCategory DEFAULT_INSTANCE = new ItemCategory();

        @Deprecated
        public static final Parser<ItemCategory> PARSER = new AbstractParser<ItemCategory>() {
            @Override
            public ItemCategory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemCategory(input, extensionRegistry);
            }
        };

        public static ItemCategory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 1 of the file.
            return ItemsProto.itemCategoryDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemCategoryTable.ensureFieldAccessorsInitialized(ItemCategory.class, ItemCategory.Builder.class);
        }

        public static ItemCategory.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemCategory.Builder newBuilder(ItemCategory prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemCategory.Builder toBuilder() {
            // A non-default instance is copied through mergeFrom, which brings over only its
            // unknown fields.
            return this == DEFAULT_INSTANCE ? new ItemCategory.Builder() : (new ItemCategory.Builder()).mergeFrom(this);
        }

        @Override
        public ItemCategory.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemCategory.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemCategory.Builder(parent);
        }

        @Override
        public ItemCategory getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemCategory> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemCategory(GeneratedMessageV3.Builder<?> builder) {
            // The superclass takes the builder's unknown fields, which are the whole content of
            // this message.
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemCategory() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every nonzero tag goes to the unknown set, and parsing stops at end of input or an
         * end-group tag.
         */
        private ItemCategory(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before reading.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // parseUnknownField returns false only for an end-group tag,
                                    // which ends this message.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The partial message carries whatever unknown fields were collected before
                    // the failure.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // The unknown fields are assigned on success and failure alike.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // With no fields at all, the first call caches 1 and every call returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only unknown fields exist, so an empty ItemCategory writes zero bytes.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // The size equals the unknown fields' size, 0 for the default instance.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Two instances are equal exactly when their unknown field sets are equal.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemCategory)) {
                return super.equals(obj);
            } else {
                ItemCategory other = (ItemCategory) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Only the seed and the unknown fields contribute, so all empty instances share
                // one hash.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder for a field-less message; it only carries unknown fields into the built message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemCategory.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemCategoryTable.ensureFieldAccessorsInitialized(ItemCategory.class, ItemCategory.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Nothing to create here, since the message has no nested message fields.
                if (ItemCategory.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemCategoryDescriptor;
            }

            @Override
            public ItemCategory getDefaultInstanceForType() {
                return ItemCategory.getDefaultInstance();
            }

            @Override
            public ItemCategory build() {
                // The check cannot fail, since isInitialized always returns true here.
                ItemCategory result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemCategory buildPartial() {
                // Creates the message from the builder's unknown fields only.
                ItemCategory result = new ItemCategory(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemCategory.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemCategory.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemCategory.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemCategory.Builder mergeFrom(Message other) {
                // ItemCategory instances take the typed merge; other messages use the reflective
                // superclass merge.
                if (other instanceof ItemCategory) {
                    return this.mergeFrom((ItemCategory) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemCategory.Builder mergeFrom(ItemCategory other) {
                // The default instance adds nothing, so the merge returns early without a change
                // notice.
                if (other == ItemCategory.getDefaultInstance()) {
                    return this;
                } else {
                    // Unknown fields are the only content to combine.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemCategory.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemCategory parsedMessage = null;

                try {
                    parsedMessage = ItemCategory.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemCategory) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemCategory.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemCategory.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with no declared fields whose whole content is its unknown field set, handled with
     * the same parse, write, compare and merge rules as the other field-less messages here.
     */
    public static final class ItemAttribute extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance, compared by identity in toBuilder and mergeFrom.
         */
        private static final ItemAttribute DEFAULT_INSTANCE = new ItemAttribute();

        @Deprecated
        public static final Parser<ItemAttribute> PARSER = new AbstractParser<ItemAttribute>() {
            @Override
            public ItemAttribute parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemAttribute(input, extensionRegistry);
            }
        };

        public static ItemAttribute getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 2 of the file.
            return ItemsProto.itemAttributeDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemAttributeTable.ensureFieldAccessorsInitialized(ItemAttribute.class, ItemAttribute.Builder.class);
        }

        public static ItemAttribute.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemAttribute.Builder newBuilder(ItemAttribute prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemAttribute.Builder toBuilder() {
            // Only unknown fields are copied for a non-default instance.
            return this == DEFAULT_INSTANCE ? new ItemAttribute.Builder() : (new ItemAttribute.Builder()).mergeFrom(this);
        }

        @Override
        public ItemAttribute.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemAttribute.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemAttribute.Builder(parent);
        }

        @Override
        public ItemAttribute getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemAttribute> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemAttribute(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemAttribute() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every nonzero tag is stored as an unknown field until end of input or an end-group tag.
         */
        private ItemAttribute(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // Returns false only for an end-group tag, which stops the
                                    // loop.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // Hands the partly parsed message to the caller through the exception.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Assigned in every outcome, so the partial message is complete apart from the
                    // unread input.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // No fields to check, so the cached answer is always 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only the stored unknown fields; an empty instance writes nothing.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Equals the unknown fields' size; 0 when none were stored.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Equality rests only on the unknown field sets.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemAttribute)) {
                return super.equals(obj);
            } else {
                ItemAttribute other = (ItemAttribute) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Seed plus descriptor hash, then the unknown fields, so every empty instance
                // hashes alike.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder that only gathers unknown fields for an ItemAttribute.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemAttribute.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemAttributeTable.ensureFieldAccessorsInitialized(ItemAttribute.class, ItemAttribute.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The message has no nested message fields, so there is nothing to create here.
                if (ItemAttribute.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemAttributeDescriptor;
            }

            @Override
            public ItemAttribute getDefaultInstanceForType() {
                return ItemAttribute.getDefaultInstance();
            }

            @Override
            public ItemAttribute build() {
                ItemAttribute result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemAttribute buildPartial() {
                // The new message takes its unknown fields from this builder and nothing else.
                ItemAttribute result = new ItemAttribute(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemAttribute.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemAttribute.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemAttribute.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemAttribute.Builder mergeFrom(Message other) {
                // Typed merge for ItemAttribute instances, reflective merge for other messages.
                if (other instanceof ItemAttribute) {
                    return this.mergeFrom((ItemAttribute) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemAttribute.Builder mergeFrom(ItemAttribute other) {
                // The default instance adds nothing, so no change notice fires.
                if (other == ItemAttribute.getDefaultInstance()) {
                    return this;
                } else {
                    // Combines the other message's unknown fields with this builder's.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemAttribute.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemAttribute parsedMessage = null;

                try {
                    parsedMessage = ItemAttribute.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemAttribute) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemAttribute.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemAttribute.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with no declared fields; only its unknown field set is parsed, written, sized,
     * compared and merged.
     */
    public static final class ItemCurrency extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance used for identity checks.
         */
        private static final ItemCurrency DEFAULT_INSTANCE = new ItemCurrency();

        @Deprecated
        public static final Parser<ItemCurrency> PARSER = new AbstractParser<ItemCurrency>() {
            @Override
            public ItemCurrency parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemCurrency(input, extensionRegistry);
            }
        };

        public static ItemCurrency getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 3 of the file.
            return ItemsProto.itemCurrencyDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemCurrencyTable.ensureFieldAccessorsInitialized(ItemCurrency.class, ItemCurrency.Builder.class);
        }

        public static ItemCurrency.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemCurrency.Builder newBuilder(ItemCurrency prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemCurrency.Builder toBuilder() {
            // Non-default instances are copied by merging their unknown fields into a fresh
            // builder.
            return this == DEFAULT_INSTANCE ? new ItemCurrency.Builder() : (new ItemCurrency.Builder()).mergeFrom(this);
        }

        @Override
        public ItemCurrency.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemCurrency.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemCurrency.Builder(parent);
        }

        @Override
        public ItemCurrency getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemCurrency> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemCurrency(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemCurrency() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Stores each nonzero tag in the unknown set until end of input or an end-group tag.
         */
        private ItemCurrency(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // End-group tags make parseUnknownField return false and end
                                    // this message.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The partial message rides along in the exception.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are assigned even when parsing failed part way.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // Always true, cached as 1 after the first call.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only unknown fields are written; an empty instance writes zero bytes.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Size is the unknown fields' size alone.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Two instances match when their unknown field sets match.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemCurrency)) {
                return super.equals(obj);
            } else {
                ItemCurrency other = (ItemCurrency) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Only the seed, the descriptor hash and the unknown fields contribute.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder carrying only unknown fields into an ItemCurrency.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemCurrency.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemCurrencyTable.ensureFieldAccessorsInitialized(ItemCurrency.class, ItemCurrency.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields exist, so nothing is created whatever the flag says.
                if (ItemCurrency.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemCurrencyDescriptor;
            }

            @Override
            public ItemCurrency getDefaultInstanceForType() {
                return ItemCurrency.getDefaultInstance();
            }

            @Override
            public ItemCurrency build() {
                ItemCurrency result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemCurrency buildPartial() {
                // The built message holds this builder's unknown fields and nothing else.
                ItemCurrency result = new ItemCurrency(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemCurrency.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemCurrency.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemCurrency.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemCurrency.Builder mergeFrom(Message other) {
                // ItemCurrency instances use the typed merge; others use the reflective superclass
                // merge.
                if (other instanceof ItemCurrency) {
                    return this.mergeFrom((ItemCurrency) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemCurrency.Builder mergeFrom(ItemCurrency other) {
                // Merging the default instance is a no-op with no change notice.
                if (other == ItemCurrency.getDefaultInstance()) {
                    return this;
                } else {
                    // The other message's unknown fields are combined with this builder's.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemCurrency.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemCurrency parsedMessage = null;

                try {
                    parsedMessage = ItemCurrency.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemCurrency) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemCurrency.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemCurrency.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * List wrapper with one repeated field 1 of UpgradeItemRequirement entries, parsed, merged and
     * built with the same copy-on-write and field-builder rules as Item.
     */
    public static final class UpgradeRequirements extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Assigned on every creation path and unmodifiable whenever a message exposes it.
         */
        private List<UpgradeRequirements.UpgradeItemRequirement> upgradeItemRequirement_;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance compared by identity in toBuilder and mergeFrom.
         */
        private static final UpgradeRequirements DEFAULT_INSTANCE = new UpgradeRequirements();

        @Deprecated
        public static final Parser<UpgradeRequirements> PARSER = new AbstractParser<UpgradeRequirements>() {
            @Override
            public UpgradeRequirements parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UpgradeRequirements(input, extensionRegistry);
            }
        };

        public static UpgradeRequirements getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 4 of the file.
            return ItemsProto.upgradeRequirementsDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.upgradeRequirementsTable.ensureFieldAccessorsInitialized(UpgradeRequirements.class, UpgradeRequirements.Builder.class);
        }

        public static UpgradeRequirements.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UpgradeRequirements.Builder newBuilder(UpgradeRequirements prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public UpgradeRequirements.Builder toBuilder() {
            // A non-default instance is merged into a fresh builder, which starts by sharing its
            // list.
            return this == DEFAULT_INSTANCE ? new UpgradeRequirements.Builder() : (new UpgradeRequirements.Builder()).mergeFrom(this);
        }

        @Override
        public UpgradeRequirements.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected UpgradeRequirements.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new UpgradeRequirements.Builder(parent);
        }

        @Override
        public UpgradeRequirements getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<UpgradeRequirements> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UpgradeRequirements(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private UpgradeRequirements() {
            this.memoizedIsInitialized = -1;
            // Starts with the shared empty list, which stays in place when the input holds no
            // entries.
            this.upgradeItemRequirement_ = Collections.emptyList();
        }

        /**
         * Reads entries until end of input or an end-group tag, keeping unrecognized fields.
         */
        private UpgradeRequirements(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                // Bit 1 records that a fresh ArrayList was allocated during this parse and must be
                // wrapped before the message is exposed.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                default:
                                    // Unhandled tags are stored; a false result means an end-group
                                    // tag ended this message.
                                    if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        continue;
                                    }

                                    done = true;
                                    continue;
                                // Tag 10 is field 1 length-delimited; each occurrence appends one
                                // requirement in input order.
                                case 10:
                                    // Only the first entry allocates the list; later entries reuse
                                    // it.
                                    if ((mutable_bitField0_ & 1) == 0) {
                                        this.upgradeItemRequirement_ = new ArrayList<>();
                                        mutable_bitField0_ |= 1;
                                    }

                                    // Parses the nested bytes with the requirement's own parser
                                    // under the same registry.
                                    this.upgradeItemRequirement_.add(input.readMessage(UpgradeRequirements.UpgradeItemRequirement.PARSER, extensionRegistry));
                                    continue;
                                // End of input ends the loop.
                                case 0:
                                    done = true;
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message carries the entries read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Wraps the list in both success and failure, so a partial message is also
                    // read-only.
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.upgradeItemRequirement_ = Collections.unmodifiableList(this.upgradeItemRequirement_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public List<UpgradeRequirements.UpgradeItemRequirement> getUpgradeItemRequirementList() {
            // Returns the internal unmodifiable list itself, not a copy.
            return this.upgradeItemRequirement_;
        }

        public int getUpgradeItemRequirementCount() {
            // 0 for the default instance or for input without field 1.
            return this.upgradeItemRequirement_.size();
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the answer is always true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each requirement is written as its own field-1 record in list order.
            for (int i = 0; i < this.upgradeItemRequirement_.size(); ++i) {
                output.writeMessage(1, this.upgradeItemRequirement_.get(i));
            }

            // Unknown fields follow the known ones, so a round trip keeps them.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the message does not change after construction.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.upgradeItemRequirement_.size(); ++i) {
                    // Each entry costs a tag byte, a length varint and its own size: an entry of 4
                    // bytes costs 1 + 1 + 4 = 6.
                    size += CodedOutputStream.computeMessageSize(1, this.upgradeItemRequirement_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Identity short cut before any field comparison.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UpgradeRequirements)) {
                return super.equals(obj);
            } else {
                UpgradeRequirements other = (UpgradeRequirements) obj;
                // Lists are compared pairwise in order, so reordering entries makes messages
                // unequal.
                if (!this.getUpgradeItemRequirementList().equals(other.getUpgradeItemRequirementList())) {
                    return false;
                } else {
                    // Returns whether the unknown field sets are equal.
                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.getUpgradeItemRequirementCount() > 0) {
                    // The list mixes in with field number 1 only when it has entries: (h*37+1)*53
                    // plus the list hash.
                    hash = (hash * 37 + 1) * 53 + this.getUpgradeItemRequirementList().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder holding the requirements either as a plain list or in a field builder, switching
         * as Item.Builder does.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<UpgradeRequirements.Builder> implements MessageOrBuilder {
            /**
             * Bit 1 means the plain list is a private copy this builder may change.
             */
            private int bitField0_;
            /**
             * Null while the field builder holds the entries.
             */
            private List<UpgradeRequirements.UpgradeItemRequirement> upgradeItemRequirement_;
            /**
             * Created on first element-level access; owns the entries from then on until a merge
             * into an empty builder disposes it.
             */
            private RepeatedFieldBuilderV3<UpgradeRequirements.UpgradeItemRequirement, UpgradeRequirements.UpgradeItemRequirement.Builder, MessageOrBuilder> upgradeItemRequirementBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.upgradeRequirementsTable.ensureFieldAccessorsInitialized(UpgradeRequirements.class, UpgradeRequirements.Builder.class);
            }

            private Builder() {
                // Starts with the shared empty list, so the first change copies.
                this.upgradeItemRequirement_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.upgradeItemRequirement_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library flag is set, the field builder is created at once.
                if (UpgradeRequirements.alwaysUseFieldBuilders) {
                    this.getUpgradeItemRequirementFieldBuilder();
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.upgradeRequirementsDescriptor;
            }

            @Override
            public UpgradeRequirements getDefaultInstanceForType() {
                return UpgradeRequirements.getDefaultInstance();
            }

            @Override
            public UpgradeRequirements build() {
                // The check always passes, since isInitialized always returns true here.
                UpgradeRequirements result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public UpgradeRequirements buildPartial() {
                UpgradeRequirements result = new UpgradeRequirements(this);
                int from_bitField0_ = this.bitField0_;
                // Without a field builder the plain list goes to the result directly.
                if (this.upgradeItemRequirementBuilder_ == null) {
                    // A private list is frozen and bit 1 cleared, so the next append copies it and
                    // the built message keeps its own entries.
                    if ((from_bitField0_ & 1) != 0) {
                        this.upgradeItemRequirement_ = Collections.unmodifiableList(this.upgradeItemRequirement_);
                        this.bitField0_ &= -2;
                    }

                    result.upgradeItemRequirement_ = this.upgradeItemRequirement_;
                } else {
                    // The field builder produces an immutable list of built requirements.
                    result.upgradeItemRequirement_ = this.upgradeItemRequirementBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            @Override
            public UpgradeRequirements.Builder clone() {
                return super.clone();
            }

            @Override
            public UpgradeRequirements.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public UpgradeRequirements.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public UpgradeRequirements.Builder mergeFrom(Message other) {
                // Typed merge for UpgradeRequirements instances, reflective merge for others.
                if (other instanceof UpgradeRequirements) {
                    return this.mergeFrom((UpgradeRequirements) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UpgradeRequirements.Builder mergeFrom(UpgradeRequirements other) {
                // The default instance changes nothing and fires no change notice.
                if (other == UpgradeRequirements.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.upgradeItemRequirementBuilder_ == null) {
                        // An empty source list leaves this builder as it is.
                        if (!other.upgradeItemRequirement_.isEmpty()) {
                            // An empty builder list adopts the other's unmodifiable list without
                            // copying, with bit 1 cleared so a later change copies it.
                            if (this.upgradeItemRequirement_.isEmpty()) {
                                this.upgradeItemRequirement_ = other.upgradeItemRequirement_;
                                this.bitField0_ &= -2;
                            } else {
                                // Otherwise the other entries are appended after the current ones.
                                this.ensureUpgradeItemRequirementIsMutable();
                                this.upgradeItemRequirement_.addAll(other.upgradeItemRequirement_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.upgradeItemRequirement_.isEmpty()) {
                        // An empty field builder is disposed and replaced by the other list, then
                        // recreated only when the library flag demands it.
                        if (this.upgradeItemRequirementBuilder_.isEmpty()) {
                            this.upgradeItemRequirementBuilder_.dispose();
                            this.upgradeItemRequirementBuilder_ = null;
                            this.upgradeItemRequirement_ = other.upgradeItemRequirement_;
                            this.bitField0_ &= -2;
                            this.upgradeItemRequirementBuilder_ = UpgradeRequirements.alwaysUseFieldBuilders ? this.getUpgradeItemRequirementFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the other entries in order.
                            this.upgradeItemRequirementBuilder_.addAllMessages(other.upgradeItemRequirement_);
                        }
                    }

                    // Unknown fields from both sides are combined.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public UpgradeRequirements.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UpgradeRequirements parsedMessage = null;

                try {
                    parsedMessage = UpgradeRequirements.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpgradeRequirements) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureUpgradeItemRequirementIsMutable() {
                // Copy-on-write: makes a private ArrayList copy once and marks it with bit 1.
                if ((this.bitField0_ & 1) == 0) {
                    this.upgradeItemRequirement_ = new ArrayList<>(this.upgradeItemRequirement_);
                    this.bitField0_ |= 1;
                }

            }

            private RepeatedFieldBuilderV3<UpgradeRequirements.UpgradeItemRequirement, UpgradeRequirements.UpgradeItemRequirement.Builder, MessageOrBuilder> getUpgradeItemRequirementFieldBuilder() {
                if (this.upgradeItemRequirementBuilder_ == null) {
                    // Hands the current entries to a new field builder, telling it through bit 1
                    // whether the list is private, along with the parent link and clean state.
                    this.upgradeItemRequirementBuilder_ = new RepeatedFieldBuilderV3<>(this.upgradeItemRequirement_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    // Cleared so only the field builder holds the entries.
                    this.upgradeItemRequirement_ = null;
                }

                return this.upgradeItemRequirementBuilder_;
            }

            @Override
            public final UpgradeRequirements.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final UpgradeRequirements.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public java.util.List<UpgradeRequirements.UpgradeItemRequirement> getUpgradeItemRequirementList() {
                // Reads through a partial build, which freezes a private list and clears bit 1.
                return buildPartial().getUpgradeItemRequirementList();
            }

            public UpgradeRequirements.UpgradeItemRequirement getUpgradeItemRequirement(int index) {
                // Goes through a partial build and the message's own element accessor.
                return buildPartial().getUpgradeItemRequirement(index);
            }

            public int getUpgradeItemRequirementCount() {
                // Size of the list a partial build would contain.
                return buildPartial().getUpgradeItemRequirementCount();
            }

            public Builder clearUpgradeItemRequirement() {
                // Empties the entries through the field builder, which also switches this builder
                // to that representation.
                getUpgradeItemRequirementFieldBuilder().clear();
                return this;
            }

            public UpgradeRequirements.UpgradeItemRequirement.Builder getUpgradeItemRequirementBuilder(int index) {
                // Nested builder for the entry at an existing index; its edits appear in the next
                // build.
                return getUpgradeItemRequirementFieldBuilder().getBuilder(index);
            }

            public Builder setUpgradeItemRequirement(int index, UpgradeRequirements.UpgradeItemRequirement value) {
                // Replaces the entry at an existing index through the field builder.
                getUpgradeItemRequirementFieldBuilder().setMessage(index, value);
                return this;
            }

            public Builder addUpgradeItemRequirement(UpgradeRequirements.UpgradeItemRequirement value) {
                // Appends at the end through the field builder.
                getUpgradeItemRequirementFieldBuilder().addMessage(value);
                return this;
            }
        }

        /**
         * Four optional int32 fields with has-bits 1 item id, 2 count, 4 upgrade level and 8 extra
         * count per level; the message only stores these values and combines none of them.
         */
        public static final class UpgradeItemRequirement extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Has-bits for the four fields, set only when a field was read or copied from a
             * builder that had it set.
             */
            private int bitField0_;
            private int itemId;
            private int count;
            private int upgradeLevel;
            private int extraCountPerLevel;
            private byte memoizedIsInitialized;
            /**
             * All four fields absent with value 0.
             */
            private static final UpgradeRequirements.UpgradeItemRequirement DEFAULT_INSTANCE = new UpgradeRequirements.UpgradeItemRequirement();

            @Deprecated
            public static final Parser<UpgradeRequirements.UpgradeItemRequirement> PARSER = new AbstractParser<UpgradeRequirements.UpgradeItemRequirement>() {
                @Override
                public UpgradeRequirements.UpgradeItemRequirement parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new UpgradeRequirements.UpgradeItemRequirement(input, extensionRegistry);
                }
            };

            public static UpgradeRequirements.UpgradeItemRequirement getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                // Returns the nested descriptor taken from UpgradeRequirements.
                return ItemsProto.upgradeItemRequirementDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.upgradeItemRequirementTable.ensureFieldAccessorsInitialized(UpgradeRequirements.UpgradeItemRequirement.class, UpgradeRequirements.UpgradeItemRequirement.Builder.class);
            }

            public static UpgradeRequirements.UpgradeItemRequirement.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            public UpgradeRequirements.UpgradeItemRequirement.Builder toBuilder() {
                // A non-default instance copies its present fields and unknown fields into a fresh
                // builder.
                return this == DEFAULT_INSTANCE ? new UpgradeRequirements.UpgradeItemRequirement.Builder() : (new UpgradeRequirements.UpgradeItemRequirement.Builder()).mergeFrom(this);
            }

            @Override
            public UpgradeRequirements.UpgradeItemRequirement.Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected UpgradeRequirements.UpgradeItemRequirement.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new UpgradeRequirements.UpgradeItemRequirement.Builder(parent);
            }

            @Override
            public UpgradeRequirements.UpgradeItemRequirement getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<UpgradeRequirements.UpgradeItemRequirement> getParserForType() {
                return PARSER;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private UpgradeItemRequirement(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private UpgradeItemRequirement() {
                // All fields start at 0 with their bits clear.
                this.memoizedIsInitialized = -1;
            }

            /**
             * Reads one requirement, setting each has-bit as its field arrives; unrecognized
             * fields are stored.
             */
            private UpgradeItemRequirement(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                    try {
                        boolean done = false;

                        while (true) {
                            while (!done) {
                                int tag = input.readTag();
                                switch (tag) {
                                    // End of input ends the message.
                                    case 0:
                                        done = true;
                                        break;
                                    // Tag 8 is field 1 as a varint; a repeated occurrence
                                    // overwrites the earlier value.
                                    case 8:
                                        this.bitField0_ |= 1;
                                        this.itemId = input.readInt32();
                                        break;
                                    // Tag 16 is field 2 as a varint.
                                    case 16:
                                        this.bitField0_ |= 2;
                                        this.count = input.readInt32();
                                        break;
                                    // Tag 24 is field 3 as a varint.
                                    case 24:
                                        this.bitField0_ |= 4;
                                        this.upgradeLevel = input.readInt32();
                                        break;
                                    // Tag 32 is field 4 read as an int32, whereas ItemStat reads
                                    // its field 4 as a boolean.
                                    case 32:
                                        this.bitField0_ |= 8;
                                        this.extraCountPerLevel = input.readInt32();
                                        break;
                                    // A known field number sent with another wire type also lands
                                    // in the unknown set.
                                    default:
                                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                }
                            }

                            return;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // The partial message carries the fields read before the failure.
                        throw ex.setUnfinishedMessage(this);
                    } catch (IOException ex) {
                        throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                    } finally {
                        // Unknown fields are assigned on every outcome.
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                    }

                }
            }

            public boolean hasItemId() {
                // True only when the id was present; getItemId returns 0 when it is absent.
                return (this.bitField0_ & 1) != 0;
            }

            public int getItemId() {
                return this.itemId;
            }

            public boolean hasCount() {
                // Presence of count, bit 2; the getter gives 0 when absent.
                return (this.bitField0_ & 2) != 0;
            }

            public int getCount() {
                return this.count;
            }

            public boolean hasUpgradeLevel() {
                // Presence of the upgrade level, bit 4.
                return (this.bitField0_ & 4) != 0;
            }

            public int getUpgradeLevel() {
                return this.upgradeLevel;
            }

            public boolean hasExtraCountPerLevel() {
                // Presence of the extra count per level, bit 8.
                return (this.bitField0_ & 8) != 0;
            }

            public int getExtraCountPerLevel() {
                return this.extraCountPerLevel;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the cached answer is always 1.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Only present fields are written, in field-number order, then the unknown ones.
                if ((this.bitField0_ & 1) != 0) {
                    output.writeInt32(1, this.itemId);
                }

                if ((this.bitField0_ & 2) != 0) {
                    // A present count of 0 is still written, taking 2 bytes.
                    output.writeInt32(2, this.count);
                }

                if ((this.bitField0_ & 4) != 0) {
                    output.writeInt32(3, this.upgradeLevel);
                }

                if ((this.bitField0_ & 8) != 0) {
                    // Negative values are sign-extended to 10-byte varints by writeInt32.
                    output.writeInt32(4, this.extraCountPerLevel);
                }

                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // -1 means not yet computed.
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0_ & 1) != 0) {
                        // Example: id 5 costs 1 + 1 = 2 bytes and id 1000 costs 1 + 2 = 3 bytes.
                        size += CodedOutputStream.computeInt32Size(1, this.itemId);
                    }

                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputStream.computeInt32Size(2, this.count);
                    }

                    if ((this.bitField0_ & 4) != 0) {
                        size += CodedOutputStream.computeInt32Size(3, this.upgradeLevel);
                    }

                    if ((this.bitField0_ & 8) != 0) {
                        // An extra count per level of 3 costs 2 bytes, a value of -1 costs 11.
                        size += CodedOutputStream.computeInt32Size(4, this.extraCountPerLevel);
                    }

                    // A requirement with id 5 and count 2 and no unknown fields sizes to 2 + 2 = 4
                    // bytes.
                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public boolean equals(Object obj) {
                // Presence is compared before value for each field, so an absent count never
                // equals a count of 0.
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof UpgradeRequirements.UpgradeItemRequirement)) {
                    return super.equals(obj);
                } else {
                    UpgradeRequirements.UpgradeItemRequirement other = (UpgradeRequirements.UpgradeItemRequirement) obj;
                    if (this.hasItemId() != other.hasItemId()) {
                        return false;
                    } else {
                        // The bits agree here, so values need comparing only when both messages
                        // hold the id.
                        if (this.hasItemId() && this.getItemId() != other.getItemId()) {
                            return false;
                        }

                        if (this.hasCount() != other.hasCount()) {
                            return false;
                        } else {
                            if (this.hasCount() && this.getCount() != other.getCount()) {
                                return false;
                            }

                            if (this.hasUpgradeLevel() != other.hasUpgradeLevel()) {
                                return false;
                            } else {
                                if (this.hasUpgradeLevel() && this.getUpgradeLevel() != other.getUpgradeLevel()) {
                                    return false;
                                }

                                if (this.hasExtraCountPerLevel() != other.hasExtraCountPerLevel()) {
                                    return false;
                                } else {
                                    if (this.hasExtraCountPerLevel() && this.getExtraCountPerLevel() != other.getExtraCountPerLevel()) {
                                        return false;
                                    }

                                    // All four fields agree; the unknown fields settle the result.
                                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public int hashCode() {
                // 0 means not yet computed.
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    if (this.hasItemId()) {
                        // Each present field mixes in its number and value: from h, count 4 alone
                        // gives (h*37+2)*53+4 before the unknown-field step.
                        hash = (hash * 37 + 1) * 53 + this.getItemId();
                    }

                    if (this.hasCount()) {
                        hash = (hash * 37 + 2) * 53 + this.getCount();
                    }

                    if (this.hasUpgradeLevel()) {
                        hash = (hash * 37 + 3) * 53 + this.getUpgradeLevel();
                    }

                    if (this.hasExtraCountPerLevel()) {
                        hash = (hash * 37 + 4) * 53 + this.getExtraCountPerLevel();
                    }

                    // Unknown fields are mixed in last.
                    hash = hash * 29 + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            /**
             * Holds the four values and bits until buildPartial copies the present ones into a new
             * requirement.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<UpgradeRequirements.UpgradeItemRequirement.Builder> implements MessageOrBuilder {
                /**
                 * Same bit layout as the message: 1 id, 2 count, 4 upgrade level, 8 extra count
                 * per level.
                 */
                private int bitField0_;
                private int itemId;
                private int count;
                private int upgradeLevel;
                private int extraCountPerLevel;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ItemsProto.upgradeItemRequirementTable.ensureFieldAccessorsInitialized(UpgradeRequirements.UpgradeItemRequirement.class, UpgradeRequirements.UpgradeItemRequirement.Builder.class);
                }

                private Builder() {
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No nested message fields exist, so nothing is created here.
                    if (UpgradeRequirements.UpgradeItemRequirement.alwaysUseFieldBuilders) {
                    }

                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ItemsProto.upgradeItemRequirementDescriptor;
                }

                @Override
                public UpgradeRequirements.UpgradeItemRequirement getDefaultInstanceForType() {
                    return UpgradeRequirements.UpgradeItemRequirement.getDefaultInstance();
                }

                @Override
                public UpgradeRequirements.UpgradeItemRequirement build() {
                    // The check always passes for this message.
                    UpgradeRequirements.UpgradeItemRequirement result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                @Override
                public UpgradeRequirements.UpgradeItemRequirement buildPartial() {
                    UpgradeRequirements.UpgradeItemRequirement result = new UpgradeRequirements.UpgradeItemRequirement(this);
                    int from_bitField0_ = this.bitField0_;
                    // Starts empty so only copied fields are marked present on the result.
                    int to_bitField0_ = 0;
                    // Absent fields are skipped and stay 0 on the result.
                    if ((from_bitField0_ & 1) != 0) {
                        result.itemId = this.itemId;
                        to_bitField0_ |= 1;
                    }

                    if ((from_bitField0_ & 2) != 0) {
                        result.count = this.count;
                        to_bitField0_ |= 2;
                    }

                    if ((from_bitField0_ & 4) != 0) {
                        result.upgradeLevel = this.upgradeLevel;
                        to_bitField0_ |= 4;
                    }

                    if ((from_bitField0_ & 8) != 0) {
                        result.extraCountPerLevel = this.extraCountPerLevel;
                        to_bitField0_ |= 8;
                    }

                    // The result's presence bits now mirror the builder's at build time.
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                @Override
                public UpgradeRequirements.UpgradeItemRequirement.Builder clone() {
                    return super.clone();
                }

                @Override
                public UpgradeRequirements.UpgradeItemRequirement.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public UpgradeRequirements.UpgradeItemRequirement.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public UpgradeRequirements.UpgradeItemRequirement.Builder mergeFrom(Message other) {
                    // Typed merge for requirement instances, reflective merge for other messages.
                    if (other instanceof UpgradeRequirements.UpgradeItemRequirement) {
                        return this.mergeFrom((UpgradeRequirements.UpgradeItemRequirement) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public UpgradeRequirements.UpgradeItemRequirement.Builder mergeFrom(UpgradeRequirements.UpgradeItemRequirement other) {
                    // Merging the default instance is a no-op.
                    if (other == UpgradeRequirements.UpgradeItemRequirement.getDefaultInstance()) {
                        return this;
                    } else {
                        // Each present field in the other message overwrites this builder's value:
                        // merging {count 5} into {count 2, id 9} gives {count 5, id 9}.
                        if (other.hasItemId()) {
                            this.setItemId(other.getItemId());
                        }

                        if (other.hasCount()) {
                            this.setCount(other.getCount());
                        }

                        if (other.hasUpgradeLevel()) {
                            this.setUpgradeLevel(other.getUpgradeLevel());
                        }

                        if (other.hasExtraCountPerLevel()) {
                            this.setExtraCountPerLevel(other.getExtraCountPerLevel());
                        }

                        // Unknown fields from both sides are combined.
                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                @Override
                public UpgradeRequirements.UpgradeItemRequirement.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    UpgradeRequirements.UpgradeItemRequirement parsedMessage = null;

                    try {
                        parsedMessage = UpgradeRequirements.UpgradeItemRequirement.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (UpgradeRequirements.UpgradeItemRequirement) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public UpgradeRequirements.UpgradeItemRequirement.Builder setItemId(int value) {
                    // Sets bit 1 so even an id of 0 counts as present.
                    this.bitField0_ |= 1;
                    this.itemId = value;
                    this.onChanged();
                    return this;
                }

                public UpgradeRequirements.UpgradeItemRequirement.Builder setCount(int value) {
                    // Marks count present with bit 2, even when it is 0.
                    this.bitField0_ |= 2;
                    this.count = value;
                    this.onChanged();
                    return this;
                }

                public UpgradeRequirements.UpgradeItemRequirement.Builder setUpgradeLevel(int value) {
                    // Marks the upgrade level present with bit 4.
                    this.bitField0_ |= 4;
                    this.upgradeLevel = value;
                    this.onChanged();
                    return this;
                }

                public UpgradeRequirements.UpgradeItemRequirement.Builder setExtraCountPerLevel(int value) {
                    // Marks the extra count per level present with bit 8.
                    this.bitField0_ |= 8;
                    this.extraCountPerLevel = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public final UpgradeRequirements.UpgradeItemRequirement.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final UpgradeRequirements.UpgradeItemRequirement.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public int getItemId() {
                    // Reads through a partial build, creating a new requirement on each call.
                    return buildPartial().getItemId();
                }

                public Builder clearItemId() {
                    // ~1 clears only the id's bit and the value is reset to 0, so a later build
                    // leaves the id absent.
                    bitField0_ = (bitField0_ & ~1);
                    itemId = 0;
                    onChanged();
                    return this;
                }

                public boolean hasItemId() {
                    return (bitField0_ & 1) != 0;
                }

                public int getCount() {
                    // Reads count through a partial build; 0 when absent.
                    return buildPartial().getCount();
                }

                public Builder clearCount() {
                    // ~2 clears only the count bit.
                    bitField0_ = (bitField0_ & ~2);
                    count = 0;
                    onChanged();
                    return this;
                }

                public boolean hasCount() {
                    return (bitField0_ & 2) != 0;
                }

                public int getUpgradeLevel() {
                    // Reads the upgrade level through a partial build.
                    return buildPartial().getUpgradeLevel();
                }

                public Builder clearUpgradeLevel() {
                    // ~4 clears only the upgrade level bit.
                    bitField0_ = (bitField0_ & ~4);
                    upgradeLevel = 0;
                    onChanged();
                    return this;
                }

                public boolean hasUpgradeLevel() {
                    return (bitField0_ & 4) != 0;
                }

                public int getExtraCountPerLevel() {
                    // Reads the extra count per level through a partial build.
                    return buildPartial().getExtraCountPerLevel();
                }

                public Builder clearExtraCountPerLevel() {
                    // ~8 clears only the extra count bit and resets the value to 0.
                    bitField0_ = (bitField0_ & ~8);
                    extraCountPerLevel = 0;
                    onChanged();
                    return this;
                }

                public boolean hasExtraCountPerLevel() {
                    return (bitField0_ & 8) != 0;
                }
            }
        }

        public UpgradeRequirements.UpgradeItemRequirement getUpgradeItemRequirement(int index) {
            // Indexes run from 0 to count-1; List.get throws for any other index, and the
            // builder's element getter reaches this method through a partial build.
            return getUpgradeItemRequirementList().get(index);
        }
    }

    /**
     * Message with no declared fields; only its unknown field set is kept, written and compared,
     * the same as the other field-less messages here.
     */
    public static final class ItemEffect extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance for identity checks.
         */
        private static final ItemEffect DEFAULT_INSTANCE = new ItemEffect();

        @Deprecated
        public static final Parser<ItemEffect> PARSER = new AbstractParser<ItemEffect>() {
            @Override
            public ItemEffect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemEffect(input, extensionRegistry);
            }
        };

        public static ItemEffect getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 5 of the file.
            return ItemsProto.itemEffectDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemEffectTable.ensureFieldAccessorsInitialized(ItemEffect.class, ItemEffect.Builder.class);
        }

        public static ItemEffect.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemEffect.Builder newBuilder(ItemEffect prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemEffect.Builder toBuilder() {
            // Non-default instances are copied through their unknown fields only.
            return this == DEFAULT_INSTANCE ? new ItemEffect.Builder() : (new ItemEffect.Builder()).mergeFrom(this);
        }

        @Override
        public ItemEffect.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemEffect.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemEffect.Builder(parent);
        }

        @Override
        public ItemEffect getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemEffect> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemEffect(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemEffect() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every nonzero tag is stored as unknown until end of input or an end-group tag.
         */
        private ItemEffect(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // A false result marks an end-group tag and stops parsing.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // Hands the partial message to the caller.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are assigned even after a failure.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // Always true, since there is nothing to check.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty ItemEffect writes zero bytes.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // The whole size is the unknown fields' size.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Equality depends only on the unknown field sets.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemEffect)) {
                return super.equals(obj);
            } else {
                ItemEffect other = (ItemEffect) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // All empty instances produce the same hash.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder that only passes unknown fields into an ItemEffect.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemEffect.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemEffectTable.ensureFieldAccessorsInitialized(ItemEffect.class, ItemEffect.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Nothing to create, the message has no nested message fields.
                if (ItemEffect.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemEffectDescriptor;
            }

            @Override
            public ItemEffect getDefaultInstanceForType() {
                return ItemEffect.getDefaultInstance();
            }

            @Override
            public ItemEffect build() {
                ItemEffect result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemEffect buildPartial() {
                // The built message holds just this builder's unknown fields.
                ItemEffect result = new ItemEffect(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemEffect.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemEffect.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemEffect.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemEffect.Builder mergeFrom(Message other) {
                // Typed merge for ItemEffect, reflective merge for other messages.
                if (other instanceof ItemEffect) {
                    return this.mergeFrom((ItemEffect) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemEffect.Builder mergeFrom(ItemEffect other) {
                // The default instance adds nothing.
                if (other == ItemEffect.getDefaultInstance()) {
                    return this;
                } else {
                    // Combines unknown fields from both sides.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemEffect.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemEffect parsedMessage = null;

                try {
                    parsedMessage = ItemEffect.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemEffect) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemEffect.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemEffect.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with no declared fields whose content is only its unknown field set.
     */
    public static final class ItemGroup extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance for identity checks.
         */
        private static final ItemGroup DEFAULT_INSTANCE = new ItemGroup();

        @Deprecated
        public static final Parser<ItemGroup> PARSER = new AbstractParser<ItemGroup>() {
            @Override
            public ItemGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemGroup(input, extensionRegistry);
            }
        };

        public static ItemGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 6 of the file.
            return ItemsProto.itemGroupDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemGroupTable.ensureFieldAccessorsInitialized(ItemGroup.class, ItemGroup.Builder.class);
        }

        public static ItemGroup.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemGroup.Builder newBuilder(ItemGroup prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemGroup.Builder toBuilder() {
            // Copies only unknown fields for a non-default instance.
            return this == DEFAULT_INSTANCE ? new ItemGroup.Builder() : (new ItemGroup.Builder()).mergeFrom(this);
        }

        @Override
        public ItemGroup.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemGroup.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemGroup.Builder(parent);
        }

        @Override
        public ItemGroup getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemGroup> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemGroup(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemGroup() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Stores every nonzero tag as unknown until end of input or an end-group tag.
         */
        private ItemGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // An end-group tag makes this return false and ends the loop.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The exception carries the partial message.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are assigned on every outcome.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // Always true for a field-less message.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only stored unknown fields.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Size is 0 unless unknown fields were stored.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Equal exactly when the unknown field sets are equal.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemGroup)) {
                return super.equals(obj);
            } else {
                ItemGroup other = (ItemGroup) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Seed, descriptor hash and unknown fields make up the whole hash.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder carrying only unknown fields for an ItemGroup.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemGroup.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemGroupTable.ensureFieldAccessorsInitialized(ItemGroup.class, ItemGroup.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields, so nothing to create.
                if (ItemGroup.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemGroupDescriptor;
            }

            @Override
            public ItemGroup getDefaultInstanceForType() {
                return ItemGroup.getDefaultInstance();
            }

            @Override
            public ItemGroup build() {
                ItemGroup result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemGroup buildPartial() {
                // The result takes this builder's unknown fields.
                ItemGroup result = new ItemGroup(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemGroup.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemGroup.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemGroup.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemGroup.Builder mergeFrom(Message other) {
                // Typed merge for ItemGroup, reflective merge otherwise.
                if (other instanceof ItemGroup) {
                    return this.mergeFrom((ItemGroup) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemGroup.Builder mergeFrom(ItemGroup other) {
                // Merging the default instance is a no-op.
                if (other == ItemGroup.getDefaultInstance()) {
                    return this;
                } else {
                    // The only content to combine is unknown fields.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemGroup.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemGroup parsedMessage = null;

                try {
                    parsedMessage = ItemGroup.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemGroup) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemGroup.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemGroup.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with no declared fields; parse, write, size, equality and merge all act on its
     * unknown field set.
     */
    public static final class ItemSlot extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance for identity checks.
         */
        private static final ItemSlot DEFAULT_INSTANCE = new ItemSlot();

        @Deprecated
        public static final Parser<ItemSlot> PARSER = new AbstractParser<ItemSlot>() {
            @Override
            public ItemSlot parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemSlot(input, extensionRegistry);
            }
        };

        public static ItemSlot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 7 of the file.
            return ItemsProto.itemSlotDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemSlotTable.ensureFieldAccessorsInitialized(ItemSlot.class, ItemSlot.Builder.class);
        }

        public static ItemSlot.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemSlot.Builder newBuilder(ItemSlot prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemSlot.Builder toBuilder() {
            // Non-default instances are copied by their unknown fields.
            return this == DEFAULT_INSTANCE ? new ItemSlot.Builder() : (new ItemSlot.Builder()).mergeFrom(this);
        }

        @Override
        public ItemSlot.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemSlot.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemSlot.Builder(parent);
        }

        @Override
        public ItemSlot getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemSlot> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemSlot(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemSlot() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every nonzero tag goes to the unknown set until end of input or an end-group tag.
         */
        private ItemSlot(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // A false result means an end-group tag ended the message.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // Partial message attached to the exception.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are assigned after success or failure.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // Nothing to validate, so always true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty ItemSlot writes nothing.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Size equals the unknown fields' size.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Equality rests solely on unknown fields.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemSlot)) {
                return super.equals(obj);
            } else {
                ItemSlot other = (ItemSlot) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Every empty instance hashes to the same value.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder that only gathers unknown fields for an ItemSlot.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemSlot.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemSlotTable.ensureFieldAccessorsInitialized(ItemSlot.class, ItemSlot.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields to create.
                if (ItemSlot.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemSlotDescriptor;
            }

            @Override
            public ItemSlot getDefaultInstanceForType() {
                return ItemSlot.getDefaultInstance();
            }

            @Override
            public ItemSlot build() {
                ItemSlot result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemSlot buildPartial() {
                // The result carries just this builder's unknown fields.
                ItemSlot result = new ItemSlot(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemSlot.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemSlot.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemSlot.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemSlot.Builder mergeFrom(Message other) {
                // Typed merge for ItemSlot, reflective merge for other messages.
                if (other instanceof ItemSlot) {
                    return this.mergeFrom((ItemSlot) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemSlot.Builder mergeFrom(ItemSlot other) {
                // The default instance changes nothing.
                if (other == ItemSlot.getDefaultInstance()) {
                    return this;
                } else {
                    // Combines unknown fields from both sides.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemSlot.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemSlot parsedMessage = null;

                try {
                    parsedMessage = ItemSlot.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemSlot) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemSlot.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemSlot.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with no declared fields; only its unknown fields are read, written and compared.
     */
    public static final class ItemPack extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance for identity checks.
         */
        private static final ItemPack DEFAULT_INSTANCE = new ItemPack();

        @Deprecated
        public static final Parser<ItemPack> PARSER = new AbstractParser<ItemPack>() {
            @Override
            public ItemPack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemPack(input, extensionRegistry);
            }
        };

        public static ItemPack getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 8 of the file.
            return ItemsProto.itemPackDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemPackTable.ensureFieldAccessorsInitialized(ItemPack.class, ItemPack.Builder.class);
        }

        public static ItemPack.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemPack.Builder newBuilder(ItemPack prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemPack.Builder toBuilder() {
            // Non-default instances pass only their unknown fields to the new builder.
            return this == DEFAULT_INSTANCE ? new ItemPack.Builder() : (new ItemPack.Builder()).mergeFrom(this);
        }

        @Override
        public ItemPack.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemPack.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemPack.Builder(parent);
        }

        @Override
        public ItemPack getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemPack> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemPack(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemPack() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Stores every nonzero tag as unknown until end of input or an end-group tag.
         */
        private ItemPack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // An end-group tag stops the loop.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The partial message travels with the exception.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are assigned on every outcome.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // Always true; there is no field to check.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only unknown fields; zero bytes when empty.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Size is the unknown fields' size alone.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Two instances match when their unknown field sets match.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemPack)) {
                return super.equals(obj);
            } else {
                ItemPack other = (ItemPack) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // The hash covers only the descriptor and unknown fields.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder carrying unknown fields into an ItemPack.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemPack.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemPackTable.ensureFieldAccessorsInitialized(ItemPack.class, ItemPack.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields, so nothing is created.
                if (ItemPack.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemPackDescriptor;
            }

            @Override
            public ItemPack getDefaultInstanceForType() {
                return ItemPack.getDefaultInstance();
            }

            @Override
            public ItemPack build() {
                ItemPack result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemPack buildPartial() {
                // Builds from this builder's unknown fields only.
                ItemPack result = new ItemPack(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemPack.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemPack.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemPack.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemPack.Builder mergeFrom(Message other) {
                // Typed merge for ItemPack, reflective merge for others.
                if (other instanceof ItemPack) {
                    return this.mergeFrom((ItemPack) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemPack.Builder mergeFrom(ItemPack other) {
                // Merging the default instance is skipped.
                if (other == ItemPack.getDefaultInstance()) {
                    return this;
                } else {
                    // Unknown fields are the only content combined.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemPack.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemPack parsedMessage = null;

                try {
                    parsedMessage = ItemPack.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemPack) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemPack.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemPack.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with no declared fields whose whole content is its unknown field set.
     */
    public static final class ItemBundle extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance for identity checks.
         */
        private static final ItemBundle DEFAULT_INSTANCE = new ItemBundle();

        @Deprecated
        public static final Parser<ItemBundle> PARSER = new AbstractParser<ItemBundle>() {
            @Override
            public ItemBundle parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemBundle(input, extensionRegistry);
            }
        };

        public static ItemBundle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 9 of the file.
            return ItemsProto.itemBundleDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemBundleTable.ensureFieldAccessorsInitialized(ItemBundle.class, ItemBundle.Builder.class);
        }

        public static ItemBundle.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemBundle.Builder newBuilder(ItemBundle prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemBundle.Builder toBuilder() {
            // Copies only unknown fields from a non-default instance.
            return this == DEFAULT_INSTANCE ? new ItemBundle.Builder() : (new ItemBundle.Builder()).mergeFrom(this);
        }

        @Override
        public ItemBundle.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemBundle.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemBundle.Builder(parent);
        }

        @Override
        public ItemBundle getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemBundle> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemBundle(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemBundle() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every nonzero tag is stored as unknown until end of input or an end-group tag.
         */
        private ItemBundle(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // A false result, from an end-group tag, ends parsing.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // Attaches the partial message to the exception.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are assigned whatever the outcome.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // Always true for this message.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty ItemBundle writes zero bytes.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Size is 0 unless unknown fields were kept.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Equality looks only at unknown fields.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemBundle)) {
                return super.equals(obj);
            } else {
                ItemBundle other = (ItemBundle) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Empty instances all share one hash value.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder that only forwards unknown fields into an ItemBundle.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemBundle.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemBundleTable.ensureFieldAccessorsInitialized(ItemBundle.class, ItemBundle.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields to create.
                if (ItemBundle.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemBundleDescriptor;
            }

            @Override
            public ItemBundle getDefaultInstanceForType() {
                return ItemBundle.getDefaultInstance();
            }

            @Override
            public ItemBundle build() {
                ItemBundle result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemBundle buildPartial() {
                // The result takes only this builder's unknown fields.
                ItemBundle result = new ItemBundle(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemBundle.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemBundle.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemBundle.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemBundle.Builder mergeFrom(Message other) {
                // Typed merge for ItemBundle, reflective merge otherwise.
                if (other instanceof ItemBundle) {
                    return this.mergeFrom((ItemBundle) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemBundle.Builder mergeFrom(ItemBundle other) {
                // The default instance adds nothing.
                if (other == ItemBundle.getDefaultInstance()) {
                    return this;
                } else {
                    // Unknown fields from both sides are combined.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemBundle.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemBundle parsedMessage = null;

                try {
                    parsedMessage = ItemBundle.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemBundle) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemBundle.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemBundle.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with an optional boolean field 1 and a repeated int32 field 2; it reads the list in
     * packed or unpacked form and always writes it unpacked, one tag per element.
     */
    public static final class ItemSelection extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Bit 1 marks the boolean as present; the list needs no presence bit since an empty list
         * means absent.
         */
        private int bitField0_;
        private boolean reset;
        /**
         * Holds ints without boxing; it is empty or made immutable before the message is exposed.
         */
        private Internal.IntList questId;
        private byte memoizedIsInitialized;
        /**
         * Shared instance with no flag and an empty list.
         */
        private static final ItemSelection DEFAULT_INSTANCE = new ItemSelection();

        @Deprecated
        public static final Parser<ItemSelection> PARSER = new AbstractParser<ItemSelection>() {
            @Override
            public ItemSelection parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemSelection(input, extensionRegistry);
            }
        };

        public static ItemSelection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 10 of the file.
            return ItemsProto.itemSelectionDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemSelectionTable.ensureFieldAccessorsInitialized(ItemSelection.class, ItemSelection.Builder.class);
        }

        public static ItemSelection.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemSelection.Builder newBuilder(ItemSelection prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemSelection.Builder toBuilder() {
            // A non-default instance copies its flag, its ids and its unknown fields into a fresh
            // builder.
            return this == DEFAULT_INSTANCE ? new ItemSelection.Builder() : (new ItemSelection.Builder()).mergeFrom(this);
        }

        @Override
        public ItemSelection.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemSelection.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemSelection.Builder(parent);
        }

        @Override
        public ItemSelection getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemSelection> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemSelection(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemSelection() {
            this.memoizedIsInitialized = -1;
            // Starts with the shared empty int list, which stays in place when the input holds no
            // ids.
            this.questId = emptyIntList();
        }

        /**
         * Reads the flag and ids until end of input or an end-group tag, keeping unrecognized
         * fields.
         */
        private ItemSelection(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                // Bit 2 records that a fresh list was allocated during this parse and must be made
                // immutable at the end.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input ends the message.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint read as a boolean; a repeated
                                // occurrence overwrites the earlier value.
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.reset = input.readBool();
                                    break;
                                // Tag 16 is field 2 as a single varint, the unpacked form: each
                                // occurrence appends one id.
                                case 16:
                                    // Only the first id allocates a list; later ids reuse it.
                                    if ((mutable_bitField0_ & 2) == 0) {
                                        this.questId = newIntList();
                                        mutable_bitField0_ |= 2;
                                    }

                                    this.questId.addInt(input.readInt32());
                                    break;
                                // Tag 18 is field 2 with wire type 2 (2*8+2), a length-prefixed
                                // run of varints.
                                case 18:
                                    // Packed encoding of the repeated field.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // A list is allocated only for the first non-empty run when
                                    // none exists yet, so a zero-length run leaves the empty
                                    // default in place.
                                    if ((mutable_bitField0_ & 2) == 0 && input.getBytesUntilLimit() > 0) {
                                        this.questId = newIntList();
                                        mutable_bitField0_ |= 2;
                                    }

                                    // Reads varints until the pushed limit is used up: a run of
                                    // length 3 holding 1 and 300 adds two ids, since 1 takes one
                                    // byte and 300 takes two.
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.questId.addInt(input.readInt32());
                                    }

                                    // Restores the outer limit so reading continues after the run.
                                    input.popLimit(limit);
                                    break;
                                // Other tags, including field 1 with a non-varint wire type, go to
                                // the unknown set.
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The partial message keeps the flag and ids read before the failure.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Makes the list immutable only when this parse allocated it; the shared empty
                    // default needs no change.
                    if ((mutable_bitField0_ & 2) != 0) {
                        this.questId.makeImmutable();
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public boolean hasReset() {
            // True only when the flag was read or set; getReset returns false when it is absent.
            return (this.bitField0_ & 1) != 0;
        }

        public boolean getReset() {
            return this.reset;
        }

        public List<Integer> getQuestIdList() {
            // Returns the int list viewed as List<Integer>; elements are boxed when read.
            return this.questId;
        }

        public int getQuestIdCount() {
            // 0 for the default instance or input without field 2.
            return this.questId.size();
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so this always returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The flag is written only when present, even if its value is false.
            if ((this.bitField0_ & 1) != 0) {
                output.writeBool(1, this.reset);
            }

            // One tag-2 varint per element, never packed, so [1, 300] writes 1 + 1 and 1 + 2
            // bytes.
            for (int i = 0; i < this.questId.size(); ++i) {
                output.writeInt32(2, this.questId.getInt(i));
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeBoolSize(1, this.reset);
                }

                // Sums only the varint bodies of the ids; their tag bytes are added separately
                // below.
                int dataSize = 0;

                int i;
                for (i = 0; i < this.questId.size(); ++i) {
                    // Each id's body is 1 to 5 bytes for non-negative values and 10 bytes for
                    // negative ones.
                    dataSize += CodedOutputStream.computeInt32SizeNoTag(this.questId.getInt(i));
                }

                size += dataSize;
                // Adds one tag byte per element, matching the unpacked writes, since field number
                // 2 fits a one-byte tag: ids [1, 300] give 3 + 2 = 5 bytes, and a present flag
                // adds 2 more for 7.
                size += 1 * this.getQuestIdList().size();
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Identity short cut before any field comparison.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemSelection)) {
                return super.equals(obj);
            } else {
                ItemSelection other = (ItemSelection) obj;
                if (this.hasReset() != other.hasReset()) {
                    return false;
                } else {
                    // Presence already agrees, so the flag value matters only when both hold it.
                    if (this.hasReset() && this.getReset() != other.getReset()) {
                        return false;
                    }

                    // Lists compare element by element in order, so [1, 2] and [2, 1] differ.
                    if (!this.getQuestIdList().equals(other.getQuestIdList())) {
                        return false;
                    } else {
                        return !this.unknownFields.equals(other.unknownFields) ? false : true;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasReset()) {
                    // A present flag mixes in field number 1 and the boolean hash.
                    hash = (hash * 37 + 1) * 53 + Internal.hashBoolean(this.getReset());
                }

                if (this.getQuestIdCount() > 0) {
                    // The id list mixes in field number 2 and its list hash only when non-empty.
                    hash = (hash * 37 + 2) * 53 + this.getQuestIdList().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder holding the flag, its presence bit, and an id list shared with built messages
         * until changed.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemSelection.Builder> implements MessageOrBuilder {
            /**
             * Bit 1 marks the flag present; bit 2 means questId is a private list this builder may
             * change.
             */
            private int bitField0_;
            private boolean reset;
            /**
             * May be the same immutable list as a built message, until bit 2 shows a private copy.
             */
            private Internal.IntList questId;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemSelectionTable.ensureFieldAccessorsInitialized(ItemSelection.class, ItemSelection.Builder.class);
            }

            private Builder() {
                // Starts with the shared empty list and bit 2 clear, so the first change copies.
                this.questId = emptyIntList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.questId = emptyIntList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message-typed fields exist, so nothing is created whatever the flag says.
                if (ItemSelection.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemSelectionDescriptor;
            }

            @Override
            public ItemSelection getDefaultInstanceForType() {
                return ItemSelection.getDefaultInstance();
            }

            @Override
            public ItemSelection build() {
                // The check always passes for this message.
                ItemSelection result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemSelection buildPartial() {
                // The result gets the builder's unknown fields from its constructor; the flag and
                // list are copied below.
                ItemSelection result = new ItemSelection(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Copies the flag and its bit only when present; otherwise the result keeps false
                // and a clear bit.
                if ((from_bitField0_ & 1) != 0) {
                    result.reset = this.reset;
                    to_bitField0_ |= 1;
                }

                // A private list is made immutable and bit 2 cleared, so the built message and
                // this builder can share it and the next edit copies it through
                // ensureQuestIdIsMutable.
                if ((this.bitField0_ & 2) != 0) {
                    this.questId.makeImmutable();
                    // &= -3 clears bit 2 and leaves the others as they were.
                    this.bitField0_ &= -3;
                }

                // The list is handed over even when empty, so the built message always has one.
                result.questId = this.questId;
                // Only bit 1 is passed on; bit 2 is an ownership flag that exists only in the
                // builder.
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public ItemSelection.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemSelection.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemSelection.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemSelection.Builder mergeFrom(Message other) {
                // Typed merge for ItemSelection, reflective merge for other messages.
                if (other instanceof ItemSelection) {
                    return this.mergeFrom((ItemSelection) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemSelection.Builder mergeFrom(ItemSelection other) {
                // Merging the default instance is a no-op with no change notice.
                if (other == ItemSelection.getDefaultInstance()) {
                    return this;
                } else {
                    // A present flag in the other message overwrites this one, whatever its value.
                    if (other.hasReset()) {
                        this.setReset(other.getReset());
                    }

                    // An empty source list leaves this builder's ids as they are.
                    if (!other.questId.isEmpty()) {
                        // An empty builder list adopts the other's immutable list without copying
                        // and clears bit 2, so a later add copies it first.
                        if (this.questId.isEmpty()) {
                            this.questId = other.questId;
                            this.bitField0_ &= -3;
                        } else {
                            // Otherwise the other ids are appended after the current ones: merging
                            // [3] into [1, 2] gives [1, 2, 3].
                            this.ensureQuestIdIsMutable();
                            this.questId.addAll(other.questId);
                        }

                        this.onChanged();
                    }

                    // Unknown fields from both sides are combined.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemSelection.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemSelection parsedMessage = null;

                try {
                    parsedMessage = ItemSelection.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemSelection) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ItemSelection.Builder setReset(boolean value) {
                // Marks the flag present even when the value is false.
                this.bitField0_ |= 1;
                this.reset = value;
                this.onChanged();
                return this;
            }

            private void ensureQuestIdIsMutable() {
                // Copy-on-write: takes a mutable copy of a possibly shared list once and marks it
                // with bit 2.
                if ((this.bitField0_ & 2) == 0) {
                    // mutableCopy returns a new list holding the same ints with room to grow.
                    this.questId = mutableCopy(this.questId);
                    this.bitField0_ |= 2;
                }

            }

            @Override
            public final ItemSelection.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemSelection.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public boolean getReset() {
                // Reads through a partial build; hasReset reads the bit directly.
                return buildPartial().getReset();
            }

            public Builder clearReset() {
                // ~1 clears only the flag's bit and resets the value to false.
                bitField0_ = (bitField0_ & ~1);
                reset = false;
                onChanged();
                return this;
            }

            public boolean hasReset() {
                return (bitField0_ & 1) != 0;
            }

            public java.util.List<Integer> getQuestIdList() {
                // Reads through a partial build, which makes a private list immutable and clears
                // bit 2, so the next add copies it.
                return buildPartial().getQuestIdList();
            }

            public int getQuestId(int index) {
                // Goes through a partial build and the message's element accessor.
                return buildPartial().getQuestId(index);
            }

            public int getQuestIdCount() {
                // Size of the list a partial build would contain.
                return buildPartial().getQuestIdCount();
            }

            public Builder clearQuestId() {
                // Swaps in the shared empty list rather than clearing in place, since the old list
                // may belong to a built message.
                this.questId = emptyIntList();
                // Clearing bit 2 makes the next add copy the shared empty list first.
                this.bitField0_ = (this.bitField0_ & ~2);
                this.onChanged();
                return this;
            }

            public Builder setQuestId(int index, int value) {
                // Makes the list private first so a built message sharing it is not changed; the
                // index must already exist.
                this.ensureQuestIdIsMutable();
                this.questId.setInt(index, value);
                this.onChanged();
                return this;
            }

            public Builder addQuestId(int value) {
                // Makes the list private first, then appends the id at the end.
                this.ensureQuestIdIsMutable();
                this.questId.addInt(value);
                this.onChanged();
                return this;
            }
        }

        public int getQuestId(int index) {
            // Unboxes the element; an index outside 0..count-1 makes the list throw.
            return getQuestIdList().get(index);
        }
    }

    /**
     * Message with no declared fields; only its unknown field set is parsed, written, compared and
     * merged.
     */
    public static final class ItemMeta extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance for identity checks.
         */
        private static final ItemMeta DEFAULT_INSTANCE = new ItemMeta();

        @Deprecated
        public static final Parser<ItemMeta> PARSER = new AbstractParser<ItemMeta>() {
            @Override
            public ItemMeta parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemMeta(input, extensionRegistry);
            }
        };

        public static ItemMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 11 of the file.
            return ItemsProto.itemMetaDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemMetaTable.ensureFieldAccessorsInitialized(ItemMeta.class, ItemMeta.Builder.class);
        }

        public static ItemMeta.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemMeta.Builder newBuilder(ItemMeta prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemMeta.Builder toBuilder() {
            // Only unknown fields are copied from a non-default instance.
            return this == DEFAULT_INSTANCE ? new ItemMeta.Builder() : (new ItemMeta.Builder()).mergeFrom(this);
        }

        @Override
        public ItemMeta.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemMeta.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemMeta.Builder(parent);
        }

        @Override
        public ItemMeta getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemMeta> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemMeta(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemMeta() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every nonzero tag is stored as unknown until end of input or an end-group tag.
         */
        private ItemMeta(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // An end-group tag returns false and ends this message.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The partial message rides along with the exception.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are assigned after success or failure.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // Always true, as there is nothing to validate.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty ItemMeta writes zero bytes.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Size equals the unknown fields' size.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Equality rests on unknown fields alone.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemMeta)) {
                return super.equals(obj);
            } else {
                ItemMeta other = (ItemMeta) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // The hash covers the descriptor and unknown fields only.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder that only carries unknown fields into an ItemMeta.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemMeta.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemMetaTable.ensureFieldAccessorsInitialized(ItemMeta.class, ItemMeta.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No nested message fields to create.
                if (ItemMeta.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemMetaDescriptor;
            }

            @Override
            public ItemMeta getDefaultInstanceForType() {
                return ItemMeta.getDefaultInstance();
            }

            @Override
            public ItemMeta build() {
                ItemMeta result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemMeta buildPartial() {
                // The built message holds this builder's unknown fields.
                ItemMeta result = new ItemMeta(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemMeta.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemMeta.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemMeta.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemMeta.Builder mergeFrom(Message other) {
                // Typed merge for ItemMeta, reflective merge for other messages.
                if (other instanceof ItemMeta) {
                    return this.mergeFrom((ItemMeta) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemMeta.Builder mergeFrom(ItemMeta other) {
                // Merging the default instance changes nothing.
                if (other == ItemMeta.getDefaultInstance()) {
                    return this;
                } else {
                    // Combines unknown fields from both sides.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemMeta.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemMeta parsedMessage = null;

                try {
                    parsedMessage = ItemMeta.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemMeta) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemMeta.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemMeta.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with no declared fields, the last of the thirteen; only its unknown field set is
     * kept and round-tripped.
     */
    public static final class ItemDisplay extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance for identity checks.
         */
        private static final ItemDisplay DEFAULT_INSTANCE = new ItemDisplay();

        @Deprecated
        public static final Parser<ItemDisplay> PARSER = new AbstractParser<ItemDisplay>() {
            @Override
            public ItemDisplay parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemDisplay(input, extensionRegistry);
            }
        };

        public static ItemDisplay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns the descriptor fetched at position 12, the last position looked up in the
            // file.
            return ItemsProto.itemDisplayDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemsProto.itemDisplayTable.ensureFieldAccessorsInitialized(ItemDisplay.class, ItemDisplay.Builder.class);
        }

        public static ItemDisplay.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemDisplay.Builder newBuilder(ItemDisplay prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ItemDisplay.Builder toBuilder() {
            // Non-default instances are copied through their unknown fields.
            return this == DEFAULT_INSTANCE ? new ItemDisplay.Builder() : (new ItemDisplay.Builder()).mergeFrom(this);
        }

        @Override
        public ItemDisplay.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemDisplay.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ItemDisplay.Builder(parent);
        }

        @Override
        public ItemDisplay getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemDisplay> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ItemDisplay(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemDisplay() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Stores each nonzero tag as unknown until end of input or an end-group tag.
         */
        private ItemDisplay(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (true) {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // A false result means an end-group tag and stops parsing.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        }

                        return;
                    }
                } catch (InvalidProtocolBufferException ex) {
                    // The exception carries the partial message.
                    throw ex.setUnfinishedMessage(this);
                } catch (IOException ex) {
                    throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                } finally {
                    // Unknown fields are assigned on every outcome.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        @Override
        public final boolean isInitialized() {
            // Always true for this field-less message.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only stored unknown fields; an empty instance writes nothing.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Size is 0 unless unknown fields were kept.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Equal exactly when the unknown field sets are equal.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemDisplay)) {
                return super.equals(obj);
            } else {
                ItemDisplay other = (ItemDisplay) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // All empty instances hash alike, since only the unknown fields vary.
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Builder forwarding only unknown fields into an ItemDisplay.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemDisplay.Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemsProto.itemDisplayTable.ensureFieldAccessorsInitialized(ItemDisplay.class, ItemDisplay.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Nothing to create, as the message has no nested message fields.
                if (ItemDisplay.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemsProto.itemDisplayDescriptor;
            }

            @Override
            public ItemDisplay getDefaultInstanceForType() {
                return ItemDisplay.getDefaultInstance();
            }

            @Override
            public ItemDisplay build() {
                ItemDisplay result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemDisplay buildPartial() {
                // The result takes only this builder's unknown fields.
                ItemDisplay result = new ItemDisplay(this);
                this.onBuilt();
                return result;
            }

            @Override
            public ItemDisplay.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemDisplay.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemDisplay.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ItemDisplay.Builder mergeFrom(Message other) {
                // Typed merge for ItemDisplay, reflective merge for other messages.
                if (other instanceof ItemDisplay) {
                    return this.mergeFrom((ItemDisplay) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ItemDisplay.Builder mergeFrom(ItemDisplay other) {
                // The default instance adds nothing and fires no change notice.
                if (other == ItemDisplay.getDefaultInstance()) {
                    return this;
                } else {
                    // The only content to combine is unknown fields.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ItemDisplay.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemDisplay parsedMessage = null;

                try {
                    parsedMessage = ItemDisplay.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemDisplay) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final ItemDisplay.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final ItemDisplay.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
