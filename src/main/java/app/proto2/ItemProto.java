/*
 * Holds the ItemMessage protocol buffer type with three optional fields: energy (int32, field 1),
 * name (a SampleProto.Sample message, field 2) and slot (a ThemeProto Theme.Mode enum, field 3).
 * Presence of each field is tracked by one bit in bitField0_, both in the message and in its
 * ItemBuilder. Bytes come in through PARSER, which runs the parsing constructor, and go out
 * through writeTo; builders merge messages field by field and produce new messages with
 * buildPartial. The file descriptor and accessor table at the bottom supply the metadata that the
 * reflective GeneratedMessageV3 methods consult.
 */
package app.proto2;

import app.geometry2.ThemeProto;
import app.geometry2.ThemeProto.Theme.Mode;
import app.text.SampleProto;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ItemProto {

  /**
   * Fields are written only by the parsing constructor and by ItemBuilder.buildPartial. After
   * that, only the inherited memoized size and hash and the memoized initialization flag change.
   */
  public  static final class ItemMessage extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ItemMessage.newBuilder() to construct.
    private ItemMessage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Backs DEFAULT_INSTANCE and begins the parsing constructor, with every presence bit clear and
     * slot_ holding enum number 0.
     */
    private ItemMessage() {
      slot_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the end of input or an end-group tag, filling fields and setting presence
     * bits. Anything it does not recognise goes into unknownFields, so it survives
     * re-serialization.
     */
    private ItemMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as (field << 3) | type, so cases 8, 18
          // and 24 are fields 1, 2 and 3: varint, length-delimited and varint.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the field in unknownFields and returns false for an
              // end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // If energy appears more than once in the stream, the last value read wins.
              bitField0_ |= 0x00000001;
              energy_ = input.readInt32();
              break;
            }
            case 18: {
              SampleProto.Sample.Builder subBuilder = null;
              // When name already appeared earlier in the stream, the new occurrence is merged
              // into the old one instead of replacing it, as the wire format requires for singular
              // message fields.
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name_.toBuilder();
              }
              name_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromSample(name_);
                name_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              @SuppressWarnings("deprecation")
              Mode value = Mode.valueOf(rawValue);
              // An enum number that Mode does not define is kept in unknownFields under field 3
              // and leaves the slot bit clear. hasSlot then stays false, but writeTo still writes
              // the number back out.
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                slot_ = rawValue;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so that
        // ItemBuilder.mergeFrom(CodedInputStream, ...) can still merge what was read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped, so callers see only InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so an unfinished message still carries the unknown
        // fields gathered so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ItemProto.itemDescriptor;
    }

    /**
     * Lets the reflective GeneratedMessageV3 methods reach the Energy, Name and Slot accessors;
     * the table is filled on first use.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ItemProto.itemAccessorTable
          .ensureFieldAccessorsInitialized(
              ItemMessage.class, ItemBuilder.class);
    }

    /**
     * Presence bits read by the has methods, writeTo, getSerializedSize, equals and hashCode: 0x1
     * is energy, 0x2 is name and 0x4 is slot.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 2;
    private SampleProto.Sample name_;
    /**
     * @return Whether the name field is set.
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The name.
     */
    public SampleProto.Sample getName() {
      // Never returns null: an unset name yields the Sample default instance, so callers must use
      // hasName to tell an unset name from an empty one.
      return name_ == null ? SampleProto.Sample.getDefaultInstance() : name_;
    }

    public static final int SLOT_FIELD_NUMBER = 3;
    private int slot_;
    /**
     * @return Whether the slot field is set.
     */
    public boolean hasSlot() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The slot.
     */
    public Mode getSlot() {
      @SuppressWarnings("deprecation")
      Mode result = Mode.valueOf(slot_);
      // Mode.valueOf returns null for a number it does not define, and such a value reads back as
      // Mode.NONE rather than null.
      return result == null ? Mode.NONE : result;
    }

    public static final int ENERGY_FIELD_NUMBER = 1;
    private int energy_;
    /**
     * @return Whether the energy field is set.
     */
    public boolean hasEnergy() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The energy.
     */
    public int getEnergy() {
      return energy_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. Only 1 is ever stored here, so
     * isInitialized always returns true and build never rejects a message.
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
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in field-number order and only when their presence bit is set, so an
      // unset field adds no bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, energy_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeEnum(3, slot_);
      }
      // Unknown fields from parsing, including unrecognised slot numbers, are appended after the
      // known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. The message does not change after construction, so the
      // first result is cached and reused.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, energy_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(3, slot_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Two messages are equal when each field has the same presence and, if present, the same
      // value, and their unknown fields also match.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemMessage)) {
        // Other Message types fall back to the superclass comparison.
        return super.equals(obj);
      }
      ItemMessage other = (ItemMessage) obj;

      if (hasEnergy() != other.hasEnergy()) return false;
      if (hasEnergy()) {
        if (getEnergy()
            != other.getEnergy()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasSlot() != other.hasSlot()) return false;
      if (hasSlot()) {
        // Compares raw enum numbers rather than Mode values.
        if (slot_ != other.slot_) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 means not yet computed, so a hash that happens to come out as 0 is recomputed
      // on every call.
      if (memoizedHashCode != 0) return memoizedHashCode;
      // Worked example with only energy 3 set: h = 41, then 19*41 + descriptor hash, then 37*h +
      // 1, then 53*h + 3, then 29*h + unknown-fields hash. Mixing in the field number keeps equal
      // values in different fields from hashing alike.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasEnergy()) {
        hash = (37 * hash) + ENERGY_FIELD_NUMBER;
        hash = (53 * hash) + getEnergy();
      }
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasSlot()) {
        hash = (37 * hash) + SLOT_FIELD_NUMBER;
        hash = (53 * hash) + slot_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ItemMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // Malformed bytes raise InvalidProtocolBufferException. Absent fields are not an error,
      // since every field is optional and isInitialized is always true.
      return PARSER.parseFrom(data);
    }

    @Override
    public ItemBuilder newBuilderForType() { return newBuilder(); }
    public static ItemBuilder newBuilder() {
      // Starts from the default instance, which toBuilder turns into an empty ItemBuilder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public ItemBuilder toBuilder() {
      // The default instance gets a fresh builder directly. Any other message is copied in with
      // mergeFrom, which sets only the fields that message has.
      return this == DEFAULT_INSTANCE
          ? new ItemBuilder() : new ItemBuilder().mergeFrom(this);
    }

    @Override
    protected ItemBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // A builder created with a parent reports its changes to that parent through onChanged, for
      // use as a nested builder.
      ItemBuilder builder = new ItemBuilder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of ItemMessage with its own presence bits. name lives either in name_
     * or, once getNameBuilder or alwaysUseFieldBuilders asks for it, inside nameBuilder_, and
     * every name method checks which mode is active.
     */
    public  static final class ItemBuilder extends
        GeneratedMessageV3.Builder<
          ItemBuilder> implements
        MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ItemProto.itemAccessorTable
            .ensureFieldAccessorsInitialized(ItemMessage.class, ItemBuilder.class);
      }

      private ItemBuilder() {
        maybeForceBuilderInitialization();
      }

      private ItemBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library-wide alwaysUseFieldBuilders flag is set, name moves into nameBuilder_
        // at once rather than on the first getNameBuilder call.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getNameFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ItemProto.itemDescriptor;
      }

      @Override
      public ItemMessage getDefaultInstanceForType() {
        return ItemMessage.getDefaultInstance();
      }

      @Override
      public ItemMessage build() {
        ItemMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ItemMessage buildPartial() {
        // Copies each field whose builder bit is set and rebuilds the presence bits for the
        // result, so the has methods on the message mirror the builder.
        ItemMessage result = new ItemMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.energy_ = energy_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (nameBuilder_ == null) {
            result.name_ = name_;
          } else {
            // In nested-builder mode, the current Sample is built from nameBuilder_.
            result.name_ = nameBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        // slot_ is copied even when its bit is clear. clearSlot and the field initializer keep it
        // at 0 in that case, and hasSlot on the result still reports false.
        result.slot_ = slot_;
        result.bitField0_ = to_bitField0_;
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
      @Override
      public ItemBuilder mergeFrom(Message other) {
        // A typed ItemMessage takes the field-by-field path below; any other Message goes through
        // the reflective superclass merge.
        if (other instanceof ItemMessage) {
          return mergeFrom((ItemMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ItemBuilder mergeFrom(ItemMessage other) {
        // Merging the default instance does nothing, not even onChanged.
        if (other == ItemMessage.getDefaultInstance()) return this;
        // Scalar and enum fields present in other overwrite this builder's values, while name is
        // merged. For example, energy 5 merged with other's energy 7 becomes 7, and stays 5 if
        // other has no energy.
        if (other.hasEnergy()) {
          setEnergy(other.getEnergy());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasSlot()) {
          setSlot(other.getSlot());
        }
        // Unknown fields from other are combined with this builder's own, not replaced.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public ItemBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a complete ItemMessage first and then merges it, so a failed parse still merges
        // the fields read before the error, taken from the exception, before rethrowing.
        ItemMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItemMessage) e.getUnfinishedMessage();
          // unwrapIOException rethrows the original IOException when one caused the parse failure.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, with the same layout as the message: 0x1 is energy, 0x2 is name and
       * 0x4 is slot.
       */
      private int bitField0_;

      private int energy_ ;
      /**
       * @param value The energy to set.
       * @return This builder for chaining.
       */
      public ItemBuilder setEnergy(int value) {

        energy_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private SampleProto.Sample name_;
      private SingleFieldBuilderV3<
              SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder_;
      /**
       * @return The name.
       */
      public SampleProto.Sample getName() {
        if (nameBuilder_ == null) {
          return name_ == null ? SampleProto.Sample.getDefaultInstance() : name_;
        } else {
          return nameBuilder_.getMessage();
        }
      }
      /**
       * If a non-default name is already set, value's fields are merged into it through
       * mergeFromSample; otherwise value replaces name_. The bit is set either way.
       */
      public ItemBuilder mergeName(SampleProto.Sample value) {
        if (nameBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            name_ != null &&
            name_ != SampleProto.Sample.getDefaultInstance()) {
            name_ =
              SampleProto.Sample.newBuilder(name_).mergeFromSample(value).buildPartial();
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

      private SingleFieldBuilderV3<
              SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
          getNameFieldBuilder() {
        // Switches name into nested-builder mode on the first call, seeding nameBuilder_ with the
        // current value. name_ is then nulled, so nameBuilder_ is the only holder from then on.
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

      private int slot_ = 0;
      /**
       * @param value The slot to set.
       * @return This builder for chaining.
       */
      public ItemBuilder setSlot(Mode value) {
        // Null is rejected because the enum is stored by its number.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        slot_ = value.getNumber();
        onChanged();
        return this;
      }

      @Override
      public final ItemBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final ItemBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public boolean hasName() {
        // Builds a whole partial message on every call, as getEnergy and getSlot below also do,
        // while hasEnergy and hasSlot read the bits directly.
        return buildPartial().hasName();
      }

      public int getEnergy() {
        return buildPartial().getEnergy();
      }

      public boolean hasEnergy() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public ItemBuilder clearEnergy() {
        // Clearing the bit alone keeps energy out of buildPartial; the value is also reset to 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        energy_ = 0;
        onChanged();
        return this;
      }

      public ItemBuilder setName(app.text.SampleProto.Sample value) {
        if (nameBuilder_ == null) {
          // The null check runs only in direct mode; in nested-builder mode the value goes to
          // nameBuilder_.setMessage.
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

      public ItemBuilder clearName() {
        if (nameBuilder_ == null) {
          name_ = null;
          onChanged();
        } else {
          nameBuilder_.clear();
        }
        // Clears the bit in either mode, so hasName on the builder reports false afterwards.
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public SampleProto.Sample.Builder getNameBuilder() {
        // Marks name as present before handing out the nested builder, so buildPartial keeps the
        // name even if the Sample is left empty.
        bitField0_ |= 0x00000002;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      public app.geometry2.ThemeProto.Theme.Mode getSlot() {
        return buildPartial().getSlot();
      }

      public ItemBuilder clearSlot() {
        bitField0_ = (bitField0_ & ~0x00000004);
        slot_ = 0;
        onChanged();
        return this;
      }

      public boolean hasSlot() {
        return (bitField0_ & 0x00000004) != 0;
      }
    }

    /**
     * Shared empty message with all presence bits clear. getDefaultInstance, newBuilder, toBuilder
     * and mergeFrom compare against it by identity.
     */
    private static final ItemMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ItemMessage();
    }

    public static ItemMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path, parseFrom and the builder's mergeFrom alike, reaches the parsing
     * constructor through this parser.
     */
    @Deprecated
    public static final Parser<ItemMessage>
        PARSER = new com.google.protobuf.AbstractParser<ItemMessage>() {
      @Override
      public ItemMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ItemMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ItemMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public ItemMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Serialized file descriptor, resolved against the ThemeProto and SampleProto file descriptors
   * it depends on. The textual order of these static fields matters: itemDescriptor reads
   * descriptor, and itemAccessorTable reads itemDescriptor.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      new String[] {
        "\n\032app/proto2/ItemProto.proto\022\napp.proto2" +
        "\032\036app/geometry2/ThemeProto.proto\032\032app/te" +
        "xt/SampleProto.proto\"f\n\013ItemMessage\022\016\n\006e" +
        "nergy\030\001 \001(\005\022\036\n\004name\030\002 \001(\0132\020.app.text.Sam" +
        "ple\022\'\n\004slot\030\003 \001(\0162\031.app.geometry2.Theme." +
        "ModeB\027\n\napp.proto2B\tItemProto"
      }, new Descriptors.FileDescriptor[] {
              ThemeProto.getDescriptor(), SampleProto.getFileDescriptor()});

    public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
    }
    /**
     * ItemMessage is taken as the first message type in the file descriptor.
     */
    private static final Descriptors.Descriptor
      itemDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * These names are matched by reflection to the accessor methods of ItemMessage and ItemBuilder
     * when ensureFieldAccessorsInitialized first runs.
     */
    private static final
      GeneratedMessageV3.FieldAccessorTable itemAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            itemDescriptor,
            new String[] { "Energy", "Name", "Slot" });
  static {
          // Makes the dependency descriptor classes initialize together with this one.
          ThemeProto.getDescriptor();
          SampleProto.getFileDescriptor();
  }
}
