/*
 * Defines protocol-buffer message classes for a Position with three optional int32 coordinates and
 * a Heading message that has no fields but encloses a Direction enum. Both rest on one file
 * descriptor built in a static block. Parsing goes through each message's PARSER, which calls a
 * private stream constructor. Builders collect values plus presence bits, and buildPartial copies
 * them into an immutable message. Serialization, size, equality and hashing all consult the
 * presence bits, so a coordinate set to 0 differs from an unset one. Both message classes read
 * their descriptor and accessor table from the outer class's statics, so that static block must
 * finish before either is used.
 */
package app.geometry;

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

public final class NavProto {
  /**
   * Descriptors and reflection tables for each message. They are assigned once in the static block
   * below and read by the nested classes and their builders.
   */
  private static final Descriptors.Descriptor
    headingDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    headingFieldAccessorTable;
  private static final Descriptors.Descriptor
    positionDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    positionFieldAccessorTable;

  /**
   * File-level descriptor; both message descriptors are taken from it by index.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  // Builds the file descriptor, then the descriptors and accessor tables of both messages.
  static {
    // Serialized descriptor of the proto file, split into string pieces and handed unchanged to
    // the library. Any change must keep the message order and field names in step with the
    // accessor tables below.
    String[] descriptorData = {
      "\n\033app/geometry/NavProto.proto\022\014app.geome" +
      "try\"=\n\010Position\022\017\n\007x_coord\030\001 \001(\005\022\017\n\007y_co" +
      "ord\030\002 \001(\005\022\017\n\007z_coord\030\003 \001(\005\"M\n\007Heading\"B\n" +
      "\tDirection\022\013\n\007UNKNOWN\020\000\022\t\n\005NORTH\020\001\022\010\n\004EA" +
      "ST\020\002\022\t\n\005SOUTH\020\003\022\010\n\004WEST\020\004B\030\n\014app.geometr" +
      "yB\010NavProto"
    };
    // The empty array means the descriptor is built with no dependency files.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // Message types are taken by their position in the file descriptor: index 0 backs Position and
    // index 1 backs Heading, so the order inside the descriptor data matters.
    positionDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // When the table is first initialized, the names XCoord, YCoord and ZCoord are resolved by
    // reflection to the get, set and has methods. They must therefore match the method names in
    // Position and its Builder.
    positionFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        positionDescriptor,
        new String[] { "XCoord", "YCoord", "ZCoord", });
    headingDescriptor =
      getDescriptor().getMessageTypes().get(1);
    // Heading declares no fields, so its table lists no names.
    headingFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        headingDescriptor,
        new String[] { });
  }
  /**
   * Returns the descriptor built in the static block; the nested getDescriptor methods index into
   * it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Message with no fields of its own. Every tag read from the wire is kept as an unknown field,
   * and the class serves as the enclosing scope of Direction.
   */
  public  static final class Heading extends
      GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    // Heading.newBuilder() to construct.
    private Heading(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Heading() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Stream constructor used by PARSER. It reads tags until tag 0 marks the end of input, or
     * until parseUnknownField returns false on an end-group tag. Every tag lands in the
     * unknown-field set because Heading declares no fields.
     */
    private Heading(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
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
            default: {
              if (!parseUnknownField(
                  input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly parsed message, so callers such as the builder's mergeFrom can still
        // recover what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped, so the constructor only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so a message handed out with an exception still
        // has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NavProto.headingDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflective accessors lazily on first use, pairing the message class with its
      // builder class.
      return NavProto.headingFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Heading.class,
              HeadingBuilder.class);
    }

    /**
     * Compass values numbered 0 to 4, with UNKNOWN as the zero value.
     */
    public enum Direction
        implements ProtocolMessageEnum {
      /**
       * <code>UNKNOWN = 0;</code>
       */
      UNKNOWN(0),
      /**
       * <code>NORTH = 1;</code>
       */
      NORTH(1),
      /**
       * <code>EAST = 2;</code>
       */
      EAST(2),
      /**
       * <code>SOUTH = 3;</code>
       */
      SOUTH(3),
      /**
       * <code>WEST = 4;</code>
       */
      WEST(4),
      ;

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the
       *              corresponding enum entry.
       * @return The enum associated with the given
       *         numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Direction valueOfNumber(
          int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the
       *              corresponding enum entry.
       * @return The enum associated with the given
       *         numeric wire value.
       */
      public static Direction forNumber(int value) {
        // Maps a wire number back to a constant. For example, 3 gives SOUTH, while any number
        // outside 0 to 4, such as 7, gives null rather than an exception, so callers must handle
        // null.
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return NORTH;
          case 2: return EAST;
          case 3: return SOUTH;
          case 4: return WEST;
          default: return null;
        }
      }

      public static Direction valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          // Resolves the descriptor value through its number, so it shares forNumber's null result
          // for unmatched numbers.
          return forNumber(desc.getNumber());
      }

      /**
       * Lookup table for the protobuf runtime; it defers to forNumber, so unknown numbers also map
       * to null here.
       */
      private static final Internal
          .EnumLiteMap<Direction>
          internalValueMap =
            new Internal
                .EnumLiteMap<Direction>() {
              public Direction
                  findValueByNumber(int number) {
                return Direction.forNumber(
                    number);
              }
            };

      @Override
      public final Descriptors
          .EnumValueDescriptor
          getValueDescriptor() {
        // Indexes the descriptor's value list by ordinal. This relies on the constants being
        // declared in the same order as the values in the enum descriptor.
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // The enum descriptor is the first enum type nested in Heading's descriptor.
        return Heading.getDescriptor().getEnumTypes().get(0);
      }

      private static final Direction[] VALUES = values();

      /**
       * Wire number of each constant, fixed at declaration and returned by getNumber.
       */
      private final int value;

      Direction(int value) {
        this.value = value;
      }
    }

    public static  HeadingBuilder
    newBuilder() {
      // Starts from the default instance, whose toBuilder returns an empty builder without merging
      // anything.
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public HeadingBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected HeadingBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // Builder tied to a parent; the library notifies the parent through onChanged when this
      // builder is modified.
      return new HeadingBuilder(parent);
    }
    /**
     * Builder for the field-less Heading; the only state it carries into the built message is
     * unknown fields.
     */
    public static final class HeadingBuilder
        extends GeneratedMessageV3.Builder<
          HeadingBuilder>
        implements
        MessageOrBuilder {
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return NavProto.headingDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NavProto.headingFieldAccessorTable
            .ensureFieldAccessorsInitialized(Heading.class,
                 HeadingBuilder.class);
      }

      private HeadingBuilder() {
        maybeForceBuilderInitialization();
      }

      private HeadingBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Only reads the flag; this message has no nested field builders.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public HeadingBuilder addRepeatedField(
          final Descriptors.FieldDescriptor f,
                Object value) {
        return super.addRepeatedField(f, value);
      }

      @Override
      public HeadingBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          // Parses a whole Heading and merges it. On a parse error, the partial message is merged
          // in the finally block before the exception leaves, so the builder keeps what was read.
          Heading parsedMessage = null;
        try {
          parsedMessage =
              PARSER.parsePartialFrom(input,
                  extensionRegistry);
        } catch (
            InvalidProtocolBufferException e) {
          parsedMessage =
              (Heading)
                  e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the parse error wrapped
          // one, and otherwise rethrows the parse error itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeHeading(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Heading getDefaultInstanceForType() {
        return Heading
            .getDefaultInstance();
      }

      @Override
      public Heading build() {
        Heading
            result =
              buildPartial();
        // Heading's isInitialized always returns true, so this branch is not taken for this
        // message.
        if (!result.isInitialized()) {
          throw
              newUninitializedMessageException(
                  result);
        }
        return result;
      }

      @Override
      public Heading
          buildPartial() {
        // The base-class constructor takes the builder's unknown fields; there are no field values
        // to copy.
        Heading
          result =
              new Heading(this);

        onBuilt();
        return result;
      }

      @Override
      public HeadingBuilder clone() {
        return super.clone();
      }
      @Override
      public HeadingBuilder setField(
          Descriptors
              .FieldDescriptor f,
          Object value) {
        return super.setField(f, value);
      }
      @Override
      public final HeadingBuilder mergeUnknownFields(
          final UnknownFieldSet
              unknownFields) {
        return super.mergeUnknownFields(
            unknownFields);
      }

      @Override
      public HeadingBuilder mergeFrom(
          Message other) {
        // A Heading takes the typed path. Any other message falls back to the base class's
        // reflective merge, which matches fields by descriptor.
        if (other instanceof
            Heading) {
          return mergeHeading(
              (Heading)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      public HeadingBuilder mergeHeading(
          Heading other) {
        // Only the shared default instance, compared by identity, short-circuits, so onChanged is
        // not called. An equal but distinct empty Heading still goes through the merge.
        if (other == Heading
            .getDefaultInstance())
          return this;

        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final HeadingBuilder setUnknownFields(
          final UnknownFieldSet
              unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty Heading, returned by getDefaultInstance and used as the starting point for
     * newBuilder.
     */
    private static final Heading DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Heading();
    }

    public static Heading getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
  public HeadingBuilder toBuilder() {
    // The default instance gets a fresh builder directly. Any other message is merged into a fresh
    // builder, which carries over its unknown fields.
    return this == DEFAULT_INSTANCE
        ? new HeadingBuilder()
        : new HeadingBuilder().mergeHeading(this);
  }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Only unknown fields are written, so a Heading encodes to exactly the bytes it did not
      // recognize.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed. The message is immutable, so the first result
      // is cached and reused.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Heading)) {
        // Objects that are not a Heading are handed to the base equality, which compares
        // descriptors and field contents.
        return super.equals(obj);
      }
      Heading other = (Heading) obj;

      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A cached value of 0 counts as not yet computed, so a message whose hash really is 0
      // recomputes it on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds the hash with the descriptor's hash before folding in the unknown fields with factor
      // 29.
      int hash = 779 + getDescriptor().hashCode();
      hash = (hash * 29) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Deprecated
    public static final Parser<Heading> PARSER = new AbstractParser<Heading>() {
      @Override
      public Heading parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Heading(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Heading> getParserForType() {
      return PARSER;
    }

    @Override
  public Heading getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

    /**
     * Cache for isInitialized: -1 means unknown, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // With no required fields there is nothing to check, so the first call caches and returns
      // true.
      memoizedIsInitialized = 1;
      return true;
    }

  }

  /**
   * Interface implemented by both Position and its Builder; it declares no accessors of its own.
   */
  public interface PositionOrBuilder extends MessageOrBuilder {
  }

  /**
   * Immutable point with three optional int32 coordinates, each tracked by a presence bit in
   * bitField0.
   */
  public static final class Position
      extends GeneratedMessageV3
      implements PositionOrBuilder {
    private static final long serialVersionUID = 0L;
    // Position.newBuilder() to construct.
    private Position(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Position() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Stream constructor used by PARSER. Each known field sets its presence bit and then reads its
     * value. If the same field appears twice, the later value overwrites the earlier one. Tags for
     * unknown fields go to the unknown-field set.
     */
    private Position(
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
            case 0:
              done = true;
              break;
            // A tag packs field number times 8 plus wire type, so 8, 16 and 24 are fields 1, 2 and
            // 3 encoded as varints (wire type 0).
            case 8: {
              bitField0 |= 0x00000001;
              xCoord = input.readInt32();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              yCoord = input.readInt32();
              break;
            }
            case 24: {
              bitField0 |= 0x00000004;
              zCoord = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields,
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
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NavProto.positionDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return NavProto.positionFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Position.class,
              Builder.class);
    }

    /**
     * Presence bits: 0x1 for x, 0x2 for y, 0x4 for z. They are set only while parsing or by
     * buildPartial, and they decide which fields are written, sized, compared and hashed.
     */
    private int bitField0;
    private int xCoord;
    /**
     * True only when x was present, even if its value is 0; getXCoord alone cannot tell an unset
     * field from an explicit 0.
     */
    public boolean hasXCoord() {
      return (bitField0 & 0x00000001) != 0;
    }

    public int getXCoord() {
      return xCoord;
    }

    private int yCoord;
    public boolean hasYCoord() {
      return (bitField0 & 0x00000002) != 0;
    }

    public int getYCoord() {
      return yCoord;
    }

    private int zCoord;
    public boolean hasZCoord() {
      return (bitField0 & 0x00000004) != 0;
    }

    public int getZCoord() {
      return zCoord;
    }

    public static Position
    getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder
    newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder
        newBuilderFrom(Position
             prototype) {
      // Copies into a new builder only the fields set on the prototype, plus its unknown fields.
      return DEFAULT_INSTANCE
          .toBuilder().mergeFromPosition(prototype);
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
     * Mutable counterpart of Position. Each setter stores the value and sets the matching bit in
     * the builder's own bitField0, and buildPartial copies only the set fields into a new message.
     */
    public static final
    class Builder extends
        GeneratedMessageV3.Builder<Builder>
        implements
        PositionOrBuilder {
      /**
       * Builder-side presence bits, using the same masks as the message's bitField0.
       */
      private int bitField0;
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return NavProto.positionDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NavProto.positionFieldAccessorTable
            .ensureFieldAccessorsInitialized(Position.class,
                 Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Only reads the flag; this message has no nested field builders.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        // super.clear resets the unknown fields. The lines below zero all three values and drop
        // their bits, so the next build equals the default instance.
        super.clear();
        xCoord = 0;
        yCoord = 0;
        zCoord = 0;
        bitField0 = (bitField0 & ~0x00000001 & ~0x00000002 & ~0x00000004);
        return this;
      }

      @Override
      public Builder addRepeatedField(
          final Descriptors.FieldDescriptor f,
                Object value) {
        return super.addRepeatedField(f, value);
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          // Same flow as Heading's stream merge: a partial message recovered from a parse error is
          // merged in the finally block before the exception is rethrown.
          Position parsedMessage = null;
        try {
          parsedMessage =
              PARSER.parsePartialFrom(input,
                  extensionRegistry);
        } catch (
            InvalidProtocolBufferException e) {
          parsedMessage =
              (Position)
                  e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromPosition(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Position getDefaultInstanceForType() {
        return Position
            .getDefaultInstance();
      }

      @Override
      public Position build() {
        Position
            result =
              buildPartial();
        if (!result.isInitialized()) {
          throw
              newUninitializedMessageException(
                  result);
        }
        return result;
      }

      @Override
      public Position
          buildPartial() {
        Position
          result =
              new Position(this);
        // Each field is tested against one local snapshot of the bits, and the result gets exactly
        // the bits of the copied fields. For example, bits 0x5 copy x and z and leave y at 0 and
        // absent.
        int bitField0 = this.bitField0;
        int to_bitField0_ = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          result.xCoord = xCoord;
          to_bitField0_ |= 0x00000001;
        }
        if (((bitField0 & 0x00000002) != 0)) {
          result.yCoord = yCoord;
          to_bitField0_ |= 0x00000002;
        }
        if (((bitField0 & 0x00000004) != 0)) {
          result.zCoord = zCoord;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0 = to_bitField0_;

        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors
              .FieldDescriptor f,
          Object value) {
        return super.setField(f, value);
      }
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet
              unknownFields) {
        return super.mergeUnknownFields(
            unknownFields);
      }

      @Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof
            Position) {
          return mergeFromPosition(
              (Position)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      public Builder mergeFromPosition(
          Position other) {
        // Merging the shared default instance, compared by identity, is a no-op and skips
        // onChanged.
        if (other == Position
            .getDefaultInstance())
          return this;
        // Set fields in other overwrite this builder's values, and unset ones leave the builder
        // alone. For example, a builder with x=1, y=2 merged with an other that has only y=9 ends
        // with x=1, y=9.
        if (other.hasXCoord()) {
          setXCoord(other.getXCoord());
        }
        if (other.hasYCoord()) {
          setYCoord(other.getYCoord());
        }
        if (other.hasZCoord()) {
          setZCoord(other.getZCoord());
        }

        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet
              unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public int getXCoord() {
        return xCoord;
      }

      public Builder setXCoord(int value) {

        // Any value, including 0, marks x as present; onChanged then lets a parent builder know
        // something changed.
        xCoord = value;
        bitField0 |= 0x00000001;
        onChanged();
        return this;
      }

      private int xCoord;
      private int yCoord;

      public int getYCoord() {
        return yCoord;
      }

      public Builder setYCoord(int value) {

        yCoord = value;
        bitField0 |= 0x00000002;
        onChanged();
        return this;
      }

      private int zCoord;

      public Builder setZCoord(int value) {
        // The bit and the value are both set before onChanged, so the order between them makes no
        // difference.
        bitField0 |= 0x00000004;
        zCoord = value;
        onChanged();
        return this;
      }

      public boolean hasXCoord() {
        return (bitField0 & 0x00000001) != 0;
      }

      public boolean hasYCoord() {
        return (bitField0 & 0x00000002) != 0;
      }

      public int getZCoord() {
        // Reads z through a newly built partial message, not the field directly; an unset z comes
        // back as 0.
        return buildPartial().getZCoord();
      }

      public Builder clearZCoord() {
        // Dropping the bit means z is neither written nor compared in the next built message; the
        // value is zeroed as well.
        bitField0 = (bitField0 & ~0x00000004);
        zCoord = 0;
        onChanged();
        return this;
      }

      public boolean hasZCoord() {
        return (bitField0 & 0x00000004) != 0;
      }

      public Builder clearXCoord() {
        bitField0 = (bitField0 & ~0x00000001);
        xCoord = 0;
        onChanged();
        return this;
      }

      public Builder clearYCoord() {
        bitField0 = (bitField0 & ~0x00000002);
        yCoord = 0;
        onChanged();
        return this;
      }
    }

    /**
     * Assigned in the static block at the end of the class. Static initializers run in textual
     * order, so this is set after PARSER.
     */
    private static final Position DEFAULT_INSTANCE;

    @Override
  public Builder toBuilder() {
    // The default instance gets a fresh builder. Any other message is copied field by field, for
    // present fields only, through mergeFromPosition.
    return this == DEFAULT_INSTANCE
        ? new Builder()
        : new Builder().mergeFromPosition(this);
  }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Present fields are written in field-number order, followed by the unknown fields.
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt32(1,
            xCoord);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeInt32(2,
            yCoord);
      }
      if (((bitField0 & 0x00000004) != 0)) {
        output.writeInt32(3,
            zCoord);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        // computeInt32Size counts the tag byte plus the varint. For example, x = 5 takes 1 + 1 = 2
        // bytes, while a negative value such as -1 is sign-extended to 10 varint bytes, for 11 in
        // all.
        size += CodedOutputStream.computeInt32Size(1, xCoord);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += CodedOutputStream.computeInt32Size(2, yCoord);
      }
      if (((bitField0 & 0x00000004) != 0)) {
        size += CodedOutputStream.computeInt32Size(3, zCoord);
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
      if (!(obj instanceof Position)) {
        return super.equals(obj);
      }
      Position other = (Position) obj;

      // Presence is compared before values, so x explicitly set to 0 differs from x unset.
      if (hasXCoord() != other.hasXCoord()) return false;
      if (hasXCoord()) {
        if (getXCoord()
            != other.getXCoord()) return false;
      }
      if (hasYCoord() != other.hasYCoord()) return false;
      if (hasYCoord()) {
        if (getYCoord()
            != other.getYCoord()) return false;
      }
      if (hasZCoord() != other.hasZCoord()) return false;
      if (hasZCoord()) {
        if (getZCoord()
            != other.getZCoord()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field mixes in its number and then its value. For example, with only x = 5
      // set, the hash becomes 53 * (37 * h + 1) + 5, where h is the seeded value. Unknown fields
      // are folded in last with factor 29, and int overflow simply wraps.
      int hash = 779 + getDescriptor().hashCode();
      if (hasXCoord()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getXCoord();
      }
      if (hasYCoord()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getYCoord();
      }
      if (hasZCoord()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getZCoord();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Deprecated
    public static final Parser<Position> PARSER = new AbstractParser<Position>() {
      @Override
      public Position parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Position(input, extensionRegistry);
      }
    };

    /**
     * Public accessor for the same shared parser.
     */
    public static Parser<Position> parser() {
      return PARSER;
    }

    @Override
    public Parser<Position> getParserForType() {
      return PARSER;
    }

    @Override
  public Position getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Position has no required fields, so the first call caches and returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    static {
      // The empty instance has no presence bits set; newBuilder and toBuilder compare against it
      // by identity.
      DEFAULT_INSTANCE = new Position();
    }

  }
}
