package app.proto;

import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.s0_2;

import java.io.IOException;

public final class InventoryProto {
    /**
     * This is set from getDescriptor().q().get(0), so it depends on the order of entries in that
     * list. Index 0 must stay the entry that AttributesAccessors describes.
     */
    private static final com.google.protobuf.l_2.b_2 actionDescriptor = (com.google.protobuf.l_2.b_2) getDescriptor().q().get(0);
    private static final com.google.protobuf.v_2.f_2 actionFieldAccessorTable;
    private static final com.google.protobuf.l_2.b_2 depositDescriptor;
    private static final com.google.protobuf.v_2.f_2 depositFieldAccessorTable;
    private static final com.google.protobuf.l_2.b_2 itemDescriptor;
    private static final com.google.protobuf.v_2.f_2 ACTIVE_FIELD_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 ACTIVE_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 ORGANIZE_FIELD_ACCESSORS;
    private static final com.google.protobuf.v_2.f_2 DEPOSIT_FIELD_ACCESSORS;
    private static final com.google.protobuf.l_2.b_2 DURATION_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 DURATION_FIELD_ACCESSOR_TABLE;
    private static final com.google.protobuf.l_2.b_2 ENABLED_DESCRIPTOR;
    private static final com.google.protobuf.v_2.f_2 ATTRIBUTE_FIELD_ACCESSOR_TABLE;
    private static final com.google.protobuf.v_2.f_2 DEPOSIT_ITEM_FIELD_ACCESSORS;

    public interface UpgradeOrBuilder extends m0_2 {
        boolean hasAttributesFlag();

        long getAmount();

        boolean hasAmount();

        boolean hasId();

        long getCount();

        Upgrade.EquipmentAttributes2 getDeposit();

        Upgrade.EquipmentAttributes getFoodAttributes();
    }

    public static final class ItemSort extends com.google.protobuf.v_2 implements m0_2 {
        private static final long serialVersionUID = 0L;
        /**
         * A single shared default instance is used for identity checks in b() and mergeFrom. Those
         * checks compare with ==, so it must never be replaced.
         */
        private static final ItemSort defaultInstance = new ItemSort();
        @Deprecated
        public static final q0_2<ItemSort> PARSER = new com.google.protobuf.c_2<ItemSort>() {
            @Override
            public ItemSort d(com.google.protobuf.h_2 input, com.google.protobuf.p_2 registry) throws com.google.protobuf.y_2 {
                return new ItemSort(input, registry);
            }
        };
        private byte memoizedIsInitialized = -1;

        @Override
        public ItemSort.Builder b() {
            // The shared default instance yields an empty builder without a merge. Any other
            // instance is copied in through mergeFrom.
            return this == defaultInstance ? new ItemSort.Builder() : new ItemSort.Builder().mergeFrom(this);
        }

        @Override
        public final boolean O() {
            // The value -1 means not yet checked. Nothing here ever stores 0, so with no required
            // fields this always settles on 1 and returns true.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemSort)) {
                return super.equals(obj);
            }
            com.google.protobuf.v_2 other = (ItemSort) obj;
            // Two ItemSort values are equal exactly when their c values are equal, since there are
            // no other fields to compare. A non-ItemSort argument is left to the superclass.
            if (!c.equals(other.c)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = this.a_5;
            if (hash != 0) {
                return hash;
            }
            // The hash is cached in a_5, with 0 meaning not yet computed, so a hash that really
            // comes out as 0 is recomputed on every call. Example: with a descriptor hash of 10
            // and a c hash of 3, the result is (779 + 10) * 29 + 3 = 22884.
            return this.a_5 = (779 + getDescriptor().hashCode()) * 29 + c.hashCode();
        }

        @Override
        protected com.google.protobuf.v_2.f_2 k0() {
            // ItemSort is bound to depositFieldAccessorTable, and its descriptor is
            // depositDescriptor. These two must stay paired, and so must the accessor table in v0.
            return InventoryProto.depositFieldAccessorTable.d(ItemSort.class, ItemSort.Builder.class);
        }

        @Override
        public int z() {
            int size = b;
            if (size != -1) {
                return size;
            }
            // The size is cached in b, with -1 meaning not yet computed. This message declares no
            // fields of its own, so its serialized size is only that of c, plus 0.
            return b = c.z() + 0;
        }

        private ItemSort(com.google.protobuf.v_2.b_2<?> builder) {
            super(builder);
        }

        private ItemSort() {}

