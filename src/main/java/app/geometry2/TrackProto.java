/*
 * Defines two protocol buffer messages, Color2 and Timing, that declare no fields of their own.
 * Each holds a nested enum: ColorName numbered 0 to 9 and TimingDuration numbered 0 to 3. Both
 * message types come from one file descriptor built from an embedded serialized descriptor, and
 * the static block at the end picks them by index, Color2 at 0 and Timing at 1, together with
 * their accessor tables. The two messages follow the same pattern. Their parsers run stream
 * constructors that keep every field as unknown data, their builders merge only that data, and
 * serialization, equality and hashing all work from the unknown field set.
 */
package app.geometry2;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class TrackProto {
  /**
   * Set in the static block as message type 0; Color2 and ColorBuilder both return it as their
   * descriptor.
   */
  private static final Descriptors.Descriptor colorDescriptor;
  /**
   * Built with no field names because Color2 declares no fields; it is bound to Color2 and
   * ColorBuilder on first use.
   */
  private static final GeneratedMessageV3.FieldAccessorTable colorFieldAccessorTable;

  /**
   * Set in the static block as message type 1; its order after Color2 in the descriptor fixes that
   * index.
   */
  private static final Descriptors.Descriptor timingDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable timingFieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Parsed from the embedded descriptor with no dependency files. It must stay above the static
   * block at the end, because static initializers run in textual order and that block reads it.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
          "\n\036app/geometry2/TrackProto.proto\022\rapp.ge" +
          "ometry2\"\201\001\n\006Color2\"w\n\tColorName\022\013\n\007UNKNO" +
          "WN\020\000\022\t\n\005WHITE\020\001\022\n\n\006YELLOW\020\002\022\007\n\003RED\020\003\022\t\n\005" +
          "GREEN\020\004\022\010\n\004BLUE\020\005\022\010\n\004PINK\020\006\022\n\n\006PURPLE\020\007\022" +
          "\010\n\004GRAY\020\010\022\010\n\004CYAN\020\t\"r\n\006Timing\"h\n\016TimingD" +
          "uration\022\013\n\007UNKNOWN\020\000\022\027\n\023DURATION_10_SECO" +
          "NDS\020\001\022\027\n\023DURATION_20_SECONDS\020\002\022\027\n\023DURATI" +
          "ON_60_SECONDS\020\003B\033\n\rapp.geometry2B\nTrackP" +
          "roto"
      }, new Descriptors.FileDescriptor[0]);

  public static final class Color2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    private Color2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Color2() {
    }

    /**
     * Used by Color2's parser. It loops over tags until tag 0 ends the input or parseUnknownField
     * returns false on an end-group tag, and keeps every other field as unknown data.
     */
    private Color2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // The registry must be non-null even though no extension is looked up here.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int type = input.readTag();
          switch (type) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, type)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read message rides on the exception so ColorBuilder's stream merge can still
        // keep it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so callers only ever see InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing ended normally or not, so the unfinished message attached above
        // holds whatever was read.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return colorDescriptor;
    }

    public static ColorBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Color2 getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Shared empty instance; toBuilder and mergeColor compare against it by identity.
     */
    private static final Color2 defaultInstance = new Color2();

    public Color2 getDefaultInstanceForType() {
      return defaultInstance;
    }

    public ColorBuilder newBuilderForType() {
      return newBuilder();
    }

    public ColorBuilder toBuilder() {
      // Non-default instances are copied in through mergeColor, which carries only unknown fields.
      return this == defaultInstance ? new ColorBuilder() : new ColorBuilder().mergeColor(this);
    }

    @Deprecated
    public static final Parser<Color2> parser = new AbstractParser<Color2>() {
      @Override
      public Color2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Color2(input, extensionRegistry);
      }
    };

    @Override
    protected ColorBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new ColorBuilder(parent);
    }

    public static final class ColorBuilder extends GeneratedMessageV3.Builder<ColorBuilder> implements MessageOrBuilder {
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return colorFieldAccessorTable.ensureFieldAccessorsInitialized(Color2.class, ColorBuilder.class);
      }

      private ColorBuilder() {
        maybeForceBuilderInitialization();
      }

      private ColorBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return colorDescriptor;
      }

      public Color2 getDefaultInstanceForType() {
        return getDefaultInstance();
      }

      public Color2 build() {
        Color2 result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      public Color2 buildPartial() {
        // The constructor takes the builder's unknown fields; onBuilt records the build with the
        // base builder for later change notices to a parent.
        Color2 result = new Color2(this);
        onBuilt();
        return result;
      }

      @Override
      public ColorBuilder clone() {
        return super.clone();
      }

      public ColorBuilder mergeFrom(Message other) {
        // A Color2 takes the typed path; any other message goes to the base class's
        // descriptor-based merge.
        if (other instanceof Color2) {
          return mergeColor((Color2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ColorBuilder mergeColor(Color2 other) {
        if (other == Color2.getDefaultInstance()) {
          return this;
        }
        // Unknown fields are all a Color2 holds; onChanged notifies a parent builder, if there is
        // one.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public ColorBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Color2 parsedMessage = null;
        try {
          // On a parse failure the finally block merges the partial message from the exception
          // before the underlying IOException is rethrown.
          parsedMessage = Color2.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Color2)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeColor(parsedMessage);
          }
        }
        return this;
      }

      // Lite builder's stream merge, routed to the stream mergeFrom above.

      @Override
      public ColorBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public ColorBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public final ColorBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final ColorBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    public Parser<Color2> getParserForType() {
      return parser;
    }

    public static enum ColorName implements ProtocolMessageEnum {
      UNKNOWN(0), WHITE(1), YELLOW(2), RED(3), GREEN(4), BLUE(5), PINK(6), PURPLE(7), GRAY(8), CYAN(9);

      private final int value;

      private ColorName(int value) {
        this.value = value;
      }

      private static final Internal.EnumLiteMap<ColorName> valueMap = new Internal.EnumLiteMap<ColorName>() {
        public ColorName findValueByNumber(int number) {
            return ColorName.forNumber(number);
        }
      };

      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static ColorName valueOfNumber(int value) {
        return ColorName.forNumber(value);
      }

      public static ColorName forNumber(int value) {
        // Returns null for any number outside 0 to 9, so the result must be checked before use.
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return WHITE;
          case 2: return YELLOW;
          case 3: return RED;
          case 4: return GREEN;
          case 5: return BLUE;
          case 6: return PINK;
          case 7: return PURPLE;
          case 8: return GRAY;
          case 9: return CYAN;
          default: return null;
        }
      }

      public static ColorName valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          // Looks up by the descriptor's number, so a value descriptor from ColorName resolves to
          // its constant.
          return forNumber(desc.getNumber());
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
        // Color2's descriptor lists ColorName as its only enum, at index 0.
        return Color2.getDescriptor().getEnumTypes().get(0);
      }

      private static final ColorName[] values = values();

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Depends on declaration order matching descriptor order: RED has ordinal 3 and picks
        // value index 3.
        return getDescriptor().getValues().get(ordinal());
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Color2)) {
        return super.equals(obj);
      }
      Color2 other = (Color2) obj;

      // Equality reduces to comparing unknown fields, the only data a Color2 holds.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed. For Color2 the hash is 29 * (779 + descriptor hash) +
      // unknown-fields hash.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return colorFieldAccessorTable.ensureFieldAccessorsInitialized(Color2.class, ColorBuilder.class);
    }

    /**
     * -1 unchecked, 1 initialized, 0 not; with no required fields only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      // Writes the stored unknown fields unchanged, so every field read comes back out.
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // -1 means not yet computed; the size comes only from the unknown fields.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
  }

  public static final class Timing extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    private Timing(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Timing() {
    }

    /**
     * Used by Timing's parser, with the same tag loop as Color2's: it stops on tag 0 or on an
     * end-group tag and keeps every other field as unknown data.
     */
    private Timing(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int type = input.readTag();
          switch (type) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, type)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read message is attached so TimingBuilder's stream merge can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, so a failed parse still leaves the unknown fields read so far
        // on this message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return timingDescriptor;
    }

    public static TimingBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Timing getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Shared empty Timing; toBuilder and mergeTiming test against it by identity.
     */
    private static final Timing defaultInstance = new Timing();

    public Timing getDefaultInstanceForType() {
      return defaultInstance;
    }

    public TimingBuilder newBuilderForType() {
      return newBuilder();
    }

    public TimingBuilder toBuilder() {
      // The default instance gets a fresh builder; any other Timing is copied through mergeTiming.
      return this == defaultInstance ? new TimingBuilder() : new TimingBuilder().mergeTiming(this);
    }

    @Deprecated
    public static final Parser<Timing> parser = new AbstractParser<Timing>() {
      @Override
      public Timing parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Timing(input, extensionRegistry);
      }
    };

    @Override
    protected TimingBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new TimingBuilder(parent);
    }

    public static final class TimingBuilder extends GeneratedMessageV3.Builder<TimingBuilder> implements MessageOrBuilder {
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return timingFieldAccessorTable.ensureFieldAccessorsInitialized(Timing.class, TimingBuilder.class);
      }

      private TimingBuilder() {
        maybeForceBuilderInitialization();
      }

      private TimingBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return timingDescriptor;
      }

      public Timing getDefaultInstanceForType() {
        return getDefaultInstance();
      }

      public Timing build() {
        Timing result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      public Timing buildPartial() {
        // The constructor takes the builder's unknown fields; onBuilt records the build with the
        // base builder.
        Timing result = new Timing(this);
        onBuilt();
        return result;
      }

      @Override
      public TimingBuilder clone() {
        return super.clone();
      }

      public TimingBuilder mergeFrom(Message other) {
        // A Timing takes the typed path; other messages fall back to the base class's
        // descriptor-based merge.
        if (other instanceof Timing) {
          return mergeTiming((Timing)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public TimingBuilder mergeTiming(Timing other) {
        if (other == Timing.getDefaultInstance()) {
          return this;
        }
        // Only unknown fields exist to merge; onChanged notifies a parent builder, if there is
        // one.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public TimingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Timing parsedMessage = null;
        try {
          // If parsing throws, the finally block still merges the partial Timing taken from the
          // exception before the IOException propagates.
          parsedMessage = Timing.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Timing)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeTiming(parsedMessage);
          }
        }
        return this;
      }

      // Lite builder's stream merge, routed to the stream mergeFrom above.

      @Override
      public TimingBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public TimingBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public final TimingBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final TimingBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    public Parser<Timing> getParserForType() {
      return parser;
    }

    public static enum TimingDuration implements ProtocolMessageEnum {
      UNKNOWN(0), DURATION_10_SECONDS(1), DURATION_20_SECONDS(2), DURATION_60_SECONDS(3);

      private final int value;

      private TimingDuration(int value) {
        this.value = value;
      }

      private static final Internal.EnumLiteMap<TimingDuration> valueMap = new Internal.EnumLiteMap<TimingDuration>() {
        public TimingDuration findValueByNumber(int number) {
            return TimingDuration.forNumber(number);
        }
      };

      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static TimingDuration valueOfNumber(int value) {
        return TimingDuration.forNumber(value);
      }

      public static TimingDuration forNumber(int value) {
        // Numbers outside 0 to 3 give null, not an exception.
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return DURATION_10_SECONDS;
          case 2: return DURATION_20_SECONDS;
          case 3: return DURATION_60_SECONDS;
          default: return null;
        }
      }

      public static TimingDuration valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          return forNumber(desc.getNumber());
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
        // Timing's descriptor lists TimingDuration as its only enum, at index 0.
        return Timing.getDescriptor().getEnumTypes().get(0);
      }

      private static final TimingDuration[] values = values();

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Declaration order must match descriptor order: DURATION_20_SECONDS has ordinal 2 and
        // picks value index 2.
        return getDescriptor().getValues().get(ordinal());
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Timing)) {
        return super.equals(obj);
      }
      Timing other = (Timing) obj;

      // Two Timing objects are equal exactly when their unknown fields are equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed; the hash mixes Timing's descriptor hash and the unknown-fields
      // hash the same way Color2 does.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return timingFieldAccessorTable.ensureFieldAccessorsInitialized(Timing.class, TimingBuilder.class);
    }

    /**
     * Holds -1 until first checked; with no required fields only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      // Writes the unknown fields back out unchanged.
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 means not yet computed; the size comes only from the unknown fields.
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
  }

  static {
    // Message indexes follow the order of the messages in the descriptor: Color2 is at 0 and
    // Timing at 1.
    colorDescriptor = getDescriptor().getMessageTypes().get(0);
    colorFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(colorDescriptor, new String[] {  });
    timingDescriptor = getDescriptor().getMessageTypes().get(1);
    timingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(timingDescriptor, new String[] {  });
  }
}
