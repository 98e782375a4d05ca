/*
 * Defines a message with four optional 32-bit integer fields, each tracked by its own presence
 * bit, plus the builder used to assemble it. Incoming bytes go through PARSER, which runs the
 * private stream constructor to fill the fields and the unknown fields. A TileIdsBuilder collects
 * values through setters or merges, and buildPartial copies only the set fields and their bits
 * into a new TileIds. On output, writeTo and getSerializedSize emit only fields whose bit is set,
 * so presence rather than value decides what is written. The static descriptor and accessor table
 * support reflective access to both classes.
 */
package app.geometry;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;

/**
 * Has only static members: the file descriptor, the descriptor of its one message type and the
 * accessor table shared by TileIds and TileIdsBuilder.
 */
public final class TileIdsProto {

   /**
    * Built once from the embedded serialized descriptor, with no dependency files. It is declared
    * above the static block because static initializers run in text order, and that block reads it
    * through getDescriptor.
    */
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
         new String[] {
            "\n\037app/geometry/TileIdsProto.proto\022\014app.g" +
            "eometry\"e\n\007TileIds\022\026\n\016ground_tile_id\030\001 \001" +
            "(\005\022\026\n\016border_tile_id\030\002 \001(\005\022\024\n\014mask_tile_" +
            "id\030\003 \001(\005\022\024\n\014roof_tile_id\030\004 \001(\005B\034\n\014app.ge" +
            "ometryB\014TileIdsProto"
         }, new Descriptors.FileDescriptor[0]);
   public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }

   /**
    * The first message type in the file (index 0). TileIds and its builder both report it as their
    * type.
    */
   private static final Descriptors.Descriptor tileIdsDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

   static {
      tileIdsDescriptor = getDescriptor().getMessageTypes().get(0);
      // One accessor name per field, in the order the message declares its fields.
      // ensureFieldAccessorsInitialized later matches these names against the has, get and set
      // methods of TileIds and TileIdsBuilder.
      String[] fieldNames = new String[] { "GroundTileId", "BorderTileId", "MaskTileId", "RoofTileId" };
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tileIdsDescriptor, fieldNames);
   }
   /**
    * Shared by the message and its builders but declares no accessors, so callers use the concrete
    * classes for the tile id getters.
    */
   public interface TileIdsOrBuilder extends MessageOrBuilder {
   }

   public static final class TileIds extends GeneratedMessageV3
         implements TileIdsOrBuilder  {
      /**
       * Used by buildPartial. The fields start at Java's default 0, and buildPartial then copies
       * in the set ones and the presence mask.
       */
      private TileIds(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }
      /**
       * Builds the empty message that serves as the shared default instance and as the starting
       * state for stream parsing.
       */
      private TileIds() {
         groundTileId_ = 0;
         borderTileId_ = 0;
         maskTileId_ = 0;
         roofTileId_ = 0;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }
      /**
       * Reads tags until tag 0 (end of input) or until parseUnknownField returns false for an
       * end-group tag. If a field appears twice, the last value wins, because each read simply
       * overwrites the field.
       */
      private TileIds(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
         this();
         // Throws NullPointerException at once when no registry is passed.
         extensionRegistry.getClass();
         UnknownFieldSet.Builder unknownFields =
               UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               // A tag is the field number shifted left three bits, joined with the wire type. For
               // varints (type 0) that gives 8, 16, 24 and 32 for fields 1 to 4. A known field
               // number sent with another wire type produces a different tag and lands in the
               // default branch.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  default: {
                     // Any other tag is kept in unknownFields so it survives re-serialization. A
                     // false return means an end-group tag closed this message.
                     if (!parseUnknownField(input, unknownFields,
                           extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  case 8: {
                     // Sets the presence bit together with the value, so a 0 read from the wire
                     // still counts as present and is written again on output.
                     bitField0_ |= 0x00000001;
                     groundTileId_ = input.readInt32();
                     break;
                  }
                  case 16: {
                     bitField0_ |= 0x00000002;
                     borderTileId_ = input.readInt32();
                     break;
                  }
                  case 24: {
                     bitField0_ |= 0x00000004;
                     maskTileId_ = input.readInt32();
                     break;
                  }
                  case 32: {
                     bitField0_ |= 0x00000008;
                     roofTileId_ = input.readInt32();
                     break;
                  }
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can recover what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Wraps plain IO errors so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }
      public static final Descriptors.Descriptor
      getDescriptorForTileIds() {
         return TileIdsProto.tileIdsDescriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
         // Resolved against the message and builder classes on first use; later calls reuse the
         // same table.
         return TileIdsProto.fieldAccessorTable
               .ensureFieldAccessorsInitialized(
                     TileIds.class, TileIdsBuilder.class);
      }

      /**
       * Every parse path ends in the stream constructor. parsePartialFrom skips the isInitialized
       * check, which loses nothing here because that check always passes.
       */
      @Deprecated
      public static final Parser<TileIds> PARSER =
            new AbstractParser<TileIds>() {
               @Override
               public TileIds parsePartialFrom(
                     com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                     throws com.google.protobuf.InvalidProtocolBufferException {
                  return new TileIds(input, extensionRegistry);
               }
            };

      @Override
      public Parser<TileIds> getParserForType() { return PARSER; }

      /**
       * Presence mask: 0x1 for ground, 0x2 for border, 0x4 for mask and 0x8 for roof. An unset
       * field's getter returns 0, so the has methods are the only way to tell an unset field from
       * an explicit 0.
       */
      private int bitField0_;
      private int groundTileId_;
      public boolean hasGroundTileId() { return ((bitField0_ & 0x00000001) != 0); }
      public int getGroundTileId() { return groundTileId_; }

      private int borderTileId_;
      public boolean hasBorderTileId() { return ((bitField0_ & 0x00000002) != 0); }
      public int getBorderTileId() { return borderTileId_; }

      private int maskTileId_;
      public boolean hasMaskTileId() { return ((bitField0_ & 0x00000004) != 0); }
      public int getMaskTileId() { return maskTileId_; }

      private int roofTileId_;
      public boolean hasRoofTileId() { return ((bitField0_ & 0x00000008) != 0); }
      public int getRoofTileId() { return roofTileId_; }

      /**
       * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         // No field is required, so the check always succeeds and the result is cached as 1.
         memoizedIsInitialized = 1;
         return true;
      }

      /**
       * Writes the set fields in field-number order, then the unknown fields. An explicit 0 is
       * written because only the bit is tested, never the value.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
         if (((bitField0_ & 0x00000001) != 0)) {
            output.writeInt32(1, groundTileId_);
         }
         if (((bitField0_ & 0x00000002) != 0)) {
            output.writeInt32(2, borderTileId_);
         }
         if (((bitField0_ & 0x00000004) != 0)) {
            output.writeInt32(3, maskTileId_);
         }
         if (((bitField0_ & 0x00000008) != 0)) {
            output.writeInt32(4, roofTileId_);
         }
         unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // memoizedSize starts at -1, and the first call computes and stores the total. For
         // example, with only groundTileId_ set to 5 the size is one tag byte plus one varint
         // byte, so 2. A negative int32 is sign-extended on the wire and takes ten value bytes.
         int size = memoizedSize;
         if (size != -1) return size;

         size = 0;
         if (((bitField0_ & 0x00000001) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(1, groundTileId_);
         }
         if (((bitField0_ & 0x00000002) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(2, borderTileId_);
         }
         if (((bitField0_ & 0x00000004) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(3, maskTileId_);
         }
         if (((bitField0_ & 0x00000008) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                  .computeInt32Size(4, roofTileId_);
         }
         size += unknownFields.getSerializedSize();
         memoizedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Compares presence first, then the values of present fields, then the unknown fields. A
       * message with groundTileId set explicitly to 0 is not equal to one where it is unset, even
       * though both getters return 0.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         }
         if (!(obj instanceof TileIds)) {
            // Objects that are not TileIds are handed to the superclass comparison.
            return super.equals(obj);
         }
         TileIds other = (TileIds) obj;

         if (hasGroundTileId() != other.hasGroundTileId()) return false;
         if (hasGroundTileId()) {
            if (getGroundTileId()
                  != other.getGroundTileId()) return false;
         }
         if (hasBorderTileId() != other.hasBorderTileId()) return false;
         if (hasBorderTileId()) {
            if (getBorderTileId()
                  != other.getBorderTileId()) return false;
         }
         if (hasMaskTileId() != other.hasMaskTileId()) return false;
         if (hasMaskTileId()) {
            if (getMaskTileId()
                  != other.getMaskTileId()) return false;
         }
         if (hasRoofTileId() != other.hasRoofTileId()) return false;
         if (hasRoofTileId()) {
            if (getRoofTileId()
                  != other.getRoofTileId()) return false;
         }
         if (!unknownFields.equals(other.unknownFields)) return false;
         return true;
      }

      /**
       * Starts from 41 and mixes in the descriptor hash (times 19). For each present field it adds
       * the field number (times 37) and the value (times 53), then the unknown fields (times 29).
       * The result is cached in memoizedHashCode, where 0 means not computed, so a hash that comes
       * out as exactly 0 is recomputed on every call.
       */
      @Override
      public int hashCode() {
         if (memoizedHashCode != 0) return memoizedHashCode;
         int h = 41;
         h = (19 * h) + getDescriptorForTileIds().hashCode();
         if (hasGroundTileId()) {
            h = (37 * h) + 1;
            h = (53 * h) + getGroundTileId();
         }
         if (hasBorderTileId()) {
            h = (37 * h) + 2;
            h = (53 * h) + getBorderTileId();
         }
         if (hasMaskTileId()) {
            h = (37 * h) + 3;
            h = (53 * h) + getMaskTileId();
         }
         if (hasRoofTileId()) {
            h = (37 * h) + 4;
            h = (53 * h) + getRoofTileId();
         }
         h = (29 * h) + unknownFields.hashCode();
         memoizedHashCode = h;
         return h;
      }

      /**
       * The default instance has nothing to copy and gets a fresh builder. Any other message is
       * merged into a new builder, bringing its set fields and unknown fields.
       */
      @Override
      public TileIdsBuilder toBuilder() {
         return this == defaultInstance
               ? new TileIdsBuilder() : new TileIdsBuilder().mergeTileIds(this);
      }

      public static TileIdsBuilder
      newBuilder() {
         return defaultInstance.toBuilder();
      }

      public static TileIdsBuilder
      newBuilder(TileIds prototype) {
         // Starts from an empty builder and copies in only the fields the prototype has set.
         return defaultInstance.toBuilder().mergeTileIds(prototype);
      }

      @Override
      public TileIdsBuilder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Variant with a parent; the parent is passed to the builder's superclass.
       */
      @Override
      protected TileIdsBuilder
      newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
         return new TileIdsBuilder(parent);
      }

      // The builder type protoc-generated messages name for a TileIds field.
      public abstract static class Builder extends GeneratedMessageV3.Builder<TileIdsBuilder>
            implements TileIdsOrBuilder {
         Builder() {
         }

         Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
         }

         /**
          * Narrows the return type so callers get a TileIds without a cast.
          */
         @Override
         public abstract TileIds build();

         @Override
         public abstract TileIds buildPartial();
      }

      /**
       * Mutable mirror of the message's four fields and presence bits. Setters, clear methods and
       * merges update both, and buildPartial turns them into an immutable TileIds.
       */
      public static final class TileIdsBuilder extends Builder {

         private TileIdsBuilder() {
            initialize();
         }

         private TileIdsBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            initialize();
         }

         private void initialize() {
            // No nested message fields to set up.
         }

         @Override
         protected FieldAccessorTable
         internalGetFieldAccessorTable() {
            return TileIdsProto.fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                        TileIds.class, TileIdsBuilder.class);
         }

         /**
          * Resets every field to 0 and drops its presence bit, after the superclass reset, so the
          * next built message writes none of the four fields.
          */
         public TileIdsBuilder clear() {
            super.clear();
            groundTileId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            borderTileId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            maskTileId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            roofTileId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
         }

         @Override
         public Descriptors.Descriptor
         getDescriptorForType() {
            return TileIdsProto.tileIdsDescriptor;
         }

         @Override
         public TileIds getDefaultInstanceForType() {
            return TileIds.getDefaultInstance();
         }

         /**
          * Adds the initialization check to buildPartial. Because isInitialized always returns
          * true for this message, build never throws for missing fields.
          */
         @Override
         public TileIds build() {
            TileIds result = buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Copies only the fields whose builder bit is set and rebuilds the message's mask from
          * those bits, so the result's has methods mirror the builder. For example, with only
          * ground set to 3, the result has mask 0x1 and ground 3, and the other getters return 0.
          * Each call creates a new TileIds.
          */
         @Override
         public TileIds buildPartial() {
            TileIds result = new TileIds(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
               result.groundTileId_ = groundTileId_;
               to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
               result.borderTileId_ = borderTileId_;
               to_bitField0_ |= 0x00000002;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
               result.maskTileId_ = maskTileId_;
               to_bitField0_ |= 0x00000004;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
               result.roofTileId_ = roofTileId_;
               to_bitField0_ |= 0x00000008;
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
         }

         /**
          * Messages of other types go through the superclass merge.
          */
         @Override
         public TileIdsBuilder mergeFrom(Message other) {
            if (other instanceof TileIds) {
               return mergeTileIds((TileIds) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Overwrites a builder field only when the incoming message has that field set; unset
          * incoming fields leave the builder's value alone. For example, a builder with ground 3
          * merged with a message that has only border 7 ends with ground 3 and border 7. The
          * incoming unknown fields are merged afterwards.
          */
         public TileIdsBuilder mergeTileIds(TileIds other) {
            // Returns at once for the shared default instance, leaving this builder untouched.
            if (other == TileIds.getDefaultInstance()) return this;
            if (other.hasGroundTileId()) {
               setGroundTileId(other.getGroundTileId());
            }
            if (other.hasBorderTileId()) {
               setBorderTileId(other.getBorderTileId());
            }
            if (other.hasMaskTileId()) {
               setMaskTileId(other.getMaskTileId());
            }
            if (other.hasRoofTileId()) {
               setRoofTileId(other.getRoofTileId());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
         }

         /**
          * Parses a whole message and merges it in. If parsing fails, the finally block still
          * merges the partial message before the exception propagates, so fields read before the
          * error stay in the builder. unwrapIOException rethrows the underlying IOException when
          * there is one.
          */
         @Override
         public TileIdsBuilder mergeFrom(
               com.google.protobuf.CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws IOException {
            TileIds parsedMessage = null;
            try {
               parsedMessage = TileIds.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               parsedMessage = (TileIds) e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  mergeTileIds(parsedMessage);
               }
            }
            return this;
         }

         /**
          * The builder's own presence mask, with the same bit layout as the message's.
          */
         private int bitField0_;

         private int groundTileId_ ;
         /**
          * Marks the field present along with its value, so even 0 is serialized from the built
          * message; onChanged then reports the edit. The other three setters follow the same
          * pattern with their own bits.
          */
         public TileIdsBuilder setGroundTileId(int value) {
            bitField0_ |= 0x00000001;
            groundTileId_ = value;
            onChanged();
            return this;
         }
         /**
          * Drops the presence bit and resets the value to 0, so the field is left out of the next
          * built message. The other clear methods work the same way.
          */
         public TileIdsBuilder clearGroundTileId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            groundTileId_ = 0;
            onChanged();
            return this;
         }

         private int borderTileId_ ;
         public TileIdsBuilder setBorderTileId(int value) {
            bitField0_ |= 0x00000002;
            borderTileId_ = value;
            onChanged();
            return this;
         }
         public TileIdsBuilder clearBorderTileId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            borderTileId_ = 0;
            onChanged();
            return this;
         }

         private int maskTileId_ ;
         public TileIdsBuilder setMaskTileId(int value) {
            bitField0_ |= 0x00000004;
            maskTileId_ = value;
            onChanged();
            return this;
         }
         public TileIdsBuilder clearMaskTileId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            maskTileId_ = 0;
            onChanged();
            return this;
         }

         private int roofTileId_ ;
         public TileIdsBuilder setRoofTileId(int value) {
            bitField0_ |= 0x00000008;
            roofTileId_ = value;
            onChanged();
            return this;
         }
         public TileIdsBuilder clearRoofTileId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            roofTileId_ = 0;
            onChanged();
            return this;
         }

         /**
          * These overrides only delegate to the superclass and narrow the return type to
          * TileIdsBuilder so calls can be chained.
          */
         @Override
         public final TileIdsBuilder mergeUnknownFields(
               final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
         @Override
         public final TileIdsBuilder setUnknownFields(
               final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }
         @Override
         public TileIdsBuilder setField(
               Descriptors.FieldDescriptor field,
               Object value) {
            return super.setField(field, value);
         }

         @Override
         public TileIdsBuilder clone() {
            return (TileIdsBuilder) super.clone();
         }
         @Override
         public TileIdsBuilder addRepeatedField(
               Descriptors.FieldDescriptor field,
               Object value) {
            return super.addRepeatedField(field, value);
         }

         /**
          * Reads through buildPartial, so each call builds a new message and returns the builder's
          * current value, or 0 when the field is unset.
          */
         public int getGroundTileId() {
             return buildPartial().getGroundTileId();
         }

         /**
          * Reads presence straight from the builder mask without building a message.
          */
         public boolean hasGroundTileId() {
             return (bitField0_ & 0x00000001) != 0;
         }

         public int getBorderTileId() {
             return buildPartial().getBorderTileId();
         }

         public boolean hasBorderTileId() {
             return (bitField0_ & 0x00000002) != 0;
         }

         public int getMaskTileId() {
             return buildPartial().getMaskTileId();
         }

         public boolean hasMaskTileId() {
             return (bitField0_ & 0x00000004) != 0;
         }

         public int getRoofTileId() {
             return buildPartial().getRoofTileId();
         }

         public boolean hasRoofTileId() {
             return (bitField0_ & 0x00000008) != 0;
         }
      }

      /**
       * Shared instance with every field unset; each getter returns 0 and each has method returns
       * false.
       */
      public static TileIds getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public TileIds getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Created after PARSER in TileIds' static initialization. toBuilder and mergeTileIds compare
       * against it by identity.
       */
      private static final TileIds defaultInstance;
      static {
         defaultInstance = new TileIds();
      }
   }
}
