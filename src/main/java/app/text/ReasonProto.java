/*
 * Defines protocol buffer message classes for a Reason value that holds at most one of seven
 * alternative sub-messages, selected by a case number from 1 to 7, with 0 meaning none is set.
 * Class loading first builds a file descriptor from an embedded serialized form, then derives one
 * descriptor and one reflective accessor table per message type. Reason keeps the chosen
 * alternative in one Object field next to an int case, and its builder can switch that value into
 * a nested field builder on demand. Six of the alternatives have no fields of their own and only
 * carry unknown fields. ListAdminEntries carries one optional string, stored as either raw bytes
 * or a decoded String. Parsing flows through each type's PARSER into a stream-reading constructor,
 * and builders rebuild immutable messages through buildPartial.
 */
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
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
      "\n\032app/text/ReasonProto.proto\022\010app.text\"\365" +
      "\003\n\006Reason\0228\n\016default_reason\030\001 \001(\0132\036.app." +
      "text.Reason.DefaultReasonH\000\022%\n\004died\030\002 \001(" +
      "\0132\025.app.text.Reason.DiedH\000\022.\n\tbuy_coins\030" +
      "\003 \001(\0132\031.app.text.Reason.BuyCoinsH\000\0222\n\013bu" +
      "y_premium\030\004 \001(\0132\033.app.text.Reason.BuyPre" +
      "miumH\000\022?\n\022list_admin_entries\030\005 \001(\0132!.app" +
      ".text.Reason.ListAdminEntriesH\000\0223\n\014sleep" +
      "_in_bed\030\006 \001(\0132\033.app.text.Reason.SleepInB" +
      "edH\000\0224\n\014forced_close\030\007 \001(\0132\034.app.text.Re" +
      "ason.ForcedCloseH\000\032\017\n\rDefaultReason\032\006\n\004D" +
      "ied\032\n\n\010BuyCoins\032\014\n\nBuyPremium\032 \n\020ListAdm" +
      "inEntries\022\014\n\004name\030\001 \001(\t\032\014\n\nSleepInBed\032\r\n" +
      "\013ForcedCloseB\010\n\006reasonB\027\n\010app.textB\013Reas" +
      "onProto"
    }, new Descriptors.FileDescriptor[0]);
    /**
     * Reason is taken as message type index 0 of the file. All nested descriptors below are looked
     * up from it by position, so these indexes must follow the order in which the nested types
     * appear in the file descriptor.
     */
    private static final Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Lists the camel-case names of the seven message fields, followed by the oneof name as the
     * last entry. The base class resolves these names to accessor methods by reflection when
     * ensureFieldAccessorsInitialized is first called, so renaming a getter or setter here without
     * renaming the message field would break reflective access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable reasonAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"DefaultReason", "Died", "BuyCoins", "BuyPremium", "ListAdminEntries", "SleepInBed", "ForcedClose", "Reason"});
    private static final Descriptors.Descriptor defaultReasonDescriptor = descriptor.getNestedTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable defaultReasonAccessorTable = new GeneratedMessageV3.FieldAccessorTable(defaultReasonDescriptor, new String[0]);
    private static final Descriptors.Descriptor diedDescriptor = descriptor.getNestedTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable diedAccessorTable = new GeneratedMessageV3.FieldAccessorTable(diedDescriptor, new String[0]);
    private static final Descriptors.Descriptor buyCoinsDescriptor = descriptor.getNestedTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable buyCoinsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(buyCoinsDescriptor, new String[0]);
    private static final Descriptors.Descriptor buyPremiumDescriptor = descriptor.getNestedTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable buyPremiumAccessorTable = new GeneratedMessageV3.FieldAccessorTable(buyPremiumDescriptor, new String[0]);
    private static final Descriptors.Descriptor listAdminEntriesDescriptor = descriptor.getNestedTypes().get(4);
    private static final GeneratedMessageV3.FieldAccessorTable listAdminEntriesAccessorTable = new GeneratedMessageV3.FieldAccessorTable(listAdminEntriesDescriptor, new String[]{"Name"});
    private static final Descriptors.Descriptor sleepInBedDescriptor = descriptor.getNestedTypes().get(5);
    private static final GeneratedMessageV3.FieldAccessorTable sleepInBedAccessorTable = new GeneratedMessageV3.FieldAccessorTable(sleepInBedDescriptor, new String[0]);
    private static final Descriptors.Descriptor forcedCloseDescriptor = descriptor.getNestedTypes().get(6);
    private static final GeneratedMessageV3.FieldAccessorTable forcedCloseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(forcedCloseDescriptor, new String[0]);

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Immutable message holding one optional alternative. Parsing, equality, hashing, size and
     * writing all branch on reasonCase, and every typed getter casts reason according to that
     * case.
     */
    public static final class Reason extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        private int bitField0;
        /**
         * Case number of the stored alternative: 0 when nothing is set, otherwise 1 to 7, matching
         * the field numbers written by writeTo. The shown code only ever stores values in that
         * range, which keeps ReasonCase.forNumber from returning null.
         */
        private int reasonCase = 0;
        /**
         * The alternative message itself, or null when reasonCase is 0. Its runtime type must
         * match reasonCase, because the getters cast it without checking.
         */
        private Object reason;
        /**
         * Three-state cache for isInitialized: -1 not yet computed, 1 true, 0 false. The shown
         * code only ever writes 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Empty instance with case 0. toBuilder and mergeReason compare against it by identity, so
         * it acts as a cheap marker for an empty message rather than only as a value.
         */
        private static final Reason defaultInstance = new Reason();

        @Deprecated
        public static final Parser<Reason> PARSER = new AbstractParser<Reason>() {
            @Override
            public Reason parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Reason(input, extensionRegistry);
            }
        };

        /**
         * Used only by ReasonBuilder.buildPartial. The base class takes the builder's unknown
         * fields here, and buildPartial fills reason and reasonCase right afterward.
         */
        private Reason(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves reasonCase at 0 and reason at null. It serves both the default instance and the
         * first step of the parsing constructor.
         */
        private Reason() {
        }

        /**
         * Reads tags until the input ends or an end-group tag stops it, keeping the last
         * alternative seen. If the same alternative appears twice, the two copies are merged: a
         * stream carrying field 5 with name "x" and then field 5 with no name yields a
         * ListAdminEntries named "x". If a different alternative follows, it replaces the earlier
         * one: a stream with field 2 and then field 3 ends with case 3, and the Died value is
         * dropped.
         */
        private Reason(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Calling getClass() on a null registry throws NullPointerException, so a null
            // registry fails before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which the next branch treats as
                    // normal completion.
                    int tag = input.readTag();
                    // Each tag packs the field number and the wire type as (field << 3) | type.
                    // Every alternative is a length-delimited message with wire type 2, so field 1
                    // gives (1 << 3) | 2 = 10, field 2 gives 18, and so on in steps of 8 up to 58
                    // for field 7.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        DefaultReason.DefaultReasonBuilder subBuilder = null;
                        // A builder is made from the existing value only when the same alternative
                        // is already stored, so a repeated field 1 merges into the earlier value
                        // instead of discarding it.
                        if (this.reasonCase == 1) {
                            subBuilder = ((DefaultReason) this.reason).toBuilder();
                        }
                        // The nested message is read as a length-prefixed block with that type's
                        // own PARSER. A failure here throws before reason or reasonCase changes,
                        // so the unfinished message keeps the previous alternative.
                        DefaultReason defaultReason = (DefaultReason) input.readMessage(DefaultReason.PARSER, extensionRegistry);
                        this.reason = defaultReason;
                        if (subBuilder != null) {
                            subBuilder.mergeOther(defaultReason);
                            this.reason = subBuilder.buildPartial();
                        }
                        // The case is set only after the value is in place, keeping reason and
                        // reasonCase consistent on every path that completes normally.
                        this.reasonCase = 1;
                    } else if (tag == 18) {
                        Died.DiedBuilder subBuilder2 = null;
                        if (this.reasonCase == 2) {
                            subBuilder2 = ((Died) this.reason).toBuilder();
                        }
                        Died died = (Died) input.readMessage(Died.PARSER, extensionRegistry);
                        this.reason = died;
                        if (subBuilder2 != null) {
                            subBuilder2.mergeOther(died);
                            this.reason = subBuilder2.buildPartial();
                        }
                        this.reasonCase = 2;
                    } else if (tag == 26) {
                        BuyCoins.BuyCoinsBuilder subBuilder3 = null;
                        if (this.reasonCase == 3) {
                            subBuilder3 = ((BuyCoins) this.reason).toBuilder();
                        }
                        BuyCoins buyCoins = (BuyCoins) input.readMessage(BuyCoins.PARSER, extensionRegistry);
                        this.reason = buyCoins;
                        if (subBuilder3 != null) {
                            subBuilder3.mergeOther(buyCoins);
                            this.reason = subBuilder3.buildPartial();
                        }
                        this.reasonCase = 3;
                    } else if (tag == 34) {
                        BuyPremium.BuyPremiumBuilder subBuilder4 = null;
                        if (this.reasonCase == 4) {
                            subBuilder4 = ((BuyPremium) this.reason).toBuilder();
                        }
                        BuyPremium buyPremium = (BuyPremium) input.readMessage(BuyPremium.PARSER, extensionRegistry);
                        this.reason = buyPremium;
                        if (subBuilder4 != null) {
                            subBuilder4.mergeOther(buyPremium);
                            this.reason = subBuilder4.buildPartial();
                        }
                        this.reasonCase = 4;
                    } else if (tag == 42) {
                        ListAdminEntries.ListAdminEntriesBuilder subBuilder5 = null;
                        if (this.reasonCase == 5) {
                            subBuilder5 = ((ListAdminEntries) this.reason).toBuilder();
                        }
                        ListAdminEntries listAdminEntries = (ListAdminEntries) input.readMessage(ListAdminEntries.PARSER, extensionRegistry);
                        this.reason = listAdminEntries;
                        if (subBuilder5 != null) {
                            subBuilder5.mergeOther(listAdminEntries);
                            this.reason = subBuilder5.buildPartial();
                        }
                        this.reasonCase = 5;
                    } else if (tag == 50) {
                        SleepInBed.SleepInBedBuilder subBuilder6 = null;
                        if (this.reasonCase == 6) {
                            subBuilder6 = ((SleepInBed) this.reason).toBuilder();
                        }
                        SleepInBed sleepInBed = (SleepInBed) input.readMessage(SleepInBed.PARSER, extensionRegistry);
                        this.reason = sleepInBed;
                        if (subBuilder6 != null) {
                            subBuilder6.mergeOther(sleepInBed);
                            this.reason = subBuilder6.buildPartial();
                        }
                        this.reasonCase = 6;
                    } else if (tag == 58) {
                        ForcedClose.ForcedCloseBuilder subBuilder7 = null;
                        if (this.reasonCase == 7) {
                            subBuilder7 = ((ForcedClose) this.reason).toBuilder();
                        }
                        ForcedClose forcedClose = (ForcedClose) input.readMessage(ForcedClose.PARSER, extensionRegistry);
                        this.reason = forcedClose;
                        if (subBuilder7 != null) {
                            subBuilder7.mergeOther(forcedClose);
                            this.reason = subBuilder7.buildPartial();
                        }
                        this.reasonCase = 7;
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partially read message so that callers such as the builder's
                // mergeFrom can still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Any other I/O failure is wrapped so that callers only have to handle
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the unfinished message handed out above
                // still has the unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReasonProto.descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReasonProto.reasonAccessorTable.ensureFieldAccessorsInitialized(Reason.class, ReasonBuilder.class);
        }

        /**
         * Maps the stored case number to its enum constant. For example, 5 gives
         * LIST_ADMIN_ENTRIES and 0 gives REASON_NOT_SET.
         */
        public ReasonCase getReasonCase() {
            return ReasonCase.forNumber(this.reasonCase);
        }

        public boolean hasListAdminEntries() {
            return this.reasonCase == 5;
        }

        @Override
        public final boolean isInitialized() {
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.reasonCase == 1) {
                output.writeMessage(1, (DefaultReason) this.reason);
            }
            if (this.reasonCase == 2) {
                output.writeMessage(2, (Died) this.reason);
            }
            if (this.reasonCase == 3) {
                output.writeMessage(3, (BuyCoins) this.reason);
            }
            if (this.reasonCase == 4) {
                output.writeMessage(4, (BuyPremium) this.reason);
            }
            if (this.reasonCase == 5) {
                output.writeMessage(5, (ListAdminEntries) this.reason);
            }
            if (this.reasonCase == 6) {
                output.writeMessage(6, (SleepInBed) this.reason);
            }
            if (this.reasonCase == 7) {
                output.writeMessage(7, (ForcedClose) this.reason);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // The first branch starts from 0 instead of adding to size2. This works only because
            // size2 is still 0 at that point and just one branch can match.
            if (this.reasonCase == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, (DefaultReason) this.reason);
            }
            if (this.reasonCase == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, (Died) this.reason);
            }
            if (this.reasonCase == 3) {
                size2 += CodedOutputStream.computeMessageSize(3, (BuyCoins) this.reason);
            }
            if (this.reasonCase == 4) {
                size2 += CodedOutputStream.computeMessageSize(4, (BuyPremium) this.reason);
            }
            if (this.reasonCase == 5) {
                size2 += CodedOutputStream.computeMessageSize(5, (ListAdminEntries) this.reason);
            }
            if (this.reasonCase == 6) {
                size2 += CodedOutputStream.computeMessageSize(6, (SleepInBed) this.reason);
            }
            if (this.reasonCase == 7) {
                size2 += CodedOutputStream.computeMessageSize(7, (ForcedClose) this.reason);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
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
            // Checking the case first means the switch below only needs to compare the one
            // alternative both sides share. Two empty messages with case 0 skip the switch and
            // compare only unknown fields.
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
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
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
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static Reason getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Reason getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Starts from the default instance, which toBuilder turns into a fresh empty builder
         * without a merge.
         */
        public static ReasonBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public ReasonBuilder toBuilder() {
            if (this == defaultInstance) {
                return new ReasonBuilder();
            }
            return new ReasonBuilder().mergeReason(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected ReasonBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ReasonBuilder(parent);
        }

        @Override
        public ReasonBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Parser<Reason> getParserForType() {
            return PARSER;
        }

        /**
         * Never returns null. When another alternative, or none, is stored, it returns the
         * DefaultReason default instance, so callers must use hasDefaultReason or getReasonCase to
         * tell "set but empty" apart from "not set".
         */
        public DefaultReason getDefaultReason() {
            if (this.reasonCase == 1) {
                return (DefaultReason) this.reason;
            }
            return DefaultReason.getDefaultInstance();
        }

        /**
         * Same rule as getDefaultReason: a value is returned only for case 2, and the empty Died
         * default instance is returned otherwise.
         */
        public Died getDied() {
            if (this.reasonCase == 2) {
                return (Died) this.reason;
            }
            return Died.getDefaultInstance();
        }

        /**
         * Case 3 only. Any other case yields the BuyCoins default instance.
         */
        public BuyCoins getBuyCoins() {
            if (this.reasonCase == 3) {
                return (BuyCoins) this.reason;
            }
            return BuyCoins.getDefaultInstance();
        }

        /**
         * Case 4 only. Any other case yields the BuyPremium default instance.
         */
        public BuyPremium getBuyPremium() {
            if (this.reasonCase == 4) {
                return (BuyPremium) this.reason;
            }
            return BuyPremium.getDefaultInstance();
        }

        /**
         * Case 5 only. Otherwise it returns the default ListAdminEntries, whose getName() is ""
         * and whose hasName() is false.
         */
        public ListAdminEntries getListAdminEntries() {
            if (this.reasonCase == 5) {
                return (ListAdminEntries) this.reason;
            }
            return ListAdminEntries.getDefaultInstance();
        }

        /**
         * Case 6 only. Any other case yields the SleepInBed default instance.
         */
        public SleepInBed getSleepInBed() {
            if (this.reasonCase == 6) {
                return (SleepInBed) this.reason;
            }
            return SleepInBed.getDefaultInstance();
        }

        /**
         * Case 7 only. Any other case yields the ForcedClose default instance.
         */
        public ForcedClose getForcedClose() {
            if (this.reasonCase == 7) {
                return (ForcedClose) this.reason;
            }
            return ForcedClose.getDefaultInstance();
        }

        /**
         * Mutable builder holding the same case and value pair as Reason. For each alternative the
         * value lives in one of two places: directly in reason, or inside that alternative's field
         * builder once its getXBuilder method has been called. buildPartial checks the field
         * builder first.
         */
        public static final class ReasonBuilder extends GeneratedMessageV3.Builder<ReasonBuilder> implements MessageOrBuilder {
            /**
             * Same meaning as Reason.reasonCase: 0 for none, 1 to 7 for an alternative. Every
             * setter and merge method writes it last.
             */
            private int reasonCase = 0;
            /**
             * Holds the plain value for the current case while no field builder exists for that
             * case. It is set to null once a field builder takes the value over.
             */
            private Object reason;
            /**
             * These seven field builders are each created lazily by the matching getXBuilder
             * method. Once created, they stay in place through later setters, merges and clears.
             */
            private SingleFieldBuilderV3<BuyCoins, BuyCoins.BuyCoinsBuilder, MessageOrBuilder> buyCoinsBuilder;
            private SingleFieldBuilderV3<BuyPremium, BuyPremium.BuyPremiumBuilder, MessageOrBuilder> buyPremiumBuilder;
            private SingleFieldBuilderV3<DefaultReason, DefaultReason.DefaultReasonBuilder, MessageOrBuilder> defaultReasonBuilder;
            private SingleFieldBuilderV3<Died, Died.DiedBuilder, MessageOrBuilder> diedBuilder;
            private SingleFieldBuilderV3<ForcedClose, ForcedClose.ForcedCloseBuilder, MessageOrBuilder> forcedCloseBuilder;
            private SingleFieldBuilderV3<ListAdminEntries, ListAdminEntries.ListAdminEntriesBuilder, MessageOrBuilder> listAdminEntriesBuilder;
            private SingleFieldBuilderV3<SleepInBed, SleepInBed.SleepInBedBuilder, MessageOrBuilder> sleepInBedBuilder;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReasonProto.reasonAccessorTable.ensureFieldAccessorsInitialized(Reason.class, Reason.ReasonBuilder.class);
            }

            /**
             * A builder without a parent, used by newBuilder and toBuilder. It starts empty with
             * case 0.
             */
            private ReasonBuilder() {
                maybeForceBuilderInitialization();
            }

            private ReasonBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Field builders are created lazily, so the flag is only read here.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public ReasonBuilder clone() {
                return (ReasonBuilder) super.clone();
            }

            @Override
            public ReasonBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ReasonBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final ReasonBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final ReasonBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ReasonProto.descriptor;
            }

            @Override
            public Reason getDefaultInstanceForType() {
                return Reason.getDefaultInstance();
            }

            @Override
            public Reason build() {
                Reason result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Reason buildPartial() {
                Reason result = new Reason(this);
                if (this.reasonCase == 1) {
                    // If a field builder exists for case 1, its built message wins over
                    // this.reason, which is null after the builder took the value over.
                    SingleFieldBuilderV3<DefaultReason, DefaultReason.DefaultReasonBuilder, MessageOrBuilder> fieldBuilder = this.defaultReasonBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.build();
                    }
                }
                if (this.reasonCase == 2) {
                    SingleFieldBuilderV3<Died, Died.DiedBuilder, MessageOrBuilder> fieldBuilder = this.diedBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.build();
                    }
                }
                if (this.reasonCase == 3) {
                    SingleFieldBuilderV3<BuyCoins, BuyCoins.BuyCoinsBuilder, MessageOrBuilder> fieldBuilder = this.buyCoinsBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.build();
                    }
                }
                if (this.reasonCase == 4) {
                    SingleFieldBuilderV3<BuyPremium, BuyPremium.BuyPremiumBuilder, MessageOrBuilder> fieldBuilder = this.buyPremiumBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.build();
                    }
                }
                if (this.reasonCase == 5) {
                    SingleFieldBuilderV3<ListAdminEntries, ListAdminEntries.ListAdminEntriesBuilder, MessageOrBuilder> fieldBuilder = this.listAdminEntriesBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.build();
                    }
                }
                if (this.reasonCase == 6) {
                    SingleFieldBuilderV3<SleepInBed, SleepInBed.SleepInBedBuilder, MessageOrBuilder> fieldBuilder = this.sleepInBedBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.build();
                    }
                }
                if (this.reasonCase == 7) {
                    SingleFieldBuilderV3<ForcedClose, ForcedClose.ForcedCloseBuilder, MessageOrBuilder> fieldBuilder = this.forcedCloseBuilder;
                    if (fieldBuilder == null) {
                        result.reason = this.reason;
                    } else {
                        result.reason = fieldBuilder.build();
                    }
                }
                // Reason's bit field carries no presence bits for the alternatives, so it is reset
                // to 0.
                result.bitField0 = 0;
                // The case is copied after the value so that the result's getters cast a value of
                // the matching type.
                result.reasonCase = this.reasonCase;
                // Tells the base class the builder has been built. The base class uses this for
                // its change tracking toward any parent.
                onBuilt();
                return result;
            }

            @Override
            public ReasonBuilder mergeFrom(Message other) {
                if (other instanceof Reason) {
                    return mergeReason((Reason) other);
                }
                super.mergeFrom(other);
                return this;
            }


            /**
             * Merges field by field: the other message's alternative is merged into this builder
             * by case, its unknown fields are appended, and an empty other leaves the case
             * unchanged. Example: a builder holding Died merged with a Reason holding BuyCoins
             * ends with case 3 and drops the Died value.
             */
            public ReasonBuilder mergeReason(Reason other) {
                // The identity check against the default instance skips all work, including
                // onChanged, for an empty source.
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
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public ReasonBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Reason parsedMessage = null;
                try {
                    parsedMessage = Reason.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Reason) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeReason(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Replaces whatever alternative was stored with this value and sets case 1. When the
             * DefaultReason field builder exists, the value goes into it instead of reason.
             */
            public ReasonBuilder setDefaultReason(DefaultReason value) {
                SingleFieldBuilderV3<DefaultReason, DefaultReason.DefaultReasonBuilder, MessageOrBuilder> fieldBuilder = this.defaultReasonBuilder;
                if (fieldBuilder == null) {
                    // Rejects null with NullPointerException before any state changes. On the
                    // field-builder path, the null check is left to
                    // SingleFieldBuilderV3.setMessage.
                    value.getClass();
                    this.reason = value;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }
                this.reasonCase = 1;
                return this;
            }

            /**
             * Combines the value with an existing DefaultReason when one is stored. Otherwise it
             * simply installs the value and switches the case to 1.
             */
            public ReasonBuilder mergeDefaultReason(DefaultReason value) {
                SingleFieldBuilderV3<DefaultReason, DefaultReason.DefaultReasonBuilder, MessageOrBuilder> fieldBuilder = this.defaultReasonBuilder;
                if (fieldBuilder == null) {
                    // Replaces instead of merging when another alternative is stored, or when the
                    // stored value is the empty default instance. Example: with case 2 holding
                    // Died, this sets reason to the given value and ends with case 1.
                    if (this.reasonCase != 1 || this.reason == DefaultReason.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        // Builds a merged copy, since the stored message is immutable and cannot
                        // be changed in place.
                        this.reason = DefaultReason.newBuilder((DefaultReason) this.reason).mergeOther(value).buildPartial();
                    }
                    onChanged();
                } else {
                    // On the field-builder path, the same rule applies: merge into the builder's
                    // current value when the case already matches, otherwise overwrite it.
                    if (this.reasonCase == 1) {
                        fieldBuilder.mergeFrom(value);
                    } else {
                        this.defaultReasonBuilder.setMessage(value);
                    }
                }
                this.reasonCase = 1;
                return this;
            }

            /**
             * Same pattern as setDefaultReason, for case 2.
             */
            public ReasonBuilder setDied(Died value) {
                SingleFieldBuilderV3<Died, Died.DiedBuilder, MessageOrBuilder> fieldBuilder = this.diedBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }
                this.reasonCase = 2;
                return this;
            }

            /**
             * Same merge rules as mergeDefaultReason, for case 2. Since Died has no fields, a
             * merge only combines unknown fields.
             */
            public ReasonBuilder mergeDied(Died value) {
                SingleFieldBuilderV3<Died, Died.DiedBuilder, MessageOrBuilder> fieldBuilder = this.diedBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 2 || this.reason == Died.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = Died.newBuilder((Died) this.reason).mergeOther(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.reasonCase == 2) {
                        fieldBuilder.mergeFrom(value);
                    } else {
                        this.diedBuilder.setMessage(value);
                    }
                }
                this.reasonCase = 2;
                return this;
            }

            /**
             * Same pattern as setDefaultReason, for case 3.
             */
            public ReasonBuilder setBuyCoins(BuyCoins value) {
                SingleFieldBuilderV3<BuyCoins, BuyCoins.BuyCoinsBuilder, MessageOrBuilder> fieldBuilder = this.buyCoinsBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }
                this.reasonCase = 3;
                return this;
            }

            /**
             * Same merge rules as mergeDefaultReason, for case 3.
             */
            public ReasonBuilder mergeBuyCoins(BuyCoins value) {
                SingleFieldBuilderV3<BuyCoins, BuyCoins.BuyCoinsBuilder, MessageOrBuilder> fieldBuilder = this.buyCoinsBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 3 || this.reason == BuyCoins.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = BuyCoins.newBuilder((BuyCoins) this.reason).mergeOther(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.reasonCase == 3) {
                        fieldBuilder.mergeFrom(value);
                    } else {
                        this.buyCoinsBuilder.setMessage(value);
                    }
                }
                this.reasonCase = 3;
                return this;
            }

            /**
             * Same pattern as setDefaultReason, for case 4.
             */
            public ReasonBuilder setBuyPremium(BuyPremium value) {
                SingleFieldBuilderV3<BuyPremium, BuyPremium.BuyPremiumBuilder, MessageOrBuilder> fieldBuilder = this.buyPremiumBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }
                this.reasonCase = 4;
                return this;
            }

            /**
             * Same merge rules as mergeDefaultReason, for case 4.
             */
            public ReasonBuilder mergeBuyPremium(BuyPremium value) {
                SingleFieldBuilderV3<BuyPremium, BuyPremium.BuyPremiumBuilder, MessageOrBuilder> fieldBuilder = this.buyPremiumBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 4 || this.reason == BuyPremium.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = BuyPremium.newBuilder((BuyPremium) this.reason).mergeOther(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.reasonCase == 4) {
                        fieldBuilder.mergeFrom(value);
                    } else {
                        this.buyPremiumBuilder.setMessage(value);
                    }
                }
                this.reasonCase = 4;
                return this;
            }

            /**
             * Builds the passed builder first. Because ListAdminEntries.isInitialized is always
             * true, build() cannot throw here, and the built value then replaces any current
             * alternative with case 5.
             */
            public ReasonBuilder setListAdminEntries(ListAdminEntries.ListAdminEntriesBuilder builderForValue) {
                SingleFieldBuilderV3<ListAdminEntries, ListAdminEntries.ListAdminEntriesBuilder, MessageOrBuilder> fieldBuilder = this.listAdminEntriesBuilder;
                if (fieldBuilder == null) {
                    this.reason = builderForValue.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }
                this.reasonCase = 5;
                return this;
            }

            /**
             * Merges into a stored ListAdminEntries. Example: if "a" is stored and the value has
             * name "b", the result is named "b"; if the value has no name, "a" is kept, because
             * mergeOther copies the name only when hasName() is true.
             */
            public ReasonBuilder mergeListAdminEntries(ListAdminEntries value) {
                SingleFieldBuilderV3<ListAdminEntries, ListAdminEntries.ListAdminEntriesBuilder, MessageOrBuilder> fieldBuilder = this.listAdminEntriesBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 5 || this.reason == ListAdminEntries.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = ListAdminEntries.newBuilder((ListAdminEntries) this.reason).mergeOther(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.reasonCase == 5) {
                        fieldBuilder.mergeFrom(value);
                    } else {
                        this.listAdminEntriesBuilder.setMessage(value);
                    }
                }
                this.reasonCase = 5;
                return this;
            }

            /**
             * Same pattern as setDefaultReason, for case 6.
             */
            public ReasonBuilder setSleepInBed(SleepInBed value) {
                SingleFieldBuilderV3<SleepInBed, SleepInBed.SleepInBedBuilder, MessageOrBuilder> fieldBuilder = this.sleepInBedBuilder;
                if (fieldBuilder == null) {
                    value.getClass();
                    this.reason = value;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }
                this.reasonCase = 6;
                return this;
            }

            /**
             * Same merge rules as mergeDefaultReason, for case 6.
             */
            public ReasonBuilder mergeSleepInBed(SleepInBed value) {
                SingleFieldBuilderV3<SleepInBed, SleepInBed.SleepInBedBuilder, MessageOrBuilder> fieldBuilder = this.sleepInBedBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 6 || this.reason == SleepInBed.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = SleepInBed.newBuilder((SleepInBed) this.reason).mergeOther(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.reasonCase == 6) {
                        fieldBuilder.mergeFrom(value);
                    } else {
                        this.sleepInBedBuilder.setMessage(value);
                    }
                }
                this.reasonCase = 6;
                return this;
            }

            /**
             * Same merge rules as mergeDefaultReason, for case 7.
             */
            public ReasonBuilder mergeForcedClose(ForcedClose value) {
                SingleFieldBuilderV3<ForcedClose, ForcedClose.ForcedCloseBuilder, MessageOrBuilder> fieldBuilder = this.forcedCloseBuilder;
                if (fieldBuilder == null) {
                    if (this.reasonCase != 7 || this.reason == ForcedClose.getDefaultInstance()) {
                        this.reason = value;
                    } else {
                        this.reason = ForcedClose.newBuilder((ForcedClose) this.reason).mergeOther(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.reasonCase == 7) {
                        fieldBuilder.mergeFrom(value);
                    } else {
                        this.forcedCloseBuilder.setMessage(value);
                    }
                }
                this.reasonCase = 7;
                return this;
            }

            /**
             * Builds a full snapshot through buildPartial on every call and reads the alternative
             * from it. That includes any edits made through a field builder, but the cost grows
             * with the message, so calling it in a loop repeats the build.
             */
            public app.text.ReasonProto.Reason.DefaultReason getDefaultReason() {
                return buildPartial().getDefaultReason();
            }

            public app.text.ReasonProto.Reason.Died getDied() {
                return buildPartial().getDied();
            }

            public app.text.ReasonProto.Reason.BuyCoins getBuyCoins() {
                return buildPartial().getBuyCoins();
            }

            public app.text.ReasonProto.Reason.BuyPremium getBuyPremium() {
                return buildPartial().getBuyPremium();
            }

            public app.text.ReasonProto.Reason.ListAdminEntries getListAdminEntries() {
                return buildPartial().getListAdminEntries();
            }

            public boolean hasListAdminEntries() {
                return buildPartial().hasListAdminEntries();
            }

            public app.text.ReasonProto.Reason.ForcedClose getForcedClose() {
                return buildPartial().getForcedClose();
            }

            public app.text.ReasonProto.Reason.SleepInBed getSleepInBed() {
                return buildPartial().getSleepInBed();
            }

            public boolean hasDefaultReason() {
                return this.reasonCase == 1;
            }

            /**
             * Resets the case only when DefaultReason is the current alternative, so clearing a
             * different alternative is a no-op for the case. An existing field builder is cleared
             * either way.
             */
            public ReasonBuilder clearDefaultReason() {
                if (this.reasonCase == 1) {
                    this.reasonCase = 0;
                    this.reason = null;
                    this.onChanged();
                }
                if (this.defaultReasonBuilder != null) {
                    this.defaultReasonBuilder.clear();
                }
                return this;
            }

            /**
             * Moves the value into a SingleFieldBuilderV3 and returns its nested builder, setting
             * case 1. Edits made through the returned builder show up in later buildPartial calls.
             * Example: getListAdminEntriesBuilder().setName("n") followed by build() yields case 5
             * named "n".
             */
            public DefaultReason.DefaultReasonBuilder getDefaultReasonBuilder() {
                if (this.defaultReasonBuilder == null) {
                    // When another alternative is current, the field builder is seeded with the
                    // empty default instance, so nothing from that other alternative carries over.
                    if (this.reasonCase != 1) {
                        this.reason = app.text.ReasonProto.Reason.DefaultReason.getDefaultInstance();
                    }
                    // The parent link lets changes in the nested builder trigger onChanged on this
                    // builder. isClean() passes along whether this builder has changed since it
                    // was last built.
                    this.defaultReasonBuilder = new SingleFieldBuilderV3<>((app.text.ReasonProto.Reason.DefaultReason) this.reason, getParentForChildren(), isClean());
                    // From here on the field builder owns the value. Leaving reason set as well
                    // would keep two copies that could diverge.
                    this.reason = null;
                }
                this.reasonCase = 1;
                this.onChanged();
                return this.defaultReasonBuilder.getBuilder();
            }

            public boolean hasDied() {
                return this.reasonCase == 2;
            }

            /**
             * Same rules as clearDefaultReason, for case 2.
             */
            public ReasonBuilder clearDied() {
                if (this.reasonCase == 2) {
                    this.reasonCase = 0;
                    this.reason = null;
                    this.onChanged();
                }
                if (this.diedBuilder != null) {
                    this.diedBuilder.clear();
                }
                return this;
            }

            /**
             * Same steps as getDefaultReasonBuilder, for case 2.
             */
            public Died.DiedBuilder getDiedBuilder() {
                if (this.diedBuilder == null) {
                    if (this.reasonCase != 2) {
                        this.reason = app.text.ReasonProto.Reason.Died.getDefaultInstance();
                    }
                    this.diedBuilder = new SingleFieldBuilderV3<>((app.text.ReasonProto.Reason.Died) this.reason, getParentForChildren(), isClean());
                    this.reason = null;
                }
                this.reasonCase = 2;
                this.onChanged();
                return this.diedBuilder.getBuilder();
            }

            public boolean hasBuyCoins() {
                return this.reasonCase == 3;
            }

            /**
             * Same rules as clearDefaultReason, for case 3.
             */
            public ReasonBuilder clearBuyCoins() {
                if (this.reasonCase == 3) {
                    this.reasonCase = 0;
                    this.reason = null;
                    this.onChanged();
                }
                if (this.buyCoinsBuilder != null) {
                    this.buyCoinsBuilder.clear();
                }
                return this;
            }

            /**
             * Same steps as getDefaultReasonBuilder, for case 3.
             */
            public BuyCoins.BuyCoinsBuilder getBuyCoinsBuilder() {
                if (this.buyCoinsBuilder == null) {
                    if (this.reasonCase != 3) {
                        this.reason = app.text.ReasonProto.Reason.BuyCoins.getDefaultInstance();
                    }
                    this.buyCoinsBuilder = new SingleFieldBuilderV3<>((app.text.ReasonProto.Reason.BuyCoins) this.reason, getParentForChildren(), isClean());
                    this.reason = null;
                }
                this.reasonCase = 3;
                this.onChanged();
                return this.buyCoinsBuilder.getBuilder();
            }

            public boolean hasBuyPremium() {
                return this.reasonCase == 4;
            }

            /**
             * Same rules as clearDefaultReason, for case 4.
             */
            public ReasonBuilder clearBuyPremium() {
                if (this.reasonCase == 4) {
                    this.reasonCase = 0;
                    this.reason = null;
                    this.onChanged();
                }
                if (this.buyPremiumBuilder != null) {
                    this.buyPremiumBuilder.clear();
                }
                return this;
            }

            /**
             * Same steps as getDefaultReasonBuilder, for case 4.
             */
            public BuyPremium.BuyPremiumBuilder getBuyPremiumBuilder() {
                if (this.buyPremiumBuilder == null) {
                    if (this.reasonCase != 4) {
                        this.reason = app.text.ReasonProto.Reason.BuyPremium.getDefaultInstance();
                    }
                    this.buyPremiumBuilder = new SingleFieldBuilderV3<>((app.text.ReasonProto.Reason.BuyPremium) this.reason, getParentForChildren(), isClean());
                    this.reason = null;
                }
                this.reasonCase = 4;
                this.onChanged();
                return this.buyPremiumBuilder.getBuilder();
            }

            /**
             * Same rules as clearDefaultReason, for case 5.
             */
            public ReasonBuilder clearListAdminEntries() {
                if (this.reasonCase == 5) {
                    this.reasonCase = 0;
                    this.reason = null;
                    this.onChanged();
                }
                if (this.listAdminEntriesBuilder != null) {
                    this.listAdminEntriesBuilder.clear();
                }
                return this;
            }

            /**
             * Overload that takes a built message. It checks for null explicitly, where the other
             * setters use getClass(), and otherwise matches setDefaultReason for case 5.
             */
            public ReasonBuilder setListAdminEntries(app.text.ReasonProto.Reason.ListAdminEntries value) {
                if (this.listAdminEntriesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.reason = value;
                    this.onChanged();
                } else {
                    this.listAdminEntriesBuilder.setMessage(value);
                }
                this.reasonCase = 5;
                return this;
            }

            /**
             * Same steps as getDefaultReasonBuilder, for case 5. The returned builder's setName
             * edits the name that buildPartial will read.
             */
            public ListAdminEntries.ListAdminEntriesBuilder getListAdminEntriesBuilder() {
                if (this.listAdminEntriesBuilder == null) {
                    if (this.reasonCase != 5) {
                        this.reason = app.text.ReasonProto.Reason.ListAdminEntries.getDefaultInstance();
                    }
                    this.listAdminEntriesBuilder = new SingleFieldBuilderV3<>((app.text.ReasonProto.Reason.ListAdminEntries) this.reason, getParentForChildren(), isClean());
                    this.reason = null;
                }
                this.reasonCase = 5;
                this.onChanged();
                return this.listAdminEntriesBuilder.getBuilder();
            }

            public boolean hasSleepInBed() {
                return this.reasonCase == 6;
            }

            /**
             * Same rules as clearDefaultReason, for case 6.
             */
            public ReasonBuilder clearSleepInBed() {
                if (this.reasonCase == 6) {
                    this.reasonCase = 0;
                    this.reason = null;
                    this.onChanged();
                }
                if (this.sleepInBedBuilder != null) {
                    this.sleepInBedBuilder.clear();
                }
                return this;
            }

            /**
             * Same steps as getDefaultReasonBuilder, for case 6.
             */
            public SleepInBed.SleepInBedBuilder getSleepInBedBuilder() {
                if (this.sleepInBedBuilder == null) {
                    if (this.reasonCase != 6) {
                        this.reason = app.text.ReasonProto.Reason.SleepInBed.getDefaultInstance();
                    }
                    this.sleepInBedBuilder = new SingleFieldBuilderV3<>((app.text.ReasonProto.Reason.SleepInBed) this.reason, getParentForChildren(), isClean());
                    this.reason = null;
                }
                this.reasonCase = 6;
                this.onChanged();
                return this.sleepInBedBuilder.getBuilder();
            }

            public boolean hasForcedClose() {
                return this.reasonCase == 7;
            }

            /**
             * Same rules as clearDefaultReason, for case 7.
             */
            public ReasonBuilder clearForcedClose() {
                if (this.reasonCase == 7) {
                    this.reasonCase = 0;
                    this.reason = null;
                    this.onChanged();
                }
                if (this.forcedCloseBuilder != null) {
                    this.forcedCloseBuilder.clear();
                }
                return this;
            }

            /**
             * Same pattern as setListAdminEntries(ListAdminEntries), for case 7.
             */
            public ReasonBuilder setForcedClose(app.text.ReasonProto.Reason.ForcedClose value) {
                if (this.forcedCloseBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.reason = value;
                    this.onChanged();
                } else {
                    this.forcedCloseBuilder.setMessage(value);
                }
                this.reasonCase = 7;
                return this;
            }

            /**
             * Same steps as getDefaultReasonBuilder, for case 7.
             */
            public ForcedClose.ForcedCloseBuilder getForcedCloseBuilder() {
                if (this.forcedCloseBuilder == null) {
                    if (this.reasonCase != 7) {
                        this.reason = app.text.ReasonProto.Reason.ForcedClose.getDefaultInstance();
                    }
                    this.forcedCloseBuilder = new SingleFieldBuilderV3<>((app.text.ReasonProto.Reason.ForcedClose) this.reason, getParentForChildren(), isClean());
                    this.reason = null;
                }
                this.reasonCase = 7;
                this.onChanged();
                return this.forcedCloseBuilder.getBuilder();
            }

            public ReasonCase getReasonCase() {
                return ReasonCase.forNumber(this.reasonCase);
            }

            /**
             * Drops the current alternative whatever it is. The field builders are left as they
             * are, so buildPartial ignores them until a later call selects their case again.
             */
            public ReasonBuilder clearReason() {
                this.reasonCase = 0;
                this.reason = null;
                this.onChanged();
                return this;
            }
        }

        /**
         * Message with a single optional string at field 1. Presence is tracked by bit 0 of
         * bitField0, so an explicitly set empty string is distinguishable from an unset one.
         */
        public static final class ListAdminEntries extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            /**
             * Bit 0 set means the name was present in the input or was set by the builder. No
             * other bits are used.
             */
            private int bitField0;
            /**
             * Holds either a String or the raw ByteString read from the wire. It is volatile
             * because getName may replace the ByteString with its decoded String after
             * construction, and other threads should see that swap.
             */
            private volatile Object name_;
            private byte memoizedIsInitialized = -1;
            private static final ListAdminEntries defaultInstance = new ListAdminEntries();

            @Deprecated
            public static final Parser<ListAdminEntries> PARSER = new AbstractParser<ListAdminEntries>() {
                @Override
                public ListAdminEntries parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ListAdminEntries(input, extensionRegistry);
                }
            };

            private ListAdminEntries(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private ListAdminEntries() {
                // Gives the default instance and freshly parsed messages an empty name with the
                // presence bit clear.
                this.name_ = "";
            }

            private ListAdminEntries(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = (1 << 3) | 2, a length-delimited field 1. The bytes are
                            // stored undecoded, which postpones UTF-8 decoding to the first
                            // getName call. A repeated field 1 overwrites the earlier name.
                            case 10:
                                ByteString bs = input.readBytes();
                                this.bitField0 = 1 | this.bitField0;
                                this.name_ = bs;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.listAdminEntriesDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReasonProto.listAdminEntriesAccessorTable.ensureFieldAccessorsInitialized(ListAdminEntries.class, ListAdminEntriesBuilder.class);
            }

            public boolean hasName() {
                return (this.bitField0 & 1) != 0;
            }

            /**
             * Decodes the stored bytes as UTF-8 on first use. The decoded String is cached only if
             * the bytes were valid UTF-8, so invalid input is decoded again on each call while
             * writeTo keeps writing the original bytes.
             */
            public String getName() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }
                return s;
            }

            @Override
            public final boolean isInitialized() {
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

            /**
             * writeString accepts either a String or a ByteString, so the name is written in
             * whichever form it is currently held. Nothing is written when the presence bit is
             * clear.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) != 0) {
                    GeneratedMessageV3.writeString(output, 1, this.name_);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * Example: a name of "abc" adds 1 tag byte + 1 length byte + 3 bytes = 5, and an unset
             * name adds nothing even though name_ is "".
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                if ((this.bitField0 & 1) != 0) {
                    size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
                }
                int size3 = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size3;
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
                // Presence must match first, and names are compared only when both are present. An
                // unset name and a set empty name are therefore unequal, while two unset names are
                // equal even if the stored objects differ.
                if (hasName() != other.hasName() || hasName() && !getName().equals(other.getName())) {
                    return false;
                }
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Uses the same scheme as Reason.hashCode. Field number 1 is mixed in only when the
             * name is present, matching equals, which ignores the name when it is absent.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                if (hasName()) {
                    hash2 = (53 * ((37 * hash2) + 1)) + getName().hashCode();
                }
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static ListAdminEntries getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public ListAdminEntries getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static ListAdminEntriesBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * Merges the prototype into a fresh builder, so only a present name is copied across.
             */
            public static ListAdminEntriesBuilder newBuilder(ListAdminEntries prototype) {
                return defaultInstance.toBuilder().mergeOther(prototype);
            }

            /**
             * The default instance gets a fresh builder with no merge. Any other instance is
             * copied through mergeOther.
             */
            @Override
            public ListAdminEntriesBuilder toBuilder() {
                if (this == defaultInstance) {
                    return new ListAdminEntriesBuilder();
                }
                return new ListAdminEntriesBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected ListAdminEntriesBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new ListAdminEntriesBuilder(parent);
            }

            @Override
            public ListAdminEntriesBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<ListAdminEntries> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable counterpart with the same bit-and-object pair. It holds no field builders,
             * because the only field is a string.
             */
            public static final class ListAdminEntriesBuilder extends GeneratedMessageV3.Builder<ListAdminEntriesBuilder> implements MessageOrBuilder {
                private int bitField0;
                /**
                 * May hold a ByteString after mergeOther copies one from a parsed message, or a
                 * String after setName.
                 */
                private Object name_;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ReasonProto.listAdminEntriesAccessorTable.ensureFieldAccessorsInitialized(ListAdminEntries.class, ListAdminEntriesBuilder.class);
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
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public ListAdminEntriesBuilder clone() {
                    return (ListAdminEntriesBuilder) super.clone();
                }

                @Override
                public ListAdminEntriesBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ListAdminEntriesBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final ListAdminEntriesBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final ListAdminEntriesBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ReasonProto.listAdminEntriesDescriptor;
                }

                @Override
                public ListAdminEntries getDefaultInstanceForType() {
                    return ListAdminEntries.getDefaultInstance();
                }

                /**
                 * isInitialized is always true here, so build never throws and returns the same
                 * object buildPartial would.
                 */
                @Override
                public ListAdminEntries build() {
                    ListAdminEntries result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Copies the presence bit and the name object as they are. Example: a builder with
                 * bitField0 1 and name "x" gives a message with hasName() true, while a cleared
                 * builder gives bit 0 and name "".
                 */
                @Override
                public ListAdminEntries buildPartial() {
                    ListAdminEntries result = new ListAdminEntries(this);
                    int from_bitField0_ = this.bitField0;
                    int to_bitField0_ = 0;
                    // Masks with 1 so that only the presence bit passes into the message.
                    int to_bitField0_2 = to_bitField0_ | (from_bitField0_ & 1);
                    Object obj = this.name_;
                    result.name_ = obj;
                    result.bitField0 = to_bitField0_2;
                    onBuilt();
                    return result;
                }

                @Override
                public ListAdminEntriesBuilder mergeFrom(Message other) {
                    if (other instanceof ListAdminEntries) {
                        return mergeOther((ListAdminEntries) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }


                /**
                 * Copies the name only when the source has one, so merging a message without a
                 * name keeps this builder's name. The source's unknown fields are appended in both
                 * cases.
                 */
                public ListAdminEntriesBuilder mergeOther(ListAdminEntries other) {
                    if (other == ListAdminEntries.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasName()) {
                        this.bitField0 |= 1;
                        this.name_ = other.name_;
                        onChanged();
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Same partial-merge behavior as ReasonBuilder.mergeFrom: whatever was read before
                 * a failure is merged before the exception propagates.
                 */
                @Override
                public ListAdminEntriesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ListAdminEntries parsedMessage = null;
                    try {
                        parsedMessage = ListAdminEntries.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ListAdminEntries) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Null throws NullPointerException before the presence bit is set, so a failed
                 * call leaves the builder unchanged.
                 */
                public ListAdminEntriesBuilder setName(String value) {
                    value.getClass();
                    this.bitField0 |= 1;
                    this.name_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Builds a snapshot to reuse the message's decoding and caching logic, so this
                 * works whether name_ currently holds a String or a ByteString.
                 */
                public java.lang.String getName() {
                    return buildPartial().getName();
                }

                /**
                 * Clears the presence bit and resets the name to "", matching the state of a new
                 * builder.
                 */
                public ListAdminEntriesBuilder clearName() {
                    bitField0 = (bitField0 & ~1);
                    name_ = "";
                    onChanged();
                    return this;
                }

                public boolean hasName() {
                    return (bitField0 & 1) != 0;
                }

                /**
                 * Decodes the bytes into a String before storing them, so the builder never keeps
                 * raw bytes from this path.
                 */
                public ListAdminEntriesBuilder setNameBytes(com.google.protobuf.ByteString value) {
                    return setName(value.toStringUtf8());
                }

                /**
                 * Encodes the current name again as UTF-8 on every call instead of keeping the
                 * bytes.
                 */
                public com.google.protobuf.ByteString getNameBytes() {
                    return com.google.protobuf.ByteString.copyFromUtf8(getName());
                }
            }

            /**
             * Encodes the decoded name again on every call. For invalid UTF-8 input, the result
             * can differ from the bytes that were read, since getName decodes before this
             * re-encodes.
             */
            public com.google.protobuf.ByteString getNameBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(getName());
            }
        }

        /**
         * Field-less message whose only content is unknown fields. It is used as the case 2
         * alternative of Reason.
         */
        public static final class Died extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final Died defaultInstance = new Died();

            @Deprecated
            public static final Parser<Died> PARSER = new AbstractParser<Died>() {
                @Override
                public Died parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Died(input, extensionRegistry);
                }
            };

            private Died(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Died() {
            }

            /**
             * With no declared fields, every tag other than 0 is stored as an unknown field until
             * the input ends or an end-group tag appears.
             */
            private Died(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.diedDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReasonProto.diedAccessorTable.ensureFieldAccessorsInitialized(Died.class, DiedBuilder.class);
            }

            /**
             * Has no required fields, so it always reports true after the first call sets the
             * cache.
             */
            @Override
            public final boolean isInitialized() {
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

            /**
             * Writes only preserved unknown fields, so an empty Died serializes to zero bytes, and
             * as the field 2 alternative it takes 2 bytes: tag 18 and length 0.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                this.unknownFields.writeTo(output);
            }

            /**
             * The size is just the unknown-field size, cached in memoizedSize after the first
             * call.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size2;
                return size2;
            }

            /**
             * Two Died values compare equal exactly when their unknown fields match, so every
             * empty instance equals every other.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Died)) {
                    return super.equals(obj);
                }
                Died other = (Died) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Without fields, the hash is 29 * (779 + descriptor hash) + the unknown-field hash,
             * cached after the first nonzero result.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static Died getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public Died getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static DiedBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * Copies the prototype's unknown fields into a fresh builder. For the default instance
             * this is a no-op.
             */
            public static DiedBuilder newBuilder(Died prototype) {
                return defaultInstance.toBuilder().mergeOther(prototype);
            }

            @Override
            public DiedBuilder toBuilder() {
                if (this == defaultInstance) {
                    return new DiedBuilder();
                }
                return new DiedBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected DiedBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new DiedBuilder(parent);
            }

            @Override
            public DiedBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<Died> getParserForType() {
                return PARSER;
            }

            /**
             * Builder carrying only unknown fields, which live in the base class.
             */
            public static final class DiedBuilder extends GeneratedMessageV3.Builder<DiedBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ReasonProto.diedAccessorTable.ensureFieldAccessorsInitialized(Died.class, Died.DiedBuilder.class);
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
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public DiedBuilder clone() {
                    return (DiedBuilder) super.clone();
                }

                @Override
                public DiedBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public DiedBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final DiedBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final DiedBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ReasonProto.diedDescriptor;
                }

                @Override
                public Died getDefaultInstanceForType() {
                    return Died.getDefaultInstance();
                }

                @Override
                public Died build() {
                    Died result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Creates the message from the builder's unknown fields. There is nothing else to
                 * copy.
                 */
                @Override
                public Died buildPartial() {
                    Died result = new Died(this);
                    onBuilt();
                    return result;
                }

                @Override
                public DiedBuilder mergeFrom(Message other) {
                    if (other instanceof Died) {
                        return mergeOther((Died) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }


                /**
                 * Skips the default instance by identity. Otherwise it appends the other message's
                 * unknown fields.
                 */
                public DiedBuilder mergeOther(Died other) {
                    if (other == Died.getDefaultInstance()) {
                        return this;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Parses a Died and merges it in, and merges the partial result even when parsing
                 * fails.
                 */
                @Override
                public DiedBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Died parsedMessage = null;
                    try {
                        parsedMessage = Died.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Died) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        /**
         * Field-less message used as the case 3 alternative of Reason. Its parsing, size, equality
         * and hashing depend only on unknown fields.
         */
        public static final class BuyCoins extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final BuyCoins defaultInstance = new BuyCoins();

            @Deprecated
            public static final Parser<BuyCoins> PARSER = new AbstractParser<BuyCoins>() {
                @Override
                public BuyCoins parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new BuyCoins(input, extensionRegistry);
                }
            };

            private BuyCoins(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private BuyCoins() {
            }

            /**
             * Every non-zero tag goes to unknown fields, exactly as in Died.
             */
            private BuyCoins(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.buyCoinsDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReasonProto.buyCoinsAccessorTable.ensureFieldAccessorsInitialized(BuyCoins.class, BuyCoinsBuilder.class);
            }

            /**
             * Always true after the first call, since no fields are declared.
             */
            @Override
            public final boolean isInitialized() {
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

            /**
             * An empty BuyCoins writes nothing itself. Wrapped as field 3 of Reason it costs 2
             * bytes: tag 26 and length 0.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                this.unknownFields.writeTo(output);
            }

            /**
             * Cached unknown-field size. It is 0 for an instance parsed from empty input.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size2;
                return size2;
            }

            /**
             * Equality reduces to comparing unknown fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof BuyCoins)) {
                    return super.equals(obj);
                }
                BuyCoins other = (BuyCoins) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Same hash scheme as Died, but with this type's descriptor, so an empty BuyCoins and
             * an empty Died usually hash differently.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static BuyCoins getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public BuyCoins getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static BuyCoinsBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * Copies only the prototype's unknown fields.
             */
            public static BuyCoinsBuilder newBuilder(BuyCoins prototype) {
                return defaultInstance.toBuilder().mergeOther(prototype);
            }

            @Override
            public BuyCoinsBuilder toBuilder() {
                if (this == defaultInstance) {
                    return new BuyCoinsBuilder();
                }
                return new BuyCoinsBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected BuyCoinsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new BuyCoinsBuilder(parent);
            }

            @Override
            public BuyCoinsBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<BuyCoins> getParserForType() {
                return PARSER;
            }

            /**
             * Builder with no state of its own beyond the base class's unknown fields.
             */
            public static final class BuyCoinsBuilder extends GeneratedMessageV3.Builder<BuyCoinsBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ReasonProto.buyCoinsAccessorTable.ensureFieldAccessorsInitialized(BuyCoins.class, BuyCoinsBuilder.class);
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
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public BuyCoinsBuilder clone() {
                    return (BuyCoinsBuilder) super.clone();
                }

                @Override
                public BuyCoinsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public BuyCoinsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final BuyCoinsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final BuyCoinsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ReasonProto.buyCoinsDescriptor;
                }

                @Override
                public BuyCoins getDefaultInstanceForType() {
                    return BuyCoins.getDefaultInstance();
                }

                @Override
                public BuyCoins build() {
                    BuyCoins result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Creates the message from the builder's unknown fields, with nothing else to
                 * copy.
                 */
                @Override
                public BuyCoins buildPartial() {
                    BuyCoins result = new BuyCoins(this);
                    onBuilt();
                    return result;
                }

                @Override
                public BuyCoinsBuilder mergeFrom(Message other) {
                    if (other instanceof BuyCoins) {
                        return mergeOther((BuyCoins) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }


                /**
                 * The default instance is recognised by identity and skipped. Any other instance
                 * adds its unknown fields.
                 */
                public BuyCoinsBuilder mergeOther(BuyCoins other) {
                    if (other == BuyCoins.getDefaultInstance()) {
                        return this;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Merges a parsed BuyCoins, including a partial one when parsing fails partway.
                 */
                @Override
                public BuyCoinsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    BuyCoins parsedMessage = null;
                    try {
                        parsedMessage = BuyCoins.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BuyCoins) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        /**
         * Field-less message used as the case 4 alternative of Reason, handled like BuyCoins.
         */
        public static final class BuyPremium extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final BuyPremium defaultInstance = new BuyPremium();

            @Deprecated
            public static final Parser<BuyPremium> PARSER = new AbstractParser<BuyPremium>() {
                @Override
                public BuyPremium parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new BuyPremium(input, extensionRegistry);
                }
            };

            private BuyPremium(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private BuyPremium() {
            }

            /**
             * All non-zero tags are kept as unknown fields, and reading stops at tag 0 or at an
             * end-group tag.
             */
            private BuyPremium(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.buyPremiumDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReasonProto.buyPremiumAccessorTable.ensureFieldAccessorsInitialized(BuyPremium.class, BuyPremiumBuilder.class);
            }

            /**
             * Always true after the first call, since no fields are declared.
             */
            @Override
            public final boolean isInitialized() {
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

            /**
             * Emits only unknown fields. As field 4 of Reason, an empty instance costs 2 bytes:
             * tag 34 and length 0.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size2;
                return size2;
            }

            /**
             * Equality reduces to comparing unknown fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof BuyPremium)) {
                    return super.equals(obj);
                }
                BuyPremium other = (BuyPremium) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Mixes this type's descriptor hash with the unknown-field hash, and caches the result
             * once it is nonzero.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static BuyPremium getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public BuyPremium getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static BuyPremiumBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * Copies only the prototype's unknown fields.
             */
            public static BuyPremiumBuilder newBuilder(BuyPremium prototype) {
                return defaultInstance.toBuilder().mergeOther(prototype);
            }

            @Override
            public BuyPremiumBuilder toBuilder() {
                if (this == defaultInstance) {
                    return new BuyPremiumBuilder();
                }
                return new BuyPremiumBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected BuyPremiumBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new BuyPremiumBuilder(parent);
            }

            @Override
            public BuyPremiumBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<BuyPremium> getParserForType() {
                return PARSER;
            }

            /**
             * Builder with no fields, so its state is the base class's unknown-field set.
             */
            public static final class BuyPremiumBuilder extends GeneratedMessageV3.Builder<BuyPremiumBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ReasonProto.buyPremiumAccessorTable.ensureFieldAccessorsInitialized(BuyPremium.class, BuyPremiumBuilder.class);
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
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public BuyPremiumBuilder clone() {
                    return (BuyPremiumBuilder) super.clone();
                }

                @Override
                public BuyPremiumBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public BuyPremiumBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final BuyPremiumBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final BuyPremiumBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ReasonProto.buyPremiumDescriptor;
                }

                @Override
                public BuyPremium getDefaultInstanceForType() {
                    return BuyPremium.getDefaultInstance();
                }

                @Override
                public BuyPremium build() {
                    BuyPremium result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Creates the message from the builder's unknown fields, with nothing else to
                 * copy.
                 */
                @Override
                public BuyPremium buildPartial() {
                    BuyPremium result = new BuyPremium(this);
                    onBuilt();
                    return result;
                }

                @Override
                public BuyPremiumBuilder mergeFrom(Message other) {
                    if (other instanceof BuyPremium) {
                        return mergeOther((BuyPremium) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }


                /**
                 * Identity check skips the default instance. Any other instance contributes its
                 * unknown fields.
                 */
                public BuyPremiumBuilder mergeOther(BuyPremium other) {
                    if (other == BuyPremium.getDefaultInstance()) {
                        return this;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Merges a parsed BuyPremium, including the partial message on failure, before
                 * rethrowing.
                 */
                @Override
                public BuyPremiumBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    BuyPremium parsedMessage = null;
                    try {
                        parsedMessage = BuyPremium.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (BuyPremium) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        /**
         * Field-less message used as the case 1 alternative of Reason, and the first nested type
         * in descriptor order.
         */
        public static final class DefaultReason extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final DefaultReason defaultInstance = new DefaultReason();

            @Deprecated
            public static final Parser<DefaultReason> PARSER = new AbstractParser<DefaultReason>() {
                @Override
                public DefaultReason parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new DefaultReason(input, extensionRegistry);
                }
            };

            private DefaultReason(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private DefaultReason() {
            }

            /**
             * Stores every tag other than 0 as an unknown field, stopping at an end-group tag.
             */
            private DefaultReason(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.defaultReasonDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReasonProto.defaultReasonAccessorTable.ensureFieldAccessorsInitialized(DefaultReason.class, DefaultReasonBuilder.class);
            }

            /**
             * Always true after the first call, since no fields are declared.
             */
            @Override
            public final boolean isInitialized() {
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

            /**
             * Emits only unknown fields. As field 1 of Reason, an empty instance costs 2 bytes:
             * tag 10 and length 0.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size2;
                return size2;
            }

            /**
             * Equality reduces to comparing unknown fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof DefaultReason)) {
                    return super.equals(obj);
                }
                DefaultReason other = (DefaultReason) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Combines 779, this type's descriptor hash and the unknown-field hash, using the same
             * multipliers as the other field-less types.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static DefaultReason getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public DefaultReason getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static DefaultReasonBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * Copies only the prototype's unknown fields.
             */
            public static DefaultReasonBuilder newBuilder(DefaultReason prototype) {
                return defaultInstance.toBuilder().mergeOther(prototype);
            }

            @Override
            public DefaultReasonBuilder toBuilder() {
                if (this == defaultInstance) {
                    return new DefaultReasonBuilder();
                }
                return new DefaultReasonBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected DefaultReasonBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new DefaultReasonBuilder(parent);
            }

            @Override
            public DefaultReasonBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<DefaultReason> getParserForType() {
                return PARSER;
            }

            /**
             * Builder with no fields beyond the base class's unknown-field set.
             */
            public static final class DefaultReasonBuilder extends GeneratedMessageV3.Builder<DefaultReasonBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ReasonProto.defaultReasonAccessorTable.ensureFieldAccessorsInitialized(DefaultReason.class, DefaultReason.DefaultReasonBuilder.class);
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
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public DefaultReasonBuilder clone() {
                    return (DefaultReasonBuilder) super.clone();
                }

                @Override
                public DefaultReasonBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public DefaultReasonBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final DefaultReasonBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final DefaultReasonBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ReasonProto.defaultReasonDescriptor;
                }

                @Override
                public DefaultReason getDefaultInstanceForType() {
                    return DefaultReason.getDefaultInstance();
                }

                @Override
                public DefaultReason build() {
                    DefaultReason result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Creates the message from the builder's unknown fields, with nothing else to
                 * copy.
                 */
                @Override
                public DefaultReason buildPartial() {
                    DefaultReason result = new DefaultReason(this);
                    onBuilt();
                    return result;
                }

                @Override
                public DefaultReasonBuilder mergeFrom(Message other) {
                    if (other instanceof DefaultReason) {
                        return mergeOther((DefaultReason) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }


                /**
                 * Identity check skips the default instance. Any other instance adds its unknown
                 * fields.
                 */
                public DefaultReasonBuilder mergeOther(DefaultReason other) {
                    if (other == DefaultReason.getDefaultInstance()) {
                        return this;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Merges a parsed DefaultReason, including the partial message on failure, before
                 * rethrowing.
                 */
                @Override
                public DefaultReasonBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    DefaultReason parsedMessage = null;
                    try {
                        parsedMessage = DefaultReason.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DefaultReason) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        /**
         * Field-less message used as the case 7 alternative of Reason, the last of the seven.
         */
        public static final class ForcedClose extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final ForcedClose defaultInstance = new ForcedClose();

            @Deprecated
            public static final Parser<ForcedClose> PARSER = new AbstractParser<ForcedClose>() {
                @Override
                public ForcedClose parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ForcedClose(input, extensionRegistry);
                }
            };

            private ForcedClose(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private ForcedClose() {
            }

            /**
             * Stores every tag other than 0 as an unknown field, stopping at an end-group tag.
             */
            private ForcedClose(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.forcedCloseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReasonProto.forcedCloseAccessorTable.ensureFieldAccessorsInitialized(ForcedClose.class, ForcedCloseBuilder.class);
            }

            /**
             * Always true after the first call, since no fields are declared.
             */
            @Override
            public final boolean isInitialized() {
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

            /**
             * Emits only unknown fields. As field 7 of Reason, an empty instance costs 2 bytes:
             * tag 58 and length 0.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size2;
                return size2;
            }

            /**
             * Equality reduces to comparing unknown fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ForcedClose)) {
                    return super.equals(obj);
                }
                ForcedClose other = (ForcedClose) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Same scheme as the other field-less types, with this type's descriptor hash.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static ForcedClose getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public ForcedClose getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static ForcedCloseBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * Copies only the prototype's unknown fields.
             */
            public static ForcedCloseBuilder newBuilder(ForcedClose prototype) {
                return defaultInstance.toBuilder().mergeOther(prototype);
            }

            @Override
            public ForcedCloseBuilder toBuilder() {
                if (this == defaultInstance) {
                    return new ForcedCloseBuilder();
                }
                return new ForcedCloseBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected ForcedCloseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new ForcedCloseBuilder(parent);
            }

            @Override
            public ForcedCloseBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<ForcedClose> getParserForType() {
                return PARSER;
            }

            /**
             * Builder with no fields beyond the base class's unknown-field set.
             */
            public static final class ForcedCloseBuilder extends GeneratedMessageV3.Builder<ForcedCloseBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ReasonProto.forcedCloseAccessorTable.ensureFieldAccessorsInitialized(ForcedClose.class, ForcedCloseBuilder.class);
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
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public ForcedCloseBuilder clone() {
                    return (ForcedCloseBuilder) super.clone();
                }

                @Override
                public ForcedCloseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ForcedCloseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final ForcedCloseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final ForcedCloseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ReasonProto.forcedCloseDescriptor;
                }

                @Override
                public ForcedClose getDefaultInstanceForType() {
                    return ForcedClose.getDefaultInstance();
                }

                @Override
                public ForcedClose build() {
                    ForcedClose result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Creates the message from the builder's unknown fields, with nothing else to
                 * copy.
                 */
                @Override
                public ForcedClose buildPartial() {
                    ForcedClose result = new ForcedClose(this);
                    onBuilt();
                    return result;
                }

                @Override
                public ForcedCloseBuilder mergeFrom(Message other) {
                    if (other instanceof ForcedClose) {
                        return mergeOther((ForcedClose) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }


                /**
                 * Identity check skips the default instance. Any other instance adds its unknown
                 * fields.
                 */
                public ForcedCloseBuilder mergeOther(ForcedClose other) {
                    if (other == ForcedClose.getDefaultInstance()) {
                        return this;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Merges a parsed ForcedClose, including the partial message on failure, before
                 * rethrowing.
                 */
                @Override
                public ForcedCloseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    ForcedClose parsedMessage = null;
                    try {
                        parsedMessage = ForcedClose.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ForcedClose) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        /**
         * Field-less message used as the case 6 alternative of Reason.
         */
        public static final class SleepInBed extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;
            private byte memoizedIsInitialized = -1;
            private static final SleepInBed defaultInstance = new SleepInBed();

            @Deprecated
            public static final Parser<SleepInBed> PARSER = new AbstractParser<SleepInBed>() {
                @Override
                public SleepInBed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SleepInBed(input, extensionRegistry);
                }
            };

            private SleepInBed(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private SleepInBed() {
            }

            /**
             * Stores every tag other than 0 as an unknown field, stopping at an end-group tag.
             */
            private SleepInBed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                boolean done = false;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReasonProto.sleepInBedDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReasonProto.sleepInBedAccessorTable.ensureFieldAccessorsInitialized(SleepInBed.class, SleepInBedBuilder.class);
            }

            /**
             * Always true after the first call, since no fields are declared.
             */
            @Override
            public final boolean isInitialized() {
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

            /**
             * Emits only unknown fields. As field 6 of Reason, an empty instance costs 2 bytes:
             * tag 50 and length 0.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size2;
                return size2;
            }

            /**
             * Equality reduces to comparing unknown fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SleepInBed)) {
                    return super.equals(obj);
                }
                SleepInBed other = (SleepInBed) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Same scheme as the other field-less types, with this type's descriptor hash.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = (19 * 41) + getDescriptor().hashCode();
                int hash3 = (29 * hash2) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static SleepInBed getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public SleepInBed getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static SleepInBedBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * Copies only the prototype's unknown fields.
             */
            public static SleepInBedBuilder newBuilder(SleepInBed prototype) {
                return defaultInstance.toBuilder().mergeOther(prototype);
            }

            @Override
            public SleepInBedBuilder toBuilder() {
                if (this == defaultInstance) {
                    return new SleepInBedBuilder();
                }
                return new SleepInBedBuilder().mergeOther(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            protected SleepInBedBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new SleepInBedBuilder(parent);
            }

            @Override
            public SleepInBedBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            public Parser<SleepInBed> getParserForType() {
                return PARSER;
            }

            /**
             * Builder with no fields beyond the base class's unknown-field set.
             */
            public static final class SleepInBedBuilder extends GeneratedMessageV3.Builder<SleepInBedBuilder> implements MessageOrBuilder {
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return ReasonProto.sleepInBedAccessorTable.ensureFieldAccessorsInitialized(SleepInBed.class, SleepInBedBuilder.class);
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
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                @Override
                public SleepInBedBuilder clone() {
                    return (SleepInBedBuilder) super.clone();
                }

                @Override
                public SleepInBedBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public SleepInBedBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final SleepInBedBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final SleepInBedBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return ReasonProto.sleepInBedDescriptor;
                }

                @Override
                public SleepInBed getDefaultInstanceForType() {
                    return SleepInBed.getDefaultInstance();
                }

                @Override
                public SleepInBed build() {
                    SleepInBed result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Creates the message from the builder's unknown fields, with nothing else to
                 * copy.
                 */
                @Override
                public SleepInBed buildPartial() {
                    SleepInBed result = new SleepInBed(this);
                    onBuilt();
                    return result;
                }

                @Override
                public SleepInBedBuilder mergeFrom(Message other) {
                    if (other instanceof SleepInBed) {
                        return mergeOther((SleepInBed) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }


                /**
                 * Identity check skips the default instance. Any other instance adds its unknown
                 * fields.
                 */
                public SleepInBedBuilder mergeOther(SleepInBed other) {
                    if (other == SleepInBed.getDefaultInstance()) {
                        return this;
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Merges a parsed SleepInBed, including the partial message on failure, before
                 * rethrowing.
                 */
                @Override
                public SleepInBedBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    SleepInBed parsedMessage = null;
                    try {
                        parsedMessage = SleepInBed.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SleepInBed) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeOther(parsedMessage);
                        }
                    }
                    return this;
                }
            }
        }

        /**
         * Names the stored alternative. Each constant's number equals both the wire field number
         * and the value kept in reasonCase, so forNumber can map one directly onto the other.
         */
        public enum ReasonCase implements Internal.EnumLite {
            DEFAULT_REASON(1),
            DIED(2),
            BUY_COINS(3),
            BUY_PREMIUM(4),
            LIST_ADMIN_ENTRIES(5),
            SLEEP_IN_BED(6),
            FORCED_CLOSE(7),
            /**
             * Listed last but numbered 0, which is the value reasonCase holds when nothing is set.
             */
            REASON_NOT_SET(0);

            private final int value;

            private ReasonCase(int value2) {
                this.value = value2;
            }

            @Override
            public int getNumber() {
                return this.value;
            }

            /**
             * Returns null for any number outside 0 to 7. The shown code never stores such a
             * number, but any code that does would make getReasonCase return null.
             */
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

        /**
         * Reads the case field directly. Unlike the builder's hasListAdminEntries, it does not
         * build anything.
         */
        public boolean hasDefaultReason() {
            return this.reasonCase == 1;
        }

        public boolean hasDied() {
            return this.reasonCase == 2;
        }

        public boolean hasBuyCoins() {
            return this.reasonCase == 3;
        }

        public boolean hasBuyPremium() {
            return this.reasonCase == 4;
        }

        public boolean hasSleepInBed() {
            return this.reasonCase == 6;
        }

        public boolean hasForcedClose() {
            return this.reasonCase == 7;
        }
    }
}
