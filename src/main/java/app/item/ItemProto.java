/*
 * Protocol Buffers message classes for an item record with twelve fields and its nested item-stack
 * entries, plus the file descriptor that describes both. Bytes enter through PARSER, whose
 * parsePartialFrom runs a streaming constructor that fills the fields and a presence bit mask.
 * writeTo and getSerializedSize walk the same fields in field-number order and skip any whose
 * presence bit is clear. Changes go through ItemBuilder and ItemStackBuilder, which keep their own
 * bit masks plus either plain fields or lazily created nested field builders; buildPartial copies
 * that state into a fresh immutable message. The static block at the end must run before any
 * descriptor or reflective accessor table is used.
 */
package app.item;

import com.google.protobuf.UnknownFieldSet;
import app.text.SampleProto;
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
import app.geometry2.FrameProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class that carries only static state: the file descriptor, the descriptors and accessor
 * tables for both message types, and the two message classes.
 */
public final class ItemProto {

  /**
   * Immutable item message. Presence of each singular field is kept in bitField0_; the repeated
   * itemCost list has no presence bit, so the message's bit layout is one slot narrower than the
   * builder's from premiumOnly onward.
   */
  public static final class Item extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial; the builder assigns the fields and the bit mask directly after this
     * returns.
     */
    private Item(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Serves both DEFAULT_INSTANCE and the first step of the parsing constructor; starting
     * itemCost_ as the shared empty list means the list getters never see null.
     */
    private Item() {
      itemCost_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads tags until the stream ends (tag 0) or parseUnknownField reports an end-group tag. Each
     * tag is the field number shifted left three bits OR'd with the wire type, which is what the
     * case labels below encode.
     */
    private Item(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is required even though this message declares no extensions; passing null
      // fails before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local mask, separate from the presence bits, whose 0x08 bit records only that itemCost_
      // has been replaced by a private ArrayList that this constructor may append to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which the first case turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 8 = field 1 << 3 | wire type 0 (varint).
            case 8: {
              bitField0_ |= 0x00000001;
              itemId_ = input.readInt32();
              break;
            }
            // 18 = field 2 << 3 | wire type 2 (length-delimited). When the name field has already
            // been read once, the new occurrence is merged into the earlier value field by field
            // instead of replacing it.
            case 18: {
              SampleProto.Sample.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name_.toBuilder();
              }
              name_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(name_);
                name_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // 24 = field 3 << 3 | 0; read as a 64-bit varint.
            case 24: {
              bitField0_ |= 0x00000004;
              shopCost_ = input.readInt64();
              break;
            }
            // 34 = field 4 << 3 | 2. Each occurrence appends one ItemStack, so entries keep wire
            // order; the ArrayList is allocated on the first entry only.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                itemCost_ = new ArrayList<ItemStack>();
                mutable_bitField0_ |= 0x00000008;
              }
              itemCost_.add(
                  input.readMessage(ItemStack.PARSER, extensionRegistry));
              break;
            }
            // 40 = field 5 << 3 | 0. Note the message bit here is 0x08, while the builder uses
            // 0x10 for the same field.
            case 40: {
              bitField0_ |= 0x00000008;
              premiumOnly_ = input.readBool();
              break;
            }
            // 48 = field 6 << 3 | 0, message bit 0x10.
            case 48: {
              bitField0_ |= 0x00000010;
              countAsAchievement_ = input.readBool();
              break;
            }
            // 56 = field 7 << 3 | 0, message bit 0x20.
            case 56: {
              bitField0_ |= 0x00000020;
              shopKakeleCoinsCost_ = input.readInt32();
              break;
            }
            // 64 = field 8 << 3 | 0, message bit 0x40.
            case 64: {
              bitField0_ |= 0x00000040;
              shopFastpassKakeleCoinsCost_ = input.readInt32();
              break;
            }
            // 74 = field 9 << 3 | 2; a repeated occurrence merges into the earlier offset, as with
            // the name field.
            case 74: {
              FrameProto.PrimaryOffsets.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) != 0)) {
                subBuilder = offset_.toBuilder();
              }
              offset_ =
                  input.readMessage(FrameProto.PrimaryOffsets.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(offset_);
                offset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
            // 82 = field 10 << 3 | 2, merged the same way.
            case 82: {
              FrameProto.PrimaryOffsets.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) != 0)) {
                subBuilder = mountedOffset_.toBuilder();
              }
              mountedOffset_ =
                  input.readMessage(FrameProto.PrimaryOffsets.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mountedOffset_);
                mountedOffset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
            // 90 = field 11 << 3 | 2, merged the same way.
            case 90: {
              FrameProto.PrimaryOffsets.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) != 0)) {
                subBuilder = attackingOffset_.toBuilder();
              }
              attackingOffset_ =
                  input.readMessage(FrameProto.PrimaryOffsets.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(attackingOffset_);
                attackingOffset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            // 96 = field 12 << 3 | 0, message bit 0x400, the highest bit this message uses.
            case 96: {
              bitField0_ |= 0x00000400;
              attackingSizePx_ = input.readInt32();
              break;
            }
            // Unrecognised tags are kept in unknownFields so that writing the message back out
            // preserves them; a false return, for an end-group tag, ends the loop.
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
        // Attaches the partly filled message so a caller such as the builder's stream mergeFrom
        // can keep what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped so callers see a single exception type, again carrying
        // the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure. The list is wrapped as unmodifiable only if an ArrayList
        // was allocated; otherwise itemCost_ is still the empty list set by this().
        if (((mutable_bitField0_ & 0x00000008) != 0)) {
          itemCost_ = Collections.unmodifiableList(itemCost_);
        }
        // Unknown fields are built and extensions frozen even after an error, so the unfinished
        // message attached above is in a usable state.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor assigned in the outer static block; calling it before that block
     * finishes yields null.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ItemProto.itemDescriptor;
    }

    /**
     * The accessor table binds its reflective getters and setters to these two classes lazily, on
     * the first reflective access.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ItemProto.itemFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ItemProto.Item.class, ItemProto.Item.ItemBuilder.class);
    }

    /**
     * Presence mask: 0x001 itemId, 0x002 name, 0x004 shopCost, 0x008 premiumOnly, 0x010
     * countAsAchievement, 0x020 and 0x040 the two coin costs, 0x080 offset, 0x100 mountedOffset,
     * 0x200 attackingOffset, 0x400 attackingSizePx.
     */
    private int bitField0_;
    public static final int ITEMID_FIELD_NUMBER = 1;
    private int itemId_;
    /**
     * The has/get pairs let callers tell an explicit zero from an absent field; the getter returns
     * 0 in both cases.
     */
    public boolean hasItemId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getItemId() {
      return itemId_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private SampleProto.Sample name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Never returns null: an absent name reads as the Sample default instance.
     */
    public SampleProto.Sample getName() {
      return name_ == null ? SampleProto.Sample.getDefaultInstance() : name_;
    }

    public static final int SHOPCOST_FIELD_NUMBER = 3;
    private long shopCost_;
    public boolean hasShopCost() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public long getShopCost() {
      return shopCost_;
    }

    public static final int ITEMCOST_FIELD_NUMBER = 4;
    /**
     * Set once at construction or by buildPartial, and not changed afterwards by this class.
     */
    private List<ItemProto.Item.ItemStack> itemCost_;
    /**
     * Returned as stored, without a copy.
     */
    public List<ItemProto.Item.ItemStack> getItemCostList() {
      return itemCost_;
    }
    /**
     * The repeated field has no presence bit; an empty list is how absence shows.
     */
    public int getItemCostCount() {
      return itemCost_.size();
    }

    public static final int PREMIUMONLY_FIELD_NUMBER = 5;
    private boolean premiumOnly_;
    /**
     * Uses 0x08, the slot right after shopCost, because the repeated field before it takes no
     * presence bit in the message.
     */
    public boolean hasPremiumOnly() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public boolean getPremiumOnly() {
      return premiumOnly_;
    }

    public static final int COUNTASACHIEVEMENT_FIELD_NUMBER = 6;
    private boolean countAsAchievement_;
    public boolean hasCountAsAchievement() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public boolean getCountAsAchievement() {
      return countAsAchievement_;
    }

    public static final int SHOPKAKELECOINSCOST_FIELD_NUMBER = 7;
    private int shopKakeleCoinsCost_;
    public boolean hasShopKakeleCoinsCost() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public int getShopKakeleCoinsCost() {
      return shopKakeleCoinsCost_;
    }

    public static final int SHOPFASTPASSKAKELECOINSCOST_FIELD_NUMBER = 8;
    private int shopFastpassKakeleCoinsCost_;
    public boolean hasShopFastpassKakeleCoinsCost() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public int getShopFastpassKakeleCoinsCost() {
      return shopFastpassKakeleCoinsCost_;
    }

    public static final int OFFSET_FIELD_NUMBER = 9;
    private FrameProto.PrimaryOffsets offset_;
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * Falls back to the PrimaryOffsets default instance when unset, so callers need no null check.
     */
    public FrameProto.PrimaryOffsets getOffset() {
      return offset_ == null ? FrameProto.PrimaryOffsets.getDefaultInstance() : offset_;
    }

    public static final int MOUNTEDOFFSET_FIELD_NUMBER = 10;
    private FrameProto.PrimaryOffsets mountedOffset_;
    public boolean hasMountedOffset() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * Same default-instance fallback as getOffset.
     */
    public FrameProto.PrimaryOffsets getMountedOffset() {
      return mountedOffset_ == null ? FrameProto.PrimaryOffsets.getDefaultInstance() : mountedOffset_;
    }

    public static final int ATTACKINGOFFSET_FIELD_NUMBER = 11;
    private FrameProto.PrimaryOffsets attackingOffset_;
    public boolean hasAttackingOffset() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * Same default-instance fallback as getOffset.
     */
    public FrameProto.PrimaryOffsets getAttackingOffset() {
      return attackingOffset_ == null ? FrameProto.PrimaryOffsets.getDefaultInstance() : attackingOffset_;
    }

    public static final int ATTACKINGSIZEPX_FIELD_NUMBER = 12;
    private int attackingSizePx_;
    public boolean hasAttackingSizePx() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public int getAttackingSizePx() {
      return attackingSizePx_;
    }

    /**
     * -1 means not yet checked and 1 means initialized. With no required fields to check, the
     * first call records 1 and every call returns true.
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

    /**
     * Writes present fields in field-number order, then every itemCost entry under field 4, then
     * the kept unknown fields. The bytes must match what getSerializedSize counts, because
     * enclosing messages write that size as a length prefix.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, itemId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt64(3, shopCost_);
      }
      // No presence check: an empty list writes nothing.
      for (int i = 0; i < itemCost_.size(); i++) {
        output.writeMessage(4, itemCost_.get(i));
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeBool(5, premiumOnly_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeBool(6, countAsAchievement_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(7, shopKakeleCoinsCost_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(8, shopFastpassKakeleCoinsCost_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeMessage(9, getOffset());
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeMessage(10, getMountedOffset());
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeMessage(11, getAttackingOffset());
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeInt32(12, attackingSizePx_);
      }
      // Unknown fields go last, in the form they were read.
      unknownFields.writeTo(output);
    }

    /**
     * The size is cached in memoizedSize, where -1 means not yet computed; caching is sound
     * because the message never changes after construction.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // The size includes the tag byte. Example: itemId 5 costs 1 tag byte + 1 value byte = 2,
        // while itemId -1 costs 1 + 10, since a negative int32 is sign-extended to a 10-byte
        // varint.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, itemId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getName());
      }
      // Example: shopCost 300 costs 1 tag byte + 2 varint bytes = 3.
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, shopCost_);
      }
      // Each entry costs its tag, a varint length, and the entry's own getSerializedSize.
      for (int i = 0; i < itemCost_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, itemCost_.get(i));
      }
      // A bool always costs 1 tag byte + 1 value byte = 2, whether true or false.
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, premiumOnly_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, countAsAchievement_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, shopKakeleCoinsCost_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, shopFastpassKakeleCoinsCost_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        // Nested offsets are sized through their getters, matching writeTo, which also writes
        // through the getters.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getOffset());
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getMountedOffset());
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, getAttackingOffset());
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, attackingSizePx_);
      }
      // Adds the bytes of the kept unknown fields, matching the last step of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before values, so a message with itemId explicitly set to 0 is not
     * equal to one with itemId absent, even though both getters return 0.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemProto.Item)) {
        // For any object that is not an Item, the superclass comparison decides.
        return super.equals(obj);
      }
      ItemProto.Item other = (ItemProto.Item) obj;

      if (hasItemId() != other.hasItemId()) return false;
      if (hasItemId()) {
        if (getItemId()
            != other.getItemId()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasShopCost() != other.hasShopCost()) return false;
      if (hasShopCost()) {
        if (getShopCost()
            != other.getShopCost()) return false;
      }
      // List equality: same length and element-wise equal entries in the same order.
      if (!getItemCostList()
          .equals(other.getItemCostList())) return false;
      if (hasPremiumOnly() != other.hasPremiumOnly()) return false;
      if (hasPremiumOnly()) {
        if (getPremiumOnly()
            != other.getPremiumOnly()) return false;
      }
      if (hasCountAsAchievement() != other.hasCountAsAchievement()) return false;
      if (hasCountAsAchievement()) {
        if (getCountAsAchievement()
            != other.getCountAsAchievement()) return false;
      }
      if (hasShopKakeleCoinsCost() != other.hasShopKakeleCoinsCost()) return false;
      if (hasShopKakeleCoinsCost()) {
        if (getShopKakeleCoinsCost()
            != other.getShopKakeleCoinsCost()) return false;
      }
      if (hasShopFastpassKakeleCoinsCost() != other.hasShopFastpassKakeleCoinsCost()) return false;
      if (hasShopFastpassKakeleCoinsCost()) {
        if (getShopFastpassKakeleCoinsCost()
            != other.getShopFastpassKakeleCoinsCost()) return false;
      }
      if (hasOffset() != other.hasOffset()) return false;
      if (hasOffset()) {
        if (!getOffset()
            .equals(other.getOffset())) return false;
      }
      if (hasMountedOffset() != other.hasMountedOffset()) return false;
      if (hasMountedOffset()) {
        if (!getMountedOffset()
            .equals(other.getMountedOffset())) return false;
      }
      if (hasAttackingOffset() != other.hasAttackingOffset()) return false;
      if (hasAttackingOffset()) {
        if (!getAttackingOffset()
            .equals(other.getAttackingOffset())) return false;
      }
      if (hasAttackingSizePx() != other.hasAttackingSizePx()) return false;
      if (hasAttackingSizePx()) {
        if (getAttackingSizePx()
            != other.getAttackingSizePx()) return false;
      }
      // Messages that differ only in unrecognised fields are still unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed; a hash that really comes out as
     * 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 mixed with the descriptor, then for each present field applies 37*h + field
      // number followed by 53*h + value. Example: with h after the descriptor step, itemId 7
      // yields 53*(37*h + 1) + 7, with int overflow wrapping.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasItemId()) {
        hash = (37 * hash) + ITEMID_FIELD_NUMBER;
        hash = (53 * hash) + getItemId();
      }
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasShopCost()) {
        hash = (37 * hash) + SHOPCOST_FIELD_NUMBER;
        // hashLong folds the 64-bit value into 32 bits before mixing.
        hash = (53 * hash) + Internal.hashLong(
            getShopCost());
      }
      // An empty list adds nothing, consistent with equals treating two empty lists as equal.
      if (getItemCostCount() > 0) {
        hash = (37 * hash) + ITEMCOST_FIELD_NUMBER;
        hash = (53 * hash) + getItemCostList().hashCode();
      }
      if (hasPremiumOnly()) {
        hash = (37 * hash) + PREMIUMONLY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getPremiumOnly());
      }
      if (hasCountAsAchievement()) {
        hash = (37 * hash) + COUNTASACHIEVEMENT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getCountAsAchievement());
      }
      if (hasShopKakeleCoinsCost()) {
        hash = (37 * hash) + SHOPKAKELECOINSCOST_FIELD_NUMBER;
        hash = (53 * hash) + getShopKakeleCoinsCost();
      }
      if (hasShopFastpassKakeleCoinsCost()) {
        hash = (37 * hash) + SHOPFASTPASSKAKELECOINSCOST_FIELD_NUMBER;
        hash = (53 * hash) + getShopFastpassKakeleCoinsCost();
      }
      if (hasOffset()) {
        hash = (37 * hash) + OFFSET_FIELD_NUMBER;
        hash = (53 * hash) + getOffset().hashCode();
      }
      if (hasMountedOffset()) {
        hash = (37 * hash) + MOUNTEDOFFSET_FIELD_NUMBER;
        hash = (53 * hash) + getMountedOffset().hashCode();
      }
      if (hasAttackingOffset()) {
        hash = (37 * hash) + ATTACKINGOFFSET_FIELD_NUMBER;
        hash = (53 * hash) + getAttackingOffset().hashCode();
      }
      if (hasAttackingSizePx()) {
        hash = (37 * hash) + ATTACKINGSIZEPX_FIELD_NUMBER;
        hash = (53 * hash) + getAttackingSizePx();
      }
      // Unknown fields are mixed in last with multiplier 29, matching their part in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole byte array through PARSER; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static ItemProto.Item parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ItemProto.Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse builds a new Item through the streaming constructor; callers share this single
     * stateless instance.
     */
    @Deprecated public static final Parser<Item>
        PARSER = new com.google.protobuf.AbstractParser<Item>() {
      @Override
      public ItemProto.Item parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ItemProto.Item(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ItemProto.Item> getParserForType() {
      return PARSER;
    }

    @Override
    public ItemProto.Item getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Starting from the default instance makes toBuilder return a fresh empty builder.
     */
    public static ItemBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The default instance skips the merge because it has nothing set; any other message is copied
     * in through mergeFrom(Item).
     */
    @Override
    public ItemBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ItemBuilder() : new ItemBuilder().mergeFrom(this);
    }

    /**
     * A builder tied to a parent builder forwards change notifications, so enclosing builders
     * learn that a nested edit happened.
     */
    @Override
    protected ItemBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      ItemBuilder builder = new ItemBuilder(parent);
      return builder;
    }

    @Override
    public ItemBuilder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Mutable builder for Item. Its own mask uses 0x008 to mark itemCost_ as a privately owned
     * mutable list, so every later field sits one bit higher than in the message: premiumOnly
     * 0x010 through attackingSizePx 0x800. buildPartial translates between the two layouts.
     */
    public static final class ItemBuilder extends
        GeneratedMessageV3.Builder<
          ItemBuilder> implements MessageOrBuilder {
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ItemProto.itemDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ItemProto.itemFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ItemProto.Item.class, ItemProto.Item.ItemBuilder.class);
      }

      /**
       * Builder for standalone use, with no parent to notify.
       */
      private ItemBuilder() {
        maybeForceBuilderInitialization();
      }

      private ItemBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // Creates the nested field builders up front when the runtime asks for it.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
          // Once created, each field builder owns its value and the matching plain field is
          // nulled, so reads go through the field builder from then on.
          getNameFieldBuilder();
          getItemCostFieldBuilder();
          getOffsetFieldBuilder();
          getMountedOffsetFieldBuilder();
          getAttackingOffsetFieldBuilder();
        }
      }

      @Override
      public ItemProto.Item getDefaultInstanceForType() {
        return ItemProto.Item.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so this returns the same result as
       * buildPartial.
       */
      @Override
      public ItemProto.Item build() {
        ItemProto.Item result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies state into a new message, mapping builder bits to message bits. Example: builder
       * bit 0x010 (premiumOnly) becomes message bit 0x008, and builder 0x800 becomes message
       * 0x400.
       */
      @Override
      public ItemProto.Item buildPartial() {
        ItemProto.Item result = new ItemProto.Item(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.itemId_ = itemId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // A nested field builder, once it exists, holds the current value; otherwise the plain
          // field does.
          if (nameBuilder_ == null) {
            result.name_ = name_;
          } else {
            result.name_ = nameBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.shopCost_ = shopCost_;
          to_bitField0_ |= 0x00000004;
        }
        // When the builder owns a mutable list, this freezes it and clears the ownership bit, so
        // the message and builder share one unmodifiable list; the builder's next edit copies it
        // first through ensureItemCostIsMutable. A build therefore changes the builder's own
        // state.
        if (itemCostBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0)) {
            itemCost_ = Collections.unmodifiableList(itemCost_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.itemCost_ = itemCost_;
        } else {
          // In field-builder mode the list comes from the RepeatedFieldBuilderV3.
          result.itemCost_ = itemCostBuilder_.build();
        }
        // Builder 0x010 maps to message 0x008; each field below shifts down one bit the same way.
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.premiumOnly_ = premiumOnly_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.countAsAchievement_ = countAsAchievement_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.shopKakeleCoinsCost_ = shopKakeleCoinsCost_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.shopFastpassKakeleCoinsCost_ = shopFastpassKakeleCoinsCost_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          if (offsetBuilder_ == null) {
            result.offset_ = offset_;
          } else {
            result.offset_ = offsetBuilder_.build();
          }
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          if (mountedOffsetBuilder_ == null) {
            result.mountedOffset_ = mountedOffset_;
          } else {
            result.mountedOffset_ = mountedOffsetBuilder_.build();
          }
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          if (attackingOffsetBuilder_ == null) {
            result.attackingOffset_ = attackingOffset_;
          } else {
            result.attackingOffset_ = attackingOffsetBuilder_.build();
          }
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.attackingSizePx_ = attackingSizePx_;
          to_bitField0_ |= 0x00000400;
        }
        // Only bits for fields copied above are set, so absent fields stay absent in the message.
        result.bitField0_ = to_bitField0_;
        // Lets the base builder reset its change tracking after producing a message.
        onBuilt();
        return result;
      }

      @Override
      public ItemBuilder clone() {
        return super.clone();
      }
      @Override
      public ItemBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public ItemBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * A message of this exact type takes the field-by-field path below; any other message is
       * merged reflectively through descriptors by the superclass.
       */
      @Override
      public ItemBuilder mergeFrom(Message other) {
        if (other instanceof ItemProto.Item) {
          return mergeFrom((ItemProto.Item)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalar fields overwrite, present message fields merge into existing ones, list
       * entries are appended, and unknown fields are merged. The default instance returns at once
       * because it has nothing set.
       */
      public ItemBuilder mergeFrom(ItemProto.Item other) {
        if (other == ItemProto.Item.getDefaultInstance()) return this;
        if (other.hasItemId()) {
          setItemId(other.getItemId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasShopCost()) {
          setShopCost(other.getShopCost());
        }
        // If this builder's list is empty, it adopts the other message's list without copying and
        // clears the ownership bit, so the first later edit copies it. Otherwise it copies on
        // write and appends. Example: 2 stacks here merged with 3 there gives 5, in that order.
        if (itemCostBuilder_ == null) {
          if (!other.itemCost_.isEmpty()) {
            if (itemCost_.isEmpty()) {
              itemCost_ = other.itemCost_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureItemCostIsMutable();
              itemCost_.addAll(other.itemCost_);
            }
            onChanged();
          }
        } else {
          // In field-builder mode, an empty field builder is dropped and the other list adopted,
          // and a field builder is recreated only when the runtime forces field builders;
          // otherwise the entries are appended.
          if (!other.itemCost_.isEmpty()) {
            if (itemCostBuilder_.isEmpty()) {
              itemCostBuilder_.dispose();
              itemCostBuilder_ = null;
              itemCost_ = other.itemCost_;
              bitField0_ = (bitField0_ & ~0x00000008);
              itemCostBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getItemCostFieldBuilder()
                   : null;
            } else {
              itemCostBuilder_.addAllMessages(other.itemCost_);
            }
          }
        }
        if (other.hasPremiumOnly()) {
          setPremiumOnly(other.getPremiumOnly());
        }
        if (other.hasCountAsAchievement()) {
          setCountAsAchievement(other.getCountAsAchievement());
        }
        if (other.hasShopKakeleCoinsCost()) {
          setShopKakeleCoinsCost(other.getShopKakeleCoinsCost());
        }
        if (other.hasShopFastpassKakeleCoinsCost()) {
          setShopFastpassKakeleCoinsCost(other.getShopFastpassKakeleCoinsCost());
        }
        if (other.hasOffset()) {
          mergeOffset(other.getOffset());
        }
        if (other.hasMountedOffset()) {
          mergeMountedOffset(other.getMountedOffset());
        }
        if (other.hasAttackingOffset()) {
          mergeAttackingOffset(other.getAttackingOffset());
        }
        if (other.hasAttackingSizePx()) {
          setAttackingSizePx(other.getAttackingSizePx());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses from the stream and merges the result. The finally block also merges the partial
       * message from a failed parse, so the builder keeps the fields read before the error while
       * the exception still propagates.
       */
      @Override
      public ItemBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ItemProto.Item parsedMessage = null;
        try {
          parsedMessage = ItemProto.Item.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItemProto.Item) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask; see the layout note on the class.
       */
      private int bitField0_;

      private int itemId_;
      public ItemBuilder setItemId(int value) {
        bitField0_ |= 0x00000001;
        itemId_ = value;
        onChanged();
        return this;
      }

      /**
       * Only one of name_ and nameBuilder_ holds the value at a time: once the field builder
       * exists, name_ is null.
       */
      private SampleProto.Sample name_;
      private SingleFieldBuilderV3<
          SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder_;
      /**
       * Reads through the field builder when one exists, otherwise through the plain field with
       * the default-instance fallback.
       */
      public SampleProto.Sample getName() {
        if (nameBuilder_ == null) {
          return name_ == null ? SampleProto.Sample.getDefaultInstance() : name_;
        } else {
          return nameBuilder_.getMessage();
        }
      }
      /**
       * If a non-default name is already present, the value's fields are merged into it; otherwise
       * the value replaces it. Either way the presence bit ends up set.
       */
      public ItemBuilder mergeName(SampleProto.Sample value) {
        if (nameBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)
              && name_ != null
              && name_ != SampleProto.Sample.getDefaultInstance()) {
            name_ =
                SampleProto.Sample.newBuilder(name_).mergeFrom(value).buildPartial();
          } else {
            name_ = value;
          }
          onChanged();
        } else {
          nameBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Created lazily, seeded with the current value (the default instance if unset) and the
       * builder's clean state; nulling name_ hands ownership to the field builder.
       */
      private SingleFieldBuilderV3<
          SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getNameFieldBuilder() {
        if (nameBuilder_ == null) {
          nameBuilder_ = new SingleFieldBuilderV3<
              SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
                  getName(),
                  getParentForChildren(),
                  isClean());
          name_ = null;
        }
        return nameBuilder_;
      }

      private long shopCost_;
      public ItemBuilder setShopCost(long value) {
        bitField0_ |= 0x00000004;
        shopCost_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list; bit 0x008 says whether the builder holds its own
       * ArrayList instead.
       */
      private List<ItemProto.Item.ItemStack> itemCost_ =
        Collections.emptyList();
      /**
       * The first call copies the current list into a private ArrayList and sets the ownership
       * bit; later calls do nothing until buildPartial or mergeFrom clears the bit again.
       */
      private void ensureItemCostIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
          itemCost_ = new ArrayList<ItemProto.Item.ItemStack>(itemCost_);
          bitField0_ |= 0x00000008;
         }
      }

      private RepeatedFieldBuilderV3<
          ItemProto.Item.ItemStack, ItemProto.Item.ItemStack.ItemStackBuilder, MessageOrBuilder> itemCostBuilder_;

      /**
       * Hands the current list and its ownership flag to the field builder, which needs the flag
       * to know whether it may change the list in place. After this itemCost_ is null and every
       * list operation must go through itemCostBuilder_.
       */
      private RepeatedFieldBuilderV3<
          ItemProto.Item.ItemStack, ItemProto.Item.ItemStack.ItemStackBuilder, MessageOrBuilder> getItemCostFieldBuilder() {
        if (itemCostBuilder_ == null) {
          itemCostBuilder_ = new RepeatedFieldBuilderV3<
              ItemProto.Item.ItemStack, ItemProto.Item.ItemStack.ItemStackBuilder, MessageOrBuilder>(
                  itemCost_,
                  ((bitField0_ & 0x00000008) != 0),
                  getParentForChildren(),
                  isClean());
          itemCost_ = null;
        }
        return itemCostBuilder_;
      }

      private boolean premiumOnly_;
      public ItemBuilder setPremiumOnly(boolean value) {
        bitField0_ |= 0x00000010;
        premiumOnly_ = value;
        onChanged();
        return this;
      }

      private boolean countAsAchievement_;
      public ItemBuilder setCountAsAchievement(boolean value) {
        bitField0_ |= 0x00000020;
        countAsAchievement_ = value;
        onChanged();
        return this;
      }

      private int shopKakeleCoinsCost_;
      public ItemBuilder setShopKakeleCoinsCost(int value) {
        bitField0_ |= 0x00000040;
        shopKakeleCoinsCost_ = value;
        onChanged();
        return this;
      }

      private int shopFastpassKakeleCoinsCost_;
      public ItemBuilder setShopFastpassKakeleCoinsCost(int value) {
        // Builder bit 0x080, which buildPartial maps to message bit 0x040.
        bitField0_ |= 0x00000080;
        shopFastpassKakeleCoinsCost_ = value;
        onChanged();
        return this;
      }

      private FrameProto.PrimaryOffsets offset_;
      private SingleFieldBuilderV3<
          FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder> offsetBuilder_;
      public FrameProto.PrimaryOffsets getOffset() {
        if (offsetBuilder_ == null) {
          return offset_ == null ? FrameProto.PrimaryOffsets.getDefaultInstance() : offset_;
        } else {
          return offsetBuilder_.getMessage();
        }
      }
      /**
       * Same merge-or-replace rule as mergeName, under builder bit 0x100.
       */
      public ItemBuilder mergeOffset(FrameProto.PrimaryOffsets value) {
        if (offsetBuilder_ == null) {
          if (((bitField0_ & 0x00000100) != 0)
              && offset_ != null
              && offset_ != FrameProto.PrimaryOffsets.getDefaultInstance()) {
            offset_ =
                FrameProto.PrimaryOffsets.newBuilder(offset_).mergeFrom(value).buildPartial();
          } else {
            offset_ = value;
          }
          onChanged();
        } else {
          offsetBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Same lazy hand-over as getNameFieldBuilder, for the offset field.
       */
      private SingleFieldBuilderV3<
          FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder> getOffsetFieldBuilder() {
        if (offsetBuilder_ == null) {
          offsetBuilder_ = new SingleFieldBuilderV3<
              FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder>(
                  getOffset(),
                  getParentForChildren(),
                  isClean());
          offset_ = null;
        }
        return offsetBuilder_;
      }

      private FrameProto.PrimaryOffsets mountedOffset_;
      private SingleFieldBuilderV3<
          FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder> mountedOffsetBuilder_;
      public FrameProto.PrimaryOffsets getMountedOffset() {
        if (mountedOffsetBuilder_ == null) {
          return mountedOffset_ == null ? FrameProto.PrimaryOffsets.getDefaultInstance() : mountedOffset_;
        } else {
          return mountedOffsetBuilder_.getMessage();
        }
      }
      /**
       * Same merge-or-replace rule, under builder bit 0x200.
       */
      public ItemBuilder mergeMountedOffset(FrameProto.PrimaryOffsets value) {
        if (mountedOffsetBuilder_ == null) {
          if (((bitField0_ & 0x00000200) != 0)
              && mountedOffset_ != null
              && mountedOffset_ != FrameProto.PrimaryOffsets.getDefaultInstance()) {
            mountedOffset_ =
                FrameProto.PrimaryOffsets.newBuilder(mountedOffset_).mergeFrom(value).buildPartial();
          } else {
            mountedOffset_ = value;
          }
          onChanged();
        } else {
          mountedOffsetBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Same lazy hand-over as getNameFieldBuilder, for the mounted offset field.
       */
      private SingleFieldBuilderV3<
          FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder> getMountedOffsetFieldBuilder() {
        if (mountedOffsetBuilder_ == null) {
          mountedOffsetBuilder_ = new SingleFieldBuilderV3<
              FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder>(
                  getMountedOffset(),
                  getParentForChildren(),
                  isClean());
          mountedOffset_ = null;
        }
        return mountedOffsetBuilder_;
      }

      private FrameProto.PrimaryOffsets attackingOffset_;
      private SingleFieldBuilderV3<
          FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder> attackingOffsetBuilder_;
      public FrameProto.PrimaryOffsets getAttackingOffset() {
        if (attackingOffsetBuilder_ == null) {
          return attackingOffset_ == null ? FrameProto.PrimaryOffsets.getDefaultInstance() : attackingOffset_;
        } else {
          return attackingOffsetBuilder_.getMessage();
        }
      }
      /**
       * Same merge-or-replace rule, under builder bit 0x400.
       */
      public ItemBuilder mergeAttackingOffset(FrameProto.PrimaryOffsets value) {
        if (attackingOffsetBuilder_ == null) {
          if (((bitField0_ & 0x00000400) != 0)
              && attackingOffset_ != null
              && attackingOffset_ != FrameProto.PrimaryOffsets.getDefaultInstance()) {
            attackingOffset_ =
                FrameProto.PrimaryOffsets.newBuilder(attackingOffset_).mergeFrom(value).buildPartial();
          } else {
            attackingOffset_ = value;
          }
          onChanged();
        } else {
          attackingOffsetBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * Same lazy hand-over as getNameFieldBuilder, for the attacking offset field.
       */
      private SingleFieldBuilderV3<
          FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder> getAttackingOffsetFieldBuilder() {
        if (attackingOffsetBuilder_ == null) {
          attackingOffsetBuilder_ = new SingleFieldBuilderV3<
              FrameProto.PrimaryOffsets, FrameProto.PrimaryOffsets.Builder, MessageOrBuilder>(
                  getAttackingOffset(),
                  getParentForChildren(),
                  isClean());
          attackingOffset_ = null;
        }
        return attackingOffsetBuilder_;
      }

      private int attackingSizePx_;
      public ItemBuilder setAttackingSizePx(int value) {
        // Builder bit 0x800, the highest the builder uses; buildPartial maps it to message bit
        // 0x400.
        bitField0_ |= 0x00000800;
        attackingSizePx_ = value;
        onChanged();
        return this;
      }
      @Override
      public final ItemBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields wholesale, unlike the merge method below.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final ItemBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Gets the value by building a whole partial message on each call. Since buildPartial also
       * freezes an owned itemCost_ list, the next list edit after this call makes a fresh copy.
       */
      public int getItemId() {
        return buildPartial().getItemId();
      }

      /**
       * Clears the presence bit and resets the stored value to 0, so a later build omits the
       * field.
       */
      public ItemBuilder clearItemId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        itemId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Reads the builder's own bit directly, with no build.
       */
      public boolean hasItemId() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * True when builder bit 0x002 is set; the answer comes from a full partial build.
       */
      public boolean hasName() {
        return buildPartial().hasName();
      }

      /**
       * Read through a partial build, like getItemId.
       */
      public long getShopCost() {
        return buildPartial().getShopCost();
      }

      public ItemBuilder clearShopCost() {
        bitField0_ = (bitField0_ & ~0x00000004);
        shopCost_ = 0L;
        onChanged();
        return this;
      }

      public boolean hasShopCost() {
        return (bitField0_ & 0x00000004) != 0;
      }

      /**
       * Read through a partial build; clearPremiumOnly and hasPremiumOnly use builder bit 0x010
       * directly.
       */
      public boolean getPremiumOnly() {
        return buildPartial().getPremiumOnly();
      }

      public ItemBuilder clearPremiumOnly() {
        bitField0_ = (bitField0_ & ~0x00000010);
        premiumOnly_ = false;
        onChanged();
        return this;
      }

      public boolean hasPremiumOnly() {
        return (bitField0_ & 0x00000010) != 0;
      }

      /**
       * Read through a partial build; the clear and has methods use builder bit 0x020.
       */
      public boolean getCountAsAchievement() {
        return buildPartial().getCountAsAchievement();
      }

      public ItemBuilder clearCountAsAchievement() {
        bitField0_ = (bitField0_ & ~0x00000020);
        countAsAchievement_ = false;
        onChanged();
        return this;
      }

      public boolean hasCountAsAchievement() {
        return (bitField0_ & 0x00000020) != 0;
      }

      /**
       * Read through a partial build; the clear and has methods use builder bit 0x040.
       */
      public int getShopKakeleCoinsCost() {
        return buildPartial().getShopKakeleCoinsCost();
      }

      public ItemBuilder clearShopKakeleCoinsCost() {
        bitField0_ = (bitField0_ & ~0x00000040);
        shopKakeleCoinsCost_ = 0;
        onChanged();
        return this;
      }

      public boolean hasShopKakeleCoinsCost() {
        return (bitField0_ & 0x00000040) != 0;
      }

      /**
       * Read through a partial build; the clear and has methods use builder bit 0x080.
       */
      public int getShopFastpassKakeleCoinsCost() {
        return buildPartial().getShopFastpassKakeleCoinsCost();
      }

      public ItemBuilder clearShopFastpassKakeleCoinsCost() {
        bitField0_ = (bitField0_ & ~0x00000080);
        shopFastpassKakeleCoinsCost_ = 0;
        onChanged();
        return this;
      }

      public boolean hasShopFastpassKakeleCoinsCost() {
        return (bitField0_ & 0x00000080) != 0;
      }

      /**
       * Presence of each nested offset is answered through a partial build.
       */
      public boolean hasOffset() {
        return buildPartial().hasOffset();
      }

      public boolean hasMountedOffset() {
        return buildPartial().hasMountedOffset();
      }

      public boolean hasAttackingOffset() {
        return buildPartial().hasAttackingOffset();
      }

      /**
       * Read through a partial build; the clear and has methods use builder bit 0x800.
       */
      public int getAttackingSizePx() {
        return buildPartial().getAttackingSizePx();
      }

      public ItemBuilder clearAttackingSizePx() {
        bitField0_ = (bitField0_ & ~0x00000800);
        attackingSizePx_ = 0;
        onChanged();
        return this;
      }

      public boolean hasAttackingSizePx() {
        return (bitField0_ & 0x00000800) != 0;
      }

      /**
       * Without a field builder a null value is rejected here; with one, the value is handed to
       * the field builder's setMessage.
       */
      public ItemBuilder setName(app.text.SampleProto.Sample value) {
        if (nameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          name_ = value;
          onChanged();
        } else {
          nameBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Drops the value from whichever holder is active and clears the presence bit, so the field
       * reads as the default instance again.
       */
      public ItemBuilder clearName() {
        if (nameBuilder_ == null) {
          name_ = null;
          onChanged();
        } else {
          nameBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Marks the name present before handing out the nested builder, so a build includes it even
       * if nothing is edited; this also switches the field to field-builder mode for good.
       */
      public SampleProto.Sample.Builder getNameBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      /**
       * Same null rule as setName, under builder bit 0x100.
       */
      public ItemBuilder setOffset(app.geometry2.FrameProto.PrimaryOffsets value) {
        if (offsetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          offset_ = value;
          onChanged();
        } else {
          offsetBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }

      public ItemBuilder clearOffset() {
        if (offsetBuilder_ == null) {
          offset_ = null;
          onChanged();
        } else {
          offsetBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      /**
       * Same as getNameBuilder: marks the field present and switches it to field-builder mode.
       */
      public FrameProto.PrimaryOffsets.Builder getOffsetBuilder() {
        bitField0_ |= 0x00000100;
        onChanged();
        return getOffsetFieldBuilder().getBuilder();
      }

      /**
       * Same null rule as setName, under builder bit 0x200.
       */
      public ItemBuilder setMountedOffset(app.geometry2.FrameProto.PrimaryOffsets value) {
        if (mountedOffsetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mountedOffset_ = value;
          onChanged();
        } else {
          mountedOffsetBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      public ItemBuilder clearMountedOffset() {
        if (mountedOffsetBuilder_ == null) {
          mountedOffset_ = null;
          onChanged();
        } else {
          mountedOffsetBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Marks the field present and switches it to field-builder mode.
       */
      public FrameProto.PrimaryOffsets.Builder getMountedOffsetBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getMountedOffsetFieldBuilder().getBuilder();
      }

      /**
       * Same null rule as setName, under builder bit 0x400.
       */
      public ItemBuilder setAttackingOffset(app.geometry2.FrameProto.PrimaryOffsets value) {
        if (attackingOffsetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          attackingOffset_ = value;
          onChanged();
        } else {
          attackingOffsetBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }

      public ItemBuilder clearAttackingOffset() {
        if (attackingOffsetBuilder_ == null) {
          attackingOffset_ = null;
          onChanged();
        } else {
          attackingOffsetBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      /**
       * Marks the field present and switches it to field-builder mode.
       */
      public FrameProto.PrimaryOffsets.Builder getAttackingOffsetBuilder() {
        bitField0_ |= 0x00000400;
        onChanged();
        return getAttackingOffsetFieldBuilder().getBuilder();
      }

      /**
       * The list and its entries are read through a partial build.
       */
      public java.util.List<ItemProto.Item.ItemStack> getItemCostList() {
        return buildPartial().getItemCostList();
      }

      public ItemProto.Item.ItemStack getItemCost(int index) {
        return buildPartial().getItemCost(index);
      }

      public int getItemCostCount() {
        return buildPartial().getItemCostCount();
      }

      /**
       * Switches the list to field-builder mode and empties it there.
       */
      public ItemBuilder clearItemCost() {
        getItemCostFieldBuilder().clear();
        return this;
      }

      /**
       * Returns a nested builder for the entry at index; edits through it flow into this builder's
       * list.
       */
      public ItemProto.Item.ItemStack.ItemStackBuilder getItemCostBuilder(int index) {
        return getItemCostFieldBuilder().getBuilder(index);
      }

      /**
       * Replaces the entry at index, which must already exist.
       */
      public ItemBuilder setItemCost(int index, ItemProto.Item.ItemStack value) {
        getItemCostFieldBuilder().setMessage(index, value);
        return this;
      }

      /**
       * Appends one entry at the end, through the field builder.
       */
      public ItemBuilder addItemCost(ItemProto.Item.ItemStack value) {
        getItemCostFieldBuilder().addMessage(value);
        return this;
      }
    }
    /**
     * Shared empty message with every field absent and an empty list; toBuilder and mergeFrom
     * compare against it by identity.
     */
    private static final Item DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ItemProto.Item();
    }

    /**
     * Nested two-field message with int32 fields under presence bits 0x1 and 0x2. It has no
     * repeated field, so its builder uses the same bit layout.
     */
    public static final class ItemStack extends
        GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private ItemStack(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private ItemStack() {
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }
      /**
       * Streaming parse with the same loop, error handling and unknown-field rules as Item's
       * constructor.
       */
      private ItemStack(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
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
              case 0:
                done = true;
                break;
              // 8 = field 1 << 3 | 0 (varint).
              case 8: {
                bitField0_ |= 0x00000001;
                itemId_ = input.readInt32();
                break;
              }
              // 16 = field 2 << 3 | 0 (varint).
              case 16: {
                bitField0_ |= 0x00000002;
                itemCount_ = input.readInt32();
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
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs even after a failed parse, so the unfinished message carries its unknown fields.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ItemProto.stackDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ItemProto.stackFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ItemProto.Item.ItemStack.class, ItemProto.Item.ItemStack.ItemStackBuilder.class);
      }

      private int bitField0_;
      public static final int ITEMID_FIELD_NUMBER = 1;
      private int itemId_;
      public boolean hasItemId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public int getItemId() {
        return itemId_;
      }

      public static final int ITEMCOUNT_FIELD_NUMBER = 2;
      private int itemCount_;
      public boolean hasItemCount() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getItemCount() {
        return itemCount_;
      }

      /**
       * No required fields: after the first call records 1, every call returns true.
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

      /**
       * Field 1, then field 2, then unknown fields, each only when present.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, itemId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(2, itemCount_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Cached like Item's. Example: itemId 3 and itemCount 10 cost 2 + 2 = 4 bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, itemId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, itemCount_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Presence first, then value, then unknown fields, as in Item.equals.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ItemProto.Item.ItemStack)) {
          return super.equals(obj);
        }
        ItemProto.Item.ItemStack other = (ItemProto.Item.ItemStack) obj;

        if (hasItemId() != other.hasItemId()) return false;
        if (hasItemId()) {
          if (getItemId()
              != other.getItemId()) return false;
        }
        if (hasItemCount() != other.hasItemCount()) return false;
        if (hasItemCount()) {
          if (getItemCount()
              != other.getItemCount()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Same mixing scheme as Item.hashCode, over two fields.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasItemId()) {
          hash = (37 * hash) + ITEMID_FIELD_NUMBER;
          hash = (53 * hash) + getItemId();
        }
        if (hasItemCount()) {
          hash = (37 * hash) + ITEMCOUNT_FIELD_NUMBER;
          hash = (53 * hash) + getItemCount();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Initialized inline before PARSER, in textual order, and shared by newBuilder and identity
       * checks.
       */
      private static final ItemStack DEFAULT_INSTANCE = new ItemStack();

      public static Item.ItemStack getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated public static final Parser<ItemStack>
          PARSER = new com.google.protobuf.AbstractParser<ItemStack>() {
        @Override
        public Item.ItemStack parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Item.ItemStack(input, extensionRegistry);
        }
      };

      @Override
      public Parser<ItemStack> getParserForType() {
        return PARSER;
      }

      @Override
      public Item.ItemStack getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static ItemStackBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public ItemStackBuilder toBuilder() {
        // The default instance yields an empty builder; any other message is copied in by
        // mergeFrom.
        return this == DEFAULT_INSTANCE
            ? new ItemStackBuilder() : new ItemStackBuilder().mergeFrom(this);
      }

      @Override
      protected ItemStackBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        ItemStackBuilder builder = new ItemStackBuilder(parent);
        return builder;
      }

      @Override
      public ItemStackBuilder newBuilderForType() {
        return newBuilder();
      }

      /**
       * Mutable builder for ItemStack with plain int fields only, so no nested field builders.
       */
      public static final class ItemStackBuilder extends
          GeneratedMessageV3.Builder<
            ItemStackBuilder> implements MessageOrBuilder {
        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ItemProto.stackDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ItemProto.stackFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Item.ItemStack.class, Item.ItemStack.ItemStackBuilder.class);
        }

        private ItemStackBuilder() {
          maybeForceBuilderInitialization();
        }

        private ItemStackBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Item.ItemStack getDefaultInstanceForType() {
          return Item.ItemStack.getDefaultInstance();
        }

        @Override
        public Item.ItemStack build() {
          Item.ItemStack result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Builder bits map one-to-one to message bits here.
         */
        @Override
        public Item.ItemStack buildPartial() {
          Item.ItemStack result = new Item.ItemStack(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.itemId_ = itemId_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.itemCount_ = itemCount_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public ItemStackBuilder clone() {
          return super.clone();
        }
        @Override
        public ItemStackBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public ItemStackBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        /**
         * Exact type takes the direct path; other messages merge reflectively through the
         * superclass.
         */
        @Override
        public ItemStackBuilder mergeFrom(Message other) {
          if (other instanceof Item.ItemStack) {
            return mergeFrom((Item.ItemStack)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Present fields overwrite, and unknown fields merge; the default instance is a no-op.
         */
        public ItemStackBuilder mergeFrom(Item.ItemStack other) {
          if (other == Item.ItemStack.getDefaultInstance()) return this;
          if (other.hasItemId()) {
            setItemId(other.getItemId());
          }
          if (other.hasItemCount()) {
            setItemCount(other.getItemCount());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * As in ItemBuilder, the partial message from a failed parse is merged before the
         * exception propagates.
         */
        @Override
        public ItemStackBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Item.ItemStack parsedMessage = null;
          try {
            parsedMessage = Item.ItemStack.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Item.ItemStack) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private int itemId_;
        public ItemStackBuilder setItemId(int value) {
          bitField0_ |= 0x00000001;
          itemId_ = value;
          onChanged();
          return this;
        }

        private int itemCount_;
        public ItemStackBuilder setItemCount(int value) {
          bitField0_ |= 0x00000002;
          itemCount_ = value;
          onChanged();
          return this;
        }
        @Override
        public final ItemStackBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ItemStackBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Read through a full partial build; the has and clear methods use the builder bits
         * directly.
         */
        public int getItemId() {
          return buildPartial().getItemId();
        }

        public ItemStackBuilder clearItemId() {
          bitField0_ = (bitField0_ & ~0x00000001);
          itemId_ = 0;
          onChanged();
          return this;
        }

        public boolean hasItemId() {
          return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Read through a partial build, like getItemId.
         */
        public int getItemCount() {
          return buildPartial().getItemCount();
        }

        public ItemStackBuilder clearItemCount() {
          bitField0_ = (bitField0_ & ~0x00000002);
          itemCount_ = 0;
          onChanged();
          return this;
        }

        public boolean hasItemCount() {
          return (bitField0_ & 0x00000002) != 0;
        }
      }
    }

    /**
     * Delegates to the list, so an index outside 0 to getItemCostCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public ItemProto.Item.ItemStack getItemCost(int index) {
      return getItemCostList().get(index);
    }
  }

  /**
   * These four fields are assigned in the static block below and read by the message classes.
   */
  private static final Descriptors.Descriptor
    itemDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable;
  private static final Descriptors.Descriptor
    stackDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable stackFieldAccessorTable;

  /**
   * File-level descriptor; null until the static block has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor, split across string literals that concatenate into one array
    // element; the runtime parses it rather than anyone reading it by hand.
    String[] descriptorData = {
      "\n\030app/item/ItemProto.proto\022\010app.item\032\036ap" +
      "p/geometry2/FrameProto.proto\032\032app/text/S" +
      "ampleProto.proto\"\340\003\n\004Item\022\017\n\007item_id\030\001 \001" +
      "(\005\022\036\n\004name\030\002 \001(\0132\020.app.text.Sample\022\021\n\tsh" +
      "op_cost\030\003 \001(\003\022+\n\titem_cost\030\004 \003(\0132\030.app.i" +
      "tem.Item.ItemStack\022\024\n\014premium_only\030\005 \001(\010" +
      "\022\034\n\024count_as_achievement\030\006 \001(\010\022\036\n\026shop_k" +
      "akele_coins_cost\030\007 \001(\005\022\'\n\037shop_fastpass_" +
      "kakele_coins_cost\030\010 \001(\005\022-\n\006offset\030\t \001(\0132" +
      "\035.app.geometry2.PrimaryOffsets\0225\n\016mounte" +
      "d_offset\030\n \001(\0132\035.app.geometry2.PrimaryOf" +
      "fsets\0227\n\020attacking_offset\030\013 \001(\0132\035.app.ge" +
      "ometry2.PrimaryOffsets\022\031\n\021attacking_size" +
      "_px\030\014 \001(\005\0320\n\tItemStack\022\017\n\007item_id\030\001 \001(\005\022" +
      "\022\n\nitem_count\030\002 \001(\005B\025\n\010app.itemB\tItemPro" +
      "to"
    };
    // Builds the descriptor from the serialized data together with the descriptors of the two
    // files it depends on, so cross-file message types resolve.
    descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
          FrameProto.getDescriptor(),
          SampleProto.getFileDescriptor(),
        });
    // The first top-level message type in the file is bound to Item.
    itemDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow the descriptor's field order; the table uses them to find the get, set and
    // has methods reflectively when it is first initialized.
    itemFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        itemDescriptor,
        new String[] {
          "ItemId", "Name", "ShopCost", "ItemCost", "PremiumOnly", "CountAsAchievement", "ShopKakeleCoinsCost", "ShopFastpassKakeleCoinsCost", "Offset", "MountedOffset", "AttackingOffset", "AttackingSizePx"});
    // Item's first nested type is bound to ItemStack.
    stackDescriptor =
      itemDescriptor.getNestedTypes().get(0);
    stackFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        stackDescriptor,
        new String[] {
          "ItemId", "ItemCount"});
    // The results are discarded; the calls make sure both dependency classes have run their own
    // static initialization.
    FrameProto.getDescriptor();
    SampleProto.getFileDescriptor();
  }

}
