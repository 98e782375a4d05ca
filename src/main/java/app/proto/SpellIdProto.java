package app.proto;

import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.q0_2;

import java.io.IOException;
import java.util.List;

public final class SpellIdProto {
    private static com.google.protobuf.l_2.h_2 descriptor;
    private static final com.google.protobuf.l_2.b_2 spellIdDescriptor;
    private static final com.google.protobuf.v_2.f_2 fieldAccessorTable;

    static {
        descriptor = com.google.protobuf.l_2.h_2.v(new String[]{""}, new com.google.protobuf.l_2.h_2[0]);
        spellIdDescriptor = (com.google.protobuf.l_2.b_2) getDescriptor().q().get(0);
        String[] fieldNames = {"SpellId"};
        fieldAccessorTable = new com.google.protobuf.v_2.f_2(spellIdDescriptor, fieldNames);
    }

    public static com.google.protobuf.l_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static final class Options extends com.google.protobuf.v_2 implements m0_2 {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        private com.google.protobuf.x_2.c_2 spellIds;
        @Deprecated
        public static final q0_2<Options> parser = new com.google.protobuf.c_2<Options>() {
            @Override
            public Options d(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry)
                    throws com.google.protobuf.y_2 {
                return new Options(input, extensionRegistry);
            }
        };

        private Options(com.google.protobuf.v_2.b_2<?> builder) {
            super(builder);
        }

        private Options() {
            spellIds = com.google.protobuf.v_2.c0();
        }

        private Options(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry)
                throws com.google.protobuf.y_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            d1_2.b_2 unknownFields = d1_2.S();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.D();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // single value
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.spellIds = com.google.protobuf.v_2.r0();
                                mutable_bitField0_ |= 1;
                            }
                            this.spellIds.o(input.s());
                        } else if (tag == 10) {
                            // length-delimited run of values
                            int length = input.j(input.w());
                            if ((mutable_bitField0_ & 1) != 1 && input.e() > 0) {
                                this.spellIds = com.google.protobuf.v_2.r0();
                                mutable_bitField0_ |= 1;
                            }
                            while (input.e() > 0) {
                                this.spellIds.o(input.s());
                            }
                            input.i(length);
                        } else if (!t0(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (com.google.protobuf.y_2 e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new com.google.protobuf.y_2(e).j(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.spellIds.m();
                    }
                    this.c = unknownFields.build();
                    n0();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.spellIds.m();
            }
            this.c = unknownFields.build();
            n0();
        }

        @Override
        public SpellIdBuilder b() {
            return this == defaultInstance ? new SpellIdBuilder() : new SpellIdBuilder().mergeSpellId(this);
        }

        @Override
        public final boolean O() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Options)) {
                return super.equals(obj);
            }
            Options other = (Options) obj;
            if (!getSpellIdsList().equals(other.getSpellIdsList())) {
                return false;
            }
            if (!c.equals(other.c)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int memoized = this.a_5;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (getSpellIdsCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getSpellIdsList().hashCode();
            }
            hash = 29 * hash + c.hashCode();
            this.a_5 = hash;
            return hash;
        }

        @Override
        protected com.google.protobuf.v_2.f_2 k0() {
            return SpellIdProto.fieldAccessorTable.d(Options.class, SpellIdBuilder.class);
        }

        @Override
        public void p(com.google.protobuf.i_2 output) throws IOException {
            for (int i = 0; i < spellIds.size(); i++) {
                output.t0(1, spellIds.getInt(i));
            }
            c.p(output);
        }

        @Override
        public int z() {
            int size = b;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < spellIds.size(); i++) {
                dataSize += com.google.protobuf.i_2.v(spellIds.getInt(i));
            }
            size = 0 + dataSize + getSpellIdsList().size() * 1 + c.z();
            b = size;
            return size;
        }

        public static Options getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.l_2.b_2 getDescriptor() {
            return SpellIdProto.spellIdDescriptor;
        }

        @Override
        public Options j() {
            return defaultInstance;
        }

        @Override
        public final d1_2 F() {
            return c;
        }

        public int getSpellIdsCount() {
            return spellIds.size();
        }

        public List<Integer> getSpellIdsList() {
            return spellIds;
        }

        @Override
        public SpellIdBuilder g() {
            return newBuilder();
        }

        @Override
        protected SpellIdBuilder q0(com.google.protobuf.v_2.c_2 parent) {
            return new SpellIdBuilder(parent);
        }

        @Override
        public q0_2<Options> N() {
            return parser;
        }

        public static final class SpellIdBuilder extends com.google.protobuf.v_2.b_2<SpellIdBuilder> implements m0_2 {
            private int bitField0_;
            private com.google.protobuf.x_2.c_2 spellIds = com.google.protobuf.v_2.c0();

            @Override
            protected com.google.protobuf.v_2.f_2 v0() {
                return SpellIdProto.fieldAccessorTable.d(Options.class, SpellIdBuilder.class);
            }

            private SpellIdBuilder() {
                maybeForceBuilderInitialization();
            }

            private SpellIdBuilder(com.google.protobuf.v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.v_2.d;
            }

            private void ensureSpellIdsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.spellIds = com.google.protobuf.v_2.o0(this.spellIds);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public SpellIdBuilder f(com.google.protobuf.l_2.g_2 field, Object value) {
                return super.f(field, value);
            }

            @Override
            public SpellIdBuilder clone() {
                return super.clone();
            }

            @Override
            public SpellIdBuilder E(j0_2 other) {
                if (other instanceof Options) {
                    return mergeSpellId((Options) other);
                }
                super.E(other);
                return this;
            }

            @Override
            public SpellIdBuilder D(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry)
                    throws IOException {
                Options parsedMessage = null;
                try {
                    parsedMessage = Options.parser.d(input, extensionRegistry);
                } catch (com.google.protobuf.y_2 e) {
                    parsedMessage = (Options) e.a();
                    throw e.l();
                } finally {
                    if (parsedMessage != null) {
                        mergeSpellId(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Options j() {
                return Options.getDefaultInstance();
            }

            @Override
            public Options build() {
                Options result = e();
                if (result.O()) {
                    return result;
                }
                throw com.google.protobuf.a_2.a_3.m0(result);
            }

            @Override
            public Options e() {
                Options result = new Options(this);
                if ((this.bitField0_ & 1) == 1) {
                    this.spellIds.m();
                    this.bitField0_ &= -2;
                }
                result.spellIds = this.spellIds;
                A0();
                return result;
            }

            public SpellIdBuilder mergeSpellId(Options other) {
                if (other == Options.getDefaultInstance()) {
                    return this;
                }
                if (!other.spellIds.isEmpty()) {
                    if (this.spellIds.isEmpty()) {
                        this.spellIds = other.spellIds;
                        this.bitField0_ &= -2;
                    } else {
                        ensureSpellIdsIsMutable();
                        this.spellIds.addAll(other.spellIds);
                    }
                    B0();
                }
                l0(other.c);
                B0();
                return this;
            }

            @Override
            public final SpellIdBuilder l0(d1_2 unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry)
                    throws IOException {
                return D(input, extensionRegistry);
            }

            @Override
            public SpellIdBuilder a(com.google.protobuf.l_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final SpellIdBuilder P(d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public com.google.protobuf.l_2.b_2 d() {
                return SpellIdProto.spellIdDescriptor;
            }
        }

        public static SpellIdBuilder newBuilder() {
            return defaultInstance.b();
        }

        public static SpellIdBuilder newBuilderFrom(Options proto) {
            return defaultInstance.b().mergeSpellId(proto);
        }

        private static final Options defaultInstance = new Options();
    }
}
