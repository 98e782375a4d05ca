/*
 * Defines protocol buffer support for two message types, built entirely in static initializers
 * that must run top to bottom. The first static block turns embedded serialized data into a file
 * descriptor. Later initializers take message descriptors from that descriptor by index and pair
 * each with a reflective field accessor table. TileProperties is an immutable message with six
 * optional scalar fields, each tracked by its own presence bit. Instances come from its Builder or
 * from PARSER, and writeTo and getSerializedSize emit only the present fields, followed by any
 * unknown fields kept from parsing.
 */
package app.geometry;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds only static state plus the nested message class, so everything here is fixed once class
 * initialization finishes.
 */
public final class GameDescriptors {
    /**
     * Returns the descriptor assigned by the first static block; the result would be null if the
     * static initializers were reordered so that a caller ran before that block.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned only by the static block that follows, and null until that block has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // The serialized descriptor is split into concatenated literal pieces, and the library
        // turns its characters back into bytes. The message order and nested type order it encodes
        // must agree with the get(0) and get(1) lookups and the accessor name arrays below.
        String[] descriptorData = {
                "\n\"app/geometry/GameDescriptors.proto\022\014ap" +
                "p.geometry\"\213\001\n\016TileProperties\022\020\n\010telepor" +
                "t\030\001 \001(\010\022\014\n\004fire\030\002 \001(\010\022\017\n\007mailbox\030\003 \001(\010\022\024" +
                "\n\014guild_banner\030\004 \001(\010\022\021\n\tcan_plant\030\005 \001(\010\022" +
                "\037\n\027sleeping_in_bed_tile_id\030\006 \001(\005\"\266\001\n\nExp" +
                "eriment\022\r\n\005value\030\001 \001(\005\022\024\n\014player_guild\030\002" +
                " \001(\t\022\023\n\013player_name\030\003 \001(\t\022@\n\017parameter_v" +
                "alue\030\004 \001(\0132\'.app.geometry.Experiment.Par" +
                "ameterValue\032\032\n\030TileLocationAndSpellType\032" +
                "\020\n\016ParameterValueB\037\n\014app.geometryB\017GameD" +
                "escriptors"
              };
        // The empty array means this descriptor is built without linking any other file
        // descriptors.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                });
    }
    /**
     * Uses message type index 0 and calls getDescriptor() while the class is initializing. This
     * only works because the initializer sits textually after the block that sets the descriptor;
     * moving it above that block would throw a NullPointerException.
     */
    private static final Descriptors.Descriptor
            internal_static_TileProperties_descriptor =
            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Maps each field of the descriptor to reflective accessors by name; it is filled in by the
     * second static block.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_TileProperties_fieldAccessorTable;
    /**
     * Message type index 1 of the file descriptor; the nested descriptors below are read from it.
     */
    private static final Descriptors.Descriptor
            internal_static_Experiment_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Experiment_fieldAccessorTable;
    /**
     * First nested type of the Experiment descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Experiment_TileLocationAndSpellType_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Experiment_TileLocationAndSpellType_fieldAccessorTable;
    /**
     * Second nested type of the Experiment descriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Experiment_ParameterValue_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Experiment_ParameterValue_fieldAccessorTable;
    static {
        // Names are listed in field order (field 1 Teleport through field 6 SleepingInBedTileId).
        // Each name is the stem the library combines with has, get, set and clear when it looks up
        // methods reflectively, so renaming a method without changing its name here breaks
        // reflective access.
        internal_static_TileProperties_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_TileProperties_descriptor,
                        new String[] { "Teleport", "Fire", "Mailbox", "GuildBanner", "CanPlant", "SleepingInBedTileId", });
        // Assigned here rather than at its declaration so it follows the TileProperties table;
        // index 1 must match the second message in the descriptor.
        internal_static_Experiment_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        // Four accessor names for the four fields the Experiment descriptor is expected to hold,
        // in field order.
        internal_static_Experiment_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_Experiment_descriptor,
                        new String[] { "Value", "PlayerGuild", "PlayerName", "ParameterValue", });
        // Nested type index 0 under Experiment, read from the Experiment descriptor assigned just
        // above.
        internal_static_Experiment_TileLocationAndSpellType_descriptor =
                (Descriptors.Descriptor) internal_static_Experiment_descriptor
                        .getNestedTypes()
                        .get(0);
        // The empty name array gives an accessor table with no field entries, matching a nested
        // type that declares no fields.
        internal_static_Experiment_TileLocationAndSpellType_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_Experiment_TileLocationAndSpellType_descriptor,
                        new String[] { });
        // Nested type index 1 under Experiment.
        internal_static_Experiment_ParameterValue_descriptor =
                (Descriptors.Descriptor) internal_static_Experiment_descriptor
                        .getNestedTypes()
                        .get(1);
        internal_static_Experiment_ParameterValue_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(
                        internal_static_Experiment_ParameterValue_descriptor,
                        new String[] { });
    }

    /**
     * Immutable message; presence of each field is tracked separately from its value, so an
     * explicit false or 0 differs from an absent field.
     */
    public static final class TileProperties extends GeneratedMessageV3
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Has no presence bits set. It serves as the shared empty prototype for newBuilder,
         * getDefaultInstance and getDefaultInstanceForType, and mergeFrom skips it by identity.
         */
        private static final TileProperties DEFAULT_INSTANCE = new TileProperties();
        @Deprecated
        public static final Parser<TileProperties> PARSER = new AbstractParser<TileProperties>() {
            @Override
            public TileProperties parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Any parse error surfaces from the constructor, with the partly read message
                // attached to the exception.
                return new TileProperties(input, extensionRegistry);
            }
        };

        /**
         * The fields stay at their defaults here; buildPartial assigns values and presence bits
         * right after this returns.
         */
        private TileProperties(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All values start at false or 0 with no presence bits set; used for DEFAULT_INSTANCE and
         * as the first step of parsing.
         */
        private TileProperties() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads fields tag by tag until the end of input or an unknown field that cannot be kept.
        private TileProperties(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs the plain constructor first so that absent fields keep false or 0 and clear
            // presence bits.
            this();
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects fields this message does not recognise so they survive a parse and
            // reserialize round trip.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    // A tag is the field number shifted left three bits, with the wire type in the
                    // low bits. So 8 is field 1 as a varint and 48 is field 6 as a varint. A known
                    // field number sent with another wire type falls to default and is kept as
                    // unknown.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // The presence bit is set before the value is read; a field that
                            // repeats in the input is read again and the last value wins.
                            this.bitField0_ |= 1;
                            this.teleport_ = input.readBool();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.fire_ = input.readBool();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.mailbox_ = input.readBool();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.guildBanner_ = input.readBool();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.canPlant_ = input.readBool();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            // Read as a varint, so negative ids arrive as ten-byte encodings and
                            // still fit the int.
                            this.sleepingInBedTileId_ = input.readInt32();
                            break;
                        default:
                            // Stores the unknown field and returns true. A false result stops
                            // parsing and keeps everything read so far.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so callers such as Builder.mergeFrom can
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so callers see one exception type, also carrying
                // the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message carries the unknown
                // fields collected before the error.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Static access to the TileProperties descriptor, index 0 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_TileProperties_descriptor;
        }

        /**
         * Binds the reflective accessors on first use. It needs both classes because the named
         * methods are looked up on the message and on its builder.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_TileProperties_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TileProperties.class, TileProperties.Builder.class);
        }

        /**
         * Presence bits: 1 teleport, 2 fire, 4 mailbox, 8 guildBanner, 16 canPlant, 32
         * sleepingInBedTileId. Each has method tests one bit, while getters return the stored
         * value whether or not the bit is set.
         */
        private int bitField0_;
        private boolean teleport_;
        private boolean fire_;
        private boolean mailbox_;
        private boolean guildBanner_;
        private boolean canPlant_;
        private int sleepingInBedTileId_;

        /**
         * True only if the field was read from input or set on a builder; getTeleport alone cannot
         * tell absent from false.
         */
        public boolean hasTeleport() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean getTeleport() {
            return this.teleport_;
        }

        public boolean hasFire() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean getFire() {
            return this.fire_;
        }

        public boolean hasMailbox() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean getMailbox() {
            return this.mailbox_;
        }

        public boolean hasGuildBanner() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean getGuildBanner() {
            return this.guildBanner_;
        }

        public boolean hasCanPlant() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean getCanPlant() {
            return this.canPlant_;
        }

        /**
         * Needed to tell an absent id from an explicit 0, since the getter returns 0 in both
         * cases.
         */
        public boolean hasSleepingInBedTileId() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getSleepingInBedTileId() {
            return this.sleepingInBedTileId_;
        }

        /**
         * Holds -1 until isInitialized first runs, then 1; the type declares no required fields to
         * check.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeBool(1, this.teleport_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeBool(2, this.fire_);
            }

            if ((this.bitField0_ & 4) != 0) {
                output.writeBool(3, this.mailbox_);
            }

            if ((this.bitField0_ & 8) != 0) {
                output.writeBool(4, this.guildBanner_);
            }

            if ((this.bitField0_ & 16) != 0) {
                output.writeBool(5, this.canPlant_);
            }

            if ((this.bitField0_ & 32) != 0) {
                output.writeInt32(6, this.sleepingInBedTileId_);
            }

            // Unknown fields go last, so a parsed message reserializes with them after the known
            // fields.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    // Each present bool costs one tag byte and one value byte, so all five bools
                    // set add up to 10 bytes.
                    size += CodedOutputStream
                            .computeBoolSize(1, this.teleport_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream
                            .computeBoolSize(2, this.fire_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputStream
                            .computeBoolSize(3, this.mailbox_);
                }

                if ((this.bitField0_ & 8) != 0) {
                    size += CodedOutputStream
                            .computeBoolSize(4, this.guildBanner_);
                }

                if ((this.bitField0_ & 16) != 0) {
                    size += CodedOutputStream
                            .computeBoolSize(5, this.canPlant_);
                }

                if ((this.bitField0_ & 32) != 0) {
                    // A one-byte tag plus a varint: 300 gives 1 + 2 = 3 bytes, while -1 gives 1 +
                    // 10 = 11 bytes because negatives are sign-extended.
                    size += CodedOutputStream
                            .computeInt32Size(6, this.sleepingInBedTileId_);
                }

                // The result is stored so that writeTo callers that size buffers first do not
                // recompute it.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof TileProperties)) {
                return super.equals(obj);
            } else {
                TileProperties other = (TileProperties) obj;
                if (this.hasTeleport() != other.hasTeleport()) {
                    return false;
                } else if (this.hasTeleport() && this.getTeleport() != other.getTeleport()) {
                    return false;
                } else if (this.hasFire() != other.hasFire()) {
                    return false;
                } else if (this.hasFire() && this.getFire() != other.getFire()) {
                    return false;
                } else if (this.hasMailbox() != other.hasMailbox()) {
                    return false;
                } else if (this.hasMailbox() && this.getMailbox() != other.getMailbox()) {
                    return false;
                } else if (this.hasGuildBanner() != other.hasGuildBanner()) {
                    return false;
                } else if (this.hasGuildBanner() && this.getGuildBanner() != other.getGuildBanner()) {
                    return false;
                } else if (this.hasCanPlant() != other.hasCanPlant()) {
                    return false;
                } else if (this.hasCanPlant() && this.getCanPlant() != other.getCanPlant()) {
                    return false;
                } else if (this.hasSleepingInBedTileId() != other.hasSleepingInBedTileId()) {
                    return false;
                } else if (this.hasSleepingInBedTileId() && this.getSleepingInBedTileId() != other.getSleepingInBedTileId()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                // Starts from the descriptor's hash and mixes each present field's number times 37
                // and its value times 53. Absent fields add nothing, which keeps the hash
                // consistent with equals.
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasTeleport()) {
                    hash = 37 * hash + 1;
                    // hashBoolean maps true and false to the same constants Boolean.hashCode uses.
                    hash = 53 * hash + Internal.hashBoolean(this.getTeleport());
                }

                if (this.hasFire()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashBoolean(this.getFire());
                }

                if (this.hasMailbox()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + Internal.hashBoolean(this.getMailbox());
                }

                if (this.hasGuildBanner()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + Internal.hashBoolean(this.getGuildBanner());
                }

                if (this.hasCanPlant()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + Internal.hashBoolean(this.getCanPlant());
                }

                if (this.hasSleepingInBedTileId()) {
                    hash = 37 * hash + 6;
                    // The int value is added as is, so negative ids mix in as negative terms.
                    hash = 53 * hash + this.getSleepingInBedTileId();
                }

                // Unknown fields join the hash just as they take part in equals.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance takes the branch in toBuilder that skips merging, giving a
            // builder with no fields set.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(
                TileProperties prototype) {
            // Copies only the present fields and the unknown fields of the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public TileProperties.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder()
                    : (new Builder())
                    .mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            TileProperties.Builder builder = new Builder(parent);
            return builder;
        }

        public static TileProperties getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<TileProperties> getParserForType() {
            return PARSER;
        }

        @Override
        public TileProperties getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart with the same field layout and presence bits; build or buildPartial
         * copies its state into a new TileProperties.
         */
        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {
            private int bitField0_;
            private boolean teleport_;
            private boolean fire_;
            private boolean mailbox_;
            private boolean guildBanner_;
            private boolean canPlant_;
            private int sleepingInBedTileId_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Links to the parent before the shared initialization step runs.
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Only reads the library flag; all six fields are scalars, so there are no nested
             * field builders to create.
             */
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same table as the message uses, resolved with the builder class so that
                // reflective set and clear calls work here.
                return internal_static_TileProperties_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TileProperties.class, TileProperties.Builder.class);
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_TileProperties_descriptor;
            }

            @Override
            public TileProperties getDefaultInstanceForType() {
                // Answers with the shared empty message and not with this builder's state.
                return TileProperties.getDefaultInstance();
            }

            @Override
            public TileProperties build() {
                TileProperties result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public TileProperties buildPartial() {
                // Starts from a blank message and copies only the fields whose bits are set,
                // rebuilding the result's presence bits from scratch. Values are primitives, so
                // later setter calls on this builder do not affect a returned message.
                TileProperties result = new TileProperties(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.teleport_ = this.teleport_;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.fire_ = this.fire_;
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) != 0) {
                    result.mailbox_ = this.mailbox_;
                    to_bitField0_ |= 4;
                }

                if ((from_bitField0_ & 8) != 0) {
                    result.guildBanner_ = this.guildBanner_;
                    to_bitField0_ |= 8;
                }

                if ((from_bitField0_ & 16) != 0) {
                    result.canPlant_ = this.canPlant_;
                    to_bitField0_ |= 16;
                }

                if ((from_bitField0_ & 32) != 0) {
                    result.sleepingInBedTileId_ = this.sleepingInBedTileId_;
                    to_bitField0_ |= 32;
                }

                // The result ends up with the same low six bits as the builder.
                result.bitField0_ = to_bitField0_;
                // Notifies the library that a message was built, which matters for builders linked
                // to a parent.
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Returns the library's copy typed as this Builder so call chains keep the
                // concrete type.
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters route through the accessor table; the cast only narrows the
                // return type.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A TileProperties goes to the typed overload below; any other Message is merged
                // field by field through reflection in the superclass.
                if (other instanceof TileProperties) {
                    return this.mergeFrom((TileProperties) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TileProperties other) {
                // Only fields present in other overwrite this builder's values, and absent fields
                // leave it unchanged. For example, with fire=true here and only teleport=true in
                // other, the result has both set. The default instance is skipped by identity.
                if (other == TileProperties.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasTeleport()) {
                        this.setTeleport(other.getTeleport());
                    }

                    if (other.hasFire()) {
                        this.setFire(other.getFire());
                    }

                    if (other.hasMailbox()) {
                        this.setMailbox(other.getMailbox());
                    }

                    if (other.hasGuildBanner()) {
                        this.setGuildBanner(other.getGuildBanner());
                    }

                    if (other.hasCanPlant()) {
                        this.setCanPlant(other.getCanPlant());
                    }

                    if (other.hasSleepingInBedTileId()) {
                        this.setSleepingInBedTileId(other.getSleepingInBedTileId());
                    }

                    // Unknown fields are merged rather than replaced; onChanged runs once more
                    // even though each setter above has already called it.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stays null if parsing fails before any message object exists, so the finally
                // block merges only what was actually read.
                TileProperties parsedMessage = null;

                try {
                    parsedMessage = TileProperties.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Takes the partial message attached by the stream constructor and rethrows
                    // the underlying IOException. The finally block still merges the partial
                    // fields into this builder before the exception leaves.
                    parsedMessage = (TileProperties) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public Builder setTeleport(boolean value) {
                // Setting a value always marks the field present, even for false.
                this.bitField0_ |= 1;
                this.teleport_ = value;
                this.onChanged();
                return this;
            }

            public Builder setFire(boolean value) {
                this.bitField0_ |= 2;
                this.fire_ = value;
                this.onChanged();
                return this;
            }

            public Builder setMailbox(boolean value) {
                this.bitField0_ |= 4;
                this.mailbox_ = value;
                this.onChanged();
                return this;
            }

            public Builder setGuildBanner(boolean value) {
                this.bitField0_ |= 8;
                this.guildBanner_ = value;
                this.onChanged();
                return this;
            }

            public Builder setCanPlant(boolean value) {
                this.bitField0_ |= 16;
                this.canPlant_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Any int is accepted, including negatives, which serialize as ten-byte varints.
             */
            public Builder setSleepingInBedTileId(int value) {
                this.bitField0_ |= 32;
                this.sleepingInBedTileId_ = value;
                this.onChanged();
                return this;
            }


            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces all unknown fields, unlike the merge below.
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                // Combines the given unknown fields with those already held by this builder.
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public boolean getTeleport() {
                // Reads through a freshly built partial message, so each call creates a new
                // TileProperties. An unset field gives false because buildPartial copies only
                // present fields.
                return buildPartial().getTeleport();
            }

            public Builder clearTeleport() {
                // Clears the presence bit and resets the value, so a later buildPartial, equals or
                // hashCode treats the field as absent.
                bitField0_ = (bitField0_ & ~1);
                teleport_ = false;
                onChanged();
                return this;
            }

            public boolean hasTeleport() {
                return (bitField0_ & 1) != 0;
            }

            public boolean getFire() {
                return buildPartial().getFire();
            }

            public Builder clearFire() {
                bitField0_ = (bitField0_ & ~2);
                fire_ = false;
                onChanged();
                return this;
            }

            public boolean hasFire() {
                return (bitField0_ & 2) != 0;
            }

            public boolean getMailbox() {
                return buildPartial().getMailbox();
            }

            public Builder clearMailbox() {
                bitField0_ = (bitField0_ & ~4);
                mailbox_ = false;
                onChanged();
                return this;
            }

            public boolean hasMailbox() {
                return (bitField0_ & 4) != 0;
            }

            public boolean getGuildBanner() {
                return buildPartial().getGuildBanner();
            }

            public Builder clearGuildBanner() {
                bitField0_ = (bitField0_ & ~8);
                guildBanner_ = false;
                onChanged();
                return this;
            }

            public boolean hasGuildBanner() {
                return (bitField0_ & 8) != 0;
            }

            public boolean getCanPlant() {
                return buildPartial().getCanPlant();
            }

            public Builder clearCanPlant() {
                bitField0_ = (bitField0_ & ~16);
                canPlant_ = false;
                onChanged();
                return this;
            }

            public boolean hasCanPlant() {
                return (bitField0_ & 16) != 0;
            }

            public int getSleepingInBedTileId() {
                // Reads through buildPartial, like the other builder getters, and gives 0 when
                // unset.
                return buildPartial().getSleepingInBedTileId();
            }

            public Builder clearSleepingInBedTileId() {
                bitField0_ = (bitField0_ & ~32);
                // Resets to 0, the same value an absent field reports.
                sleepingInBedTileId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSleepingInBedTileId() {
                return (bitField0_ & 32) != 0;
            }
        }
    }
}
