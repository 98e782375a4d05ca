package app.proto;

import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.v0_2;

import java.io.IOException;

public final class InventoryProto {

    // Descriptors and field accessor tables of the messages in this file, in declaration order.
    private static final com.google.protobuf.l_2.b_2 FIRST_DESCRIPTOR =
            (com.google.protobuf.l_2.b_2) getDescriptor().q().get(0);
    private static final com.google.protobuf.v_2.f_2 FIRST_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 SECOND_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 SECOND_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 ITEM_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 ITEM_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 FOURTH_DESCRIPTOR;
    private static final com.google.protobuf.l_2.b_2 FIFTH_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 FOURTH_ACCESSOR_TABLE;
    private static final com.google.protobuf.v_2.f_2 FIFTH_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 SIXTH_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 SIXTH_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 SEVENTH_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 SEVENTH_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 EIGHTH_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 EIGHTH_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 NINTH_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 NINTH_ACCESSOR_TABLE;
    private static final com.google.protobuf.v_2.f_2 TENTH_ACCESSOR_TABLE;
    private static final com.google.protobuf.v_2.f_2 ELEVENTH_ACCESSOR_TABLE;
    private static final com.google.protobuf.v_2.f_2 TWELFTH_ACCESSOR_TABLE;

    public interface UpgradeOrBuilder extends
            m0_2 {
        boolean hasFoodAttributes();

        long getCount();

        boolean hasDeposit();

        boolean hasAmount();

        long getAmount();

        Upgrade.FoodAttributes getFoodAttributes();

        Upgrade.Deposit getDeposit();
    }

    public static final class Item extends
            com.google.protobuf.v_2 implements
            AttributesOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Item DEFAULT_INSTANCE = new Item();
        @Deprecated
        public static final q0_2<Item>
                PARSER = new com.google.protobuf.c_2<Item>() {
            @Override
            public Item d(
                    com.google.protobuf.h_2 input,
                    com.google.protobuf.p_2 extensionRegistry)
                    throws com.google.protobuf.y_2 {
                return new Item(input, extensionRegistry);
            }
        };

        /**
         * Cache for O(), where -1 means unknown, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        private Upgrade attributes;
        // Presence bits: 1 = first, 2 = second, 4 = third, 8 = attributes.
        private int bitField0;
        private int third;
        private int second;
        private int first;

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.l_2.b_2 getDescriptor() {
            return ITEM_DESCRIPTOR;
        }

        @Override
        protected com.google.protobuf.v_2.f_2 k0() {
            return ITEM_ACCESSOR_TABLE.d(
                    Item.class,
                    RecordBuilder.class);
        }

        public static RecordBuilder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }

        public static RecordBuilder newBuilder(Item prototype) {
            return DEFAULT_INSTANCE.b().mergeFrom(prototype);
        }

        /**
         * The default instance yields an empty builder. Any other instance yields a builder
         * pre-filled from itself.
         */
        @Override
        public RecordBuilder b() {
            return this == DEFAULT_INSTANCE
                    ? new RecordBuilder() : new RecordBuilder().mergeFrom(this);
        }

        @Override
        protected RecordBuilder q0(
                com.google.protobuf.v_2.c_2 parent) {
            return new RecordBuilder(parent);
        }

