/*
 * Defines five protobuf message types that share one file descriptor. Offset holds two optional
 * int32 values, Frame holds a repeated list of Offset, and PrimaryOffsets, ContainedOffsets and
 * MainOffsetOnly hold four, four and one optional Frame field. Each message is immutable once
 * built and comes either from its Builder (set or merge, then build or buildPartial) or from its
 * PARSER, which runs a private constructor that reads tags until the input ends. Per-message
 * presence bits decide what writeTo, getSerializedSize, equals and hashCode see, so an unset field
 * differs from one set to its default. Once a builder creates a field builder for a message field,
 * the plain field is nulled and all access goes through that field builder.
 */
package app.geometry2;

import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the shared descriptors and the five nested message classes. The nested classes read the
 * static fields below for descriptor lookups and reflection, and the first such read triggers this
 * class's static initialization.
 */
public final class FrameProto {
    /**
     * Built once from the serialized descriptor text and an empty dependency array, so the file
     * refers to no types from other descriptor files. It is declared first because the
     * initializers below call getDescriptor() in textual order; if it were placed after them,
     * getDescriptor() would still return null during class initialization and those initializers
     * would fail with a NullPointerException.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\036app/geometry2/FrameProto.proto\022\rapp.ge" +
            "ometry2\"3\n\006Offset\022\023\n\013first_value\030\001 \001(\005\022\024" +
            "\n\014second_value\030\002 \001(\005\"-\n\005Frame\022$\n\005frame\030\001" +
            " \003(\0132\025.app.geometry2.Offset\"\304\001\n\016PrimaryO" +
            "ffsets\022)\n\013main_offset\030\001 \001(\0132\024.app.geomet" +
            "ry2.Frame\022,\n\016primary_offset\030\002 \001(\0132\024.app." +
            "geometry2.Frame\022.\n\020secondary_offset\030\003 \001(" +
            "\0132\024.app.geometry2.Frame\022)\n\013skin_offset\030\004" +
            " \001(\0132\024.app.geometry2.Frame\"\315\001\n\020Contained" +
            "Offsets\022)\n\013main_offset\030\001 \001(\0132\024.app.geome" +
            "try2.Frame\022)\n\013base_offset\030\002 \001(\0132\024.app.ge" +
            "ometry2.Frame\022.\n\020contained_offset\030\003 \001(\0132" +
            "\024.app.geometry2.Frame\0223\n\025contained_base_" +
            "offset\030\004 \001(\0132\024.app.geometry2.Frame\";\n\016Ma" +
            "inOffsetOnly\022)\n\013main_offset\030\001 \001(\0132\024.app." +
            "geometry2.FrameB\033\n\rapp.geometry2B\nFrameP" +
            "roto"
        },
            new Descriptors.FileDescriptor[0]);

    // Message descriptors and their accessor tables, by index in the file descriptor.
    private static final Descriptors.Descriptor offsetDescriptor =
            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Reflection ties these names to the accessor methods of Offset and Offset.Builder, pairing
     * the i-th name with the i-th field of the descriptor: "FirstValue" goes with field 1 and
     * "SecondValue" with field 2. Reordering the array would cross the accessors. Methods are
     * resolved lazily in ensureFieldAccessorsInitialized, not here.
     */
    private static final GeneratedMessageV3.FieldAccessorTable offsetFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(offsetDescriptor, new String[]{"FirstValue", "SecondValue" });
    /**
     * Index 1 is the Frame message. Each index passed to getMessageTypes() must match the
     * message's position in the descriptor, or a class would be paired with another message's
     * field layout.
     */
    private static final Descriptors.Descriptor frameDescriptor =
            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    /**
     * A single name for Frame's one repeated field, resolved by reflection against the list-style
     * accessors of Frame and Frame.Builder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable frameFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(frameDescriptor, new String[]{"Frame"});
    /**
     * PrimaryOffsets sits at index 2 of the file's message types.
     */
    private static final Descriptors.Descriptor primaryOffsetsDescriptor =
            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
    /**
     * The four names pair in order with fields 1 to 4 of PrimaryOffsets, each a singular Frame
     * field.
     */
    private static final GeneratedMessageV3.FieldAccessorTable primaryOffsetsFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(primaryOffsetsDescriptor,
                    new String[]{"MainOffset", "PrimaryOffset", "SecondaryOffset", "SkinOffset"});
    /**
     * ContainedOffsets sits at index 3.
     */
    private static final Descriptors.Descriptor containedOffsetsDescriptor =
            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
    /**
     * The names follow field order 1 to 4 of ContainedOffsets: main, base, contained and
     * contained-base offset.
     */
    private static final GeneratedMessageV3.FieldAccessorTable containedOffsetsFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(containedOffsetsDescriptor,
                    new String[]{"MainOffset", "BaseOffset", "ContainedOffset", "ContainedBaseOffset"});
    /**
     * MainOffsetOnly sits at index 4, the last message type in the file.
     */
    private static final Descriptors.Descriptor mainOffsetOnlyDescriptor =
            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
    /**
     * Accessor table for the single Frame field of MainOffsetOnly.
     */
    private static final GeneratedMessageV3.FieldAccessorTable mainOffsetOnlyFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(mainOffsetOnlyDescriptor, new String[]{"MainOffset"});

    /**
     * Entry point for reflection over all five message types. Each nested class's getDescriptor
     * returns one of the static message descriptors taken from this file descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message with two optional int32 values. Presence of each value is recorded
     * separately in bitField0, so a value set to 0 is still reported, serialized and compared as
     * present.
     */
    public  static final class Offset extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        /**
         * Used by Builder.buildPartial, which creates the instance through this constructor and
         * then writes the fields and presence bits directly.
         */
        private Offset(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Leaves both values at 0 with no bits set. This is the state of DEFAULT_INSTANCE and the
         * starting point for the parsing constructor.
         */
        private Offset() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER. It reads tag/value pairs until the stream ends or an
         * end-group tag appears, filling fields and bits as it goes.
         */
        private Offset(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are consumed, so the stream position is
            // unchanged when this exception is thrown.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, or at the limit set around a nested
                    // message, which ends the loop. Any other tag is (field number << 3) | wire
                    // type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags of unknown fields are kept in unknownFields so that writeTo can
                        // reproduce them. parseUnknownField returns false on an end-group tag,
                        // which also ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is (1 << 3) | 0, field 1 as a varint. If field 1 occurs twice, the
                        // later value overwrites the earlier: bytes 08 05 08 09 leave firstValue_
                        // at 9.
                        case 8: {
                            bitField0 |= 0x00000001;
                            firstValue_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, field 2 as a varint. Bytes 08 05 10 07 end with
                        // firstValue_ 5, secondValue_ 7 and both bits set.
                        case 16: {
                            bitField0 |= 0x00000002;
                            secondValue_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so that Builder.mergeFrom can keep the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are wrapped in the protocol exception type, which still carries
                // the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even the unfinished message attached to an
                // exception has a built unknown-field set rather than null.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static lookup of this message's descriptor. hashCode uses it as its seed, and reflection
         * uses it too.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return FrameProto.offsetDescriptor;
        }

        /**
         * Accessors are resolved against Offset and its Builder on the first call; later calls
         * reuse the resolved table.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FrameProto.offsetFieldAccessors
                    .ensureFieldAccessorsInitialized(
                            FrameProto.Offset.class, FrameProto.Offset.Builder.class);
        }

        /**
         * Bit 0x1 marks field 1 as present and bit 0x2 marks field 2. writeTo, getSerializedSize,
         * equals and hashCode all test these bits rather than the values.
         */
        private int bitField0;
        private int firstValue_;
        /**
         * True for any value that was parsed or set, including 0.
         */
        public boolean hasFirstValue() {
            return ((bitField0 & 0x00000001) != 0);
        }
        /**
         * Returns 0 when the field is absent; hasFirstValue tells an absent field from an explicit
         * 0.
         */
        public int getFirstValue() {
            return firstValue_;
        }

        /**
         * Backing value for field 2, whose presence is held in bit 0x2.
         */
        private int secondValue_;
        public boolean hasSecondValue() {
            return ((bitField0 & 0x00000002) != 0);
        }
        public int getSecondValue() {
            return secondValue_;
        }

        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means known initialized. This
         * message has no required fields, so the check below has nothing to test.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // With nothing to validate, the first call stores 1 and returns true, and every later
            // call takes the early return.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in field-number order, then any unknown fields kept from parsing,
         * so a parse followed by writeTo keeps unrecognized data. An unset field writes nothing,
         * while a field set to 0 writes 08 00.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.writeInt32(1, firstValue_);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.writeInt32(2, secondValue_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first computation. The message does not change after
            // construction, so the cached value stays valid for later calls.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeInt32Size counts the tag byte plus the varint. For field 1 with value 5 that
            // is 1 + 1 = 2 bytes; a negative value such as -1 is sign-extended to a 10-byte
            // varint, giving 11.
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, firstValue_);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, secondValue_);
            }
            // Unknown fields add their own encoded size, so the total matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Compares presence before values, so an Offset with firstValue set to 0 does not equal
         * the default instance, although getFirstValue returns 0 for both. Objects of another type
         * go to the superclass comparison.
         */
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
            // Unrecognized data counts too: two messages with equal known fields but different
            // unknown fields are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * A stored hash of 0 means not computed, so the value is built once and cached. With only
         * firstValue = 5: h = 779 + descriptor hash, then h = 37h + 1, then h = 53h + 5, then h =
         * 29h + unknown-field hash. Int overflow wraps silently.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasFirstValue()) {
                // The field number is folded in before the value, so the same number in field 1 or
                // in field 2 gives different hashes.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getFirstValue();
            }
            if (hasSecondValue()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getSecondValue();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Instance form of newBuilder, called by the library's reflective builder paths.
         */
        @Override
        public FrameProto.Offset.Builder newBuilderForType() { return newBuilder(); }
        /**
         * Goes through the default instance's toBuilder, which returns an empty builder without
         * merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The default instance has nothing to copy, so it skips mergeFrom. Any other instance is
         * copied field by field, and later edits to the builder do not affect this message.
         */
        @Override
        public FrameProto.Offset.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.Offset.Builder() : new FrameProto.Offset.Builder().mergeFrom(this);
        }

