/*
 * Defines the Card protocol-buffer message and its nested CardCost, CardItemCost and CardLevel
 * messages, each as an immutable message class paired with a mutable Builder. A static file
 * descriptor is built from an embedded serialized description plus the descriptors of the Brush
 * and Sample files. From it come the per-type Descriptor and FieldAccessorTable fields that
 * reflective APIs rely on. Data enters either through a PARSER, whose private stream constructor
 * reads tagged fields into values and presence bits, or through a Builder, whose buildPartial
 * copies its values and bits into a fresh message. Built messages write themselves with writeTo
 * and cache their size and hash code, since nothing changes them after construction.
 */
package cards;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static descriptor state; the message logic lives in the nested Card class and the
 * types nested inside it. Java runs the static initializers below from top to bottom, and each
 * later field depends on an earlier one.
 */
public final class CardProto {
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Resolved together with the Brush and Sample file descriptors, because Card's light,
   * description and spell fields, and CardLevel's description, refer to message types declared in
   * those files. This declaration must stay above cardDescriptor: static fields are initialized in
   * textual order, and getDescriptor would otherwise return null there.
   */
  private static Descriptors.FileDescriptor
      descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(
            new String[] {
                "\n\025cards/CardProto.proto\022\005cards\032\036app/geom" +
                "etry2/BrushProto.proto\032\032app/text/SampleP" +
                "roto.proto\"\205\004\n\004Card\022\014\n\004name\030\001 \001(\005\022%\n\013des" +
                "cription\030\002 \001(\0132\020.app.text.Sample\022\r\n\005flie" +
                "r\030\003 \001(\010\022\"\n\004cost\030\004 \001(\0132\024.cards.Card.CardC" +
                "ost\022\036\n\026fast_pass_kakele_coins\030\005 \001(\005\022#\n\005l" +
                "ight\030\006 \001(\0132\024.app.geometry2.Brush\022\037\n\005spel" +
                "l\030\007 \001(\0132\020.app.text.Sample\022%\n\006levels\030\010 \003(" +
                "\0132\025.cards.Card.CardLevel\022\023\n\013health_base\030" +
                "\t \001(\005\022\030\n\020health_per_level\030\n \001(\005\032\225\001\n\010Card" +
                "Cost\022\014\n\004gold\030\001 \001(\003\022\024\n\014kakele_coins\030\002 \001(\003" +
                "\0225\n\nitem_costs\030\003 \003(\0132!.cards.Card.CardCo" +
                "st.CardItemCost\032.\n\014CardItemCost\022\017\n\007item_" +
                "id\030\001 \001(\005\022\r\n\005count\030\002 \001(\005\032A\n\tCardLevel\022\r\n\005" +
                "level\030\001 \001(\005\022%\n\013description\030\002 \001(\0132\020.app.t" +
                "ext.SampleB\022\n\005cardsB\tCardProto"
            },
            new Descriptors.FileDescriptor[] {
              app.geometry2.BrushProto.getDescriptor(),
              app.text.SampleProto.getFileDescriptor(),
            });
  /**
   * Card is taken as the first message type of the file. The index ties this field to the order of
   * types inside the descriptor, so adding a top-level type ahead of Card would silently bind Card
   * to the wrong descriptor.
   */
  private static final Descriptors.Descriptor
    cardDescriptor =
      getDescriptor().getMessageTypes().get(0);
  private static final
    GeneratedMessageV3.FieldAccessorTable
      cardFieldAccessorTable;
  private static final Descriptors.Descriptor
    cardCostDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      cardCostFieldAccessorTable;
  private static final Descriptors.Descriptor
    cardItemCostDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      cardItemCostFieldAccessorTable;
  private static final Descriptors.Descriptor
    cardLevelDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      cardLevelFieldAccessorTable;

