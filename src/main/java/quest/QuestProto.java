/*
 * Defines the Protocol Buffers message classes for a quest record and for the per-state
 * description nested inside it, plus the static schema objects both rely on. The static block
 * parses the embedded serialized schema into descriptors and reflection tables once, when the
 * class loads, so every message and builder that asks for a descriptor gets the same objects.
 * Bytes come in through each PARSER, which runs a private constructor that reads tags until input
 * ends. Builders collect values behind presence bits, and buildPartial copies them into a new
 * message, which writeTo serializes and getSerializedSize measures.
 */
package quest;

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
import game.tile.proto.MapHintProto;
import progress.ProgressProto;
import app.text.SampleProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static schema state: the file descriptor plus one descriptor and one reflection
 * accessor table per message, which Quest and StateDescription read directly from these private
 * fields.
 */
public final class QuestProto {
   /**
    * Assigned once inside the static block below; getDescriptor simply hands this object out, and
    * the two message descriptors are read out of it.
    */
   private static Descriptors.FileDescriptor fileDescriptor;
   private static final Descriptors.Descriptor questDescriptor;
   /**
    * Reflection table for Quest; it is built in the static block and bound lazily to Quest and
    * Quest.Builder the first time internalGetFieldAccessorTable runs.
    */
   private static final GeneratedMessageV3.FieldAccessorTable questFieldAccessorTable;
   private static final Descriptors.Descriptor stateDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable stateFieldAccessorTable;

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   static {
      // Serialized schema for the whole file, split into string pieces that Java joins at compile
      // time; it goes unchanged to the library, so the field numbers used in the switch statements
      // below and the accessor names in the tables must agree with it.
      String[] descriptorData = new String[]{
        "\n\026quest/QuestProto.proto\022\005quest\032\034progres" +
        "s/ProgressProto.proto\032\"game/tile/proto/M" +
        "apHintProto.proto\032\032app/text/SampleProto." +
        "proto\"\364\005\n\005Quest\022\n\n\002id\030\001 \001(\005\022\036\n\004name\030\002 \001(" +
        "\0132\020.app.text.Sample\022,\n\nreward_box\030\003 \001(\0132" +
        "\030.progress.ItemRewardList\022\030\n\020outfit_id_r" +
        "eward\030\004 \001(\005\022\023\n\013gold_reward\030\005 \001(\005\022\031\n\021expe" +
        "rience_reward\030\006 \001(\003\022/\n\rmonster_quest\030\010 \001" +
        "(\0132\026.progress.MonsterCountH\000\022)\n\nitem_que" +
        "st\030\t \001(\0132\023.progress.ItemCountH\000\022-\n\013state" +
        "_quest\030\n \001(\0132\026.progress.DisplayStateH\000\0228" +
        "\n\021state_description\030\013 \003(\0132\035.quest.Quest." +
        "StateDescription\022%\n\013folder_name\030\014 \001(\0132\020." +
        "app.text.Sample\022\031\n\021recommended_level\030\r \001" +
        "(\005\022\r\n\005value\030\016 \001(\005\022\027\n\017mount_id_reward\030\017 \001" +
        "(\005\022\026\n\016quiet_complete\030\020 \001(\010\022\037\n\027reputation" +
        "_coins_reward\030\021 \001(\005\022+\n#reputation_coins_" +
        "reward_for_helping\030\022 \001(\005\022\027\n\017addon_id_rew" +
        "ard\030\023 \003(\005\032\216\001\n\020StateDescription\022\036\n\005state\030" +
        "\001 \001(\0132\017.progress.State\022%\n\013description\030\002 " +
        "\001(\0132\020.app.text.Sample\0223\n\014minimap_hint\030\003 " +
        "\003(\0132\035.game.tile.proto.PositionHintB\010\n\006de" +
        "tailB\023\n\005questB\nQuestProto"
      };
      // Builds the file descriptor from the serialized schema; references to types declared in
      // other files are resolved against the three dependency descriptors passed in, so their
      // classes are loaded and initialized here first.
      fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ProgressProto.getDescriptor(), MapHintProto.getDescriptor(), SampleProto.getFileDescriptor()});
      // Quest is taken as the first top-level message type of the file, so this index depends on
      // the order of messages in the schema.
      questDescriptor = getDescriptor().getMessageTypes().get(0);
      // Each camel-case name is paired with getter and setter methods on Quest and Quest.Builder
      // by the reflection layer; the list follows the descriptor's field order, with the oneof
      // name Detail at the end, and a name that does not match a method breaks reflection access.
      questFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(questDescriptor, new String[]{"Id", "Name", "RewardBox", "OutfitIdReward", "GoldReward", "ExperienceReward", "MonsterQuest", "ItemQuest", "StateQuest", "StateDescription", "FolderName", "RecommendedLevel", "Value", "MountIdReward", "QuietComplete", "ReputationCoinsReward", "ReputationCoinsRewardForHelping", "AddonIdReward", "Detail"});
      // StateDescription is nested inside Quest, so it is looked up among Quest's nested types
      // rather than among the file's top-level messages.
      stateDescriptor = questDescriptor.getNestedTypes().get(0);
      stateFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stateDescriptor, new String[]{"State", "Description", "MinimapHint"});
      ProgressProto.getDescriptor();
      MapHintProto.getDescriptor();
      SampleProto.getFileDescriptor();
   }

   /**
    * Read-only quest message. Scalar and single-message fields record presence in bitField0, the
    * three mutually exclusive detail messages share detail_ selected by detailCase_, and the two
    * repeated fields are lists that are frozen once parsing or building ends. Instances come from
    * PARSER, from Builder.buildPartial, or are the shared DEFAULT_INSTANCE.
    */
   public static final class Quest extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Shared empty message returned by getDefaultInstance and used as the starting point of
       * newBuilder; toBuilder and Builder.mergeFrom compare against it by identity to skip
       * needless copying.
       */
      private static final Quest DEFAULT_INSTANCE = new Quest();
      @Deprecated
      public static final Parser<Quest> PARSER = new AbstractParser<Quest>() {
         @Override
         public Quest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Quest(input, extensionRegistry);
         }
      };
      /**
       * Field number of the detail message currently held in detail_: 8, 9 or 10, or 0 when none
       * is held. detail_ is always cast according to this value, never inspected on its own.
       */
      private int detailCase_ = 0;
      /**
       * Cache for isInitialized where -1 means not yet computed and 1 means initialized.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Presence bits: 1 id, 2 name, 4 rewardBox, 8 outfitIdReward, 16 goldReward, 32
       * experienceReward, 64 value, 128 mountIdReward, 256 reputationCoinsReward, 512
       * reputationCoinsRewardForHelping, 8192 folderName, 16384 recommendedLevel, 32768
       * quietComplete. The builder uses different bits for the last three, and buildPartial
       * translates them.
       */
      private int bitField0;
      /**
       * Holds a MonsterCount, ItemCount or DisplayState depending on detailCase_, or null when
       * detailCase_ is 0.
       */
      private Object detail_;
      private int id;
      private SampleProto.Sample name;
      private ProgressProto.ItemRewardList rewardBox;
      private int outfitIdReward;
      private int goldReward;
      private long experienceReward;
      private int value;
      private int mountIdReward;
      private int reputationCoinsReward;
      private int reputationCoinsRewardForHelping;
      /**
       * Starts as the shared empty list; the parser or builder replaces it and freezes it, so
       * readers get a list that cannot change.
       */
      private Internal.IntList addonIdReward;
      /**
       * Starts as the immutable empty list; after parsing or building it is an unmodifiable list
       * in wire or insertion order.
       */
      private List<StateDescription> stateDescription;
      private SampleProto.Sample folderName;
      private int recommendedLevel;
      private boolean quietComplete;

      /**
       * Used by buildPartial. Running this constructor skips the no-argument one, so addonIdReward
       * and stateDescription start null and reputationCoinsRewardForHelping starts at 0;
       * buildPartial therefore assigns those three in every case.
       */
      private Quest(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      /**
       * Sets the non-zero default, so getReputationCoinsRewardForHelping returns 1 for an absent
       * field while hasReputationCoinsRewardForHelping stays false.
       */
      private Quest() {
         this.reputationCoinsRewardForHelping = 1;
         this.addonIdReward = emptyIntList();
         this.stateDescription = Collections.emptyList();
      }

      /**
       * Reads tags until readTag returns 0 at end of input or an end-group tag stops the loop.
       * Each tag is the field number shifted left three bits plus the wire type, so 8 is field 1
       * as a varint and 18 is field 2 length-delimited. A scalar seen twice keeps the later value,
       * while a message field seen twice is merged into the earlier one.
       */
      private Quest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         // A null registry fails with NullPointerException before any byte is read; throwing null
         // raises exactly that exception in Java.
         if (extensionRegistry == null) {
            throw null;
         }

         // Collects every field whose tag has no case below, so writeTo can emit those bytes again
         // and equals and hashCode take them into account.
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;
         // Local flags for which repeated lists this parse has already replaced with a fresh
         // mutable list: 16384 for stateDescription and 1024 for addonIdReward. They are unrelated
         // to bitField0 and decide what the finally block freezes.
         int mutable_bitField0_ = 0;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Field 1 as a varint; readInt32 sign-extends, so a negative id arrives as a
               // ten-byte varint and still decodes correctly.
               case 8:
                  this.bitField0 |= 1;
                  this.id = input.readInt32();
                  break;
               // Field 2 (18 = 2 << 3 | 2). If name was already read, the earlier value goes into
               // a builder and the new one is merged into it, so two name entries on the wire
               // combine rather than the second replacing the first.
               case 18: {
                  SampleProto.Sample.Builder subBuilder = null;
                  if ((this.bitField0 & 2) != 0) {
                     subBuilder = this.name.toBuilder();
                  }

                  this.name = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFromSample(this.name);
                     this.name = subBuilder.buildPartial();
                  }

                  this.bitField0 |= 2;
                  break;
               }
               // Field 3, merged the same way as name when it occurs more than once; the presence
               // bit is set after the read so a failed read leaves it unset.
               case 26: {
                  ProgressProto.ItemRewardList.ItemRewardListBuilder subBuilder = null;
                  if ((this.bitField0 & 4) != 0) {
                     subBuilder = this.rewardBox.toBuilder();
                  }

                  this.rewardBox = input.readMessage(ProgressProto.ItemRewardList.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeItemRewards(this.rewardBox);
                     this.rewardBox = subBuilder.buildPartial();
                  }

                  this.bitField0 |= 4;
                  break;
               }
               // Fields 4, 5 and 6 arrive as tags 32, 40 and 48; experienceReward is read as a
               // 64-bit varint, while the others are 32-bit.
               case 32:
                  this.bitField0 |= 8;
                  this.outfitIdReward = input.readInt32();
                  break;
               case 40:
                  this.bitField0 |= 16;
                  this.goldReward = input.readInt32();
                  break;
               case 48:
                  this.bitField0 |= 32;
                  this.experienceReward = input.readInt64();
                  break;
               // Field 8 (66 = 8 << 3 | 2). Merging happens only when the held detail is already a
               // MonsterCount; if detail_ held another alternative, the new message replaces it
               // and detailCase_ switches to 8, so the last alternative on the wire wins.
               case 66: {
                  ProgressProto.MonsterCount.MonsterCountBuilder subBuilder = null;
                  if (this.detailCase_ == 8) {
                     subBuilder = ((ProgressProto.MonsterCount)this.detail_).toBuilder();
                  }

                  this.detail_ = input.readMessage(ProgressProto.MonsterCount.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeMonsterCount((ProgressProto.MonsterCount)this.detail_);
                     this.detail_ = subBuilder.buildPartial();
                  }

                  this.detailCase_ = 8;
                  break;
               }
               // Field 9 (74 = 9 << 3 | 2), handled like field 8: a later ItemCount merges into an
               // earlier ItemCount, and any other held alternative is replaced.
               case 74: {
                  ProgressProto.ItemCount.ItemCountBuilder subBuilder = null;
                  if (this.detailCase_ == 9) {
                     subBuilder = ((ProgressProto.ItemCount)this.detail_).toBuilder();
                  }

                  this.detail_ = input.readMessage(ProgressProto.ItemCount.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeItemCount((ProgressProto.ItemCount)this.detail_);
                     this.detail_ = subBuilder.buildPartial();
                  }

                  this.detailCase_ = 9;
                  break;
               }
               // Field 10 (82 = 10 << 3 | 2), handled like fields 8 and 9 with DisplayState as the
               // held type.
               case 82: {
                  ProgressProto.DisplayState.DisplayStateBuilder subBuilder = null;
                  if (this.detailCase_ == 10) {
                     subBuilder = ((ProgressProto.DisplayState)this.detail_).toBuilder();
                  }

                  this.detail_ = input.readMessage(ProgressProto.DisplayState.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeDisplayState((ProgressProto.DisplayState)this.detail_);
                     this.detail_ = subBuilder.buildPartial();
                  }

                  this.detailCase_ = 10;
                  break;
               }
               // Field 11 (90 = 11 << 3 | 2), one StateDescription per occurrence. The first
               // occurrence swaps the shared empty list for an ArrayList; later ones append in
               // wire order.
               case 90:
                  if ((mutable_bitField0_ & 16384) == 0) {
                     this.stateDescription = new ArrayList<>();
                     mutable_bitField0_ |= 16384;
                  }

                  this.stateDescription.add(input.readMessage(StateDescription.PARSER, extensionRegistry));
                  break;
               // Field 12 (98 = 12 << 3 | 2); presence is recorded in bit 8192, not in a bit
               // derived from the field number.
               case 98: {
                  SampleProto.Sample.Builder subBuilder = null;
                  if ((this.bitField0 & 8192) != 0) {
                     subBuilder = this.folderName.toBuilder();
                  }

                  this.folderName = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFromSample(this.folderName);
                     this.folderName = subBuilder.buildPartial();
                  }

                  this.bitField0 |= 8192;
                  break;
               }
               // Field 13 (104 = 13 << 3) uses presence bit 16384, and fields 14 and 15 below use
               // 64 and 128; the bit layout does not follow field numbers.
               case 104:
                  this.bitField0 |= 16384;
                  this.recommendedLevel = input.readInt32();
                  break;
               case 112:
                  this.bitField0 |= 64;
                  this.value = input.readInt32();
                  break;
               case 120:
                  this.bitField0 |= 128;
                  this.mountIdReward = input.readInt32();
                  break;
               // Field 16 (128 = 16 << 3) is the first whose tag needs two varint bytes; readTag
               // has already decoded it to 128.
               case 128:
                  this.bitField0 |= 32768;
                  this.quietComplete = input.readBool();
                  break;
               case 136:
                  this.bitField0 |= 256;
                  this.reputationCoinsReward = input.readInt32();
                  break;
               case 144:
                  this.bitField0 |= 512;
                  this.reputationCoinsRewardForHelping = input.readInt32();
                  break;
               // Field 19 in unpacked form (152 = 19 << 3), one varint per tag; values from this
               // case and the packed case go into one list in arrival order.
               case 152:
                  if ((mutable_bitField0_ & 1024) == 0) {
                     this.addonIdReward = newIntList();
                     mutable_bitField0_ |= 1024;
                  }

                  this.addonIdReward.addInt(input.readInt32());
                  break;
               // Field 19 packed (154 = 19 << 3 | 2): a byte length followed by back-to-back
               // varints, so a length of 3 holding 1, 2 and 3 appends three entries. An empty run
               // leaves the shared empty list untouched.
               case 154: {
                  // packed encoding of the same repeated field
                  int length = input.readRawVarint32();
                  // pushLimit makes the stream report end of data after length bytes and returns
                  // the outer limit, which must be restored afterwards.
                  int limit = input.pushLimit(length);
                  if ((mutable_bitField0_ & 1024) == 0 && input.getBytesUntilLimit() > 0) {
                     this.addonIdReward = newIntList();
                     mutable_bitField0_ |= 1024;
                  }

                  while(input.getBytesUntilLimit() > 0) {
                     this.addonIdReward.addInt(input.readInt32());
                  }

                  // Restores the outer limit; without this the rest of the Quest would appear to
                  // end at the packed run.
                  input.popLimit(limit);
                  break;
               }
               // Unrecognized tags are stored in unknownFields; parseUnknownField returns false
               // for an end-group tag, which ends the loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage attaches this partly filled message, so Builder.mergeFrom can
            // still merge what was read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type, still carrying the
            // partial message.
            InvalidProtocolBufferException ipe = new InvalidProtocolBufferException(e);
            throw ipe.setUnfinishedMessage(this);
         } finally {
            // Runs on success and failure alike, so even a partial message exposes read-only
            // lists; only lists replaced during this parse are wrapped, since the shared empty
            // defaults are already immutable.
            if ((mutable_bitField0_ & 16384) != 0) {
               this.stateDescription = Collections.unmodifiableList(this.stateDescription);
            }

            if ((mutable_bitField0_ & 1024) != 0) {
               this.addonIdReward.makeImmutable();
            }

            // Assigned in finally so a partial message handed out through an exception also has
            // its unknown fields and frozen extensions.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return QuestProto.questDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         // ensureFieldAccessorsInitialized binds the table's names to Quest and Quest.Builder
         // methods on first use and returns the same table on later calls.
         return QuestProto.questFieldAccessorTable.ensureFieldAccessorsInitialized(Quest.class, Quest.Builder.class);
      }

      /**
       * Maps detailCase_ to the enum; within this file detailCase_ is only ever set to 0, 8, 9 or
       * 10, each of which forNumber maps to a constant.
       */
      public DetailCase getDetailCase() {
         return Quest.DetailCase.forNumber(this.detailCase_);
      }

      public boolean hasId() {
         return (this.bitField0 & 1) != 0;
      }

      /**
       * Returns 0 when id was never set; hasId tells that apart from an explicit 0, because
       * presence is kept in bitField0 and not in the value.
       */
      public int getId() {
         return this.id;
      }

      public boolean hasName() {
         return (this.bitField0 & 2) != 0;
      }

      /**
       * Returns the shared default Sample when name is null, so callers never receive null;
       * hasName separates an absent name from an empty one.
       */
      public SampleProto.Sample getName() {
         return this.name == null ? SampleProto.Sample.getDefaultInstance() : this.name;
      }

      public boolean hasRewardBox() {
         return (this.bitField0 & 4) != 0;
      }

      public ProgressProto.ItemRewardList getRewardBox() {
         return this.rewardBox == null ? ProgressProto.ItemRewardList.getDefaultInstance() : this.rewardBox;
      }

      public boolean hasOutfitIdReward() {
         return (this.bitField0 & 8) != 0;
      }

      public int getOutfitIdReward() {
         return this.outfitIdReward;
      }

      public boolean hasGoldReward() {
         return (this.bitField0 & 16) != 0;
      }

      public int getGoldReward() {
         return this.goldReward;
      }

      public boolean hasExperienceReward() {
         return (this.bitField0 & 32) != 0;
      }

      /**
       * A 64-bit value, unlike the other numeric rewards; hashCode folds it to an int with
       * Internal.hashLong.
       */
      public long getExperienceReward() {
         return this.experienceReward;
      }

      public boolean hasValue() {
         return (this.bitField0 & 64) != 0;
      }

      public int getValue() {
         return this.value;
      }

      public boolean hasMountIdReward() {
         return (this.bitField0 & 128) != 0;
      }

      public int getMountIdReward() {
         return this.mountIdReward;
      }

      public boolean hasReputationCoinsReward() {
         return (this.bitField0 & 256) != 0;
      }

      public int getReputationCoinsReward() {
         return this.reputationCoinsReward;
      }

      public boolean hasReputationCoinsRewardForHelping() {
         return (this.bitField0 & 512) != 0;
      }

      /**
       * Returns 1, not 0, when the field is absent, because both constructors that run for parsed
       * and default messages set that default.
       */
      public int getReputationCoinsRewardForHelping() {
         return this.reputationCoinsRewardForHelping;
      }

      /**
       * Returns the internal list itself; after parsing or building it is immutable, so the
       * message cannot be changed through it.
       */
      public List<Integer> getAddonIdRewardList() {
         return this.addonIdReward;
      }

      public int getAddonIdRewardCount() {
         return this.addonIdReward.size();
      }

      public boolean hasMonsterQuest() {
         return this.detailCase_ == 8;
      }

      /**
       * Casts only when detailCase_ says detail_ is a MonsterCount; for any other case, including
       * none, it returns the default MonsterCount.
       */
      public ProgressProto.MonsterCount getMonsterQuest() {
         return this.detailCase_ == 8 ? (ProgressProto.MonsterCount)this.detail_ : ProgressProto.MonsterCount.getDefaultInstance();
      }

      public boolean hasItemQuest() {
         return this.detailCase_ == 9;
      }

      /**
       * Returns the default ItemCount unless field 9 is the alternative held, so a caller cannot
       * tell "not this alternative" from an empty ItemCount without hasItemQuest.
       */
      public ProgressProto.ItemCount getItemQuest() {
         return this.detailCase_ == 9 ? (ProgressProto.ItemCount)this.detail_ : ProgressProto.ItemCount.getDefaultInstance();
      }

      /**
       * Same pattern as getMonsterQuest for field 10; hasStateQuest near the end of the class
       * reports whether it is the held alternative.
       */
      public ProgressProto.DisplayState getStateQuest() {
         return this.detailCase_ == 10 ? (ProgressProto.DisplayState)this.detail_ : ProgressProto.DisplayState.getDefaultInstance();
      }

      public List<StateDescription> getStateDescriptionList() {
         return this.stateDescription;
      }

      public int getStateDescriptionCount() {
         return this.stateDescription.size();
      }

      /**
       * An index outside 0 to count minus one throws IndexOutOfBoundsException from the backing
       * list.
       */
      public StateDescription getStateDescription(int index) {
         return this.stateDescription.get(index);
      }

      public boolean hasFolderName() {
         return (this.bitField0 & 8192) != 0;
      }

      public SampleProto.Sample getFolderName() {
         return this.folderName == null ? SampleProto.Sample.getDefaultInstance() : this.folderName;
      }

      public boolean hasRecommendedLevel() {
         return (this.bitField0 & 16384) != 0;
      }

      public int getRecommendedLevel() {
         return this.recommendedLevel;
      }

      public boolean hasQuietComplete() {
         return (this.bitField0 & 32768) != 0;
      }

      public boolean getQuietComplete() {
         return this.quietComplete;
      }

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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0 & 1) != 0) {
            output.writeInt32(1, this.id);
         }

         if ((this.bitField0 & 2) != 0) {
            // getName rather than the raw field is used so the value written is never null.
            output.writeMessage(2, this.getName());
         }

         if ((this.bitField0 & 4) != 0) {
            output.writeMessage(3, this.getRewardBox());
         }

         if ((this.bitField0 & 8) != 0) {
            output.writeInt32(4, this.outfitIdReward);
         }

         if ((this.bitField0 & 16) != 0) {
            output.writeInt32(5, this.goldReward);
         }

         if ((this.bitField0 & 32) != 0) {
            output.writeInt64(6, this.experienceReward);
         }

         // Only the alternative named by detailCase_ is written, at its own field number, so at
         // most one of fields 8, 9 and 10 appears.
         if (this.detailCase_ == 8) {
            output.writeMessage(8, (ProgressProto.MonsterCount)this.detail_);
         }

         if (this.detailCase_ == 9) {
            output.writeMessage(9, (ProgressProto.ItemCount)this.detail_);
         }

         if (this.detailCase_ == 10) {
            output.writeMessage(10, (ProgressProto.DisplayState)this.detail_);
         }

         // Each element becomes its own length-delimited field 11 entry, keeping list order.
         for(int i = 0; i < this.stateDescription.size(); ++i) {
            output.writeMessage(11, this.stateDescription.get(i));
         }

         if ((this.bitField0 & 8192) != 0) {
            output.writeMessage(12, this.getFolderName());
         }

         if ((this.bitField0 & 16384) != 0) {
            output.writeInt32(13, this.recommendedLevel);
         }

         if ((this.bitField0 & 64) != 0) {
            output.writeInt32(14, this.value);
         }

         if ((this.bitField0 & 128) != 0) {
            output.writeInt32(15, this.mountIdReward);
         }

         if ((this.bitField0 & 32768) != 0) {
            output.writeBool(16, this.quietComplete);
         }

         if ((this.bitField0 & 256) != 0) {
            output.writeInt32(17, this.reputationCoinsReward);
         }

         if ((this.bitField0 & 512) != 0) {
            output.writeInt32(18, this.reputationCoinsRewardForHelping);
         }

         // Unpacked form: each value costs a two-byte tag plus its varint, which getSerializedSize
         // mirrors.
         for(int i = 0; i < this.addonIdReward.size(); ++i) {
            output.writeInt32(19, this.addonIdReward.getInt(i));
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.id);
            }

            if ((this.bitField0 & 2) != 0) {
               size += CodedOutputStream.computeMessageSize(2, this.getName());
            }

            if ((this.bitField0 & 4) != 0) {
               size += CodedOutputStream.computeMessageSize(3, this.getRewardBox());
            }

            if ((this.bitField0 & 8) != 0) {
               size += CodedOutputStream.computeInt32Size(4, this.outfitIdReward);
            }

            if ((this.bitField0 & 16) != 0) {
               size += CodedOutputStream.computeInt32Size(5, this.goldReward);
            }

            if ((this.bitField0 & 32) != 0) {
               size += CodedOutputStream.computeInt64Size(6, this.experienceReward);
            }

            if (this.detailCase_ == 8) {
               // computeMessageSize counts the tag, the length prefix and the nested message's own
               // size, so a 4-byte MonsterCount adds 6 bytes.
               size += CodedOutputStream.computeMessageSize(8, (ProgressProto.MonsterCount)this.detail_);
            }

            if (this.detailCase_ == 9) {
               size += CodedOutputStream.computeMessageSize(9, (ProgressProto.ItemCount)this.detail_);
            }

            if (this.detailCase_ == 10) {
               size += CodedOutputStream.computeMessageSize(10, (ProgressProto.DisplayState)this.detail_);
            }

            for(int i = 0; i < this.stateDescription.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(11, this.stateDescription.get(i));
            }

            if ((this.bitField0 & 8192) != 0) {
               size += CodedOutputStream.computeMessageSize(12, this.getFolderName());
            }

            if ((this.bitField0 & 16384) != 0) {
               size += CodedOutputStream.computeInt32Size(13, this.recommendedLevel);
            }

            if ((this.bitField0 & 64) != 0) {
               size += CodedOutputStream.computeInt32Size(14, this.value);
            }

            if ((this.bitField0 & 128) != 0) {
               size += CodedOutputStream.computeInt32Size(15, this.mountIdReward);
            }

            if ((this.bitField0 & 32768) != 0) {
               size += CodedOutputStream.computeBoolSize(16, this.quietComplete);
            }

            if ((this.bitField0 & 256) != 0) {
               size += CodedOutputStream.computeInt32Size(17, this.reputationCoinsReward);
            }

            if ((this.bitField0 & 512) != 0) {
               size += CodedOutputStream.computeInt32Size(18, this.reputationCoinsRewardForHelping);
            }

            // Varint sizes of the addon ids alone, without tags; ids 5 and 200 take 1 + 2 = 3
            // bytes here, and the tags are added next.
            int dataSize = 0;

            for(int i = 0; i < this.addonIdReward.size(); ++i) {
               dataSize += CodedOutputStream.computeInt32SizeNoTag(this.addonIdReward.getInt(i));
            }

            size += dataSize;
            // two tag bytes per element of field 19
            size += 2 * this.getAddonIdRewardList().size();
            // Unknown fields count at their stored size because writeTo emits them unchanged.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Quest)) {
            return super.equals(obj);
         } else {
            Quest other = (Quest)obj;
            if (this.hasId() != other.hasId()) {
               return false;
            }

            if (this.hasId() && this.getId() != other.getId()) {
               return false;
            }

            if (this.hasName() != other.hasName()) {
               return false;
            }

            if (this.hasName() && !this.getName().equals(other.getName())) {
               return false;
            }

            if (this.hasRewardBox() != other.hasRewardBox()) {
               return false;
            }

            if (this.hasRewardBox() && !this.getRewardBox().equals(other.getRewardBox())) {
               return false;
            }

            if (this.hasOutfitIdReward() != other.hasOutfitIdReward()) {
               return false;
            }

            if (this.hasOutfitIdReward() && this.getOutfitIdReward() != other.getOutfitIdReward()) {
               return false;
            }

            if (this.hasGoldReward() != other.hasGoldReward()) {
               return false;
            }

            if (this.hasGoldReward() && this.getGoldReward() != other.getGoldReward()) {
               return false;
            }

            if (this.hasExperienceReward() != other.hasExperienceReward()) {
               return false;
            }

            if (this.hasExperienceReward() && this.getExperienceReward() != other.getExperienceReward()) {
               return false;
            }

            if (this.hasValue() != other.hasValue()) {
               return false;
            }

            if (this.hasValue() && this.getValue() != other.getValue()) {
               return false;
            }

            if (this.hasMountIdReward() != other.hasMountIdReward()) {
               return false;
            }

            if (this.hasMountIdReward() && this.getMountIdReward() != other.getMountIdReward()) {
               return false;
            }

            if (this.hasReputationCoinsReward() != other.hasReputationCoinsReward()) {
               return false;
            }

            if (this.hasReputationCoinsReward() && this.getReputationCoinsReward() != other.getReputationCoinsReward()) {
               return false;
            }

            if (this.hasReputationCoinsRewardForHelping() != other.hasReputationCoinsRewardForHelping()) {
               return false;
            }

            if (this.hasReputationCoinsRewardForHelping() && this.getReputationCoinsRewardForHelping() != other.getReputationCoinsRewardForHelping()) {
               return false;
            }

            // Repeated fields have no presence bit, so an empty list equals another empty list.
            if (!this.getAddonIdRewardList().equals(other.getAddonIdRewardList())) {
               return false;
            }

            if (!this.getStateDescriptionList().equals(other.getStateDescriptionList())) {
               return false;
            }

            if (this.hasFolderName() != other.hasFolderName()) {
               return false;
            }

            if (this.hasFolderName() && !this.getFolderName().equals(other.getFolderName())) {
               return false;
            }

            if (this.hasRecommendedLevel() != other.hasRecommendedLevel()) {
               return false;
            }

            if (this.hasRecommendedLevel() && this.getRecommendedLevel() != other.getRecommendedLevel()) {
               return false;
            }

            if (this.hasQuietComplete() != other.hasQuietComplete()) {
               return false;
            }

            if (this.hasQuietComplete() && this.getQuietComplete() != other.getQuietComplete()) {
               return false;
            }

            // Different alternatives make the messages unequal; when the cases match, the switch
            // below compares only the held alternative.
            if (!this.getDetailCase().equals(other.getDetailCase())) {
               return false;
            }

            switch(this.detailCase_) {
            case 8:
               if (!this.getMonsterQuest().equals(other.getMonsterQuest())) {
                  return false;
               }
               break;
            case 9:
               if (!this.getItemQuest().equals(other.getItemQuest())) {
                  return false;
               }
               break;
            case 10:
               if (!this.getStateQuest().equals(other.getStateQuest())) {
                  return false;
               }
               break;
            default:
               break;
            }

            // Two Quests with identical known fields still differ if they were parsed from bytes
            // carrying different unknown fields.
            if (!this.unknownFields.equals(other.unknownFields)) {
               return false;
            }

            return true;
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getId();
            }

            if (this.hasName()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getName().hashCode();
            }

            if (this.hasRewardBox()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getRewardBox().hashCode();
            }

            if (this.hasOutfitIdReward()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getOutfitIdReward();
            }

            if (this.hasGoldReward()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getGoldReward();
            }

            if (this.hasExperienceReward()) {
               hash = 37 * hash + 6;
               // hashLong folds the 64-bit value into an int so both halves affect the hash.
               hash = 53 * hash + Internal.hashLong(this.getExperienceReward());
            }

            if (this.hasValue()) {
               hash = 37 * hash + 14;
               hash = 53 * hash + this.getValue();
            }

            if (this.hasMountIdReward()) {
               hash = 37 * hash + 15;
               hash = 53 * hash + this.getMountIdReward();
            }

            if (this.hasReputationCoinsReward()) {
               hash = 37 * hash + 17;
               hash = 53 * hash + this.getReputationCoinsReward();
            }

            if (this.hasReputationCoinsRewardForHelping()) {
               hash = 37 * hash + 18;
               hash = 53 * hash + this.getReputationCoinsRewardForHelping();
            }

            // An empty list adds nothing, which keeps equal messages, whose empty lists compare
            // equal, at equal hashes.
            if (this.getAddonIdRewardCount() > 0) {
               hash = 37 * hash + 19;
               hash = 53 * hash + this.getAddonIdRewardList().hashCode();
            }

            if (this.getStateDescriptionCount() > 0) {
               hash = 37 * hash + 11;
               hash = 53 * hash + this.getStateDescriptionList().hashCode();
            }

            if (this.hasFolderName()) {
               hash = 37 * hash + 12;
               hash = 53 * hash + this.getFolderName().hashCode();
            }

            if (this.hasRecommendedLevel()) {
               hash = 37 * hash + 13;
               hash = 53 * hash + this.getRecommendedLevel();
            }

            if (this.hasQuietComplete()) {
               hash = 37 * hash + 16;
               hash = 53 * hash + Internal.hashBoolean(this.getQuietComplete());
            }

            // The alternative is mixed in under its own field number, so the same content held as
            // a different alternative hashes differently.
            switch(this.detailCase_) {
            case 8:
               hash = 37 * hash + 8;
               hash = 53 * hash + this.getMonsterQuest().hashCode();
               break;
            case 9:
               hash = 37 * hash + 9;
               hash = 53 * hash + this.getItemQuest().hashCode();
               break;
            case 10:
               hash = 37 * hash + 10;
               hash = 53 * hash + this.getStateQuest().hashCode();
               break;
            default:
               break;
            }

            // Unknown fields are mixed in last with multiplier 29, matching their role in equals.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Parses a complete Quest from bytes; malformed input throws InvalidProtocolBufferException.
       */
      public static Quest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      /**
       * Goes through toBuilder on the default instance, which returns a fresh empty Builder
       * without merging anything.
       */
      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      @Override
      public Builder toBuilder() {
         // A builder made from any other message starts as a copy through mergeFrom; because the
         // new builder's lists are empty, it shares this message's frozen lists until it first
         // edits them.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         // Builder tied to a parent builder, so edits to a nested Quest reach the parent through
         // onChanged.
         Builder builder = new Builder(parent);
         return builder;
      }

      public static Quest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Parser<Quest> getParserForType() {
         return PARSER;
      }

      @Override
      public Quest getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Names the alternative held in detail_; each constant's number equals that alternative's
       * field number, with INFO_NOT_SET standing for 0.
       */
      public static enum DetailCase implements Internal.EnumLite {
         MONSTER_QUEST(8),
         ITEM_QUEST(9),
         STATE_QUEST(10),
         INFO_NOT_SET(0);

         private final int value;

         private DetailCase(int value) {
            this.value = value;
         }

         /**
          * Returns null for any number other than 0, 8, 9 or 10; within this file it is called
          * only with detailCase_ values.
          */
         public static DetailCase forNumber(int value) {
            switch(value) {
            case 0:
               return INFO_NOT_SET;
            case 8:
               return MONSTER_QUEST;
            case 9:
               return ITEM_QUEST;
            case 10:
               return STATE_QUEST;
            default:
               return null;
            }
         }

         @Override
         public int getNumber() {
            return this.value;
         }
      }

      /**
       * Mutable accumulator for Quest. Each message field has a plain value and an optional field
       * builder; once the builder exists the plain value is nulled, so every getter, merge and
       * buildPartial checks the builder first. Its bitField0_ packs presence bits plus two
       * list-ownership bits and does not line up with Quest.bitField0 for folderName,
       * recommendedLevel and quietComplete.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
         private int detailCase_ = 0;
         private Object detail_;
         /**
          * Bits: 1 id, 2 name, 4 rewardBox, 8 outfitIdReward, 16 goldReward, 32 experienceReward,
          * 64 value, 128 mountIdReward, 256 reputationCoinsReward, 512
          * reputationCoinsRewardForHelping, 1024 addon list owned and mutable, 16384
          * stateDescription list owned and mutable, 32768 folderName, 65536 recommendedLevel,
          * 131072 quietComplete.
          */
         private int bitField0_;
         private int id_;
         private SampleProto.Sample name_;
         private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder_;
         private ProgressProto.ItemRewardList rewardBox_;
         private SingleFieldBuilderV3<ProgressProto.ItemRewardList, ProgressProto.ItemRewardList.ItemRewardListBuilder, MessageOrBuilder> rewardBoxBuilder_;
         private int outfitIdReward_;
         private int goldReward_;
         private long experienceReward_;
         private int value_;
         private int mountIdReward_;
         private int reputationCoinsReward_;
         /**
          * Defaults to 1, matching the message, so a build without setting it yields 1.
          */
         private int reputationCoinsRewardForHelping_ = 1;
         /**
          * Starts as the shared immutable empty list; bit 1024 says it has been copied into a list
          * this builder may change.
          */
         private Internal.IntList addonIdReward_ = emptyIntList();
         /**
          * Created only on demand by getMonsterQuestBuilder and its siblings; while one exists for
          * the held alternative, the value lives in it and detail_ is null.
          */
         private SingleFieldBuilderV3<ProgressProto.MonsterCount, ProgressProto.MonsterCount.MonsterCountBuilder, MessageOrBuilder> monsterQuestBuilder_;
         private SingleFieldBuilderV3<ProgressProto.ItemCount, ProgressProto.ItemCount.ItemCountBuilder, MessageOrBuilder> itemQuestBuilder_;
         private SingleFieldBuilderV3<ProgressProto.DisplayState, ProgressProto.DisplayState.DisplayStateBuilder, MessageOrBuilder> stateQuestBuilder_;
         /**
          * Plain list used until getStateDescriptionFieldBuilder moves it into
          * stateDescriptionBuilder_, after which this field is null.
          */
         private List<StateDescription> stateDescription_ = Collections.emptyList();
         private RepeatedFieldBuilderV3<StateDescription, StateDescription.Builder, MessageOrBuilder> stateDescriptionBuilder_;
         private SampleProto.Sample folderName_;
         private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> folderNameBuilder_;
         private int recommendedLevel_;
         private boolean quietComplete_;

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.questFieldAccessorTable.ensureFieldAccessorsInitialized(Quest.class, Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         /**
          * When the library flag alwaysUseFieldBuilders is set, creates the name, rewardBox,
          * stateDescription and folderName builders at once; otherwise they appear only when first
          * requested. The three detail builders stay lazy either way.
          */
         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               this.getNameFieldBuilder();
               this.getRewardBoxFieldBuilder();
               this.getStateDescriptionFieldBuilder();
               this.getFolderNameFieldBuilder();
            }

         }

         @Override
         public Builder clear() {
            super.clear();
            this.id_ = 0;
            if (this.nameBuilder_ == null) {
               this.name_ = null;
            } else {
               this.nameBuilder_.clear();
            }
            if (this.rewardBoxBuilder_ == null) {
               this.rewardBox_ = null;
            } else {
               this.rewardBoxBuilder_.clear();
            }
            this.outfitIdReward_ = 0;
            this.goldReward_ = 0;
            this.experienceReward_ = 0L;
            this.value_ = 0;
            this.mountIdReward_ = 0;
            this.reputationCoinsReward_ = 0;
            this.reputationCoinsRewardForHelping_ = 1;
            this.addonIdReward_ = emptyIntList();
            // Detail builders are emptied here, and the held alternative and its case are reset at
            // the end of the method.
            if (this.monsterQuestBuilder_ != null) {
               this.monsterQuestBuilder_.clear();
            }
            if (this.itemQuestBuilder_ != null) {
               this.itemQuestBuilder_.clear();
            }
            if (this.stateQuestBuilder_ != null) {
               this.stateQuestBuilder_.clear();
            }
            if (this.stateDescriptionBuilder_ == null) {
               this.stateDescription_ = Collections.emptyList();
            } else {
               this.stateDescriptionBuilder_.clear();
            }
            if (this.folderNameBuilder_ == null) {
               this.folderName_ = null;
            } else {
               this.folderNameBuilder_.clear();
            }
            this.recommendedLevel_ = 0;
            this.quietComplete_ = false;
            this.bitField0_ = 0;
            this.detailCase_ = 0;
            this.detail_ = null;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return QuestProto.questDescriptor;
         }

         @Override
         public Quest getDefaultInstanceForType() {
            return Quest.getDefaultInstance();
         }

         @Override
         public Quest build() {
            Quest result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public Quest buildPartial() {
            Quest result = new Quest(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               result.id = this.id_;
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               if (this.nameBuilder_ == null) {
                  result.name = this.name_;
               } else {
                  result.name = this.nameBuilder_.build();
               }

               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               if (this.rewardBoxBuilder_ == null) {
                  result.rewardBox = this.rewardBox_;
               } else {
                  result.rewardBox = this.rewardBoxBuilder_.build();
               }

               to_bitField0_ |= 4;
            }

            if ((from_bitField0_ & 8) != 0) {
               result.outfitIdReward = this.outfitIdReward_;
               to_bitField0_ |= 8;
            }

            if ((from_bitField0_ & 16) != 0) {
               result.goldReward = this.goldReward_;
               to_bitField0_ |= 16;
            }

            if ((from_bitField0_ & 32) != 0) {
               result.experienceReward = this.experienceReward_;
               to_bitField0_ |= 32;
            }

            if ((from_bitField0_ & 64) != 0) {
               result.value = this.value_;
               to_bitField0_ |= 64;
            }

            if ((from_bitField0_ & 128) != 0) {
               result.mountIdReward = this.mountIdReward_;
               to_bitField0_ |= 128;
            }

            if ((from_bitField0_ & 256) != 0) {
               result.reputationCoinsReward = this.reputationCoinsReward_;
               to_bitField0_ |= 256;
            }

            // Only the presence bit is conditional here; the value is copied below in every case
            // because the new Quest came from the builder constructor, which leaves it 0 rather
            // than 1.
            if ((from_bitField0_ & 512) != 0) {
               to_bitField0_ |= 512;
            }

            result.reputationCoinsRewardForHelping = this.reputationCoinsRewardForHelping_;
            // After freezing, the result and this builder share one list; clearing bit 1024 makes
            // ensureAddonIdRewardIsMutable copy it before the next edit.
            if ((this.bitField0_ & 1024) != 0) {
               this.addonIdReward_.makeImmutable();
               this.bitField0_ &= -1025;
            }

            result.addonIdReward = this.addonIdReward_;
            // Only the alternative named by detailCase_ is copied; builders kept for other
            // alternatives do not affect the result.
            if (this.detailCase_ == 8) {
               if (this.monsterQuestBuilder_ == null) {
                  result.detail_ = this.detail_;
               } else {
                  result.detail_ = this.monsterQuestBuilder_.build();
               }
            }

            if (this.detailCase_ == 9) {
               if (this.itemQuestBuilder_ == null) {
                  result.detail_ = this.detail_;
               } else {
                  result.detail_ = this.itemQuestBuilder_.build();
               }
            }

            if (this.detailCase_ == 10) {
               if (this.stateQuestBuilder_ == null) {
                  result.detail_ = this.detail_;
               } else {
                  result.detail_ = this.stateQuestBuilder_.build();
               }
            }

            // Without a field builder the plain list is frozen and shared exactly like the addon
            // ids; with one, the repeated builder produces the list.
            if (this.stateDescriptionBuilder_ == null) {
               if ((this.bitField0_ & 16384) != 0) {
                  this.stateDescription_ = Collections.unmodifiableList(this.stateDescription_);
                  this.bitField0_ &= -16385;
               }

               result.stateDescription = this.stateDescription_;
            } else {
               result.stateDescription = this.stateDescriptionBuilder_.build();
            }

            // Builder bit 32768 becomes message bit 8192 for folderName, and the next two checks
            // map 65536 to 16384 and 131072 to 32768.
            if ((from_bitField0_ & 32768) != 0) {
               if (this.folderNameBuilder_ == null) {
                  result.folderName = this.folderName_;
               } else {
                  result.folderName = this.folderNameBuilder_.build();
               }

               to_bitField0_ |= 8192;
            }

            if ((from_bitField0_ & 65536) != 0) {
               result.recommendedLevel = this.recommendedLevel_;
               to_bitField0_ |= 16384;
            }

            if ((from_bitField0_ & 131072) != 0) {
               result.quietComplete = this.quietComplete_;
               to_bitField0_ |= 32768;
            }

            result.bitField0 = to_bitField0_;
            result.detailCase_ = this.detailCase_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof Quest) {
               return this.mergeFrom((Quest)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Scalars present in other overwrite this builder's values, message fields merge
          * recursively, repeated fields append after existing entries, and the detail alternative
          * merges when it matches the current one and replaces it otherwise. Merging the default
          * instance returns at once, checked by identity.
          */
         public Builder mergeFrom(Quest other) {
            if (other == Quest.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasId()) {
                  this.setId(other.getId());
               }

               if (other.hasName()) {
                  this.mergeName(other.getName());
               }

               if (other.hasRewardBox()) {
                  this.mergeRewardBox(other.getRewardBox());
               }

               if (other.hasOutfitIdReward()) {
                  this.setOutfitIdReward(other.getOutfitIdReward());
               }

               if (other.hasGoldReward()) {
                  this.setGoldReward(other.getGoldReward());
               }

               if (other.hasExperienceReward()) {
                  this.setExperienceReward(other.getExperienceReward());
               }

               if (other.hasValue()) {
                  this.setValue(other.getValue());
               }

               if (other.hasMountIdReward()) {
                  this.setMountIdReward(other.getMountIdReward());
               }

               if (other.hasReputationCoinsReward()) {
                  this.setReputationCoinsReward(other.getReputationCoinsReward());
               }

               if (other.hasReputationCoinsRewardForHelping()) {
                  this.setReputationCoinsRewardForHelping(other.getReputationCoinsRewardForHelping());
               }

               // When this builder's list is empty it shares other's frozen list and clears bit
               // 1024, avoiding a copy; a later add then copies it first.
               if (!other.addonIdReward.isEmpty()) {
                  if (this.addonIdReward_.isEmpty()) {
                     this.addonIdReward_ = other.addonIdReward;
                     this.bitField0_ &= -1025;
                  } else {
                     this.ensureAddonIdRewardIsMutable();
                     this.addonIdReward_.addAll(other.addonIdReward);
                  }

                  this.onChanged();
               }

               if (this.stateDescriptionBuilder_ == null) {
                  if (!other.stateDescription.isEmpty()) {
                     if (this.stateDescription_.isEmpty()) {
                        this.stateDescription_ = other.stateDescription;
                        this.bitField0_ &= -16385;
                     } else {
                        this.ensureStateDescriptionIsMutable();
                        this.stateDescription_.addAll(other.stateDescription);
                     }

                     this.onChanged();
                  }
               } else if (!other.stateDescription.isEmpty()) {
                  if (this.stateDescriptionBuilder_.isEmpty()) {
                     this.stateDescriptionBuilder_.dispose();
                     this.stateDescriptionBuilder_ = null;
                     this.stateDescription_ = other.stateDescription;
                     this.bitField0_ &= -16385;
                     this.stateDescriptionBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getStateDescriptionFieldBuilder() : null;
                  } else {
                     this.stateDescriptionBuilder_.addAllMessages(other.stateDescription);
                  }
               }

               if (other.hasFolderName()) {
                  this.mergeFolderName(other.getFolderName());
               }

               if (other.hasRecommendedLevel()) {
                  this.setRecommendedLevel(other.getRecommendedLevel());
               }

               if (other.hasQuietComplete()) {
                  this.setQuietComplete(other.getQuietComplete());
               }

               // Dispatches on other's held alternative; INFO_NOT_SET leaves this builder's
               // alternative as it is.
               switch(other.getDetailCase()) {
               case MONSTER_QUEST:
                  this.mergeMonsterQuest(other.getMonsterQuest());
                  break;
               case ITEM_QUEST:
                  this.mergeItemQuest(other.getItemQuest());
                  break;
               case STATE_QUEST:
                  this.mergeStateQuest(other.getStateQuest());
                  break;
               default:
                  break;
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Quest parsedMessage = null;

            try {
               parsedMessage = Quest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Quest)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Setting any value, 0 included, marks id present so it is written out.
          */
         public Builder setId(int value) {
            this.bitField0_ |= 1;
            this.id_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Reads from the field builder when one exists, because name_ is null from then on.
          */
         public SampleProto.Sample getName() {
            if (this.nameBuilder_ == null) {
               return this.name_ == null ? SampleProto.Sample.getDefaultInstance() : this.name_;
            } else {
               return this.nameBuilder_.getMessage();
            }
         }

         /**
          * If name is already set to a non-default value, the two are combined through a fresh
          * Sample builder; otherwise value replaces it. The presence bit is set in both cases, so
          * merging even an empty Sample marks name as present.
          */
         public Builder mergeName(SampleProto.Sample value) {
            if (this.nameBuilder_ == null) {
               if ((this.bitField0_ & 2) != 0 && this.name_ != null && this.name_ != SampleProto.Sample.getDefaultInstance()) {
                  this.name_ = SampleProto.Sample.newBuilder(this.name_).mergeFromSample(value).buildPartial();
               } else {
                  this.name_ = value;
               }

               this.onChanged();
            } else {
               this.nameBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         /**
          * Switches name to builder mode on the first call: the builder starts from the current
          * value and name_ is nulled, so from then on getName, mergeName and buildPartial read
          * through nameBuilder_.
          */
         private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getNameFieldBuilder() {
            if (this.nameBuilder_ == null) {
               this.nameBuilder_ = new SingleFieldBuilderV3<>(this.getName(), this.getParentForChildren(), this.isClean());
               this.name_ = null;
            }

            return this.nameBuilder_;
         }

         public ProgressProto.ItemRewardList getRewardBox() {
            if (this.rewardBoxBuilder_ == null) {
               return this.rewardBox_ == null ? ProgressProto.ItemRewardList.getDefaultInstance() : this.rewardBox_;
            } else {
               return this.rewardBoxBuilder_.getMessage();
            }
         }

         /**
          * Same merge rules as mergeName, using bit 4 and ItemRewardList's own merge.
          */
         public Builder mergeRewardBox(ProgressProto.ItemRewardList value) {
            if (this.rewardBoxBuilder_ == null) {
               if ((this.bitField0_ & 4) != 0 && this.rewardBox_ != null && this.rewardBox_ != ProgressProto.ItemRewardList.getDefaultInstance()) {
                  this.rewardBox_ = ProgressProto.ItemRewardList.newBuilder(this.rewardBox_).mergeItemRewards(value).buildPartial();
               } else {
                  this.rewardBox_ = value;
               }

               this.onChanged();
            } else {
               this.rewardBoxBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Moves rewardBox into builder mode on first call, seeding it with the current value or
          * the default instance.
          */
         private SingleFieldBuilderV3<ProgressProto.ItemRewardList, ProgressProto.ItemRewardList.ItemRewardListBuilder, MessageOrBuilder> getRewardBoxFieldBuilder() {
            if (this.rewardBoxBuilder_ == null) {
               this.rewardBoxBuilder_ = new SingleFieldBuilderV3<>(this.getRewardBox(), this.getParentForChildren(), this.isClean());
               this.rewardBox_ = null;
            }

            return this.rewardBoxBuilder_;
         }

         /**
          * Marks the field present even for 0, so writeTo emits it.
          */
         public Builder setOutfitIdReward(int value) {
            this.bitField0_ |= 8;
            this.outfitIdReward_ = value;
            this.onChanged();
            return this;
         }

         public Builder setGoldReward(int value) {
            this.bitField0_ |= 16;
            this.goldReward_ = value;
            this.onChanged();
            return this;
         }

         public Builder setExperienceReward(long value) {
            this.bitField0_ |= 32;
            this.experienceReward_ = value;
            this.onChanged();
            return this;
         }

         public Builder setValue(int value) {
            this.bitField0_ |= 64;
            this.value_ = value;
            this.onChanged();
            return this;
         }

         public Builder setMountIdReward(int value) {
            this.bitField0_ |= 128;
            this.mountIdReward_ = value;
            this.onChanged();
            return this;
         }

         public Builder setReputationCoinsReward(int value) {
            this.bitField0_ |= 256;
            this.reputationCoinsReward_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Setting 1 explicitly differs from leaving the default: the presence bit makes the value
          * go on the wire.
          */
         public Builder setReputationCoinsRewardForHelping(int value) {
            this.bitField0_ |= 512;
            this.reputationCoinsRewardForHelping_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Copies the list once, the first time it is edited after being shared or frozen, and
          * records ownership in bit 1024; later edits reuse the copy.
          */
         private void ensureAddonIdRewardIsMutable() {
            if ((this.bitField0_ & 1024) == 0) {
               this.addonIdReward_ = mutableCopy(this.addonIdReward_);
               this.bitField0_ |= 1024;
            }

         }

         /**
          * Without a field builder, value merges into a held non-default MonsterCount and
          * otherwise replaces whatever is held. With a field builder, it merges when 8 is the
          * current case and replaces the content otherwise. Either way detailCase_ ends as 8.
          */
         public Builder mergeMonsterQuest(ProgressProto.MonsterCount value) {
            if (this.monsterQuestBuilder_ == null) {
               if (this.detailCase_ == 8 && this.detail_ != ProgressProto.MonsterCount.getDefaultInstance()) {
                  this.detail_ = ProgressProto.MonsterCount.newBuilder((ProgressProto.MonsterCount)this.detail_).mergeMonsterCount(value).buildPartial();
               } else {
                  this.detail_ = value;
               }

               this.onChanged();
            } else {
               if (this.detailCase_ == 8) {
                  this.monsterQuestBuilder_.mergeFrom(value);
               } else {
                  this.monsterQuestBuilder_.setMessage(value);
               }
            }

            this.detailCase_ = 8;
            return this;
         }

         /**
          * Same rules as mergeMonsterQuest for ItemCount, ending with detailCase_ set to 9.
          */
         public Builder mergeItemQuest(ProgressProto.ItemCount value) {
            if (this.itemQuestBuilder_ == null) {
               if (this.detailCase_ == 9 && this.detail_ != ProgressProto.ItemCount.getDefaultInstance()) {
                  this.detail_ = ProgressProto.ItemCount.newBuilder((ProgressProto.ItemCount)this.detail_).mergeItemCount(value).buildPartial();
               } else {
                  this.detail_ = value;
               }

               this.onChanged();
            } else {
               if (this.detailCase_ == 9) {
                  this.itemQuestBuilder_.mergeFrom(value);
               } else {
                  this.itemQuestBuilder_.setMessage(value);
               }
            }

            this.detailCase_ = 9;
            return this;
         }

         /**
          * Same rules as mergeMonsterQuest for DisplayState, ending with detailCase_ set to 10.
          */
         public Builder mergeStateQuest(ProgressProto.DisplayState value) {
            if (this.stateQuestBuilder_ == null) {
               if (this.detailCase_ == 10 && this.detail_ != ProgressProto.DisplayState.getDefaultInstance()) {
                  this.detail_ = ProgressProto.DisplayState.newBuilder((ProgressProto.DisplayState)this.detail_).mergeDisplayState(value).buildPartial();
               } else {
                  this.detail_ = value;
               }

               this.onChanged();
            } else {
               if (this.detailCase_ == 10) {
                  this.stateQuestBuilder_.mergeFrom(value);
               } else {
                  this.stateQuestBuilder_.setMessage(value);
               }
            }

            this.detailCase_ = 10;
            return this;
         }

         /**
          * Copies the list into an ArrayList the first time it is edited after being shared or
          * frozen, tracked by bit 16384.
          */
         private void ensureStateDescriptionIsMutable() {
            if ((this.bitField0_ & 16384) == 0) {
               this.stateDescription_ = new ArrayList<>(this.stateDescription_);
               this.bitField0_ |= 16384;
            }

         }

         /**
          * Hands the current list and its ownership flag to a repeated field builder and nulls
          * stateDescription_; from then on adds, sets and builds go through
          * stateDescriptionBuilder_.
          */
         private RepeatedFieldBuilderV3<StateDescription, StateDescription.Builder, MessageOrBuilder> getStateDescriptionFieldBuilder() {
            if (this.stateDescriptionBuilder_ == null) {
               this.stateDescriptionBuilder_ = new RepeatedFieldBuilderV3<>(this.stateDescription_, (this.bitField0_ & 16384) != 0, this.getParentForChildren(), this.isClean());
               this.stateDescription_ = null;
            }

            return this.stateDescriptionBuilder_;
         }

         public SampleProto.Sample getFolderName() {
            if (this.folderNameBuilder_ == null) {
               return this.folderName_ == null ? SampleProto.Sample.getDefaultInstance() : this.folderName_;
            } else {
               return this.folderNameBuilder_.getMessage();
            }
         }

         /**
          * Uses builder bit 32768 for presence; buildPartial turns it into message bit 8192.
          */
         public Builder mergeFolderName(SampleProto.Sample value) {
            if (this.folderNameBuilder_ == null) {
               if ((this.bitField0_ & 32768) != 0 && this.folderName_ != null && this.folderName_ != SampleProto.Sample.getDefaultInstance()) {
                  this.folderName_ = SampleProto.Sample.newBuilder(this.folderName_).mergeFromSample(value).buildPartial();
               } else {
                  this.folderName_ = value;
               }

               this.onChanged();
            } else {
               this.folderNameBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 32768;
            return this;
         }

         private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getFolderNameFieldBuilder() {
            if (this.folderNameBuilder_ == null) {
               this.folderNameBuilder_ = new SingleFieldBuilderV3<>(this.getFolderName(), this.getParentForChildren(), this.isClean());
               this.folderName_ = null;
            }

            return this.folderNameBuilder_;
         }

         /**
          * Bit 65536 here becomes message bit 16384 in buildPartial.
          */
         public Builder setRecommendedLevel(int value) {
            this.bitField0_ |= 65536;
            this.recommendedLevel_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Bit 131072 here becomes message bit 32768 in buildPartial.
          */
         public Builder setQuietComplete(boolean value) {
            this.bitField0_ |= 131072;
            this.quietComplete_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         /**
          * Answers from a freshly built message, so each call copies all fields and freezes the
          * repeated lists, after which the next list edit copies them again.
          */
         public boolean hasName() {
             return buildPartial().hasName();
         }

         public boolean hasRewardBox() {
             return buildPartial().hasRewardBox();
         }

         /**
          * Reads through buildPartial rather than the field, so it returns 0 when unset, at the
          * cost of a full build.
          */
         public int getOutfitIdReward() {
             return buildPartial().getOutfitIdReward();
         }

         /**
          * Clears both the value and the presence bit, so the field is left out of the next
          * build's output.
          */
         public Builder clearOutfitIdReward() {
             bitField0_ = (bitField0_ & ~8);
             outfitIdReward_ = 0;
             onChanged();
             return this;
         }

         /**
          * Reads the builder's own bit directly, without building.
          */
         public boolean hasOutfitIdReward() {
             return (bitField0_ & 8) != 0;
         }

         public int getGoldReward() {
             return buildPartial().getGoldReward();
         }

         public Builder clearGoldReward() {
             bitField0_ = (bitField0_ & ~16);
             goldReward_ = 0;
             onChanged();
             return this;
         }

         public boolean hasGoldReward() {
             return (bitField0_ & 16) != 0;
         }

         public long getExperienceReward() {
             return buildPartial().getExperienceReward();
         }

         public Builder clearExperienceReward() {
             bitField0_ = (bitField0_ & ~32);
             experienceReward_ = 0L;
             onChanged();
             return this;
         }

         public boolean hasExperienceReward() {
             return (bitField0_ & 32) != 0;
         }

         public int getMountIdReward() {
             return buildPartial().getMountIdReward();
         }

         public Builder clearMountIdReward() {
             bitField0_ = (bitField0_ & ~128);
             mountIdReward_ = 0;
             onChanged();
             return this;
         }

         public boolean hasMountIdReward() {
             return (bitField0_ & 128) != 0;
         }

         public int getReputationCoinsReward() {
             return buildPartial().getReputationCoinsReward();
         }

         public Builder clearReputationCoinsReward() {
             bitField0_ = (bitField0_ & ~256);
             reputationCoinsReward_ = 0;
             onChanged();
             return this;
         }

         public boolean hasReputationCoinsReward() {
             return (bitField0_ & 256) != 0;
         }

         /**
          * Returns the default MonsterCount unless 8 is the current alternative, since it reads
          * from a built message.
          */
         public progress.ProgressProto.MonsterCount getMonsterQuest() {
             return buildPartial().getMonsterQuest();
         }

         public boolean hasMonsterQuest() {
             return buildPartial().hasMonsterQuest();
         }

         public progress.ProgressProto.ItemCount getItemQuest() {
             return buildPartial().getItemQuest();
         }

         public boolean hasItemQuest() {
             return buildPartial().hasItemQuest();
         }

         public progress.ProgressProto.DisplayState getStateQuest() {
             return buildPartial().getStateQuest();
         }

         /**
          * The built message's bit 8192 reflects this builder's bit 32768.
          */
         public boolean hasFolderName() {
             return buildPartial().hasFolderName();
         }

         public int getRecommendedLevel() {
             return buildPartial().getRecommendedLevel();
         }

         public Builder clearRecommendedLevel() {
             bitField0_ = (bitField0_ & ~65536);
             recommendedLevel_ = 0;
             onChanged();
             return this;
         }

         public boolean hasRecommendedLevel() {
             return (bitField0_ & 65536) != 0;
         }

         /**
          * Null is rejected here only in plain-value mode; in builder mode the value goes to
          * nameBuilder_.setMessage instead.
          */
         public Builder setName(app.text.SampleProto.Sample value) {
             if (nameBuilder_ == null) {
                 if (value == null) {
                     throw new NullPointerException();
                 }
                 name_ = value;
                 onChanged();
             } else {
                 nameBuilder_.setMessage(value);
             }
             bitField0_ |= 2;
             return this;
         }

         /**
          * Drops the value and the presence bit; in builder mode the field builder is emptied but
          * kept.
          */
         public Builder clearName() {
             if (nameBuilder_ == null) {
                 name_ = null;
                 onChanged();
             } else {
                 nameBuilder_.clear();
             }
             bitField0_ = (bitField0_ & ~2);
             return this;
         }

         /**
          * Marks name present before returning a nested builder, so only asking for it makes name
          * appear in the output even if nothing is set on it.
          */
         public SampleProto.Sample.Builder getNameBuilder() {
             bitField0_ |= 2;
             onChanged();
             return getNameFieldBuilder().getBuilder();
         }

         public Builder setRewardBox(progress.ProgressProto.ItemRewardList value) {
             if (rewardBoxBuilder_ == null) {
                 if (value == null) {
                     throw new NullPointerException();
                 }
                 rewardBox_ = value;
                 onChanged();
             } else {
                 rewardBoxBuilder_.setMessage(value);
             }
             bitField0_ |= 4;
             return this;
         }

         public Builder clearRewardBox() {
             if (rewardBoxBuilder_ == null) {
                 rewardBox_ = null;
                 onChanged();
             } else {
                 rewardBoxBuilder_.clear();
             }
             bitField0_ = (bitField0_ & ~4);
             return this;
         }

         public ProgressProto.ItemRewardList.ItemRewardListBuilder getRewardBoxBuilder() {
             bitField0_ |= 4;
             onChanged();
             return getRewardBoxFieldBuilder().getBuilder();
         }

         /**
          * Returns 0 when id is unset, since it reads from a built message.
          */
         public int getId() {
             return buildPartial().getId();
         }

         public Builder clearId() {
             bitField0_ = (bitField0_ & ~1);
             id_ = 0;
             onChanged();
             return this;
         }

         public boolean hasId() {
             return (bitField0_ & 1) != 0;
         }

         /**
          * Returns the built message's frozen list rather than a live view; later adds do not show
          * up in it.
          */
         public java.util.List<quest.QuestProto.Quest.StateDescription> getStateDescriptionList() {
             return buildPartial().getStateDescriptionList();
         }

         public quest.QuestProto.Quest.StateDescription getStateDescription(int index) {
             return buildPartial().getStateDescription(index);
         }

         public int getStateDescriptionCount() {
             return buildPartial().getStateDescriptionCount();
         }

         /**
          * Uses builder bit 32768, the same bit mergeFolderName and clearFolderName use.
          */
         public Builder setFolderName(app.text.SampleProto.Sample value) {
             if (folderNameBuilder_ == null) {
                 if (value == null) {
                     throw new NullPointerException();
                 }
                 folderName_ = value;
                 onChanged();
             } else {
                 folderNameBuilder_.setMessage(value);
             }
             bitField0_ |= 32768;
             return this;
         }

         public Builder clearFolderName() {
             if (folderNameBuilder_ == null) {
                 folderName_ = null;
                 onChanged();
             } else {
                 folderNameBuilder_.clear();
             }
             bitField0_ = (bitField0_ & ~32768);
             return this;
         }

         public SampleProto.Sample.Builder getFolderNameBuilder() {
             bitField0_ |= 32768;
             onChanged();
             return getFolderNameFieldBuilder().getBuilder();
         }

         public int getValue() {
             return buildPartial().getValue();
         }

         public Builder clearValue() {
             bitField0_ = (bitField0_ & ~64);
             value_ = 0;
             onChanged();
             return this;
         }

         public boolean hasValue() {
             return (bitField0_ & 64) != 0;
         }

         public boolean getQuietComplete() {
             return buildPartial().getQuietComplete();
         }

         public Builder clearQuietComplete() {
             bitField0_ = (bitField0_ & ~131072);
             quietComplete_ = false;
             onChanged();
             return this;
         }

         public boolean hasQuietComplete() {
             return (bitField0_ & 131072) != 0;
         }

         public int getReputationCoinsRewardForHelping() {
             return buildPartial().getReputationCoinsRewardForHelping();
         }

         /**
          * Restores 1, not 0, to match the message default.
          */
         public Builder clearReputationCoinsRewardForHelping() {
             bitField0_ = (bitField0_ & ~512);
             reputationCoinsRewardForHelping_ = 1;
             onChanged();
             return this;
         }

         public boolean hasReputationCoinsRewardForHelping() {
             return (bitField0_ & 512) != 0;
         }

         /**
          * Always routes through the repeated field builder, creating it on first use; index must
          * be within the current list.
          */
         public Builder setStateDescription(int index, StateDescription value) {
            getStateDescriptionFieldBuilder().setMessage(index, value);
            return this;
         }

         /**
          * Appends after existing entries; the first call moves the list into builder mode.
          */
         public Builder addStateDescription(StateDescription value) {
            getStateDescriptionFieldBuilder().addMessage(value);
            return this;
         }

         public Builder clearStateDescription() {
            getStateDescriptionFieldBuilder().clear();
            return this;
         }

         /**
          * Returns a live nested builder for the entry at index; edits to it show up in the next
          * build.
          */
         public StateDescription.Builder getStateDescriptionBuilder(int index) {
            return getStateDescriptionFieldBuilder().getBuilder(index);
         }

         public java.util.List<Integer> getAddonIdRewardList() {
            return buildPartial().getAddonIdRewardList();
         }

         public int getAddonIdReward(int index) {
            return buildPartial().getAddonIdReward(index);
         }

         public int getAddonIdRewardCount() {
            return buildPartial().getAddonIdRewardCount();
         }

         /**
          * Swaps in the shared empty list and drops ownership, so the next add starts a fresh
          * copy.
          */
         public Builder clearAddonIdReward() {
            this.addonIdReward_ = emptyIntList();
            this.bitField0_ = (this.bitField0_ & ~1024);
            this.onChanged();
            return this;
         }

         /**
          * Resets the detail only when MonsterCount is the current alternative, leaving another
          * alternative untouched; the field builder, if any, is emptied either way.
          */
         public Builder clearMonsterQuest() {
            if (this.detailCase_ == 8) {
               this.detailCase_ = 0;
               this.detail_ = null;
               this.onChanged();
            }
            if (this.monsterQuestBuilder_ != null) {
               this.monsterQuestBuilder_.clear();
            }
            return this;
         }

         /**
          * Replaces any current alternative; in plain mode null is rejected before detail_
          * changes.
          */
         public Builder setMonsterQuest(progress.ProgressProto.MonsterCount value) {
            if (this.monsterQuestBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.detail_ = value;
               this.onChanged();
            } else {
               this.monsterQuestBuilder_.setMessage(value);
            }
            this.detailCase_ = 8;
            return this;
         }

         /**
          * On first call moves the detail into a field builder, seeded with the held MonsterCount
          * or with the default one when another alternative was held, and nulls detail_. It then
          * makes 8 the current case, so only asking for this builder selects the alternative.
          */
         public ProgressProto.MonsterCount.MonsterCountBuilder getMonsterQuestBuilder() {
            if (this.monsterQuestBuilder_ == null) {
               if (this.detailCase_ != 8) {
                  this.detail_ = progress.ProgressProto.MonsterCount.getDefaultInstance();
               }
               this.monsterQuestBuilder_ = new SingleFieldBuilderV3<>((progress.ProgressProto.MonsterCount) this.detail_, getParentForChildren(), isClean());
               this.detail_ = null;
            }
            this.detailCase_ = 8;
            this.onChanged();
            return this.monsterQuestBuilder_.getBuilder();
         }

         public Builder clearItemQuest() {
            if (this.detailCase_ == 9) {
               this.detailCase_ = 0;
               this.detail_ = null;
               this.onChanged();
            }
            if (this.itemQuestBuilder_ != null) {
               this.itemQuestBuilder_.clear();
            }
            return this;
         }

         /**
          * Replaces any current alternative with value and sets the case to 9.
          */
         public Builder setItemQuest(progress.ProgressProto.ItemCount value) {
            if (this.itemQuestBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.detail_ = value;
               this.onChanged();
            } else {
               this.itemQuestBuilder_.setMessage(value);
            }
            this.detailCase_ = 9;
            return this;
         }

         /**
          * Same scheme as getMonsterQuestBuilder for ItemCount and case 9.
          */
         public ProgressProto.ItemCount.ItemCountBuilder getItemQuestBuilder() {
            if (this.itemQuestBuilder_ == null) {
               if (this.detailCase_ != 9) {
                  this.detail_ = progress.ProgressProto.ItemCount.getDefaultInstance();
               }
               this.itemQuestBuilder_ = new SingleFieldBuilderV3<>((progress.ProgressProto.ItemCount) this.detail_, getParentForChildren(), isClean());
               this.detail_ = null;
            }
            this.detailCase_ = 9;
            this.onChanged();
            return this.itemQuestBuilder_.getBuilder();
         }

         /**
          * Reads the builder's case directly rather than building.
          */
         public boolean hasStateQuest() {
            return this.detailCase_ == 10;
         }

         public Builder clearStateQuest() {
            if (this.detailCase_ == 10) {
               this.detailCase_ = 0;
               this.detail_ = null;
               this.onChanged();
            }
            if (this.stateQuestBuilder_ != null) {
               this.stateQuestBuilder_.clear();
            }
            return this;
         }

         /**
          * Replaces any current alternative with value and sets the case to 10.
          */
         public Builder setStateQuest(progress.ProgressProto.DisplayState value) {
            if (this.stateQuestBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.detail_ = value;
               this.onChanged();
            } else {
               this.stateQuestBuilder_.setMessage(value);
            }
            this.detailCase_ = 10;
            return this;
         }

         /**
          * Same scheme as getMonsterQuestBuilder for DisplayState and case 10.
          */
         public ProgressProto.DisplayState.DisplayStateBuilder getStateQuestBuilder() {
            if (this.stateQuestBuilder_ == null) {
               if (this.detailCase_ != 10) {
                  this.detail_ = progress.ProgressProto.DisplayState.getDefaultInstance();
               }
               this.stateQuestBuilder_ = new SingleFieldBuilderV3<>((progress.ProgressProto.DisplayState) this.detail_, getParentForChildren(), isClean());
               this.detail_ = null;
            }
            this.detailCase_ = 10;
            this.onChanged();
            return this.stateQuestBuilder_.getBuilder();
         }

         public DetailCase getDetailCase() {
            return DetailCase.forNumber(this.detailCase_);
         }

         /**
          * Clears whichever alternative is held by resetting the case to 0 and dropping the plain
          * value.
          */
         public Builder clearDetail() {
            this.detailCase_ = 0;
            this.detail_ = null;
            this.onChanged();
            return this;
         }

         /**
          * Copies the list first if it is shared or frozen; index must already exist in the list.
          */
         public Builder setAddonIdReward(int index, int value) {
            this.ensureAddonIdRewardIsMutable();
            this.addonIdReward_.setInt(index, value);
            this.onChanged();
            return this;
         }

         /**
          * Appends after existing ids, copying a shared or frozen list first.
          */
         public Builder addAddonIdReward(int value) {
            this.ensureAddonIdRewardIsMutable();
            this.addonIdReward_.addInt(value);
            this.onChanged();
            return this;
         }
      }

      /**
       * Read-only message for one entry of Quest's field 11: an optional state message, an
       * optional description text and an ordered list of minimap position hints. Presence bits are
       * 1 for state and 2 for description; its builder also uses 4 to mark the hint list as owned
       * and mutable.
       */
      public static final class StateDescription extends GeneratedMessageV3 implements MessageOrBuilder {
         private static final long serialVersionUID = 0L;
         private static final StateDescription DEFAULT_INSTANCE = new StateDescription();
         @Deprecated
         public static final Parser<StateDescription> PARSER = new AbstractParser<StateDescription>() {
            @Override
            public StateDescription parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new StateDescription(input, extensionRegistry);
            }
         };
         private byte memoizedIsInitialized = -1;
         private int bitField0;
         private ProgressProto.State state;
         private SampleProto.Sample description;
         private List<MapHintProto.PositionHint> minimapHint;

         private StateDescription(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
         }

         private StateDescription() {
            // Starts with the shared immutable empty list so getMinimapHintCount works on the
            // default instance.
            this.minimapHint = Collections.emptyList();
         }

         /**
          * Same reading scheme as Quest's: tag 10 is field 1, 18 field 2 and 26 field 3. Repeated
          * single messages merge, hints append in wire order, unknown tags are kept, and the
          * partial message is attached to any exception.
          */
         private StateDescription(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw null;
            }

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  // Uses State's general mergeFrom, while the Sample fields use mergeFromSample.
                  case 10: {
                     ProgressProto.State.Builder subBuilder = null;
                     if ((this.bitField0 & 1) != 0) {
                        subBuilder = this.state.toBuilder();
                     }

                     this.state = input.readMessage(ProgressProto.State.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.state);
                        this.state = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 1;
                     break;
                  }
                  case 18: {
                     SampleProto.Sample.Builder subBuilder = null;
                     if ((this.bitField0 & 2) != 0) {
                        subBuilder = this.description.toBuilder();
                     }

                     this.description = input.readMessage(SampleProto.Sample.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFromSample(this.description);
                        this.description = subBuilder.buildPartial();
                     }

                     this.bitField0 |= 2;
                     break;
                  }
                  // The first hint replaces the shared empty list with an ArrayList; bit 4 of the
                  // local flags records that for the finally block.
                  case 26:
                     if ((mutable_bitField0_ & 4) == 0) {
                        this.minimapHint = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                     }

                     this.minimapHint.add(input.readMessage(MapHintProto.PositionHint.PARSER, extensionRegistry));
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               InvalidProtocolBufferException ipe = new InvalidProtocolBufferException(e);
               throw ipe.setUnfinishedMessage(this);
            } finally {
               // Freezes the hint list only if this parse replaced it, on success and on failure
               // alike.
               if ((mutable_bitField0_ & 4) != 0) {
                  this.minimapHint = Collections.unmodifiableList(this.minimapHint);
               }

               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return QuestProto.stateDescriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.stateFieldAccessorTable.ensureFieldAccessorsInitialized(StateDescription.class, Builder.class);
         }

         public boolean hasState() {
            return (this.bitField0 & 1) != 0;
         }

         public ProgressProto.State getState() {
            return this.state == null ? ProgressProto.State.getDefaultInstance() : this.state;
         }

         public boolean hasDescription() {
            return (this.bitField0 & 2) != 0;
         }

         public SampleProto.Sample getDescription() {
            return this.description == null ? SampleProto.Sample.getDefaultInstance() : this.description;
         }

         /**
          * Returns the frozen internal list; there is no presence bit, so absent and empty look
          * the same.
          */
         public List<MapHintProto.PositionHint> getMinimapHintList() {
            return this.minimapHint;
         }

         public int getMinimapHintCount() {
            return this.minimapHint.size();
         }

         public MapHintProto.PositionHint getMinimapHint(int index) {
            return this.minimapHint.get(index);
         }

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

         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
               output.writeMessage(1, this.getState());
            }

            if ((this.bitField0 & 2) != 0) {
               output.writeMessage(2, this.getDescription());
            }

            for(int i = 0; i < this.minimapHint.size(); ++i) {
               output.writeMessage(3, this.minimapHint.get(i));
            }

            this.unknownFields.writeTo(output);
         }

         @Override
         public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if ((this.bitField0 & 1) != 0) {
                  size += CodedOutputStream.computeMessageSize(1, this.getState());
               }

               if ((this.bitField0 & 2) != 0) {
                  size += CodedOutputStream.computeMessageSize(2, this.getDescription());
               }

               for(int i = 0; i < this.minimapHint.size(); ++i) {
                  size += CodedOutputStream.computeMessageSize(3, this.minimapHint.get(i));
               }

               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }
         }

         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof StateDescription)) {
               return super.equals(obj);
            } else {
               StateDescription other = (StateDescription)obj;
               if (this.hasState() != other.hasState()) {
                  return false;
               }

               if (this.hasState() && !this.getState().equals(other.getState())) {
                  return false;
               }

               if (this.hasDescription() != other.hasDescription()) {
                  return false;
               }

               if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                  return false;
               }

               if (!this.getMinimapHintList().equals(other.getMinimapHintList())) {
                  return false;
               }

               if (!this.unknownFields.equals(other.unknownFields)) {
                  return false;
               }

               return true;
            }
         }

         @Override
         public int hashCode() {
            if (this.memoizedHashCode != 0) {
               return this.memoizedHashCode;
            } else {
               int hash = 779 + getDescriptor().hashCode();
               if (this.hasState()) {
                  hash = 37 * hash + 1;
                  hash = 53 * hash + this.getState().hashCode();
               }

               if (this.hasDescription()) {
                  hash = 37 * hash + 2;
                  hash = 53 * hash + this.getDescription().hashCode();
               }

               if (this.getMinimapHintCount() > 0) {
                  hash = 37 * hash + 3;
                  hash = 53 * hash + this.getMinimapHintList().hashCode();
               }

               hash = 29 * hash + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         @Override
         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         public static StateDescription getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         @Override
         public Builder newBuilderForType() {
            return newBuilder();
         }

         @Override
         public Builder toBuilder() {
            // Copies through mergeFrom for anything but the default instance, sharing the frozen
            // hint list until the builder edits it.
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
         }

         @Override
         protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }

         @Override
         public Parser<StateDescription> getParserForType() {
            return PARSER;
         }

         @Override
         public StateDescription getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         /**
          * Mutable accumulator for StateDescription, with the same plain-value or field-builder
          * split as Quest.Builder; bits 1 and 2 mark presence and 4 marks hint-list ownership.
          */
         public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private ProgressProto.State state_;
            private SingleFieldBuilderV3<ProgressProto.State, ProgressProto.State.Builder, MessageOrBuilder> stateBuilder_;
            private SampleProto.Sample description_;
            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;
            private List<MapHintProto.PositionHint> minimapHint_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<MapHintProto.PositionHint, MapHintProto.PositionHint.Builder, MessageOrBuilder> minimapHintBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return QuestProto.stateFieldAccessorTable.ensureFieldAccessorsInitialized(StateDescription.class, Builder.class);
            }

            private Builder() {
               this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.maybeForceBuilderInitialization();
            }

            /**
             * Unlike Quest.Builder, all three field builders, hint list included, are created
             * eagerly when alwaysUseFieldBuilders is set.
             */
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                  this.getStateFieldBuilder();
                  this.getDescriptionFieldBuilder();
                  this.getMinimapHintFieldBuilder();
               }

            }

            @Override
            public Builder clear() {
               super.clear();
               if (this.stateBuilder_ == null) {
                  this.state_ = null;
               } else {
                  this.stateBuilder_.clear();
               }
               if (this.descriptionBuilder_ == null) {
                  this.description_ = null;
               } else {
                  this.descriptionBuilder_.clear();
               }
               if (this.minimapHintBuilder_ == null) {
                  this.minimapHint_ = Collections.emptyList();
               } else {
                  this.minimapHintBuilder_.clear();
               }
               this.bitField0_ = 0;
               return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return QuestProto.stateDescriptor;
            }

            @Override
            public StateDescription getDefaultInstanceForType() {
               return StateDescription.getDefaultInstance();
            }

            @Override
            public StateDescription build() {
               // Since isInitialized always returns true, this never throws for an uninitialized
               // message.
               StateDescription result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            @Override
            public StateDescription buildPartial() {
               StateDescription result = new StateDescription(this);
               int from_bitField0_ = this.bitField0_;
               int to_bitField0_ = 0;
               if ((from_bitField0_ & 1) != 0) {
                  if (this.stateBuilder_ == null) {
                     result.state = this.state_;
                  } else {
                     result.state = this.stateBuilder_.build();
                  }

                  to_bitField0_ |= 1;
               }

               if ((from_bitField0_ & 2) != 0) {
                  if (this.descriptionBuilder_ == null) {
                     result.description = this.description_;
                  } else {
                     result.description = this.descriptionBuilder_.build();
                  }

                  to_bitField0_ |= 2;
               }

               if (this.minimapHintBuilder_ == null) {
                  if ((this.bitField0_ & 4) != 0) {
                     this.minimapHint_ = Collections.unmodifiableList(this.minimapHint_);
                     this.bitField0_ &= -5;
                  }

                  result.minimapHint = this.minimapHint_;
               } else {
                  result.minimapHint = this.minimapHintBuilder_.build();
               }

               result.bitField0 = to_bitField0_;
               this.onBuilt();
               return result;
            }

            @Override
            public Builder clone() {
               return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
               if (other instanceof StateDescription) {
                  return this.mergeFrom((StateDescription)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Message fields merge recursively and hints append after existing ones; merging the
             * default instance returns at once.
             */
            public Builder mergeFrom(StateDescription other) {
               if (other == StateDescription.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasState()) {
                     this.mergeState(other.getState());
                  }

                  if (other.hasDescription()) {
                     this.mergeDescription(other.getDescription());
                  }

                  if (this.minimapHintBuilder_ == null) {
                     if (!other.minimapHint.isEmpty()) {
                        if (this.minimapHint_.isEmpty()) {
                           this.minimapHint_ = other.minimapHint;
                           this.bitField0_ &= -5;
                        } else {
                           this.ensureMinimapHintIsMutable();
                           this.minimapHint_.addAll(other.minimapHint);
                        }

                        this.onChanged();
                     }
                  } else if (!other.minimapHint.isEmpty()) {
                     if (this.minimapHintBuilder_.isEmpty()) {
                        this.minimapHintBuilder_.dispose();
                        this.minimapHintBuilder_ = null;
                        this.minimapHint_ = other.minimapHint;
                        this.bitField0_ &= -5;
                        this.minimapHintBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getMinimapHintFieldBuilder() : null;
                     } else {
                        this.minimapHintBuilder_.addAllMessages(other.minimapHint);
                     }
                  }

                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               StateDescription parsedMessage = null;

               try {
                  parsedMessage = StateDescription.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (StateDescription)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public ProgressProto.State getState() {
               if (this.stateBuilder_ == null) {
                  return this.state_ == null ? ProgressProto.State.getDefaultInstance() : this.state_;
               } else {
                  return this.stateBuilder_.getMessage();
               }
            }

            /**
             * Merges into a held non-default state through a fresh State builder and replaces it
             * otherwise; the presence bit is set in both cases.
             */
            public Builder mergeState(ProgressProto.State value) {
               if (this.stateBuilder_ == null) {
                  if ((this.bitField0_ & 1) != 0 && this.state_ != null && this.state_ != ProgressProto.State.getDefaultInstance()) {
                     this.state_ = ProgressProto.State.newBuilder(this.state_).mergeFrom(value).buildPartial();
                  } else {
                     this.state_ = value;
                  }

                  this.onChanged();
               } else {
                  this.stateBuilder_.mergeFrom(value);
               }

               this.bitField0_ |= 1;
               return this;
            }

            /**
             * Moves state into builder mode on first call and nulls state_, so later reads go
             * through stateBuilder_.
             */
            private SingleFieldBuilderV3<ProgressProto.State, ProgressProto.State.Builder, MessageOrBuilder> getStateFieldBuilder() {
               if (this.stateBuilder_ == null) {
                  this.stateBuilder_ = new SingleFieldBuilderV3<>(this.getState(), this.getParentForChildren(), this.isClean());
                  this.state_ = null;
               }

               return this.stateBuilder_;
            }

            public SampleProto.Sample getDescription() {
               if (this.descriptionBuilder_ == null) {
                  return this.description_ == null ? SampleProto.Sample.getDefaultInstance() : this.description_;
               } else {
                  return this.descriptionBuilder_.getMessage();
               }
            }

            /**
             * Same merge rules as mergeState, using Sample's mergeFromSample and bit 2.
             */
            public Builder mergeDescription(SampleProto.Sample value) {
               if (this.descriptionBuilder_ == null) {
                  if ((this.bitField0_ & 2) != 0 && this.description_ != null && this.description_ != SampleProto.Sample.getDefaultInstance()) {
                     this.description_ = SampleProto.Sample.newBuilder(this.description_).mergeFromSample(value).buildPartial();
                  } else {
                     this.description_ = value;
                  }

                  this.onChanged();
               } else {
                  this.descriptionBuilder_.mergeFrom(value);
               }

               this.bitField0_ |= 2;
               return this;
            }

            private SingleFieldBuilderV3<SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
               if (this.descriptionBuilder_ == null) {
                  this.descriptionBuilder_ = new SingleFieldBuilderV3<>(this.getDescription(), this.getParentForChildren(), this.isClean());
                  this.description_ = null;
               }

               return this.descriptionBuilder_;
            }

            /**
             * Copies the hint list into an ArrayList the first time it is edited after being
             * shared or frozen, tracked by bit 4.
             */
            private void ensureMinimapHintIsMutable() {
               if ((this.bitField0_ & 4) == 0) {
                  this.minimapHint_ = new ArrayList<>(this.minimapHint_);
                  this.bitField0_ |= 4;
               }

            }

            /**
             * Hands the current hints and their ownership flag to a repeated field builder and
             * nulls minimapHint_.
             */
            private RepeatedFieldBuilderV3<MapHintProto.PositionHint, MapHintProto.PositionHint.Builder, MessageOrBuilder> getMinimapHintFieldBuilder() {
               if (this.minimapHintBuilder_ == null) {
                  this.minimapHintBuilder_ = new RepeatedFieldBuilderV3<>(this.minimapHint_, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
                  this.minimapHint_ = null;
               }

               return this.minimapHintBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Answers from a freshly built message, which also freezes the hint list.
             */
            public boolean hasState() {
                return buildPartial().hasState();
            }

            public boolean hasDescription() {
                return buildPartial().hasDescription();
            }

            /**
             * Returns the built message's frozen list, not a live view of this builder.
             */
            public java.util.List<game.tile.proto.MapHintProto.PositionHint> getMinimapHintList() {
                return buildPartial().getMinimapHintList();
            }

            public game.tile.proto.MapHintProto.PositionHint getMinimapHint(int index) {
                return buildPartial().getMinimapHint(index);
            }

            public int getMinimapHintCount() {
                return buildPartial().getMinimapHintCount();
            }

            /**
             * Null is rejected only in plain-value mode; the presence bit is set either way.
             */
            public Builder setState(progress.ProgressProto.State value) {
                if (stateBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    state_ = value;
                    onChanged();
                } else {
                    stateBuilder_.setMessage(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Drops the value and bit 1; in builder mode the field builder is emptied but kept.
             */
            public Builder clearState() {
                if (stateBuilder_ == null) {
                    state_ = null;
                    onChanged();
                } else {
                    stateBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            /**
             * Marks state present before returning the nested builder, so asking for it alone puts
             * state in the output.
             */
            public ProgressProto.State.Builder getStateBuilder() {
                bitField0_ |= 1;
                onChanged();
                return getStateFieldBuilder().getBuilder();
            }

            public Builder setDescription(app.text.SampleProto.Sample value) {
                if (descriptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    description_ = value;
                    onChanged();
                } else {
                    descriptionBuilder_.setMessage(value);
                }
                bitField0_ |= 2;
                return this;
            }

            public Builder clearDescription() {
                if (descriptionBuilder_ == null) {
                    description_ = null;
                    onChanged();
                } else {
                    descriptionBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            public SampleProto.Sample.Builder getDescriptionBuilder() {
                bitField0_ |= 2;
                onChanged();
                return getDescriptionFieldBuilder().getBuilder();
            }

            /**
             * Routes through the repeated field builder, creating it on first use; index must be
             * within the current list.
             */
            public Builder setMinimapHint(int index, MapHintProto.PositionHint value) {
               getMinimapHintFieldBuilder().setMessage(index, value);
               return this;
            }

            /**
             * Appends after existing hints; the first call moves the list into builder mode.
             */
            public Builder addMinimapHint(MapHintProto.PositionHint value) {
               getMinimapHintFieldBuilder().addMessage(value);
               return this;
            }

            /**
             * Empties the list through the repeated field builder, creating it first if needed.
             */
            public Builder clearMinimapHint() {
               getMinimapHintFieldBuilder().clear();
               return this;
            }

            /**
             * Returns a live nested builder for the hint at index; edits show up in the next
             * build.
             */
            public MapHintProto.PositionHint.Builder getMinimapHintBuilder(int index) {
               return getMinimapHintFieldBuilder().getBuilder(index);
            }
         }
      }

      /**
       * Unboxes the element at index; an index outside 0 to count minus one throws
       * IndexOutOfBoundsException.
       */
      public int getAddonIdReward(int index) {
         return getAddonIdRewardList().get(index);
      }

      /**
       * True only when DisplayState (field 10) is the alternative held in detail_.
       */
      public boolean hasStateQuest() {
         return this.detailCase_ == 10;
      }
   }
}
