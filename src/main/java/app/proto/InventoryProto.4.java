package app.proto;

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

public final class InventoryProto {
    private static final Descriptors.Descriptor
            firstMessageDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable
            firstMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            secondMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            secondMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            thirdMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            thirdMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            fourthMessageDescriptor;
    private static final Descriptors.Descriptor
            fifthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            fifthMessageFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable
            sixthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            seventhMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            seventhMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            eighthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            eighthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            ninthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            ninthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            tenthMessageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            tenthMessageFieldAccessorTable;
    private static final Descriptors.Descriptor
            depositDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            depositFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable
            eleventhMessageFieldAccessorTable;

    public interface AttributesOrBuilder extends
            MessageOrBuilder {

        Upgrade getAttributes();
    }
    public interface UpgradeOrBuilder extends MessageOrBuilder {
        long getCount();
        Upgrade.EquipmentAttributes2 getDeposit();
        Upgrade.EquipmentAttributes getFoodAttributes();
        long getAmount();
        boolean hasId();
        boolean hasAmount();
        boolean hasAttributesFlag();
    }
    public static final class Action2 extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private static final Action2 DEFAULT_INSTANCE = new Action2();
        @Deprecated
        public static final Parser<Action2>
                PARSER = new AbstractParser<Action2>() {
            public Action2 parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Action2(input, extensionRegistry);
            }
        };
        private int bitField;
        private int actionCase = 0;
        private byte memoizedIsInitialized = -1;
        private Object action;

        public enum ActionCase
                implements Internal.EnumLite {
                LIST(2),
                DEPOSIT(3),
                WITHDRAW(4),
                ORGANIZE(5),
                SWAP_ITEMS(6),
                REQUEST_NOT_SET(0);

                private final int value;

                ActionCase(int value) {
                    this.value = value;
                }

                /**
                 * Returns null for numbers that name no case. Note that 1 is not mapped either,
                 * since the cases start at 2.
                 */
                public static ActionCase forNumber(int value) {
                    switch (value) {
                        case 0: return REQUEST_NOT_SET;
                        case 2: return LIST;
                        case 3: return DEPOSIT;
                        case 4: return WITHDRAW;
                        case 5: return ORGANIZE;
                        case 6: return SWAP_ITEMS;
                        default: return null;
                    }
                }

                public int getNumber() {
                    return this.value;
                }
            }

        /**
         * Nested message with an optional item (field 1) and an optional int32 count (field 2).
         * Presence of each is tracked in bitField: bit 0x1 for item and bit 0x2 for count.
         */
        public static final class Deposit2 extends GeneratedMessageV3
                implements MessageOrBuilder {
            private int bitField;
            private static final long serialVersionUID = 0L;

            public static final Descriptors.Descriptor getDescriptor() {
                return depositDescriptor;
            }

            public DepositBuilder toBuilder() {
                // The default instance has nothing to copy, so it skips the merge.
                return this == DEFAULT_INSTANCE
                        ? new DepositBuilder() : new DepositBuilder().mergeDeposit(this);
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return depositFieldAccessorTable.ensureFieldAccessorsInitialized(
                        Deposit2.class, DepositBuilder.class);
            }

            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Only fields whose presence bit is set are written. A count explicitly set to 0
                // is still written, while an unset count is left out.
                if (((bitField & 0x00000001) != 0)) {
                    output.writeMessage(1, getItem());
                }
                if (((bitField & 0x00000002) != 0)) {
                    output.writeInt32(2, count);
                }
                // Unknown fields go last, after the known fields in field-number order, matching
                // getSerializedSize.
                unknownFields.writeTo(output);
            }

            public int getSerializedSize() {
                // The size is cached in memoizedSize, where -1 means not yet computed. The cache
                // holds only because the message is immutable after it is built.
                int size = memoizedSize;
                if (size != -1) return size;
                size = 0;
                if (((bitField & 0x00000001) != 0)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getItem());
                }
                if (((bitField & 0x00000002) != 0)) {
                    size += CodedOutputStream
                            .computeInt32Size(2, count);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            private static final Deposit2 DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new Deposit2();
            }

            public static Deposit2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Deprecated
            public static final Parser<Deposit2>
                    PARSER = new AbstractParser<Deposit2>() {
                public Deposit2 parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite registry)
                        throws InvalidProtocolBufferException {
                    return new Deposit2(input, registry);
                }
            };

            public Parser<Deposit2>
            getParserForType() {
                return PARSER;
            }

            public Deposit2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            private byte memoizedIsInitialized = -1;

            /**
             * This message has no required fields, so the result is always true. The byte caches 1
             * for true and 0 for false, and starts at -1 for not yet checked.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;
                memoizedIsInitialized = 1;
                return true;
            }

            private Item item;
            private int count;

            /**
             * This takes its unknown fields from the builder. The field values are filled in by
             * buildPartial.
             */
            private Deposit2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Deposit2() {
            }

            @SuppressWarnings({"unused"})
            private Deposit2(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected before any input is read. Callers with no extensions
                // should pass the empty registry instead.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the end of the input (or of an enclosing group), so
                            // parsing stops here.
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // Fields this message does not declare are kept in unknownFields,
                                // so they are written out again on serialize. A false return means
                                // an end-group tag was read, which also ends this message.
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // field 1: item, merged into an already read one
                            case 10: {
                                Item.RecordBuilder subBuilder = null;
                                if (((bitField & 0x00000001) != 0)) {
                                    subBuilder = item.toBuilder();
                                }
                                item =
                                        input.readMessage(Item.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(item);
                                    item = subBuilder.buildPartial();
                                }
                                bitField |= 0x00000001;
                                break;
                            }
                            // field 2: count
                            case 16: {
                                bitField |= 0x00000002;
                                count = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly built message lets DepositBuilder.mergeFrom recover the
                    // fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so every caller sees a single exception type,
                    // still carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // This runs on success and on failure alike, so even a partial message has its
                    // unknown fields frozen and set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public boolean hasItem() {
                return ((bitField & 0x00000001) != 0);
            }

            public Item getItem() {
                // Never returns null. An unset item reads as the default Item, so use hasItem to
                // tell unset apart from empty.
                return item == null ? Item.getDefaultInstance() : item;
            }

            public boolean hasCount() {
                return ((bitField & 0x00000002) != 0);
            }

            public int getCount() {
                return count;
            }

            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Deposit2)) {
                    return super.equals(obj);
                }
                Deposit2 other = (Deposit2) obj;

                // Presence is compared first, so an unset item and an explicitly set default item
                // are not equal.
                if (hasItem() != other.hasItem()) return false;
                if (hasItem()) {
                    if (!getItem()
                            .equals(other.getItem())) return false;
                }

                if (hasCount() != other.hasCount()) return false;
                if (hasCount()) {
                    if (getCount()
                            != other.getCount()) return false;
                }

                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            public int hashCode() {
                // A hash of 0 counts as not cached, so a message whose hash really is 0 is
                // recomputed on every call. That gives the same result each time.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                // Each present field mixes in its field number (37 * hash + n) before its value.
                // Different fields with equal values therefore hash differently.
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasItem()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getItem().hashCode();
                }
                if (hasCount()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getCount();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public DepositBuilder newBuilderForType() {
                return newBuilder();
            }

            public static DepositBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static DepositBuilder newBuilder(Deposit2 prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeDeposit(prototype);
            }

            protected DepositBuilder newBuilderForType(
                    BuilderParent parent) {
                return new DepositBuilder(parent);
            }

            public static final class DepositBuilder
                    extends GeneratedMessageV3.Builder<DepositBuilder> implements MessageOrBuilder {

                private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemBuilder;
                private int bitField;

                private Item item;

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return InventoryProto.depositFieldAccessorTable.ensureFieldAccessorsInitialized(
                            Deposit2.class, DepositBuilder.class);
                }

                // Construct using InventoryProto.Action2.Deposit2.newBuilder()
                private DepositBuilder() {
                    maybeForceBuilderInitialization();
                }

                private DepositBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // When the runtime flag is set, nested field builders are created eagerly.
                    // This mainly exercises the field-builder path.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getItemFieldBuilder();
                    }
                }

                private int count;

                public Descriptors.Descriptor getDescriptorForType() {
                    return InventoryProto.depositDescriptor;
                }

                public Deposit2 getDefaultInstanceForType() {
                    return Deposit2.getDefaultInstance();
                }

                public Deposit2 build() {
                    Deposit2 result = buildPartial();
                    // build throws if the result is not initialized, whereas buildPartial never
                    // checks.
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                public Deposit2 buildPartial() {
                    // Builder bits are copied one at a time into a fresh mask, so the built
                    // message reports only the fields the builder set.
                    Deposit2 result = new Deposit2(this);
                    int from_bitField = bitField;
                    int to_bitField = 0;
                    if (((from_bitField & 0x00000001) != 0)) {
                        // Once getItemFieldBuilder has run, the item lives in itemBuilder and the
                        // plain item field is null. Both sources have to be checked.
                        if (itemBuilder == null) {
                            result.item = item;
                        } else {
                            result.item = itemBuilder.build();
                        }
                        to_bitField |= 0x00000001;
                    }
                    if (((from_bitField & 0x00000002) != 0)) {
                        result.count = count;
                        to_bitField |= 0x00000002;
                    }
                    result.bitField = to_bitField;
                    onBuilt();
                    return result;
                }

                public Item getItem() {
                    if (itemBuilder == null) {
                        return item == null ? Item.getDefaultInstance() : item;
                    } else {
                        return itemBuilder.getMessage();
                    }
                }

                public DepositBuilder mergeItem(Item value) {
                    if (itemBuilder == null) {
                        // The merge happens only when a non-default item is already present.
                        // Otherwise the incoming value is stored as-is without being copied.
                        if (((bitField & 0x00000001) != 0) &&
                                item != null &&
                                item != Item.getDefaultInstance()) {
                            item =
                                    Item.newBuilder(item).mergeFrom(value).buildPartial();
                        } else {
                            item = value;
                        }
                        onChanged();
                    } else {
                        // The nested builder does the merge and notifies the parent itself, so
                        // onChanged is not called on this path.
                        itemBuilder.mergeFrom(value);
                    }
                    bitField |= 0x00000001;
                    return this;
                }

                public DepositBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Deposit2 parsedMessage = null;
                    try {
                        // parsePartialFrom does not check isInitialized, so a merge never fails on
                        // missing fields.
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Fields parsed before the error are still merged in the finally block,
                        // and then the underlying IOException is rethrown.
                        parsedMessage = (Deposit2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeDeposit(parsedMessage);
                        }
                    }
                    return this;
                }

                public DepositBuilder mergeFrom(Message other) {
                    // A Deposit2 takes the typed fast path. Any other Message is merged field by
                    // field via reflection, matched by descriptor.
                    if (other instanceof Deposit2) {
                        return mergeDeposit((Deposit2) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public DepositBuilder mergeDeposit(Deposit2 other) {
                    // Merging the default instance changes nothing, so it returns early without
                    // calling onChanged.
                    if (other == Deposit2.getDefaultInstance()) {
                        return this;
                    }
                    // Only fields present in other are copied. An unset count in other leaves this
                    // builder's count alone.
                    if (other.hasItem()) {
                        mergeItem(other.getItem());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public DepositBuilder setItem(Item value) {
                    if (itemBuilder == null) {
                        // Null is rejected only on this path. When itemBuilder exists, the null
                        // check is left to setMessage.
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        item = value;
                        onChanged();
                    } else {
                        itemBuilder.setMessage(value);
                    }
                    bitField |= 0x00000001;
                    return this;
                }

                /**
                 * Any int is accepted, including 0 and negatives. Calling this always marks the
                 * count as present.
                 */
                public DepositBuilder setCount(int value) {
                    bitField |= 0x00000002;
                    count = value;
                    onChanged();
                    return this;
                }

                private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>
                getItemFieldBuilder() {
                    // This is created lazily on first use. After this, itemBuilder owns the item
                    // value and the plain item field is cleared, so both must not be read as
                    // current.
                    if (itemBuilder == null) {
                        itemBuilder = new SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>(
                                getItem(),
                                getParentForChildren(),
                                isClean());
                        item = null;
                    }
                    return itemBuilder;
                }

                public DepositBuilder setField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public DepositBuilder clone() {
                    return super.clone();
                }

                public final DepositBuilder mergeUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public DepositBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public final DepositBuilder setUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
            }
        }
    }
}
