/*
 * Defines ValueMessage, a protobuf message with one optional string field, together with its
 * descriptors, a wire parser and a mutable Builder. The string lives in an Object slot holding
 * either a String or the raw ByteString read from the wire. getValue decodes it on demand and
 * caches the String only when the bytes are valid UTF-8. Bit 1 of bitField marks presence and
 * controls serialization, equality and hashing. Builders carry the value and bit into new
 * immutable messages through buildPartial.
 */
package app.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Never instantiated. It owns the descriptors and accessor table shared by ValueMessage and its
 * Builder.
 */
public final class ValueProto {
   /**
    * Built at class load from the serialized descriptor strings, with no dependency files. It has
    * to be assigned before the static fields below read it.
    */
   private static com.google.protobuf.Descriptors.FileDescriptor descriptor
     = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
       "\n\032app/proto/ValueProto.proto\022\tapp.proto\"" +
       "\035\n\014ValueMessage\022\r\n\005value\030\001 \001(\tB\027\n\tapp.pr" +
       "otoB\nValueProto"
     }, new com.google.protobuf.Descriptors.FileDescriptor[]{});

   /**
    * ValueMessage is taken as message type 0 of this file's descriptor.
    */
   private static final com.google.protobuf.Descriptors.Descriptor valueDescriptor = ValueProto
    .getDescriptor()
    .getMessageTypes()
    .get(0);
   /**
    * The single name Value is how the reflection layer finds getValue, setValue, hasValue and
    * clearValue. Renaming those methods would break reflective access.
    */
   private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable valueFieldAccessorTable
     = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      valueDescriptor,
     new String[]{"Value",});

   public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   // The read-side type that protoc-generated messages name for ValueMessage fields.
   public interface ValueMessageOrBuilder extends MessageOrBuilder {
   }

   /**
    * Immutable once built. Only getValue writes value afterwards, replacing bytes with an equal
    * decoded String.
    */
   public static final class ValueMessage extends com.google.protobuf.GeneratedMessageV3 implements ValueMessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final ValueMessage valueMessageDefaultInstance = new ValueMessage();
      @Deprecated
      public static final Parser<ValueMessage> parser = new AbstractParser<ValueMessage>() {
         @Override
         public ValueMessage parsePartialFrom(com.google.protobuf.CodedInputStream inputs, ExtensionRegistryLite options)
          throws InvalidProtocolBufferException {
            return new ValueMessage(inputs, options);
         }
      };
      private byte memoizedIsInitialized = -1;
      /**
       * Holds a String or a ByteString. It is volatile so that a String cached by getValue in one
       * thread is visible to other threads.
       */
      private volatile Object value;
      /**
       * Bit 1 set means value is present.
       */
      private int bitField;

      private ValueMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      /**
       * Starts with an empty string and no presence bit.
       */
      private ValueMessage() {
         this.value = "";
      }

      /**
       * Tag 10 is field 1 with wire type 2, which is length-delimited. The bytes are stored
       * undecoded, so invalid UTF-8 does not fail the parse. Any other tag goes to unknownFields,
       * and a declined tag or end of input stops the loop.
       */
      private ValueMessage(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
       throws InvalidProtocolBufferException {
         this();
         extensionRegistry.getClass();
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         boolean done = false;

         try {
            while (!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 10) {
                     com.google.protobuf.ByteString bs = input.readBytes();
                     this.bitField |= 1;
                     this.value = bs;
                     continue;
                  }

                  if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
         return ValueProto.valueDescriptor;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ValueProto.valueFieldAccessorTable
          .ensureFieldAccessorsInitialized(ValueMessage.class, ValueMessage.Builder.class);
      }

      /**
       * computeStringSize accepts either stored form. Example: a present value "abc" takes 1 tag
       * byte, 1 length byte and 3 data bytes, 5 in total. The result is cached in memoizedSize.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            int size1 = 0;
            if ((this.bitField & 1) != 0) {
               size1 += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.value);
            }

            size1 += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size1;
         }
      }

      /**
       * Writes field 1 only when present, then the unknown fields, matching getSerializedSize.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         if ((this.bitField & 1) != 0) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.value);
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * Compares decoded strings through getValue, so a message holding bytes and one holding an
       * equal String count as equal. Presence must also match.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ValueMessage)) {
            return super.equals(obj);
         } else {
            ValueMessage other = (ValueMessage)obj;
            if (this.hasValue() != other.hasValue()) {
               return false;
            } else if (this.hasValue() && !this.getValue().equals(other.getValue())) {
               return false;
            } else {
               return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
         }
      }

      /**
       * Hashes the decoded String, in line with equals. A computed hash of 0 is not cached and is
       * recomputed each call.
       */
      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasValue()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getValue().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static ValueMessage getDefaultInstance() {
         return valueMessageDefaultInstance;
      }

      @Override
      public ValueMessage getDefaultInstanceForType() {
         return valueMessageDefaultInstance;
      }

      public static Builder newBuilder() {
         return valueMessageDefaultInstance.toBuilder();
      }

      public static Builder newBuilder(ValueMessage prototype) {
         return valueMessageDefaultInstance.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return this == valueMessageDefaultInstance ? new Builder() : (new Builder())
          .mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      @Override
      protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * While value holds bytes, each call decodes them as UTF-8. Once the bytes are shown to be
       * valid, the String replaces them so later calls return it directly. Invalid bytes are
       * decoded with replacement characters and stay stored as bytes.
       */
      public String getValue() {
         Object ref = this.value;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.value = s;
            }

            return s;
         }
      }

      public boolean hasValue() {
         return (this.bitField & 1) != 0;
      }

      @Override
      public Parser<ValueMessage> getParserForType() {
         return parser;
      }

      /**
       * No field is checked, so the first call stores 1 and every call returns true.
       */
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

      /**
       * Mutable counterpart. value holds a String, or the object shared from a merged message.
       */
      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements ValueMessageOrBuilder {
         private int bitField;
         private Object value;

         @Override
         protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ValueProto.valueFieldAccessorTable
             .ensureFieldAccessorsInitialized(ValueMessage.class, Builder.class);
         }

         private Builder() {
            this.value = "";
            this.initializeFields();
         }

         private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.value = "";
            this.initializeFields();
         }

         private void initializeFields() {
            boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         @Override
         public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return ValueProto.valueDescriptor;
         }

         @Override
         public ValueMessage getDefaultInstanceForType() {
            return ValueProto.ValueMessage.getDefaultInstance();
         }

         @Override
         public ValueMessage build() {
            ValueMessage result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies value whether or not bit 1 is set, and copies only the bit as it stands.
          * hasValue on the result therefore follows the builder's bit, not the copied value.
          */
         @Override
         public ValueMessage buildPartial() {
            ValueMessage result = new ValueMessage(this);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if ((from_bitField & 1) != 0) {
               to_bitField |= 1;
            }

            result.value = this.value;
            result.bitField = to_bitField;
            this.onBuilt();
            return result;
         }

         /**
          * A ValueMessage takes the direct path. Any other message goes to the base-class
          * reflective merge.
          */
         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof ValueMessage) {
               return this.mergeFrom((ValueMessage)other);
            }
            super.mergeFrom(other);
            return this;
         }

         /**
          * Takes other's stored object, String or ByteString, without decoding it. Absent values
          * and the default instance leave this builder unchanged, apart from merging unknown
          * fields.
          */
         public Builder mergeFrom(ValueMessage other) {
            if (other == ValueProto.ValueMessage.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasValue()) {
                  this.bitField |= 1;
                  this.value = other.value;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * Parses and merges one ValueMessage. On error, the fields read so far are merged before
          * the exception, unwrapped to its IOException cause when it has one, is rethrown.
          */
         @Override
         public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
            ValueMessage parsedMessage = null;

            try {
               parsedMessage = ValueMessage.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ValueMessage)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * value.getClass() throws NullPointerException for null before any state changes, so a
          * null leaves the builder as it was.
          */
         public Builder setValue(String value) {
            value.getClass();
            this.bitField |= 1;
            this.value = value;
            this.onChanged();
            return this;
         }

         @Override
         public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
         }

         @Override
         public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFields(unknownFields);
         }

         /**
          * Reads from a fresh buildPartial snapshot, so each call creates a message and decodes
          * the value.
          */
         public java.lang.String getValue() {
             return buildPartial().getValue();
         }

         /**
          * Clears bit 1 and resets value, so the next build reports hasValue false.
          */
         public Builder clearValue() {
             bitField = (bitField & ~1);
             value = "";
             onChanged();
             return this;
         }

         public boolean hasValue() {
             return (bitField & 1) != 0;
         }

         /**
          * Decodes the bytes as UTF-8 and stores the String. Malformed bytes become replacement
          * characters, so getValueBytes can return different bytes.
          */
         public Builder setValueBytes(com.google.protobuf.ByteString value) {
             return setValue(value.toStringUtf8());
         }

         /**
          * Re-encodes the current string as UTF-8 on each call.
          */
         public com.google.protobuf.ByteString getValueBytes() {
             return com.google.protobuf.ByteString.copyFromUtf8(getValue());
         }
      }

      /**
       * Encodes the decoded string again, so the result can differ from the parsed bytes when
       * those were not valid UTF-8.
       */
      public com.google.protobuf.ByteString getValueBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(getValue());
      }
   }
}
