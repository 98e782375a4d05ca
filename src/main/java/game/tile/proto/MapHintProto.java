/*
 * Defines four protocol buffer message types for map hints and builds their runtime schema. Hint
 * holds a sequence number, a Sample description and an icon type. PositionHint pairs a Position
 * with a Hint, MapChange pairs an int id with a Hint, and PositionTextList holds a repeated
 * Position list and a Sample text. The outer class builds one file descriptor from an embedded
 * serialized schema, using the SampleProto and NavProto descriptors, and then takes one message
 * descriptor and one reflective accessor table per type by index. Parsing goes through each type's
 * PARSER into a private stream constructor. Building goes through a builder whose buildPartial
 * copies its present fields into a fresh message.
 */
package game.tile.proto;

import app.geometry.NavProto;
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
import app.text.SampleProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static state: the file descriptor, the per-message descriptors and accessor tables,
 * and the four nested message classes. Static field initializers run in textual order, so the file
 * descriptor exists before any index into its message types is taken.
 */
public final class MapHintProto {

  /**
   * Built once at class load from the embedded serialized schema. The second argument supplies the
   * already-built descriptors of the two imported files, so that fields whose types are Sample or
   * Position messages resolve against them; the nested enum and message types are read from the
   * schema itself.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          new String[]{
          "\n\"game/tile/proto/MapHintProto.proto\022\017ga" +
          "me.tile.proto\032\032app/text/SampleProto.prot" +
          "o\032\033app/geometry/NavProto.proto\"\247\001\n\004Hint\022" +
          "\020\n\010sequence\030\001 \001(\005\022%\n\013description\030\002 \001(\0132\020" +
          ".app.text.Sample\0221\n\ticon_type\030\003 \001(\0162\036.ga" +
          "me.tile.proto.Hint.IconType\"3\n\010IconType\022" +
          "\020\n\014UNKNOWN_TYPE\020\000\022\010\n\004HINT\020\001\022\013\n\007MONSTER\020\002" +
          "\"]\n\014PositionHint\022(\n\010position\030\001 \001(\0132\026.app" +
          ".geometry.Position\022#\n\004hint\030\002 \001(\0132\025.game." +
          "tile.proto.Hint\"G\n\tMapChange\022\025\n\rmap_chan" +
          "ge_id\030\001 \001(\005\022#\n\004hint\030\002 \001(\0132\025.game.tile.pr" +
          "oto.Hint\"Y\n\020PositionTextList\022%\n\005items\030\001 " +
          "\003(\0132\026.app.geometry.Position\022\036\n\004text\030\002 \001(" +
          "\0132\020.app.text.SampleB\037\n\017game.tile.protoB\014" +
          "MapHintProto"
      }, new Descriptors.FileDescriptor[]{SampleProto.getFileDescriptor(), NavProto.getDescriptor(),});
  /**
   * Index 0 of the file's message types is Hint, so the order of getMessageTypes must stay aligned
   * with the four get(n) calls below. The accessor table's camel-case names are matched by
   * reflection against methods such as getSequence and hasSequence on Hint and HintBuilder, in
   * field order.
   */
  private static final Descriptors.Descriptor hintDescriptor = descriptor.getMessageTypes().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable hintFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
          hintDescriptor, new String[]{"Sequence", "Description", "IconType" });
  /**
   * Index 1 is PositionHint; "Position" and "Hint" let the accessor table find getPosition,
   * hasHint and the matching builder methods by reflection.
   */
  private static final Descriptors.Descriptor positionHintDescriptor = descriptor.getMessageTypes().get(1);
  private static final GeneratedMessageV3.FieldAccessorTable positionHintFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
          positionHintDescriptor, new String[]{"Position", "Hint"});
  /**
   * Index 2 is MapChange; the names bind reflective access to the getMapChangeId and Hint
   * accessors of the message and its builder.
   */
  private static final Descriptors.Descriptor mapChangeDescriptor = descriptor.getMessageTypes().get(2);
  private static final GeneratedMessageV3.FieldAccessorTable mapChangeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
          mapChangeDescriptor, new String[]{"MapChangeId", "Hint"});
  /**
   * Index 3 is PositionTextList; "Items" is a repeated field, so the table looks for list-style
   * accessors such as getItemsList and getItemsCount rather than a has method.
   */
  private static final Descriptors.Descriptor positionTextDescriptor = descriptor.getMessageTypes().get(3);
  private static final GeneratedMessageV3.FieldAccessorTable positionTextFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
          positionTextDescriptor, new String[]{"Items", "Text" });

  static {
    // Make sure the dependency descriptors are initialized.
    SampleProto.getFileDescriptor();
    NavProto.getDescriptor();
  }

  /**
   * Returns the file-level descriptor built above; each nested type's getDescriptor reads its own
   * message descriptor from the fields taken out of it.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Immutable-after-build message with three optional fields, each tracked by its own presence bit
   * so an explicit zero differs from an unset field. Instances come from the stream constructor
   * (via PARSER), from HintBuilder.buildPartial, or from the shared DEFAULT_INSTANCE.
   */
  public static final class Hint extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used only by HintBuilder.buildPartial; the new message starts empty and buildPartial0 then
     * copies fields and presence bits into it.
     */
    private Hint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Sets the raw icon number to 1, so a message whose icon type was never set reads back HINT
     * from getIconType. DEFAULT_INSTANCE and every stream parse start from this state.
     */
    private Hint() {
      iconType_ = 1;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Reads tag/value pairs until readTag yields 0 or an unknown-field handler signals an end;
     * each recognised tag sets both the value and its presence bit. Tags this type does not know
     * are kept in unknownFields, so re-serialising does not lose them. A null registry is rejected
     * before any byte is read.
     */
    private Hint(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) throw new java.lang.NullPointerException();
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // The tag packs field number and wire type as (number << 3) | type; readTag returns 0
          // when the input is exhausted, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the unrecognised field in the local unknownFields builder
              // and returns false when the tag ends a group, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0, field 1 as a varint. If the field appears twice on the wire,
            // the later value overwrites the earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              sequence_ = input.readInt32();
              break;
            }
            // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited message. When a description
            // was already read, the old value seeds a builder and the new one is merged into it,
            // so repeated occurrences combine instead of the last one replacing the first.
            case 18: {
              SampleProto.Sample.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = description_.toBuilder();
              }
              description_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromSample(description_);
                description_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 is (3 << 3) | 0, field 3 as a varint enum. A number with no IconType
            // constant, such as 7, is kept as unknown varint field 3 and leaves hasIconType false;
            // writeTo later emits it again through unknownFields.
            case 24: {
              int rawValue = input.readEnum();
              @SuppressWarnings("deprecation")
              IconType value = IconType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                iconType_ = rawValue;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so that a builder's stream mergeFrom
        // can still merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the protobuf exception type, carrying the partial
        // message the same way.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even the partial message handed out with an
        // exception has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return MapHintProto.hintDescriptor;
    }

    /**
     * Binds the shared accessor table to this class and HintBuilder on first use; reflective
     * getField and setField calls on either go through it.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MapHintProto.hintFieldAccessorTable.ensureFieldAccessorsInitialized(
              Hint.class, HintBuilder.class);
    }

    @Deprecated
    public static final Parser<Hint> PARSER = new com.google.protobuf.AbstractParser<Hint>() {
      @Override
      public Hint parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Hint(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Hint> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for sequence, 0x2 for description, 0x4 for iconType. Getters return the
     * stored value whether or not its bit is set, so callers need the has methods to tell unset
     * from zero.
     */
    private int bitField0_;
    private int sequence_;
    
    public boolean hasSequence() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    
    /**
     * Returns 0 when the field was never set, the same as an explicit 0; hasSequence tells them
     * apart.
     */
    public int getSequence() {
      return sequence_;
    }

    private SampleProto.Sample description_;
    
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    
    /**
     * Never returns null: with no description stored, the shared default Sample is returned.
     */
    public SampleProto.Sample getDescription() {
      return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
    }

    private int iconType_;
    
    public boolean hasIconType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    
    /**
     * Maps the stored raw number back to a constant. A number with no constant falls back to HINT,
     * while raw 0 yields UNKNOWN_TYPE.
     */
    public IconType getIconType() {
      @SuppressWarnings("deprecation")
      IconType result = IconType.valueOf(iconType_);
      return result == null ? IconType.HINT : result;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false. No field
     * here is required, so the first call stores 1 and every call returns true.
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
     * Writes only the fields whose presence bit is set, in field-number order 1, 2, 3, and then
     * appends the preserved unknown fields. An unrecognised icon number read earlier is therefore
     * emitted after the known fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, sequence_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getDescription());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeEnum(3, iconType_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Must account for exactly the bytes writeTo produces, using the same presence checks. The
     * result is cached in memoizedSize, where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(1, sequence_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getDescription());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(3, iconType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Hints are equal only when each field has the same presence and, where present, the same
     * value, and their unknown fields match. For example, one with sequence explicitly set to 0
     * differs from one where it is unset. The icon type is compared by raw number, and objects of
     * another type go to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Hint)) {
        return super.equals(obj);
      }
      Hint other = (Hint) obj;

      if (hasSequence() != other.hasSequence()) return false;
      if (hasSequence()) {
        if (getSequence()
                != other.getSequence()) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
                .equals(other.getDescription())) return false;
      }
      if (hasIconType() != other.hasIconType()) return false;
      if (hasIconType()) {
        if (iconType_ != other.iconType_) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Starts at 41, mixes in the descriptor's hash, and for each present field mixes in its field
     * number (times 37) and then its value (times 53), so the same value under different fields
     * hashes differently. The result is cached; a hash that comes out as 0 looks uncached and is
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSequence()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getSequence();
      }
      if (hasDescription()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasIconType()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + iconType_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * newBuilder goes through DEFAULT_INSTANCE.toBuilder, which yields a fresh empty builder;
     * newBuilder(prototype) additionally merges in the prototype's present fields.
     */
    @Override
    public HintBuilder newBuilderForType() { return newBuilder(); }
    public static HintBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static HintBuilder newBuilder(Hint prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromMessage(prototype);
    }
    @Override
    public HintBuilder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it; any other
      // message is copied into a new builder through mergeFromMessage.
      return this == DEFAULT_INSTANCE
              ? new HintBuilder() : new HintBuilder().mergeFromMessage(this);
    }

    /**
     * Creates a builder attached to a parent, so that changes made through a nested field builder
     * are reported up to the enclosing builder.
     */
    @Override
    protected HintBuilder newBuilderForType(
            BuilderParent parent) {
      HintBuilder builder = new HintBuilder(parent);
      return builder;
    }

    /**
     * Mutable accumulator for a Hint with its own bitField0_ using the same bit layout as the
     * message. Each buildPartial copies the current state into a new Hint, so the builder can keep
     * being changed and built again.
     */
    public static final class HintBuilder extends
            GeneratedMessageV3.Builder<HintBuilder> implements
            MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MapHintProto.hintFieldAccessorTable.ensureFieldAccessorsInitialized(
                Hint.class, HintBuilder.class);
      }


      private HintBuilder() {
        maybeForceBuilderInitialization();
      }

      private HintBuilder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only when the library's alwaysUseFieldBuilders flag is on, creates the nested description
       * builder up front instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getDescriptionFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return MapHintProto.hintDescriptor;
      }

      @Override
      public Hint getDefaultInstanceForType() {
        return Hint.getDefaultInstance();
      }

      /**
       * Because Hint.isInitialized always returns true, this never throws and gives the same
       * result as buildPartial.
       */
      @Override
      public Hint build() {
        Hint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates an empty message from this builder, copies the fields in, and then calls onBuilt
       * on the base builder before returning the new message.
       */
      @Override
      public Hint buildPartial() {
        Hint result = new Hint(this);
        buildPartial0(result);
        onBuilt();
        return result;
      }

      /**
       * Copies each field whose builder bit is set and sets the same bit on the result. The
       * description is taken from descriptionBuilder_ when one exists, because
       * getDescriptionFieldBuilder clears description_ once it takes over. The raw icon number is
       * copied regardless of its bit, and only the presence bit is conditional.
       */
      private void buildPartial0(Hint result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.sequence_ = sequence_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.description_ = descriptionBuilder_ == null
                  ? description_
                  : descriptionBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.iconType_ = iconType_;
        result.bitField0_ = to_bitField0_;
      }

      @Override
      public HintBuilder clone() {
        return super.clone();
      }

      @Override
      public HintBuilder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }

      @Override
      public HintBuilder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * A Hint argument takes the typed merge below; any other message is merged reflectively by
       * the superclass using descriptors.
       */
      @Override
      public HintBuilder mergeFrom(Message other) {
        if (other instanceof Hint) {
          return mergeFromMessage((Hint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields present in other: the sequence and icon type overwrite, the
       * description is merged field by field, and unknown fields are appended. The default
       * instance is recognised by identity and merged as a no-op.
       */
      public HintBuilder mergeFromMessage(Hint other) {
        if (other == Hint.getDefaultInstance()) return this;
        if (other.hasSequence()) {
          setSequence(other.getSequence());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (other.hasIconType()) {
          setIconType(other.getIconType());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses a whole Hint from the stream and merges it. If parsing fails, the partial message
       * attached to the exception is still merged in the finally block before the underlying
       * IOException is rethrown.
       */
      @Override
      public HintBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Hint parsedMessage = null;
        try {
          parsedMessage = Hint.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure.
          parsedMessage = (Hint) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 sequence, 0x2 description, 0x4 iconType.
       */
      private int bitField0_;

      private int sequence_ ;
      
      /**
       * Stores the value and marks it present; 0 is stored as present, unlike a cleared field.
       */
      public HintBuilder setSequence(int value) {

        sequence_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private SampleProto.Sample description_;
      private SingleFieldBuilderV3<
              SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;
      
      /**
       * Once a nested field builder exists, it owns the current value and description_ is null, so
       * reads go through it.
       */
      public SampleProto.Sample getDescription() {
        if (descriptionBuilder_ == null) {
          return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
        } else {
          return descriptionBuilder_.getMessage();
        }
      }

      /**
       * Without a field builder: if a non-default description is already present, value is merged
       * into a copy built from it; otherwise value is stored as it is. For example, with no
       * description yet, value becomes the description unchanged. With a field builder, the merge
       * is delegated to it. Either way the field ends up marked present.
       */
      public HintBuilder mergeDescription(SampleProto.Sample value) {
        if (descriptionBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
                  description_ != null &&
                  description_ != SampleProto.Sample.getDefaultInstance()) {
            SampleProto.Sample.Builder subBuilder =
                    SampleProto.Sample.newBuilder(description_).mergeFromSample(value);
            description_ = subBuilder.buildPartial();
          } else {
            description_ = value;
          }
          onChanged();
        } else {
          descriptionBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Created lazily from the current description and this builder as parent. After that,
       * description_ is set to null and every read and write of the field goes through
       * descriptionBuilder_, which is why other methods check for it first.
       */
      private SingleFieldBuilderV3<
              SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
      getDescriptionFieldBuilder() {
        if (descriptionBuilder_ == null) {
          descriptionBuilder_ = new SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
                  getDescription(),
                  getParentForChildren(),
                  isClean());
          description_ = null;
        }
        return descriptionBuilder_;
      }

      /**
       * Starts at 1 to match the message's default constructor, so a new builder that never sets
       * an icon builds messages reading HINT.
       */
      private int iconType_ = 1;
      
      /**
       * Rejects null, marks the field present and stores the constant's wire number.
       */
      public HintBuilder setIconType(IconType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        iconType_ = value.getNumber();
        onChanged();
        return this;
      }

      @Override
      public final HintBuilder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final HintBuilder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Builds a partial message on every call and reads the field from it, rather than reading
       * sequence_ directly; each call also passes through onBuilt.
       */
      public int getSequence() {
        return buildPartial().getSequence();
      }

      public boolean hasSequence() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Also goes through a full buildPartial; the answer equals bit 0x2 of this builder, since
       * buildPartial0 copies that bit directly.
       */
      public boolean hasDescription() {
        return buildPartial().hasDescription();
      }

      /**
       * Reads through buildPartial, so the fallback to HINT for numbers without a constant applies
       * here as well.
       */
      public game.tile.proto.MapHintProto.Hint.IconType getIconType() {
        return buildPartial().getIconType();
      }

      /**
       * Clears the presence bit and sets the raw number to 0, so a later writeTo omits field 3.
       */
      public HintBuilder clearIconType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        iconType_ = 0;
        onChanged();
        return this;
      }

      public boolean hasIconType() {
        return (bitField0_ & 0x00000004) != 0;
      }

      /**
       * Clears the presence bit and resets the stored value to 0.
       */
      public HintBuilder clearSequence() {
        bitField0_ = (bitField0_ & ~0x00000001);
        sequence_ = 0;
        onChanged();
        return this;
      }

      /**
       * Without a field builder, null is rejected here; with one, the value is handed to
       * setMessage. The field is marked present in both cases.
       */
      public HintBuilder setDescription(app.text.SampleProto.Sample value) {
        if (descriptionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          description_ = value;
          onChanged();
        } else {
          descriptionBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Drops the stored value or clears the nested builder, then clears bit 0x2 so buildPartial0
       * leaves the result's description unset.
       */
      public HintBuilder clearDescription() {
        if (descriptionBuilder_ == null) {
          description_ = null;
          onChanged();
        } else {
          descriptionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Marks the description present before returning the nested builder, so even an untouched
       * nested builder makes the built Hint carry an empty Sample in field 2. Calling it also
       * switches the field permanently to the field-builder path.
       */
      public SampleProto.Sample.Builder getDescriptionBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getDescriptionFieldBuilder().getBuilder();
      }
    }

    private static final Hint DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so no presence bits are set and the raw icon
      // number is 1; identity checks against this instance short-circuit toBuilder and
      // mergeFromMessage.
      DEFAULT_INSTANCE = new Hint();
    }

    public static Hint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Hint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Wire numbers 0, 1 and 2. forNumber returns null for any other number, and callers handle
     * that: the stream constructor keeps the number as an unknown field, and getIconType falls
     * back to HINT.
     */
    public enum IconType
            implements ProtocolMessageEnum {
      UNKNOWN_TYPE(0),
      HINT(1),
      MONSTER(2),
      ;

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Kept as a deprecated alias of forNumber with the same null result for numbers without a
       * constant.
       */
      @Deprecated
      public static IconType valueOf(int value) {
        return forNumber(value);
      }

      public static IconType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_TYPE;
          case 1: return HINT;
          case 2: return MONSTER;
          default: return null;
        }
      }

      /**
       * Resolves the constant by the descriptor's wire number rather than by its position.
       */
      public static IconType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          return forNumber(desc.getNumber());
      }

      /**
       * Number-to-constant lookup in the shape the library's enum-map interface expects,
       * delegating to forNumber.
       */
      private static final Internal.EnumLiteMap<IconType> internalValueMap =
              new Internal.EnumLiteMap<IconType>() {
                @Override
                public IconType findValueByNumber(int number) {
                  return IconType.forNumber(number);
                }
              };

      /**
       * Uses ordinal() as an index into the descriptor's value list, so the constants must stay
       * declared in the same order as the schema lists them.
       */
      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Hint declares a single nested enum, so index 0 of its enum types is this one.
       */
      public static final Descriptors.EnumDescriptor getDescriptor() {
        return Hint.getDescriptor().getEnumTypes().get(0);
      }

      private static final IconType[] VALUES = values();

      private final int value;

      /**
       * Each constant carries its own wire number; getNumber returns it and forNumber maps back.
       */
      private IconType(int value) {
        this.value = value;
      }
    }

  }

  /**
   * Message pairing a Position with a Hint, both optional sub-messages with presence bits. Its
   * parsing, merging and building follow the same pattern as Hint, except that both fields are
   * messages, so merges combine their contents instead of overwriting them.
   */
  public static final class PositionHint extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private PositionHint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * No field needs a non-zero default; both sub-messages start as null, and the getters
     * substitute default instances.
     */
    private PositionHint() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Reads tags until end of input or an end of group, keeping unrecognised fields. A null
     * registry is rejected before reading.
     */
    private PositionHint(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) throw new java.lang.NullPointerException();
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
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited Position. A second occurrence
            // is merged into the first through the earlier value's builder, not substituted for
            // it.
            case 10: {
              NavProto.Position.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = position_.toBuilder();
              }
              position_ = input.readMessage(NavProto.Position.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPosition(position_);
                position_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is (2 << 3) | 2, field 2 as a nested Hint, parsed by Hint.PARSER and merged
            // with any earlier occurrence the same way.
            case 18: {
              Hint.HintBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = hint_.toBuilder();
              }
              hint_ = input.readMessage(Hint.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage(hint_);
                hint_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially read message travels with the exception so a builder's stream merge can
        // keep it.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, so the unknown fields are set even on the partial message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return MapHintProto.positionHintDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MapHintProto.positionHintFieldAccessorTable.ensureFieldAccessorsInitialized(
              PositionHint.class, PositionHintBuilder.class);
    }

    @Deprecated
    public static final Parser<PositionHint> PARSER = new com.google.protobuf.AbstractParser<PositionHint>() {
      @Override
      public PositionHint parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new PositionHint(input, extensionRegistry);
      }
    };

    @Override
    public Parser<PositionHint> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks position as present and bit 0x2 marks hint as present.
     */
    private int bitField0_;
    private NavProto.Position position_;
    
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    
    /**
     * Substitutes the shared default Position when nothing was stored, so this never returns null.
     */
    public NavProto.Position getPosition() {
      return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
    }

    private Hint hint_;
    
    public boolean hasHint() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    
    /**
     * Returns the stored Hint, or Hint.DEFAULT_INSTANCE, whose icon type reads HINT, when none was
     * stored.
     */
    public Hint getHint() {
      return hint_ == null ? Hint.getDefaultInstance() : hint_;
    }

    /**
     * No required fields, so the cache is set to 1 on the first call and every call returns true.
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
     * Writes position as field 1 and hint as field 2, only when present, and then the preserved
     * unknown fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getPosition());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getHint());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sums the sizes of exactly the fields writeTo writes, and caches the total in memoizedSize
     * (-1 meaning not yet computed).
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, getPosition());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getHint());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Requires matching presence for both fields and equal sub-messages where present, plus equal
     * unknown fields. A present but empty Position is not equal to an absent one.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PositionHint)) {
        return super.equals(obj);
      }
      PositionHint other = (PositionHint) obj;

      if (hasPosition() != other.hasPosition()) return false;
      if (hasPosition()) {
        if (!getPosition()
                .equals(other.getPosition())) return false;
      }
      if (hasHint() != other.hasHint()) return false;
      if (hasHint()) {
        if (!getHint()
                .equals(other.getHint())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Same mixing scheme as Hint: 41, then the descriptor hash, then field number and value hash
     * for each present field, then the unknown fields. A cached value of 0 counts as not computed.
     */
    @Override
    public int hashCode() {
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasPosition()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPosition().hashCode();
      }
      if (hasHint()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getHint().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    @Override
    public PositionHintBuilder newBuilderForType() { return newBuilder(); }
    public static PositionHintBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public PositionHintBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new PositionHintBuilder() : new PositionHintBuilder().mergeFromMessage(this);
    }

    @Override
    protected PositionHintBuilder newBuilderForType(
            BuilderParent parent) {
      // Builder attached to a parent so that nested changes are reported upward.
      PositionHintBuilder builder = new PositionHintBuilder(parent);
      return builder;
    }

    /**
     * Mutable accumulator for a PositionHint whose two fields can each be held directly or, after
     * a get...Builder call, inside a nested SingleFieldBuilderV3.
     */
    public static final class PositionHintBuilder extends
            GeneratedMessageV3.Builder<PositionHintBuilder> implements
            MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MapHintProto.positionHintFieldAccessorTable.ensureFieldAccessorsInitialized(
                PositionHint.class, PositionHintBuilder.class);
      }


      private PositionHintBuilder() {
        maybeForceBuilderInitialization();
      }

      private PositionHintBuilder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Under the library's alwaysUseFieldBuilders flag, creates both nested field builders
       * eagerly.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getPositionFieldBuilder();
          getHintFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return MapHintProto.positionHintDescriptor;
      }

      @Override
      public PositionHint getDefaultInstanceForType() {
        return PositionHint.getDefaultInstance();
      }

      @Override
      public PositionHint build() {
        PositionHint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PositionHint buildPartial() {
        PositionHint result = new PositionHint(this);
        buildPartial0(result);
        onBuilt();
        return result;
      }

      /**
       * For each present field, takes the value from its nested builder when one exists and from
       * the direct field otherwise, and copies the matching bit.
       */
      private void buildPartial0(PositionHint result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.position_ = positionBuilder_ == null
                  ? position_
                  : positionBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.hint_ = hintBuilder_ == null
                  ? hint_
                  : hintBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
      }

      @Override
      public PositionHintBuilder clone() {
        return super.clone();
      }

      @Override
      public PositionHintBuilder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }

      @Override
      public PositionHintBuilder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public PositionHintBuilder mergeFrom(Message other) {
        if (other instanceof PositionHint) {
          return mergeFromMessage((PositionHint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges each present sub-message into the current one instead of replacing it, and appends
       * unknown fields. Merging the default instance returns at once.
       */
      public PositionHintBuilder mergeFromMessage(PositionHint other) {
        if (other == PositionHint.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Merges whatever was parsed, including a partial message on failure, before the IOException
       * propagates.
       */
      @Override
      public PositionHintBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        PositionHint parsedMessage = null;
        try {
          parsedMessage = PositionHint.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure.
          parsedMessage = (PositionHint) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 marks position as set and bit 0x2 marks hint as set; the same layout as the
       * message, so buildPartial0 copies the bits one to one.
       */
      private int bitField0_;

      private NavProto.Position position_;
      private SingleFieldBuilderV3<
              NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> positionBuilder_;
      
      /**
       * Reads through positionBuilder_ once it exists, since position_ is nulled at that point.
       */
      public NavProto.Position getPosition() {
        if (positionBuilder_ == null) {
          return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
        } else {
          return positionBuilder_.getMessage();
        }
      }

      /**
       * Null is rejected on the direct path; with a nested builder, the value goes to setMessage.
       * Either way position is marked present.
       */
      public PositionHintBuilder setPosition(NavProto.Position value) {
        if (positionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          position_ = value;
          onChanged();
        } else {
          positionBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * If a non-default position is already present, value is merged into a copy seeded from it
       * via newBuilderFrom; otherwise value is stored as it is. With a nested builder, the merge
       * is delegated.
       */
      public PositionHintBuilder mergePosition(NavProto.Position value) {
        if (positionBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
                  position_ != null &&
                  position_ != NavProto.Position.getDefaultInstance()) {
            NavProto.Position.Builder subBuilder =
                    NavProto.Position.newBuilderFrom(position_).mergeFromPosition(value);
            position_ = subBuilder.buildPartial();
          } else {
            position_ = value;
          }
          onChanged();
        } else {
          positionBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Lazily moves the current position into a SingleFieldBuilderV3 parented to this builder and
       * nulls position_; from then on, all access to the field goes through the nested builder.
       */
      private SingleFieldBuilderV3<
              NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>
      getPositionFieldBuilder() {
        if (positionBuilder_ == null) {
          positionBuilder_ = new SingleFieldBuilderV3<NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>(
                  getPosition(),
                  getParentForChildren(),
                  isClean());
          position_ = null;
        }
        return positionBuilder_;
      }

      private Hint hint_;
      private SingleFieldBuilderV3<
              Hint, Hint.HintBuilder, MessageOrBuilder> hintBuilder_;
      
      /**
       * Returns the Hint held by hintBuilder_ if one exists, otherwise the stored one, or the
       * default Hint when none is stored.
       */
      public Hint getHint() {
        if (hintBuilder_ == null) {
          return hint_ == null ? Hint.getDefaultInstance() : hint_;
        } else {
          return hintBuilder_.getMessage();
        }
      }

      /**
       * Replaces the whole Hint; compare mergeHint, which combines field by field.
       */
      public PositionHintBuilder setHint(Hint value) {
        if (hintBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          hint_ = value;
          onChanged();
        } else {
          hintBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * When a non-default Hint is already present, value is merged into a builder seeded from it,
       * so the present fields of value overwrite or merge and the others are kept. For example, an
       * existing sequence 5 combined with a value carrying only an icon type keeps sequence 5.
       * Otherwise value is stored as it is.
       */
      public PositionHintBuilder mergeHint(Hint value) {
        if (hintBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
                  hint_ != null &&
                  hint_ != Hint.getDefaultInstance()) {
            Hint.HintBuilder subBuilder =
                    Hint.newBuilder(hint_).mergeFromMessage(value);
            hint_ = subBuilder.buildPartial();
          } else {
            hint_ = value;
          }
          onChanged();
        } else {
          hintBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Creates the nested Hint builder on first use from the current value and nulls hint_, so
       * reads must go through hintBuilder_ afterwards.
       */
      private SingleFieldBuilderV3<
              Hint, Hint.HintBuilder, MessageOrBuilder>
      getHintFieldBuilder() {
        if (hintBuilder_ == null) {
          hintBuilder_ = new SingleFieldBuilderV3<Hint, Hint.HintBuilder, MessageOrBuilder>(
                  getHint(),
                  getParentForChildren(),
                  isClean());
          hint_ = null;
        }
        return hintBuilder_;
      }

      @Override
      public final PositionHintBuilder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final PositionHintBuilder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Answers by building a partial message, which reflects bit 0x1 of this builder.
       */
      public boolean hasPosition() {
        return buildPartial().hasPosition();
      }

      /**
       * Also goes through buildPartial; the result equals bit 0x2 of this builder.
       */
      public boolean hasHint() {
        return buildPartial().hasHint();
      }

      /**
       * Drops the value, or clears the nested builder, and unsets bit 0x1 so the next build omits
       * field 1.
       */
      public PositionHintBuilder clearPosition() {
        if (positionBuilder_ == null) {
          position_ = null;
          onChanged();
        } else {
          positionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Marks position present before handing out the nested builder, so the built message carries
       * field 1 even if the builder is never edited.
       */
      public NavProto.Position.Builder getPositionBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getPositionFieldBuilder().getBuilder();
      }

      /**
       * Drops the Hint, or clears the nested builder, and unsets bit 0x2.
       */
      public PositionHintBuilder clearHint() {
        if (hintBuilder_ == null) {
          hint_ = null;
          onChanged();
        } else {
          hintBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Marks hint present and switches the field to the nested-builder path before returning it.
       */
      public Hint.HintBuilder getHintBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getHintFieldBuilder().getBuilder();
      }
    }

    private static final PositionHint DEFAULT_INSTANCE;
    static {
      // Empty instance with no presence bits; toBuilder and mergeFromMessage recognise it by
      // identity.
      DEFAULT_INSTANCE = new PositionHint();
    }

    public static PositionHint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PositionHint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Message carrying an optional int id and an optional Hint, each with a presence bit. It is
   * parsed, built and merged the same way as the other types: the id overwrites, and the Hint is
   * merged.
   */
  public static final class MapChange extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private MapChange(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Both fields start unset: the id is 0 and the Hint is null until read or built.
     */
    private MapChange() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Reads tags until end of input or an end of group, keeping unrecognised fields for
     * re-serialisation. A null registry is rejected up front.
     */
    private MapChange(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) throw new java.lang.NullPointerException();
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
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0, the id as a varint; a later occurrence overwrites an earlier
            // one.
            case 8: {
              bitField0_ |= 0x00000001;
              mapChangeId_ = input.readInt32();
              break;
            }
            // Tag 18 is (2 << 3) | 2, a nested Hint; repeated occurrences are merged through the
            // earlier value's builder.
            case 18: {
              Hint.HintBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = hint_.toBuilder();
              }
              hint_ = input.readMessage(Hint.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage(hint_);
                hint_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message for callers that merge what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on every exit path, so unknownFields is also set on a partial
        // message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return MapHintProto.mapChangeDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MapHintProto.mapChangeFieldAccessorTable.ensureFieldAccessorsInitialized(
              MapChange.class, MapChangeBuilder.class);
    }

    @Deprecated
    public static final Parser<MapChange> PARSER = new com.google.protobuf.AbstractParser<MapChange>() {
      @Override
      public MapChange parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new MapChange(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MapChange> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks the id as present and bit 0x2 marks the hint as present.
     */
    private int bitField0_;
    private int mapChangeId_;
    
    public boolean hasMapChangeId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    
    /**
     * Returns 0 when unset; hasMapChangeId distinguishes that from an explicit 0.
     */
    public int getMapChangeId() {
      return mapChangeId_;
    }

    private Hint hint_;
    
    public boolean hasHint() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    
    /**
     * Never null: an absent hint reads as the default Hint.
     */
    public Hint getHint() {
      return hint_ == null ? Hint.getDefaultInstance() : hint_;
    }

    /**
     * Nothing is required, so after the first call the cache holds 1 and the method returns true.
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
     * Emits field 1 and then field 2 when present, followed by any unknown fields kept from
     * parsing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, mapChangeId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getHint());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo's presence checks so the computed size matches the bytes written; cached in
     * memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(1, mapChangeId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getHint());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal only with matching presence and values for both fields and equal unknown fields; an id
     * of 0 that was set differs from an unset id.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof MapChange)) {
        return super.equals(obj);
      }
      MapChange other = (MapChange) obj;

      if (hasMapChangeId() != other.hasMapChangeId()) return false;
      if (hasMapChangeId()) {
        if (getMapChangeId()
                != other.getMapChangeId()) return false;
      }
      if (hasHint() != other.hasHint()) return false;
      if (hasHint()) {
        if (!getHint()
                .equals(other.getHint())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes the descriptor hash with field number and value for each present field, then the
     * unknown fields; cached, with 0 treated as not computed.
     */
    @Override
    public int hashCode() {
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMapChangeId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getMapChangeId();
      }
      if (hasHint()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getHint().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    @Override
    public MapChangeBuilder newBuilderForType() { return newBuilder(); }
    /**
     * newBuilder yields an empty builder; toBuilder copies every present field of a non-default
     * message.
     */
    public static MapChangeBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public MapChangeBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new MapChangeBuilder() : new MapChangeBuilder().mergeFromMessage(this);
    }

    @Override
    protected MapChangeBuilder newBuilderForType(
            BuilderParent parent) {
      // Builder attached to a parent builder, so nested changes propagate upward.
      MapChangeBuilder builder = new MapChangeBuilder(parent);
      return builder;
    }

    /**
     * Mutable accumulator for a MapChange; the id is held directly, and the Hint either directly
     * or in a nested builder after getHintBuilder.
     */
    public static final class MapChangeBuilder extends
            GeneratedMessageV3.Builder<MapChangeBuilder> implements
            MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MapHintProto.mapChangeFieldAccessorTable.ensureFieldAccessorsInitialized(
                MapChange.class, MapChangeBuilder.class);
      }


      private MapChangeBuilder() {
        maybeForceBuilderInitialization();
      }

      private MapChangeBuilder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Creates the nested Hint builder eagerly only under the library's alwaysUseFieldBuilders
       * flag.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getHintFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return MapHintProto.mapChangeDescriptor;
      }

      @Override
      public MapChange getDefaultInstanceForType() {
        return MapChange.getDefaultInstance();
      }

      @Override
      public MapChange build() {
        MapChange result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MapChange buildPartial() {
        MapChange result = new MapChange(this);
        buildPartial0(result);
        onBuilt();
        return result;
      }

      /**
       * Copies the id and its bit when set, and the Hint from hintBuilder_ or hint_ when bit 0x2
       * is set; the result's bits match the builder's.
       */
      private void buildPartial0(MapChange result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.mapChangeId_ = mapChangeId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.hint_ = hintBuilder_ == null
                  ? hint_
                  : hintBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
      }

      @Override
      public MapChangeBuilder clone() {
        return super.clone();
      }

      @Override
      public MapChangeBuilder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }

      @Override
      public MapChangeBuilder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public MapChangeBuilder mergeFrom(Message other) {
        if (other instanceof MapChange) {
          return mergeFromMessage((MapChange)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The id from other overwrites when present, the Hint is merged, and unknown fields are
       * appended; merging the default instance returns unchanged.
       */
      public MapChangeBuilder mergeFromMessage(MapChange other) {
        if (other == MapChange.getDefaultInstance()) return this;
        if (other.hasMapChangeId()) {
          setMapChangeId(other.getMapChangeId());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses the stream and merges the result; on failure, the partial message is still merged
       * before the IOException is rethrown.
       */
      @Override
      public MapChangeBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        MapChange parsedMessage = null;
        try {
          parsedMessage = MapChange.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure.
          parsedMessage = (MapChange) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits in the same layout as the message: 0x1 for the id, 0x2 for the hint.
       */
      private int bitField0_;

      private int mapChangeId_ ;
      
      /**
       * Stores the id and marks it present, including for 0.
       */
      public MapChangeBuilder setMapChangeId(int value) {

        mapChangeId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private Hint hint_;
      private SingleFieldBuilderV3<
              Hint, Hint.HintBuilder, MessageOrBuilder> hintBuilder_;
      
      /**
       * Prefers hintBuilder_ when it exists, because hint_ is null from then on.
       */
      public Hint getHint() {
        if (hintBuilder_ == null) {
          return hint_ == null ? Hint.getDefaultInstance() : hint_;
        } else {
          return hintBuilder_.getMessage();
        }
      }

      /**
       * Combines value with a non-default Hint already present, keeping that Hint's fields that
       * value does not set; otherwise stores value as it is. With a nested builder, delegates to
       * its mergeFrom.
       */
      public MapChangeBuilder mergeHint(Hint value) {
        if (hintBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
                  hint_ != null &&
                  hint_ != Hint.getDefaultInstance()) {
            Hint.HintBuilder subBuilder =
                    Hint.newBuilder(hint_).mergeFromMessage(value);
            hint_ = subBuilder.buildPartial();
          } else {
            hint_ = value;
          }
          onChanged();
        } else {
          hintBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Moves the current Hint into a nested builder on first use and nulls hint_; the field is
       * then accessed only through hintBuilder_.
       */
      private SingleFieldBuilderV3<
              Hint, Hint.HintBuilder, MessageOrBuilder>
      getHintFieldBuilder() {
        if (hintBuilder_ == null) {
          hintBuilder_ = new SingleFieldBuilderV3<Hint, Hint.HintBuilder, MessageOrBuilder>(
                  getHint(),
                  getParentForChildren(),
                  isClean());
          hint_ = null;
        }
        return hintBuilder_;
      }

      @Override
      public final MapChangeBuilder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final MapChangeBuilder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Builds a partial message on each call to read the id instead of reading mapChangeId_
       * directly.
       */
      public int getMapChangeId() {
        return buildPartial().getMapChangeId();
      }

      /**
       * Reads the presence bit directly from this builder.
       */
      public boolean hasMapChangeId() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Answers through buildPartial, which copies bit 0x2 unchanged.
       */
      public boolean hasHint() {
        return buildPartial().hasHint();
      }

      /**
       * Unsets the id's bit and resets the value to 0, so field 1 is omitted from the next build.
       */
      public MapChangeBuilder clearMapChangeId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        mapChangeId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Replaces the Hint outright; null is rejected on the direct path and handed to setMessage
       * when a nested builder exists.
       */
      public MapChangeBuilder setHint(game.tile.proto.MapHintProto.Hint value) {
        if (hintBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          hint_ = value;
          onChanged();
        } else {
          hintBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Drops the Hint or clears the nested builder, then unsets bit 0x2.
       */
      public MapChangeBuilder clearHint() {
        if (hintBuilder_ == null) {
          hint_ = null;
          onChanged();
        } else {
          hintBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Marks the hint present first, so an unedited nested builder still produces an empty Hint
       * in field 2.
       */
      public Hint.HintBuilder getHintBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getHintFieldBuilder().getBuilder();
      }
    }

    private static final MapChange DEFAULT_INSTANCE;
    static {
      // Empty instance: no id, no hint and no presence bits; used for identity short-circuits.
      DEFAULT_INSTANCE = new MapChange();
    }

    public static MapChange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public MapChange getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Message holding an ordered list of Positions and an optional Sample text. The list has no
   * presence bit: an empty list is the same as an absent field. List ownership is tracked so that
   * a list shared between a builder and the messages built from it is copied before it is changed.
   */
  public static final class PositionTextList extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private PositionTextList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with the shared immutable empty list, so getItemsList never returns null.
     */
    private PositionTextList() {
      items_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Reads tags until end of input or an end of group. Positions are collected into a private
     * list that is made unmodifiable in the finally block, and the text is merged across repeated
     * occurrences.
     */
    private PositionTextList(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) throw new java.lang.NullPointerException();
      // Local flag whose bit 0x1 records that items_ has been replaced by a fresh ArrayList; it
      // does not mark field presence.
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
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2. Each occurrence appends one Position, and the first
            // allocates the list. For example, three field-1 entries on the wire give a list of
            // three in wire order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                items_ = new ArrayList<NavProto.Position>();
                mutable_bitField0_ |= 0x00000001;
              }
              items_.add(
                      input.readMessage(NavProto.Position.PARSER, extensionRegistry));
              break;
            }
            // Tag 18 is (2 << 3) | 2, the text. In this message, text presence uses bit 0x1,
            // because the list needs no bit.
            case 18: {
              SampleProto.Sample.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = text_.toBuilder();
              }
              text_ = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromSample(text_);
                text_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message, including its items so far, travels with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read so far as unmodifiable on every exit path, so callers of
        // getItemsList cannot change a parsed message.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          items_ = Collections.unmodifiableList(items_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return MapHintProto.positionTextDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MapHintProto.positionTextFieldAccessorTable.ensureFieldAccessorsInitialized(
              PositionTextList.class, PositionTextList.PositionTextListBuilder.class);
    }

    @Deprecated
    public static final Parser<PositionTextList> PARSER = new com.google.protobuf.AbstractParser<PositionTextList>() {
      @Override
      public PositionTextList parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new PositionTextList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<PositionTextList> getParserForType() {
      return PARSER;
    }

    /**
     * The list is returned as stored, with no copy made by the getters; messages from the stream
     * constructor or buildPartial hold an unmodifiable or empty list.
     */
    private List<NavProto.Position> items_;
    
    public List<NavProto.Position> getItemsList() {
      return items_;
    }
    
    public int getItemsCount() {
      return items_.size();
    }
    
    /**
     * Delegates to List.get, so an index outside 0 to count - 1 throws IndexOutOfBoundsException.
     */
    public NavProto.Position getItems(int index) {
      return items_.get(index);
    }

    /**
     * Only bit 0x1 is used, marking text as present; the builder keeps the same flag in its own
     * bit 0x2.
     */
    private int bitField0_;
    private SampleProto.Sample text_;
    
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    
    /**
     * Falls back to the default Sample when no text is stored, so this never returns null.
     */
    public SampleProto.Sample getText() {
      return text_ == null ? SampleProto.Sample.getDefaultInstance() : text_;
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
            throws java.io.IOException {
      // Each Position is written as its own field-1 entry in list order, and an empty list writes
      // nothing. The text follows as field 2 when present, then the unknown fields.
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(1, items_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(2, getText());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Adds one field-1 message size per list element, then the text if present and the unknown
      // fields, and caches the total.
      for (int i = 0; i < items_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, items_.get(i));
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getText());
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
      if (!(obj instanceof PositionTextList)) {
        return super.equals(obj);
      }
      PositionTextList other = (PositionTextList) obj;

      // Lists are compared element by element in order, so the same Positions in another order are
      // not equal; an empty list equals an empty list regardless of how it was built.
      if (!getItemsList()
              .equals(other.getItemsList())) return false;
      if (hasText() != other.hasText()) return false;
      if (hasText()) {
        if (!getText()
                .equals(other.getText())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The items contribute only when the list is non-empty, consistent with equals treating an
      // empty list as the default. For example, an instance with no items and no text hashes only
      // the descriptor and the unknown fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getItemsCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getItemsList().hashCode();
      }
      if (hasText()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getText().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    @Override
    public PositionTextListBuilder newBuilderForType() { return newBuilder(); }
    public static PositionTextListBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public PositionTextListBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new PositionTextListBuilder() : new PositionTextListBuilder().mergeFromMessage(this);
    }

    @Override
    protected PositionTextListBuilder newBuilderForType(
            BuilderParent parent) {
      // Builder attached to a parent so that changes made through nested builders are reported
      // upward.
      PositionTextListBuilder builder = new PositionTextListBuilder(parent);
      return builder;
    }

    /**
     * Builder bits differ from the message's: 0x1 means items_ is a private mutable copy owned by
     * this builder, and 0x2 means text is present. Once setItems, addItems, clearItems or
     * getItemsBuilder is called, the list lives in itemsBuilder_ and items_ is null.
     */
    public static final class PositionTextListBuilder extends
            GeneratedMessageV3.Builder<PositionTextListBuilder> implements
            MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MapHintProto.positionTextFieldAccessorTable.ensureFieldAccessorsInitialized(
                PositionTextList.class, PositionTextList.PositionTextListBuilder.class);
      }


      private PositionTextListBuilder() {
        maybeForceBuilderInitialization();
      }

      private PositionTextListBuilder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Under the library's alwaysUseFieldBuilders flag, creates the repeated and the single
       * nested builders eagerly.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getItemsFieldBuilder();
          getTextFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return MapHintProto.positionTextDescriptor;
      }

      @Override
      public PositionTextList getDefaultInstanceForType() {
        return PositionTextList.getDefaultInstance();
      }

      @Override
      public PositionTextList build() {
        PositionTextList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The list is settled first, because buildPartialRepeatedFields may clear builder bit 0x1;
       * buildPartial0 reads only bit 0x2, so the two steps do not interfere.
       */
      @Override
      public PositionTextList buildPartial() {
        PositionTextList result = new PositionTextList(this);
        buildPartialRepeatedFields(result);
        buildPartial0(result);
        onBuilt();
        return result;
      }

      /**
       * Without a repeated builder, a private mutable list is wrapped as unmodifiable and its
       * ownership bit cleared. The message and the builder then share one frozen list, and the
       * next edit through ensureItemsIsMutable makes a fresh copy instead of changing the built
       * message.
       */
      private void buildPartialRepeatedFields(PositionTextList result) {
        if (itemsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            items_ = Collections.unmodifiableList(items_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.items_ = items_;
        } else {
          result.items_ = itemsBuilder_.build();
        }
      }

      /**
       * Translates the builder's text bit 0x2 into the message's bit 0x1. For example, builder
       * bits 0x3 (own list and text set) give message bits 0x1.
       */
      private void buildPartial0(PositionTextList result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.text_ = textBuilder_ == null
                  ? text_
                  : textBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ = to_bitField0_;
      }

      @Override
      public PositionTextListBuilder clone() {
        return super.clone();
      }

      @Override
      public PositionTextListBuilder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }

      @Override
      public PositionTextListBuilder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public PositionTextListBuilder mergeFrom(Message other) {
        if (other instanceof PositionTextList) {
          return mergeFromMessage((PositionTextList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Items are appended, never replaced. If this builder's list is empty, other's list is
       * shared as it is and marked not owned, so a later edit copies it first. Otherwise this
       * builder's list is made mutable and other's items are appended: for example, [a] merged
       * with [b, c] gives [a, b, c]. The text is merged, not overwritten.
       */
      public PositionTextListBuilder mergeFromMessage(PositionTextList other) {
        if (other == PositionTextList.getDefaultInstance()) return this;
        if (itemsBuilder_ == null) {
          if (!other.items_.isEmpty()) {
            if (items_.isEmpty()) {
              items_ = other.items_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureItemsIsMutable();
              items_.addAll(other.items_);
            }
            onChanged();
          }
        } else {
          // With a repeated builder: an empty one is disposed of and replaced by sharing other's
          // list (recreated at once only under alwaysUseFieldBuilders); a non-empty one appends
          // other's items.
          if (!other.items_.isEmpty()) {
            if (itemsBuilder_.isEmpty()) {
              itemsBuilder_.dispose();
              itemsBuilder_ = null;
              items_ = other.items_;
              bitField0_ = (bitField0_ & ~0x00000001);
              itemsBuilder_ =
                      GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getItemsFieldBuilder() : null;
            } else {
              itemsBuilder_.addAllMessages(other.items_);
            }
          }
        }
        if (other.hasText()) {
          mergeText(other.getText());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Merges the parsed message, or the partial one left by a failure, before rethrowing the
       * IOException; any items read before the error are appended.
       */
      @Override
      public PositionTextListBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        PositionTextList parsedMessage = null;
        try {
          parsedMessage = PositionTextList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure.
          parsedMessage = (PositionTextList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 marks the list as owned and mutable; bit 0x2 marks the text as present.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list; ensureItemsIsMutable replaces it with a private
       * copy before the first in-place change.
       */
      private List<NavProto.Position> items_ =
              Collections.emptyList();
      /**
       * Copy-on-write step: if this builder does not own items_, the current contents are copied
       * into a new ArrayList and ownership is recorded, so lists shared with built or merged
       * messages stay untouched.
       */
      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          items_ = new ArrayList<NavProto.Position>(items_);
          bitField0_ |= 0x00000001;
        }
      }

      private RepeatedFieldBuilderV3<
              NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> itemsBuilder_;

      /**
       * Created on first use from the current list together with its ownership flag, so the
       * repeated builder knows whether it may change the list in place or must copy it. items_ is
       * then nulled, and all list access goes through itemsBuilder_.
       */
      private RepeatedFieldBuilderV3<
              NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>
      getItemsFieldBuilder() {
        if (itemsBuilder_ == null) {
          itemsBuilder_ = new RepeatedFieldBuilderV3<NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>(
                  items_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          items_ = null;
        }
        return itemsBuilder_;
      }

      /**
       * Holds the text until getTextBuilder moves it into textBuilder_.
       */
      private SampleProto.Sample text_;
      private SingleFieldBuilderV3<
              SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> textBuilder_;
      
      public SampleProto.Sample getText() {
        if (textBuilder_ == null) {
          return text_ == null ? SampleProto.Sample.getDefaultInstance() : text_;
        } else {
          return textBuilder_.getMessage();
        }
      }

      /**
       * Uses builder bit 0x2 for text presence: merges value into a copy of a non-default text
       * already present, or otherwise stores value as it is. With a nested builder, delegates to
       * it.
       */
      public PositionTextListBuilder mergeText(SampleProto.Sample value) {
        if (textBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
                  text_ != null &&
                  text_ != SampleProto.Sample.getDefaultInstance()) {
            SampleProto.Sample.Builder subBuilder =
                    SampleProto.Sample.newBuilder(text_).mergeFromSample(value);
            text_ = subBuilder.buildPartial();
          } else {
            text_ = value;
          }
          onChanged();
        } else {
          textBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Moves the current text into a nested builder on first use and nulls text_, after which the
       * text is read and written only through textBuilder_.
       */
      private SingleFieldBuilderV3<
              SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
      getTextFieldBuilder() {
        if (textBuilder_ == null) {
          textBuilder_ = new SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
                  getText(),
                  getParentForChildren(),
                  isClean());
          text_ = null;
        }
        return textBuilder_;
      }

      @Override
      public final PositionTextListBuilder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final PositionTextListBuilder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Builds a partial message to get the list. As a side effect, a privately owned list is
       * frozen and its ownership bit cleared, so the next change copies it.
       */
      public java.util.List<app.geometry.NavProto.Position> getItemsList() {
        return buildPartial().getItemsList();
      }

      /**
       * Goes through buildPartial, so an out-of-range index fails with the list's
       * IndexOutOfBoundsException.
       */
      public app.geometry.NavProto.Position getItems(int index) {
        return buildPartial().getItems(index);
      }

      /**
       * Counts through a partial build, which has the same freezing side effect as getItemsList.
       */
      public int getItemsCount() {
        return buildPartial().getItemsCount();
      }

      /**
       * Answers through buildPartial, which maps builder bit 0x2 to the message's bit 0x1.
       */
      public boolean hasText() {
        return buildPartial().hasText();
      }

      /**
       * Replaces the text; null is rejected on the direct path, and with a nested builder the
       * value goes to setMessage. Marks bit 0x2.
       */
      public PositionTextListBuilder setText(app.text.SampleProto.Sample value) {
        if (textBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          text_ = value;
          onChanged();
        } else {
          textBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Drops the text or clears the nested builder, then clears bit 0x2 so the next build has no
       * text.
       */
      public PositionTextListBuilder clearText() {
        if (textBuilder_ == null) {
          text_ = null;
          onChanged();
        } else {
          textBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Marks text present first, so an unedited nested builder still yields an empty Sample in
       * field 2.
       */
      public SampleProto.Sample.Builder getTextBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getTextFieldBuilder().getBuilder();
      }

      /**
       * Switches the list to the repeated-builder path, if it is not there yet, and replaces the
       * element at index through it.
       */
      public PositionTextListBuilder setItems(int index, NavProto.Position value) {
        getItemsFieldBuilder().setMessage(index, value);
        return this;
      }

      /**
       * Appends through the repeated builder, creating it from the current list on first use.
       */
      public PositionTextListBuilder addItems(NavProto.Position value) {
        getItemsFieldBuilder().addMessage(value);
        return this;
      }

      /**
       * Empties the list through the repeated builder; afterwards getItemsCount returns 0 and
       * writeTo emits no field-1 entries.
       */
      public PositionTextListBuilder clearItems() {
        getItemsFieldBuilder().clear();
        return this;
      }

      /**
       * Returns a nested builder for one element, so edits to it show up in the next build; moves
       * the list to the repeated-builder path.
       */
      public NavProto.Position.Builder getItemsBuilder(int index) {
        return getItemsFieldBuilder().getBuilder(index);
      }
    }

    private static final PositionTextList DEFAULT_INSTANCE;
    static {
      // Empty instance with the shared empty list and no text; identity checks against it
      // short-circuit toBuilder and mergeFromMessage.
      DEFAULT_INSTANCE = new PositionTextList();
    }

    public static PositionTextList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PositionTextList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
