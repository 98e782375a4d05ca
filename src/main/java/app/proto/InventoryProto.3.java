package app.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class InventoryProto {
  /**
   * This is resolved from the file descriptor on class load, so the order of message types in the
   * file fixes which entry is at index 0.
   */
  private static final com.google.protobuf.Descriptors.Descriptor actionDescriptor = getDescriptor().getMessageTypes().get(0);
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable actionFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor depositDescriptor;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable depositFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor itemDescriptor;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ACTIVE_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor ACTIVE_DESCRIPTOR;
  private static final com.google.protobuf.Descriptors.Descriptor ORGANIZE_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ORGANIZE_FIELD_ACCESSORS;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DEPOSIT_FIELD_ACCESSORS;
  private static final com.google.protobuf.Descriptors.Descriptor DURATION_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DURATION_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor ENABLED_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ENABLED_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor ATTRIBUTES_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ATTRIBUTES_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor depositDescriptor2;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ITEM_LIST_FIELD_ACCESSORS;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ATTRIBUTE_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor ATTRIBUTE_DESCRIPTOR;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable swapAccessorTable;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DEPOSIT_ITEM_FIELD_ACCESSORS;

  public interface UpgradeOrBuilder extends MessageOrBuilder {

    boolean hasAttributesFlag();
    long getAmount();
    boolean hasAmount();
    boolean hasId();
    long getCount();
    Upgrade.EquipmentAttributes2 getDeposit();
    Upgrade.EquipmentAttributes getFoodAttributes();
  }

  public interface AttributesOrBuilder extends MessageOrBuilder {

    Upgrade getAttributes();
  }

  public static final class Action2 extends
      com.google.protobuf.GeneratedMessageV3 implements
      MessageOrBuilder {

    private static final Action2 DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Action2();
    }

    @Deprecated
    public static final Parser<Action2> PARSER =
        new AbstractParser<Action2>() {
      @Override
      public Action2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Action2(input, extensionRegistry);
      }
    };

    private int bitField0;
    /**
     * 0 means no action is set and matches REQUEST_NOT_SET.
     */
    private int actionCase = 0;
    private byte memoizedIsInitialized = -1;
    private Object action;

    public enum ActionCase implements
        Internal.EnumLite {
      LIST(2),
      DEPOSIT(3),
      WITHDRAW(4),
      ORGANIZE(5),
      SWAP_ITEMS(6),
      REQUEST_NOT_SET(0);
      private final int value;
      private ActionCase(int value) {
        this.value = value;
      }

      /**
       * Numbers without a case, such as 1 or 7, give null rather than an exception, so callers
       * must check for it.
       */
      public static ActionCase forNumber(int value) {
        switch (value) {
          case 2: return LIST;
          case 3: return DEPOSIT;
          case 4: return WITHDRAW;
          case 5: return ORGANIZE;
          case 6: return SWAP_ITEMS;
          case 0: return REQUEST_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    public static final class SwapItems extends
        com.google.protobuf.GeneratedMessageV3 implements
        MessageOrBuilder {

      private static final long serialVersionUID = 0L;

      private static final SwapItems DEFAULT_INSTANCE = new SwapItems();

      @Deprecated
      public static final Parser<SwapItems> PARSER =
          new AbstractParser<SwapItems>() {
        @Override
        public SwapItems parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new SwapItems(input, extensionRegistry);
        }
      };

      private byte memoizedIsInitialized = -1;
      private Item secondItem;
      private int bitField0;
      private Item firstItem;

      @Override
      public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final boolean isInitialized() {
        // The result is cached in a byte: -1 means not yet computed, 0 false, 1 true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // This message declares no required fields, so once checked it is always initialised.
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        // Objects of another type fall back to the superclass comparison instead of returning
        // false directly.
        if (!(obj instanceof SwapItems)) {
          return super.equals(obj);
        }
        SwapItems other = (SwapItems) obj;

        if (hasFirstItem() != other.hasFirstItem()) return false;
        if (hasFirstItem()) {
          if (!getFirstItem()
              .equals(other.getFirstItem())) return false;
        }
        if (hasSecondItem() != other.hasSecondItem()) return false;
        if (hasSecondItem()) {
          if (!getSecondItem()
              .equals(other.getSecondItem())) return false;
        }
        // Unknown fields take part in equality, so two messages whose known fields match can still
        // differ.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // A computed hash of 0 is indistinguishable from "not cached" and would simply be
        // recomputed each time.
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFirstItem()) {
          // The field number is mixed in before the value, so equal items in different fields give
          // different hashes.
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getFirstItem().hashCode();
        }
        if (hasSecondItem()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getSecondItem().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return InventoryProto.swapAccessorTable
            .ensureFieldAccessorsInitialized(
                SwapItems.class, Builder.class);
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Bit 1 marks presence of the first item and bit 2 the second; only present fields are
        // written.
        if ((bitField0 & 1) != 0) {
          output.writeMessage(1, getFirstItem());
        }
        if ((bitField0 & 2) != 0) {
          output.writeMessage(2, getSecondItem());
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the cached value relies on the message being
        // immutable.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 1) != 0) {
          size += CodedOutputStream
            .computeMessageSize(1, getFirstItem());
        }
        if ((bitField0 & 2) != 0) {
          size += CodedOutputStream
            .computeMessageSize(2, getSecondItem());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Used by buildPartial; the fields are filled in by the builder afterwards.
       */
      private SwapItems(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private SwapItems() {
      }

      private SwapItems(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front rather than failing later inside a nested
        // readMessage call.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2) and tag 18 is field 2 with wire type
            // 2 (2 << 3 | 2); tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                Item.Builder subBuilder = null;
                // A second occurrence of field 1 is merged into the first rather than replacing
                // it, so repeated fields on the wire combine their contents.
                if ((bitField0 & 1) != 0) {
                  subBuilder = firstItem.toBuilder();
                }
                firstItem = input.readMessage(Item.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(firstItem);
                  firstItem = subBuilder.buildPartial();
                }
                bitField0 |= 1;
                break;
              }
              case 18: {
                Item.Builder subBuilder = null;
                // Field 2 follows the same rule: a repeated occurrence is merged into the value
                // already read.
                if ((bitField0 & 2) != 0) {
                  subBuilder = secondItem.toBuilder();
                }
                secondItem = input.readMessage(Item.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(secondItem);
                  secondItem = subBuilder.buildPartial();
                }
                bitField0 |= 2;
                break;
              }
              default: {
                // Unrecognised tags are kept in unknownFields so they survive a round trip; a
                // false return means an end-group tag was reached, which ends this message.
                if (!parseUnknownField(input, unknownFields,
                                           extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly parsed message is attached so a caller can still recover the fields read
          // before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // This runs even when parsing fails, so the unfinished message attached to the exception
          // still carries the unknown fields read so far.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static SwapItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return InventoryProto.ATTRIBUTE_DESCRIPTOR;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(SwapItems prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public SwapItems getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      public Item getFirstItem() {
        // An unset field reads as the default Item, never null; hasFirstItem tells unset apart
        // from an empty item.
        return firstItem == null ? Item.getDefaultInstance() : firstItem;
      }

      public Item getSecondItem() {
        // An unset field reads as the default Item, never null; hasSecondItem tells unset apart
        // from an empty item.
        return secondItem == null ? Item.getDefaultInstance() : secondItem;
      }

      public boolean hasFirstItem() {
        return (bitField0 & 1) != 0;
      }

      public boolean hasSecondItem() {
        return (bitField0 & 2) != 0;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }

      @Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      @Override
      public Parser<SwapItems> getParserForType() {
        return PARSER;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0;
        private Item firstItem;
        private SingleFieldBuilderV3<Item, Item.Builder, AttributesOrBuilder> firstItemBuilder;
        private Item secondItem;
        private SingleFieldBuilderV3<Item, Item.Builder, AttributesOrBuilder> secondItemBuilder;

        private SingleFieldBuilderV3<Item, Item.Builder, AttributesOrBuilder>
            getFirstItemFieldBuilder() {
          if (firstItemBuilder == null) {
            firstItemBuilder = new SingleFieldBuilderV3<>(
                getFirstItem(),
                getParentForChildren(),
                isClean());
            // Ownership moves to the field builder here; nulling the plain field keeps a single
            // source of truth for getFirstItem and buildPartial.
            firstItem = null;
          }
          return firstItemBuilder;
        }

        private SingleFieldBuilderV3<Item, Item.Builder, AttributesOrBuilder>
            getSecondItemFieldBuilder() {
          if (secondItemBuilder == null) {
            secondItemBuilder = new SingleFieldBuilderV3<>(
                getSecondItem(),
                getParentForChildren(),
                isClean());
            // Same hand-over as for the first item: after this point only secondItemBuilder holds
            // the value.
            secondItem = null;
          }
          return secondItemBuilder;
        }

        // Creates the nested field builders up front when the runtime asks for it.
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
            getFirstItemFieldBuilder();
            getSecondItemFieldBuilder();
          }
        }

        @Override
        public SwapItems build() {
          SwapItems result = buildPartial();
          // build() is the strict path: it throws if the result is not initialised, while
          // buildPartial never checks.
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public SwapItems buildPartial() {
          SwapItems result = new SwapItems(this);
          // Presence bits are copied one by one so the built message records exactly the fields
          // that were set in this builder.
          int fromBitField0 = bitField0;
          int toBitField0 = 0;
          if ((fromBitField0 & 1) != 0) {
            if (firstItemBuilder == null) {
              result.firstItem = firstItem;
            } else {
              result.firstItem = firstItemBuilder.build();
            }
            toBitField0 |= 1;
          }
          if ((fromBitField0 & 2) != 0) {
            if (secondItemBuilder == null) {
              result.secondItem = secondItem;
            } else {
              result.secondItem = secondItemBuilder.build();
            }
            toBitField0 |= 2;
          }
          // The built message gets its own presence mask; later changes to this builder's
          // bitField0 do not affect it.
          result.bitField0 = toBitField0;
          onBuilt();
          return result;
        }

        public Item getFirstItem() {
          if (firstItemBuilder == null) {
            return firstItem == null ? Item.getDefaultInstance() : firstItem;
          }
          return firstItemBuilder.getMessage();
        }

        public Item getSecondItem() {
          if (secondItemBuilder == null) {
            return secondItem == null ? Item.getDefaultInstance() : secondItem;
          }
          return secondItemBuilder.getMessage();
        }

        public Builder mergeFirstItem(Item value) {
          if (firstItemBuilder == null) {
            // The existing value is merged only when one has been set and it is not the shared
            // default instance; otherwise the incoming value replaces it directly, which avoids
            // building a copy of an empty message.
            if ((bitField0 & 1) != 0
                && firstItem != null
                && firstItem != Item.getDefaultInstance()) {
              // buildPartial is used so that merging never fails on an uninitialised nested
              // message; the check is left to build().
              firstItem = Item.newBuilder(firstItem).mergeFrom(value).buildPartial();
            } else {
              firstItem = value;
            }
            onChanged();
          } else {
            // Once a field builder exists it owns the value, and the plain field stays null, so
            // every change must go through the builder.
            firstItemBuilder.mergeFrom(value);
          }
          bitField0 |= 1;
          return this;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          SwapItems parsedMessage = null;
          try {
            // If parsing throws, the finally block still merges whatever was read before the
            // error, and the underlying IOException is then rethrown.
            parsedMessage = SwapItems.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SwapItems) e.getUnfinishedMessage();
            // unwrapIOException rethrows the original I/O error when there was one, instead of the
            // protocol wrapper.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof SwapItems) {
            return mergeFrom((SwapItems) other);
          }
          super.mergeFrom(other);
          return this;
        }

        public Builder mergeFrom(SwapItems other) {
          // Merging the default instance is a no-op, since it has no fields or unknown fields to
          // contribute.
          if (other == SwapItems.getDefaultInstance()) return this;
          if (other.hasFirstItem()) {
            mergeFirstItem(other.getFirstItem());
          }
          if (other.hasSecondItem()) {
            mergeSecondItem(other.getSecondItem());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        public Builder mergeSecondItem(Item value) {
          if (secondItemBuilder == null) {
            if ((bitField0 & 2) != 0
                && secondItem != null
                && secondItem != Item.getDefaultInstance()) {
              secondItem = Item.newBuilder(secondItem).mergeFrom(value).buildPartial();
            } else {
              secondItem = value;
            }
            onChanged();
          } else {
            secondItemBuilder.mergeFrom(value);
          }
          bitField0 |= 2;
          return this;
        }

        public Builder setFirstItem(Item value) {
          if (firstItemBuilder == null) {
            // Null is rejected here; when a field builder exists, the null check is left to
            // setMessage.
            if (value == null) {
              throw new NullPointerException();
            }
            firstItem = value;
            onChanged();
          } else {
            firstItemBuilder.setMessage(value);
          }
          bitField0 |= 1;
          return this;
        }

        public Builder setSecondItem(Item value) {
          if (secondItemBuilder == null) {
            // Null is rejected here; when a field builder exists, the null check is left to
            // setMessage.
            if (value == null) {
              throw new NullPointerException();
            }
            secondItem = value;
            onChanged();
          } else {
            secondItemBuilder.setMessage(value);
          }
          bitField0 |= 2;
          return this;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return InventoryProto.swapAccessorTable
              .ensureFieldAccessorsInitialized(
                  SwapItems.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public SwapItems getDefaultInstanceForType() {
          return SwapItems.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return InventoryProto.ATTRIBUTE_DESCRIPTOR;
        }
      }
    }
  }
}