        public static final class RecordBuilder extends
                com.google.protobuf.v_2.b_2<
                        RecordBuilder> implements
                AttributesOrBuilder {
            private int bitField0;
            private int first;
            private int second;
            private int third;
            private Upgrade attributes;
            private v0_2<
                    Upgrade, Upgrade.Builder, UpgradeOrBuilder> attributesBuilder;

            /**
             * Created lazily. Once the field builder exists it owns the value, and the plain
             * attributes reference is cleared. From then on every read and write must go through
             * attributesBuilder.
             */
            private v0_2<
                    Upgrade, Upgrade.Builder, UpgradeOrBuilder>
            getAttributesFieldBuilder() {
                if (attributesBuilder == null) {
                    // The current value, or the default instance when unset, seeds the field
                    // builder.
                    attributesBuilder = new v0_2<>(getAttributes(), t0(), y0());
                    attributes = null;
                }
                return attributesBuilder;
            }

            /**
             * Only forces the nested field builder when the flag is on. Otherwise creation waits
             * until it is first needed.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.v_2.d) {
                    getAttributesFieldBuilder();
                }
            }

            @Override
            public Item build() {
                Item result = e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            /**
             * Copies only the fields whose presence bits are set, and rebuilds the result's
             * bitField0 from them. A field set to 0 stays distinguishable from one never set.
             */
            @Override
            public Item e() {
                Item result = new Item(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 0x00000001) != 0) {
                    result.first = first;
                    to_bitField0 |= 0x00000001;
                }
                if ((from_bitField0 & 0x00000002) != 0) {
                    result.second = second;
                    to_bitField0 |= 0x00000002;
                }
                if ((from_bitField0 & 0x00000004) != 0) {
                    result.third = third;
                    to_bitField0 |= 0x00000004;
                }
                // With a field builder present, the nested value is built from it. Otherwise the
                // stored reference is shared as is.
                if ((from_bitField0 & 0x00000008) != 0) {
                    if (attributesBuilder == null) {
                        result.attributes = attributes;
                    } else {
                        result.attributes = attributesBuilder.b();
                    }
                    to_bitField0 |= 0x00000008;
                }
                result.bitField0 = to_bitField0;
                A0();
                return result;
            }

