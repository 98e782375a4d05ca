/*
 * Defines two protocol-buffer message types with no declared fields, BlinkSettings and
 * ButtonInterface, each with one nested enum. Both are registered against a file descriptor that
 * the static initializer builds once from serialized descriptor data. Parsing runs from each
 * type's parser through a stream constructor that stores every tag it reads as an unknown field.
 * Serialization, size, equality and hashing all work on that unknown-field set alone. The static
 * initializer must finish before any descriptor or accessor-table lookup, because the nested types
 * read the shared static descriptors and tables it fills.
 */
package proto;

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

/**
 * Holds the shared file descriptor and the per-message descriptors and accessor tables that the
 * nested message, builder and enum types look up; the static block below fills all of them.
 */
public final class Session {
   /**
    * Assigned in the static initializer; every other static descriptor here is read out of it, so
    * it has to be built first.
    */
   private static Descriptors.FileDescriptor fileDescriptor;
   /**
    * Reflection accessor table for ButtonInterface, built with no field names; its accessors are
    * set up lazily through ensureFieldAccessorsInitialized when the message or builder first needs
    * them.
    */
   private static final GeneratedMessageV3.FieldAccessorTable buttonInterfaceAccessorTable;
   private static final GeneratedMessageV3.FieldAccessorTable blinkSettingsAccessorTable;
   /**
    * Taken by position from the file descriptor's message list; ButtonInterface, its builder and
    * its ButtonId enum all resolve their descriptors through this field.
    */
   private static final Descriptors.Descriptor buttonInterfaceDescriptor;
   private static final Descriptors.Descriptor blinkSettingsDescriptor;

