/*
 * Defines the item-definition messages and moves them to and from the protocol buffer wire format:
 * ItemFields (with nested ItemPrice), Requirements (with nested Restriction), ItemAttributes (with
 * nested SlotInfo), FoodInfo, OtherInfo, TeleportInfo, ActionInfo and CardInfo. Loading the outer
 * class first builds one file descriptor from an embedded serialized descriptor plus six imported
 * descriptors. It then picks each message descriptor out of that descriptor by position and pairs
 * it with a reflective accessor table. Each message is read-only once built: its stream
 * constructor reads tags until input ends and sets one presence bit per field, and writeTo and
 * getSerializedSize walk the same bits in field-number order. Builders collect values, and
 * buildPartial copies the set fields and translated bits into a new message. ItemFields keeps its
 * six payload messages in one shared slot, keyed by the field number of the member that is set.
 */
package app.items;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import game.condition.ConditionProto;
import items.ItemProto;
import app.geometry2.AssetLoader;
import app.geometry2.BrushProto;
import app.geometry2.ThemeProto;
import app.text.SampleProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsProto {

  /**
   * Built once when the class loads, from the embedded serialized descriptor text and the
   * descriptors of the six imported files. The dependency array lets type references inside the
   * text resolve against those files. Every message descriptor below is read from this object, so
   * it has to be assigned before them; its position as the first static field ensures that.
   */
  private static Descriptors.FileDescriptor
      FILE_DESCRIPTOR = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        new String[] {
              "\n\032app/items/ItemsProto.proto\022\tapp.items\032" +
              "#game/condition/ConditionProto.proto\032\025it" +
              "ems/ItemProto.proto\032\036app/geometry2/Theme" +
              "Proto.proto\032\036app/geometry2/BrushProto.pr" +
              "oto\032\037app/geometry2/AssetLoader.proto\032\032ap" +
              "p/text/SampleProto.proto\"\246\005\n\nItemFields\022" +
              "\n\n\002id\030\001 \001(\005\022\036\n\004name\030\002 \001(\0132\020.app.text.Sam" +
              "ple\022%\n\013description\030\003 \001(\0132\020.app.text.Samp" +
              "le\022\021\n\tmax_stack\030\004 \001(\005\022\024\n\014selling_gold\030\005 " +
              "\001(\005\022.\n\tequipment\030\006 \001(\0132\031.app.items.ItemA" +
              "ttributesH\000\022#\n\004food\030\007 \001(\0132\023.app.items.Fo" +
              "odInfoH\000\022%\n\005other\030\010 \001(\0132\024.app.items.Othe" +
              "rInfoH\000\022+\n\010teleport\030\n \001(\0132\027.app.items.Te" +
              "leportInfoH\000\022\'\n\006action\030\016 \001(\0132\025.app.items" +
              ".ActionInfoH\000\022#\n\004card\030\017 \001(\0132\023.app.items." +
              "CardInfoH\000\0225\n\014daily_reward\030\t \001(\0132\037.app.i" +
              "tems.ItemFields.ItemPrice\022#\n\005light\030\013 \001(\013" +
              "2\024.app.geometry2.Brush\022&\n\006rarity\030\014 \001(\0162\026" +
              ".items.ItemInfo.Rarity\022\035\n\025fastpass_kakel" +
              "e_coins\030\r \001(\005\022\022\n\nsound_name\030\020 \001(\t\0220\n(all" +
              "ow_unbound_item_for_fastpass_purchase\030\021 " +
              "\001(\010\0324\n\tItemPrice\022\030\n\020min_login_points\030\001 \001" +
              "(\005\022\r\n\005count\030\002 \001(\005B\006\n\004type\"\362\001\n\014Requiremen" +
              "ts\022\016\n\006attack\030\001 \001(\005\022\r\n\005armor\030\002 \001(\005\022\r\n\005mag" +
              "ic\030\003 \001(\005\022;\n\016flag_attribute\030\004 \003(\0132#.app.i" +
              "tems.Requirements.Restriction\022!\n\031default" +
              "_remaining_seconds\030\005 \001(\005\032T\n\013Restriction\022" +
              "6\n\004flag\030\001 \001(\0162(.game.condition.Condition" +
              "2.ConditionType\022\r\n\005value\030\002 \001(\005\"\336\002\n\016ItemA" +
              "ttributes\0226\n\nslot_value\030\001 \001(\0162\".items.Eq" +
              "uipmentInfo.EquipmentSlot\022-\n\014requirement" +
              "s\030\002 \001(\0132\027.app.items.Requirements\022\r\n\005leve" +
              "l\030\003 \001(\005\022-\n\010vocation\030\004 \003(\0162\033.app.geometry" +
              "2.Item.Faction\0222\n\006weapon\030\005 \001(\0132\".app.ite" +
              "ms.ItemAttributes.SlotInfo\022)\n\006energy\030\006 \001" +
              "(\0162\031.app.geometry2.Theme.Mode\032H\n\010SlotInf" +
              "o\022\022\n\ntwo_handed\030\001 \001(\010\022\025\n\rdirect_damage\030\002" +
              " \001(\010\022\021\n\trange_sqm\030\003 \001(\005\"A\n\010FoodInfo\022\023\n\013h" +
              "ealth_gain\030\001 \001(\005\022\021\n\tmana_gain\030\002 \001(\005\022\r\n\005l" +
              "evel\030\003 \001(\005\"l\n\tOtherInfo\022\032\n\022herb_health_p" +
              "oints\030\001 \001(\005\022\030\n\020herb_mana_points\030\002 \001(\005\022)\n" +
              "!experience_loss_reduction_percent\030\003 \001(\005" +
              "\"\035\n\014TeleportInfo\022\r\n\005level\030\001 \001(\005\"\014\n\nActio" +
              "nInfo\"\'\n\010CardInfo\022\r\n\005count\030\001 \001(\005\022\014\n\004name" +
              "\030\002 \001(\tB\027\n\tapp.itemsB\nItemsProto"
          }, new Descriptors.FileDescriptor[] {
            ConditionProto.getDescriptor(),
            ItemProto.getDescriptor(),
            ThemeProto.getDescriptor(),
            BrushProto.getDescriptor(),
            AssetLoader.getDescriptor(),
            SampleProto.getFileDescriptor(),
          });

  /**
   * Returns the shared file descriptor. The static initializers that follow call this during class
   * loading, which works only because FILE_DESCRIPTOR is assigned earlier in textual order.
   */
  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return FILE_DESCRIPTOR;
  }

  /**
   * Alias of getFileDescriptor that returns the same instance, so callers may use either name.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return FILE_DESCRIPTOR;
  }

  /**
   * Top-level message types are looked up by their position in the file descriptor. The indexes
   * used below are 0 ItemFields, 1 Requirements, 2 ItemAttributes, 3 FoodInfo, 4 OtherInfo, 5
   * TeleportInfo, 6 ActionInfo and 7 CardInfo, so the order inside the embedded descriptor has to
   * match them.
   */
  private static final Descriptors.Descriptor ITEM_DESCRIPTOR =
          getFileDescriptor().getMessageTypes().get(0);

  /**
   * Lists one camel-case stem per field in descriptor order, plus a trailing "Type" for the oneof.
   * The reflective accessor lookup runs in ensureFieldAccessorsInitialized, which each
   * internalGetFieldAccessorTable calls, so the stems have to match the getter and setter names on
   * ItemFields and its Builder.
   */
  private static final GeneratedMessageV3.FieldAccessorTable ITEM_FIELDS_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  ITEM_DESCRIPTOR,
                  new String[] { "Id", "Name", "Description", "MaxStack", "SellingGold", "Equipment", "Food", "Other", "Teleport", "Action", "Card", "DailyReward", "Light", "Rarity", "FastpassKakeleCoins", "SoundName", "AllowUnboundItemForFastpassPurchase", "Type", });

  /**
   * Nested types are indexed inside their parent, so ItemPrice is the first, and only, type nested
   * in ItemFields.
   */
  private static final Descriptors.Descriptor ITEM_PRICE_DESCRIPTOR =
          ITEM_DESCRIPTOR.getNestedTypes().get(0);

  /**
   * Two stems, for minLoginPoints and count, in field order; ItemPrice and its Builder supply the
   * accessors they name.
   */
  private static final GeneratedMessageV3.FieldAccessorTable ITEM_PRICE_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  ITEM_PRICE_DESCRIPTOR,
                  new String[] { "MinLoginPoints", "Count", });

  /**
   * Index 1 among the file's top-level messages.
   */
  private static final Descriptors.Descriptor REQUIREMENTS_DESCRIPTOR =
          getFileDescriptor().getMessageTypes().get(1);

  /**
   * Five stems; FlagAttribute names the repeated list of Restriction messages, and the other four
   * name int fields.
   */
  private static final GeneratedMessageV3.FieldAccessorTable REQUIREMENTS_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  REQUIREMENTS_DESCRIPTOR,
                  new String[] { "Attack", "Armor", "Magic", "FlagAttribute", "DefaultRemainingSeconds", });

  /**
   * First nested type of Requirements, reached through the parent descriptor rather than the file.
   */
  private static final Descriptors.Descriptor RESTRICTION_DESCRIPTOR =
          REQUIREMENTS_DESCRIPTOR.getNestedTypes().get(0);

  /**
   * Flag is an enum-valued field and Value an int; the table resolves the matching accessors on
   * Restriction and Restriction.Builder.
   */
  private static final GeneratedMessageV3.FieldAccessorTable RESTRICTION_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  RESTRICTION_DESCRIPTOR,
                  new String[] { "Flag", "Value", });

  /**
   * Index 2 among the top-level messages.
   */
  private static final Descriptors.Descriptor ITEM_ATTRIBUTES_DESCRIPTOR =
          getFileDescriptor().getMessageTypes().get(2);

  /**
   * Six stems, one per ItemAttributes field; Vocation names a repeated enum field, so list-style
   * accessors are expected for it.
   */
  private static final GeneratedMessageV3.FieldAccessorTable ITEM_ATTRIBUTES_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  ITEM_ATTRIBUTES_DESCRIPTOR,
                  new String[] { "SlotValue", "Requirements", "Level", "Vocation", "Weapon", "Energy", });

  /**
   * First nested type of ItemAttributes; the weapon field of ItemAttributes uses this type.
   */
  private static final Descriptors.Descriptor SLOT_INFO_DESCRIPTOR =
          ITEM_ATTRIBUTES_DESCRIPTOR.getNestedTypes().get(0);

  /**
   * Three stems for the two boolean flags and the range value of SlotInfo.
   */
  private static final GeneratedMessageV3.FieldAccessorTable SLOT_INFO_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  SLOT_INFO_DESCRIPTOR,
                  new String[] { "TwoHanded", "DirectDamage", "RangeSqm", });

  /**
   * Index 3 among the top-level messages.
   */
  private static final Descriptors.Descriptor FOOD_INFO_DESCRIPTOR =
          getFileDescriptor().getMessageTypes().get(3);

  /**
   * Three stems in field order: health gain is field 1, mana gain field 2, level field 3.
   */
  private static final GeneratedMessageV3.FieldAccessorTable FOOD_INFO_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  FOOD_INFO_DESCRIPTOR,
                  new String[] { "HealthGain", "ManaGain", "Level", });

  /**
   * Index 4 among the top-level messages.
   */
  private static final Descriptors.Descriptor OTHER_INFO_DESCRIPTOR =
          getFileDescriptor().getMessageTypes().get(4);

  /**
   * Three int stems in field order, matching the bit order 0x1, 0x2, 0x4 that OtherInfo uses.
   */
  private static final GeneratedMessageV3.FieldAccessorTable OTHER_INFO_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  OTHER_INFO_DESCRIPTOR,
                  new String[] { "HerbHealthPoints", "HerbManaPoints", "ExperienceLossReductionPercent", });

  /**
   * Index 5 among the top-level messages.
   */
  private static final Descriptors.Descriptor TELEPORT_INFO_DESCRIPTOR =
          getFileDescriptor().getMessageTypes().get(5);

  /**
   * One stem, for the single level field.
   */
  private static final GeneratedMessageV3.FieldAccessorTable TELEPORT_INFO_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  TELEPORT_INFO_DESCRIPTOR,
                  new String[] { "Level", });

  /**
   * Index 6 among the top-level messages.
   */
  private static final Descriptors.Descriptor ACTION_INFO_DESCRIPTOR =
          getFileDescriptor().getMessageTypes().get(6);

  /**
   * An empty stem array, because ActionInfo declares no fields.
   */
  private static final GeneratedMessageV3.FieldAccessorTable ACTION_INFO_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  ACTION_INFO_DESCRIPTOR,
                  new String[] { });

  /**
   * Index 7 among the top-level messages.
   */
  private static final Descriptors.Descriptor CARD_INFO_DESCRIPTOR =
          getFileDescriptor().getMessageTypes().get(7);

  /**
   * Two stems: Count is field 1 and Name field 2.
   */
  private static final GeneratedMessageV3.FieldAccessorTable CARD_INFO_ACCESSOR =
          new GeneratedMessageV3.FieldAccessorTable(
                  CARD_INFO_DESCRIPTOR,
                  new String[] { "Count", "Name", });

  static {
    // Runs after every static field above. Each call makes sure the imported class has finished
    // its own static initialization before any message here is used.
    ConditionProto.getDescriptor();
    ItemProto.getDescriptor();
    ThemeProto.getDescriptor();
    BrushProto.getDescriptor();
    AssetLoader.getDescriptor();
    SampleProto.getFileDescriptor();
  }

  /**
   * Marker interface shared by CardInfo and its builders. It adds nothing beyond MessageOrBuilder,
   * so code that needs field access has to use the concrete types.
   */
  public interface CardInfoOrBuilder extends MessageOrBuilder {
  }

  /**
   * Holds two optional fields, count (field 1) and name (field 2). Presence is tracked in
   * bitField0_ bits 0x1 and 0x2, so an explicit 0 or empty name is still distinguishable from an
   * absent field.
   */
  public static final class CardInfo extends GeneratedMessageV3 implements CardInfoOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty instance. Containing messages return it for an absent card, toBuilder compares
     * against it by identity, and mergeFrom treats it as a no-op.
     */
    private static final CardInfo DEFAULT_INSTANCE = new CardInfo();

    /**
     * Every parse goes through the private stream constructor. getParserForType returns this same
     * instance, so reflective parsing follows the same path.
     */
    @Deprecated
    public static final Parser<CardInfo> PARSER = new AbstractParser<CardInfo>() {
      @Override
      public CardInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new CardInfo(input, extensionRegistry);
      }
    };
    /**
     * Three-state cache: -1 not yet checked, 1 initialized, 0 not; isInitialized fills it in on
     * first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or the raw ByteString taken off the wire. It is volatile so that a
     * decoded String cached by one thread is seen whole by others.
     */
    private volatile Object name_;
    /**
     * Presence bits: 0x1 for count, 0x2 for name. Nothing else in the message reads or writes
     * other bits.
     */
    private int bitField0_;
    private int count_;

    /**
     * Decodes lazily. A parsed message keeps the raw bytes until the first read, then swaps in the
     * decoded String only if the bytes are valid UTF-8. Invalid bytes are therefore decoded again
     * on every call and stay stored untouched, which keeps writeTo byte-exact.
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        name_ = s;
      }
      return s;
    }

    /**
     * CardInfo has no field whose absence makes it incomplete, so the first call stores 1 and
     * every call returns true. The 0 branch is never taken by any assignment in this class.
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
     * The default instance yields an empty builder directly, avoiding a pointless merge. Any other
     * instance is copied into a fresh builder through mergeFrom, so later edits to the builder
     * never touch this message.
     */
    @Override
    public CardInfo.CardInfoBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new CardInfo.CardInfoBuilder() : new CardInfo.CardInfoBuilder().mergeFrom(this);
    }

    /**
     * Compares presence before values, so an absent count and an explicit count of 0 are unequal.
     * Values are compared only for fields present on both sides, and unknown fields must match
     * too; arguments of another class fall back to the superclass's generic comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof CardInfo)) {
        return super.equals(obj);
      }
      CardInfo other = (CardInfo) obj;

      if (hasCount() != other.hasCount()) return false;
      if (hasCount()) {
        if (getCount()
                != other.getCount()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
                .equals(other.getName())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Combines the descriptor, each present field's number and value, and the unknown fields. For
     * count 5 alone, with descriptor hash d and unknown-fields hash u: hash = 29 * (53 * (37 * (19
     * * 41 + d) + 1) + 5) + u.
     */
    @Override
    public int hashCode() {
      // A value of 0 means not yet computed, so in the rare case where the real hash is 0 it is
      // recomputed on every call; the message cannot change, so the cache never goes stale.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCount()) {
        // Mixing in the field number keeps a count of 5 from hashing like a different field that
        // also holds 5.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getCount();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Binds the shared accessor table to CardInfo and CardInfoBuilder on first use, so
     * descriptor-based getField and setField calls can find the typed accessors.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return CARD_INFO_ACCESSOR
              .ensureFieldAccessorsInitialized(CardInfo.class, CardInfo.CardInfoBuilder.class);
    }

    /**
     * Writes only the fields whose presence bit is set, in ascending field number, then replays
     * unknown fields so data from a newer schema survives a parse-and-write round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, count_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        // writeString accepts either form that name_ may hold, a String or the raw ByteString, and
        // writes it length-prefixed.
        GeneratedMessageV3.writeString(output, 2, name_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo emits; the result is cached in memoizedSize, with -1
     * meaning not computed. Count 5 and name "ab" give 1 tag + 1 varint byte, plus 1 tag + 1
     * length + 2 data bytes, 6 in total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // A negative count costs ten varint bytes, because int32 values are sign-extended to 64 bits
      // on the wire.
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, count_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += GeneratedMessageV3.computeStringSize(2, name_);
      }
      // Unknown fields count toward the size, matching the final step of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Used by buildPartial. The superclass copies the builder's unknown fields, and buildPartial
     * then fills in the declared fields and bits itself.
     */
    private CardInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starting state for the default instance and for parsing: name is the empty string, count is
     * 0, and no presence bits are set.
     */
    private CardInfo() {
      name_ = "";
    }

    /**
     * Reads one tag at a time, where a tag is field number * 8 + wire type. So 8 is field 1 as a
     * varint, 18 is field 2 length-delimited, and 0 means the input is exhausted.
     */
    private CardInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are consumed.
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
            case 0: {
              done = true;
              break;
            }
            case 8: {
              // A repeated occurrence overwrites the earlier value, so the last count on the wire
              // wins.
              bitField0_ |= 0x00000001;
              count_ = input.readInt32();
              break;
            }
            case 18: {
              // Keeps the raw bytes; UTF-8 decoding waits until getName is first called.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              name_ = bs;
              break;
            }
            // Any other tag is kept in unknownFields. parseUnknownField returns false on an
            // end-group tag, which also ends this loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly read message lets callers, such as the builder's mergeFrom, keep
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped, so callers see one exception type that carries the
        // partial message as well.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message has a built, immutable
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static CardInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return CARD_INFO_DESCRIPTOR;
    }

    /**
     * Calls the default instance's toBuilder, which returns a fresh empty builder.
     */
    public static CardInfo.CardInfoBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so only the fields present on the prototype are set.
     */
    public static CardInfo.CardInfoBuilder newBuilder(CardInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public CardInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Unknown fields are read-only here; changing them goes through a builder.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Returns 0 when the field is absent; hasCount tells an absent count from an explicit zero.
     */
    public int getCount() {
      return count_;
    }

    /**
     * Reads bit 0x2, which both the parser and buildPartial set for a name even when it is empty.
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * Reads bit 0x1, set by the parser on any field-1 tag and by buildPartial when the builder had
     * the count set.
     */
    public boolean hasCount() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Returns a new empty builder, the same as the static newBuilder.
     */
    @Override
    public CardInfo.CardInfoBuilder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Same instance as PARSER, so generic code parsing by type ends in the private stream
     * constructor.
     */
    @Override
    public Parser<CardInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Creates a builder that reports its changes to the given parent. It is used when a CardInfo
     * is edited in place as a nested field of another builder.
     */
    @Override
    protected CardInfo.CardInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      CardInfo.CardInfoBuilder builder = new CardInfo.CardInfoBuilder(parent);
      return builder;
    }

    // The builder type protoc-generated messages name for a CardInfo field.
    public abstract static class Builder extends
            GeneratedMessageV3.Builder<CardInfo.CardInfoBuilder> implements CardInfoOrBuilder {
      Builder() {
      }

      Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public abstract CardInfo build();

      @Override
      public abstract CardInfo buildPartial();
    }

    /**
     * Concrete builder. Its presence bits use the same 0x1 and 0x2 layout as the message, so
     * buildPartial can copy them one to one.
     */
    public static final class CardInfoBuilder extends Builder {
      /**
       * Bit 0x1 means count was set and bit 0x2 means name was set; the clear methods drop them.
       */
      private int bitField0_;
      private int count_;
      /**
       * Like the message field, may hold a String or a ByteString, because mergeFrom copies the
       * message's raw object without decoding it.
       */
      private Object name_ = "";

      /**
       * Unlike buildPartial, checks isInitialized and throws if the result is incomplete; for
       * CardInfo that check always passes.
       */
      @Override
      public CardInfo build() {
        CardInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies count only when its bit is set, but copies name_ unconditionally, since it is the
       * empty string when absent. The translated bits alone decide what hasCount and hasName
       * report on the result.
       */
      @Override
      public CardInfo buildPartial() {
        CardInfo result = new CardInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.count_ = count_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        // Sharing the same String or ByteString object with the message is fine, because neither
        // form can be changed in place.
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        // Tells the superclass a message has been built, so later edits notify the parent again.
        onBuilt();
        return result;
      }

      /**
       * Parses a whole CardInfo, then merges it in the finally block. Fields read before a parse
       * error are therefore kept even though the exception still propagates.
       */
      @Override
      public CardInfo.CardInfoBuilder mergeFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry)
              throws IOException {
        CardInfo parsedMessage = null;
        try {
          parsedMessage = CardInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message recovered here is what the finally block merges.
          parsedMessage = (CardInfo) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying I/O error when one caused the failure,
          // otherwise the parse exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * A CardInfo argument takes the typed path below; any other message goes through the
       * superclass's descriptor-driven merge.
       */
      @Override
      public CardInfo.CardInfoBuilder mergeFrom(Message other) {
        if (other instanceof CardInfo) {
          return mergeFrom((CardInfo) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields present on other, overwriting present fields here. For example,
       * this count 3 merged with other holding only name "x" gives count 3 and name "x".
       */
      public CardInfo.CardInfoBuilder mergeFrom(CardInfo other) {
        // Identity check against the default instance skips all work, since it has nothing set.
        if (other == CardInfo.getDefaultInstance()) return this;
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          // Takes the raw stored object without decoding it, so bytes that are not valid UTF-8 are
          // carried across untouched.
          name_ = other.name_;
          onChanged();
        }
        // Unknown fields from both sides are combined rather than replaced.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Marks presence even for 0, so setCount(0) writes the field, while clearCount omits it.
       */
      public CardInfo.CardInfoBuilder setCount(int value) {
        bitField0_ |= 0x00000001;
        count_ = value;
        onChanged();
        return this;
      }

      /**
       * Shares the message's accessor table, bound to the same two classes.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return CARD_INFO_ACCESSOR
                .ensureFieldAccessorsInitialized(CardInfo.class, CardInfo.CardInfoBuilder.class);
      }

      /**
       * Builders are created only through newBuilder, toBuilder or newBuilderForType.
       */
      private CardInfoBuilder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Builder with a parent: the superclass keeps the parent so onChanged can report to it.
       */
      private CardInfoBuilder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * CardInfo has no nested message fields to prepare, so the flag check has no effect here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      /**
       * Delegates to the descriptor-based setter; overridden only so it returns the concrete
       * builder type for chaining.
       */
      @Override
      public CardInfo.CardInfoBuilder setField(Descriptors.FieldDescriptor field,
                                        Object value) {
        return super.setField(field, value);
      }

      /**
       * Copies builder state through the superclass; the copy and the original then change
       * independently.
       */
      @Override
      public CardInfo.CardInfoBuilder clone() {
        return super.clone();
      }

      @Override
      public CardInfo getDefaultInstanceForType() {
        return CardInfo.getDefaultInstance();
      }

      /**
       * Adds the given unknown fields to the ones already held.
       */
      @Override
      public final CardInfo.CardInfoBuilder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Generic repeated-field adder; CardInfo has no repeated fields, so the superclass handles
       * any call.
       */
      @Override
      public CardInfo.CardInfoBuilder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * Replaces all unknown fields at once.
       */
      @Override
      public final CardInfo.CardInfoBuilder setUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Same descriptor as CardInfo.getDescriptor.
       */
      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return CARD_INFO_DESCRIPTOR;
      }

      /**
       * Reads through a freshly built snapshot, so each call builds a new CardInfo.
       */
      public int getCount() {
        return buildPartial().getCount();
      }

      /**
       * Drops the presence bit and resets the value, so the field is left out when the message is
       * written.
       */
      public CardInfoBuilder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000001);
        count_ = 0;
        onChanged();
        return this;
      }

      /**
       * Reads the builder's own bit directly, without building a snapshot.
       */
      public boolean hasCount() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Goes through a built snapshot, so a stored ByteString is decoded there.
       */
      public java.lang.String getName() {
        return buildPartial().getName();
      }

      /**
       * Answers from a built snapshot, whose bit 0x2 mirrors this builder's.
       */
      public boolean hasName() {
        return buildPartial().hasName();
      }

      /**
       * Rejects null before changing anything; the String is kept as is and encoded only when the
       * message is written.
       */
      public CardInfoBuilder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the empty string and drops bit 0x2, matching a fresh builder.
       */
      public CardInfoBuilder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = "";
        onChanged();
        return this;
      }

      /**
       * Re-encodes the decoded String as UTF-8 rather than returning stored bytes.
       */
      public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getName());
      }

      /**
       * Decodes the bytes to a String right away and stores it through setName.
       */
      public CardInfoBuilder setNameBytes(com.google.protobuf.ByteString value) {
        return setName(value.toStringUtf8());
      }
    }

    /**
     * Encodes the decoded name as UTF-8 on every call; nothing is cached.
     */
    public com.google.protobuf.ByteString getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(getName());
    }
  }

  /**
   * Message with no declared fields. Two instances differ only in the unknown fields they carried
   * in from the wire, which are kept and written back out.
   */
  public static final class ActionInfo extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty instance, returned by ItemFields.getAction when another payload, or none, is
     * set.
     */
    private static final ActionInfo DEFAULT_INSTANCE = new ActionInfo();

    /**
     * Every parse goes through the private stream constructor, which only collects unknown fields.
     */
    @Deprecated
    public static final Parser<ActionInfo> PARSER = new AbstractParser<ActionInfo>() {
      @Override
      public ActionInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new ActionInfo(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;

    /**
     * The default instance yields a fresh builder directly; any other instance has its unknown
     * fields merged into one.
     */
    @Override
    public ActionInfo.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new ActionInfo.Builder() : new ActionInfo.Builder().mergeFrom(this);
    }

    /**
     * No fields means nothing can be missing: the first call stores 1 and every call returns true.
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
     * With no declared fields, two ActionInfo messages are equal exactly when their unknown fields
     * match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ActionInfo)) {
        return super.equals(obj);
      }
      ActionInfo other = (ActionInfo) obj;

      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Only the descriptor and the unknown fields contribute: hash = 29 * (19 * 41 + d) + u, where
     * d is the descriptor hash and u the unknown-fields hash.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Binds the shared table to ActionInfo and its Builder; the table lists no fields.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ACTION_INFO_ACCESSOR
              .ensureFieldAccessorsInitialized(ActionInfo.class, ActionInfo.Builder.class);
    }

    /**
     * Size is just the unknown fields, so an instance parsed from no bytes writes 0 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Used by buildPartial; the superclass copies the builder's unknown fields, which are the only
     * state there is.
     */
    private ActionInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * No fields to set to defaults.
     */
    private ActionInfo() {
    }

    /**
     * Every nonzero tag is unknown to this type, so each one goes into unknownFields until tag 0
     * or an end-group tag stops the loop.
     */
    private ActionInfo(
            CodedInputStream input,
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
            case 0: {
              done = true;
              break;
            }
            // The default branch is the only way a field is consumed.
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message carries the unknown fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the partial message is always usable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return ACTION_INFO_DESCRIPTOR;
    }

    /**
     * Returns a fresh empty builder through the default instance's toBuilder.
     */
    public static ActionInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype's unknown fields.
     */
    public static ActionInfo.Builder newBuilder(ActionInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Shared empty instance.
     */
    public static ActionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ActionInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ActionInfo.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The only data an ActionInfo carries.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Creates a builder that reports its changes to a parent builder, such as ItemFields.Builder's
     * action field builder.
     */
    @Override
    protected ActionInfo.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      ActionInfo.Builder builder = new ActionInfo.Builder(parent);
      return builder;
    }

    @Override
    public Parser<ActionInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Writes the unknown fields and nothing else.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      unknownFields.writeTo(output);
    }

    /**
     * Carries only unknown fields; buildPartial passes them to the message through the superclass
     * constructor.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<ActionInfo.Builder> implements MessageOrBuilder {

      /**
       * Checks isInitialized, which is always true here, and returns the result of buildPartial.
       */
      @Override
      public ActionInfo build() {
        ActionInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * No declared fields to copy, so building only wraps the unknown fields and notes the build.
       */
      @Override
      public ActionInfo buildPartial() {
        ActionInfo result = new ActionInfo(this);
        onBuilt();
        return result;
      }

      /**
       * Parses a whole ActionInfo and merges it in the finally block, so unknown fields read
       * before an error survive.
       */
      @Override
      public ActionInfo.Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        ActionInfo parsedMessage = null;
        try {
          parsedMessage = ActionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ActionInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // A partial message recovered from the exception is merged as well.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * A typed argument merges directly; any other message goes through the superclass merge.
       */
      @Override
      public ActionInfo.Builder mergeFrom(Message other) {
        if (other instanceof ActionInfo) {
          return mergeFrom((ActionInfo) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only unknown fields can be merged; merging the default instance is skipped by identity.
       */
      public ActionInfo.Builder mergeFrom(ActionInfo other) {
        if (other == ActionInfo.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return ACTION_INFO_ACCESSOR
                .ensureFieldAccessorsInitialized(ActionInfo.class, ActionInfo.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * No nested message fields, so nothing is created even when the library flag is on.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      /**
       * Delegates to the generic setter, returning the concrete type.
       */
      @Override
      public ActionInfo.Builder setField(Descriptors.FieldDescriptor field,
                                  Object value) {
        return super.setField(field, value);
      }

      /**
       * Independent copy of this builder.
       */
      @Override
      public ActionInfo.Builder clone() {
        return super.clone();
      }

      @Override
      public ActionInfo getDefaultInstanceForType() {
        return ActionInfo.getDefaultInstance();
      }

      /**
       * Adds to, rather than replaces, the unknown fields held.
       */
      @Override
      public final ActionInfo.Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public ActionInfo.Builder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final ActionInfo.Builder setUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Same descriptor the message reports.
       */
      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return ACTION_INFO_DESCRIPTOR;
      }
    }
  }

  /**
   * One optional int field, level (field 1), whose presence is bit 0x1. ItemFields uses it as its
   * teleport payload.
   */
  public static final class TeleportInfo extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty instance, returned by ItemFields.getTeleport when teleport is not the set
     * payload.
     */
    private static final TeleportInfo DEFAULT_INSTANCE = new TeleportInfo();

    @Deprecated
    public static final Parser<TeleportInfo> PARSER = new AbstractParser<TeleportInfo>() {
      @Override
      public TeleportInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new TeleportInfo(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Only bit 0x1 is used, for level.
     */
    private int bitField0_;
    /**
     * Holds 0 when absent; hasLevel tells the two apart.
     */
    private int level_;

    /**
     * The default instance yields an empty builder; any other is merged into a fresh one.
     */
    @Override
    public TeleportInfo.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new TeleportInfo.Builder() : new TeleportInfo.Builder().mergeFrom(this);
    }

    /**
     * No field is mandatory, so the cached result is always 1 and the method always returns true.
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
     * Levels are compared only when both sides have one, and presence has to match first, so
     * absent and explicit 0 differ.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof TeleportInfo)) {
        return super.equals(obj);
      }
      TeleportInfo other = (TeleportInfo) obj;

      // Presence mismatch alone makes the messages unequal, before any value is looked at.
      if (hasLevel() != other.hasLevel()) return false;
      if (hasLevel()) {
        if (getLevel()
                != other.getLevel()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * For level 2 with descriptor hash d and unknown hash u: 29 * (53 * (37 * (19 * 41 + d) + 1) +
     * 2) + u, cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasLevel()) {
        hash = (37 * hash) + 1;
        // The value itself is added, so levels 2 and 3 give different hashes even when everything
        // else is the same.
        hash = (53 * hash) + getLevel();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return TELEPORT_INFO_ACCESSOR
              .ensureFieldAccessorsInitialized(TeleportInfo.class, TeleportInfo.Builder.class);
    }

    /**
     * Writes level only when its bit is set, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, level_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized; a level of 2 costs 1 tag byte + 1 varint byte, 2 in total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Values 128 and above need two or more varint bytes, and negatives need ten.
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, level_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Called from buildPartial, which then fills in level and the bit.
     */
    private TeleportInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Default state: level 0 with no bit set.
     */
    private TeleportInfo() {
    }

    /**
     * Tag 8 is field 1 as a varint; every other tag is stored as unknown.
     */
    private TeleportInfo(
            CodedInputStream input,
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
            case 0: {
              done = true;
              break;
            }
            // The last level on the wire wins if the field occurs more than once.
            case 8: {
              bitField0_ |= 0x00000001;
              level_ = input.readInt32();
              break;
            }
            // Unrecognised tags are kept, so fields added later to this type pass through
            // unchanged.
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message goes with the exception so builders can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Always runs, leaving a consistent unknown-field set on partial results.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static TeleportInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return TELEPORT_INFO_DESCRIPTOR;
    }

    /**
     * Fresh empty builder through the default instance.
     */
    public static TeleportInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and copies a level only when the prototype has one.
     */
    public static TeleportInfo.Builder newBuilder(TeleportInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public TeleportInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns 0 for an absent level.
     */
    public int getLevel() {
      return level_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Bit 0x1 set by the parser or by buildPartial.
     */
    public boolean hasLevel() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public TeleportInfo.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Builder that reports to a parent, used when ItemFields.Builder edits the teleport member in
     * place.
     */
    @Override
    protected TeleportInfo.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      TeleportInfo.Builder builder = new TeleportInfo.Builder(parent);
      return builder;
    }

    @Override
    public Parser<TeleportInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Same single bit layout as the message, so bits copy across one to one.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<TeleportInfo.Builder> implements MessageOrBuilder {
      /**
       * Bit 0x1 means setLevel was called since the last clear.
       */
      private int bitField0_;
      private int level_;

      @Override
      public TeleportInfo build() {
        TeleportInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies level and its bit only when set, so a builder that was never set yields a message
       * with hasLevel false.
       */
      @Override
      public TeleportInfo buildPartial() {
        TeleportInfo result = new TeleportInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The builder's bit 0x1 maps straight to the message's bit 0x1.
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.level_ = level_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Merges whatever was parsed before an error, then rethrows.
       */
      @Override
      public TeleportInfo.Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        TeleportInfo parsedMessage = null;
        try {
          parsedMessage = TeleportInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message may hold a level read before the failure.
          parsedMessage = (TeleportInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public TeleportInfo.Builder mergeFrom(Message other) {
        if (other instanceof TeleportInfo) {
          return mergeFrom((TeleportInfo) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies level only when other has one; merging the default instance is skipped by identity.
       */
      public TeleportInfo.Builder mergeFrom(TeleportInfo other) {
        if (other == TeleportInfo.getDefaultInstance()) return this;
        // An absent level on other leaves this builder's level as it is.
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Marks presence even for 0, so the field is written.
       */
      public TeleportInfo.Builder setLevel(int value) {
        bitField0_ |= 0x00000001;
        level_ = value;
        onChanged();
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return TELEPORT_INFO_ACCESSOR
                .ensureFieldAccessorsInitialized(TeleportInfo.class, TeleportInfo.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * No nested messages, so the library flag changes nothing here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public TeleportInfo.Builder setField(Descriptors.FieldDescriptor field,
                                    Object value) {
        return super.setField(field, value);
      }

      /**
       * Independent copy of this builder's state.
       */
      @Override
      public TeleportInfo.Builder clone() {
        return super.clone();
      }

      @Override
      public TeleportInfo getDefaultInstanceForType() {
        return TeleportInfo.getDefaultInstance();
      }

      @Override
      public final TeleportInfo.Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public TeleportInfo.Builder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final TeleportInfo.Builder setUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return TELEPORT_INFO_DESCRIPTOR;
      }

      /**
       * Reads through a newly built snapshot, creating a TeleportInfo on each call.
       */
      public int getLevel() {
        return buildPartial().getLevel();
      }

      /**
       * Resets to 0 and drops the bit, so the field is omitted on write.
       */
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00000001);
        level_ = 0;
        onChanged();
        return this;
      }

      /**
       * Reads the bit directly rather than building a snapshot.
       */
      public boolean hasLevel() {
        return (bitField0_ & 0x00000001) != 0;
      }
    }
  }

  /**
   * Three optional ints: herb health points (field 1, bit 0x1), herb mana points (field 2, bit
   * 0x2) and experience loss reduction percent (field 3, bit 0x4). ItemFields uses it as its other
   * payload.
   */
  public static final class OtherInfo extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    private static final OtherInfo DEFAULT_INSTANCE = new OtherInfo();

    @Deprecated
    public static final Parser<OtherInfo> PARSER = new AbstractParser<OtherInfo>() {
      @Override
      public OtherInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new OtherInfo(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Bits are assigned by field number, not by the order the value fields are declared in this
     * class.
     */
    private int bitField0_;
    /**
     * Bit 0x4 marks it present; 0 when absent.
     */
    private int experienceLossReductionPercent_;
    private int herbManaPoints_;
    private int herbHealthPoints_;

    /**
     * Nothing required, so the cached result is 1 and the answer always true.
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
     * Default instance gives a fresh builder; any other is copied into one.
     */
    @Override
    public OtherInfo.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new OtherInfo.Builder() : new OtherInfo.Builder().mergeFrom(this);
    }

    /**
     * Field by field, presence first and then value; unknown fields last.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof OtherInfo)) {
        return super.equals(obj);
      }
      OtherInfo other = (OtherInfo) obj;

      // Absent versus explicit 0 makes the messages unequal.
      if (hasHerbHealthPoints() != other.hasHerbHealthPoints()) return false;
      if (hasHerbHealthPoints()) {
        if (getHerbHealthPoints()
                != other.getHerbHealthPoints()) return false;
      }
      if (hasHerbManaPoints() != other.hasHerbManaPoints()) return false;
      if (hasHerbManaPoints()) {
        if (getHerbManaPoints()
                != other.getHerbManaPoints()) return false;
      }
      if (hasExperienceLossReductionPercent() != other.hasExperienceLossReductionPercent()) return false;
      if (hasExperienceLossReductionPercent()) {
        if (getExperienceLossReductionPercent()
                != other.getExperienceLossReductionPercent()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Each present field adds its field number and value. For herb health 10 alone: 29 * (53 * (37
     * * (19 * 41 + d) + 1) + 10) + u.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasHerbHealthPoints()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getHerbHealthPoints();
      }
      if (hasHerbManaPoints()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getHerbManaPoints();
      }
      if (hasExperienceLossReductionPercent()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getExperienceLossReductionPercent();
      }
      // Unknown fields still affect the hash, matching equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return OTHER_INFO_ACCESSOR
              .ensureFieldAccessorsInitialized(OtherInfo.class, OtherInfo.Builder.class);
    }

    /**
     * Up to three int fields in field-number order, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, herbHealthPoints_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, herbManaPoints_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, experienceLossReductionPercent_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized. Herb health 300 costs 1 tag byte + 2 varint bytes, since 300 needs two 7-bit
     * groups.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each bit check matches the same check in writeTo, keeping the size exact.
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, herbHealthPoints_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputStream
                .computeInt32Size(2, herbManaPoints_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, experienceLossReductionPercent_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Called from buildPartial, which fills in the three values and bits.
     */
    private OtherInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private OtherInfo() {
    }

    /**
     * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints.
     */
    private OtherInfo(
            CodedInputStream input,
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
            case 0: {
              done = true;
              break;
            }
            // Last occurrence wins for each field.
            case 8: {
              bitField0_ |= 0x00000001;
              herbHealthPoints_ = input.readInt32();
              break;
            }
            // Field 2, wire type 0: 2 * 8 + 0 = 16.
            case 16: {
              bitField0_ |= 0x00000002;
              herbManaPoints_ = input.readInt32();
              break;
            }
            // Field 3, wire type 0: 3 * 8 + 0 = 24.
            case 24: {
              bitField0_ |= 0x00000004;
              experienceLossReductionPercent_ = input.readInt32();
              break;
            }
            // Anything else, including a field-1 value sent with the wrong wire type, is kept as
            // unknown.
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Always runs, so partial results have their unknown fields built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static OtherInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return OTHER_INFO_DESCRIPTOR;
    }

    public static OtherInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into an empty builder, copying only present fields.
     */
    public static OtherInfo.Builder newBuilder(OtherInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public OtherInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * 0 when absent; check the has method for presence.
     */
    public int getExperienceLossReductionPercent() {
      return experienceLossReductionPercent_;
    }

    /**
     * 0 when absent.
     */
    public int getHerbHealthPoints() {
      return herbHealthPoints_;
    }

    public int getHerbManaPoints() {
      return herbManaPoints_;
    }

    /**
     * Bit 0x4 belongs to field 3.
     */
    public boolean hasExperienceLossReductionPercent() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public boolean hasHerbHealthPoints() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasHerbManaPoints() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public Parser<OtherInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public OtherInfo.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Parent-aware builder for editing the other payload of an ItemFields in place.
     */
    @Override
    protected OtherInfo.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      OtherInfo.Builder builder = new OtherInfo.Builder(parent);
      return builder;
    }

    /**
     * Same three-bit layout as the message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<OtherInfo.Builder> implements MessageOrBuilder {
      /**
       * 0x1 herb health, 0x2 herb mana, 0x4 experience loss reduction.
       */
      private int bitField0_;
      private int herbHealthPoints_;
      private int herbManaPoints_;
      private int experienceLossReductionPercent_;

      @Override
      public OtherInfo build() {
        OtherInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each value together with its bit only when set. A builder with only herb mana 5
       * yields bits 0x2 and value 5, the other two reading 0.
       */
      @Override
      public OtherInfo buildPartial() {
        OtherInfo result = new OtherInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.herbHealthPoints_ = herbHealthPoints_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.herbManaPoints_ = herbManaPoints_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.experienceLossReductionPercent_ = experienceLossReductionPercent_;
          to_bitField0_ |= 0x00000004;
        }
        // The translated bits alone decide which fields the message writes.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Merges the fields read before a failure, then rethrows.
       */
      @Override
      public OtherInfo.Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        OtherInfo parsedMessage = null;
        try {
          parsedMessage = OtherInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // A recovered partial message may hold any subset of the three fields.
          parsedMessage = (OtherInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public OtherInfo.Builder mergeFrom(Message other) {
        if (other instanceof OtherInfo) {
          return mergeFrom((OtherInfo) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields present on other; absent ones keep this builder's values.
       */
      public OtherInfo.Builder mergeFrom(OtherInfo other) {
        if (other == OtherInfo.getDefaultInstance()) return this;
        if (other.hasHerbHealthPoints()) {
          setHerbHealthPoints(other.getHerbHealthPoints());
        }
        if (other.hasHerbManaPoints()) {
          setHerbManaPoints(other.getHerbManaPoints());
        }
        if (other.hasExperienceLossReductionPercent()) {
          setExperienceLossReductionPercent(other.getExperienceLossReductionPercent());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x4 even for 0, so a zero percent is still written.
       */
      public OtherInfo.Builder setExperienceLossReductionPercent(int value) {
        bitField0_ |= 0x00000004;
        experienceLossReductionPercent_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x1.
       */
      public OtherInfo.Builder setHerbHealthPoints(int value) {
        bitField0_ |= 0x00000001;
        herbHealthPoints_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x2.
       */
      public OtherInfo.Builder setHerbManaPoints(int value) {
        bitField0_ |= 0x00000002;
        herbManaPoints_ = value;
        onChanged();
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return OTHER_INFO_ACCESSOR
                .ensureFieldAccessorsInitialized(OtherInfo.class, OtherInfo.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * No nested message fields to prepare.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      /**
       * Generic setter returning the concrete builder.
       */
      @Override
      public OtherInfo.Builder setField(Descriptors.FieldDescriptor field,
                                 Object value) {
        return super.setField(field, value);
      }

      /**
       * Independent copy.
       */
      @Override
      public OtherInfo.Builder clone() {
        return super.clone();
      }

      @Override
      public OtherInfo getDefaultInstanceForType() {
        return OtherInfo.getDefaultInstance();
      }

      @Override
      public final OtherInfo.Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public OtherInfo.Builder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final OtherInfo.Builder setUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return OTHER_INFO_DESCRIPTOR;
      }

      /**
       * Reads through a built snapshot, creating a message per call.
       */
      public int getHerbHealthPoints() {
        return buildPartial().getHerbHealthPoints();
      }

      /**
       * Drops bit 0x1 and resets the value to 0.
       */
      public Builder clearHerbHealthPoints() {
        bitField0_ = (bitField0_ & ~0x00000001);
        herbHealthPoints_ = 0;
        onChanged();
        return this;
      }

      /**
       * Direct bit check.
       */
      public boolean hasHerbHealthPoints() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public int getHerbManaPoints() {
        return buildPartial().getHerbManaPoints();
      }

      public Builder clearHerbManaPoints() {
        bitField0_ = (bitField0_ & ~0x00000002);
        herbManaPoints_ = 0;
        onChanged();
        return this;
      }

      public boolean hasHerbManaPoints() {
        return (bitField0_ & 0x00000002) != 0;
      }

      /**
       * Snapshot read of field 3.
       */
      public int getExperienceLossReductionPercent() {
        return buildPartial().getExperienceLossReductionPercent();
      }

      /**
       * Drops bit 0x4 and resets the value to 0.
       */
      public Builder clearExperienceLossReductionPercent() {
        bitField0_ = (bitField0_ & ~0x00000004);
        experienceLossReductionPercent_ = 0;
        onChanged();
        return this;
      }

      public boolean hasExperienceLossReductionPercent() {
        return (bitField0_ & 0x00000004) != 0;
      }
    }
  }

  /**
   * Three optional ints: health gain (field 1, bit 0x1), mana gain (field 2, bit 0x2) and level
   * (field 3, bit 0x4). ItemFields uses it as its food payload.
   */
  public static final class FoodInfo extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    private static final FoodInfo DEFAULT_INSTANCE = new FoodInfo();

    @Deprecated
    public static final Parser<FoodInfo> PARSER = new AbstractParser<FoodInfo>() {
      @Override
      public FoodInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new FoodInfo(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Bit positions follow field numbers, not the declaration order of the value fields below.
     */
    private int bitField0_;
    /**
     * Unlike ItemAttributes, level here starts at 0.
     */
    private int level_;
    private int manaGain_;
    private int healthGain_;

    /**
     * No required fields, so the answer is always true once cached.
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
     * The default instance yields an empty FoodInfoBuilder; any other is merged into one.
     */
    @Override
    public FoodInfoBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new FoodInfoBuilder() : new FoodInfoBuilder().mergeFrom(this);
    }

    /**
     * Presence then value for each field, then unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof FoodInfo)) {
        return super.equals(obj);
      }
      FoodInfo other = (FoodInfo) obj;

      // Absent and explicit 0 compare unequal.
      if (hasHealthGain() != other.hasHealthGain()) return false;
      if (hasHealthGain()) {
        if (getHealthGain()
                != other.getHealthGain()) return false;
      }
      if (hasManaGain() != other.hasManaGain()) return false;
      if (hasManaGain()) {
        if (getManaGain()
                != other.getManaGain()) return false;
      }
      if (hasLevel() != other.hasLevel()) return false;
      if (hasLevel()) {
        if (getLevel()
                != other.getLevel()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes in the number and value of each present field, then the unknown fields; cached after
     * the first call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasHealthGain()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getHealthGain();
      }
      if (hasManaGain()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getManaGain();
      }
      // Level is field 3, so 3 is mixed in before its value.
      if (hasLevel()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getLevel();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return FOOD_INFO_ACCESSOR
              .ensureFieldAccessorsInitialized(FoodInfo.class, FoodInfoBuilder.class);
    }

    /**
     * Writes present fields in order 1, 2, 3, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, healthGain_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, manaGain_);
      }
      // Level is written last of the three, as field 3.
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, level_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized. Health gain 100 costs 2 bytes; mana gain 200 costs 3, because 200 needs a second
     * varint byte.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Must test the same bits writeTo tests.
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, healthGain_);
      }
      // Same rule for field 2.
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputStream
                .computeInt32Size(2, manaGain_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, level_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Used by buildPartial.
     */
    private FoodInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private FoodInfo() {
    }

    /**
     * Tags 8, 16 and 24 map to fields 1, 2 and 3.
     */
    private FoodInfo(
            CodedInputStream input,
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
            case 0: {
              done = true;
              break;
            }
            // The last health gain on the wire wins.
            case 8: {
              bitField0_ |= 0x00000001;
              healthGain_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              manaGain_ = input.readInt32();
              break;
            }
            // Level arrives as field 3.
            case 24: {
              bitField0_ |= 0x00000004;
              level_ = input.readInt32();
              break;
            }
            // Unknown tags are preserved for the round trip.
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message attached for builder recovery.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static FoodInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return FOOD_INFO_DESCRIPTOR;
    }

    /**
     * Fresh empty builder.
     */
    public static FoodInfoBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's present fields into an empty builder.
     */
    public static FoodInfoBuilder newBuilder(FoodInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public FoodInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * 0 when absent.
     */
    public int getHealthGain() {
      return healthGain_;
    }

    /**
     * 0 when absent, since no other default is given.
     */
    public int getLevel() {
      return level_;
    }

    public int getManaGain() {
      return manaGain_;
    }

    /**
     * Bit 0x1.
     */
    public boolean hasHealthGain() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasLevel() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public boolean hasManaGain() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public Parser<FoodInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public FoodInfoBuilder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Parent-aware builder, used by ItemFields.Builder's food field builder.
     */
    @Override
    protected FoodInfoBuilder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      FoodInfoBuilder builder = new FoodInfoBuilder(parent);
      return builder;
    }

    /**
     * Same three-bit layout as the message.
     */
    public static final class FoodInfoBuilder extends
            GeneratedMessageV3.Builder<FoodInfoBuilder> implements MessageOrBuilder {
      private int bitField0_;
      private int healthGain_;
      private int manaGain_;
      private int level_;

      @Override
      public FoodInfo build() {
        FoodInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each set field and its bit; unset fields stay at 0 in the result.
       */
      @Override
      public FoodInfo buildPartial() {
        FoodInfo result = new FoodInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.healthGain_ = healthGain_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.manaGain_ = manaGain_;
          to_bitField0_ |= 0x00000002;
        }
        // Bit 0x4 maps straight to bit 0x4.
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.level_ = level_;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Parses, merges any partial result, and rethrows on error.
       */
      @Override
      public FoodInfoBuilder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        FoodInfo parsedMessage = null;
        try {
          parsedMessage = FoodInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FoodInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public FoodInfoBuilder mergeFrom(Message other) {
        if (other instanceof FoodInfo) {
          return mergeFrom((FoodInfo) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields other has; the default instance is skipped.
       */
      public FoodInfoBuilder mergeFrom(FoodInfo other) {
        if (other == FoodInfo.getDefaultInstance()) return this;
        if (other.hasHealthGain()) {
          setHealthGain(other.getHealthGain());
        }
        if (other.hasManaGain()) {
          setManaGain(other.getManaGain());
        }
        // Level is copied only when present on other.
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x1 even for 0.
       */
      public FoodInfoBuilder setHealthGain(int value) {
        bitField0_ |= 0x00000001;
        healthGain_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x4.
       */
      public FoodInfoBuilder setLevel(int value) {
        bitField0_ |= 0x00000004;
        level_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x2.
       */
      public FoodInfoBuilder setManaGain(int value) {
        bitField0_ |= 0x00000002;
        manaGain_ = value;
        onChanged();
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return FOOD_INFO_ACCESSOR
                .ensureFieldAccessorsInitialized(FoodInfo.class, FoodInfoBuilder.class);
      }

      /**
       * No nested messages to prepare.
       */
      private FoodInfoBuilder() {
        maybeForceBuilderInitialization();
      }

      private FoodInfoBuilder(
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
      public FoodInfoBuilder setField(Descriptors.FieldDescriptor field,
                               Object value) {
        return super.setField(field, value);
      }

      /**
       * Independent copy.
       */
      @Override
      public FoodInfoBuilder clone() {
        return super.clone();
      }

      @Override
      public FoodInfo getDefaultInstanceForType() {
        return FoodInfo.getDefaultInstance();
      }

      @Override
      public final FoodInfoBuilder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public FoodInfoBuilder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final FoodInfoBuilder setUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return FOOD_INFO_DESCRIPTOR;
      }

      /**
       * Snapshot read, building a FoodInfo per call.
       */
      public int getHealthGain() {
        return buildPartial().getHealthGain();
      }

      /**
       * Drops bit 0x1 and zeroes the value.
       */
      public FoodInfoBuilder clearHealthGain() {
        bitField0_ = (bitField0_ & ~0x00000001);
        healthGain_ = 0;
        onChanged();
        return this;
      }

      public boolean hasHealthGain() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public int getManaGain() {
        return buildPartial().getManaGain();
      }

      public FoodInfoBuilder clearManaGain() {
        bitField0_ = (bitField0_ & ~0x00000002);
        manaGain_ = 0;
        onChanged();
        return this;
      }

      public boolean hasManaGain() {
        return (bitField0_ & 0x00000002) != 0;
      }

      /**
       * Snapshot read of level.
       */
      public int getLevel() {
        return buildPartial().getLevel();
      }

      /**
       * Drops bit 0x4 and zeroes the value.
       */
      public FoodInfoBuilder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        level_ = 0;
        onChanged();
        return this;
      }

      /**
       * Direct bit check.
       */
      public boolean hasLevel() {
        return (bitField0_ & 0x00000004) != 0;
      }
    }
  }

  /**
   * Equipment details: slot enum (field 1), nested Requirements (2), level (3), repeated vocation
   * enums (4), nested SlotInfo weapon (5) and energy enum (6). Message bits are 0x1 slot, 0x2
   * requirements, 0x4 level, 0x8 weapon and 0x10 energy; the list needs no bit, since an empty
   * list means absent.
   */
  public static final class ItemAttributes extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Turns stored enum numbers into Faction constants for getVocationList. A number with no
     * constant becomes UNKNOWN, although the parser and the builder setters only store numbers
     * that do resolve.
     */
    private static final Internal.ListAdapter.Converter<
            Integer, AssetLoader.Item.Faction> vocation_converter_ =
            new Internal.ListAdapter.Converter<
                    Integer, AssetLoader.Item.Faction>() {
              @Override
              public AssetLoader.Item.Faction convert(Integer from) {
                AssetLoader.Item.Faction result = AssetLoader.Item.Faction.valueOf(from);
                return result == null ? AssetLoader.Item.Faction.UNKNOWN : result;
              }
            };
    /**
     * Shared empty instance with level 1, returned by ItemFields.getEquipment when equipment is
     * not the set payload.
     */
    private static final ItemAttributes DEFAULT_INSTANCE = new ItemAttributes();

    @Deprecated
    public static final Parser<ItemAttributes> PARSER = new AbstractParser<ItemAttributes>() {
      @Override
      public ItemAttributes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new ItemAttributes(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Raw enum number; getSlotValue turns it into a constant.
     */
    private int slot_;
    /**
     * Set to 1 by the no-argument constructor, so an absent level reads as 1 on parsed and default
     * messages.
     */
    private int level_;
    /**
     * Stored as numbers, not enum constants. It is either the shared empty list or an unmodifiable
     * one, so a built message never changes it.
     */
    private List<Integer> vocation_;
    /**
     * Raw enum number; getEnergy turns it into a constant.
     */
    private int energy_;
    /**
     * Message-side bits; see the class comment for the layout.
     */
    private int bitField0_;
    /**
     * Null when absent; getWeapon substitutes the default instance.
     */
    private SlotInfo weapon_;
    /**
     * Null when absent; getRequirements substitutes the default instance.
     */
    private Requirements requirements_;

    /**
     * A number with no Mode constant reads back as NONE. The parser never stores such a number,
     * since unresolved values go to unknownFields instead.
     */
    public ThemeProto.Theme.Mode getEnergy() {
      ThemeProto.Theme.Mode result = ThemeProto.Theme.Mode.valueOf(energy_);
      return result == null ? ThemeProto.Theme.Mode.NONE : result;
    }

    /**
     * A number with no slot constant reads back as UNKNOWN_SLOT.
     */
    public ItemProto.EquipmentInfo.EquipmentSlot getSlotValue() {
      ItemProto.EquipmentInfo.EquipmentSlot result = ItemProto.EquipmentInfo.EquipmentSlot.valueOf(slot_);
      return result == null ? ItemProto.EquipmentInfo.EquipmentSlot.UNKNOWN_SLOT : result;
    }

    /**
     * No field is mandatory, so the cached answer is always 1.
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
     * The default instance gives an empty builder; any other is merged in, which copies the list
     * by reference and merges nested messages.
     */
    @Override
    public ItemAttributes.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Compares enums by raw number rather than through the getters. The vocation list is compared
     * unconditionally, so two empty lists match and order matters.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ItemAttributes)) {
        return super.equals(obj);
      }
      ItemAttributes other = (ItemAttributes) obj;

      // Slot presence has to match before the numbers are compared.
      if (hasSlot() != other.hasSlot()) return false;
      if (hasSlot()) {
        if (slot_ != other.slot_) return false;
      }
      if (hasRequirements() != other.hasRequirements()) return false;
      if (hasRequirements()) {
        if (!getRequirements()
                .equals(other.getRequirements())) return false;
      }
      if (hasLevel() != other.hasLevel()) return false;
      if (hasLevel()) {
        if (getLevel()
                != other.getLevel()) return false;
      }
      // List equality is order-sensitive: vocations [1, 3] and [3, 1] differ.
      if (!vocation_.equals(other.vocation_)) return false;
      if (hasWeapon() != other.hasWeapon()) return false;
      if (hasWeapon()) {
        if (!getWeapon()
                .equals(other.getWeapon())) return false;
      }
      if (hasEnergy() != other.hasEnergy()) return false;
      if (hasEnergy()) {
        if (energy_ != other.energy_) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Present singular fields mix in their field number and value. The vocation list contributes
     * only when non-empty, so an empty list adds nothing.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSlot()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + slot_;
      }
      if (hasRequirements()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getRequirements().hashCode();
      }
      if (hasLevel()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getLevel();
      }
      // Field number 4 is mixed in only for a non-empty list, matching how writeTo omits an empty
      // one.
      if (getVocationCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + vocation_.hashCode();
      }
      if (hasWeapon()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getWeapon().hashCode();
      }
      if (hasEnergy()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + energy_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ITEM_ATTRIBUTES_ACCESSOR
              .ensureFieldAccessorsInitialized(ItemAttributes.class, ItemAttributes.Builder.class);
    }

    /**
     * Writes each vocation entry under its own tag (unpacked), in list order, between level and
     * weapon. The nested messages go through the getters, which fall back to the default instance.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        // Only numbers that resolved during parsing, or came from a builder setter, are stored
        // here.
        output.writeEnum(1, slot_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeMessage(2, getRequirements());
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, level_);
      }
      // An empty list writes nothing, so presence of field 4 equals list length above zero.
      for (int i = 0; i < vocation_.size(); i++) {
        output.writeEnum(4, vocation_.get(i));
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeMessage(5, getWeapon());
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeEnum(6, energy_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized, and must match writeTo byte for byte.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputStream
                .computeEnumSize(1, slot_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        // A nested message costs its tag, a length varint and its own serialized size.
        size += CodedOutputStream
                .computeMessageSize(2, getRequirements());
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, level_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < vocation_.size(); i++) {
          dataSize += CodedOutputStream
                  .computeEnumSizeNoTag(vocation_.get(i));
        }
        size += dataSize;
        // Tag 32 for field 4 fits in one byte, so each entry adds one tag byte on top of its
        // varint. Vocations 1 and 3 give dataSize 2, plus 2 tag bytes, 4 in total.
        size += 1 * vocation_.size();
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputStream
                .computeMessageSize(5, getWeapon());
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputStream
                .computeEnumSize(6, energy_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Used by buildPartial, which sets every field and the bits.
     */
    private ItemAttributes(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Level starts at 1, not 0, and vocation starts as the shared immutable empty list, which must
     * be replaced before anything is added.
     */
    private ItemAttributes() {
      slot_ = 0;
      level_ = 1;
      vocation_ = Collections.emptyList();
      energy_ = 0;
    }

    /**
     * Reads tags until tag 0. Enum numbers with no constant are kept as unknown varints rather
     * than dropped, and repeated occurrences of a nested message are merged.
     */
    private ItemAttributes(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flag, bit 0x8, recording that vocation_ has been swapped for a private ArrayList;
      // the shared empty list must never be added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              // An unresolved slot number is kept as an unknown varint for field 1 and written
              // back on serialization, while hasSlot stays false.
              if (ItemProto.EquipmentInfo.EquipmentSlot.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                slot_ = rawValue;
              }
              break;
            }
            // Field 2 as length-delimited (2 * 8 + 2 = 18). A second occurrence merges into the
            // first instead of replacing it.
            case 18: {
              Requirements.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = requirements_.toBuilder();
              }
              // readMessage parses the nested bytes in full with the Requirements parser.
              requirements_ = input.readMessage(Requirements.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(requirements_);
                requirements_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 24: {
              // Overwrites the constructor's default of 1 with the value from the wire.
              bitField0_ |= 0x00000004;
              level_ = input.readInt32();
              break;
            }
            // One unpacked vocation value per tag.
            case 32: {
              int rawValue = input.readEnum();
              if (AssetLoader.Item.Faction.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                if ((mutable_bitField0_ & 0x00000008) == 0) {
                  // First accepted value replaces the shared empty list with a private ArrayList.
                  vocation_ = new ArrayList<>();
                  mutable_bitField0_ |= 0x00000008;
                }
                vocation_.add(rawValue);
              }
              break;
            }
            // Tag 34 is field 4 with the length-delimited wire type. Each value inside goes
            // through the same unknown-number check as the unpacked case.
            case 34: {
              // packed encoding of the same repeated field
              int length = input.readRawVarint32();
              // pushLimit bounds reads to the run's length, so getBytesUntilLimit reaches 0
              // exactly at its end. popLimit has to restore the outer limit, or later fields would
              // be cut off.
              int oldLimit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                if (AssetLoader.Item.Faction.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  if ((mutable_bitField0_ & 0x00000008) == 0) {
                    vocation_ = new ArrayList<>();
                    mutable_bitField0_ |= 0x00000008;
                  }
                  vocation_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Field 5 as length-delimited (5 * 8 + 2 = 42); merged into any earlier weapon.
            case 42: {
              SlotInfo.SlotInfoBuilder subBuilder = null;
              if (((bitField0_ & 0x00000008) != 0)) {
                subBuilder = weapon_.toBuilder();
              }
              weapon_ = input.readMessage(SlotInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(weapon_);
                weapon_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Field 6 as a varint (6 * 8 = 48).
            case 48: {
              int rawValue = input.readEnum();
              if (ThemeProto.Theme.Mode.valueOf(rawValue) == null) {
                // An unresolved energy number is kept as an unknown field and leaves hasEnergy
                // false.
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                energy_ = rawValue;
              }
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only if the parser replaced the shared empty list; the empty list is left
        // as it is.
        if ((mutable_bitField0_ & 0x00000008) != 0) {
          vocation_ = Collections.unmodifiableList(vocation_);
        }
        // Always runs, so a partial result has its unknown fields, including unresolved enum
        // values.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static ItemAttributes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return ITEM_ATTRIBUTES_DESCRIPTOR;
    }

    /**
     * Fresh empty builder, with level 1.
     */
    public static ItemAttributes.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into an empty builder.
     */
    public static ItemAttributes.Builder newBuilder(ItemAttributes prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Never null: an absent field reads as the Requirements default instance, so use
     * hasRequirements to tell the two apart.
     */
    public Requirements getRequirements() {
      return requirements_ == null ? Requirements.getDefaultInstance() : requirements_;
    }

    @Override
    public ItemAttributes getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns 1 when absent on a parsed or default message.
     */
    public int getLevel() {
      return level_;
    }

    @Override
    public Parser<ItemAttributes> getParserForType() {
      return PARSER;
    }

    /**
     * Number of stored vocation entries, 0 when absent.
     */
    public int getVocationCount() {
      return vocation_.size();
    }

    /**
     * Returns a read-only view that converts each stored number on access instead of copying the
     * list.
     */
    public List<AssetLoader.Item.Faction> getVocationList() {
      return new Internal.ListAdapter<
              Integer, AssetLoader.Item.Faction>(vocation_, vocation_converter_);
    }

    /**
     * Never null; an absent weapon reads as the SlotInfo default instance.
     */
    public SlotInfo getWeapon() {
      return weapon_ == null ? SlotInfo.getDefaultInstance() : weapon_;
    }

    public boolean hasRequirements() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public boolean hasEnergy() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    public boolean hasLevel() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * Bit 0x1; the builder's setSlotValue sets the builder's own bit 0x1, which buildPartial
     * copies here.
     */
    public boolean hasSlot() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Alias of hasSlot, named after the field's accessor stem.
     */
    public boolean hasSlotValue() {
      return hasSlot();
    }

    /**
     * Message bit 0x8, which corresponds to builder bit 0x10.
     */
    public boolean hasWeapon() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public ItemAttributes.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Parent-aware builder, used when ItemFields.Builder edits the equipment payload in place.
     */
    @Override
    protected ItemAttributes.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Builder bits differ from the message's: 0x1 slot, 0x2 requirements, 0x4 level, 0x8 private
     * vocation copy, 0x10 weapon and 0x20 energy. buildPartial translates them to the message
     * layout.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<ItemAttributes.Builder> implements MessageOrBuilder {
      private int bitField0_;
      private Requirements requirements_;
      /**
       * Once created, owns the requirements value and requirements_ is set to null; every accessor
       * checks which of the two is live.
       */
      private SingleFieldBuilderV3<Requirements, Requirements.Builder, MessageOrBuilder> requirementsBuilder_;
      private SlotInfo weapon_;
      /**
       * Plays the same role for weapon that requirementsBuilder_ plays for requirements.
       */
      private SingleFieldBuilderV3<SlotInfo, SlotInfo.SlotInfoBuilder, MessageOrBuilder> weaponBuilder_;
      private int slot_ = 0;
      /**
       * Starts at 1, matching the message's default level.
       */
      private int level_ = 1;
      /**
       * Shared with built messages until a change copies it; see ensureVocationIsMutable.
       */
      private List<Integer> vocation_ = Collections.emptyList();
      private int energy_ = 0;

      /**
       * Copy-on-write. The list may be shared with a built message or adopted from another one, so
       * it is copied into a fresh ArrayList before the first change, and bit 0x8 records that the
       * copy is private.
       */
      private void ensureVocationIsMutable() {
        if ((bitField0_ & 0x00000008) == 0) {
          vocation_ = new ArrayList<>(vocation_);
          bitField0_ |= 0x00000008;
        }
      }

      /**
       * Creates the nested builder lazily, seeded with the current value or the default instance,
       * and wired to this builder as parent so that edits through it mark this builder changed.
       */
      private SingleFieldBuilderV3<Requirements, Requirements.Builder, MessageOrBuilder>
      getRequirementsFieldBuilder() {
        if (requirementsBuilder_ == null) {
          requirementsBuilder_ = new SingleFieldBuilderV3<>(
                  getRequirements(),
                  getParentForChildren(),
                  isClean());
          // From here on the nested builder is the single owner of the value.
          requirements_ = null;
        }
        return requirementsBuilder_;
      }

      /**
       * Same lazy hand-over for weapon: after this, weapon_ is null and weaponBuilder_ holds the
       * value.
       */
      private SingleFieldBuilderV3<SlotInfo, SlotInfo.SlotInfoBuilder, MessageOrBuilder>
      getWeaponFieldBuilder() {
        if (weaponBuilder_ == null) {
          weaponBuilder_ = new SingleFieldBuilderV3<>(
                  getWeapon(),
                  getParentForChildren(),
                  isClean());
          weapon_ = null;
        }
        return weaponBuilder_;
      }

      /**
       * When the library's alwaysUseFieldBuilders flag is on, creates both nested builders
       * eagerly; otherwise they appear only on the first get...Builder call.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getRequirementsFieldBuilder();
          getWeaponFieldBuilder();
        }
      }

      /**
       * Checks isInitialized, always true here, and returns the result of buildPartial.
       */
      @Override
      public ItemAttributes build() {
        ItemAttributes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Translates builder bits to message bits. A builder with weapon (0x10) and energy (0x20)
       * set yields message bits 0x8 and 0x10; vocation's 0x8 is never copied, because the list
       * needs no bit.
       */
      @Override
      public ItemAttributes buildPartial() {
        ItemAttributes result = new ItemAttributes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // The slot number is copied whether or not its bit is set; only the translated bit decides
        // what hasSlot reports.
        result.slot_ = slot_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (requirementsBuilder_ == null) {
            result.requirements_ = requirements_;
          } else {
            // A live nested builder is built here, so edits made through getRequirementsBuilder
            // appear in the result.
            result.requirements_ = requirementsBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        // Level is copied regardless of its bit, carrying over whatever value the builder holds.
        result.level_ = level_;
        // Wrapping the list and clearing bit 0x8 lets the message and this builder share one list;
        // a later edit here copies it first.
        if (((bitField0_ & 0x00000008) != 0)) {
          vocation_ = Collections.unmodifiableList(vocation_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.vocation_ = vocation_;
        // Builder bit 0x10 is weapon; it becomes message bit 0x8 below.
        if (((from_bitField0_ & 0x00000010) != 0)) {
          if (weaponBuilder_ == null) {
            result.weapon_ = weapon_;
          } else {
            result.weapon_ = weaponBuilder_.build();
          }
          to_bitField0_ |= 0x00000008;
        }
        // Builder bit 0x20 is energy; it becomes message bit 0x10.
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.energy_ = energy_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Reads from whichever holder is live and never returns null.
       */
      public Requirements getRequirements() {
        if (requirementsBuilder_ == null) {
          return requirements_ == null ? Requirements.getDefaultInstance() : requirements_;
        } else {
          return requirementsBuilder_.getMessage();
        }
      }

      /**
       * Same rule as getRequirements, for the weapon holder.
       */
      public SlotInfo getWeapon() {
        if (weaponBuilder_ == null) {
          return weapon_ == null ? SlotInfo.getDefaultInstance() : weapon_;
        } else {
          return weaponBuilder_.getMessage();
        }
      }

      /**
       * Merges field by field only when requirements are already set to a non-default value;
       * otherwise the argument replaces them. For example, existing attack 5 merged with a value
       * holding armor 3 gives attack 5 and armor 3.
       */
      public Builder mergeRequirements(Requirements value) {
        if (requirementsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)
                  && requirements_ != null
                  && requirements_ != Requirements.getDefaultInstance()) {
            requirements_ =
                    Requirements.newBuilder(requirements_).mergeFrom(value).buildPartial();
          } else {
            requirements_ = value;
          }
          onChanged();
        } else {
          // With a live nested builder, the merge happens inside it, so references handed out
          // earlier see the change.
          requirementsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Parses an ItemAttributes, merges any partial result in the finally block, and rethrows on
       * error.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        ItemAttributes parsedMessage = null;
        try {
          parsedMessage = ItemAttributes.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItemAttributes) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * A typed argument merges directly; any other message goes through the superclass's
       * reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ItemAttributes) {
          return mergeFrom((ItemAttributes) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Singular fields present on other overwrite, nested messages merge, and vocation entries
       * are appended. Merging the default instance does nothing.
       */
      public Builder mergeFrom(ItemAttributes other) {
        if (other == ItemAttributes.getDefaultInstance()) return this;
        if (other.hasSlot()) {
          // Goes through the enum getter and setter, so the stored number is the constant's
          // number.
          setSlotValue(other.getSlotValue());
        }
        if (other.hasRequirements()) {
          mergeRequirements(other.getRequirements());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        // When this builder's list is empty it adopts other's list by reference and clears bit
        // 0x8, so the next local edit copies it; otherwise other's entries are appended to a
        // private copy.
        if (!other.vocation_.isEmpty()) {
          if (vocation_.isEmpty()) {
            vocation_ = other.vocation_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureVocationIsMutable();
            vocation_.addAll(other.vocation_);
          }
          onChanged();
        }
        if (other.hasWeapon()) {
          mergeWeapon(other.getWeapon());
        }
        if (other.hasEnergy()) {
          setEnergy(other.getEnergy());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same merge-or-replace rule as mergeRequirements, keyed on builder bit 0x10.
       */
      public Builder mergeWeapon(SlotInfo value) {
        if (weaponBuilder_ == null) {
          if (((bitField0_ & 0x00000010) != 0)
                  && weapon_ != null
                  && weapon_ != SlotInfo.getDefaultInstance()) {
            weapon_ =
                    SlotInfo.newBuilder(weapon_).mergeFrom(value).buildPartial();
          } else {
            weapon_ = value;
          }
          onChanged();
        } else {
          weaponBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * Stores the constant's number under builder bit 0x20 and rejects null.
       */
      public Builder setEnergy(ThemeProto.Theme.Mode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        energy_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x4; any int is accepted, including 0 and negatives.
       */
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000004;
        level_ = value;
        onChanged();
        return this;
      }

      /**
       * Stores the constant's number under bit 0x1 and rejects null.
       */
      public Builder setSlotValue(ItemProto.EquipmentInfo.EquipmentSlot value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        slot_ = value.getNumber();
        onChanged();
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return ITEM_ATTRIBUTES_ACCESSOR
                .ensureFieldAccessorsInitialized(ItemAttributes.class, ItemAttributes.Builder.class);
      }

      /**
       * Builder without a parent; nested builders are created only if the library flag forces
       * them.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Builder whose changes are reported to a parent builder.
       */
      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * Generic setter; overridden only to return the concrete type.
       */
      @Override
      public Builder setField(Descriptors.FieldDescriptor field,
                       Object value) {
        return super.setField(field, value);
      }

      /**
       * Independent copy of this builder.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public ItemAttributes getDefaultInstanceForType() {
        return ItemAttributes.getDefaultInstance();
      }

      @Override
      public final Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final Builder setUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return ITEM_ATTRIBUTES_DESCRIPTOR;
      }

      /**
       * Reads through a built snapshot, which maps an unresolved number to UNKNOWN_SLOT.
       */
      public items.ItemProto.EquipmentInfo.EquipmentSlot getSlotValue() {
        return buildPartial().getSlotValue();
      }

      /**
       * Drops bit 0x1 and resets the number to 0.
       */
      public Builder clearSlotValue() {
        bitField0_ = (bitField0_ & ~0x00000001);
        slot_ = 0;
        onChanged();
        return this;
      }

      /**
       * Answers from a snapshot whose bit 0x2 mirrors this builder's.
       */
      public boolean hasRequirements() {
        return buildPartial().hasRequirements();
      }

      /**
       * Snapshot read; returns whatever value the builder holds.
       */
      public int getLevel() {
        return buildPartial().getLevel();
      }

      /**
       * Drops bit 0x4 and sets the stored value to 0.
       */
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        level_ = 0;
        onChanged();
        return this;
      }

      /**
       * Direct check of bit 0x4.
       */
      public boolean hasLevel() {
        return (bitField0_ & 0x00000004) != 0;
      }

      /**
       * Snapshot read: builder bit 0x10 becomes the message's bit 0x8, which hasWeapon checks.
       */
      public boolean hasWeapon() {
        return buildPartial().hasWeapon();
      }

      /**
       * Snapshot read; an energy number with no constant would read as NONE.
       */
      public app.geometry2.ThemeProto.Theme.Mode getEnergy() {
        return buildPartial().getEnergy();
      }

      /**
       * Drops builder bit 0x20 and resets the number to 0.
       */
      public Builder clearEnergy() {
        bitField0_ = (bitField0_ & ~0x00000020);
        energy_ = 0;
        onChanged();
        return this;
      }

      /**
       * Checks builder bit 0x20, not the message's 0x10.
       */
      public boolean hasEnergy() {
        return (bitField0_ & 0x00000020) != 0;
      }

      /**
       * With no nested builder, stores the value after a null check; with one, passes it to the
       * nested builder, so references obtained from getRequirementsBuilder stay attached.
       */
      public Builder setRequirements(app.items.ItemsProto.Requirements value) {
        if (requirementsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          requirements_ = value;
          onChanged();
        } else {
          requirementsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Clears whichever holder is live and drops bit 0x2; a live nested builder is reset rather
       * than discarded.
       */
      public Builder clearRequirements() {
        if (requirementsBuilder_ == null) {
          requirements_ = null;
          onChanged();
        } else {
          requirementsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Marks the field present before handing out the nested builder, so even an untouched
       * builder yields a present, empty Requirements.
       */
      public Requirements.Builder getRequirementsBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getRequirementsFieldBuilder().getBuilder();
      }

      /**
       * Same two paths as setRequirements, marking builder bit 0x10.
       */
      public Builder setWeapon(app.items.ItemsProto.ItemAttributes.SlotInfo value) {
        if (weaponBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          weapon_ = value;
          onChanged();
        } else {
          weaponBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * Clears the weapon holder and drops builder bit 0x10.
       */
      public Builder clearWeapon() {
        if (weaponBuilder_ == null) {
          weapon_ = null;
          onChanged();
        } else {
          weaponBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Marks weapon present before returning its nested builder.
       */
      public SlotInfo.SlotInfoBuilder getWeaponBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getWeaponFieldBuilder().getBuilder();
      }

      /**
       * Snapshot read, converting numbers to constants.
       */
      public java.util.List<AssetLoader.Item.Faction> getVocationList() {
        return buildPartial().getVocationList();
      }

      /**
       * Snapshot read; an index outside the list throws from the list.
       */
      public AssetLoader.Item.Faction getVocation(int index) {
        return buildPartial().getVocation(index);
      }

      /**
       * Snapshot read of the list length.
       */
      public int getVocationCount() {
        return buildPartial().getVocationCount();
      }

      /**
       * Swaps in the shared empty list and clears bit 0x8, so the next add allocates a fresh
       * private list.
       */
      public Builder clearVocation() {
        vocation_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      /**
       * Copies a shared list first. An index outside the list throws from the list's set, and a
       * null value fails at getNumber.
       */
      public Builder setVocation(int index, AssetLoader.Item.Faction value) {
        ensureVocationIsMutable();
        vocation_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      /**
       * Copies a shared list first, then appends the constant's number.
       */
      public Builder addVocation(AssetLoader.Item.Faction value) {
        ensureVocationIsMutable();
        vocation_.add(value.getNumber());
        onChanged();
        return this;
      }

      /**
       * Direct check of bit 0x1.
       */
      public boolean hasSlotValue() {
        return (bitField0_ & 0x00000001) != 0;
      }
    }

    /**
     * Weapon details: twoHanded (field 1, bool, bit 0x1), directDamage (field 2, bool, bit 0x2)
     * and rangeSqm (field 3, int, bit 0x4).
     */
    public static final class SlotInfo extends GeneratedMessageV3 implements MessageOrBuilder {

      private static final long serialVersionUID = 0L;

      /**
       * Shared empty instance, returned by ItemAttributes.getWeapon when no weapon is present.
       */
      private static final SlotInfo DEFAULT_INSTANCE = new SlotInfo();

      @Deprecated
      public static final Parser<SlotInfo> PARSER = new AbstractParser<SlotInfo>() {
        @Override
        public SlotInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return new SlotInfo(input, extensionRegistry);
        }
      };
      /**
       * Cached answer to isInitialized, always 1 once computed.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Three presence bits, one per field in field-number order.
       */
      private int bitField0_;
      private int rangeSqm_;
      private boolean directDamage_;
      private boolean twoHanded_;

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Default instance gives an empty builder; any other is merged into one.
       */
      @Override
      public SlotInfo.SlotInfoBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new SlotInfo.SlotInfoBuilder() : new SlotInfo.SlotInfoBuilder().mergeFrom(this);
      }

      /**
       * Presence then value per field; false set explicitly differs from an absent flag.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof SlotInfo)) {
          return super.equals(obj);
        }
        SlotInfo other = (SlotInfo) obj;

        if (hasTwoHanded() != other.hasTwoHanded()) return false;
        if (hasTwoHanded()) {
          if (isTwoHanded()
                  != other.isTwoHanded()) return false;
        }
        if (hasDirectDamage() != other.hasDirectDamage()) return false;
        if (hasDirectDamage()) {
          if (isDirectDamage()
                  != other.isDirectDamage()) return false;
        }
        if (hasRangeSqm() != other.hasRangeSqm()) return false;
        if (hasRangeSqm()) {
          if (getRangeSqm()
                  != other.getRangeSqm()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Booleans go through hashBoolean so they mix like ints; the result is cached.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasTwoHanded()) {
          hash = (37 * hash) + 1;
          // hashBoolean maps true and false to two fixed, distinct ints.
          hash = (53 * hash) + Internal.hashBoolean(isTwoHanded());
        }
        if (hasDirectDamage()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + Internal.hashBoolean(isDirectDamage());
        }
        if (hasRangeSqm()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getRangeSqm();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return SLOT_INFO_ACCESSOR
                .ensureFieldAccessorsInitialized(SlotInfo.class, SlotInfo.SlotInfoBuilder.class);
      }

      /**
       * Writes present fields in order 1, 2, 3, then unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
              throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeBool(1, twoHanded_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeBool(2, directDamage_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          output.writeInt32(3, rangeSqm_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Memoized. Each bool costs 2 bytes, a one-byte tag plus a one-byte value; twoHanded and
       * range 3 give 4 bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputStream
                  .computeBoolSize(1, twoHanded_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputStream
                  .computeBoolSize(2, directDamage_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          size += CodedOutputStream
                  .computeInt32Size(3, rangeSqm_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Used by buildPartial.
       */
      private SlotInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Default state: both flags false, range 0, no bits.
       */
      private SlotInfo() {
      }

      /**
       * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; other tags are kept as unknown.
       */
      private SlotInfo(
              CodedInputStream input,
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
              case 0: {
                done = true;
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                // readBool treats any nonzero varint as true.
                twoHanded_ = input.readBool();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                directDamage_ = input.readBool();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                // The last range on the wire wins.
                rangeSqm_ = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields,
                        extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Partial message attached for builders to recover.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
                  e).setUnfinishedMessage(this);
        } finally {
          // Always runs, so a partial result has its unknown fields built.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static SlotInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return SLOT_INFO_DESCRIPTOR;
      }

      /**
       * Fresh empty builder.
       */
      public static SlotInfo.SlotInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Copies the prototype's present fields into an empty builder.
       */
      public static SlotInfo.SlotInfoBuilder newBuilder(SlotInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public SlotInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Same field as getDirectDamage; both names are provided.
       */
      public boolean isDirectDamage() {
        return directDamage_;
      }

      public boolean getDirectDamage() {
        return directDamage_;
      }

      /**
       * 0 when absent.
       */
      public int getRangeSqm() {
        return rangeSqm_;
      }

      /**
       * Same field as getTwoHanded.
       */
      public boolean isTwoHanded() {
        return twoHanded_;
      }

      public boolean getTwoHanded() {
        return twoHanded_;
      }

      public boolean hasDirectDamage() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public boolean hasRangeSqm() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      /**
       * Bit 0x1, set by the parser or by buildPartial.
       */
      public boolean hasTwoHanded() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public Parser<SlotInfo> getParserForType() {
        return PARSER;
      }

      @Override
      public SlotInfo.SlotInfoBuilder newBuilderForType() {
        return newBuilder();
      }

      /**
       * Parent-aware builder, used by ItemAttributes.Builder's weapon field builder.
       */
      @Override
      protected SlotInfo.SlotInfoBuilder newBuilderForType(
              GeneratedMessageV3.BuilderParent parent) {
        SlotInfo.SlotInfoBuilder builder = new SlotInfo.SlotInfoBuilder(parent);
        return builder;
      }

      /**
       * Same three-bit layout as the message, so bits copy straight across.
       */
      public static final class SlotInfoBuilder extends
              GeneratedMessageV3.Builder<SlotInfo.SlotInfoBuilder> implements MessageOrBuilder {
        private int bitField0_;
        private boolean twoHanded_;
        private boolean directDamage_;
        private int rangeSqm_;

        @Override
        public SlotInfo build() {
          SlotInfo result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each set field together with its bit; unset ones stay false or 0.
         */
        @Override
        public SlotInfo buildPartial() {
          SlotInfo result = new SlotInfo(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.twoHanded_ = twoHanded_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.directDamage_ = directDamage_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.rangeSqm_ = rangeSqm_;
            to_bitField0_ |= 0x00000004;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Parses, merges any partial result in the finally block, and rethrows on error.
         */
        @Override
        public SlotInfo.SlotInfoBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          SlotInfo parsedMessage = null;
          try {
            parsedMessage = SlotInfo.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SlotInfo) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public SlotInfo.SlotInfoBuilder mergeFrom(Message other) {
          if (other instanceof SlotInfo) {
            return mergeFrom((SlotInfo) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites only the fields present on other, through the setters, so their bits get set.
         */
        public SlotInfo.SlotInfoBuilder mergeFrom(SlotInfo other) {
          if (other == SlotInfo.getDefaultInstance()) return this;
          if (other.hasTwoHanded()) {
            setTwoHanded(other.isTwoHanded());
          }
          if (other.hasDirectDamage()) {
            setDirectDamage(other.isDirectDamage());
          }
          if (other.hasRangeSqm()) {
            setRangeSqm(other.getRangeSqm());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Sets bit 0x2 even for false, so an explicit false is written.
         */
        public SlotInfo.SlotInfoBuilder setDirectDamage(boolean value) {
          bitField0_ |= 0x00000002;
          directDamage_ = value;
          onChanged();
          return this;
        }

        /**
         * Sets bit 0x4; any int is accepted.
         */
        public SlotInfo.SlotInfoBuilder setRangeSqm(int value) {
          bitField0_ |= 0x00000004;
          rangeSqm_ = value;
          onChanged();
          return this;
        }

        /**
         * Sets bit 0x1 even for false.
         */
        public SlotInfo.SlotInfoBuilder setTwoHanded(boolean value) {
          bitField0_ |= 0x00000001;
          twoHanded_ = value;
          onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return SLOT_INFO_ACCESSOR
                  .ensureFieldAccessorsInitialized(SlotInfo.class, SlotInfo.SlotInfoBuilder.class);
        }

        private SlotInfoBuilder() {
          maybeForceBuilderInitialization();
        }

        private SlotInfoBuilder(
                GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        /**
         * No nested messages to prepare.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public SlotInfo.SlotInfoBuilder setField(Descriptors.FieldDescriptor field,
                                          Object value) {
          return super.setField(field, value);
        }

        @Override
        public SlotInfo.SlotInfoBuilder clone() {
          return super.clone();
        }

        @Override
        public SlotInfo getDefaultInstanceForType() {
          return SlotInfo.getDefaultInstance();
        }

        @Override
        public final SlotInfo.SlotInfoBuilder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public SlotInfo.SlotInfoBuilder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public final SlotInfo.SlotInfoBuilder setUnknownFields(
                UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
          return SLOT_INFO_DESCRIPTOR;
        }

        /**
         * Direct bit checks; the getters below read through built snapshots instead.
         */
        public boolean hasTwoHanded() {
          return (bitField0_ & 0x00000001) != 0;
        }

        public boolean hasDirectDamage() {
          return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * Builds a snapshot per call.
         */
        public int getRangeSqm() {
          return buildPartial().getRangeSqm();
        }

        /**
         * Drops bit 0x4 and zeroes the range.
         */
        public SlotInfoBuilder clearRangeSqm() {
          bitField0_ = (bitField0_ & ~0x00000004);
          rangeSqm_ = 0;
          onChanged();
          return this;
        }

        public boolean hasRangeSqm() {
          return (bitField0_ & 0x00000004) != 0;
        }

        /**
         * Snapshot read.
         */
        public boolean getTwoHanded() {
          return buildPartial().getTwoHanded();
        }

        /**
         * Drops bit 0x1 and resets the flag to false.
         */
        public SlotInfoBuilder clearTwoHanded() {
          bitField0_ = (bitField0_ & ~0x00000001);
          twoHanded_ = false;
          onChanged();
          return this;
        }

        public boolean getDirectDamage() {
          return buildPartial().getDirectDamage();
        }

        /**
         * Drops bit 0x2 and resets the flag to false.
         */
        public SlotInfoBuilder clearDirectDamage() {
          bitField0_ = (bitField0_ & ~0x00000002);
          directDamage_ = false;
          onChanged();
          return this;
        }
      }
    }

    /**
     * Index into the converting view; an out-of-range index throws from the list.
     */
    public AssetLoader.Item.Faction getVocation(int index) {
      return getVocationList().get(index);
    }
  }

  /**
   * Stat requirements: attack (1), armor (2), magic (3), repeated Restriction messages (4) and
   * default remaining seconds (5). Message bits are 0x1, 0x2, 0x4 and 0x8 for field 5; the list
   * needs none.
   */
  public static final class Requirements extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty instance with an empty list, returned by ItemAttributes.getRequirements when
     * the field is absent.
     */
    private static final Requirements DEFAULT_INSTANCE = new Requirements();

    @Deprecated
    public static final Parser<Requirements> PARSER = new AbstractParser<Requirements>() {
      @Override
      public Requirements parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Requirements(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Either the shared empty list or one that is not changed after construction; empty means
     * field 4 is absent.
     */
    private List<Restriction> flagAttribute_;
    /**
     * Message-side bits; field 5 uses 0x8 here but 0x10 in the builder.
     */
    private int bitField0_;
    private int defaultRemainingSeconds_;
    private int magic_;
    private int armor_;
    private int attack_;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The default instance yields an empty builder; any other is merged into one, sharing the list
     * by reference.
     */
    @Override
    public Requirements.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Requirements.Builder() : new Requirements.Builder().mergeFrom(this);
    }

    /**
     * Scalars compare presence then value; the Restriction lists compare element by element, in
     * order.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Requirements)) {
        return super.equals(obj);
      }
      Requirements other = (Requirements) obj;

      if (hasAttack() != other.hasAttack()) return false;
      if (hasAttack()) {
        if (getAttack()
                != other.getAttack()) return false;
      }
      if (hasArmor() != other.hasArmor()) return false;
      if (hasArmor()) {
        if (getArmor()
                != other.getArmor()) return false;
      }
      if (hasMagic() != other.hasMagic()) return false;
      if (hasMagic()) {
        if (getMagic()
                != other.getMagic()) return false;
      }
      // Compared unconditionally, so two empty lists match.
      if (!getFlagAttributeList()
              .equals(other.getFlagAttributeList())) return false;
      if (hasDefaultRemainingSeconds() != other.hasDefaultRemainingSeconds()) return false;
      if (hasDefaultRemainingSeconds()) {
        if (getDefaultRemainingSeconds()
                != other.getDefaultRemainingSeconds()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Present scalars mix in their number and value; the list contributes only when it has
     * entries.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAttack()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAttack();
      }
      if (hasArmor()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getArmor();
      }
      if (hasMagic()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getMagic();
      }
      if (getFlagAttributeCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getFlagAttributeList().hashCode();
      }
      if (hasDefaultRemainingSeconds()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getDefaultRemainingSeconds();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return REQUIREMENTS_ACCESSOR
              .ensureFieldAccessorsInitialized(Requirements.class, Requirements.Builder.class);
    }

    /**
     * Writes fields 1 to 5 in order; each Restriction is written under its own tag with a length
     * prefix.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, attack_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, armor_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, magic_);
      }
      for (int i = 0; i < flagAttribute_.size(); i++) {
        output.writeMessage(4, flagAttribute_.get(i));
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeInt32(5, defaultRemainingSeconds_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized; each list element costs a tag byte, a length varint and its own size.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, attack_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputStream
                .computeInt32Size(2, armor_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, magic_);
      }
      // Two Restrictions of 3 bytes each add 2 * (1 + 1 + 3) = 10 bytes.
      for (int i = 0; i < flagAttribute_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(4, flagAttribute_.get(i));
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputStream
                .computeInt32Size(5, defaultRemainingSeconds_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Used by buildPartial.
     */
    private Requirements(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with the shared empty list, which must be replaced before anything is added.
     */
    private Requirements() {
      flagAttribute_ = Collections.emptyList();
    }

    /**
     * Tags 8, 16, 24 and 40 are the scalar fields and 34 is one list element; other tags are kept
     * as unknown.
     */
    private Requirements(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x8 here records that flagAttribute_ is a private ArrayList owned by this parse.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              attack_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              armor_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              magic_ = input.readInt32();
              break;
            }
            case 34: {
              // Allocated on the first element, so the shared empty list is never changed.
              if ((mutable_bitField0_ & 0x00000008) == 0) {
                flagAttribute_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              // Each occurrence appends one fully parsed Restriction, in wire order.
              flagAttribute_.add(
                      input.readMessage(Restriction.PARSER, extensionRegistry));
              break;
            }
            case 40: {
              // Field 5 takes message bit 0x8.
              bitField0_ |= 0x00000008;
              defaultRemainingSeconds_ = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message attached for recovery.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only if it was replaced during parsing.
        if ((mutable_bitField0_ & 0x00000008) != 0) {
          flagAttribute_ = Collections.unmodifiableList(flagAttribute_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static Requirements getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return REQUIREMENTS_DESCRIPTOR;
    }

    /**
     * Fresh empty builder.
     */
    public static Requirements.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's present fields and appends its list into an empty builder.
     */
    public static Requirements.Builder newBuilder(Requirements prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * 0 when absent.
     */
    public int getArmor() {
      return armor_;
    }

    public int getAttack() {
      return attack_;
    }

    @Override
    public Requirements getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * 0 when absent; check hasDefaultRemainingSeconds for presence.
     */
    public int getDefaultRemainingSeconds() {
      return defaultRemainingSeconds_;
    }

    @Override
    public Parser<Requirements> getParserForType() {
      return PARSER;
    }

    /**
     * 0 when field 4 is absent.
     */
    public int getFlagAttributeCount() {
      return flagAttribute_.size();
    }

    /**
     * Returns the stored list itself, without copying.
     */
    public List<Restriction> getFlagAttributeList() {
      return flagAttribute_;
    }

    public int getMagic() {
      return magic_;
    }

    public boolean hasArmor() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public boolean hasAttack() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Message bit 0x8, which corresponds to builder bit 0x10.
     */
    public boolean hasDefaultRemainingSeconds() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    public boolean hasMagic() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public Requirements.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Parent-aware builder, used when ItemAttributes.Builder edits requirements in place.
     */
    @Override
    protected Requirements.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      Requirements.Builder builder = new Requirements.Builder(parent);
      return builder;
    }

    /**
     * Builder bits: 0x1 attack, 0x2 armor, 0x4 magic, 0x8 private list copy and 0x10 default
     * remaining seconds. buildPartial maps 0x10 to the message's 0x8.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Requirements.Builder> implements MessageOrBuilder {
      private int bitField0_;
      private int attack_;
      private int armor_;
      private int magic_;
      /**
       * Once created, owns the list and flagAttribute_ becomes null; every list operation below
       * goes through it.
       */
      private RepeatedFieldBuilderV3<Restriction, Restriction.Builder, MessageOrBuilder> flagAttributeBuilder_;
      private int defaultRemainingSeconds_;
      /**
       * Shared with built messages until a change copies it.
       */
      private List<Restriction> flagAttribute_ = Collections.emptyList();

      /**
       * Copy-on-write: duplicates a shared list into a fresh ArrayList before the first change and
       * marks it private with bit 0x8.
       */
      private void ensureFlagAttributeIsMutable() {
        if ((bitField0_ & 0x00000008) == 0) {
          flagAttribute_ = new ArrayList<>(flagAttribute_);
          bitField0_ |= 0x00000008;
        }
      }

      /**
       * Hands the current list to a RepeatedFieldBuilderV3, telling it whether the list is already
       * a private copy. Afterwards flagAttribute_ is null and all list access goes through this
       * builder.
       */
      private RepeatedFieldBuilderV3<Restriction, Restriction.Builder, MessageOrBuilder>
      getFlagAttributeFieldBuilder() {
        if (flagAttributeBuilder_ == null) {
          flagAttributeBuilder_ = new RepeatedFieldBuilderV3<>(
                  flagAttribute_,
                  ((bitField0_ & 0x00000008) != 0),
                  getParentForChildren(),
                  isClean());
          flagAttribute_ = null;
        }
        return flagAttributeBuilder_;
      }

      /**
       * When the library flag is on, the repeated builder is created eagerly.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getFlagAttributeFieldBuilder();
        }
      }

      @Override
      public Requirements build() {
        Requirements result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Translates bits. A builder with armor (0x2) and default remaining seconds (0x10) yields
       * message bits 0x2 and 0x8.
       */
      @Override
      public Requirements buildPartial() {
        Requirements result = new Requirements(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.attack_ = attack_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.armor_ = armor_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.magic_ = magic_;
          to_bitField0_ |= 0x00000004;
        }
        // Without a repeated builder, the list is wrapped and shared with the message, and bit 0x8
        // cleared so the next edit copies it.
        if (flagAttributeBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0)) {
            flagAttribute_ = Collections.unmodifiableList(flagAttribute_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.flagAttribute_ = flagAttribute_;
        } else {
          // With a repeated builder, the message gets a list built from its current elements.
          result.flagAttribute_ = flagAttributeBuilder_.build();
        }
        // Builder bit 0x10 becomes message bit 0x8.
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.defaultRemainingSeconds_ = defaultRemainingSeconds_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Parses, merges any partial result in the finally block, and rethrows on error.
       */
      @Override
      public Requirements.Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Requirements parsedMessage = null;
        try {
          parsedMessage = Requirements.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Requirements) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Requirements.Builder mergeFrom(Message other) {
        if (other instanceof Requirements) {
          return mergeFrom((Requirements) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars present on other overwrite, and other's Restrictions are appended after this
       * builder's, in order.
       */
      public Requirements.Builder mergeFrom(Requirements other) {
        if (other == Requirements.getDefaultInstance()) return this;
        if (other.hasAttack()) {
          setAttack(other.getAttack());
        }
        if (other.hasArmor()) {
          setArmor(other.getArmor());
        }
        if (other.hasMagic()) {
          setMagic(other.getMagic());
        }
        if (flagAttributeBuilder_ == null) {
          // An empty own list adopts other's list by reference and clears bit 0x8; a non-empty one
          // is copied and extended.
          if (!other.flagAttribute_.isEmpty()) {
            if (flagAttribute_.isEmpty()) {
              flagAttribute_ = other.flagAttribute_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureFlagAttributeIsMutable();
              flagAttribute_.addAll(other.flagAttribute_);
            }
            onChanged();
          }
        } else {
          // If the repeated builder holds nothing, it is disposed of and other's list adopted by
          // reference, the builder being recreated only when the library flag is on; otherwise
          // other's elements are appended to it.
          if (!other.flagAttribute_.isEmpty()) {
            if (flagAttributeBuilder_.isEmpty()) {
              flagAttributeBuilder_.dispose();
              flagAttributeBuilder_ = null;
              flagAttribute_ = other.flagAttribute_;
              bitField0_ = (bitField0_ & ~0x00000008);
              flagAttributeBuilder_ =
                      GeneratedMessageV3.alwaysUseFieldBuilders
                              ? getFlagAttributeFieldBuilder() : null;
            } else {
              flagAttributeBuilder_.addAllMessages(other.flagAttribute_);
            }
          }
        }
        if (other.hasDefaultRemainingSeconds()) {
          setDefaultRemainingSeconds(other.getDefaultRemainingSeconds());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x2; any int is accepted.
       */
      public Requirements.Builder setArmor(int value) {
        bitField0_ |= 0x00000002;
        armor_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x1.
       */
      public Requirements.Builder setAttack(int value) {
        bitField0_ |= 0x00000001;
        attack_ = value;
        onChanged();
        return this;
      }

      /**
       * Uses builder bit 0x10, which buildPartial maps to the message's 0x8.
       */
      public Requirements.Builder setDefaultRemainingSeconds(int value) {
        bitField0_ |= 0x00000010;
        defaultRemainingSeconds_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x4.
       */
      public Requirements.Builder setMagic(int value) {
        bitField0_ |= 0x00000004;
        magic_ = value;
        onChanged();
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return REQUIREMENTS_ACCESSOR
                .ensureFieldAccessorsInitialized(Requirements.class, Requirements.Builder.class);
      }

      /**
       * Builder without a parent.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Builder whose changes are reported to a parent builder.
       */
      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Requirements.Builder setField(Descriptors.FieldDescriptor field,
                                    Object value) {
        return super.setField(field, value);
      }

      @Override
      public Requirements.Builder clone() {
        return super.clone();
      }

      @Override
      public Requirements getDefaultInstanceForType() {
        return Requirements.getDefaultInstance();
      }

      @Override
      public final Requirements.Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Requirements.Builder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final Requirements.Builder setUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return REQUIREMENTS_DESCRIPTOR;
      }

      /**
       * Snapshot read, building a message per call.
       */
      public int getAttack() {
        return buildPartial().getAttack();
      }

      /**
       * Drops bit 0x1 and zeroes attack.
       */
      public Builder clearAttack() {
        bitField0_ = (bitField0_ & ~0x00000001);
        attack_ = 0;
        onChanged();
        return this;
      }

      public boolean hasAttack() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Snapshot read.
       */
      public int getArmor() {
        return buildPartial().getArmor();
      }

      /**
       * Drops bit 0x2 and zeroes armor.
       */
      public Builder clearArmor() {
        bitField0_ = (bitField0_ & ~0x00000002);
        armor_ = 0;
        onChanged();
        return this;
      }

      public boolean hasArmor() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public int getMagic() {
        return buildPartial().getMagic();
      }

      /**
       * Drops bit 0x4 and zeroes magic.
       */
      public Builder clearMagic() {
        bitField0_ = (bitField0_ & ~0x00000004);
        magic_ = 0;
        onChanged();
        return this;
      }

      public boolean hasMagic() {
        return (bitField0_ & 0x00000004) != 0;
      }

      /**
       * Snapshot read through the translated bit.
       */
      public int getDefaultRemainingSeconds() {
        return buildPartial().getDefaultRemainingSeconds();
      }

      /**
       * Drops builder bit 0x10 and zeroes the value.
       */
      public Builder clearDefaultRemainingSeconds() {
        bitField0_ = (bitField0_ & ~0x00000010);
        defaultRemainingSeconds_ = 0;
        onChanged();
        return this;
      }

      /**
       * Checks builder bit 0x10, not the message's 0x8.
       */
      public boolean hasDefaultRemainingSeconds() {
        return (bitField0_ & 0x00000010) != 0;
      }

      /**
       * Snapshot read of the whole list.
       */
      public java.util.List<Restriction> getFlagAttributeList() {
        return buildPartial().getFlagAttributeList();
      }

      /**
       * Snapshot read; an out-of-range index throws from the list.
       */
      public Restriction getFlagAttribute(int index) {
        return buildPartial().getFlagAttribute(index);
      }

      public int getFlagAttributeCount() {
        return buildPartial().getFlagAttributeCount();
      }

      /**
       * Switches to the repeated builder, if not already, and empties it; there is no presence bit
       * to clear.
       */
      public Builder clearFlagAttribute() {
        getFlagAttributeFieldBuilder().clear();
        return this;
      }

      /**
       * Returns a nested builder for one element; edits through it appear in the next build.
       */
      public Restriction.Builder getFlagAttributeBuilder(int index) {
        return getFlagAttributeFieldBuilder().getBuilder(index);
      }

      /**
       * Replaces one element through the repeated builder.
       */
      public Builder setFlagAttribute(int index, Restriction value) {
        getFlagAttributeFieldBuilder().setMessage(index, value);
        return this;
      }

      /**
       * Appends one element through the repeated builder.
       */
      public Builder addFlagAttribute(Restriction value) {
        getFlagAttributeFieldBuilder().addMessage(value);
        return this;
      }
    }

    /**
     * One condition check: flag (field 1, enum, bit 0x1) and value (field 2, int, bit 0x2).
     */
    public static final class Restriction extends GeneratedMessageV3 implements MessageOrBuilder {

      private static final long serialVersionUID = 0L;

      /**
       * Shared empty instance.
       */
      private static final Restriction DEFAULT_INSTANCE = new Restriction();

      @Deprecated
      public static final Parser<Restriction> PARSER = new AbstractParser<Restriction>() {
        @Override
        public Restriction parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return new Restriction(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Raw enum number; getFlag turns it into a constant.
       */
      private int flag_;
      private int bitField0_;
      private int value_;

      /**
       * Resolved with forNumber; a number with no constant reads as UNKNOWN.
       */
      public ConditionProto.Condition2.ConditionType getFlag() {
        ConditionProto.Condition2.ConditionType result = ConditionProto.Condition2.ConditionType.forNumber(flag_);
        return result == null ? ConditionProto.Condition2.ConditionType.UNKNOWN : result;
      }

      /**
       * Default instance gives an empty builder; any other is merged into one.
       */
      @Override
      public Restriction.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Restriction.Builder() : new Restriction.Builder().mergeFrom(this);
      }

      /**
       * No required fields, so the cached answer is always 1.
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
       * Compares the raw flag numbers when both are present, then values, then unknown fields.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Restriction)) {
          return super.equals(obj);
        }
        Restriction other = (Restriction) obj;

        if (hasFlag() != other.hasFlag()) return false;
        if (hasFlag()) {
          if (flag_ != other.flag_) return false;
        }
        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
          if (getValue()
                  != other.getValue()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Mixes in field numbers and values of the present fields; cached after the first call.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFlag()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + flag_;
        }
        if (hasValue()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getValue();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return RESTRICTION_ACCESSOR
                .ensureFieldAccessorsInitialized(Restriction.class, Restriction.Builder.class);
      }

      /**
       * Writes the flag as an enum varint and the value as int32, each only when present.
       */
      @Override
      public void writeTo(CodedOutputStream output)
              throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeEnum(1, flag_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeInt32(2, value_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Memoized; enums are sized like int32 varints.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputStream
                  .computeEnumSize(1, flag_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputStream
                  .computeInt32Size(2, value_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      private Restriction(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Default state: flag number 0 and value 0, no bits.
       */
      private Restriction() {
        flag_ = 0;
      }

      /**
       * Tag 8 is the flag and tag 16 the value; other tags are kept as unknown.
       */
      private Restriction(
              CodedInputStream input,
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
              case 0: {
                done = true;
                break;
              }
              case 8: {
                int rawValue = input.readEnum();
                // An unresolved flag number is kept as an unknown varint for field 1 and leaves
                // hasFlag false.
                if (ConditionProto.Condition2.ConditionType.forNumber(rawValue) == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  flag_ = rawValue;
                }
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                // The last value on the wire wins.
                value_ = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields,
                        extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Partial message attached for recovery.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
                  e).setUnfinishedMessage(this);
        } finally {
          // Always runs, so a partial result has its unknown fields built.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static Restriction getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return RESTRICTION_DESCRIPTOR;
      }

      /**
       * Fresh empty builder.
       */
      public static Restriction.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public Restriction getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * 0 when absent.
       */
      public int getValue() {
        return value_;
      }

      public boolean hasFlag() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @Override
      public Restriction.Builder newBuilderForType() {
        return newBuilder();
      }

      /**
       * Parent-aware builder, used by Requirements.Builder's repeated field builder.
       */
      @Override
      protected Restriction.Builder newBuilderForType(
              GeneratedMessageV3.BuilderParent parent) {
        Restriction.Builder builder = new Restriction.Builder(parent);
        return builder;
      }

      @Override
      public Parser<Restriction> getParserForType() {
        return PARSER;
      }

      /**
       * Same two-bit layout as the message.
       */
      public static final class Builder extends
              GeneratedMessageV3.Builder<Restriction.Builder> implements MessageOrBuilder {
        private int bitField0_;
        private int value_;
        private int flag_ = 0;

        @Override
        public Restriction build() {
          Restriction result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The flag number is copied whether or not its bit is set; only the bit decides hasFlag.
         */
        @Override
        public Restriction buildPartial() {
          Restriction result = new Restriction(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.flag_ = flag_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.value_ = value_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Parses, merges any partial result in the finally block, and rethrows on error.
         */
        @Override
        public Restriction.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          Restriction parsedMessage = null;
          try {
            parsedMessage = Restriction.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Restriction) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public Restriction.Builder mergeFrom(Message other) {
          if (other instanceof Restriction) {
            return mergeFrom((Restriction) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites only the fields present on other, through the setters.
         */
        public Restriction.Builder mergeFrom(Restriction other) {
          if (other == Restriction.getDefaultInstance()) return this;
          if (other.hasFlag()) {
            setFlag(other.getFlag());
          }
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Stores the constant's number under bit 0x1 and rejects null.
         */
        public Restriction.Builder setFlag(ConditionProto.Condition2.ConditionType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          flag_ = value.getNumber();
          onChanged();
          return this;
        }

        /**
         * Sets bit 0x2; any int is accepted.
         */
        public Restriction.Builder setValue(int value) {
          bitField0_ |= 0x00000002;
          value_ = value;
          onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return RESTRICTION_ACCESSOR
                  .ensureFieldAccessorsInitialized(Restriction.class, Restriction.Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        /**
         * No nested messages to prepare.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Restriction.Builder setField(Descriptors.FieldDescriptor field,
                                     Object value) {
          return super.setField(field, value);
        }

        @Override
        public Restriction.Builder clone() {
          return super.clone();
        }

        @Override
        public Restriction getDefaultInstanceForType() {
          return Restriction.getDefaultInstance();
        }

        @Override
        public final Restriction.Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Restriction.Builder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public final Restriction.Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
          return RESTRICTION_DESCRIPTOR;
        }

        /**
         * Snapshot read; an unresolved number reads as UNKNOWN.
         */
        public game.condition.ConditionProto.Condition2.ConditionType getFlag() {
          return buildPartial().getFlag();
        }

        /**
         * Drops bit 0x1 and resets the number to 0.
         */
        public Builder clearFlag() {
          bitField0_ = (bitField0_ & ~0x00000001);
          flag_ = 0;
          onChanged();
          return this;
        }

        public boolean hasFlag() {
          return (bitField0_ & 0x00000001) != 0;
        }

        public int getValue() {
          return buildPartial().getValue();
        }

        /**
         * Drops bit 0x2 and zeroes the value.
         */
        public Builder clearValue() {
          bitField0_ = (bitField0_ & ~0x00000002);
          value_ = 0;
          onChanged();
          return this;
        }

        public boolean hasValue() {
          return (bitField0_ & 0x00000002) != 0;
        }
      }
    }

    /**
     * Index into the stored list; an out-of-range index throws.
     */
    public Restriction getFlagAttribute(int index) {
      return getFlagAttributeList().get(index);
    }
  }

  /**
   * Top-level item record. Scalars and nested messages use presence bits, 0x1 id to 0x10 selling
   * gold, then 0x800 daily reward to 0x10000 for field 17. The six payload messages equipment,
   * food, other, teleport, action and card share one slot, type_, tracked by typeCase_ instead of
   * bits.
   */
  public static final class ItemFields extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty instance with no payload set.
     */
    private static final ItemFields DEFAULT_INSTANCE = new ItemFields();

    @Deprecated
    public static final Parser<ItemFields> PARSER = new AbstractParser<ItemFields>() {
      @Override
      public ItemFields parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new ItemFields(input, extensionRegistry);
      }
    };
    /**
     * 0 when no payload is set, otherwise 6, 7, 8, 10, 14 or 15, the field number of the payload
     * held in type_.
     */
    private int typeCase_ = 0;
    private byte memoizedIsInitialized = -1;
    private int rarity_;
    /**
     * String or raw ByteString, decoded lazily by getSoundName.
     */
    private volatile Object soundName_;
    /**
     * Bits 0x20 to 0x400 are never used by this class; the payload members rely on typeCase_.
     */
    private int bitField0_;
    private boolean allowUnboundItemForFastpassPurchase_;
    /**
     * Holds the single payload; its class must match typeCase_, because the getters cast it based
     * on that number.
     */
    private Object type_;
    private int fastpassKakeleCoins_;
    /**
     * Null when absent; getLight substitutes the default instance.
     */
    private BrushProto.Brush light_;
    /**
     * Null when absent; getDailyReward substitutes the default instance.
     */
    private ItemPrice dailyReward_;
    private int sellingGold_;
    private int maxStack_;
    /**
     * Null when absent; getDescription substitutes the default instance.
     */
    private SampleProto.Sample description_;
    /**
     * Null when absent; getName substitutes the default instance.
     */
    private SampleProto.Sample name_;
    private int id_;

    /**
     * Default instance gives an empty builder; any other is merged into a fresh one.
     */
    @Override
    public ItemFields.Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new ItemFields.Builder() : new ItemFields.Builder().mergeFrom(this);
    }

    /**
     * No required fields here, so the cached answer is always 1.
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
     * Returns the ActionInfo default instance when another payload, or none, is set; never null.
     */
    public ActionInfo getAction() {
      if (typeCase_ == 14) {
        return (ActionInfo) type_;
      }
      return ActionInfo.getDefaultInstance();
    }

    /**
     * Returns the CardInfo default instance unless case 15 is set.
     */
    public CardInfo getCard() {
      if (typeCase_ == 15) {
        return (CardInfo) type_;
      }
      return CardInfo.getDefaultInstance();
    }

    /**
     * Returns the ItemAttributes default instance unless case 6 is set; that default reports level
     * 1.
     */
    public ItemAttributes getEquipment() {
      if (typeCase_ == 6) {
        return (ItemAttributes) type_;
      }
      return ItemAttributes.getDefaultInstance();
    }

    /**
     * Returns the FoodInfo default instance unless case 7 is set.
     */
    public FoodInfo getFood() {
      if (typeCase_ == 7) {
        return (FoodInfo) type_;
      }
      return FoodInfo.getDefaultInstance();
    }

    /**
     * Returns the OtherInfo default instance unless case 8 is set.
     */
    public OtherInfo getOther() {
      if (typeCase_ == 8) {
        return (OtherInfo) type_;
      }
      return OtherInfo.getDefaultInstance();
    }

    /**
     * A number with no Rarity constant reads back as UNKNOWN; the parser keeps such numbers in
     * unknownFields instead.
     */
    public ItemProto.ItemInfo.Rarity getRarity() {
      ItemProto.ItemInfo.Rarity result = ItemProto.ItemInfo.Rarity.valueOf(rarity_);
      return result == null ? ItemProto.ItemInfo.Rarity.UNKNOWN : result;
    }

    /**
     * Compares every bit-tracked field by presence and value, then requires the same payload case
     * before comparing payloads, then the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ItemFields)) {
        return super.equals(obj);
      }
      ItemFields other = (ItemFields) obj;

      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getId()
                != other.getId()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
                .equals(other.getName())) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
                .equals(other.getDescription())) return false;
      }
      if (hasMaxStack() != other.hasMaxStack()) return false;
      if (hasMaxStack()) {
        if (getMaxStack()
                != other.getMaxStack()) return false;
      }
      if (hasSellingGold() != other.hasSellingGold()) return false;
      if (hasSellingGold()) {
        if (getSellingGold()
                != other.getSellingGold()) return false;
      }
      if (hasDailyReward() != other.hasDailyReward()) return false;
      if (hasDailyReward()) {
        if (!getDailyReward()
                .equals(other.getDailyReward())) return false;
      }
      if (hasLight() != other.hasLight()) return false;
      if (hasLight()) {
        if (!getLight()
                .equals(other.getLight())) return false;
      }
      if (hasRarity() != other.hasRarity()) return false;
      if (hasRarity()) {
        if (rarity_ != other.rarity_) return false;
      }
      if (hasFastpassKakeleCoins() != other.hasFastpassKakeleCoins()) return false;
      if (hasFastpassKakeleCoins()) {
        if (getFastpassKakeleCoins()
                != other.getFastpassKakeleCoins()) return false;
      }
      if (hasSoundName() != other.hasSoundName()) return false;
      if (hasSoundName()) {
        if (!getSoundName()
                .equals(other.getSoundName())) return false;
      }
      if (hasAllowUnboundItemForFastpassPurchase() != other.hasAllowUnboundItemForFastpassPurchase()) return false;
      if (hasAllowUnboundItemForFastpassPurchase()) {
        if (getAllowUnboundItemForFastpassPurchase()
                != other.getAllowUnboundItemForFastpassPurchase()) return false;
      }
      // Matching cases are checked first, so an equipment item never equals a food item even if
      // both payloads are empty.
      if (!getTypeCase().equals(other.getTypeCase())) return false;
      switch (typeCase_) {
        case 6:
          if (!getEquipment()
                  .equals(other.getEquipment())) return false;
          break;
        case 7:
          if (!getFood()
                  .equals(other.getFood())) return false;
          break;
        case 8:
          if (!getOther()
                  .equals(other.getOther())) return false;
          break;
        case 10:
          if (!getTeleport()
                  .equals(other.getTeleport())) return false;
          break;
        case 14:
          if (!getAction()
                  .equals(other.getAction())) return false;
          break;
        case 15:
          if (!getCard()
                  .equals(other.getCard())) return false;
          break;
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Same lazy decode as CardInfo.getName: a valid UTF-8 result replaces the stored bytes, and
     * invalid bytes are kept and decoded again on each call.
     */
    public String getSoundName() {
      Object ref = soundName_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        soundName_ = s;
      }
      return s;
    }

    /**
     * Returns the TeleportInfo default instance unless case 10 is set.
     */
    public TeleportInfo getTeleport() {
      if (typeCase_ == 10) {
        return (TeleportInfo) type_;
      }
      return TeleportInfo.getDefaultInstance();
    }

    /**
     * Mixes in each present field's number and value, then the payload's field number and hash,
     * then the unknown fields; cached after the first call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getId();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasDescription()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasMaxStack()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getMaxStack();
      }
      if (hasSellingGold()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getSellingGold();
      }
      if (hasDailyReward()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getDailyReward().hashCode();
      }
      if (hasLight()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getLight().hashCode();
      }
      if (hasRarity()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + rarity_;
      }
      if (hasFastpassKakeleCoins()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getFastpassKakeleCoins();
      }
      if (hasSoundName()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + getSoundName().hashCode();
      }
      if (hasAllowUnboundItemForFastpassPurchase()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + Internal.hashBoolean(getAllowUnboundItemForFastpassPurchase());
      }
      // Only the set payload contributes, keyed by its own field number, so the same bytes under
      // different cases hash differently.
      switch (typeCase_) {
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getEquipment().hashCode();
          break;
        case 7:
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getFood().hashCode();
          break;
        case 8:
          hash = (37 * hash) + 8;
          hash = (53 * hash) + getOther().hashCode();
          break;
        case 10:
          hash = (37 * hash) + 10;
          hash = (53 * hash) + getTeleport().hashCode();
          break;
        case 14:
          hash = (37 * hash) + 14;
          hash = (53 * hash) + getAction().hashCode();
          break;
        case 15:
          hash = (37 * hash) + 15;
          hash = (53 * hash) + getCard().hashCode();
          break;
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ITEM_FIELDS_ACCESSOR
              .ensureFieldAccessorsInitialized(ItemFields.class, ItemFields.Builder.class);
    }

    /**
     * Emits fields in ascending field number, placing the payload at its own number among the
     * bit-tracked fields; at most one of the six payload branches fires.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeMessage(2, getName());
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeMessage(3, getDescription());
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeInt32(4, maxStack_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeInt32(5, sellingGold_);
      }
      if (typeCase_ == 6) {
        output.writeMessage(6, (ItemAttributes) type_);
      }
      if (typeCase_ == 7) {
        output.writeMessage(7, (FoodInfo) type_);
      }
      if (typeCase_ == 8) {
        output.writeMessage(8, (OtherInfo) type_);
      }
      // Daily reward is field 9 but tracked by bit 0x800.
      if ((bitField0_ & 0x00000800) != 0) {
        output.writeMessage(9, getDailyReward());
      }
      if (typeCase_ == 10) {
        output.writeMessage(10, (TeleportInfo) type_);
      }
      if ((bitField0_ & 0x00001000) != 0) {
        output.writeMessage(11, getLight());
      }
      if ((bitField0_ & 0x00002000) != 0) {
        output.writeEnum(12, rarity_);
      }
      if ((bitField0_ & 0x00004000) != 0) {
        output.writeInt32(13, fastpassKakeleCoins_);
      }
      if (typeCase_ == 14) {
        output.writeMessage(14, (ActionInfo) type_);
      }
      if (typeCase_ == 15) {
        output.writeMessage(15, (CardInfo) type_);
      }
      if ((bitField0_ & 0x00008000) != 0) {
        // Field 16 needs a two-byte tag; writeString handles either stored form.
        GeneratedMessageV3.writeString(output, 16, soundName_);
      }
      if ((bitField0_ & 0x00010000) != 0) {
        output.writeBool(17, allowUnboundItemForFastpassPurchase_);
      }
      // Unknown fields, including unresolved rarity numbers, are written last.
      unknownFields.writeTo(output);
    }

    /**
     * Memoized, mirroring writeTo's branches exactly.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputStream
                .computeInt32Size(1, id_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputStream
                .computeMessageSize(2, getName());
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputStream
                .computeMessageSize(3, getDescription());
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputStream
                .computeInt32Size(4, maxStack_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputStream
                .computeInt32Size(5, sellingGold_);
      }
      if (typeCase_ == 6) {
        size += CodedOutputStream
                .computeMessageSize(6, (ItemAttributes) type_);
      }
      if (typeCase_ == 7) {
        size += CodedOutputStream
                .computeMessageSize(7, (FoodInfo) type_);
      }
      if (typeCase_ == 8) {
        size += CodedOutputStream
                .computeMessageSize(8, (OtherInfo) type_);
      }
      if ((bitField0_ & 0x00000800) != 0) {
        size += CodedOutputStream
                .computeMessageSize(9, getDailyReward());
      }
      if (typeCase_ == 10) {
        size += CodedOutputStream
                .computeMessageSize(10, (TeleportInfo) type_);
      }
      if ((bitField0_ & 0x00001000) != 0) {
        size += CodedOutputStream
                .computeMessageSize(11, getLight());
      }
      if ((bitField0_ & 0x00002000) != 0) {
        size += CodedOutputStream
                .computeEnumSize(12, rarity_);
      }
      if ((bitField0_ & 0x00004000) != 0) {
        size += CodedOutputStream
                .computeInt32Size(13, fastpassKakeleCoins_);
      }
      if (typeCase_ == 14) {
        size += CodedOutputStream
                .computeMessageSize(14, (ActionInfo) type_);
      }
      if (typeCase_ == 15) {
        size += CodedOutputStream
                .computeMessageSize(15, (CardInfo) type_);
      }
      if ((bitField0_ & 0x00008000) != 0) {
        size += GeneratedMessageV3.computeStringSize(16, soundName_);
      }
      if ((bitField0_ & 0x00010000) != 0) {
        // Field 17's tag takes two bytes, so a present flag costs 3 bytes.
        size += CodedOutputStream
                .computeBoolSize(17, allowUnboundItemForFastpassPurchase_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Used by buildPartial, which sets every field, the bits and typeCase_.
     */
    private ItemFields(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Default state: rarity number 0, empty sound name, no payload and no bits.
     */
    private ItemFields() {
      rarity_ = 0;
      soundName_ = "";
    }

    /**
     * Reads tags until tag 0. A nested message that occurs again is merged into the earlier one,
     * while a payload merges only when it repeats the case already set; otherwise it replaces the
     * old payload, and the last one on the wire decides typeCase_.
     */
    private ItemFields(
            CodedInputStream input,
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
            case 0: {
              done = true;
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt32();
              break;
            }
            // Field 2, length-delimited (2 * 8 + 2 = 18); merges into any earlier name.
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
            // Field 3, length-delimited (26); merges into any earlier description.
            case 26: {
              SampleProto.Sample.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = description_.toBuilder();
              }
              description_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(description_);
                description_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              maxStack_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              sellingGold_ = input.readInt32();
              break;
            }
            // Field 6 (6 * 8 + 2 = 50). The earlier payload is merged into only when it was also
            // equipment.
            case 50: {
              ItemAttributes.Builder subBuilder = null;
              if (typeCase_ == 6) {
                subBuilder = ((ItemAttributes) type_).toBuilder();
              }
              type_ = input.readMessage(ItemAttributes.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ItemAttributes) type_);
                type_ = subBuilder.buildPartial();
              }
              typeCase_ = 6;
              break;
            }
            // Field 7 (58); merges only into an earlier food payload.
            case 58: {
              FoodInfo.FoodInfoBuilder subBuilder = null;
              if (typeCase_ == 7) {
                subBuilder = ((FoodInfo) type_).toBuilder();
              }
              type_ = input.readMessage(FoodInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((FoodInfo) type_);
                type_ = subBuilder.buildPartial();
              }
              typeCase_ = 7;
              break;
            }
            // Field 8 (66); merges only into an earlier other payload.
            case 66: {
              OtherInfo.Builder subBuilder = null;
              if (typeCase_ == 8) {
                subBuilder = ((OtherInfo) type_).toBuilder();
              }
              type_ = input.readMessage(OtherInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((OtherInfo) type_);
                type_ = subBuilder.buildPartial();
              }
              typeCase_ = 8;
              break;
            }
            // Field 9 (74), tracked by bit 0x800; merges into an earlier daily reward.
            case 74: {
              ItemPrice.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) != 0)) {
                subBuilder = dailyReward_.toBuilder();
              }
              dailyReward_ = input.readMessage(ItemPrice.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(dailyReward_);
                dailyReward_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            // Field 10 (82); merges only into an earlier teleport payload.
            case 82: {
              TeleportInfo.Builder subBuilder = null;
              if (typeCase_ == 10) {
                subBuilder = ((TeleportInfo) type_).toBuilder();
              }
              type_ = input.readMessage(TeleportInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((TeleportInfo) type_);
                type_ = subBuilder.buildPartial();
              }
              typeCase_ = 10;
              break;
            }
            // Field 11 (90), tracked by bit 0x1000.
            case 90: {
              BrushProto.Brush.Builder subBuilder = null;
              if (((bitField0_ & 0x00001000) != 0)) {
                subBuilder = light_.toBuilder();
              }
              light_ = input.readMessage(BrushProto.Brush.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(light_);
                light_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
            case 96: {
              int rawValue = input.readEnum();
              // An unresolved rarity number is kept as an unknown varint for field 12 and leaves
              // hasRarity false.
              if (ItemProto.ItemInfo.Rarity.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(12, rawValue);
              } else {
                bitField0_ |= 0x00002000;
                rarity_ = rawValue;
              }
              break;
            }
            // Field 13 as a varint (13 * 8 = 104), bit 0x4000.
            case 104: {
              bitField0_ |= 0x00004000;
              fastpassKakeleCoins_ = input.readInt32();
              break;
            }
            // Field 14 (114); ActionInfo has no fields, so a merge only combines unknown fields.
            case 114: {
              ActionInfo.Builder subBuilder = null;
              if (typeCase_ == 14) {
                subBuilder = ((ActionInfo) type_).toBuilder();
              }
              type_ = input.readMessage(ActionInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ActionInfo) type_);
                type_ = subBuilder.buildPartial();
              }
              typeCase_ = 14;
              break;
            }
            // Field 15 (122); merges only into an earlier card payload.
            case 122: {
              CardInfo.CardInfoBuilder subBuilder = null;
              if (typeCase_ == 15) {
                subBuilder = ((CardInfo) type_).toBuilder();
              }
              type_ = input.readMessage(CardInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((CardInfo) type_);
                type_ = subBuilder.buildPartial();
              }
              typeCase_ = 15;
              break;
            }
            // Field 16, length-delimited: 16 * 8 + 2 = 130, read as one int even though it spans
            // two bytes on the wire. The raw bytes are stored for lazy decoding.
            case 130: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00008000;
              soundName_ = bs;
              break;
            }
            // Field 17 as a varint: 17 * 8 + 0 = 136.
            case 136: {
              bitField0_ |= 0x00010000;
              allowUnboundItemForFastpassPurchase_ = input.readBool();
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message attached for recovery.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Always runs, so partial results have their unknown fields built.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Fresh empty builder.
     */
    public static ItemFields.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Parses a complete ItemFields from a byte array through PARSER; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static ItemFields parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ItemFields getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return ITEM_DESCRIPTOR;
    }

    @Override
    public ItemFields.Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Parent-aware builder for nesting an ItemFields in another builder.
     */
    @Override
    protected ItemFields.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      ItemFields.Builder builder = new ItemFields.Builder(parent);
      return builder;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public Parser<ItemFields> getParserForType() {
      return PARSER;
    }

    /**
     * False when absent; check the has method for presence.
     */
    public boolean getAllowUnboundItemForFastpassPurchase() {
      return allowUnboundItemForFastpassPurchase_;
    }

    /**
     * Never null; an absent daily reward reads as the ItemPrice default instance.
     */
    public ItemPrice getDailyReward() {
      return dailyReward_ == null ? ItemPrice.getDefaultInstance() : dailyReward_;
    }

    @Override
    public ItemFields getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Never null; an absent description reads as the default Sample.
     */
    public SampleProto.Sample getDescription() {
      return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
    }

    public int getFastpassKakeleCoins() {
      return fastpassKakeleCoins_;
    }

    public int getId() {
      return id_;
    }

    /**
     * Never null; an absent light reads as the default Brush.
     */
    public BrushProto.Brush getLight() {
      return light_ == null ? BrushProto.Brush.getDefaultInstance() : light_;
    }

    public int getMaxStack() {
      return maxStack_;
    }

    /**
     * Never null; an absent name reads as the default Sample.
     */
    public SampleProto.Sample getName() {
      return name_ == null ? SampleProto.Sample.getDefaultInstance() : name_;
    }

    public int getSellingGold() {
      return sellingGold_;
    }

    /**
     * Maps typeCase_ to its enum constant; TYPE_NOT_SET for 0.
     */
    public TypeCase getTypeCase() {
      return TypeCase.forNumber(typeCase_);
    }

    /**
     * Presence of a payload is the case number alone, with no bit.
     */
    public boolean hasAction() {
      return typeCase_ == 14;
    }

    public boolean hasAllowUnboundItemForFastpassPurchase() {
      return ((bitField0_ & 0x00010000) != 0);
    }

    public boolean hasCard() {
      return typeCase_ == 15;
    }

    public boolean hasDailyReward() {
      return ((bitField0_ & 0x00000800) != 0);
    }

    public boolean hasDescription() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public boolean hasEquipment() {
      return typeCase_ == 6;
    }

    public boolean hasFastpassKakeleCoins() {
      return ((bitField0_ & 0x00004000) != 0);
    }

    public boolean hasFood() {
      return typeCase_ == 7;
    }

    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasLight() {
      return ((bitField0_ & 0x00001000) != 0);
    }

    public boolean hasMaxStack() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public boolean hasOther() {
      return typeCase_ == 8;
    }

    public boolean hasRarity() {
      return ((bitField0_ & 0x00002000) != 0);
    }

    public boolean hasSellingGold() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    public boolean hasSoundName() {
      return ((bitField0_ & 0x00008000) != 0);
    }

    public boolean hasTeleport() {
      return typeCase_ == 10;
    }

    /**
     * Uses the same bit layout as the message, so buildPartial copies bits straight across. Each
     * nested or payload message is held either as a plain value or, after its get...Builder call,
     * by a SingleFieldBuilderV3 that then owns it.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<ItemFields.Builder> implements MessageOrBuilder {
      /**
       * Created only by getOtherBuilder; consulted by buildPartial only while typeCase_ is 8.
       */
      private SingleFieldBuilderV3<OtherInfo, OtherInfo.Builder, MessageOrBuilder> otherBuilder_;
      private SingleFieldBuilderV3<TeleportInfo, TeleportInfo.Builder, MessageOrBuilder> teleportBuilder_;
      private SingleFieldBuilderV3<ActionInfo, ActionInfo.Builder, MessageOrBuilder> actionBuilder_;
      private SingleFieldBuilderV3<CardInfo, CardInfo.CardInfoBuilder, MessageOrBuilder> cardBuilder_;
      private ItemPrice dailyReward_;
      private SingleFieldBuilderV3<ItemPrice, ItemPrice.Builder, MessageOrBuilder> dailyRewardBuilder_;
      private BrushProto.Brush light_;
      private SingleFieldBuilderV3<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> lightBuilder_;
      private int fastpassKakeleCoins_;
      private boolean allowUnboundItemForFastpassPurchase_;
      /**
       * Plain payload value; null while a payload builder owns it.
       */
      private Object type_;
      private int bitField0_;
      private int id_;
      private SampleProto.Sample name_;
      private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder_;
      private SampleProto.Sample description_;
      private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;
      private int maxStack_;
      private int sellingGold_;
      private SingleFieldBuilderV3<ItemAttributes, ItemAttributes.Builder, MessageOrBuilder> equipmentBuilder_;
      private SingleFieldBuilderV3<FoodInfo, FoodInfo.FoodInfoBuilder, MessageOrBuilder> foodBuilder_;
      /**
       * Mirrors the message's typeCase_, the same numbers and 0 when unset.
       */
      private int typeCase_ = 0;
      private int rarity_ = 0;
      /**
       * Like the message field, may hold a String or a ByteString copied by mergeFrom.
       */
      private Object soundName_ = "";

      /**
       * Creates the nested builder lazily from the current value and hands over ownership, nulling
       * the plain field.
       */
      private SingleFieldBuilderV3<ItemPrice, ItemPrice.Builder, MessageOrBuilder>
      getDailyRewardFieldBuilder() {
        if (dailyRewardBuilder_ == null) {
          dailyRewardBuilder_ = new SingleFieldBuilderV3<>(
                  getDailyReward(),
                  getParentForChildren(),
                  isClean());
          dailyReward_ = null;
        }
        return dailyRewardBuilder_;
      }

      /**
       * Same lazy hand-over for description.
       */
      private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
      getDescriptionFieldBuilder() {
        if (descriptionBuilder_ == null) {
          descriptionBuilder_ = new SingleFieldBuilderV3<>(
                  getDescription(),
                  getParentForChildren(),
                  isClean());
          description_ = null;
        }
        return descriptionBuilder_;
      }

      /**
       * Same lazy hand-over for light.
       */
      private SingleFieldBuilderV3<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder>
      getLightFieldBuilder() {
        if (lightBuilder_ == null) {
          lightBuilder_ = new SingleFieldBuilderV3<>(
                  getLight(),
                  getParentForChildren(),
                  isClean());
          light_ = null;
        }
        return lightBuilder_;
      }

      /**
       * Same lazy hand-over for name.
       */
      private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
      getNameFieldBuilder() {
        if (nameBuilder_ == null) {
          nameBuilder_ = new SingleFieldBuilderV3<>(
                  getName(),
                  getParentForChildren(),
                  isClean());
          name_ = null;
        }
        return nameBuilder_;
      }

      /**
       * Only the four bit-tracked nested fields are forced; payload builders are created on demand
       * alone.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getNameFieldBuilder();
          getDescriptionFieldBuilder();
          getDailyRewardFieldBuilder();
          getLightFieldBuilder();
        }
      }

      /**
       * Checks isInitialized, always true here, and returns the result of buildPartial.
       */
      @Override
      public ItemFields build() {
        ItemFields result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the bit-tracked fields with their bits, then takes the payload from whichever
       * holder is live for the current case; typeCase_ is copied last, together with the bits.
       */
      @Override
      public ItemFields buildPartial() {
        ItemFields result = new ItemFields(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
          to_bitField0_ |= 0x00000001;
        }
        // A live nested builder is built here, so edits through getNameBuilder appear in the
        // result.
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (nameBuilder_ == null) {
            result.name_ = name_;
          } else {
            result.name_ = nameBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (descriptionBuilder_ == null) {
            result.description_ = description_;
          } else {
            result.description_ = descriptionBuilder_.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.maxStack_ = maxStack_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.sellingGold_ = sellingGold_;
          to_bitField0_ |= 0x00000010;
        }
        // At most one of these six blocks applies, the one matching typeCase_; builders for other
        // cases are ignored.
        if (typeCase_ == 6) {
          if (equipmentBuilder_ == null) {
            result.type_ = type_;
          } else {
            result.type_ = equipmentBuilder_.build();
          }
        }
        if (typeCase_ == 7) {
          if (foodBuilder_ == null) {
            result.type_ = type_;
          } else {
            result.type_ = foodBuilder_.build();
          }
        }
        if (typeCase_ == 8) {
          if (otherBuilder_ == null) {
            result.type_ = type_;
          } else {
            result.type_ = otherBuilder_.build();
          }
        }
        if (typeCase_ == 10) {
          if (teleportBuilder_ == null) {
            result.type_ = type_;
          } else {
            result.type_ = teleportBuilder_.build();
          }
        }
        if (typeCase_ == 14) {
          if (actionBuilder_ == null) {
            result.type_ = type_;
          } else {
            result.type_ = actionBuilder_.build();
          }
        }
        if (typeCase_ == 15) {
          if (cardBuilder_ == null) {
            result.type_ = type_;
          } else {
            result.type_ = cardBuilder_.build();
          }
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          if (dailyRewardBuilder_ == null) {
            result.dailyReward_ = dailyReward_;
          } else {
            result.dailyReward_ = dailyRewardBuilder_.build();
          }
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          if (lightBuilder_ == null) {
            result.light_ = light_;
          } else {
            result.light_ = lightBuilder_.build();
          }
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          to_bitField0_ |= 0x00002000;
        }
        // The rarity number is copied regardless of its bit; only bit 0x2000 decides hasRarity.
        result.rarity_ = rarity_;
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.fastpassKakeleCoins_ = fastpassKakeleCoins_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          to_bitField0_ |= 0x00008000;
        }
        // The raw sound-name object is shared; both forms are immutable.
        result.soundName_ = soundName_;
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.allowUnboundItemForFastpassPurchase_ = allowUnboundItemForFastpassPurchase_;
          to_bitField0_ |= 0x00010000;
        }
        result.bitField0_ = to_bitField0_;
        // Copied as is, so the message's getTypeCase matches this builder's.
        result.typeCase_ = typeCase_;
        onBuilt();
        return result;
      }

      /**
       * Reads from whichever holder is live; never null.
       */
      public ItemPrice getDailyReward() {
        if (dailyRewardBuilder_ == null) {
          return dailyReward_ == null ? ItemPrice.getDefaultInstance() : dailyReward_;
        } else {
          return dailyRewardBuilder_.getMessage();
        }
      }

      public SampleProto.Sample getDescription() {
        if (descriptionBuilder_ == null) {
          return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
        } else {
          return descriptionBuilder_.getMessage();
        }
      }

      public BrushProto.Brush getLight() {
        if (lightBuilder_ == null) {
          return light_ == null ? BrushProto.Brush.getDefaultInstance() : light_;
        } else {
          return lightBuilder_.getMessage();
        }
      }

      public SampleProto.Sample getName() {
        if (nameBuilder_ == null) {
          return name_ == null ? SampleProto.Sample.getDefaultInstance() : name_;
        } else {
          return nameBuilder_.getMessage();
        }
      }

      /**
       * Without a nested builder, merges into the current action only if action is already the set
       * payload and not the default instance; otherwise it replaces whatever payload was set. With
       * a builder, it merges or resets it depending on the current case, and either way action
       * becomes the payload.
       */
      public ItemFields.Builder mergeAction(ActionInfo value) {
        if (actionBuilder_ == null) {
          if (typeCase_ == 14
                  && type_ != ActionInfo.getDefaultInstance()) {
            type_ = ActionInfo.newBuilder((ActionInfo) type_)
                    .mergeFrom(value).buildPartial();
          } else {
            type_ = value;
          }
          onChanged();
        } else {
          if (typeCase_ == 14) {
            actionBuilder_.mergeFrom(value);
          } else {
            actionBuilder_.setMessage(value);
          }
        }
        typeCase_ = 14;
        return this;
      }

      /**
       * Same rule as mergeAction for the card payload, case 15.
       */
      public ItemFields.Builder mergeCard(CardInfo value) {
        if (cardBuilder_ == null) {
          if (typeCase_ == 15
                  && type_ != CardInfo.getDefaultInstance()) {
            type_ = CardInfo.newBuilder((CardInfo) type_)
                    .mergeFrom(value).buildPartial();
          } else {
            type_ = value;
          }
          onChanged();
        } else {
          if (typeCase_ == 15) {
            cardBuilder_.mergeFrom(value);
          } else {
            cardBuilder_.setMessage(value);
          }
        }
        typeCase_ = 15;
        return this;
      }

      /**
       * Merges field by field only when a non-default daily reward is already set; otherwise
       * replaces it, then marks bit 0x800.
       */
      public ItemFields.Builder mergeDailyReward(ItemPrice value) {
        if (dailyRewardBuilder_ == null) {
          if (((bitField0_ & 0x00000800) != 0)
                  && dailyReward_ != null
                  && dailyReward_ != ItemPrice.getDefaultInstance()) {
            dailyReward_ =
                    ItemPrice.newBuilder(dailyReward_).mergeFrom(value).buildPartial();
          } else {
            dailyReward_ = value;
          }
          onChanged();
        } else {
          dailyRewardBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }

      /**
       * Same merge-or-replace rule for the description, bit 0x4.
       */
      public ItemFields.Builder mergeDescription(SampleProto.Sample value) {
        if (descriptionBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)
                  && description_ != null
                  && description_ != SampleProto.Sample.getDefaultInstance()) {
            description_ =
                    SampleProto.Sample.newBuilder(description_).mergeFrom(value).buildPartial();
          } else {
            description_ = value;
          }
          onChanged();
        } else {
          descriptionBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * Same rule as mergeAction for equipment, case 6; merging keeps this builder's equipment
       * fields that the value lacks.
       */
      public ItemFields.Builder mergeEquipment(ItemAttributes value) {
        if (equipmentBuilder_ == null) {
          if (typeCase_ == 6
                  && type_ != ItemAttributes.getDefaultInstance()) {
            type_ = ItemAttributes.newBuilder((ItemAttributes) type_)
                    .mergeFrom(value).buildPartial();
          } else {
            type_ = value;
          }
          onChanged();
        } else {
          if (typeCase_ == 6) {
            equipmentBuilder_.mergeFrom(value);
          } else {
            equipmentBuilder_.setMessage(value);
          }
        }
        typeCase_ = 6;
        return this;
      }

      /**
       * Same rule for food, case 7.
       */
      public ItemFields.Builder mergeFood(FoodInfo value) {
        if (foodBuilder_ == null) {
          if (typeCase_ == 7
                  && type_ != FoodInfo.getDefaultInstance()) {
            type_ = FoodInfo.newBuilder((FoodInfo) type_)
                    .mergeFrom(value).buildPartial();
          } else {
            type_ = value;
          }
          onChanged();
        } else {
          if (typeCase_ == 7) {
            foodBuilder_.mergeFrom(value);
          } else {
            foodBuilder_.setMessage(value);
          }
        }
        typeCase_ = 7;
        return this;
      }

      /**
       * Parses an ItemFields, merges any partial result in the finally block, and rethrows on
       * error.
       */
      @Override
      public ItemFields.Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        ItemFields parsedMessage = null;
        try {
          parsedMessage = ItemFields.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItemFields) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * A typed argument merges directly; any other message goes through the superclass merge.
       */
      @Override
      public ItemFields.Builder mergeFrom(Message other) {
        if (other instanceof ItemFields) {
          return mergeFrom((ItemFields) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars present on other overwrite, nested messages merge, and other's payload merges into
       * ours only when both have the same case; a different case replaces ours. Merging the
       * default instance does nothing.
       */
      public ItemFields.Builder mergeFrom(ItemFields other) {
        if (other == ItemFields.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (other.hasMaxStack()) {
          setMaxStack(other.getMaxStack());
        }
        if (other.hasSellingGold()) {
          setSellingGold(other.getSellingGold());
        }
        if (other.hasDailyReward()) {
          mergeDailyReward(other.getDailyReward());
        }
        if (other.hasLight()) {
          mergeLight(other.getLight());
        }
        if (other.hasRarity()) {
          setRarity(other.getRarity());
        }
        if (other.hasFastpassKakeleCoins()) {
          setFastpassKakeleCoins(other.getFastpassKakeleCoins());
        }
        // Copies the raw object without decoding, so invalid UTF-8 bytes survive.
        if (other.hasSoundName()) {
          bitField0_ |= 0x00008000;
          soundName_ = other.soundName_;
          onChanged();
        }
        if (other.hasAllowUnboundItemForFastpassPurchase()) {
          setAllowUnboundItemForFastpassPurchase(other.getAllowUnboundItemForFastpassPurchase());
        }
        // Other's case picks the merge; TYPE_NOT_SET leaves this builder's payload as it is.
        switch (other.getTypeCase()) {
          case EQUIPMENT: {
            mergeEquipment(other.getEquipment());
            break;
          }
          case FOOD: {
            mergeFood(other.getFood());
            break;
          }
          case OTHER: {
            mergeOther(other.getOther());
            break;
          }
          case TELEPORT: {
            mergeTeleport(other.getTeleport());
            break;
          }
          case ACTION: {
            mergeAction(other.getAction());
            break;
          }
          case CARD: {
            mergeCard(other.getCard());
            break;
          }
          default: {
            break;
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Merges into an existing non-default light, otherwise replaces it; marks bit 0x1000.
       */
      public ItemFields.Builder mergeLight(BrushProto.Brush value) {
        if (lightBuilder_ == null) {
          if (((bitField0_ & 0x00001000) != 0)
                  && light_ != null
                  && light_ != BrushProto.Brush.getDefaultInstance()) {
            light_ =
                    BrushProto.Brush.newBuilder(light_).mergeFrom(value).buildPartial();
          } else {
            light_ = value;
          }
          onChanged();
        } else {
          lightBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      /**
       * Merges into an existing non-default name, otherwise replaces it; marks bit 0x2.
       */
      public ItemFields.Builder mergeName(SampleProto.Sample value) {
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
       * Same rule as mergeAction for the other payload, case 8.
       */
      public ItemFields.Builder mergeOther(OtherInfo value) {
        if (otherBuilder_ == null) {
          if (typeCase_ == 8
                  && type_ != OtherInfo.getDefaultInstance()) {
            type_ = OtherInfo.newBuilder((OtherInfo) type_)
                    .mergeFrom(value).buildPartial();
          } else {
            type_ = value;
          }
          onChanged();
        } else {
          if (typeCase_ == 8) {
            otherBuilder_.mergeFrom(value);
          } else {
            otherBuilder_.setMessage(value);
          }
        }
        typeCase_ = 8;
        return this;
      }

      /**
       * Same rule for teleport, case 10.
       */
      public ItemFields.Builder mergeTeleport(TeleportInfo value) {
        if (teleportBuilder_ == null) {
          if (typeCase_ == 10
                  && type_ != TeleportInfo.getDefaultInstance()) {
            type_ = TeleportInfo.newBuilder((TeleportInfo) type_)
                    .mergeFrom(value).buildPartial();
          } else {
            type_ = value;
          }
          onChanged();
        } else {
          if (typeCase_ == 10) {
            teleportBuilder_.mergeFrom(value);
          } else {
            teleportBuilder_.setMessage(value);
          }
        }
        typeCase_ = 10;
        return this;
      }

      /**
       * Sets bit 0x10000 even for false, so an explicit false is written.
       */
      public ItemFields.Builder setAllowUnboundItemForFastpassPurchase(boolean value) {
        bitField0_ |= 0x00010000;
        allowUnboundItemForFastpassPurchase_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x4000; any int is accepted.
       */
      public ItemFields.Builder setFastpassKakeleCoins(int value) {
        bitField0_ |= 0x00004000;
        fastpassKakeleCoins_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x1, even for 0.
       */
      public ItemFields.Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x8.
       */
      public ItemFields.Builder setMaxStack(int value) {
        bitField0_ |= 0x00000008;
        maxStack_ = value;
        onChanged();
        return this;
      }

      /**
       * Stores the constant's number under bit 0x2000 and rejects null.
       */
      public ItemFields.Builder setRarity(ItemProto.ItemInfo.Rarity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        rarity_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Sets bit 0x10.
       */
      public ItemFields.Builder setSellingGold(int value) {
        bitField0_ |= 0x00000010;
        sellingGold_ = value;
        onChanged();
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return ITEM_FIELDS_ACCESSOR
                .ensureFieldAccessorsInitialized(ItemFields.class, ItemFields.Builder.class);
      }

      /**
       * Builder without a parent.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Builder whose changes are reported to a parent builder.
       */
      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public ItemFields.Builder setField(Descriptors.FieldDescriptor field,
                                  Object value) {
        return super.setField(field, value);
      }

      @Override
      public ItemFields.Builder clone() {
        return super.clone();
      }

      @Override
      public ItemFields getDefaultInstanceForType() {
        return ItemFields.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return ITEM_DESCRIPTOR;
      }

      @Override
      public final ItemFields.Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public ItemFields.Builder addRepeatedField(
              Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final ItemFields.Builder setUnknownFields(
              UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Snapshot read, building an ItemFields per call.
       */
      public int getId() {
        return buildPartial().getId();
      }

      /**
       * Drops bit 0x1 and zeroes the id.
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
        onChanged();
        return this;
      }

      public boolean hasId() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Snapshot read of bit 0x2.
       */
      public boolean hasName() {
        return buildPartial().hasName();
      }

      public boolean hasDescription() {
        return buildPartial().hasDescription();
      }

      /**
       * Snapshot read.
       */
      public int getMaxStack() {
        return buildPartial().getMaxStack();
      }

      /**
       * Drops bit 0x8 and zeroes the value.
       */
      public Builder clearMaxStack() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maxStack_ = 0;
        onChanged();
        return this;
      }

      public boolean hasMaxStack() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public int getSellingGold() {
        return buildPartial().getSellingGold();
      }

      /**
       * Drops bit 0x10 and zeroes the value.
       */
      public Builder clearSellingGold() {
        bitField0_ = (bitField0_ & ~0x00000010);
        sellingGold_ = 0;
        onChanged();
        return this;
      }

      public boolean hasSellingGold() {
        return (bitField0_ & 0x00000010) != 0;
      }

      /**
       * Snapshot read; the default instance when equipment is not the payload.
       */
      public app.items.ItemsProto.ItemAttributes getEquipment() {
        return buildPartial().getEquipment();
      }

      /**
       * Snapshot read of whether case 6 is set.
       */
      public boolean hasEquipment() {
        return buildPartial().hasEquipment();
      }

      public app.items.ItemsProto.FoodInfo getFood() {
        return buildPartial().getFood();
      }

      public boolean hasFood() {
        return buildPartial().hasFood();
      }

      public app.items.ItemsProto.OtherInfo getOther() {
        return buildPartial().getOther();
      }

      public boolean hasOther() {
        return buildPartial().hasOther();
      }

      public app.items.ItemsProto.TeleportInfo getTeleport() {
        return buildPartial().getTeleport();
      }

      public boolean hasTeleport() {
        return buildPartial().hasTeleport();
      }

      public app.items.ItemsProto.ActionInfo getAction() {
        return buildPartial().getAction();
      }

      public boolean hasAction() {
        return buildPartial().hasAction();
      }

      public app.items.ItemsProto.CardInfo getCard() {
        return buildPartial().getCard();
      }

      public boolean hasCard() {
        return buildPartial().hasCard();
      }

      public boolean hasDailyReward() {
        return buildPartial().hasDailyReward();
      }

      public boolean hasLight() {
        return buildPartial().hasLight();
      }

      /**
       * Snapshot read; an unresolved number reads as UNKNOWN.
       */
      public items.ItemProto.ItemInfo.Rarity getRarity() {
        return buildPartial().getRarity();
      }

      /**
       * Drops bit 0x2000 and resets the number to 0.
       */
      public Builder clearRarity() {
        bitField0_ = (bitField0_ & ~0x00002000);
        rarity_ = 0;
        onChanged();
        return this;
      }

      public boolean hasRarity() {
        return (bitField0_ & 0x00002000) != 0;
      }

      public int getFastpassKakeleCoins() {
        return buildPartial().getFastpassKakeleCoins();
      }

      /**
       * Drops bit 0x4000 and zeroes the value.
       */
      public Builder clearFastpassKakeleCoins() {
        bitField0_ = (bitField0_ & ~0x00004000);
        fastpassKakeleCoins_ = 0;
        onChanged();
        return this;
      }

      public boolean hasFastpassKakeleCoins() {
        return (bitField0_ & 0x00004000) != 0;
      }

      /**
       * Snapshot read, decoding a stored ByteString if needed.
       */
      public java.lang.String getSoundName() {
        return buildPartial().getSoundName();
      }

      public boolean hasSoundName() {
        return buildPartial().hasSoundName();
      }

      public boolean getAllowUnboundItemForFastpassPurchase() {
        return buildPartial().getAllowUnboundItemForFastpassPurchase();
      }

      /**
       * Drops bit 0x10000 and resets the flag to false.
       */
      public Builder clearAllowUnboundItemForFastpassPurchase() {
        bitField0_ = (bitField0_ & ~0x00010000);
        allowUnboundItemForFastpassPurchase_ = false;
        onChanged();
        return this;
      }

      public boolean hasAllowUnboundItemForFastpassPurchase() {
        return (bitField0_ & 0x00010000) != 0;
      }

      /**
       * Re-encodes the decoded String rather than returning the stored bytes.
       */
      public com.google.protobuf.ByteString getSoundNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getSoundName());
      }

      /**
       * Rejects null and stores the String under bit 0x8000.
       */
      public Builder setSoundName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        soundName_ = value;
        onChanged();
        return this;
      }

      /**
       * Decodes the bytes to a String right away and goes through setSoundName.
       */
      public Builder setSoundNameBytes(com.google.protobuf.ByteString value) {
        return setSoundName(value.toStringUtf8());
      }

      /**
       * Resets to the empty string and drops bit 0x8000.
       */
      public Builder clearSoundName() {
        bitField0_ = (bitField0_ & ~0x00008000);
        soundName_ = "";
        onChanged();
        return this;
      }

      /**
       * With no nested builder, stores the value after a null check; with one, passes it to the
       * nested builder, then marks bit 0x2.
       */
      public Builder setName(app.text.SampleProto.Sample value) {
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
       * Clears whichever holder is live and drops bit 0x2.
       */
      public Builder clearName() {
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
       * Marks the name present before returning its nested builder, so an untouched builder still
       * yields a present, empty name.
       */
      public SampleProto.Sample.Builder getNameBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      /**
       * Same two paths as setName, marking bit 0x4.
       */
      public Builder setDescription(app.text.SampleProto.Sample value) {
        if (descriptionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          description_ = value;
          onChanged();
        } else {
          descriptionBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * Clears the description holder and drops bit 0x4.
       */
      public Builder clearDescription() {
        if (descriptionBuilder_ == null) {
          description_ = null;
          onChanged();
        } else {
          descriptionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Marks the description present, then returns its nested builder.
       */
      public SampleProto.Sample.Builder getDescriptionBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getDescriptionFieldBuilder().getBuilder();
      }

      /**
       * Same two paths, marking bit 0x800.
       */
      public Builder setDailyReward(app.items.ItemsProto.ItemFields.ItemPrice value) {
        if (dailyRewardBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          dailyReward_ = value;
          onChanged();
        } else {
          dailyRewardBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }

      /**
       * Clears the daily reward holder and drops bit 0x800.
       */
      public Builder clearDailyReward() {
        if (dailyRewardBuilder_ == null) {
          dailyReward_ = null;
          onChanged();
        } else {
          dailyRewardBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      /**
       * Marks the daily reward present, then returns its nested builder.
       */
      public ItemPrice.Builder getDailyRewardBuilder() {
        bitField0_ |= 0x00000800;
        onChanged();
        return getDailyRewardFieldBuilder().getBuilder();
      }

      /**
       * Same two paths, marking bit 0x1000.
       */
      public Builder setLight(app.geometry2.BrushProto.Brush value) {
        if (lightBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          light_ = value;
          onChanged();
        } else {
          lightBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      /**
       * Clears the light holder and drops bit 0x1000.
       */
      public Builder clearLight() {
        if (lightBuilder_ == null) {
          light_ = null;
          onChanged();
        } else {
          lightBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      /**
       * Marks the light present, then returns its nested builder.
       */
      public BrushProto.Brush.Builder getLightBuilder() {
        bitField0_ |= 0x00001000;
        onChanged();
        return getLightFieldBuilder().getBuilder();
      }

      /**
       * Clears only when equipment is the current payload, leaving another payload untouched; a
       * live equipment builder is reset either way.
       */
      public Builder clearEquipment() {
        if (typeCase_ == 6) {
          typeCase_ = 0;
          type_ = null;
          onChanged();
        }
        if (equipmentBuilder_ != null) {
          equipmentBuilder_.clear();
        }
        return this;
      }

      /**
       * Switches the payload to equipment whatever was set before, since typeCase_ becomes 6.
       */
      public Builder setEquipment(app.items.ItemsProto.ItemAttributes value) {
        if (equipmentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          type_ = value;
          onChanged();
        } else {
          equipmentBuilder_.setMessage(value);
        }
        typeCase_ = 6;
        return this;
      }

      /**
       * If another payload or none is set, seeds the new nested builder with the default instance,
       * discarding the old payload. The builder then owns the value, and type_ is nulled.
       */
      public ItemAttributes.Builder getEquipmentBuilder() {
        if (equipmentBuilder_ == null) {
          if (typeCase_ != 6) {
            type_ = app.items.ItemsProto.ItemAttributes.getDefaultInstance();
          }
          equipmentBuilder_ = new SingleFieldBuilderV3<>((app.items.ItemsProto.ItemAttributes) type_, getParentForChildren(), isClean());
          type_ = null;
        }
        typeCase_ = 6;
        onChanged();
        return equipmentBuilder_.getBuilder();
      }

      /**
       * Clears only when food is the current payload; a live food builder is reset either way.
       */
      public Builder clearFood() {
        if (typeCase_ == 7) {
          typeCase_ = 0;
          type_ = null;
          onChanged();
        }
        if (foodBuilder_ != null) {
          foodBuilder_.clear();
        }
        return this;
      }

      /**
       * Switches the payload to food.
       */
      public Builder setFood(app.items.ItemsProto.FoodInfo value) {
        if (foodBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          type_ = value;
          onChanged();
        } else {
          foodBuilder_.setMessage(value);
        }
        typeCase_ = 7;
        return this;
      }

      /**
       * Same seeding and hand-over as getEquipmentBuilder, for case 7.
       */
      public FoodInfo.FoodInfoBuilder getFoodBuilder() {
        if (foodBuilder_ == null) {
          if (typeCase_ != 7) {
            type_ = app.items.ItemsProto.FoodInfo.getDefaultInstance();
          }
          foodBuilder_ = new SingleFieldBuilderV3<>((app.items.ItemsProto.FoodInfo) type_, getParentForChildren(), isClean());
          type_ = null;
        }
        typeCase_ = 7;
        onChanged();
        return foodBuilder_.getBuilder();
      }

      /**
       * Clears only when other is the current payload.
       */
      public Builder clearOther() {
        if (typeCase_ == 8) {
          typeCase_ = 0;
          type_ = null;
          onChanged();
        }
        if (otherBuilder_ != null) {
          otherBuilder_.clear();
        }
        return this;
      }

      /**
       * Switches the payload to other.
       */
      public Builder setOther(app.items.ItemsProto.OtherInfo value) {
        if (otherBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          type_ = value;
          onChanged();
        } else {
          otherBuilder_.setMessage(value);
        }
        typeCase_ = 8;
        return this;
      }

      /**
       * Same seeding and hand-over, for case 8.
       */
      public OtherInfo.Builder getOtherBuilder() {
        if (otherBuilder_ == null) {
          if (typeCase_ != 8) {
            type_ = app.items.ItemsProto.OtherInfo.getDefaultInstance();
          }
          otherBuilder_ = new SingleFieldBuilderV3<>((app.items.ItemsProto.OtherInfo) type_, getParentForChildren(), isClean());
          type_ = null;
        }
        typeCase_ = 8;
        onChanged();
        return otherBuilder_.getBuilder();
      }

      /**
       * Clears only when teleport is the current payload.
       */
      public Builder clearTeleport() {
        if (typeCase_ == 10) {
          typeCase_ = 0;
          type_ = null;
          onChanged();
        }
        if (teleportBuilder_ != null) {
          teleportBuilder_.clear();
        }
        return this;
      }

      /**
       * Switches the payload to teleport.
       */
      public Builder setTeleport(app.items.ItemsProto.TeleportInfo value) {
        if (teleportBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          type_ = value;
          onChanged();
        } else {
          teleportBuilder_.setMessage(value);
        }
        typeCase_ = 10;
        return this;
      }

      /**
       * Same seeding and hand-over, for case 10.
       */
      public TeleportInfo.Builder getTeleportBuilder() {
        if (teleportBuilder_ == null) {
          if (typeCase_ != 10) {
            type_ = app.items.ItemsProto.TeleportInfo.getDefaultInstance();
          }
          teleportBuilder_ = new SingleFieldBuilderV3<>((app.items.ItemsProto.TeleportInfo) type_, getParentForChildren(), isClean());
          type_ = null;
        }
        typeCase_ = 10;
        onChanged();
        return teleportBuilder_.getBuilder();
      }

      /**
       * Clears only when action is the current payload.
       */
      public Builder clearAction() {
        if (typeCase_ == 14) {
          typeCase_ = 0;
          type_ = null;
          onChanged();
        }
        if (actionBuilder_ != null) {
          actionBuilder_.clear();
        }
        return this;
      }

      /**
       * Switches the payload to action.
       */
      public Builder setAction(app.items.ItemsProto.ActionInfo value) {
        if (actionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          type_ = value;
          onChanged();
        } else {
          actionBuilder_.setMessage(value);
        }
        typeCase_ = 14;
        return this;
      }

      /**
       * Same seeding and hand-over, for case 14.
       */
      public ActionInfo.Builder getActionBuilder() {
        if (actionBuilder_ == null) {
          if (typeCase_ != 14) {
            type_ = app.items.ItemsProto.ActionInfo.getDefaultInstance();
          }
          actionBuilder_ = new SingleFieldBuilderV3<>((app.items.ItemsProto.ActionInfo) type_, getParentForChildren(), isClean());
          type_ = null;
        }
        typeCase_ = 14;
        onChanged();
        return actionBuilder_.getBuilder();
      }

      /**
       * Clears only when card is the current payload.
       */
      public Builder clearCard() {
        if (typeCase_ == 15) {
          typeCase_ = 0;
          type_ = null;
          onChanged();
        }
        if (cardBuilder_ != null) {
          cardBuilder_.clear();
        }
        return this;
      }

      /**
       * Switches the payload to card.
       */
      public Builder setCard(app.items.ItemsProto.CardInfo value) {
        if (cardBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          type_ = value;
          onChanged();
        } else {
          cardBuilder_.setMessage(value);
        }
        typeCase_ = 15;
        return this;
      }

      /**
       * Same seeding and hand-over, for case 15.
       */
      public CardInfo.CardInfoBuilder getCardBuilder() {
        if (cardBuilder_ == null) {
          if (typeCase_ != 15) {
            type_ = app.items.ItemsProto.CardInfo.getDefaultInstance();
          }
          cardBuilder_ = new SingleFieldBuilderV3<>((app.items.ItemsProto.CardInfo) type_, getParentForChildren(), isClean());
          type_ = null;
        }
        typeCase_ = 15;
        onChanged();
        return cardBuilder_.getBuilder();
      }

      /**
       * Maps the builder's typeCase_ to its constant.
       */
      public TypeCase getTypeCase() {
        return TypeCase.forNumber(typeCase_);
      }

      /**
       * Resets the case and the plain value. Any payload builders stay in place, and buildPartial
       * ignores them while their case is not set.
       */
      public Builder clearType() {
        typeCase_ = 0;
        type_ = null;
        onChanged();
        return this;
      }
    }

    // which member of the "Type" oneof is set, keyed by its field number
    public enum TypeCase implements Internal.EnumLite {
      /**
       * Each constant carries its payload's field number; TYPE_NOT_SET uses 0.
       */
      EQUIPMENT(6),
      FOOD(7),
      OTHER(8),
      TELEPORT(10),
      ACTION(14),
      CARD(15),
      TYPE_NOT_SET(0);

      private final int value;

      TypeCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for any number other than 0, 6, 7, 8, 10, 14 and 15.
       */
      public static TypeCase forNumber(int value) {
        switch (value) {
          case 0: return TYPE_NOT_SET;
          case 10: return TELEPORT;
          case 6: return EQUIPMENT;
          case 7: return FOOD;
          case 8: return OTHER;
          case 14: return ACTION;
          case 15: return CARD;
          default: return null;
        }
      }

      /**
       * The field number the constant was created with.
       */
      @Override
      public int getNumber() {
        return this.value;
      }
    }

    /**
     * Daily-reward entry: minLoginPoints (field 1, bit 0x1) and count (field 2, bit 0x2).
     */
    public static final class ItemPrice extends GeneratedMessageV3 implements MessageOrBuilder {

      private static final long serialVersionUID = 0L;

      /**
       * Shared empty instance, returned by ItemFields.getDailyReward when the field is absent.
       */
      private static final ItemPrice DEFAULT_INSTANCE = new ItemPrice();

      @Deprecated
      public static final Parser<ItemPrice> PARSER = new AbstractParser<ItemPrice>() {
        @Override
        public ItemPrice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return new ItemPrice(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      private int bitField0_;
      private int count_;
      private int minLoginPoints_;

      /**
       * Default instance gives an empty builder; any other is merged into one.
       */
      @Override
      public ItemPrice.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new ItemPrice.Builder() : new ItemPrice.Builder().mergeFrom(this);
      }

      /**
       * No required fields, so the cached answer is always 1.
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
       * Presence then value for both fields, then unknown fields.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof ItemPrice)) {
          return super.equals(obj);
        }
        ItemPrice other = (ItemPrice) obj;

        if (hasMinLoginPoints() != other.hasMinLoginPoints()) return false;
        if (hasMinLoginPoints()) {
          if (getMinLoginPoints()
                  != other.getMinLoginPoints()) return false;
        }
        if (hasCount() != other.hasCount()) return false;
        if (hasCount()) {
          if (getCount()
                  != other.getCount()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Mixes in each present field's number and value; cached after the first call.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasMinLoginPoints()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getMinLoginPoints();
        }
        if (hasCount()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getCount();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return ITEM_PRICE_ACCESSOR
                .ensureFieldAccessorsInitialized(ItemPrice.class, ItemPrice.Builder.class);
      }

      /**
       * Writes the present fields in order 1, 2, then unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
              throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeInt32(1, minLoginPoints_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeInt32(2, count_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Memoized. minLoginPoints 150 costs 3 bytes and count 1 costs 2, so 5 in total.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputStream
                  .computeInt32Size(1, minLoginPoints_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputStream
                  .computeInt32Size(2, count_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Used by buildPartial.
       */
      private ItemPrice(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private ItemPrice() {
      }

      /**
       * Tags 8 and 16 are fields 1 and 2; other tags are kept as unknown.
       */
      private ItemPrice(
              CodedInputStream input,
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
              case 0: {
                done = true;
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                // The last value on the wire wins.
                minLoginPoints_ = input.readInt32();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                count_ = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields,
                        extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Partial message attached for recovery.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
                  e).setUnfinishedMessage(this);
        } finally {
          // Always runs, so partial results have their unknown fields built.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static ItemPrice getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return ITEM_PRICE_DESCRIPTOR;
      }

      /**
       * Fresh empty builder.
       */
      public static ItemPrice.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Copies the prototype's present fields into an empty builder.
       */
      public static ItemPrice.Builder newBuilder(ItemPrice prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * 0 when absent.
       */
      public int getCount() {
        return count_;
      }

      @Override
      public ItemPrice getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * 0 when absent.
       */
      public int getMinLoginPoints() {
        return minLoginPoints_;
      }

      public boolean hasCount() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public boolean hasMinLoginPoints() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public ItemPrice.Builder newBuilderForType() {
        return newBuilder();
      }

      /**
       * Parent-aware builder, used by ItemFields.Builder's daily reward field builder.
       */
      @Override
      protected ItemPrice.Builder newBuilderForType(
              GeneratedMessageV3.BuilderParent parent) {
        ItemPrice.Builder builder = new ItemPrice.Builder(parent);
        return builder;
      }

      @Override
      public Parser<ItemPrice> getParserForType() {
        return PARSER;
      }

      /**
       * Same two-bit layout as the message.
       */
      public static final class Builder extends
              GeneratedMessageV3.Builder<ItemPrice.Builder> implements MessageOrBuilder {
        private int bitField0_;
        private int minLoginPoints_;
        private int count_;

        @Override
        public ItemPrice build() {
          ItemPrice result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each set field with its bit; unset fields stay 0.
         */
        @Override
        public ItemPrice buildPartial() {
          ItemPrice result = new ItemPrice(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.minLoginPoints_ = minLoginPoints_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.count_ = count_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Parses, merges any partial result in the finally block, and rethrows on error.
         */
        @Override
        public ItemPrice.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          ItemPrice parsedMessage = null;
          try {
            parsedMessage = ItemPrice.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ItemPrice) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public ItemPrice.Builder mergeFrom(Message other) {
          if (other instanceof ItemPrice) {
            return mergeFrom((ItemPrice) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites only the fields present on other; the default instance is skipped.
         */
        public ItemPrice.Builder mergeFrom(ItemPrice other) {
          if (other == ItemPrice.getDefaultInstance()) return this;
          if (other.hasMinLoginPoints()) {
            setMinLoginPoints(other.getMinLoginPoints());
          }
          if (other.hasCount()) {
            setCount(other.getCount());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Sets bit 0x2, even for 0.
         */
        public ItemPrice.Builder setCount(int value) {
          bitField0_ |= 0x00000002;
          count_ = value;
          onChanged();
          return this;
        }

        /**
         * Sets bit 0x1, even for 0.
         */
        public ItemPrice.Builder setMinLoginPoints(int value) {
          bitField0_ |= 0x00000001;
          minLoginPoints_ = value;
          onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return ITEM_PRICE_ACCESSOR
                  .ensureFieldAccessorsInitialized(ItemPrice.class, ItemPrice.Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        /**
         * No nested messages to prepare.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public ItemPrice.Builder setField(Descriptors.FieldDescriptor field,
                                   Object value) {
          return super.setField(field, value);
        }

        @Override
        public ItemPrice.Builder clone() {
          return super.clone();
        }

        @Override
        public ItemPrice getDefaultInstanceForType() {
          return ItemPrice.getDefaultInstance();
        }

        @Override
        public final ItemPrice.Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public ItemPrice.Builder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public final ItemPrice.Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
          return ITEM_PRICE_DESCRIPTOR;
        }

        /**
         * Snapshot read, building a message per call.
         */
        public int getMinLoginPoints() {
          return buildPartial().getMinLoginPoints();
        }

        /**
         * Drops bit 0x1 and zeroes the value.
         */
        public Builder clearMinLoginPoints() {
          bitField0_ = (bitField0_ & ~0x00000001);
          minLoginPoints_ = 0;
          onChanged();
          return this;
        }

        public boolean hasMinLoginPoints() {
          return (bitField0_ & 0x00000001) != 0;
        }

        public int getCount() {
          return buildPartial().getCount();
        }

        /**
         * Drops bit 0x2 and zeroes the value.
         */
        public Builder clearCount() {
          bitField0_ = (bitField0_ & ~0x00000002);
          count_ = 0;
          onChanged();
          return this;
        }

        public boolean hasCount() {
          return (bitField0_ & 0x00000002) != 0;
        }
      }
    }

    /**
     * Re-encodes the decoded sound name as UTF-8 on every call; the stored bytes are not returned.
     */
    public com.google.protobuf.ByteString getSoundNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(getSoundName());
    }
  }
}
