/*
 * Holds one protobuf file descriptor, built once when the class loads, along with per-message
 * field accessor tables. It also defines two message types with nested enums on the protobuf-java
 * runtime. Neither message declares fields of its own, so everything it parses, merges, compares,
 * hashes and writes lives in its unknown-field set. Bytes reach a message through the static
 * PARSER, which calls a private stream constructor. Builders collect content through mergeFrom and
 * the merge methods, and buildPartial passes their state to the message's builder constructor.
 * Messages cache their hash code, serialized size and initialization check after the first call,
 * and the enums map wire numbers to constants and to the descriptor's value entries.
 */
package items;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class ItemProto {
    /**
     * The descriptor is parsed from the embedded serialized form and has no dependencies, hence
     * the empty array. It must stay declared above the fields below, because Java runs static
     * initializers in textual order and those fields call getDescriptor(). Moved lower, it would
     * still be null when they run, and class loading would fail.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\025items/ItemProto.proto\022\005items\"\226\001\n\rEquip" +
            "mentInfo\"\204\001\n\rEquipmentSlot\022\020\n\014UNKNOWN_SL" +
            "OT\020\000\022\010\n\004HEAD\020\001\022\t\n\005CHEST\020\002\022\010\n\004FEET\020\003\022\014\n\010O" +
            "FF_HAND\020\004\022\010\n\004NECK\020\005\022\n\n\006FINGER\020\006\022\n\n\006WEAPO" +
            "N\020\007\022\010\n\004LEGS\020\010\022\010\n\004TOOL\020\t\"_\n\010ItemInfo\"S\n\006R" +
            "arity\022\013\n\007UNKNOWN\020\000\022\n\n\006COMMON\020\001\022\014\n\010UNCOMM" +
            "ON\020\002\022\010\n\004RARE\020\003\022\t\n\005RELIC\020\004\022\r\n\tLEGENDARY\020\005" +
            "\"\203\001\n\016ItemProperties\022\022\n\nis_pickaxe\030\001 \001(\010\022" +
            "\021\n\tis_cutter\030\002 \001(\010\022\022\n\nis_builder\030\003 \001(\010\022\021" +
            "\n\tis_shovel\030\004 \001(\010\022#\n\033allows_underwater_b" +
            "reathing\030\005 \001(\010B\022\n\005itemsB\tItemProto"
        }, new Descriptors.FileDescriptor[0]);
    /**
     * Message types are looked up by position, so indexes 0, 1 and 2 must follow the order the
     * messages are declared in the descriptor. The nested classes read these cached fields instead
     * of looking the types up again.
     */
    private static final Descriptors.Descriptor equipmentInfoDescriptor = ItemProto.getDescriptor().getMessageTypes().get(0);
    /**
     * The empty name array gives no field accessors, which matches EquipmentInfo having no
     * declared fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable equipmentInfoFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(ItemProto.equipmentInfoDescriptor, new String[]{});
    /**
     * ItemInfo is the second message type in the descriptor and, like EquipmentInfo, gets an
     * accessor table with no field names.
     */
    private static final Descriptors.Descriptor itemInfoDescriptor = ItemProto.getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable itemInfoFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(ItemProto.itemInfoDescriptor, new String[]{});
    private static final Descriptors.Descriptor itemPropertiesDescriptor = ItemProto.getDescriptor().getMessageTypes().get(2);
    /**
     * The runtime pairs each camel-case name with the descriptor field at the same position. It
     * then resolves getter and setter methods from it when ensureFieldAccessorsInitialized is
     * called, so these five names must keep the descriptor's field order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable itemPropertiesFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(ItemProto.itemPropertiesDescriptor, new String[]{"IsPickaxe", "IsCutter", "IsBuilder", "IsShovel", "AllowsUnderwaterBreathing"});

    /**
     * Every descriptor lookup in the message classes and enums starts from this shared file
     * descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return ItemProto.descriptor;
    }

    /**
     * Immutable message whose only content is its unknown-field set; it also scopes the
     * EquipmentSlot enum. Instances come from the builder, from the parser, or from the shared
     * default instance.
     */
    public static final class EquipmentInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Holds -1 until the first isInitialized call, which then stores 1 so later calls answer
         * from the cache.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * One shared empty instance; toBuilder and mergeEquipmentInfo compare against it by
         * identity to skip work that would change nothing.
         */
        private static final EquipmentInfo DEFAULT_INSTANCE = new EquipmentInfo();
        /**
         * Both getParserForType and the builder's stream merge use this parser. Delegating to the
         * stream constructor means a parse failure carries the partly read message.
         */
        @Deprecated
        public static final Parser<EquipmentInfo> PARSER = new AbstractParser<EquipmentInfo>() {
            @Override
            public EquipmentInfo parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EquipmentInfo(input, extensionRegistry);
            }
        };

        @Override
        public EquipmentInfoBuilder toBuilder() {
            // A fresh builder already equals the default instance, so the merge is skipped for it.
            // Any other message has its unknown fields copied in through mergeEquipmentInfo.
            return (this == EquipmentInfo.DEFAULT_INSTANCE) ? new EquipmentInfoBuilder() : new EquipmentInfoBuilder().mergeEquipmentInfo(this);
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the check succeeds, and the first call records 1
            // for later calls.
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
        public boolean equals(final Object obj) {
            // Objects of another type go to the superclass comparison. Two EquipmentInfo instances
            // are equal exactly when their unknown-field sets are equal, since no declared fields
            // exist to compare.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EquipmentInfo)) {
                return super.equals(obj);
            }
            final EquipmentInfo other = (EquipmentInfo) obj;
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            // The descriptor hash and the unknown-field hash are combined and then memoized.
            // Because 0 also means not yet computed, a combination that hashes to 0 is recomputed
            // on every call, giving the same value each time.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            return this.memoizedHashCode = 29 * (779 + getDescriptor().hashCode()) + this.unknownFields.hashCode();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the accessor table to the message and builder classes on first use; the
            // builder makes the same call, so either side can trigger the binding.
            return ItemProto.equipmentInfoFieldAccessorTable.ensureFieldAccessorsInitialized(EquipmentInfo.class, EquipmentInfoBuilder.class);
        }

        @Override
        public int getSerializedSize() {
            // The size counts only unknown-field bytes. memoizedSize stays -1 until the first call
            // and holds the cached result afterwards; an empty unknown-field set, for example,
            // gives 0.
            final int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            return this.memoizedSize = (0 + this.unknownFields.getSerializedSize());
        }

        /**
         * buildPartial calls this; the superclass takes the builder's unknown fields as this
         * message's content.
         */
        private EquipmentInfo(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used only for DEFAULT_INSTANCE and as the first step of the stream constructor, leaving
         * the superclass's empty unknown-field set in place.
         */
        private EquipmentInfo() {
        }

        // The message has no declared fields, so every field read from the stream is kept as unknown.
        private EquipmentInfo(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                Objects.requireNonNull(null);
            }
            // Fields go into a separate builder and are installed only in the finally block. This
            // way one assignment gives the message everything read, whether parsing ends normally
            // or by an exception.
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        // readTag returns 0 at the end of input, and parseUnknownField returns
                        // false on an end-group tag; either one stops the loop. Any other tag is
                        // kept as an unknown field, so a varint under field number 3, for example,
                        // becomes unknown field 3.
                        if (tag == 0 || !this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this message lets callers recover what was read before the
                        // error. By the time the exception leaves the constructor, the finally
                        // block has filled in unknownFields.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are wrapped so the constructor throws only
                        // InvalidProtocolBufferException, which still carries the partial message.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // This runs on both success and failure, so a partly parsed message handed out
                // through an exception still holds the fields read so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.equipmentInfoDescriptor;
        }

        /**
         * Goes through toBuilder on the default instance, which takes its shortcut and returns an
         * empty builder.
         */
        public static EquipmentInfoBuilder newBuilder() {
            return EquipmentInfo.DEFAULT_INSTANCE.toBuilder();
        }

        public static EquipmentInfo getDefaultInstance() {
            return EquipmentInfo.DEFAULT_INSTANCE;
        }

        @Override
        public EquipmentInfo getDefaultInstanceForType() {
            return EquipmentInfo.DEFAULT_INSTANCE;
        }

        @Override
        public EquipmentInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected EquipmentInfoBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new EquipmentInfoBuilder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Parser<EquipmentInfo> getParserForType() {
            return EquipmentInfo.PARSER;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Only unknown fields are written, which keeps the output length equal to
            // getSerializedSize.
            this.unknownFields.writeTo(output);
        }

        /**
         * Wire numbers run from 0 to 9 in declaration order, so each constant's number equals its
         * ordinal. getValueDescriptor depends on the declaration order matching the descriptor's
         * value list.
         */
        public enum EquipmentSlot implements ProtocolMessageEnum {
            UNKNOWN_SLOT(0),
            HEAD(1),
            CHEST(2),
            FEET(3),
            OFF_HAND(4),
            NECK(5),
            FINGER(6),
            WEAPON(7),
            LEGS(8),
            TOOL(9);

            private final int value;
            private static final Internal.EnumLiteMap<EquipmentSlot> internalValueMap = new Internal.EnumLiteMap<EquipmentSlot>() {
                @Override
                public EquipmentSlot findValueByNumber(final int number) {
                    return EquipmentSlot.forNumber(number);
                }
            };
            private static final EquipmentSlot[] VALUES;

            @Override
            public final int getNumber() {
                // Returns the wire number given to the constructor, not the ordinal, though for
                // these constants the two coincide.
                return value;
            }

            @Deprecated
            public static EquipmentSlot valueOf(final int value) {
                return forNumber(value);
            }

            /**
             * Numbers outside the declared set return null instead of throwing. For example,
             * forNumber(9) yields TOOL, while forNumber(10) or forNumber(-1) yields null, so
             * callers reading wire values must handle null.
             */
            public static EquipmentSlot forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return UNKNOWN_SLOT;
                    }
                    case 1: {
                        return HEAD;
                    }
                    case 2: {
                        return CHEST;
                    }
                    case 3: {
                        return FEET;
                    }
                    case 4: {
                        return OFF_HAND;
                    }
                    case 5: {
                        return NECK;
                    }
                    case 6: {
                        return FINGER;
                    }
                    case 7: {
                        return WEAPON;
                    }
                    case 8: {
                        return LEGS;
                    }
                    case 9: {
                        return TOOL;
                    }
                    default: {
                        return null;
                    }
                }
            }

            public static EquipmentSlot valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // The lookup goes through the value's number, so the result is always the same as
                // forNumber(desc.getNumber()).
                return forNumber(desc.getNumber());
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // EquipmentSlot is the first enum type declared inside EquipmentInfo's descriptor,
                // hence index 0.
                return ItemProto.EquipmentInfo.getDescriptor().getEnumTypes().get(0);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // The descriptor's value list is indexed by ordinal; HEAD, for example, has
                // ordinal 1 and gets the second entry. Reordering the constants without changing
                // the descriptor would return the wrong entry.
                return getDescriptor().getValues().get(this.ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            private EquipmentSlot(final int value) {
                this.value = value;
            }

            static {
                VALUES = values();
            }
        }

        /**
         * Mutable builder whose only state is the unknown-field set inherited from
         * GeneratedMessageV3.Builder. The overrides that just call super exist to return
         * EquipmentInfoBuilder, so chained calls keep the concrete type.
         */
        public static final class EquipmentInfoBuilder extends GeneratedMessageV3.Builder<EquipmentInfoBuilder> implements MessageOrBuilder {
            @Override
            public EquipmentInfo build() {
                // For a freshly built message isInitialized returns true, so the
                // uninitialized-message exception is not thrown and build matches buildPartial.
                final EquipmentInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EquipmentInfo buildPartial() {
                final EquipmentInfo result = new EquipmentInfo(this);
                // onBuilt tells the builder machinery that a message was produced, so the next
                // change notifies a parent builder again.
                this.onBuilt();
                return result;
            }

            @Override
            public EquipmentInfoBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                // If parsing fails partway, the partial message recovered from the exception is
                // still merged in the finally block before the error is rethrown. The builder
                // therefore keeps whatever was read.
                EquipmentInfo parsedMessage = null;
                try {
                    parsedMessage = EquipmentInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EquipmentInfo) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure
                    // wrapped an I/O error, and the protocol exception itself otherwise.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeEquipmentInfo(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public EquipmentInfoBuilder mergeFrom(final Message other) {
                // A message of the same type takes the direct merge; any other Message goes
                // through the superclass's descriptor-based merge.
                if (other instanceof EquipmentInfo) {
                    return this.mergeEquipmentInfo((EquipmentInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public EquipmentInfoBuilder mergeEquipmentInfo(final EquipmentInfo other) {
                // The identity check against the shared empty instance skips a merge that would
                // add nothing, along with its onChanged call. mergeUnknownFields combines the two
                // sets, so values under a field number already present are appended rather than
                // replaced.
                if (other == EquipmentInfo.getDefaultInstance()) {
                    return this;
                }
                this.mergeUnknownFields(other.unknownFields);
                // onChanged tells a parent builder, if there is one, that this builder's content
                // changed.
                this.onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.equipmentInfoFieldAccessorTable.ensureFieldAccessorsInitialized(EquipmentInfo.class, EquipmentInfoBuilder.class);
            }

            private EquipmentInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private EquipmentInfoBuilder(final GeneratedMessageV3.BuilderParent parent) {
                // The parent passed to the superclass receives this builder's change
                // notifications.
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public EquipmentInfoBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (EquipmentInfoBuilder) super.setField(field, value);
            }

            @Override
            public EquipmentInfoBuilder clone() {
                return (EquipmentInfoBuilder) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Returns the same cached descriptor the message class uses, so message and
                // builder always agree on their type.
                return ItemProto.equipmentInfoDescriptor;
            }

            @Override
            public EquipmentInfo getDefaultInstanceForType() {
                return EquipmentInfo.getDefaultInstance();
            }

            @Override
            public final EquipmentInfoBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (EquipmentInfoBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public EquipmentInfoBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (EquipmentInfoBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public final EquipmentInfoBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (EquipmentInfoBuilder) super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Built the same way as EquipmentInfo: no declared fields, all content in the unknown-field
     * set, plus the nested Rarity enum. Equality, hashing, size and writing all depend only on
     * those unknown fields.
     */
    public static final class ItemInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Holds -1 until isInitialized first runs and records 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The shared empty instance, compared by identity in toBuilder and mergeItemInfo.
         */
        private static final ItemInfo DEFAULT_INSTANCE = new ItemInfo();
        /**
         * The parser delegates to the stream constructor, so failures carry whatever had been
         * read.
         */
        @Deprecated
        public static final Parser<ItemInfo> PARSER = new AbstractParser<ItemInfo>() {
            @Override
            public ItemInfo parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemInfo(input, extensionRegistry);
            }
        };

        @Override
        public ItemInfoBuilder toBuilder() {
            // Skips the merge when called on the default instance, since a new builder is already
            // empty.
            return (this == ItemInfo.DEFAULT_INSTANCE) ? new ItemInfoBuilder() : new ItemInfoBuilder().mergeItemInfo(this);
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields, the first call caches 1 and returns true.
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
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Non-ItemInfo objects fall back to the superclass; otherwise equality reduces to
            // comparing unknown-field sets.
            if (!(obj instanceof ItemInfo)) {
                return super.equals(obj);
            }
            final ItemInfo other = (ItemInfo) obj;
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            // Memoized like EquipmentInfo's hash, with the same recomputation when the result is
            // 0.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            return this.memoizedHashCode = 29 * (779 + getDescriptor().hashCode()) + this.unknownFields.hashCode();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemProto.itemInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ItemInfo.class, ItemInfoBuilder.class);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until computed, and the size covers only unknown-field bytes.
            final int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            return this.memoizedSize = (0 + this.unknownFields.getSerializedSize());
        }

        /**
         * buildPartial calls this so the message takes over the builder's unknown fields.
         */
        private ItemInfo(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ItemInfo() {
        }

        // The message has no declared fields, so every field read from the stream is kept as unknown.
        private ItemInfo(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                Objects.requireNonNull(null);
            }
            // Fields read are staged here and assigned in the finally block, on success or failure
            // alike.
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        // A zero tag marks end of input, and a false result from parseUnknownField
                        // marks an end-group tag; every other field is kept as unknown.
                        if (tag == 0 || !this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception; the finally block fills
                        // it before the exception escapes.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // I/O failures become InvalidProtocolBufferException so callers handle one
                        // exception type.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.itemInfoDescriptor;
        }

        public static ItemInfoBuilder newBuilder() {
            // Calls toBuilder on the default instance, which returns an empty builder.
            return ItemInfo.DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemInfo getDefaultInstance() {
            return ItemInfo.DEFAULT_INSTANCE;
        }

        @Override
        public ItemInfo getDefaultInstanceForType() {
            return ItemInfo.DEFAULT_INSTANCE;
        }

        @Override
        public ItemInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemInfoBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            // Ties the new builder to a parent so nested edits notify it.
            return new ItemInfoBuilder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Parser<ItemInfo> getParserForType() {
            return ItemInfo.PARSER;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Writes only unknown fields, matching getSerializedSize.
            this.unknownFields.writeTo(output);
        }

        /**
         * Wire numbers 0 to 5 follow declaration order, so numbers equal ordinals and
         * getValueDescriptor finds the matching descriptor entry.
         */
        public enum Rarity implements ProtocolMessageEnum {
            UNKNOWN(0),
            COMMON(1),
            UNCOMMON(2),
            RARE(3),
            RELIC(4),
            LEGENDARY(5);

            private final int value;
            private static final Internal.EnumLiteMap<Rarity> internalValueMap = new Internal.EnumLiteMap<Rarity>() {
                @Override
                public Rarity findValueByNumber(final int number) {
                    return Rarity.forNumber(number);
                }
            };
            private static final Rarity[] VALUES;

            @Override
            public final int getNumber() {
                return value;
            }

            @Deprecated
            public static Rarity valueOf(final int value) {
                return forNumber(value);
            }

            /**
             * Unmatched numbers give null. For example, forNumber(5) is LEGENDARY, while
             * forNumber(6) is null.
             */
            public static Rarity forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return UNKNOWN;
                    }
                    case 1: {
                        return COMMON;
                    }
                    case 2: {
                        return UNCOMMON;
                    }
                    case 3: {
                        return RARE;
                    }
                    case 4: {
                        return RELIC;
                    }
                    case 5: {
                        return LEGENDARY;
                    }
                    default: {
                        return null;
                    }
                }
            }

            public static Rarity valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Resolves through the value's number, the same as calling forNumber with it.
                return forNumber(desc.getNumber());
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Rarity is the first enum declared inside ItemInfo's descriptor, hence index 0.
                return ItemProto.ItemInfo.getDescriptor().getEnumTypes().get(0);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexing by ordinal relies on the constants staying in descriptor order; RARE,
                // with ordinal 3, gets the fourth entry.
                return getDescriptor().getValues().get(this.ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            private Rarity(final int value) {
                this.value = value;
            }

            static {
                VALUES = values();
            }
        }

        /**
         * Builder holding only unknown fields; the pass-through overrides keep ItemInfoBuilder as
         * the return type for chaining.
         */
        public static final class ItemInfoBuilder extends GeneratedMessageV3.Builder<ItemInfoBuilder> implements MessageOrBuilder {
            @Override
            public ItemInfo build() {
                // A freshly built ItemInfo reports itself initialized, so build returns what
                // buildPartial produced.
                final ItemInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ItemInfo buildPartial() {
                final ItemInfo result = new ItemInfo(this);
                // onBuilt resets the builder's notification state so the next change reaches a
                // parent builder.
                this.onBuilt();
                return result;
            }

            @Override
            public ItemInfoBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                // A partial message recovered from a failed parse is merged in the finally block
                // before the error propagates.
                ItemInfo parsedMessage = null;
                try {
                    parsedMessage = ItemInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeItemInfo(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ItemInfoBuilder mergeFrom(final Message other) {
                // Same-type input takes the direct merge; other messages use the superclass's
                // descriptor-based merge.
                if (other instanceof ItemInfo) {
                    return this.mergeItemInfo((ItemInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public ItemInfoBuilder mergeItemInfo(final ItemInfo other) {
                // Merging the default instance changes nothing, so it returns early without
                // calling onChanged.
                if (other == ItemInfo.getDefaultInstance()) {
                    return this;
                }
                this.mergeUnknownFields(other.unknownFields);
                // Signals a parent builder, if present, that content changed.
                this.onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.itemInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ItemInfo.class, ItemInfoBuilder.class);
            }

            private ItemInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private ItemInfoBuilder(final GeneratedMessageV3.BuilderParent parent) {
                // Registers the parent that will receive this builder's change notifications.
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public ItemInfoBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (ItemInfoBuilder) super.setField(field, value);
            }

            @Override
            public ItemInfoBuilder clone() {
                return (ItemInfoBuilder) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Returns the same descriptor as ItemInfo.getDescriptor(), so message and builder
                // agree on their type.
                return ItemProto.itemInfoDescriptor;
            }

            @Override
            public ItemInfo getDefaultInstanceForType() {
                return ItemInfo.getDefaultInstance();
            }

            @Override
            public final ItemInfoBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (ItemInfoBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public ItemInfoBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (ItemInfoBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public final ItemInfoBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (ItemInfoBuilder) super.setUnknownFields(unknownFields);
            }
        }
    }
}
