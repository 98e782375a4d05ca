/*
 * Holds a protobuf file descriptor built once, during class initialization, from serialized
 * descriptor bytes, and a generated enum of avatar layers tied to it. The enum's number lookups
 * are plain switches, but its descriptor accessors reach back into the file descriptor, so they
 * depend on the static initializer having run.
 */
package app.avatar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class AvatarProto {

  public static Descriptors.FileDescriptor
    getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor
    descriptor;

  static {
    // Serialized descriptor data split into string pieces and parsed as-is below; the empty
    // dependency array means it is built without reference to any other proto file.
    String[] descriptorData = {
      "\n\034app/avatar/AvatarProto.proto\022\napp.avat" +
      "ar*X\n\013AvatarLayer\022\021\n\rUNKNOWN_LAYER\020\000\022\014\n\010" +
      "CLOTHING\020\001\022\010\n\004FACE\020\002\022\010\n\004HAIR\020\003\022\010\n\004HEAD\020\004" +
      "\022\n\n\006WEAPON\020\005B\031\n\napp.avatarB\013AvatarProto"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
    });
  }

  public
  enum AvatarLayer implements ProtocolMessageEnum {
    UNKNOWN_LAYER(0),
    CLOTHING(1),
    FACE(2),
    HAIR(3),
    HEAD(4),
    WEAPON(5),
    ;
    private final int value;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to get
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AvatarLayer valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps numbers 0 to 5 to constants; any other number, negatives included, yields null rather
     * than throwing, so callers must handle null for values they do not recognise.
     */
    public static AvatarLayer forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LAYER;
        case 1: return CLOTHING;
        case 2: return FACE;
        case 3: return HAIR;
        case 4: return HEAD;
        case 5: return WEAPON;
        default: return null;
      }
    }

    /**
     * Resolves through the descriptor's number rather than its position in the list of values.
     */
    public static AvatarLayer valueOf(Descriptors.EnumValueDescriptor desc) {
      return forNumber(desc.getNumber());
    }

    private static final Internal.EnumLiteMap<
        AvatarLayer> internalValueMap =
          new Internal.EnumLiteMap<AvatarLayer>() {
            public AvatarLayer findValueByNumber(int number) {
              return AvatarLayer.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
      // Indexes the descriptor's values by ordinal, so the declaration order of the constants must
      // match the value order in the embedded descriptor.
      return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
      return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
      // This enum is read as the first (index 0) enum type of the file descriptor.
      return AvatarProto.getDescriptor().getEnumTypes().get(0);
    }

    private static final AvatarLayer[] VALUES = values();

    private AvatarLayer(int value) {
      this.value = value;
    }
  }


}
