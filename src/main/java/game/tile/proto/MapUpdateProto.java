/*
 * Defines the map-update protocol-buffer messages and the descriptors behind them. MapSection is
 * the central message: an optional int position, repeated MapChange and Hint entries, repeated
 * tile-id stacks, and a two-way oneof payload. That payload is either CompressedQuadrants
 * (quadrants of byte strings, each with per-change byte strings) or PlainSqms (entries pairing a
 * position with a tile stack id). Bytes are read by each class's PARSER, which runs a private
 * stream constructor tag by tag; new values go through a nested Builder whose buildPartial copies
 * fields and presence bits into a fresh immutable instance. The outer class's static initializer
 * builds a file descriptor from an embedded definition and four dependency descriptors, then pairs
 * each message descriptor, fetched by index, with a field-accessor table that every message and
 * builder looks up for reflective access.
 */
package game.tile.proto;

import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import app.text.SampleProto;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the container for the message classes and owns the static file descriptor plus the
 * per-message descriptor and accessor-table fields. Those fields are private to this class, so
 * nested messages reach them directly, while outside code goes through each message's
 * getDescriptor or the file-level getDescriptor below.
 */
public final class MapUpdateProto {

  /**
   * Message with field 1 position (int32, presence in bit 0x1), field 2 a repeated list of
   * MapChange, field 3 a repeated list of Hint, fields 6 and 7 forming the sqms oneof, and field 8
   * a repeated list of TileIdsProto.TileIds. Instances never change after construction: they come
   * either from PARSER or from Builder.buildPartial, and every list they hold is an immutable list
   * or one wrapped unmodifiable.
   */
  public static final class MapSection extends GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance made with the no-argument constructor, so its three lists are empty,
     * no presence bit is set and the oneof case is 0. Several methods compare against it by
     * identity (toBuilder, Builder.mergeFrom) to skip work, so it must stay the only object
     * returned by getDefaultInstance.
     */
    private static final MapSection DEFAULT_INSTANCE = new MapSection();
    /**
     * Parser used by parseFrom, by nested reads in other messages and by Builder.mergeFrom. Each
     * call builds a fresh MapSection through the private stream constructor, which throws
     * InvalidProtocolBufferException carrying the partly read message when the input is malformed.
     */
    @Deprecated public static final Parser<MapSection>
        PARSER = new AbstractParser<MapSection>() {
      @Override
      public MapSection parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MapSection(input, extensionRegistry);
      }
    };
    // 0 while the sqms oneof is unset, otherwise the field number of the member that is set.
    private int sqmsCase_ = 0;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not. This
     * class never stores 0, because no field of MapSection is required.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds the field-2 MapChange messages despite its name. It is an immutable empty list, a list
     * wrapped unmodifiable after parsing, or the list handed over by the builder, so callers
     * cannot add to it.
     */
    private List<MapChange> hint_;
    /**
     * Holds the field-3 Hint messages; the same immutability rules as hint_ apply.
     */
    private List<Hint> description_;
    /**
     * Holds the field-8 tile-id stacks in wire order; it is written after the oneof members even
     * though it is declared before them.
     */
    private List<TileIdsProto.TileIds> tileStack_;
    /**
     * Oneof storage: a CompressedQuadrants when sqmsCase_ is 6, a PlainSqms when it is 7, and
     * unused when it is 0. Every getter checks the case before casting, so the object here is
     * never read as the wrong type.
     */
    private Object sqms_;
    /**
     * Bit 0x1 records that position was present on the wire or set on the builder, which lets
     * hasPosition tell an explicit 0 apart from an absent field; the repeated fields and the oneof
     * have no bits here.
     */
    private int bitField0_;
    private int position_;

    /**
     * Returns the stored quadrants only while the oneof case is 6, and otherwise the shared
     * default instance, so callers never see null. A section carrying PlainSqms therefore yields
     * an empty CompressedQuadrants here rather than a cast failure.
     */
    public CompressedQuadrants getCompressedSerializedSqmsQuadrants() {
      if (sqmsCase_ == 6) {
         return (CompressedQuadrants) sqms_;
      }
      return CompressedQuadrants.getDefaultInstance();
    }

    /**
     * Uses the byte cache: the first call stores 1 and every later call returns true from the
     * cache. Since nothing is checked, build() on the matching builder never throws for lack of
     * required fields.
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
     * Counterpart of the quadrants getter for oneof case 7: returns the stored PlainSqms or the
     * default instance when the other member or nothing is set.
     */
    public PlainSqms getPlainSqms() {
      if (sqmsCase_ == 7) {
         return (PlainSqms) sqms_;
      }
      return PlainSqms.getDefaultInstance();
    }

    /**
     * Two sections are equal when position presence and value match, the three lists are equal
     * element by element in order, the oneof case matches and only the active member compares
     * equal, and unknown fields match. For example, a section with position unset and one with
     * position set to 0 differ, because hasPosition differs even though getPosition returns 0 for
     * both. Objects of another class fall back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MapSection)) {
        return super.equals(obj);
      }
      MapSection other = (MapSection) obj;

      if (hasPosition() != other.hasPosition()) return false;
      if (hasPosition()) {
        if (getPosition()
            != other.getPosition()) return false;
      }
      if (!getHintList()
          .equals(other.getHintList())) return false;
      if (!getDescriptionList()
          .equals(other.getDescriptionList())) return false;
      if (!getTileStackList()
          .equals(other.getTileStackList())) return false;
      // The case is compared first so that an explicitly set but empty CompressedQuadrants (case
      // 6) is not equal to a section with no oneof at all, even though the getter returns the same
      // default instance in both.
      if (!getSqmsCase().equals(other.getSqmsCase())) return false;
      switch (sqmsCase_) {
        case 6:
          if (!getCompressedSerializedSqmsQuadrants()
              .equals(other.getCompressedSerializedSqmsQuadrants())) return false;
          break;
        case 7:
          if (!getPlainSqms()
              .equals(other.getPlainSqms())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * The default instance gives a fresh empty builder without a merge; any other instance is
     * merged field by field into a new builder, so editing the builder never changes this message.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Caches the result in memoizedHashCode, where 0 means not yet computed, so a hash that really
     * is 0 is recomputed on every call. The hash starts at 41, mixes in the descriptor, then for
     * each present field multiplies by 37 and adds the field number, and multiplies by 53 and adds
     * the value. For example, with only position 5 set the position step turns h into 53 * (37 * h
     * + 1) + 5. Fields join only when set or non-empty, so equal messages hash alike.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasPosition()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPosition();
      }
      if (getHintCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getHintList().hashCode();
      }
      if (getDescriptionCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getDescriptionList().hashCode();
      }
      if (getTileStackCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getTileStackList().hashCode();
      }
      // Uses the oneof member's own field number, 6 or 7, as the mixing key, so two sections
      // holding the same content under different members hash differently.
      switch (sqmsCase_) {
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getCompressedSerializedSqmsQuadrants().hashCode();
          break;
        case 7:
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getPlainSqms().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Returns tileStackAccessorTable, which the static block builds from top-level message type
     * index 3 with the field names listed there. ensureFieldAccessorsInitialized binds it to this
     * class and Builder on first use, which is what reflective get and set calls go through.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MapUpdateProto.tileStackAccessorTable
          .ensureFieldAccessorsInitialized(
              MapSection.class, Builder.class);
    }

    /**
     * Writes position only when its presence bit is set, then the field-2 and field-3 lists in
     * order, then whichever oneof member is active, then every tile stack as field 8, and finally
     * the unknown fields kept from parsing. getSerializedSize must sum exactly these parts in the
     * same cases, or length prefixes written by enclosing messages will be wrong.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, position_);
      }
      for (int i = 0; i < hint_.size(); i++) {
        output.writeMessage(2, hint_.get(i));
      }
      for (int i = 0; i < description_.size(); i++) {
        output.writeMessage(3, description_.get(i));
      }
      if (sqmsCase_ == 6) {
        output.writeMessage(6, (CompressedQuadrants) sqms_);
      }
      if (sqmsCase_ == 7) {
        output.writeMessage(7, (PlainSqms) sqms_);
      }
      for (int i = 0; i < tileStack_.size(); i++) {
        output.writeMessage(8, tileStack_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, where -1 means not yet computed. For example, a section
     * with only position 5 set measures 2 bytes: one for tag 8 and one for the varint 5. A
     * negative position would take a ten-byte varint, since int32 values are sign-extended on the
     * wire.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, position_);
      }
      for (int i = 0; i < hint_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, hint_.get(i));
      }
      for (int i = 0; i < description_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, description_.get(i));
      }
      if (sqmsCase_ == 6) {
        size += CodedOutputStream
          .computeMessageSize(6, (CompressedQuadrants) sqms_);
      }
      if (sqmsCase_ == 7) {
        size += CodedOutputStream
          .computeMessageSize(7, (PlainSqms) sqms_);
      }
      for (int i = 0; i < tileStack_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(8, tileStack_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Used only by Builder.buildPartial, which assigns every list field and copies the oneof and
     * presence bits right after this call.
     */
    private MapSection(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts all three lists as immutable empty lists, so neither the default instance nor a parse
     * that sees no list element ever holds a null list.
     */
    private MapSection() {
      hint_ = Collections.emptyList();
      description_ = Collections.emptyList();
      tileStack_ = Collections.emptyList();
    }

    /**
     * Reads the stream one tag at a time until tag 0 (end of input) or an end-group tag. Each tag
     * is the field number shifted left three bits, ORed with the wire type: 8 is field 1 varint,
     * 18 field 2, 26 field 3, 50 field 6, 58 field 7 and 66 field 8, all length-delimited. Any
     * other tag is kept in unknownFields, so fields this class does not know survive a parse and
     * re-serialize.
     */
    private MapSection(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is consumed, since every nested readMessage
      // call below passes it along.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Records which lists this parse has already replaced with its own ArrayList: 0x2 for hint_,
      // 0x4 for description_ and 0x20 for tileStack_. The finally block wraps only those, because
      // the others still hold the immutable empty list from the no-argument constructor.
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
            case 8: {
              // A repeated position on the wire simply overwrites the earlier value, so the last
              // occurrence wins.
              bitField0_ |= 0x00000001;
              position_ = input.readInt32();
              break;
            }
            case 18: {
              // The first element of each list allocates a new ArrayList, because the empty list
              // installed by this() cannot be added to.
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                hint_ = new ArrayList<MapChange>();
                mutable_bitField0_ |= 0x00000002;
              }
              hint_.add(
                  input.readMessage(MapChange.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                description_ = new ArrayList<Hint>();
                mutable_bitField0_ |= 0x00000004;
              }
              description_.add(
                  input.readMessage(Hint.PARSER, extensionRegistry));
              break;
            }
            // If an earlier field 6 was already read, the new occurrence is merged into it through
            // a builder, so its quadrant list is appended rather than replaced. If field 7 was
            // active, the PlainSqms is dropped and the case switches to 6: only one oneof member
            // survives, and the last one on the wire wins.
            case 50: {
              CompressedQuadrants.Builder subBuilder = null;
              if (sqmsCase_ == 6) {
                subBuilder = ((CompressedQuadrants) sqms_).toBuilder();
              }
              sqms_ =
                  input.readMessage(CompressedQuadrants.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((CompressedQuadrants) sqms_);
                sqms_ = subBuilder.buildPartial();
              }
              sqmsCase_ = 6;
              break;
            }
            // Mirror of the field-6 branch for PlainSqms: a second field 7 appends its entries to
            // the first, while a field 7 that follows a field 6 replaces the quadrants.
            case 58: {
              PlainSqms.Builder subBuilder = null;
              if (sqmsCase_ == 7) {
                subBuilder = ((PlainSqms) sqms_).toBuilder();
              }
              sqms_ =
                  input.readMessage(PlainSqms.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((PlainSqms) sqms_);
                sqms_ = subBuilder.buildPartial();
              }
              sqmsCase_ = 7;
              break;
            }
            case 66: {
              if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                tileStack_ = new ArrayList<TileIdsProto.TileIds>();
                mutable_bitField0_ |= 0x00000020;
              }
              tileStack_.add(
                  input.readMessage(TileIdsProto.TileIds.PARSER, extensionRegistry));
              break;
            }
            // parseUnknownField returns false for an end-group tag, which ends the loop; every
            // other unknown tag is stored and parsing continues.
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
      } catch (IOException e) {
        // Other I/O failures are wrapped so that callers only ever see
        // InvalidProtocolBufferException, and they too carry the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message handed out through an
        // exception has unmodifiable lists and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          hint_ = Collections.unmodifiableList(hint_);
        }
        if (((mutable_bitField0_ & 0x00000004) != 0)) {
          description_ = Collections.unmodifiableList(description_);
        }
        if (((mutable_bitField0_ & 0x00000020) != 0)) {
          tileStack_ = Collections.unmodifiableList(tileStack_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static MapSection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns tileStackDescriptor, the top-level message type at index 3 of the file descriptor,
     * as assigned in the static block; it is the same object the builder reports from
     * getDescriptorForType.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MapUpdateProto.tileStackDescriptor;
    }

    /**
     * Goes through the default instance's toBuilder, which for that instance is just a new empty
     * Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Delegates to PARSER, which throws InvalidProtocolBufferException for malformed bytes; the
     * initialization check it also runs always passes for this message.
     */
    public static MapSection parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public Parser<MapSection> getParserForType() {
      return PARSER;
    }

    @Override
    public MapSection getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public int getDescriptionCount() {
      return description_.size();
    }

    public List<Hint> getDescriptionList() {
      return description_;
    }

    public int getHintCount() {
      return hint_.size();
    }

    public List<MapChange> getHintList() {
      return hint_;
    }

    public int getPosition() {
      return position_;
    }

    /**
     * Maps the stored number back to the enum. sqmsCase_ is only ever assigned 0, 6 or 7, here and
     * in the builder, so the null that forNumber returns for other numbers does not reach callers.
     */
    public SqmsCase
    getSqmsCase() {
      return SqmsCase.forNumber(
          sqmsCase_);
    }

    /**
     * Reads straight from the stored list, so an index outside 0 to getTileStackCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public TileIdsProto.TileIds getTileStack(int index) {
      return tileStack_.get(index);
    }

    public int getTileStackCount() {
      return tileStack_.size();
    }

    public List<TileIdsProto.TileIds> getTileStackList() {
      return tileStack_;
    }

    /**
     * Reads presence bit 0x1 rather than comparing getPosition to 0, so an explicit position 0
     * still reports true.
     */
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasPlainSqms() {
      return sqmsCase_ == 7;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Creates a builder tied to a parent builder, so edits made through it are reported to the
     * enclosing message's builder; used when this section is edited as a nested field of another
     * message.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Mutable counterpart of MapSection. Each list lives either in its plain field or, once a
     * RepeatedFieldBuilderV3 exists for it, inside that builder with the plain field set to null;
     * which one holds the data is decided by whether the matching *Builder_ field is null. The
     * oneof works the same way with one SingleFieldBuilderV3 per member. In bitField0_, bit 0x1 is
     * position presence, while 0x2, 0x4 and 0x20 mean the builder owns a private mutable copy of
     * the hint, description or tile-stack list.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      /**
       * Holds the active oneof value until a SingleFieldBuilderV3 for that member is created; from
       * then on it is null and the member builder holds the value.
       */
      private Object sqms_;
      private int bitField0_;
      private int position_;
      private RepeatedFieldBuilderV3<
          MapChange, MapChange.Builder, MessageOrBuilder> hintBuilder_;
      private RepeatedFieldBuilderV3<
          Hint, Hint.Builder, MessageOrBuilder> descriptionBuilder_;
      private SingleFieldBuilderV3<
          CompressedQuadrants, CompressedQuadrants.Builder, MessageOrBuilder> compressedSerializedSqmsQuadrantsBuilder_;
      private SingleFieldBuilderV3<
          PlainSqms, PlainSqms.Builder, MessageOrBuilder> plainSqmsBuilder_;
      private RepeatedFieldBuilderV3<
          TileIdsProto.TileIds, TileIdsProto.TileIds.Builder, MessageOrBuilder> tileStackBuilder_;
      /**
       * Oneof case for the builder: 0 unset, 6 quadrants, 7 plain entries; buildPartial copies it
       * to the result unchanged.
       */
      private int sqmsCase_ = 0;
      /**
       * Starts as the shared empty list with ownership bit 0x2 clear, so the first mutation
       * through ensureHintIsMutable allocates a private ArrayList.
       */
      private List<MapChange> hint_ =
        Collections.emptyList();
      private List<Hint> description_ =
        Collections.emptyList();
      private List<TileIdsProto.TileIds> tileStack_ =
        Collections.emptyList();

      /**
       * Copy-on-write guard: while bit 0x4 is clear the list may be shared with a built message or
       * adopted from another one, so it is copied into a new ArrayList and the bit is set before
       * any mutation. Skipping this would let an addAll change a message that was already built.
       */
      private void ensureDescriptionIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          description_ = new ArrayList<Hint>(description_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Same copy-on-write guard for hint_, using ownership bit 0x2.
       */
      private void ensureHintIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          hint_ = new ArrayList<MapChange>(hint_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Same copy-on-write guard for tileStack_, using ownership bit 0x20.
       */
      private void ensureTileStackIsMutable() {
        if (!((bitField0_ & 0x00000020) != 0)) {
          tileStack_ = new ArrayList<TileIdsProto.TileIds>(tileStack_);
          bitField0_ |= 0x00000020;
         }
      }

      /**
       * Creates the repeated-field builder on first use, seeding it with the current list and
       * whether this builder owns it. description_ is then nulled, so from that point every read
       * and write of field 3 must go through descriptionBuilder_. The parent link lets edits made
       * through element builders mark this builder changed.
       */
      private RepeatedFieldBuilderV3<
          Hint, Hint.Builder, MessageOrBuilder>
          getDescriptionFieldBuilder() {
        if (descriptionBuilder_ == null) {
          descriptionBuilder_ = new RepeatedFieldBuilderV3<
                  Hint, Hint.Builder, MessageOrBuilder>(
                  description_,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          description_ = null;
        }
        return descriptionBuilder_;
      }

      /**
       * Same lazy hand-over for the field-2 list: once created, hintBuilder_ owns the MapChange
       * elements and hint_ stays null.
       */
      private RepeatedFieldBuilderV3<
          MapChange, MapChange.Builder, MessageOrBuilder>
          getHintFieldBuilder() {
        if (hintBuilder_ == null) {
          hintBuilder_ = new RepeatedFieldBuilderV3<
                  MapChange, MapChange.Builder, MessageOrBuilder>(
                  hint_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          hint_ = null;
        }
        return hintBuilder_;
      }

      /**
       * Same lazy hand-over for the field-8 list; after it runs, tileStack_ is null and the
       * ownership bit only matters for the list passed in.
       */
      private RepeatedFieldBuilderV3<
          TileIdsProto.TileIds, TileIdsProto.TileIds.Builder, MessageOrBuilder>
          getTileStackFieldBuilder() {
        if (tileStackBuilder_ == null) {
          tileStackBuilder_ = new RepeatedFieldBuilderV3<
                  TileIdsProto.TileIds, TileIdsProto.TileIds.Builder, MessageOrBuilder>(
                  tileStack_,
                  ((bitField0_ & 0x00000020) != 0),
                  getParentForChildren(),
                  isClean());
          tileStack_ = null;
        }
        return tileStackBuilder_;
      }

      /**
       * Creates all three repeated-field builders up front only when the library's
       * alwaysUseFieldBuilders flag is set; otherwise they appear on first use. The oneof member
       * builders are never created here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getHintFieldBuilder();
          getDescriptionFieldBuilder();
          getTileStackFieldBuilder();
        }
      }

      /**
       * Same as buildPartial followed by the initialization check, which always passes here, so it
       * never throws the uninitialized-message exception.
       */
      @Override
      public MapSection build() {
        MapSection result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies position and its presence bit only when set. For each list without a field builder,
       * an owned list is wrapped unmodifiable and its ownership bit cleared, so the result and the
       * builder share it and the builder's next mutation copies it first. With a field builder,
       * that builder produces the list. The oneof value comes from sqms_ or the active member's
       * builder, and only bit 0x1 reaches result.bitField0_. For example, after addHint(x) the
       * result holds [x], and a later addHint(y) leaves that result's list at one element.
       */
      @Override
      public MapSection buildPartial() {
        MapSection result = new MapSection(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.position_ = position_;
          to_bitField0_ |= 0x00000001;
        }
        if (hintBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            hint_ = Collections.unmodifiableList(hint_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.hint_ = hint_;
        } else {
          result.hint_ = hintBuilder_.build();
        }
        if (descriptionBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            description_ = Collections.unmodifiableList(description_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.description_ = description_;
        } else {
          result.description_ = descriptionBuilder_.build();
        }
        // Only the active member is copied. A member builder left over from an earlier case is
        // ignored unless the case is still 6 or 7 for that member.
        if (sqmsCase_ == 6) {
          if (compressedSerializedSqmsQuadrantsBuilder_ == null) {
            result.sqms_ = sqms_;
          } else {
            result.sqms_ = compressedSerializedSqmsQuadrantsBuilder_.build();
          }
        }
        if (sqmsCase_ == 7) {
          if (plainSqmsBuilder_ == null) {
            result.sqms_ = sqms_;
          } else {
            result.sqms_ = plainSqmsBuilder_.build();
          }
        }
        if (tileStackBuilder_ == null) {
          if (((bitField0_ & 0x00000020) != 0)) {
            tileStack_ = Collections.unmodifiableList(tileStack_);
            bitField0_ = (bitField0_ & ~0x00000020);
          }
          result.tileStack_ = tileStack_;
        } else {
          result.tileStack_ = tileStackBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        result.sqmsCase_ = sqmsCase_;
        onBuilt();
        return result;
      }

      /**
       * Without a member builder: if quadrants are already active and not the default instance,
       * the new value is merged in, so quadrant lists concatenate (two existing plus one merged
       * gives three, in that order). Otherwise the value replaces whatever the oneof held,
       * including a PlainSqms. With a member builder, the value is merged when case 6 is active
       * and replaces the builder's message otherwise. Every path ends with case 6.
       */
      public Builder mergeCompressedSerializedSqmsQuadrants(CompressedQuadrants value) {
        if (compressedSerializedSqmsQuadrantsBuilder_ == null) {
          if (sqmsCase_ == 6 &&
              sqms_ != CompressedQuadrants.getDefaultInstance()) {
            sqms_ = CompressedQuadrants.newBuilder((CompressedQuadrants) sqms_)
                .mergeFrom(value).buildPartial();
          } else {
            sqms_ = value;
          }
          onChanged();
        } else {
          if (sqmsCase_ == 6) {
            compressedSerializedSqmsQuadrantsBuilder_.mergeFrom(value);
          } else {
            compressedSerializedSqmsQuadrantsBuilder_.setMessage(value);
          }
        }
        sqmsCase_ = 6;
        return this;
      }

      /**
       * Parses a complete MapSection from the stream and merges it in. If parsing fails, the
       * partial message carried by the exception is still merged in the finally block before the
       * error is rethrown, so fields read before the error stay in the builder. unwrapIOException
       * rethrows the underlying IOException when that was the cause.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MapSection parsedMessage = null;
        try {
          parsedMessage =
              PARSER.parsePartialFrom(
              input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage =
            (MapSection) e
              .getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * A MapSection goes to the typed merge below; any other Message is merged reflectively by
       * the superclass, which matches fields through the descriptors.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MapSection) {
          return mergeFrom((MapSection)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance is a no-op. Position is overwritten only when set on the
       * other message. Each list is appended: an empty local list simply adopts the other's
       * immutable list and clears its ownership bit, while a non-empty one is copied if needed and
       * extended. For example, local hints [a] merged with [b, c] give [a, b, c]. The oneof merges
       * by the other's case, and SQMS_NOT_SET leaves the local oneof untouched.
       */
      public Builder mergeFrom(MapSection other) {
        if (other == MapSection.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          setPosition(other.getPosition());
        }
        if (hintBuilder_ == null) {
          if (!other.hint_.isEmpty()) {
            if (hint_.isEmpty()) {
              hint_ = other.hint_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureHintIsMutable();
              hint_.addAll(other.hint_);
            }
            onChanged();
          }
        } else {
          // With a field builder already present: if it is empty it is disposed and the other's
          // list adopted directly, with the builder recreated only under alwaysUseFieldBuilders;
          // otherwise all of the other's elements are appended through it.
          if (!other.hint_.isEmpty()) {
            if (hintBuilder_.isEmpty()) {
              hintBuilder_.dispose();
              hintBuilder_ = null;
              hint_ = other.hint_;
              bitField0_ = (bitField0_ & ~0x00000002);
              hintBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                         getHintFieldBuilder() : null;
            } else {
              hintBuilder_.addAllMessages(other.hint_);
            }
          }
        }
        if (descriptionBuilder_ == null) {
          if (!other.description_.isEmpty()) {
            if (description_.isEmpty()) {
              description_ = other.description_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureDescriptionIsMutable();
              description_.addAll(other.description_);
            }
            onChanged();
          }
        } else {
          if (!other.description_.isEmpty()) {
            if (descriptionBuilder_.isEmpty()) {
              descriptionBuilder_.dispose();
              descriptionBuilder_ = null;
              description_ = other.description_;
              bitField0_ = (bitField0_ & ~0x00000004);
              descriptionBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                         getDescriptionFieldBuilder() : null;
            } else {
              descriptionBuilder_.addAllMessages(other.description_);
            }
          }
        }
        if (tileStackBuilder_ == null) {
          if (!other.tileStack_.isEmpty()) {
            if (tileStack_.isEmpty()) {
              tileStack_ = other.tileStack_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              ensureTileStackIsMutable();
              tileStack_.addAll(other.tileStack_);
            }
            onChanged();
          }
        } else {
          if (!other.tileStack_.isEmpty()) {
            if (tileStackBuilder_.isEmpty()) {
              tileStackBuilder_.dispose();
              tileStackBuilder_ = null;
              tileStack_ = other.tileStack_;
              bitField0_ = (bitField0_ & ~0x00000020);
              tileStackBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                         getTileStackFieldBuilder() : null;
            } else {
              tileStackBuilder_.addAllMessages(other.tileStack_);
            }
          }
        }
        // Dispatches on the other message's case, so a PlainSqms arriving here replaces local
        // quadrants, while a matching member is merged into the local one.
        switch (other.getSqmsCase()) {
          case COMPRESSED_SERIALIZED_SQMS_QUADRANTS: {
            mergeCompressedSerializedSqmsQuadrants(other.getCompressedSerializedSqmsQuadrants());
            break;
          }
          case PLAIN_SQMS: {
            mergePlainSqms(other.getPlainSqms());
            break;
          }
          case SQMS_NOT_SET: {
            break;
          }
        }
        // Unknown fields from the other message are combined with this builder's own, so merging
        // never drops fields this class does not know.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same rules as the quadrants merge, for case 7: an existing non-default PlainSqms gets the
       * new entries appended, anything else is replaced, and the case always ends at 7.
       */
      public Builder mergePlainSqms(PlainSqms value) {
        if (plainSqmsBuilder_ == null) {
          if (sqmsCase_ == 7 &&
              sqms_ != PlainSqms.getDefaultInstance()) {
            sqms_ = PlainSqms.newBuilder((PlainSqms) sqms_)
                .mergeFrom(value).buildPartial();
          } else {
            sqms_ = value;
          }
          onChanged();
        } else {
          if (sqmsCase_ == 7) {
            plainSqmsBuilder_.mergeFrom(value);
          } else {
            plainSqmsBuilder_.setMessage(value);
          }
        }
        sqmsCase_ = 7;
        return this;
      }

      /**
       * Sets presence bit 0x1 together with the value, so buildPartial copies it and the result
       * reports hasPosition even for 0.
       */
      public Builder setPosition(int value) {
        bitField0_ |= 0x00000001;
        position_ = value;
        onChanged();
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapUpdateProto.tileStackAccessorTable
            .ensureFieldAccessorsInitialized(
                MapSection.class, Builder.class);
      }

      /**
       * Private; outside code reaches builders through newBuilder, toBuilder or newBuilderForType.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * The reflective setField, addRepeatedField, clone and unknown-field methods below only
       * delegate to the base builder, which routes reflective access through the accessor table
       * from internalGetFieldAccessorTable.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public MapSection getDefaultInstanceForType() {
        return MapSection.getDefaultInstance();
      }

      @Override
      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Returns the same descriptor as MapSection.getDescriptor, type index 3, so reflective
       * merges and field lookups on the builder match the message.
       */
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MapUpdateProto.tileStackDescriptor;
      }

      /**
       * Answers by building a partial message on every call, so it returns 0 when position is
       * unset. Each call also runs buildPartial's side effects: owned lists are frozen and their
       * ownership bits cleared, and onBuilt is called.
       */
      public int getPosition() {
        return buildPartial().getPosition();
      }

      /**
       * Clears presence and resets the value to 0, so buildPartial leaves the result's position
       * unset.
       */
      public Builder clearPosition() {
        bitField0_ = (bitField0_ & ~0x00000001);
        position_ = 0;
        onChanged();
        return this;
      }

      /**
       * Unlike getPosition, this reads the presence bit directly without building a message.
       */
      public boolean hasPosition() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Builds a partial message and reads the oneof from it, so the result is the default
       * instance unless case 6 is active.
       */
      public game.tile.proto.MapUpdateProto.MapSection.CompressedQuadrants getCompressedSerializedSqmsQuadrants() {
        return buildPartial().getCompressedSerializedSqmsQuadrants();
      }

      public game.tile.proto.MapUpdateProto.MapSection.PlainSqms getPlainSqms() {
        return buildPartial().getPlainSqms();
      }

      public boolean hasPlainSqms() {
        return buildPartial().hasPlainSqms();
      }

      /**
       * List, element and count getters below all build a partial message first, so each call pays
       * for buildPartial and freezes any list the builder owns at that moment.
       */
      public java.util.List<app.geometry.TileIdsProto.TileIds> getTileStackList() {
        return buildPartial().getTileStackList();
      }

      public app.geometry.TileIdsProto.TileIds getTileStack(int index) {
        return buildPartial().getTileStack(index);
      }

      public int getTileStackCount() {
        return buildPartial().getTileStackCount();
      }

      public java.util.List<MapChange> getHintList() {
        return buildPartial().getHintList();
      }

      public MapChange getHint(int index) {
        return buildPartial().getHint(index);
      }

      public int getHintCount() {
        return buildPartial().getHintCount();
      }

      /**
       * Forces the field builder into existence before clearing, so from this call on hint_ stays
       * null and field 2 is managed only through hintBuilder_.
       */
      public Builder clearHint() {
        getHintFieldBuilder().clear();
        return this;
      }

      /**
       * Returns an editable builder for one element; edits made through it are reported to this
       * builder and appear in the next buildPartial. A bad index throws from the repeated-field
       * builder.
       */
      public MapChange.Builder getHintBuilder(int index) {
        return getHintFieldBuilder().getBuilder(index);
      }

      public java.util.List<Hint> getDescriptionList() {
        return buildPartial().getDescriptionList();
      }

      public Hint getDescription(int index) {
        return buildPartial().getDescription(index);
      }

      public int getDescriptionCount() {
        return buildPartial().getDescriptionCount();
      }

      public Builder clearDescription() {
        getDescriptionFieldBuilder().clear();
        return this;
      }

      public Hint.Builder getDescriptionBuilder(int index) {
        return getDescriptionFieldBuilder().getBuilder(index);
      }

      /**
       * Replaces the element at index through the field builder, creating that builder first if
       * needed; an index outside the current list throws.
       */
      public Builder setTileStack(int index, TileIdsProto.TileIds value) {
        getTileStackFieldBuilder().setMessage(index, value);
        return this;
      }

      /**
       * Appends through the field builder, so after the first add tileStack_ is null and the list
       * lives only in tileStackBuilder_.
       */
      public Builder addTileStack(TileIdsProto.TileIds value) {
        getTileStackFieldBuilder().addMessage(value);
        return this;
      }

      public Builder clearTileStack() {
        getTileStackFieldBuilder().clear();
        return this;
      }

      public TileIdsProto.TileIds.Builder getTileStackBuilder(int index) {
        return getTileStackFieldBuilder().getBuilder(index);
      }

      public Builder setHint(int index, MapChange value) {
        getHintFieldBuilder().setMessage(index, value);
        return this;
      }

      public Builder addHint(MapChange value) {
        getHintFieldBuilder().addMessage(value);
        return this;
      }

      public Builder setDescription(int index, Hint value) {
        getDescriptionFieldBuilder().setMessage(index, value);
        return this;
      }

      public Builder addDescription(Hint value) {
        getDescriptionFieldBuilder().addMessage(value);
        return this;
      }

      /**
       * Reads the case directly, unlike the message-returning getters, so no partial message is
       * built.
       */
      public boolean hasCompressedSerializedSqmsQuadrants() {
        return sqmsCase_ == 6;
      }

      /**
       * Resets the oneof only when quadrants are the active member, so calling it while PlainSqms
       * is set leaves that value in place. Any quadrants member builder is cleared in every case.
       */
      public Builder clearCompressedSerializedSqmsQuadrants() {
        if (sqmsCase_ == 6) {
          sqmsCase_ = 0;
          sqms_ = null;
          onChanged();
        }
        if (compressedSerializedSqmsQuadrantsBuilder_ != null) {
          compressedSerializedSqmsQuadrantsBuilder_.clear();
        }
        return this;
      }

      /**
       * A null value is rejected only when no member builder exists; otherwise the value goes to
       * the member builder. Either way the case becomes 6 and any PlainSqms held in the oneof is
       * replaced.
       */
      public Builder setCompressedSerializedSqmsQuadrants(game.tile.proto.MapUpdateProto.MapSection.CompressedQuadrants value) {
        if (compressedSerializedSqmsQuadrantsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          sqms_ = value;
          onChanged();
        } else {
          compressedSerializedSqmsQuadrantsBuilder_.setMessage(value);
        }
        sqmsCase_ = 6;
        return this;
      }

      /**
       * Hands the current quadrants, or the default instance if another member or nothing was set,
       * to a new SingleFieldBuilderV3 and nulls sqms_. The case switches to 6 and the builder is
       * marked changed even if the caller never edits, so hasCompressedSerializedSqmsQuadrants is
       * true afterwards.
       */
      public CompressedQuadrants.Builder getCompressedSerializedSqmsQuadrantsBuilder() {
        if (compressedSerializedSqmsQuadrantsBuilder_ == null) {
          if (sqmsCase_ != 6) {
            sqms_ = game.tile.proto.MapUpdateProto.MapSection.CompressedQuadrants.getDefaultInstance();
          }
          compressedSerializedSqmsQuadrantsBuilder_ = new SingleFieldBuilderV3<>((game.tile.proto.MapUpdateProto.MapSection.CompressedQuadrants) sqms_, getParentForChildren(), isClean());
          sqms_ = null;
        }
        sqmsCase_ = 6;
        onChanged();
        return compressedSerializedSqmsQuadrantsBuilder_.getBuilder();
      }

      /**
       * Same as the quadrants clear, for case 7: only an active PlainSqms resets the oneof.
       */
      public Builder clearPlainSqms() {
        if (sqmsCase_ == 7) {
          sqmsCase_ = 0;
          sqms_ = null;
          onChanged();
        }
        if (plainSqmsBuilder_ != null) {
          plainSqmsBuilder_.clear();
        }
        return this;
      }

      /**
       * Same pattern as setCompressedSerializedSqmsQuadrants, for case 7.
       */
      public Builder setPlainSqms(game.tile.proto.MapUpdateProto.MapSection.PlainSqms value) {
        if (plainSqmsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          sqms_ = value;
          onChanged();
        } else {
          plainSqmsBuilder_.setMessage(value);
        }
        sqmsCase_ = 7;
        return this;
      }

      /**
       * Same hand-over as getCompressedSerializedSqmsQuadrantsBuilder, for case 7: a missing or
       * other member is replaced by the default PlainSqms before the builder is created.
       */
      public PlainSqms.Builder getPlainSqmsBuilder() {
        if (plainSqmsBuilder_ == null) {
          if (sqmsCase_ != 7) {
            sqms_ = game.tile.proto.MapUpdateProto.MapSection.PlainSqms.getDefaultInstance();
          }
          plainSqmsBuilder_ = new SingleFieldBuilderV3<>((game.tile.proto.MapUpdateProto.MapSection.PlainSqms) sqms_, getParentForChildren(), isClean());
          sqms_ = null;
        }
        sqmsCase_ = 7;
        onChanged();
        return plainSqmsBuilder_.getBuilder();
      }

      public SqmsCase getSqmsCase() {
        return SqmsCase.forNumber(sqmsCase_);
      }

      /**
       * Resets the case and stored value but leaves any member builders alone; buildPartial reads
       * a member builder only when the case is 6 or 7, so their contents do not reach a result
       * built while the case is 0.
       */
      public Builder clearSqms() {
        sqmsCase_ = 0;
        sqms_ = null;
        onChanged();
        return this;
      }
    }

    /**
     * Names the oneof states with the field numbers they stand for: 6 and 7 for the two members
     * and 0 for unset. getNumber returns exactly those numbers.
     */
    public enum SqmsCase
        implements Internal.EnumLite {
      COMPRESSED_SERIALIZED_SQMS_QUADRANTS(6),
      PLAIN_SQMS(7),
      SQMS_NOT_SET(0);
      private final int value;
      SqmsCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for any number other than 0, 6 or 7; the messages in this file only store
       * those three.
       */
      public static SqmsCase forNumber(int value) {
        switch (value) {
          case 6: return COMPRESSED_SERIALIZED_SQMS_QUADRANTS;
          case 7: return PLAIN_SQMS;
          case 0: return SQMS_NOT_SET;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return this.value;
      }
    }

    /**
     * Message with a single repeated field 1 of Quadrant messages; it is the case-6 member of the
     * MapSection oneof.
     */
    public static final class CompressedQuadrants extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Shared empty instance; MapSection.getCompressedSerializedSqmsQuadrants returns it when
       * case 6 is not active, and mergers compare against it by identity.
       */
      private static final CompressedQuadrants DEFAULT_INSTANCE = new CompressedQuadrants();
      @Deprecated public static final Parser<CompressedQuadrants>
          PARSER = new AbstractParser<CompressedQuadrants>() {
        @Override
        public CompressedQuadrants parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new CompressedQuadrants(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Quadrants in wire order; immutable after parsing or building.
       */
      private List<Quadrant> quadrant_;

      /**
       * The default instance gives a fresh empty builder; any other instance is merged into a new
       * one.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Nothing here is required, so the first call caches 1 and every call returns true.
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
       * Equal when the quadrant lists are equal element by element in order and the unknown fields
       * match.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof CompressedQuadrants)) {
          return super.equals(obj);
        }
        CompressedQuadrants other = (CompressedQuadrants) obj;

        if (!getQuadrantList()
            .equals(other.getQuadrantList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Cached in memoizedHashCode with 0 meaning not computed; the list contributes, keyed by
       * field number 1, only when non-empty, so an empty instance hashes from the descriptor and
       * unknown fields alone.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getQuadrantCount() > 0) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getQuadrantList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Returns quadrantSqmsAccessorTable, built from nested type index 3 of MapSection's
       * descriptor with the single field name Quadrant.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapUpdateProto.quadrantSqmsAccessorTable
            .ensureFieldAccessorsInitialized(
                CompressedQuadrants.class, Builder.class);
      }

      /**
       * Each quadrant is written as field 1 (tag byte 10), followed by any unknown fields kept
       * from parsing.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        for (int i = 0; i < quadrant_.size(); i++) {
          output.writeMessage(1, quadrant_.get(i));
        }
        unknownFields.writeTo(output);
      }

      /**
       * Cached in memoizedSize; each quadrant costs its own size plus one tag byte and a varint
       * length prefix, which getSerializedSize must keep in step with writeTo.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < quadrant_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(1, quadrant_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      private CompressedQuadrants(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Starts with an immutable empty list, so the default instance never returns null from
       * getQuadrantList.
       */
      private CompressedQuadrants() {
        quadrant_ = Collections.emptyList();
      }

      /**
       * Tag 10 (field 1, length-delimited) appends a parsed Quadrant; every other tag goes to
       * unknownFields unless it ends a group. Mutable bit 0x1 marks that the list was replaced
       * with an ArrayList and needs freezing in the finally block.
       */
      private CompressedQuadrants(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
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
              case 10: {
                if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                  quadrant_ = new ArrayList<Quadrant>();
                  mutable_bitField0_ |= 0x00000001;
                }
                quadrant_.add(
                    input.readMessage(Quadrant.PARSER, extensionRegistry));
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
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs on failure too, so a partial message taken from the exception also has an
          // unmodifiable list.
          if (((mutable_bitField0_ & 0x00000001) != 0)) {
            quadrant_ = Collections.unmodifiableList(quadrant_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static CompressedQuadrants getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MapUpdateProto.quadrantSqmsDescriptor;
      }

      /**
       * Returns an empty builder by way of the default instance's toBuilder.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts from an empty builder and merges the prototype in; MapSection.Builder uses this to
       * combine an existing quadrants value with a new one, so the result holds the prototype's
       * quadrants followed by the merged ones.
       */
      public static Builder newBuilder(CompressedQuadrants prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public CompressedQuadrants getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Indexes the stored list directly and throws IndexOutOfBoundsException for an index outside
       * 0 to getQuadrantCount() - 1.
       */
      public Quadrant getQuadrant(int index) {
        return quadrant_.get(index);
      }

      public int getQuadrantCount() {
        return quadrant_.size();
      }

      public List<Quadrant> getQuadrantList() {
        return quadrant_;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }

      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      @Override
      public Parser<CompressedQuadrants> getParserForType() {
        return PARSER;
      }

      /**
       * Mutable counterpart of CompressedQuadrants. The list lives in quadrant_ until
       * quadrantBuilder_ is created, after which quadrant_ is null. Bit 0x1 of bitField0_ means
       * the builder owns a private mutable copy of the list.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0_;
        private RepeatedFieldBuilderV3<
            Quadrant, Quadrant.Builder, MessageOrBuilder> quadrantBuilder_;
        private List<Quadrant> quadrant_ =
          Collections.emptyList();

        /**
         * Copy-on-write guard: a list that may be shared, either adopted from another message or
         * already handed to a built one, is copied before the builder mutates it.
         */
        private void ensureQuadrantIsMutable() {
          if (!((bitField0_ & 0x00000001) != 0)) {
            quadrant_ = new ArrayList<Quadrant>(quadrant_);
            bitField0_ |= 0x00000001;
           }
        }

        /**
         * Creates the repeated-field builder on first use from the current list and its ownership
         * bit, then nulls quadrant_, so every later access goes through quadrantBuilder_.
         */
        private RepeatedFieldBuilderV3<
            Quadrant, Quadrant.Builder, MessageOrBuilder>
            getQuadrantFieldBuilder() {
          if (quadrantBuilder_ == null) {
            quadrantBuilder_ = new RepeatedFieldBuilderV3<
                    Quadrant, Quadrant.Builder, MessageOrBuilder>(
                    quadrant_,
                    ((bitField0_ & 0x00000001) != 0),
                    getParentForChildren(),
                    isClean());
            quadrant_ = null;
          }
          return quadrantBuilder_;
        }

        /**
         * Creates the repeated-field builder eagerly only under the library's
         * alwaysUseFieldBuilders flag.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
            getQuadrantFieldBuilder();
          }
        }

        /**
         * The initialization check always passes, so this returns the same message as
         * buildPartial.
         */
        @Override
        public CompressedQuadrants build() {
          CompressedQuadrants result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Without a field builder, an owned list is wrapped unmodifiable and its ownership bit
         * cleared before being shared with the result, so the builder's next mutation copies it
         * first. With a field builder, the list comes from its build().
         */
        @Override
        public CompressedQuadrants buildPartial() {
          CompressedQuadrants result = new CompressedQuadrants(this);
          if (quadrantBuilder_ == null) {
            if (((bitField0_ & 0x00000001) != 0)) {
              quadrant_ = Collections.unmodifiableList(quadrant_);
              bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.quadrant_ = quadrant_;
          } else {
            result.quadrant_ = quadrantBuilder_.build();
          }
          onBuilt();
          return result;
        }

        /**
         * Merges whatever was parsed, even a partial message taken from a failed parse, before any
         * error is rethrown.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          CompressedQuadrants parsedMessage = null;
          try {
            parsedMessage =
                PARSER.parsePartialFrom(
                input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage =
              (CompressedQuadrants) e
                .getUnfinishedMessage();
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
          if (other instanceof CompressedQuadrants) {
            return mergeFrom((CompressedQuadrants)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * An empty local list adopts the other's immutable list and clears the ownership bit; a
         * non-empty one is copied if needed and extended, so [q1] merged with [q2] gives [q1, q2].
         * An empty list on the other side changes nothing.
         */
        public Builder mergeFrom(CompressedQuadrants other) {
          if (other == CompressedQuadrants.getDefaultInstance()) return this;
          if (quadrantBuilder_ == null) {
            if (!other.quadrant_.isEmpty()) {
              if (quadrant_.isEmpty()) {
                quadrant_ = other.quadrant_;
                bitField0_ = (bitField0_ & ~0x00000001);
              } else {
                ensureQuadrantIsMutable();
                quadrant_.addAll(other.quadrant_);
              }
              onChanged();
            }
          } else {
            if (!other.quadrant_.isEmpty()) {
              if (quadrantBuilder_.isEmpty()) {
                quadrantBuilder_.dispose();
                quadrantBuilder_ = null;
                quadrant_ = other.quadrant_;
                bitField0_ = (bitField0_ & ~0x00000001);
                quadrantBuilder_ = 
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                           getQuadrantFieldBuilder() : null;
              } else {
                quadrantBuilder_.addAllMessages(other.quadrant_);
              }
            }
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MapUpdateProto.quadrantSqmsAccessorTable
              .ensureFieldAccessorsInitialized(
                  CompressedQuadrants.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public CompressedQuadrants getDefaultInstanceForType() {
          return CompressedQuadrants.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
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
          return MapUpdateProto.quadrantSqmsDescriptor;
        }

        /**
         * These getters build a partial message per call, with the same side effect on list
         * ownership as buildPartial.
         */
        public java.util.List<game.tile.proto.MapUpdateProto.MapSection.Quadrant> getQuadrantList() {
          return buildPartial().getQuadrantList();
        }

        public game.tile.proto.MapUpdateProto.MapSection.Quadrant getQuadrant(int index) {
          return buildPartial().getQuadrant(index);
        }

        public int getQuadrantCount() {
          return buildPartial().getQuadrantCount();
        }

        /**
         * Element writes go through the repeated-field builder, which is created on first use and
         * replaces quadrant_ from then on.
         */
        public Builder setQuadrant(int index, Quadrant value) {
          getQuadrantFieldBuilder().setMessage(index, value);
          return this;
        }

        public Builder addQuadrant(Quadrant value) {
          getQuadrantFieldBuilder().addMessage(value);
          return this;
        }

        /**
         * Creates the field builder if needed and empties it; the next buildPartial returns an
         * empty list.
         */
        public Builder clearQuadrant() {
          getQuadrantFieldBuilder().clear();
          return this;
        }

        public Quadrant.Builder getQuadrantBuilder(int index) {
          return getQuadrantFieldBuilder().getBuilder(index);
        }
      }
    }

    /**
     * Message with field 1, a byte string stored with a presence bit, and field 2, a repeated list
     * of QuadrantChange. It is the element type of CompressedQuadrants.
     */
    public static final class Quadrant extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final Quadrant DEFAULT_INSTANCE = new Quadrant();
      @Deprecated public static final Parser<Quadrant>
          PARSER = new AbstractParser<Quadrant>() {
        @Override
        public Quadrant parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Quadrant(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Starts as ByteString.EMPTY, so the getter returns an empty string rather than null when
       * the field is absent.
       */
      private ByteString compressedSerializedSqms_;
      private List<QuadrantChange> mapChange_;
      /**
       * Bit 0x1 records that field 1 was present, which lets an explicitly empty byte string be
       * told apart from an absent one.
       */
      private int bitField0_;

      /**
       * No field is required, so this caches 1 on the first call and always returns true.
       */
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Compares presence of the bytes, then their contents through ByteString.equals, then the
       * change lists in order, then unknown fields.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Quadrant)) {
          return super.equals(obj);
        }
        Quadrant other = (Quadrant) obj;

        if (hasCompressedSerializedSqms() != other.hasCompressedSerializedSqms()) return false;
        if (hasCompressedSerializedSqms()) {
          if (!getCompressedSerializedSqms()
              .equals(other.getCompressedSerializedSqms())) return false;
        }
        if (!getMapChangeList()
            .equals(other.getMapChangeList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Cached in memoizedHashCode; the bytes contribute only when present and the change list
       * only when non-empty, each keyed by its field number (1 or 2) before its value is mixed in.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasCompressedSerializedSqms()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getCompressedSerializedSqms().hashCode();
        }
        if (getMapChangeCount() > 0) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getMapChangeList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Returns sqmsListAccessorTable, built from nested type index 2 of MapSection's descriptor
       * with field names CompressedSerializedSqms and MapChange.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapUpdateProto.sqmsListAccessorTable
            .ensureFieldAccessorsInitialized(
                Quadrant.class, Builder.class);
      }

      /**
       * The bytes are written whenever the presence bit is set, even when empty: an empty string
       * still costs a tag byte and a zero length byte. The changes follow as field 2, then the
       * unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeBytes(1, compressedSerializedSqms_);
        }
        for (int i = 0; i < mapChange_.size(); i++) {
          output.writeMessage(2, mapChange_.get(i));
        }
        unknownFields.writeTo(output);
      }

      /**
       * Cached in memoizedSize. For example, a 3-byte string with no changes measures 5 bytes: one
       * tag byte, one length byte and three data bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeBytesSize(1, compressedSerializedSqms_);
        }
        for (int i = 0; i < mapChange_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(2, mapChange_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      private Quadrant(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Starts with empty bytes and an immutable empty list, so the default instance returns
       * neither null bytes nor a null list.
       */
      private Quadrant() {
        compressedSerializedSqms_ = ByteString.EMPTY;
        mapChange_ = Collections.emptyList();
      }

      /**
       * Tag 10 reads the byte string (field 1) and tag 18 appends a QuadrantChange (field 2).
       * Mutable bit 0x2 marks that the list was replaced and needs freezing.
       */
      private Quadrant(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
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
              case 10: {
                bitField0_ |= 0x00000001;
                // A later field 1 overwrites the earlier bytes, so the last occurrence wins with
                // no concatenation.
                compressedSerializedSqms_ = input.readBytes();
                break;
              }
              case 18: {
                if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                  mapChange_ = new ArrayList<QuadrantChange>();
                  mutable_bitField0_ |= 0x00000002;
                }
                mapChange_.add(
                    input.readMessage(QuadrantChange.PARSER, extensionRegistry));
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
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Freezes the change list even when parsing failed, so a partial message taken from the
          // exception is still read-only.
          if (((mutable_bitField0_ & 0x00000002) != 0)) {
            mapChange_ = Collections.unmodifiableList(mapChange_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static Quadrant getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MapUpdateProto.sqmsListDescriptor;
      }

      /**
       * Returns an empty builder by way of the default instance's toBuilder.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Returns ByteString.EMPTY when the field was never set; use hasCompressedSerializedSqms to
       * tell that apart from a present empty value.
       */
      public ByteString getCompressedSerializedSqms() {
        return compressedSerializedSqms_;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      @Override
      public Quadrant getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public int getMapChangeCount() {
        return mapChange_.size();
      }

      public List<QuadrantChange> getMapChangeList() {
        return mapChange_;
      }

      public boolean hasCompressedSerializedSqms() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }

      @Override
      public Parser<Quadrant> getParserForType() {
        return PARSER;
      }

      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      /**
       * Mutable counterpart of Quadrant. Bit 0x1 is presence of the bytes and bit 0x2 is ownership
       * of the change list, which lives in mapChange_ until mapChangeBuilder_ takes over and nulls
       * it.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0_;
        private RepeatedFieldBuilderV3<
            QuadrantChange, QuadrantChange.Builder, MessageOrBuilder> mapChangeBuilder_;
        private ByteString compressedSerializedSqms_ = ByteString.EMPTY;
        private List<QuadrantChange> mapChange_ =
          Collections.emptyList();

        /**
         * Copies a possibly shared list before mutation and sets ownership bit 0x2.
         */
        private void ensureMapChangeIsMutable() {
          if (!((bitField0_ & 0x00000002) != 0)) {
            mapChange_ = new ArrayList<QuadrantChange>(mapChange_);
            bitField0_ |= 0x00000002;
           }
        }

        /**
         * Creates the repeated-field builder on first use from the current list, then nulls
         * mapChange_, so field 2 is reached only through the builder afterwards.
         */
        private RepeatedFieldBuilderV3<
            QuadrantChange, QuadrantChange.Builder, MessageOrBuilder>
            getMapChangeFieldBuilder() {
          if (mapChangeBuilder_ == null) {
            mapChangeBuilder_ = new RepeatedFieldBuilderV3<
                    QuadrantChange, QuadrantChange.Builder, MessageOrBuilder>(
                    mapChange_,
                    ((bitField0_ & 0x00000002) != 0),
                    getParentForChildren(),
                    isClean());
            mapChange_ = null;
          }
          return mapChangeBuilder_;
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
            getMapChangeFieldBuilder();
          }
        }

        @Override
        public Quadrant build() {
          Quadrant result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The bytes are copied whether or not bit 0x1 is set, but the result's presence bit is set
         * only when the builder's is, so an unset field reads as EMPTY with
         * hasCompressedSerializedSqms false. The change list follows the usual freeze-and-share
         * rule, and ownership bit 0x2 is not carried into the result.
         */
        @Override
        public Quadrant buildPartial() {
          Quadrant result = new Quadrant(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.compressedSerializedSqms_ = compressedSerializedSqms_;
          if (mapChangeBuilder_ == null) {
            if (((bitField0_ & 0x00000002) != 0)) {
              mapChange_ = Collections.unmodifiableList(mapChange_);
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.mapChange_ = mapChange_;
          } else {
            result.mapChange_ = mapChangeBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Quadrant parsedMessage = null;
          try {
            parsedMessage =
                PARSER.parsePartialFrom(
                input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage =
              (Quadrant) e
                .getUnfinishedMessage();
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
          if (other instanceof Quadrant) {
            return mergeFrom((Quadrant)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Bytes present on the other message replace the local bytes, with no concatenation; the
         * change list is appended, so [c1] merged with [c2] gives [c1, c2].
         */
        public Builder mergeFrom(Quadrant other) {
          if (other == Quadrant.getDefaultInstance()) return this;
          if (other.hasCompressedSerializedSqms()) {
            setCompressedSerializedSqms(other.getCompressedSerializedSqms());
          }
          if (mapChangeBuilder_ == null) {
            if (!other.mapChange_.isEmpty()) {
              if (mapChange_.isEmpty()) {
                mapChange_ = other.mapChange_;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensureMapChangeIsMutable();
                mapChange_.addAll(other.mapChange_);
              }
              onChanged();
            }
          } else {
            if (!other.mapChange_.isEmpty()) {
              if (mapChangeBuilder_.isEmpty()) {
                mapChangeBuilder_.dispose();
                mapChangeBuilder_ = null;
                mapChange_ = other.mapChange_;
                bitField0_ = (bitField0_ & ~0x00000002);
                mapChangeBuilder_ = 
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                           getMapChangeFieldBuilder() : null;
              } else {
                mapChangeBuilder_.addAllMessages(other.mapChange_);
              }
            }
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Rejects null, then sets presence bit 0x1 together with the value.
         */
        public Builder setCompressedSerializedSqms(ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          compressedSerializedSqms_ = value;
          onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MapUpdateProto.sqmsListAccessorTable
              .ensureFieldAccessorsInitialized(
                  Quadrant.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public Quadrant getDefaultInstanceForType() {
          return Quadrant.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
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
          return MapUpdateProto.sqmsListDescriptor;
        }

        /**
         * Builds a partial message to read the bytes, so it returns EMPTY while unset.
         */
        public com.google.protobuf.ByteString getCompressedSerializedSqms() {
          return buildPartial().getCompressedSerializedSqms();
        }

        /**
         * Clears presence and resets to EMPTY, so the field is no longer written.
         */
        public Builder clearCompressedSerializedSqms() {
          bitField0_ = (bitField0_ & ~0x00000001);
          compressedSerializedSqms_ = com.google.protobuf.ByteString.EMPTY;
          onChanged();
          return this;
        }

        public boolean hasCompressedSerializedSqms() {
          return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Answered from a freshly built partial message on each call.
         */
        public java.util.List<QuadrantChange> getMapChangeList() {
          return buildPartial().getMapChangeList();
        }

        public QuadrantChange getMapChange(int index) {
          return buildPartial().getMapChange(index);
        }

        public int getMapChangeCount() {
          return buildPartial().getMapChangeCount();
        }

        /**
         * Forces the field builder into existence and empties it; mapChange_ stays null
         * afterwards.
         */
        public Builder clearMapChange() {
          getMapChangeFieldBuilder().clear();
          return this;
        }

        /**
         * Returns an editable builder for one change; edits are reported to this builder and a bad
         * index throws.
         */
        public QuadrantChange.Builder getMapChangeBuilder(int index) {
          return getMapChangeFieldBuilder().getBuilder(index);
        }

        public Builder setMapChange(int index, QuadrantChange value) {
          getMapChangeFieldBuilder().setMessage(index, value);
          return this;
        }

        public Builder addMapChange(QuadrantChange value) {
          getMapChangeFieldBuilder().addMessage(value);
          return this;
        }
      }

      /**
       * Looks the change up in the stored list, throwing for an index outside 0 to
       * getMapChangeCount() - 1.
       */
      public QuadrantChange getMapChange(int index) {
        return getMapChangeList().get(index);
      }
    }

    /**
     * Message with field 1, an int32 change id (presence bit 0x1), and field 2, a byte string
     * (presence bit 0x2). It is the element type of Quadrant's change list.
     */
    public static final class QuadrantChange extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final QuadrantChange DEFAULT_INSTANCE = new QuadrantChange();
      @Deprecated public static final Parser<QuadrantChange>
          PARSER = new AbstractParser<QuadrantChange>() {
        @Override
        public QuadrantChange parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new QuadrantChange(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Starts as ByteString.EMPTY, so the getter returns an empty string rather than null when
       * absent.
       */
      private ByteString compressedSerializedSqms_;
      private int bitField0_;
      private int changeId_;

      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Compares presence and value of the change id, then presence and contents of the bytes,
       * then unknown fields; an unset id and an id of 0 compare unequal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof QuadrantChange)) {
          return super.equals(obj);
        }
        QuadrantChange other = (QuadrantChange) obj;

        if (hasChangeId() != other.hasChangeId()) return false;
        if (hasChangeId()) {
          if (getChangeId()
              != other.getChangeId()) return false;
        }
        if (hasCompressedSerializedSqms() != other.hasCompressedSerializedSqms()) return false;
        if (hasCompressedSerializedSqms()) {
          if (!getCompressedSerializedSqms()
              .equals(other.getCompressedSerializedSqms())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Cached in memoizedHashCode; present fields mix in their field number and then their value,
       * with the id added as a plain int.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasChangeId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getChangeId();
        }
        if (hasCompressedSerializedSqms()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getCompressedSerializedSqms().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Returns quadrantsAccessorTable, built from nested type index 1 of MapSection's descriptor
       * with field names ChangeId and CompressedSerializedSqms.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapUpdateProto.quadrantsAccessorTable
            .ensureFieldAccessorsInitialized(
                QuadrantChange.class, Builder.class);
      }

      /**
       * Writes the id and the bytes only when their presence bits are set, id first, then the
       * unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, changeId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeBytes(2, compressedSerializedSqms_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Cached in memoizedSize. For example, change id 300 alone measures 3 bytes: one tag byte
       * and a two-byte varint, because 300 needs more than seven bits.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, changeId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeBytesSize(2, compressedSerializedSqms_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      private QuadrantChange(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private QuadrantChange() {
        compressedSerializedSqms_ = ByteString.EMPTY;
      }

      /**
       * Tag 8 reads the id and tag 18 reads the bytes, each overwriting any earlier occurrence.
       * With no lists there are no mutable-list bits, so the finally block only builds the unknown
       * fields.
       */
      private QuadrantChange(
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
              case 8: {
                bitField0_ |= 0x00000001;
                changeId_ = input.readInt32();
                break;
              }
              case 18: {
                bitField0_ |= 0x00000002;
                compressedSerializedSqms_ = input.readBytes();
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
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static QuadrantChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MapUpdateProto.quadrantsDescriptor;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public ByteString getCompressedSerializedSqms() {
        return compressedSerializedSqms_;
      }

      @Override
      public QuadrantChange getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      public int getChangeId() {
        return changeId_;
      }

      public boolean hasCompressedSerializedSqms() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public boolean hasChangeId() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }

      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      @Override
      public Parser<QuadrantChange> getParserForType() {
        return PARSER;
      }

      /**
       * Mutable counterpart of QuadrantChange. Both fields are scalars, so the builder needs only
       * the two presence bits and no field builders.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0_;
        private int changeId_;
        private ByteString compressedSerializedSqms_ = ByteString.EMPTY;

        @Override
        public QuadrantChange build() {
          QuadrantChange result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies the id only when set, and the bytes unconditionally, since unset bytes are EMPTY
         * anyway. Each presence bit reaches the result only when set in the builder.
         */
        @Override
        public QuadrantChange buildPartial() {
          QuadrantChange result = new QuadrantChange(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.changeId_ = changeId_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
          }
          result.compressedSerializedSqms_ = compressedSerializedSqms_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          QuadrantChange parsedMessage = null;
          try {
            parsedMessage =
                PARSER.parsePartialFrom(
                input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage =
              (QuadrantChange) e
                .getUnfinishedMessage();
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
          if (other instanceof QuadrantChange) {
            return mergeFrom((QuadrantChange)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites the id and the bytes with the other message's values where it has them, then
         * combines unknown fields.
         */
        public Builder mergeFrom(QuadrantChange other) {
          if (other == QuadrantChange.getDefaultInstance()) return this;
          if (other.hasChangeId()) {
            setChangeId(other.getChangeId());
          }
          if (other.hasCompressedSerializedSqms()) {
            setCompressedSerializedSqms(other.getCompressedSerializedSqms());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Rejects null, then sets presence bit 0x2 with the value.
         */
        public Builder setCompressedSerializedSqms(ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          compressedSerializedSqms_ = value;
          onChanged();
          return this;
        }

        /**
         * Sets presence bit 0x1 with the value, so an id of 0 is still written.
         */
        public Builder setChangeId(int value) {
          bitField0_ |= 0x00000001;
          changeId_ = value;
          onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MapUpdateProto.quadrantsAccessorTable
              .ensureFieldAccessorsInitialized(
                  QuadrantChange.class, Builder.class);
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
         * Has nothing to create even when alwaysUseFieldBuilders is set, because this message has
         * no message-typed or repeated fields.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public QuadrantChange getDefaultInstanceForType() {
          return QuadrantChange.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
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
          return MapUpdateProto.quadrantsDescriptor;
        }

        /**
         * Builds a partial message to read the id, so it returns 0 when unset.
         */
        public int getChangeId() {
          return buildPartial().getChangeId();
        }

        /**
         * Clears presence and resets the id to 0.
         */
        public Builder clearChangeId() {
          bitField0_ = (bitField0_ & ~0x00000001);
          changeId_ = 0;
          onChanged();
          return this;
        }

        public boolean hasChangeId() {
          return (bitField0_ & 0x00000001) != 0;
        }

        public com.google.protobuf.ByteString getCompressedSerializedSqms() {
          return buildPartial().getCompressedSerializedSqms();
        }

        /**
         * Clears presence of the bytes and resets them to EMPTY.
         */
        public Builder clearCompressedSerializedSqms() {
          bitField0_ = (bitField0_ & ~0x00000002);
          compressedSerializedSqms_ = com.google.protobuf.ByteString.EMPTY;
          onChanged();
          return this;
        }

        public boolean hasCompressedSerializedSqms() {
          return (bitField0_ & 0x00000002) != 0;
        }
      }
    }

    /**
     * Message with a single repeated field 1 of TileStackEntry; it is the case-7 member of the
     * MapSection oneof.
     */
    public static final class PlainSqms extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Shared empty instance, returned by MapSection.getPlainSqms when case 7 is not active and
       * compared by identity in the merges.
       */
      private static final PlainSqms DEFAULT_INSTANCE = new PlainSqms();
      @Deprecated public static final Parser<PlainSqms>
          PARSER = new AbstractParser<PlainSqms>() {
        @Override
        public PlainSqms parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PlainSqms(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Entries in wire order; immutable once parsed or built.
       */
      private List<TileStackEntry> entry_;

      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Equal when the entry lists match element by element in order and the unknown fields match.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof PlainSqms)) {
          return super.equals(obj);
        }
        PlainSqms other = (PlainSqms) obj;

        if (!getEntryList()
            .equals(other.getEntryList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Cached in memoizedHashCode; the entry list contributes, keyed by field number 1, only when
       * non-empty.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getEntryCount() > 0) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getEntryList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Returns tileAccessorTable, built from nested type index 0 of MapSection's descriptor with
       * the single field name Entry.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapUpdateProto.tileAccessorTable
            .ensureFieldAccessorsInitialized(
                PlainSqms.class, Builder.class);
      }

      /**
       * Each entry is written as field 1 (tag byte 10), then any unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        for (int i = 0; i < entry_.size(); i++) {
          output.writeMessage(1, entry_.get(i));
        }
        unknownFields.writeTo(output);
      }

      /**
       * Cached in memoizedSize; each entry adds its size plus a tag byte and a length prefix,
       * matching writeTo.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < entry_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(1, entry_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      private PlainSqms(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private PlainSqms() {
        entry_ = Collections.emptyList();
      }

      /**
       * Tag 10 appends a parsed TileStackEntry, allocating the list on the first one and marking
       * mutable bit 0x1 so the finally block freezes it.
       */
      private PlainSqms(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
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
              case 10: {
                if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                  entry_ = new ArrayList<TileStackEntry>();
                  mutable_bitField0_ |= 0x00000001;
                }
                entry_.add(
                    input.readMessage(TileStackEntry.PARSER, extensionRegistry));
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
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          if (((mutable_bitField0_ & 0x00000001) != 0)) {
            entry_ = Collections.unmodifiableList(entry_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static PlainSqms getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MapUpdateProto.tileDescriptor;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts from an empty builder and merges the prototype in;
       * MapSection.Builder.mergePlainSqms relies on this to append new entries after the existing
       * ones.
       */
      public static Builder newBuilder(PlainSqms prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public PlainSqms getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      public int getEntryCount() {
        return entry_.size();
      }

      public List<TileStackEntry> getEntryList() {
        return entry_;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }

      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      @Override
      public Parser<PlainSqms> getParserForType() {
        return PARSER;
      }

      /**
       * Mutable counterpart of PlainSqms. The entries live in entry_ until entryBuilder_ takes
       * over, and bit 0x1 means the builder owns a private copy of the list.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0_;
        private RepeatedFieldBuilderV3<
            TileStackEntry, TileStackEntry.Builder, MessageOrBuilder> entryBuilder_;
        private List<TileStackEntry> entry_ =
          Collections.emptyList();

        /**
         * Copies a possibly shared entry list before mutation and sets ownership bit 0x1.
         */
        private void ensureEntryIsMutable() {
          if (!((bitField0_ & 0x00000001) != 0)) {
            entry_ = new ArrayList<TileStackEntry>(entry_);
            bitField0_ |= 0x00000001;
           }
        }

        /**
         * Creates the repeated-field builder on first use from the current list, then nulls
         * entry_, so later access goes only through entryBuilder_.
         */
        private RepeatedFieldBuilderV3<
            TileStackEntry, TileStackEntry.Builder, MessageOrBuilder>
            getEntryFieldBuilder() {
          if (entryBuilder_ == null) {
            entryBuilder_ = new RepeatedFieldBuilderV3<
                    TileStackEntry, TileStackEntry.Builder, MessageOrBuilder>(
                    entry_,
                    ((bitField0_ & 0x00000001) != 0),
                    getParentForChildren(),
                    isClean());
            entry_ = null;
          }
          return entryBuilder_;
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
            getEntryFieldBuilder();
          }
        }

        @Override
        public PlainSqms build() {
          PlainSqms result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Without a field builder, an owned list is frozen, its ownership bit cleared and the list
         * shared with the result; otherwise the field builder supplies the list.
         */
        @Override
        public PlainSqms buildPartial() {
          PlainSqms result = new PlainSqms(this);
          if (entryBuilder_ == null) {
            if (((bitField0_ & 0x00000001) != 0)) {
              entry_ = Collections.unmodifiableList(entry_);
              bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.entry_ = entry_;
          } else {
            result.entry_ = entryBuilder_.build();
          }
          onBuilt();
          return result;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          PlainSqms parsedMessage = null;
          try {
            parsedMessage =
                PARSER.parsePartialFrom(
                input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage =
              (PlainSqms) e
                .getUnfinishedMessage();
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
          if (other instanceof PlainSqms) {
            return mergeFrom((PlainSqms)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Appends the other message's entries: an empty local list adopts them directly and a
         * non-empty one is copied if needed and extended. Unknown fields are combined as well.
         */
        public Builder mergeFrom(PlainSqms other) {
          if (other == PlainSqms.getDefaultInstance()) return this;
          if (entryBuilder_ == null) {
            if (!other.entry_.isEmpty()) {
              if (entry_.isEmpty()) {
                entry_ = other.entry_;
                bitField0_ = (bitField0_ & ~0x00000001);
              } else {
                ensureEntryIsMutable();
                entry_.addAll(other.entry_);
              }
              onChanged();
            }
          } else {
            if (!other.entry_.isEmpty()) {
              // When the existing field builder is empty it is discarded and the other's list
              // adopted as is, and the builder is recreated only under alwaysUseFieldBuilders.
              if (entryBuilder_.isEmpty()) {
                entryBuilder_.dispose();
                entryBuilder_ = null;
                entry_ = other.entry_;
                bitField0_ = (bitField0_ & ~0x00000001);
                entryBuilder_ = 
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                           getEntryFieldBuilder() : null;
              } else {
                entryBuilder_.addAllMessages(other.entry_);
              }
            }
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MapUpdateProto.tileAccessorTable
              .ensureFieldAccessorsInitialized(
                  PlainSqms.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public PlainSqms getDefaultInstanceForType() {
          return PlainSqms.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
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
          return MapUpdateProto.tileDescriptor;
        }

        /**
         * Answered from a freshly built partial message on each call.
         */
        public java.util.List<TileStackEntry> getEntryList() {
          return buildPartial().getEntryList();
        }

        public TileStackEntry getEntry(int index) {
          return buildPartial().getEntry(index);
        }

        public int getEntryCount() {
          return buildPartial().getEntryCount();
        }

        /**
         * Forces the field builder into existence and empties it.
         */
        public Builder clearEntry() {
          getEntryFieldBuilder().clear();
          return this;
        }

        public TileStackEntry.Builder getEntryBuilder(int index) {
          return getEntryFieldBuilder().getBuilder(index);
        }

        public Builder setEntry(int index, TileStackEntry value) {
          getEntryFieldBuilder().setMessage(index, value);
          return this;
        }

        public Builder addEntry(TileStackEntry value) {
          getEntryFieldBuilder().addMessage(value);
          return this;
        }
      }

      /**
       * Message with field 1, a NavProto.Position (presence bit 0x1), and field 2, an int32 tile
       * stack id (presence bit 0x2); it is the element type of PlainSqms.
       */
      public static final class TileStackEntry extends GeneratedMessageV3
          implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final TileStackEntry DEFAULT_INSTANCE = new TileStackEntry();
        @Deprecated public static final Parser<TileStackEntry>
            PARSER = new AbstractParser<TileStackEntry>() {
          @Override
          public TileStackEntry parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new TileStackEntry(input, extensionRegistry);
          }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int tileStackId_;
        /**
         * Null until set or parsed; getPosition substitutes the Position default instance, so
         * callers never receive null.
         */
        private NavProto.Position position_;

        @Override
        public Builder toBuilder() {
          return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
        }

        /**
         * Compares presence and value of the position, then presence and value of the id, then
         * unknown fields; an unset id and an id of 0 are unequal.
         */
        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
           return true;
          }
          if (!(obj instanceof TileStackEntry)) {
            return super.equals(obj);
          }
          TileStackEntry other = (TileStackEntry) obj;

          if (hasPosition() != other.hasPosition()) return false;
          if (hasPosition()) {
            if (!getPosition()
                .equals(other.getPosition())) return false;
          }
          if (hasTileStackId() != other.hasTileStackId()) return false;
          if (hasTileStackId()) {
            if (getTileStackId()
                != other.getTileStackId()) return false;
          }
          if (!unknownFields.equals(other.unknownFields)) return false;
          return true;
        }

        /**
         * Cached in memoizedHashCode; position and id join only when present, each keyed by its
         * field number.
         */
        @Override
        public int hashCode() {
          if (memoizedHashCode != 0) {
            return memoizedHashCode;
          }
          int hash = 41;
          hash = (19 * hash) + getDescriptor().hashCode();
          if (hasPosition()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getPosition().hashCode();
          }
          if (hasTileStackId()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getTileStackId();
          }
          hash = (29 * hash) + unknownFields.hashCode();
          memoizedHashCode = hash;
          return hash;
        }

        /**
         * Returns tileStackIdAccessorTable, built from nested type index 0 of PlainSqms's
         * descriptor with field names Position and TileStackId.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MapUpdateProto.tileStackIdAccessorTable
              .ensureFieldAccessorsInitialized(
                  TileStackEntry.class, Builder.class);
        }

        /**
         * Writes the position through getPosition, so a null stored value would be written as the
         * default Position; the id follows only when its presence bit is set.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
          if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getPosition());
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            output.writeInt32(2, tileStackId_);
          }
          unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize; the position adds its own size plus a tag byte and a length
         * prefix, and the id adds a tag byte plus its varint.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
              .computeMessageSize(1, getPosition());
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(2, tileStackId_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }

        private TileStackEntry(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }

        /**
         * Needs no set-up because the message has no lists; position_ stays null and reads as the
         * default Position.
         */
        private TileStackEntry() {
        }

        /**
         * Tag 10 reads the position and tag 16 reads the id (field 2, varint). Other tags are kept
         * as unknown fields unless they end a group.
         */
        private TileStackEntry(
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
                case 10: {
                  // A second position on the wire is merged into the first through its builder's
                  // mergeFromPosition rather than replacing it, matching how repeated occurrences
                  // of a message field combine.
                  NavProto.Position.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) != 0)) {
                    subBuilder = position_.toBuilder();
                  }
                  position_ =
                      input.readMessage(NavProto.Position.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFromPosition(position_);
                    position_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  // A later id overwrites the earlier one, so the last occurrence wins.
                  tileStackId_ = input.readInt32();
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
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
          } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }

        public static TileStackEntry getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
          return MapUpdateProto.tileStackIdDescriptor;
        }

        public static Builder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public TileStackEntry getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
          return this.unknownFields;
        }

        /**
         * Returns the Position default instance when nothing was stored, whether or not the
         * presence bit is set.
         */
        public NavProto.Position getPosition() {
          return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
        }

        public int getTileStackId() {
          return tileStackId_;
        }

        public boolean hasPosition() {
          return ((bitField0_ & 0x00000001) != 0);
        }

        public boolean hasTileStackId() {
          return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }

        @Override
        protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
          return new Builder(parent);
        }

        @Override
        public Parser<TileStackEntry> getParserForType() {
          return PARSER;
        }

        /**
         * Mutable counterpart of TileStackEntry. The position lives in position_ until
         * positionBuilder_ is created, after which position_ is null; bit 0x1 is position presence
         * and bit 0x2 is id presence.
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {
          private int bitField0_;
          private NavProto.Position position_;
          private SingleFieldBuilderV3<
              NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> positionBuilder_;
          private int tileStackId_;

          /**
           * Seeds the single-field builder with getPosition(), which is the default Position when
           * nothing is set, and nulls position_, so later reads and writes go through
           * positionBuilder_.
           */
          private SingleFieldBuilderV3<
              NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>
              getPositionFieldBuilder() {
            if (positionBuilder_ == null) {
              positionBuilder_ = new SingleFieldBuilderV3<
                  NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>(
                      getPosition(),
                      getParentForChildren(),
                      isClean());
              position_ = null;
            }
            return positionBuilder_;
          }

          /**
           * Creates the position field builder eagerly only under the library's
           * alwaysUseFieldBuilders flag.
           */
          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
              getPositionFieldBuilder();
            }
          }

          @Override
          public TileStackEntry build() {
            TileStackEntry result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies the position, from the field or from its builder, only when bit 0x1 is set;
           * otherwise the result's position stays null and reads as the default. The id is copied
           * only with bit 0x2.
           */
          @Override
          public TileStackEntry buildPartial() {
            TileStackEntry result = new TileStackEntry(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
              if (positionBuilder_ == null) {
                result.position_ = position_;
              } else {
                result.position_ = positionBuilder_.build();
              }
              to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
              result.tileStackId_ = tileStackId_;
              to_bitField0_ |= 0x00000002;
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          /**
           * Reads from the field builder when one exists, otherwise the stored value or the
           * default instance.
           */
          public NavProto.Position getPosition() {
            if (positionBuilder_ == null) {
              return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
            } else {
              return positionBuilder_.getMessage();
            }
          }

          @Override
          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            TileStackEntry parsedMessage = null;
            try {
              parsedMessage =
                  PARSER.parsePartialFrom(
                  input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage =
                (TileStackEntry) e
                  .getUnfinishedMessage();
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
            if (other instanceof TileStackEntry) {
              return mergeFrom((TileStackEntry)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * The other message's position is merged into the local one and its id overwrites the
           * local id; absent fields leave the local values alone.
           */
          public Builder mergeFrom(TileStackEntry other) {
            if (other == TileStackEntry.getDefaultInstance()) return this;
            if (other.hasPosition()) {
              mergePosition(other.getPosition());
            }
            if (other.hasTileStackId()) {
              setTileStackId(other.getTileStackId());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }

          /**
           * Without a field builder: if a non-default position is already present, the new value
           * is merged into it through NavProto.Position.newBuilderFrom(...).mergeFromPosition;
           * otherwise the value simply replaces it. With a field builder, that builder merges the
           * value. Every path sets presence bit 0x1.
           */
          public Builder mergePosition(NavProto.Position value) {
            if (positionBuilder_ == null) {
              if (((bitField0_ & 0x00000001) != 0) &&
                  position_ != null &&
                  position_ != NavProto.Position.getDefaultInstance()) {
                position_ =
                  NavProto.Position.newBuilderFrom(position_)
                    .mergeFromPosition(value)
                    .buildPartial();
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
           * Sets presence bit 0x2 with the value, so an id of 0 is still written.
           */
          public Builder setTileStackId(int value) {
            bitField0_ |= 0x00000002;
            tileStackId_ = value;
            onChanged();
            return this;
          }

          @Override
          protected GeneratedMessageV3.FieldAccessorTable
              internalGetFieldAccessorTable() {
            return MapUpdateProto.tileStackIdAccessorTable
                .ensureFieldAccessorsInitialized(
                    TileStackEntry.class, Builder.class);
          }

          private Builder() {
            maybeForceBuilderInitialization();
          }

          private Builder(
              GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }

          @Override
          public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return super.setField(field, value);
          }

          @Override
          public Builder clone() {
            return super.clone();
          }

          @Override
          public TileStackEntry getDefaultInstanceForType() {
            return TileStackEntry.getDefaultInstance();
          }

          @Override
          public final Builder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }

          @Override
          public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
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
            return MapUpdateProto.tileStackIdDescriptor;
          }

          /**
           * Answers from a freshly built partial message rather than reading bit 0x1 directly.
           */
          public boolean hasPosition() {
            return buildPartial().hasPosition();
          }

          /**
           * Builds a partial message to read the id, so it returns 0 when unset.
           */
          public int getTileStackId() {
            return buildPartial().getTileStackId();
          }

          /**
           * Clears presence and resets the id to 0.
           */
          public Builder clearTileStackId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            tileStackId_ = 0;
            onChanged();
            return this;
          }

          public boolean hasTileStackId() {
            return (bitField0_ & 0x00000002) != 0;
          }

          /**
           * A null value is rejected only when no field builder exists; either way the presence
           * bit is set.
           */
          public Builder setPosition(app.geometry.NavProto.Position value) {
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
           * Drops the stored value or clears the field builder, then clears presence, so
           * buildPartial leaves the result's position null.
           */
          public Builder clearPosition() {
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
           * Marks the position present and the builder changed before any edit is made, so an
           * untouched position builder still yields a present default Position.
           */
          public NavProto.Position.Builder getPositionBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getPositionFieldBuilder().getBuilder();
          }
        }
      }

      /**
       * Looks the entry up in the stored list, throwing for an index outside 0 to getEntryCount()
       * - 1.
       */
      public TileStackEntry getEntry(int index) {
        return getEntryList().get(index);
      }
    }

    /**
     * Returns an element of the field-2 list, which holds MapChange messages despite the method
     * name.
     */
    public MapChange getHint(int index) {
      return getHintList().get(index);
    }

    /**
     * Returns an element of the field-3 list, which holds Hint messages despite the method name.
     */
    public Hint getDescription(int index) {
      return getDescriptionList().get(index);
    }

    /**
     * True only while quadrants are the active oneof member; false for case 7 and for the unset
     * case.
     */
    public boolean hasCompressedSerializedSqmsQuadrants() {
      return sqmsCase_ == 6;
    }
  }

  /**
   * Message with field 1, a NavProto.Position (presence bit 0x1), field 2, a MapHintProto.Hint
   * (presence bit 0x2), and field 3, a repeated list of MapHintProto.MapChange. Those field-3
   * elements are a different type from this class despite the shared simple name; this class is
   * the element type of MapSection's field-2 list.
   */
  public static final class MapChange extends GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final MapChange DEFAULT_INSTANCE = new MapChange();
    @Deprecated public static final Parser<MapChange>
        PARSER = new AbstractParser<MapChange>() {
      @Override
      public MapChange parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MapChange(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Immutable after parsing or building; holds MapHintProto.MapChange elements, not instances of
     * this class.
     */
    private List<MapHintProto.MapChange> mapChangeHint_;
    private MapHintProto.Hint hint_;
    private int bitField0_;
    /**
     * Null until set or parsed, like hint_; both getters substitute the matching default instance.
     */
    private NavProto.Position position_;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Compares presence and value of the position, then of the hint, then the field-3 list in
     * order, then unknown fields.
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
      if (!getMapChangeHintList()
          .equals(other.getMapChangeHintList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode; position and hint join only when present, the list only when
     * non-empty, each keyed by its field number 1, 2 or 3.
     */
    @Override
    public int hashCode() {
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
      if (getMapChangeHintCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getMapChangeHintList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Returns sqmsAccessorTable, built from top-level message type index 2 with field names
     * Position, Hint and MapChangeHint.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MapUpdateProto.sqmsAccessorTable
          .ensureFieldAccessorsInitialized(
              MapChange.class, Builder.class);
    }

    /**
     * Writes position and hint only when their presence bits are set, both through their getters,
     * then each list element as field 3, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getPosition());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getHint());
      }
      for (int i = 0; i < mapChangeHint_.size(); i++) {
        output.writeMessage(3, mapChangeHint_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize; it adds the same three parts writeTo writes, each with its tag and
     * length prefix.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(1, getPosition());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getHint());
      }
      for (int i = 0; i < mapChangeHint_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, mapChangeHint_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private MapChange(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MapChange() {
      mapChangeHint_ = Collections.emptyList();
    }

    /**
     * Tag 10 reads the position, 18 the hint and 26 appends a list element. Mutable bit 0x4 marks
     * that the list was replaced and must be frozen in the finally block.
     */
    private MapChange(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
            case 10: {
              // A repeated position is merged into the earlier one through mergeFromPosition
              // rather than replacing it.
              NavProto.Position.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = position_.toBuilder();
              }
              position_ =
                  input.readMessage(NavProto.Position.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPosition(position_);
                position_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // A repeated hint is merged into the earlier one through the Hint builder's
              // mergeFromMessage rather than replacing it.
              MapHintProto.Hint.HintBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = hint_.toBuilder();
              }
              hint_ =
                  input.readMessage(MapHintProto.Hint.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage(hint_);
                hint_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                mapChangeHint_ = new ArrayList<MapHintProto.MapChange>();
                mutable_bitField0_ |= 0x00000004;
              }
              mapChangeHint_.add(
                  input.readMessage(MapHintProto.MapChange.PARSER, extensionRegistry));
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
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Freezes the list even when parsing failed, so a partial message carried by the exception
        // is also read-only.
        if (((mutable_bitField0_ & 0x00000004) != 0)) {
          mapChangeHint_ = Collections.unmodifiableList(mapChangeHint_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static MapChange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return MapUpdateProto.sqmsDescriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public MapChange getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the Hint default instance when nothing was stored, whether or not the presence bit
     * is set.
     */
    public MapHintProto.Hint getHint() {
      return hint_ == null ? MapHintProto.Hint.getDefaultInstance() : hint_;
    }

    /**
     * Indexes the stored list directly and throws for an index outside 0 to
     * getMapChangeHintCount() - 1.
     */
    public MapHintProto.MapChange getMapChangeHint(int index) {
      return mapChangeHint_.get(index);
    }

    public int getMapChangeHintCount() {
      return mapChangeHint_.size();
    }

    public List<MapHintProto.MapChange> getMapChangeHintList() {
      return mapChangeHint_;
    }

    public NavProto.Position getPosition() {
      return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
    }

    @Override
    public Parser<MapChange> getParserForType() {
      return PARSER;
    }

    public boolean hasHint() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public boolean hasPosition() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Mutable counterpart of MapChange. Position and hint each live in a plain field until their
     * SingleFieldBuilderV3 exists; the list lives in mapChangeHint_ until mapChangeHintBuilder_
     * does. Bits 0x1 and 0x2 are presence of position and hint, and 0x4 is ownership of the list.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      private int bitField0_;
      private NavProto.Position position_;
      private SingleFieldBuilderV3<
          NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> positionBuilder_;
      private MapHintProto.Hint hint_;
      private SingleFieldBuilderV3<
          MapHintProto.Hint, MapHintProto.Hint.HintBuilder, MessageOrBuilder> hintBuilder_;
      private RepeatedFieldBuilderV3<
          MapHintProto.MapChange, MapHintProto.MapChange.MapChangeBuilder, MessageOrBuilder> mapChangeHintBuilder_;
      private List<MapHintProto.MapChange> mapChangeHint_ =
        Collections.emptyList();

      /**
       * Copies a possibly shared list before mutation and sets ownership bit 0x4.
       */
      private void ensureMapChangeHintIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          mapChangeHint_ = new ArrayList<MapHintProto.MapChange>(mapChangeHint_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Seeds the hint field builder with getHint(), which is the default when unset, and nulls
       * hint_, so later access goes through hintBuilder_.
       */
      private SingleFieldBuilderV3<
          MapHintProto.Hint, MapHintProto.Hint.HintBuilder, MessageOrBuilder>
          getHintFieldBuilder() {
        if (hintBuilder_ == null) {
          hintBuilder_ = new SingleFieldBuilderV3<
              MapHintProto.Hint, MapHintProto.Hint.HintBuilder, MessageOrBuilder>(
                  getHint(),
                  getParentForChildren(),
                  isClean());
          hint_ = null;
        }
        return hintBuilder_;
      }

      /**
       * Creates the repeated-field builder on first use from the current list and its ownership
       * bit, then nulls mapChangeHint_.
       */
      private RepeatedFieldBuilderV3<
          MapHintProto.MapChange, MapHintProto.MapChange.MapChangeBuilder, MessageOrBuilder>
          getMapChangeHintFieldBuilder() {
        if (mapChangeHintBuilder_ == null) {
          mapChangeHintBuilder_ = new RepeatedFieldBuilderV3<
              MapHintProto.MapChange, MapHintProto.MapChange.MapChangeBuilder, MessageOrBuilder>(
                  mapChangeHint_,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          mapChangeHint_ = null;
        }
        return mapChangeHintBuilder_;
      }

      /**
       * Seeds the position field builder with getPosition() and nulls position_.
       */
      private SingleFieldBuilderV3<
          NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>
          getPositionFieldBuilder() {
        if (positionBuilder_ == null) {
          positionBuilder_ = new SingleFieldBuilderV3<
              NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>(
                  getPosition(),
                  getParentForChildren(),
                  isClean());
          position_ = null;
        }
        return positionBuilder_;
      }

      /**
       * Creates all three field builders eagerly only under the library's alwaysUseFieldBuilders
       * flag.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getPositionFieldBuilder();
          getHintFieldBuilder();
          getMapChangeHintFieldBuilder();
        }
      }

      @Override
      public MapChange build() {
        MapChange result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies position and hint, each from its plain field or its field builder, only when the
       * matching presence bit is set. The list follows the freeze-and-share rule or comes from its
       * field builder, and only bits 0x1 and 0x2 reach the result.
       */
      @Override
      public MapChange buildPartial() {
        MapChange result = new MapChange(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (positionBuilder_ == null) {
            result.position_ = position_;
          } else {
            result.position_ = positionBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (hintBuilder_ == null) {
            result.hint_ = hint_;
          } else {
            result.hint_ = hintBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (mapChangeHintBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            mapChangeHint_ = Collections.unmodifiableList(mapChangeHint_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.mapChangeHint_ = mapChangeHint_;
        } else {
          result.mapChangeHint_ = mapChangeHintBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Reads the hint field builder when one exists, otherwise the stored hint or the default
       * instance.
       */
      public MapHintProto.Hint getHint() {
        if (hintBuilder_ == null) {
          return hint_ == null ? MapHintProto.Hint.getDefaultInstance() : hint_;
        } else {
          return hintBuilder_.getMessage();
        }
      }

      public NavProto.Position getPosition() {
        if (positionBuilder_ == null) {
          return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
        } else {
          return positionBuilder_.getMessage();
        }
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MapChange parsedMessage = null;
        try {
          parsedMessage =
              PARSER.parsePartialFrom(
              input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage =
            (MapChange) e
              .getUnfinishedMessage();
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
        if (other instanceof MapChange) {
          return mergeFrom((MapChange)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Position and hint present on the other message are merged into the local ones; the list is
       * appended, so [m1] merged with [m2] gives [m1, m2]; unknown fields are combined.
       */
      public Builder mergeFrom(MapChange other) {
        if (other == MapChange.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasHint()) {
          mergeHint(other.getHint());
        }
        if (mapChangeHintBuilder_ == null) {
          if (!other.mapChangeHint_.isEmpty()) {
            if (mapChangeHint_.isEmpty()) {
              mapChangeHint_ = other.mapChangeHint_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMapChangeHintIsMutable();
              mapChangeHint_.addAll(other.mapChangeHint_);
            }
            onChanged();
          }
        } else {
          if (!other.mapChangeHint_.isEmpty()) {
            if (mapChangeHintBuilder_.isEmpty()) {
              mapChangeHintBuilder_.dispose();
              mapChangeHintBuilder_ = null;
              mapChangeHint_ = other.mapChangeHint_;
              bitField0_ = (bitField0_ & ~0x00000004);
              mapChangeHintBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                         getMapChangeHintFieldBuilder() : null;
            } else {
              mapChangeHintBuilder_.addAllMessages(other.mapChangeHint_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Without a field builder: a present, non-default local hint is combined with the new value
       * through MapHintProto.Hint.newBuilder(hint_).mergeFromMessage; otherwise the new value
       * replaces it. With a field builder, that builder merges the value. Every path sets presence
       * bit 0x2.
       */
      public Builder mergeHint(MapHintProto.Hint value) {
        if (hintBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              hint_ != null &&
              hint_ != MapHintProto.Hint.getDefaultInstance()) {
            hint_ =
              MapHintProto.Hint.newBuilder(hint_)
                .mergeFromMessage(value)
                .buildPartial();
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
       * Same rule as mergeHint for the position: combine with a present non-default value,
       * otherwise replace, and always set bit 0x1.
       */
      public Builder mergePosition(NavProto.Position value) {
        if (positionBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
              position_ != null &&
              position_ != NavProto.Position.getDefaultInstance()) {
            position_ =
              NavProto.Position.newBuilderFrom(position_)
                .mergeFromPosition(value)
                .buildPartial();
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

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapUpdateProto.sqmsAccessorTable
            .ensureFieldAccessorsInitialized(
                MapChange.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public MapChange getDefaultInstanceForType() {
        return MapChange.getDefaultInstance();
      }

      @Override
      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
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
        return MapUpdateProto.sqmsDescriptor;
      }

      /**
       * Both presence checks build a partial message rather than reading the bits directly.
       */
      public boolean hasPosition() {
        return buildPartial().hasPosition();
      }

      public boolean hasHint() {
        return buildPartial().hasHint();
      }

      /**
       * Answered from a freshly built partial message on each call.
       */
      public java.util.List<game.tile.proto.MapHintProto.MapChange> getMapChangeHintList() {
        return buildPartial().getMapChangeHintList();
      }

      public game.tile.proto.MapHintProto.MapChange getMapChangeHint(int index) {
        return buildPartial().getMapChangeHint(index);
      }

      public int getMapChangeHintCount() {
        return buildPartial().getMapChangeHintCount();
      }

      /**
       * A null value is rejected only when no field builder exists; either way presence bit 0x1 is
       * set.
       */
      public Builder setPosition(app.geometry.NavProto.Position value) {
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
       * Drops the value or clears the field builder, then clears presence.
       */
      public Builder clearPosition() {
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
       * Marks the position present and the builder changed before any edit, so an untouched
       * position builder still yields a present default Position.
       */
      public NavProto.Position.Builder getPositionBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getPositionFieldBuilder().getBuilder();
      }

      /**
       * A null value is rejected only when no field builder exists; either way presence bit 0x2 is
       * set.
       */
      public Builder setHint(game.tile.proto.MapHintProto.Hint value) {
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
       * Drops the hint or clears its field builder, then clears presence so the field is no longer
       * written.
       */
      public Builder clearHint() {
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
       * Marks the hint present and the builder changed up front, then returns the nested builder
       * whose edits are reported back to this builder.
       */
      public MapHintProto.Hint.HintBuilder getHintBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getHintFieldBuilder().getBuilder();
      }

      /**
       * Element writes go through the repeated-field builder, which is created on first use and
       * nulls mapChangeHint_.
       */
      public Builder setMapChangeHint(int index, MapHintProto.MapChange value) {
        getMapChangeHintFieldBuilder().setMessage(index, value);
        return this;
      }

      public Builder addMapChangeHint(MapHintProto.MapChange value) {
        getMapChangeHintFieldBuilder().addMessage(value);
        return this;
      }

      /**
       * Forces the repeated-field builder into existence and empties it.
       */
      public Builder clearMapChangeHint() {
        getMapChangeHintFieldBuilder().clear();
        return this;
      }

      public MapHintProto.MapChange.MapChangeBuilder getMapChangeHintBuilder(int index) {
        return getMapChangeHintFieldBuilder().getBuilder(index);
      }
    }
  }

  /**
   * Message with field 1, a NavProto.Position (presence bit 0x1), field 2, a SampleProto.Sample
   * (presence bit 0x2), and field 3, a repeated list of MapChangeDescription. It is the element
   * type of MapSection's field-3 list.
   */
  public static final class Hint extends GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Hint DEFAULT_INSTANCE = new Hint();
    @Deprecated public static final Parser<Hint>
        PARSER = new AbstractParser<Hint>() {
      @Override
      public Hint parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Hint(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    private List<MapChangeDescription> mapChangeDescription_;
    /**
     * Null until set or parsed; getDescription returns the Sample default instance in that case.
     */
    private SampleProto.Sample description_;
    private int bitField0_;
    private NavProto.Position position_;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Compares presence and value of the position, then of the description, then the field-3 list
     * in order, then unknown fields.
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

      if (hasPosition() != other.hasPosition()) return false;
      if (hasPosition()) {
        if (!getPosition()
            .equals(other.getPosition())) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      if (!getMapChangeDescriptionList()
          .equals(other.getMapChangeDescriptionList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode; each present field or non-empty list adds its field number and
     * then its value hash.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasPosition()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPosition().hashCode();
      }
      if (hasDescription()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (getMapChangeDescriptionCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getMapChangeDescriptionList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Returns changeAccessorTable, built from top-level message type index 1 with field names
     * Position, Description and MapChangeDescription.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MapUpdateProto.changeAccessorTable
          .ensureFieldAccessorsInitialized(
              Hint.class, Builder.class);
    }

    /**
     * Writes position and description only when their bits are set, both through their getters,
     * then each list element as field 3, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getPosition());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getDescription());
      }
      for (int i = 0; i < mapChangeDescription_.size(); i++) {
        output.writeMessage(3, mapChangeDescription_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize; it must count exactly the parts writeTo writes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(1, getPosition());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getDescription());
      }
      for (int i = 0; i < mapChangeDescription_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, mapChangeDescription_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private Hint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Hint() {
      mapChangeDescription_ = Collections.emptyList();
    }

    /**
     * Tag 10 reads the position, 18 the description and 26 appends a MapChangeDescription. Mutable
     * bit 0x4 tracks whether the list was replaced and needs freezing.
     */
    private Hint(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
            case 10: {
              NavProto.Position.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) != 0)) {
                subBuilder = position_.toBuilder();
              }
              position_ =
                  input.readMessage(NavProto.Position.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPosition(position_);
                position_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // A repeated description is merged into the earlier one through the Sample builder's
              // mergeFrom rather than replacing it.
              SampleProto.Sample.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = description_.toBuilder();
              }
              description_ =
                  input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(description_);
                description_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                mapChangeDescription_ = new ArrayList<MapChangeDescription>();
                mutable_bitField0_ |= 0x00000004;
              }
              mapChangeDescription_.add(
                  input.readMessage(MapChangeDescription.PARSER, extensionRegistry));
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
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000004) != 0)) {
          mapChangeDescription_ = Collections.unmodifiableList(mapChangeDescription_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static Hint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return MapUpdateProto.changeDescriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public Hint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the Sample default instance when nothing was stored.
     */
    public SampleProto.Sample getDescription() {
      return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
    }

    /**
     * Indexes the stored list directly and throws for an index outside 0 to
     * getMapChangeDescriptionCount() - 1.
     */
    public MapChangeDescription getMapChangeDescription(int index) {
      return mapChangeDescription_.get(index);
    }

    public int getMapChangeDescriptionCount() {
      return mapChangeDescription_.size();
    }

    public List<MapChangeDescription> getMapChangeDescriptionList() {
      return mapChangeDescription_;
    }

    public NavProto.Position getPosition() {
      return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
    }

    @Override
    public Parser<Hint> getParserForType() {
      return PARSER;
    }

    public boolean hasDescription() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public boolean hasPosition() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Mutable counterpart of Hint. Position and description each live in a plain field until their
     * SingleFieldBuilderV3 exists, and the list until its repeated builder exists. Bits 0x1 and
     * 0x2 are presence, and 0x4 is list ownership.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      private int bitField0_;
      private NavProto.Position position_;
      private SingleFieldBuilderV3<
          NavProto.Position, NavProto.Position.Builder, MessageOrBuilder> positionBuilder_;
      private SampleProto.Sample description_;
      private SingleFieldBuilderV3<
          SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;
      private RepeatedFieldBuilderV3<
          MapChangeDescription, MapChangeDescription.Builder, MessageOrBuilder> mapChangeDescriptionBuilder_;
      private List<MapChangeDescription> mapChangeDescription_ =
        Collections.emptyList();

      /**
       * Copies a possibly shared list before mutation and sets ownership bit 0x4.
       */
      private void ensureMapChangeDescriptionIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          mapChangeDescription_ = new ArrayList<MapChangeDescription>(mapChangeDescription_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Seeds the description field builder with getDescription(), the default when unset, and
       * nulls description_.
       */
      private SingleFieldBuilderV3<
          SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
          getDescriptionFieldBuilder() {
        if (descriptionBuilder_ == null) {
          descriptionBuilder_ = new SingleFieldBuilderV3<
              SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
                  getDescription(),
                  getParentForChildren(),
                  isClean());
          description_ = null;
        }
        return descriptionBuilder_;
      }

      /**
       * Creates the repeated-field builder on first use from the current list, then nulls
       * mapChangeDescription_.
       */
      private RepeatedFieldBuilderV3<
          MapChangeDescription, MapChangeDescription.Builder, MessageOrBuilder>
          getMapChangeDescriptionFieldBuilder() {
        if (mapChangeDescriptionBuilder_ == null) {
          mapChangeDescriptionBuilder_ = new RepeatedFieldBuilderV3<
              MapChangeDescription, MapChangeDescription.Builder, MessageOrBuilder>(
                  mapChangeDescription_,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          mapChangeDescription_ = null;
        }
        return mapChangeDescriptionBuilder_;
      }

      /**
       * Seeds the position field builder with getPosition() and nulls position_.
       */
      private SingleFieldBuilderV3<
          NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>
          getPositionFieldBuilder() {
        if (positionBuilder_ == null) {
          positionBuilder_ = new SingleFieldBuilderV3<
              NavProto.Position, NavProto.Position.Builder, MessageOrBuilder>(
                  getPosition(),
                  getParentForChildren(),
                  isClean());
          position_ = null;
        }
        return positionBuilder_;
      }

      /**
       * Creates all three field builders eagerly only under the library's alwaysUseFieldBuilders
       * flag.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getPositionFieldBuilder();
          getDescriptionFieldBuilder();
          getMapChangeDescriptionFieldBuilder();
        }
      }

      @Override
      public Hint build() {
        Hint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies position and description, from plain field or field builder, only when their bits
       * are set; the list follows the freeze-and-share rule or comes from its builder. Only bits
       * 0x1 and 0x2 reach the result.
       */
      @Override
      public Hint buildPartial() {
        Hint result = new Hint(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          if (positionBuilder_ == null) {
            result.position_ = position_;
          } else {
            result.position_ = positionBuilder_.build();
          }
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (descriptionBuilder_ == null) {
            result.description_ = description_;
          } else {
            result.description_ = descriptionBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (mapChangeDescriptionBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            mapChangeDescription_ = Collections.unmodifiableList(mapChangeDescription_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.mapChangeDescription_ = mapChangeDescription_;
        } else {
          result.mapChangeDescription_ = mapChangeDescriptionBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Reads the field builder when one exists, otherwise the stored description or the default
       * instance.
       */
      public SampleProto.Sample getDescription() {
        if (descriptionBuilder_ == null) {
          return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
        } else {
          return descriptionBuilder_.getMessage();
        }
      }

      public NavProto.Position getPosition() {
        if (positionBuilder_ == null) {
          return position_ == null ? NavProto.Position.getDefaultInstance() : position_;
        } else {
          return positionBuilder_.getMessage();
        }
      }

      /**
       * Without a field builder, a present non-default description is combined with the value
       * through SampleProto.Sample.newBuilder(...).mergeFrom; otherwise the value replaces it.
       * With a field builder, that builder merges it. Presence bit 0x2 is set in every path.
       */
      public Builder mergeDescription(SampleProto.Sample value) {
        if (descriptionBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              description_ != null &&
              description_ != SampleProto.Sample.getDefaultInstance()) {
            description_ =
              SampleProto.Sample.newBuilder(description_)
                .mergeFrom(value)
                .buildPartial();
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
       * Merges whatever was parsed, even the partial message from a failed parse, before
       * rethrowing the error.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Hint parsedMessage = null;
        try {
          parsedMessage =
              PARSER.parsePartialFrom(
              input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage =
            (Hint) e
              .getUnfinishedMessage();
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
        if (other instanceof Hint) {
          return mergeFrom((Hint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Position and description present on the other message are merged into the local ones, the
       * list is appended in order, and unknown fields are combined.
       */
      public Builder mergeFrom(Hint other) {
        if (other == Hint.getDefaultInstance()) return this;
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (mapChangeDescriptionBuilder_ == null) {
          if (!other.mapChangeDescription_.isEmpty()) {
            if (mapChangeDescription_.isEmpty()) {
              mapChangeDescription_ = other.mapChangeDescription_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMapChangeDescriptionIsMutable();
              mapChangeDescription_.addAll(other.mapChangeDescription_);
            }
            onChanged();
          }
        } else {
          if (!other.mapChangeDescription_.isEmpty()) {
            if (mapChangeDescriptionBuilder_.isEmpty()) {
              mapChangeDescriptionBuilder_.dispose();
              mapChangeDescriptionBuilder_ = null;
              mapChangeDescription_ = other.mapChangeDescription_;
              bitField0_ = (bitField0_ & ~0x00000004);
              mapChangeDescriptionBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                         getMapChangeDescriptionFieldBuilder() : null;
            } else {
              mapChangeDescriptionBuilder_.addAllMessages(other.mapChangeDescription_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same combine-or-replace rule as mergeDescription, for the position and bit 0x1.
       */
      public Builder mergePosition(NavProto.Position value) {
        if (positionBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
              position_ != null &&
              position_ != NavProto.Position.getDefaultInstance()) {
            position_ =
              NavProto.Position.newBuilderFrom(position_)
                .mergeFromPosition(value)
                .buildPartial();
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

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapUpdateProto.changeAccessorTable
            .ensureFieldAccessorsInitialized(
                Hint.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Hint getDefaultInstanceForType() {
        return Hint.getDefaultInstance();
      }

      @Override
      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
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
        return MapUpdateProto.changeDescriptor;
      }

      /**
       * Both presence checks build a partial message rather than reading the bits directly.
       */
      public boolean hasPosition() {
        return buildPartial().hasPosition();
      }

      public boolean hasDescription() {
        return buildPartial().hasDescription();
      }

      /**
       * Answered from a freshly built partial message on each call.
       */
      public java.util.List<game.tile.proto.MapUpdateProto.Hint.MapChangeDescription> getMapChangeDescriptionList() {
        return buildPartial().getMapChangeDescriptionList();
      }

      public game.tile.proto.MapUpdateProto.Hint.MapChangeDescription getMapChangeDescription(int index) {
        return buildPartial().getMapChangeDescription(index);
      }

      public int getMapChangeDescriptionCount() {
        return buildPartial().getMapChangeDescriptionCount();
      }

      /**
       * A null value is rejected only when no field builder exists; either way presence bit 0x1 is
       * set.
       */
      public Builder setPosition(app.geometry.NavProto.Position value) {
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
       * Drops the value or clears the field builder, then clears presence.
       */
      public Builder clearPosition() {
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
       * Marks the position present and the builder changed before any edit is made.
       */
      public NavProto.Position.Builder getPositionBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getPositionFieldBuilder().getBuilder();
      }

      /**
       * A null value is rejected only when no field builder exists; either way presence bit 0x2 is
       * set.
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
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Drops the description or clears its field builder, then clears presence so it is no longer
       * written.
       */
      public Builder clearDescription() {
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
       * Marks the description present up front, so an untouched nested builder still yields a
       * present default Sample.
       */
      public SampleProto.Sample.Builder getDescriptionBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getDescriptionFieldBuilder().getBuilder();
      }

      /**
       * Element writes go through the repeated-field builder, which is created on first use.
       */
      public Builder setMapChangeDescription(int index, MapChangeDescription value) {
        getMapChangeDescriptionFieldBuilder().setMessage(index, value);
        return this;
      }

      public Builder addMapChangeDescription(MapChangeDescription value) {
        getMapChangeDescriptionFieldBuilder().addMessage(value);
        return this;
      }

      /**
       * Forces the repeated-field builder into existence and empties it.
       */
      public Builder clearMapChangeDescription() {
        getMapChangeDescriptionFieldBuilder().clear();
        return this;
      }

      public MapChangeDescription.Builder getMapChangeDescriptionBuilder(int index) {
        return getMapChangeDescriptionFieldBuilder().getBuilder(index);
      }
    }

    /**
     * Message with field 1, an int32 map change id (presence bit 0x1), and field 2, a
     * SampleProto.Sample (presence bit 0x2); it is the element type of Hint's field-3 list.
     */
    public static final class MapChangeDescription extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final MapChangeDescription DEFAULT_INSTANCE = new MapChangeDescription();
      @Deprecated public static final Parser<MapChangeDescription>
          PARSER = new AbstractParser<MapChangeDescription>() {
        @Override
        public MapChangeDescription parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new MapChangeDescription(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Null until set or parsed; getDescription substitutes the Sample default instance.
       */
      private SampleProto.Sample description_;
      private int bitField0_;
      private int mapChangeId_;

      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Compares presence and value of the id, then presence and value of the description, then
       * unknown fields; an unset id differs from an id of 0.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof MapChangeDescription)) {
          return super.equals(obj);
        }
        MapChangeDescription other = (MapChangeDescription) obj;

        if (hasMapChangeId() != other.hasMapChangeId()) return false;
        if (hasMapChangeId()) {
          if (getMapChangeId()
              != other.getMapChangeId()) return false;
        }
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription()) {
          if (!getDescription()
              .equals(other.getDescription())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Cached in memoizedHashCode; the id is mixed in as a plain int and the description by its
       * hash, each only when present.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasMapChangeId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getMapChangeId();
        }
        if (hasDescription()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDescription().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Returns hintAccessorTable, built from nested type index 0 of Hint's descriptor with field
       * names MapChangeId and Description.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MapUpdateProto.hintAccessorTable
            .ensureFieldAccessorsInitialized(
                MapChangeDescription.class, Builder.class);
      }

      /**
       * Writes the id and then the description, each only when its presence bit is set, then
       * unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, mapChangeId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeMessage(2, getDescription());
        }
        unknownFields.writeTo(output);
      }

      /**
       * Cached in memoizedSize. For example, id 1 alone measures 2 bytes: one tag byte and one
       * varint byte.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, mapChangeId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(2, getDescription());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      private MapChangeDescription(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private MapChangeDescription() {
      }

      /**
       * Tag 8 reads the id, overwriting earlier values, and tag 18 reads the description. There
       * are no lists, so no mutable bits are needed.
       */
      private MapChangeDescription(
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
              case 8: {
                bitField0_ |= 0x00000001;
                mapChangeId_ = input.readInt32();
                break;
              }
              case 18: {
                // A repeated description is merged into the earlier one through the Sample
                // builder's mergeFrom rather than replacing it.
                SampleProto.Sample.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) != 0)) {
                  subBuilder = description_.toBuilder();
                }
                description_ =
                    input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(description_);
                  description_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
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
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static MapChangeDescription getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MapUpdateProto.hintDescriptor;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public MapChangeDescription getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Returns the Sample default instance when nothing was stored.
       */
      public SampleProto.Sample getDescription() {
        return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      public int getMapChangeId() {
        return mapChangeId_;
      }

      public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public boolean hasMapChangeId() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }

      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      @Override
      public Parser<MapChangeDescription> getParserForType() {
        return PARSER;
      }

      /**
       * Mutable counterpart of MapChangeDescription. Bit 0x1 is id presence and bit 0x2
       * description presence; the description lives in description_ until descriptionBuilder_
       * takes over.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0_;
        private int mapChangeId_;
        private SampleProto.Sample description_;
        private SingleFieldBuilderV3<
            SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;

        /**
         * Seeds the description field builder with getDescription() and nulls description_, so
         * later access goes through the builder.
         */
        private SingleFieldBuilderV3<
            SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
            getDescriptionFieldBuilder() {
          if (descriptionBuilder_ == null) {
            descriptionBuilder_ = new SingleFieldBuilderV3<
                SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>(
                    getDescription(),
                    getParentForChildren(),
                    isClean());
            description_ = null;
          }
          return descriptionBuilder_;
        }

        /**
         * Creates the description field builder eagerly only under the library's
         * alwaysUseFieldBuilders flag.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
            getDescriptionFieldBuilder();
          }
        }

        @Override
        public MapChangeDescription build() {
          MapChangeDescription result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies the id and the description, from plain field or field builder, only when their
         * presence bits are set, and carries those bits to the result.
         */
        @Override
        public MapChangeDescription buildPartial() {
          MapChangeDescription result = new MapChangeDescription(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.mapChangeId_ = mapChangeId_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            if (descriptionBuilder_ == null) {
              result.description_ = description_;
            } else {
              result.description_ = descriptionBuilder_.build();
            }
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Reads the field builder when one exists, otherwise the stored description or the default
         * instance.
         */
        public SampleProto.Sample getDescription() {
          if (descriptionBuilder_ == null) {
            return description_ == null ? SampleProto.Sample.getDefaultInstance() : description_;
          } else {
            return descriptionBuilder_.getMessage();
          }
        }

        /**
         * A present, non-default description is combined with the value; otherwise the value
         * replaces it. With a field builder, that builder merges it. Presence bit 0x2 is set in
         * every path.
         */
        public Builder mergeDescription(SampleProto.Sample value) {
          if (descriptionBuilder_ == null) {
            if (((bitField0_ & 0x00000002) != 0) &&
                description_ != null &&
                description_ != SampleProto.Sample.getDefaultInstance()) {
              description_ =
                SampleProto.Sample.newBuilder(description_)
                  .mergeFrom(value)
                  .buildPartial();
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

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          MapChangeDescription parsedMessage = null;
          try {
            parsedMessage =
                PARSER.parsePartialFrom(
                input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage =
              (MapChangeDescription) e
                .getUnfinishedMessage();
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
          if (other instanceof MapChangeDescription) {
            return mergeFrom((MapChangeDescription)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * The other message's id overwrites the local one and its description is merged in; absent
         * fields leave local values alone.
         */
        public Builder mergeFrom(MapChangeDescription other) {
          if (other == MapChangeDescription.getDefaultInstance()) return this;
          if (other.hasMapChangeId()) {
            setMapChangeId(other.getMapChangeId());
          }
          if (other.hasDescription()) {
            mergeDescription(other.getDescription());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Sets presence bit 0x1 with the value, so an id of 0 is still written.
         */
        public Builder setMapChangeId(int value) {
          bitField0_ |= 0x00000001;
          mapChangeId_ = value;
          onChanged();
          return this;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MapUpdateProto.hintAccessorTable
              .ensureFieldAccessorsInitialized(
                  MapChangeDescription.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public MapChangeDescription getDefaultInstanceForType() {
          return MapChangeDescription.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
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
          return MapUpdateProto.hintDescriptor;
        }

        /**
         * Builds a partial message to read the id, so it returns 0 when unset.
         */
        public int getMapChangeId() {
          return buildPartial().getMapChangeId();
        }

        /**
         * Clears presence and resets the id to 0.
         */
        public Builder clearMapChangeId() {
          bitField0_ = (bitField0_ & ~0x00000001);
          mapChangeId_ = 0;
          onChanged();
          return this;
        }

        public boolean hasMapChangeId() {
          return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Answers from a freshly built partial message rather than reading bit 0x2 directly.
         */
        public boolean hasDescription() {
          return buildPartial().hasDescription();
        }

        /**
         * A null value is rejected only when no field builder exists; either way presence bit 0x2
         * is set.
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
          bitField0_ |= 0x00000002;
          return this;
        }

        /**
         * Drops the description or clears its field builder, then clears presence.
         */
        public Builder clearDescription() {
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
         * Marks the description present and the builder changed before any edit, then returns the
         * nested builder.
         */
        public SampleProto.Sample.Builder getDescriptionBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return getDescriptionFieldBuilder().getBuilder();
        }
      }
    }
  }

  /**
   * File descriptor built once when this class initializes, from the embedded serialized
   * definition and the four dependency descriptors passed in the order shown. Every message
   * descriptor below is looked up from it by index, so its message order must match those indices;
   * if it cannot be built, class initialization fails and none of the messages can be used.
   */
  private static Descriptors.FileDescriptor
      descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(new String[] {
                "\n$game/tile/proto/MapUpdateProto.proto\022\031" +
                "game.tile.proto.mapupdate\032\"game/tile/pro" +
                "to/MapHintProto.proto\032\032app/text/SamplePr" +
                "oto.proto\032\033app/geometry/NavProto.proto\032\037" +
                "app/geometry/TileIdsProto.proto\"a\n\007Secti" +
                "on\022(\n\010position\030\001 \001(\0132\026.app.geometry.Posi" +
                "tion\022,\n\022custom_description\030\002 \001(\0132\020.app.t" +
                "ext.Sample\"\203\002\n\004Hint\022(\n\010position\030\001 \001(\0132\026." +
                "app.geometry.Position\022%\n\013description\030\002 \001" +
                "(\0132\020.app.text.Sample\022T\n\026map_change_descr" +
                "iption\030\003 \003(\01324.game.tile.proto.mapupdate" +
                ".Hint.MapChangeDescription\032T\n\024MapChangeD" +
                "escription\022\025\n\rmap_change_id\030\001 \001(\005\022%\n\013des" +
                "cription\030\002 \001(\0132\020.app.text.Sample\"\217\001\n\tMap" +
                "Change\022(\n\010position\030\001 \001(\0132\026.app.geometry." +
                "Position\022#\n\004hint\030\002 \001(\0132\025.game.tile.proto" +
                ".Hint\0223\n\017map_change_hint\030\003 \003(\0132\032.game.ti" +
                "le.proto.MapChange\"\271\006\n\nMapSection\022\020\n\010pos" +
                "ition\030\001 \001(\005\0222\n\004hint\030\002 \003(\0132$.game.tile.pr" +
                "oto.mapupdate.MapChange\0224\n\013description\030\003" +
                " \003(\0132\037.game.tile.proto.mapupdate.Hint\022i\n" +
                "$compressed_serialized_sqms_quadrants\030\006 " +
                "\001(\01329.game.tile.proto.mapupdate.MapSecti" +
                "on.CompressedQuadrantsH\000\022E\n\nplain_sqms\030\007" +
                " \001(\0132/.game.tile.proto.mapupdate.MapSect" +
                "ion.PlainSqmsH\000\022)\n\ntile_stack\030\010 \003(\0132\025.ap" +
                "p.geometry.TileIds\032\255\001\n\tPlainSqms\022M\n\005entr" +
                "y\030\001 \003(\0132>.game.tile.proto.mapupdate.MapS" +
                "ection.PlainSqms.TileStackEntry\032Q\n\016TileS" +
                "tackEntry\022(\n\010position\030\001 \001(\0132\026.app.geomet" +
                "ry.Position\022\025\n\rtile_stack_id\030\002 \001(\005\032G\n\016Qu" +
                "adrantChange\022\021\n\tchange_id\030\001 \001(\005\022\"\n\032compr" +
                "essed_serialized_sqms\030\002 \001(\014\032x\n\010Quadrant\022" +
                "\"\n\032compressed_serialized_sqms\030\001 \001(\014\022H\n\nm" +
                "ap_change\030\002 \003(\01324.game.tile.proto.mapupd" +
                "ate.MapSection.QuadrantChange\032W\n\023Compres" +
                "sedQuadrants\022@\n\010quadrant\030\001 \003(\0132..game.ti" +
                "le.proto.mapupdate.MapSection.QuadrantB\006" +
                "\n\004sqmsB!\n\017game.tile.protoB\016MapUpdateProt" +
                "o"
            },
          new Descriptors.FileDescriptor[] {
            MapHintProto.getDescriptor(),
            SampleProto.getFileDescriptor(),
            NavProto.getDescriptor(),
            TileIdsProto.getDescriptor(),
          });
  /**
   * Top-level message type at index 0. It is assigned at declaration, so it already holds a value
   * when the static block builds its accessor table from the names Position and CustomDescription.
   */
  private static final Descriptors.Descriptor
    sectionDescriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * Each descriptor and accessor-table pair below is final and assigned exactly once in the static
   * block; the message classes read them through getDescriptor and internalGetFieldAccessorTable.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable
      sectionAccessorTable;
  private static final Descriptors.Descriptor
    changeDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      changeAccessorTable;
  private static final Descriptors.Descriptor
    hintDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      hintAccessorTable;
  private static final Descriptors.Descriptor
    sqmsDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      sqmsAccessorTable;
  private static final Descriptors.Descriptor
    tileStackDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      tileStackAccessorTable;
  private static final Descriptors.Descriptor
    tileDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      tileAccessorTable;
  private static final Descriptors.Descriptor
    tileStackIdDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      tileStackIdAccessorTable;
  private static final Descriptors.Descriptor
    quadrantsDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      quadrantsAccessorTable;
  private static final Descriptors.Descriptor
    sqmsListDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      sqmsListAccessorTable;
  private static final Descriptors.Descriptor
    quadrantSqmsDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      quadrantSqmsAccessorTable;

  /**
   * Returns the file descriptor built above; the per-message descriptors and the reflective
   * accessors all derive from it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static {
    // The name arrays list fields in declaration order by their capitalized names; the accessor
    // tables use them to find the matching get, set and has methods on each message and builder,
    // so renaming a method without updating its name here breaks reflective access.
    sectionAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        sectionDescriptor,
        new String[] { "Position", "CustomDescription", });
    // Top-level index 1 is used by Hint, both for its descriptor and, through changeAccessorTable,
    // for its reflective field access.
    changeDescriptor =
      getDescriptor().getMessageTypes().get(1);
    changeAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        changeDescriptor,
        new String[] { "Position", "Description",
      "MapChangeDescription", });
    // The first nested type of index 1 is used by MapChangeDescription.
    hintDescriptor =
      changeDescriptor.getNestedTypes().get(0);
    hintAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        hintDescriptor,
        new String[] { "MapChangeId", "Description", });
    // Top-level index 2 is used by MapChange.
    sqmsDescriptor =
      getDescriptor().getMessageTypes().get(2);
    sqmsAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        sqmsDescriptor,
        new String[] { "Position", "Hint",
      "MapChangeHint", });
    // Top-level index 3 is used by MapSection; its accessor table ends with Sqms, the name of the
    // oneof, after the six field names.
    tileStackDescriptor =
      getDescriptor().getMessageTypes().get(3);
    tileStackAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        tileStackDescriptor,
        new String[] { "Position", "Hint", "Description", "CompressedSerializedSqmsQuadrants", "PlainSqms", "TileStack", "Sqms", });
    // The first nested type of MapSection's descriptor is used by PlainSqms.
    tileDescriptor =
      tileStackDescriptor.getNestedTypes().get(0);
    tileAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        tileDescriptor,
        new String[] { "Entry", });
    // The first nested type of PlainSqms's descriptor is used by TileStackEntry.
    tileStackIdDescriptor =
      tileDescriptor.getNestedTypes().get(0);
    tileStackIdAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        tileStackIdDescriptor,
        new String[] { "Position", "TileStackId", });
    // Nested type 1 of MapSection's descriptor is used by QuadrantChange.
    quadrantsDescriptor =
      tileStackDescriptor.getNestedTypes().get(1);
    quadrantsAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        quadrantsDescriptor,
        new String[] { "ChangeId", "CompressedSerializedSqms", });
    // Nested type 2 of MapSection's descriptor is used by Quadrant.
    sqmsListDescriptor =
      tileStackDescriptor.getNestedTypes().get(2);
    sqmsListAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        sqmsListDescriptor,
        new String[] { "CompressedSerializedSqms",
      "MapChange", });
    // Nested type 3 of MapSection's descriptor is used by CompressedQuadrants.
    quadrantSqmsDescriptor =
      tileStackDescriptor.getNestedTypes().get(3);
    quadrantSqmsAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        quadrantSqmsDescriptor,
        new String[] { "Quadrant", });
    // Calls each dependency's descriptor accessor once more after the tables are built, which
    // ensures those classes are initialized alongside this one.
    MapHintProto.getDescriptor();
    SampleProto.getFileDescriptor();
    NavProto.getDescriptor();
    TileIdsProto.getDescriptor();
  }
}
