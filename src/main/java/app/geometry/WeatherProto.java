/*
 * Defines a message with no fields of its own and a nested enum of four weather kinds. Parsing
 * keeps every incoming tag as an unknown field, and writeTo and getSerializedSize emit only those,
 * so a Weather writes back the fields it read. The builder can only merge or set unknown fields,
 * and buildPartial wraps its state in a new Weather. WeatherType maps wire numbers to constants
 * and back, and finds its enum descriptor through the Weather message descriptor.
 */
package app.geometry;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;

/**
 * Static holder for the file descriptor and the accessor table shared by Weather and
 * WeatherBuilder.
 */
public final class WeatherProto {

   /**
    * Built once from the embedded serialized descriptor, with no dependency files. It is declared
    * above the static block, which reads it, because statics initialize in text order.
    */
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
         new String[] {
            "\n\037app/geometry/WeatherProto.proto\022\014app.g" +
            "eometry\"?\n\007Weather\"4\n\013WeatherType\022\010\n\004NON" +
            "E\020\000\022\010\n\004RAIN\020\001\022\010\n\004SNOW\020\002\022\007\n\003FOG\020\003B\034\n\014app." +
            "geometryB\014WeatherProto"
         }, new Descriptors.FileDescriptor[0]);
   public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }

   private static final Descriptors.Descriptor weatherDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

   static {
      weatherDescriptor = getDescriptor().getMessageTypes().get(0);
      // Empty because the message declares no fields; the table still ties the descriptor to the
      // message and builder classes for reflective calls.
      String[] fieldNames = new String[] {  };
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(weatherDescriptor, fieldNames);
   }
   /**
    * Its whole content is its unknown field set; its only other member is the nested enum.
    */
   public static final class Weather extends GeneratedMessageV3
         implements MessageOrBuilder {
      private Weather(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }
      private Weather() { }
      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      /**
       * Any tag other than 0 is stored as unknown. The loop ends at end of input or when
       * parseUnknownField returns false for an end-group tag.
       */
      private Weather(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
         this();
         // Throws NullPointerException at once when no registry is passed.
         extensionRegistry.getClass();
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
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers can recover it.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Wraps plain IO errors so only InvalidProtocolBufferException leaves the constructor.
            throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so an unfinished message still holds the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }
      /**
       * Static descriptor accessor; hashCode and WeatherType.getDescriptor both go through it.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
         return WeatherProto.weatherDescriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
         return WeatherProto.fieldAccessorTable
               .ensureFieldAccessorsInitialized(
                     Weather.class, WeatherBuilder.class);
      }

      @Deprecated
      public static final Parser<Weather> PARSER =
            new AbstractParser<Weather>() {
               @Override
               public Weather parsePartialFrom(
                     com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                     throws com.google.protobuf.InvalidProtocolBufferException {
                  return new Weather(input, extensionRegistry);
               }
            };

      @Override
      public Parser<Weather> getParserForType() { return PARSER; }

      /**
       * Cache for isInitialized: -1 means unchecked, 1 means true and 0 means false.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         // With no required fields, the check always passes and is cached as 1.
         memoizedIsInitialized = 1;
         return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
         // Only unknown fields exist to write, so a Weather with no unknown fields writes zero
         // bytes.
         unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // memoizedSize starts at -1. The first call stores the unknown fields' size, which is 0
         // when there are none.
         int size = memoizedSize;
         if (size != -1) return size;

         size = 0;
         size += unknownFields.getSerializedSize();
         memoizedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Two Weather messages are equal exactly when their unknown field sets are equal.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         }
         if (!(obj instanceof Weather)) {
            return super.equals(obj);
         }
         Weather other = (Weather) obj;

         if (!unknownFields.equals(other.unknownFields)) return false;
         return true;
      }

      /**
       * Starts from 41, then mixes in the descriptor hash (times 19) and the unknown fields (times
       * 29). The result is cached; 0 marks not computed, so a hash of exactly 0 is recomputed on
       * each call.
       */
      @Override
      public int hashCode() {
         if (memoizedHashCode != 0) return memoizedHashCode;
         int h = 41;
         h = (19 * h) + getDescriptor().hashCode();
         h = (29 * h) + unknownFields.hashCode();
         memoizedHashCode = h;
         return h;
      }

      /**
       * The default instance gets a fresh builder; any other Weather is merged into a new builder,
       * which copies its unknown fields.
       */
      @Override
      public WeatherBuilder toBuilder() {
         return this == defaultInstance
               ? new WeatherBuilder() : new WeatherBuilder().mergeWeather(this);
      }

      public static WeatherBuilder
      newBuilder() {
         return defaultInstance.toBuilder();
      }

      @Override
      public WeatherBuilder newBuilderForType() {
         return newBuilder();
      }

      @Override
      protected WeatherBuilder
      newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
         return new WeatherBuilder(parent);
      }

      /**
       * Holds only unknown fields, since the message declares none.
       */
      public static final class WeatherBuilder extends
            GeneratedMessageV3.Builder<WeatherBuilder>
            implements MessageOrBuilder {

         private WeatherBuilder() {
            initialize();
         }

         private WeatherBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            initialize();
         }

         private void initialize() {
            // No nested message fields to set up.
         }

         @Override
         protected FieldAccessorTable
         internalGetFieldAccessorTable() {
            return WeatherProto.fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                        Weather.class, WeatherBuilder.class);
         }

         @Override
         public Descriptors.Descriptor
         getDescriptorForType() {
            return WeatherProto.weatherDescriptor;
         }

         @Override
         public Weather getDefaultInstanceForType() {
            return Weather.getDefaultInstance();
         }

         /**
          * isInitialized always returns true here, so build never throws for missing fields.
          */
         @Override
         public Weather build() {
            Weather result = buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * The constructor takes the builder's state through super(builder); with no declared
          * fields, nothing else needs copying.
          */
         @Override
         public Weather buildPartial() {
            Weather result = new Weather(this);
            onBuilt();
            return result;
         }

         @Override
         public WeatherBuilder mergeFrom(Message other) {
            if (other instanceof Weather) {
               return mergeWeather((Weather)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Merges only the unknown fields and returns at once for the shared default instance.
          */
         public WeatherBuilder mergeWeather(Weather other) {
            if (other == Weather.getDefaultInstance()) return this;
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
         }

         /**
          * If parsing fails, the finally block still merges whatever was read before the exception
          * propagates; unwrapIOException rethrows the underlying IOException when there is one.
          */
         @Override
         public WeatherBuilder mergeFrom(
               com.google.protobuf.CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws IOException {
            Weather parsedMessage = null;
            try {
               parsedMessage = Weather.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               parsedMessage = (Weather) e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  mergeWeather(parsedMessage);
               }
            }
            return this;
         }


         /**
          * These overrides delegate to the superclass and narrow the return type to WeatherBuilder
          * for chaining.
          */
         @Override
         public final WeatherBuilder mergeUnknownFields(
               final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
         @Override
         public final WeatherBuilder setUnknownFields(
               final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }
         @Override
         public WeatherBuilder setField(
               Descriptors.FieldDescriptor field,
               Object value) {
            return super.setField(field, value);
         }

         @Override
         public WeatherBuilder clone() {
            return (WeatherBuilder) super.clone();
         }
         @Override
         public WeatherBuilder addRepeatedField(
               Descriptors.FieldDescriptor field,
               Object value) {
            return super.addRepeatedField(field, value);
         }
      }

      /**
       * Shared empty instance; toBuilder and mergeWeather compare against it by identity.
       */
      public static Weather getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public Weather getDefaultInstanceForType() {
         return defaultInstance;
      }

      private static final Weather defaultInstance;
      static {
         defaultInstance = new Weather();
      }

      /**
       * Wire numbers run from 0 to 3. The declaration order must match the descriptor's value
       * order, because getValueDescriptor looks values up by ordinal().
       */
      public enum WeatherType
            implements ProtocolMessageEnum {
         /**
          * <code>NONE = 0;</code>
          */
         NONE(0),
         /**
          * <code>RAIN = 1;</code>
          */
         RAIN(1),
         /**
          * <code>SNOW = 2;</code>
          */
         SNOW(2),
         /**
          * <code>FOG = 3;</code>
          */
         FOG(3),
         ;

         @Override
         public final int getNumber() {
            return value;
         }

         /**
          * Performs the same lookup as forNumber, so it also returns null for unrecognized
          * numbers.
          */
         @Deprecated
         public static WeatherType valueOf(int value) {
            return forNumber(value);
         }

         /**
          * Returns null for any number outside 0 to 3; for example, forNumber(7) is null, so
          * callers must handle values they do not recognize.
          */
         public static WeatherType forNumber(int value) {
            switch (value) {
               case 0: return NONE;
               case 1: return RAIN;
               case 2: return SNOW;
               case 3: return FOG;
               default: return null;
            }
         }

         /**
          * Looks the constant up by the descriptor value's number, not by its name.
          */
         public static WeatherType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
             return forNumber(desc.getNumber());
         }

         @Override
         public final Descriptors.EnumValueDescriptor
         getValueDescriptor() {
            // Indexes the descriptor's values by ordinal; NONE, at ordinal 0, gets the first
            // value, FOG the fourth.
            return getDescriptor().getValues().get(ordinal());
         }

         @Override
         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor
         getDescriptor() {
            // The first enum type nested in the Weather message descriptor.
            return Weather.getDescriptor().getEnumTypes().get(0);
         }

         /**
          * Number-to-constant lookup that delegates to forNumber, so unknown numbers give null.
          */
         private static final Internal.EnumLiteMap<WeatherType>
               internalValueMap =
               new Internal.EnumLiteMap<WeatherType>() {
                  public WeatherType findValueByNumber(int number) {
                     return WeatherType.forNumber(number);
                  }
               };

         private static final WeatherType[] VALUES = values();

         /**
          * The wire number from each constant's declaration, returned by getNumber.
          */
         private final int value;

         private WeatherType(int value) {
            this.value = value;
         }

      }
   }
}
