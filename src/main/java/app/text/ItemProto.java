/*
 * Defines protocol buffer message classes for item bindings, key bindings and a catalog holding
 * lists of both. All of them share one file descriptor, built from an embedded serialized
 * definition when the outer class loads. Each message parses itself in a private constructor that
 * reads tags until the input ends. It writes its fields back in ascending field-number order,
 * followed by the unknown fields it kept. Builders keep mutable state with presence bits, produce
 * messages through buildPartial, and merge other messages field by field. The static descriptor
 * lookups and accessor tables are set up in textual order, so the descriptor exists before any
 * table refers to it.
 */
package app.text;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only static members and nested types appear here. The nested message and builder classes reach
 * back to its private static descriptors and accessor tables through ItemProto-qualified names, so
 * those fields are the shared state linking reflection for every message in the file.
 */
public final class ItemProto {

    /**
     * Built once at class load from the embedded serialized definition, with an empty dependency
     * array, so no other descriptor file has to be loaded first. Every Descriptor below is looked
     * up from this object by position. If a lookup index differed from the order in the embedded
     * definition, a class would be bound to the wrong message type.
     */
    private static Descriptors.FileDescriptor
            descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
              "\n\030app/text/ItemProto.proto\022\010app.text\"\267\004\n" +
              "\013ItemBinding\022\021\n\007item_id\030\001 \001(\005H\000\022\022\n\010spell" +
              "_id\030\002 \001(\005H\000\022\020\n\006pet_id\030\013 \001(\005H\000\022<\n\014item_pa" +
              "yload\030\003 \001(\0132$.app.text.ItemBinding.ItemA" +
              "ttributesH\001\022\020\n\010group_id\030\004 \001(\005\022\032\n\022hide_if" +
              "_cannot_use\030\005 \001(\005\022\024\n\014keyboard_key\030\006 \001(\t\022" +
              " \n\004size\030\007 \001(\0162\022.app.text.ItemSize\022\037\n\027hid" +
              "e_if_cannot_use_flag\030\010 \001(\010\022\022\n\ngroup_name" +
              "\030\014 \001(\t\032\214\001\n\016ItemAttributes\0229\n\017food_attrib" +
              "utes\030\001 \001(\0132 .app.text.ItemBinding.VitalS" +
              "tats\022?\n\024equipment_attributes\030\002 \001(\0132!.app" +
              ".text.ItemBinding.CombatStats\032*\n\nVitalSt" +
              "ats\022\016\n\006health\030\001 \001(\005\022\014\n\004mana\030\002 \001(\005\032J\n\013Com" +
              "batStats\022\016\n\006attack\030\001 \001(\005\022\r\n\005armor\030\002 \001(\005\022" +
              "\r\n\005magic\030\003 \001(\005\022\r\n\005bless\030\004 \001(\005B\004\n\002idB\t\n\007p" +
              "ayload\"\203\001\n\nKeyBinding\022\016\n\006hotkey\030\001 \001(\t\022\020\n" +
              "\010key_code\030\002 \001(\005\022\020\n\010modifier\030\003 \001(\005\022 \n\004siz" +
              "e\030\004 \001(\0162\022.app.text.ItemSize\022\016\n\006repeat\030\005 " +
              "\001(\010\022\017\n\007confirm\030\006 \001(\010\"_\n\013ItemCatalog\022$\n\005i" +
              "tems\030\001 \003(\0132\025.app.text.ItemBinding\022*\n\014key" +
              "_bindings\030\002 \003(\0132\024.app.text.KeyBinding*3\n" +
              "\010ItemSize\022\020\n\014DEFAULT_SIZE\020\000\022\n\n\006BIGGER\020\001\022" +
              "\t\n\005LARGE\020\002B\025\n\010app.textB\tItemProto"
            }, new Descriptors.FileDescriptor[]{
            });

    /**
     * Entry point for reflection. ItemSize.getDescriptor and every per-message descriptor field
     * resolve through the object returned here, so they all see the same descriptor instance.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /** Item binding descriptors */
    private static final Descriptors.Descriptor
            itemBindingDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Left unassigned here and set in the static block below. That is legal for a static final
     * field, and it lets the table be built after the descriptor fields above it have been
     * initialized in textual order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable itemBindingFieldAccessorTable;
    /**
     * Nested types of the item binding descriptor are also read by position: 0 for the attributes
     * message, 1 for vital stats and 2 for combat stats. The generated nested classes return these
     * fields from their own descriptor getters.
     */
    private static final Descriptors.Descriptor
            attributesDescriptor = itemBindingDescriptor.getNestedTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable attributesFieldAccessorTable;
    private static final Descriptors.Descriptor
            vitalStatsDescriptor = itemBindingDescriptor.getNestedTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable vitalStatsFieldAccessorTable;
    private static final Descriptors.Descriptor
            combatStatsDescriptor = itemBindingDescriptor.getNestedTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable combatStatsFieldAccessorTable;

    /**
     * Second top-level message type in the file. KeyBinding.getKeyBindingDescriptor and its
     * builder's getDescriptorForType both return this field.
     */
    private static final Descriptors.Descriptor
            keyBindingDescriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable keyBindingFieldAccessorTable;

    /** Catalog descriptors */
    private static final Descriptors.Descriptor
            itemCatalogDescriptor = getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable itemCatalogFieldAccessorTable;

    static {
        // Each table pairs a descriptor with the camel-case names the library uses to find the
        // generated get, has, set and clear methods by reflection. The library matches names to
        // fields by position, so field names come first in descriptor order and oneof names
        // follow. Here ten field names are followed by Id and Payload for the two oneof groups.
        itemBindingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                itemBindingDescriptor,
                new String[]{"ItemId", "SpellId", "PetId", "ItemPayload", "GroupId", "HideIfCannotUse", "KeyboardKey", "Size", "HideIfCannotUseValue", "GroupName", "Id", "Payload",});
        attributesFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                attributesDescriptor,
                new String[]{"FoodAttributes", "EquipmentAttributes",});
        vitalStatsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                vitalStatsDescriptor,
                new String[]{"Health", "Mana",});
        combatStatsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                combatStatsDescriptor,
                new String[]{"Attack", "Armor", "Magic", "Bless",});
        keyBindingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                keyBindingDescriptor,
                new String[]{"Hotkey", "KeyCode", "Modifier", "Size", "Repeat", "Confirm",});
        // This message has only repeated fields. The table therefore looks for list-style
        // accessors such as getItemsList, getItemsCount and getItems(int) on the message and its
        // builder when it is first initialized.
        itemCatalogFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                itemCatalogDescriptor,
                new String[] {"Items", "KeyBindings"});
    }

    /**
     * Wire numbers are 0, 1 and 2. Declaration order must match the value order in the descriptor,
     * because getValueDescriptor looks values up by ordinal.
     */
    public enum ItemSize
            implements
            ProtocolMessageEnum {
        DEFAULT_SIZE(0),
        BIGGER(1),
        LARGE(2),
        ;

        /**
         * Adapter through which library code can map a wire number to a constant. It delegates to
         * forNumber, so numbers without a constant give null here as well.
         */
        private static final Internal.EnumLiteMap<ItemSize>
                internalValueMap = new Internal.EnumLiteMap<ItemSize>() {
                    @Override
                    public ItemSize findValueByNumber(int number) {
                        return forNumber(number);
                    }
                };

        private static final ItemSize[] VALUES = values();
        /**
         * Number written to and read from the wire. getNumber returns it, and setSize in both
         * builders stores it instead of the ordinal.
         */
        private final int value;

        ItemSize(int n) {
            this.value = n;
        }

        /**
         * The switch covers only the three defined numbers. Any other value, such as 3 or -1,
         * returns null, and the parse constructors use that null to route the raw number into
         * unknown fields instead of the size field.
         */
        public static ItemSize forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT_SIZE;
                case 1:
                    return BIGGER;
                case 2:
                    return LARGE;
                default:
                    return null;
            }
        }

        /**
         * Goes through the descriptor's number rather than its index, so it agrees with forNumber
         * and gives null for numbers outside 0 to 2.
         */
        public static ItemSize valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            return forNumber(desc.getNumber());
        }

        /**
         * Looked up from the file descriptor's first enum type on each call rather than cached in
         * a field.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return ItemProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ItemSize valueOf(int value) {
            // Gives the same result as forNumber. The parse constructors and both getSize methods
            // still call this older name.
            return forNumber(value);
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses the ordinal as the index into the descriptor's values. For example, BIGGER has
            // ordinal 1 and maps to the second value, which is why declaration order matters.
            return getDescriptor().getValues().get(ordinal());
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
     * Message with six optional fields: a hotkey string, two int32 codes, a size enum and two
     * booleans. Presence is tracked per field in bitField0, so an explicitly set zero or false
     * differs from an unset field and survives a write and reparse. No setters exist on the
     * message; changes go through KeyBindingBuilder.
     */
    public static final class KeyBinding
            extends
            GeneratedMessageV3
            implements
            MessageOrBuilder {

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message made through the no-argument constructor. toBuilder and the
         * builder's mergeFrom compare against it by identity to skip work.
         */
        private static final KeyBinding DEFAULT_INSTANCE = new KeyBinding();

        @Deprecated
        public static final Parser<KeyBinding> PARSER = new AbstractParser<KeyBinding>() {

            @Override
            public KeyBinding parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new KeyBinding(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;

        /**
         * Presence bits: 1 hotkey, 2 keyCode, 4 modifier, 8 size, 16 repeat, 32 confirm. writeTo,
         * getSerializedSize, equals and hashCode all test these bits rather than comparing values
         * with defaults.
         */
        private int bitField0;

        /**
         * Holds either a String or the raw ByteString read from the wire. getHotkey swaps in the
         * decoded String the first time the bytes decode cleanly, and volatile makes that
         * replacement visible to other threads reading the same message.
         */
        private volatile Object hotkey;

        private int keyCode;

        private int modifier;

        /**
         * Stores the raw enum number rather than an ItemSize. Parsing only stores numbers that
         * forNumber recognizes, and getSize maps the number back to a constant.
         */
        private int size;

        private boolean repeat;

        private boolean confirm;

        /**
         * Used by buildPartial, which then copies each field in directly. The superclass
         * constructor takes over the builder's unknown fields.
         */
        private KeyBinding(GeneratedMessageV3.Builder<?> builder2) {
            super(builder2);
        }

        /**
         * Sets the string and enum defaults that an unset field reads as. The int and boolean
         * fields rely on Java's zero values.
         */
        private KeyBinding() {
            this.hotkey = "";
            this.size = 0;
        }

        /**
         * Reads tags until the input ends, setting a presence bit for each known field as it
         * appears. A singular field repeated in the stream keeps its last value, as the protobuf
         * encoding rules require for scalars.
         */
        private KeyBinding(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read, so a caller must supply at
            // least an empty registry.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Unrecognized fields collect here and are frozen into the message in the finally
            // block, so writeTo emits them again after the known fields.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Loop flag, set to 1 when the input ends or parseUnknownField reports an end-group
            // tag.
            int n = 0;

            try {
                while (n == 0) {
                    int tag = input.readTag();

                    // Each tag is the field number shifted left by three plus the wire type. So 10
                    // is field 1 length-delimited, 16 is field 2 varint, 24 is field 3, 32 is
                    // field 4, 40 is field 5 and 48 is field 6.
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0: {
                            n = 1;
                            break;
                        }
                        case 10: {
                            // The bytes are kept undecoded. UTF-8 decoding waits until getHotkey
                            // is first called.
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 1;
                            this.hotkey = bs;
                            break;
                        }
                        case 16: {
                            this.bitField0 |= 2;
                            this.keyCode = input.readInt32();
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 4;
                            this.modifier = input.readInt32();
                            break;
                        }
                        case 32: {
                            // An unknown enum number, for example 5, does not set bit 8. It is
                            // stored as a varint for field 4 in unknownFields, so re-serializing
                            // keeps it, while getSize reports DEFAULT_SIZE and hasSize reports
                            // false.
                            int n2 = input.readEnum();
                            if (ItemSize.valueOf(n2) != null) {
                                this.bitField0 |= 8;
                                this.size = n2;
                                break;
                            } else {
                                unknownFields.mergeVarintField(4, n2);
                                break;
                            }
                        }
                        case 40: {
                            this.bitField0 |= 16;
                            this.repeat = input.readBool();
                            break;
                        }
                        case 48: {
                            this.bitField0 |= 32;
                            this.confirm = input.readBool();
                            break;
                        }
                        // Unrecognized tags are kept through parseUnknownField. It returns false
                        // for an end-group tag, which also stops the loop.
                        default: {
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                break;
                            n = 1;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so builder mergeFrom can
                // recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Plain I/O failures are wrapped, so every parse failure surfaces as
                // InvalidProtocolBufferException with the partial message attached.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message carries the
                // unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getKeyBindingDescriptor() {
            return ItemProto.keyBindingDescriptor;
        }

        /**
         * Starts from the default instance, which toBuilder turns into a bare builder without
         * merging anything.
         */
        public static KeyBindingBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static KeyBinding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasHotkey() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * Returns the cached String when there is one. Otherwise it decodes the ByteString and
         * caches the text only if the bytes were valid UTF-8. Malformed bytes are therefore
         * decoded again on each call, and writeTo keeps emitting the original bytes.
         */
        public String getHotkey() {
            String s2;
            Object ref = this.hotkey;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            s2 = bs.toStringUtf8();

            if (bs.isValidUtf8()) {
                this.hotkey = s2;
            }

            return s2;
        }

        public boolean hasKeyCode() {
            return (this.bitField0 & 2) != 0;
        }

        public int getKeyCode() {
            return this.keyCode;
        }

        public boolean hasModifier() {
            return (this.bitField0 & 4) != 0;
        }

        public int getModifier() {
            return this.modifier;
        }

        public boolean hasSize() {
            return (this.bitField0 & 8) != 0;
        }

        /**
         * Never returns null: a stored number with no matching constant is reported as
         * DEFAULT_SIZE. An unset size, stored as 0, reads the same as an explicit DEFAULT_SIZE, so
         * only hasSize tells the two apart.
         */
        public ItemSize getSize() {
            ItemSize result = ItemSize.valueOf(this.size);

            return result == null ? ItemSize.DEFAULT_SIZE : result;
        }

        public boolean hasRepeat() {
            return (this.bitField0 & 16) != 0;
        }

        public boolean getRepeat() {
            return this.repeat;
        }

        public boolean hasConfirm() {
            return (this.bitField0 & 32) != 0;
        }

        public boolean getConfirm() {
            return this.confirm;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;

            if (memoizedSize == 1) {
                return true;
            }

            if (memoizedSize == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output_)
                throws IOException {

            // Emits only fields whose presence bit is set, in ascending field number, and then the
            // kept unknown fields. A field set to 0 or false is still written, because presence,
            // not value, decides.
            if ((this.bitField0 & 1) != 0) {
                // writeString accepts either a String or a ByteString. A hotkey that was parsed
                // but never read therefore goes out as the exact bytes that came in.
                GeneratedMessageV3.writeString(output_, 1, this.hotkey);
            }

            if ((this.bitField0 & 2) != 0) {
                output_.writeInt32(2, this.keyCode);
            }

            if ((this.bitField0 & 4) != 0) {
                output_.writeInt32(3, this.modifier);
            }

            if ((this.bitField0 & 8) != 0) {
                output_.writeEnum(4, this.size);
            }

            if ((this.bitField0 & 16) != 0) {
                output_.writeBool(5, this.repeat);
            }

            if ((this.bitField0 & 32) != 0) {
                output_.writeBool(6, this.confirm);
            }

            this.unknownFields.writeTo(output_);
        }

        @Override
        public int getSerializedSize() {
            // The total is cached in memoizedSize, where -1 means not yet computed. The cache
            // stays valid for the message's lifetime because nothing changes its fields once a
            // builder has returned it.
            int n = this.memoizedSize;

            if (n != -1) {
                return n;
            }

            n = 0;

            if ((this.bitField0 & 1) != 0) {
                n += GeneratedMessageV3.computeStringSize(1, this.hotkey);
            }

            if ((this.bitField0 & 2) != 0) {
                // Example: keyCode 5 costs 2 bytes, one for tag 16 and one for the varint. A
                // negative value such as -1 is sign-extended to a ten-byte varint, so it costs 11.
                n += CodedOutputStream.computeInt32Size(2, this.keyCode);
            }

            if ((this.bitField0 & 4) != 0) {
                n += CodedOutputStream.computeInt32Size(3, this.modifier);
            }

            if ((this.bitField0 & 8) != 0) {
                n += CodedOutputStream.computeEnumSize(4, this.size);
            }

            if ((this.bitField0 & 16) != 0) {
                n += CodedOutputStream.computeBoolSize(5, this.repeat);
            }

            if ((this.bitField0 & 32) != 0) {
                n += CodedOutputStream.computeBoolSize(6, this.confirm);
            }

            // Unknown fields are added last, matching writeTo, which emits them after the known
            // fields.
            this.memoizedSize = n += this.unknownFields.getSerializedSize();
            return n;
        }

        @Override
        public boolean equals(Object o) {
            // Two bindings are equal only when every field has the same presence and, where
            // present, the same value, and their unknown fields match. An unset keyCode therefore
            // differs from an explicit 0.
            if (o == this) {
                return true;
            }

            // Objects of any other class go to the reflective comparison in the superclass.
            if (!(o instanceof KeyBinding)) {
                return super.equals(o);
            }

            KeyBinding object = (KeyBinding) o;

            if (this.hasHotkey() != object.hasHotkey()) {
                return false;
            }

            if (this.hasHotkey()
                    && !this.getHotkey().equals(object.getHotkey())) {
                return false;
            }

            if (this.hasKeyCode() != object.hasKeyCode()) {
                return false;
            }

            if (this.hasKeyCode()
                    && this.getKeyCode() != object.getKeyCode()) {
                return false;
            }

            if (this.hasModifier() != object.hasModifier()) {
                return false;
            }

            if (this.hasModifier()
                    && this.getModifier() != object.getModifier()) {
                return false;
            }

            if (this.hasSize() != object.hasSize()) {
                return false;
            }

            // Compares the raw enum numbers rather than the ItemSize values that getSize would
            // return.
            if (this.hasSize()
                    && this.size != object.size) {
                return false;
            }

            if (this.hasRepeat() != object.hasRepeat()) {
                return false;
            }

            if (this.hasRepeat()
                    && this.getRepeat() != object.getRepeat()) {
                return false;
            }

            if (this.hasConfirm() != object.hasConfirm()) {
                return false;
            }

            if (this.hasConfirm()
                    && this.getConfirm() != object.getConfirm()) {
                return false;
            }

            return this.unknownFields.equals(object.unknownFields);
        }

        @Override
        public int hashCode() {
            // Zero means the hash has not been computed yet. A message whose hash really works out
            // to 0 is recomputed on every call, with the same result each time.
            int n = this.memoizedHashCode;

            if (n != 0) {
                return n;
            }

            // With only keyCode 5 set and descriptor hash d, n2 becomes 53*(37*(779+d)+2)+5. The
            // unknown fields are then folded in with 29. All arithmetic wraps on int overflow.
            int n2 = 779 + KeyBinding.getKeyBindingDescriptor().hashCode();

            if (this.hasHotkey()) {
                n2 = 37 * n2 + 1;
                n2 = 53 * n2 + this.getHotkey().hashCode();
            }

            if (this.hasKeyCode()) {
                n2 = 37 * n2 + 2;
                n2 = 53 * n2 + this.getKeyCode();
            }

            if (this.hasModifier()) {
                n2 = 37 * n2 + 3;
                n2 = 53 * n2 + this.getModifier();
            }

            if (this.hasSize()) {
                n2 = 37 * n2 + 4;
                n2 = 53 * n2 + this.size;
            }

            if (this.hasRepeat()) {
                n2 = 37 * n2 + 5;
                n2 = 53 * n2 + Internal.hashBoolean(this.getRepeat());
            }

            if (this.hasConfirm()) {
                n2 = 37 * n2 + 6;
                n2 = 53 * n2 + Internal.hashBoolean(this.getConfirm());
            }

            int n3 = this.memoizedHashCode = 29 * n2 + this.unknownFields.hashCode();
            return n3;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared table to this class and its builder on first use. The library
            // resolves the named accessor methods by reflection at that point and reuses them
            // afterwards.
            return ItemProto.keyBindingFieldAccessorTable
                    .ensureFieldAccessorsInitialized(KeyBinding.class, KeyBinding.KeyBindingBuilder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public KeyBinding getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<KeyBinding> getParserForType() {
            return PARSER;
        }

        @Override
        public KeyBindingBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected KeyBindingBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new KeyBindingBuilder(parent);
        }

        @Override
        public KeyBindingBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets a bare builder. Any other
            // message is merged in field by field through mergeFrom.
            return (this == DEFAULT_INSTANCE) ? new KeyBindingBuilder() : new KeyBindingBuilder()
                    .mergeFrom(this);
        }

        /**
         * Mutable counterpart with the same presence-bit layout as the message. Every setter sets
         * its bit and calls onChanged, so a parent builder, if one is attached, learns of the
         * change.
         */
        public static final class KeyBindingBuilder extends GeneratedMessageV3.Builder<KeyBindingBuilder> implements MessageOrBuilder {

            private int bitField0;

            private int keyCode;

            private int modifier;

            private boolean repeat;

            private boolean confirm;

            /**
             * Starts as the empty String. mergeFrom may later place a parsed message's undecoded
             * ByteString here.
             */
            private Object hotkey = "";

            private int size = 0;

            private KeyBindingBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private KeyBindingBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Builds first and then checks initialization, throwing the library's
             * uninitialized-message exception if the check fails. buildPartial alone skips that
             * check.
             */
            @Override
            public KeyBinding build() {
                KeyBinding result = this.buildPartial();

                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                return result;
            }

            @Override
            public KeyBinding buildPartial() {
                // Copies the values whose bits are set and rebuilds the presence mask in n2.
                // hotkey and size are copied unconditionally, so an unset hotkey still carries the
                // empty String default into the message.
                KeyBinding result = new KeyBinding(this);
                int n = this.bitField0;
                int n2 = 0;

                if ((n & 1) != 0) {
                    n2 |= 1;
                }

                result.hotkey = this.hotkey;

                if ((n & 2) != 0) {
                    result.keyCode = this.keyCode;
                    n2 |= 2;
                }

                if ((n & 4) != 0) {
                    result.modifier = this.modifier;
                    n2 |= 4;
                }

                if ((n & 8) != 0) {
                    n2 |= 8;
                }

                result.size = this.size;

                if ((n & 16) != 0) {
                    result.repeat = this.repeat;
                    n2 |= 16;
                }

                if ((n & 32) != 0) {
                    result.confirm = this.confirm;
                    n2 |= 32;
                }

                result.bitField0 = n2;
                // Resets the base builder's change tracking, so the next change is reported to a
                // parent builder again.
                this.onBuilt();
                return result;
            }

            /**
             * Parses a whole message and merges it. On failure, whatever was parsed before the
             * error is still merged in the finally block before the underlying IOException is
             * rethrown, so the builder can end up partly updated.
             */
            @Override
            public KeyBindingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

                KeyBinding parsedMessage = null;
                try {
                    parsedMessage = KeyBinding.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KeyBinding) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Messages of this exact class take the direct field merge. Any other Message goes
             * through the reflective merge of the base builder.
             */
            @Override
            public KeyBindingBuilder mergeFrom(Message other) {
                if (other instanceof KeyBinding) {
                    return this.mergeFrom((KeyBinding) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only the fields present in other, so fields present here but absent there are
             * kept. For example, merging {keyCode 7} into {keyCode 3, repeat true} gives {keyCode
             * 7, repeat true}. Unknown fields from other are appended to this builder's.
             */
            public KeyBindingBuilder mergeFrom(KeyBinding other) {
                if (other == KeyBinding.getDefaultInstance()) {
                    return this;
                }

                if (other.hasHotkey()) {
                    this.bitField0 |= 1;
                    // Copies the raw reference, which may still be an undecoded ByteString. The
                    // decode happens later, in the built message's getHotkey.
                    this.hotkey = other.hotkey;
                    this.onChanged();
                }

                if (other.hasKeyCode()) {
                    this.setKeyCode(other.getKeyCode());
                }

                if (other.hasModifier()) {
                    this.setModifier(other.getModifier());
                }

                if (other.hasSize()) {
                    this.setSize(other.getSize());
                }

                if (other.hasRepeat()) {
                    this.setRepeat(other.getRepeat());
                }

                if (other.hasConfirm()) {
                    this.setConfirm(other.getConfirm());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            public KeyBindingBuilder setRepeat(boolean value) {
                this.bitField0 |= 16;
                this.repeat = value;
                this.onChanged();
                return this;
            }

            public KeyBindingBuilder setConfirm(boolean value) {
                this.bitField0 |= 32;
                this.confirm = value;
                this.onChanged();
                return this;
            }

            /**
             * Null is refused. clearHotkey is the way to return the field to unset.
             */
            public KeyBindingBuilder setHotkey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 1;
                this.hotkey = value;
                this.onChanged();
                return this;
            }

            /**
             * Stores the constant's number. Null is refused, so clearSize is the only way back to
             * unset.
             */
            public KeyBindingBuilder setSize(ItemSize value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 8;
                this.size = value.getNumber();
                this.onChanged();
                return this;
            }

            public KeyBindingBuilder setKeyCode(int value) {
                this.bitField0 |= 2;
                this.keyCode = value;
                this.onChanged();
                return this;
            }

            public KeyBindingBuilder setModifier(int value) {
                this.bitField0 |= 4;
                this.modifier = value;
                this.onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.keyBindingFieldAccessorTable
                        .ensureFieldAccessorsInitialized(KeyBinding.class, KeyBindingBuilder.class);
            }

            @Override
            public KeyBindingBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public KeyBindingBuilder clone() {
                return super.clone();
            }

            @Override
            public KeyBinding getDefaultInstanceForType() {
                return KeyBinding.getDefaultInstance();
            }

            @Override
            public final KeyBindingBuilder mergeUnknownFields(UnknownFieldSet unknownFields_) {
                return super.mergeUnknownFields(unknownFields_);
            }

            @Override
            public KeyBindingBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final KeyBindingBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }


            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.keyBindingDescriptor;
            }

            public java.lang.String getHotkey() {
                // Answers through a fresh buildPartial, so the result reflects every setter called
                // so far, and each read builds a whole message.
                return buildPartial().getHotkey();
            }

            /**
             * Removes presence and restores the empty default, so buildPartial copies a plain
             * value instead of a stale one.
             */
            public KeyBindingBuilder clearHotkey() {
                bitField0 = (bitField0 & ~1);
                hotkey = "";
                onChanged();
                return this;
            }

            public boolean hasHotkey() {
                return (bitField0 & 1) != 0;
            }

            public KeyBindingBuilder setHotkeyBytes(com.google.protobuf.ByteString value) {
                // Decodes the bytes to a String first. Malformed UTF-8 is therefore replaced
                // during decoding rather than kept as the original bytes.
                return setHotkey(value.toStringUtf8());
            }

            public int getKeyCode() {
                return buildPartial().getKeyCode();
            }

            /**
             * Clears presence and resets the value to zero. The setKeyCode path is the only way to
             * make the field present again.
             */
            public KeyBindingBuilder clearKeyCode() {
                bitField0 = (bitField0 & ~2);
                keyCode = 0;
                onChanged();
                return this;
            }

            public boolean hasKeyCode() {
                return (bitField0 & 2) != 0;
            }

            public int getModifier() {
                return buildPartial().getModifier();
            }

            public KeyBindingBuilder clearModifier() {
                bitField0 = (bitField0 & ~4);
                modifier = 0;
                onChanged();
                return this;
            }

            public boolean hasModifier() {
                return (bitField0 & 4) != 0;
            }

            public app.text.ItemProto.ItemSize getSize() {
                return buildPartial().getSize();
            }

            /**
             * Clearing stores 0, the number of DEFAULT_SIZE, and drops bit 8, so getSize reads
             * DEFAULT_SIZE and hasSize reads false.
             */
            public KeyBindingBuilder clearSize() {
                bitField0 = (bitField0 & ~8);
                size = 0;
                onChanged();
                return this;
            }

            public boolean hasSize() {
                return (bitField0 & 8) != 0;
            }

            public boolean getRepeat() {
                return buildPartial().getRepeat();
            }

            public KeyBindingBuilder clearRepeat() {
                bitField0 = (bitField0 & ~16);
                repeat = false;
                onChanged();
                return this;
            }

            public boolean hasRepeat() {
                return (bitField0 & 16) != 0;
            }

            public boolean getConfirm() {
                return buildPartial().getConfirm();
            }

            public KeyBindingBuilder clearConfirm() {
                bitField0 = (bitField0 & ~32);
                confirm = false;
                onChanged();
                return this;
            }

            public boolean hasConfirm() {
                return (bitField0 & 32) != 0;
            }

            public com.google.protobuf.ByteString getHotkeyBytes() {
                // Re-encodes the current text, producing a new ByteString on every call.
                return com.google.protobuf.ByteString.copyFromUtf8(getHotkey());
            }
        }

        /**
         * Built from getHotkey, so it reflects the decoded text and allocates a new ByteString on
         * each call.
         */
        public com.google.protobuf.ByteString getHotkeyBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getHotkey());
        }
    }

    /**
     * Message with two oneof groups and six optional fields. The id group holds one of three int32
     * ids, fields 1, 2 and 11, in a shared slot. The payload group holds at most one
     * ItemAttributes as field 3. The remaining fields use presence bits 16 through 512.
     */
    public static final class ItemBinding
            extends
            GeneratedMessageV3
            implements
            MessageOrBuilder {

        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance. The builder's mergeFrom returns early when handed this exact
         * object.
         */
        private static final ItemBinding DEFAULT_INSTANCE = new ItemBinding();

        @Deprecated
        public static final Parser<ItemBinding> PARSER = new AbstractParser<ItemBinding>() {

            @Override
            public ItemBinding parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemBinding(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;

        /**
         * Bits: 16 groupId, 32 hideIfCannotUse, 64 keyboardKey, 128 size, 256 hideIfCannotUseFlag,
         * 512 groupName. Oneof members have no bits, because their case field already says which
         * one is set.
         */
        private int bitField0;

        /**
         * 0 when no id is set; otherwise the field number of the member that is set: 1, 2 or 11.
         * getIdCase maps it through IdCase.forNumber.
         */
        private int idCase_ = 0;

        /**
         * Boxed Integer of whichever id member idCase_ names. The getters check the case before
         * casting, so a stale value is never read under the wrong member.
         */
        private Object idValue;

        /**
         * Either 0 or 3. A value of 3 means payloadValue holds an ItemAttributes.
         */
        private int payloadCase_ = 0;

        private Object payloadValue;

        private int groupId;

        private int hideIfCannotUse;

        /**
         * Same String-or-ByteString scheme as KeyBinding's hotkey. groupName below uses it too.
         */
        private volatile Object keyboardKey;

        private int size;

        private volatile Object groupName;

        private boolean hideIfCannotUseFlag;

        private ItemBinding(GeneratedMessageV3.Builder<?> builder2) {
            super(builder2);
        }

        /**
         * Gives the two strings and the enum their defaults. Oneof slots start empty with case 0.
         */
        private ItemBinding() {
            this.keyboardKey = "";
            this.size = 0;
            this.groupName = "";
        }

        /**
         * Same read loop as KeyBinding, plus oneof handling. Any id tag replaces both the slot and
         * the case. For input with tag 8 followed by tag 88, the message ends with PET_ID and the
         * second value.
         */
        private ItemBinding(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int n = 0;

            try {
                while (n == 0) {
                    int tag = input.readTag();

                    switch (tag) {
                        case 0: {
                            n = 1;
                            break;
                        }
                        // The int32 is read before idValue and the case are assigned. A failed
                        // read therefore leaves the previous id member untouched in the unfinished
                        // message.
                        case 8: {
                            this.idValue = input.readInt32();
                            this.idCase_ = 1;
                            break;
                        }
                        case 16: {
                            this.idValue = input.readInt32();
                            this.idCase_ = 2;
                            break;
                        }
                        // A payload field that appears more than once is merged, not replaced. The
                        // earlier ItemAttributes becomes a builder, the new one is merged on top,
                        // and the combined message is stored. For example, {food {health 10}}
                        // followed by {equipment {attack 3}} keeps both.
                        case 26: {
                            ItemAttributes.Builder subBuilder = null;

                            if (this.payloadCase_ == 3) {
                                subBuilder = ((ItemAttributes) this.payloadValue)
                                        .toBuilder();
                            }

                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with the nested parser, passing the same registry down.
                            this.payloadValue = input.readMessage(ItemAttributes.PARSER, extensionRegistry);

                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ItemAttributes) this.payloadValue);
                                this.payloadValue = subBuilder.buildPartial();
                            }

                            this.payloadCase_ = 3;
                            break;
                        }
                        // Tags 32, 40, 56 and 64 are varints for fields 4, 5, 7 and 8, each
                        // setting its own presence bit. Tag 50 between them is field 6,
                        // length-delimited.
                        case 32: {
                            this.bitField0 |= 16;
                            this.groupId = input.readInt32();
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 32;
                            this.hideIfCannotUse = input.readInt32();
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 64;
                            this.keyboardKey = bs;
                            break;
                        }
                        case 56: {
                            // As with KeyBinding's size, a number outside 0 to 2 goes to unknown
                            // fields under field 7 instead of setting bit 128.
                            int n2 = input.readEnum();
                            if (ItemSize.valueOf(n2) != null) {
                                this.bitField0 |= 128;
                                this.size = n2;
                                break;
                            }
                            unknownFields.mergeVarintField(7, n2);
                            break;
                        }
                        case 64: {
                            this.bitField0 |= 256;
                            this.hideIfCannotUseFlag = input.readBool();
                            break;
                        }
                        // Tag 88 is 11 shifted left by three with wire type 0: the pet id member
                        // of the id group.
                        case 88: {
                            this.idValue = input.readInt32();
                            this.idCase_ = 11;
                            break;
                        }
                        // Tag 98 is field 12, length-delimited. The bytes stay undecoded until
                        // getGroupName.
                        case 98: {
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 512;
                            this.groupName = bs;
                            break;
                        }
                        default: {
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                break;
                            n = 1;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getItemBindingDescriptor() {
            return ItemProto.itemBindingDescriptor;
        }

        public static ItemBindingBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ItemBinding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasItemId() {
            return this.idCase_ == 1;
        }

        /**
         * Returns 0 when another member or none is set. Callers that must tell 0 from unset check
         * hasItemId or getIdCase.
         */
        public int getItemId() {
            return this.idCase_ == 1 ? (Integer) this.idValue : 0;
        }

        public boolean hasSpellId() {
            return this.idCase_ == 2;
        }

        public int getSpellId() {
            return this.idCase_ == 2 ? (Integer) this.idValue : 0;
        }

        public boolean hasPetId() {
            return this.idCase_ == 11;
        }

        public int getPetId() {
            return this.idCase_ == 11 ? (Integer) this.idValue : 0;
        }

        public boolean hasItemPayload() {
            return this.payloadCase_ == 3;
        }

        /**
         * Without payload case 3, the shared empty ItemAttributes is returned instead of null.
         */
        public ItemAttributes getItemPayload() {
            return this.payloadCase_ == 3 ?
                    (ItemAttributes) this.payloadValue : ItemAttributes.getDefaultInstance();
        }

        /**
         * hasGroupId delegates here, so both names read bit 16.
         */
        public boolean hasGroupIdValue() {
            return (this.bitField0 & 16) != 0;
        }

        public boolean hasGroupId() {
            return hasGroupIdValue();
        }

        public int getGroupId() {
            return this.groupId;
        }

        public boolean hasHideIfCannotUse() {
            return (this.bitField0 & 32) != 0;
        }

        public int getHideIfCannotUse() {
            return this.hideIfCannotUse;
        }

        public boolean hasKeyboardKey() {
            return (this.bitField0 & 64) != 0;
        }

        /**
         * Same lazy decode and cache as KeyBinding.getHotkey: the decoded text is kept only when
         * the bytes are valid UTF-8.
         */
        public String getKeyboardKey() {
            String s2;
            Object ref = this.keyboardKey;

            if (ref instanceof String) {
                return (String) ref;
            }

            ByteString bs = (ByteString) ref;
            s2 = bs.toStringUtf8();

            if (bs.isValidUtf8()) {
                this.keyboardKey = s2;
            }

            return s2;
        }

        public boolean hasSizeValue() {
            return (this.bitField0 & 128) != 0;
        }

        public boolean hasSize() {
            return hasSizeValue();
        }

        /**
         * Maps the stored number back to a constant and never returns null, defaulting to
         * DEFAULT_SIZE.
         */
        public ItemSize getSize() {
            ItemSize result = ItemSize.valueOf(this.size);

            return result == null ? ItemSize.DEFAULT_SIZE : result;
        }

        public boolean hasHideIfCannotUseValue() {
            return (this.bitField0 & 256) != 0;
        }

        /**
         * Boolean for field 8, separate from the int32 hideIfCannotUse of field 5. Each has its
         * own presence bit and its own accessors.
         */
        public boolean getHideIfCannotUseValue() {
            return this.hideIfCannotUseFlag;
        }

        public boolean hasGroupName() {
            return (this.bitField0 & 512) != 0;
        }

        public String getGroupName() {
            String s2;
            Object ref = this.groupName;

            if (ref instanceof String) {
                return (String) ref;
            }

            ByteString bs = (ByteString) ref;
            s2 = bs.toStringUtf8();

            if (bs.isValidUtf8()) {
                this.groupName = s2;
            }

            return s2;
        }

        /**
         * This class and its builder store only 0, 1, 2 or 11 in the id case, so forNumber finds a
         * constant here and the result is never null.
         */
        public IdCase getIdCase() {
            return IdCase
                    .forNumber(this.idCase_);
        }

        public PayloadCase
        getPayloadCase() {
            return PayloadCase
                    .forNumber(this.payloadCase_);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;

            if (memoizedSize == 1) {
                return true;
            }

            if (memoizedSize == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(
                CodedOutputStream output_)
                throws IOException {

            // Writes fields in ascending number: 1, 2, 3, 4 through 8, then 11 and 12. The pet id
            // member therefore comes after field 8, even though it belongs to the id group with
            // fields 1 and 2.
            if (this.idCase_ == 1) {
                output_.writeInt32(1, (Integer) this.idValue);
            }

            if (this.idCase_ == 2) {
                output_.writeInt32(2, (Integer) this.idValue);
            }

            // writeMessage prefixes the nested message with its length, which it takes from the
            // nested getSerializedSize.
            if (this.payloadCase_ == 3) {
                output_.writeMessage(3, (ItemAttributes) this.payloadValue);
            }

            if ((this.bitField0 & 16) != 0) {
                output_.writeInt32(4, this.groupId);
            }

            if ((this.bitField0 & 32) != 0) {
                output_.writeInt32(5, this.hideIfCannotUse);
            }

            if ((this.bitField0 & 64) != 0) {
                GeneratedMessageV3.writeString(output_, 6, this.keyboardKey);
            }

            if ((this.bitField0 & 128) != 0) {
                output_.writeEnum(7, this.size);
            }

            if ((this.bitField0 & 256) != 0) {
                output_.writeBool(8, this.hideIfCannotUseFlag);
            }

            if (this.idCase_ == 11) {
                output_.writeInt32(11, (Integer) this.idValue);
            }

            if ((this.bitField0 & 512) != 0) {
                GeneratedMessageV3.writeString(output_, 12, this.groupName);
            }

            this.unknownFields.writeTo(output_);
        }

        @Override
        public int getSerializedSize() {
            int n = this.memoizedSize;

            if (n != -1) {
                return n;
            }

            n = 0;

            // At most one of the three id checks matches, because idCase_ holds a single number.
            if (this.idCase_ == 1) {
                n += CodedOutputStream.computeInt32Size(1, (Integer) this.idValue);
            }

            if (this.idCase_ == 2) {
                n += CodedOutputStream.computeInt32Size(2, (Integer) this.idValue);
            }

            // computeMessageSize counts the tag, the length varint and the nested size. An empty
            // ItemAttributes therefore adds 2 bytes: tag 26 and a zero length.
            if (this.payloadCase_ == 3) {
                n += CodedOutputStream
                        .computeMessageSize(3, (ItemAttributes) this.payloadValue);
            }

            if ((this.bitField0 & 16) != 0) {
                n += CodedOutputStream.computeInt32Size(4, this.groupId);
            }

            if ((this.bitField0 & 32) != 0) {
                n += CodedOutputStream.computeInt32Size(5, this.hideIfCannotUse);
            }

            if ((this.bitField0 & 64) != 0) {
                n += GeneratedMessageV3.computeStringSize(6, this.keyboardKey);
            }

            if ((this.bitField0 & 128) != 0) {
                n += CodedOutputStream.computeEnumSize(7, this.size);
            }

            if ((this.bitField0 & 256) != 0) {
                n += CodedOutputStream.computeBoolSize(8, this.hideIfCannotUseFlag);
            }

            if (this.idCase_ == 11) {
                n += CodedOutputStream.computeInt32Size(11, (Integer) this.idValue);
            }

            if ((this.bitField0 & 512) != 0) {
                n += GeneratedMessageV3.computeStringSize(12, this.groupName);
            }

            this.memoizedSize = n += this.unknownFields.getSerializedSize();
            return n;
        }

        @Override
        public boolean equals(Object o) {
            // Compares the presence-tracked fields first, then requires the same id case and
            // payload case before comparing their values. A message with SPELL_ID 4 is therefore
            // not equal to one with ITEM_ID 4.
            if (o == this) {
                return true;
            }

            if (!(o instanceof ItemBinding)) {
                return super.equals(o);
            }

            ItemBinding object = (ItemBinding) o;

            if (this.hasGroupIdValue() != object.hasGroupIdValue()) {
                return false;
            }

            if (this.hasGroupIdValue()
                    && this.getGroupId() != object.getGroupId()) {
                return false;
            }

            if (this.hasHideIfCannotUse() != object.hasHideIfCannotUse()) {
                return false;
            }

            if (this.hasHideIfCannotUse()
                    && this.getHideIfCannotUse() != object.getHideIfCannotUse()) {
                return false;
            }

            if (this.hasKeyboardKey() != object.hasKeyboardKey()) {
                return false;
            }

            if (this.hasKeyboardKey()
                    && !this.getKeyboardKey().equals(object.getKeyboardKey())) {
                return false;
            }

            if (this.hasSizeValue() != object.hasSizeValue()) {
                return false;
            }

            if (this.hasSizeValue()
                    && this.size != object.size) {
                return false;
            }

            if (this.hasHideIfCannotUseValue() != object.hasHideIfCannotUseValue()) {
                return false;
            }

            if (this.hasHideIfCannotUseValue()
                    && this.getHideIfCannotUseValue() != object.getHideIfCannotUseValue()) {
                return false;
            }

            if (this.hasGroupName() != object.hasGroupName()) {
                return false;
            }

            if (this.hasGroupName()
                    && !this.getGroupName().equals(object.getGroupName())) {
                return false;
            }

            // getIdCase yields a constant on both sides, so calling equals on the enum cannot
            // throw here.
            if (!this.getIdCase().equals(object.getIdCase())) {
                return false;
            }

            switch (this.idCase_) {
                case 1: {
                    if (this.getItemId() == object.getItemId()) {
                        break;
                    }
                    return false;
                }
                case 2: {
                    if (this.getSpellId() == object.getSpellId()) {
                        break;
                    }
                    return false;
                }
                case 11: {
                    if (this.getPetId() == object.getPetId()) {
                        break;
                    }
                    return false;
                }
                // Both sides have ID_NOT_SET at this point, so there is no id value to compare.
                default: {
                    break;
                }
            }

            if (!this.getPayloadCase().equals(object.getPayloadCase())) {
                return false;
            }

            if (this.payloadCase_ == 3
                    && !this.getItemPayload().equals(object.getItemPayload())) {
                return false;
            }

            return this.unknownFields.equals(object.unknownFields);
        }

        @Override
        public int hashCode() {
            // Unlike writeTo, this folds the oneof members in after the plain fields. Equal
            // messages still hash alike, because both sides follow the same order.
            int n = this.memoizedHashCode;

            if (n != 0) {
                return n;
            }

            int n2 = 779 + ItemBinding.getItemBindingDescriptor().hashCode();

            if (this.hasGroupIdValue()) {
                n2 = 37 * n2 + 4;
                n2 = 53 * n2 + this.getGroupId();
            }

            if (this.hasHideIfCannotUse()) {
                n2 = 37 * n2 + 5;
                n2 = 53 * n2 + this.getHideIfCannotUse();
            }

            if (this.hasKeyboardKey()) {
                n2 = 37 * n2 + 6;
                n2 = 53 * n2 + this.getKeyboardKey().hashCode();
            }

            if (this.hasSizeValue()) {
                n2 = 37 * n2 + 7;
                n2 = 53 * n2 + this.size;
            }

            if (this.hasHideIfCannotUseValue()) {
                n2 = 37 * n2 + 8;
                n2 = 53 * n2 + Internal.hashBoolean(this.getHideIfCannotUseValue());
            }

            if (this.hasGroupName()) {
                n2 = 37 * n2 + 12;
                n2 = 53 * n2 + this.getGroupName().hashCode();
            }

            switch (this.idCase_) {
                case 1: {
                    n2 = 37 * n2 + 1;
                    n2 = 53 * n2 + this.getItemId();
                    break;
                }
                case 2: {
                    n2 = 37 * n2 + 2;
                    n2 = 53 * n2 + this.getSpellId();
                    break;
                }
                case 11: {
                    n2 = 37 * n2 + 11;
                    n2 = 53 * n2 + this.getPetId();
                    break;
                }
                default: {
                    break;
                }
            }

            // The payload contributes through ItemAttributes.hashCode, which itself depends on the
            // nested VitalStats and CombatStats hashes.
            if (this.payloadCase_ == 3) {
                n2 = 37 * n2 + 3;
                n2 = 53 * n2 + this.getItemPayload().hashCode();
            }

            int n3 = this.memoizedHashCode = 29 * n2 + this.unknownFields.hashCode();
            return n3;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemProto.itemBindingFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ItemBinding.class, ItemBinding.ItemBindingBuilder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<ItemBinding> getParserForType() {
            return PARSER;
        }

        @Override
        public ItemBinding getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ItemBindingBuilder toBuilder() {
            // Default instance gets a bare builder; any other instance is copied through
            // mergeFrom, which also handles the oneof groups.
            return (this == DEFAULT_INSTANCE) ? new ItemBindingBuilder() : new ItemBindingBuilder()
                    .mergeFrom(this);
        }

        @Override
        public ItemBindingBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemBindingBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new ItemBindingBuilder(parent);
        }

        /**
         * Keeps the oneof state the same way as the message. The payload lives either in
         * payloadValue or, once the field builder has been created, inside itemPayloadBuilder,
         * with payloadValue set to null.
         */
        public static final class ItemBindingBuilder extends GeneratedMessageV3.Builder<ItemBindingBuilder>
                implements MessageOrBuilder {

            private Object idValue;

            private Object payloadValue;

            private int bitField0;

            /**
             * Created lazily by getItemPayloadFieldBuilder. While it is non-null it holds the
             * payload, and the payloadValue field is no longer used for it.
             */
            private SingleFieldBuilderV3<ItemAttributes, ItemAttributes.Builder, MessageOrBuilder> itemPayloadBuilder;

            private int groupId;

            private int hideIfCannotUse;

            private boolean hideIfCannotUseFlag;

            private int idCase_ = 0;

            private int payloadCase_ = 0;

            private Object keyboardKey = "";

            private int size = 0;

            private Object groupName = "";

            private ItemBindingBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private ItemBindingBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            private SingleFieldBuilderV3<ItemAttributes, ItemAttributes.Builder, MessageOrBuilder>
            getItemPayloadFieldBuilder() {
                if (this.itemPayloadBuilder == null) {
                    if (this.payloadCase_ != 3) {
                        this.payloadValue = ItemAttributes.getDefaultInstance();
                    }

                    // The parent reference lets edits made on the nested builder mark this builder
                    // as changed, so its next buildPartial picks them up.
                    this.itemPayloadBuilder = new SingleFieldBuilderV3<>(
                            (ItemAttributes) this.payloadValue,
                            this.getParentForChildren(),
                            this.isClean());

                    this.payloadValue = null;
                }

                this.payloadCase_ = 3;
                this.onChanged();
                return this.itemPayloadBuilder;
            }

            @Override
            public ItemBinding build() {
                // Same two-step build as the other builders: buildPartial, then the initialization
                // check.
                ItemBinding result = this.buildPartial();

                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                return result;
            }

            @Override
            public ItemBinding buildPartial() {
                // Copies the id slot and case together, and takes the payload from whichever
                // holder is active. keyboardKey, size and groupName are copied unconditionally;
                // only their bits decide presence in the result.
                ItemBinding result = new ItemBinding(this);
                int n = this.bitField0;
                int n2 = 0;

                if (this.idCase_ == 1) {
                    result.idValue = this.idValue;
                }

                if (this.idCase_ == 2) {
                    result.idValue = this.idValue;
                }

                if (this.idCase_ == 11) {
                    result.idValue = this.idValue;
                }

                if (this.payloadCase_ == 3) {
                    if (this.itemPayloadBuilder == null) {
                        result.payloadValue = this.payloadValue;
                    } else {
                        // Building the nested builder gives an immutable ItemAttributes. Later
                        // edits through getItemPayloadBuilder do not alter the message returned
                        // here.
                        result.payloadValue = this.itemPayloadBuilder.build();
                    }
                }

                if ((n & 16) != 0) {
                    result.groupId = this.groupId;
                    n2 = 16;
                }

                if ((n & 32) != 0) {
                    result.hideIfCannotUse = this.hideIfCannotUse;
                    n2 |= 32;
                }

                if ((n & 64) != 0) {
                    n2 |= 64;
                }

                result.keyboardKey = this.keyboardKey;

                if ((n & 128) != 0) {
                    n2 |= 128;
                }

                result.size = this.size;

                if ((n & 256) != 0) {
                    result.hideIfCannotUseFlag = this.hideIfCannotUseFlag;
                    n2 |= 256;
                }

                if ((n & 512) != 0) {
                    n2 |= 512;
                }

                result.groupName = this.groupName;

                result.bitField0 = n2;
                // Both case fields are copied after the values, so the result's getters see a
                // matching case and value.
                result.idCase_ = this.idCase_;
                result.payloadCase_ = this.payloadCase_;
                this.onBuilt();
                return result;
            }

            public ItemBindingBuilder clearGroupName() {
                // -513 is ~512, the mask that clears only bit 512. The default instance's group
                // name is the empty String.
                this.bitField0 &= -513;
                this.groupName = ItemBinding.getDefaultInstance().getGroupName();
                this.onChanged();
                return this;
            }

            @Override
            public ItemBindingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

                ItemBinding parsedMessage = null;
                try {
                    parsedMessage = ItemBinding.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemBinding) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ItemBindingBuilder mergeFrom(Message other) {
                if (other instanceof ItemBinding) {
                    return this.mergeFrom((ItemBinding) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Present plain fields overwrite this builder's. A set id member replaces whatever id
             * this builder holds. A set payload is merged into any existing payload rather than
             * replacing it.
             */
            public ItemBindingBuilder mergeFrom(
                    ItemBinding other) {
                if (other == ItemBinding
                        .getDefaultInstance()) {
                    return this;
                }

                if (other.hasGroupIdValue()) {
                    this.setGroupId(other.getGroupId());
                }

                if (other.hasHideIfCannotUse()) {
                    this.setHideIfCannotUse(other.getHideIfCannotUse());
                }

                if (other.hasKeyboardKey()) {
                    this.bitField0 |= 64;
                    // Copies the raw reference, possibly an undecoded ByteString, so no decode
                    // happens during the merge. groupName below is handled the same way.
                    this.keyboardKey = other.keyboardKey;
                    this.onChanged();
                }

                if (other.hasSizeValue()) {
                    this.setSize(other.getSize());
                }

                if (other.hasHideIfCannotUseValue()) {
                    this.setHideIfCannotUseValue(other.getHideIfCannotUseValue());
                }

                if (other.hasGroupName()) {
                    this.bitField0 |= 512;
                    this.groupName = other.groupName;
                    this.onChanged();
                }

                switch (other.getIdCase()) {
                    case ITEM_ID: {
                        this.setItemId(other.getItemId());
                        break;
                    }
                    case SPELL_ID: {
                        this.setSpellId(other.getSpellId());
                        break;
                    }
                    case PET_ID: {
                        this.setPetId(other.getPetId());
                        break;
                    }
                    default: {
                        break;
                    }
                }

                switch (other.getPayloadCase()) {
                    case ITEM_PAYLOAD: {
                        this.mergeItemPayload(other.getItemPayload());
                        break;
                    }
                    default: {
                        break;
                    }
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * When the current payload is a non-default ItemAttributes, the two are merged field
             * by field; otherwise value is taken as it is. Either way the payload case becomes 3.
             */
            public ItemBindingBuilder mergeItemPayload(
                    ItemAttributes value) {
                if (this.itemPayloadBuilder == null) {
                    if (this.payloadCase_ == 3 && this.payloadValue != ItemAttributes
                            .getDefaultInstance()) {
                        this.payloadValue = ItemAttributes
                                .newBuilder((ItemAttributes) this.payloadValue)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        this.payloadValue = value;
                    }

                    this.onChanged();
                } else {
                    // With a nested builder active, value is merged only when case 3 is already
                    // selected; otherwise it replaces the nested builder's content.
                    if (this.payloadCase_ == 3) {
                        this.itemPayloadBuilder.mergeFrom(value);
                    } else {
                        this.itemPayloadBuilder.setMessage(value);
                    }
                }

                this.payloadCase_ = 3;
                return this;
            }

            public ItemBindingBuilder setGroupName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 512;
                this.groupName = value;
                this.onChanged();
                return this;
            }

            public ItemBindingBuilder setHideIfCannotUseValue(boolean value) {
                this.bitField0 |= 256;
                this.hideIfCannotUseFlag = value;
                this.onChanged();
                return this;
            }

            /**
             * Switches the id case to 1 and discards any spell or pet id. Setting 0 still makes
             * ITEM_ID the selected member.
             */
            public ItemBindingBuilder setItemId(int value) {
                this.idCase_ = 1;
                this.idValue = value;
                this.onChanged();
                return this;
            }

            public ItemBindingBuilder setKeyboardKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 64;
                this.keyboardKey = value;
                this.onChanged();
                return this;
            }

            /**
             * Case 11 equals the pet id's field number, which is what IdCase.forNumber and writeTo
             * expect.
             */
            public ItemBindingBuilder setPetId(int value) {
                this.idCase_ = 11;
                this.idValue = value;
                this.onChanged();
                return this;
            }

            public ItemBindingBuilder setSize(ItemSize value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.bitField0 |= 128;
                this.size = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * Selecting case 2 drops any item or pet id, since all three share idValue.
             */
            public ItemBindingBuilder setSpellId(int value) {
                this.idCase_ = 2;
                this.idValue = value;
                this.onChanged();
                return this;
            }

            public ItemBindingBuilder setGroupId(int value) {
                this.bitField0 |= 16;
                this.groupId = value;
                this.onChanged();
                return this;
            }

            public ItemBindingBuilder setHideIfCannotUse(int value) {
                this.bitField0 |= 32;
                this.hideIfCannotUse = value;
                this.onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.itemBindingFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ItemBinding.class, ItemBinding.ItemBindingBuilder.class);
            }

            @Override
            public ItemBindingBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemBindingBuilder clone() {
                return super.clone();
            }

            @Override
            public ItemBinding getDefaultInstanceForType() {
                return ItemBinding.getDefaultInstance();
            }

            /**
             * Selects payload case 3 as a side effect. Edits on the returned builder flow into the
             * next buildPartial through the field builder.
             */
            public ItemAttributes.Builder getItemPayloadBuilder() {
                return this.getItemPayloadFieldBuilder().getBuilder();
            }

            @Override
            public final ItemBindingBuilder mergeUnknownFields(UnknownFieldSet unknownFields_) {
                return super.mergeUnknownFields(unknownFields_);
            }

            @Override
            public ItemBindingBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }


            @Override
            public final ItemBindingBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.itemBindingDescriptor;
            }

            public int getItemId() {
                // This getter and the similar getters and has-checks below answer by building a
                // partial message. They reflect the builder's current state, at the cost of one
                // full build per call.
                return buildPartial().getItemId();
            }

            public boolean hasItemId() {
                return buildPartial().hasItemId();
            }

            public int getSpellId() {
                return buildPartial().getSpellId();
            }

            public boolean hasSpellId() {
                return buildPartial().hasSpellId();
            }

            public app.text.ItemProto.ItemBinding.ItemAttributes getItemPayload() {
                return buildPartial().getItemPayload();
            }

            public boolean hasItemPayload() {
                return buildPartial().hasItemPayload();
            }

            public java.lang.String getKeyboardKey() {
                return buildPartial().getKeyboardKey();
            }

            public ItemBindingBuilder clearKeyboardKey() {
                // Clears bit 64 and restores the empty String, so buildPartial copies a plain
                // default.
                bitField0 = (bitField0 & ~64);
                keyboardKey = "";
                onChanged();
                return this;
            }

            public boolean hasKeyboardKey() {
                return (bitField0 & 64) != 0;
            }

            public app.text.ItemProto.ItemSize getSize() {
                return buildPartial().getSize();
            }

            public ItemBindingBuilder clearSize() {
                bitField0 = (bitField0 & ~128);
                size = 0;
                onChanged();
                return this;
            }

            public int getHideIfCannotUse() {
                return buildPartial().getHideIfCannotUse();
            }

            public ItemBindingBuilder clearHideIfCannotUse() {
                bitField0 = (bitField0 & ~32);
                hideIfCannotUse = 0;
                onChanged();
                return this;
            }

            public boolean hasHideIfCannotUse() {
                return (bitField0 & 32) != 0;
            }

            public java.lang.String getGroupName() {
                return buildPartial().getGroupName();
            }

            public boolean hasGroupName() {
                return (bitField0 & 512) != 0;
            }

            public ItemBindingBuilder setKeyboardKeyBytes(com.google.protobuf.ByteString value) {
                return setKeyboardKey(value.toStringUtf8());
            }

            public ItemBindingBuilder setGroupNameBytes(com.google.protobuf.ByteString value) {
                return setGroupName(value.toStringUtf8());
            }

            public com.google.protobuf.ByteString getKeyboardKeyBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(getKeyboardKey());
            }

            public com.google.protobuf.ByteString getGroupNameBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(getGroupName());
            }

            public int getPetId() {
                return buildPartial().getPetId();
            }

            public boolean hasPetId() {
                return buildPartial().hasPetId();
            }

            public int getGroupId() {
                return buildPartial().getGroupId();
            }

            public ItemBindingBuilder clearGroupId() {
                bitField0 = (bitField0 & ~16);
                groupId = 0;
                onChanged();
                return this;
            }

            public boolean getHideIfCannotUseValue() {
                return buildPartial().getHideIfCannotUseValue();
            }

            public ItemBindingBuilder clearHideIfCannotUseValue() {
                bitField0 = (bitField0 & ~256);
                hideIfCannotUseFlag = false;
                onChanged();
                return this;
            }

            public boolean hasHideIfCannotUseValue() {
                return (bitField0 & 256) != 0;
            }

            /**
             * Acts only when the item id is the selected member. With a spell or pet id set, it
             * does nothing.
             */
            public ItemBindingBuilder clearItemId() {
                if (this.idCase_ == 1) {
                    this.idCase_ = 0;
                    this.idValue = null;
                    this.onChanged();
                }
                return this;
            }

            public ItemBindingBuilder clearSpellId() {
                if (this.idCase_ == 2) {
                    this.idCase_ = 0;
                    this.idValue = null;
                    this.onChanged();
                }
                return this;
            }

            public ItemBindingBuilder clearPetId() {
                if (this.idCase_ == 11) {
                    this.idCase_ = 0;
                    this.idValue = null;
                    this.onChanged();
                }
                return this;
            }

            public IdCase getIdCase() {
                return IdCase.forNumber(this.idCase_);
            }

            /**
             * Resets whichever id member is set, unlike the three member-specific clears above.
             */
            public ItemBindingBuilder clearId() {
                this.idCase_ = 0;
                this.idValue = null;
                this.onChanged();
                return this;
            }

            /**
             * Resets the case and value when the item payload is selected. It then clears a nested
             * builder if one exists, whatever the case.
             */
            public ItemBindingBuilder clearItemPayload() {
                if (this.payloadCase_ == 3) {
                    this.payloadCase_ = 0;
                    this.payloadValue = null;
                    this.onChanged();
                }
                if (this.itemPayloadBuilder != null) {
                    this.itemPayloadBuilder.clear();
                }
                return this;
            }

            /**
             * Without a nested builder a null value is refused. With one, the value is handed to
             * setMessage.
             */
            public ItemBindingBuilder setItemPayload(app.text.ItemProto.ItemBinding.ItemAttributes value) {
                if (this.itemPayloadBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.payloadValue = value;
                    this.onChanged();
                } else {
                    this.itemPayloadBuilder.setMessage(value);
                }
                this.payloadCase_ = 3;
                return this;
            }

            public PayloadCase getPayloadCase() {
                return PayloadCase.forNumber(this.payloadCase_);
            }

            public ItemBindingBuilder clearPayload() {
                this.payloadCase_ = 0;
                this.payloadValue = null;
                this.onChanged();
                return this;
            }

            public boolean hasGroupId() {
                return (bitField0 & 16) != 0;
            }

            public boolean hasSize() {
                return (bitField0 & 128) != 0;
            }
        }

        /**
         * Reports which member of the payload group is set. Numbers match field numbers, with 0
         * for none.
         */
        public enum PayloadCase
                implements
                Internal.EnumLite {
            ITEM_PAYLOAD(3),
            PAYLOAD_NOT_SET(0);

            private final int value;

            PayloadCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for any number other than 0 and 3.
             */
            public static PayloadCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return PAYLOAD_NOT_SET;
                    case 3:
                        return ITEM_PAYLOAD;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Each constant's number is the field number of its member, so idCase_ can be passed
         * straight to forNumber.
         */
        public enum IdCase
                implements
                Internal.EnumLite {
            ITEM_ID(1),
            SPELL_ID(2),
            PET_ID(11),
            ID_NOT_SET(0);

            private final int value;

            IdCase(int value) {
                this.value = value;
            }

            public static IdCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return ITEM_ID;
                    case 2:
                        return SPELL_ID;
                    case 11:
                        return PET_ID;
                    case 0:
                        return ID_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Nested message with four optional int32 fields numbered 1 to 4, using presence bits 1,
         * 2, 4 and 8 in that order.
         */
        public static final class CombatStats
                extends
                GeneratedMessageV3
                implements
                MessageOrBuilder {

            private static final long serialVersionUID = 0L;
            private static final CombatStats DEFAULT_INSTANCE = new CombatStats();

            @Deprecated
            public static final Parser<CombatStats> PARSER = new AbstractParser<CombatStats>() {

                @Override
                public CombatStats parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new CombatStats(input, extensionRegistry);
                }
            };

            private byte memoizedIsInitialized = -1;

            private int bitField0;

            private int attack;

            private int armor;

            private int magic;

            private int bless;

            private CombatStats(GeneratedMessageV3.Builder<?> builder2) {
                super(builder2);
            }

            private CombatStats() {
            }

            /**
             * Tags 8, 16, 24 and 32 are varints for fields 1 to 4. Any other tag is kept as an
             * unknown field.
             */
            private CombatStats(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                int n = 0;

                try {
                    while (n == 0) {
                        int tag = input.readTag();

                        switch (tag) {
                            case 0: {
                                n = 1;
                                break;
                            }
                            case 8: {
                                this.bitField0 |= 1;
                                this.attack = input.readInt32();
                                break;
                            }
                            case 16: {
                                this.bitField0 |= 2;
                                this.armor = input.readInt32();
                                break;
                            }
                            case 24: {
                                this.bitField0 |= 4;
                                this.magic = input.readInt32();
                                break;
                            }
                            case 32: {
                                this.bitField0 |= 8;
                                this.bless = input.readInt32();
                                break;
                            }
                            default: {
                                if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    break;
                                n = 1;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }

            public static CombatStats getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getCombatStatsDescriptor() {
                return ItemProto.combatStatsDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts an empty builder and merges the prototype, so only the fields present in it
             * end up set.
             */
            public static Builder newBuilder(CombatStats prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public boolean hasAttack() {
                return (this.bitField0 & 1) != 0;
            }

            public int getAttack() {
                return this.attack;
            }

            public boolean hasArmor() {
                return (this.bitField0 & 2) != 0;
            }

            public int getArmor() {
                return this.armor;
            }

            public boolean hasMagic() {
                return (this.bitField0 & 4) != 0;
            }

            public int getMagic() {
                return this.magic;
            }

            public boolean hasBless() {
                return (this.bitField0 & 8) != 0;
            }

            public int getBless() {
                return this.bless;
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;

                if (memoizedSize == 1) {
                    return true;
                }

                if (memoizedSize == 0) {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output_)
                    throws IOException {

                // Only fields with a set bit are emitted, so an explicit 0 attack is written,
                // while an unset one is not.
                if ((this.bitField0 & 1) != 0) {
                    output_.writeInt32(1, this.attack);
                }

                if ((this.bitField0 & 2) != 0) {
                    output_.writeInt32(2, this.armor);
                }

                if ((this.bitField0 & 4) != 0) {
                    output_.writeInt32(3, this.magic);
                }

                if ((this.bitField0 & 8) != 0) {
                    output_.writeInt32(4, this.bless);
                }

                this.unknownFields.writeTo(output_);
            }

            @Override
            public int getSerializedSize() {
                int n = this.memoizedSize;

                if (n != -1) {
                    return n;
                }

                n = 0;

                if ((this.bitField0 & 1) != 0) {
                    // Example: attack 100 costs 2 bytes, while 200 needs a two-byte varint and
                    // costs 3.
                    n += CodedOutputStream.computeInt32Size(1, this.attack);
                }

                if ((this.bitField0 & 2) != 0) {
                    n += CodedOutputStream.computeInt32Size(2, this.armor);
                }

                if ((this.bitField0 & 4) != 0) {
                    n += CodedOutputStream.computeInt32Size(3, this.magic);
                }

                if ((this.bitField0 & 8) != 0) {
                    n += CodedOutputStream.computeInt32Size(4, this.bless);
                }

                this.memoizedSize = n += this.unknownFields.getSerializedSize();
                return n;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }

                if (!(o instanceof CombatStats)) {
                    return super.equals(o);
                }

                CombatStats object = (CombatStats) o;

                // Presence is compared before values, so unset armor differs from armor 0.
                if (this.hasAttack() != object.hasAttack()) {
                    return false;
                }

                if (this.hasAttack()
                        && this.getAttack() != object.getAttack()) {
                    return false;
                }

                if (this.hasArmor() != object.hasArmor()) {
                    return false;
                }

                if (this.hasArmor()
                        && this.getArmor() != object.getArmor()) {
                    return false;
                }

                if (this.hasMagic() != object.hasMagic()) {
                    return false;
                }

                if (this.hasMagic()
                        && this.getMagic() != object.getMagic()) {
                    return false;
                }

                if (this.hasBless() != object.hasBless()) {
                    return false;
                }

                if (this.hasBless()
                        && this.getBless() != object.getBless()) {
                    return false;
                }

                return this.unknownFields.equals(object.unknownFields);
            }

            @Override
            public int hashCode() {
                int n = this.memoizedHashCode;

                if (n != 0) {
                    return n;
                }

                // Present fields are mixed in by number, 1 to 4, each with the 37 and 53
                // multipliers used throughout this file.
                int n2 = 779 + CombatStats.getCombatStatsDescriptor().hashCode();

                if (this.hasAttack()) {
                    n2 = 37 * n2 + 1;
                    n2 = 53 * n2 + this.getAttack();
                }

                if (this.hasArmor()) {
                    n2 = 37 * n2 + 2;
                    n2 = 53 * n2 + this.getArmor();
                }

                if (this.hasMagic()) {
                    n2 = 37 * n2 + 3;
                    n2 = 53 * n2 + this.getMagic();
                }

                if (this.hasBless()) {
                    n2 = 37 * n2 + 4;
                    n2 = 53 * n2 + this.getBless();
                }

                int n3 = this.memoizedHashCode = 29 * n2 + this.unknownFields.hashCode();
                return n3;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.combatStatsFieldAccessorTable.ensureFieldAccessorsInitialized(CombatStats.class, Builder.class);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public CombatStats getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Parser<CombatStats> getParserForType() {
                return PARSER;
            }

            /**
             * Bare builder for the default instance; otherwise a copy through mergeFrom.
             */
            @Override
            public Builder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder()
                        .mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            /**
             * Plain field storage with presence bits. No nested builders are needed, because every
             * field is a scalar.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

                private int bitField0;

                private int attack;

                private int armor;

                private int magic;

                private int bless;

                private Builder() {
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public CombatStats build() {
                    CombatStats result = this.buildPartial();

                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    return result;
                }

                @Override
                public CombatStats buildPartial() {
                    // Copies only present values. Absent ones stay at Java's zero in the new
                    // message, which matches what the getters return for unset fields.
                    CombatStats result = new CombatStats(this);
                    int n = this.bitField0;
                    int n2 = 0;

                    if ((n & 1) != 0) {
                        result.attack = this.attack;
                        n2 = 1;
                    }

                    if ((n & 2) != 0) {
                        result.armor = this.armor;
                        n2 |= 2;
                    }

                    if ((n & 4) != 0) {
                        result.magic = this.magic;
                        n2 |= 4;
                    }

                    if ((n & 8) != 0) {
                        result.bless = this.bless;
                        n2 |= 8;
                    }

                    result.bitField0 = n2;
                    this.onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

                    CombatStats parsedMessage = null;
                    try {
                        parsedMessage = CombatStats.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CombatStats) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof CombatStats) {
                        return this.mergeFrom((CombatStats) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Each present field in other goes through its setter, which sets the bit and
                 * reports the change.
                 */
                public Builder mergeFrom(CombatStats other) {
                    if (other == CombatStats.getDefaultInstance()) {
                        return this;
                    }

                    if (other.hasAttack()) {
                        this.setAttack(other.getAttack());
                    }

                    if (other.hasArmor()) {
                        this.setArmor(other.getArmor());
                    }

                    if (other.hasMagic()) {
                        this.setMagic(other.getMagic());
                    }

                    if (other.hasBless()) {
                        this.setBless(other.getBless());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                public Builder setArmor(int value) {
                    this.bitField0 |= 2;
                    this.armor = value;
                    this.onChanged();
                    return this;
                }

                public Builder setAttack(int value) {
                    this.bitField0 |= 1;
                    this.attack = value;
                    this.onChanged();
                    return this;
                }

                public Builder setBless(int value) {
                    this.bitField0 |= 8;
                    this.bless = value;
                    this.onChanged();
                    return this;
                }

                public Builder setMagic(int value) {
                    this.bitField0 |= 4;
                    this.magic = value;
                    this.onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ItemProto.combatStatsFieldAccessorTable.ensureFieldAccessorsInitialized(CombatStats.class, Builder.class);
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public CombatStats getDefaultInstanceForType() {
                    return CombatStats.getDefaultInstance();
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields_) {
                    return super.mergeUnknownFields(unknownFields_);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }


                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ItemProto.combatStatsDescriptor;
                }

                public int getAttack() {
                    return buildPartial().getAttack();
                }

                public Builder clearAttack() {
                    // Drops bit 1 and zeroes the value, so the next build neither writes nor
                    // hashes attack.
                    bitField0 = (bitField0 & ~1);
                    attack = 0;
                    onChanged();
                    return this;
                }

                public boolean hasAttack() {
                    return (bitField0 & 1) != 0;
                }

                public int getArmor() {
                    return buildPartial().getArmor();
                }

                public Builder clearArmor() {
                    bitField0 = (bitField0 & ~2);
                    armor = 0;
                    onChanged();
                    return this;
                }

                public boolean hasArmor() {
                    return (bitField0 & 2) != 0;
                }

                public int getMagic() {
                    return buildPartial().getMagic();
                }

                public Builder clearMagic() {
                    bitField0 = (bitField0 & ~4);
                    magic = 0;
                    onChanged();
                    return this;
                }

                public boolean hasMagic() {
                    return (bitField0 & 4) != 0;
                }

                public int getBless() {
                    return buildPartial().getBless();
                }

                public Builder clearBless() {
                    bitField0 = (bitField0 & ~8);
                    bless = 0;
                    onChanged();
                    return this;
                }

                public boolean hasBless() {
                    return (bitField0 & 8) != 0;
                }
            }
        }

        /**
         * Two optional int32 fields, health as field 1 and mana as field 2, with presence bits 1
         * and 2.
         */
        public static final class VitalStats
                extends
                GeneratedMessageV3
                implements
                MessageOrBuilder {

            private static final long serialVersionUID = 0L;
            private static final VitalStats DEFAULT_INSTANCE = new VitalStats();

            @Deprecated
            public static final Parser<VitalStats> PARSER = new AbstractParser<VitalStats>() {

                @Override
                public VitalStats parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new VitalStats(input, extensionRegistry);
                }
            };

            private byte memoizedIsInitialized = -1;

            private int bitField0;

            private int health;

            private int mana;

            private VitalStats(GeneratedMessageV3.Builder<?> builder2) {
                super(builder2);
            }

            private VitalStats() {
            }

            /**
             * Tags 8 and 16 are varints for fields 1 and 2. A repeated occurrence keeps the last
             * value read.
             */
            private VitalStats(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                int n = 0;

                try {
                    while (n == 0) {
                        int tag = input.readTag();

                        switch (tag) {
                            case 0: {
                                n = 1;
                                break;
                            }
                            case 8: {
                                this.bitField0 |= 1;
                                this.health = input.readInt32();
                                break;
                            }
                            case 16: {
                                this.bitField0 |= 2;
                                this.mana = input.readInt32();
                                break;
                            }
                            default: {
                                if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    break;
                                n = 1;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }

            public static VitalStats getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getVitalStatsDescriptor() {
                return ItemProto.vitalStatsDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(VitalStats prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public boolean hasHealth() {
                return (this.bitField0 & 1) != 0;
            }

            public int getHealth() {
                return this.health;
            }

            public boolean hasMana() {
                return (this.bitField0 & 2) != 0;
            }

            public int getMana() {
                return this.mana;
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;

                if (memoizedSize == 1) {
                    return true;
                }

                if (memoizedSize == 0) {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(
                    CodedOutputStream output_)
                    throws IOException {

                if ((this.bitField0 & 1) != 0) {
                    output_.writeInt32(1, this.health);
                }

                if ((this.bitField0 & 2) != 0) {
                    output_.writeInt32(2, this.mana);
                }

                this.unknownFields.writeTo(output_);
            }

            @Override
            public int getSerializedSize() {
                int n = this.memoizedSize;

                if (n != -1) {
                    return n;
                }

                n = 0;

                if ((this.bitField0 & 1) != 0) {
                    // Example: health 150 needs a two-byte varint and costs 3 bytes; mana
                    // explicitly set to 0 still costs 2.
                    n += CodedOutputStream.computeInt32Size(1, this.health);
                }

                if ((this.bitField0 & 2) != 0) {
                    n += CodedOutputStream.computeInt32Size(2, this.mana);
                }

                this.memoizedSize = n += this.unknownFields.getSerializedSize();
                return n;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }

                if (!(o instanceof VitalStats)) {
                    return super.equals(o);
                }

                VitalStats object = (VitalStats) o;

                // Presence first, then values, then unknown fields, as in the other messages.
                if (this.hasHealth() != object.hasHealth()) {
                    return false;
                }

                if (this.hasHealth()
                        && this.getHealth() != object.getHealth()) {
                    return false;
                }

                if (this.hasMana() != object.hasMana()) {
                    return false;
                }

                if (this.hasMana()
                        && this.getMana() != object.getMana()) {
                    return false;
                }

                return this.unknownFields.equals(object.unknownFields);
            }

            @Override
            public int hashCode() {
                int n = this.memoizedHashCode;

                if (n != 0) {
                    return n;
                }

                // With only mana 5 set and descriptor hash d, n2 becomes 53*(37*(779+d)+2)+5
                // before the unknown fields are folded in.
                int n2 = 779 + VitalStats.getVitalStatsDescriptor().hashCode();

                if (this.hasHealth()) {
                    n2 = 37 * n2 + 1;
                    n2 = 53 * n2 + this.getHealth();
                }

                if (this.hasMana()) {
                    n2 = 37 * n2 + 2;
                    n2 = 53 * n2 + this.getMana();
                }

                int n3 = this.memoizedHashCode = 29 * n2 + this.unknownFields.hashCode();
                return n3;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.vitalStatsFieldAccessorTable.ensureFieldAccessorsInitialized(VitalStats.class, Builder.class);
            }

            @Override
            public VitalStats getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public Builder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder()
                        .mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Parser<VitalStats> getParserForType() {
                return PARSER;
            }

            /**
             * Mirrors the message's two fields and bits. Setters set the bit and report the change
             * to any parent builder.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

                private int bitField0;

                private int health;

                private int mana;

                private Builder() {
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public VitalStats build() {
                    VitalStats result = this.buildPartial();

                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    return result;
                }

                @Override
                public VitalStats buildPartial() {
                    // Present values are copied and their bits rebuilt; absent ones read as 0.
                    VitalStats result = new VitalStats(this);
                    int n = this.bitField0;
                    int n2 = 0;

                    if ((n & 1) != 0) {
                        result.health = this.health;
                        n2 = 1;
                    }

                    if ((n & 2) != 0) {
                        result.mana = this.mana;
                        n2 |= 2;
                    }

                    result.bitField0 = n2;
                    this.onBuilt();
                    return result;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

                    VitalStats parsedMessage = null;
                    try {
                        parsedMessage = VitalStats.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (VitalStats) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof VitalStats) {
                        return this.mergeFrom((VitalStats) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(VitalStats other) {
                    if (other == VitalStats.getDefaultInstance()) {
                        return this;
                    }

                    if (other.hasHealth()) {
                        this.setHealth(other.getHealth());
                    }

                    if (other.hasMana()) {
                        this.setMana(other.getMana());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                public Builder setHealth(int value) {
                    this.bitField0 |= 1;
                    this.health = value;
                    this.onChanged();
                    return this;
                }

                public Builder setMana(int value) {
                    this.bitField0 |= 2;
                    this.mana = value;
                    this.onChanged();
                    return this;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ItemProto.vitalStatsFieldAccessorTable.ensureFieldAccessorsInitialized(VitalStats.class, Builder.class);
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public VitalStats getDefaultInstanceForType() {
                    return VitalStats.getDefaultInstance();
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields_) {
                    return super.mergeUnknownFields(unknownFields_);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }


                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ItemProto.vitalStatsDescriptor;
                }

                public int getHealth() {
                    return buildPartial().getHealth();
                }

                public Builder clearHealth() {
                    bitField0 = (bitField0 & ~1);
                    health = 0;
                    onChanged();
                    return this;
                }

                public boolean hasHealth() {
                    return (bitField0 & 1) != 0;
                }

                public int getMana() {
                    return buildPartial().getMana();
                }

                public Builder clearMana() {
                    bitField0 = (bitField0 & ~2);
                    mana = 0;
                    onChanged();
                    return this;
                }

                public boolean hasMana() {
                    return (bitField0 & 2) != 0;
                }
            }
        }

        /**
         * Holds up to two nested messages, VitalStats as field 1 and CombatStats as field 2, each
         * with a presence bit. The message getters substitute empty instances, so they do not
         * return null.
         */
        public static final class ItemAttributes
                extends
                GeneratedMessageV3
                implements
                MessageOrBuilder {

            private static final long serialVersionUID = 0L;
            private static final ItemAttributes DEFAULT_INSTANCE = new ItemAttributes();

            @Deprecated
            public static final Parser<ItemAttributes> PARSER = new AbstractParser<ItemAttributes>() {
                @Override
                public ItemAttributes parsePartialFrom(CodedInputStream input_, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ItemAttributes(input_, extensionRegistry);
                }
            };

            private byte memoizedIsInitialized = -1;

            private int bitField0;

            /**
             * Null until set. Bit 1 records presence, and getFoodAttributes hides the null.
             */
            private VitalStats foodAttributes;

            private CombatStats equipmentAttributes;

            private ItemAttributes(GeneratedMessageV3.Builder<?> builder2) {
                super(builder2);
            }

            private ItemAttributes() {
            }

            private ItemAttributes(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                int n = 0;

                try {
                    while (n == 0) {
                        int tag = input.readTag();

                        switch (tag) {
                            case 0: {
                                n = 1;
                                break;
                            }
                            // A repeated field 1 merges into the earlier VitalStats, as with
                            // ItemBinding's payload. For example, {health 10} followed by {mana 5}
                            // ends as {health 10, mana 5}.
                            case 10: {
                                VitalStats.Builder subBuilder = null;

                                if ((this.bitField0 & 1) != 0) {
                                    subBuilder = foodAttributes
                                            .toBuilder();
                                }

                                this.foodAttributes = input
                                        .readMessage(VitalStats.PARSER, extensionRegistry);

                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.foodAttributes);
                                    this.foodAttributes = subBuilder
                                            .buildPartial();
                                }

                                this.bitField0 |= 1;
                                break;
                            }
                            // Tag 18 is field 2, length-delimited, merged in the same way when it
                            // appears more than once.
                            case 18: {
                                CombatStats.Builder subBuilder = null;

                                if ((this.bitField0 & 2) != 0) {
                                    subBuilder = equipmentAttributes
                                            .toBuilder();
                                }

                                this.equipmentAttributes = input
                                        .readMessage(CombatStats.PARSER, extensionRegistry);

                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.equipmentAttributes);
                                    this.equipmentAttributes = subBuilder.buildPartial();
                                }

                                this.bitField0 |= 2;
                                break;
                            }
                            default: {
                                if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    break;
                                n = 1;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }

            public static ItemAttributes getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getAttributesDescriptor() {
                return ItemProto.attributesDescriptor;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ItemAttributes prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public boolean hasFoodAttributes() {
                return (this.bitField0 & 1) != 0;
            }

            public VitalStats getFoodAttributes() {
                VitalStats result = this.foodAttributes;
                return result == null ? VitalStats.getDefaultInstance() : result;
            }

            public boolean hasEquipmentAttributes() {
                return (this.bitField0 & 2) != 0;
            }

            public CombatStats getEquipmentAttributes() {
                CombatStats result = equipmentAttributes;
                return result == null ? CombatStats.getDefaultInstance() : result;
            }

            @Override
            public final boolean isInitialized() {
                byte b = this.memoizedIsInitialized;

                if (memoizedSize == 1) {
                    return true;
                }

                if (memoizedSize == 0) {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output_)
                    throws IOException {
                // Writes each present nested message with a length prefix, field 1 before field 2,
                // then the unknown fields.
                if ((this.bitField0 & 1) != 0) {
                    output_.writeMessage(1, this.getFoodAttributes());
                }

                if ((this.bitField0 & 2) != 0) {
                    output_.writeMessage(2, this.getEquipmentAttributes());
                }

                this.unknownFields.writeTo(output_);
            }

            @Override
            public int getSerializedSize() {
                int n = this.memoizedSize;

                if (n != -1) {
                    return n;
                }

                n = 0;

                // Example: food attributes {health 10} have a body of 2 bytes, so the field costs
                // 4: tag, length byte and body.
                if ((this.bitField0 & 1) != 0) {
                    n += CodedOutputStream
                            .computeMessageSize(1, this.getFoodAttributes());
                }

                if ((this.bitField0 & 2) != 0) {
                    n += CodedOutputStream
                            .computeMessageSize(2, this.getEquipmentAttributes());
                }

                this.memoizedSize = n += this.unknownFields.getSerializedSize();
                return n;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }

                if (!(o instanceof ItemAttributes)) {
                    return super.equals(o);
                }

                ItemAttributes object = (ItemAttributes) o;

                // Nested messages are compared with their own equals, so presence inside them
                // matters too.
                if (this.hasFoodAttributes() != object.hasFoodAttributes()) {
                    return false;
                }

                if (this.hasFoodAttributes()
                        && !this.getFoodAttributes().equals(object.getFoodAttributes())) {
                    return false;
                }

                if (this.hasEquipmentAttributes() != object.hasEquipmentAttributes()) {
                    return false;
                }

                if (this.hasEquipmentAttributes()
                        && !this.getEquipmentAttributes().equals(object.getEquipmentAttributes())) {
                    return false;
                }

                return this.unknownFields.equals(object.unknownFields);
            }

            @Override
            public int hashCode() {
                int n = this.memoizedHashCode;

                if (n != 0) {
                    return n;
                }

                int n2 = 779 + ItemAttributes.getAttributesDescriptor().hashCode();

                if (this.hasFoodAttributes()) {
                    n2 = 37 * n2 + 1;
                    n2 = 53 * n2 + this.getFoodAttributes().hashCode();
                }

                if (this.hasEquipmentAttributes()) {
                    n2 = 37 * n2 + 2;
                    n2 = 53 * n2 + this.getEquipmentAttributes().hashCode();
                }

                int n3 = this.memoizedHashCode = 29 * n2 + this.unknownFields.hashCode();
                return n3;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.attributesFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ItemAttributes.class, ItemAttributes.Builder.class);
            }

            @Override
            public ItemAttributes getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            @Override
            public Builder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder()
                        .mergeFrom(this);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Parser<ItemAttributes> getParserForType() {
                return PARSER;
            }

            /**
             * Each nested field is held either as a plain message or, once its field builder
             * exists, inside a SingleFieldBuilderV3 with the plain reference set to null. Every
             * method checks which holder is active.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

                private int bitField0;

                private VitalStats foodAttributes;

                private SingleFieldBuilderV3<VitalStats, VitalStats.Builder, MessageOrBuilder> foodAttributesBuilder;

                private CombatStats equipmentAttributes;

                private SingleFieldBuilderV3<CombatStats, CombatStats.Builder, MessageOrBuilder> equipmentAttributesBuilder;

                private Builder() {
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private SingleFieldBuilderV3<CombatStats, CombatStats.Builder, MessageOrBuilder>
                getEquipmentAttributesFieldBuilder() {
                    if (this.equipmentAttributesBuilder == null) {
                        this.equipmentAttributesBuilder = new SingleFieldBuilderV3<>(
                                this.getEquipmentAttributes(),
                                this.getParentForChildren(),
                                this.isClean());
                        this.equipmentAttributes = null;
                    }

                    return this.equipmentAttributesBuilder;
                }

                private SingleFieldBuilderV3<VitalStats, VitalStats.Builder, MessageOrBuilder>
                getFoodAttributesFieldBuilder() {
                    if (this.foodAttributesBuilder == null) {
                        this.foodAttributesBuilder = new SingleFieldBuilderV3<>(
                                this.getFoodAttributes(),
                                this.getParentForChildren(),
                                this.isClean());
                        this.foodAttributes = null;
                    }

                    return this.foodAttributesBuilder;
                }

                /**
                 * When the library's alwaysUseFieldBuilders flag is on, both field builders exist
                 * from the start, and the plain-reference paths are not taken.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        this.getFoodAttributesFieldBuilder();
                        this.getEquipmentAttributesFieldBuilder();
                    }
                }

                @Override
                public ItemAttributes build() {
                    ItemAttributes result = this.buildPartial();

                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    return result;
                }

                @Override
                public ItemAttributes buildPartial() {
                    // For each present field, takes the plain message or builds the field builder.
                    // Absent fields stay null in the result and read back as empty instances.
                    ItemAttributes result = new ItemAttributes(this);
                    int n = this.bitField0;
                    int n2 = 0;

                    if ((n & 1) != 0) {
                        if (this.foodAttributesBuilder == null) {
                            result.foodAttributes = this.foodAttributes;
                        } else {
                            result.foodAttributes = this.foodAttributesBuilder.build();
                        }
                        n2 = 1;
                    }

                    if ((n & 2) != 0) {
                        if (this.equipmentAttributesBuilder == null) {
                            result.equipmentAttributes = this.equipmentAttributes;
                        } else {
                            result.equipmentAttributes = this.equipmentAttributesBuilder.build();
                        }
                        n2 |= 2;
                    }

                    result.bitField0 = n2;
                    this.onBuilt();
                    return result;
                }

                /**
                 * Reads from whichever holder is active. The plain path substitutes the empty
                 * CombatStats for null.
                 */
                public CombatStats getEquipmentAttributes() {
                    if (this.equipmentAttributesBuilder == null) {
                        CombatStats result = this.equipmentAttributes;
                        return result == null ? CombatStats.getDefaultInstance() : result;
                    }

                    return this.equipmentAttributesBuilder.getMessage();
                }

                public VitalStats getFoodAttributes() {
                    if (this.foodAttributesBuilder == null) {
                        VitalStats result = this.foodAttributes;
                        return result == null ? VitalStats.getDefaultInstance() : result;
                    }

                    return this.foodAttributesBuilder.getMessage();
                }

                /**
                 * Merges into an existing non-default value. With nothing present, or only the
                 * empty instance, value is stored directly. Bit 2 is set on every path.
                 */
                public Builder mergeEquipmentAttributes(
                        CombatStats value) {
                    if (this.equipmentAttributesBuilder == null) {
                        CombatStats result;
                        if ((this.bitField0 & 2) != 0
                                && (result = this.equipmentAttributes) != null
                                && result != CombatStats.getDefaultInstance()) {
                            this.equipmentAttributes =
                                    CombatStats.newBuilder(this.equipmentAttributes)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.equipmentAttributes = value;
                        }

                        this.onChanged();
                    } else {
                        this.equipmentAttributesBuilder.mergeFrom(value);
                    }

                    this.bitField0 |= 2;
                    return this;
                }

                /**
                 * Same logic as mergeEquipmentAttributes, for field 1 and bit 1.
                 */
                public Builder mergeFoodAttributes(
                        VitalStats value) {
                    if (this.foodAttributesBuilder == null) {
                        VitalStats result;
                        if ((this.bitField0 & 1) != 0
                                && (result = this.foodAttributes) != null
                                && result != VitalStats.getDefaultInstance()) {
                            this.foodAttributes =
                                    VitalStats.newBuilder(this.foodAttributes)
                                            .mergeFrom(value)
                                            .buildPartial();
                        } else {
                            this.foodAttributes = value;
                        }

                        this.onChanged();
                    } else {
                        this.foodAttributesBuilder.mergeFrom(value);
                    }

                    this.bitField0 |= 1;
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

                    ItemAttributes parsedMessage = null;
                    try {
                        parsedMessage = ItemAttributes.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ItemAttributes) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof ItemAttributes) {
                        return this.mergeFrom((ItemAttributes) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Present nested fields are merged rather than replaced, so for example {food
                 * {health 10}} merged with {food {mana 5}} gives {food {health 10, mana 5}}.
                 */
                public Builder mergeFrom(ItemAttributes other) {
                    if (other == ItemAttributes
                            .getDefaultInstance()) {
                        return this;
                    }

                    if (other.hasFoodAttributes()) {
                        this.mergeFoodAttributes(other.getFoodAttributes());
                    }

                    if (other.hasEquipmentAttributes()) {
                        this.mergeEquipmentAttributes(other.getEquipmentAttributes());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                /**
                 * Without a field builder, a null value is refused. With one, the value replaces
                 * the field builder's content.
                 */
                public Builder setEquipmentAttributes(CombatStats value) {
                    if (this.equipmentAttributesBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.equipmentAttributes = value;
                        this.onChanged();
                    } else {
                        this.equipmentAttributesBuilder.setMessage(value);
                    }

                    this.bitField0 |= 2;
                    return this;
                }

                /**
                 * Builds immediately, so later edits to builderForValue are not seen here.
                 */
                public Builder setFoodAttributes(VitalStats.Builder builderForValue) {
                    if (this.foodAttributesBuilder == null) {
                        this.foodAttributes = builderForValue.build();
                        this.onChanged();
                    } else {
                        this.foodAttributesBuilder.setMessage(builderForValue.build());
                    }

                    this.bitField0 |= 1;
                    return this;
                }

                public Builder setFoodAttributes(VitalStats value) {
                    if (this.foodAttributesBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.foodAttributes = value;
                        this.onChanged();
                    } else {
                        this.foodAttributesBuilder.setMessage(value);
                    }

                    this.bitField0 |= 1;
                    return this;
                }

                public boolean hasFoodAttributes() {
                    return (this.bitField0 & 1) != 0;
                }

                /**
                 * Clears the active holder and drops bit 1, so the next build leaves the field
                 * null.
                 */
                public Builder clearFoodAttributes() {
                    if (this.foodAttributesBuilder == null) {
                        this.foodAttributes = null;
                        this.onChanged();
                    } else {
                        this.foodAttributesBuilder.clear();
                    }

                    this.bitField0 &= ~1;
                    return this;
                }

                /**
                 * Marks food attributes present before returning the nested builder. An untouched
                 * builder therefore still yields an empty VitalStats on the wire: 2 bytes for the
                 * tag and a zero length.
                 */
                public VitalStats.Builder getFoodAttributesBuilder() {
                    this.bitField0 |= 1;
                    this.onChanged();
                    return this.getFoodAttributesFieldBuilder().getBuilder();
                }

                public boolean hasEquipmentAttributes() {
                    return (this.bitField0 & 2) != 0;
                }

                public Builder clearEquipmentAttributes() {
                    if (this.equipmentAttributesBuilder == null) {
                        this.equipmentAttributes = null;
                        this.onChanged();
                    } else {
                        this.equipmentAttributesBuilder.clear();
                    }

                    this.bitField0 &= ~2;
                    return this;
                }

                /**
                 * Same as getFoodAttributesBuilder for field 2: bit 2 is set before any edit is
                 * made.
                 */
                public CombatStats.Builder getEquipmentAttributesBuilder() {
                    this.bitField0 |= 2;
                    this.onChanged();
                    return this.getEquipmentAttributesFieldBuilder().getBuilder();
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ItemProto.attributesFieldAccessorTable
                            .ensureFieldAccessorsInitialized(ItemAttributes.class, Builder.class);
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public ItemAttributes getDefaultInstanceForType() {
                    return ItemAttributes.getDefaultInstance();
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields_) {
                    return super.mergeUnknownFields(unknownFields_);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }


                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ItemProto.attributesDescriptor;
                }
            }
        }

        public com.google.protobuf.ByteString getKeyboardKeyBytes() {
            // Encodes from getKeyboardKey, producing a new ByteString on each call.
            // getGroupNameBytes below works the same way.
            return com.google.protobuf.ByteString.copyFromUtf8(getKeyboardKey());
        }

        public com.google.protobuf.ByteString getGroupNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(getGroupName());
        }
    }

    /**
     * Top-level container holding repeated ItemBinding entries as field 1 and repeated KeyBinding
     * entries as field 2. Element order is kept as read or added.
     */
    public static final class ItemCatalog
            extends
            GeneratedMessageV3
            implements
            MessageOrBuilder {

        private static final long serialVersionUID = 0L;
        private static final ItemCatalog DEFAULT_INSTANCE = new ItemCatalog();

        @Deprecated
        public static final Parser<ItemCatalog> PARSER = new AbstractParser<ItemCatalog>() {

            @Override
            public ItemCatalog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemCatalog(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;

        /**
         * Shared empty list until parsing or a builder supplies one. A parsed catalog holds an
         * unmodifiable wrapper here.
         */
        private List<ItemBinding> items;

        private List<KeyBinding> keyBindings;

        private ItemCatalog(GeneratedMessageV3.Builder<?> builder2) {
            super(builder2);
        }

        private ItemCatalog() {
            this.items = Collections.emptyList();
            this.keyBindings = Collections.emptyList();
        }

        /**
         * n tracks the end of the loop. Bits 1 and 2 of n2 record that items or keyBindings have
         * been replaced by a fresh ArrayList, so the shared empty list is never appended to.
         */
        private ItemCatalog(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int n = 0;
            int n2 = 0;

            try {
                while (n == 0) {
                    int tag = input.readTag();

                    switch (tag) {
                        case 0: {
                            n = 1;
                            break;
                        }
                        case 10: {
                            if ((n2 & 1) == 0) {
                                this.items = new ArrayList<ItemBinding>();
                                n2 |= 1;
                            }

                            // Each occurrence of field 1 adds one element, so two tag-10 records
                            // give a list of two items.
                            this.items.add(input.readMessage(ItemBinding.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if ((n2 & 2) == 0) {
                                this.keyBindings = new ArrayList<KeyBinding>();
                                n2 |= 2;
                            }

                            this.keyBindings.add(input.readMessage(KeyBinding.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                break;
                            n = 1;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                // Only replaced lists are wrapped; untouched fields keep the shared empty list.
                // The wrapping also runs after a failure, so an unfinished catalog cannot be
                // modified either.
                if ((n2 & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                }

                if ((n2 & 2) != 0) {
                    this.keyBindings = Collections.unmodifiableList(this.keyBindings);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static ItemCatalog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getItemCatalogDescriptor() {
            return ItemProto.itemCatalogDescriptor;
        }

        public static ItemCatalogBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Delegates to the parser's parseFrom, which parses the whole input and then checks
         * initialization. Malformed input raises InvalidProtocolBufferException.
         */
        public static ItemCatalog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ItemCatalog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public int getKeyBindingsCount() {
            return this.keyBindings.size();
        }

        /**
         * Returns the stored list itself. It is unmodifiable for parsed catalogs and for the
         * default instance.
         */
        public List<KeyBinding> getKeyBindingsList() {
            return this.keyBindings;
        }

        public int getItemsCount() {
            return this.items.size();
        }

        public List<ItemBinding> getItemsList() {
            return this.items;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;

            if (memoizedSize == 1) {
                return true;
            }

            if (memoizedSize == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(
                CodedOutputStream output_)
                throws IOException {

            // All items are written before any key binding, each as a length-prefixed record with
            // its own tag. Order within each list is preserved, but the two lists are never
            // interleaved on the wire.
            for (int i = 0; i < this.items.size(); ++i) {
                output_.writeMessage(1, this.items.get(i));
            }

            for (int i = 0; i < this.keyBindings.size(); ++i) {
                output_.writeMessage(2, this.keyBindings.get(i));
            }

            this.unknownFields.writeTo(output_);
        }

        @Override
        public int getSerializedSize() {
            int n = this.memoizedSize;

            if (n != -1) {
                return n;
            }

            n = 0;

            // Each element adds its tag, length varint and body. For example, an empty ItemBinding
            // costs 2 bytes.
            for (int i = 0; i < this.items.size(); ++i) {
                n += CodedOutputStream
                        .computeMessageSize(1, this.items.get(i));
            }

            for (int i = 0; i < this.keyBindings.size(); ++i) {
                n += CodedOutputStream
                        .computeMessageSize(2, this.keyBindings.get(i));
            }

            this.memoizedSize = n += this.unknownFields.getSerializedSize();
            return n;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (!(o instanceof ItemCatalog)) {
                return super.equals(o);
            }

            ItemCatalog object = (ItemCatalog) o;

            // List equality compares elements in order, so the same bindings in a different order
            // make two catalogs unequal.
            if (!this.getItemsList().equals(object.getItemsList())) {
                return false;
            }

            if (!this.getKeyBindingsList().equals(object.getKeyBindingsList())) {
                return false;
            }

            return this.unknownFields.equals(object.unknownFields);
        }

        @Override
        public int hashCode() {
            int n = this.memoizedHashCode;

            if (n != 0) {
                return n;
            }

            int n2 = 779 + ItemCatalog.getItemCatalogDescriptor().hashCode();

            // Lists count only when non-empty, so an empty catalog hashes from the descriptor and
            // its unknown fields alone.
            if (this.getItemsCount() > 0) {
                n2 = 37 * n2 + 1;
                n2 = 53 * n2 + this.getItemsList().hashCode();
            }

            if (this.getKeyBindingsCount() > 0) {
                n2 = 37 * n2 + 2;
                n2 = 53 * n2 + this.getKeyBindingsList().hashCode();
            }

            int n3 = this.memoizedHashCode = 29 * n2 + this.unknownFields.hashCode();
            return n3;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemProto.itemCatalogFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ItemCatalog.class, ItemCatalog.ItemCatalogBuilder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public ItemCatalog getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ItemCatalog> getParserForType() {
            return PARSER;
        }

        @Override
        public ItemCatalogBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new ItemCatalogBuilder() : new ItemCatalogBuilder()
                    .mergeFrom(this);
        }

        @Override
        public ItemCatalogBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemCatalogBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new ItemCatalogBuilder(parent);
        }

        /**
         * Each list is held as a plain list, owned or shared according to bitField0, until a
         * method needs a RepeatedFieldBuilderV3. From then on that field builder holds the
         * elements, and the plain list is null.
         */
        public static final class ItemCatalogBuilder extends GeneratedMessageV3.Builder<ItemCatalogBuilder> implements MessageOrBuilder {

            /**
             * Bit 1 means items is a private ArrayList this builder may change; bit 2 means the
             * same for keyBindings. A clear bit means the list may be shared with a built or
             * merged message and must be copied before any change.
             */
            private int bitField0;

            private RepeatedFieldBuilderV3<ItemBinding, ItemBinding.ItemBindingBuilder, MessageOrBuilder> itemsBuilder;

            private RepeatedFieldBuilderV3<KeyBinding, KeyBinding.KeyBindingBuilder, MessageOrBuilder> keyBindingsBuilder;

            private List<ItemBinding> items = Collections.emptyList();

            private List<KeyBinding> keyBindings = Collections.emptyList();

            private ItemCatalogBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private ItemCatalogBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Copies on first write. For example, after mergeFrom adopted another catalog's list,
             * the first addAllKeyBindings copies it, so the other catalog's list is left as it
             * was.
             */
            private void ensureKeyBindingsIsMutable() {
                if ((this.bitField0 & 2) == 0) {
                    this.keyBindings = new ArrayList<KeyBinding>(this.keyBindings);
                    this.bitField0 |= 2;
                }
            }

            private void ensureItemsIsMutable() {
                if ((this.bitField0 & 1) == 0) {
                    this.items = new ArrayList<ItemBinding>(this.items);
                    this.bitField0 |= 1;
                }
            }

            private RepeatedFieldBuilderV3<KeyBinding, KeyBinding.KeyBindingBuilder, MessageOrBuilder> getKeyBindingsFieldBuilder() {
                if (this.keyBindingsBuilder == null) {
                    // The second argument tells the field builder whether it may change the list
                    // in place or must copy it first.
                    this.keyBindingsBuilder = new RepeatedFieldBuilderV3<>(
                            this.keyBindings, (this.bitField0 & 2) != 0, this.getParentForChildren(), this.isClean());
                    this.keyBindings = null;
                }
                return this.keyBindingsBuilder;
            }

            private RepeatedFieldBuilderV3<ItemBinding, ItemBinding.ItemBindingBuilder, MessageOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder == null) {
                    this.itemsBuilder = new RepeatedFieldBuilderV3<>(
                            this.items, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.items = null;
                }

                return this.itemsBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getItemsFieldBuilder();
                    this.getKeyBindingsFieldBuilder();
                }
            }

            /**
             * Appends every value through whichever holder is active.
             * AbstractMessageLite.Builder.addAll rejects null elements with a
             * NullPointerException.
             */
            public ItemCatalogBuilder addAllKeyBindings(
                    Iterable<? extends KeyBinding> values) {
                if (this.keyBindingsBuilder == null) {
                    this.ensureKeyBindingsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.keyBindings);
                    this.onChanged();
                } else {
                    this.keyBindingsBuilder.addAllMessages(values);
                }

                return this;
            }

            public ItemCatalogBuilder addAllItems(
                    Iterable<? extends ItemBinding> values) {
                if (this.itemsBuilder == null) {
                    this.ensureItemsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.items);
                    this.onChanged();
                } else {
                    this.itemsBuilder.addAllMessages(values);
                }

                return this;
            }

            @Override
            public ItemCatalog build() {
                ItemCatalog result = this.buildPartial();

                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                return result;
            }

            @Override
            public ItemCatalog buildPartial() {
                // Freezes an owned list and clears its bit before handing it to the result.
                // Message and builder then share the list, and the next change in the builder
                // makes a copy.
                ItemCatalog result = new ItemCatalog(this);
                int n = this.bitField0;

                if (this.itemsBuilder == null) {
                    if ((n & 1) != 0) {
                        this.items = Collections.unmodifiableList(this.items);
                        // -2 is ~1, which clears only the items bit; -3 below is ~2, which clears
                        // only the key bindings bit.
                        this.bitField0 &= -2;
                    }

                    result.items = this.items;
                } else {
                    result.items = this.itemsBuilder.build();
                }

                if (this.keyBindingsBuilder == null) {
                    if ((this.bitField0 & 2) != 0) {
                        this.keyBindings = Collections.unmodifiableList(this.keyBindings);
                        this.bitField0 &= -3;
                    }

                    result.keyBindings = this.keyBindings;
                } else {
                    result.keyBindings = this.keyBindingsBuilder.build();
                }

                this.onBuilt();
                return result;
            }

            @Override
            public ItemCatalogBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

                ItemCatalog parsedMessage = null;
                try {
                    parsedMessage = ItemCatalog.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemCatalog) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ItemCatalogBuilder mergeFrom(Message other) {
                if (other instanceof ItemCatalog) {
                    return this.mergeFrom((ItemCatalog) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends other's elements after this builder's. When this side is empty, it adopts
             * other's unmodifiable list without copying and marks it as shared.
             */
            public ItemCatalogBuilder mergeFrom(ItemCatalog other) {
                if (other == ItemCatalog
                        .getDefaultInstance()) {
                    return this;
                }

                if (this.itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        if (this.items.isEmpty()) {
                            this.items = other.items;
                            this.bitField0 &= -2;
                        } else {
                            this.ensureItemsIsMutable();
                            this.items.addAll(other.items);
                        }
                        this.onChanged();
                    }
                } else if (!other.items.isEmpty()) {
                    // If the field builder holds nothing, it is disposed of and other's list is
                    // adopted directly. A new field builder is created only when
                    // alwaysUseFieldBuilders is on.
                    if (this.itemsBuilder.isEmpty()) {
                        this.itemsBuilder.dispose();
                        this.itemsBuilder = null;
                        this.items = other.items;
                        this.bitField0 &= -2;
                        this.itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this
                                .getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder.addAllMessages(other.items);
                    }
                }

                if (this.keyBindingsBuilder == null) {
                    if (!other.keyBindings.isEmpty()) {
                        if (this.keyBindings.isEmpty()) {
                            this.keyBindings = other.keyBindings;
                            this.bitField0 &= -3;
                        } else {
                            this.ensureKeyBindingsIsMutable();
                            this.keyBindings.addAll(other.keyBindings);
                        }
                        this.onChanged();
                    }
                } else if (!other.keyBindings.isEmpty()) {
                    if (this.keyBindingsBuilder.isEmpty()) {
                        this.keyBindingsBuilder.dispose();
                        this.keyBindingsBuilder = null;
                        this.keyBindings = other.keyBindings;
                        this.bitField0 &= -3;
                        this.keyBindingsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this
                                .getKeyBindingsFieldBuilder() : null;
                    } else {
                        this.keyBindingsBuilder.addAllMessages(other.keyBindings);
                    }
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.itemCatalogFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ItemCatalog.class, ItemCatalogBuilder.class);
            }

            @Override
            public ItemCatalogBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemCatalogBuilder clone() {
                return super.clone();
            }

            @Override
            public ItemCatalog getDefaultInstanceForType() {
                return ItemCatalog.getDefaultInstance();
            }

            @Override
            public final ItemCatalogBuilder mergeUnknownFields(UnknownFieldSet unknownFields_) {
                return super.mergeUnknownFields(unknownFields_);
            }

            @Override
            public ItemCatalogBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final ItemCatalogBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }


            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.itemCatalogDescriptor;
            }

            public java.util.List<ItemBinding> getItemsList() {
                // Built fresh on each call. Because buildPartial freezes an owned list, a later
                // add in this builder copies it first.
                return buildPartial().getItemsList();
            }

            public ItemBinding getItems(int index) {
                // Goes through a partial build and the list lookup, so an index outside 0 to count
                // minus 1 throws IndexOutOfBoundsException.
                return buildPartial().getItems(index);
            }

            public int getItemsCount() {
                return buildPartial().getItemsCount();
            }

            public ItemCatalogBuilder clearItems() {
                // Creates the field builder if needed, so after this call the items live in
                // itemsBuilder.
                getItemsFieldBuilder().clear();
                return this;
            }

            public ItemBinding.ItemBindingBuilder getItemsBuilder(int index) {
                // Returns a nested builder whose edits flow back into this catalog's items on the
                // next build.
                return getItemsFieldBuilder().getBuilder(index);
            }

            public java.util.List<KeyBinding> getKeyBindingsList() {
                return buildPartial().getKeyBindingsList();
            }

            public KeyBinding getKeyBindings(int index) {
                return buildPartial().getKeyBindings(index);
            }

            public int getKeyBindingsCount() {
                return buildPartial().getKeyBindingsCount();
            }

            public ItemCatalogBuilder clearKeyBindings() {
                getKeyBindingsFieldBuilder().clear();
                return this;
            }

            public KeyBinding.KeyBindingBuilder getKeyBindingsBuilder(int index) {
                return getKeyBindingsFieldBuilder().getBuilder(index);
            }

            public ItemCatalogBuilder setItems(int index, ItemBinding value) {
                // Replaces the element at index through the field builder. An index past the end
                // fails in the underlying list.
                getItemsFieldBuilder().setMessage(index, value);
                return this;
            }

            public ItemCatalogBuilder addItems(ItemBinding value) {
                // Goes through the field builder, moving the plain list into it on first use.
                getItemsFieldBuilder().addMessage(value);
                return this;
            }

            public ItemCatalogBuilder setKeyBindings(int index, KeyBinding value) {
                getKeyBindingsFieldBuilder().setMessage(index, value);
                return this;
            }

            public ItemCatalogBuilder addKeyBindings(KeyBinding value) {
                getKeyBindingsFieldBuilder().addMessage(value);
                return this;
            }
        }

        public ItemBinding getItems(int index) {
            // Plain index lookup into the stored list, with the same bounds rule as List.get.
            return getItemsList().get(index);
        }

        public KeyBinding getKeyBindings(int index) {
            return getKeyBindingsList().get(index);
        }
    }
}
