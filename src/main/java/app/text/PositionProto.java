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

public final class PositionProto {

  public  static final class Position extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    private Position(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Position() {
      coordinates = java.util.Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet F() {
      return this.c;
    }

    // Reads tags until the end of input; fields it does not know are kept as unknown fields.
    private Position(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.S();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.D();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              index_ = input.s();
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                coordinates = new java.util.ArrayList<Position.Coordinate>();
                mutable_bitField0_ |= 0x00000002;
              }
              coordinates.add(
                  input.u(Position.Coordinate.PARSER, extensionRegistry));
              break;
            }
            default: {
              if (!t0(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).j(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          coordinates = java.util.Collections.unmodifiableList(coordinates);
        }
        this.c = unknownFields.build();
        n0();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PositionProto.positionDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable k0() {
      return PositionProto.positionFieldAccessorTable
          .d(
              Position.class, Position.PositionBuilder.class);
    }

    private int bitField0_;
    private int index_;

    public boolean hasIndex() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public int getIndex() {
      return index_;
    }

      public static final class Coordinate extends
          GeneratedMessageV3 implements
          MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private Coordinate(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }

        private Coordinate() {
        }

        @Override
        public final UnknownFieldSet F() {
          return this.c;
        }

        private Coordinate(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          this();
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.S();
          try {
            boolean done = false;
            while (!done) {
              int tag = input.D();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  bitField0_ |= 0x00000001;
                  row_ = input.s();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  column_ = input.s();
                  break;
                }
                default: {
                  if (!t0(
                      input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.j(this);
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                e).j(this);
          } finally {
            this.c = unknownFields.build();
            n0();
          }
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
          return PositionProto.coordinateDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable k0() {
          return PositionProto.coordinateFieldAccessorTable
              .d(
                  Position.Coordinate.class, Position.Coordinate.CoordinateBuilder.class);
        }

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

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean O() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
        }

        @Override
        public void p(CodedOutputStream output)
            throws java.io.IOException {
          if (((bitField0_ & 0x00000001) != 0)) {
            output.t0(1, row_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            output.t0(2, column_);
          }
          c.p(output);
        }

        @Override
        public int z() {
          int size = b;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.u(1, row_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream.u(2, column_);
          }
          size += c.z();
          b = size;
          return size;
        }

        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
            return true;
          }
          if (!(obj instanceof Position.Coordinate)) {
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
          if (!c.equals(other.c)) return false;
          return true;
        }

        @Override
        public int hashCode() {
          if (a_5 != 0) {
            return a_5;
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
          hash = (29 * hash) + c.hashCode();
          a_5 = hash;
          return hash;
        }

        @Override
        public CoordinateBuilder b() {
          return this == DEFAULT_INSTANCE
              ? new CoordinateBuilder() : new CoordinateBuilder().mergeCoordinate(this);
        }

        public static CoordinateBuilder newBuilder() {
          return DEFAULT_INSTANCE.b();
        }

        @Override
        public CoordinateBuilder g() {
          return newBuilder();
        }

        @Override
        protected CoordinateBuilder q0(
            GeneratedMessageV3.BuilderParent parent) {
          CoordinateBuilder builder = new CoordinateBuilder(parent);
          return builder;
        }

        public static Position.Coordinate getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Position.Coordinate j() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Position.Coordinate> N() {
          return PARSER;
        }

        private static final Position.Coordinate DEFAULT_INSTANCE = new Position.Coordinate();

        @Deprecated
        public static final Parser<Position.Coordinate> PARSER = new AbstractParser<Position.Coordinate>() {
          @Override
          public Position.Coordinate d(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Position.Coordinate(input, extensionRegistry);
          }
        };

        public static final class CoordinateBuilder extends
            GeneratedMessageV3.Builder<
                CoordinateBuilder> implements
            MessageOrBuilder {

          @Override
          protected GeneratedMessageV3.FieldAccessorTable v0() {
            return PositionProto.coordinateFieldAccessorTable
                .d(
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

          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.d) {
            }
          }

          @Override
          public Descriptors.Descriptor
              d() {
            return PositionProto.coordinateDescriptor;
          }

          @Override
          public Position.Coordinate j() {
            return Position.Coordinate.getDefaultInstance();
          }

          @Override
          public Position.Coordinate build() {
            Position.Coordinate result = e();
            if (!result.O()) {
              throw com.google.protobuf.AbstractMessage.Builder.m0(result);
            }
            return result;
          }

          @Override
          public Position.Coordinate e() {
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
            A0();
            return result;
          }

          @Override
          public CoordinateBuilder clone() {
            return super.clone();
          }

          @Override
          public CoordinateBuilder a(
              Descriptors.FieldDescriptor field,
              Object value) {
            return (CoordinateBuilder) super.a(field, value);
          }

          @Override
          public final CoordinateBuilder P(
              UnknownFieldSet unknownFields) {
            return super.P(unknownFields);
          }

          @Override
          public CoordinateBuilder f(
              Descriptors.FieldDescriptor field, Object value) {
            return (CoordinateBuilder) super.f(field, value);
          }

          @Override
          public final CoordinateBuilder l0(UnknownFieldSet unknownFields) {
            return super.l0(unknownFields);
          }

          @Override
          public CoordinateBuilder D(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            Position.Coordinate parsedMessage = null;
            try {
              parsedMessage = Position.Coordinate.PARSER.d(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (Position.Coordinate) e.a();
              throw e.l();
            } finally {
              if (parsedMessage != null) {
                mergeCoordinate(parsedMessage);
              }
            }
            return this;
          }

          // Base-builder entry point for parsing; forwards to the typed mergeFrom.
          @Override
          public com.google.protobuf.AbstractMessageLite.Builder X(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            return D(input, extensionRegistry);
          }

          @Override
          public CoordinateBuilder E(Message other) {
            if (other instanceof Position.Coordinate) {
              return mergeCoordinate((Position.Coordinate) other);
            } else {
              super.E(other);
              return this;
            }
          }

          public CoordinateBuilder mergeCoordinate(Position.Coordinate other) {
            if (other == Position.Coordinate.getDefaultInstance()) return this;
            if (other.hasRow()) {
              setRow(other.getRow());
            }
            if (other.hasColumn()) {
              setColumn(other.getColumn());
            }
            l0(other.c);
            B0();
            return this;
          }

          private int bitField0_;

          private int row_;

          public CoordinateBuilder setRow(int value) {
            bitField0_ |= 0x00000001;
            row_ = value;
            B0();
            return this;
          }

          private int column_;

          public CoordinateBuilder setColumn(int value) {
            bitField0_ |= 0x00000002;
            column_ = value;
            B0();
            return this;
          }
        }
      }

    public int getCoordinatesCount() {
      return coordinates.size();
    }

    public java.util.List<Position.Coordinate> getCoordinatesList() {
        return coordinates;
    }

    private java.util.List<Position.Coordinate> coordinates;

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean O() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void p(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.t0(1, index_);
      }
      for (int i = 0; i < coordinates.size(); i++) {
        output.x0(2,
                    coordinates.get(i));
      }
      c.p(output);
    }

    @Override
    public int z() {
      int size = b;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.u(1, index_);
      }
      for (int i = 0; i < coordinates.size(); i++) {
        size += CodedOutputStream.D(2, coordinates.get(i));
      }
      size += c.z();
      b = size;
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

      if (hasIndex() != other.hasIndex()) return false;
      if (hasIndex()) {
        if (getIndex()
            != other.getIndex()) return false;
      }
      if (!getCoordinatesList()
          .equals(other.getCoordinatesList())) return false;
      if (!c.equals(other.c)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (a_5 != 0) {
        return a_5;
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
      hash = (29 * hash) + c.hashCode();
      a_5 = hash;
      return hash;
    }

    public static Position parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.a(data);
    }

    @Override
    public PositionBuilder b() {
      return this == DEFAULT_INSTANCE
          ? new PositionBuilder() : new PositionBuilder().mergePosition(this);
    }

    public static PositionBuilder newBuilder() {
      return DEFAULT_INSTANCE.b();
    }

    @Override
    public PositionBuilder g() {
      return newBuilder();
    }

    @Override
    protected PositionBuilder q0(
        GeneratedMessageV3.BuilderParent parent) {
      PositionBuilder builder = new PositionBuilder(parent);
      return builder;
    }

    public static Position getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Position j() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Position> N() {
      return PARSER;
    }

    private static final Position DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Position();
    }

    @Deprecated
    public static final Parser<Position> PARSER = new AbstractParser<Position>() {
      @Override
      public Position d(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Position(input, extensionRegistry);
      }
    };

    public static final class PositionBuilder extends
        GeneratedMessageV3.Builder<
            PositionBuilder> implements
        MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable v0() {
        return PositionProto.positionFieldAccessorTable
            .d(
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

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.d) {
                  getCoordinatesFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          d() {
        return PositionProto.positionDescriptor;
      }

      @Override
      public Position j() {
        return Position.getDefaultInstance();
      }

      @Override
      public Position build() {
        Position result = e();
        if (!result.O()) {
          throw com.google.protobuf.AbstractMessage.Builder.m0(result);
        }
        return result;
      }

      @Override
      public Position e() {
        Position result = new Position(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.index_ = index_;
          to_bitField0_ |= 0x00000001;
        }
        if (coordinatesBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            coordinates =
                java.util.Collections.unmodifiableList(coordinates);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.coordinates = coordinates;
        } else {
          result.coordinates = coordinatesBuilder.e();
        }
        result.bitField0_ = to_bitField0_;
        A0();
        return result;
      }

      @Override
      public PositionBuilder clone() {
        return super.clone();
      }

      @Override
      public PositionBuilder a(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (PositionBuilder) super.a(field, value);
      }

      @Override
      public final PositionBuilder P(
          UnknownFieldSet unknownFields) {
        return super.P(unknownFields);
      }

      @Override
      public PositionBuilder f(
          Descriptors.FieldDescriptor field, Object value) {
        return (PositionBuilder) super.f(field, value);
      }

      @Override
      public final PositionBuilder l0(UnknownFieldSet unknownFields) {
        return super.l0(unknownFields);
      }

      @Override
      public PositionBuilder D(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Position parsedMessage = null;
        try {
          parsedMessage = Position.PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Position) e.a();
          throw e.l();
        } finally {
          if (parsedMessage != null) {
            mergePosition(parsedMessage);
          }
        }
        return this;
      }

      // Base-builder entry point for parsing; forwards to the typed mergeFrom.
      @Override
      public com.google.protobuf.AbstractMessageLite.Builder X(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return D(input, extensionRegistry);
      }

      @Override
      public PositionBuilder E(Message other) {
        if (other instanceof Position) {
          return mergePosition((Position) other);
        } else {
          super.E(other);
          return this;
        }
      }

      public PositionBuilder mergePosition(Position other) {
        if (other == Position.getDefaultInstance()) return this;
        if (other.hasIndex()) {
          setIndex(other.getIndex());
        }
        if (coordinatesBuilder == null) {
          if (!other.coordinates.isEmpty()) {
            if (coordinates.isEmpty()) {
              coordinates = other.coordinates;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureCoordinatesIsMutable();
              coordinates.addAll(other.coordinates);
            }
            B0();
          }
        } else {
          if (!other.coordinates.isEmpty()) {
            if (coordinatesBuilder.p()) {
              coordinatesBuilder.f();
              coordinatesBuilder = null;
              coordinates = other.coordinates;
              bitField0_ = (bitField0_ & ~0x00000002);
              coordinatesBuilder =
                GeneratedMessageV3.d ?
                       getCoordinatesFieldBuilder() : null;
            } else {
              coordinatesBuilder.b(other.coordinates);
            }
          }
        }
        l0(other.c);
        B0();
        return this;
      }

      private int bitField0_;

      private int index_;

      public PositionBuilder setIndex(int value) {
        bitField0_ |= 0x00000001;
        index_ = value;
        B0();
        return this;
      }

      private java.util.List<Position.Coordinate> coordinates =
        java.util.Collections.emptyList();
      private void ensureCoordinatesIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          coordinates = new java.util.ArrayList<Position.Coordinate>(coordinates);
          bitField0_ |= 0x00000002;
        }
      }

      private RepeatedFieldBuilderV3<
          Position.Coordinate, Position.Coordinate.CoordinateBuilder, Object> coordinatesBuilder;

      private RepeatedFieldBuilderV3<
          Position.Coordinate, Position.Coordinate.CoordinateBuilder, Object> getCoordinatesFieldBuilder() {
        if (coordinatesBuilder == null) {
          coordinatesBuilder =
              new RepeatedFieldBuilderV3<
                  Position.Coordinate, Position.Coordinate.CoordinateBuilder, Object>(
                      coordinates,
                      ((bitField0_ & 0x00000002) != 0),
                      t0(),
                      y0());
          coordinates = null;
        }
        return coordinatesBuilder;
      }
    }
  }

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
    descriptor = Descriptors.FileDescriptor
      .v(new String[] {""}, new Descriptors.FileDescriptor[] {
        });
    positionDescriptor =
      getDescriptor().q().get(0);
    positionFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        positionDescriptor,
        new String[] { "", "Position", });
    coordinateDescriptor =
      positionDescriptor.s().get(0);
    coordinateFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        coordinateDescriptor,
        new String[] { "", "", });
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
