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
import com.google.protobuf.v_2;

import java.io.IOException;

public final class WeatherProto {

   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.v(
         new String[] { "" }, new Descriptors.FileDescriptor[0]);
   public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }

   private static final Descriptors.Descriptor weatherDescriptor;
   private static final v_2.f_2 fieldAccessorTable;

   static {
      weatherDescriptor = getDescriptor().q().get(0);
      String[] fieldNames = new String[] {  };
      fieldAccessorTable = new v_2.f_2(weatherDescriptor, fieldNames);
   }
   public static final class Weather extends v_2
         implements MessageOrBuilder {
      private Weather(v_2.b_2<?> builder) {
         super(builder);
      }
      private Weather() { }
      @Override
      public final UnknownFieldSet F() {
         return c;
      }

      private Weather(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
         this();
         extensionRegistry.getClass();
         UnknownFieldSet.Builder unknownFields =
               UnknownFieldSet.S();
         try {
            boolean done = false;
            while (!done) {
               int tag = input.D();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  default: {
                     if (!t0(input, unknownFields,
                           extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
               }
            }
         } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.j(this);
         } catch (IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e).j(this);
         } finally {
            c = unknownFields.build();
            n0();
         }
      }
      public static final Descriptors.Descriptor
      getDescriptor() {
         return WeatherProto.weatherDescriptor;
      }

      @Override
      protected f_2
      k0() {
         return WeatherProto.fieldAccessorTable
               .d(
                     Weather.class, WeatherBuilder.class);
      }

      @Deprecated
      public static final Parser<Weather> PARSER =
            new AbstractParser<Weather>() {
               @Override
               public Weather d(
                     com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                     throws com.google.protobuf.InvalidProtocolBufferException {
                  return new Weather(input, extensionRegistry);
               }
            };

      @Override
      public Parser<Weather> N() { return PARSER; }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean O() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         memoizedIsInitialized = 1;
         return true;
      }

      @Override
      public void p(com.google.protobuf.CodedOutputStream output)
            throws IOException {
         c.p(output);
      }

      @Override
      public int z() {
         int size = b;
         if (size != -1) return size;

         size = 0;
         size += c.z();
         b = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         }
         if (!(obj instanceof Weather)) {
            return super.equals(obj);
         }
         Weather other = (Weather) obj;

         if (!c.equals(other.c)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         if (a_5 != 0) return a_5;
         int h = 41;
         h = (19 * h) + getDescriptor().hashCode();
         h = (29 * h) + c.hashCode();
         a_5 = h;
         return h;
      }

      @Override
      public WeatherBuilder b() {
         return this == defaultInstance
               ? new WeatherBuilder() : new WeatherBuilder().mergeWeather(this);
      }

      public static WeatherBuilder
      newBuilder() {
         return defaultInstance.b();
      }

      @Override
      public WeatherBuilder g() {
         return newBuilder();
      }

      @Override
      protected WeatherBuilder
      q0(
            v_2.c_2 parent) {
         return new WeatherBuilder(parent);
      }

      public static final class WeatherBuilder extends
            v_2.b_2<WeatherBuilder>
            implements MessageOrBuilder {

         private WeatherBuilder() {
            initialize();
         }

         private WeatherBuilder(v_2.c_2 parent) {
            super(parent);
            initialize();
         }

         private void initialize() {
            // No nested message fields to set up.
         }

         @Override
         protected f_2
         v0() {
            return WeatherProto.fieldAccessorTable
                  .d(
                        Weather.class, WeatherBuilder.class);
         }

         @Override
         public Descriptors.Descriptor
         d() {
            return WeatherProto.weatherDescriptor;
         }

         @Override
         public Weather j() {
            return Weather.getDefaultInstance();
         }

         @Override
         public Weather build() {
            Weather result = e();
            if (!result.O()) {
               throw AbstractMessage.Builder.m0(result);
            }
            return result;
         }

         @Override
         public Weather e() {
            Weather result = new Weather(this);
            A0();
            return result;
         }

         @Override
         public WeatherBuilder E(Message other) {
            if (other instanceof Weather) {
               return mergeWeather((Weather)other);
            } else {
               super.E(other);
               return this;
            }
         }

         public WeatherBuilder mergeWeather(Weather other) {
            if (other == Weather.getDefaultInstance()) return this;
            l0(other.c);
            B0();
            return this;
         }

         @Override
         public WeatherBuilder D(
               com.google.protobuf.CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws IOException {
            Weather parsedMessage = null;
            try {
               parsedMessage = Weather.PARSER.d(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               parsedMessage = (Weather) e.a();
               throw e.l();
            } finally {
               if (parsedMessage != null) {
                  mergeWeather(parsedMessage);
               }
            }
            return this;
         }

         @Override
         public AbstractMessageLite.Builder X(
               com.google.protobuf.CodedInputStream input,
               ExtensionRegistryLite extensionRegistry)
               throws IOException {
            return D(input, extensionRegistry);
         }

         @Override
         public final WeatherBuilder l0(
               final UnknownFieldSet unknownFields) {
            return super.l0(unknownFields);
         }
         @Override
         public final WeatherBuilder P(
               final UnknownFieldSet unknownFields) {
            return super.P(unknownFields);
         }
         @Override
         public WeatherBuilder f(
               Descriptors.FieldDescriptor field,
               Object value) {
            return super.f(field, value);
         }

         @Override
         public WeatherBuilder clone() {
            return (WeatherBuilder) super.clone();
         }
         @Override
         public WeatherBuilder a(
               Descriptors.FieldDescriptor field,
               Object value) {
            return super.a(field, value);
         }
      }

      public static Weather getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public Weather j() {
         return defaultInstance;
      }

      private static final Weather defaultInstance;
      static {
         defaultInstance = new Weather();
      }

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
         public final int f() {
            return value;
         }

         @Deprecated
         public static WeatherType valueOf(int value) {
            return forNumber(value);
         }

         public static WeatherType forNumber(int value) {
            switch (value) {
               case 0: return NONE;
               case 1: return RAIN;
               case 2: return SNOW;
               case 3: return FOG;
               default: return null;
            }
         }

         @Override
         public final Descriptors.EnumValueDescriptor
         c() {
            return getDescriptor().q().get(ordinal());
         }

         public static final Descriptors.EnumDescriptor
         getDescriptor() {
            return Weather.getDescriptor().q().get(0);
         }

         private static final Internal.EnumLiteMap<WeatherType>
               internalValueMap =
               new Internal.EnumLiteMap<WeatherType>() {
                  public WeatherType a(int number) {
                     return WeatherType.forNumber(number);
                  }
               };

         private static final WeatherType[] VALUES = values();

         private final int value;

         private WeatherType(int value) {
            this.value = value;
         }

      }
   }
}
