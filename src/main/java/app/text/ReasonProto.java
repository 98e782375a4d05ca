package app.text;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ReasonProto {
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.v(new String[]{""}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor descriptor = getDescriptor().q().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable reasonAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"DefaultReason", "Died", "BuyCoins", "BuyPremium", "ListAdminEntries", "", "ForcedClose", "Reason"});
    private static final Descriptors.Descriptor defaultReasonDescriptor = descriptor.s().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable defaultReasonAccessorTable = new GeneratedMessageV3.FieldAccessorTable(defaultReasonDescriptor, new String[0]);
    private static final Descriptors.Descriptor diedDescriptor = descriptor.s().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable diedAccessorTable = new GeneratedMessageV3.FieldAccessorTable(diedDescriptor, new String[0]);
    private static final Descriptors.Descriptor buyCoinsDescriptor = descriptor.s().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable buyCoinsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(buyCoinsDescriptor, new String[0]);
    private static final Descriptors.Descriptor buyPremiumDescriptor = descriptor.s().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable buyPremiumAccessorTable = new GeneratedMessageV3.FieldAccessorTable(buyPremiumDescriptor, new String[0]);
    private static final Descriptors.Descriptor listAdminEntriesDescriptor = descriptor.s().get(4);
    private static final GeneratedMessageV3.FieldAccessorTable listAdminEntriesAccessorTable = new GeneratedMessageV3.FieldAccessorTable(listAdminEntriesDescriptor, new String[]{"Name"});
    private static final Descriptors.Descriptor sleepInBedDescriptor = descriptor.s().get(5);
    private static final GeneratedMessageV3.FieldAccessorTable sleepInBedAccessorTable = new GeneratedMessageV3.FieldAccessorTable(sleepInBedDescriptor, new String[0]);
    private static final Descriptors.Descriptor forcedCloseDescriptor = descriptor.s().get(6);
    private static final GeneratedMessageV3.FieldAccessorTable forcedCloseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(forcedCloseDescriptor, new String[0]);

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class Reason extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        private int bitField0;
        private int reasonCase = 0;
        private Object reason;
        private byte memoizedIsInitialized = -1;
        private static final Reason defaultInstance = new Reason();

        @Deprecated
        public static final Parser<Reason> PARSER = new AbstractParser<Reason>() {
            @Override
            public Reason d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Reason(input, extensionRegistry);
            }
        };

        private Reason(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Reason() {
        }

        private Reason(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.S();
            try {
                while (!done) {
                    int tag = input.D();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        DefaultReason.DefaultReasonBuilder subBuilder = null;
                        if (this.reasonCase == 1) {
                            subBuilder = ((DefaultReason) this.reason).b();
                        }
                        DefaultReason defaultReason = (DefaultReason) input.u(DefaultReason.PARSER, extensionRegistry);
                        this.reason = defaultReason;
                        if (subBuilder != null) {
                            subBuilder.mergeOther(defaultReason);
                            this.reason = subBuilder.e();
                        }
                        this.reasonCase = 1;
                    } else if (tag == 18) {
                        Died.DiedBuilder subBuilder2 = null;
                        if (this.reasonCase == 2) {
                            subBuilder2 = ((Died) this.reason).b();
                        }
                        Died died = (Died) input.u(Died.PARSER, extensionRegistry);
                        this.reason = died;
                        if (subBuilder2 != null) {
                            subBuilder2.mergeOther(died);
                            this.reason = subBuilder2.e();
                        }
                        this.reasonCase = 2;
                    } else if (tag == 26) {
                        BuyCoins.BuyCoinsBuilder subBuilder3 = null;
                        if (this.reasonCase == 3) {
                            subBuilder3 = ((BuyCoins) this.reason).b();
                        }
                        BuyCoins buyCoins = (BuyCoins) input.u(BuyCoins.PARSER, extensionRegistry);
                        this.reason = buyCoins;
                        if (subBuilder3 != null) {
                            subBuilder3.mergeOther(buyCoins);
                            this.reason = subBuilder3.e();
                        }
                        this.reasonCase = 3;
                    } else if (tag == 34) {
                        BuyPremium.BuyPremiumBuilder subBuilder4 = null;
                        if (this.reasonCase == 4) {
                            subBuilder4 = ((BuyPremium) this.reason).b();
                        }
                        BuyPremium buyPremium = (BuyPremium) input.u(BuyPremium.PARSER, extensionRegistry);
                        this.reason = buyPremium;
                        if (subBuilder4 != null) {
                            subBuilder4.mergeOther(buyPremium);
                            this.reason = subBuilder4.e();
                        }
                        this.reasonCase = 4;
                    } else if (tag == 42) {
                        ListAdminEntries.ListAdminEntriesBuilder subBuilder5 = null;
                        if (this.reasonCase == 5) {
                            subBuilder5 = ((ListAdminEntries) this.reason).b();
                        }
                        ListAdminEntries listAdminEntries = (ListAdminEntries) input.u(ListAdminEntries.PARSER, extensionRegistry);
                        this.reason = listAdminEntries;
                        if (subBuilder5 != null) {
                            subBuilder5.mergeOther(listAdminEntries);
                            this.reason = subBuilder5.e();
                        }
                        this.reasonCase = 5;
                    } else if (tag == 50) {
                        SleepInBed.SleepInBedBuilder subBuilder6 = null;
                        if (this.reasonCase == 6) {
                            subBuilder6 = ((SleepInBed) this.reason).b();
                        }
                        SleepInBed sleepInBed = (SleepInBed) input.u(SleepInBed.PARSER, extensionRegistry);
                        this.reason = sleepInBed;
                        if (subBuilder6 != null) {
                            subBuilder6.mergeOther(sleepInBed);
                            this.reason = subBuilder6.e();
                        }
                        this.reasonCase = 6;
                    } else if (tag == 58) {
                        ForcedClose.ForcedCloseBuilder subBuilder7 = null;
                        if (this.reasonCase == 7) {
                            subBuilder7 = ((ForcedClose) this.reason).b();
                        }
                        ForcedClose forcedClose = (ForcedClose) input.u(ForcedClose.PARSER, extensionRegistry);
                        this.reason = forcedClose;
                        if (subBuilder7 != null) {
                            subBuilder7.mergeOther(forcedClose);
                            this.reason = subBuilder7.e();
                        }
                        this.reasonCase = 7;
                    } else if (!t0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.j(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).j(this);
            } finally {
                this.c = unknownFields.build();
                n0();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReasonProto.descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable k0() {
            return ReasonProto.reasonAccessorTable.d(Reason.class, ReasonBuilder.class);
        }

        public ReasonCase getReasonCase() {
            return ReasonCase.forNumber(this.reasonCase);
        }

        public boolean hasListAdminEntries() {
            return this.reasonCase == 5;
        }

        @Override
        public final boolean O() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void p(CodedOutputStream output) throws IOException {
            if (this.reasonCase == 1) {
                output.x0(1, (DefaultReason) this.reason);
            }
            if (this.reasonCase == 2) {
                output.x0(2, (Died) this.reason);
            }
            if (this.reasonCase == 3) {
                output.x0(3, (BuyCoins) this.reason);
            }
            if (this.reasonCase == 4) {
                output.x0(4, (BuyPremium) this.reason);
            }
            if (this.reasonCase == 5) {
                output.x0(5, (ListAdminEntries) this.reason);
            }
            if (this.reasonCase == 6) {
                output.x0(6, (SleepInBed) this.reason);
            }
            if (this.reasonCase == 7) {
                output.x0(7, (ForcedClose) this.reason);
            }
            this.c.p(output);
        }

        @Override
        public int z() {
            int size = this.b;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.reasonCase == 1) {
                size2 = 0 + CodedOutputStream.D(1, (DefaultReason) this.reason);
            }
            if (this.reasonCase == 2) {
                size2 += CodedOutputStream.D(2, (Died) this.reason);
            }
            if (this.reasonCase == 3) {
                size2 += CodedOutputStream.D(3, (BuyCoins) this.reason);
            }
            if (this.reasonCase == 4) {
                size2 += CodedOutputStream.D(4, (BuyPremium) this.reason);
            }
            if (this.reasonCase == 5) {
                size2 += CodedOutputStream.D(5, (ListAdminEntries) this.reason);
            }
            if (this.reasonCase == 6) {
                size2 += CodedOutputStream.D(6, (SleepInBed) this.reason);
            }
            if (this.reasonCase == 7) {
                size2 += CodedOutputStream.D(7, (ForcedClose) this.reason);
            }
            int size3 = size2 + this.c.z();
            this.b = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reason)) {
                return super.equals(obj);
            }
            Reason other = (Reason) obj;
            if (!getReasonCase().equals(other.getReasonCase())) {
                return false;
            }
            switch (this.reasonCase) {
                case 1:
                    if (!getDefaultReason().equals(other.getDefaultReason())) {
                        return false;
                    }
                    break;
                case 2:
                    if (!getDied().equals(other.getDied())) {
                        return false;
                    }
                    break;
                case 3:
                    if (!getBuyCoins().equals(other.getBuyCoins())) {
                        return false;
                    }
                    break;
                case 4:
                    if (!getBuyPremium().equals(other.getBuyPremium())) {
                        return false;
                    }
                    break;
                case 5:
                    if (!getListAdminEntries().equals(other.getListAdminEntries())) {
                        return false;
                    }
                    break;
                case 6:
                    if (!getSleepInBed().equals(other.getSleepInBed())) {
                        return false;
                    }
                    break;
                case 7:
                    if (!getForcedClose().equals(other.getForcedClose())) {
                        return false;
                    }
                    break;
            }
            if (!this.c.equals(other.c)) {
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
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            switch (this.reasonCase) {
                case 1:
                    hash2 = (53 * ((37 * hash2) + 1)) + getDefaultReason().hashCode();
                    break;
                case 2:
                    hash2 = (53 * ((37 * hash2) + 2)) + getDied().hashCode();
                    break;
                case 3:
                    hash2 = (53 * ((37 * hash2) + 3)) + getBuyCoins().hashCode();
                    break;
                case 4:
                    hash2 = (53 * ((37 * hash2) + 4)) + getBuyPremium().hashCode();
                    break;
                case 5:
                    hash2 = (53 * ((37 * hash2) + 5)) + getListAdminEntries().hashCode();
                    break;
                case 6:
                    hash2 = (53 * ((37 * hash2) + 6)) + getSleepInBed().hashCode();
                    break;
                case 7:
                    hash2 = (53 * ((37 * hash2) + 7)) + getForcedClose().hashCode();
                    break;
            }
            int hash3 = (29 * hash2) + this.c.hashCode();
            this.a_5 = hash3;
            return hash3;
        }

        public static Reason getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Reason j() {
            return defaultInstance;
        }

        public static ReasonBuilder newBuilder() {
            return defaultInstance.b();
        }

        @Override
        public ReasonBuilder b() {
            if (this == defaultInstance) {
                return new ReasonBuilder();
            }
            return new ReasonBuilder().mergeReason(this);
        }

        @Override
        public final UnknownFieldSet F() {
            return this.c;
        }

        @Override
        protected ReasonBuilder q0(GeneratedMessageV3.BuilderParent parent) {
            return new ReasonBuilder(parent);
        }

        @Override
        public ReasonBuilder g() {
            return newBuilder();
        }

        @Override
        public Parser<Reason> N() {
            return PARSER;
        }

        public DefaultReason getDefaultReason() {
            if (this.reasonCase == 1) {
                return (DefaultReason) this.reason;
            }
            return DefaultReason.getDefaultInstance();
        }

        public Died getDied() {
            if (this.reasonCase == 2) {
                return (Died) this.reason;
            }
            return Died.getDefaultInstance();
        }

        public BuyCoins getBuyCoins() {
            if (this.reasonCase == 3) {
                return (BuyCoins) this.reason;
            }
            return BuyCoins.getDefaultInstance();
        }

        public BuyPremium getBuyPremium() {
            if (this.reasonCase == 4) {
                return (BuyPremium) this.reason;
            }
            return BuyPremium.getDefaultInstance();
        }

        public ListAdminEntries getListAdminEntries() {
            if (this.reasonCase == 5) {
                return (ListAdminEntries) this.reason;
            }
            return ListAdminEntries.getDefaultInstance();
        }

        public SleepInBed getSleepInBed() {
            if (this.reasonCase == 6) {
                return (SleepInBed) this.reason;
            }
            return SleepInBed.getDefaultInstance();
        }

        public ForcedClose getForcedClose() {
            if (this.reasonCase == 7) {
                return (ForcedClose) this.reason;
            }
            return ForcedClose.getDefaultInstance();
        }

        public static final class ReasonBuilder extends GeneratedMessageV3.Builder<ReasonBuilder> implements MessageOrBuilder {
            private int reasonCase = 0;
            private Object reason;
            private SingleFieldBuilderV3<BuyCoins, BuyCoins.BuyCoinsBuilder, Object> buyCoinsBuilder;
            private SingleFieldBuilderV3<BuyPremium, BuyPremium.BuyPremiumBuilder, Object> buyPremiumBuilder;
            private SingleFieldBuilderV3<DefaultReason, DefaultReason.DefaultReasonBuilder, Object> defaultReasonBuilder;
            private SingleFieldBuilderV3<Died, Died.DiedBuilder, Object> diedBuilder;
            private SingleFieldBuilderV3<ForcedClose, ForcedClose.ForcedCloseBuilder, Object> forcedCloseBuilder;
            private SingleFieldBuilderV3<ListAdminEntries, ListAdminEntries.ListAdminEntriesBuilder, Object> listAdminEntriesBuilder;
            private SingleFieldBuilderV3<SleepInBed, SleepInBed.SleepInBedBuilder, Object> sleepInBedBuilder;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable v0() {
                return ReasonProto.reasonAccessorTable.d(Reason.class, Reason.ReasonBuilder.class);
            }

            private ReasonBuilder() {
                maybeForceBuilderInitialization();
            }

            private ReasonBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Field builders are created lazily, so the flag is only read here.
                if (GeneratedMessageV3.d) {
                }
            }

            @Override
            public ReasonBuilder clone() {
                return (ReasonBuilder) super.clone();
            }

            @Override
            public ReasonBuilder f(Descriptors.FieldDescriptor field, Object value) {
                return super.f(field, value);
            }

            @Override
            public ReasonBuilder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final ReasonBuilder l0(UnknownFieldSet unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            public final ReasonBuilder P(UnknownFieldSet unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public Descriptors.Descriptor d() {
                return ReasonProto.descriptor;
            }

            @Override
            public Reason j() {
                return Reason.getDefaultInstance();
            }

            @Override
            public Reason build() {
                Reason result = e();
                if (result.O()) {
                    return result;
                }
                throw AbstractMessage.Builder.m0(result);
            }

            @Override
            public Reason e() {
                Reason result = new Reason(this);
                if (this.reasonCase == 1) {
                    SingleFieldBuilderV3<DefaultReason, DefaultReason.DefaultReasonBuilder, Object> fieldBuilder = this.defaultReasonBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.b();
                    }
                }
                if (this.reasonCase == 2) {
                    SingleFieldBuilderV3<Died, Died.DiedBuilder, Object> fieldBuilder = this.diedBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.b();
                    }
                }
                if (this.reasonCase == 3) {
                    SingleFieldBuilderV3<BuyCoins, BuyCoins.BuyCoinsBuilder, Object> fieldBuilder = this.buyCoinsBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.b();
                    }
                }
                if (this.reasonCase == 4) {
                    SingleFieldBuilderV3<BuyPremium, BuyPremium.BuyPremiumBuilder, Object> fieldBuilder = this.buyPremiumBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.b();
                    }
                }
                if (this.reasonCase == 5) {
                    SingleFieldBuilderV3<ListAdminEntries, ListAdminEntries.ListAdminEntriesBuilder, Object> fieldBuilder = this.listAdminEntriesBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.b();
                    }
                }
                if (this.reasonCase == 6) {
                    SingleFieldBuilderV3<SleepInBed, SleepInBed.SleepInBedBuilder, Object> fieldBuilder = this.sleepInBedBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.b();
                    }
                }
                if (this.reasonCase == 7) {
                    SingleFieldBuilderV3<ForcedClose, ForcedClose.ForcedCloseBuilder, Object> fieldBuilder = this.forcedCloseBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.b();
                    }
                }
                result.bitField0 = 0;
                result.reasonCase = this.reasonCase;
                A0();
                return result;
            }

            @Override
            public ReasonBuilder E(Message other) {
                if (other instanceof Reason) {
                    return mergeReason((Reason) other);
                }
                super.E(other);
                return this;
            }

            @Override
            public AbstractMessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return D(input, extensionRegistry);
            }

            public ReasonBuilder mergeReason(Reason other) {
                if (other == Reason.getDefaultInstance()) {
                    return this;
                }
                switch (other.getReasonCase()) {
                    case DEFAULT_REASON:
                        mergeDefaultReason(other.getDefaultReason());
                        break;
                    case DIED:
                        mergeDied(other.getDied());
                        break;
                    case BUY_COINS:
                        mergeBuyCoins(other.getBuyCoins());
                        break;
                    case BUY_PREMIUM:
                        mergeBuyPremium(other.getBuyPremium());
                        break;
                    case LIST_ADMIN_ENTRIES:
                        mergeListAdminEntries(other.getListAdminEntries());
                        break;
                    case SLEEP_IN_BED:
                        mergeSleepInBed(other.getSleepInBed());
                        break;
                    case FORCED_CLOSE:
                        mergeForcedClose(other.getForcedClose());
                        break;
                    default:
                        break;
                }
                l0(other.c);
                B0();
                return this;
            }

            @Override
            public ReasonBuilder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Reason parsedMessage = null;
                try {
                    parsedMessage = Reason.PARSER.d(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Reason) e.a();
                    throw e.l();
                } finally {
                    if (parsedMessage != null) {
                        mergeReason(parsedMessage);
                    }
                }
                return this;
            }

            public ReasonBuilder setDefaultReason(DefaultReason value) {
                SingleFieldBuilderV3<DefaultReason, DefaultReason.DefaultReasonBuilder, Object> fieldBuilder = this.defaultReasonBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    B0();
                } else {
                    fieldBuilder.i(value);
                }
                this.reasonCase = 1;
                return this;
            }

            public ReasonBuilder mergeDefaultReason(DefaultReason value) {
                SingleFieldBuilderV3<DefaultReason, DefaultReason.DefaultReasonBuilder, Object> fieldBuilder = this.defaultReasonBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 1 || this.reason == DefaultReason.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = DefaultReason.newBuilder((DefaultReason) this.reason).mergeOther(value).e();
                    }
                    B0();
                } else {
                    if (this.reasonCase == 1) {
                        fieldBuilder.g(value);
                    }
                    this.defaultReasonBuilder.i(value);
                }
                this.reasonCase = 1;
                return this;
            }

            public ReasonBuilder setDied(Died value) {
                SingleFieldBuilderV3<Died, Died.DiedBuilder, Object> fieldBuilder = this.diedBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    B0();
                } else {
                    fieldBuilder.i(value);
                }
                this.reasonCase = 2;
                return this;
            }

            public ReasonBuilder mergeDied(Died value) {
                SingleFieldBuilderV3<Died, Died.DiedBuilder, Object> fieldBuilder = this.diedBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 2 || this.reason == Died.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = Died.newBuilder((Died) this.reason).mergeOther(value).e();
                    }
                    B0();
                } else {
                    if (this.reasonCase == 2) {
                        fieldBuilder.g(value);
                    }
                    this.diedBuilder.i(value);
                }
                this.reasonCase = 2;
                return this;
            }

            public ReasonBuilder setBuyCoins(BuyCoins value) {
                SingleFieldBuilderV3<BuyCoins, BuyCoins.BuyCoinsBuilder, Object> fieldBuilder = this.buyCoinsBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    B0();
                } else {
                    fieldBuilder.i(value);
                }
                this.reasonCase = 3;
                return this;
            }

            public ReasonBuilder mergeBuyCoins(BuyCoins value) {
                SingleFieldBuilderV3<BuyCoins, BuyCoins.BuyCoinsBuilder, Object> fieldBuilder = this.buyCoinsBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 3 || this.reason == BuyCoins.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = BuyCoins.newBuilder((BuyCoins) this.reason).mergeOther(value).e();
                    }
                    B0();
                } else {
                    if (this.reasonCase == 3) {
                        fieldBuilder.g(value);
                    }
                    this.buyCoinsBuilder.i(value);
                }
                this.reasonCase = 3;
                return this;
            }

            public ReasonBuilder setBuyPremium(BuyPremium value) {
                SingleFieldBuilderV3<BuyPremium, BuyPremium.BuyPremiumBuilder, Object> fieldBuilder = this.buyPremiumBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    B0();
                } else {
                    fieldBuilder.i(value);
                }
                this.reasonCase = 4;
                return this;
            }

            public ReasonBuilder mergeBuyPremium(BuyPremium value) {
                SingleFieldBuilderV3<BuyPremium, BuyPremium.BuyPremiumBuilder, Object> fieldBuilder = this.buyPremiumBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 4 || this.reason == BuyPremium.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = BuyPremium.newBuilder((BuyPremium) this.reason).mergeOther(value).e();
                    }
                    B0();
                } else {
                    if (this.reasonCase == 4) {
                        fieldBuilder.g(value);
                    }
                    this.buyPremiumBuilder.i(value);
                }
                this.reasonCase = 4;
                return this;
            }

            public ReasonBuilder setListAdminEntries(ListAdminEntries.ListAdminEntriesBuilder builderForValue) {
                SingleFieldBuilderV3<ListAdminEntries, ListAdminEntries.ListAdminEntriesBuilder, Object> fieldBuilder = this.listAdminEntriesBuilder;
                if (fieldBuilder == null) {
                    this.reason = builderForValue.build();
                    B0();
                } else {
                    fieldBuilder.i(builderForValue.build());
                }
                this.reasonCase = 5;
                return this;
            }

            public ReasonBuilder mergeListAdminEntries(ListAdminEntries value) {
                SingleFieldBuilderV3<ListAdminEntries, ListAdminEntries.ListAdminEntriesBuilder, Object> fieldBuilder = this.listAdminEntriesBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 5 || this.reason == ListAdminEntries.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = ListAdminEntries.newBuilder((ListAdminEntries) this.reason).mergeOther(value).e();
                    }
                    B0();
                } else {
                    if (this.reasonCase == 5) {
                        fieldBuilder.g(value);
                    }
                    this.listAdminEntriesBuilder.i(value);
                }
                this.reasonCase = 5;
                return this;
            }

            public ReasonBuilder setSleepInBed(SleepInBed value) {
                SingleFieldBuilderV3<SleepInBed, SleepInBed.SleepInBedBuilder, Object> fieldBuilder = this.sleepInBedBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    B0();
                } else {
                    fieldBuilder.i(value);
                }
                this.reasonCase = 6;
                return this;
            }

            public ReasonBuilder mergeSleepInBed(SleepInBed value) {
                SingleFieldBuilderV3<SleepInBed, SleepInBed.SleepInBedBuilder, Object> fieldBuilder = this.sleepInBedBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 6 || this.reason == SleepInBed.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = SleepInBed.newBuilder((SleepInBed) this.reason).mergeOther(value).e();
                    }
                    B0();
                } else {
                    if (this.reasonCase == 6) {
                        fieldBuilder.g(value);
                    }
                    this.sleepInBedBuilder.i(value);
                }
                this.reasonCase = 6;
                return this;
            }

            public ReasonBuilder mergeForcedClose(ForcedClose value) {
                SingleFieldBuilderV3<ForcedClose, ForcedClose.ForcedCloseBuilder, Object> fieldBuilder = this.forcedCloseBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 7 || this.reason == ForcedClose.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = ForcedClose.newBuilder((ForcedClose) this.reason).mergeOther(value).e();
                    }
                    B0();
                } else {
                    if (this.reasonCase == 7) {
                        fieldBuilder.g(value);
                    }
                    this.forcedCloseBuilder.i(value);
                }
                this.reasonCase = 7;
                return this;
            }
        }

        public static final class ListAdminEntries extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private int bitField0;
            private volatile Object name_;
            private byte memoizedIsInitialized = -1;
            private static final ListAdminEntries defaultInstance = new ListAdminEntries();

            @Deprecated
            public static final Parser<ListAdminEntries> PARSER = new AbstractParser<ListAdminEntries>() {
                @Override
                public ListAdminEntries d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ListAdminEntries(input, extensionRegistry);
                }
            };

            private ListAdminEntries(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private ListAdminEntries() {
                this.name_ = "";
            }

            private ListAdminEntries(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.S();
                try {
                    while (!done) {
                        int tag = input.D();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                ByteString bs = input.l();
                                this.bitField0 = 1 | this.bitField0;
                                this.name_ = bs;
                                break;
                            default:
                                if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.j(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).j(this);
                } finally {
                    this.c = unknownFields.build();
                    n0();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.listAdminEntriesDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable k0() {
                return ReasonProto.listAdminEntriesAccessorTable.d(ListAdminEntries.class, ListAdminEntriesBuilder.class);
            }

            public boolean hasName() {
                return (this.bitField0 & 1) != 0;
            }

            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.P();
                if (bs.B()) {
                    this.name_ = s;
                }
                return s;
            }

            @Override
            public final boolean O() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void p(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) != 0) {
                    GeneratedMessageV3.w0(output, 1, this.name_);
                }
                this.c.p(output);
            }

            @Override
            public int z() {
                int size = this.b;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0 & 1) != 0) {
                    size2 = 0 + GeneratedMessageV3.a0(1, this.name_);
                }
                int size3 = size2 + this.c.z();
                this.b = size3;
                return size3;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ListAdminEntries)) {
                    return super.equals(obj);
                }
                ListAdminEntries other = (ListAdminEntries) obj;
                if (hasName() != other.hasName() || hasName() && !getName().equals(other.getName())) {
                    return false;
                }
                if (!this.c.equals(other.c)) {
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
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                if (hasName()) {
                    hash2 = (53 * ((37 * hash2) + 1)) + getName().hashCode();
                }
                int hash3 = (29 * hash2) + this.c.hashCode();
                this.a_5 = hash3;
                return hash3;
            }

            public static ListAdminEntries getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public ListAdminEntries j() {
                return defaultInstance;
            }

            public static ListAdminEntriesBuilder newBuilder() {
                return defaultInstance.b();
            }

            public static ListAdminEntriesBuilder newBuilder(ListAdminEntries prototype) {
                return defaultInstance.b().mergeOther(prototype);
            }

            @Override
            public ListAdminEntriesBuilder b() {
                if (this == defaultInstance) {
                    return new ListAdminEntriesBuilder();
                }
                return new ListAdminEntriesBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet F() {
                return this.c;
            }

            @Override
            protected ListAdminEntriesBuilder q0(GeneratedMessageV3.BuilderParent parent) {
                return new ListAdminEntriesBuilder(parent);
            }

            @Override
            public ListAdminEntriesBuilder g() {
                return newBuilder();
            }

            @Override
            public Parser<ListAdminEntries> N() {
                return PARSER;
            }

            public static final class ListAdminEntriesBuilder extends GeneratedMessageV3.Builder<ListAdminEntriesBuilder> implements MessageOrBuilder {
                private int bitField0;
                private Object name_;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable v0() {
                    return ReasonProto.listAdminEntriesAccessorTable.d(ListAdminEntries.class, ListAdminEntriesBuilder.class);
                }

                private ListAdminEntriesBuilder() {
                    this.name_ = "";
                    maybeForceBuilderInitialization();
                }

                private ListAdminEntriesBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.name_ = "";
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No field builders to create; the flag is only read here.
                    if (GeneratedMessageV3.d) {
                    }
                }

                @Override
                public ListAdminEntriesBuilder clone() {
                    return (ListAdminEntriesBuilder) super.clone();
                }

                @Override
                public ListAdminEntriesBuilder f(Descriptors.FieldDescriptor field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public ListAdminEntriesBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final ListAdminEntriesBuilder l0(UnknownFieldSet unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public final ListAdminEntriesBuilder P(UnknownFieldSet unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public Descriptors.Descriptor d() {
                    return ReasonProto.listAdminEntriesDescriptor;
                }

                @Override
                public ListAdminEntries j() {
                    return ListAdminEntries.getDefaultInstance();
                }

                @Override
                public ListAdminEntries build() {
                    ListAdminEntries result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.m0(result);
                }

                @Override
                public ListAdminEntries e() {
                    ListAdminEntries result = new ListAdminEntries(this);
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    int to_bitField0_2 = to_bitField0_ | (from_bitField0_ & 1);
                    Object obj = this.name_;
                    result.name_ = obj;
                    result.bitField0 = to_bitField0_2;
                    A0();
                    return result;
                }

                @Override
                public ListAdminEntriesBuilder E(Message other) {
                    if (other instanceof ListAdminEntries) {
                        return mergeOther((ListAdminEntries) other);
                    }
                    super.E(other);
                    return this;
                }

                @Override
                public AbstractMessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return D(input, extensionRegistry);
                }

                public ListAdminEntriesBuilder mergeOther(ListAdminEntries other) {
                    if (other == ListAdminEntries.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasName()) {
                        this.bitField0 |= 1;
                        this.name_ = other.name_;
                        B0();
                    }
                    l0(other.c);
                    B0();
                    return this;
                }

                @Override
                public ListAdminEntriesBuilder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ListAdminEntries parsedMessage = null;
                    try {
                        parsedMessage = ListAdminEntries.PARSER.d(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ListAdminEntries) e.a();
                        throw e.l();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }

                public ListAdminEntriesBuilder setName(String value) {
                    value.getClass();
                    this.bitField0 |= 1;
                    this.name_ = value;
                    B0();
                    return this;
                }
            }
        }

        public static final class Died extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final Died defaultInstance = new Died();

            @Deprecated
            public static final Parser<Died> PARSER = new AbstractParser<Died>() {
                @Override
                public Died d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Died(input, extensionRegistry);
                }
            };

            private Died(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Died() {
            }

            private Died(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.S();
                try {
                    while (!done) {
                        int tag = input.D();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.j(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).j(this);
                } finally {
                    this.c = unknownFields.build();
                    n0();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.diedDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable k0() {
                return ReasonProto.diedAccessorTable.d(Died.class, DiedBuilder.class);
            }

            @Override
            public final boolean O() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void p(CodedOutputStream output) throws IOException {
                this.c.p(output);
            }

            @Override
            public int z() {
                int size = this.b;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.c.z();
                this.b = size2;
                return size2;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Died)) {
                    return super.equals(obj);
                }
                Died other = (Died) obj;
                if (!this.c.equals(other.c)) {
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
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.c.hashCode();
                this.a_5 = hash3;
                return hash3;
            }

            public static Died getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public Died j() {
                return defaultInstance;
            }

            public static DiedBuilder newBuilder() {
                return defaultInstance.b();
            }

            public static DiedBuilder newBuilder(Died prototype) {
                return defaultInstance.b().mergeOther(prototype);
            }

            @Override
            public DiedBuilder b() {
                if (this == defaultInstance) {
                    return new DiedBuilder();
                }
                return new DiedBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet F() {
                return this.c;
            }

            @Override
            protected DiedBuilder q0(GeneratedMessageV3.BuilderParent parent) {
                return new DiedBuilder(parent);
            }

            @Override
            public DiedBuilder g() {
                return newBuilder();
            }

            @Override
            public Parser<Died> N() {
                return PARSER;
            }

            public static final class DiedBuilder extends GeneratedMessageV3.Builder<DiedBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable v0() {
                    return ReasonProto.diedAccessorTable.d(Died.class, Died.DiedBuilder.class);
                }

                private DiedBuilder() {
                    maybeForceBuilderInitialization();
                }

                private DiedBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No field builders to create; the flag is only read here.
                    if (GeneratedMessageV3.d) {
                    }
                }

                @Override
                public DiedBuilder clone() {
                    return (DiedBuilder) super.clone();
                }

                @Override
                public DiedBuilder f(Descriptors.FieldDescriptor field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public DiedBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final DiedBuilder l0(UnknownFieldSet unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public final DiedBuilder P(UnknownFieldSet unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public Descriptors.Descriptor d() {
                    return ReasonProto.diedDescriptor;
                }

                @Override
                public Died j() {
                    return Died.getDefaultInstance();
                }

                @Override
                public Died build() {
                    Died result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.m0(result);
                }

                @Override
                public Died e() {
                    Died result = new Died(this);
                    A0();
                    return result;
                }

                @Override
                public DiedBuilder E(Message other) {
                    if (other instanceof Died) {
                        return mergeOther((Died) other);
                    }
                    super.E(other);
                    return this;
                }

                @Override
                public AbstractMessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return D(input, extensionRegistry);
                }

                public DiedBuilder mergeOther(Died other) {
                    if (other == Died.getDefaultInstance()) {
                        return this;
                    }
                    l0(other.c);
                    B0();
                    return this;
                }

                @Override
                public DiedBuilder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Died parsedMessage = null;
                    try {
                        parsedMessage = Died.PARSER.d(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Died) e.a();
                        throw e.l();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        public static final class BuyCoins extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final BuyCoins defaultInstance = new BuyCoins();

            @Deprecated
            public static final Parser<BuyCoins> PARSER = new AbstractParser<BuyCoins>() {
                @Override
                public BuyCoins d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new BuyCoins(input, extensionRegistry);
                }
            };

            private BuyCoins(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private BuyCoins() {
            }

            private BuyCoins(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.S();
                try {
                    while (!done) {
                        int tag = input.D();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.j(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).j(this);
                } finally {
                    this.c = unknownFields.build();
                    n0();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.buyCoinsDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable k0() {
                return ReasonProto.buyCoinsAccessorTable.d(BuyCoins.class, BuyCoinsBuilder.class);
            }

            @Override
            public final boolean O() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void p(CodedOutputStream output) throws IOException {
                this.c.p(output);
            }

            @Override
            public int z() {
                int size = this.b;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.c.z();
                this.b = size2;
                return size2;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof BuyCoins)) {
                    return super.equals(obj);
                }
                BuyCoins other = (BuyCoins) obj;
                if (!this.c.equals(other.c)) {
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
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.c.hashCode();
                this.a_5 = hash3;
                return hash3;
            }

            public static BuyCoins getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public BuyCoins j() {
                return defaultInstance;
            }

            public static BuyCoinsBuilder newBuilder() {
                return defaultInstance.b();
            }

            public static BuyCoinsBuilder newBuilder(BuyCoins prototype) {
                return defaultInstance.b().mergeOther(prototype);
            }

            @Override
            public BuyCoinsBuilder b() {
                if (this == defaultInstance) {
                    return new BuyCoinsBuilder();
                }
                return new BuyCoinsBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet F() {
                return this.c;
            }

            @Override
            protected BuyCoinsBuilder q0(GeneratedMessageV3.BuilderParent parent) {
                return new BuyCoinsBuilder(parent);
            }

            @Override
            public BuyCoinsBuilder g() {
                return newBuilder();
            }

            @Override
            public Parser<BuyCoins> N() {
                return PARSER;
            }

            public static final class BuyCoinsBuilder extends GeneratedMessageV3.Builder<BuyCoinsBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable v0() {
                    return ReasonProto.buyCoinsAccessorTable.d(BuyCoins.class, BuyCoinsBuilder.class);
                }

                private BuyCoinsBuilder() {
                    maybeForceBuilderInitialization();
                }

                private BuyCoinsBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No field builders to create; the flag is only read here.
                    if (GeneratedMessageV3.d) {
                    }
                }

                @Override
                public BuyCoinsBuilder clone() {
                    return (BuyCoinsBuilder) super.clone();
                }

                @Override
                public BuyCoinsBuilder f(Descriptors.FieldDescriptor field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public BuyCoinsBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final BuyCoinsBuilder l0(UnknownFieldSet unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public final BuyCoinsBuilder P(UnknownFieldSet unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public Descriptors.Descriptor d() {
                    return ReasonProto.buyCoinsDescriptor;
                }

                @Override
                public BuyCoins j() {
                    return BuyCoins.getDefaultInstance();
                }

                @Override
                public BuyCoins build() {
                    BuyCoins result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.m0(result);
                }

                @Override
                public BuyCoins e() {
                    BuyCoins result = new BuyCoins(this);
                    A0();
                    return result;
                }

                @Override
                public BuyCoinsBuilder E(Message other) {
                    if (other instanceof BuyCoins) {
                        return mergeOther((BuyCoins) other);
                    }
                    super.E(other);
                    return this;
                }

                @Override
                public AbstractMessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return D(input, extensionRegistry);
                }

                public BuyCoinsBuilder mergeOther(BuyCoins other) {
                    if (other == BuyCoins.getDefaultInstance()) {
                        return this;
                    }
                    l0(other.c);
                    B0();
                    return this;
                }

                @Override
                public BuyCoinsBuilder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    BuyCoins parsedMessage = null;
                    try {
                        parsedMessage = BuyCoins.PARSER.d(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BuyCoins) e.a();
                        throw e.l();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        public static final class BuyPremium extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final BuyPremium defaultInstance = new BuyPremium();

            @Deprecated
            public static final Parser<BuyPremium> PARSER = new AbstractParser<BuyPremium>() {
                @Override
                public BuyPremium d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new BuyPremium(input, extensionRegistry);
                }
            };

            private BuyPremium(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private BuyPremium() {
            }

            private BuyPremium(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.S();
                try {
                    while (!done) {
                        int tag = input.D();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.j(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).j(this);
                } finally {
                    this.c = unknownFields.build();
                    n0();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.buyPremiumDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable k0() {
                return ReasonProto.buyPremiumAccessorTable.d(BuyPremium.class, BuyPremiumBuilder.class);
            }

            @Override
            public final boolean O() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void p(CodedOutputStream output) throws IOException {
                this.c.p(output);
            }

            @Override
            public int z() {
                int size = this.b;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.c.z();
                this.b = size2;
                return size2;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof BuyPremium)) {
                    return super.equals(obj);
                }
                BuyPremium other = (BuyPremium) obj;
                if (!this.c.equals(other.c)) {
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
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.c.hashCode();
                this.a_5 = hash3;
                return hash3;
            }

            public static BuyPremium getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public BuyPremium j() {
                return defaultInstance;
            }

            public static BuyPremiumBuilder newBuilder() {
                return defaultInstance.b();
            }

            public static BuyPremiumBuilder newBuilder(BuyPremium prototype) {
                return defaultInstance.b().mergeOther(prototype);
            }

            @Override
            public BuyPremiumBuilder b() {
                if (this == defaultInstance) {
                    return new BuyPremiumBuilder();
                }
                return new BuyPremiumBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet F() {
                return this.c;
            }

            @Override
            protected BuyPremiumBuilder q0(GeneratedMessageV3.BuilderParent parent) {
                return new BuyPremiumBuilder(parent);
            }

            @Override
            public BuyPremiumBuilder g() {
                return newBuilder();
            }

            @Override
            public Parser<BuyPremium> N() {
                return PARSER;
            }

            public static final class BuyPremiumBuilder extends GeneratedMessageV3.Builder<BuyPremiumBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable v0() {
                    return ReasonProto.buyPremiumAccessorTable.d(BuyPremium.class, BuyPremiumBuilder.class);
                }

                private BuyPremiumBuilder() {
                    maybeForceBuilderInitialization();
                }

                private BuyPremiumBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No field builders to create; the flag is only read here.
                    if (GeneratedMessageV3.d) {
                    }
                }

                @Override
                public BuyPremiumBuilder clone() {
                    return (BuyPremiumBuilder) super.clone();
                }

                @Override
                public BuyPremiumBuilder f(Descriptors.FieldDescriptor field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public BuyPremiumBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final BuyPremiumBuilder l0(UnknownFieldSet unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public final BuyPremiumBuilder P(UnknownFieldSet unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public Descriptors.Descriptor d() {
                    return ReasonProto.buyPremiumDescriptor;
                }

                @Override
                public BuyPremium j() {
                    return BuyPremium.getDefaultInstance();
                }

                @Override
                public BuyPremium build() {
                    BuyPremium result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.m0(result);
                }

                @Override
                public BuyPremium e() {
                    BuyPremium result = new BuyPremium(this);
                    A0();
                    return result;
                }

                @Override
                public BuyPremiumBuilder E(Message other) {
                    if (other instanceof BuyPremium) {
                        return mergeOther((BuyPremium) other);
                    }
                    super.E(other);
                    return this;
                }

                @Override
                public AbstractMessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return D(input, extensionRegistry);
                }

                public BuyPremiumBuilder mergeOther(BuyPremium other) {
                    if (other == BuyPremium.getDefaultInstance()) {
                        return this;
                    }
                    l0(other.c);
                    B0();
                    return this;
                }

                @Override
                public BuyPremiumBuilder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    BuyPremium parsedMessage = null;
                    try {
                        parsedMessage = BuyPremium.PARSER.d(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BuyPremium) e.a();
                        throw e.l();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        public static final class DefaultReason extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final DefaultReason defaultInstance = new DefaultReason();

            @Deprecated
            public static final Parser<DefaultReason> PARSER = new AbstractParser<DefaultReason>() {
                @Override
                public DefaultReason d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new DefaultReason(input, extensionRegistry);
                }
            };

            private DefaultReason(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private DefaultReason() {
            }

            private DefaultReason(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.S();
                try {
                    while (!done) {
                        int tag = input.D();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.j(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).j(this);
                } finally {
                    this.c = unknownFields.build();
                    n0();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.defaultReasonDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable k0() {
                return ReasonProto.defaultReasonAccessorTable.d(DefaultReason.class, DefaultReasonBuilder.class);
            }

            @Override
            public final boolean O() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void p(CodedOutputStream output) throws IOException {
                this.c.p(output);
            }

            @Override
            public int z() {
                int size = this.b;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.c.z();
                this.b = size2;
                return size2;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof DefaultReason)) {
                    return super.equals(obj);
                }
                DefaultReason other = (DefaultReason) obj;
                if (!this.c.equals(other.c)) {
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
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.c.hashCode();
                this.a_5 = hash3;
                return hash3;
            }

            public static DefaultReason getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public DefaultReason j() {
                return defaultInstance;
            }

            public static DefaultReasonBuilder newBuilder() {
                return defaultInstance.b();
            }

            public static DefaultReasonBuilder newBuilder(DefaultReason prototype) {
                return defaultInstance.b().mergeOther(prototype);
            }

            @Override
            public DefaultReasonBuilder b() {
                if (this == defaultInstance) {
                    return new DefaultReasonBuilder();
                }
                return new DefaultReasonBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet F() {
                return this.c;
            }

            @Override
            protected DefaultReasonBuilder q0(GeneratedMessageV3.BuilderParent parent) {
                return new DefaultReasonBuilder(parent);
            }

            @Override
            public DefaultReasonBuilder g() {
                return newBuilder();
            }

            @Override
            public Parser<DefaultReason> N() {
                return PARSER;
            }

            public static final class DefaultReasonBuilder extends GeneratedMessageV3.Builder<DefaultReasonBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable v0() {
                    return ReasonProto.defaultReasonAccessorTable.d(DefaultReason.class, DefaultReason.DefaultReasonBuilder.class);
                }

                private DefaultReasonBuilder() {
                    maybeForceBuilderInitialization();
                }

                private DefaultReasonBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No field builders to create; the flag is only read here.
                    if (GeneratedMessageV3.d) {
                    }
                }

                @Override
                public DefaultReasonBuilder clone() {
                    return (DefaultReasonBuilder) super.clone();
                }

                @Override
                public DefaultReasonBuilder f(Descriptors.FieldDescriptor field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public DefaultReasonBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final DefaultReasonBuilder l0(UnknownFieldSet unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public final DefaultReasonBuilder P(UnknownFieldSet unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public Descriptors.Descriptor d() {
                    return ReasonProto.defaultReasonDescriptor;
                }

                @Override
                public DefaultReason j() {
                    return DefaultReason.getDefaultInstance();
                }

                @Override
                public DefaultReason build() {
                    DefaultReason result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.m0(result);
                }

                @Override
                public DefaultReason e() {
                    DefaultReason result = new DefaultReason(this);
                    A0();
                    return result;
                }

                @Override
                public DefaultReasonBuilder E(Message other) {
                    if (other instanceof DefaultReason) {
                        return mergeOther((DefaultReason) other);
                    }
                    super.E(other);
                    return this;
                }

                @Override
                public AbstractMessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return D(input, extensionRegistry);
                }

                public DefaultReasonBuilder mergeOther(DefaultReason other) {
                    if (other == DefaultReason.getDefaultInstance()) {
                        return this;
                    }
                    l0(other.c);
                    B0();
                    return this;
                }

                @Override
                public DefaultReasonBuilder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    DefaultReason parsedMessage = null;
                    try {
                        parsedMessage = DefaultReason.PARSER.d(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DefaultReason) e.a();
                        throw e.l();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        public static final class ForcedClose extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final ForcedClose defaultInstance = new ForcedClose();

            @Deprecated
            public static final Parser<ForcedClose> PARSER = new AbstractParser<ForcedClose>() {
                @Override
                public ForcedClose d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ForcedClose(input, extensionRegistry);
                }
            };

            private ForcedClose(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private ForcedClose() {
            }

            private ForcedClose(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.S();
                try {
                    while (!done) {
                        int tag = input.D();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.j(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).j(this);
                } finally {
                    this.c = unknownFields.build();
                    n0();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.forcedCloseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable k0() {
                return ReasonProto.forcedCloseAccessorTable.d(ForcedClose.class, ForcedCloseBuilder.class);
            }

            @Override
            public final boolean O() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void p(CodedOutputStream output) throws IOException {
                this.c.p(output);
            }

            @Override
            public int z() {
                int size = this.b;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.c.z();
                this.b = size2;
                return size2;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ForcedClose)) {
                    return super.equals(obj);
                }
                ForcedClose other = (ForcedClose) obj;
                if (!this.c.equals(other.c)) {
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
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.c.hashCode();
                this.a_5 = hash3;
                return hash3;
            }

            public static ForcedClose getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public ForcedClose j() {
                return defaultInstance;
            }

            public static ForcedCloseBuilder newBuilder() {
                return defaultInstance.b();
            }

            public static ForcedCloseBuilder newBuilder(ForcedClose prototype) {
                return defaultInstance.b().mergeOther(prototype);
            }

            @Override
            public ForcedCloseBuilder b() {
                if (this == defaultInstance) {
                    return new ForcedCloseBuilder();
                }
                return new ForcedCloseBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet F() {
                return this.c;
            }

            @Override
            protected ForcedCloseBuilder q0(GeneratedMessageV3.BuilderParent parent) {
                return new ForcedCloseBuilder(parent);
            }

            @Override
            public ForcedCloseBuilder g() {
                return newBuilder();
            }

            @Override
            public Parser<ForcedClose> N() {
                return PARSER;
            }

            public static final class ForcedCloseBuilder extends GeneratedMessageV3.Builder<ForcedCloseBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable v0() {
                    return ReasonProto.forcedCloseAccessorTable.d(ForcedClose.class, ForcedCloseBuilder.class);
                }

                private ForcedCloseBuilder() {
                    maybeForceBuilderInitialization();
                }

                private ForcedCloseBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No field builders to create; the flag is only read here.
                    if (GeneratedMessageV3.d) {
                    }
                }

                @Override
                public ForcedCloseBuilder clone() {
                    return (ForcedCloseBuilder) super.clone();
                }

                @Override
                public ForcedCloseBuilder f(Descriptors.FieldDescriptor field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public ForcedCloseBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final ForcedCloseBuilder l0(UnknownFieldSet unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public final ForcedCloseBuilder P(UnknownFieldSet unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public Descriptors.Descriptor d() {
                    return ReasonProto.forcedCloseDescriptor;
                }

                @Override
                public ForcedClose j() {
                    return ForcedClose.getDefaultInstance();
                }

                @Override
                public ForcedClose build() {
                    ForcedClose result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.m0(result);
                }

                @Override
                public ForcedClose e() {
                    ForcedClose result = new ForcedClose(this);
                    A0();
                    return result;
                }

                @Override
                public ForcedCloseBuilder E(Message other) {
                    if (other instanceof ForcedClose) {
                        return mergeOther((ForcedClose) other);
                    }
                    super.E(other);
                    return this;
                }

                @Override
                public AbstractMessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return D(input, extensionRegistry);
                }

                public ForcedCloseBuilder mergeOther(ForcedClose other) {
                    if (other == ForcedClose.getDefaultInstance()) {
                        return this;
                    }
                    l0(other.c);
                    B0();
                    return this;
                }

                @Override
                public ForcedCloseBuilder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ForcedClose parsedMessage = null;
                    try {
                        parsedMessage = ForcedClose.PARSER.d(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ForcedClose) e.a();
                        throw e.l();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        public static final class SleepInBed extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final SleepInBed defaultInstance = new SleepInBed();

            @Deprecated
            public static final Parser<SleepInBed> PARSER = new AbstractParser<SleepInBed>() {
                @Override
                public SleepInBed d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SleepInBed(input, extensionRegistry);
                }
            };

            private SleepInBed(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private SleepInBed() {
            }

            private SleepInBed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.S();
                try {
                    while (!done) {
                        int tag = input.D();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.j(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).j(this);
                } finally {
                    this.c = unknownFields.build();
                    n0();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.sleepInBedDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable k0() {
                return ReasonProto.sleepInBedAccessorTable.d(SleepInBed.class, SleepInBedBuilder.class);
            }

            @Override
            public final boolean O() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void p(CodedOutputStream output) throws IOException {
                this.c.p(output);
            }

            @Override
            public int z() {
                int size = this.b;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.c.z();
                this.b = size2;
                return size2;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SleepInBed)) {
                    return super.equals(obj);
                }
                SleepInBed other = (SleepInBed) obj;
                if (!this.c.equals(other.c)) {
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
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.c.hashCode();
                this.a_5 = hash3;
                return hash3;
            }

            public static SleepInBed getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public SleepInBed j() {
                return defaultInstance;
            }

            public static SleepInBedBuilder newBuilder() {
                return defaultInstance.b();
            }

            public static SleepInBedBuilder newBuilder(SleepInBed prototype) {
                return defaultInstance.b().mergeOther(prototype);
            }

            @Override
            public SleepInBedBuilder b() {
                if (this == defaultInstance) {
                    return new SleepInBedBuilder();
                }
                return new SleepInBedBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet F() {
                return this.c;
            }

            @Override
            protected SleepInBedBuilder q0(GeneratedMessageV3.BuilderParent parent) {
                return new SleepInBedBuilder(parent);
            }

            @Override
            public SleepInBedBuilder g() {
                return newBuilder();
            }

            @Override
            public Parser<SleepInBed> N() {
                return PARSER;
            }

            public static final class SleepInBedBuilder extends GeneratedMessageV3.Builder<SleepInBedBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable v0() {
                    return ReasonProto.sleepInBedAccessorTable.d(SleepInBed.class, SleepInBedBuilder.class);
                }

                private SleepInBedBuilder() {
                    maybeForceBuilderInitialization();
                }

                private SleepInBedBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    // No field builders to create; the flag is only read here.
                    if (GeneratedMessageV3.d) {
                    }
                }

                @Override
                public SleepInBedBuilder clone() {
                    return (SleepInBedBuilder) super.clone();
                }

                @Override
                public SleepInBedBuilder f(Descriptors.FieldDescriptor field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public SleepInBedBuilder a(Descriptors.FieldDescriptor field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final SleepInBedBuilder l0(UnknownFieldSet unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public final SleepInBedBuilder P(UnknownFieldSet unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public Descriptors.Descriptor d() {
                    return ReasonProto.sleepInBedDescriptor;
                }

                @Override
                public SleepInBed j() {
                    return SleepInBed.getDefaultInstance();
                }

                @Override
                public SleepInBed build() {
                    SleepInBed result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.m0(result);
                }

                @Override
                public SleepInBed e() {
                    SleepInBed result = new SleepInBed(this);
                    A0();
                    return result;
                }

                @Override
                public SleepInBedBuilder E(Message other) {
                    if (other instanceof SleepInBed) {
                        return mergeOther((SleepInBed) other);
                    }
                    super.E(other);
                    return this;
                }

                @Override
                public AbstractMessageLite.Builder X(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return D(input, extensionRegistry);
                }

                public SleepInBedBuilder mergeOther(SleepInBed other) {
                    if (other == SleepInBed.getDefaultInstance()) {
                        return this;
                    }
                    l0(other.c);
                    B0();
                    return this;
                }

                @Override
                public SleepInBedBuilder D(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    SleepInBed parsedMessage = null;
                    try {
                        parsedMessage = SleepInBed.PARSER.d(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SleepInBed) e.a();
                        throw e.l();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        public enum ReasonCase implements Internal.EnumLite {
            DEFAULT_REASON(1),
            DIED(2),
            BUY_COINS(3),
            BUY_PREMIUM(4),
            LIST_ADMIN_ENTRIES(5),
            SLEEP_IN_BED(6),
            FORCED_CLOSE(7),
            REASON_NOT_SET(0);

            private final int value;

            private ReasonCase(int value2) {
                this.value = value2;
            }

            @Override
            public int f() {
                return this.value;
            }

            public static ReasonCase forNumber(int value2) {
                switch (value2) {
                    case 0:
                        return REASON_NOT_SET;
                    case 1:
                        return DEFAULT_REASON;
                    case 2:
                        return DIED;
                    case 3:
                        return BUY_COINS;
                    case 4:
                        return BUY_PREMIUM;
                    case 5:
                        return LIST_ADMIN_ENTRIES;
                    case 6:
                        return SLEEP_IN_BED;
                    case 7:
                        return FORCED_CLOSE;
                    default:
                        return null;
                }
            }
        }
    }
}
