package app.item;

import app.geometry2.FrameProto;
import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.p_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.y_2;

import java.io.IOException;

public final class OffsetsProto {

  public  static final class Offsets extends
      v_2 implements
      m0_2 {
    private static final long serialVersionUID = 0L;

    public static final l_2.b_2 getDescriptor() {
      return OffsetsProto.messageDescriptor;
    }

    private int bitField0;
    public static final int OFFSET_FIELD_NUMBER = 1;
    private int offset;
    
    public static final int MOUNTED_OFFSET_FIELD_NUMBER = 2;
    private FrameProto.MainOffsetOnly mountedOffset;
    public static final int ATTACKING_OFFSET_FIELD_NUMBER = 3;
    private FrameProto.MainOffsetOnly attackingOffset;
    public static final int TARGET_OFFSET_FIELD_NUMBER = 4;
    private FrameProto.MainOffsetOnly targetOffset;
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

    @Override
	public final boolean O() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    protected v_2.f_2 k0() {
      return OffsetsProto.fieldAccessorTable.d(Offsets.class, Builder.class);
    }

    @Override
    public void p(com.google.protobuf.i_2 output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.t0(1, offset);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.x0(2, getMountedOffset());
      }
      if (((bitField0 & 0x00000004) != 0)) {
        output.x0(3, getAttackingOffset());
      }
      if (((bitField0 & 0x00000008) != 0)) {
        output.x0(4, getTargetOffset());
      }
      c.p(output);
    }

    @Override
    public int z() {
      int size = b;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += com.google.protobuf.i_2
          .u(1, offset);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += com.google.protobuf.i_2
          .D(2, getMountedOffset());
      }
      if (((bitField0 & 0x00000004) != 0)) {
        size += com.google.protobuf.i_2
          .D(3, getAttackingOffset());
      }
      if (((bitField0 & 0x00000008) != 0)) {
        size += com.google.protobuf.i_2
          .D(4, getTargetOffset());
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
      hash = (29 * hash) + c.hashCode();
      a_5 = hash;
      return hash;
    }

