package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class InventoryProto {
    private static final Descriptors.Descriptor firstDescriptor = (Descriptors.Descriptor) InventoryProto.getDescriptor().q().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable actionFieldAccessorTable;

    private static final Descriptors.Descriptor depositDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable depositFieldAccessorTable;

    private static final Descriptors.Descriptor itemDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable ACTIVE_FIELD_ACCESSOR_TABLE;

    private static final Descriptors.Descriptor ACTIVE_DESCRIPTOR;
    private static final Descriptors.Descriptor ORGANIZE_DESCRIPTOR;
    private static final GeneratedMessageV3.FieldAccessorTable ORGANIZE_FIELD_ACCESSORS;

    private static final GeneratedMessageV3.FieldAccessorTable DEPOSIT_FIELD_ACCESSORS;

    private static final Descriptors.Descriptor DURATION_DESCRIPTOR;

    private static final GeneratedMessageV3.FieldAccessorTable DURATION_FIELD_ACCESSOR_TABLE;

    private static final Descriptors.Descriptor ENABLED_DESCRIPTOR;

    private static final GeneratedMessageV3.FieldAccessorTable ENABLED_FIELD_ACCESSOR_TABLE;

    private static final Descriptors.Descriptor ATTRIBUTES_DESCRIPTOR;

    private static final GeneratedMessageV3.FieldAccessorTable ATTRIBUTES_FIELD_ACCESSOR_TABLE;

    private static final Descriptors.Descriptor depositDescriptor2;

    private static final GeneratedMessageV3.FieldAccessorTable ATTRIBUTE_FIELD_ACCESSOR_TABLE;

    private static final GeneratedMessageV3.FieldAccessorTable DEPOSIT_ITEM_FIELD_ACCESSORS;

    public interface UpgradeOrBuilder extends MessageOrBuilder {
        boolean hasAttributesFlag();

        long getAmount();

        boolean hasAmount();

        boolean hasId();

        long getCount();

        Upgrade.EquipmentAttributes2 getDeposit();

        Upgrade.EquipmentAttributes getFoodAttributes();
    }

    public static final class Action2 extends GeneratedMessageV3 implements MessageOrBuilder {

        private int bitField0;

        /**
         * Holds the field number of the one oneof member that is set, or 0 when none is. action is
         * only meaningful for that number and is cast to the matching type by every accessor.
         */
        private int actionCase = 0;
        private Object action;

        public ActionCase getActionCase() {
            return ActionCase.forNumber(actionCase);
        }

        public boolean hasDeposit() {
            return actionCase == 3;
        }

        public Deposit getDeposit() {
            if (actionCase == 3) {
                return (Deposit) action;
            }
            // When another member or none is set, the accessor returns the default instance rather
            // than null. Use hasDeposit to tell "unset" from "set to default".
            return Deposit.getDefaultInstance();
        }

        public boolean hasList() {
            return actionCase == 2;
        }

        public ListRequest getList() {
            if (actionCase == 2) {
                return (ListRequest) action;
            }
            return ListRequest.getDefaultInstance();
        }

        public boolean hasOrganize() {
            return actionCase == 5;
        }

        public Deposit2 getOrganize() {
            if (actionCase == 5) {
                return (Deposit2) action;
            }
            return Deposit2.getDefaultInstance();
        }

        public boolean hasSwapItems() {
            return actionCase == 6;
        }

        public SwapItems getSwapItems() {
            if (actionCase == 6) {
                return (SwapItems) action;
            }
            return SwapItems.getDefaultInstance();
        }

        public boolean hasWithdraw() {
            return actionCase == 4;
        }

        public Deposit3 getWithdraw() {
            if (actionCase == 4) {
                return (Deposit3) action;
            }
            return Deposit3.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * The verdict is cached in memoizedIsInitialized, where -1 means not yet checked. No
         * member here is required, so the first call stores 1 and every call returns true.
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
        public Builder b() {
            // The default instance gets an empty builder directly, which skips a merge that would
            // copy nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Action2)) {
                return super.equals(obj);
            }
            Action2 other = (Action2) obj;

            // Two messages with different set members are never equal, even if both values are
            // defaults. For example, an empty LIST and an empty DEPOSIT compare unequal.
            if (!getActionCase().equals(other.getActionCase()))
                return false;
            switch (actionCase) {
                case 2:
                    if (!getList()
                            .equals(other.getList()))
                        return false;
                    break;
                case 3:
                    if (!getDeposit()
                            .equals(other.getDeposit()))
                        return false;
                    break;
                case 4:
                    if (!getWithdraw()
                            .equals(other.getWithdraw()))
                        return false;
                    break;
                case 5:
                    if (!getOrganize()
                            .equals(other.getOrganize()))
                        return false;
                    break;
                case 6:
                    if (!getSwapItems()
                            .equals(other.getSwapItems()))
                        return false;
                    break;
                case 0:
                default:
            }
            // Unknown fields take part in equality, so two messages that differ only in
            // unrecognised data are unequal.
            if (!c
                    .equals(other.c))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is cached after the first call, with 0 meaning not computed. A hash that
            // really equals 0 is recomputed on every call but is still correct.
            if (a_5 != 0) {
                return a_5;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            switch (actionCase) {
                case 2:
                    // The field number is mixed in before the value, so equal payloads under
                    // different members hash differently. This matches equals, which compares the
                    // case first.
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getList().hashCode();
                    break;
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getDeposit().hashCode();
                    break;
                case 4:
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getWithdraw().hashCode();
                    break;
                case 5:
                    hash = (37 * hash) + 5;
                    hash = (53 * hash) + getOrganize().hashCode();
                    break;
                case 6:
                    hash = (37 * hash) + 6;
                    hash = (53 * hash) + getSwapItems().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + c.hashCode();
            a_5 = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable k0() {
            return InventoryProto.ENABLED_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Action2.class,
                    Builder.class);
        }

        @Override
        public void p(CodedOutputStream output) throws IOException {
            if (actionCase == 2) {
                output.x0(2,
                        (ListRequest) action);
            }
            if (actionCase == 3) {
                output.x0(3,
                        (Deposit) action);
            }
            if (actionCase == 4) {
                output.x0(4,
                        (Deposit3) action);
            }
            if (actionCase == 5) {
                output.x0(5,
                        (Deposit2) action);
            }
            if (actionCase == 6) {
                output.x0(6,
                        (SwapItems) action);
            }
            c.p(output);
        }

        @Override
        public int z() {
            // The size is cached in b, with -1 meaning not yet computed. It is valid only because
            // the message cannot change once built.
            int size = b;
            if (size != -1)
                return size;

            size = 0;
            if (actionCase == 2) {
                size += CodedOutputStream
                        .D(2,
                                (ListRequest) action);
            }
            if (actionCase == 3) {
                size += CodedOutputStream
                        .D(3,
                                (Deposit) action);
            }
            if (actionCase == 4) {
                size += CodedOutputStream
                        .D(4,
                                (Deposit3) action);
            }
            if (actionCase == 5) {
                size += CodedOutputStream
                        .D(5,
                                (Deposit2) action);
            }
            if (actionCase == 6) {
                size += CodedOutputStream
                        .D(6,
                                (SwapItems) action);
            }
            // Unknown fields count toward the size because p also writes them.
            size += c.z();
            b = size;
            return size;
        }

        private Action2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Action2() {
        }

        // Reads tags until end of input; tags 18..50 carry the oneof fields 2..6.
        private Action2(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected up front instead of failing somewhere inside a nested
            // message read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .S();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.D();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 18: {
                            ListRequest.ListRequestBuilder subBuilder = null;
                            if (actionCase == 2) {
                                subBuilder = ((ListRequest) action).b();
                            }
                            action = input.readMessage(ListRequest.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (ListRequest) action);
                                action = subBuilder.e();
                            }
                            actionCase = 2;
                            break;
                        }
                        case 26: {
                            Deposit.DepositBuilder subBuilder = null;
                            if (actionCase == 3) {
                                subBuilder = ((Deposit) action).b();
                            }
                            action = input.readMessage(Deposit.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (Deposit) action);
                                action = subBuilder.e();
                            }
                            actionCase = 3;
                            break;
                        }
                        case 34: {
                            Deposit3.DepositBuilder subBuilder = null;
                            if (actionCase == 4) {
                                subBuilder = ((Deposit3) action).b();
                            }
                            action = input.readMessage(Deposit3.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (Deposit3) action);
                                action = subBuilder.e();
                            }
                            actionCase = 4;
                            break;
                        }
                        case 42: {
                            Deposit2.DepositBuilder subBuilder = null;
                            if (actionCase == 5) {
                                subBuilder = ((Deposit2) action).b();
                            }
                            action = input.readMessage(Deposit2.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (Deposit2) action);
                                action = subBuilder.e();
                            }
                            actionCase = 5;
                            break;
                        }
                        case 50: {
                            SwapItems.Builder subBuilder = null;
                            if (actionCase == 6) {
                                subBuilder = ((SwapItems) action).b();
                            }
                            action = input.readMessage(SwapItems.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (SwapItems) action);
                                action = subBuilder.e();
                            }
                            actionCase = 6;
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message travels with the exception, so callers can still see
                // the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so callers only need to handle
                // InvalidProtocolBufferException, and the partial message is attached the same
                // way.
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                // This runs even on failure, so unknown fields read so far are kept on the partial
                // message.
                this.c = unknownFields.build();
                n0();
            }
        }

        public static Action2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return InventoryProto.ENABLED_DESCRIPTOR;
        }

        private static final Action2 DEFAULT_INSTANCE = new Action2();

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }

        public static Builder newBuilder(Action2 prototype) {
            return DEFAULT_INSTANCE.b().mergeFrom(prototype);
        }

        @Override
        public Action2 j() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

            private int actionCase = 0;
            private Object value;

            private SingleFieldBuilderV3<ListRequest, ListRequest.ListRequestBuilder, Object> listBuilder;

            private SingleFieldBuilderV3<SwapItems, SwapItems.Builder, Object> swapItemsBuilder;

            private SingleFieldBuilderV3<Deposit, Deposit.DepositBuilder, Object> depositBuilder;

            private SingleFieldBuilderV3<Deposit3, Deposit3.DepositBuilder, Object> withdrawBuilder;

            private SingleFieldBuilderV3<Deposit2, Deposit2.DepositBuilder, Object> organizeBuilder;

            @Override
            public Builder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Action2 parsedMessage = null;
                try {
                    // If parsing fails, the fields read before the error are still merged into
                    // this builder by the finally block, and then the exception is rethrown.
                    parsedMessage = Action2.PARSER.d(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Action2) e.a();
                    throw e.l();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setDeposit(Deposit.DepositBuilder builderForValue) {
                if (depositBuilder == null) {
                    value = builderForValue.build();
                    B0();
                } else {
                    depositBuilder.i(builderForValue
                            .build());
                }
                actionCase = 3;
                return this;
            }

            public Builder mergeDeposit(Deposit value) {
                if (depositBuilder == null) {
                    // Merging into the default instance would only copy it, so the incoming value
                    // is stored as is. A different member that was set before is replaced, not
                    // merged.
                    if (actionCase == 3 && this.value != Deposit.getDefaultInstance()) {
                        this.value = Deposit.newBuilder((Deposit) this.value)
                                .mergeFrom(value).e();
                    } else {
                        this.value = value;
                    }
                    B0();
                } else {
                    if (actionCase == 3) {
                        depositBuilder.g(value);
                    }
                    depositBuilder.i(value);
                }
                actionCase = 3;
                return this;
            }

            public Builder setList(ListRequest value) {
                if (listBuilder == null) {
                    // Null is rejected only on this path. With a field builder present, null
                    // handling is left to that builder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.value = value;
                    B0();
                } else {
                    listBuilder.i(value);
                }
                actionCase = 2;
                return this;
            }

            public Builder mergeList(ListRequest value) {
                if (listBuilder == null) {
                    if (actionCase == 2 && this.value != ListRequest.getDefaultInstance()) {
                        this.value = ListRequest.newBuilder((ListRequest) this.value).mergeFrom(value).e();
                    } else {
                        this.value = value;
                    }
                    B0();
                } else {
                    if (actionCase == 2) {
                        listBuilder.g(value);
                    }
                    listBuilder.i(value);
                }
                actionCase = 2;
                return this;
            }

            /**
             * The builder is built at call time, so later changes to builderForValue do not reach
             * this message.
             */
            public Builder setOrganize(Deposit2.DepositBuilder builderForValue) {
                if (organizeBuilder == null) {
                    value = builderForValue.build();
                    B0();
                } else {
                    organizeBuilder.i(builderForValue
                            .build());
                }
                actionCase = 5;
                return this;
            }

            public Builder mergeOrganize(Deposit2 value) {
                if (organizeBuilder == null) {
                    if (actionCase == 5 && this.value != Deposit2.getDefaultInstance()) {
                        this.value = Deposit2.newBuilder((Deposit2) this.value)
                                .mergeFrom(value).e();
                    } else {
                        this.value = value;
                    }
                    B0();
                } else {
                    if (actionCase == 5) {
                        organizeBuilder.g(value);
                    }
                    organizeBuilder.i(value);
                }
                actionCase = 5;
                return this;
            }

            public Builder setSwapItems(SwapItems.Builder builderForValue) {
                if (swapItemsBuilder == null) {
                    value = builderForValue.build();
                    B0();
                } else {
                    swapItemsBuilder.i(builderForValue.build());
                }
                actionCase = 6;
                return this;
            }

            public Builder mergeSwapItems(SwapItems value) {
                if (swapItemsBuilder == null) {
                    if (actionCase == 6 && this.value != SwapItems.getDefaultInstance()) {
                        this.value = SwapItems.newBuilder((SwapItems) this.value)
                                .mergeFrom(value).e();
                    } else {
                        this.value = value;
                    }
                    B0();
                } else {
                    if (actionCase == 6) {
                        swapItemsBuilder.g(value);
                    }
                    swapItemsBuilder.i(value);
                }
                actionCase = 6;
                return this;
            }

            public Builder setWithdraw(Deposit3.DepositBuilder builder) {
                if (withdrawBuilder == null) {
                    value = builder.build();
                    B0();
                } else {
                    withdrawBuilder.i(builder.build());
                }
                actionCase = 4;
                return this;
            }

            public Builder mergeWithdraw(Deposit3 value) {
                if (withdrawBuilder == null) {
                    if (actionCase == 4 && this.value != Deposit3.getDefaultInstance()) {
                        this.value = Deposit3.newBuilder((Deposit3) this.value)
                                .mergeFrom(value).e();
                    } else {
                        this.value = value;
                    }
                    B0();
                } else {
                    if (actionCase == 4) {
                        withdrawBuilder.g(value);
                    }
                    withdrawBuilder.i(value);
                }
                actionCase = 4;
                return this;
            }

            @Override
            public Action2 build() {
                // O() always returns true here, so this check never throws for this type. It
                // exists to match the general build contract.
                Action2 result = e();
                if (!result.O()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Action2 e() {
                Action2 result = new Action2(this);
                // No plain fields use presence bits, so the result's bitField0 is always 0.
                int from_bitField0_ = 0;
                // Only the branch for the current actionCase runs. If no member is set,
                // result.action stays null and its case stays 0.
                if (actionCase == 2) {
                    if (listBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = listBuilder.b();
                    }
                }
                if (actionCase == 3) {
                    if (depositBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = depositBuilder.b();
                    }
                }
                if (actionCase == 4) {
                    if (withdrawBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = withdrawBuilder.b();
                    }
                }
                if (actionCase == 5) {
                    if (organizeBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = organizeBuilder.b();
                    }
                }
                if (actionCase == 6) {
                    if (swapItemsBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = swapItemsBuilder.b();
                    }
                }
                result.bitField0 = from_bitField0_;
                result.actionCase = actionCase;
                A0();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder f(Descriptors.FieldDescriptor field, Object value) {
                return super.f(field, value);
            }

            @Override
            public Builder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder E(Message other) {
                if (other instanceof Action2) {
                    return mergeFrom((Action2) other);
                }
                super.E(other);
                return this;
            }

            public Builder mergeFrom(Action2 other) {
                // Merging the default instance is a no-op, and returning early skips the
                // unknown-field merge as well.
                if (other == Action2.getDefaultInstance())
                    return this;
                // Only the member set in other is merged in. If it differs from this builder's
                // current member, the current one is dropped.
                switch (other.getActionCase()) {
                    case LIST:
                        mergeList(other.getList());
                        break;
                    case DEPOSIT:
                        mergeDeposit(other.getDeposit());
                        break;
                    case WITHDRAW:
                        mergeWithdraw(other.getWithdraw());
                        break;
                    case ORGANIZE:
                        mergeOrganize(other.getOrganize());
                        break;
                    case SWAP_ITEMS:
                        mergeSwapItems(other.getSwapItems());
                        break;
                    case REQUEST_NOT_SET:
                        break;
                }
                // Unknown fields from other are added to this builder's unknown fields rather than
                // replacing them.
                l0(other.c);
                B0();
                return this;
            }

            @Override
            public AbstractMessageLite.Builder X(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return D(input, extensionRegistry);
            }

            @Override
            public final Builder P(UnknownFieldSet unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public final Builder l0(UnknownFieldSet unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable v0() {
                return InventoryProto.ENABLED_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Action2.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.d;
            }

            @Override
            public Descriptors.Descriptor d() {
                return InventoryProto.ENABLED_DESCRIPTOR;
            }

            @Override
            public Action2 j() {
                return Action2.getDefaultInstance();
            }
        }

        @Override
        public Builder g() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public enum ActionCase implements Internal.EnumLite {
            LIST(2),
            DEPOSIT(3),
            WITHDRAW(4),
            ORGANIZE(5),
            SWAP_ITEMS(6),
            REQUEST_NOT_SET(0);

            private final int value;

            private ActionCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for numbers outside 0 and 2..6. getActionCase relies on actionCase only
             * ever being assigned those values.
             */
            public static ActionCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return LIST;
                    case 3:
                        return DEPOSIT;
                    case 4:
                        return WITHDRAW;
                    case 5:
                        return ORGANIZE;
                    case 6:
                        return SWAP_ITEMS;
                    case 0:
                        return REQUEST_NOT_SET;
                }
                // Field number 1 is not a member of this oneof, so it maps to null like any other
                // unknown number.
                return null;
            }

            @Override
            public int f() {
                return this.value;
            }
        }

        @Override
        public Parser<Action2> N() {
            return PARSER;
        }

        private static final long serialVersionUID = 0L;

        @Deprecated
        public static final Parser<Action2> PARSER = new AbstractParser<Action2>() {
            @Override
            public InventoryProto.Action2 d(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new InventoryProto.Action2(input, extensionRegistry);
            }
        };

        @Override
        public final UnknownFieldSet F() {
            return c;
        }
    }
}