   /**
    * Returns the descriptor built in the static block; the nested message descriptors are taken
    * from its message list by index.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   static {
      // Serialized descriptor of the whole file, split into string pieces. Its contents must agree
      // with the nested types, including message order and enum value order, because descriptors
      // are looked up by position.
      String[] descriptorData = new String[]{
        "\n\023proto/Session.proto\022\005proto\">\n\rBlinkSet" +
        "tings\"-\n\tBlinkType\022\013\n\007UNKNOWN\020\000\022\010\n\004GLOW\020" +
        "\001\022\t\n\005BLINK\020\002\"\346\007\n\017ButtonInterface\"\322\007\n\010But" +
        "tonId\022\030\n\024UNKNOWN_INTERFACE_ID\020\000\022\027\n\023INVEN" +
        "TORY_BUTTON_ID\020\001\022\021\n\rMAP_BUTTON_ID\020\002\022\022\n\016M" +
        "ISC_BUTTON_ID\020\003\022\023\n\017QUEST_BUTTON_ID\020\004\022\023\n\017" +
        "SPELL_BUTTON_ID\020\005\022\024\n\020STATUS_BUTTON_ID\020\006\022" +
        "\022\n\016CHAT_BUTTON_ID\020\007\022\024\n\020OUTFIT_BUTTON_ID\020" +
        "\010\022\024\n\020REWARD_BUTTON_ID\020\t\022\021\n\rPET_BUTTON_ID" +
        "\020\n\022\025\n\021FRIENDS_BUTTON_ID\020\013\022\024\n\020EVENTS_BUTT" +
        "ON_ID\020\014\022\027\n\023STORYLINE_BUTTON_ID\020\r\022\032\n\026DAIL" +
        "Y_REWARD_BUTTON_ID\020\016\022\024\n\020GUILDS_BUTTON_ID" +
        "\020\017\022\034\n\030PLAYERS_ONLINE_BUTTON_ID\020\020\022\033\n\027SERV" +
        "ER_BOOSTS_BUTTON_ID\020\021\022\027\n\023COSMETICS_BUTTO" +
        "N_ID\020\022\022\032\n\026IGNORED_CHAT_BUTTON_ID\020\023\022\030\n\024CO" +
        "NTAINERS_BUTTON_ID\020\024\022\033\n\027EDIT_CONTROLS_BU" +
        "TTON_ID\020\025\022\025\n\021REPORTS_BUTTON_ID\020\026\022\031\n\025SCRE" +
        "ENSHOTS_BUTTON_ID\020\027\022\023\n\017PLAYER_FLAGS_ID\020\031" +
        "\022\024\n\020GUIDING_ARROW_ID\020\032\022\022\n\016SHOP_BUTTON_ID" +
        "\020\033\022\031\n\025OUTFIT_SHOP_BUTTON_ID\020\034\022\026\n\022PET_SHO" +
        "P_BUTTON_ID\020\035\022\027\n\023ITEM_SHOP_BUTTON_ID\020\036\022\033" +
        "\n\027PLAYER_BOOSTS_BUTTON_ID\020\037\022\023\n\017MOUNT_BUT" +
        "TON_ID\020 \022\030\n\024MOUNT_SHOP_BUTTON_ID\020!\022\023\n\017CA" +
        "RDS_BUTTON_ID\020\"\022\032\n\026ACHIEVEMENTS_BUTTON_I" +
        "D\020#\022\026\n\022BESTIARY_BUTTON_ID\020$\022\026\n\022CLOTHING_" +
        "BUTTON_ID\020%\022\033\n\027CLOTHING_SHOP_BUTTON_ID\020&" +
        "\022\024\n\020HOUSES_BUTTON_ID\020\'\022\035\n\031MAP_EVENTS_SHO" +
        "P_BUTTON_ID\020(B\020\n\005protoB\007Session"
      };
      // Builds the file descriptor from the serialized data with an empty dependency array, so it
      // is resolved without any other file descriptors.
      fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
      // Message index 0 is bound to BlinkSettings and index 1 to ButtonInterface; reordering
      // messages in the descriptor data would attach the wrong descriptor to each class.
      blinkSettingsDescriptor = getDescriptor().getMessageTypes().get(0);
      String[] fieldNames = new String[0];
      // The field-name array is empty because BlinkSettings declares no fields, and the table
      // expects one name per field.
      blinkSettingsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(blinkSettingsDescriptor, fieldNames);
      buttonInterfaceDescriptor = getDescriptor().getMessageTypes().get(1);
      fieldNames = new String[0];
      // Same as above for ButtonInterface: an empty name list, since it has no declared fields
      // either.
      buttonInterfaceAccessorTable = new GeneratedMessageV3.FieldAccessorTable(buttonInterfaceDescriptor, fieldNames);
   }

   /**
    * Message type whose only content is its unknown-field set, which is kept through parsing,
    * merging and re-serialization; it also carries the ButtonId enum.
    */
   public static final class ButtonInterface extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Cache for isInitialized: -1 means not yet checked and 1 means initialized; nothing in this
       * class stores 0.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Shared empty instance; newBuilder starts from it, and the builder's typed merge skips it
       * by identity.
       */
      private static final ButtonInterface defaultInstance = new ButtonInterface();
      @Deprecated
      public static final Parser<ButtonInterface> parser = new AbstractParser<ButtonInterface>() {
         @Override
         public ButtonInterface parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ButtonInterface(input, extensionRegistry);
         }
      };

      /**
       * Used by buildPartial; the superclass constructor takes over the builder's unknown fields.
       */
      private ButtonInterface(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      /**
       * Used for the default instance and as the first step of the stream constructor.
       */
      private ButtonInterface() {
      }

      /**
       * A null extension registry is rejected with NullPointerException before any byte is read.
       */
      private ButtonInterface(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               // The message has no fields, so every tag is kept as an unknown field until the end of input.
               while (!done) {
                  // readTag returns 0 at end of input, which ends the loop.
                  int tag = input.readTag();
                  // parseUnknownField returns false on an end-group tag, which also stops reading,
                  // and stores any other tag and its value. For example, input holding one varint
                  // field runs the loop twice: the first tag is stored, and the second read
                  // returns 0.
                  done = tag == 0 || !this.parseUnknownField(input, unknownFields, extensionRegistry, tag);
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the partly built message so a caller, such as the builder's stream
               // merge, can recover what was read before the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // A plain I/O failure is wrapped, so this constructor only throws
               // InvalidProtocolBufferException, with the partial message attached the same way.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Runs on success and on failure, so the unfinished message handed out in an
               // exception already holds every unknown field read before the error.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Session.buttonInterfaceDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         // On the first call this finishes the lazy setup of the shared accessor table for this
         // message and builder class; the builder uses the same table.
         return Session.buttonInterfaceAccessorTable.ensureFieldAccessorsInitialized(Session.ButtonInterface.class, Session.ButtonInterface.ButtonInterfaceBuilder.class);
      }

      public static ButtonInterface getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public ButtonInterface getDefaultInstanceForType() {
         return defaultInstance;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      @Override
      public Parser<ButtonInterface> getParserForType() {
         return parser;
      }

      @Override
      public final boolean isInitialized() {
         // No field is required, so the first call records 1 and every call returns true; build
         // therefore never throws for an uninitialized message.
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // Writes only the unknown fields; a message without any writes no bytes.
         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // A memoizedSize of -1 marks a size that has not been computed. The result is stored, so
         // later calls skip walking the unknown fields; with no unknown fields the size is 0.
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         // Only unknown fields are compared; an object of another class falls back to the
         // superclass comparison.
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Session.ButtonInterface)) {
            return super.equals(obj);
         } else {
            Session.ButtonInterface other = (Session.ButtonInterface)obj;
            boolean result = true;
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      @Override
      public int hashCode() {
         // 0 marks a hash that has not been computed, so a computed hash that happens to be 0 is
         // recomputed on every call.
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         }
         // Mixes the descriptor hash with the unknown-field hash. If 779 plus the descriptor hash
         // came to 1000 and the unknown fields hashed to 5, the result would be 1000 * 29 + 5 =
         // 29005.
         int hash = 779;
         hash += getDescriptor().hashCode();
         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }

      public static Session.ButtonInterface.ButtonInterfaceBuilder newBuilder() {
         // Every new builder starts from the default instance, which toBuilder turns into a bare
         // builder.
         return defaultInstance.toBuilder();
      }

      @Override
      public Session.ButtonInterface.ButtonInterfaceBuilder newBuilderForType() {
         return newBuilder();
      }

      @Override
      public Session.ButtonInterface.ButtonInterfaceBuilder toBuilder() {
         // The default instance has nothing to carry over, so it gets a bare builder; any other
         // instance is merged into a fresh builder, which brings over its unknown fields.
         return this == defaultInstance ? new Session.ButtonInterface.ButtonInterfaceBuilder() : (new Session.ButtonInterface.ButtonInterfaceBuilder()).mergeFrom(this);
      }

      @Override
      protected Session.ButtonInterface.ButtonInterfaceBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         // Used when this message sits inside another builder; the parent is passed to the
         // superclass so later changes can be reported to it.
         return new Session.ButtonInterface.ButtonInterfaceBuilder(parent);
      }

      /**
       * Builder whose only state is the inherited unknown-field set, which buildPartial passes to
       * each new message.
       */
      public static final class ButtonInterfaceBuilder extends GeneratedMessageV3.Builder<Session.ButtonInterface.ButtonInterfaceBuilder> implements MessageOrBuilder {
         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Session.buttonInterfaceAccessorTable.ensureFieldAccessorsInitialized(Session.ButtonInterface.class, Session.ButtonInterface.ButtonInterfaceBuilder.class);
         }

         private ButtonInterfaceBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private ButtonInterfaceBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }

         }

         @Override
         public Session.ButtonInterface.ButtonInterfaceBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Session.ButtonInterface.ButtonInterfaceBuilder clone() {
            return super.clone();
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return Session.buttonInterfaceDescriptor;
         }

         @Override
         public Session.ButtonInterface getDefaultInstanceForType() {
            return Session.ButtonInterface.getDefaultInstance();
         }

         @Override
         public Session.ButtonInterface build() {
            // isInitialized always returns true for this type, so this branch never throws and
            // build returns the same result buildPartial would.
            Session.ButtonInterface result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public Session.ButtonInterface buildPartial() {
            // Creates a new message on each call; onBuilt then tells the superclass that this
            // builder has produced a message.
            Session.ButtonInterface result = new Session.ButtonInterface(this);
            this.onBuilt();
            return result;
         }

         @Override
         public Session.ButtonInterface.ButtonInterfaceBuilder mergeFrom(Message other) {
            // A message of the same class takes the typed merge below; any other Message goes
            // through the superclass's generic reflective merge.
            if (other instanceof Session.ButtonInterface) {
               return this.mergeFrom((Session.ButtonInterface)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Session.ButtonInterface.ButtonInterfaceBuilder mergeFrom(Session.ButtonInterface other) {
            // The identity check against the default instance skips both the merge and the
            // onChanged notification, since that instance has no unknown fields to add.
            if (other == Session.ButtonInterface.getDefaultInstance()) {
               return this;
            } else {
               // Unknown fields are merged by field number into the builder's set, and onChanged
               // then reports the change to any parent builder.
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public Session.ButtonInterface.ButtonInterfaceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Session.ButtonInterface parsedMessage = null;

            try {
               // Parses a complete new message first and then merges it, instead of reading
               // straight into this builder.
               parsedMessage = Session.ButtonInterface.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // The partial message carried by the exception is kept so the finally block can
               // merge it; unwrapIOException rethrows the underlying IOException when the parse
               // error wrapped one.
               parsedMessage = (Session.ButtonInterface)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               // Null only when the parse threw without attaching a message. Otherwise the partial
               // or complete result is merged, even while an exception is still propagating.
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public final Session.ButtonInterface.ButtonInterfaceBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         @Override
         public Session.ButtonInterface.ButtonInterfaceBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public final Session.ButtonInterface.ButtonInterfaceBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }
      }

      /**
       * Button identifiers, each holding the wire number that getNumber returns; number 24 has no
       * constant, so the numbering jumps from 23 to 25.
       */
      public static enum ButtonId implements ProtocolMessageEnum {
         UNKNOWN_INTERFACE_ID(0),
         INVENTORY_BUTTON_ID(1),
         MAP_BUTTON_ID(2),
         MISC_BUTTON_ID(3),
         QUEST_BUTTON_ID(4),
         SPELL_BUTTON_ID(5),
         STATUS_BUTTON_ID(6),
         CHAT_BUTTON_ID(7),
         OUTFIT_BUTTON_ID(8),
         REWARD_BUTTON_ID(9),
         PET_BUTTON_ID(10),
         FRIENDS_BUTTON_ID(11),
         EVENTS_BUTTON_ID(12),
         STORYLINE_BUTTON_ID(13),
         DAILY_REWARD_BUTTON_ID(14),
         GUILDS_BUTTON_ID(15),
         PLAYERS_ONLINE_BUTTON_ID(16),
         SERVER_BOOSTS_BUTTON_ID(17),
         COSMETICS_BUTTON_ID(18),
         IGNORED_CHAT_BUTTON_ID(19),
         CONTAINERS_BUTTON_ID(20),
         EDIT_CONTROLS_BUTTON_ID(21),
         REPORTS_BUTTON_ID(22),
         SCREENSHOTS_BUTTON_ID(23),
         PLAYER_FLAGS_ID(25),
         GUIDING_ARROW_ID(26),
         SHOP_BUTTON_ID(27),
         OUTFIT_SHOP_BUTTON_ID(28),
         PET_SHOP_BUTTON_ID(29),
         ITEM_SHOP_BUTTON_ID(30),
         PLAYER_BOOSTS_BUTTON_ID(31),
         MOUNT_BUTTON_ID(32),
         MOUNT_SHOP_BUTTON_ID(33),
         CARDS_BUTTON_ID(34),
         ACHIEVEMENTS_BUTTON_ID(35),
         BESTIARY_BUTTON_ID(36),
         CLOTHING_BUTTON_ID(37),
         CLOTHING_SHOP_BUTTON_ID(38),
         HOUSES_BUTTON_ID(39),
         MAP_EVENTS_SHOP_BUTTON_ID(40);

         private final int number;
         private static final Internal.EnumLiteMap<Session.ButtonInterface.ButtonId> internalValueMap = new Internal.EnumLiteMap<Session.ButtonInterface.ButtonId>() {
            @Override
            public Session.ButtonInterface.ButtonId findValueByNumber(int number) {
               return Session.ButtonInterface.ButtonId.forNumber(number);
            }
         };
         private static final Session.ButtonInterface.ButtonId[] values = values();

         @Override
         public final int getNumber() {
            return this.number;
         }

         @Deprecated
         public static Session.ButtonInterface.ButtonId valueOfNumber(int value) {
            return forNumber(value);
         }

         /**
          * Maps a wire number to its constant through the switch. 24, negative numbers and
          * anything above 40 reach the default branch and yield null, so callers must handle null
          * for unrecognised numbers.
          */
         public static Session.ButtonInterface.ButtonId forNumber(int value) {
            switch(value) {
            case 0:
               return UNKNOWN_INTERFACE_ID;
            case 1:
               return INVENTORY_BUTTON_ID;
            case 2:
               return MAP_BUTTON_ID;
            case 3:
               return MISC_BUTTON_ID;
            case 4:
               return QUEST_BUTTON_ID;
            case 5:
               return SPELL_BUTTON_ID;
            case 6:
               return STATUS_BUTTON_ID;
            case 7:
               return CHAT_BUTTON_ID;
            case 8:
               return OUTFIT_BUTTON_ID;
            case 9:
               return REWARD_BUTTON_ID;
            case 10:
               return PET_BUTTON_ID;
            case 11:
               return FRIENDS_BUTTON_ID;
            case 12:
               return EVENTS_BUTTON_ID;
            case 13:
               return STORYLINE_BUTTON_ID;
            case 14:
               return DAILY_REWARD_BUTTON_ID;
            case 15:
               return GUILDS_BUTTON_ID;
            case 16:
               return PLAYERS_ONLINE_BUTTON_ID;
            case 17:
               return SERVER_BOOSTS_BUTTON_ID;
            case 18:
               return COSMETICS_BUTTON_ID;
            case 19:
               return IGNORED_CHAT_BUTTON_ID;
            case 20:
               return CONTAINERS_BUTTON_ID;
            case 21:
               return EDIT_CONTROLS_BUTTON_ID;
            case 22:
               return REPORTS_BUTTON_ID;
            case 23:
               return SCREENSHOTS_BUTTON_ID;
            // Case 24 shares the default branch: forNumber(24) returns null, while forNumber(25)
            // returns PLAYER_FLAGS_ID.
            case 24:
            default:
               return null;
            case 25:
               return PLAYER_FLAGS_ID;
            case 26:
               return GUIDING_ARROW_ID;
            case 27:
               return SHOP_BUTTON_ID;
            case 28:
               return OUTFIT_SHOP_BUTTON_ID;
            case 29:
               return PET_SHOP_BUTTON_ID;
            case 30:
               return ITEM_SHOP_BUTTON_ID;
            case 31:
               return PLAYER_BOOSTS_BUTTON_ID;
            case 32:
               return MOUNT_BUTTON_ID;
            case 33:
               return MOUNT_SHOP_BUTTON_ID;
            case 34:
               return CARDS_BUTTON_ID;
            case 35:
               return ACHIEVEMENTS_BUTTON_ID;
            case 36:
               return BESTIARY_BUTTON_ID;
            case 37:
               return CLOTHING_BUTTON_ID;
            case 38:
               return CLOTHING_SHOP_BUTTON_ID;
            case 39:
               return HOUSES_BUTTON_ID;
            case 40:
               return MAP_EVENTS_SHOP_BUTTON_ID;
            }
         }

         public static ButtonId valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
             // Looks up by the descriptor's number, not its position, so a descriptor whose number
             // has no constant yields null.
             return forNumber(desc.getNumber());
         }

         @Override
         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Indexes the descriptor's values by ordinal. This holds only while the constants are
            // declared in the same order as the values in the descriptor data; for example,
            // PLAYER_FLAGS_ID has ordinal 24 but number 25.
            return getDescriptor().getValues().get(this.ordinal());
         }

         @Override
         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor getDescriptor() {
            // Uses the first enum type nested in ButtonInterface's descriptor as this enum's
            // descriptor.
            return Session.ButtonInterface.getDescriptor().getEnumTypes().get(0);
         }

         private ButtonId(int value) {
            this.number = value;
         }
      }
   }

   /**
    * Message type with no declared fields, built the same way as ButtonInterface but bound to
    * message index 0 and the BlinkType enum; its content is only its unknown fields.
    */
   public static final class BlinkSettings extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Same -1/1 scheme as ButtonInterface: it starts unchecked and is set to 1 on the first
       * isInitialized call.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Shared empty instance returned by getDefaultInstance; toBuilder and the typed merge
       * compare against it by identity.
       */
      private static final BlinkSettings defaultInstance = new BlinkSettings();
      @Deprecated
      public static final Parser<BlinkSettings> parser = new AbstractParser<BlinkSettings>() {
         @Override
         public BlinkSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BlinkSettings(input, extensionRegistry);
         }
      };

      private BlinkSettings(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private BlinkSettings() {
      }

      /**
       * Reads tag by tag until a 0 tag or an end-group tag and keeps each tag as an unknown field;
       * a null registry throws before reading.
       */
      private BlinkSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               // The message has no fields, so every tag is kept as an unknown field until the end of input.
               while (!done) {
                  int tag = input.readTag();
                  done = tag == 0 || !this.parseUnknownField(input, unknownFields, extensionRegistry, tag);
               }
            } catch (InvalidProtocolBufferException e) {
               // The exception carries this partly filled message so that the builder's stream
               // merge can still merge it.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Runs even when reading fails partway, so the partial message never lacks the
               // unknown fields already read.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Session.blinkSettingsDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Session.blinkSettingsAccessorTable.ensureFieldAccessorsInitialized(Session.BlinkSettings.class, Session.BlinkSettings.BlinkSettingsBuilder.class);
      }

      public static BlinkSettings getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public BlinkSettings getDefaultInstanceForType() {
         return defaultInstance;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      @Override
      public Parser<BlinkSettings> getParserForType() {
         return parser;
      }

      @Override
      public final boolean isInitialized() {
         // Nothing here can make the message uninitialized, so after the first call the cached 1
         // is returned directly.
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // With no unknown fields nothing is written, which matches a serialized size of 0.
         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // Computed once from the unknown fields and cached in memoizedSize; -1 means not yet
         // computed.
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Session.BlinkSettings)) {
            // Objects of other classes, including ButtonInterface, go to the superclass comparison
            // rather than to the unknown-field check.
            return super.equals(obj);
         } else {
            Session.BlinkSettings other = (Session.BlinkSettings)obj;
            boolean result = true;
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      @Override
      public int hashCode() {
         // A stored hash of 0 counts as missing, so a real hash of 0 is recalculated on every
         // call.
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         }
         // Same mixing as ButtonInterface but with this type's descriptor, so two empty messages
         // of the two types hash differently whenever their descriptors do.
         int hash = 779;
         hash += getDescriptor().hashCode();
         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }

      public static Session.BlinkSettings.BlinkSettingsBuilder newBuilder() {
         return defaultInstance.toBuilder();
      }

      @Override
      public Session.BlinkSettings.BlinkSettingsBuilder newBuilderForType() {
         return newBuilder();
      }

      @Override
      public Session.BlinkSettings.BlinkSettingsBuilder toBuilder() {
         // A bare builder for the default instance; otherwise a fresh builder is merged from this
         // message.
         return this == defaultInstance ? new Session.BlinkSettings.BlinkSettingsBuilder() : (new Session.BlinkSettings.BlinkSettingsBuilder()).mergeFrom(this);
      }

      @Override
      protected Session.BlinkSettings.BlinkSettingsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Session.BlinkSettings.BlinkSettingsBuilder(parent);
      }

      /**
       * Builder for BlinkSettings; like the ButtonInterface builder, it holds only unknown fields
       * and produces a new message on each build.
       */
      public static final class BlinkSettingsBuilder extends GeneratedMessageV3.Builder<Session.BlinkSettings.BlinkSettingsBuilder> implements MessageOrBuilder {
         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Session.blinkSettingsAccessorTable.ensureFieldAccessorsInitialized(Session.BlinkSettings.class, Session.BlinkSettings.BlinkSettingsBuilder.class);
         }

         private BlinkSettingsBuilder() {
            this.maybeForceBuilderInitialization();
         }

         private BlinkSettingsBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }

         }

         @Override
         public Session.BlinkSettings.BlinkSettingsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Session.BlinkSettings.BlinkSettingsBuilder clone() {
            return super.clone();
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return Session.blinkSettingsDescriptor;
         }

         @Override
         public Session.BlinkSettings getDefaultInstanceForType() {
            return Session.BlinkSettings.getDefaultInstance();
         }

         @Override
         public Session.BlinkSettings build() {
            // isInitialized is always true, so build never throws here.
            Session.BlinkSettings result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public Session.BlinkSettings buildPartial() {
            // Each call creates a separate message from the builder's current unknown fields, then
            // signals onBuilt.
            Session.BlinkSettings result = new Session.BlinkSettings(this);
            this.onBuilt();
            return result;
         }

         @Override
         public Session.BlinkSettings.BlinkSettingsBuilder mergeFrom(Message other) {
            // Same-class messages use the typed merge; any other Message is merged reflectively by
            // the superclass.
            if (other instanceof Session.BlinkSettings) {
               return this.mergeFrom((Session.BlinkSettings)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Session.BlinkSettings.BlinkSettingsBuilder mergeFrom(Session.BlinkSettings other) {
            // Merging the default instance changes nothing, so the builder returns early without
            // calling onChanged.
            if (other == Session.BlinkSettings.getDefaultInstance()) {
               return this;
            } else {
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public Session.BlinkSettings.BlinkSettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Session.BlinkSettings parsedMessage = null;

            try {
               // Reuses the shared parser and then merges the result into this builder.
               parsedMessage = Session.BlinkSettings.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // Keeps whatever the failed parse had read before rethrowing the unwrapped
               // exception.
               parsedMessage = (Session.BlinkSettings)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               // The merge happens in finally, so data read before a parse error still lands in
               // the builder.
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public final Session.BlinkSettings.BlinkSettingsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         @Override
         public Session.BlinkSettings.BlinkSettingsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public final Session.BlinkSettings.BlinkSettingsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }
      }

      /**
       * Three modes with wire numbers 0 to 2, where UNKNOWN is number 0.
       */
      public static enum BlinkType implements ProtocolMessageEnum {
         UNKNOWN(0),
         GLOW(1),
         BLINK(2);

         private final int number;
         private static final Internal.EnumLiteMap<Session.BlinkSettings.BlinkType> internalValueMap = new Internal.EnumLiteMap<Session.BlinkSettings.BlinkType>() {
            @Override
            public Session.BlinkSettings.BlinkType findValueByNumber(int number) {
               return Session.BlinkSettings.BlinkType.forNumber(number);
            }
         };
         private static final Session.BlinkSettings.BlinkType[] values = values();

         @Override
         public final int getNumber() {
            return this.number;
         }

         @Deprecated
         public static Session.BlinkSettings.BlinkType valueOfNumber(int value) {
            return forNumber(value);
         }

         public static Session.BlinkSettings.BlinkType forNumber(int value) {
            // Any number outside 0 to 2 yields null: forNumber(3) returns null, and forNumber(2)
            // returns BLINK.
            switch(value) {
            case 0:
               return UNKNOWN;
            case 1:
               return GLOW;
            case 2:
               return BLINK;
            default:
               return null;
            }
         }

         public static BlinkType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
             // Resolves through the descriptor's number, so an unlisted number gives null.
             return forNumber(desc.getNumber());
         }

         @Override
         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Ordinal and number coincide for all three constants (0, 1 and 2), but the lookup
            // still depends on declaration order matching the descriptor.
            return getDescriptor().getValues().get(this.ordinal());
         }

         @Override
         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor getDescriptor() {
            // Uses the first enum type nested in BlinkSettings' descriptor as this enum's
            // descriptor.
            return Session.BlinkSettings.getDescriptor().getEnumTypes().get(0);
         }

         private BlinkType(int value) {
            this.number = value;
         }
      }
   }
}