            /**
             * Each value is reset together with its presence bit, so has*() reports false
             * afterwards, not a stale true with value 0.
             */
            public RecordBuilder clear() {
                super.p0();
                first = 0;
                bitField0 = (bitField0 & ~0x00000001);
                second = 0;
                third = 0;
                bitField0 = (bitField0 & ~0x00000002 & ~0x00000004);
                if (attributesBuilder == null) {
                    attributes = null;
                } else {
                    attributesBuilder.c();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * Asking for the nested builder marks attributes as present even if nothing is then
             * changed on it.
             */
            public Upgrade.Builder getAttributesBuilder() {
                bitField0 |= 0x00000008;
                B0();
                return getAttributesFieldBuilder().e();
            }

            /**
             * Merges into an existing value only when one is present and differs from the default
             * instance. Otherwise value simply replaces it, with nothing copied.
             */
            public RecordBuilder mergeAttributes(Upgrade value) {
                if (attributesBuilder == null) {
                    if ((bitField0 & 0x00000008) != 0
                            && attributes != null
                            && attributes != Upgrade.getDefaultInstance()) {
                        attributes = Upgrade.newBuilder(attributes).mergeFrom(value).e();
                    } else {
                        attributes = value;
                    }
                    B0();
                } else {
                    attributesBuilder.g(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            @Override
            public RecordBuilder D(
                    com.google.protobuf.h_2 input,
                    com.google.protobuf.p_2 extensionRegistry)
                    throws IOException {
                // On a parse error the partial message is taken from the exception. The finally
                // block merges it before the error propagates, so this builder keeps every field
                // decoded before the failure.
                Item parsedMessage = null;
                try {
                    parsedMessage = Item.PARSER.d(input, extensionRegistry);
                } catch (com.google.protobuf.y_2 e) {
                    parsedMessage = (Item) e.a();
                    throw e.l();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public RecordBuilder E(j0_2 other) {
                // Other message types go through the generic descriptor-based merge.
                if (other instanceof Item) {
                    return mergeFrom((Item) other);
                } else {
                    super.E(other);
                    return this;
                }
            }

            /**
             * Merging the shared default instance changes nothing, so it returns at once. Only
             * fields present in other are copied, and attributes are merged field by field rather
             * than replaced.
             */
            public RecordBuilder mergeFrom(Item other) {
                if (other == Item.getDefaultInstance())
                    return this;
                if (other.hasFirst()) {
                    setFirst(other.getFirst());
                }
                if (other.hasSecond()) {
                    setSecond(other.getSecond());
                }
                if (other.hasThird()) {
                    setThird(other.getThird());
                }
                if (other.hasAttributes()) {
                    mergeAttributes(other.getAttributes());
                }
                l0(other.c);
                B0();
                return this;
            }

            public RecordBuilder setAttributes(
                    Upgrade.Builder builderForValue) {
                if (attributesBuilder == null) {
                    attributes = builderForValue.build();
                    B0();
                } else {
                    attributesBuilder.i(builderForValue.build());
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * null is rejected only on the path without a field builder. The builder path hands
             * value straight to it.
             */
            public RecordBuilder setAttributes(Upgrade value) {
                if (attributesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    attributes = value;
                    B0();
                } else {
                    attributesBuilder.i(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            public RecordBuilder setThird(int value) {
                third = value;
                bitField0 |= 0x00000004;
                B0();
                return this;
            }

            public RecordBuilder setSecond(int value) {
                second = value;
                bitField0 |= 0x00000002;
                B0();
                return this;
            }

            public RecordBuilder setFirst(int value) {
                first = value;
                bitField0 |= 0x00000001;
                B0();
                return this;
            }

            /**
             * An unset field reads as the default instance, never as null.
             */
            @Override
            public Upgrade getAttributes() {
                if (attributesBuilder == null) {
                    return attributes == null ? Upgrade.getDefaultInstance() : attributes;
                } else {
                    return attributesBuilder.f();
                }
            }

            @Override
            protected com.google.protobuf.v_2.f_2 v0() {
                return ITEM_ACCESSOR_TABLE
                        .d(
                                Item.class,
                                RecordBuilder.class);
            }

            private RecordBuilder() {
                maybeForceBuilderInitialization();
            }

            private RecordBuilder(
                    com.google.protobuf.v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public RecordBuilder f(
                    com.google.protobuf.l_2.g_2 field,
                    Object value) {
                return super.f(field, value);
            }

            @Override
            public RecordBuilder clone() {
                return super.clone();
            }

            public int getThird() {
                return third;
            }

            @Override
            public Item j() {
                return Item.getDefaultInstance();
            }

            public int getFirst() {
                return first;
            }

            @Override
            public final RecordBuilder l0(
                    final d1_2 unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            public com.google.protobuf.b_2.a_2 X(
                    com.google.protobuf.h_2 input,
                    com.google.protobuf.p_2 extensionRegistry)
                    throws IOException {
                return D(input, extensionRegistry);
            }

            @Override
            public RecordBuilder a(
                    com.google.protobuf.l_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public final RecordBuilder P(
                    final d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public com.google.protobuf.l_2.b_2 d() {
                return ITEM_DESCRIPTOR;
            }

            public int getIndex() {
                return second;
            }
        }

        /**
         * The result is memoised in memoizedIsInitialized, where -1 means not yet checked. No
         * required fields are checked, so the first call records and returns true.
         */
        @Override
        public final boolean O() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public RecordBuilder g() {
            return newBuilder();
        }

        private Item(
                com.google.protobuf.v_2.b_2<?> builder) {
            super(builder);
        }

        private Item() {
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }

        @Override
        public Item j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public q0_2<Item> N() {
            return PARSER;
        }

        private Item(
                com.google.protobuf.h_2 input,
                com.google.protobuf.p_2 extensionRegistry)
                throws com.google.protobuf.y_2 {
            this();
            // A null registry is rejected up front, even when no extensions would be consulted.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            d1_2.b_2 unknownFields =
                    d1_2.S();
            try {
                boolean done = false;
                while (!done) {
                    // Tag 0 means the input has ended, so the loop stops. Tags 8, 16 and 24 are
                    // fields 1, 2 and 3 with varint wire type (n << 3 | 0).
                    int tag = input.D();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0 |= 0x00000001;
                            first = input.s();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            second = input.s();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            third = input.s();
                            break;
                        }
                        case 34: {
                            // A repeated attributes field is merged into the one already read.
                            Upgrade.Builder subBuilder = null;
                            if ((bitField0 & 0x00000008) != 0) {
                                // Take a builder of the value read earlier before the new parse
                                // overwrites the field. This is only done when bit 8 says an
                                // earlier value exists.
                                subBuilder = attributes.b();
                            }
                            attributes = input.u(Upgrade.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(attributes);
                                attributes = subBuilder.e();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                        default: {
                            // Unrecognised tags are kept in unknownFields so they are written back
                            // out on serialisation. A false result stops parsing at an end-group
                            // tag.
                            if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.y_2 e) {
                // The partly filled message is attached to the exception so callers can recover
                // what was decoded.
                throw e.j(this);
            } catch (IOException e) {
                throw new com.google.protobuf.y_2(e).j(this);
            } finally {
                // This runs on failure as well, so a partially parsed message still carries the
                // unknown fields read so far.
                this.c = unknownFields.build();
                n0();
            }
        }

        public boolean hasFirst() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public int getFirst() {
            return first;
        }

        public boolean hasSecond() {
            return ((bitField0 & 0x00000002) != 0);
        }

        public int getSecond() {
            return second;
        }

        public boolean hasThird() {
            return ((bitField0 & 0x00000004) != 0);
        }

        public int getThird() {
            return third;
        }

        public boolean hasAttributes() {
            return ((bitField0 & 0x00000008) != 0);
        }

        @Override
        public Upgrade getAttributes() {
            return attributes == null ? Upgrade.getDefaultInstance() : attributes;
        }

        /**
         * Fields are written in field-number order, and only when their presence bit is set,
         * followed by the unknown fields.
         */
        @Override
        public void p(com.google.protobuf.i_2 output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.t0(1, first);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.t0(2, second);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.t0(3, third);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.x0(4, getAttributes());
            }
            c.p(output);
        }

        /**
         * The computed size is cached in b, where -1 means not yet computed. It must count the
         * same fields p writes.
         */
        @Override
        public int z() {
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.i_2
                        .u(1, first);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.i_2
                        .u(2, second);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += com.google.protobuf.i_2
                        .u(3, third);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += com.google.protobuf.i_2
                        .D(4, getAttributes());
            }
            size += c.z();
            b = size;
            return size;
        }

        /**
         * Presence is compared before value, so an unset field and one explicitly set to 0 make
         * the messages unequal. Unknown fields also count.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects that are not Item fall back to the superclass comparison.
            if (!(obj instanceof Item)) {
                return super.equals(obj);
            }
            Item other = (Item) obj;

            if (hasFirst() != other.hasFirst())
                return false;
            if (hasFirst()) {
                if (getFirst() != other.getFirst())
                    return false;
            }
            if (hasSecond() != other.hasSecond())
                return false;
            if (hasSecond()) {
                if (getSecond() != other.getSecond())
                    return false;
            }
            if (hasThird() != other.hasThird())
                return false;
            if (hasThird()) {
                if (getThird() != other.getThird())
                    return false;
            }
            if (hasAttributes() != other.hasAttributes())
                return false;
            if (hasAttributes()) {
                if (!getAttributes()
                        .equals(other.getAttributes()))
                    return false;
            }
            if (!c.equals(other.c))
                return false;
            return true;
        }

        /**
         * A cached hash of 0 means not yet computed, so a message whose hash really is 0 is
         * recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (a_5 != 0) {
                return a_5;
            }
            // Seeded with the descriptor hash. Each present field mixes in its number, then its
            // value. For example, with only first = 5 set: hash = 53 * (37 * h0 + 1) + 5, where h0
            // = 779 + descriptor hash.
            int hash = 779 + getDescriptor().hashCode();
            if (hasFirst()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getFirst();
            }
            if (hasSecond()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getSecond();
            }
            if (hasThird()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getThird();
            }
            if (hasAttributes()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getAttributes().hashCode();
            }
            // Unknown fields are mixed in last, so messages that differ only in unknown fields
            // hash differently.
            hash = (29 * hash) + c.hashCode();
            a_5 = hash;
            return hash;
        }
    }

    public interface AttributesOrBuilder extends
            m0_2 {
        Upgrade getAttributes();
    }
}
