package app.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class InventoryProto {
  // Descriptors and field accessor tables of the file's message types.
  private static final Descriptors.Descriptor descriptor1 = getDescriptor().getMessageTypes().get(0);
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable1;
  private static final Descriptors.Descriptor descriptor2;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;
  private static final Descriptors.Descriptor descriptor3;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable3;
  private static final Descriptors.Descriptor descriptor4;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable4;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable5;
  private static final Descriptors.Descriptor attributesListDescriptor;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable foodAttributesFieldAccessorTable;
  private static final Descriptors.Descriptor DURATION_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DURATION_FIELD_ACCESSOR_TABLE;
  private static final Descriptors.Descriptor descriptor5;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable6;
  private static final Descriptors.Descriptor descriptor6;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable7;
  private static final Descriptors.Descriptor descriptor7;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable8;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable9;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable10;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable11;

  public interface UpgradeOrBuilder
      extends
      MessageOrBuilder {

    boolean hasEquipmentAttributes();

    long getDuration();

    boolean hasAttributesFlag();

    boolean hasDeposit();

    long getCount();

    Upgrade.EquipmentAttributes2 getDeposit();

    Upgrade.EquipmentAttributes getEquipmentAttributes();

  }

  public static final class Upgrade extends
      com.google.protobuf.GeneratedMessageV3 implements
      UpgradeOrBuilder {

    /**
     * 0 means no member of the oneof is set; otherwise it holds the field number of the set
     * member, matching the UpgradeCase numbers.
     */
    private int upgradedCase_ = 0;
    /**
     * Tri-state cache: -1 not yet computed, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized = -1;
    private int bitField0;
    private boolean attributesFlag_;
    private long duration_;
    private Object upgraded_;
    private long count_;
    private boolean flag_;

    /**
     * Identifies which member of the oneof is set; 3 and 4 are the field numbers of the two
     * members, 0 means none.
     */
    public enum UpgradeCase implements com.google.protobuf.Internal.EnumLite {
      UPGRADED_EQUIPMENT_ATTRIBUTES(3),
      UPGRADED_FOOD_ATTRIBUTES(4),
      UPGRADED_NOT_SET(0);
      private final int value;

      /**
       * Returns null for any number that is not 0, 3 or 4, so callers must handle null when the
       * number comes from outside.
       */
      public static UpgradeCase forNumber(int value) {
        switch (value) {
          case 0:
            return UPGRADED_NOT_SET;
          case 3:
            return UPGRADED_EQUIPMENT_ATTRIBUTES;
          case 4:
            return UPGRADED_FOOD_ATTRIBUTES;
          default:
            return null;
        }
      }

      @Override
      public int getNumber() {
        return value;
      }

      UpgradeCase(int value) {
        this.value = value;
      }
    }

    /**
     * Immutable message with two optional int fields, field 1 in slots_ and field 2 in power_;
     * presence of each is tracked in bitField0 rather than by value, so a field set to 0 still
     * counts as present.
     */
    public static final class EquipmentAttributes2 extends
        com.google.protobuf.GeneratedMessageV3 implements
        EquipmentAttributesOrBuilder {

      private static final long serialVersionUID = 0L;
      private EquipmentAttributes2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private EquipmentAttributes2() {
      }

      // Reads fields from the stream until the end tag.
      private EquipmentAttributes2(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // Fails fast on a null registry instead of deep inside parseUnknownField.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type: 8 is field 1 and 16 is field 2, both wire
            // type 0 (varint). Tag 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0 |= 0x00000001;
                slots_ = input.s();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                power_ = input.s();
                break;
              }
              default: {
                // parseUnknownField returns false on an end-group tag, which ends this message;
                // other unknown fields are kept in unknownFields so they are written back out
                // unchanged.
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaching the half-read message lets the builder's mergeFrom recover whatever fields
          // were parsed before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Runs on success and failure alike, so even an unfinished message carries the unknown
          // fields read so far.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        // No required fields exist here, so once checked the answer is always true; the cache only
        // skips repeat work.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
        // Only fields whose presence bit is set are written, in field-number order; unset fields
        // cost no bytes.
        if (((bitField0 & 0x00000001) != 0)) {
          output.t0(1, slots_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.t0(2, power_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // -1 means not yet computed. Caching is sound only because the message is immutable after
        // construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .u(1, slots_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .u(2, power_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Presence is compared before value, so a message with slots set to 0 is not equal to one
       * with slots unset. Unknown fields also take part in equality.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof EquipmentAttributes2)) {
          return super.equals(obj);
        }
        EquipmentAttributes2 other = (EquipmentAttributes2) obj;

        if (hasSlots() != other.hasSlots()) return false;
        if (hasSlots()) {
          if (getSlots()
              != other.getSlots()) return false;
        }
        if (hasPower() != other.hasPower()) return false;
        if (hasPower()) {
          if (getPower()
              != other.getPower()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // 0 doubles as "not computed", so a hash that happens to come out 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // Each present field mixes in its field number and value, so the same value in different
        // fields hashes differently; absent fields contribute nothing, keeping hashCode consistent
        // with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasSlots()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getSlots();
        }
        if (hasPower()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getPower();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InventoryProto.DURATION_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                EquipmentAttributes2.class, EquipmentAttributesBuilder.class);
      }

      private int bitField0;
      private int slots_;

      public boolean hasSlots() {
        return ((bitField0 & 0x00000001) != 0);
      }

      @Override
      public int getSlots() {
        return slots_;
      }

      private int power_;

      public boolean hasPower() {
        return ((bitField0 & 0x00000002) != 0);
      }

      @Override
      public int getPower() {
        return power_;
      }

      public static EquipmentAttributes2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return InventoryProto.DURATION_DESCRIPTOR;
      }

      /**
       * Parses without checking initialization; with no required fields that check would never
       * fail anyway.
       */
      @Deprecated
      public static final Parser<EquipmentAttributes2>
          PARSER = new com.google.protobuf.AbstractParser<EquipmentAttributes2>() {
        @Override
        public EquipmentAttributes2 parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new EquipmentAttributes2(input, extensionRegistry);
        }
      };

      @Override
      public Parser<EquipmentAttributes2> getParserForType() {
        return PARSER;
      }

      @Override
      public EquipmentAttributes2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      private static final EquipmentAttributes2 DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new EquipmentAttributes2();
      }

      /**
       * Starts from the default instance, so a fresh builder has no fields present.
       */
      public static EquipmentAttributesBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public EquipmentAttributesBuilder newBuilderForType() {
        return newBuilder();
      }

      public static EquipmentAttributesBuilder newBuilder(EquipmentAttributes2 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public EquipmentAttributesBuilder toBuilder() {
        // The default instance has nothing to copy, so an empty builder is returned without a
        // merge.
        return this == DEFAULT_INSTANCE
            ? new EquipmentAttributesBuilder() : new EquipmentAttributesBuilder().mergeFrom(this);
      }

      @Override
      protected EquipmentAttributesBuilder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new EquipmentAttributesBuilder(parent);
      }

      /**
       * Mutable counterpart of EquipmentAttributes2; each setter also sets the presence bit, so
       * has-checks on the built message report true even for value 0.
       */
      public static final class EquipmentAttributesBuilder extends
          com.google.protobuf.GeneratedMessageV3.Builder<
              EquipmentAttributesBuilder> implements
          EquipmentAttributesOrBuilder {
        private int bitField0;

        private int slots_;

        @Override
        public int getSlots() {

          return slots_;
        }

        public EquipmentAttributesBuilder setSlots(int value) {

          slots_ = value;
          bitField0 |= 0x00000001;
          onChanged();
          return this;
        }

        private int power_;

        @Override
        public int getPower() {
          return power_;
        }

        public EquipmentAttributesBuilder setPower(int value) {

          power_ = value;
          bitField0 |= 0x00000002;
          onChanged();
          return this;
        }

        private EquipmentAttributesBuilder() {
          maybeForceBuilderInitialization();
        }

        private EquipmentAttributesBuilder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * Empty because the message has no sub-message fields that would need nested builders.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }
        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return InventoryProto.DURATION_DESCRIPTOR;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return InventoryProto.DURATION_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                  EquipmentAttributes2.class, EquipmentAttributesBuilder.class);
        }

        @Override
        public EquipmentAttributesBuilder f(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.f(field, value);
        }
        @Override
        public EquipmentAttributesBuilder a(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.a(field, value);
        }

        @Override
        public EquipmentAttributesBuilder clone() {
          return super.clone();
        }

        @Override
        public final EquipmentAttributesBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final EquipmentAttributesBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }


        @Override public EquipmentAttributes2 getDefaultInstanceForType() {
          return EquipmentAttributes2.getDefaultInstance();
        }

        @Override
        public EquipmentAttributes2 build() {
          // Cannot throw in practice, since isInitialized always returns true for this type.
          EquipmentAttributes2 result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies only fields whose bit is set, and rebuilds the result's bit mask from those same
         * bits, so presence is carried over exactly.
         */
        @Override
        public EquipmentAttributes2 buildPartial() {
          EquipmentAttributes2 result = new EquipmentAttributes2(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.slots_ = slots_;

            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.power_ = power_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0 = to_bitField0_;
          // Lets the base builder know a message was produced from its current state before
          // further changes.
          onBuilt();
          return result;
        }

        @Override
        public EquipmentAttributesBuilder mergeFrom(final Message other) {
          // Same-type messages take the fast field-by-field path; any other Message falls back to
          // the reflective merge in the base class.
          if (other instanceof EquipmentAttributes2) {
            return mergeFrom((EquipmentAttributes2) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public EquipmentAttributesBuilder mergeFrom(EquipmentAttributes2 other) {
          // Merging the default instance changes nothing, so it returns early without firing
          // onChanged.
          if (other == EquipmentAttributes2.getDefaultInstance()) return this;
          // Only present fields overwrite; a field absent in other leaves this builder's value as
          // it was.
          if (other.hasSlots()) {
            setSlots(other.getSlots());
          }
          if (other.hasPower()) {
            setPower(other.getPower());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public EquipmentAttributesBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Stays null if parsing fails before any message object exists, in which case nothing is
          // merged.
          EquipmentAttributes2 parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Recovers the partly parsed message so its fields are merged in the finally block
            // before the error propagates.
            parsedMessage = (EquipmentAttributes2) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

      }

    }


    public interface EquipmentAttributesOrBuilder extends
        MessageOrBuilder {

      int getPower();

      int getSlots();
    }

    /**
     * Immutable message with four optional int fields, numbered 1 to 4 as speed, durability, range
     * and damage, each with its own presence bit.
     */
    public static final class EquipmentAttributes extends
        com.google.protobuf.GeneratedMessageV3 implements
        MessageOrBuilder {

      private static final long serialVersionUID = 0L;
      private EquipmentAttributes(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private EquipmentAttributes() {
      }

      // Reads fields from the stream until the end tag.
      private EquipmentAttributes(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (varint), since a tag is
            // (field number << 3) | wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0 |= 0x00000001;
                speed_ = input.s();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                durability_ = input.s();
                break;
              }
              case 24: {
                bitField0 |= 0x00000004;
                range_ = input.s();
                break;
              }
              case 32: {
                bitField0 |= 0x00000008;
                damage_ = input.s();
                break;
              }
              default: {
                // A false return signals an end-group tag and ends this message; other unknown
                // fields are preserved for re-serialization.
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The unfinished message goes with the error so a builder can merge the fields already
          // read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Runs on both success and failure so the partial message still holds its unknown
          // fields.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
        // Each field is written only when its presence bit is set, in ascending field-number
        // order.
        if (((bitField0 & 0x00000001) != 0)) {
          output.t0(1, speed_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.t0(2, durability_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
          output.t0(3, range_);
        }
        if (((bitField0 & 0x00000008) != 0)) {
          output.t0(4, damage_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // -1 marks an uncomputed size; memoizing is sound because the message cannot change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .u(1, speed_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .u(2, durability_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .u(3, range_);
        }
        if (((bitField0 & 0x00000008) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .u(4, damage_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Presence is compared first, so a field set to 0 differs from the same field left unset;
       * unknown fields count too.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof EquipmentAttributes)) {
          return super.equals(obj);
        }
        EquipmentAttributes other = (EquipmentAttributes) obj;

        if (hasSpeed() != other.hasSpeed()) return false;
        if (hasSpeed()) {
          if (getSpeed()
              != other.getSpeed()) return false;
        }
        if (hasDurability() != other.hasDurability()) return false;
        if (hasDurability()) {
          if (getDurability()
              != other.getDurability()) return false;
        }
        if (hasRange() != other.hasRange()) return false;
        if (hasRange()) {
          if (getRange()
              != other.getRange()) return false;
        }
        if (hasDamage() != other.hasDamage()) return false;
        if (hasDamage()) {
          if (getDamage()
              != other.getDamage()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // A computed hash of 0 is indistinguishable from "not yet computed" and is recomputed each
        // call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasSpeed()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getSpeed();
        }
        if (hasDurability()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDurability();
        }
        if (hasRange()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getRange();
        }
        if (hasDamage()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getDamage();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InventoryProto.foodAttributesFieldAccessorTable.ensureFieldAccessorsInitialized(
                EquipmentAttributes.class, FoodAttributesBuilder.class);
      }

      private int bitField0;

      private int speed_;

      private int durability_;

      private int range_;

      private int damage_;

      public boolean hasSpeed() {
        return ((bitField0 & 0x00000001) != 0);
      }

      public int getSpeed() {
        return speed_;
      }

      public boolean hasDurability() {
        return ((bitField0 & 0x00000002) != 0);
      }

      public int getDurability() {
        return durability_;
      }

      public boolean hasRange() {
        return ((bitField0 & 0x00000004) != 0);
      }

      public int getRange() {
        return range_;
      }

      public boolean hasDamage() {
        return ((bitField0 & 0x00000008) != 0);
      }

      public int getDamage() {
        return damage_;
      }

      public static EquipmentAttributes getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated
      public static final Parser<EquipmentAttributes>
          PARSER = new com.google.protobuf.AbstractParser<EquipmentAttributes>() {
        @Override
        public EquipmentAttributes parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new EquipmentAttributes(input, extensionRegistry);
        }
      };

      @Override
      public Parser<EquipmentAttributes> getParserForType() {
        return PARSER;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return attributesListDescriptor;
      }

      @Override
      public EquipmentAttributes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      private static final EquipmentAttributes DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new EquipmentAttributes();
      }

      public static FoodAttributesBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public FoodAttributesBuilder newBuilderForType() {
        return newBuilder();
      }

      public static FoodAttributesBuilder newBuilder(EquipmentAttributes prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public FoodAttributesBuilder toBuilder() {
        // The default instance holds no fields, so a new builder is returned directly without
        // merging.
        return this == DEFAULT_INSTANCE
            ? new FoodAttributesBuilder() : new FoodAttributesBuilder().mergeFrom(this);
      }

      @Override
      protected FoodAttributesBuilder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new FoodAttributesBuilder(parent);
      }

      /**
       * Mutable counterpart of EquipmentAttributes; setters mark the field present in bitField0 as
       * well as storing the value.
       */
      public static final class FoodAttributesBuilder extends
          com.google.protobuf.GeneratedMessageV3.Builder<
              FoodAttributesBuilder> implements
          MessageOrBuilder {
        private int bitField0;

        public int getSpeed() {
          return speed_;
        }

        public FoodAttributesBuilder setSpeed(int value) {

          speed_ = value;
          bitField0 |= 0x00000001;
          onChanged();
          return this;
        }

        private int speed_;

        public int getDurability() {
          return durability_;
        }

        public FoodAttributesBuilder setDurability(int value) {

          durability_ = value;
          bitField0 |= 0x00000002;
          onChanged();
          return this;
        }

        private int durability_;

        public int getRange() {
          return range_;
        }

        public FoodAttributesBuilder setRange(int value) {
          range_ = value;
          bitField0 |= 0x00000004;
          onChanged();
          return this;
        }

        private int range_;

        public int getDamage() {
          return damage_;
        }

        public FoodAttributesBuilder setDamage(int value) {
          damage_ = value;
          bitField0 |= 0x00000008;
          onChanged();
          return this;
        }

        private int damage_;


        private FoodAttributesBuilder() {
          maybeForceBuilderInitialization();
        }

        private FoodAttributesBuilder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * Empty since none of the four fields is a message that would need a nested builder.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }
        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return InventoryProto.attributesListDescriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return InventoryProto.foodAttributesFieldAccessorTable.ensureFieldAccessorsInitialized(
                  EquipmentAttributes.class, FoodAttributesBuilder.class);
        }

        @Override
        public FoodAttributesBuilder f(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.f(field, value);
        }
        @Override
        public FoodAttributesBuilder a(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.a(field, value);
        }

        @Override
        public FoodAttributesBuilder clone() {
          return super.clone();
        }

        @Override
        public final FoodAttributesBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final FoodAttributesBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }


        @Override public EquipmentAttributes getDefaultInstanceForType() {
          return EquipmentAttributes.getDefaultInstance();
        }

        @Override
        public EquipmentAttributes build() {
          EquipmentAttributes result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Presence bits 0x1, 0x2, 0x4 and 0x8 map to fields 1 to 4; only set fields are copied and
         * only their bits carried into the result.
         */
        @Override
        public EquipmentAttributes buildPartial() {
          EquipmentAttributes result = new EquipmentAttributes(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.speed_ = speed_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.durability_ = durability_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.range_ = range_;
            to_bitField0_ |= 0x00000004;
          }
          if (((from_bitField0_ & 0x00000008) != 0)) {
            result.damage_ = damage_;
            to_bitField0_ |= 0x00000008;
          }

          result.bitField0 = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public FoodAttributesBuilder mergeFrom(final Message other) {
          if (other instanceof EquipmentAttributes) {
            return mergeFrom((EquipmentAttributes) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public FoodAttributesBuilder mergeFrom(EquipmentAttributes other) {
          // Merging the shared default instance is a no-op and skips onChanged.
          if (other == EquipmentAttributes.getDefaultInstance()) return this;
          // Absent fields in other never clear values already set here.
          if (other.hasSpeed()) {
            setSpeed(other.getSpeed());
          }
          if (other.hasDurability()) {
            setDurability(other.getDurability());
          }
          if (other.hasRange()) {
            setRange(other.getRange());
          }
          if (other.hasDamage()) {
            setDamage(other.getDamage());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public FoodAttributesBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          EquipmentAttributes parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly parsed message is merged in the finally block so fields read before the
            // error are kept.
            parsedMessage = (EquipmentAttributes) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

      }

    }

  }
}
