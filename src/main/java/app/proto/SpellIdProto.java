/*
 * Defines one protobuf message, Options, whose only field is a repeated int32 list of spell ids at
 * field number 1. A static block builds the file descriptor from its serialized form, plus an
 * accessor table for reflective access. Options parses from a CodedInputStream, writes each id
 * back as its own tagged value, and caches its size and hash. SpellIdBuilder collects ids and
 * shares list storage with messages until a change forces a private copy, which it tracks with bit
 * 0 of bitField0_.
 */
package app.proto;

import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class SpellIdProto {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    private static final com.google.protobuf.Descriptors.Descriptor spellIdDescriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // The descriptor is rebuilt at class load from the embedded serialized definition, with no
        // dependency files; the message descriptor and the accessor table below both depend on it,
        // so these three assignments must stay in this order.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
          "\n\034app/proto/SpellIdProto.proto\022\tapp.prot" +
          "o\"\034\n\007Options\022\021\n\tspell_ids\030\001 \003(\005B\031\n\tapp.p" +
          "rotoB\014SpellIdProto"
        }, new com.google.protobuf.Descriptors.FileDescriptor[0]);
        spellIdDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // The accessor table resolves its reflective getters and setters from this single field
        // name, so it has to match the SpellIds method names.
        String[] fieldNames = {"SpellIds"};
        fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(spellIdDescriptor, fieldNames);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Options extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * -1 means not yet computed, 1 true and 0 false; isInitialized has no fields to check and
         * caches 1 on its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Frozen once construction or buildPartial finishes, and it may be the same list instance
         * a builder held.
         */
        private com.google.protobuf.Internal.IntList spellIds;
        @Deprecated
        public static final Parser<Options> parser = new com.google.protobuf.AbstractParser<Options>() {
            @Override
            public Options parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Options(input, extensionRegistry);
            }
        };

        private Options(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the shared empty list, which the default instance keeps, as does any parse
         * that reads no ids.
         */
        private Options() {
            spellIds = com.google.protobuf.GeneratedMessageV3.emptyIntList();
        }

        private Options(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 0 records that spellIds was replaced by a fresh mutable list, so the first id
            // allocates that list and later ids append to it.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at end of input, which ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // single value
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.spellIds = com.google.protobuf.GeneratedMessageV3.newIntList();
                                mutable_bitField0_ |= 1;
                            }
                            // Tag 8 is field 1 as a single varint, (1 << 3) | 0, and each such
                            // entry appends one id.
                            this.spellIds.addInt(input.readInt32());
                        } else if (tag == 10) {
                            // length-delimited run of values
                            int length = input.pushLimit(input.readRawVarint32());
                            // Tag 10 is field 1 length-delimited, (1 << 3) | 2, holding a packed
                            // run whose byte length is pushed as a limit so reading stops at its
                            // end; for the bytes 0A 03 03 AC 02 it reads 3, then 300. An empty run
                            // allocates nothing.
                            if ((mutable_bitField0_ & 1) != 1 && input.getBytesUntilLimit() > 0) {
                                this.spellIds = com.google.protobuf.GeneratedMessageV3.newIntList();
                                mutable_bitField0_ |= 1;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.spellIds.addInt(input.readInt32());
                            }
                            // Restores the outer limit returned by pushLimit so that fields after
                            // the run are read.
                            input.popLimit(length);
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            // Any other field is kept in unknownFields, and a false return from
                            // parseUnknownField stops parsing.
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaching this half-built message lets callers such as
                        // SpellIdBuilder.mergeFrom keep whatever was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // This cleanup runs on every exit by exception, so the partial message
                    // attached to the error is frozen the same way as a finished one.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.spellIds.makeImmutable();
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.spellIds.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        @Override
        public SpellIdBuilder toBuilder() {
            // The default instance yields an empty builder; any other message has its ids and
            // unknown fields copied in through mergeSpellId.
            return this == defaultInstance ? new SpellIdBuilder() : new SpellIdBuilder().mergeSpellId(this);
        }

        @Override
        public final boolean isInitialized() {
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
                // Objects of other types fall back to the base comparison.
                return super.equals(obj);
            }
            Options other = (Options) obj;
            // Ids are compared in order, so [1, 2] and [2, 1] are not equal.
            if (!getSpellIdsList().equals(other.getSpellIdsList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed, so a hash that happens to come out as zero is
            // recomputed on every call.
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            // The field number is mixed in only when ids exist, so an empty list adds nothing
            // beyond the descriptor and unknown fields.
            if (getSpellIdsCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getSpellIdsList().hashCode();
            }
            hash = 29 * hash + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SpellIdProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Options.class, SpellIdBuilder.class);
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Each id is written as its own tag-8 entry rather than packed, even though parsing
            // accepts both forms.
            for (int i = 0; i < spellIds.size(); i++) {
                output.writeInt32(1, spellIds.getInt(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < spellIds.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(spellIds.getInt(i));
            }
            // Adds one byte per id for its tag: for ids [1, 300] that is 1 + 2 data bytes plus 2
            // tag bytes, 5 in all, before unknown fields. A negative id takes 10 data bytes.
            size = 0 + dataSize + getSpellIdsList().size() * 1 + unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static Options getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return SpellIdProto.spellIdDescriptor;
        }

        @Override
        public Options getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public int getSpellIdsCount() {
            return spellIds.size();
        }

        public List<Integer> getSpellIdsList() {
            return spellIds;
        }

        public int getSpellIds(int index) {
            return spellIds.getInt(index);
        }

        @Override
        public SpellIdBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected SpellIdBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new SpellIdBuilder(parent);
        }

        @Override
        public Parser<Options> getParserForType() {
            return parser;
        }

        public static final class SpellIdBuilder extends com.google.protobuf.GeneratedMessageV3.Builder<SpellIdBuilder> implements MessageOrBuilder {
            private int bitField0_;
            /**
             * Starts as the shared empty list; bit 0 of bitField0_ is set only while spellIds is
             * this builder's own mutable copy.
             */
            private com.google.protobuf.Internal.IntList spellIds = com.google.protobuf.GeneratedMessageV3.emptyIntList();

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SpellIdProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Options.class, SpellIdBuilder.class);
            }

            private SpellIdBuilder() {
                maybeForceBuilderInitialization();
            }

            private SpellIdBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private void ensureSpellIdsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    // Copies on the first write, so a list borrowed from a message, or the shared
                    // empty list, is never changed in place.
                    this.spellIds = com.google.protobuf.GeneratedMessageV3.mutableCopy(this.spellIds);
                    this.bitField0_ |= 1;
                }
            }

            public List<Integer> getSpellIdsList() {
                // An owned mutable list is wrapped read-only so callers cannot change it without
                // onChanged; a borrowed list is returned as is.
                return (this.bitField0_ & 1) == 1 ? java.util.Collections.unmodifiableList(this.spellIds) : this.spellIds;
            }

            public int getSpellIdsCount() {
                return this.spellIds.size();
            }

            public int getSpellIds(int index) {
                return this.spellIds.getInt(index);
            }

            public SpellIdBuilder setSpellIds(int index, int value) {
                ensureSpellIdsIsMutable();
                this.spellIds.setInt(index, value);
                onChanged();
                return this;
            }

            public SpellIdBuilder addSpellIds(int value) {
                ensureSpellIdsIsMutable();
                this.spellIds.addInt(value);
                onChanged();
                return this;
            }

            public SpellIdBuilder clearSpellIds() {
                this.spellIds = com.google.protobuf.GeneratedMessageV3.emptyIntList();
                // -2 has every bit set except bit 0, so this drops only the ownership bit: 1 & -2
                // is 0.
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public SpellIdBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public SpellIdBuilder clone() {
                return super.clone();
            }

            @Override
            public SpellIdBuilder mergeFrom(Message other) {
                if (other instanceof Options) {
                    return mergeSpellId((Options) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public SpellIdBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Options parsedMessage = null;
                try {
                    // The stream is read into a separate message that is then merged, so ids
                    // already in this builder stay and the new ones are appended after them.
                    parsedMessage = Options.parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error the partial message is still merged in the finally block,
                    // and only then is the underlying IOException rethrown.
                    parsedMessage = (Options) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeSpellId(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Options getDefaultInstanceForType() {
                return Options.getDefaultInstance();
            }

            @Override
            public Options build() {
                Options result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Options buildPartial() {
                Options result = new Options(this);
                // Freezing the list and giving up ownership hands it to the result, so the
                // builder's next change copies it instead of altering the built message.
                if ((this.bitField0_ & 1) == 1) {
                    this.spellIds.makeImmutable();
                    this.bitField0_ &= -2;
                }
                result.spellIds = this.spellIds;
                onBuilt();
                return result;
            }

            public SpellIdBuilder mergeSpellId(Options other) {
                // The default instance is skipped outright, compared by identity.
                if (other == Options.getDefaultInstance()) {
                    return this;
                }
                if (!other.spellIds.isEmpty()) {
                    // An empty builder borrows the other message's list without copying and clears
                    // ownership, so a later add copies it first; otherwise the ids are appended,
                    // for example [1] merged with [2, 3] gives [1, 2, 3].
                    if (this.spellIds.isEmpty()) {
                        this.spellIds = other.spellIds;
                        this.bitField0_ &= -2;
                    } else {
                        ensureSpellIdsIsMutable();
                        this.spellIds.addAll(other.spellIds);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final SpellIdBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            @Override
            public SpellIdBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final SpellIdBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return SpellIdProto.spellIdDescriptor;
            }
        }

        public static SpellIdBuilder newBuilder() {
            // Calls toBuilder on the default instance, which returns a fresh empty builder.
            return defaultInstance.toBuilder();
        }

        public static SpellIdBuilder newBuilderFrom(Options proto) {
            return defaultInstance.toBuilder().mergeSpellId(proto);
        }

        /**
         * Declared after parser, so static initialization creates it once parser exists; toBuilder
         * and mergeSpellId compare against this single instance by identity.
         */
        private static final Options defaultInstance = new Options();
    }
}
