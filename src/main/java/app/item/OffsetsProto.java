/*
 * Defines one protocol buffer message, Offsets, which holds an optional int32 offset and three
 * optional nested FrameProto.MainOffsetOnly values, along with its mutable Builder, its stream
 * parser and the static descriptor tables used for reflection. Both the message and the builder
 * record which fields are present in a private bitField0 word, using bit 0x1 for offset, 0x2 for
 * mounted, 0x4 for attacking and 0x8 for target. Values are built up in a Builder, and
 * buildPartial copies only the fields whose bits are set into a new message. Bytes come back in
 * through parseFrom, which goes to PARSER and then to the private stream constructor that reads
 * one tag at a time. The outer static blocks first build the file descriptor and then derive the
 * message descriptor and the accessor table from it.
 */
package app.item;

import app.geometry2.FrameProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Holds the Offsets message type together with the static file descriptor, message descriptor and
 * field accessor table that Offsets and its Builder look up for reflective access.
 */
public final class OffsetsProto {

  /**
   * Once built or parsed, the message's fields are not reassigned, which is what lets the
   * serialized size and the hash code be cached. A nested field that is not set reads as the
   * MainOffsetOnly default instance, never as null.
   */
  public  static final class Offsets extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    public static final Descriptors.Descriptor getDescriptor() {
      return OffsetsProto.messageDescriptor;
    }

    /**
     * Presence bits, set only while parsing in the stream constructor or assigned in one step by
     * Builder.buildPartial; the getters for nested fields ignore these bits, so use the has
     * methods to tell an unset field from a default one.
     */
    private int bitField0;
    public static final int OFFSET_FIELD_NUMBER = 1;
    /**
     * Stays 0 when unset, so only hasOffset can tell a missing value apart from an explicit 0.
     */
    private int offset;
    
    public static final int MOUNTED_OFFSET_FIELD_NUMBER = 2;
    /**
     * Null while the field is unset; the getter below substitutes the default instance so callers
     * never see null.
     */
    private FrameProto.MainOffsetOnly mountedOffset;
    public static final int ATTACKING_OFFSET_FIELD_NUMBER = 3;
    private FrameProto.MainOffsetOnly attackingOffset;
    public static final int TARGET_OFFSET_FIELD_NUMBER = 4;
    private FrameProto.MainOffsetOnly targetOffset;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    private byte memoizedIsInitialized = -1;

    public boolean hasOffset() {
      return ((bitField0 & 0x00000001) != 0);
    }
    public int getOffset() {
      return offset;
    }

    public boolean hasMountedOffset() {
      return ((bitField0 & 0x00000002) != 0);
    }
    public FrameProto.MainOffsetOnly getMountedOffset() {
      return mountedOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : mountedOffset;
    }

    public boolean hasAttackingOffset() {
      return ((bitField0 & 0x00000004) != 0);
    }
    public FrameProto.MainOffsetOnly getAttackingOffset() {
      return attackingOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : attackingOffset;
    }

    public boolean hasTargetOffset() {
      return ((bitField0 & 0x00000008) != 0);
    }
    public FrameProto.MainOffsetOnly getTargetOffset() {
      return targetOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : targetOffset;
    }

