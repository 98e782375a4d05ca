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
import com.google.protobuf.v_2;

import java.io.IOException;

public final class TileIdsProto {

   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.v(
         new String[] { "" }, new Descriptors.FileDescriptor[0]);
   public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }

   private static final Descriptors.Descriptor tileIdsDescriptor;
   private static final v_2.f_2 fieldAccessorTable;

   static {
      tileIdsDescriptor = getDescriptor().q().get(0);
      String[] fieldNames = new String[] { "GroundTileId", "BorderTileId", "MaskTileId", "RoofTileId" };
      fieldAccessorTable = new v_2.f_2(tileIdsDescriptor, fieldNames);
   }
   public static final class TileIds extends v_2
         implements MessageOrBuilder  {
      private TileIds(v_2.b_2<?> builder) {
         super(builder);
      }
      private TileIds() {
         groundTileId_ = 0;
         borderTileId_ = 0;
         maskTileId_ = 0;
         roofTileId_ = 0;
      }

      @Override
      public final UnknownFieldSet F() {
         return c;
      }
      private TileIds(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
         this();
         extensionRegistry.getClass();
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
                  default: {
                     if (!t0(input, unknownFields,
                           extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  case 8: {
                     bitField0_ |= 0x00000001;
                     groundTileId_ = input.s();
                     break;
                  }
                  case 16: {
                     bitField0_ |= 0x00000002;
                     borderTileId_ = input.s();
                     break;
                  }
                  case 24: {
                     bitField0_ |= 0x00000004;
                     maskTileId_ = input.s();
                     break;
                  }
                  case 32: {
                     bitField0_ |= 0x00000008;
                     roofTileId_ = input.s();
                     break;
                  }
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.j(this);
         } catch (IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e).j(this);
         } finally {
            c = unknownFields.build();
            n0();
         }
      }
      public static final Descriptors.Descriptor
      getDescriptorForTileIds() {
         return TileIdsProto.tileIdsDescriptor;
      }

      @Override
      protected f_2
      k0() {
         return TileIdsProto.fieldAccessorTable
               .d(
                     TileIds.class, TileIdsBuilder.class);
      }

      @Deprecated
      public static final Parser<TileIds> PARSER =
            new AbstractParser<TileIds>() {
               @Override
               public TileIds d(
                     com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                     throws com.google.protobuf.InvalidProtocolBufferException {
                  return new TileIds(input, extensionRegistry);
               }
            };

      @Override
      public Parser<TileIds> N() { return PARSER; }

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
      public void p(com.google.protobuf.CodedOutputStream output)
            throws IOException {
         if (((bitField0_ & 0x00000001) != 0)) {
            output.t0(1, groundTileId_);
         }
         if (((bitField0_ & 0x00000002) != 0)) {
            output.t0(2, borderTileId_);
         }
         if (((bitField0_ & 0x00000004) != 0)) {
            output.t0(3, maskTileId_);
         }
         if (((bitField0_ & 0x00000008) != 0)) {
            output.t0(4, roofTileId_);
         }
         c.p(output);
      }

      @Override
      public int z() {
         int size = b;
         if (size != -1) return size;

         size = 0;
         if (((bitField0_ & 0x00000001) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                  .u(1, groundTileId_);
         }
         if (((bitField0_ & 0x00000002) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                  .u(2, borderTileId_);
         }
         if (((bitField0_ & 0x00000004) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                  .u(3, maskTileId_);
         }
         if (((bitField0_ & 0x00000008) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                  .u(4, roofTileId_);
         }
         size += c.z();
         b = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         }
         if (!(obj instanceof TileIds)) {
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
         if (!c.equals(other.c)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         if (a_5 != 0) return a_5;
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
         h = (29 * h) + c.hashCode();
         a_5 = h;
         return h;
      }

      @Override
      public TileIdsBuilder b() {
         return this == defaultInstance
               ? new TileIdsBuilder() : new TileIdsBuilder().mergeTileIds(this);
      }

      public static TileIdsBuilder
      newBuilder() {
         return defaultInstance.b();
      }

      public static TileIdsBuilder
      newBuilder(TileIds prototype) {
         return defaultInstance.b().mergeTileIds(prototype);
      }

      @Override
      public TileIdsBuilder g() {
         return newBuilder();
      }

      @Override
      protected TileIdsBuilder
      q0(
            v_2.c_2 parent) {
         return new TileIdsBuilder(parent);
      }

      public static final class TileIdsBuilder extends
            v_2.b_2<TileIdsBuilder>
            implements MessageOrBuilder {

         private TileIdsBuilder() {
            initialize();
         }

         private TileIdsBuilder(v_2.c_2 parent) {
            super(parent);
            initialize();
         }

         private void initialize() {
            // No nested message fields to set up.
         }

         @Override
         protected f_2
         v0() {
            return TileIdsProto.fieldAccessorTable
                  .d(
                        TileIds.class, TileIdsBuilder.class);
         }

         public TileIdsBuilder clear() {
            super.p0();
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
         d() {
            return TileIdsProto.tileIdsDescriptor;
         }

         @Override
         public TileIds j() {
            return TileIds.getDefaultInstance();
         }

         @Override
         public TileIds build() {
            TileIds result = e();
            if (!result.O()) {
               throw AbstractMessage.Builder.m0(result);
            }
            return result;
         }

         @Override
         public TileIds e() {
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
            A0();
            return result;
         }

         @Override
         public TileIdsBuilder E(Message other) {
            if (other instanceof TileIds) {
               return mergeTileIds((TileIds) other);
            } else {
               super.E(other);
               return this;
            }
         }

         public TileIdsBuilder mergeTileIds(TileIds other) {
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
            l0(other.c);
            B0();
            return this;
         }

         @Override
         public TileIdsBuilder D(
               com.google.protobuf.CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws IOException {
            TileIds parsedMessage = null;
            try {
               parsedMessage = TileIds.PARSER.d(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               parsedMessage = (TileIds) e.a();
               throw e.l();
            } finally {
               if (parsedMessage != null) {
                  mergeTileIds(parsedMessage);
               }
            }
            return this;
         }

         @Override
         public AbstractMessageLite.Builder X(
               com.google.protobuf.CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws IOException {
            return D(input, extensionRegistry);
         }
         private int bitField0_;

         private int groundTileId_ ;
         public TileIdsBuilder setGroundTileId(int value) {
            bitField0_ |= 0x00000001;
            groundTileId_ = value;
            B0();
            return this;
         }
         public TileIdsBuilder clearGroundTileId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            groundTileId_ = 0;
            B0();
            return this;
         }

         private int borderTileId_ ;
         public TileIdsBuilder setBorderTileId(int value) {
            bitField0_ |= 0x00000002;
            borderTileId_ = value;
            B0();
            return this;
         }
         public TileIdsBuilder clearBorderTileId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            borderTileId_ = 0;
            B0();
            return this;
         }

         private int maskTileId_ ;
         public TileIdsBuilder setMaskTileId(int value) {
            bitField0_ |= 0x00000004;
            maskTileId_ = value;
            B0();
            return this;
         }
         public TileIdsBuilder clearMaskTileId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            maskTileId_ = 0;
            B0();
            return this;
         }

         private int roofTileId_ ;
         public TileIdsBuilder setRoofTileId(int value) {
            bitField0_ |= 0x00000008;
            roofTileId_ = value;
            B0();
            return this;
         }
         public TileIdsBuilder clearRoofTileId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            roofTileId_ = 0;
            B0();
            return this;
         }

         @Override
         public final TileIdsBuilder l0(
               final UnknownFieldSet unknownFields) {
            return super.l0(unknownFields);
         }
         @Override
         public final TileIdsBuilder P(
               final UnknownFieldSet unknownFields) {
            return super.P(unknownFields);
         }
         @Override
         public TileIdsBuilder f(
               Descriptors.FieldDescriptor field,
               Object value) {
            return super.f(field, value);
         }

         @Override
         public TileIdsBuilder clone() {
            return (TileIdsBuilder) super.clone();
         }
         @Override
         public TileIdsBuilder a(
               Descriptors.FieldDescriptor field,
               Object value) {
            return super.a(field, value);
         }
      }

      public static TileIds getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public TileIds j() {
         return defaultInstance;
      }

      private static final TileIds defaultInstance;
      static {
         defaultInstance = new TileIds();
      }
   }
}
