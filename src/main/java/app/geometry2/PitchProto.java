/*
 * Defines a protocol buffer message, Pitch, that declares no fields of its own and holds a nested
 * PitchLevel enum numbered 0 to 2. The file descriptor is built once from an embedded serialized
 * descriptor, and the static block at the end takes the first message type and its accessor table
 * from it, which Pitch and PitchBuilder both read. The parser runs the stream constructor, which
 * sends every field it reads to the unknown field set. Builders merge that set, and writeTo,
 * getSerializedSize, equals and hashCode all work from it.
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

public final class PitchProto {
  /**
   * Set in the static block as message type 0 of the file descriptor; getDescriptor and the
   * builder's getDescriptorForType return it.
   */
  private static final Descriptors.Descriptor pitchDescriptor;
  /**
   * Built with an empty field-name list because Pitch has no declared fields;
   * ensureFieldAccessorsInitialized binds it to Pitch and PitchBuilder on first use.
   */
  private static final GeneratedMessageV3.FieldAccessorTable pitchFieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Parsed from the embedded descriptor with no dependency files. Static initializers run in
   * textual order, so this must stay above the static block at the end, which reads it through
   * getDescriptor.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
          "\n\036app/geometry2/PitchProto.proto\022\rapp.ge" +
          "ometry2\"<\n\005Pitch\"3\n\nPitchLevel\022\013\n\007PITCH_" +
          "0\020\000\022\013\n\007PITCH_1\020\001\022\013\n\007PITCH_2\020\002B\033\n\rapp.geo" +
          "metry2B\nPitchProto"
      }, new Descriptors.FileDescriptor[0]);

  public static final class Pitch extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    private Pitch(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Pitch() {
    }

    /**
     * Used by the parser. It reads tags until tag 0 (end of input) or until parseUnknownField
     * returns false, which happens on an end-group tag. Every other field goes into unknownFields
     * because Pitch has no known field numbers to match.
     */
    private Pitch(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
        // Attaches the partly read message to the exception so the builder's stream merge can
        // still keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped, so callers only ever see InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so the unfinished message attached above still carries
        // the unknown fields read before the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return pitchDescriptor;
    }

    public static PitchBuilder newBuilder() {
      // For the default instance, toBuilder returns a fresh builder without merging anything.
      return defaultInstance.toBuilder();
    }

    public static Pitch getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Shared empty instance; toBuilder and mergePitch compare against it by identity to skip
     * useless merges.
     */
    private static final Pitch defaultInstance = new Pitch();

    public Pitch getDefaultInstanceForType() {
      return defaultInstance;
    }

    public PitchBuilder newBuilderForType() {
      return newBuilder();
    }

    public PitchBuilder toBuilder() {
      // Any instance other than the default is copied into the new builder through mergePitch,
      // which carries only unknown fields.
      return this == defaultInstance ? new PitchBuilder() : new PitchBuilder().mergePitch(this);
    }

    @Deprecated
    public static final Parser<Pitch> parser = new AbstractParser<Pitch>() {
      @Override
      public Pitch parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // parsePartialFrom skips the isInitialized check, which for Pitch returns true in every
        // case anyway.
        return new Pitch(input, extensionRegistry);
      }
    };

    @Override
    protected PitchBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new PitchBuilder(parent);
    }

    public static final class PitchBuilder extends GeneratedMessageV3.Builder<PitchBuilder> implements MessageOrBuilder {
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return pitchFieldAccessorTable.ensureFieldAccessorsInitialized(Pitch.class, PitchBuilder.class);
      }

      private PitchBuilder() {
        maybeForceBuilderInitialization();
      }

      private PitchBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return pitchDescriptor;
      }

      public Pitch getDefaultInstanceForType() {
        return getDefaultInstance();
      }

      public Pitch build() {
        Pitch result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      public Pitch buildPartial() {
        // The message constructor takes the builder's unknown fields; onBuilt then records the
        // build with the base builder, which governs later change notices to a parent builder.
        Pitch result = new Pitch(this);
        onBuilt();
        return result;
      }

      @Override
      public PitchBuilder clone() {
        return super.clone();
      }

      public PitchBuilder mergeFrom(Message other) {
        // Another Pitch takes the typed path; any other message goes to the base class's
        // descriptor-based merge.
        if (other instanceof Pitch) {
          return mergePitch((Pitch)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public PitchBuilder mergePitch(Pitch other) {
        if (other == Pitch.getDefaultInstance()) {
          return this;
        }
        // Unknown fields are the only content to merge; onChanged then notifies a parent builder,
        // if there is one.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public PitchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Pitch parsedMessage = null;
        try {
          // If parsing fails, the finally block still merges the partial message taken from the
          // exception before the underlying IOException is rethrown, so the builder keeps what was
          // read before the error.
          parsedMessage = Pitch.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Pitch)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergePitch(parsedMessage);
          }
        }
        return this;
      }

      // Lite builder's stream merge, routed to the stream mergeFrom above.

      @Override
      public PitchBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public PitchBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public final PitchBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final PitchBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    public Parser<Pitch> getParserForType() {
      return parser;
    }

    public static enum PitchLevel implements ProtocolMessageEnum {
      PITCH_0(0), PITCH_1(1), PITCH_2(2);

      private final int value;

      private PitchLevel(int value) {
        this.value = value;
      }

      private static final Internal.EnumLiteMap<PitchLevel> valueMap = new Internal.EnumLiteMap<PitchLevel>() {
        public PitchLevel findValueByNumber(int number) {
            return PitchLevel.forNumber(number);
        }
      };

      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static PitchLevel valueOfNumber(int value) {
        return PitchLevel.forNumber(value);
      }

      public static PitchLevel forNumber(int value) {
        // Any number other than 0, 1 or 2 gives null rather than an exception, so callers must
        // check the result.
        switch (value) {
          case 0: return PITCH_0;
          case 1: return PITCH_1;
          case 2: return PITCH_2;
          default: return null;
        }
      }

      public static PitchLevel valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          return forNumber(desc.getNumber());
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
        // Pitch's descriptor lists PitchLevel as its only enum, at index 0.
        return Pitch.getDescriptor().getEnumTypes().get(0);
      }

      private static final PitchLevel[] values = values();

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Relies on the declaration order matching the descriptor's value order: PITCH_1 has
        // ordinal 1 and picks value index 1.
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
      if (!(obj instanceof Pitch)) {
        return super.equals(obj);
      }
      Pitch other = (Pitch) obj;

      // Two Pitch objects are equal exactly when their unknown fields are equal, since nothing
      // else is stored.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means not yet computed. Otherwise the hash is 29 * (19 * 41 +
      // descriptor hash) + unknown-fields hash, that is 29 * (779 + d) + u.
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
      return pitchFieldAccessorTable.ensureFieldAccessorsInitialized(Pitch.class, PitchBuilder.class);
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; with no required fields only
     * 1 is ever stored.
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
      // Writes the unknown fields back unchanged, so a parse-and-write round trip keeps every
      // field read.
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // A cached size of -1 means not yet computed; the size is just the encoded size of the
      // unknown fields.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
  }

  static {
    // Runs after the descriptor field above is set; Pitch is the file's first message type, at
    // index 0.
    pitchDescriptor = getDescriptor().getMessageTypes().get(0);
    pitchFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pitchDescriptor, new String[] {  });
  }
}