        private ItemSort(com.google.protobuf.h_2 input, com.google.protobuf.p_2 registry) throws com.google.protobuf.y_2 {
            this();
            // getClass() is called on the registry before any reading starts. A null registry
            // therefore fails at once with a NullPointerException.
            registry.getClass();
            d1_2.b_2 unknownFieldsBuilder = d1_2.S();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.D();
                        // A tag of 0 ends the loop, and so does a false result from t0. Any other
                        // tag is passed to t0 along with unknownFieldsBuilder and then reading
                        // continues.
                        if (tag != 0 && t0(input, unknownFieldsBuilder, registry, tag)) {
                            continue;
                        }
                        done = 1;
                    } catch (com.google.protobuf.y_2 e) {
                        // The exception gets this partly built message attached before it leaves
                        // the constructor. Builder.D reads it back with e.a().
                        throw e.j(this);
                    } catch (IOException ioe) {
                        // A plain IOException is wrapped in y_2 so that callers see one exception
                        // type. The partial message is attached to it as well.
                        throw new com.google.protobuf.y_2(ioe).j(this);
                    }
                } catch (Throwable t) {
                    // Even when parsing throws, c is assigned and n0 runs before the rethrow. The
                    // partial message attached to the exception therefore holds everything read up
                    // to the failure.
                    c = unknownFieldsBuilder.build();
                    n0();
                    throw t;
                }
            }
            c = unknownFieldsBuilder.build();
            n0();
        }

        public static final com.google.protobuf.l_2.b_2 getDescriptor() {
            return InventoryProto.depositDescriptor;
        }

        public static ItemSort.Builder newBuilder() {
            return defaultInstance.b();
        }

        public static ItemSort getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemSort j() {
            return defaultInstance;
        }

        @Override
        public ItemSort.Builder g() {
            return newBuilder();
        }

        @Override
        protected ItemSort.Builder q0(com.google.protobuf.v_2.c_2 parent) {
            return new ItemSort.Builder(parent);
        }

        @Override
        public final d1_2 F() {
            return c;
        }

        @Override
        public q0_2<ItemSort> N() {
            return PARSER;
        }

        @Override
        public void p(com.google.protobuf.i_2 output) throws IOException {
            c.p(output);
        }

        public static final class Builder extends com.google.protobuf.v_2.b_2<ItemSort.Builder> implements m0_2 {
            @Override
            public ItemSort build() {
                ItemSort result = e();
                // With O() always true for this type, build() never throws here. The check only
                // matters if fields with requirements are added later.
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public ItemSort e() {
                ItemSort result = new ItemSort(this);
                A0();
                return result;
            }

            @Override
            public ItemSort.Builder D(com.google.protobuf.h_2 input, com.google.protobuf.p_2 registry) throws IOException {
                ItemSort parsedMessage = null;
                ItemSort parsed;
                try {
                    try {
                        parsed = ItemSort.PARSER.d(input, registry);
                    } catch (com.google.protobuf.y_2 e) {
                        // On a parse failure the partial message carried by the exception is
                        // merged into this builder before the error is rethrown. The builder
                        // therefore keeps whatever was read before the failure.
                        parsedMessage = (ItemSort) e.a();
                        throw e.l();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                // Only a parse that completed reaches here. A null result merges nothing.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public ItemSort.Builder E(j0_2 other) {
                // An ItemSort takes the typed merge path. Any other message goes to the superclass
                // merge.
                if (other instanceof ItemSort) {
                    return mergeFrom((ItemSort) other);
                }
                super.E(other);
                return this;
            }

            public ItemSort.Builder mergeFrom(ItemSort other) {
                // Merging the shared default instance is a no-op and returns at once. Any other
                // instance has its c merged in through l0.
                if (other == ItemSort.getDefaultInstance()) {
                    return this;
                }
                l0(other.c);
                B0();
                return this;
            }

            @Override
            protected com.google.protobuf.v_2.f_2 v0() {
                return InventoryProto.depositFieldAccessorTable.d(ItemSort.class, ItemSort.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.v_2.d;
            }

            @Override
            public ItemSort.Builder f(com.google.protobuf.l_2.g_2 field, Object value) {
                return super.f(field, value);
            }

            @Override
            public ItemSort.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemSort j() {
                return ItemSort.getDefaultInstance();
            }

            @Override
            public final ItemSort.Builder l0(d1_2 unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            public ItemSort.Builder a(com.google.protobuf.l_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final ItemSort.Builder P(d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, com.google.protobuf.p_2 registry)
                    throws IOException {
                return D(input, registry);
            }

            @Override
            public com.google.protobuf.l_2.b_2 d() {
                return InventoryProto.depositDescriptor;
            }
        }

        /**
         * The numbers returned by f() are fixed per constant and are independent of declaration
         * order. Only the descriptor lookup in c() depends on ordinal.
         */
        public enum SortKey implements s0_2 {
            UNKNOWN(0),
            LEVEL(1),
            RARITY(2),
            TYPE(3);

            private static final com.google.protobuf.x_2.b_2<ItemSort.SortKey> internalValueMap = new com.google.protobuf.x_2.b_2<ItemSort.SortKey>() {};
            private static final ItemSort.SortKey[] VALUES = values();
            private final int number;

            SortKey(int value) {
                number = value;
            }

            /**
             * Only the numbers 0 to 3 map to a constant. Any other number returns null, so callers
             * must handle a null result.
             */
            public static ItemSort.SortKey forNumber(int id) {
                if (id != 0) {
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                return null;
                            }
                            return TYPE;
                        }
                        return RARITY;
                    }
                    return LEVEL;
                }
                return UNKNOWN;
            }

            public static final com.google.protobuf.l_2.e_2 getDescriptor() {
                // This enum is taken as entry 0 of the list returned by q() on the message
                // descriptor. Reordering that list would return the wrong enum descriptor.
                return (com.google.protobuf.l_2.e_2) ItemSort.getDescriptor().q().get(0);
            }

            @Deprecated
            public static ItemSort.SortKey valueOf(int id) {
                return forNumber(id);
            }

            @Override
            public final com.google.protobuf.l_2.f_2 c() {
                // The descriptor value is looked up by ordinal(), so the declaration order of the
                // constants must match the order of values in the descriptor. Here ordinal and
                // number coincide, with 0 to 3 in order.
                return (com.google.protobuf.l_2.f_2) getDescriptor().q().get(ordinal());
            }

            @Override
            public final int f() {
                return number;
            }
        }
    }

    public static final class AttributesAccessors extends com.google.protobuf.v_2 implements m0_2 {
        private static final long serialVersionUID = 0L;
        /**
         * The shared default instance is compared by identity in b() and mergeFrom.
         */
        private static final AttributesAccessors defaultInstance = new AttributesAccessors();
        @Deprecated
        public static final q0_2<AttributesAccessors> PARSER = new com.google.protobuf.c_2<AttributesAccessors>() {
            @Override
            public AttributesAccessors d(com.google.protobuf.h_2 input, com.google.protobuf.p_2 registry) throws com.google.protobuf.y_2 {
                return new AttributesAccessors(input, registry);
            }
        };
        private byte memoizedIsInitialized = -1;

        @Override
        public AttributesAccessors.Builder b() {
            // The default instance skips the merge, and every other instance is merged into a
            // fresh builder.
            return this == defaultInstance ? new AttributesAccessors.Builder() : new AttributesAccessors.Builder().mergeFrom(this);
        }

        @Override
        public final boolean O() {
            // The same memo as ItemSort: -1 is unchecked and 1 is initialized. The 0 branch is
            // never reached by code in this class.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AttributesAccessors)) {
                return super.equals(obj);
            }
            com.google.protobuf.v_2 other = (AttributesAccessors) obj;
            // Equality rests only on c. Objects of other types are handed to super.equals.
            if (!c.equals(other.c)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = this.a_5;
            if (hash != 0) {
                return hash;
            }
            // Cached the same way as in ItemSort, with 0 as the not-yet-computed marker. A hash
            // that comes out as 0 is never kept and is rebuilt each time.
            return this.a_5 = (779 + getDescriptor().hashCode()) * 29 + c.hashCode();
        }

        @Override
        protected com.google.protobuf.v_2.f_2 k0() {
            // AttributesAccessors pairs with actionFieldAccessorTable and actionDescriptor. v0 in
            // its Builder must use the same table.
            return InventoryProto.actionFieldAccessorTable.d(AttributesAccessors.class, AttributesAccessors.Builder.class);
        }

        @Override
        public int z() {
            int size = b;
            if (size != -1) {
                return size;
            }
            // As in ItemSort, only c contributes to the size. The -1 in b triggers a single
            // computation.
            return b = c.z() + 0;
        }

        private AttributesAccessors(com.google.protobuf.v_2.b_2<?> builder) {
            super(builder);
        }

        private AttributesAccessors() {}

        private AttributesAccessors(com.google.protobuf.h_2 input, com.google.protobuf.p_2 registry) throws com.google.protobuf.y_2 {
            this();
            // The null registry check is the same as in ItemSort. It fails before any input is
            // consumed.
            registry.getClass();
            d1_2.b_2 unknownFieldsBuilder = d1_2.S();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.D();
                        if (tag != 0 && t0(input, unknownFieldsBuilder, registry, tag)) {
                            continue;
                        }
                        done = 1;
                    } catch (com.google.protobuf.y_2 e) {
                        throw e.j(this);
                    } catch (IOException ioe) {
                        throw new com.google.protobuf.y_2(ioe).j(this);
                    }
                } catch (Throwable t) {
                    c = unknownFieldsBuilder.build();
                    n0();
                    throw t;
                }
            }
            c = unknownFieldsBuilder.build();
            n0();
        }

        public static final com.google.protobuf.l_2.b_2 getDescriptor() {
            return InventoryProto.actionDescriptor;
        }

        public static AttributesAccessors.Builder newBuilder() {
            return defaultInstance.b();
        }

        public static AttributesAccessors getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AttributesAccessors j() {
            return defaultInstance;
        }

        @Override
        public AttributesAccessors.Builder g() {
            return newBuilder();
        }

        @Override
        protected AttributesAccessors.Builder q0(com.google.protobuf.v_2.c_2 parent) {
            return new AttributesAccessors.Builder(parent);
        }

        @Override
        public final d1_2 F() {
            return c;
        }

        @Override
        public q0_2<AttributesAccessors> N() {
            return PARSER;
        }

        @Override
        public void p(com.google.protobuf.i_2 output) throws IOException {
            c.p(output);
        }

        public static final class Builder extends com.google.protobuf.v_2.b_2<AttributesAccessors.Builder> implements m0_2 {
            @Override
            public AttributesAccessors build() {
                AttributesAccessors result = e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public AttributesAccessors e() {
                AttributesAccessors result = new AttributesAccessors(this);
                A0();
                return result;
            }

            @Override
            public AttributesAccessors.Builder D(com.google.protobuf.h_2 input, com.google.protobuf.p_2 registry) throws IOException {
                AttributesAccessors parsedMessage = null;
                AttributesAccessors parsed;
                try {
                    try {
                        parsed = AttributesAccessors.PARSER.d(input, registry);
                    } catch (com.google.protobuf.y_2 e) {
                        parsedMessage = (AttributesAccessors) e.a();
                        throw e.l();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public AttributesAccessors.Builder E(j0_2 other) {
                if (other instanceof AttributesAccessors) {
                    return mergeFrom((AttributesAccessors) other);
                }
                super.E(other);
                return this;
            }

            public AttributesAccessors.Builder mergeFrom(AttributesAccessors other) {
                // Merging the default instance changes nothing. Otherwise the other instance's c
                // is merged in through l0.
                if (other == AttributesAccessors.getDefaultInstance()) {
                    return this;
                }
                l0(other.c);
                B0();
                return this;
            }

            @Override
            protected com.google.protobuf.v_2.f_2 v0() {
                return InventoryProto.actionFieldAccessorTable.d(AttributesAccessors.class, AttributesAccessors.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.v_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.v_2.d;
            }

            @Override
            public AttributesAccessors.Builder f(com.google.protobuf.l_2.g_2 field, Object value) {
                return super.f(field, value);
            }

            @Override
            public AttributesAccessors.Builder clone() {
                return super.clone();
            }

            @Override
            public AttributesAccessors j() {
                return AttributesAccessors.getDefaultInstance();
            }

            @Override
            public final AttributesAccessors.Builder l0(d1_2 unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            public AttributesAccessors.Builder a(com.google.protobuf.l_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final AttributesAccessors.Builder P(d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, com.google.protobuf.p_2 registry)
                    throws IOException {
                return D(input, registry);
            }

            @Override
            public com.google.protobuf.l_2.b_2 d() {
                return InventoryProto.actionDescriptor;
            }
        }

        /**
         * LOOT, BACKPACK and TRASH keep the numbers 1 to 3, and 0 is reserved for UNKNOWN.
         */
        public enum SectionKey implements s0_2 {
            UNKNOWN(0),
            LOOT(1),
            BACKPACK(2),
            TRASH(3);

            private static final com.google.protobuf.x_2.b_2<AttributesAccessors.SectionKey> internalValueMap = new com.google.protobuf.x_2.b_2<AttributesAccessors.SectionKey>() {};
            private static final AttributesAccessors.SectionKey[] VALUES = values();
            private final int number;

            SectionKey(int value) {
                number = value;
            }

            /**
             * Numbers outside 0 to 3 give null rather than UNKNOWN. UNKNOWN is returned only for
             * 0.
             */
            public static AttributesAccessors.SectionKey forNumber(int id) {
                if (id != 0) {
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                return null;
                            }
                            return TRASH;
                        }
                        return BACKPACK;
                    }
                    return LOOT;
                }
                return UNKNOWN;
            }

            public static final com.google.protobuf.l_2.e_2 getDescriptor() {
                // This depends on SectionKey being entry 0 of that list on the AttributesAccessors
                // descriptor.
                return (com.google.protobuf.l_2.e_2) AttributesAccessors.getDescriptor().q().get(0);
            }

            @Deprecated
            public static AttributesAccessors.SectionKey valueOf(int id) {
                return forNumber(id);
            }

            @Override
            public final com.google.protobuf.l_2.f_2 c() {
                // This lookup is by ordinal. Inserting a constant out of order would shift every
                // value after it.
                return (com.google.protobuf.l_2.f_2) getDescriptor().q().get(ordinal());
            }

            @Override
            public final int f() {
                return number;
            }
        }
    }
}
