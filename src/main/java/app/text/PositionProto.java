/*
 * Defines a protobuf message Position, holding an optional int32 index and a repeated list of
 * nested Coordinate messages that each carry optional int32 row and column values, together with
 * their builders, parsers and the file descriptor they depend on. Bytes become a message through
 * PARSER, which runs the stream constructors tag by tag. Messages turn back into bytes through
 * writeTo, whose length getSerializedSize predicts and caches. Builders collect field values and
 * presence bits, and buildPartial copies them into a new immutable message. The static block at
 * the end of the outer class must run before getDescriptor or any field accessor table is used,
 * because both message types look up their descriptors there.
 */
package app.text;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Groups the Position message type with the static descriptors and accessor tables its members
 * look up.
 */
public final class PositionProto {

  /**
   * Immutable message in which presence of index is tracked by bit 0x1 of bitField0_, while
   * coordinates has no presence bit and is simply empty when absent. Instances come from the
   * stream constructor, from a builder, or as the shared DEFAULT_INSTANCE.
   */
  public  static final class Position extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial, which afterwards copies field values and presence bits into the new
     * instance directly.
     */
    private Position(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts coordinates as the shared empty list so a message without coordinates never holds
     * null; both DEFAULT_INSTANCE and the stream constructor start here.
     */
    private Position() {
      coordinates = java.util.Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    // Reads tags until the end of input; fields it does not know are kept as unknown fields.
    private Position(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-argument constructor first, so coordinates stays the empty list if no field 2
      // tag is read.
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local bit 0x2 records whether coordinates has already been replaced by a fresh ArrayList
      // during this parse; it is separate from bitField0_, which only records index presence.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, or at the end of a length limit, which ends the
          // loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated tag 8 overwrites
            // index_, so the last value read wins.
            case 8: {
              bitField0_ |= 0x00000001;
              index_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). The first such tag
            // swaps the shared empty list for a new ArrayList, and each element is then appended
            // in wire order, so three tags 18 yield a list of three Coordinates.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                coordinates = new java.util.ArrayList<Position.Coordinate>();
                mutable_bitField0_ |= 0x00000002;
              }
              coordinates.add(
                  input.readMessage(Position.Coordinate.PARSER, extensionRegistry));
              break;
            }
            // parseUnknownField stores the field in the unknown set and returns false on an
            // end-group tag, which stops parsing.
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
        // Attaching this partial message lets callers such as PositionBuilder.mergeFrom still
        // merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped so callers see one exception type that also carries the
        // partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message exposes an unmodifiable list;
        // the wrap is skipped when no element was read and the list is still the shared empty one.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          coordinates = java.util.Collections.unmodifiableList(coordinates);
        }
        // Unknown fields collected so far are frozen into the message in every outcome.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the descriptor the static block took as the first message type of the file.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PositionProto.positionDescriptor;
    }

    /**
     * Reflective field access maps the names Index and Coordinates onto these classes; the table
     * is initialised on its first use.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PositionProto.positionFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Position.class, Position.PositionBuilder.class);
    }

    /**
     * Bit 0x1 is set whenever index was parsed or built with a value, even when that value is 0.
     */
    private int bitField0_;
    private int index_;

    /**
     * Tells an explicit 0 apart from an unset index, which getIndex alone cannot do.
     */
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Returns 0 when index is unset, because index_ then keeps its default.
     */
    public int getIndex() {
      return index_;
    }

      /**
       * Nested message with two optional int32 fields, row at bit 0x1 and column at bit 0x2; it
       * follows the same parse, build and serialise pattern as Position but has no repeated field.
       */
      public static final class Coordinate extends
          GeneratedMessageV3 implements
          MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private Coordinate(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }

        /**
         * Leaves row_, column_ and bitField0_ at 0, so DEFAULT_INSTANCE reports neither field as
         * present.
         */
        private Coordinate() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
        }

        /**
         * Parses one Coordinate, ending at tag 0 or an end-group tag; when Position reads it
         * through readMessage, the stream is limited to the embedded length, so tag 0 marks the
         * end of this coordinate.
         */
        private Coordinate(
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
                // Tag 8 is row (field 1, varint) and tag 16 is column (field 2, varint);
                // duplicates overwrite, so the last value wins.
                case 8: {
                  bitField0_ |= 0x00000001;
                  row_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  column_ = input.readInt32();
                  break;
                }
                // Any other field is kept in unknownFields and written back out by writeTo.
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
            // Built in the finally block so a partial Coordinate attached to an exception still
            // carries its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
          return PositionProto.coordinateDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return PositionProto.coordinateFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Position.Coordinate.class, Position.Coordinate.CoordinateBuilder.class);
        }

        /**
         * Bit 0x1 marks row as present and bit 0x2 marks column as present.
         */
        private int bitField0_;
        private int row_;

        public boolean hasRow() {
          return ((bitField0_ & 0x00000001) != 0);
        }

        public int getRow() {
          return row_;
        }

        private int column_;

        public boolean hasColumn() {
          return ((bitField0_ & 0x00000002) != 0);
        }

        public int getColumn() {
          return column_;
        }

        /**
         * -1 means not yet computed, 1 means initialized and 0 means not initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields the check always ends in true, and that result is cached in
         * memoizedIsInitialized.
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
         * Writes only fields whose presence bit is set, in field-number order, followed by unknown
         * fields; a Coordinate with row 3 and no column writes the two bytes 8 and 3.
         */
        @Override
        public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
          if (((bitField0_ & 0x00000001) != 0)) {
            output.writeInt32(1, row_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            output.writeInt32(2, column_);
          }
          unknownFields.writeTo(output);
        }

        /**
         * Caches the result in memoizedSize, where -1 means not yet computed; the cache holds
         * because the message never changes after construction. Row 3 alone gives 2 bytes, one for
         * the tag and one for the varint, while a negative row takes 11, since negative int32
         * values are sign-extended to a 10-byte varint.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeInt32Size(1, row_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream.computeInt32Size(2, column_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }

        /**
         * Two Coordinates are equal only when they agree on which fields are present, on the
         * values of those fields and on unknown fields, so an unset row and an explicit row 0
         * differ.
         */
        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
            return true;
          }
          if (!(obj instanceof Position.Coordinate)) {
            // Objects of any other type go to the base comparison.
            return super.equals(obj);
          }
          Position.Coordinate other = (Position.Coordinate) obj;

          if (hasRow() != other.hasRow()) return false;
          if (hasRow()) {
            if (getRow()
                != other.getRow()) return false;
          }
          if (hasColumn() != other.hasColumn()) return false;
          if (hasColumn()) {
            if (getColumn()
                != other.getColumn()) return false;
          }
          if (!unknownFields.equals(other.unknownFields)) return false;
          return true;
        }

        /**
         * Mixes the descriptor, each present field's number and value, and the unknown fields into
         * the hash and caches it; a computed hash of exactly 0 is not remembered and is recomputed
         * on each call.
         */
        @Override
        public int hashCode() {
          if (memoizedHashCode != 0) {
            return memoizedHashCode;
          }
          int hash = 41;
          hash = (19 * hash) + getDescriptor().hashCode();
          if (hasRow()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getRow();
          }
          if (hasColumn()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getColumn();
          }
          hash = (29 * hash) + unknownFields.hashCode();
          memoizedHashCode = hash;
          return hash;
        }

        /**
         * The default instance gets a fresh empty builder rather than a merge, which would copy
         * nothing anyway.
         */
        @Override
        public CoordinateBuilder toBuilder() {
          return this == DEFAULT_INSTANCE
              ? new CoordinateBuilder() : new CoordinateBuilder().mergeCoordinate(this);
        }

        /**
         * Starts from DEFAULT_INSTANCE, so a new builder has no field set.
         */
        public static CoordinateBuilder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public CoordinateBuilder newBuilderForType() {
          return newBuilder();
        }

        /**
         * A builder created with a parent reports its changes to that parent, which is how a
         * Position builder notices edits to nested Coordinate builders.
         */
        @Override
        protected CoordinateBuilder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
          CoordinateBuilder builder = new CoordinateBuilder(parent);
          return builder;
        }

        public static Position.Coordinate getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Position.Coordinate getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Position.Coordinate> getParserForType() {
          return PARSER;
        }

        /**
         * Shared empty Coordinate; toBuilder and mergeCoordinate compare against it by identity.
         */
        private static final Position.Coordinate DEFAULT_INSTANCE = new Position.Coordinate();

        /**
         * parsePartialFrom returns the message without the initialization check; Position's stream
         * constructor uses this parser for each embedded coordinate.
         */
        @Deprecated
        public static final Parser<Position.Coordinate> PARSER = new AbstractParser<Position.Coordinate>() {
          @Override
          public Position.Coordinate parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Position.Coordinate(input, extensionRegistry);
          }
        };

        /**
         * Mutable builder for Coordinate that keeps its own presence bits and values until
         * buildPartial copies them into a new message.
         */
        public static final class CoordinateBuilder extends
            GeneratedMessageV3.Builder<
                CoordinateBuilder> implements
            MessageOrBuilder {

          @Override
          protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PositionProto.coordinateFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    Position.Coordinate.class, Position.Coordinate.CoordinateBuilder.class);
          }

          private CoordinateBuilder() {
            maybeForceBuilderInitialization();
          }

          private CoordinateBuilder(
              GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }

          /**
           * Coordinate has no nested message field, so nothing is created even when
           * alwaysUseFieldBuilders is set.
           */
          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
          }

          @Override
          public Descriptors.Descriptor
              getDescriptorForType() {
            return PositionProto.coordinateDescriptor;
          }

          @Override
          public Position.Coordinate getDefaultInstanceForType() {
            return Position.Coordinate.getDefaultInstance();
          }

          /**
           * Differs from buildPartial only by this check, which always passes for Coordinate.
           */
          @Override
          public Position.Coordinate build() {
            Position.Coordinate result = buildPartial();
            if (!result.isInitialized()) {
              throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies only fields whose bit is set, so an unset row stays 0 and unflagged in the
           * result; the builder keeps its state and can build again.
           */
          @Override
          public Position.Coordinate buildPartial() {
            Position.Coordinate result = new Position.Coordinate(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
              result.row_ = row_;
              to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
              result.column_ = column_;
              to_bitField0_ |= 0x00000002;
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          @Override
          public CoordinateBuilder clone() {
            return super.clone();
          }

          @Override
          public CoordinateBuilder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return (CoordinateBuilder) super.addRepeatedField(field, value);
          }

          @Override
          public final CoordinateBuilder setUnknownFields(
              UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
          }

          @Override
          public CoordinateBuilder setField(
              Descriptors.FieldDescriptor field, Object value) {
            return (CoordinateBuilder) super.setField(field, value);
          }

          @Override
          public final CoordinateBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }

          /**
           * On a parse error, whatever was read before the failure is still merged by the finally
           * block before the unwrapped IOException is rethrown.
           */
          @Override
          public CoordinateBuilder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            Position.Coordinate parsedMessage = null;
            try {
              parsedMessage = Position.Coordinate.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (Position.Coordinate) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            } finally {
              if (parsedMessage != null) {
                mergeCoordinate(parsedMessage);
              }
            }
            return this;
          }


          /**
           * A Coordinate merges field by field; any other message goes through the reflective
           * merge of the base builder.
           */
          @Override
          public CoordinateBuilder mergeFrom(Message other) {
            if (other instanceof Position.Coordinate) {
              return mergeCoordinate((Position.Coordinate) other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Present fields of other overwrite this builder's values and absent ones leave them
           * alone, so merging row 5 into a builder holding row 1 and column 2 gives row 5 and
           * column 2. Merging the default instance returns at once without calling onChanged.
           */
          public CoordinateBuilder mergeCoordinate(Position.Coordinate other) {
            if (other == Position.Coordinate.getDefaultInstance()) return this;
            if (other.hasRow()) {
              setRow(other.getRow());
            }
            if (other.hasColumn()) {
              setColumn(other.getColumn());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }

          private int bitField0_;

          private int row_;

          /**
           * Sets the presence bit along with the value, so setRow(0) still makes hasRow true.
           */
          public CoordinateBuilder setRow(int value) {
            bitField0_ |= 0x00000001;
            row_ = value;
            onChanged();
            return this;
          }

          private int column_;

          public CoordinateBuilder setColumn(int value) {
            bitField0_ |= 0x00000002;
            column_ = value;
            onChanged();
            return this;
          }

          /**
           * Reads through a fresh partial build rather than row_ directly, so every call allocates
           * a message.
           */
          public int getRow() {
            return buildPartial().getRow();
          }

          /**
           * Clears both the bit and the value, returning row to the unset state.
           */
          public CoordinateBuilder clearRow() {
            bitField0_ = (bitField0_ & ~0x00000001);
            row_ = 0;
            onChanged();
            return this;
          }

          public boolean hasRow() {
            return (bitField0_ & 0x00000001) != 0;
          }

          public int getColumn() {
            return buildPartial().getColumn();
          }

          /**
           * Same as clearRow, for column and bit 0x2.
           */
          public CoordinateBuilder clearColumn() {
            bitField0_ = (bitField0_ & ~0x00000002);
            column_ = 0;
            onChanged();
            return this;
          }

          public boolean hasColumn() {
            return (bitField0_ & 0x00000002) != 0;
          }
        }
      }

    /**
     * Counts the elements read or built; 0 when field 2 never appeared.
     */
    public int getCoordinatesCount() {
      return coordinates.size();
    }

    /**
     * Returns the stored list itself, without copying it.
     */
    public java.util.List<Position.Coordinate> getCoordinatesList() {
        return coordinates;
    }

    /**
     * Never null in a message: it starts as the empty list and is replaced only by a parsed or
     * built list.
     */
    private java.util.List<Position.Coordinate> coordinates;

    private byte memoizedIsInitialized = -1;

    /**
     * No field is checked, so once cached the result is always true.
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
     * Writes index if present, then each coordinate as a length-delimited field 2 in list order,
     * then unknown fields; getSerializedSize must agree with this layout.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, index_);
      }
      for (int i = 0; i < coordinates.size(); i++) {
        output.writeMessage(2,
                    coordinates.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Each coordinate costs one tag byte, a varint length and its own size, so a coordinate
     * holding only row 3 adds 1 + 1 + 2 = 4 bytes. The total is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeInt32Size(1, index_);
      }
      for (int i = 0; i < coordinates.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, coordinates.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares index presence and value, then the coordinate lists element by element through
     * List.equals, then unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Position)) {
        return super.equals(obj);
      }
      Position other = (Position) obj;

      if (hasIndex() != other.hasIndex()) return false;
      if (hasIndex()) {
        if (getIndex()
            != other.getIndex()) return false;
      }
      if (!getCoordinatesList()
          .equals(other.getCoordinatesList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * The coordinate list contributes only when non-empty, which keeps the hash consistent with
     * equals for any two empty lists.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasIndex()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getIndex();
      }
      if (getCoordinatesCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getCoordinatesList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole byte array and, unlike parsePartialFrom, also runs the initialization check;
     * malformed bytes raise InvalidProtocolBufferException.
     */
    public static Position parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    /**
     * The default instance gets an empty builder directly; any other instance is merged into a new
     * one.
     */
    @Override
    public PositionBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new PositionBuilder() : new PositionBuilder().mergePosition(this);
    }

    public static PositionBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public PositionBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected PositionBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      PositionBuilder builder = new PositionBuilder(parent);
      return builder;
    }

    public static Position getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Position getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Position> getParserForType() {
      return PARSER;
    }

    /**
     * Assigned in the static block; toBuilder and mergePosition recognise it by identity.
     */
    private static final Position DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Position();
    }

    /**
     * Each parse creates a new Position through the stream constructor.
     */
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
     * Mutable builder for Position. Coordinates live either in the plain list coordinates or, once
     * getCoordinatesFieldBuilder has run, in coordinatesBuilder, which takes over and leaves
     * coordinates null; bit 0x2 of bitField0_ means the plain list is a private ArrayList that may
     * be changed in place.
     */
    public static final class PositionBuilder extends
        GeneratedMessageV3.Builder<
            PositionBuilder> implements
        MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PositionProto.positionFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Position.class, Position.PositionBuilder.class);
      }

      private PositionBuilder() {
        maybeForceBuilderInitialization();
      }

      private PositionBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When alwaysUseFieldBuilders is set, the coordinate list moves into the field builder at
       * once.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                  getCoordinatesFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PositionProto.positionDescriptor;
      }

      @Override
      public Position getDefaultInstanceForType() {
        return Position.getDefaultInstance();
      }

      /**
       * Differs from buildPartial only by the initialization check, which always passes for
       * Position.
       */
      @Override
      public Position build() {
        Position result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies index if flagged, then hands over the coordinate list.
       */
      @Override
      public Position buildPartial() {
        Position result = new Position(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.index_ = index_;
          to_bitField0_ |= 0x00000001;
        }
        // Without a field builder the list goes to the result directly: a private ArrayList is
        // first wrapped as unmodifiable and its bit cleared, so the next edit through
        // ensureCoordinatesIsMutable copies it instead of changing the built message.
        if (coordinatesBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            coordinates =
                java.util.Collections.unmodifiableList(coordinates);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.coordinates = coordinates;
        } else {
          // With a field builder, the list is produced from the field builder's current elements.
          result.coordinates = coordinatesBuilder.build();
        }
        // Only the index bit is copied, since the message's bitField0_ tracks nothing else.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public PositionBuilder clone() {
        return super.clone();
      }

      @Override
      public PositionBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (PositionBuilder) super.addRepeatedField(field, value);
      }

      @Override
      public final PositionBuilder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public PositionBuilder setField(
          Descriptors.FieldDescriptor field, Object value) {
        return (PositionBuilder) super.setField(field, value);
      }

      @Override
      public final PositionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Parses into a temporary Position and merges it, including the partial message when parsing
       * fails, before rethrowing the unwrapped I/O error.
       */
      @Override
      public PositionBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Position parsedMessage = null;
        try {
          parsedMessage = Position.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Position) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergePosition(parsedMessage);
          }
        }
        return this;
      }


      @Override
      public PositionBuilder mergeFrom(Message other) {
        if (other instanceof Position) {
          return mergePosition((Position) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies index when other has one and appends other's coordinates after the existing ones,
       * so merging [c3] into [c1, c2] gives [c1, c2, c3].
       */
      public PositionBuilder mergePosition(Position other) {
        if (other == Position.getDefaultInstance()) return this;
        if (other.hasIndex()) {
          setIndex(other.getIndex());
        }
        if (coordinatesBuilder == null) {
          // An empty coordinate list in other leaves this builder's coordinates untouched.
          if (!other.coordinates.isEmpty()) {
            // When this builder holds no coordinates yet, other's list is shared rather than
            // copied, and bit 0x2 is cleared so a later edit copies it first.
            if (coordinates.isEmpty()) {
              coordinates = other.coordinates;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise the current list is turned into a private ArrayList before appending.
              ensureCoordinatesIsMutable();
              coordinates.addAll(other.coordinates);
            }
            onChanged();
          }
        } else {
          if (!other.coordinates.isEmpty()) {
            // An empty field builder is discarded and the sharing shortcut is taken again; a new
            // field builder over the shared list is created only if alwaysUseFieldBuilders is set.
            if (coordinatesBuilder.isEmpty()) {
              coordinatesBuilder.dispose();
              coordinatesBuilder = null;
              coordinates = other.coordinates;
              bitField0_ = (bitField0_ & ~0x00000002);
              coordinatesBuilder =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                       getCoordinatesFieldBuilder() : null;
            } else {
              // A non-empty field builder receives other's coordinates appended as messages.
              coordinatesBuilder.addAllMessages(other.coordinates);
            }
          }
        }
        // Unknown fields of other are merged last.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      private int bitField0_;

      private int index_;

      /**
       * Setting any value, 0 included, marks index as present.
       */
      public PositionBuilder setIndex(int value) {
        bitField0_ |= 0x00000001;
        index_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the immutable empty list; bit 0x2 stays clear until ensureCoordinatesIsMutable
       * copies it.
       */
      private java.util.List<Position.Coordinate> coordinates =
        java.util.Collections.emptyList();
      /**
       * Copies the list into a new ArrayList the first time it must change, so a list shared with
       * another message, or the empty list, is never modified; later calls see bit 0x2 and do
       * nothing.
       */
      private void ensureCoordinatesIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          coordinates = new java.util.ArrayList<Position.Coordinate>(coordinates);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * Null until getCoordinatesFieldBuilder runs, and set back to null by mergePosition when an
       * empty one is discarded.
       */
      private RepeatedFieldBuilderV3<
          Position.Coordinate, Position.Coordinate.CoordinateBuilder, MessageOrBuilder> coordinatesBuilder;

      /**
       * Moves the current list into a new field builder, passing bit 0x2 to say whether the list
       * is private and may be changed in place, then nulls coordinates so the field builder alone
       * holds the elements from then on.
       */
      private RepeatedFieldBuilderV3<
          Position.Coordinate, Position.Coordinate.CoordinateBuilder, MessageOrBuilder> getCoordinatesFieldBuilder() {
        if (coordinatesBuilder == null) {
          coordinatesBuilder =
              new RepeatedFieldBuilderV3<
                  Position.Coordinate, Position.Coordinate.CoordinateBuilder, MessageOrBuilder>(
                      coordinates,
                      ((bitField0_ & 0x00000002) != 0),
                      getParentForChildren(),
                      isClean());
          coordinates = null;
        }
        return coordinatesBuilder;
      }

      /**
       * Each call runs buildPartial, which also wraps a private coordinate list as unmodifiable
       * and clears bit 0x2, so the next coordinate edit copies the list.
       */
      public int getIndex() {
        return buildPartial().getIndex();
      }

      /**
       * Clears bit and value, so hasIndex becomes false and getIndex returns 0.
       */
      public PositionBuilder clearIndex() {
        bitField0_ = (bitField0_ & ~0x00000001);
        index_ = 0;
        onChanged();
        return this;
      }

      public boolean hasIndex() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Returns the list of a freshly built partial message, so it reflects the current contents.
       */
      public java.util.List<Position.Coordinate> getCoordinatesList() {
        return buildPartial().getCoordinatesList();
      }

      public Position.Coordinate getCoordinates(int index) {
        return buildPartial().getCoordinates(index);
      }

      public int getCoordinatesCount() {
        return buildPartial().getCoordinatesCount();
      }

      /**
       * Clearing, like every coordinate edit below, goes through the field builder and creates it
       * on first use.
       */
      public PositionBuilder clearCoordinates() {
        getCoordinatesFieldBuilder().clear();
        return this;
      }

      /**
       * Returns a nested builder whose changes show up in later builds of this Position.
       */
      public Position.Coordinate.CoordinateBuilder getCoordinatesBuilder(int index) {
        return getCoordinatesFieldBuilder().getBuilder(index);
      }

      public PositionBuilder setCoordinates(int index, Position.Coordinate value) {
        getCoordinatesFieldBuilder().setMessage(index, value);
        return this;
      }

      /**
       * Appends value after the existing coordinates.
       */
      public PositionBuilder addCoordinates(Position.Coordinate value) {
        getCoordinatesFieldBuilder().addMessage(value);
        return this;
      }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getCoordinatesCount() - 1, as
     * List.get does.
     */
    public Position.Coordinate getCoordinates(int index) {
      return getCoordinatesList().get(index);
    }
  }

  /**
   * Assigned once by the static block below and read through getDescriptor.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  private static final Descriptors.Descriptor
    positionDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable positionFieldAccessorTable;
  private static final Descriptors.Descriptor
    coordinateDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable coordinateFieldAccessorTable;
  static {
    // Builds the file descriptor from its serialized form with no dependencies; the message
    // descriptors and accessor tables below are derived from it, so they must be assigned in this
    // order.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new String[] {
        "\n\034app/text/PositionProto.proto\022\010app.text" +
        "\"x\n\010Position\022\r\n\005index\030\001 \001(\005\0222\n\013coordinat" +
        "es\030\002 \003(\0132\035.app.text.Position.Coordinate\032" +
        ")\n\nCoordinate\022\013\n\003row\030\001 \001(\005\022\016\n\006column\030\002 \001" +
        "(\005B\031\n\010app.textB\rPositionProto"
      }, new Descriptors.FileDescriptor[] {
        });
    // Position is the first message type declared in the file.
    positionDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names are listed in field-number order so reflection maps Index to field 1 and
    // Coordinates to field 2.
    positionFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        positionDescriptor,
        new String[] { "Index", "Coordinates", });
    // Coordinate is nested in Position, so it comes from Position's nested types rather than the
    // file's top-level list.
    coordinateDescriptor =
      positionDescriptor.getNestedTypes().get(0);
    coordinateFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        coordinateDescriptor,
        new String[] { "Row", "Column", });
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
