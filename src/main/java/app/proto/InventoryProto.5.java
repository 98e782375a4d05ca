package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the message types for the inventory schema and the static descriptors and field accessor
 * tables that back reflection over them.
 */
public final class InventoryProto {
  /**
   * Read-side view shared by Upgrade and its Builder, so callers can read either one the same way.
   */
  public interface UpgradeOrBuilder extends
      MessageOrBuilder {

    boolean hasAttributesFlag();

    boolean hasAmount();

    boolean hasId();

    long getCount();

    long getDuration();

    Upgrade.FoodAttributes getFoodAttributes();

    Upgrade.EquipmentAttributes getEquipmentAttributes();
  }

  /**
   * Immutable message with four scalar fields tracked by presence bits and a oneof holding either
   * EquipmentAttributes (field 3) or FoodAttributes (field 4).
   */
  public static final class Upgrade extends
      GeneratedMessageV3 implements
      UpgradeOrBuilder {
    // Use Upgrade.newBuilder() to construct.
    private Upgrade(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Upgrade() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. It reads tags until end of input, and any tag it does
     * not recognise is kept in the unknown field set, so re-serialising does not drop it.
     */
    private Upgrade(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // This is collected locally and assigned in the finally block, so even a message that failed
      // partway has its unknown fields attached when it is handed back through
      // setUnfinishedMessage.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, OR'd with the wire type. For example,
          // 26 = (3 << 3) | 2 is field 3, length-delimited, and 8 = (1 << 3) | 0 is field 1,
          // varint.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false when it meets an end-group tag, which also ends
              // this message.
              if (!parseUnknownField(input, unknownFields, extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Each presence bit is set before its value is read, so hasX() reports the field
              // even when the value equals its default.
              bitField0 |= 0x00000001;
              active = input.readBool();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              startTime = input.t();
              break;
            }
            case 26: {
              // If field 3 occurs more than once in the stream, the occurrences are merged rather
              // than the last one replacing the others. A previous field 4 value is replaced,
              // because the oneof holds only one case.
              EquipmentAttributes.Builder subBuilder = null;
              if (kindValue == 3) {
                subBuilder = ((EquipmentAttributes) payload).toBuilder();
              }
              payload =
                  input.readMessage(EquipmentAttributes.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((EquipmentAttributes) payload);
                payload = subBuilder.buildPartial();
              }
              kindValue = 3;
              break;
            }
            case 34: {
              // Same merge rule as field 3. An earlier field 3 value is discarded when field 4
              // arrives.
              FoodAttributes.Builder subBuilder = null;
              if (kindValue == 4) {
                subBuilder = ((FoodAttributes) payload).toBuilder();
              }
              payload =
                  input.readMessage(FoodAttributes.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((FoodAttributes) payload);
                payload = subBuilder.buildPartial();
              }
              kindValue = 4;
              break;
            }
            case 40: {
              bitField0 |= 0x00000004;
              duration = input.t();
              break;
            }
            case 48: {
              bitField0 |= 0x00000008;
              enabled = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so callers such as
        // Builder.mergeFrom can still merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped, so PARSER throws only InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return InventoryProto.UPGRADE_DESCRIPTOR;
    }

    public interface FoodAttributesOrBuilder extends
        MessageOrBuilder {

      int getPower();

      int getSlots();
    }

    private int bitField0;
    private boolean active;
    private boolean enabled;
    private long startTime;
    private long duration;
    // Message of whichever upgrade case is set, selected by kindValue.
    private Object payload;
    /**
     * -1 means not yet computed, 1 means initialized, and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Names for the oneof cases, numbered by the field that carries each payload. 0 means no case
     * is set.
     */
    public enum UpgradeCase
        implements com.google.protobuf.Internal.EnumLite {
      UPGRADED_EQUIPMENT_ATTRIBUTES(3),
      UPGRADED_FOOD_ATTRIBUTES(4),
      UPGRADED_NOT_SET(0);
      private final int number;
      UpgradeCase(int number) {
        this.number = number;
      }

      /**
       * Returns null for any number outside 0, 3 and 4. getUpgradeCase only passes values these
       * classes assign.
       */
      public static UpgradeCase forNumber(int value) {
        switch (value) {
          case 3: return UPGRADED_EQUIPMENT_ATTRIBUTES;
          case 4: return UPGRADED_FOOD_ATTRIBUTES;
          case 0: return UPGRADED_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.number;
      }
    };

    public UpgradeCase
    getUpgradeCase() {
      return UpgradeCase.forNumber(
          kindValue);
    }

    // Field number of the set upgrade case, 0 when none is set.
    private int kindValue = 0;


    /**
     * Mutable builder for Upgrade. The oneof payload lives either in payload or in the matching
     * SingleFieldBuilderV3, and never in both at once.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        UpgradeOrBuilder {

      private int kindValue = 0;
      private Object payload;
      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return InventoryProto.UPGRADE_DESCRIPTOR;
      }
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return InventoryProto.DEPOSIT_FIELD_ACCESSORS
            .ensureFieldAccessorsInitialized(Upgrade.class, InventoryProto.Upgrade.Builder.class);
      }
      // Construct using Upgrade.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty because the oneof field builders are created lazily by the
       * get*FieldBuilder methods.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
        }
      }

      private int bitField0_;

      private boolean active;

      private boolean enabled;
      private long startTime;

      private long duration;

      @Override
      public boolean hasId() {
        return (bitField0_ & 0x00000002) != 0;
      }

      @Override
      public Builder f(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.f(field, value);
      }
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder a(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.a(field, value);
      }
      @Override
      public Upgrade getDefaultInstanceForType() {
        return Upgrade.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, this throws if the result fails isInitialized.
       */
      @Override
      public Upgrade build() {
        Upgrade result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Only fields whose presence bit is set in the builder are copied, and the result gets
       * exactly those bits. The oneof value is taken from the live field builder when one exists,
       * otherwise from payload.
       */
      @Override
      public Upgrade buildPartial() {
        Upgrade result = new Upgrade(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {

          result.active = active;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.startTime = startTime;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.duration = duration;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.enabled = enabled;
          to_bitField0_ |= 0x00000008;
        }
        if (kindValue == 3) {
          if (equipmentAttributesBuilder == null) {
            result.payload = payload;
          } else {
            result.payload = equipmentAttributesBuilder.build();
          }
        }
        if (kindValue == 4) {
          if (foodAttributesBuilder == null) {
            result.payload = payload;
          } else {
            result.payload = foodAttributesBuilder.build();
          }
        }
        result.bitField0 = to_bitField0_;
        result.kindValue = kindValue;
        onBuilt();
        return result;
      }
      /**
       * On a parse failure, whatever was read is still merged into this builder before the
       * exception is rethrown, so the builder can hold a partial result.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Upgrade parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Upgrade) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Any other message type falls back to the reflective merge in the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Upgrade) {
          return mergeFrom((Upgrade)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance is skipped because it has no fields set. Scalars are copied
       * only when present in other, and a set oneof case is merged into the current value.
       */
      public Builder mergeFrom(Upgrade other) {
        if (other == InventoryProto.Upgrade.getDefaultInstance()) return this;
        if (other.hasActive()) {
          setAttributesFlag(other.hasAttributesFlag());
        }
        if (other.hasId()) {
          setId(other.getCount());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasEnabled()) {
          setAttributesFlag2(other.hasAmount());
        }
        switch (other.getUpgradeCase()) {
          case UPGRADED_EQUIPMENT_ATTRIBUTES: {
            mergeEquipmentAttributes(other.getEquipmentAttributes());
            break;
          }
          case UPGRADED_FOOD_ATTRIBUTES: {
            mergeFoodAttributes(other.getFoodAttributes());
            break;
          }
          case UPGRADED_NOT_SET: {
            break;
          }
        }
        // Unknown fields of other are appended, so merged messages keep fields this schema does
        // not know.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }



      @Override
      public boolean hasAttributesFlag() {
        return active;
      }

      public Builder setAttributesFlag(boolean value) {
        bitField0_ |= 0x00000001;
        active = value;
        onChanged();
        return this;
      }

      @Override
      public long getCount() {
        return startTime;
      }

      public Builder setId(long value) {
        bitField0_ |= 0x00000002;
        startTime = value;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAmount() {
        return enabled;
      }

      public Builder setAttributesFlag2(boolean value) {
        bitField0_ |= 0x00000008;
        enabled = value;
        onChanged();
        return this;
      }

      /**
       * Clears the presence bit and resets the value to false.
       */
      public Builder clearAttributesFlag2() {
        bitField0_ = (bitField0_ & ~0x00000008);

        enabled = false;
        onChanged();
        return this;
      }

      @Override
      public long getDuration() {
        return duration;
      }

      public Builder setDuration(long value) {
        bitField0_ |= 0x00000004;
        duration = value;
        onChanged();
        return this;
      }

      /**
       * Clears the presence bit and resets the value to 0.
       */
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000004);

        duration = 0L;
        onChanged();
        return this;
      }

      /**
       * Returns the default instance when the oneof holds the other case or nothing, never null.
       */
      @Override
      public FoodAttributes getFoodAttributes() {
        if (foodAttributesBuilder == null) {
          if (kindValue == 4) {
            return (FoodAttributes) payload;
          }
          return FoodAttributes.getDefaultInstance();
        }
        if (kindValue == 4) {
          return foodAttributesBuilder.getMessage();
        }
        return FoodAttributes.getDefaultInstance();
      }

      @Override
      public EquipmentAttributes getEquipmentAttributes() {
        if (equipmentAttributesBuilder == null) {
          if (kindValue == 3) {
            return (EquipmentAttributes) payload;
          }
          return EquipmentAttributes.getDefaultInstance();
        }
        if (kindValue == 3) {
          return equipmentAttributesBuilder.getMessage();
        }
        return EquipmentAttributes.getDefaultInstance();
      }

      private SingleFieldBuilderV3<EquipmentAttributes, EquipmentAttributes.Builder, MessageOrBuilder> equipmentAttributesBuilder;
      private SingleFieldBuilderV3<FoodAttributes, FoodAttributes.Builder, FoodAttributesOrBuilder> foodAttributesBuilder;

      /**
       * Sets the food case and replaces any equipment payload, since both cases share the same
       * slot.
       */
      public Builder setFoodAttributes(
              FoodAttributes.Builder builderForValue) {
        if (foodAttributesBuilder == null) {
          payload = builderForValue.build();
          onChanged();
        } else {
          foodAttributesBuilder.setMessage(builderForValue.build());
        }
        kindValue = 4;
        return this;
      }

      /**
       * When the food case is already set with a non-default value, value is merged field by field
       * into it. Otherwise value replaces the slot outright, which also drops an equipment
       * payload.
       */
      public Builder mergeFoodAttributes(FoodAttributes value) {
        if (foodAttributesBuilder == null) {
          if (kindValue == 4
                  && payload != FoodAttributes.getDefaultInstance()) {
            payload = FoodAttributes.newBuilder((FoodAttributes) payload)
                    .mergeFrom(value).buildPartial();
          } else {
            payload = value;
          }
          onChanged();
        } else {
          // With a live field builder, the existing food value is merged only if the food case is
          // already active.
          if (kindValue == 4) {
            foodAttributesBuilder.mergeFrom(value);
          }
          foodAttributesBuilder.setMessage(value);
        }
        kindValue = 4;
        return this;
      }

      /**
       * Moves the current payload into a new field builder and nulls payload, so later reads go
       * through the builder. If the equipment case was not active, the builder starts from the
       * default instance and the case switches to 3.
       */
      private SingleFieldBuilderV3<EquipmentAttributes, EquipmentAttributes.Builder, MessageOrBuilder>
      getEquipmentAttributesFieldBuilder() {
        if (equipmentAttributesBuilder == null) {
          if (!(kindValue == 3)) {
            payload = EquipmentAttributes.getDefaultInstance();
          }
          equipmentAttributesBuilder = new SingleFieldBuilderV3<>(
                  (EquipmentAttributes) payload,
                  getParentForChildren(),
              isClean());
          payload = null;
        }
        kindValue = 3;
        onChanged();
        return equipmentAttributesBuilder;
      }


      public Builder setEquipmentAttributes(InventoryProto.Upgrade.EquipmentAttributes.Builder builderForValue) {
        if (equipmentAttributesBuilder == null) {
          payload = builderForValue.build();
          onChanged();
        } else {
          equipmentAttributesBuilder.setMessage(builderForValue.build());
        }
        kindValue = 3;
        return this;
      }

      /**
       * A null value is rejected only on the path without a field builder. With a field builder,
       * the null goes to setMessage.
       */
      public Builder setEquipmentAttributes(
          InventoryProto.Upgrade.EquipmentAttributes value) {
        if (equipmentAttributesBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          payload = value;
          onChanged();
        } else {
          equipmentAttributesBuilder.setMessage(value);
        }
        kindValue = 3;
        return this;
      }

      public Builder mergeEquipmentAttributes(
          InventoryProto.Upgrade.EquipmentAttributes value) {
        if (equipmentAttributesBuilder == null) {
          if (kindValue == 3
              && payload != InventoryProto.Upgrade.EquipmentAttributes.getDefaultInstance()) {
            payload = InventoryProto.Upgrade.EquipmentAttributes.newBuilder((InventoryProto.Upgrade.EquipmentAttributes) payload)
                .mergeFrom(value).buildPartial();
          } else {
            payload = value;
          }
          onChanged();
        } else {
          if (kindValue == 3) {
            equipmentAttributesBuilder.mergeFrom(value);
          }
          equipmentAttributesBuilder.setMessage(value);
        }
        kindValue = 3;
        return this;
      }

      /**
       * This does nothing to the oneof case when it is not 3, so a food value survives. A live
       * field builder is cleared in either case.
       */
      public Builder clearEquipmentAttributes() {
        if (equipmentAttributesBuilder == null) {
          if (kindValue == 3) {
            kindValue = 0;
            payload = null;
            onChanged();
          }
        } else {
          if (kindValue == 3) {
            kindValue = 0;
            payload = null;
          }
          equipmentAttributesBuilder.clear();
        }
        return this;
      }

      /**
       * Same handover as getEquipmentAttributesFieldBuilder, but for case 4.
       */
      private SingleFieldBuilderV3<FoodAttributes, FoodAttributes.Builder, FoodAttributesOrBuilder>
      getFoodAttributesFieldBuilder() {
        if (foodAttributesBuilder == null) {
          if (!(kindValue == 4)) {
            payload = FoodAttributes.getDefaultInstance();
          }
          foodAttributesBuilder = new SingleFieldBuilderV3<>(
                  (FoodAttributes) payload,
                  getParentForChildren(),
                  isClean());
          payload = null;
        }
        kindValue = 4;
        onChanged();
        return foodAttributesBuilder;
      }

      /**
       * Calling this selects the food case even if nothing is then set on the returned builder.
       */
      public Upgrade.FoodAttributes.Builder getFoodAttributesBuilder() {
        return getFoodAttributesFieldBuilder().getBuilder();
      }

      public InventoryProto.Upgrade.EquipmentAttributes.Builder getEquipmentAttributesBuilder() {
        return getEquipmentAttributesFieldBuilder().getBuilder();
      }
    }
    /**
     * No field here is required, so once memoized the result is always true.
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
     * Scalars compare presence first and then value, so an unset field never equals a set field
     * that holds the default. The oneof compares its case first and then only the active payload.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Upgrade)) {
        return super.equals(obj);
      }
      Upgrade other = (Upgrade) obj;

      if (hasActive() != other.hasActive()) return false;
      if (hasActive()) {
        if (hasAttributesFlag()
            != other.hasAttributesFlag()) return false;
      }
      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getCount()
            != other.getCount()) return false;
      }
      if (hasDuration() != other.hasDuration()) return false;
      if (hasDuration()) {
        if (getDuration()
            != other.getDuration()) return false;
      }
      if (hasEnabled() != other.hasEnabled()) return false;
      if (hasEnabled()) {
        if (hasAmount()
            != other.hasAmount()) return false;
      }
      if (!getUpgradeCase().equals(other.getUpgradeCase())) return false;
      switch (kindValue) {
        case 3:
          if (!getEquipmentAttributes()
              .equals(other.getEquipmentAttributes())) return false;
          break;
        case 4:
          if (!getFoodAttributes()
              .equals(other.getFoodAttributes())) return false;
          break;
        default:
          break;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Field numbers are mixed in before each value, so equal values in different fields hash
     * differently. The result is memoized, and 0 stands for not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasActive()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(hasAttributesFlag());
      }
      if (hasId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getCount());
      }
      if (hasDuration()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getDuration());
      }
      if (hasEnabled()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(hasAmount());
      }
      // Only the active oneof payload contributes, which matches equals.
      switch (kindValue) {
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getEquipmentAttributes().hashCode();
          break;
        case 4:
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getFoodAttributes().hashCode();
          break;
        default:
          break;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InventoryProto.DEPOSIT_FIELD_ACCESSORS
          .ensureFieldAccessorsInitialized(Upgrade.class, Builder.class);
    }

    /**
     * Fields are written in ascending field number, 1 through 6, with the oneof slotted at 3 or 4,
     * and unknown fields go last.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      if ((bitField0 & 0x00000001) != 0) {
        output.writeBool(1, active);
      }
      if ((bitField0 & 0x00000002) != 0) {
        output.v0(2, startTime);
      }
      if (kindValue == 3) {
        output.writeMessage(3, (EquipmentAttributes) payload);
      }
      if (kindValue == 4) {
        output.writeMessage(4, (FoodAttributes) payload);
      }
      if ((bitField0 & 0x00000004) != 0) {
        output.v0(5, duration);
      }
      if ((bitField0 & 0x00000008) != 0) {
        output.writeBool(6, enabled);
      }
      unknownFields.writeTo(output);
    }

    /**
     * The result is memoized in memoizedSize, and -1 means not yet computed. The fields counted
     * here must match those written by writeTo, or the size will not match the bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0 & 0x00000001) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, active);
      }
      if ((bitField0 & 0x00000002) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .w(2, startTime);
      }
      if (kindValue == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (EquipmentAttributes) payload);
      }
      if (kindValue == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (FoodAttributes) payload);
      }
      if ((bitField0 & 0x00000004) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .w(5, duration);
      }
      if ((bitField0 & 0x00000008) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, enabled);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Returns the default instance rather than null when the food case is not set.
     */
    @Override
    public FoodAttributes getFoodAttributes() {
      if (kindValue == 4) {
        return (FoodAttributes) payload;
      }
      return FoodAttributes.getDefaultInstance();
    }

    @Override
    public EquipmentAttributes getEquipmentAttributes() {
      if (kindValue == 3) {
        return (EquipmentAttributes) payload;
      }
      return EquipmentAttributes.getDefaultInstance();
    }

    public boolean hasDuration() {
      return (bitField0 & 0x00000004) != 0;
    }
    @Override
    public boolean hasId() {
      return (bitField0 & 0x00000002) != 0;
    }
    @Override
    public long getCount() {
      return startTime;
    }

    public boolean hasActive() {
      return (bitField0 & 0x00000001) != 0;
    }
    @Override
    public boolean hasAttributesFlag() {
      return active;
    }

    public static InventoryProto.Upgrade getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public boolean hasEnabled() {
      return (bitField0 & 0x00000008) != 0;
    }
    @Override
    public boolean hasAmount() {
      return enabled;
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InventoryProto.Upgrade prototype) {
      return DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * The default instance gets an empty builder, since merging it would change nothing.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    @Override
    public Upgrade getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public long getDuration() {
      return duration;
    }
    public boolean hasEquipmentAttributes() {
      return kindValue == 3;
    }

    public boolean hasFoodAttributes() {
      return kindValue == 4;
    }

    /**
     * Shared empty message with no presence bits and no oneof case. The builders compare against
     * it by identity.
     */
    private static final InventoryProto.Upgrade DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InventoryProto.Upgrade();
    }

    @Deprecated 
    public static final Parser<Upgrade>
        PARSER = new com.google.protobuf.AbstractParser<Upgrade>() {
      @Override
      public Upgrade parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Upgrade(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Upgrade> getParserForType() {
      return PARSER;
    }
  }
  /**
   * Index 0 is the first message type declared in this file's descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
      actionDescriptor =
      getDescriptor().getMessageTypes().get(0);
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      actionFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
      depositDescriptor;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      depositFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
      itemDescriptor;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      ACTIVE_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor
      ACTIVE_DESCRIPTOR;
  private static final com.google.protobuf.Descriptors.Descriptor
      ORGANIZE_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      ORGANIZE_FIELD_ACCESSORS;
  private static final com.google.protobuf.Descriptors.Descriptor
      UPGRADE_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      DEPOSIT_FIELD_ACCESSORS;
  private static final com.google.protobuf.Descriptors.Descriptor
      DURATION_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      DURATION_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor
      ENABLED_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      ENABLED_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor
      ATTRIBUTES_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      ATTRIBUTES_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor
      depositDescriptor2;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      ITEM_LIST_FIELD_ACCESSORS;
  private static final com.google.protobuf.Descriptors.Descriptor
      BUILDER_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      BUILDER_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      ATTRIBUTE_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor
      ATTRIBUTE_DESCRIPTOR;
  private static final com.google.protobuf.Descriptors.Descriptor
      OR_BUILDER_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      DEPOSIT_ITEM_FIELD_ACCESSORS;
}
