/*
 * Defines the Mode enum, with numbers 0 and 1, and ties it to a file descriptor that the static
 * block builds once from serialized data. The enum's descriptor methods reach that descriptor
 * through getFileDescriptor.
 */
package app.text;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class ModeProto {
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    String[] descriptorData = {
      "\n\030app/text/ModeProto.proto\022\010app.text*\033\n\004" +
      "Mode\022\010\n\004NONE\020\000\022\t\n\005CROSS\020\001B\025\n\010app.textB\tM" +
      "odeProto"
    };
    fileDescriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }

  // @@protoc_insertion_point(outer_class_scope)

  public enum Mode
      implements
      ProtocolMessageEnum {
    /**
     * <code>NONE = 0;</code>
     */
    NONE(0),
    /**
     * <code>CROSS = 1;</code>
     */
    CROSS(1),
    ;


    @Override
    public final int getNumber() {
      return value;
    }


    /**
     * Maps a wire number back to a constant. Any number other than 0 or 1, such as 2, gives null,
     * so callers must check the result.
     */
    public static Mode forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return CROSS;
        default: return null;
      }
    }

    private static final Internal.EnumLiteMap<
        Mode> internalValueMap =
          new Internal.EnumLiteMap<Mode>() {
            @Override
            public Mode findValueByNumber(int number) {
              // Lookups through this map give the same result as forNumber, including null for
              // numbers with no constant.
              return Mode.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      // Indexes the descriptor's values by ordinal, so the declaration order of the constants must
      // match the descriptor's value order.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Mode is taken as enum type 0 of the file descriptor.
      return ModeProto.getFileDescriptor().getEnumTypes().get(0);
    }

    private static final Mode[] VALUES = values();

    private final int value;

    private Mode(int value) {
      this.value = value;
    }
  }

  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }
}
