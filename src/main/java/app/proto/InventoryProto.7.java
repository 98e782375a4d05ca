package app.proto;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InventoryProto {
  private static final com.google.protobuf.Descriptors.Descriptor
    actionDescriptor = getDescriptor().getMessageTypes().get(0);
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    actionFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    depositDescriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    depositFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    itemDescriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    ACTIVE_FIELD_ACCESSOR_TABLE;
  private static final com.google.protobuf.Descriptors.Descriptor
    ACTIVE_DESCRIPTOR;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    itemListAccessors;
  private static final com.google.protobuf.Descriptors.Descriptor
    ORGANIZE_DESCRIPTOR;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    ORGANIZE_FIELD_ACCESSORS;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    DEPOSIT_FIELD_ACCESSORS;
  private static final com.google.protobuf.Descriptors.Descriptor
    upgradeDescriptor;
  private static final com.google.protobuf.Descriptors.Descriptor
    equipmentDescriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    equipmentFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    slotDescriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    slotFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    attributesDescriptor;
  private static final com.google.protobuf.Descriptors.Descriptor
    actionItemDescriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    actionItemFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    entryDescriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    entryFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    requestDescriptor;
  private static final com.google.protobuf.Descriptors.Descriptor
    responseDescriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    responseFieldAccessorTable;

  public interface AttributesOrBuilder extends
      MessageOrBuilder {

    Upgrade getAttributes();
  }

  public static final class FoodAttributes extends
      com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder
 {
  private static final long serialVersionUID = 0L;



  private FoodAttributes(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private FoodAttributes() {
    indices = com.google.protobuf.GeneratedMessageV3.emptyIntList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  // Field 1 may arrive one value per tag or as a packed block.
  private FoodAttributes(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the stream ended cleanly.
        case 0:
          done = true;
          break;
        default: {
          // Tags with no case here are kept in the unknown field set; a false return means an
          // end-group tag and stops the loop.
          if (!t0(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        case 8: {
          // Bit 1 marks that the list is a fresh mutable copy; before the first value it still
          // points at the shared immutable empty list.
          if (!((mutable_bitField0_ & 1) != 0)) {
            indices = com.google.protobuf.GeneratedMessageV3.newIntList();
            mutable_bitField0_ |= 1;
          }
          indices.addInt(input.s());
          break;
        }
        case 10: {
          // A packed block shares the presence bit with the per-tag case, so both encodings of
          // field 1 append to one list; values from several blocks or mixed encodings concatenate
          // in wire order.
          int length = input.pushLimit(input.readRawVarint32());
          // An empty packed block (length 0) leaves the shared empty list in place instead of
          // allocating a mutable one.
          if (!((mutable_bitField0_ & 1) != 0) && input.getBytesUntilLimit() > 0) {
            indices = com.google.protobuf.GeneratedMessageV3.newIntList();
            mutable_bitField0_ |= 1;
          }
          // Values are read until the pushed limit is reached; popping it afterwards restores the
          // outer message's limit so the loop reads the next tag.
          while (input.getBytesUntilLimit() > 0) {
            indices.addInt(input.s());
          }
          input.popLimit(length);
          break;
        }
      }
    }
  } catch (com.google.protobuf.InvalidProtocolBufferException e) {
    throw e.setUnfinishedMessage(this);
  } catch (java.io.IOException e) {
    throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
  } finally {
    // Only a list this parser allocated is frozen; the shared empty list is left as it is.
    if (((mutable_bitField0_ & 1) != 0)) {
      indices.makeImmutable();
    }
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
    return ORGANIZE_DESCRIPTOR;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ORGANIZE_FIELD_ACCESSORS
        .ensureFieldAccessorsInitialized(
            FoodAttributes.class, Builder.class);
  }

  /**
   * Frozen after parsing or building, so getIndicesList returns it without copying.
   */
  private com.google.protobuf.Internal.IntList indices;

  public int getIndicesCount() {
    return indices.size();
  }
  public List<Integer>
      getIndicesList() {
    return indices;
  }

  /**
   * No required fields exist, so the check always ends with 1 (initialized); -1 means not yet
   * checked.
   */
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
                      throws java.io.IOException {
    for (int i = 0; i < indices.size(); i++) {
      output.t0(1, indices.getInt(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Messages are immutable, so the size is computed once; -1 means not yet computed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < indices.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .v(indices.getInt(i));
      }
      size += dataSize;
      // Each value is written with its own one-byte tag for field 1, so one byte per element is
      // added to the value sizes. Example: values 1 and 300 take 1 + 2 data bytes plus 2 tag
      // bytes, 5 in all.
      size += 1 * getIndicesList().size();
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof FoodAttributes)) {
      return super.equals(obj);
    }
    FoodAttributes other = (FoodAttributes) obj;

    if (!getIndicesList()
        .equals(other.getIndicesList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A hash of 0 is treated as not yet computed, so a message that really hashes to 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty list adds nothing, so an empty message hashes the same whether or not the field was
    // ever touched.
    if (getIndicesCount() > 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getIndicesList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FoodAttributes getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public FoodAttributes getDefaultInstanceForType() {
    return defaultInstance;
  }

  private static final FoodAttributes defaultInstance =
          new FoodAttributes();

  @Override
  protected FoodAttributes.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new FoodAttributes.Builder(parent);
  }

  @Override
  public FoodAttributes.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public FoodAttributes.Builder toBuilder() {
    // The default instance holds nothing to copy, so a plain builder is returned for it.
    return this == defaultInstance
        ? new FoodAttributes.Builder() : new FoodAttributes.Builder().mergeFrom(this);
  }

  public static FoodAttributes.Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  public static FoodAttributes.Builder newBuilder(FoodAttributes prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<
        Builder>
       implements MessageOrBuilder
 {

    @Override
    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
      return ORGANIZE_DESCRIPTOR;
    }

      @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ORGANIZE_FIELD_ACCESSORS
          .ensureFieldAccessorsInitialized(
              FoodAttributes.class, FoodAttributes.Builder.class);
    }

    // Construct using FoodAttributes.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
          }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public FoodAttributes.Builder f(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      return super.f(field, value);
    }

    @Override
    public Builder a(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      return super.a(field, value);
    }

    @Override
    public FoodAttributes getDefaultInstanceForType() {
      return FoodAttributes.getDefaultInstance();
    }

    @Override
    public FoodAttributes
        build() {
      FoodAttributes result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf
          .AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FoodAttributes buildPartial() {
      FoodAttributes result =
              new FoodAttributes(this);
      // Freezing the list and clearing the bit hands the list to the message; a later edit through
      // this builder copies it again instead of changing the built message.
      if (((bitField0 & 1) != 0)) {
        indices.makeImmutable();
        bitField0 = (bitField0 & ~1);
      }
      result.indices = indices;
      onBuilt();
      return result;
    }

    @Override
    public FoodAttributes.Builder mergeFrom(Message other) {
      if (other instanceof FoodAttributes) {
        return mergeFrom((FoodAttributes)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public FoodAttributes.Builder mergeFrom(FoodAttributes other) {
      // Merging the default instance changes nothing and does not mark the builder changed.
      if (other == getDefaultInstance()) return this;
      if (!other.indices.isEmpty()) {
        // When this builder holds nothing, the other list is shared rather than copied; clearing
        // the bit forces a copy before any later write.
        if (indices.isEmpty()) {
          indices = other.indices;
          bitField0 = (bitField0 & ~1);
        } else {
          ensureIndicesIsMutable();
          indices.addAll(other.indices);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public FoodAttributes.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FoodAttributes parsedMessage = null;
      try {
        // On a parse failure the partially read message is still merged before the exception
        // propagates, so fields read before the error are kept.
        parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (FoodAttributes) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public final FoodAttributes.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final FoodAttributes.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    private int bitField0;

    private com.google.protobuf.Internal.IntList indices = com.google.protobuf.GeneratedMessageV3.emptyIntList();
    /**
     * Copy-on-write: the list is copied once, and the bit records that this builder now owns a
     * mutable list.
     */
    private void ensureIndicesIsMutable() {
      if (!((bitField0 & 1) != 0)) {
      indices = com.google.protobuf.GeneratedMessageV3.mutableCopy(indices);
         bitField0 |= 1;
       }
     }
  }


    @Deprecated public static final Parser<FoodAttributes>
            parser = new com.google.protobuf.AbstractParser<FoodAttributes>() {
        @Override
        public FoodAttributes parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new FoodAttributes(input, extensionRegistry);
        }
    };

    @Override
    public Parser<FoodAttributes> getParserForType() {
        return parser;
    }
}

    public interface UpgradeOrBuilder extends
	       MessageOrBuilder {
	    	      boolean hasId();

	    	      long getId();

	    	      boolean hasAmount();

	    	      boolean hasAttributesFlag();

	    	      long getAmount();

	    	      Upgrade.EquipmentAttributes getFoodAttributes();

	    	      Upgrade.DepositAttributes getDeposit();
    }

  public static final class ItemList extends
      com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final ItemList defaultInstance = new ItemList();
    @Deprecated
    public static final Parser<ItemList> parser = new com.google.protobuf.AbstractParser<ItemList>() {
      @Override
      public ItemList parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return new ItemList(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either the shared empty list or an unmodifiable list, so the getter may return it
     * directly.
     */
    private List<Attributes> items;

    @Override
    public ItemList.Builder toBuilder() {
      return this == defaultInstance
          ? new ItemList.Builder() : new ItemList.Builder().mergeFrom(this);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ItemList)) {
        return super.equals(obj);
      }
      ItemList other = (ItemList) obj;

      if (!getItemsList()
          .equals(other.getItemsList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getItemsCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getItemsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return itemListAccessors
          .ensureFieldAccessorsInitialized(
              ItemList.class, ItemList.Builder.class);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each item is written as a length-delimited message under field 1, in list order.
      for (int i = 0; i < items.size(); i++) {
        output.writeMessage(1, items.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < items.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, items.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private ItemList(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private ItemList() {
      items = Collections.emptyList();
    }

    // Reads the repeated item entries of field 1 from the stream.
    private ItemList(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!t0(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              if (!((mutable_bitField0_ & 1) != 0)) {
                // The first item replaces the shared empty list with a list this parser owns.
                items = new ArrayList<>();
                mutable_bitField0_ |= 1;
              }
              // An item that fails to parse aborts the whole read; items already added remain in
              // the unfinished message.
              items.add(input.readMessage(Attributes.parser, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 1) != 0)) {
          // The list is wrapped so callers of the getter cannot change the parsed message.
          items = Collections.unmodifiableList(items);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static ItemList getDefaultInstance() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ACTIVE_DESCRIPTOR;
    }

    public static ItemList.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static ItemList.Builder newBuilder(ItemList prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public ItemList getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public int getItemsCount() {
      return items.size();
    }

    public List<Attributes> getItemsList() {
      return items;
    }

    @Override
    public ItemList.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected ItemList.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      return new ItemList.Builder(parent);
    }

    @Override
    public Parser<ItemList> getParserForType() {
      return parser;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<
          Builder>
        implements MessageOrBuilder {
      private int bitField0;
      private RepeatedFieldBuilderV3<Attributes, Attributes.Builder, AttributesOrBuilder> itemsBuilder;
      private List<Attributes> items = Collections.emptyList();

      /**
       * The list may be shared with a built message or another ItemList, so it is copied before
       * the first write.
       */
      private void ensureItemsIsMutable() {
        if (!((bitField0 & 1) != 0)) {
          items = new ArrayList<>(items);
          bitField0 |= 1;
        }
      }

      private RepeatedFieldBuilderV3<Attributes, Attributes.Builder, AttributesOrBuilder>
          getItemsFieldBuilder() {
        // Once created, the field builder owns the items and the plain list is set to null; every
        // later access must go through the field builder.
        if (itemsBuilder == null) {
          itemsBuilder = new RepeatedFieldBuilderV3<>(
              items, (bitField0 & 1) != 0, getParentForChildren(), isClean());
          items = null;
        }
        return itemsBuilder;
      }

      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
            .alwaysUseFieldBuilders) {
          getItemsFieldBuilder();
        }
      }

      /**
       * Elements of values are added as given; the null check in addAll guards against null
       * entries.
       */
      public ItemList.Builder addAllItems(Iterable<? extends Attributes> values) {
        RepeatedFieldBuilderV3<Attributes, Attributes.Builder, AttributesOrBuilder> itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
          ensureItemsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, items);
          onChanged();
        } else {
          itemsBuilder.addAllMessages(values);
        }
        return this;
      }

      public ItemList.Builder addItems(Attributes.Builder builderForValue) {
        RepeatedFieldBuilderV3<Attributes, Attributes.Builder, AttributesOrBuilder> itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
          ensureItemsIsMutable();
          items.add(builderForValue.build());
          onChanged();
        } else {
          itemsBuilder.addMessage(builderForValue.build());
        }
        return this;
      }

      public ItemList.Builder addItems(Attributes value) {
        RepeatedFieldBuilderV3<Attributes, Attributes.Builder, AttributesOrBuilder> itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
          // Null is rejected here; when the field builder is active it does its own check.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items.add(value);
          onChanged();
        } else {
          itemsBuilder.addMessage(value);
        }
        return this;
      }

      @Override
      public ItemList build() {
        ItemList result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf
            .AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ItemList buildPartial() {
        ItemList result = new ItemList(this);
        int from_bitField0_ = bitField0;
        RepeatedFieldBuilderV3<Attributes, Attributes.Builder, AttributesOrBuilder> itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
          // Only a list this builder owns is frozen; a shared list is already immutable.
          if (((from_bitField0_ & 1) != 0)) {
            items = Collections.unmodifiableList(items);
            bitField0 = (bitField0 & ~1);
          }
          result.items = items;
        } else {
          result.items = itemsBuilder.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public ItemList.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ItemList parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ItemList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public ItemList.Builder mergeFrom(Message other) {
        if (other instanceof ItemList) {
          return mergeFrom((ItemList) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ItemList.Builder mergeFrom(ItemList other) {
        // Merging the default instance is a no-op and does not mark the builder changed.
        if (other == ItemList.getDefaultInstance()) return this;
        if (itemsBuilder == null) {
          if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
              items = other.items;
              bitField0 = (bitField0 & ~1);
            } else {
              ensureItemsIsMutable();
              items.addAll(other.items);
            }
            onChanged();
          }
        } else if (!other.items.isEmpty()) {
          // An empty field builder is dropped so the other list can be shared without copying; it
          // is recreated only when field builders are forced.
          if (itemsBuilder.isEmpty()) {
            itemsBuilder.dispose();
            itemsBuilder = null;
            items = other.items;
            bitField0 = (bitField0 & ~1);
            itemsBuilder = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                ? getItemsFieldBuilder() : null;
          } else {
            // A non-empty field builder appends copies of the other items after its own.
            itemsBuilder.addAllMessages(other.items);
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return itemListAccessors
            .ensureFieldAccessorsInitialized(
                ItemList.class, ItemList.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public ItemList.Builder f(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.f(field, value);
      }

      @Override
      public ItemList.Builder clone() {
        return super.clone();
      }

      @Override
      public ItemList getDefaultInstanceForType() {
        return ItemList.getDefaultInstance();
      }

      @Override
      public final ItemList.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public ItemList.Builder a(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.a(field, value);
      }

      @Override
      public final ItemList.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return ACTIVE_DESCRIPTOR;
      }
    }
  }
}