    public static final class Builder extends
        v_2.b_2<Builder> implements
        m0_2 {

      private int bitField0;
      private int offset;
      
      private FrameProto.MainOffsetOnly mountedOffset;
      private v0_2<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object> mountedOffsetBuilder;
      private FrameProto.MainOffsetOnly attackingOffset;
      private v0_2<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object> attackingOffsetBuilder;
      private FrameProto.MainOffsetOnly targetOffset;
      private v0_2<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object> targetOffsetBuilder;

      private Builder(v_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
        if (d) {
          getMountedOffsetFieldBuilder();
          getAttackingOffsetFieldBuilder();
          getTargetOffsetFieldBuilder();
        }
      }

      @Override
      public final Builder l0(
          final d1_2 unknownFields) {
        return super.l0(unknownFields);
      }
      @Override
      public final Builder P(
          final d1_2 unknownFields) {
        return super.P(unknownFields);
      }

      @Override
      public l_2.b_2 d() {
        return OffsetsProto.messageDescriptor;
      }

      @Override
      protected v_2.f_2 v0() {
        return OffsetsProto.fieldAccessorTable.d(Offsets.class, Builder.class);
      }

      @Override
      public Builder f(l_2.g_2 field,
          Object value) {
        return super.f(field, value);
      }
      @Override
      public Builder a(
          l_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Offsets j() {
        return Offsets.getDefaultInstance();
      }

      @Override
      public Offsets e() {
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
            result.mountedOffset = mountedOffsetBuilder.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (attackingOffsetBuilder == null) {
            result.attackingOffset = this.attackingOffset;
          } else {
            result.attackingOffset = attackingOffsetBuilder.b();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          if (targetOffsetBuilder == null) {
            result.targetOffset = this.targetOffset;
          } else {
            result.targetOffset = targetOffsetBuilder.b();
          }
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0 = to_bitField0_;
        A0();
        return result;
      }
      @Override
      public Offsets build() {
        Offsets result = e();
        if (!result.O()) {
          throw com.google.protobuf.a_2.a_3
              .m0(result);
        }
        return result;
      }
      @Override
      public Builder E(j0_2 other) {
        if (other instanceof Offsets) {
          return mergeFrom((Offsets)other);
        } else {
          super.E(other);
          return this;
        }
      }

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
        this.l0(other.c);
        B0();
        return this;
      }

      @Override
      public Builder D(
          com.google.protobuf.h_2 input,
          p_2 extensionRegistry)
          throws IOException {
        Offsets parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (y_2 e) {
          parsedMessage = (Offsets) e.a();
          throw e.l();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public com.google.protobuf.b_2.a_2 X(
          com.google.protobuf.h_2 input,
          p_2 extensionRegistry)
          throws IOException {
        return D(input, extensionRegistry);
      }

      public Builder setOffset(int value) {
        bitField0 |= 0x00000001;
        offset = value;
        B0();
        return this;
      }
      

      public FrameProto.MainOffsetOnly getMountedOffset() {
        if (mountedOffsetBuilder == null) {
          return mountedOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : mountedOffset;
        } else {
          return mountedOffsetBuilder.f();
        }
      }
      public Builder mergeMountedOffset(FrameProto.MainOffsetOnly value) {
        if (mountedOffsetBuilder == null) {
          if (((bitField0 & 0x00000002) != 0) &&
              mountedOffset != null &&
              mountedOffset != FrameProto.MainOffsetOnly.getDefaultInstance()) {
            mountedOffset =
              FrameProto.MainOffsetOnly.newBuilder(mountedOffset).mergeFrom(value).e();
          } else {
            mountedOffset = value;
          }
          B0();
        } else {
          mountedOffsetBuilder.g(value);
        }
        bitField0 |= 0x00000002;
        return this;
      }
      private v0_2<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object>
          getMountedOffsetFieldBuilder() {
        if (mountedOffsetBuilder == null) {
          mountedOffsetBuilder = new v0_2<
              FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object>(
                  getMountedOffset(),
                  t0(),
                  y0());
          mountedOffset = null;
        }
        return mountedOffsetBuilder;
      }

      public FrameProto.MainOffsetOnly getAttackingOffset() {
        if (attackingOffsetBuilder == null) {
          return attackingOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : attackingOffset;
        } else {
          return attackingOffsetBuilder.f();
        }
      }
      public Builder mergeAttackingOffset(FrameProto.MainOffsetOnly value) {
        if (attackingOffsetBuilder == null) {
          if (((bitField0 & 0x00000004) != 0) &&
              attackingOffset != null &&
              attackingOffset != FrameProto.MainOffsetOnly.getDefaultInstance()) {
            attackingOffset =
              FrameProto.MainOffsetOnly.newBuilder(attackingOffset).mergeFrom(value).e();
          } else {
            attackingOffset = value;
          }
          B0();
        } else {
          attackingOffsetBuilder.g(value);
        }
        bitField0 |= 0x00000004;
        return this;
      }
      private v0_2<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object>
          getAttackingOffsetFieldBuilder() {
        if (attackingOffsetBuilder == null) {
          attackingOffsetBuilder = new v0_2<
              FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object>(
                  getAttackingOffset(),
                  t0(),
                  y0());
          attackingOffset = null;
        }
        return attackingOffsetBuilder;
      }

      public FrameProto.MainOffsetOnly getTargetOffset() {
        if (targetOffsetBuilder == null) {
          return targetOffset == null ? FrameProto.MainOffsetOnly.getDefaultInstance() : targetOffset;
        } else {
          return targetOffsetBuilder.f();
        }
      }
      public Builder mergeTargetOffset(FrameProto.MainOffsetOnly value) {
        if (targetOffsetBuilder == null) {
          if (((bitField0 & 0x00000008) != 0) &&
              targetOffset != null &&
              targetOffset != FrameProto.MainOffsetOnly.getDefaultInstance()) {
            targetOffset =
              FrameProto.MainOffsetOnly.newBuilder(targetOffset).mergeFrom(value).e();
          } else {
            targetOffset = value;
          }
          B0();
        } else {
          targetOffsetBuilder.g(value);
        }
        bitField0 |= 0x00000008;
        return this;
      }
      private v0_2<
          FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object>
          getTargetOffsetFieldBuilder() {
        if (targetOffsetBuilder == null) {
          targetOffsetBuilder = new v0_2<
              FrameProto.MainOffsetOnly, FrameProto.MainOffsetOnly.Builder, Object>(
                  getTargetOffset(),
                  t0(),
                  y0());
          targetOffset = null;
        }
        return targetOffsetBuilder;
      }
    }

    private static final Offsets DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Offsets();
    }

    public static Offsets getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final q0_2<Offsets>
        PARSER = new com.google.protobuf.c_2<Offsets>() {
      @Override
      public Offsets d(
          com.google.protobuf.h_2 input,
          p_2 extensionRegistry)
          throws y_2 {
        return new Offsets(input, extensionRegistry);
      }
    };

    @Override
    public q0_2<Offsets> N() {
      return PARSER;
    }

  private Offsets(v_2.b_2<?> builder) {
    super(builder);
  }
  private Offsets() {
  }

  private Offsets(
      com.google.protobuf.h_2 input,
      p_2 extensionRegistry)
      throws y_2 {
    this();
    java.util.Objects.requireNonNull(extensionRegistry);
    d1_2.b_2 mutableUnknownFields =
        d1_2.S();
    try {
      boolean done = false;
      while (!done) {
        // tag = (field number << 3) | wire type
        int tag = input.D();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            bitField0 |= 0x00000001;
            offset = input.s();
            break;
          }
          case 18: {
            FrameProto.MainOffsetOnly.Builder subBuilder = null;
            if (((bitField0 & 0x00000002) != 0)) {
              subBuilder = mountedOffset.b();
            }
            mountedOffset = input.u(FrameProto.MainOffsetOnly.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mountedOffset);
              mountedOffset = subBuilder.e();
            }
            bitField0 |= 0x00000002;
            break;
          }
          case 26: {
            FrameProto.MainOffsetOnly.Builder subBuilder = null;
            if (((bitField0 & 0x00000004) != 0)) {
              subBuilder = attackingOffset.b();
            }
            attackingOffset = input.u(FrameProto.MainOffsetOnly.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(attackingOffset);
              attackingOffset = subBuilder.e();
            }
            bitField0 |= 0x00000004;
            break;
          }
          case 34: {
            FrameProto.MainOffsetOnly.Builder subBuilder = null;
            if (((bitField0 & 0x00000008) != 0)) {
              subBuilder = targetOffset.b();
            }
            targetOffset = input.u(FrameProto.MainOffsetOnly.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(targetOffset);
              targetOffset = subBuilder.e();
            }
            bitField0 |= 0x00000008;
            break;
          }
          default: {
            if (!t0(input, mutableUnknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (y_2 e) {
      throw e.j(this);
    } catch (java.io.IOException e) {
      throw new y_2(
          e).j(this);
    } finally {
      c = mutableUnknownFields.build();
      n0();
    }
  }

  public static Offsets parseFrom(
      byte[] data)
      throws y_2 {
    return PARSER.a(data);
  }

  @Override
  public Builder g() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }
  @Override
  public Builder b() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder q0(
      v_2.c_2 parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  @Override
  public final d1_2 F() {
    return this.c;
  }
  @Override
  public Offsets j() {
	return DEFAULT_INSTANCE;
  }
  }

  public static l_2.h_2
      getDescriptor() {
	  return descriptor;
  }
  private static l_2.h_2
  	descriptor;
  
  // the file descriptor has to exist before the message descriptor is looked up below
  static {
    String[] descriptorData = {
      ""
    };
    descriptor = l_2.h_2
      .v(descriptorData,
        new l_2.h_2[] {
          FrameProto.getDescriptor(),
        });
  }
  private static final l_2.b_2
    messageDescriptor;
  private static final
      v_2.f_2
        fieldAccessorTable;
  static {
    messageDescriptor =
      getDescriptor().q().get(0);
    fieldAccessorTable = new
      v_2.f_2(
        messageDescriptor,
        new String[] { "", "Offset", "MountedOffset", "AttackingOffset", });
    FrameProto.getDescriptor();
  }
}