    /**
     * Offsets has no required fields to check, so the first call stores 1 and every call returns
     * true.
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
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflective field names in fieldAccessorTable to the accessor methods of Offsets
      // and Builder; the binding happens lazily on first use.
      return OffsetsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Offsets.class, Builder.class);
    }

    /**
     * Writes only the fields whose presence bit is set, in ascending field number, and appends the
     * preserved unknown fields last so that data from other schema versions survives a round trip.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        // An offset of 5 is written as the tag byte 8 followed by the value byte 5, two bytes in
        // all; a negative int32 is sign-extended and takes ten value bytes.
        output.writeInt32(1, offset);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeMessage(2, getMountedOffset());
      }
      if (((bitField0 & 0x00000004) != 0)) {
        output.writeMessage(3, getAttackingOffset());
      }
      if (((bitField0 & 0x00000008) != 0)) {
        output.writeMessage(4, getTargetOffset());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the result in memoizedSize, where -1 means not yet computed; the cache stays valid
     * because the message fields do not change after construction.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: with only offset = 5 set, computeInt32Size gives 1 tag byte plus 1 value byte, so
      // the total is 2 plus the size of the unknown fields.
      if (((bitField0 & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, offset);
      }
      // Each nested field costs one tag byte, then a varint length, then the nested message's own
      // serialized size.
      if (((bitField0 & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getMountedOffset());
      }
      if (((bitField0 & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAttackingOffset());
      }
      if (((bitField0 & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getTargetOffset());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first and values only where both sides are present, so an unset offset and
     * an explicit offset of 0 are not equal. Unknown fields also take part in the comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Offsets)) {
        return super.equals(obj);
      }
      Offsets other = (Offsets) obj;

      if (hasOffset() != other.hasOffset()) return false;
      if (hasOffset()) {
        if (getOffset()
            != other.getOffset()) return false;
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
      if (hasTargetOffset() != other.hasTargetOffset()) return false;
      if (hasTargetOffset()) {
        if (!getTargetOffset()
            .equals(other.getTargetOffset())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Memoizes in memoizedHashCode and treats 0 as not yet computed, so a hash that really comes
     * out as 0 is recomputed on every call. Each present field mixes in its field number and then
     * its value, which keeps equal values in different fields from hashing alike.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasOffset()) {
        hash = (37 * hash) + OFFSET_FIELD_NUMBER;
        hash = (53 * hash) + getOffset();
      }
      if (hasMountedOffset()) {
        hash = (37 * hash) + MOUNTED_OFFSET_FIELD_NUMBER;
        hash = (53 * hash) + getMountedOffset().hashCode();
      }
      if (hasAttackingOffset()) {
        hash = (37 * hash) + ATTACKING_OFFSET_FIELD_NUMBER;
        hash = (53 * hash) + getAttackingOffset().hashCode();
      }
      if (hasTargetOffset()) {
        hash = (37 * hash) + TARGET_OFFSET_FIELD_NUMBER;
        hash = (53 * hash) + getTargetOffset().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * A mutable staging area for Offsets. Each nested field lives either in the plain field or,
     * once its field builder has been requested, in a SingleFieldBuilderV3, and the plain field is
     * then set to null. Every accessor checks the field builder first, so exactly one of the two
     * holds the current value.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {

      /**
       * Holds the same bit layout as the message's bitField0; buildPartial copies these bits
       * across.
       */
      private int bitField0;
      private int offset;
      
      private FrameProto.MainOffsetOnly mountedOffset;
      private SingleFieldBuilderV3<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder> mountedOffsetBuilder;
      private FrameProto.MainOffsetOnly attackingOffset;
      private SingleFieldBuilderV3<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder> attackingOffsetBuilder;
      private FrameProto.MainOffsetOnly targetOffset;
      private SingleFieldBuilderV3<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder> targetOffsetBuilder;

