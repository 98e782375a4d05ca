package app.geometry2;

import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.p_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.y_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrameProto {
    private static l_2.h_2 descriptor = l_2.h_2.v(new String[]{""},
            new l_2.h_2[0]);

    // Message descriptors and their accessor tables, by index in the file descriptor.
    private static final l_2.b_2 offsetDescriptor =
            (l_2.b_2) getDescriptor().q().get(0);
    private static final v_2.f_2 offsetFieldAccessors =
            new v_2.f_2(offsetDescriptor, new String[]{"", ""});
    private static final l_2.b_2 frameDescriptor =
            (l_2.b_2) getDescriptor().q().get(1);
    private static final v_2.f_2 frameFieldAccessors =
            new v_2.f_2(frameDescriptor, new String[]{"Frame"});
    private static final l_2.b_2 primaryOffsetsDescriptor =
            (l_2.b_2) getDescriptor().q().get(2);
    private static final v_2.f_2 primaryOffsetsFieldAccessors =
            new v_2.f_2(primaryOffsetsDescriptor,
                    new String[]{"MainOffset", "PrimaryOffset", "SecondaryOffset", "SkinOffset"});
    private static final l_2.b_2 containedOffsetsDescriptor =
            (l_2.b_2) getDescriptor().q().get(3);
    private static final v_2.f_2 containedOffsetsFieldAccessors =
            new v_2.f_2(containedOffsetsDescriptor,
                    new String[]{"MainOffset", "BaseOffset", "ContainedOffset", "ContainedBaseOffset"});
    private static final l_2.b_2 mainOffsetOnlyDescriptor =
            (l_2.b_2) getDescriptor().q().get(4);
    private static final v_2.f_2 mainOffsetOnlyFieldAccessors =
            new v_2.f_2(mainOffsetOnlyDescriptor, new String[]{"MainOffset"});

    public static l_2.h_2 getDescriptor() {
        return descriptor;
    }

    public  static final class Offset extends
            v_2 implements
            m0_2 {
        private Offset(v_2.b_2<?> builder) {
            super(builder);
        }
        private Offset() {
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }
        private Offset(
                com.google.protobuf.h_2 input,
                p_2 extensionRegistry)
                throws y_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            d1_2.b_2 unknownFields =
                    d1_2.S();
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
                            bitField0 |= 0x00000001;
                            firstValue_ = input.s();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            secondValue_ = input.s();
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
                this.c = unknownFields.build();
                n0();
            }
        }

        public static final l_2.b_2
        getDescriptor() {
            return FrameProto.offsetDescriptor;
        }

        @Override
        protected v_2.f_2
        k0() {
            return FrameProto.offsetFieldAccessors
                    .d(
                            FrameProto.Offset.class, FrameProto.Offset.Builder.class);
        }

        private int bitField0;
        private int firstValue_;
        public boolean hasFirstValue() {
            return ((bitField0 & 0x00000001) != 0);
        }
        public int getFirstValue() {
            return firstValue_;
        }

        private int secondValue_;
        public boolean hasSecondValue() {
            return ((bitField0 & 0x00000002) != 0);
        }
        public int getSecondValue() {
            return secondValue_;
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
        public void p(com.google.protobuf.i_2 output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.t0(1, firstValue_);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.t0(2, secondValue_);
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
                        .u(1, firstValue_);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.i_2
                        .u(2, secondValue_);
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
            if (!(obj instanceof FrameProto.Offset)) {
                return super.equals(obj);
            }
            FrameProto.Offset other = (FrameProto.Offset) obj;

            if (hasFirstValue() != other.hasFirstValue()) return false;
            if (hasFirstValue()) {
                if (getFirstValue()
                        != other.getFirstValue()) return false;
            }
            if (hasSecondValue() != other.hasSecondValue()) return false;
            if (hasSecondValue()) {
                if (getSecondValue()
                        != other.getSecondValue()) return false;
            }
            if (!c.equals(other.c)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (a_5 != 0) {
                return a_5;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasFirstValue()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getFirstValue();
            }
            if (hasSecondValue()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getSecondValue();
            }
            hash = (29 * hash) + c.hashCode();
            this.a_5 = hash;
            return hash;
        }

        @Override
        public FrameProto.Offset.Builder g() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }
        @Override
        public FrameProto.Offset.Builder b() {
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.Offset.Builder() : new FrameProto.Offset.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.Offset.Builder q0(
                v_2.c_2 parent) {
            FrameProto.Offset.Builder builder = new FrameProto.Offset.Builder(parent);
            return builder;
        }
        public static final class Builder extends
                v_2.b_2<
                        FrameProto.Offset.Builder> implements
                m0_2 {
            @Override
            protected v_2.f_2
            v0() {
                return FrameProto.offsetFieldAccessors
                        .d(
                                FrameProto.Offset.class, FrameProto.Offset.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (v_2.d) {
                }
            }

            @Override
            public l_2.b_2
            d() {
                return FrameProto.offsetDescriptor;
            }

            @Override
            public FrameProto.Offset j() {
                return FrameProto.Offset.getDefaultInstance();
            }

            @Override
            public FrameProto.Offset build() {
                FrameProto.Offset result = e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public FrameProto.Offset e() {
                FrameProto.Offset result = new FrameProto.Offset(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    result.firstValue_ = firstValue_;
                    to_bitField0 |= 0x00000001;
                }
                if (((from_bitField0 & 0x00000002) != 0)) {
                    result.secondValue_ = secondValue_;
                    to_bitField0 |= 0x00000002;
                }
                result.bitField0 = to_bitField0;
                A0();
                return result;
            }

            @Override
            public FrameProto.Offset.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.Offset.Builder f(
                    l_2.g_2 field,
                    Object value) {
                return super.f(field, value);
            }

            @Override
            public FrameProto.Offset.Builder a(
                    l_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public FrameProto.Offset.Builder E(j0_2 other) {
                if (other instanceof FrameProto.Offset) {
                    return mergeFrom((FrameProto.Offset)other);
                } else {
                    super.E(other);
                    return this;
                }
            }

            public FrameProto.Offset.Builder mergeFrom(FrameProto.Offset other) {
                if (other == FrameProto.Offset.getDefaultInstance()) return this;
                if (other.hasFirstValue()) {
                    setFirstValue(other.getFirstValue());
                }
                if (other.hasSecondValue()) {
                    setSecondValue(other.getSecondValue());
                }
                this.l0(other.c);
                B0();
                return this;
            }

            @Override
            public FrameProto.Offset.Builder D(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws IOException {
                FrameProto.Offset parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (y_2 e) {
                    parsedMessage = (FrameProto.Offset) e.a();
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
            private int bitField0;

            private int firstValue_ ;
            public FrameProto.Offset.Builder setFirstValue(int value) {
                bitField0 |= 0x00000001;
                firstValue_ = value;
                B0();
                return this;
            }

            private int secondValue_ ;
            public FrameProto.Offset.Builder setSecondValue(int value) {
                bitField0 |= 0x00000002;
                secondValue_ = value;
                B0();
                return this;
            }

            @Override
            public final FrameProto.Offset.Builder P(
                    final d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public final FrameProto.Offset.Builder l0(
                    final d1_2 unknownFields) {
                return super.l0(unknownFields);
            }
        }

        private static final FrameProto.Offset DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.Offset();
        }

        public static FrameProto.Offset getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final q0_2<Offset>
                PARSER = new com.google.protobuf.c_2<FrameProto.Offset>() {
            @Override
            public FrameProto.Offset d(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws y_2 {
                return new FrameProto.Offset(input, extensionRegistry);
            }
        };

        @Override
        public q0_2<FrameProto.Offset> N() {
            return PARSER;
        }

        @Override
        public FrameProto.Offset j() {
            return DEFAULT_INSTANCE;
        }

    }

    public  static final class Frame extends
            v_2 implements
            m0_2 {
        private Frame(v_2.b_2<?> builder) {
            super(builder);
        }
        private Frame() {
            frame_ = Collections.emptyList();
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }
        private Frame(
                com.google.protobuf.h_2 input,
                p_2 extensionRegistry)
                throws y_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            d1_2.b_2 unknownFields =
                    d1_2.S();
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
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                frame_ = new ArrayList<FrameProto.Offset>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            frame_.add(
                                    input.u(FrameProto.Offset.PARSER, extensionRegistry));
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
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    frame_ = Collections.unmodifiableList(frame_);
                }
                this.c = unknownFields.build();
                n0();
            }
        }

        public static final l_2.b_2
        getDescriptor() {
            return FrameProto.frameDescriptor;
        }

        @Override
        protected v_2.f_2
        k0() {
            return FrameProto.frameFieldAccessors
                    .d(
                            FrameProto.Frame.class, FrameProto.Frame.Builder.class);
        }

        private List<FrameProto.Offset> frame_;
        public List<FrameProto.Offset> getFrameList() {
            return frame_;
        }
        public int getFrameCount() {
            return frame_.size();
        }
        public FrameProto.Offset getFrame(int index) {
            return frame_.get(index);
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
        public void p(com.google.protobuf.i_2 output)
                throws IOException {
            for (int i = 0; i < frame_.size(); i++) {
                output.x0(1, frame_.get(i));
            }
            c.p(output);
        }

        @Override
        public int z() {
            int size = b;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < frame_.size(); i++) {
                size += com.google.protobuf.i_2
                        .D(1, frame_.get(i));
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
            if (!(obj instanceof FrameProto.Frame)) {
                return super.equals(obj);
            }
            FrameProto.Frame other = (FrameProto.Frame) obj;

            if (!getFrameList()
                    .equals(other.getFrameList())) return false;
            if (!c.equals(other.c)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (a_5 != 0) {
                return a_5;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getFrameCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getFrameList().hashCode();
            }
            hash = (29 * hash) + c.hashCode();
            this.a_5 = hash;
            return hash;
        }

        @Override
        public FrameProto.Frame.Builder g() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }
        public static FrameProto.Frame.Builder newBuilder(FrameProto.Frame prototype) {
            return DEFAULT_INSTANCE.b().mergeFrom(prototype);
        }
        @Override
        public FrameProto.Frame.Builder b() {
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.Frame.Builder() : new FrameProto.Frame.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.Frame.Builder q0(
                v_2.c_2 parent) {
            FrameProto.Frame.Builder builder = new FrameProto.Frame.Builder(parent);
            return builder;
        }
        public static final class Builder extends
                v_2.b_2<
                        FrameProto.Frame.Builder> implements
                m0_2 {
            @Override
            protected v_2.f_2
            v0() {
                return FrameProto.frameFieldAccessors
                        .d(
                                FrameProto.Frame.class, FrameProto.Frame.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (v_2.d) {
                    getFrameFieldBuilder();
                }
            }

            @Override
            public l_2.b_2
            d() {
                return FrameProto.frameDescriptor;
            }

            @Override
            public FrameProto.Frame j() {
                return FrameProto.Frame.getDefaultInstance();
            }

            @Override
            public FrameProto.Frame build() {
                FrameProto.Frame result = e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public FrameProto.Frame e() {
                FrameProto.Frame result = new FrameProto.Frame(this);
                int from_bitField0 = bitField0;
                if (frameBuilder_ == null) {
                    if (((from_bitField0 & 0x00000001) != 0)) {
                        frame_ = Collections.unmodifiableList(frame_);
                        bitField0 = (bitField0 & ~0x00000001);
                    }
                    result.frame_ = frame_;
                } else {
                    result.frame_ = frameBuilder_.e();
                }
                A0();
                return result;
            }

            @Override
            public FrameProto.Frame.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.Frame.Builder f(
                    l_2.g_2 field,
                    Object value) {
                return super.f(field, value);
            }

            @Override
            public FrameProto.Frame.Builder a(
                    l_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public FrameProto.Frame.Builder E(j0_2 other) {
                if (other instanceof FrameProto.Frame) {
                    return mergeFrom((FrameProto.Frame)other);
                } else {
                    super.E(other);
                    return this;
                }
            }

            public FrameProto.Frame.Builder mergeFrom(FrameProto.Frame other) {
                if (other == FrameProto.Frame.getDefaultInstance()) return this;
                if (frameBuilder_ == null) {
                    if (!other.frame_.isEmpty()) {
                        // An empty list is replaced by the other's list instead of copied into.
                        if (frame_.isEmpty()) {
                            frame_ = other.frame_;
                            bitField0 = (bitField0 & ~0x00000001);
                        } else {
                            ensureFrameIsMutable();
                            frame_.addAll(other.frame_);
                        }
                        B0();
                    }
                } else {
                    if (!other.frame_.isEmpty()) {
                        if (frameBuilder_.p()) {
                            frameBuilder_.f();
                            frameBuilder_ = null;
                            frame_ = other.frame_;
                            bitField0 = (bitField0 & ~0x00000001);
                            frameBuilder_ =
                                    v_2.d
                                            ? getFrameFieldBuilder() : null;
                        } else {
                            frameBuilder_.b(other.frame_);
                        }
                    }
                }
                this.l0(other.c);
                B0();
                return this;
            }

            @Override
            public FrameProto.Frame.Builder D(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws IOException {
                FrameProto.Frame parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (y_2 e) {
                    parsedMessage = (FrameProto.Frame) e.a();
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
            private int bitField0;

            private List<FrameProto.Offset> frame_ =
                    Collections.emptyList();
            private void ensureFrameIsMutable() {
                if (!((bitField0 & 0x00000001) != 0)) {
                    frame_ = new ArrayList<FrameProto.Offset>(frame_);
                    bitField0 |= 0x00000001;
                }
            }

            private u0_2<
                    FrameProto.Offset, FrameProto.Offset.Builder, Object> frameBuilder_;

            private u0_2<
                    FrameProto.Offset, FrameProto.Offset.Builder, Object>
            getFrameFieldBuilder() {
                if (frameBuilder_ == null) {
                    frameBuilder_ = new u0_2<
                            FrameProto.Offset, FrameProto.Offset.Builder, Object>(
                            frame_,
                            ((bitField0 & 0x00000001) != 0),
                            t0(), y0());
                    frame_ = null;
                }
                return frameBuilder_;
            }
            @Override
            public final FrameProto.Frame.Builder P(
                    final d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public final FrameProto.Frame.Builder l0(
                    final d1_2 unknownFields) {
                return super.l0(unknownFields);
            }
        }

        private static final FrameProto.Frame DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.Frame();
        }

        public static FrameProto.Frame getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final q0_2<Frame>
                PARSER = new com.google.protobuf.c_2<FrameProto.Frame>() {
            @Override
            public FrameProto.Frame d(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws y_2 {
                return new FrameProto.Frame(input, extensionRegistry);
            }
        };

        @Override
        public q0_2<FrameProto.Frame> N() {
            return PARSER;
        }

        @Override
        public FrameProto.Frame j() {
            return DEFAULT_INSTANCE;
        }

    }

    public  static final class PrimaryOffsets extends
            v_2 implements
            m0_2 {
        private PrimaryOffsets(v_2.b_2<?> builder) {
            super(builder);
        }
        private PrimaryOffsets() {
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }
        private PrimaryOffsets(
                com.google.protobuf.h_2 input,
                p_2 extensionRegistry)
                throws y_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            d1_2.b_2 unknownFields =
                    d1_2.S();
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
                        case 10: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000001) != 0)) {
                                subBuilder = mainOffset_.b();
                            }
                            mainOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mainOffset_);
                                mainOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }
                        case 18: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) != 0)) {
                                subBuilder = primaryOffset_.b();
                            }
                            primaryOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(primaryOffset_);
                                primaryOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        case 26: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000004) != 0)) {
                                subBuilder = secondaryOffset_.b();
                            }
                            secondaryOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(secondaryOffset_);
                                secondaryOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000004;
                            break;
                        }
                        case 34: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000008) != 0)) {
                                subBuilder = skinOffset_.b();
                            }
                            skinOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(skinOffset_);
                                skinOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000008;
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
                this.c = unknownFields.build();
                n0();
            }
        }

        public static final l_2.b_2
        getDescriptor() {
            return FrameProto.primaryOffsetsDescriptor;
        }

        @Override
        protected v_2.f_2
        k0() {
            return FrameProto.primaryOffsetsFieldAccessors
                    .d(
                            FrameProto.PrimaryOffsets.class, FrameProto.PrimaryOffsets.Builder.class);
        }

        private int bitField0;
        private Frame mainOffset_;
        public boolean hasMainOffset() {
            return ((bitField0 & 0x00000001) != 0);
        }
        public Frame getMainOffset() {
            return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
        }

        private Frame primaryOffset_;
        public boolean hasPrimaryOffset() {
            return ((bitField0 & 0x00000002) != 0);
        }
        public Frame getPrimaryOffset() {
            return primaryOffset_ == null ? Frame.getDefaultInstance() : primaryOffset_;
        }

        private Frame secondaryOffset_;
        public boolean hasSecondaryOffset() {
            return ((bitField0 & 0x00000004) != 0);
        }
        public Frame getSecondaryOffset() {
            return secondaryOffset_ == null ? Frame.getDefaultInstance() : secondaryOffset_;
        }

        private Frame skinOffset_;
        public boolean hasSkinOffset() {
            return ((bitField0 & 0x00000008) != 0);
        }
        public Frame getSkinOffset() {
            return skinOffset_ == null ? Frame.getDefaultInstance() : skinOffset_;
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
        public void p(com.google.protobuf.i_2 output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.x0(1, getMainOffset());
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.x0(2, getPrimaryOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.x0(3, getSecondaryOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.x0(4, getSkinOffset());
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
                        .D(1, getMainOffset());
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.i_2
                        .D(2, getPrimaryOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += com.google.protobuf.i_2
                        .D(3, getSecondaryOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += com.google.protobuf.i_2
                        .D(4, getSkinOffset());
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
            if (!(obj instanceof FrameProto.PrimaryOffsets)) {
                return super.equals(obj);
            }
            FrameProto.PrimaryOffsets other = (FrameProto.PrimaryOffsets) obj;

            if (hasMainOffset() != other.hasMainOffset()) return false;
            if (hasMainOffset()) {
                if (!getMainOffset()
                        .equals(other.getMainOffset())) return false;
            }
            if (hasPrimaryOffset() != other.hasPrimaryOffset()) return false;
            if (hasPrimaryOffset()) {
                if (!getPrimaryOffset()
                        .equals(other.getPrimaryOffset())) return false;
            }
            if (hasSecondaryOffset() != other.hasSecondaryOffset()) return false;
            if (hasSecondaryOffset()) {
                if (!getSecondaryOffset()
                        .equals(other.getSecondaryOffset())) return false;
            }
            if (hasSkinOffset() != other.hasSkinOffset()) return false;
            if (hasSkinOffset()) {
                if (!getSkinOffset()
                        .equals(other.getSkinOffset())) return false;
            }
            if (!c.equals(other.c)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (a_5 != 0) {
                return a_5;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasMainOffset()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getMainOffset().hashCode();
            }
            if (hasPrimaryOffset()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getPrimaryOffset().hashCode();
            }
            if (hasSecondaryOffset()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getSecondaryOffset().hashCode();
            }
            if (hasSkinOffset()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getSkinOffset().hashCode();
            }
            hash = (29 * hash) + c.hashCode();
            this.a_5 = hash;
            return hash;
        }

        @Override
        public FrameProto.PrimaryOffsets.Builder g() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }
        public static FrameProto.PrimaryOffsets.Builder newBuilder(FrameProto.PrimaryOffsets prototype) {
            return DEFAULT_INSTANCE.b().mergeFrom(prototype);
        }
        @Override
        public FrameProto.PrimaryOffsets.Builder b() {
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.PrimaryOffsets.Builder() : new FrameProto.PrimaryOffsets.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.PrimaryOffsets.Builder q0(
                v_2.c_2 parent) {
            FrameProto.PrimaryOffsets.Builder builder = new FrameProto.PrimaryOffsets.Builder(parent);
            return builder;
        }
        public static final class Builder extends
                v_2.b_2<
                        FrameProto.PrimaryOffsets.Builder> implements
                m0_2 {
            @Override
            protected v_2.f_2
            v0() {
                return FrameProto.primaryOffsetsFieldAccessors
                        .d(
                                FrameProto.PrimaryOffsets.class, FrameProto.PrimaryOffsets.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (v_2.d) {
                    getMainOffsetFieldBuilder();
                    getPrimaryOffsetFieldBuilder();
                    getSecondaryOffsetFieldBuilder();
                    getSkinOffsetFieldBuilder();
                }
            }

            @Override
            public l_2.b_2
            d() {
                return FrameProto.primaryOffsetsDescriptor;
            }

            @Override
            public FrameProto.PrimaryOffsets j() {
                return FrameProto.PrimaryOffsets.getDefaultInstance();
            }

            @Override
            public FrameProto.PrimaryOffsets build() {
                FrameProto.PrimaryOffsets result = e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public FrameProto.PrimaryOffsets e() {
                FrameProto.PrimaryOffsets result = new FrameProto.PrimaryOffsets(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    if (mainOffsetBuilder_ == null) {
                        result.mainOffset_ = mainOffset_;
                    } else {
                        result.mainOffset_ = mainOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000001;
                }
                if (((from_bitField0 & 0x00000002) != 0)) {
                    if (primaryOffsetBuilder_ == null) {
                        result.primaryOffset_ = primaryOffset_;
                    } else {
                        result.primaryOffset_ = primaryOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000002;
                }
                if (((from_bitField0 & 0x00000004) != 0)) {
                    if (secondaryOffsetBuilder_ == null) {
                        result.secondaryOffset_ = secondaryOffset_;
                    } else {
                        result.secondaryOffset_ = secondaryOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000004;
                }
                if (((from_bitField0 & 0x00000008) != 0)) {
                    if (skinOffsetBuilder_ == null) {
                        result.skinOffset_ = skinOffset_;
                    } else {
                        result.skinOffset_ = skinOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000008;
                }
                result.bitField0 = to_bitField0;
                A0();
                return result;
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder f(
                    l_2.g_2 field,
                    Object value) {
                return super.f(field, value);
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder a(
                    l_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder E(j0_2 other) {
                if (other instanceof FrameProto.PrimaryOffsets) {
                    return mergeFrom((FrameProto.PrimaryOffsets)other);
                } else {
                    super.E(other);
                    return this;
                }
            }

            public FrameProto.PrimaryOffsets.Builder mergeFrom(FrameProto.PrimaryOffsets other) {
                if (other == FrameProto.PrimaryOffsets.getDefaultInstance()) return this;
                if (other.hasMainOffset()) {
                    mergeMainOffset(other.getMainOffset());
                }
                if (other.hasPrimaryOffset()) {
                    mergePrimaryOffset(other.getPrimaryOffset());
                }
                if (other.hasSecondaryOffset()) {
                    mergeSecondaryOffset(other.getSecondaryOffset());
                }
                if (other.hasSkinOffset()) {
                    mergeSkinOffset(other.getSkinOffset());
                }
                this.l0(other.c);
                B0();
                return this;
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder D(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws IOException {
                FrameProto.PrimaryOffsets parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (y_2 e) {
                    parsedMessage = (FrameProto.PrimaryOffsets) e.a();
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
            private int bitField0;

            private Frame mainOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> mainOffsetBuilder_;
            public Frame getMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
                } else {
                    return mainOffsetBuilder_.f();
                }
            }
            public FrameProto.PrimaryOffsets.Builder mergeMainOffset(Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000001) != 0) &&
                            mainOffset_ != null &&
                            mainOffset_ != Frame.getDefaultInstance()) {
                        mainOffset_ =
                                Frame.newBuilder(mainOffset_).mergeFrom(value).e();
                    } else {
                        mainOffset_ = value;
                    }
                    B0();
                } else {
                    mainOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getMainOffsetFieldBuilder() {
                if (mainOffsetBuilder_ == null) {
                    mainOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getMainOffset(),
                            t0(), y0());
                    mainOffset_ = null;
                }
                return mainOffsetBuilder_;
            }

            private Frame primaryOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> primaryOffsetBuilder_;
            public Frame getPrimaryOffset() {
                if (primaryOffsetBuilder_ == null) {
                    return primaryOffset_ == null ? Frame.getDefaultInstance() : primaryOffset_;
                } else {
                    return primaryOffsetBuilder_.f();
                }
            }
            public FrameProto.PrimaryOffsets.Builder mergePrimaryOffset(Frame value) {
                if (primaryOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000002) != 0) &&
                            primaryOffset_ != null &&
                            primaryOffset_ != Frame.getDefaultInstance()) {
                        primaryOffset_ =
                                Frame.newBuilder(primaryOffset_).mergeFrom(value).e();
                    } else {
                        primaryOffset_ = value;
                    }
                    B0();
                } else {
                    primaryOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getPrimaryOffsetFieldBuilder() {
                if (primaryOffsetBuilder_ == null) {
                    primaryOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getPrimaryOffset(),
                            t0(), y0());
                    primaryOffset_ = null;
                }
                return primaryOffsetBuilder_;
            }

            private Frame secondaryOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> secondaryOffsetBuilder_;
            public Frame getSecondaryOffset() {
                if (secondaryOffsetBuilder_ == null) {
                    return secondaryOffset_ == null ? Frame.getDefaultInstance() : secondaryOffset_;
                } else {
                    return secondaryOffsetBuilder_.f();
                }
            }
            public FrameProto.PrimaryOffsets.Builder mergeSecondaryOffset(Frame value) {
                if (secondaryOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000004) != 0) &&
                            secondaryOffset_ != null &&
                            secondaryOffset_ != Frame.getDefaultInstance()) {
                        secondaryOffset_ =
                                Frame.newBuilder(secondaryOffset_).mergeFrom(value).e();
                    } else {
                        secondaryOffset_ = value;
                    }
                    B0();
                } else {
                    secondaryOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getSecondaryOffsetFieldBuilder() {
                if (secondaryOffsetBuilder_ == null) {
                    secondaryOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getSecondaryOffset(),
                            t0(), y0());
                    secondaryOffset_ = null;
                }
                return secondaryOffsetBuilder_;
            }

            private Frame skinOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> skinOffsetBuilder_;
            public Frame getSkinOffset() {
                if (skinOffsetBuilder_ == null) {
                    return skinOffset_ == null ? Frame.getDefaultInstance() : skinOffset_;
                } else {
                    return skinOffsetBuilder_.f();
                }
            }
            public FrameProto.PrimaryOffsets.Builder mergeSkinOffset(Frame value) {
                if (skinOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000008) != 0) &&
                            skinOffset_ != null &&
                            skinOffset_ != Frame.getDefaultInstance()) {
                        skinOffset_ =
                                Frame.newBuilder(skinOffset_).mergeFrom(value).e();
                    } else {
                        skinOffset_ = value;
                    }
                    B0();
                } else {
                    skinOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getSkinOffsetFieldBuilder() {
                if (skinOffsetBuilder_ == null) {
                    skinOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getSkinOffset(),
                            t0(), y0());
                    skinOffset_ = null;
                }
                return skinOffsetBuilder_;
            }
            @Override
            public final FrameProto.PrimaryOffsets.Builder P(
                    final d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public final FrameProto.PrimaryOffsets.Builder l0(
                    final d1_2 unknownFields) {
                return super.l0(unknownFields);
            }
        }

        private static final FrameProto.PrimaryOffsets DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.PrimaryOffsets();
        }

        public static FrameProto.PrimaryOffsets getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final q0_2<PrimaryOffsets>
                PARSER = new com.google.protobuf.c_2<FrameProto.PrimaryOffsets>() {
            @Override
            public FrameProto.PrimaryOffsets d(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws y_2 {
                return new FrameProto.PrimaryOffsets(input, extensionRegistry);
            }
        };

        @Override
        public q0_2<FrameProto.PrimaryOffsets> N() {
            return PARSER;
        }

        @Override
        public FrameProto.PrimaryOffsets j() {
            return DEFAULT_INSTANCE;
        }

    }

    public  static final class ContainedOffsets extends
            v_2 implements
            m0_2 {
        private ContainedOffsets(v_2.b_2<?> builder) {
            super(builder);
        }
        private ContainedOffsets() {
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }
        private ContainedOffsets(
                com.google.protobuf.h_2 input,
                p_2 extensionRegistry)
                throws y_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            d1_2.b_2 unknownFields =
                    d1_2.S();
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
                        case 10: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000001) != 0)) {
                                subBuilder = mainOffset_.b();
                            }
                            mainOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mainOffset_);
                                mainOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }
                        case 18: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) != 0)) {
                                subBuilder = baseOffset_.b();
                            }
                            baseOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(baseOffset_);
                                baseOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        case 26: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000004) != 0)) {
                                subBuilder = containedOffset_.b();
                            }
                            containedOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(containedOffset_);
                                containedOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000004;
                            break;
                        }
                        case 34: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000008) != 0)) {
                                subBuilder = containedBaseOffset_.b();
                            }
                            containedBaseOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(containedBaseOffset_);
                                containedBaseOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000008;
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
                this.c = unknownFields.build();
                n0();
            }
        }

        public static final l_2.b_2
        getDescriptor() {
            return FrameProto.containedOffsetsDescriptor;
        }

        @Override
        protected v_2.f_2
        k0() {
            return FrameProto.containedOffsetsFieldAccessors
                    .d(
                            FrameProto.ContainedOffsets.class, FrameProto.ContainedOffsets.Builder.class);
        }

        private int bitField0;
        private Frame mainOffset_;
        public boolean hasMainOffset() {
            return ((bitField0 & 0x00000001) != 0);
        }
        public Frame getMainOffset() {
            return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
        }

        private Frame baseOffset_;
        public boolean hasBaseOffset() {
            return ((bitField0 & 0x00000002) != 0);
        }
        public Frame getBaseOffset() {
            return baseOffset_ == null ? Frame.getDefaultInstance() : baseOffset_;
        }

        private Frame containedOffset_;
        public boolean hasContainedOffset() {
            return ((bitField0 & 0x00000004) != 0);
        }
        public Frame getContainedOffset() {
            return containedOffset_ == null ? Frame.getDefaultInstance() : containedOffset_;
        }

        private Frame containedBaseOffset_;
        public boolean hasContainedBaseOffset() {
            return ((bitField0 & 0x00000008) != 0);
        }
        public Frame getContainedBaseOffset() {
            return containedBaseOffset_ == null ? Frame.getDefaultInstance() : containedBaseOffset_;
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
        public void p(com.google.protobuf.i_2 output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.x0(1, getMainOffset());
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.x0(2, getBaseOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.x0(3, getContainedOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.x0(4, getContainedBaseOffset());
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
                        .D(1, getMainOffset());
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.i_2
                        .D(2, getBaseOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += com.google.protobuf.i_2
                        .D(3, getContainedOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += com.google.protobuf.i_2
                        .D(4, getContainedBaseOffset());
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
            if (!(obj instanceof FrameProto.ContainedOffsets)) {
                return super.equals(obj);
            }
            FrameProto.ContainedOffsets other = (FrameProto.ContainedOffsets) obj;

            if (hasMainOffset() != other.hasMainOffset()) return false;
            if (hasMainOffset()) {
                if (!getMainOffset()
                        .equals(other.getMainOffset())) return false;
            }
            if (hasBaseOffset() != other.hasBaseOffset()) return false;
            if (hasBaseOffset()) {
                if (!getBaseOffset()
                        .equals(other.getBaseOffset())) return false;
            }
            if (hasContainedOffset() != other.hasContainedOffset()) return false;
            if (hasContainedOffset()) {
                if (!getContainedOffset()
                        .equals(other.getContainedOffset())) return false;
            }
            if (hasContainedBaseOffset() != other.hasContainedBaseOffset()) return false;
            if (hasContainedBaseOffset()) {
                if (!getContainedBaseOffset()
                        .equals(other.getContainedBaseOffset())) return false;
            }
            if (!c.equals(other.c)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (a_5 != 0) {
                return a_5;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasMainOffset()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getMainOffset().hashCode();
            }
            if (hasBaseOffset()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getBaseOffset().hashCode();
            }
            if (hasContainedOffset()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getContainedOffset().hashCode();
            }
            if (hasContainedBaseOffset()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getContainedBaseOffset().hashCode();
            }
            hash = (29 * hash) + c.hashCode();
            this.a_5 = hash;
            return hash;
        }

        @Override
        public FrameProto.ContainedOffsets.Builder g() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }
        public static FrameProto.ContainedOffsets.Builder newBuilder(FrameProto.ContainedOffsets prototype) {
            return DEFAULT_INSTANCE.b().mergeFrom(prototype);
        }
        @Override
        public FrameProto.ContainedOffsets.Builder b() {
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.ContainedOffsets.Builder() : new FrameProto.ContainedOffsets.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.ContainedOffsets.Builder q0(
                v_2.c_2 parent) {
            FrameProto.ContainedOffsets.Builder builder = new FrameProto.ContainedOffsets.Builder(parent);
            return builder;
        }
        public static final class Builder extends
                v_2.b_2<FrameProto.ContainedOffsets.Builder> implements
                m0_2 {
            @Override
            protected v_2.f_2
            v0() {
                return FrameProto.containedOffsetsFieldAccessors
                        .d(
                                FrameProto.ContainedOffsets.class, FrameProto.ContainedOffsets.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (v_2.d) {
                    getMainOffsetFieldBuilder();
                    getBaseOffsetFieldBuilder();
                    getContainedOffsetFieldBuilder();
                    getContainedBaseOffsetFieldBuilder();
                }
            }

            @Override
            public l_2.b_2
            d() {
                return FrameProto.containedOffsetsDescriptor;
            }

            @Override
            public FrameProto.ContainedOffsets j() {
                return FrameProto.ContainedOffsets.getDefaultInstance();
            }

            @Override
            public FrameProto.ContainedOffsets build() {
                FrameProto.ContainedOffsets result = e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public FrameProto.ContainedOffsets e() {
                FrameProto.ContainedOffsets result = new FrameProto.ContainedOffsets(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    if (mainOffsetBuilder_ == null) {
                        result.mainOffset_ = mainOffset_;
                    } else {
                        result.mainOffset_ = mainOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000001;
                }
                if (((from_bitField0 & 0x00000002) != 0)) {
                    if (baseOffsetBuilder_ == null) {
                        result.baseOffset_ = baseOffset_;
                    } else {
                        result.baseOffset_ = baseOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000002;
                }
                if (((from_bitField0 & 0x00000004) != 0)) {
                    if (containedOffsetBuilder_ == null) {
                        result.containedOffset_ = containedOffset_;
                    } else {
                        result.containedOffset_ = containedOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000004;
                }
                if (((from_bitField0 & 0x00000008) != 0)) {
                    if (containedBaseOffsetBuilder_ == null) {
                        result.containedBaseOffset_ = containedBaseOffset_;
                    } else {
                        result.containedBaseOffset_ = containedBaseOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000008;
                }
                result.bitField0 = to_bitField0;
                A0();
                return result;
            }

            @Override
            public FrameProto.ContainedOffsets.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.ContainedOffsets.Builder f(
                    l_2.g_2 field,
                    Object value) {
                return super.f(field, value);
            }

            @Override
            public FrameProto.ContainedOffsets.Builder a(
                    l_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public FrameProto.ContainedOffsets.Builder E(j0_2 other) {
                if (other instanceof FrameProto.ContainedOffsets) {
                    return mergeFrom((FrameProto.ContainedOffsets)other);
                } else {
                    super.E(other);
                    return this;
                }
            }

            public FrameProto.ContainedOffsets.Builder mergeFrom(FrameProto.ContainedOffsets other) {
                if (other == FrameProto.ContainedOffsets.getDefaultInstance()) return this;
                if (other.hasMainOffset()) {
                    mergeMainOffset(other.getMainOffset());
                }
                if (other.hasBaseOffset()) {
                    mergeBaseOffset(other.getBaseOffset());
                }
                if (other.hasContainedOffset()) {
                    mergeContainedOffset(other.getContainedOffset());
                }
                if (other.hasContainedBaseOffset()) {
                    mergeContainedBaseOffset(other.getContainedBaseOffset());
                }
                this.l0(other.c);
                B0();
                return this;
            }

            @Override
            public FrameProto.ContainedOffsets.Builder D(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws IOException {
                FrameProto.ContainedOffsets parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (y_2 e) {
                    parsedMessage = (FrameProto.ContainedOffsets) e.a();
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
            private int bitField0;

            private Frame mainOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> mainOffsetBuilder_;
            public Frame getMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
                } else {
                    return mainOffsetBuilder_.f();
                }
            }
            public FrameProto.ContainedOffsets.Builder mergeMainOffset(Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000001) != 0) &&
                            mainOffset_ != null &&
                            mainOffset_ != Frame.getDefaultInstance()) {
                        mainOffset_ =
                                Frame.newBuilder(mainOffset_).mergeFrom(value).e();
                    } else {
                        mainOffset_ = value;
                    }
                    B0();
                } else {
                    mainOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getMainOffsetFieldBuilder() {
                if (mainOffsetBuilder_ == null) {
                    mainOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getMainOffset(),
                            t0(), y0());
                    mainOffset_ = null;
                }
                return mainOffsetBuilder_;
            }

            private Frame baseOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> baseOffsetBuilder_;
            public Frame getBaseOffset() {
                if (baseOffsetBuilder_ == null) {
                    return baseOffset_ == null ? Frame.getDefaultInstance() : baseOffset_;
                } else {
                    return baseOffsetBuilder_.f();
                }
            }
            public FrameProto.ContainedOffsets.Builder mergeBaseOffset(Frame value) {
                if (baseOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000002) != 0) &&
                            baseOffset_ != null &&
                            baseOffset_ != Frame.getDefaultInstance()) {
                        baseOffset_ =
                                Frame.newBuilder(baseOffset_).mergeFrom(value).e();
                    } else {
                        baseOffset_ = value;
                    }
                    B0();
                } else {
                    baseOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getBaseOffsetFieldBuilder() {
                if (baseOffsetBuilder_ == null) {
                    baseOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getBaseOffset(),
                            t0(), y0());
                    baseOffset_ = null;
                }
                return baseOffsetBuilder_;
            }

            private Frame containedOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> containedOffsetBuilder_;
            public Frame getContainedOffset() {
                if (containedOffsetBuilder_ == null) {
                    return containedOffset_ == null ? Frame.getDefaultInstance() : containedOffset_;
                } else {
                    return containedOffsetBuilder_.f();
                }
            }
            public FrameProto.ContainedOffsets.Builder mergeContainedOffset(Frame value) {
                if (containedOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000004) != 0) &&
                            containedOffset_ != null &&
                            containedOffset_ != Frame.getDefaultInstance()) {
                        containedOffset_ =
                                Frame.newBuilder(containedOffset_).mergeFrom(value).e();
                    } else {
                        containedOffset_ = value;
                    }
                    B0();
                } else {
                    containedOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getContainedOffsetFieldBuilder() {
                if (containedOffsetBuilder_ == null) {
                    containedOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getContainedOffset(),
                            t0(), y0());
                    containedOffset_ = null;
                }
                return containedOffsetBuilder_;
            }

            private Frame containedBaseOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> containedBaseOffsetBuilder_;
            public Frame getContainedBaseOffset() {
                if (containedBaseOffsetBuilder_ == null) {
                    return containedBaseOffset_ == null ? Frame.getDefaultInstance() : containedBaseOffset_;
                } else {
                    return containedBaseOffsetBuilder_.f();
                }
            }
            public FrameProto.ContainedOffsets.Builder mergeContainedBaseOffset(Frame value) {
                if (containedBaseOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000008) != 0) &&
                            containedBaseOffset_ != null &&
                            containedBaseOffset_ != Frame.getDefaultInstance()) {
                        containedBaseOffset_ =
                                Frame.newBuilder(containedBaseOffset_).mergeFrom(value).e();
                    } else {
                        containedBaseOffset_ = value;
                    }
                    B0();
                } else {
                    containedBaseOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getContainedBaseOffsetFieldBuilder() {
                if (containedBaseOffsetBuilder_ == null) {
                    containedBaseOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getContainedBaseOffset(),
                            t0(), y0());
                    containedBaseOffset_ = null;
                }
                return containedBaseOffsetBuilder_;
            }
            @Override
            public final FrameProto.ContainedOffsets.Builder P(
                    final d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public final FrameProto.ContainedOffsets.Builder l0(
                    final d1_2 unknownFields) {
                return super.l0(unknownFields);
            }
        }

        private static final FrameProto.ContainedOffsets DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.ContainedOffsets();
        }

        public static FrameProto.ContainedOffsets getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final q0_2<ContainedOffsets>
                PARSER = new com.google.protobuf.c_2<FrameProto.ContainedOffsets>() {
            @Override
            public FrameProto.ContainedOffsets d(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws y_2 {
                return new FrameProto.ContainedOffsets(input, extensionRegistry);
            }
        };

        @Override
        public q0_2<FrameProto.ContainedOffsets> N() {
            return PARSER;
        }

        @Override
        public FrameProto.ContainedOffsets j() {
            return DEFAULT_INSTANCE;
        }

    }

    public  static final class MainOffsetOnly extends
            v_2 implements
            m0_2 {
        private MainOffsetOnly(v_2.b_2<?> builder) {
            super(builder);
        }
        private MainOffsetOnly() {
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }
        private MainOffsetOnly(
                com.google.protobuf.h_2 input,
                p_2 extensionRegistry)
                throws y_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            d1_2.b_2 unknownFields =
                    d1_2.S();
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
                        case 10: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000001) != 0)) {
                                subBuilder = mainOffset_.b();
                            }
                            mainOffset_ = input.u(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mainOffset_);
                                mainOffset_ = subBuilder.e();
                            }
                            bitField0 |= 0x00000001;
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
                this.c = unknownFields.build();
                n0();
            }
        }

        public static final l_2.b_2
        getDescriptor() {
            return FrameProto.mainOffsetOnlyDescriptor;
        }

        @Override
        protected v_2.f_2
        k0() {
            return FrameProto.mainOffsetOnlyFieldAccessors
                    .d(
                            FrameProto.MainOffsetOnly.class, FrameProto.MainOffsetOnly.Builder.class);
        }

        private int bitField0;
        private Frame mainOffset_;
        public boolean hasMainOffset() {
            return ((bitField0 & 0x00000001) != 0);
        }
        public Frame getMainOffset() {
            return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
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
        public void p(com.google.protobuf.i_2 output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.x0(1, getMainOffset());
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
                        .D(1, getMainOffset());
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
            if (!(obj instanceof FrameProto.MainOffsetOnly)) {
                return super.equals(obj);
            }
            FrameProto.MainOffsetOnly other = (FrameProto.MainOffsetOnly) obj;

            if (hasMainOffset() != other.hasMainOffset()) return false;
            if (hasMainOffset()) {
                if (!getMainOffset()
                        .equals(other.getMainOffset())) return false;
            }
            if (!c.equals(other.c)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (a_5 != 0) {
                return a_5;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasMainOffset()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getMainOffset().hashCode();
            }
            hash = (29 * hash) + c.hashCode();
            this.a_5 = hash;
            return hash;
        }

        @Override
        public FrameProto.MainOffsetOnly.Builder g() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }
        public static FrameProto.MainOffsetOnly.Builder newBuilder(FrameProto.MainOffsetOnly prototype) {
            return DEFAULT_INSTANCE.b().mergeFrom(prototype);
        }
        @Override
        public FrameProto.MainOffsetOnly.Builder b() {
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.MainOffsetOnly.Builder() : new FrameProto.MainOffsetOnly.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.MainOffsetOnly.Builder q0(
                v_2.c_2 parent) {
            FrameProto.MainOffsetOnly.Builder builder = new FrameProto.MainOffsetOnly.Builder(parent);
            return builder;
        }
        public static final class Builder extends
                v_2.b_2<
                        FrameProto.MainOffsetOnly.Builder> implements
                m0_2 {
            @Override
            protected v_2.f_2
            v0() {
                return FrameProto.mainOffsetOnlyFieldAccessors
                        .d(
                                FrameProto.MainOffsetOnly.class, FrameProto.MainOffsetOnly.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (v_2.d) {
                    getMainOffsetFieldBuilder();
                }
            }

            @Override
            public l_2.b_2
            d() {
                return FrameProto.mainOffsetOnlyDescriptor;
            }

            @Override
            public FrameProto.MainOffsetOnly j() {
                return FrameProto.MainOffsetOnly.getDefaultInstance();
            }

            @Override
            public FrameProto.MainOffsetOnly build() {
                FrameProto.MainOffsetOnly result = e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public FrameProto.MainOffsetOnly e() {
                FrameProto.MainOffsetOnly result = new FrameProto.MainOffsetOnly(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    if (mainOffsetBuilder_ == null) {
                        result.mainOffset_ = mainOffset_;
                    } else {
                        result.mainOffset_ = mainOffsetBuilder_.b();
                    }
                    to_bitField0 |= 0x00000001;
                }
                result.bitField0 = to_bitField0;
                A0();
                return result;
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder f(
                    l_2.g_2 field,
                    Object value) {
                return super.f(field, value);
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder a(
                    l_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder E(j0_2 other) {
                if (other instanceof FrameProto.MainOffsetOnly) {
                    return mergeFrom((FrameProto.MainOffsetOnly)other);
                } else {
                    super.E(other);
                    return this;
                }
            }

            public FrameProto.MainOffsetOnly.Builder mergeFrom(FrameProto.MainOffsetOnly other) {
                if (other == FrameProto.MainOffsetOnly.getDefaultInstance()) return this;
                if (other.hasMainOffset()) {
                    mergeMainOffset(other.getMainOffset());
                }
                this.l0(other.c);
                B0();
                return this;
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder D(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws IOException {
                FrameProto.MainOffsetOnly parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (y_2 e) {
                    parsedMessage = (FrameProto.MainOffsetOnly) e.a();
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
            private int bitField0;

            private Frame mainOffset_;
            private v0_2<
                    Frame, Frame.Builder, Object> mainOffsetBuilder_;
            public Frame getMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
                } else {
                    return mainOffsetBuilder_.f();
                }
            }
            public FrameProto.MainOffsetOnly.Builder mergeMainOffset(Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000001) != 0) &&
                            mainOffset_ != null &&
                            mainOffset_ != Frame.getDefaultInstance()) {
                        mainOffset_ =
                                Frame.newBuilder(mainOffset_).mergeFrom(value).e();
                    } else {
                        mainOffset_ = value;
                    }
                    B0();
                } else {
                    mainOffsetBuilder_.g(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }
            private v0_2<
                    Frame, Frame.Builder, Object>
            getMainOffsetFieldBuilder() {
                if (mainOffsetBuilder_ == null) {
                    mainOffsetBuilder_ = new v0_2<
                            Frame, Frame.Builder, Object>(
                            getMainOffset(),
                            t0(), y0());
                    mainOffset_ = null;
                }
                return mainOffsetBuilder_;
            }
            @Override
            public final FrameProto.MainOffsetOnly.Builder P(
                    final d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public final FrameProto.MainOffsetOnly.Builder l0(
                    final d1_2 unknownFields) {
                return super.l0(unknownFields);
            }
        }

        private static final FrameProto.MainOffsetOnly DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.MainOffsetOnly();
        }

        public static FrameProto.MainOffsetOnly getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final q0_2<MainOffsetOnly>
                PARSER = new com.google.protobuf.c_2<FrameProto.MainOffsetOnly>() {
            @Override
            public FrameProto.MainOffsetOnly d(
                    com.google.protobuf.h_2 input,
                    p_2 extensionRegistry)
                    throws y_2 {
                return new FrameProto.MainOffsetOnly(input, extensionRegistry);
            }
        };

        @Override
        public q0_2<FrameProto.MainOffsetOnly> N() {
            return PARSER;
        }

        @Override
        public FrameProto.MainOffsetOnly j() {
            return DEFAULT_INSTANCE;
        }

    }
}
