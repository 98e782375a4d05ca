/*
 * Defines five protocol buffer message types, each as an immutable message class paired with a
 * mutable builder: State with its nested Completed, DisplayState, MonsterCount, ItemCount, and
 * ItemRewardList with its nested ItemReward. The outer class parses an embedded serialized file
 * descriptor once, during class initialization. From it, it derives a descriptor and a reflective
 * field accessor table for every message type, which each message and builder hands back to the
 * protobuf runtime. Data enters either through a message's PARSER, whose private stream
 * constructor reads tags until the input ends, or through builder setters and merge methods;
 * buildPartial then copies the builder's fields into a new message. Messages cache their
 * serialized size, hash code and initialization check after first use, and keep unrecognized
 * fields so they are written back out.
 */
package progress;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Holds only static members: the shared file descriptor, one descriptor and one accessor table per
 * message type, and the nested message classes that read them.
 */
public final class ProgressProto {
  /**
   * Initialized first among the static fields, from the embedded serialized descriptor with an
   * empty dependency array. Every descriptor field below reads it through getDescriptor(), and
   * Java runs static initializers in textual order, so it must stay above them or those lookups
   * would see null.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new String[] {
        "\n\034progress/ProgressProto.proto\022\010progress" +
        "\"\225\001\n\005State\022\030\n\016monsters_count\030\001 \001(\005H\000\022\025\n\013" +
        "items_count\030\002 \001(\005H\000\022\025\n\013state_value\030\003 \001(\005" +
        "H\000\022.\n\tcompleted\030\004 \001(\0132\031.progress.State.C" +
        "ompletedH\000\032\013\n\tCompletedB\007\n\005state\"8\n\014Disp" +
        "layState\022(\n display_state_as_points_for_" +
        "view\030\001 \001(\010\"C\n\014MonsterCount\022\033\n\023monster_id" +
        "_for_view\030\001 \001(\005\022\026\n\016count_for_view\030\002 \001(\005\"" +
        "=\n\tItemCount\022\030\n\020item_id_for_view\030\001 \001(\005\022\026" +
        "\n\016count_for_view\030\002 \001(\005\"\212\001\n\016ItemRewardLis" +
        "t\0228\n\013item_reward\030\001 \003(\0132#.progress.ItemRe" +
        "wardList.ItemReward\032>\n\nItemReward\022\030\n\020ite" +
        "m_id_for_view\030\001 \001(\005\022\026\n\016count_for_view\030\002 " +
        "\001(\005B\031\n\010progressB\rProgressProto"
      }, new com.google.protobuf.Descriptors.FileDescriptor[] {
      });
  /**
   * Top-level message types are taken by position: index 0 here, then 1 to 4 for DisplayState,
   * MonsterCount, ItemCount and ItemRewardList. Each index must match the position of that message
   * inside the serialized descriptor, or a class would report another type's descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_LastProgress_W_State_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * The names list the camel-case field names of State, followed by the oneof name State last.
   * ensureFieldAccessorsInitialized resolves them against accessor methods such as
   * getMonstersCount on State and its Builder the first time the table is requested.
   */
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_LastProgress_W_State_fieldAccessorTable = new
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_LastProgress_W_State_descriptor,
        new java.lang.String[] { "MonstersCount", "ItemsCount", "StateValue", "Completed", "State", });
  /**
   * Completed is declared inside State, so it is fetched as the first nested type of State's
   * descriptor rather than from the file's top-level list.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_LastProgress_W_State_W_Completed_descriptor =
    internal_static_LastProgress_W_State_descriptor.getNestedTypes().get(0);
  /**
   * Empty names array because Completed declares no fields, so the table resolves no accessors.
   */
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_LastProgress_W_State_W_Completed_fieldAccessorTable = new
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_LastProgress_W_State_W_Completed_descriptor,
        new java.lang.String[] { });
  /**
   * DisplayState is top-level message index 1.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_LastProgress_W_DisplayState_descriptor =
      getDescriptor().getMessageTypes().get(1);
  /**
   * One name, so only the DisplayStateAsPoints accessors are resolved for this type.
   */
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_LastProgress_W_DisplayState_fieldAccessorTable = new
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_LastProgress_W_DisplayState_descriptor,
        new java.lang.String[] { "DisplayStateAsPoints", });
  /**
   * MonsterCount is top-level message index 2.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_LastProgress_W_MonsterCount_descriptor =
      getDescriptor().getMessageTypes().get(2);
  /**
   * Two names in field-number order, matched to the getMonsterId and getCount accessor families on
   * MonsterCount and its builder.
   */
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_LastProgress_W_MonsterCount_fieldAccessorTable = new
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_LastProgress_W_MonsterCount_descriptor,
        new java.lang.String[] { "MonsterId", "Count", });
  /**
   * ItemCount is top-level message index 3.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_LastProgress_W_ItemCount_descriptor =
      getDescriptor().getMessageTypes().get(3);
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_LastProgress_W_ItemCount_fieldAccessorTable = new
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_LastProgress_W_ItemCount_descriptor,
        new java.lang.String[] { "ItemId", "Count", });
  /**
   * ItemRewardList is top-level message index 4.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_LastProgress_W_ItemRewardList_descriptor =
      getDescriptor().getMessageTypes().get(4);
  /**
   * A single repeated field; the table resolves the list-style accessors (getItemRewardList,
   * getItemRewardCount, indexed getItemReward) on ItemRewardList and its builder.
   */
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_LastProgress_W_ItemRewardList_fieldAccessorTable = new
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_LastProgress_W_ItemRewardList_descriptor,
        new java.lang.String[] { "ItemReward", });
  /**
   * ItemReward is declared inside ItemRewardList, so its descriptor is the first nested type of
   * index 4.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_LastProgress_W_ItemRewardList_W_ItemReward_descriptor =
    internal_static_LastProgress_W_ItemRewardList_descriptor.getNestedTypes().get(0);
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_LastProgress_W_ItemRewardList_W_ItemReward_fieldAccessorTable = new
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_LastProgress_W_ItemRewardList_W_ItemReward_descriptor,
        new java.lang.String[] { "ItemId", "Count", });

  /**
   * Returns the file descriptor built during class initialization; each message's own
   * getDescriptor traces back to it through the fields above.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Declares nothing of its own. State and its Builder both implement it, so code can accept
   * either one through the MessageOrBuilder methods.
   */
  public interface StateOrBuilder extends MessageOrBuilder {
  }

  /**
   * Message that holds at most one of four alternatives: three int32 values with field numbers 1
   * to 3, or an empty Completed message with field number 4. stateCase records which alternative
   * is set, with 0 for none, and stateValue_ holds its value, boxed as Integer for 1 to 3 and as
   * Completed for 4.
   */
  public  static final class State extends
      GeneratedMessageV3 implements
      StateOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use State.newBuilder() to construct.
    private State(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and by the parsing constructor; leaves stateCase at 0, so no
     * alternative is set.
     */
    private State() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one State from the stream tag by tag. It stops when readTag returns 0 at the end of
     * input, or when parseUnknownField returns false.
     */
    private State(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Dereferences the registry only so that a null registry throws NullPointerException before
      // any bytes are read.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left three bits, OR'd with the wire type: 8, 16
          // and 24 are fields 1, 2 and 3 as varints, and 34 (4×8+2) is field 4 as a
          // length-delimited message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags not matched by the cases below are kept in unknownFields, so writeTo emits
              // them again. The case order in the switch does not affect matching.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // The last alternative read wins. The bytes 08 05 10 07 first set monsters count 5
              // (case 1), then tag 16 replaces stateValue_ and moves stateCase to 2, so the result
              // holds items count 7.
              stateValue_ = input.readInt32();
              stateCase = 1;
              break;
            }
            case 16: {

              stateValue_ = input.readInt32();
              stateCase = 2;
              break;
            }
            case 24: {

              stateValue_ = input.readInt32();
              stateCase = 3;
              break;
            }
            case 34: {
              // A second field 4 is merged into the Completed already held instead of replacing
              // it. This follows protobuf's rule for embedded messages, and the merged copy is
              // built with buildPartial, so no initialization check runs.
              Completed.CompletedBuilder subBuilder = null;
              if (stateCase == 4) {
                subBuilder = ((Completed) stateValue_).toBuilder();
              }
              stateValue_ =
                  input.readMessage(Completed.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeCompleted((Completed) stateValue_);
                stateValue_ = subBuilder.buildPartial();
              }
              stateCase = 4;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
        // merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped, so this constructor only throws
        // InvalidProtocolBufferException, again with the unfinished message attached.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so a message attached to an exception still
        // carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static form of the descriptor lookup, pointing at top-level index 0.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProgressProto.internal_static_LastProgress_W_State_descriptor;
    }

    /**
     * The table is resolved against State and Builder on first use and returned as is afterwards.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProgressProto.internal_static_LastProgress_W_State_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              State.class, Builder.class);
    }

    /**
     * Maps the raw stateCase number to a named alternative. The number of each constant equals the
     * field number of the alternative it selects, with 0 meaning none is set.
     */
    public enum StateCase implements
        Internal.EnumLite {
      MONSTERS_COUNT(1),
      ITEMS_COUNT(2),
      STATE_VALUE(3),
      COMPLETED(4),
      STATE_NOT_SET(0);
      private final int value;
      private StateCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for any number outside 0 to 4.
       */
      public static StateCase forNumber(int value) {
        switch (value) {
          case 1: return MONSTERS_COUNT;
          case 2: return ITEMS_COUNT;
          case 3: return STATE_VALUE;
          case 4: return COMPLETED;
          case 0: return STATE_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Does not return null for instances of this class, because stateCase is only ever assigned 0
     * to 4: by parsing, by the builder setters, and by buildPartial copying the builder's value.
     */
    public StateCase
    getStateCase() {
      return StateCase.forNumber(
          stateCase);
    }

    /**
     * Message without fields, used as the fourth alternative of State. Its only content is
     * whatever unknown fields were read, so its size, equality and hash all come down to those.
     */
    public  static final class Completed extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;
      // Use Completed.newBuilder() to construct.
      private Completed(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private Completed() {
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Same reading loop as State's, but every nonzero tag goes to the unknown-field set, because
       * Completed declares no fields.
       */
      private Completed(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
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
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProgressProto.internal_static_LastProgress_W_State_W_Completed_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProgressProto.internal_static_LastProgress_W_State_W_Completed_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Completed.class, CompletedBuilder.class);
      }

      /**
       * -1 means not yet checked and 1 means initialized. No path sets 0, so isInitialized returns
       * true and build() does not throw for this type.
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
       * Writes only the unknown fields. An empty Completed writes nothing, and inside State it
       * becomes tag 34 followed by length 0, two bytes in all.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        unknownFields.writeTo(output);
      }

      /**
       * memoizedSize starts at -1 in the protobuf base class. After the first call the cached
       * total is returned, which holds because the message does not change after construction.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Objects of other types go to the base class comparison; two Completed messages are equal
       * exactly when their unknown fields are equal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Completed)) {
          return super.equals(obj);
        }
        Completed other = (Completed) obj;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Mixes the descriptor hash and the unknown-field hash with fixed multipliers and caches the
       * result. A result of exactly 0 looks the same as an empty cache and is recomputed on each
       * call.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Shared empty instance, created in the static block below.
       */
      public static Completed getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated
      public static final Parser<Completed> PARSER;

      @Override
      public Parser<Completed> getParserForType() {
        return PARSER;
      }

      @Override
      public Completed getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public CompletedBuilder newBuilderForType() { return newBuilder(); }
      /**
       * Starts from the default instance, which toBuilder turns into a bare builder.
       */
      public static CompletedBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Merges the prototype into a bare builder, so the new builder begins with the prototype's
       * unknown fields.
       */
      public static CompletedBuilder newBuilder(Completed prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeCompleted(prototype);
      }

      /**
       * The default instance has nothing to copy, so it gets a bare builder; any other instance is
       * merged into a new one.
       */
      @Override
      public CompletedBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new CompletedBuilder() : new CompletedBuilder().mergeCompleted(this);
      }

      /**
       * Used by the runtime when this message is edited as a nested field; the builder reports its
       * changes to the given parent.
       */
      @Override
      protected CompletedBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        CompletedBuilder builder = new CompletedBuilder(parent);
        return builder;
      }
      /**
       * Mutable form of Completed. Like the message, it carries only unknown fields, so its own
       * methods just pass those through to the base builder.
       */
      public static final class CompletedBuilder extends
          GeneratedMessageV3.Builder<
          CompletedBuilder> implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ProgressProto.internal_static_LastProgress_W_State_W_Completed_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Completed.class, Completed.CompletedBuilder.class);
        }

        private CompletedBuilder() {
          maybeForceBuilderInitialization();
        }

        private CompletedBuilder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the flag; this builder has no nested field builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ProgressProto.internal_static_LastProgress_W_State_W_Completed_descriptor;
        }

        @Override
        public Completed getDefaultInstanceForType() {
          return Completed.getDefaultInstance();
        }

        /**
         * Runs buildPartial and then the initialization check, which cannot fail for Completed.
         */
        @Override
        public Completed build() {
          Completed result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The private message constructor takes the builder's unknown fields; onBuilt lets the
         * base builder record that a message was produced.
         */
        @Override
        public Completed buildPartial() {
          Completed result = new Completed(this);
          onBuilt();
          return result;
        }

        @Override
        public CompletedBuilder clone() {
          return super.clone();
        }
        @Override
        public CompletedBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public CompletedBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        /**
         * A Completed takes the typed path below; any other message goes through the base class's
         * descriptor-driven merge.
         */
        @Override
        public CompletedBuilder mergeFrom(Message other) {
          if (other instanceof Completed) {
            return mergeCompleted((Completed)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merging the default instance returns at once and skips onChanged. Otherwise the other
         * message's unknown fields are merged into this builder's.
         */
        public CompletedBuilder mergeCompleted(Completed other) {
          if (other == Completed.getDefaultInstance()) return this;
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final CompletedBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final CompletedBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Parses a whole Completed and merges it. If parsing fails, the partly read message is
         * still merged in the finally block before the underlying IOException is rethrown, so the
         * builder keeps what was read.
         */
        @Override
        public CompletedBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
          Completed parsedMessage = null;
          try {
            parsedMessage = Completed.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The unfinished message comes from setUnfinishedMessage in the parsing constructor.
            parsedMessage = (Completed) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeCompleted(parsedMessage);
            }
          }
          return this;
        }
      }

      private static final Completed DEFAULT_INSTANCE;
      static {
        // DEFAULT_INSTANCE is created before PARSER; both are final and assigned exactly once,
        // here.
        DEFAULT_INSTANCE = new Completed();
        // PARSER builds every message through the private stream constructor. parsePartialFrom
        // skips the initialization check; the library's non-partial parse methods add that check
        // on top.
        PARSER = new AbstractParser<Completed>() {
          @Override
          public Completed parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Completed(input, extensionRegistry);
          }
        };
      }
    }

    private int bitField0;
    /**
     * Values: 0 none, 1 monsters count, 2 items count, 3 state value, 4 completed. Every accessor
     * below checks it before casting stateValue_, so a mismatch between the two would surface as a
     * ClassCastException.
     */
    private int stateCase = 0;
    // Holds the value of whichever field stateCase selects.
    private Object stateValue_;

    /**
     * Also mixed into hashCode ahead of the value.
     */
    public static final int MONSTERS_COUNT_FIELD_NUMBER = 1;
    public boolean hasMonstersCount() {
      return stateCase == 1;
    }
    /**
     * Returns 0 when another alternative or none is set, so an explicit 0 can only be told from
     * absence through hasMonstersCount.
     */
    public int getMonstersCount() {
      if (stateCase == 1) {
        return (int) stateValue_;
      }
      return 0;
    }

    public static final int ITEMS_COUNT_FIELD_NUMBER = 2;
    public boolean hasItemsCount() {
      return stateCase == 2;
    }
    public int getItemsCount() {
      // The cast unboxes the Integer stored by parsing or by setItemsCount.
      if (stateCase == 2) {
        return (int) stateValue_;
      }
      return 0;
    }

    public static final int STATE_VALUE_FIELD_NUMBER = 3;
    public boolean hasStateValue() {
      return stateCase == 3;
    }
    public int getStateValue() {
      // Like the two getters above, falls back to 0 unless case 3 is active.
      if (stateCase == 3) {
        return (int) stateValue_;
      }
      return 0;
    }

    public static final int COMPLETED_FIELD_NUMBER = 4;
    public boolean hasCompleted() {
      return stateCase == 4;
    }
    /**
     * Returns the shared default instance rather than null when case 4 is not active, so callers
     * can chain calls without a null check.
     */
    public Completed getCompleted() {
      if (stateCase == 4) {
        return (Completed) stateValue_;
      }
      return Completed.getDefaultInstance();
    }

    /**
     * Same memoized check as Completed's; State has no required fields, so it settles on 1 and
     * returns true.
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
     * At most one branch runs because stateCase holds a single value, and the unknown fields
     * follow the chosen alternative. With no alternative set, only the unknown fields are written,
     * so an empty State serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (stateCase == 1) {
        output.writeInt32(
            1, (int)((Integer) stateValue_));
      }
      if (stateCase == 2) {
        output.writeInt32(
            2, (int)((Integer) stateValue_));
      }
      if (stateCase == 3) {
        output.writeInt32(
            3, (int)((Integer) stateValue_));
      }
      if (stateCase == 4) {
        output.writeMessage(4, (Completed) stateValue_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached after the first call. Worked sizes: monsters count 5 is one tag byte plus one varint
     * byte, 2 bytes; state value 300 needs two varint bytes, 3 in all; items count -1 is
     * sign-extended to a ten-byte varint, 11 in all; an empty Completed is 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (stateCase == 1) {
        size += CodedOutputStream
          .computeInt32Size(
            1, (int)((Integer) stateValue_));
      }
      if (stateCase == 2) {
        size += CodedOutputStream
          .computeInt32Size(
            2, (int)((Integer) stateValue_));
      }
      if (stateCase == 3) {
        size += CodedOutputStream
          .computeInt32Size(
            3, (int)((Integer) stateValue_));
      }
      if (stateCase == 4) {
        size += CodedOutputStream
          .computeMessageSize(4, (Completed) stateValue_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Messages with different active alternatives are unequal even when both values are 0:
     * monsters count 0 differs from items count 0, and both differ from a State with nothing set.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof State)) {
        return super.equals(obj);
      }
      State other = (State) obj;

      // Comparing cases first means the switch below only compares values of the same alternative.
      if (!getStateCase().equals(other.getStateCase())) return false;
      switch (stateCase) {
        case 1:
          if (getMonstersCount()
              != other.getMonstersCount()) return false;
          break;
        case 2:
          if (getItemsCount()
              != other.getItemsCount()) return false;
          break;
        case 3:
          if (getStateValue()
              != other.getStateValue()) return false;
          break;
        case 4:
          if (!getCompleted()
              .equals(other.getCompleted())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached like the size. The field number is mixed in before the value, so monsters count 5 and
     * items count 5 hash differently at the 37× step even though the value term is the same.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (stateCase) {
        case 1:
          hash = (37 * hash) + MONSTERS_COUNT_FIELD_NUMBER;
          hash = (53 * hash) + getMonstersCount();
          break;
        case 2:
          hash = (37 * hash) + ITEMS_COUNT_FIELD_NUMBER;
          hash = (53 * hash) + getItemsCount();
          break;
        case 3:
          hash = (37 * hash) + STATE_VALUE_FIELD_NUMBER;
          hash = (53 * hash) + getStateValue();
          break;
        case 4:
          hash = (37 * hash) + COMPLETED_FIELD_NUMBER;
          hash = (53 * hash) + getCompleted().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static State getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<State> PARSER;

    /**
     * Returns the same object as the PARSER field, through a method.
     */
    public static Parser<State> parser() {
      return PARSER;
    }

    @Override
    public Parser<State> getParserForType() {
      return PARSER;
    }

    @Override
    public State getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's alternative and unknown fields into a bare builder through
     * mergeState.
     */
    public static Builder newBuilder(State prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeState(prototype);
    }

    /**
     * The default instance gets a bare builder; any other message is merged into a new one with
     * mergeState.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeState(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable form of State with its own stateCase and stateValue_ pair. Once getCompletedBuilder
     * has run, the Completed value of case 4 lives in completedBuilder and stateValue_ is null.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
        Builder> implements
        StateOrBuilder {
      /**
       * Same numbering as the message's stateCase; buildPartial copies it across unchanged.
       */
      private int stateCase = 0;
      private Object stateValue_;

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProgressProto.internal_static_LastProgress_W_State_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                     State.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // Only reads the flag; the completed field builder is created lazily.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProgressProto.internal_static_LastProgress_W_State_descriptor;
      }

      @Override
      public State getDefaultInstanceForType() {
        return State.getDefaultInstance();
      }

      @Override
      public State build() {
        State result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the active alternative into a new State without an initialization check. For the
       * three int cases the boxed Integer is handed over directly.
       */
      @Override
      public State buildPartial() {
        State result = new State(this);
        if (stateCase == 1) {
          result.stateValue_ = stateValue_;
        }
        if (stateCase == 2) {
          result.stateValue_ = stateValue_;
        }
        if (stateCase == 3) {
          result.stateValue_ = stateValue_;
        }
        // For case 4, a nested completedBuilder, when present, is the source of the value, because
        // getCompletedBuilder nulled stateValue_ when it created that builder.
        if (stateCase == 4) {
          if (completedBuilder == null) {
            result.stateValue_ = stateValue_;
          } else {
            result.stateValue_ = completedBuilder.build();
          }
        }
        result.bitField0 = 0;
        // The built message's accessors and writeTo all depend on this copied case number.
        result.stateCase = stateCase;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof State) {
          return mergeState((State)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies the other message's alternative through the setters, so it replaces whatever
       * alternative this builder held. Completed is the exception: it is merged into a Completed
       * this builder already holds.
       */
      public Builder mergeState(State other) {
        if (other == State.getDefaultInstance()) return this;
        switch (other.getStateCase()) {
          case MONSTERS_COUNT: {
            setMonstersCount(other.getMonstersCount());
            break;
          }
          case ITEMS_COUNT: {
            setItemsCount(other.getItemsCount());
            break;
          }
          case STATE_VALUE: {
            setStateValue(other.getStateValue());
            break;
          }
          case COMPLETED: {
            mergeCompleted(other.getCompleted());
            break;
          }
          // An empty State leaves the current alternative in place, so merging one never clears
          // it.
          case STATE_NOT_SET: {
            break;
          }
        }
        // Unknown fields are merged whichever alternative was copied, and onChanged runs even if
        // only they changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Parses a full State and merges it into this builder. A parse failure still merges the
       * partly read message in the finally block before the underlying IOException is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        State parsedMessage = null;
        try {
          parsedMessage = State.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Gets the State attached by the parsing constructor's catch blocks.
          parsedMessage = (State) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeState(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Switches the oneof to case 1 and boxes the value into stateValue_, dropping any previous
       * alternative, including a Completed held there. A completedBuilder created earlier stays
       * allocated, but buildPartial ignores it until case 4 is selected again.
       */
      public Builder setMonstersCount(int value) {
        stateCase = 1;
        stateValue_ = value;
        onChanged();
        return this;
      }

      /**
       * Selects case 2; a later setMonstersCount or setStateValue would replace it.
       */
      public Builder setItemsCount(int value) {
        stateCase = 2;
        stateValue_ = value;
        onChanged();
        return this;
      }

      /**
       * Selects case 3, with the same replace-on-set rule as the other int alternatives.
       */
      public Builder setStateValue(int value) {
        stateCase = 3;
        stateValue_ = value;
        onChanged();
        return this;
      }

      /**
       * Created lazily by getCompletedBuilder. While it exists, setCompleted and mergeCompleted
       * route through it instead of stateValue_.
       */
      private SingleFieldBuilderV3<
          Completed, Completed.CompletedBuilder,
          MessageOrBuilder> completedBuilder;

      /**
       * Combines value with the current Completed when case 4 is active, and otherwise adopts
       * value as the new Completed. On every path case 4 ends up selected.
       */
      public Builder mergeCompleted(Completed value) {
        if (completedBuilder == null) {
          // When the held Completed is the default instance there is nothing to merge into, so the
          // plain assignment below adopts value directly and no merge copy is built.
          if (stateCase == 4
              && stateValue_ != State.Completed.getDefaultInstance()) {
            stateValue_ = Completed.newBuilder((Completed) stateValue_)
                .mergeCompleted(value).buildPartial();
          } else {
            stateValue_ = value;
          }
          onChanged();
        } else {
          // The nested builder may still hold content from before the case changed, since setters
          // and clearState leave it alone. So it is merged only when case 4 is active, and
          // overwritten otherwise.
          if (stateCase == 4) {
            completedBuilder.mergeFrom(value);
          } else {
            completedBuilder.setMessage(value);
          }
        }
        stateCase = 4;
        return this;
      }

      /**
       * Builds a full State snapshot on each call and reads from it, so the result follows
       * State.getMonstersCount: 0 unless case 1 is active.
       */
      public int getMonstersCount() {
        return buildPartial().getMonstersCount();
      }

      public int getItemsCount() {
        return buildPartial().getItemsCount();
      }

      /**
       * Goes through a new snapshot like the getters.
       */
      public boolean hasItemsCount() {
        return buildPartial().hasItemsCount();
      }

      /**
       * Snapshot read; returns 0 unless case 3 is active.
       */
      public int getStateValue() {
        return buildPartial().getStateValue();
      }

      public boolean hasStateValue() {
        return buildPartial().hasStateValue();
      }

      /**
       * Snapshot read; when a nested completedBuilder exists, the snapshot builds its current
       * content.
       */
      public progress.ProgressProto.State.Completed getCompleted() {
        return buildPartial().getCompleted();
      }

      public boolean hasCompleted() {
        return buildPartial().hasCompleted();
      }

      /**
       * Reads stateCase directly instead of building a snapshot. It gives the same answer, because
       * buildPartial copies stateCase unchanged.
       */
      public boolean hasMonstersCount() {
        return stateCase == 1;
      }

      /**
       * Clears only when monsters count is the active case. Called while items count is set, it
       * leaves items count in place and does not call onChanged.
       */
      public Builder clearMonstersCount() {
        return clearCase(1);
      }

      public Builder clearItemsCount() {
        return clearCase(2);
      }

      public Builder clearStateValue() {
        return clearCase(3);
      }

      /**
       * Empties the nested builder first, if there is one, so a later getCompletedBuilder starts
       * from an empty Completed. That happens even when another case is active; the oneof itself
       * is cleared only if case 4 is active.
       */
      public Builder clearCompleted() {
        if (completedBuilder != null) {
          completedBuilder.clear();
        }
        return clearCase(4);
      }

      // Clears the oneof when it holds the given case.
      private Builder clearCase(int number) {
        // Comparing against the active case makes each clear method a no-op for the other
        // alternatives.
        if (stateCase == number) {
          stateCase = 0;
          stateValue_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * Without a nested builder, a null value throws NullPointerException before anything
       * changes. With one, the value goes to the nested builder and stateValue_ stays null.
       */
      public Builder setCompleted(Completed value) {
        if (completedBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          stateValue_ = value;
          onChanged();
        } else {
          completedBuilder.setMessage(value);
        }
        stateCase = 4;
        return this;
      }

      /**
       * Moves the current Completed into a new SingleFieldBuilderV3 and nulls stateValue_, so
       * buildPartial reads case 4 from the nested builder from then on. Because it always selects
       * case 4, calling it on a builder that holds monsters count turns that builder into one
       * holding an empty Completed.
       */
      public Completed.CompletedBuilder getCompletedBuilder() {
        if (completedBuilder == null) {
          // When another case is active, stateValue_ holds a boxed Integer or null, so the default
          // Completed is put there first to give the nested builder a valid starting message.
          if (stateCase != 4) {
            stateValue_ = Completed.getDefaultInstance();
          }
          // isClean tells the nested builder whether this builder has unreported changes, so
          // change notices to the parent are not missed.
          completedBuilder = new SingleFieldBuilderV3<>(
              (Completed) stateValue_, getParentForChildren(), isClean());
          stateValue_ = null;
        }
        stateCase = 4;
        onChanged();
        return completedBuilder.getBuilder();
      }

      /**
       * Like the message's version, returns a named case for any number this builder assigns.
       */
      public StateCase getStateCase() {
        return StateCase.forNumber(stateCase);
      }

      /**
       * Resets the oneof whatever case is active. A nested completedBuilder is left as is, and a
       * later mergeCompleted overwrites its content because the case is no longer 4.
       */
      public Builder clearState() {
        stateCase = 0;
        stateValue_ = null;
        onChanged();
        return this;
      }
    }

    private static final State DEFAULT_INSTANCE;
    static {
      // The default instance is created before PARSER, and both are fixed for the life of the
      // class.
      DEFAULT_INSTANCE = new State();
      PARSER = new AbstractParser<State>() {
        @Override
        public State parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new State(input, extensionRegistry);
        }
      };
    }
  }

  /**
   * Message with one optional bool field, number 1. Bit 0x1 of bitField0 records whether the field
   * is present, separately from its value.
   */
  public  static final class DisplayState extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use DisplayState.newBuilder() to construct.
    private DisplayState(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DisplayState() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag 8, which is field 1 as a varint; every other nonzero tag goes to unknownFields.
     */
    private DisplayState(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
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
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The presence bit is set on read even when the value is false, so an explicit false
              // survives a round trip.
              bitField0 |= 0x00000001;
              displayStateAsPointsForView = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProgressProto.internal_static_LastProgress_W_DisplayState_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProgressProto.internal_static_LastProgress_W_DisplayState_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DisplayState.class, DisplayStateBuilder.class);
    }

    /**
     * Bit 0x1 tracks presence of the single field; no other bits are used by this message.
     */
    private int bitField0;
    public static final int DISPLAYSTATEASPOINTS_FIELD_NUMBER = 1;
    /**
     * Defaults to false when the field was never read or set.
     */
    private boolean displayStateAsPointsForView;
    public boolean hasDisplayStateAsPoints() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * Returns false both when the field is unset and when it is set to false;
     * hasDisplayStateAsPoints separates the two.
     */
    public boolean getDisplayStateAsPoints() {
      return displayStateAsPointsForView;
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

    /**
     * Writes the flag only when present. Set to true or to false it costs one tag byte and one
     * value byte, 2 bytes; unset it writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeBool(1, displayStateAsPointsForView);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached after the first call; it is 2 when the flag is present, plus the unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(1, displayStateAsPointsForView);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared before the value, so a message with the flag set to false differs from
     * one where it is unset.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DisplayState)) {
        return super.equals(obj);
      }
      DisplayState other = (DisplayState) obj;

      // Mismatched presence returns false without looking at the value.
      if (hasDisplayStateAsPoints() != other.hasDisplayStateAsPoints()) return false;
      if (hasDisplayStateAsPoints()) {
        if (getDisplayStateAsPoints()
            != other.getDisplayStateAsPoints()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * An unset flag adds nothing beyond the descriptor and unknown-field terms, so it hashes
     * differently from one set to false.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDisplayStateAsPoints()) {
        hash = (37 * hash) + DISPLAYSTATEASPOINTS_FIELD_NUMBER;
        // hashBoolean turns the flag into an int before the 53× step.
        hash = (53 * hash) + Internal.hashBoolean(
            getDisplayStateAsPoints());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static DisplayState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<DisplayState> PARSER;

    @Override
    public Parser<DisplayState> getParserForType() {
      return PARSER;
    }

    @Override
    public DisplayState getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public DisplayStateBuilder newBuilderForType() { return newBuilder(); }
    public static DisplayStateBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's present field and unknown fields into a bare builder.
     */
    public static DisplayStateBuilder newBuilder(DisplayState prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeDisplayState(prototype);
    }

    @Override
    public DisplayStateBuilder toBuilder() {
      // The default instance gets a bare builder; any other message is merged into a new one.
      return this == DEFAULT_INSTANCE
          ? new DisplayStateBuilder() : new DisplayStateBuilder().mergeDisplayState(this);
    }

    @Override
    protected DisplayStateBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      DisplayStateBuilder builder = new DisplayStateBuilder(parent);
      return builder;
    }
    /**
     * Mutable form of DisplayState with its own presence bit; buildPartial turns it into a message
     * with the same presence.
     */
    public static final class DisplayStateBuilder extends
        GeneratedMessageV3.Builder<
        DisplayStateBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProgressProto.internal_static_LastProgress_W_DisplayState_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DisplayState.class, DisplayStateBuilder.class);
      }

      private DisplayStateBuilder() {
        maybeForceBuilderInitialization();
      }

      private DisplayStateBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // Only reads the flag; this builder has no nested field builders.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProgressProto.internal_static_LastProgress_W_DisplayState_descriptor;
      }

      @Override
      public DisplayState getDefaultInstanceForType() {
        return DisplayState.getDefaultInstance();
      }

      @Override
      public DisplayState build() {
        DisplayState result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies only fields whose presence bit is set and rebuilds the result's bits from those
       * copies, so an unset field keeps the message's default false.
       */
      @Override
      public DisplayState buildPartial() {
        DisplayState result = new DisplayState(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) != 0)) {
          result.displayStateAsPointsForView = displayStateAsPointsForView;
          to_bitField0 |= 0x00000001;
        }
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
      }

      @Override
      public DisplayStateBuilder clone() {
        return super.clone();
      }
      @Override
      public DisplayStateBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public DisplayStateBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public DisplayStateBuilder mergeFrom(Message other) {
        if (other instanceof DisplayState) {
          return mergeDisplayState((DisplayState)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only a present field overwrites this builder's value, so merging a message whose flag is
       * unset keeps the current flag.
       */
      public DisplayStateBuilder mergeDisplayState(DisplayState other) {
        if (other == DisplayState.getDefaultInstance()) return this;
        if (other.hasDisplayStateAsPoints()) {
          setDisplayStateAsPoints(other.getDisplayStateAsPoints());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final DisplayStateBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final DisplayStateBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Parses a full DisplayState and merges it. On failure the partly read message is still
       * merged before the underlying IOException is rethrown.
       */
      @Override
      public DisplayStateBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        DisplayState parsedMessage = null;
        try {
          parsedMessage = DisplayState.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DisplayState) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeDisplayState(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 mirrors the message's presence bit for the same field.
       */
      private int bitField0;

      private boolean displayStateAsPointsForView ;
      /**
       * Marks the field present even for false, which is what lets an explicit false be
       * serialized.
       */
      public DisplayStateBuilder setDisplayStateAsPoints(boolean value) {
        bitField0 |= 0x00000001;
        displayStateAsPointsForView = value;
        onChanged();
        return this;
      }

      /**
       * Reads through a new snapshot, so it returns false while the field is unset.
       */
      public boolean getDisplayStateAsPoints() {
        return buildPartial().getDisplayStateAsPoints();
      }

      /**
       * Clears both the bit and the value, so a following buildPartial yields an unset, false
       * field.
       */
      public DisplayStateBuilder clearDisplayStateAsPoints() {
        bitField0 = (bitField0 & ~0x00000001);
        displayStateAsPointsForView = false;
        onChanged();
        return this;
      }

      /**
       * Reads the builder's own bit directly; the result matches the snapshot's.
       */
      public boolean hasDisplayStateAsPoints() {
        return (bitField0 & 0x00000001) != 0;
      }
    }

    private static final DisplayState DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DisplayState();
      PARSER = new AbstractParser<DisplayState>() {
        @Override
        public DisplayState parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new DisplayState(input, extensionRegistry);
        }
      };
    }
  }

  /**
   * Message with two optional int32 fields: monster id (number 1, bit 0x1) and count (number 2,
   * bit 0x2). Each has its own presence bit, separate from its value.
   */
  public  static final class MonsterCount extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use MonsterCount.newBuilder() to construct.
    private MonsterCount(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private MonsterCount() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags 8 and 16 (fields 1 and 2 as varints); all other tags go to unknownFields. The
     * bytes 08 07 10 03 give monster id 7 and count 3, with both bits set.
     */
    private MonsterCount(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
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
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A repeated field 1 overwrites the earlier value; the bit stays set.
            case 8: {
              bitField0 |= 0x00000001;
              monsterIdForView = input.readInt32();
              break;
            }
            // Sets bit 0x2 independently, so count can be present without monster id.
            case 16: {
              bitField0 |= 0x00000002;
              countForView = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProgressProto.internal_static_LastProgress_W_MonsterCount_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProgressProto.internal_static_LastProgress_W_MonsterCount_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MonsterCount.class, MonsterCountBuilder.class);
    }

    /**
     * Bit 0x1 is monster id, bit 0x2 is count.
     */
    private int bitField0;
    public static final int MONSTERID_FIELD_NUMBER = 1;
    private int monsterIdForView;
    public boolean hasMonsterId() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * Returns 0 when unset; hasMonsterId tells an unset id from an explicit 0.
     */
    public int getMonsterId() {
      return monsterIdForView;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private int countForView;
    public boolean hasCount() {
      return ((bitField0 & 0x00000002) != 0);
    }
    /**
     * Returns 0 when unset, as with the id.
     */
    public int getCount() {
      return countForView;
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

    /**
     * Writes present fields in field-number order, then the unknown fields; an absent field costs
     * nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt32(1, monsterIdForView);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeInt32(2, countForView);
      }
      unknownFields.writeTo(output);
    }

    /**
     * With monster id 7 and count 3, each field takes one tag byte and one varint byte, 4 bytes. A
     * count of 300 needs two varint bytes, making 5, and a negative value takes eleven bytes for
     * that field.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, monsterIdForView);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, countForView);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Each field is compared on presence first, then on value, so an explicit 0 differs from an
     * unset field.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MonsterCount)) {
        return super.equals(obj);
      }
      MonsterCount other = (MonsterCount) obj;

      // Both presence bits must match before the values are compared.
      if (hasMonsterId() != other.hasMonsterId()) return false;
      if (hasMonsterId()) {
        if (getMonsterId()
            != other.getMonsterId()) return false;
      }
      if (hasCount() != other.hasCount()) return false;
      if (hasCount()) {
        if (getCount()
            != other.getCount()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Only present fields contribute, each with its field number mixed in before its value; the
     * result is cached.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMonsterId()) {
        hash = (37 * hash) + MONSTERID_FIELD_NUMBER;
        hash = (53 * hash) + getMonsterId();
      }
      if (hasCount()) {
        hash = (37 * hash) + COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getCount();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static MonsterCount getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<MonsterCount> PARSER;

    @Override
    public Parser<MonsterCount> getParserForType() {
      return PARSER;
    }

    @Override
    public MonsterCount getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public MonsterCountBuilder newBuilderForType() { return newBuilder(); }
    public static MonsterCountBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's present fields into a bare builder.
     */
    public static MonsterCountBuilder newBuilder(MonsterCount prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeMonsterCount(prototype);
    }

    @Override
    public MonsterCountBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new MonsterCountBuilder() : new MonsterCountBuilder().mergeMonsterCount(this);
    }

    @Override
    protected MonsterCountBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      MonsterCountBuilder builder = new MonsterCountBuilder(parent);
      return builder;
    }
    /**
     * Mutable form of MonsterCount; the field values and presence bits here mirror the message's.
     */
    public static final class MonsterCountBuilder extends
        GeneratedMessageV3.Builder<
        MonsterCountBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProgressProto.internal_static_LastProgress_W_MonsterCount_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MonsterCount.class, MonsterCountBuilder.class);
      }

      private MonsterCountBuilder() {
        maybeForceBuilderInitialization();
      }

      private MonsterCountBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // Only reads the flag; this builder has no nested field builders.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProgressProto.internal_static_LastProgress_W_MonsterCount_descriptor;
      }

      @Override
      public MonsterCount getDefaultInstanceForType() {
        return MonsterCount.getDefaultInstance();
      }

      @Override
      public MonsterCount build() {
        MonsterCount result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies only fields whose bit is set. With bitField0 equal to 0x2, only count is copied, so
       * the result has hasMonsterId false and getMonsterId 0.
       */
      @Override
      public MonsterCount buildPartial() {
        MonsterCount result = new MonsterCount(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) != 0)) {
          result.monsterIdForView = monsterIdForView;
          to_bitField0 |= 0x00000001;
        }
        if (((from_bitField0 & 0x00000002) != 0)) {
          result.countForView = countForView;
          to_bitField0 |= 0x00000002;
        }
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
      }

      @Override
      public MonsterCountBuilder clone() {
        return super.clone();
      }
      @Override
      public MonsterCountBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public MonsterCountBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public MonsterCountBuilder mergeFrom(Message other) {
        if (other instanceof MonsterCount) {
          return mergeMonsterCount((MonsterCount)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies each field that is present in the other message, so merging {count: 5} into
       * {monster id: 7, count: 1} gives monster id 7, count 5.
       */
      public MonsterCountBuilder mergeMonsterCount(MonsterCount other) {
        if (other == MonsterCount.getDefaultInstance()) return this;
        if (other.hasMonsterId()) {
          setMonsterId(other.getMonsterId());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final MonsterCountBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final MonsterCountBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Parses a full MonsterCount and merges it. The partly read message is still merged if
       * parsing fails, before the underlying IOException is rethrown.
       */
      @Override
      public MonsterCountBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        MonsterCount parsedMessage = null;
        try {
          parsedMessage = MonsterCount.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MonsterCount) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeMonsterCount(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 is monster id and bit 0x2 is count, as in the message.
       */
      private int bitField0;

      private int monsterIdForView ;
      /**
       * Marks monster id present even for 0, so an explicit 0 is written out.
       */
      public MonsterCountBuilder setMonsterId(int value) {
        bitField0 |= 0x00000001;
        monsterIdForView = value;
        onChanged();
        return this;
      }

      private int countForView ;
      public MonsterCountBuilder setCount(int value) {
        bitField0 |= 0x00000002;
        countForView = value;
        onChanged();
        return this;
      }

      /**
       * Reads from a new snapshot; 0 while the id is unset.
       */
      public int getMonsterId() {
        return buildPartial().getMonsterId();
      }

      /**
       * Clears the bit and resets the value to 0, so buildPartial treats the id as never set.
       */
      public MonsterCountBuilder clearMonsterId() {
        bitField0 = (bitField0 & ~0x00000001);
        monsterIdForView = 0;
        onChanged();
        return this;
      }

      /**
       * Reads the builder's bit directly, without building a snapshot.
       */
      public boolean hasMonsterId() {
        return (bitField0 & 0x00000001) != 0;
      }

      public int getCount() {
        return buildPartial().getCount();
      }

      /**
       * Clears only count; monster id and its bit are untouched.
       */
      public MonsterCountBuilder clearCount() {
        bitField0 = (bitField0 & ~0x00000002);
        countForView = 0;
        onChanged();
        return this;
      }

      public boolean hasCount() {
        return (bitField0 & 0x00000002) != 0;
      }
    }

    private static final MonsterCount DEFAULT_INSTANCE;
    static {
      // Default instance first, then the parser that builds messages through the stream
      // constructor.
      DEFAULT_INSTANCE = new MonsterCount();
      PARSER = new AbstractParser<MonsterCount>() {
        @Override
        public MonsterCount parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new MonsterCount(input, extensionRegistry);
        }
      };
    }
  }

  /**
   * Message with two optional int32 fields, item id (number 1, bit 0x1) and count (number 2, bit
   * 0x2), laid out like MonsterCount.
   */
  public  static final class ItemCount extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ItemCount.newBuilder() to construct.
    private ItemCount(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ItemCount() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags 8 and 16 carry item id and count as varints; anything else is kept as unknown fields.
     */
    private ItemCount(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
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
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Sets the presence bit as well as the value, so an explicit 0 is kept.
            case 8: {
              bitField0 |= 0x00000001;
              itemIdForView = input.readInt32();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              countForView = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProgressProto.internal_static_LastProgress_W_ItemCount_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProgressProto.internal_static_LastProgress_W_ItemCount_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ItemCount.class, ItemCountBuilder.class);
    }

    /**
     * Bit 0x1 is item id, bit 0x2 is count.
     */
    private int bitField0;
    public static final int ITEMID_FIELD_NUMBER = 1;
    private int itemIdForView;
    public boolean hasItemId() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * Returns 0 when unset; hasItemId tells absence apart.
     */
    public int getItemId() {
      return itemIdForView;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private int countForView;
    public boolean hasCount() {
      return ((bitField0 & 0x00000002) != 0);
    }
    public int getCount() {
      return countForView;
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

    /**
     * Absent fields are skipped; present ones go out in field-number order, ahead of the unknown
     * fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt32(1, itemIdForView);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeInt32(2, countForView);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Item id 12 with count 1 takes 4 bytes; an item id of 200 needs a second varint byte, making
     * 5.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, itemIdForView);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, countForView);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence and value are compared per field, so {item id: 0} is not equal to an empty
     * ItemCount.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemCount)) {
        return super.equals(obj);
      }
      ItemCount other = (ItemCount) obj;

      if (hasItemId() != other.hasItemId()) return false;
      if (hasItemId()) {
        if (getItemId()
            != other.getItemId()) return false;
      }
      if (hasCount() != other.hasCount()) return false;
      if (hasCount()) {
        if (getCount()
            != other.getCount()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Present fields are mixed in with their field numbers; the result is cached in
     * memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasItemId()) {
        hash = (37 * hash) + ITEMID_FIELD_NUMBER;
        hash = (53 * hash) + getItemId();
      }
      if (hasCount()) {
        hash = (37 * hash) + COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getCount();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ItemCount getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<ItemCount> PARSER;

    @Override
    public Parser<ItemCount> getParserForType() {
      return PARSER;
    }

    @Override
    public ItemCount getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ItemCountBuilder newBuilderForType() { return newBuilder(); }
    public static ItemCountBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's present fields into a bare builder.
     */
    public static ItemCountBuilder newBuilder(ItemCount prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeItemCount(prototype);
    }

    @Override
    public ItemCountBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ItemCountBuilder() : new ItemCountBuilder().mergeItemCount(this);
    }

    @Override
    protected ItemCountBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      ItemCountBuilder builder = new ItemCountBuilder(parent);
      return builder;
    }
    /**
     * Mutable form of ItemCount, with the same two presence bits.
     */
    public static final class ItemCountBuilder extends
        GeneratedMessageV3.Builder<
        ItemCountBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProgressProto.internal_static_LastProgress_W_ItemCount_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ItemCount.class, ItemCountBuilder.class);
      }

      private ItemCountBuilder() {
        maybeForceBuilderInitialization();
      }

      private ItemCountBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // Only reads the flag; this builder has no nested field builders.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProgressProto.internal_static_LastProgress_W_ItemCount_descriptor;
      }

      @Override
      public ItemCount getDefaultInstanceForType() {
        return ItemCount.getDefaultInstance();
      }

      @Override
      public ItemCount build() {
        ItemCount result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each field is copied together with its bit only when set, so unset fields stay 0 and
       * absent in the result.
       */
      @Override
      public ItemCount buildPartial() {
        ItemCount result = new ItemCount(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) != 0)) {
          result.itemIdForView = itemIdForView;
          to_bitField0 |= 0x00000001;
        }
        if (((from_bitField0 & 0x00000002) != 0)) {
          result.countForView = countForView;
          to_bitField0 |= 0x00000002;
        }
        result.bitField0 = to_bitField0;
        onBuilt();
        return result;
      }

      @Override
      public ItemCountBuilder clone() {
        return super.clone();
      }
      @Override
      public ItemCountBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public ItemCountBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public ItemCountBuilder mergeFrom(Message other) {
        if (other instanceof ItemCount) {
          return mergeItemCount((ItemCount)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields in the other message replace this builder's values, and absent ones leave
       * them alone.
       */
      public ItemCountBuilder mergeItemCount(ItemCount other) {
        if (other == ItemCount.getDefaultInstance()) return this;
        if (other.hasItemId()) {
          setItemId(other.getItemId());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final ItemCountBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final ItemCountBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Parses a full ItemCount and merges it. A partial result is still merged on failure before
       * the underlying IOException is rethrown.
       */
      @Override
      public ItemCountBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        ItemCount parsedMessage = null;
        try {
          parsedMessage = ItemCount.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItemCount) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeItemCount(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      private int itemIdForView ;
      /**
       * Marks item id present, even for 0.
       */
      public ItemCountBuilder setItemId(int value) {
        bitField0 |= 0x00000001;
        itemIdForView = value;
        onChanged();
        return this;
      }

      private int countForView ;
      public ItemCountBuilder setCount(int value) {
        bitField0 |= 0x00000002;
        countForView = value;
        onChanged();
        return this;
      }

      /**
       * Snapshot read; 0 while unset.
       */
      public int getItemId() {
        return buildPartial().getItemId();
      }

      /**
       * Drops presence and resets the value to 0.
       */
      public ItemCountBuilder clearItemId() {
        bitField0 = (bitField0 & ~0x00000001);
        itemIdForView = 0;
        onChanged();
        return this;
      }

      public boolean hasItemId() {
        return (bitField0 & 0x00000001) != 0;
      }

      public int getCount() {
        return buildPartial().getCount();
      }

      /**
       * Resets only count; item id is untouched.
       */
      public ItemCountBuilder clearCount() {
        bitField0 = (bitField0 & ~0x00000002);
        countForView = 0;
        onChanged();
        return this;
      }

      public boolean hasCount() {
        return (bitField0 & 0x00000002) != 0;
      }
    }

    private static final ItemCount DEFAULT_INSTANCE;
    static {
      // Default instance and parser for ItemCount, set once here.
      DEFAULT_INSTANCE = new ItemCount();
      PARSER = new AbstractParser<ItemCount>() {
        @Override
        public ItemCount parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ItemCount(input, extensionRegistry);
        }
      };
    }
  }

  /**
   * Message with one repeated field of ItemReward entries, number 1. Parsed lists are made
   * unmodifiable, and the builder shares lists with messages copy-on-write.
   */
  public  static final class ItemRewardList extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ItemRewardList.newBuilder() to construct.
    private ItemRewardList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ItemRewardList() {
      // Starts as the shared empty list, so a message without entries allocates no list and
      // getItemRewardList returns an empty list rather than null.
      itemReward_ = java.util.Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private ItemRewardList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      // Local flag: bit 0x1 is set once itemReward_ has been replaced by a private ArrayList
      // during this parse.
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
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 as length-delimited (1×8+2). Each occurrence appends one entry, so
            // entries keep their wire order.
            case 10: {
              // The first entry replaces the shared empty list with a new ArrayList; later entries
              // reuse that list.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                itemReward_ = new java.util.ArrayList<ItemReward>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each entry is read through ItemReward's own parser, with the same registry.
              itemReward_.add(
                  input.readMessage(ItemReward.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Wraps the list as unmodifiable even when parsing failed, so the unfinished message
        // attached to the exception cannot be changed through getItemRewardList.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          itemReward_ = java.util.Collections.unmodifiableList(itemReward_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProgressProto.internal_static_LastProgress_W_ItemRewardList_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProgressProto.internal_static_LastProgress_W_ItemRewardList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ItemRewardList.class, ItemRewardListBuilder.class);
    }

    /**
     * Element type of ItemRewardList's repeated field: two optional int32 fields, item id (number
     * 1, bit 0x1) and count (number 2, bit 0x2).
     */
    public  static final class ItemReward extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;
      // Use ItemReward.newBuilder() to construct.
      private ItemReward(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private ItemReward() {
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Reads tags 8 and 16 as item id and count; other tags go to unknownFields.
       */
      private ItemReward(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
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
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Sets the id's presence bit, so an explicit 0 still counts as present.
              case 8: {
                bitField0 |= 0x00000001;
                itemIdForView = input.readInt32();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                countForView = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProgressProto.internal_static_LastProgress_W_ItemRewardList_W_ItemReward_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProgressProto.internal_static_LastProgress_W_ItemRewardList_W_ItemReward_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ItemReward.class, ItemRewardBuilder.class);
      }

      /**
       * Bit 0x1 is item id, bit 0x2 is count.
       */
      private int bitField0;
      public static final int ITEMID_FIELD_NUMBER = 1;
      private int itemIdForView;
      public boolean hasItemId() {
        return ((bitField0 & 0x00000001) != 0);
      }
      public int getItemId() {
        return itemIdForView;
      }

      public static final int COUNT_FIELD_NUMBER = 2;
      private int countForView;
      public boolean hasCount() {
        return ((bitField0 & 0x00000002) != 0);
      }
      public int getCount() {
        return countForView;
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

      /**
       * Writes the present fields in field-number order, then the unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeInt32(1, itemIdForView);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.writeInt32(2, countForView);
        }
        unknownFields.writeTo(output);
      }

      /**
       * An entry with item id 7 and count 3 takes 4 bytes, which ItemRewardList then frames with a
       * tag and a length byte.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, itemIdForView);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(2, countForView);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Fields are compared on presence first, so an entry with count 0 set differs from one
       * without count.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ItemReward)) {
          return super.equals(obj);
        }
        ItemReward other = (ItemReward) obj;

        if (hasItemId() != other.hasItemId()) return false;
        if (hasItemId()) {
          if (getItemId()
              != other.getItemId()) return false;
        }
        if (hasCount() != other.hasCount()) return false;
        if (hasCount()) {
          if (getCount()
              != other.getCount()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Present fields are mixed in with their field numbers; ItemRewardList's hash includes this
       * value through its list hash.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasItemId()) {
          hash = (37 * hash) + ITEMID_FIELD_NUMBER;
          hash = (53 * hash) + getItemId();
        }
        if (hasCount()) {
          hash = (37 * hash) + COUNT_FIELD_NUMBER;
          hash = (53 * hash) + getCount();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static ItemReward getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated
      public static final Parser<ItemReward> PARSER;

      @Override
      public Parser<ItemReward> getParserForType() {
        return PARSER;
      }

      @Override
      public ItemReward getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ItemRewardBuilder newBuilderForType() { return newBuilder(); }
      public static ItemRewardBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * The default instance gets a bare builder; any other entry is merged into a new one.
       */
      @Override
      public ItemRewardBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new ItemRewardBuilder() : new ItemRewardBuilder().mergeItemReward(this);
      }

      @Override
      protected ItemRewardBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        ItemRewardBuilder builder = new ItemRewardBuilder(parent);
        return builder;
      }
      /**
       * Mutable form of ItemReward, with the same two presence bits; getItemRewardBuilder on the
       * list builder hands these out.
       */
      public static final class ItemRewardBuilder extends
          GeneratedMessageV3.Builder<
          ItemRewardBuilder> implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ProgressProto.internal_static_LastProgress_W_ItemRewardList_W_ItemReward_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ItemReward.class, ItemReward.ItemRewardBuilder.class);
        }

        private ItemRewardBuilder() {
          maybeForceBuilderInitialization();
        }

        private ItemRewardBuilder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the flag; this builder has no nested field builders.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ProgressProto.internal_static_LastProgress_W_ItemRewardList_W_ItemReward_descriptor;
        }

        @Override
        public ItemReward getDefaultInstanceForType() {
          return ItemReward.getDefaultInstance();
        }

        @Override
        public ItemReward build() {
          ItemReward result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each field with its bit only when set. Bits 0x1 and 0x2 both set copy both
         * values; bit 0x1 alone leaves count absent and 0.
         */
        @Override
        public ItemReward buildPartial() {
          ItemReward result = new ItemReward(this);
          int from_bitField0 = bitField0;
          int to_bitField0 = 0;
          if (((from_bitField0 & 0x00000001) != 0)) {
            result.itemIdForView = itemIdForView;
            to_bitField0 |= 0x00000001;
          }
          if (((from_bitField0 & 0x00000002) != 0)) {
            result.countForView = countForView;
            to_bitField0 |= 0x00000002;
          }
          result.bitField0 = to_bitField0;
          onBuilt();
          return result;
        }

        @Override
        public ItemRewardBuilder clone() {
          return super.clone();
        }
        @Override
        public ItemRewardBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public ItemRewardBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public ItemRewardBuilder mergeFrom(Message other) {
          if (other instanceof ItemReward) {
            return mergeItemReward((ItemReward)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Only present fields overwrite, so merging an entry that has just a count changes the
         * count and keeps the id.
         */
        public ItemRewardBuilder mergeItemReward(ItemReward other) {
          if (other == ItemReward.getDefaultInstance()) return this;
          if (other.hasItemId()) {
            setItemId(other.getItemId());
          }
          if (other.hasCount()) {
            setCount(other.getCount());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final ItemRewardBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ItemRewardBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Parses a full ItemReward and merges it. The partial result is merged even when parsing
         * fails, before the underlying IOException is rethrown.
         */
        @Override
        public ItemRewardBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
          ItemReward parsedMessage = null;
          try {
            parsedMessage = ItemReward.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ItemReward) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeItemReward(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0;

        private int itemIdForView ;
        /**
         * Marks item id present and stores the value.
         */
        public ItemRewardBuilder setItemId(int value) {
          bitField0 |= 0x00000001;
          itemIdForView = value;
          onChanged();
          return this;
        }

        private int countForView ;
        public ItemRewardBuilder setCount(int value) {
          bitField0 |= 0x00000002;
          countForView = value;
          onChanged();
          return this;
        }

        /**
         * Builds a snapshot to read the id; 0 while unset.
         */
        public int getItemId() {
          return buildPartial().getItemId();
        }

        /**
         * Drops the id's presence and resets it to 0.
         */
        public ItemRewardBuilder clearItemId() {
          bitField0 = (bitField0 & ~0x00000001);
          itemIdForView = 0;
          onChanged();
          return this;
        }

        public boolean hasItemId() {
          return (bitField0 & 0x00000001) != 0;
        }

        public int getCount() {
          return buildPartial().getCount();
        }

        /**
         * Drops count's presence and resets it to 0; the id is kept.
         */
        public ItemRewardBuilder clearCount() {
          bitField0 = (bitField0 & ~0x00000002);
          countForView = 0;
          onChanged();
          return this;
        }

        public boolean hasCount() {
          return (bitField0 & 0x00000002) != 0;
        }
      }

      private static final ItemReward DEFAULT_INSTANCE;
      static {
        // Default instance, then the parser that ItemRewardList's constructor uses for each entry.
        DEFAULT_INSTANCE = new ItemReward();
        PARSER = new AbstractParser<ItemReward>() {
          @Override
          public ItemReward parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new ItemReward(input, extensionRegistry);
          }
        };
      }
    }

    /**
     * Also mixed into hashCode, but only when the list is not empty.
     */
    public static final int ITEMREWARD_FIELD_NUMBER = 1;
    private List<ItemReward> itemReward_;
    /**
     * Returns the stored list rather than a copy. Parsing leaves it unmodifiable or the shared
     * empty list.
     */
    public java.util.List<ItemReward> getItemRewardList() {
      return itemReward_;
    }
    /**
     * Indexes straight into the list, so an index outside 0 to getItemRewardCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public ItemReward getItemReward(int index) {
      return itemReward_.get(index);
    }
    /**
     * 0 for the default instance, because its list is the shared empty list.
     */
    public int getItemRewardCount() {
      return itemReward_.size();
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

    /**
     * Writes each entry as its own tag-10 record, in list order, and an empty list writes nothing.
     * Parsing appends in wire order, so the order survives a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < itemReward_.size(); i++) {
        output.writeMessage(1, itemReward_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Each entry adds a tag byte, its length and its body. One entry with item id 7 and count 3
     * gives 1 + 1 + 4 = 6 bytes, and two such entries give 12.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < itemReward_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, itemReward_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * List equality compares entries pairwise in order, so the same rewards in a different order
     * make the messages unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ItemRewardList)) {
        return super.equals(obj);
      }
      ItemRewardList other = (ItemRewardList) obj;

      if (!getItemRewardList()
          .equals(other.getItemRewardList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached after the first call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // An empty list adds nothing, so the result matches a message that never had entries.
      if (getItemRewardCount() > 0) {
        hash = (37 * hash) + ITEMREWARD_FIELD_NUMBER;
        hash = (53 * hash) + getItemRewardList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ItemRewardList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<ItemRewardList> PARSER;

    @Override
    public Parser<ItemRewardList> getParserForType() {
      return PARSER;
    }

    @Override
    public ItemRewardList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ItemRewardListBuilder newBuilderForType() { return newBuilder(); }
    public static ItemRewardListBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a bare builder, adopting its list without copying.
     */
    public static ItemRewardListBuilder newBuilder(ItemRewardList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeItemRewards(prototype);
    }

    @Override
    public ItemRewardListBuilder toBuilder() {
      // A non-default message is merged into a new builder, which then shares that message's list
      // until the first change.
      return this == DEFAULT_INSTANCE
          ? new ItemRewardListBuilder() : new ItemRewardListBuilder().mergeItemRewards(this);
    }

    @Override
    protected ItemRewardListBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      ItemRewardListBuilder builder = new ItemRewardListBuilder(parent);
      return builder;
    }
    /**
     * Keeps entries either in the plain list itemReward_ or, once getItemRewardFieldBuilder has
     * run, in itemRewardBuilder_. Exactly one of the two is in use at a time; the other is null.
     */
    public static final class ItemRewardListBuilder extends
        GeneratedMessageV3.Builder<
        ItemRewardListBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProgressProto.internal_static_LastProgress_W_ItemRewardList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ItemRewardList.class, ItemRewardListBuilder.class);
      }

      private ItemRewardListBuilder() {
        maybeForceBuilderInitialization();
      }

      private ItemRewardListBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag asks for field builders, switches to the repeated field builder at
       * construction instead of on the first edit.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getItemRewardFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProgressProto.internal_static_LastProgress_W_ItemRewardList_descriptor;
      }

      @Override
      public ItemRewardList getDefaultInstanceForType() {
        return ItemRewardList.getDefaultInstance();
      }

      @Override
      public ItemRewardList build() {
        ItemRewardList result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Produces a message that shares the builder's entries without copying them; later changes
       * to the builder copy first, so the built message does not change.
       */
      @Override
      public ItemRewardList buildPartial() {
        ItemRewardList result = new ItemRewardList(this);
        int from_bitField0 = bitField0;
        // In plain-list mode itemReward_ holds the entries; otherwise the field builder builds the
        // list.
        if (itemRewardBuilder_ == null) {
          if (((from_bitField0 & 0x00000001) != 0)) {
            // Wraps the private list as unmodifiable and clears the ownership bit. The built
            // message and the builder then share one list, and the next change copies it first.
            itemReward_ = java.util.Collections.unmodifiableList(itemReward_);
            bitField0 = (bitField0 & ~0x00000001);
          }
          result.itemReward_ = itemReward_;
        } else {
          // In field-builder mode the repeated builder assembles the entry list itself.
          result.itemReward_ = itemRewardBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public ItemRewardListBuilder clone() {
        return super.clone();
      }
      @Override
      public ItemRewardListBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public ItemRewardListBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public ItemRewardListBuilder mergeFrom(Message other) {
        if (other instanceof ItemRewardList) {
          return mergeItemRewards((ItemRewardList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * An empty own list adopts the other message's list by reference, with the ownership bit
       * cleared. With 2 entries here and 3 in other, the entries are copied into a private
       * ArrayList and the others appended, giving 5 in order.
       */
      public ItemRewardListBuilder mergeItemRewards(ItemRewardList other) {
        if (other == ItemRewardList.getDefaultInstance()) return this;
        if (itemRewardBuilder_ == null) {
          // An empty other list changes nothing here, and no onChanged call is made for the
          // entries.
          if (!other.itemReward_.isEmpty()) {
            // Adopting instead of copying is possible because the other message's list is never
            // changed in place.
            if (itemReward_.isEmpty()) {
              itemReward_ = other.itemReward_;
              bitField0 = (bitField0 & ~0x00000001);
            } else {
              // The current list may be shared with a built message, so it is copied before
              // addAll.
              ensureItemRewardIsMutable();
              itemReward_.addAll(other.itemReward_);
            }
            onChanged();
          }
        } else {
          // Field-builder mode: the same cases as above, but the entries live in
          // itemRewardBuilder_.
          if (!other.itemReward_.isEmpty()) {
            if (itemRewardBuilder_.isEmpty()) {
              // An empty field builder is disposed and the builder goes back to plain-list mode,
              // so the other list can be adopted without copying. The field builder is recreated
              // at once only when the runtime flag requires it.
              itemRewardBuilder_.dispose();
              itemRewardBuilder_ = null;
              itemReward_ = other.itemReward_;
              bitField0 = (bitField0 & ~0x00000001);
              itemRewardBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getItemRewardFieldBuilder() : null;
            } else {
              // Appends after the existing entries, keeping their order.
              itemRewardBuilder_.addAllMessages(other.itemReward_);
            }
          }
        }
        // Unknown fields are merged and onChanged called even when other had no entries.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final ItemRewardListBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final ItemRewardListBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Parses a full ItemRewardList and merges it. A partial list is still merged on failure,
       * before the underlying IOException is rethrown.
       */
      @Override
      public ItemRewardListBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        ItemRewardList parsedMessage = null;
        try {
          parsedMessage = ItemRewardList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItemRewardList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeItemRewards(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means itemReward_ is a private ArrayList this builder may change in place.
       * Cleared means the list may be shared with a message and must be copied before any change.
       */
      private int bitField0;

      /**
       * Begins as the shared empty list with the ownership bit clear, so the first change copies
       * it.
       */
      private List<ItemReward> itemReward_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: the first change after sharing copies the entries into a new ArrayList
       * and sets the ownership bit; later changes reuse that list.
       */
      private void ensureItemRewardIsMutable() {
        if (!((bitField0 & 0x00000001) != 0)) {
          itemReward_ = new java.util.ArrayList<ItemReward>(itemReward_);
          bitField0 |= 0x00000001;
         }
      }

      /**
       * Null until getItemRewardFieldBuilder runs. mergeItemRewards may drop it again when it is
       * empty.
       */
      private RepeatedFieldBuilderV3<
          ItemReward, ItemReward.ItemRewardBuilder, MessageOrBuilder> itemRewardBuilder_;

      /**
       * Hands the current list to a new RepeatedFieldBuilderV3, together with whether this builder
       * owns it, so a shared list is copied before the repeated builder changes it.
       */
      private RepeatedFieldBuilderV3<
          ItemReward, ItemReward.ItemRewardBuilder,
          MessageOrBuilder> getItemRewardFieldBuilder() {
        if (itemRewardBuilder_ == null) {
          itemRewardBuilder_ = new RepeatedFieldBuilderV3<
              ItemReward, ItemReward.ItemRewardBuilder,
              MessageOrBuilder>(
              itemReward_,
              ((bitField0 & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
          // From here on every read and write of the entries goes through itemRewardBuilder_.
          itemReward_ = null;
        }
        return itemRewardBuilder_;
      }

      /**
       * Builds a snapshot and returns its list. In plain-list mode this also wraps the private
       * list and clears the ownership bit, so the next change copies the list.
       */
      public java.util.List<progress.ProgressProto.ItemRewardList.ItemReward> getItemRewardList() {
        return buildPartial().getItemRewardList();
      }

      public progress.ProgressProto.ItemRewardList.ItemReward getItemReward(int index) {
        return buildPartial().getItemReward(index);
      }

      public int getItemRewardCount() {
        return buildPartial().getItemRewardCount();
      }

      /**
       * Switches to field-builder mode on first use and replaces the entry at index, which must
       * already exist.
       */
      public ItemRewardListBuilder setItemReward(int index, ItemReward value) {
        getItemRewardFieldBuilder().setMessage(index, value);
        return this;
      }

      /**
       * Also forces field-builder mode, then appends the entry at the end.
       */
      public ItemRewardListBuilder addItemReward(ItemReward value) {
        getItemRewardFieldBuilder().addMessage(value);
        return this;
      }

      /**
       * Forces field-builder mode even when the list is already empty, then removes every entry.
       */
      public ItemRewardListBuilder clearItemReward() {
        getItemRewardFieldBuilder().clear();
        return this;
      }

      /**
       * Returns a builder for the entry at index; changes made through it appear in the next
       * buildPartial of this list builder.
       */
      public ItemReward.ItemRewardBuilder getItemRewardBuilder(int index) {
        return getItemRewardFieldBuilder().getBuilder(index);
      }
    }

    private static final ItemRewardList DEFAULT_INSTANCE;
    static {
      // Default instance with the shared empty list, then the parser that builds messages through
      // the stream constructor.
      DEFAULT_INSTANCE = new ItemRewardList();
      PARSER = new AbstractParser<ItemRewardList>() {
        @Override
        public ItemRewardList parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ItemRewardList(input, extensionRegistry);
        }
      };
    }
  }
}