      /**
       * Used when this builder is nested inside a parent builder, so that edits here can be
       * reported up to the parent.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * alwaysUseFieldBuilders is a GeneratedMessageV3 switch; when it is on, all three field
       * builders are created up front instead of on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
          getMountedOffsetFieldBuilder();
          getAttackingOffsetFieldBuilder();
          getTargetOffsetFieldBuilder();
        }
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return OffsetsProto.messageDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OffsetsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Offsets.class, Builder.class);
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Offsets getDefaultInstanceForType() {
        return Offsets.getDefaultInstance();
      }

      /**
       * Copies only the fields whose bits are set and rebuilds the result's bit word from those
       * same bits. Where a field builder exists, its built message is taken instead of the plain
       * field. No initialization check is made here.
       */
      @Override
      public Offsets buildPartial() {
        Offsets result = new Offsets(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.offset = this.offset;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (mountedOffsetBuilder == null) {
            result.mountedOffset = this.mountedOffset;
          } else {
            result.mountedOffset = mountedOffsetBuilder.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (attackingOffsetBuilder == null) {
            result.attackingOffset = this.attackingOffset;
          } else {
            result.attackingOffset = attackingOffsetBuilder.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          if (targetOffsetBuilder == null) {
            result.targetOffset = this.targetOffset;
          } else {
            result.targetOffset = targetOffsetBuilder.build();
          }
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }
      /**
       * Offsets.isInitialized always returns true, so this check never throws and the result is
       * the same as from buildPartial.
       */
      @Override
      public Offsets build() {
        Offsets result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Takes the typed merge below when given an Offsets, and otherwise falls back to the
       * reflective merge in the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Offsets) {
          return mergeFrom((Offsets)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars from other overwrite the values here, and nested messages are merged field by
       * field. For example, if this builder holds offset 3 and other has offset 7, the result is
       * 7, but if other has no offset, 3 stays. The identity check against the default instance
       * skips the work when there is nothing to merge.
       */
      public Builder mergeFrom(Offsets other) {
        if (other == Offsets.getDefaultInstance()) return this;
        if (other.hasOffset()) {
          setOffset(other.getOffset());
        }
        if (other.hasMountedOffset()) {
          mergeMountedOffset(other.getMountedOffset());
        }
        if (other.hasAttackingOffset()) {
          mergeAttackingOffset(other.getAttackingOffset());
        }
        if (other.hasTargetOffset()) {
          mergeTargetOffset(other.getTargetOffset());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Whatever was parsed before a failure is merged in the finally block before the exception
       * is thrown, so the builder keeps those fields even though the call fails.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Offsets parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Offsets) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }


      /**
       * Marks the field present even when value is 0, which makes the 0 appear on the wire.
       */
      public Builder setOffset(int value) {
        bitField0 |= 0x00000001;
        offset = value;
        onChanged();
        return this;
      }
      

      /**
       * Reads from the field builder once one exists, because the plain field has been set to null
       * at that point.
       */
      public FrameProto.MainOffsetOnly getMountedOffset() {
        if (mountedOffsetBuilder == null) {
          return mountedOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : mountedOffset;
        } else {
          return mountedOffsetBuilder.getMessage();
        }
      }
      /**
       * If a non-default value is already set, merges value into a copy of it; otherwise value
       * simply replaces it. The check against the default instance compares identity, not content.
       */
      public Builder mergeMountedOffset(FrameProto.MainOffsetOnly value) {
        if (mountedOffsetBuilder == null) {
          if (((bitField0 & 0x00000002) != 0) &&
              mountedOffset != null &&
              mountedOffset != FrameProto.MainOffsetOnly.getDefaultInstance()) {
            mountedOffset =
              FrameProto.MainOffsetOnly.newBuilder(mountedOffset).mergeFrom(value).buildPartial();
          } else {
            mountedOffset = value;
          }
          onChanged();
        } else {
          mountedOffsetBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000002;
        return this;
      }
      /**
       * Creates the field builder on first request, seeded with the current value and with this
       * builder as its parent so that later edits mark this builder as changed.
       */
      private SingleFieldBuilderV3<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder>
          getMountedOffsetFieldBuilder() {
        if (mountedOffsetBuilder == null) {
          mountedOffsetBuilder = new SingleFieldBuilderV3<
              FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder>(
                  getMountedOffset(),
                  getParentForChildren(),
                  isClean());
          // From here on the field builder is the only holder of this value, so every accessor
          // looks at the field builder first.
          mountedOffset = null;
        }
        return mountedOffsetBuilder;
      }

      public FrameProto.MainOffsetOnly getAttackingOffset() {
        if (attackingOffsetBuilder == null) {
          return attackingOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : attackingOffset;
        } else {
          return attackingOffsetBuilder.getMessage();
        }
      }
      /**
       * Follows the same merge-or-replace rule as mergeMountedOffset, here applied to bit 0x4.
       */
      public Builder mergeAttackingOffset(FrameProto.MainOffsetOnly value) {
        if (attackingOffsetBuilder == null) {
          if (((bitField0 & 0x00000004) != 0) &&
              attackingOffset != null &&
              attackingOffset != FrameProto.MainOffsetOnly.getDefaultInstance()) {
            attackingOffset =
              FrameProto.MainOffsetOnly.newBuilder(attackingOffset).mergeFrom(value).buildPartial();
          } else {
            attackingOffset = value;
          }
          onChanged();
        } else {
          attackingOffsetBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000004;
        return this;
      }
      private SingleFieldBuilderV3<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder>
          getAttackingOffsetFieldBuilder() {
        if (attackingOffsetBuilder == null) {
          attackingOffsetBuilder = new SingleFieldBuilderV3<
              FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder>(
                  getAttackingOffset(),
                  getParentForChildren(),
                  isClean());
          attackingOffset = null;
        }
        return attackingOffsetBuilder;
      }

      public FrameProto.MainOffsetOnly getTargetOffset() {
        if (targetOffsetBuilder == null) {
          return targetOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : targetOffset;
        } else {
          return targetOffsetBuilder.getMessage();
        }
      }
      /**
       * Follows the same merge-or-replace rule as mergeMountedOffset, here applied to bit 0x8.
       */
      public Builder mergeTargetOffset(FrameProto.MainOffsetOnly value) {
        if (targetOffsetBuilder == null) {
          if (((bitField0 & 0x00000008) != 0) &&
              targetOffset != null &&
              targetOffset != FrameProto.MainOffsetOnly.getDefaultInstance()) {
            targetOffset =
              FrameProto.MainOffsetOnly.newBuilder(targetOffset).mergeFrom(value).buildPartial();
          } else {
            targetOffset = value;
          }
          onChanged();
        } else {
          targetOffsetBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000008;
        return this;
      }
      private SingleFieldBuilderV3<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder>
          getTargetOffsetFieldBuilder() {
        if (targetOffsetBuilder == null) {
          targetOffsetBuilder = new SingleFieldBuilderV3<
              FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, MessageOrBuilder>(
                  getTargetOffset(),
                  getParentForChildren(),
                  isClean());
          targetOffset = null;
        }
        return targetOffsetBuilder;
      }

      /**
       * Gets the value by building a partial message, so it returns 0 whenever the presence bit is
       * clear.
       */
      public int getOffset() {
        return buildPartial().getOffset();
      }

      /**
       * Clears the bit and resets the value together, so a later getOffset or buildPartial sees 0
       * and the field is left out when writing.
       */
      public Builder clearOffset() {
        bitField0 = (bitField0 & ~0x00000001);
        offset = 0;
        onChanged();
        return this;
      }

      public boolean hasOffset() {
        return (bitField0 & 0x00000001) != 0;
      }

      /**
       * Answers by building a partial message and reading the presence bit that buildPartial
       * copied across.
       */
      public boolean hasMountedOffset() {
        return buildPartial().hasMountedOffset();
      }

      public boolean hasAttackingOffset() {
        return buildPartial().hasAttackingOffset();
      }

      public boolean hasTargetOffset() {
        return buildPartial().hasTargetOffset();
      }

      /**
       * When no field builder exists, rejects null before storing. Either way the presence bit is
       * set.
       */
      public Builder setMountedOffset(app.geometry2.FrameProto.MainOffsetOnly value) {
        if (mountedOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mountedOffset = value;
          onChanged();
        } else {
          mountedOffsetBuilder.setMessage(value);
        }
        bitField0 |= 0x00000002;
        return this;
      }

      /**
       * Clears the plain value or the field builder, whichever currently holds it, and then drops
       * the presence bit.
       */
      public Builder clearMountedOffset() {
        if (mountedOffsetBuilder == null) {
          mountedOffset = null;
          onChanged();
        } else {
          mountedOffsetBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      /**
       * Sets the presence bit before returning the nested builder, so the field counts as present
       * even if the caller never edits it. After this call the field stays in field-builder mode.
       */
      public FrameProto.MainOffsetOnly.Builder getMountedOffsetBuilder() {
        bitField0 |= 0x00000002;
        onChanged();
        return getMountedOffsetFieldBuilder().getBuilder();
      }

      /**
       * Same rules as setMountedOffset, applied to bit 0x4.
       */
      public Builder setAttackingOffset(app.geometry2.FrameProto.MainOffsetOnly value) {
        if (attackingOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          attackingOffset = value;
          onChanged();
        } else {
          attackingOffsetBuilder.setMessage(value);
        }
        bitField0 |= 0x00000004;
        return this;
      }

      public Builder clearAttackingOffset() {
        if (attackingOffsetBuilder == null) {
          attackingOffset = null;
          onChanged();
        } else {
          attackingOffsetBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000004);
        return this;
      }

      public FrameProto.MainOffsetOnly.Builder getAttackingOffsetBuilder() {
        bitField0 |= 0x00000004;
        onChanged();
        return getAttackingOffsetFieldBuilder().getBuilder();
      }

      /**
       * Same rules as setMountedOffset, applied to bit 0x8.
       */
      public Builder setTargetOffset(app.geometry2.FrameProto.MainOffsetOnly value) {
        if (targetOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          targetOffset = value;
          onChanged();
        } else {
          targetOffsetBuilder.setMessage(value);
        }
        bitField0 |= 0x00000008;
        return this;
      }

      public Builder clearTargetOffset() {
        if (targetOffsetBuilder == null) {
          targetOffset = null;
          onChanged();
        } else {
          targetOffsetBuilder.clear();
        }
        bitField0 = (bitField0 & ~0x00000008);
        return this;
      }

      public FrameProto.MainOffsetOnly.Builder getTargetOffsetBuilder() {
        bitField0 |= 0x00000008;
        onChanged();
        return getTargetOffsetFieldBuilder().getBuilder();
      }
    }

    /**
     * Has every presence bit clear. It serves as the empty value that nested getters return and as
     * the identity sentinel in mergeFrom and toBuilder.
     */
    private static final Offsets DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Offsets();
    }

    public static Offsets getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse goes to the private stream constructor; the inherited parseFrom variants then
     * check initialization on the result.
     */
    @Deprecated public static final Parser<Offsets>
        PARSER = new com.google.protobuf.AbstractParser<Offsets>() {
      @Override
      public Offsets parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Offsets(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Offsets> getParserForType() {
      return PARSER;
    }

  /**
   * Receives its field values and bits afterwards from Builder.buildPartial.
   */
  private Offsets(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private Offsets() {
  }

  /**
   * Reads tags until end of input or an end-group tag. Known fields set their presence bits, and
   * everything else is kept in the unknown field set.
   */
  private Offsets(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Rejects a null registry before any bytes are read.
    java.util.Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder mutableUnknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // tag = (field number << 3) | wire type
        int tag = input.readTag();
        // For example, 8 is (1 << 3) | 0, field 1 as a varint, and 18 is (2 << 3) | 2, field 2 as
        // a length-delimited message; 26 and 34 follow the same pattern for fields 3 and 4.
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop.
          case 0:
            done = true;
            break;
          case 8: {
            bitField0 |= 0x00000001;
            offset = input.readInt32();
            break;
          }
          // If the field already appeared earlier in the input, the new occurrence is merged into
          // the earlier one rather than replacing it, following protobuf's rule for repeated
          // embedded messages.
          case 18: {
            FrameProto.MainOffsetOnly.Builder subBuilder = null;
            if (((bitField0 & 0x00000002) != 0)) {
              subBuilder = mountedOffset.toBuilder();
            }
            mountedOffset = input.readMessage(FrameProto.MainOffsetOnly.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mountedOffset);
              mountedOffset = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000002;
            break;
          }
          case 26: {
            FrameProto.MainOffsetOnly.Builder subBuilder = null;
            if (((bitField0 & 0x00000004) != 0)) {
              subBuilder = attackingOffset.toBuilder();
            }
            attackingOffset = input.readMessage(FrameProto.MainOffsetOnly.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(attackingOffset);
              attackingOffset = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000004;
            break;
          }
          case 34: {
            FrameProto.MainOffsetOnly.Builder subBuilder = null;
            if (((bitField0 & 0x00000008) != 0)) {
              subBuilder = targetOffset.toBuilder();
            }
            targetOffset = input.readMessage(FrameProto.MainOffsetOnly.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(targetOffset);
              targetOffset = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000008;
            break;
          }
          // Keeps unknown tags so they can be written out again. parseUnknownField returns false
          // on an end-group tag, and that also stops the loop.
          default: {
            if (!parseUnknownField(input, mutableUnknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, which is what Builder.mergeFrom recovers through
      // getUnfinishedMessage.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields read before the error.
      unknownFields = mutableUnknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Throws InvalidProtocolBufferException on malformed bytes.
   */
  public static Offsets parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance's toBuilder returns an empty Builder, so every new builder starts with
   * all bits clear.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder toBuilder() {
    // For the default instance this skips the merge and returns an empty Builder; otherwise it
    // copies this message's fields into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is a field of another message whose builder hands out nested builders.
   */
  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  @Override
  public Offsets getDefaultInstanceForType() {
	return DEFAULT_INSTANCE;
  }
  }

  /**
   * Valid only after the static block below has run, which happens when the class is initialized.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
	  return descriptor;
  }
  private static Descriptors.FileDescriptor
  	descriptor;
  
  // the file descriptor has to exist before the message descriptor is looked up below
  static {
    // The serialized schema of the message type, kept as an escaped string; the field numbers and
    // names it declares must match the tags in the parser and the accessor names below.
    String[] descriptorData = {
      "\n\033app/item/OffsetsProto.proto\022\010app.item\032" +
      "\036app/geometry2/FrameProto.proto\"\277\001\n\007Offs" +
      "ets\022\016\n\006offset\030\001 \001(\005\0225\n\016mounted_offset\030\002 " +
      "\001(\0132\035.app.geometry2.MainOffsetOnly\0227\n\020at" +
      "tacking_offset\030\003 \001(\0132\035.app.geometry2.Mai" +
      "nOffsetOnly\0224\n\rtarget_offset\030\004 \001(\0132\035.app" +
      ".geometry2.MainOffsetOnlyB\030\n\010app.itemB\014O" +
      "ffsetsProto"
    };
    // FrameProto's file descriptor is passed in as a dependency so that the nested MainOffsetOnly
    // type referenced by the schema can be resolved.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          FrameProto.getDescriptor(),
        });
  }
  private static final Descriptors.Descriptor
    messageDescriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable
        fieldAccessorTable;
  static {
    // Takes the first message type declared in the file descriptor.
    messageDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is resolved reflectively to accessors such as getOffset and setOffset, and the
    // names follow field order 1 to 4.
    fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        messageDescriptor,
        new String[] { "Offset", "MountedOffset", "AttackingOffset", "TargetOffset", });
    // Touches FrameProto's descriptor so that class is initialized along with this one.
    FrameProto.getDescriptor();
  }
}