        /**
         * Creates a child builder that reports its changes to the given parent, as happens when
         * this message is edited inside an enclosing builder.
         */
        @Override
        protected FrameProto.Offset.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            FrameProto.Offset.Builder builder = new FrameProto.Offset.Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of Offset. Setters record presence in the builder's own bitField0,
         * and buildPartial copies only the flagged values into a new immutable Offset.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        FrameProto.Offset.Builder> implements
                MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FrameProto.offsetFieldAccessors
                        .ensureFieldAccessorsInitialized(
                                FrameProto.Offset.class, FrameProto.Offset.Builder.class);
            }

            /**
             * Top-level builder with no parent to notify.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Child builder: changes are reported to parent through the superclass.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Offset has no message-typed fields, so there is no field builder to create even when
             * the library flag asks for eager creation.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FrameProto.offsetDescriptor;
            }

            @Override
            public FrameProto.Offset getDefaultInstanceForType() {
                return FrameProto.Offset.getDefaultInstance();
            }

            /**
             * Offset has no required fields and its isInitialized finds nothing to reject, so
             * build never throws here and gives the same result as buildPartial.
             */
            @Override
            public FrameProto.Offset build() {
                FrameProto.Offset result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only the values whose bit is set; an unset value stays 0 in the result
             * whatever the builder's field holds. The builder stays usable afterwards, and onBuilt
             * tells the library that a message was produced.
             */
            @Override
            public FrameProto.Offset buildPartial() {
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
                onBuilt();
                return result;
            }

            @Override
            public FrameProto.Offset.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.Offset.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public FrameProto.Offset.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * An Offset takes the typed merge below; any other message type is merged by the
             * superclass through descriptors.
             */
            @Override
            public FrameProto.Offset.Builder mergeFrom(Message other) {
                if (other instanceof FrameProto.Offset) {
                    return mergeFrom((FrameProto.Offset)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields present in other overwrite this builder's values, and absent fields leave
             * them alone. For example, builder {first 1, second 2} merged with {first 9} gives
             * {first 9, second 2}. The identity check skips the default instance, which has
             * nothing set.
             */
            public FrameProto.Offset.Builder mergeFrom(FrameProto.Offset other) {
                if (other == FrameProto.Offset.getDefaultInstance()) return this;
                if (other.hasFirstValue()) {
                    setFirstValue(other.getFirstValue());
                }
                if (other.hasSecondValue()) {
                    setSecondValue(other.getSecondValue());
                }
                // Unknown fields from other are added to this builder's unknown fields.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public FrameProto.Offset.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a complete Offset and merges it in, so fields in the stream overwrite the
                // matching fields already in the builder.
                FrameProto.Offset parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message is recovered and merged in the finally
                    // block before the exception leaves, so the builder keeps the fields read
                    // before the failure. unwrapIOException rethrows the underlying I/O error when
                    // one was wrapped.
                    parsedMessage = (FrameProto.Offset) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side presence bits with the same layout as the message's: 0x1 for field 1
             * and 0x2 for field 2.
             */
            private int bitField0;

            private int firstValue_ ;
            /**
             * Marks field 1 present even when value is 0, so the built message will write it.
             */
            public FrameProto.Offset.Builder setFirstValue(int value) {
                bitField0 |= 0x00000001;
                firstValue_ = value;
                onChanged();
                return this;
            }

            private int secondValue_ ;
            /**
             * Marks field 2 present and stores the value, notifying any parent builder.
             */
            public FrameProto.Offset.Builder setSecondValue(int value) {
                bitField0 |= 0x00000002;
                secondValue_ = value;
                onChanged();
                return this;
            }

            @Override
            public final FrameProto.Offset.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final FrameProto.Offset.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Reads through buildPartial, so each call builds a throwaway Offset. Returns 0 when
             * field 1 is unset.
             */
            public int getFirstValue() {
                return buildPartial().getFirstValue();
            }

            /**
             * Clears the bit and resets the value, so the next build omits field 1 and
             * hasFirstValue returns false.
             */
            public Builder clearFirstValue() {
                bitField0 = (bitField0 & ~0x00000001);
                firstValue_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFirstValue() {
                return (bitField0 & 0x00000001) != 0;
            }

            /**
             * Like getFirstValue, reads through a fresh buildPartial and gives 0 when field 2 is
             * unset.
             */
            public int getSecondValue() {
                return buildPartial().getSecondValue();
            }

            /**
             * Clears bit 0x2 and zeroes the value, so field 2 is dropped from the next build.
             */
            public Builder clearSecondValue() {
                bitField0 = (bitField0 & ~0x00000002);
                secondValue_ = 0;
                onChanged();
                return this;
            }

            public boolean hasSecondValue() {
                return (bitField0 & 0x00000002) != 0;
            }
        }

        /**
         * Shared instance with no fields set. toBuilder and mergeFrom compare against it by
         * identity to skip needless copying.
         */
        private static final FrameProto.Offset DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.Offset();
        }

        public static FrameProto.Offset getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse runs the parsing constructor on a new Offset. parsePartialFrom does not check
         * isInitialized; the parseFrom variants of AbstractParser add that check on top.
         */
        @Deprecated public static final Parser<Offset>
                PARSER = new com.google.protobuf.AbstractParser<FrameProto.Offset>() {
            @Override
            public FrameProto.Offset parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FrameProto.Offset(input, extensionRegistry);
            }
        };

        /**
         * Returns the same shared parser for every instance.
         */
        @Override
        public Parser<FrameProto.Offset> getParserForType() {
            return PARSER;
        }

        @Override
        public FrameProto.Offset getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Immutable message with one repeated Offset field and no presence bit. An empty list is the
     * absent state, so equals and hashCode treat an empty Frame like the default instance.
     */
    public  static final class Frame extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private Frame(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Starts with the shared immutable empty list; the parsing constructor swaps in a private
         * ArrayList before its first add.
         */
        private Frame() {
            frame_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER. Each field-1 record appends one Offset, and the list
         * is made read-only at the end.
         */
        private Frame(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local flag: bit 0x1 means frame_ has been replaced by a new ArrayList during this
            // parse.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, field 1 as length-delimited bytes. readMessage
                        // reads the length prefix and parses that many bytes with Offset.PARSER,
                        // and the list keeps the order in which the records appear.
                        case 10: {
                            // The list is allocated only on the first record; calling add on the
                            // empty list set by the constructor would throw
                            // UnsupportedOperationException.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                frame_ = new ArrayList<FrameProto.Offset>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            frame_.add(
                                    input.readMessage(FrameProto.Offset.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list only when one was allocated; otherwise frame_ is still the
                // immutable empty list. Doing this in finally means the partial message attached
                // to a parse error also exposes a read-only list.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    frame_ = Collections.unmodifiableList(frame_);
                }
                // The unknown-field set is built even on failure, as in the other messages.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FrameProto.frameDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FrameProto.frameFieldAccessors
                    .ensureFieldAccessorsInitialized(
                            FrameProto.Frame.class, FrameProto.Frame.Builder.class);
        }

        /**
         * The parsing constructor and Builder.buildPartial wrap any list they allocated with
         * Collections.unmodifiableList before storing it here.
         */
        private List<FrameProto.Offset> frame_;
        /**
         * Returns the stored list itself, not a copy.
         */
        public List<FrameProto.Offset> getFrameList() {
            return frame_;
        }
        /**
         * Size of the stored list; 0 for the default instance.
         */
        public int getFrameCount() {
            return frame_.size();
        }
        /**
         * Index lookup on the stored list; an index outside 0 to getFrameCount() - 1 throws
         * IndexOutOfBoundsException.
         */
        public FrameProto.Offset getFrame(int index) {
            return frame_.get(index);
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Each Offset is written as its own field-1 record in list order, so parsing the
            // output rebuilds the same order.
            for (int i = 0; i < frame_.size(); i++) {
                output.writeMessage(1, frame_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each element costs a tag byte, a length varint and its own size. Two Offsets of 2
            // bytes each give (1 + 1 + 2) * 2 = 8 bytes.
            for (int i = 0; i < frame_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, frame_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * List equality is element by element and depends on order, so [a, b] and [b, a] are
         * unequal. Objects of other types go to the superclass comparison.
         */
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
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The list's hash is folded in only when the list is non-empty, so an empty Frame
            // hashes to 29 * (779 + descriptor hash) + unknown-field hash.
            int hash = 779 + getDescriptor().hashCode();
            if (getFrameCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getFrameList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public FrameProto.Frame.Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Returns a fresh builder with the prototype's offsets merged in. The builder adopts the
         * prototype's list, marked as not owned, rather than copying it.
         */
        public static FrameProto.Frame.Builder newBuilder(FrameProto.Frame prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public FrameProto.Frame.Builder toBuilder() {
            // Same default-instance shortcut as the other messages. Any other instance is merged,
            // which adopts a non-empty list without copying it.
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.Frame.Builder() : new FrameProto.Frame.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.Frame.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            FrameProto.Frame.Builder builder = new FrameProto.Frame.Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of Frame. The offsets live either in frame_ (plain-list mode) or in
         * frameBuilder_ (field-builder mode), never in both. Bit 0x1 of bitField0 says whether
         * frame_ is an ArrayList that only this builder holds.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        FrameProto.Frame.Builder> implements
                MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FrameProto.frameFieldAccessors
                        .ensureFieldAccessorsInitialized(
                                FrameProto.Frame.class, FrameProto.Frame.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library flag is set, the repeated field builder is created up front, which
             * moves the builder straight into field-builder mode.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getFrameFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FrameProto.frameDescriptor;
            }

            @Override
            public FrameProto.Frame getDefaultInstanceForType() {
                return FrameProto.Frame.getDefaultInstance();
            }

            @Override
            public FrameProto.Frame build() {
                FrameProto.Frame result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds from whichever mode is active. In plain-list mode the result receives the
             * builder's list itself, wrapped read-only.
             */
            @Override
            public FrameProto.Frame buildPartial() {
                FrameProto.Frame result = new FrameProto.Frame(this);
                int from_bitField0 = bitField0;
                if (frameBuilder_ == null) {
                    // An owned ArrayList is wrapped and its ownership bit cleared, so the result
                    // and the builder now see the same elements. The next plain-mode edit copies
                    // first through ensureFrameIsMutable instead of changing the list the built
                    // Frame holds.
                    if (((from_bitField0 & 0x00000001) != 0)) {
                        frame_ = Collections.unmodifiableList(frame_);
                        bitField0 = (bitField0 & ~0x00000001);
                    }
                    result.frame_ = frame_;
                } else {
                    // In field-builder mode the field builder assembles the list, building any
                    // nested Offset builders.
                    result.frame_ = frameBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public FrameProto.Frame.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.Frame.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public FrameProto.Frame.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public FrameProto.Frame.Builder mergeFrom(Message other) {
                if (other instanceof FrameProto.Frame) {
                    return mergeFrom((FrameProto.Frame)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's offsets after the existing ones: builder [a] merged with [b, c]
             * gives [a, b, c]. Merging the default instance returns at once.
             */
            public FrameProto.Frame.Builder mergeFrom(FrameProto.Frame other) {
                if (other == FrameProto.Frame.getDefaultInstance()) return this;
                if (frameBuilder_ == null) {
                    if (!other.frame_.isEmpty()) {
                        // An empty list is replaced by the other's list instead of copied into.
                        if (frame_.isEmpty()) {
                            frame_ = other.frame_;
                            // Clearing the bit marks the adopted list as not owned, so a later add
                            // copies it rather than changing other's list.
                            bitField0 = (bitField0 & ~0x00000001);
                        } else {
                            // The existing elements are kept: the builder's list becomes an owned
                            // ArrayList, copied if needed, before the append.
                            ensureFrameIsMutable();
                            frame_.addAll(other.frame_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.frame_.isEmpty()) {
                        // An empty field builder is discarded so that other's list can be adopted
                        // as in plain-list mode. A new field builder is made only when the library
                        // flag demands it; otherwise the builder drops back to plain-list mode.
                        if (frameBuilder_.isEmpty()) {
                            frameBuilder_.dispose();
                            frameBuilder_ = null;
                            frame_ = other.frame_;
                            bitField0 = (bitField0 & ~0x00000001);
                            frameBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getFrameFieldBuilder() : null;
                        } else {
                            // With a non-empty field builder, other's offsets are appended to it.
                            frameBuilder_.addAllMessages(other.frame_);
                        }
                    }
                }
                // Unknown fields are merged too, and onChanged runs even when other's list was
                // empty.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public FrameProto.Frame.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Same parse-then-merge flow as Offset.Builder; the parsed offsets are appended
                // after those already in the builder.
                FrameProto.Frame parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Offsets read before a parse error are merged in the finally block before the
                    // exception propagates.
                    parsedMessage = (FrameProto.Frame) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * When bit 0x1 is set, frame_ is an ArrayList this builder created and may change.
             * When it is clear, frame_ may be shared and must be copied before any change.
             */
            private int bitField0;

            /**
             * The initial list is the shared immutable empty list, which is not owned, so bit 0x1
             * starts clear.
             */
            private List<FrameProto.Offset> frame_ =
                    Collections.emptyList();
            /**
             * Copy-on-write step: a shared list is copied into a new ArrayList and marked owned,
             * while an owned list is kept as it is. After buildPartial has frozen a 3-element
             * list, this call gives the builder a new 3-element ArrayList.
             */
            private void ensureFrameIsMutable() {
                if (!((bitField0 & 0x00000001) != 0)) {
                    frame_ = new ArrayList<FrameProto.Offset>(frame_);
                    bitField0 |= 0x00000001;
                }
            }

            /**
             * Null in plain-list mode. Once it is created, frame_ is null and every list operation
             * goes through it.
             */
            private RepeatedFieldBuilderV3<
                    FrameProto.Offset, FrameProto.Offset.Builder, MessageOrBuilder> frameBuilder_;

            /**
             * Hands the current list to a new field builder, with the ownership bit so it knows
             * whether it may change that list in place, the parent for change notification and the
             * current clean state. frame_ is then nulled so the list has one holder.
             */
            private RepeatedFieldBuilderV3<
                    FrameProto.Offset, FrameProto.Offset.Builder, MessageOrBuilder>
            getFrameFieldBuilder() {
                if (frameBuilder_ == null) {
                    frameBuilder_ = new RepeatedFieldBuilderV3<
                            FrameProto.Offset, FrameProto.Offset.Builder, MessageOrBuilder>(
                            frame_,
                            ((bitField0 & 0x00000001) != 0),
                            getParentForChildren(), isClean());
                    frame_ = null;
                }
                return frameBuilder_;
            }
            @Override
            public final FrameProto.Frame.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final FrameProto.Frame.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Reads go through buildPartial, so in plain-list mode each call also clears the
             * ownership bit, and the next edit then copies the list.
             */
            public java.util.List<app.geometry2.FrameProto.Offset> getFrameList() {
                return buildPartial().getFrameList();
            }

            /**
             * Builds a Frame and indexes into it; an out-of-range index throws
             * IndexOutOfBoundsException.
             */
            public app.geometry2.FrameProto.Offset getFrame(int index) {
                return buildPartial().getFrame(index);
            }

            /**
             * The count is obtained by building a Frame on every call.
             */
            public int getFrameCount() {
                return buildPartial().getFrameCount();
            }

            /**
             * Every edit method below goes through getFrameFieldBuilder, so the first edit moves
             * this builder into field-builder mode. It leaves that mode again only when mergeFrom
             * finds the field builder empty.
             */
            public Builder setFrame(int index, FrameProto.Offset value) {
                getFrameFieldBuilder().setMessage(index, value);
                return this;
            }

            /**
             * Appends value after the existing offsets.
             */
            public Builder addFrame(FrameProto.Offset value) {
                getFrameFieldBuilder().addMessage(value);
                return this;
            }

            /**
             * Empties the list held by the field builder, so the next build yields an empty Frame.
             */
            public Builder clearFrame() {
                getFrameFieldBuilder().clear();
                return this;
            }

            /**
             * Returns the nested builder of the Offset at index; changes made to it show up in the
             * next build of this Frame.
             */
            public FrameProto.Offset.Builder getFrameBuilder(int index) {
                return getFrameFieldBuilder().getBuilder(index);
            }
        }

        /**
         * Shared empty Frame, compared by identity in toBuilder and mergeFrom.
         */
        private static final FrameProto.Frame DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.Frame();
        }

        public static FrameProto.Frame getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse builds a new Frame through the parsing constructor.
         */
        @Deprecated public static final Parser<Frame>
                PARSER = new com.google.protobuf.AbstractParser<FrameProto.Frame>() {
            @Override
            public FrameProto.Frame parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FrameProto.Frame(input, extensionRegistry);
            }
        };

        @Override
        public Parser<FrameProto.Frame> getParserForType() {
            return PARSER;
        }

        @Override
        public FrameProto.Frame getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Immutable message with four optional Frame fields numbered 1 to 4, whose presence is held in
     * bits 0x1, 0x2, 0x4 and 0x8 of bitField0. Unset fields are stored as null and read back as
     * Frame's default instance.
     */
    public  static final class PrimaryOffsets extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private PrimaryOffsets(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * All four fields start null with no bits set, which is the state of DEFAULT_INSTANCE.
         */
        private PrimaryOffsets() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER. A field that appears more than once is merged with
         * its earlier occurrence rather than replaced.
         */
        private PrimaryOffsets(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, field 1 as length-delimited bytes.
                        case 10: {
                            Frame.Builder subBuilder = null;
                            // A repeat of field 1 turns the earlier value into a builder so the
                            // new value can be merged into it: a first record with one Offset and
                            // a second with two leave mainOffset_ holding three.
                            if (((bitField0 & 0x00000001) != 0)) {
                                subBuilder = mainOffset_.toBuilder();
                            }
                            // Reads the length prefix and parses that many bytes as a Frame.
                            mainOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mainOffset_);
                                // buildPartial fixes the merged result without an initialization
                                // check.
                                mainOffset_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the value is stored, so the toBuilder call
                            // above runs only on a value read earlier.
                            bitField0 |= 0x00000001;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2; a repeat merges in the same way as
                        // field 1.
                        case 18: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) != 0)) {
                                subBuilder = primaryOffset_.toBuilder();
                            }
                            primaryOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(primaryOffset_);
                                primaryOffset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, field 3, with the same repeat-merge handling.
                        case 26: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000004) != 0)) {
                                subBuilder = secondaryOffset_.toBuilder();
                            }
                            secondaryOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(secondaryOffset_);
                                secondaryOffset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000004;
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, field 4, merged with any earlier occurrence.
                        case 34: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000008) != 0)) {
                                subBuilder = skinOffset_.toBuilder();
                            }
                            skinOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(skinOffset_);
                                skinOffset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached so that Builder.mergeFrom can keep the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Built in finally, so a failed parse still leaves an unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FrameProto.primaryOffsetsDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FrameProto.primaryOffsetsFieldAccessors
                    .ensureFieldAccessorsInitialized(
                            FrameProto.PrimaryOffsets.class, FrameProto.PrimaryOffsets.Builder.class);
        }

        /**
         * Bit 0x1 is the main offset, 0x2 primary, 0x4 secondary and 0x8 skin. In a built message
         * a Frame field is null whenever its bit is clear.
         */
        private int bitField0;
        private Frame mainOffset_;
        public boolean hasMainOffset() {
            return ((bitField0 & 0x00000001) != 0);
        }
        /**
         * Gives Frame's default instance instead of null, so callers can read an unset field
         * without a null check; hasMainOffset tells whether the field was set.
         */
        public Frame getMainOffset() {
            return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
        }

        private Frame primaryOffset_;
        public boolean hasPrimaryOffset() {
            return ((bitField0 & 0x00000002) != 0);
        }
        /**
         * Default instance when field 2 is unset; hasPrimaryOffset distinguishes the cases.
         */
        public Frame getPrimaryOffset() {
            return primaryOffset_ == null ? Frame.getDefaultInstance() : primaryOffset_;
        }

        private Frame secondaryOffset_;
        public boolean hasSecondaryOffset() {
            return ((bitField0 & 0x00000004) != 0);
        }
        /**
         * Same null-to-default rule for field 3.
         */
        public Frame getSecondaryOffset() {
            return secondaryOffset_ == null ? Frame.getDefaultInstance() : secondaryOffset_;
        }

        private Frame skinOffset_;
        public boolean hasSkinOffset() {
            return ((bitField0 & 0x00000008) != 0);
        }
        /**
         * Same null-to-default rule for field 4.
         */
        public Frame getSkinOffset() {
            return skinOffset_ == null ? Frame.getDefaultInstance() : skinOffset_;
        }

        /**
         * No required fields, so the first check stores 1 and every later call returns true at
         * once.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in order 1 to 4, each as tag, length and the Frame's bytes, then
         * the unknown fields. A field set to an empty Frame still writes two bytes: its tag and a
         * length of 0.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.writeMessage(1, getMainOffset());
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.writeMessage(2, getPrimaryOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.writeMessage(3, getSecondaryOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.writeMessage(4, getSkinOffset());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached in memoizedSize; -1 means not computed yet.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize adds the tag, the length varint and the nested size. A main
            // offset whose Frame holds one 2-byte Offset has a Frame size of 4, so this field
            // costs 1 + 1 + 4 = 6 bytes.
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getMainOffset());
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getPrimaryOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getSecondaryOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getSkinOffset());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Fields are compared pairwise, presence first and then by Frame's own equals, which
         * depends on the order of the nested lists.
         */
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
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each set field folds in its number, 1 to 4, before its Frame's hash, so the same
            // Frame placed in the main offset or in the skin offset gives different hashes.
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
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public FrameProto.PrimaryOffsets.Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Returns a fresh builder with the prototype merged in. Since nothing is set yet, each of
         * the prototype's Frames is taken by reference.
         */
        public static FrameProto.PrimaryOffsets.Builder newBuilder(FrameProto.PrimaryOffsets prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public FrameProto.PrimaryOffsets.Builder toBuilder() {
            // Default-instance shortcut; any other instance seeds a new builder through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.PrimaryOffsets.Builder() : new FrameProto.PrimaryOffsets.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.PrimaryOffsets.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            FrameProto.PrimaryOffsets.Builder builder = new FrameProto.PrimaryOffsets.Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of PrimaryOffsets. Each Frame field is held either as a plain value
         * or, once a nested builder is requested, inside a SingleFieldBuilderV3, and its presence
         * is kept in the builder's bitField0.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        FrameProto.PrimaryOffsets.Builder> implements
                MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FrameProto.primaryOffsetsFieldAccessors
                        .ensureFieldAccessorsInitialized(
                                FrameProto.PrimaryOffsets.class, FrameProto.PrimaryOffsets.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library flag is set, all four field builders are created at once, and each
             * takes over its plain value.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMainOffsetFieldBuilder();
                    getPrimaryOffsetFieldBuilder();
                    getSecondaryOffsetFieldBuilder();
                    getSkinOffsetFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FrameProto.primaryOffsetsDescriptor;
            }

            @Override
            public FrameProto.PrimaryOffsets getDefaultInstanceForType() {
                return FrameProto.PrimaryOffsets.getDefaultInstance();
            }

            @Override
            public FrameProto.PrimaryOffsets build() {
                FrameProto.PrimaryOffsets result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * For each set field, takes the plain value or the field builder's build() and copies
             * the bit. Unset fields stay null, so getters on the result return Frame's default
             * instance.
             */
            @Override
            public FrameProto.PrimaryOffsets buildPartial() {
                FrameProto.PrimaryOffsets result = new FrameProto.PrimaryOffsets(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    if (mainOffsetBuilder_ == null) {
                        result.mainOffset_ = mainOffset_;
                    } else {
                        // In field-builder mode the nested Frame builder's current contents are
                        // built into a Frame.
                        result.mainOffset_ = mainOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000001;
                }
                if (((from_bitField0 & 0x00000002) != 0)) {
                    if (primaryOffsetBuilder_ == null) {
                        result.primaryOffset_ = primaryOffset_;
                    } else {
                        result.primaryOffset_ = primaryOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000002;
                }
                if (((from_bitField0 & 0x00000004) != 0)) {
                    if (secondaryOffsetBuilder_ == null) {
                        result.secondaryOffset_ = secondaryOffset_;
                    } else {
                        result.secondaryOffset_ = secondaryOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000004;
                }
                if (((from_bitField0 & 0x00000008) != 0)) {
                    if (skinOffsetBuilder_ == null) {
                        result.skinOffset_ = skinOffset_;
                    } else {
                        result.skinOffset_ = skinOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000008;
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public FrameProto.PrimaryOffsets.Builder mergeFrom(Message other) {
                if (other instanceof FrameProto.PrimaryOffsets) {
                    return mergeFrom((FrameProto.PrimaryOffsets)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set fields of other are merged through the mergeX methods, not replaced, so nested
             * Frames combine: an existing main offset with 2 offsets plus other's main offset with
             * 1 gives 3.
             */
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
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same parse-then-merge flow as the other builders; the parsed fields merge into those
             * already present.
             */
            @Override
            public FrameProto.PrimaryOffsets.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FrameProto.PrimaryOffsets parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The recovered partial message is merged in finally before the exception
                    // leaves.
                    parsedMessage = (FrameProto.PrimaryOffsets) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits with the same layout as the message's.
             */
            private int bitField0;

            /**
             * Plain value for field 1, used while mainOffsetBuilder_ is null and nulled once the
             * field builder exists.
             */
            private Frame mainOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> mainOffsetBuilder_;
            /**
             * Reads from whichever holder is active, and gives Frame's default instance when the
             * plain value is null.
             */
            public Frame getMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
                } else {
                    return mainOffsetBuilder_.getMessage();
                }
            }
            /**
             * Merges rather than replaces when a real value is already present. If the field is
             * unset, null or the default instance, value is stored directly without a copy. Both
             * paths set the bit.
             */
            public FrameProto.PrimaryOffsets.Builder mergeMainOffset(Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000001) != 0) &&
                            mainOffset_ != null &&
                            mainOffset_ != Frame.getDefaultInstance()) {
                        // Copies the existing Frame into a builder, appends value's offsets and
                        // builds a new Frame; the old Frame is left unchanged.
                        mainOffset_ =
                                Frame.newBuilder(mainOffset_).mergeFrom(value).buildPartial();
                    } else {
                        mainOffset_ = value;
                    }
                    onChanged();
                } else {
                    // In field-builder mode the nested builder merges value itself.
                    mainOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }
            /**
             * Created on first need and seeded with the current value (the default instance if
             * unset), with this builder as parent so nested edits mark it changed. The plain value
             * is then nulled.
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getMainOffsetFieldBuilder() {
                if (mainOffsetBuilder_ == null) {
                    mainOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getMainOffset(),
                            getParentForChildren(), isClean());
                    mainOffset_ = null;
                }
                return mainOffsetBuilder_;
            }

            /**
             * Plain value for field 2 while primaryOffsetBuilder_ is null.
             */
            private Frame primaryOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> primaryOffsetBuilder_;
            /**
             * Same holder choice as getMainOffset, applied to field 2.
             */
            public Frame getPrimaryOffset() {
                if (primaryOffsetBuilder_ == null) {
                    return primaryOffset_ == null ? Frame.getDefaultInstance() : primaryOffset_;
                } else {
                    return primaryOffsetBuilder_.getMessage();
                }
            }
            /**
             * Field 2 follows mergeMainOffset's rule: combine with a real existing value,
             * otherwise store value directly. Bit 0x2 is set either way.
             */
            public FrameProto.PrimaryOffsets.Builder mergePrimaryOffset(Frame value) {
                if (primaryOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000002) != 0) &&
                            primaryOffset_ != null &&
                            primaryOffset_ != Frame.getDefaultInstance()) {
                        primaryOffset_ =
                                Frame.newBuilder(primaryOffset_).mergeFrom(value).buildPartial();
                    } else {
                        primaryOffset_ = value;
                    }
                    onChanged();
                } else {
                    primaryOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }
            /**
             * Moves field 2 into field-builder mode, seeded from getPrimaryOffset().
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getPrimaryOffsetFieldBuilder() {
                if (primaryOffsetBuilder_ == null) {
                    primaryOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getPrimaryOffset(),
                            getParentForChildren(), isClean());
                    primaryOffset_ = null;
                }
                return primaryOffsetBuilder_;
            }

            /**
             * Plain value for field 3 while secondaryOffsetBuilder_ is null.
             */
            private Frame secondaryOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> secondaryOffsetBuilder_;
            /**
             * Reads field 3 from the active holder, giving the default instance when it is empty.
             */
            public Frame getSecondaryOffset() {
                if (secondaryOffsetBuilder_ == null) {
                    return secondaryOffset_ == null ? Frame.getDefaultInstance() : secondaryOffset_;
                } else {
                    return secondaryOffsetBuilder_.getMessage();
                }
            }
            /**
             * Merge-or-store for field 3; bit 0x4 ends up set.
             */
            public FrameProto.PrimaryOffsets.Builder mergeSecondaryOffset(Frame value) {
                if (secondaryOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000004) != 0) &&
                            secondaryOffset_ != null &&
                            secondaryOffset_ != Frame.getDefaultInstance()) {
                        secondaryOffset_ =
                                Frame.newBuilder(secondaryOffset_).mergeFrom(value).buildPartial();
                    } else {
                        secondaryOffset_ = value;
                    }
                    onChanged();
                } else {
                    secondaryOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }
            /**
             * Field builder for field 3, seeded with the current value; the plain value is dropped
             * afterwards.
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getSecondaryOffsetFieldBuilder() {
                if (secondaryOffsetBuilder_ == null) {
                    secondaryOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getSecondaryOffset(),
                            getParentForChildren(), isClean());
                    secondaryOffset_ = null;
                }
                return secondaryOffsetBuilder_;
            }

            /**
             * Plain value for field 4 while skinOffsetBuilder_ is null.
             */
            private Frame skinOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> skinOffsetBuilder_;
            /**
             * Reads field 4 from the active holder.
             */
            public Frame getSkinOffset() {
                if (skinOffsetBuilder_ == null) {
                    return skinOffset_ == null ? Frame.getDefaultInstance() : skinOffset_;
                } else {
                    return skinOffsetBuilder_.getMessage();
                }
            }
            /**
             * Merge-or-store for field 4, ending with bit 0x8 set. An existing skin offset [a]
             * merged with value [b] gives [a, b].
             */
            public FrameProto.PrimaryOffsets.Builder mergeSkinOffset(Frame value) {
                if (skinOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000008) != 0) &&
                            skinOffset_ != null &&
                            skinOffset_ != Frame.getDefaultInstance()) {
                        skinOffset_ =
                                Frame.newBuilder(skinOffset_).mergeFrom(value).buildPartial();
                    } else {
                        skinOffset_ = value;
                    }
                    onChanged();
                } else {
                    skinOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }
            /**
             * Field builder for field 4; creating it nulls skinOffset_.
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getSkinOffsetFieldBuilder() {
                if (skinOffsetBuilder_ == null) {
                    skinOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getSkinOffset(),
                            getParentForChildren(), isClean());
                    skinOffset_ = null;
                }
                return skinOffsetBuilder_;
            }
            @Override
            public final FrameProto.PrimaryOffsets.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final FrameProto.PrimaryOffsets.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Builds a message on each call to answer; the result matches bit 0x1 of this builder.
             */
            public boolean hasMainOffset() {
                return buildPartial().hasMainOffset();
            }

            /**
             * Presence of field 2, read through a fresh buildPartial.
             */
            public boolean hasPrimaryOffset() {
                return buildPartial().hasPrimaryOffset();
            }

            /**
             * Presence of field 3, read through a fresh buildPartial.
             */
            public boolean hasSecondaryOffset() {
                return buildPartial().hasSecondaryOffset();
            }

            /**
             * Presence of field 4, read through a fresh buildPartial.
             */
            public boolean hasSkinOffset() {
                return buildPartial().hasSkinOffset();
            }

            /**
             * Replaces field 1 outright, unlike mergeMainOffset. In plain mode a null value is
             * rejected before anything changes.
             */
            public Builder setMainOffset(app.geometry2.FrameProto.Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mainOffset_ = value;
                    onChanged();
                } else {
                    mainOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * Drops field 1 from whichever holder is active and clears its bit, so the next build
             * omits it and getMainOffset returns the default instance.
             */
            public Builder clearMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    mainOffset_ = null;
                    onChanged();
                } else {
                    mainOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            /**
             * Marks field 1 present before handing out the nested builder, so the next build
             * includes it even if the caller changes nothing; an untouched field then writes as
             * tag 10 with length 0. This also moves field 1 into field-builder mode.
             */
            public Frame.Builder getMainOffsetBuilder() {
                bitField0 |= 0x00000001;
                onChanged();
                return getMainOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces field 2; a null value is rejected in plain mode.
             */
            public Builder setPrimaryOffset(app.geometry2.FrameProto.Frame value) {
                if (primaryOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    primaryOffset_ = value;
                    onChanged();
                } else {
                    primaryOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Removes field 2 and clears bit 0x2.
             */
            public Builder clearPrimaryOffset() {
                if (primaryOffsetBuilder_ == null) {
                    primaryOffset_ = null;
                    onChanged();
                } else {
                    primaryOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            /**
             * Marks field 2 present and returns its nested builder; left untouched, it writes as
             * tag 18 with length 0.
             */
            public Frame.Builder getPrimaryOffsetBuilder() {
                bitField0 |= 0x00000002;
                onChanged();
                return getPrimaryOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces field 3; a null value is rejected in plain mode.
             */
            public Builder setSecondaryOffset(app.geometry2.FrameProto.Frame value) {
                if (secondaryOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    secondaryOffset_ = value;
                    onChanged();
                } else {
                    secondaryOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }

            /**
             * Removes field 3 and clears bit 0x4.
             */
            public Builder clearSecondaryOffset() {
                if (secondaryOffsetBuilder_ == null) {
                    secondaryOffset_ = null;
                    onChanged();
                } else {
                    secondaryOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            /**
             * Marks field 3 present; an untouched nested builder yields tag 26 with length 0.
             */
            public Frame.Builder getSecondaryOffsetBuilder() {
                bitField0 |= 0x00000004;
                onChanged();
                return getSecondaryOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces field 4; a null value is rejected in plain mode.
             */
            public Builder setSkinOffset(app.geometry2.FrameProto.Frame value) {
                if (skinOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    skinOffset_ = value;
                    onChanged();
                } else {
                    skinOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Removes field 4 and clears bit 0x8.
             */
            public Builder clearSkinOffset() {
                if (skinOffsetBuilder_ == null) {
                    skinOffset_ = null;
                    onChanged();
                } else {
                    skinOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * Marks field 4 present; left untouched, it writes tag 34 with length 0.
             */
            public Frame.Builder getSkinOffsetBuilder() {
                bitField0 |= 0x00000008;
                onChanged();
                return getSkinOffsetFieldBuilder().getBuilder();
            }
        }

        /**
         * Shared instance with no fields set, compared by identity in toBuilder and mergeFrom.
         */
        private static final FrameProto.PrimaryOffsets DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.PrimaryOffsets();
        }

        public static FrameProto.PrimaryOffsets getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse runs the parsing constructor on a new PrimaryOffsets.
         */
        @Deprecated public static final Parser<PrimaryOffsets>
                PARSER = new com.google.protobuf.AbstractParser<FrameProto.PrimaryOffsets>() {
            @Override
            public FrameProto.PrimaryOffsets parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FrameProto.PrimaryOffsets(input, extensionRegistry);
            }
        };

        @Override
        public Parser<FrameProto.PrimaryOffsets> getParserForType() {
            return PARSER;
        }

        @Override
        public FrameProto.PrimaryOffsets getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Same shape as PrimaryOffsets, with fields main (1), base (2), contained (3) and
     * contained-base (4) offset. Each is an optional Frame with a presence bit from 0x1 to 0x8,
     * and an unset field is null and reads as Frame's default instance.
     */
    public  static final class ContainedOffsets extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private ContainedOffsets(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * No fields set: the DEFAULT_INSTANCE state.
         */
        private ContainedOffsets() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER; a field that occurs more than once is merged with its
         * earlier value.
         */
        private ContainedOffsets(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10, field 1; a repeat merges into the earlier Frame through
                        // toBuilder.
                        case 10: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000001) != 0)) {
                                subBuilder = mainOffset_.toBuilder();
                            }
                            mainOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mainOffset_);
                                mainOffset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, the base offset.
                        case 18: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000002) != 0)) {
                                subBuilder = baseOffset_.toBuilder();
                            }
                            baseOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(baseOffset_);
                                baseOffset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, the contained offset.
                        case 26: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000004) != 0)) {
                                subBuilder = containedOffset_.toBuilder();
                            }
                            containedOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(containedOffset_);
                                containedOffset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000004;
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, the contained-base offset. Two records holding
                        // [a] and [b] give [a, b].
                        case 34: {
                            Frame.Builder subBuilder = null;
                            if (((bitField0 & 0x00000008) != 0)) {
                                subBuilder = containedBaseOffset_.toBuilder();
                            }
                            containedBaseOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(containedBaseOffset_);
                                containedBaseOffset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so a builder can keep what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so the unknown-field set is never left unbuilt.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FrameProto.containedOffsetsDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FrameProto.containedOffsetsFieldAccessors
                    .ensureFieldAccessorsInitialized(
                            FrameProto.ContainedOffsets.class, FrameProto.ContainedOffsets.Builder.class);
        }

        /**
         * Presence bits: 0x1 main, 0x2 base, 0x4 contained, 0x8 contained base.
         */
        private int bitField0;
        private Frame mainOffset_;
        public boolean hasMainOffset() {
            return ((bitField0 & 0x00000001) != 0);
        }
        /**
         * Default instance in place of null; use hasMainOffset to test presence.
         */
        public Frame getMainOffset() {
            return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
        }

        private Frame baseOffset_;
        public boolean hasBaseOffset() {
            return ((bitField0 & 0x00000002) != 0);
        }
        /**
         * Default instance when the base offset is unset.
         */
        public Frame getBaseOffset() {
            return baseOffset_ == null ? Frame.getDefaultInstance() : baseOffset_;
        }

        private Frame containedOffset_;
        public boolean hasContainedOffset() {
            return ((bitField0 & 0x00000004) != 0);
        }
        /**
         * Default instance when the contained offset is unset.
         */
        public Frame getContainedOffset() {
            return containedOffset_ == null ? Frame.getDefaultInstance() : containedOffset_;
        }

        private Frame containedBaseOffset_;
        public boolean hasContainedBaseOffset() {
            return ((bitField0 & 0x00000008) != 0);
        }
        /**
         * Default instance when the contained-base offset is unset.
         */
        public Frame getContainedBaseOffset() {
            return containedBaseOffset_ == null ? Frame.getDefaultInstance() : containedBaseOffset_;
        }

        /**
         * No required fields, so this resolves to true on the first call and stays cached.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in order 1 to 4, then the unknown fields; unset fields add no
         * bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.writeMessage(1, getMainOffset());
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.writeMessage(2, getBaseOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.writeMessage(3, getContainedOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.writeMessage(4, getContainedBaseOffset());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 in memoizedSize means the size has not been computed yet.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getMainOffset());
            }
            // A base offset whose Frame holds two 2-byte Offsets has a Frame size of 8, so this
            // field adds 1 + 1 + 8 = 10 bytes.
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getBaseOffset());
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getContainedOffset());
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getContainedBaseOffset());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * A field counts as equal only if both sides agree on presence and, when present, the
         * Frames are equal.
         */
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
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Field numbers are mixed in before each Frame's hash, so moving one Frame between
            // slots changes the hash.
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
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public FrameProto.ContainedOffsets.Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Returns a fresh builder with the prototype merged in, taking its Frames by reference.
         */
        public static FrameProto.ContainedOffsets.Builder newBuilder(FrameProto.ContainedOffsets prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public FrameProto.ContainedOffsets.Builder toBuilder() {
            // Default instance yields an empty builder; any other instance is merged into a new
            // one.
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.ContainedOffsets.Builder() : new FrameProto.ContainedOffsets.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.ContainedOffsets.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            FrameProto.ContainedOffsets.Builder builder = new FrameProto.ContainedOffsets.Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of ContainedOffsets, holding each Frame field as a plain value or in
         * a SingleFieldBuilderV3, with presence in bitField0.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<FrameProto.ContainedOffsets.Builder> implements
                MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FrameProto.containedOffsetsFieldAccessors
                        .ensureFieldAccessorsInitialized(
                                FrameProto.ContainedOffsets.class, FrameProto.ContainedOffsets.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library flag is set, all four field builders are created eagerly.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMainOffsetFieldBuilder();
                    getBaseOffsetFieldBuilder();
                    getContainedOffsetFieldBuilder();
                    getContainedBaseOffsetFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FrameProto.containedOffsetsDescriptor;
            }

            @Override
            public FrameProto.ContainedOffsets getDefaultInstanceForType() {
                return FrameProto.ContainedOffsets.getDefaultInstance();
            }

            @Override
            public FrameProto.ContainedOffsets build() {
                FrameProto.ContainedOffsets result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Each set field comes from its plain value or its field builder's build(); only set
             * bits are copied, and unset fields stay null.
             */
            @Override
            public FrameProto.ContainedOffsets buildPartial() {
                FrameProto.ContainedOffsets result = new FrameProto.ContainedOffsets(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    if (mainOffsetBuilder_ == null) {
                        result.mainOffset_ = mainOffset_;
                    } else {
                        result.mainOffset_ = mainOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000001;
                }
                if (((from_bitField0 & 0x00000002) != 0)) {
                    if (baseOffsetBuilder_ == null) {
                        result.baseOffset_ = baseOffset_;
                    } else {
                        result.baseOffset_ = baseOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000002;
                }
                if (((from_bitField0 & 0x00000004) != 0)) {
                    if (containedOffsetBuilder_ == null) {
                        result.containedOffset_ = containedOffset_;
                    } else {
                        result.containedOffset_ = containedOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000004;
                }
                if (((from_bitField0 & 0x00000008) != 0)) {
                    if (containedBaseOffsetBuilder_ == null) {
                        result.containedBaseOffset_ = containedBaseOffset_;
                    } else {
                        result.containedBaseOffset_ = containedBaseOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000008;
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public FrameProto.ContainedOffsets.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.ContainedOffsets.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public FrameProto.ContainedOffsets.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public FrameProto.ContainedOffsets.Builder mergeFrom(Message other) {
                if (other instanceof FrameProto.ContainedOffsets) {
                    return mergeFrom((FrameProto.ContainedOffsets)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges each set field of other into this builder's field rather than replacing it,
             * then adds the unknown fields.
             */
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
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a full message and merges it, so nested Frames in the stream are appended to
             * existing ones.
             */
            @Override
            public FrameProto.ContainedOffsets.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FrameProto.ContainedOffsets parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is merged in finally before the exception propagates.
                    parsedMessage = (FrameProto.ContainedOffsets) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message's bitField0.
             */
            private int bitField0;

            /**
             * Plain value for field 1 while mainOffsetBuilder_ is null.
             */
            private Frame mainOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> mainOffsetBuilder_;
            /**
             * Reads from the active holder; a null plain value gives the default instance.
             */
            public Frame getMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
                } else {
                    return mainOffsetBuilder_.getMessage();
                }
            }
            /**
             * Combines with a real existing Frame, otherwise stores value directly; bit 0x1 is set
             * afterwards either way.
             */
            public FrameProto.ContainedOffsets.Builder mergeMainOffset(Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000001) != 0) &&
                            mainOffset_ != null &&
                            mainOffset_ != Frame.getDefaultInstance()) {
                        mainOffset_ =
                                Frame.newBuilder(mainOffset_).mergeFrom(value).buildPartial();
                    } else {
                        mainOffset_ = value;
                    }
                    onChanged();
                } else {
                    mainOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }
            /**
             * Seeds a field builder from the current value and then drops the plain value, so only
             * one holder remains.
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getMainOffsetFieldBuilder() {
                if (mainOffsetBuilder_ == null) {
                    mainOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getMainOffset(),
                            getParentForChildren(), isClean());
                    mainOffset_ = null;
                }
                return mainOffsetBuilder_;
            }

            /**
             * Plain value for the base offset while its field builder is absent.
             */
            private Frame baseOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> baseOffsetBuilder_;
            /**
             * Reads the base offset from the active holder.
             */
            public Frame getBaseOffset() {
                if (baseOffsetBuilder_ == null) {
                    return baseOffset_ == null ? Frame.getDefaultInstance() : baseOffset_;
                } else {
                    return baseOffsetBuilder_.getMessage();
                }
            }
            /**
             * Merge-or-store for the base offset: an existing [a] plus value [b, c] gives [a, b,
             * c].
             */
            public FrameProto.ContainedOffsets.Builder mergeBaseOffset(Frame value) {
                if (baseOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000002) != 0) &&
                            baseOffset_ != null &&
                            baseOffset_ != Frame.getDefaultInstance()) {
                        baseOffset_ =
                                Frame.newBuilder(baseOffset_).mergeFrom(value).buildPartial();
                    } else {
                        baseOffset_ = value;
                    }
                    onChanged();
                } else {
                    baseOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }
            /**
             * Moves the base offset into field-builder mode.
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getBaseOffsetFieldBuilder() {
                if (baseOffsetBuilder_ == null) {
                    baseOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getBaseOffset(),
                            getParentForChildren(), isClean());
                    baseOffset_ = null;
                }
                return baseOffsetBuilder_;
            }

            /**
             * Plain value for the contained offset while its field builder is absent.
             */
            private Frame containedOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> containedOffsetBuilder_;
            /**
             * Reads the contained offset from the active holder.
             */
            public Frame getContainedOffset() {
                if (containedOffsetBuilder_ == null) {
                    return containedOffset_ == null ? Frame.getDefaultInstance() : containedOffset_;
                } else {
                    return containedOffsetBuilder_.getMessage();
                }
            }
            /**
             * Merge-or-store for the contained offset, setting bit 0x4.
             */
            public FrameProto.ContainedOffsets.Builder mergeContainedOffset(Frame value) {
                if (containedOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000004) != 0) &&
                            containedOffset_ != null &&
                            containedOffset_ != Frame.getDefaultInstance()) {
                        containedOffset_ =
                                Frame.newBuilder(containedOffset_).mergeFrom(value).buildPartial();
                    } else {
                        containedOffset_ = value;
                    }
                    onChanged();
                } else {
                    containedOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }
            /**
             * Moves the contained offset into field-builder mode.
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getContainedOffsetFieldBuilder() {
                if (containedOffsetBuilder_ == null) {
                    containedOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getContainedOffset(),
                            getParentForChildren(), isClean());
                    containedOffset_ = null;
                }
                return containedOffsetBuilder_;
            }

            /**
             * Plain value for the contained-base offset while its field builder is absent.
             */
            private Frame containedBaseOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> containedBaseOffsetBuilder_;
            /**
             * Reads the contained-base offset from the active holder.
             */
            public Frame getContainedBaseOffset() {
                if (containedBaseOffsetBuilder_ == null) {
                    return containedBaseOffset_ == null ? Frame.getDefaultInstance() : containedBaseOffset_;
                } else {
                    return containedBaseOffsetBuilder_.getMessage();
                }
            }
            /**
             * Merge-or-store for the contained-base offset, setting bit 0x8.
             */
            public FrameProto.ContainedOffsets.Builder mergeContainedBaseOffset(Frame value) {
                if (containedBaseOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000008) != 0) &&
                            containedBaseOffset_ != null &&
                            containedBaseOffset_ != Frame.getDefaultInstance()) {
                        containedBaseOffset_ =
                                Frame.newBuilder(containedBaseOffset_).mergeFrom(value).buildPartial();
                    } else {
                        containedBaseOffset_ = value;
                    }
                    onChanged();
                } else {
                    containedBaseOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }
            /**
             * Moves the contained-base offset into field-builder mode and nulls the plain value.
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getContainedBaseOffsetFieldBuilder() {
                if (containedBaseOffsetBuilder_ == null) {
                    containedBaseOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getContainedBaseOffset(),
                            getParentForChildren(), isClean());
                    containedBaseOffset_ = null;
                }
                return containedBaseOffsetBuilder_;
            }
            @Override
            public final FrameProto.ContainedOffsets.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final FrameProto.ContainedOffsets.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Answered by building a message, which mirrors bit 0x1.
             */
            public boolean hasMainOffset() {
                return buildPartial().hasMainOffset();
            }

            /**
             * Answered by building a message, which mirrors bit 0x2.
             */
            public boolean hasBaseOffset() {
                return buildPartial().hasBaseOffset();
            }

            /**
             * Answered by building a message, which mirrors bit 0x4.
             */
            public boolean hasContainedOffset() {
                return buildPartial().hasContainedOffset();
            }

            /**
             * Answered by building a message, which mirrors bit 0x8.
             */
            public boolean hasContainedBaseOffset() {
                return buildPartial().hasContainedBaseOffset();
            }

            /**
             * Replaces the main offset instead of merging; a null value is refused in plain mode.
             */
            public Builder setMainOffset(app.geometry2.FrameProto.Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mainOffset_ = value;
                    onChanged();
                } else {
                    mainOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * Clears the main offset and its bit, so the next build omits field 1.
             */
            public Builder clearMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    mainOffset_ = null;
                    onChanged();
                } else {
                    mainOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            /**
             * Sets bit 0x1 before handing out the nested builder, so field 1 is written even if
             * the caller makes no change.
             */
            public Frame.Builder getMainOffsetBuilder() {
                bitField0 |= 0x00000001;
                onChanged();
                return getMainOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces the base offset; a null value is refused in plain mode.
             */
            public Builder setBaseOffset(app.geometry2.FrameProto.Frame value) {
                if (baseOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    baseOffset_ = value;
                    onChanged();
                } else {
                    baseOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Clears the base offset and bit 0x2.
             */
            public Builder clearBaseOffset() {
                if (baseOffsetBuilder_ == null) {
                    baseOffset_ = null;
                    onChanged();
                } else {
                    baseOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            /**
             * Marks the base offset present and switches it to field-builder mode.
             */
            public Frame.Builder getBaseOffsetBuilder() {
                bitField0 |= 0x00000002;
                onChanged();
                return getBaseOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces the contained offset; a null value is refused in plain mode.
             */
            public Builder setContainedOffset(app.geometry2.FrameProto.Frame value) {
                if (containedOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    containedOffset_ = value;
                    onChanged();
                } else {
                    containedOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000004;
                return this;
            }

            /**
             * Clears the contained offset and bit 0x4.
             */
            public Builder clearContainedOffset() {
                if (containedOffsetBuilder_ == null) {
                    containedOffset_ = null;
                    onChanged();
                } else {
                    containedOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            /**
             * Marks the contained offset present and returns its nested builder.
             */
            public Frame.Builder getContainedOffsetBuilder() {
                bitField0 |= 0x00000004;
                onChanged();
                return getContainedOffsetFieldBuilder().getBuilder();
            }

            /**
             * Replaces the contained-base offset; a null value is refused in plain mode.
             */
            public Builder setContainedBaseOffset(app.geometry2.FrameProto.Frame value) {
                if (containedBaseOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    containedBaseOffset_ = value;
                    onChanged();
                } else {
                    containedBaseOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Clears the contained-base offset and bit 0x8.
             */
            public Builder clearContainedBaseOffset() {
                if (containedBaseOffsetBuilder_ == null) {
                    containedBaseOffset_ = null;
                    onChanged();
                } else {
                    containedBaseOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * Marks the contained-base offset present and returns its nested builder; an untouched
             * one writes tag 34 with length 0.
             */
            public Frame.Builder getContainedBaseOffsetBuilder() {
                bitField0 |= 0x00000008;
                onChanged();
                return getContainedBaseOffsetFieldBuilder().getBuilder();
            }
        }

        /**
         * Shared empty instance used for identity checks.
         */
        private static final FrameProto.ContainedOffsets DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.ContainedOffsets();
        }

        public static FrameProto.ContainedOffsets getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new ContainedOffsets through the parsing constructor.
         */
        @Deprecated public static final Parser<ContainedOffsets>
                PARSER = new com.google.protobuf.AbstractParser<FrameProto.ContainedOffsets>() {
            @Override
            public FrameProto.ContainedOffsets parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FrameProto.ContainedOffsets(input, extensionRegistry);
            }
        };

        @Override
        public Parser<FrameProto.ContainedOffsets> getParserForType() {
            return PARSER;
        }

        @Override
        public FrameProto.ContainedOffsets getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Immutable message with a single optional Frame field, numbered 1, whose presence is held in
     * bit 0x1. Parsing, building and merging follow the same rules as the four-field messages.
     */
    public  static final class MainOffsetOnly extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private MainOffsetOnly(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Field starts null with its bit clear, as in DEFAULT_INSTANCE.
         */
        private MainOffsetOnly() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER; repeated records of field 1 merge into one Frame.
         */
        private MainOffsetOnly(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, field 1 as length-delimited bytes.
                        case 10: {
                            Frame.Builder subBuilder = null;
                            // An earlier value becomes a builder, and the newly read Frame is
                            // merged into it, so [a] then [b] gives [a, b].
                            if (((bitField0 & 0x00000001) != 0)) {
                                subBuilder = mainOffset_.toBuilder();
                            }
                            mainOffset_ = input.readMessage(Frame.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mainOffset_);
                                mainOffset_ = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached for recovery by Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The unknown-field set is built on every exit path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FrameProto.mainOffsetOnlyDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FrameProto.mainOffsetOnlyFieldAccessors
                    .ensureFieldAccessorsInitialized(
                            FrameProto.MainOffsetOnly.class, FrameProto.MainOffsetOnly.Builder.class);
        }

        /**
         * Only bit 0x1 is used.
         */
        private int bitField0;
        private Frame mainOffset_;
        public boolean hasMainOffset() {
            return ((bitField0 & 0x00000001) != 0);
        }
        /**
         * Default instance instead of null when the field is unset.
         */
        public Frame getMainOffset() {
            return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
        }

        /**
         * No required fields, so the first call caches 1 and returns true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The main offset is written only when set, followed by the unknown fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.writeMessage(1, getMainOffset());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // The default instance encodes to 0 bytes, while a set but empty main offset costs 2:
            // a tag byte and a zero length.
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getMainOffset());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Equal only if presence matches and, when present, the Frames are equal, including
         * unknown fields.
         */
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
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Field number 1 is mixed in before the Frame's hash when the field is set.
            int hash = 779 + getDescriptor().hashCode();
            if (hasMainOffset()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getMainOffset().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public FrameProto.MainOffsetOnly.Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Returns a fresh builder with the prototype merged in, taking its Frame by reference.
         */
        public static FrameProto.MainOffsetOnly.Builder newBuilder(FrameProto.MainOffsetOnly prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public FrameProto.MainOffsetOnly.Builder toBuilder() {
            // Default instance gives an empty builder; any other instance is merged into a new
            // one.
            return this == DEFAULT_INSTANCE
                    ? new FrameProto.MainOffsetOnly.Builder() : new FrameProto.MainOffsetOnly.Builder().mergeFrom(this);
        }

        @Override
        protected FrameProto.MainOffsetOnly.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            FrameProto.MainOffsetOnly.Builder builder = new FrameProto.MainOffsetOnly.Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of MainOffsetOnly, with the field held as a plain value or in a
         * SingleFieldBuilderV3.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        FrameProto.MainOffsetOnly.Builder> implements
                MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FrameProto.mainOffsetOnlyFieldAccessors
                        .ensureFieldAccessorsInitialized(
                                FrameProto.MainOffsetOnly.class, FrameProto.MainOffsetOnly.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library flag is set, the field builder is created at once.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMainOffsetFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FrameProto.mainOffsetOnlyDescriptor;
            }

            @Override
            public FrameProto.MainOffsetOnly getDefaultInstanceForType() {
                return FrameProto.MainOffsetOnly.getDefaultInstance();
            }

            @Override
            public FrameProto.MainOffsetOnly build() {
                FrameProto.MainOffsetOnly result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the field only if bit 0x1 is set, taking it from the active holder.
             */
            @Override
            public FrameProto.MainOffsetOnly buildPartial() {
                FrameProto.MainOffsetOnly result = new FrameProto.MainOffsetOnly(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) != 0)) {
                    if (mainOffsetBuilder_ == null) {
                        result.mainOffset_ = mainOffset_;
                    } else {
                        result.mainOffset_ = mainOffsetBuilder_.build();
                    }
                    to_bitField0 |= 0x00000001;
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder clone() {
                return super.clone();
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public FrameProto.MainOffsetOnly.Builder mergeFrom(Message other) {
                if (other instanceof FrameProto.MainOffsetOnly) {
                    return mergeFrom((FrameProto.MainOffsetOnly)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A set main offset in other is merged into this builder's, not substituted for it.
             */
            public FrameProto.MainOffsetOnly.Builder mergeFrom(FrameProto.MainOffsetOnly other) {
                if (other == FrameProto.MainOffsetOnly.getDefaultInstance()) return this;
                if (other.hasMainOffset()) {
                    mergeMainOffset(other.getMainOffset());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parse-then-merge, so a parsed Frame is appended to the existing one.
             */
            @Override
            public FrameProto.MainOffsetOnly.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FrameProto.MainOffsetOnly parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Partial results are merged in finally before the exception leaves.
                    parsedMessage = (FrameProto.MainOffsetOnly) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;

            /**
             * Plain value while mainOffsetBuilder_ is null.
             */
            private Frame mainOffset_;
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder> mainOffsetBuilder_;
            /**
             * Reads from the active holder, defaulting a null plain value.
             */
            public Frame getMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    return mainOffset_ == null ? Frame.getDefaultInstance() : mainOffset_;
                } else {
                    return mainOffsetBuilder_.getMessage();
                }
            }
            /**
             * Combines with a real existing Frame, otherwise stores value directly; bit 0x1 is set
             * either way.
             */
            public FrameProto.MainOffsetOnly.Builder mergeMainOffset(Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (((bitField0 & 0x00000001) != 0) &&
                            mainOffset_ != null &&
                            mainOffset_ != Frame.getDefaultInstance()) {
                        mainOffset_ =
                                Frame.newBuilder(mainOffset_).mergeFrom(value).buildPartial();
                    } else {
                        mainOffset_ = value;
                    }
                    onChanged();
                } else {
                    mainOffsetBuilder_.mergeFrom(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }
            /**
             * Seeds a field builder from the current value and nulls the plain value.
             */
            private SingleFieldBuilderV3<
                    Frame, Frame.Builder, MessageOrBuilder>
            getMainOffsetFieldBuilder() {
                if (mainOffsetBuilder_ == null) {
                    mainOffsetBuilder_ = new SingleFieldBuilderV3<
                            Frame, Frame.Builder, MessageOrBuilder>(
                            getMainOffset(),
                            getParentForChildren(), isClean());
                    mainOffset_ = null;
                }
                return mainOffsetBuilder_;
            }
            @Override
            public final FrameProto.MainOffsetOnly.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final FrameProto.MainOffsetOnly.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Answered by building a message, which mirrors bit 0x1.
             */
            public boolean hasMainOffset() {
                return buildPartial().hasMainOffset();
            }

            /**
             * Replaces the field; a null value is rejected in plain mode.
             */
            public Builder setMainOffset(app.geometry2.FrameProto.Frame value) {
                if (mainOffsetBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mainOffset_ = value;
                    onChanged();
                } else {
                    mainOffsetBuilder_.setMessage(value);
                }
                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * Removes the field and clears bit 0x1.
             */
            public Builder clearMainOffset() {
                if (mainOffsetBuilder_ == null) {
                    mainOffset_ = null;
                    onChanged();
                } else {
                    mainOffsetBuilder_.clear();
                }
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            /**
             * Sets bit 0x1 before returning the nested builder, so an untouched field is still
             * written as tag 10 with length 0.
             */
            public Frame.Builder getMainOffsetBuilder() {
                bitField0 |= 0x00000001;
                onChanged();
                return getMainOffsetFieldBuilder().getBuilder();
            }
        }

        /**
         * Shared empty instance for identity checks.
         */
        private static final FrameProto.MainOffsetOnly DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new FrameProto.MainOffsetOnly();
        }

        public static FrameProto.MainOffsetOnly getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new MainOffsetOnly through the parsing constructor.
         */
        @Deprecated public static final Parser<MainOffsetOnly>
                PARSER = new com.google.protobuf.AbstractParser<FrameProto.MainOffsetOnly>() {
            @Override
            public FrameProto.MainOffsetOnly parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FrameProto.MainOffsetOnly(input, extensionRegistry);
            }
        };

        @Override
        public Parser<FrameProto.MainOffsetOnly> getParserForType() {
            return PARSER;
        }

        @Override
        public FrameProto.MainOffsetOnly getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
}