  static {
    // Each name, in field order, is the stem of the accessor methods that the table pairs with
    // Card and Card.Builder; for example, Name goes with getName, hasName and setName. Renaming a
    // public accessor without changing this array breaks reflective access to that field once
    // ensureFieldAccessorsInitialized looks the methods up.
    cardFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        cardDescriptor, new String[] { "Name", "Description", "Flier", "Cost", "FastPassKakeleCoins", "Light", "Spell", "Levels", "HealthBase", "HealthPerLevel", });
    // Nested types are picked by position. CardCost is Card's first nested type and CardLevel its
    // second, while CardItemCost is the first type nested inside CardCost. These indices must
    // follow the declaration order inside the descriptor, and CardItemCost can only be looked up
    // after cardCostDescriptor is assigned.
    cardCostDescriptor = cardDescriptor.getNestedTypes().get(0);
    cardCostFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        cardCostDescriptor, new String[] { "Gold", "KakeleCoins", "ItemCosts" });
    cardItemCostDescriptor = cardCostDescriptor.getNestedTypes().get(0);
    cardItemCostFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        cardItemCostDescriptor, new String[] { "ItemId", "Count" });
    cardLevelDescriptor = cardDescriptor.getNestedTypes().get(1);
    cardLevelFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        cardLevelDescriptor, new String[] { "Level", "Description" });
    app.geometry2.BrushProto.getDescriptor();
    app.text.SampleProto.getFileDescriptor();
  }

  /**
   * Immutable card message. Each singular field has a presence bit in bitField0_, so a field
   * explicitly set to 0 or false can be told apart from one never set. The repeated levels field
   * has no bit: it counts as present exactly when its list is non-empty.
   */
  public static final class Card
      extends GeneratedMessageV3
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private Card(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for the default instance and as the first step of the parsing constructor. levels_
     * starts as the shared empty list, so getLevelsCount, writeTo and equals work without null
     * checks. The other reference fields stay null, and their getters substitute default
     * instances.
     */
    private Card() {
      levels_ = Collections.emptyList();
    }

    @Override public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tagged fields until end of input and stores each value with its presence bit. A tag is
     * the field number shifted left by three bits plus the wire type. So case 8 is field 1 as a
     * varint (1<<3 | 0), 18 is field 2 length-delimited (2<<3 | 2), 66 is field 8 length-delimited
     * and 80 is field 10 varint. Any other tag goes to unknownFieldsBuilder, so the data survives
     * a later writeTo.
     */
    private Card(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Calling getClass throws NullPointerException at once when the registry is null, rather
      // than partway through reading a nested message.
      extensionRegistry.getClass();
      // Marks, apart from the presence bits, that levels_ has been replaced by a private ArrayList
      // during this parse. Its 0x80 has nothing to do with bit 0x80 of bitField0_, which marks
      // healthBase.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder
        unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, or at the end of a length-delimited
            // sub-message being read, and this ends the loop normally.
            case 0:
              done = true;
              break;
            default:
              // parseUnknownField stores the field in unknownFieldsBuilder and returns true. It
              // returns false when it meets an end-group tag, which also stops the loop. The
              // default branch sits before the numbered cases, but a Java switch still tries every
              // case label first.
              if (!parseUnknownField(
                      input, unknownFieldsBuilder, extensionRegistry,
                      tag)) {
                done = true;
              }
              break;
            case 8: {
              // The presence bit is set before the value is read. If readInt32 throws, the partial
              // message attached to the exception reports name as present with the value 0.
              bitField0_ |= 0x1;
              name_ = input.readInt32();
              break;
            }
            case 18: {
              // When description already appeared earlier in this input, the earlier value is
              // turned into a builder, the newly read value is passed to its mergeFromSample, and
              // the rebuilt result is stored. A second occurrence of this singular message field
              // is thus combined with the first through that call instead of simply overwriting
              // it.
              app.text.SampleProto.Sample.Builder subBuilder = null;
              if (((bitField0_ & 0x2) != 0)) {
                subBuilder =
                  description_.toBuilder();
              }
              description_ =
                input.readMessage(
                    app.text.SampleProto.Sample.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromSample(description_);
                description_ =
                    subBuilder.buildPartial();
              }
              bitField0_ |= 0x2;
              break;
            }
            case 24: {
              // Flier uses bit 0x8 while spell, field 7, uses 0x4. The bits follow this message's
              // own assignment, not the field numbers. writeTo, equals, hashCode and the builder
              // all use the same masks.
              bitField0_ |= 0x8;
              flier_ = input.readBool();
              break;
            }
            case 34: {
              CardCost.Builder subBuilder = null;
              if (((bitField0_ & 0x10) != 0)) {
                subBuilder =
                  cost_.toBuilder();
              }
              cost_ =
                input.readMessage(
                    CardCost.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromCost(cost_);
                cost_ =
                    subBuilder.buildPartial();
              }
              bitField0_ |= 0x10;
              break;
            }
            case 40: {
              bitField0_ |= 0x20;
              fastPassKakeleCoins_ = input.readInt32();
              break;
            }
            case 50: {
              // Brush values are combined through the general mergeFrom(Message) of Brush's
              // builder, not a type-specific merge method. The rest of the pattern matches the
              // description case.
              app.geometry2.BrushProto.Brush.Builder subBuilder = null;
              if (((bitField0_ & 0x40) != 0)) {
                subBuilder =
                  light_.toBuilder();
              }
              light_ =
                input.readMessage(
                    app.geometry2.BrushProto.Brush.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(light_);
                light_ =
                    subBuilder.buildPartial();
              }
              bitField0_ |= 0x40;
              break;
            }
            case 58: {
              app.text.SampleProto.Sample.Builder subBuilder = null;
              if (((bitField0_ & 0x4) != 0)) {
                subBuilder =
                  spell_.toBuilder();
              }
              spell_ =
                input.readMessage(
                    app.text.SampleProto.Sample.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromSample(spell_);
                spell_ =
                    subBuilder.buildPartial();
              }
              bitField0_ |= 0x4;
              break;
            }
            case 66: {
              // The first levels entry replaces the shared empty list with a private ArrayList,
              // and later entries are appended. Level order is therefore exactly the order in
              // which the entries arrived on the wire.
              if (!((mutable_bitField0_ & 0x80) != 0)) {
                levels_ = new ArrayList<CardLevel>();
                mutable_bitField0_ |= 0x80;
              }
              levels_.add(
                  input.readMessage(
                      CardLevel.PARSER, extensionRegistry));
              break;
            }
            case 72: {
              // healthBase takes bit 0x80 in the message. The builder stores it under 0x100
              // because the builder's own 0x80 tracks ownership of its levels list.
              bitField0_ |= 0x80;
              healthBase_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x100;
              healthPerLevel_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception. Builder.mergeFrom can then keep
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so this constructor only throws
        // InvalidProtocolBufferException, still carrying the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure. The parse-time ArrayList is wrapped unmodifiable and the
        // unknown fields are fixed even in a partial message, so no returned or attached message
        // exposes a list that can still be modified.
        if ((mutable_bitField0_ & 0x80) != 0) {
          levels_ =
            Collections.unmodifiableList(levels_);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return cardDescriptor;
    }

    /**
     * Returns the shared table after ensureFieldAccessorsInitialized has set up its reflective
     * accessors for Card and Card.Builder. That setup is done once, and later calls return the
     * same prepared table.
     */
    @Override protected GeneratedMessageV3.
        FieldAccessorTable
        internalGetFieldAccessorTable() {
      return cardFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Card.class, Card.Builder.class);
    }

    /**
     * Cost of a card: two int64 fields, gold (bit 0x1) and kakeleCoins (bit 0x2), plus a repeated
     * itemCosts list with no presence bit. Parsing, presence and list handling follow Card. In the
     * parser, bit 0x4 of the local mutable_bitField0_ marks that itemCosts_ holds a private list.
     */
    public static final class CardCost
        extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private CardCost(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private CardCost() {
        itemCosts_ = Collections.emptyList();
      }

      @Override public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      private CardCost(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        extensionRegistry.getClass();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder
          unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default:
                if (!parseUnknownField(
                        input, unknownFieldsBuilder, extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              case 8: {
                bitField0_ |= 0x1;
                // readInt64 reads a varint into a long. A negative gold value takes ten bytes on
                // the wire, while small positive values take one.
                gold_ = input.readInt64();
                break;
              }
              case 16: {
                bitField0_ |= 0x2;
                kakeleCoins_ = input.readInt64();
                break;
              }
              case 26: {
                // The first item cost replaces the shared empty list with a private ArrayList, and
                // later ones are appended in wire order. The finally block below freezes the list.
                if (!((mutable_bitField0_ & 0x4) != 0)) {
                  itemCosts_ = new ArrayList<CardItemCost>();
                  mutable_bitField0_ |= 0x4;
                }
                itemCosts_.add(
                    input.readMessage(
                        CardItemCost.PARSER, extensionRegistry));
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
          if ((mutable_bitField0_ & 0x4) != 0) {
            itemCosts_ =
              Collections.unmodifiableList(itemCosts_);
          }
          this.unknownFields = unknownFieldsBuilder.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return cardCostDescriptor;
      }

      @Override protected GeneratedMessageV3.
          FieldAccessorTable
          internalGetFieldAccessorTable() {
        return cardCostFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CardCost.class, CardCost.Builder.class);
      }

      /**
       * Leaf message with two int32 fields, itemId (bit 0x1) and count (bit 0x2). It holds no
       * nested messages or lists, so neither its parser nor its builder needs list ownership bits
       * or field builders.
       */
      public static final class CardItemCost
          extends GeneratedMessageV3
          implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private CardItemCost(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }
        private CardItemCost() {
        }

        @Override public final UnknownFieldSet
        getUnknownFields() {
          return this.unknownFields;
        }
        private CardItemCost(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Same loop as Card's parser, with only tags 8 (itemId, varint) and 16 (count, varint)
          // recognised. With no list to freeze, the finally block only fixes the unknown fields.
          this();
          extensionRegistry.getClass();
          UnknownFieldSet.Builder
            unknownFieldsBuilder = UnknownFieldSet.newBuilder();
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default:
                  if (!parseUnknownField(
                          input, unknownFieldsBuilder, extensionRegistry,
                          tag)) {
                    done = true;
                  }
                  break;
                case 8: {
                  bitField0_ |= 0x1;
                  itemId_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x2;
                  count_ = input.readInt32();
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
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
          }
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
          return cardItemCostDescriptor;
        }

        @Override protected GeneratedMessageV3.
            FieldAccessorTable
            internalGetFieldAccessorTable() {
          return cardItemCostFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  CardItemCost.class, CardItemCost.Builder.class);
        }

        private int bitField0_;
        private int itemId_;
        public boolean hasItemId() {
          return ((bitField0_ & 0x1) != 0);
        }

        public int getItemId() {
          return itemId_;
        }

        private int count_;
        public boolean hasCount() {
          return ((bitField0_ & 0x2) != 0);
        }

        public int getCount() {
          return count_;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 true and 0 false. This type
         * declares no required fields, so the first call stores 1 and every call returns true.
         * build therefore never throws for an uninitialized CardItemCost.
         */
        private byte memoizedIsInitialized = -1;
        @Override public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
        }

        /**
         * Writes only fields whose presence bit is set, in field-number order, and then the
         * unknown fields. A count explicitly set to 0 is still written; a count never set is not.
         */
        @Override public void writeTo(CodedOutputStream output)
                throws IOException {
          if (((bitField0_ & 0x1) != 0)) {
            output.writeInt32(1, itemId_);
          }
          if (((bitField0_ & 0x2) != 0)) {
            output.writeInt32(2, count_);
          }
          unknownFields.writeTo(output);
        }

        /**
         * Must count exactly the bytes writeTo emits. For example, itemId 3 with no count is 1 tag
         * byte plus 1 varint byte, so 2. An itemId of -1 is sign-extended to ten varint bytes,
         * giving 11. The total is cached in memoizedSize, where -1 means not yet computed.
         */
        @Override public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x1) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(1, itemId_);
          }
          if (((bitField0_ & 0x2) != 0)) {
            size += CodedOutputStream
              .computeInt32Size(2, count_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }

        /**
         * Two item costs are equal when they agree on which fields are present, on the values of
         * the present fields and on their unknown fields. An absent field equals another absent
         * one, whatever value is stored. An object of another class is handed to the superclass
         * comparison.
         */
        @Override public boolean equals(final Object obj) {
          if (obj == this) {
           return true;
          }
          if (!(obj instanceof CardItemCost)) {
            return super.equals(obj);
          }
          CardItemCost other = (CardItemCost) obj;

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
         * Starts from the descriptor hash, then for each present field mixes in its field number
         * (factor 37) and its value (factor 53), and finally the unknown fields (factor 29). For
         * itemId 4 alone: h = 779 + d, then h = 37h + 1, then h = 53h + 4, then h = 29h + u. A
         * result of exactly 0 is recomputed on every call, because 0 marks an empty cache.
         */
        @Override public int hashCode() {
          if (memoizedHashCode != 0) {
            return memoizedHashCode;
          }
          int hash = 779 + getDescriptor().hashCode();
          if (hasItemId()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getItemId();
          }
          if (hasCount()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getCount();
          }
          hash = (29 * hash) + unknownFields.hashCode();
          memoizedHashCode = hash;
          return hash;
        }
        public static CardItemCost getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }
        /**
         * Shared empty instance with no presence bits set. toBuilder and mergeFromItemCost compare
         * against it by identity to skip copying.
         */
        private static final CardItemCost
        DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new CardItemCost();
        }
        @Override public CardItemCost getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        /**
         * Each parse runs the private stream constructor, creating a new message. AbstractParser's
         * parseFrom variants are built on top of this parsePartialFrom.
         */
        @Deprecated public static final Parser<CardItemCost>
        PARSER = new AbstractParser<CardItemCost>() {
          @Override
          public CardItemCost parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new CardItemCost(input, extensionRegistry);
          }
        };

        @Override public Parser<CardItemCost> getParserForType() {
          return PARSER;
        }

        /**
         * A fresh builder already matches the default instance, so the merge is skipped for it.
         * Otherwise the new builder receives every present field and the unknown fields.
         */
        @Override public Builder toBuilder() {
          return this == DEFAULT_INSTANCE
              ? new Builder()
              : new Builder()
                  .mergeFromItemCost(this);
        }

        @Override public Builder newBuilderForType() {
          return newBuilder();
        }

        /**
         * Creates a builder tied to a parent builder. It is used when this message is edited as a
         * nested field, so changes can reach the parent.
         */
        @Override protected Builder
            newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
          return new Builder(parent);
        }

        public static Builder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Mutable counterpart of CardItemCost, with presence bits that use the same masks as the
         * message. Clearing a field clears its bit, and buildPartial copies only fields whose bit
         * is set, so a cleared field is absent in the next built message.
         */
        public static final class Builder
            extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {

          @Override protected GeneratedMessageV3.
              FieldAccessorTable
              internalGetFieldAccessorTable() {
            return cardItemCostFieldAccessorTable.ensureFieldAccessorsInitialized(
                    CardItemCost.class, CardItemCost.Builder.class);
          }

          private Builder() {
            maybeForceBuilderInitialization();
          }

          private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          /**
           * Nothing to create: CardItemCost has no message or list fields that could need a field
           * builder.
           */
          private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
          }

          @Override public Descriptors.Descriptor
              getDescriptorForType() {
            return cardItemCostDescriptor;
          }

          @Override public CardItemCost getDefaultInstanceForType() {
            return CardItemCost.getDefaultInstance();
          }

          /**
           * isInitialized returns true for every CardItemCost, so this check never fails and build
           * returns the same result as buildPartial.
           */
          @Override public CardItemCost build() {
            CardItemCost result = buildPartial();
            if (!result.isInitialized()) {
              throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies each present value and rebuilds the presence mask bit by bit into a new
           * message. The builder keeps its state, so it can go on being edited and built again.
           */
          @Override public CardItemCost buildPartial() {
            CardItemCost result = new CardItemCost(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x1) != 0)) {
              result.itemId_ = itemId_;
              to_bitField0_ |= 0x1;
            }
            if (((from_bitField0_ & 0x2) != 0)) {
              result.count_ = count_;
              to_bitField0_ |= 0x2;
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          @Override public Builder clone() {
            return super.clone();
          }

          @Override public Builder setField(Descriptors.FieldDescriptor field,
              Object value) {
            return super.setField(field, value);
          }

          @Override public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return super.addRepeatedField(field, value);
          }

          @Override public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
          }

          @Override public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }

          /**
           * A CardItemCost takes the direct merge path. Any other message is handed to the
           * superclass, which merges through field descriptors.
           */
          @Override public Builder mergeFrom(Message other) {
            if (other instanceof CardItemCost) {
              return mergeFromItemCost((CardItemCost)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Present fields of other overwrite this builder's values, and absent ones leave them
           * alone. Merging itemId 7 into a builder holding itemId 2 and count 5 gives itemId 7 and
           * count 5. Unknown fields are merged as well.
           */
          public Builder mergeFromItemCost(CardItemCost other) {
            if (other == CardItemCost.getDefaultInstance()) return this;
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

          /**
           * Parses a whole message and merges it in. If parsing fails, the finally block still
           * merges whatever was read before the error, and then the underlying IOException is
           * rethrown. After a failure the builder can therefore be partly updated.
           */
          @Override public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            CardItemCost parsedMessage = null;
            try {
              parsedMessage =
                  CardItemCost.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (CardItemCost) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            } finally {
              if (parsedMessage != null) {
                mergeFromItemCost(parsedMessage);
              }
            }
            return this;
          }
          private int bitField0_;

          private int itemId_ ;
          public Builder setItemId(int value) {
            bitField0_ |= 0x1;
            itemId_ = value;
            onChanged();
            return this;
          }

          private int count_ ;
          public Builder setCount(int value) {
            bitField0_ |= 0x2;
            count_ = value;
            onChanged();
            return this;
          }

          /**
           * Reads through a freshly built partial message, so each call creates a new
           * CardItemCost. When itemId is absent, the built message's field is 0 and that is
           * returned.
           */
          public int getItemId() {
            return buildPartial().getItemId();
          }

          /**
           * Resets the bit and the value together, so a later buildPartial neither marks nor
           * copies itemId.
           */
          public Builder clearItemId() {
            bitField0_ = (bitField0_ & ~0x1);
            itemId_ = 0;
            onChanged();
            return this;
          }

          public boolean hasItemId() {
            return (bitField0_ & 0x1) != 0;
          }

          public int getCount() {
            return buildPartial().getCount();
          }

          public Builder clearCount() {
            bitField0_ = (bitField0_ & ~0x2);
            count_ = 0;
            onChanged();
            return this;
          }

          public boolean hasCount() {
            return (bitField0_ & 0x2) != 0;
          }
        }
      }

      /**
       * Message presence bits: 0x1 gold and 0x2 kakeleCoins. The item cost list needs no bit.
       */
      private int bitField0_;
      private long gold_;
      public boolean hasGold() {
        return ((bitField0_ & 0x1) != 0);
      }

      public long getGold() {
        return gold_;
      }

      private long kakeleCoins_;
      public boolean hasKakeleCoins() {
        return ((bitField0_ & 0x2) != 0);
      }

      public long getKakeleCoins() {
        return kakeleCoins_;
      }

      /**
       * Returned by getItemCostsList without a copy. After parsing it is either the shared empty
       * list or an unmodifiable wrapper. A builder-owned list is wrapped unmodifiable by
       * buildPartial before a message gets it.
       */
      private List<CardItemCost> itemCosts_;
      public List<CardItemCost> getItemCostsList() {
        return itemCosts_;
      }
      public int getItemCostsCount() {
        return itemCosts_.size();
      }

      private byte memoizedIsInitialized = -1;
      /**
       * As with CardItemCost, nothing is checked, not even the nested item costs. The cache
       * becomes 1 on the first call and every call returns true.
       */
      @Override public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Each item cost is written as its own length-prefixed field-3 record, in list order. A
       * parser rebuilds the list in that same order.
       */
      @Override public void writeTo(CodedOutputStream output)
              throws IOException {
        if (((bitField0_ & 0x1) != 0)) {
          output.writeInt64(1, gold_);
        }
        if (((bitField0_ & 0x2) != 0)) {
          output.writeInt64(2, kakeleCoins_);
        }
        for (int i = 0;
            i < itemCosts_.size(); i++) {
          output.writeMessage(3, itemCosts_.get(i));
        }
        unknownFields.writeTo(output);
      }

      /**
       * For each item, computeMessageSize adds the tag, the length prefix and the item's own size.
       * For gold 100 alone the total is 1 tag byte plus 1 varint byte, since 100 fits in seven
       * bits, so 2 before unknown fields.
       */
      @Override public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x1) != 0)) {
          size += CodedOutputStream
            .computeInt64Size(1, gold_);
        }
        if (((bitField0_ & 0x2) != 0)) {
          size += CodedOutputStream
            .computeInt64Size(2, kakeleCoins_);
        }
        for (int i = 0;
            i < itemCosts_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(3, itemCosts_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * The lists are compared with List.equals, which uses each CardItemCost's equals, so order
       * matters: the same items in a different order make two costs unequal.
       */
      @Override public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof CardCost)) {
          return super.equals(obj);
        }
        CardCost other = (CardCost) obj;

        if (hasGold() != other.hasGold()) return false;
        if (hasGold()) {
          if (getGold()
              != other.getGold()) return false;
        }
        if (hasKakeleCoins() != other.hasKakeleCoins()) return false;
        if (hasKakeleCoins()) {
          if (getKakeleCoins()
              != other.getKakeleCoins()) return false;
        }
        if (!getItemCostsList()
            .equals(other.getItemCostsList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Long values are folded to int by Internal.hashLong. The item list is mixed in only when it
       * is non-empty, so an empty list changes nothing, just as equals treats two empty lists
       * alike.
       */
      @Override public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (hasGold()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + Internal
            .hashLong(getGold());
        }
        if (hasKakeleCoins()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + Internal
            .hashLong(getKakeleCoins());
        }
        if (getItemCostsCount() > 0) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getItemCostsList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
      public static CardCost getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      private static final CardCost
      DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new CardCost();
      }
      @Override public CardCost getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated public static final Parser<CardCost>
      PARSER = new AbstractParser<CardCost>() {
        @Override
        public CardCost parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new CardCost(input, extensionRegistry);
        }
      };

      @Override public Parser<CardCost> getParserForType() {
        return PARSER;
      }

      /**
       * Skips the merge for the shared default instance, because a new builder already matches it.
       */
      @Override public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder()
            : new Builder()
                .mergeFromCost(this);
      }

      @Override public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override protected Builder
          newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts from an empty builder and copies the prototype's present fields and all its items.
       * Within this file, CardCost is the only type with this overload.
       */
      public static Builder newBuilder(
          CardCost prototype) {
        return DEFAULT_INSTANCE.toBuilder()
            .mergeFromCost(prototype);
      }

      /**
       * Keeps itemCosts in one of two places. Either it lives in itemCosts_, with bit 0x4 marking
       * that the builder owns a mutable copy, or, once getItemCostFieldBuilder has run, inside
       * itemCostBuilder_ with itemCosts_ set to null. Each list method either checks which mode is
       * active or switches to the field builder.
       */
      public static final class Builder
          extends GeneratedMessageV3.Builder<Builder>
              implements MessageOrBuilder {

        @Override protected GeneratedMessageV3.
            FieldAccessorTable
            internalGetFieldAccessorTable() {
          return cardCostFieldAccessorTable.ensureFieldAccessorsInitialized(
                  CardCost.class, CardCost.Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The item-cost field builder is created eagerly only when the library flag
         * alwaysUseFieldBuilders is on. Otherwise it is created on first use.
         */
        private void maybeForceBuilderInitialization() {
          if (alwaysUseFieldBuilders) {
            getItemCostFieldBuilder();
          }
        }

        @Override public Descriptors.Descriptor
            getDescriptorForType() {
          return cardCostDescriptor;
        }

        @Override public CardCost getDefaultInstanceForType() {
          return CardCost.getDefaultInstance();
        }

        @Override public CardCost build() {
          CardCost result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * If the builder owns a mutable list (bit 0x4), the list is wrapped unmodifiable and the
         * bit cleared before the message takes it. The next change in this builder then copies the
         * list instead of altering the built message. With a field builder active, the field
         * builder assembles the list. Bit 0x4 is never copied into the message's mask.
         */
        @Override public CardCost buildPartial() {
          CardCost result = new CardCost(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x1) != 0)) {
            result.gold_ = gold_;
            to_bitField0_ |= 0x1;
          }
          if (((from_bitField0_ & 0x2) != 0)) {
            result.kakeleCoins_ = kakeleCoins_;
            to_bitField0_ |= 0x2;
          }
          if (itemCostBuilder_ == null) {
            if (((bitField0_ & 0x4) != 0)) {
              itemCosts_ = Collections.unmodifiableList(itemCosts_);
              bitField0_ = (bitField0_ & ~0x4);
            }
            result.itemCosts_ = itemCosts_;
          } else {
            result.itemCosts_ = itemCostBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override public Builder clone() {
          return super.clone();
        }

        @Override public Builder setField(Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override public Builder mergeFrom(Message other) {
          if (other instanceof CardCost) {
            return mergeFromCost((CardCost)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Present gold and kakeleCoins in other overwrite this builder's values. Item costs are
         * always appended, never replaced: merging items [a] into a builder holding [b] gives [b,
         * a]. A default-instance argument returns at once, by identity.
         */
        public Builder mergeFromCost(CardCost other) {
          if (other == CardCost.getDefaultInstance()) return this;
          if (other.hasGold()) {
            setGold(other.getGold());
          }
          if (other.hasKakeleCoins()) {
            setKakeleCoins(other.getKakeleCoins());
          }
          if (itemCostBuilder_ == null) {
            // Plain-list mode. If this builder has no items, it adopts other's list without
            // copying and clears the ownership bit, so a later change copies it first. Otherwise
            // it takes ownership, copying a shared list, and appends.
            if (!other.itemCosts_.isEmpty()) {
              if (itemCosts_.isEmpty()) {
                itemCosts_ = other.itemCosts_;
                bitField0_ = (bitField0_ & ~0x4);
              } else {
                ensureItemCostsIsMutable();
                itemCosts_.addAll(other.itemCosts_);
              }
              onChanged();
            }
          } else {
            // Field-builder mode. An empty field builder is discarded and replaced by other's
            // list, returning to plain-list mode unless alwaysUseFieldBuilders demands a field
            // builder again. A non-empty one has other's items appended.
            if (!other.itemCosts_.isEmpty()) {
              if (itemCostBuilder_.isEmpty()) {
                itemCostBuilder_.dispose();
                itemCostBuilder_ = null;
                itemCosts_ = other.itemCosts_;
                bitField0_ = (bitField0_ & ~0x4);
                itemCostBuilder_ =
                  alwaysUseFieldBuilders ? getItemCostFieldBuilder() : null;
              } else {
                itemCostBuilder_.addAllMessages(other.itemCosts_);
              }
            }
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          CardCost parsedMessage = null;
          try {
            parsedMessage =
                CardCost.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CardCost) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromCost(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private long gold_ ;
        public Builder setGold(long value) {
          bitField0_ |= 0x1;
          gold_ = value;
          onChanged();
          return this;
        }

        private long kakeleCoins_ ;
        public Builder setKakeleCoins(long value) {
          bitField0_ |= 0x2;
          kakeleCoins_ = value;
          onChanged();
          return this;
        }

        /**
         * Starts as the shared immutable empty list, not owned, so nothing is copied until the
         * first change.
         */
        private List<CardItemCost> itemCosts_ =
          Collections.emptyList();
        /**
         * Copy-on-write step. While bit 0x4 is clear, the list may be shared with a built message
         * or with the message it was merged from. It is therefore copied into a new ArrayList that
         * this builder owns before anything is added.
         */
        private void ensureItemCostsIsMutable() {
          if (!((bitField0_ & 0x4) != 0)) {
            itemCosts_ = new ArrayList<CardItemCost>(itemCosts_);
            bitField0_ |= 0x4;
           }
        }

        private RepeatedFieldBuilderV3<
            CardItemCost, CardItemCost.Builder, MessageOrBuilder> itemCostBuilder_;

        /**
         * Hands the current list and its ownership flag to a RepeatedFieldBuilderV3, then nulls
         * itemCosts_ so the field builder is the only holder of the items. The builder stays in
         * field-builder mode from then on, unless mergeFromCost meets an empty field builder and
         * resets it.
         */
        private RepeatedFieldBuilderV3<
            CardItemCost, CardItemCost.Builder, MessageOrBuilder> getItemCostFieldBuilder() {
          if (itemCostBuilder_ == null) {
            itemCostBuilder_ = new RepeatedFieldBuilderV3<
                CardItemCost, CardItemCost.Builder, MessageOrBuilder>(itemCosts_,
                    ((bitField0_ & 0x4) != 0),
                    getParentForChildren(),
                    isClean());
            itemCosts_ = null;
          }
          return itemCostBuilder_;
        }

        /**
         * Answers through a partial build. The call also freezes an owned item list and clears bit
         * 0x4, so the next list change copies the list.
         */
        public long getGold() {
          return buildPartial().getGold();
        }

        public Builder clearGold() {
          bitField0_ = (bitField0_ & ~0x1);
          gold_ = 0L;
          onChanged();
          return this;
        }

        public boolean hasGold() {
          return (bitField0_ & 0x1) != 0;
        }

        public long getKakeleCoins() {
          return buildPartial().getKakeleCoins();
        }

        public Builder clearKakeleCoins() {
          bitField0_ = (bitField0_ & ~0x2);
          kakeleCoins_ = 0L;
          onChanged();
          return this;
        }

        public boolean hasKakeleCoins() {
          return (bitField0_ & 0x2) != 0;
        }

        /**
         * Returns the list of a freshly built partial message, not the builder's own storage.
         * Changing the builder later does not change a list already returned.
         */
        public java.util.List<CardItemCost> getItemCostsList() {
          return buildPartial().getItemCostsList();
        }

        public CardItemCost getItemCosts(int index) {
          return buildPartial().getItemCosts(index);
        }

        public int getItemCostsCount() {
          return buildPartial().getItemCostsCount();
        }

        /**
         * Switches to field-builder mode even just to clear, so later list calls go through
         * itemCostBuilder_.
         */
        public Builder clearItemCosts() {
          getItemCostFieldBuilder().clear();
          return this;
        }

        /**
         * Returns a builder for the item at index, held inside the field builder. Edits made
         * through it appear in the next buildPartial.
         */
        public CardItemCost.Builder getItemCostsBuilder(int index) {
          return getItemCostFieldBuilder().getBuilder(index);
        }

        public Builder setItemCosts(int index, CardItemCost value) {
          getItemCostFieldBuilder().setMessage(index, value);
          return this;
        }

        /**
         * Appends through the field builder, switching this builder into field-builder mode on
         * first use.
         */
        public Builder addItemCosts(CardItemCost value) {
          getItemCostFieldBuilder().addMessage(value);
          return this;
        }
      }

      /**
       * Index must lie between 0 and getItemCostsCount() - 1; otherwise the list's get throws
       * IndexOutOfBoundsException.
       */
      public CardItemCost getItemCosts(int index) {
        return getItemCostsList().get(index);
      }
    }

    /**
     * One level entry: an int32 level (bit 0x1) and an optional Sample description (bit 0x2).
     * Parsing and merging follow Card's pattern for singular message fields, and there is no list
     * to manage.
     */
    public static final class CardLevel
        extends GeneratedMessageV3
        implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private CardLevel(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private CardLevel() {
      }

      @Override public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      private CardLevel(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        extensionRegistry.getClass();
        UnknownFieldSet.Builder
          unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default:
                if (!parseUnknownField(
                        input, unknownFieldsBuilder, extensionRegistry,
                        tag)) {
                  done = true;
                }
                break;
              case 8: {
                bitField0_ |= 0x1;
                level_ = input.readInt32();
                break;
              }
              // A repeated description in the same input is combined with the earlier one through
              // mergeFromSample on a builder made from it, as in Card's parser.
              case 18: {
                app.text.SampleProto.Sample.Builder subBuilder = null;
                if (((bitField0_ & 0x2) != 0)) {
                  subBuilder =
                    description_.toBuilder();
                }
                description_ =
                  input.readMessage(
                      app.text.SampleProto.Sample.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFromSample(description_);
                  description_ =
                      subBuilder.buildPartial();
                }
                bitField0_ |= 0x2;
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
          this.unknownFields = unknownFieldsBuilder.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return cardLevelDescriptor;
      }

      @Override protected GeneratedMessageV3.
          FieldAccessorTable
          internalGetFieldAccessorTable() {
        return cardLevelFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CardLevel.class, CardLevel.Builder.class);
      }

      private int bitField0_;
      private int level_;
      public boolean hasLevel() {
        return ((bitField0_ & 0x1) != 0);
      }

      public int getLevel() {
        return level_;
      }

      /**
       * Null until set. getDescription substitutes Sample's default instance, so presence must be
       * tested with hasDescription, not with a null check.
       */
      private app.text.SampleProto.Sample description_;
      public boolean hasDescription() {
        return ((bitField0_ & 0x2) != 0);
      }

      public app.text.SampleProto.Sample getDescription() {
        return description_ == null
            ? app.text.SampleProto.Sample.getDefaultInstance()
            : description_;
      }

      private byte memoizedIsInitialized = -1;
      @Override public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * The description is written through getDescription rather than the field. A null value
       * stored while bit 0x2 is set therefore goes out as an empty Sample instead of failing.
       */
      @Override public void writeTo(CodedOutputStream output)
              throws IOException {
        if (((bitField0_ & 0x1) != 0)) {
          output.writeInt32(1, level_);
        }
        if (((bitField0_ & 0x2) != 0)) {
          output.writeMessage(2, getDescription());
        }
        unknownFields.writeTo(output);
      }

      /**
       * For example, level 2 with no description takes 2 bytes: the tag for field 1 plus one
       * varint byte.
       */
      @Override public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x1) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, level_);
        }
        if (((bitField0_ & 0x2) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(2, getDescription());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Compares presence first and values only for present fields. The descriptions are compared
       * with Sample's equals.
       */
      @Override public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof CardLevel)) {
          return super.equals(obj);
        }
        CardLevel other = (CardLevel) obj;

        if (hasLevel() != other.hasLevel()) return false;
        if (hasLevel()) {
          if (getLevel()
              != other.getLevel()) return false;
        }
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription()) {
          if (!getDescription()
              .equals(other.getDescription())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Same mixing scheme as the other types. A present description contributes its field number
       * 2 and its Sample hash code.
       */
      @Override public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (hasLevel()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getLevel();
        }
        if (hasDescription()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDescription().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
      public static CardLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      private static final CardLevel
      DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new CardLevel();
      }
      @Override public CardLevel getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated public static final Parser<CardLevel>
      PARSER = new AbstractParser<CardLevel>() {
        @Override
        public CardLevel parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new CardLevel(input, extensionRegistry);
        }
      };

      @Override public Parser<CardLevel> getParserForType() {
        return PARSER;
      }

      /**
       * A fresh builder matches the default instance, so the merge is skipped for it.
       */
      @Override public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder()
            : new Builder()
                .mergeFromLevel(this);
      }

      @Override public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override protected Builder
          newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Keeps description either in description_ or, once getDescriptionFieldBuilder has run,
       * inside descriptionBuilder_ with description_ set to null. Each description method checks
       * descriptionBuilder_ first to see which one is active.
       */
      public static final class Builder
          extends GeneratedMessageV3.Builder<Builder>
              implements MessageOrBuilder {

        @Override protected GeneratedMessageV3.
            FieldAccessorTable
            internalGetFieldAccessorTable() {
          return cardLevelFieldAccessorTable.ensureFieldAccessorsInitialized(
                  CardLevel.class, CardLevel.Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The description field builder is created eagerly only under the library flag
         * alwaysUseFieldBuilders.
         */
        private void maybeForceBuilderInitialization() {
          if (alwaysUseFieldBuilders) {
            getDescriptionFieldBuilder();
          }
        }

        @Override public Descriptors.Descriptor
            getDescriptorForType() {
          return cardLevelDescriptor;
        }

        @Override public CardLevel getDefaultInstanceForType() {
          return CardLevel.getDefaultInstance();
        }

        @Override public CardLevel build() {
          CardLevel result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The description comes from the field builder when one exists, otherwise from
         * description_. With no list in this type, the builder bits map one to one onto the
         * message bits.
         */
        @Override public CardLevel buildPartial() {
          CardLevel result = new CardLevel(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x1) != 0)) {
            result.level_ = level_;
            to_bitField0_ |= 0x1;
          }
          if (((from_bitField0_ & 0x2) != 0)) {
            if (descriptionBuilder_ == null) {
              result.description_ = description_;
            } else {
              result.description_ = descriptionBuilder_.build();
            }
            to_bitField0_ |= 0x2;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override public Builder clone() {
          return super.clone();
        }

        @Override public Builder setField(Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override public Builder mergeFrom(Message other) {
          if (other instanceof CardLevel) {
            return mergeFromLevel((CardLevel)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A present level overwrites this builder's level. A present description is merged into
         * the existing one through mergeDescription rather than replacing it.
         */
        public Builder mergeFromLevel(CardLevel other) {
          if (other == CardLevel.getDefaultInstance()) return this;
          if (other.hasLevel()) {
            setLevel(other.getLevel());
          }
          if (other.hasDescription()) {
            mergeDescription(other.getDescription());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          CardLevel parsedMessage = null;
          try {
            parsedMessage =
                CardLevel.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CardLevel) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromLevel(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private int level_ ;
        public Builder setLevel(int value) {
          bitField0_ |= 0x1;
          level_ = value;
          onChanged();
          return this;
        }

        private app.text.SampleProto.Sample description_;
        private SingleFieldBuilderV3<
            app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;

        public app.text.SampleProto.Sample getDescription() {
          if (descriptionBuilder_ == null) {
            return description_ == null ? app.text.SampleProto.Sample.getDefaultInstance() : description_;
          } else {
            return descriptionBuilder_.getMessage();
          }
        }

        /**
         * If a non-default description is already present, value is merged into a copy of it and
         * the copy is stored. Otherwise value is stored as it is. Either way bit 0x2 is set, so
         * merging even an empty Sample makes description present.
         */
        public Builder mergeDescription(app.text.SampleProto.Sample value) {
          if (descriptionBuilder_ == null) {
            if (((bitField0_ & 0x2) != 0)
             && description_ != null
             && description_ != app.text.SampleProto.Sample.getDefaultInstance()) {
              description_ =
                app.text.SampleProto.Sample.newBuilder(description_).mergeFromSample(value).buildPartial();
            } else {
              description_ = value;
            }
            onChanged();
          } else {
            descriptionBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x2;
          return this;
        }

        /**
         * Moves the current description, or the default instance when there is none, into a
         * SingleFieldBuilderV3, then nulls description_. Later reads and writes go only through
         * the field builder.
         */
        private SingleFieldBuilderV3<
            app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
          if (descriptionBuilder_ == null) {
            descriptionBuilder_ = new SingleFieldBuilderV3<
                app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder>(getDescription(),getParentForChildren(),isClean());
            description_ = null;
          }
          return descriptionBuilder_;
        }

        /**
         * Answers through a partial build, so each call creates a new CardLevel; an absent level
         * reads as 0.
         */
        public int getLevel() {
          return buildPartial().getLevel();
        }

        public Builder clearLevel() {
          bitField0_ = (bitField0_ & ~0x1);
          level_ = 0;
          onChanged();
          return this;
        }

        public boolean hasLevel() {
          return (bitField0_ & 0x1) != 0;
        }

        /**
         * Answers through a partial build. buildPartial copies bit 0x2 as it is, so the answer is
         * that bit; hasLevel reads its bit directly instead.
         */
        public boolean hasDescription() {
          return buildPartial().hasDescription();
        }

        /**
         * Replaces rather than merges. Without a field builder, a null value throws
         * NullPointerException before any state changes.
         */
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
          bitField0_ |= 0x2;
          return this;
        }

        /**
         * Clears the value and the bit. With a field builder active, the field builder is cleared
         * but kept, so the builder stays in field-builder mode.
         */
        public Builder clearDescription() {
          if (descriptionBuilder_ == null) {
            description_ = null;
            onChanged();
          } else {
            descriptionBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x2);
          return this;
        }

        /**
         * Marks description present before returning the nested builder, so the field counts as
         * set even if the caller never edits it. Edits made through the returned builder are
         * picked up by the next buildPartial.
         */
        public app.text.SampleProto.Sample.Builder getDescriptionBuilder() {
          bitField0_ |= 0x2;
          onChanged();
          return getDescriptionFieldBuilder().getBuilder();
        }
      }
    }

    /**
     * Message presence bits: 0x1 name, 0x2 description, 0x4 spell, 0x8 flier, 0x10 cost, 0x20
     * fastPassKakeleCoins, 0x40 light, 0x80 healthBase and 0x100 healthPerLevel. Levels has no
     * bit.
     */
    private int bitField0_;
    private int name_;
    public boolean hasName() {
      return ((bitField0_ & 0x1) != 0);
    }

    public int getName() {
      return name_;
    }

    private app.text.SampleProto.Sample description_;
    public boolean hasDescription() {
      return ((bitField0_ & 0x2) != 0);
    }

    public app.text.SampleProto.Sample getDescription() {
      return description_ == null
          ? app.text.SampleProto.Sample.getDefaultInstance()
          : description_;
    }

    private boolean flier_;
    public boolean hasFlier() {
      return ((bitField0_ & 0x8) != 0);
    }

    public boolean getFlier() {
      return flier_;
    }

    private CardCost cost_;
    public boolean hasCost() {
      return ((bitField0_ & 0x10) != 0);
    }

    /**
     * Never returns null. An absent cost yields CardCost's shared default instance, which reports
     * no gold, no kakeleCoins and an empty item list.
     */
    public CardCost getCost() {
      return cost_ == null
          ? CardCost.getDefaultInstance()
          : cost_;
    }

    private int fastPassKakeleCoins_;
    public boolean hasFastPassKakeleCoins() {
      return ((bitField0_ & 0x20) != 0);
    }

    public int getFastPassKakeleCoins() {
      return fastPassKakeleCoins_;
    }

    private app.geometry2.BrushProto.Brush light_;
    public boolean hasLight() {
      return ((bitField0_ & 0x40) != 0);
    }

    public app.geometry2.BrushProto.Brush getLight() {
      return light_ == null
          ? app.geometry2.BrushProto.Brush.getDefaultInstance()
          : light_;
    }

    private app.text.SampleProto.Sample spell_;
    public boolean hasSpell() {
      return ((bitField0_ & 0x4) != 0);
    }

    public app.text.SampleProto.Sample getSpell() {
      return spell_ == null
          ? app.text.SampleProto.Sample.getDefaultInstance()
          : spell_;
    }

    /**
     * Returned by getLevelsList without a copy. Entries keep the order in which they were parsed,
     * added or merged.
     */
    private List<CardLevel> levels_;
    public List<CardLevel>
        getLevelsList() {
      return levels_;
    }
    public int getLevelsCount() {
      return levels_.size();
    }

    private int healthBase_;
    public boolean hasHealthBase() {
      return ((bitField0_ & 0x80) != 0);
    }

    public int getHealthBase() {
      return healthBase_;
    }

    private int healthPerLevel_;
    public boolean hasHealthPerLevel() {
      return ((bitField0_ & 0x100) != 0);
    }

    public int getHealthPerLevel() {
      return healthPerLevel_;
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Card declares no required fields and does not inspect its nested messages. After the first
     * call the cache holds 1, and every call returns true.
     */
    @Override public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields go out in field-number order 1 to 10, though the presence bits are in another order.
     * Each level is written as its own field-8 record. Unknown fields come last, so data this
     * class does not recognise survives a parse-and-write round trip.
     */
    @Override public void writeTo(CodedOutputStream output)
            throws IOException {
      if (((bitField0_ & 0x1) != 0)) {
        output.writeInt32(1, name_);
      }
      if (((bitField0_ & 0x2) != 0)) {
        output.writeMessage(2, getDescription());
      }
      if (((bitField0_ & 0x8) != 0)) {
        output.writeBool(3, flier_);
      }
      if (((bitField0_ & 0x10) != 0)) {
        output.writeMessage(4, getCost());
      }
      if (((bitField0_ & 0x20) != 0)) {
        output.writeInt32(5, fastPassKakeleCoins_);
      }
      if (((bitField0_ & 0x40) != 0)) {
        output.writeMessage(6, getLight());
      }
      if (((bitField0_ & 0x4) != 0)) {
        output.writeMessage(7, getSpell());
      }
      for (int i = 0;
          i < levels_.size(); i++) {
        output.writeMessage(8, levels_.get(i));
      }
      if (((bitField0_ & 0x80) != 0)) {
        output.writeInt32(9, healthBase_);
      }
      if (((bitField0_ & 0x100) != 0)) {
        output.writeInt32(10, healthPerLevel_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field, and both must change together or the reported size will not
     * match the bytes written. Example: flier set to false and nothing else gives 2 bytes, one for
     * tag 24 and one for the bool, because presence and not the value decides what is written.
     */
    @Override public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x1) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, name_);
      }
      if (((bitField0_ & 0x2) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getDescription());
      }
      if (((bitField0_ & 0x8) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(3, flier_);
      }
      if (((bitField0_ & 0x10) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(4, getCost());
      }
      if (((bitField0_ & 0x20) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, fastPassKakeleCoins_);
      }
      if (((bitField0_ & 0x40) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(6, getLight());
      }
      if (((bitField0_ & 0x4) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(7, getSpell());
      }
      for (int i = 0;
          i < levels_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(8, levels_.get(i));
      }
      if (((bitField0_ & 0x80) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(9, healthBase_);
      }
      if (((bitField0_ & 0x100) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(10, healthPerLevel_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first and values only for present fields, then levels as an ordered list,
     * and finally unknown fields. Spell is checked before flier, out of field-number order, but
     * each field is still compared exactly once.
     */
    @Override public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Card)) {
        return super.equals(obj);
      }
      Card other = (Card) obj;

      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (getName()
            != other.getName()) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      if (hasSpell() != other.hasSpell()) return false;
      if (hasSpell()) {
        if (!getSpell()
            .equals(other.getSpell())) return false;
      }
      if (hasFlier() != other.hasFlier()) return false;
      if (hasFlier()) {
        if (getFlier()
            != other.getFlier()) return false;
      }
      if (hasCost() != other.hasCost()) return false;
      if (hasCost()) {
        if (!getCost()
            .equals(other.getCost())) return false;
      }
      if (hasFastPassKakeleCoins() != other.hasFastPassKakeleCoins()) return false;
      if (hasFastPassKakeleCoins()) {
        if (getFastPassKakeleCoins()
            != other.getFastPassKakeleCoins()) return false;
      }
      if (hasLight() != other.hasLight()) return false;
      if (hasLight()) {
        if (!getLight()
            .equals(other.getLight())) return false;
      }
      if (!getLevelsList()
          .equals(other.getLevelsList())) return false;
      if (hasHealthBase() != other.hasHealthBase()) return false;
      if (hasHealthBase()) {
        if (getHealthBase()
            != other.getHealthBase()) return false;
      }
      if (hasHealthPerLevel() != other.hasHealthPerLevel()) return false;
      if (hasHealthPerLevel()) {
        if (getHealthPerLevel()
            != other.getHealthPerLevel()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Uses the same field order as equals, so equal cards give equal hashes. Each present field
     * adds its number and its value; name 5 alone turns h = 779 + d into 53(37h + 1) + 5 before
     * unknown fields are mixed in with factor 29. Levels count only when non-empty.
     */
    @Override public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (hasName()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName();
      }
      if (hasDescription()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasSpell()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getSpell().hashCode();
      }
      if (hasFlier()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal
          .hashBoolean(getFlier());
      }
      if (hasCost()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getCost().hashCode();
      }
      if (hasFastPassKakeleCoins()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getFastPassKakeleCoins();
      }
      if (hasLight()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getLight().hashCode();
      }
      if (getLevelsCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getLevelsList().hashCode();
      }
      if (hasHealthBase()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getHealthBase();
      }
      if (hasHealthPerLevel()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getHealthPerLevel();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    public static Card getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static final Card
    DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Card();
    }
    @Override public Card getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses a complete byte array with PARSER and throws InvalidProtocolBufferException on
     * malformed input. Card is the only type in this file with a static parse helper.
     */
    public static Card parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Deprecated public static final Parser<Card>
    PARSER = new AbstractParser<Card>() {
      @Override
      public Card parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Card(input, extensionRegistry);
      }
    };

    @Override public Parser<Card> getParserForType() {
      return PARSER;
    }

    /**
     * A fresh builder matches the default instance, so the merge is skipped for it.
     */
    @Override public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder()
          : new Builder()
              .mergeFromCard(this);
    }

    @Override public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override protected Builder
        newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Card's builder. Its bitField0_ layout differs from the message's: 0x1 to 0x40 match, 0x80
     * marks that levels_ is a list this builder owns, 0x100 is healthBase and 0x200
     * healthPerLevel. Description, spell, cost, light and the levels list can each be in
     * plain-field or field-builder mode independently.
     */
    public static final class Builder
        extends GeneratedMessageV3.Builder<Builder>
        implements MessageOrBuilder {

      @Override protected GeneratedMessageV3.
          FieldAccessorTable
          internalGetFieldAccessorTable() {
        return cardFieldAccessorTable.ensureFieldAccessorsInitialized(
            Card.class, Card.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * All five field builders are created eagerly only under the library flag
       * alwaysUseFieldBuilders. Normally each is created when first needed.
       */
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
          getDescriptionFieldBuilder();
          getSpellFieldBuilder();
          getCostFieldBuilder();
          getLightFieldBuilder();
          getLevelsFieldBuilder();
        }
      }

      @Override public Descriptors.Descriptor
          getDescriptorForType() {
        return cardDescriptor;
      }

      @Override public Card getDefaultInstanceForType() {
        return Card.getDefaultInstance();
      }

      @Override public Card build() {
        Card result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each present field and rebuilds the message's mask. For example, a builder with
       * name and healthPerLevel set has mask 0x201, and the built card gets mask 0x101. Message
       * fields come from their field builder whenever one is active.
       */
      @Override public Card buildPartial() {
        Card result = new Card(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x1) != 0)) {
          result.name_ = name_;
          to_bitField0_ |= 0x1;
        }
        if (((from_bitField0_ & 0x2) != 0)) {
          if (descriptionBuilder_ == null) {
            result.description_ = description_;
          } else {
            result.description_ = descriptionBuilder_.build();
          }
          to_bitField0_ |= 0x2;
        }
        if (((from_bitField0_ & 0x4) != 0)) {
          if (spellBuilder_ == null) {
            result.spell_ = spell_;
          } else {
            result.spell_ = spellBuilder_.build();
          }
          to_bitField0_ |= 0x4;
        }
        if (((from_bitField0_ & 0x8) != 0)) {
          result.flier_ = flier_;
          to_bitField0_ |= 0x8;
        }
        if (((from_bitField0_ & 0x10) != 0)) {
          if (costBuilder_ == null) {
            result.cost_ = cost_;
          } else {
            result.cost_ = costBuilder_.build();
          }
          to_bitField0_ |= 0x10;
        }
        if (((from_bitField0_ & 0x20) != 0)) {
          result.fastPassKakeleCoins_ = fastPassKakeleCoins_;
          to_bitField0_ |= 0x20;
        }
        if (((from_bitField0_ & 0x40) != 0)) {
          if (lightBuilder_ == null) {
            result.light_ = light_;
          } else {
            result.light_ = lightBuilder_.build();
          }
          to_bitField0_ |= 0x40;
        }
        // An owned levels list is frozen and its bit cleared before the card shares it. A later
        // addLevels in this builder then copies the list instead of changing the built card.
        if (levelsBuilder_ == null) {
          if (((bitField0_ & 0x80) != 0)) {
            levels_ = Collections.unmodifiableList(levels_);
            bitField0_ = (bitField0_ & ~0x80);
          }
          result.levels_ = levels_;
        } else {
          result.levels_ = levelsBuilder_.build();
        }
        // The builder keeps the levels list mutability in bit 0x80, so the later fields shift down by one bit in the message.
        if (((from_bitField0_ & 0x100) != 0)) {
          result.healthBase_ = healthBase_;
          to_bitField0_ |= 0x80;
        }
        if (((from_bitField0_ & 0x200) != 0)) {
          result.healthPerLevel_ = healthPerLevel_;
          to_bitField0_ |= 0x100;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override public Builder clone() {
        return super.clone();
      }

      @Override public Builder setField(Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * A Card takes the direct merge path. Any other message is handed to the superclass, which
       * merges through field descriptors.
       */
      @Override public Builder mergeFrom(Message other) {
        if (other instanceof Card) {
          return mergeFromCard((Card)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalars in other overwrite this builder's values, and present message fields are
       * merged into the current ones. Levels are appended after the existing ones, and unknown
       * fields are merged. A default-instance argument returns at once, by identity.
       */
      public Builder mergeFromCard(Card other) {
        if (other == Card.getDefaultInstance()) return this;
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (other.hasSpell()) {
          mergeSpell(other.getSpell());
        }
        if (other.hasFlier()) {
          setFlier(other.getFlier());
        }
        if (other.hasCost()) {
          mergeCost(other.getCost());
        }
        if (other.hasFastPassKakeleCoins()) {
          setFastPassKakeleCoins(other.getFastPassKakeleCoins());
        }
        if (other.hasLight()) {
          mergeLight(other.getLight());
        }
        // Plain-list mode. An empty levels list adopts other's list without copying and marks it
        // not owned. A non-empty one is made owned, copying a shared list, and then extended.
        if (levelsBuilder_ == null) {
          if (!other.levels_.isEmpty()) {
            if (levels_.isEmpty()) {
              levels_ = other.levels_;
              bitField0_ = (bitField0_ & ~0x80);
            } else {
              ensureLevelsIsMutable();
              levels_.addAll(other.levels_);
            }
            onChanged();
          }
        } else {
          // Field-builder mode. An empty field builder is dropped in favour of other's list,
          // returning to plain-list mode unless alwaysUseFieldBuilders is on. A non-empty one has
          // other's levels appended.
          if (!other.levels_.isEmpty()) {
            if (levelsBuilder_.isEmpty()) {
              levelsBuilder_.dispose();
              levelsBuilder_ = null;
              levels_ = other.levels_;
              bitField0_ = (bitField0_ & ~0x80);
              levelsBuilder_ =
                alwaysUseFieldBuilders ? getLevelsFieldBuilder() : null;
            } else {
              levelsBuilder_.addAllMessages(other.levels_);
            }
          }
        }
        if (other.hasHealthBase()) {
          setHealthBase(other.getHealthBase());
        }
        if (other.hasHealthPerLevel()) {
          setHealthPerLevel(other.getHealthPerLevel());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses a whole card and merges it in. On failure the fields read before the error are
       * still merged in the finally block, and then the underlying IOException is rethrown.
       */
      @Override public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Card parsedMessage = null;
        try {
          parsedMessage =
              Card.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Card) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromCard(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int name_ ;
      public Builder setName(int value) {
        bitField0_ |= 0x1;
        name_ = value;
        onChanged();
        return this;
      }

      private app.text.SampleProto.Sample description_;
      private SingleFieldBuilderV3<
          app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder> descriptionBuilder_;

      public app.text.SampleProto.Sample getDescription() {
        if (descriptionBuilder_ == null) {
          return description_ == null ? app.text.SampleProto.Sample.getDefaultInstance() : description_;
        } else {
          return descriptionBuilder_.getMessage();
        }
      }

      /**
       * Same rule as CardLevel's mergeDescription: value is merged into an existing non-default
       * description, or stored when there is none. With a field builder active, the merge is left
       * to it.
       */
      public Builder mergeDescription(app.text.SampleProto.Sample value) {
        if (descriptionBuilder_ == null) {
          if (((bitField0_ & 0x2) != 0)
           && description_ != null
           && description_ != app.text.SampleProto.Sample.getDefaultInstance()) {
            description_ =
              app.text.SampleProto.Sample.newBuilder(description_).mergeFromSample(value).buildPartial();
          } else {
            description_ = value;
          }
          onChanged();
        } else {
          descriptionBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x2;
        return this;
      }

      /**
       * Moves the current description, or the default instance, into a field builder and nulls
       * description_, so the field builder becomes the only holder.
       */
      private SingleFieldBuilderV3<
          app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
        if (descriptionBuilder_ == null) {
          descriptionBuilder_ = new SingleFieldBuilderV3<
              app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder>(getDescription(),getParentForChildren(),isClean());
          description_ = null;
        }
        return descriptionBuilder_;
      }

      private app.text.SampleProto.Sample spell_;
      private SingleFieldBuilderV3<
          app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder> spellBuilder_;

      public app.text.SampleProto.Sample getSpell() {
        if (spellBuilder_ == null) {
          return spell_ == null ? app.text.SampleProto.Sample.getDefaultInstance() : spell_;
        } else {
          return spellBuilder_.getMessage();
        }
      }
      /**
       * Spell uses bit 0x4 in both builder and message. The merge rule is the same as for
       * description.
       */
      public Builder mergeSpell(app.text.SampleProto.Sample value) {
        if (spellBuilder_ == null) {
          if (((bitField0_ & 0x4) != 0)
           && spell_ != null
           && spell_ != app.text.SampleProto.Sample.getDefaultInstance()) {
            spell_ =
              app.text.SampleProto.Sample.newBuilder(spell_).mergeFromSample(value).buildPartial();
          } else {
            spell_ = value;
          }
          onChanged();
        } else {
          spellBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x4;
        return this;
      }

      private SingleFieldBuilderV3<
          app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder> getSpellFieldBuilder() {
        if (spellBuilder_ == null) {
          spellBuilder_ = new SingleFieldBuilderV3<
              app.text.SampleProto.Sample, app.text.SampleProto.Sample.Builder, MessageOrBuilder>(getSpell(),getParentForChildren(),isClean());
          spell_ = null;
        }
        return spellBuilder_;
      }

      private boolean flier_ ;
      public Builder setFlier(boolean value) {
        bitField0_ |= 0x8;
        flier_ = value;
        onChanged();
        return this;
      }

      private CardCost cost_;
      private SingleFieldBuilderV3<
          CardCost, CardCost.Builder, MessageOrBuilder> costBuilder_;

      public CardCost getCost() {
        if (costBuilder_ == null) {
          return cost_ == null ? CardCost.getDefaultInstance() : cost_;
        } else {
          return costBuilder_.getMessage();
        }
      }
      /**
       * Merging into an existing non-default cost goes through
       * CardCost.newBuilder(cost_).mergeFromCost(value). The item costs of both are concatenated,
       * and value's gold and kakeleCoins win where they are present.
       */
      public Builder mergeCost(CardCost value) {
        if (costBuilder_ == null) {
          if (((bitField0_ & 0x10) != 0)
           && cost_ != null
           && cost_ != CardCost.getDefaultInstance()) {
            cost_ =
              CardCost.newBuilder(cost_).mergeFromCost(value).buildPartial();
          } else {
            cost_ = value;
          }
          onChanged();
        } else {
          costBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x10;
        return this;
      }

      private SingleFieldBuilderV3<
          CardCost, CardCost.Builder, MessageOrBuilder> getCostFieldBuilder() {
        if (costBuilder_ == null) {
          costBuilder_ = new SingleFieldBuilderV3<
              CardCost, CardCost.Builder, MessageOrBuilder>(getCost(),getParentForChildren(),isClean());
          cost_ = null;
        }
        return costBuilder_;
      }

      private int fastPassKakeleCoins_ ;
      public Builder setFastPassKakeleCoins(int value) {
        bitField0_ |= 0x20;
        fastPassKakeleCoins_ = value;
        onChanged();
        return this;
      }

      private app.geometry2.BrushProto.Brush light_;
      private SingleFieldBuilderV3<
          app.geometry2.BrushProto.Brush, app.geometry2.BrushProto.Brush.Builder, app.geometry2.BrushProto.BrushOrBuilder> lightBuilder_;

      public app.geometry2.BrushProto.Brush getLight() {
        if (lightBuilder_ == null) {
          return light_ == null ? app.geometry2.BrushProto.Brush.getDefaultInstance() : light_;
        } else {
          return lightBuilder_.getMessage();
        }
      }
      /**
       * Brush values are combined with the general mergeFrom(Message) of Brush's builder.
       * Otherwise this follows the other message-field merges.
       */
      public Builder mergeLight(app.geometry2.BrushProto.Brush value) {
        if (lightBuilder_ == null) {
          if (((bitField0_ & 0x40) != 0)
           && light_ != null
           && light_ != app.geometry2.BrushProto.Brush.getDefaultInstance()) {
            light_ =
              app.geometry2.BrushProto.Brush.newBuilder(light_).mergeFrom(value).buildPartial();
          } else {
            light_ = value;
          }
          onChanged();
        } else {
          lightBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x40;
        return this;
      }

      private SingleFieldBuilderV3<
          app.geometry2.BrushProto.Brush, app.geometry2.BrushProto.Brush.Builder, app.geometry2.BrushProto.BrushOrBuilder> getLightFieldBuilder() {
        if (lightBuilder_ == null) {
          lightBuilder_ = new SingleFieldBuilderV3<
              app.geometry2.BrushProto.Brush, app.geometry2.BrushProto.Brush.Builder, app.geometry2.BrushProto.BrushOrBuilder>(getLight(),getParentForChildren(),isClean());
          light_ = null;
        }
        return lightBuilder_;
      }

      /**
       * Starts as the shared immutable empty list. Ownership bit 0x80 stays clear until
       * ensureLevelsIsMutable copies it.
       */
      private List<CardLevel> levels_ =
        Collections.emptyList();
      /**
       * Copy-on-write step. While bit 0x80 is clear, the list may be shared with a built or merged
       * card, so it is copied into a builder-owned ArrayList before anything is added.
       */
      private void ensureLevelsIsMutable() {
        if (!((bitField0_ & 0x80) != 0)) {
          levels_ = new ArrayList<CardLevel>(levels_);
          bitField0_ |= 0x80;
         }
      }

      private RepeatedFieldBuilderV3<
          CardLevel, CardLevel.Builder, MessageOrBuilder> levelsBuilder_;

      /**
       * Hands levels_ and its ownership flag to a RepeatedFieldBuilderV3 and nulls levels_. From
       * then on, buildPartial and mergeFromCard use levelsBuilder_ instead.
       */
      private RepeatedFieldBuilderV3<
          CardLevel, CardLevel.Builder, MessageOrBuilder> getLevelsFieldBuilder() {
        if (levelsBuilder_ == null) {
          levelsBuilder_ = new RepeatedFieldBuilderV3<
              CardLevel, CardLevel.Builder, MessageOrBuilder>(levels_,
                  ((bitField0_ & 0x80) != 0),
                  getParentForChildren(),
                  isClean());
          levels_ = null;
        }
        return levelsBuilder_;
      }

      /**
       * Stored under builder bit 0x100, which buildPartial maps to message bit 0x80.
       */
      private int healthBase_ ;
      public Builder setHealthBase(int value) {
        bitField0_ |= 0x100;
        healthBase_ = value;
        onChanged();
        return this;
      }

      /**
       * Stored under builder bit 0x200, which buildPartial maps to message bit 0x100.
       */
      private int healthPerLevel_ ;
      public Builder setHealthPerLevel(int value) {
        bitField0_ |= 0x200;
        healthPerLevel_ = value;
        onChanged();
        return this;
      }

      /**
       * Answers through buildPartial, so each call creates a Card. As a side effect it also
       * freezes an owned levels list, so the next list change copies it.
       */
      public int getName() {
        return buildPartial().getName();
      }

      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x1);
        name_ = 0;
        onChanged();
        return this;
      }

      public boolean hasName() {
        return (bitField0_ & 0x1) != 0;
      }

      /**
       * Answers through a partial build, which copies bit 0x2 unchanged. Description is present
       * once it has been set, merged or requested with getDescriptionBuilder.
       */
      public boolean hasDescription() {
        return buildPartial().hasDescription();
      }

      public boolean getFlier() {
        return buildPartial().getFlier();
      }

      public Builder clearFlier() {
        bitField0_ = (bitField0_ & ~0x8);
        flier_ = false;
        onChanged();
        return this;
      }

      public boolean hasFlier() {
        return (bitField0_ & 0x8) != 0;
      }

      /**
       * Answers through a partial build. Cost is present after setCost, mergeCost or
       * getCostBuilder, and absent again after clearCost.
       */
      public boolean hasCost() {
        return buildPartial().hasCost();
      }

      public int getFastPassKakeleCoins() {
        return buildPartial().getFastPassKakeleCoins();
      }

      public Builder clearFastPassKakeleCoins() {
        bitField0_ = (bitField0_ & ~0x20);
        fastPassKakeleCoins_ = 0;
        onChanged();
        return this;
      }

      public boolean hasFastPassKakeleCoins() {
        return (bitField0_ & 0x20) != 0;
      }

      public boolean hasLight() {
        return buildPartial().hasLight();
      }

      public boolean hasSpell() {
        return buildPartial().hasSpell();
      }

      public int getHealthBase() {
        return buildPartial().getHealthBase();
      }

      public Builder clearHealthBase() {
        bitField0_ = (bitField0_ & ~0x100);
        healthBase_ = 0;
        onChanged();
        return this;
      }

      public boolean hasHealthBase() {
        return (bitField0_ & 0x100) != 0;
      }

      public int getHealthPerLevel() {
        return buildPartial().getHealthPerLevel();
      }

      public Builder clearHealthPerLevel() {
        bitField0_ = (bitField0_ & ~0x200);
        healthPerLevel_ = 0;
        onChanged();
        return this;
      }

      public boolean hasHealthPerLevel() {
        return (bitField0_ & 0x200) != 0;
      }

      /**
       * Replaces rather than merges. Without a field builder, a null value throws
       * NullPointerException before any state changes.
       */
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
        bitField0_ |= 0x2;
        return this;
      }

      /**
       * Clears the value and bit 0x2. An active field builder is cleared but kept, so the builder
       * stays in field-builder mode for description.
       */
      public Builder clearDescription() {
        if (descriptionBuilder_ == null) {
          description_ = null;
          onChanged();
        } else {
          descriptionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x2);
        return this;
      }

      /**
       * Marks description present before returning the nested builder. Edits made through it
       * appear in the next buildPartial.
       */
      public app.text.SampleProto.Sample.Builder getDescriptionBuilder() {
        bitField0_ |= 0x2;
        onChanged();
        return getDescriptionFieldBuilder().getBuilder();
      }

      /**
       * Replaces any earlier cost, including its item costs, rather than merging with it. Without
       * a field builder, a null value throws NullPointerException.
       */
      public Builder setCost(cards.CardProto.Card.CardCost value) {
        if (costBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          cost_ = value;
          onChanged();
        } else {
          costBuilder_.setMessage(value);
        }
        bitField0_ |= 0x10;
        return this;
      }

      /**
       * Clears the value and bit 0x10. An active field builder is cleared but kept, so the builder
       * stays in field-builder mode for cost.
       */
      public Builder clearCost() {
        if (costBuilder_ == null) {
          cost_ = null;
          onChanged();
        } else {
          costBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x10);
        return this;
      }

      /**
       * Marks cost present and switches cost to field-builder mode. Gold, kakeleCoins and item
       * costs edited through the returned builder are read back by the next buildPartial.
       */
      public CardCost.Builder getCostBuilder() {
        bitField0_ |= 0x10;
        onChanged();
        return getCostFieldBuilder().getBuilder();
      }

      /**
       * Replaces any earlier light. Without a field builder, a null value throws
       * NullPointerException before any state changes.
       */
      public Builder setLight(app.geometry2.BrushProto.Brush value) {
        if (lightBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          light_ = value;
          onChanged();
        } else {
          lightBuilder_.setMessage(value);
        }
        bitField0_ |= 0x40;
        return this;
      }

      public Builder clearLight() {
        if (lightBuilder_ == null) {
          light_ = null;
          onChanged();
        } else {
          lightBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x40);
        return this;
      }

      /**
       * Marks light present before returning the nested Brush builder, so an unedited light still
       * counts as set.
       */
      public app.geometry2.BrushProto.Brush.Builder getLightBuilder() {
        bitField0_ |= 0x40;
        onChanged();
        return getLightFieldBuilder().getBuilder();
      }

      /**
       * Replaces any earlier spell. Without a field builder, a null value throws
       * NullPointerException.
       */
      public Builder setSpell(app.text.SampleProto.Sample value) {
        if (spellBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          spell_ = value;
          onChanged();
        } else {
          spellBuilder_.setMessage(value);
        }
        bitField0_ |= 0x4;
        return this;
      }

      /**
       * Clears spell's value and bit 0x4. An active field builder is cleared but kept.
       */
      public Builder clearSpell() {
        if (spellBuilder_ == null) {
          spell_ = null;
          onChanged();
        } else {
          spellBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x4);
        return this;
      }

      public app.text.SampleProto.Sample.Builder getSpellBuilder() {
        bitField0_ |= 0x4;
        onChanged();
        return getSpellFieldBuilder().getBuilder();
      }

      /**
       * Returns the list of a freshly built partial card, so later builder changes do not show up
       * in a list already returned.
       */
      public java.util.List<CardLevel> getLevelsList() {
        return buildPartial().getLevelsList();
      }

      public CardLevel getLevels(int index) {
        return buildPartial().getLevels(index);
      }

      public int getLevelsCount() {
        return buildPartial().getLevelsCount();
      }

      /**
       * Switches levels to field-builder mode even just to clear, so later level calls go through
       * levelsBuilder_.
       */
      public Builder clearLevels() {
        getLevelsFieldBuilder().clear();
        return this;
      }

      /**
       * Returns a builder for the level at index, held inside the field builder. Edits made
       * through it appear in the next buildPartial.
       */
      public CardLevel.Builder getLevelsBuilder(int index) {
        return getLevelsFieldBuilder().getBuilder(index);
      }

      public Builder setLevels(int index, CardLevel value) {
        getLevelsFieldBuilder().setMessage(index, value);
        return this;
      }

      /**
       * Appends through the field builder, switching out of plain-list mode on first use. levels_
       * and bit 0x80 are then not consulted again, unless mergeFromCard finds the field builder
       * empty and resets it.
       */
      public Builder addLevels(CardLevel value) {
        getLevelsFieldBuilder().addMessage(value);
        return this;
      }
    }

    /**
     * Index must lie between 0 and getLevelsCount() - 1; otherwise the list's get throws
     * IndexOutOfBoundsException.
     */
    public CardLevel getLevels(int index) {
      return getLevelsList().get(index);
    }
  }
}
