/*
 * Defines the protocol buffer messages Product and its nested NameChange, with their builders,
 * binary parsers and serializers, plus a descriptor for a second top-level message named Sale. The
 * static block first builds the file descriptor from the embedded serialized data and four
 * dependency descriptors. It then looks up each message descriptor by index and pairs it with a
 * reflection accessor table. Product holds an optional int (field 1) with a presence bit, and a
 * oneof named saleType (fields 2 to 16) kept in one Object slot tagged by saleTypeCase_. Parsing,
 * writing, sizing, equality, hashing and builder merging all switch on that tag.
 * Builder.buildPartial hands the builder's values to a new Product, and PARSER runs the streaming
 * constructor.
 */
package app.proto;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the static descriptors and accessor tables shared by every message class below; all are
 * set once in the static initializer and read through the getDescriptor and
 * internalGetFieldAccessorTable methods of the nested classes.
 */
public final class GameScreen {
  /**
   * Descriptor of the first top-level message type; Product and Product.Builder both return it
   * from their descriptor methods.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
      productDescriptor;
  /**
   * Reflection table for Product, built in the static block from a field-name list and bound to
   * the Product classes lazily by ensureFieldAccessorsInitialized.
   */
  private static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable productFieldAccessorTable;
  /**
   * Descriptor of the first nested type inside Product, returned by NameChange and its Builder.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
      nameChangeDescriptor;
  /**
   * Reflection table for NameChange; it carries no field names because NameChange declares no
   * fields.
   */
  private static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable nameChangeFieldAccessorTable;
  /**
   * Descriptor of the second top-level message type, taken by index in the static block.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
      saleDescriptor;
  private static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable saleFieldAccessorTable;

  /**
   * Returns the file descriptor assigned in the static block; inside that block it is only called
   * after the assignment, so the lookups there never see null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once in the static block; no code here writes it again.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file's descriptor, split into string pieces joined with +.
    // internalBuildGeneratedFileFrom parses it, so its message and field order must agree with the
    // index lookups and the accessor name lists below.
    String[] descriptorData = {
      "\n\032app/proto/GameScreen.proto\022\024app.proto." +
      "gamescreen\032\036app/geometry2/BrushProto.pro" +
      "to\032\032app/proto/BoostProto.proto\032\033app/prot" +
      "o/OutfitProto.proto\032\034app/proto/PaymentPr" +
      "oto.proto\"\261\005\n\007Product\022%\n\035discount_kakele" +
      "_coins_percent\030\001 \001(\005\022C\n\014premium_days\030\002 \001" +
      "(\0162+.app.proto.paymentproto.PaymentError" +
      ".PeriodH\000\0220\n\005boost\030\003 \001(\0162\037.app.proto.boo" +
      "stproto.BoostTypeH\000\022\026\n\014map_event_id\030\004 \001(" +
      "\005H\000\022?\n\013change_name\030\005 \001(\0132(.app.proto.gam" +
      "escreen.Product.NameChangeH\000\022\031\n\017change_t" +
      "o_world\030\006 \001(\tH\000\022C\n\nname_color\030\007 \001(\0162-.ap" +
      "p.proto.outfitproto.EmptyMessage.ColorNa" +
      "meH\000\0220\n\013light_color\030\010 \001(\0162\031.app.geometry" +
      "2.Brush.TypeH\000\022C\n\017change_pet_name\030\t \001(\0132" +
      "(.app.proto.gamescreen.Product.NameChang" +
      "eH\000\022G\n\016pet_name_color\030\n \001(\0162-.app.proto." +
      "outfitproto.EmptyMessage.ColorNameH\000\022\021\n\007" +
      "item_id\030\013 \001(\005H\000\022\020\n\006pet_id\030\014 \001(\005H\000\022\023\n\tout" +
      "fit_id\030\r \001(\005H\000\022\022\n\010mount_id\030\016 \001(\005H\000\022\022\n\010ho" +
      "use_id\030\017 \001(\005H\000\022\022\n\010addon_id\030\020 \001(\005H\000\032\014\n\nNa" +
      "meChangeB\013\n\tsale_type\"\006\n\004SaleB\027\n\tapp.pro" +
      "toB\nGameScreen"
    };
    // Builds the file descriptor from that data, resolving imported types against the four
    // dependency descriptors passed in; those classes are initialized here, and any inconsistency
    // surfaces as an error while this class initializes.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
     new com.google.protobuf.Descriptors.FileDescriptor[] {
        app.geometry2.BrushProto.getDescriptor(),
        app.proto.BoostProto.getDescriptor(),
        app.proto.OutfitProto.getDescriptor(),
        app.proto.PaymentProto.getDescriptor(),
        });
    // Index 0 of the top-level message types is taken as Product; reordering messages in the
    // descriptor data would bind the wrong descriptor to this class.
    productDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the CamelCase forms of Product's fields in descriptor order, followed by the
    // oneof name SaleType; reflection uses them to look up accessor methods by name when
    // ensureFieldAccessorsInitialized runs.
    productFieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        productDescriptor,
        new String[] { "DiscountKakeleCoinsPercent", "PremiumDays", "Boost", "MapEventId", "ChangeName", "ChangeToWorld", "NameColor", "LightColor", "ChangePetName", "PetNameColor", "ItemId", "PetId", "OutfitId", "MountId", "HouseId", "AddonId", "SaleType", });
    // NameChange is the first nested type inside Product, so it is looked up on productDescriptor
    // rather than on the file.
    nameChangeDescriptor =
        productDescriptor.getNestedTypes().get(0);
    // An empty name list, matching a message with no declared fields.
    nameChangeFieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        nameChangeDescriptor,
        new String[] { });
    // Index 1 of the top-level types; it follows Product in the descriptor data.
    saleDescriptor =
      getDescriptor().getMessageTypes().get(1);
    saleFieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        saleDescriptor,
        new String[] { "Sale", });
    // These calls repeat the dependency lookups after every table here exists; their results are
    // discarded, so they only touch the dependency classes again.
    app.geometry2.BrushProto.getDescriptor();
    app.proto.BoostProto.getDescriptor();
    app.proto.OutfitProto.getDescriptor();
    app.proto.PaymentProto.getDescriptor();
  }

  /**
   * Declares no members of its own; Product implements it, while Product.Builder implements only
   * MessageOrBuilder.
   */
  public interface ProductOrBuilder extends MessageOrBuilder {
  }

  /**
   * Read-only after construction apart from three caches: the decoded String of field 6, the
   * serialized size and the hash. Instances come from Builder.buildPartial, the streaming
   * constructor or the shared DEFAULT_INSTANCE.
   */
  public static final class Product extends
      com.google.protobuf.GeneratedMessageV3 implements
      ProductOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Product.newBuilder() to construct.
    private Product(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Builds the default state: saleTypeCase_ is 0, saleType_ is null and the presence bit is
     * clear.
     */
    private Product() {
    }

    /**
     * Streaming parser that reads tags until the end of input or an end-group tag, storing each
     * recognized field and sending the rest to unknownFields. A tag is the field number shifted
     * left three bits OR the wire type, so case 8 is field 1 as a varint and case 42 is field 5
     * length-delimited, (5 << 3) | 2. Later oneof fields overwrite earlier ones, so the last
     * member read wins.
     */
    private Product(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects fields whose numbers are not handled below, plus unmatched enum numbers, so a
      // parsed message re-serializes them.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Field 1, (1 << 3) | 0 = 8; the presence bit is set before storing, so an explicit 0
            // still counts as present.
            case 8: {
              bitField0_ |= 0x00008000;
              discountKakeleCoinsPercent_ = input.readInt32();
              break;
            }
            case 16: {
              // The oneof case only switches for a number that has a Period constant; otherwise
              // any saleType member read earlier stays as it was.
              int rawValue = input.readEnum();
              if (PaymentProto.PaymentError.Period.valueOf(rawValue) == null) {
                // Unknown enum numbers are kept as unknown fields
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                // The enum is stored as its boxed number, not as the constant; the getters map it
                // back.
                saleTypeCase_ = 2;
                saleType_ = rawValue;
              }
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              // Same rule as field 2, checked against the BoostType constants.
              if (app.proto.BoostProto.BoostType.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                saleTypeCase_ = 3;
                saleType_ = rawValue;
              }
              break;
            }
            case 32: {
              // Plain int32 members (fields 4 and 11 to 16) are stored boxed in saleType_ with no
              // range check; negative values are accepted.
              saleType_ = input.readInt32();
              saleTypeCase_ = 4;
              break;
            }
            case 42: {
              // If field 5 is already the active member, a second occurrence merges into it rather
              // than replacing it, the way repeated embedded messages combine on the wire.
              NameChange.Builder subBuilder = null;
              if (saleTypeCase_ == 5) {
                subBuilder = ((NameChange) saleType_).toBuilder();
              }
              // readMessage reads a length prefix and parses the nested bytes with
              // NameChange.PARSER, honouring the same extension registry.
              saleType_ = input.readMessage(NameChange.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // buildPartial keeps the merged value without an initialization check.
                subBuilder.mergeNameChange((NameChange) saleType_);
                saleType_ = subBuilder.buildPartial();
              }
              // The case is set only after the read succeeds, so a failed nested parse leaves the
              // previous case in the unfinished message.
              saleTypeCase_ = 5;
              break;
            }
            case 50: {
              // Field 6 is kept as raw bytes; getChangeToWorld decodes them on read and caches the
              // String when the bytes are valid UTF-8.
              com.google.protobuf.ByteString bs = input.readBytes();
              saleTypeCase_ = 6;
              saleType_ = bs;
              break;
            }
            case 56: {
              int rawValue = input.readEnum();
              // Checked against ColorName; an unmatched number is kept under field 7 in the
              // unknown set.
              if (OutfitProto.EmptyMessage.ColorName.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                saleTypeCase_ = 7;
                saleType_ = rawValue;
              }
              break;
            }
            case 64: {
              int rawValue = input.readEnum();
              // Checked against the Brush.Type constants; an unmatched number is kept under field
              // 8.
              if (app.geometry2.BrushProto.Brush.Type.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                saleTypeCase_ = 8;
                saleType_ = rawValue;
              }
              break;
            }
            case 74: {
              // Field 9 follows the merge rule of field 5 but merges only when case 9 is active;
              // an active field 5 member is replaced, not merged.
              NameChange.Builder subBuilder = null;
              if (saleTypeCase_ == 9) {
                subBuilder = ((NameChange) saleType_).toBuilder();
              }
              saleType_ = input.readMessage(NameChange.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeNameChange((NameChange) saleType_);
                saleType_ = subBuilder.buildPartial();
              }
              saleTypeCase_ = 9;
              break;
            }
            case 80: {
              int rawValue = input.readEnum();
              // Field 10 reuses the ColorName check of field 7.
              if (OutfitProto.EmptyMessage.ColorName.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                saleTypeCase_ = 10;
                saleType_ = rawValue;
              }
              break;
            }
            case 88: {
              saleType_ = input.readInt32();
              saleTypeCase_ = 11;
              break;
            }
            case 96: {
              saleType_ = input.readInt32();
              saleTypeCase_ = 12;
              break;
            }
            case 104: {
              saleType_ = input.readInt32();
              saleTypeCase_ = 13;
              break;
            }
            case 112: {
              saleType_ = input.readInt32();
              saleTypeCase_ = 14;
              break;
            }
            case 120: {
              saleType_ = input.readInt32();
              saleTypeCase_ = 15;
              break;
            }
            // Field 16 has tag (16 << 3) | 0 = 128, the first tag here that takes two varint bytes
            // on the wire.
            case 128: {
              saleType_ = input.readInt32();
              saleTypeCase_ = 16;
              break;
            }
            default: {
              // parseUnknownField stores the field in unknownFields and returns false for an
              // end-group tag, which ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so callers such as
        // Builder.mergeFrom can still merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so only InvalidProtocolBufferException leaves the
        // constructor.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unfinished message attached above also
        // carries its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Reading the outer static field triggers the outer class's static block if it has not run
     * yet.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return app.proto.GameScreen.productDescriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the name list to Product and Product.Builder on first
     * use; later calls return the already bound table.
     */
    @Override
    protected  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return app.proto.GameScreen.productFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              app.proto.GameScreen.Product.class, app.proto.GameScreen.Product.Builder.class);
    }

    /**
     * Message with no declared fields: its only content is the unknown fields it carries, so
     * equality, hashing, size and output depend on those alone.
     */
    public static final class NameChange extends
        com.google.protobuf.GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      // Use NameChange.newBuilder() to construct.
      private NameChange(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private NameChange() {
      }

      /**
       * Same loop as Product's parser with no known fields: every tag other than 0 goes to the
       * unknown set.
       */
      private NameChange(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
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
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // As in Product, the finally block keeps the unknown fields on both the success and the
          // failure path.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return app.proto.GameScreen.nameChangeDescriptor;
      }

      @Override
      protected  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return app.proto.GameScreen.nameChangeFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                app.proto.GameScreen.Product.NameChange.class, app.proto.GameScreen.Product.NameChange.Builder.class);
      }

      /**
       * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required fields are declared, so the first call stores 1 and every later call returns
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws IOException {
        // Only the unknown fields are written, in the order they were collected.
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass; caching is sound because the message does
        // not change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      @Override
      public boolean equals(final Object obj) {
        // Identity shortcut first, then a type check; a non-NameChange object is handed to the
        // superclass comparison.
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof app.proto.GameScreen.Product.NameChange)) {
          return super.equals(obj);
        }
        app.proto.GameScreen.Product.NameChange other = (app.proto.GameScreen.Product.NameChange) obj;

        // With no declared fields, two NameChange messages are equal exactly when their unknown
        // fields are equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        // 0 marks an unset cache, so a hash that happens to compute to 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        // Mixing in the descriptor hash makes the result depend on the message type, not only on
        // the unknown fields.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      /**
       * Goes through the default instance's toBuilder, which returns a fresh empty Builder.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts empty and merges the prototype; a default-instance prototype leaves the builder
       * empty because mergeNameChange returns early.
       */
      public static Builder newBuilder(app.proto.GameScreen.Product.NameChange prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeNameChange(prototype);
      }
      @Override
      public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeNameChange(this);
      }

      @Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<
            Builder> implements
          MessageOrBuilder {
        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return app.proto.GameScreen.nameChangeDescriptor;
        }

        @Override
        protected  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return app.proto.GameScreen.nameChangeFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  app.proto.GameScreen.Product.NameChange.class, app.proto.GameScreen.Product.NameChange.Builder.class);
        }

        // Construct using app.proto.GameScreen.Product.NameChange.newBuilder()
        private Builder() {
          ensureInitialized();
        }

        private Builder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          ensureInitialized();
        }
        // This message has no nested field builders to create eagerly
        private void ensureInitialized() {
          if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public app.proto.GameScreen.Product.NameChange getDefaultInstanceForType() {
          return app.proto.GameScreen.Product.NameChange.getDefaultInstance();
        }

        @Override
        public app.proto.GameScreen.Product.NameChange build() {
          // build adds the initialization check to buildPartial; for NameChange the check always
          // passes.
          app.proto.GameScreen.Product.NameChange result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public app.proto.GameScreen.Product.NameChange buildPartial() {
          // The constructor takes the builder's unknown fields through the superclass; onBuilt
          // then marks this builder clean.
          app.proto.GameScreen.Product.NameChange result = new app.proto.GameScreen.Product.NameChange(this);
          onBuilt();
          return result;
        }

        @Override
        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }
        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
          // A same-type message takes the direct merge; any other Message goes through the
          // reflective merge of the superclass.
          if (other instanceof app.proto.GameScreen.Product.NameChange) {
            return mergeNameChange((app.proto.GameScreen.Product.NameChange)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeNameChange(app.proto.GameScreen.Product.NameChange other) {
          // Merging the shared default instance is a no-op, detected by identity rather than by
          // content.
          if (other == app.proto.GameScreen.Product.NameChange.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Parses a whole NameChange and merges it; on a parse error the unfinished message is
          // merged in the finally block before the exception is rethrown, so partial input still
          // reaches the builder.
          app.proto.GameScreen.Product.NameChange parsedMessage = null;
          try {
            parsedMessage = app.proto.GameScreen.Product.NameChange.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (app.proto.GameScreen.Product.NameChange) e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the parse error wraps
            // one, otherwise the parse error itself.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeNameChange(parsedMessage);
            }
          }
          return this;
        }
        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }
      }

      /**
       * Single empty instance shared by getDefaultInstance, newBuilder and Product's getters when
       * a NameChange member is not set.
       */
      private static final app.proto.GameScreen.Product.NameChange DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new app.proto.GameScreen.Product.NameChange();
      }

      public static app.proto.GameScreen.Product.NameChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Delegates to the streaming constructor; parsePartialFrom performs no initialization check.
       */
      @Deprecated public static final Parser<
          NameChange>
          PARSER = new com.google.protobuf.AbstractParser<
          NameChange>() {
        @Override
        public NameChange parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return new NameChange(input, extensionRegistry);
        }
      };

      @Override
      public  Parser<
          NameChange> getParserForType() {
        return PARSER;
      }

      @Override
      public app.proto.GameScreen.Product.NameChange getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Names which oneof member is set; each constant's value is that member's field number, and 0
     * means none.
     */
    public enum SaleTypeCase
        implements com.google.protobuf.Internal.EnumLite {
      PREMIUM_DAYS(2),
      BOOST(3),
      MAP_EVENT_ID(4),
      CHANGE_NAME(5),
      CHANGE_TO_WORLD(6),
      NAME_COLOR(7),
      LIGHT_COLOR(8),
      CHANGE_PET_NAME(9),
      PET_NAME_COLOR(10),
      ITEM_ID(11),
      PET_ID(12),
      OUTFIT_ID(13),
      MOUNT_ID(14),
      HOUSE_ID(15),
      ADDON_ID(16),
      SALETYPE_NOT_SET(0);
      private final int value;
      private SaleTypeCase(int value) {
        this.value = value;
      }

      /**
       * Maps a stored case number back to its constant; any number other than 0 and 2 to 16 yields
       * null.
       */
      public static SaleTypeCase forNumber(int value) {
        switch (value) {
          case 2: return PREMIUM_DAYS;
          case 3: return BOOST;
          case 4: return MAP_EVENT_ID;
          case 5: return CHANGE_NAME;
          case 6: return CHANGE_TO_WORLD;
          case 7: return NAME_COLOR;
          case 8: return LIGHT_COLOR;
          case 9: return CHANGE_PET_NAME;
          case 10: return PET_NAME_COLOR;
          case 11: return ITEM_ID;
          case 12: return PET_ID;
          case 13: return OUTFIT_ID;
          case 14: return MOUNT_ID;
          case 15: return HOUSE_ID;
          case 16: return ADDON_ID;
          case 0: return SALETYPE_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    }

    public SaleTypeCase
    getSaleTypeCase() {
      return SaleTypeCase.forNumber(
          saleTypeCase_);
    }

    // Field number of the set saleType member, 0 when none is set
    private int saleTypeCase_ = 0;
    /**
     * Holds the active oneof member: a boxed Integer for enum and int32 members, a NameChange for
     * fields 5 and 9, a String or ByteString for field 6; null when no member is set.
     */
    private Object saleType_;
    /**
     * Presence bits for fields outside the oneof; only bit 0x00008000 is used, for field 1.
     */
    private int bitField0_;
    /**
     * Meaningful only while bit 0x00008000 of bitField0_ is set.
     */
    private int discountKakeleCoinsPercent_;

    /**
     * Returns the Period for the stored number, or UNKNOWN when field 2 is not the active member
     * or the number has no constant.
     */
    public PaymentProto.PaymentError.Period getPremiumDays() {
      if (saleTypeCase_ == 2) {
         PaymentProto.PaymentError.Period result = PaymentProto.PaymentError.Period.valueOf(
             (Integer) saleType_);
          return result == null ? PaymentProto.PaymentError.Period.UNKNOWN : result;
      }
      return PaymentProto.PaymentError.Period.UNKNOWN;
    }

    /**
     * Same mapping as getPremiumDays, with UNKNOWN_BOOST_TYPE as the fallback.
     */
    public app.proto.BoostProto.BoostType getBoost() {
      if (saleTypeCase_ == 3) {
         @SuppressWarnings("deprecation")
         app.proto.BoostProto.BoostType result = app.proto.BoostProto.BoostType.valueOf(
             (Integer) saleType_);
          return result == null ? app.proto.BoostProto.BoostType.UNKNOWN_BOOST_TYPE : result;
      }
      return app.proto.BoostProto.BoostType.UNKNOWN_BOOST_TYPE;
    }

    /**
     * Returns 0 when another member or none is set, so hasMapEventId is needed to tell an explicit
     * 0 from absence.
     */
    public int getMapEventId() {
      if (saleTypeCase_ == 4) {
          return (Integer) saleType_;
      }
      return 0;
    }

    public boolean hasDiscountKakeleCoinsPercent() {
      return ((bitField0_ & 0x00008000) != 0);
    }

    /**
     * Returns the stored value even when the presence bit is clear, which is 0 for a message never
     * given the field.
     */
    public int getDiscountKakeleCoinsPercent() {
      return discountKakeleCoinsPercent_;
    }

    /**
     * A missing member yields the shared empty NameChange, never null.
     */
    public app.proto.GameScreen.Product.NameChange getChangeName() {
      if (saleTypeCase_ == 5) {
         return (app.proto.GameScreen.Product.NameChange) saleType_;
      }
      return app.proto.GameScreen.Product.NameChange.getDefaultInstance();
    }

    /**
     * Starts from the empty string, so another active member or none returns the empty string. Raw
     * bytes from the parser are decoded on each call until a decoded String replaces them; that
     * happens only for valid UTF-8, because toStringUtf8 substitutes replacement characters for
     * malformed input.
     */
    public String getChangeToWorld() {
      java.lang.Object ref = "";
      if (saleTypeCase_ == 6) {
        ref = saleType_;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8() && saleTypeCase_ == 6) {
          saleType_ = s;
        }
        return s;
      }
    }

    public OutfitProto.EmptyMessage.ColorName getNameColor() {
      if (saleTypeCase_ == 7) {
         @SuppressWarnings("deprecation")
         OutfitProto.EmptyMessage.ColorName result = OutfitProto.EmptyMessage.ColorName.valueOf(
             (Integer) saleType_);
          return result == null ? OutfitProto.EmptyMessage.ColorName.UNKNOWN : result;
      }
      return OutfitProto.EmptyMessage.ColorName.UNKNOWN;
    }

    /**
     * Falls back to UNKNOWN_TYPE both when field 8 is not active and when the number has no
     * constant.
     */
    public app.geometry2.BrushProto.Brush.Type getLightColor() {
      if (saleTypeCase_ == 8) {
         @SuppressWarnings("deprecation")
         app.geometry2.BrushProto.Brush.Type result = app.geometry2.BrushProto.Brush.Type.valueOf(
             (Integer) saleType_);
          return result == null ? app.geometry2.BrushProto.Brush.Type.UNKNOWN_TYPE : result;
      }
      return app.geometry2.BrushProto.Brush.Type.UNKNOWN_TYPE;
    }

    public app.proto.GameScreen.Product.NameChange getChangePetName() {
      if (saleTypeCase_ == 9) {
         return (app.proto.GameScreen.Product.NameChange) saleType_;
      }
      return app.proto.GameScreen.Product.NameChange.getDefaultInstance();
    }

    /**
     * Same ColorName mapping as getNameColor, applied to field 10.
     */
    public OutfitProto.EmptyMessage.ColorName getPetNameColor() {
      if (saleTypeCase_ == 10) {
         @SuppressWarnings("deprecation")
         OutfitProto.EmptyMessage.ColorName result = OutfitProto.EmptyMessage.ColorName.valueOf(
             (Integer) saleType_);
          return result == null ? OutfitProto.EmptyMessage.ColorName.UNKNOWN : result;
      }
      return OutfitProto.EmptyMessage.ColorName.UNKNOWN;
    }

    /**
     * Like the other int members, a 0 result can mean either an explicit 0 or another active
     * member.
     */
    public int getItemId() {
      if (saleTypeCase_ == 11) {
          return (Integer) saleType_;
      }
      return 0;
    }

    public int getPetId() {
      if (saleTypeCase_ == 12) {
          return (Integer) saleType_;
      }
      return 0;
    }

    public int getOutfitId() {
      if (saleTypeCase_ == 13) {
          return (Integer) saleType_;
      }
      return 0;
    }

    public int getMountId() {
      if (saleTypeCase_ == 14) {
          return (Integer) saleType_;
      }
      return 0;
    }

    public int getHouseId() {
      if (saleTypeCase_ == 15) {
          return (Integer) saleType_;
      }
      return 0;
    }

    public int getAddonId() {
      if (saleTypeCase_ == 16) {
          return (Integer) saleType_;
      }
      return 0;
    }

    /**
     * No required fields are declared and the NameChange members are not checked, so this always
     * ends true.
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

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Field 1 is written only when its presence bit is set, so an explicit 0 is emitted while an
      // unset value is omitted.
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeInt32(1, discountKakeleCoinsPercent_);
      }
      // Only the branch whose number matches saleTypeCase_ writes; fields come out in field-number
      // order, with unknown fields last.
      if (saleTypeCase_ == 2) {
        output.writeEnum(
            2, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 3) {
        output.writeEnum(
            3, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 4) {
        output.writeInt32(
            4, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 5) {
        output.writeMessage(5, (app.proto.GameScreen.Product.NameChange) saleType_);
      }
      if (saleTypeCase_ == 6) {
        // writeString accepts either the String or the raw ByteString form of field 6.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, saleType_);
      }
      if (saleTypeCase_ == 7) {
        output.writeEnum(
            7, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 8) {
        output.writeEnum(
            8, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 9) {
        output.writeMessage(9, (app.proto.GameScreen.Product.NameChange) saleType_);
      }
      if (saleTypeCase_ == 10) {
        output.writeEnum(
            10, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 11) {
        output.writeInt32(
            11, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 12) {
        output.writeInt32(
            12, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 13) {
        output.writeInt32(
            13, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 14) {
        output.writeInt32(
            14, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 15) {
        output.writeInt32(
            15, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 16) {
        output.writeInt32(
            16, (int)((Integer) saleType_));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call; the branches mirror writeTo, so a change to one must be made
      // in the other or the size prefix of an enclosing message would be wrong.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00008000) != 0)) {
        // computeInt32Size counts tag and value; a negative int32 is a sign-extended ten-byte
        // varint, so -1 in field 1 costs 1 + 10 = 11 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, discountKakeleCoinsPercent_);
      }
      if (saleTypeCase_ == 2) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(
              2, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(
              3, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(
              4, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 5) {
        // computeMessageSize includes the length prefix, so an empty NameChange in field 5 costs 2
        // bytes: tag 42 plus a zero length.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, (app.proto.GameScreen.Product.NameChange) saleType_);
      }
      if (saleTypeCase_ == 6) {
        // The size is taken from whichever form, String or ByteString, is stored at the time.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, saleType_);
      }
      if (saleTypeCase_ == 7) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(
              7, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 8) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(
              8, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 9) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, (app.proto.GameScreen.Product.NameChange) saleType_);
      }
      if (saleTypeCase_ == 10) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(
              10, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 11) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(
              11, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 12) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(
              12, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 13) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(
              13, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 14) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(
              14, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 15) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(
              15, (int)((Integer) saleType_));
      }
      if (saleTypeCase_ == 16) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(
              16, (int)((Integer) saleType_));
      }
      // Unknown fields are added last, matching the order of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity shortcut; a non-Product object falls through to the superclass comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof app.proto.GameScreen.Product)) {
        return super.equals(obj);
      }
      app.proto.GameScreen.Product other = (app.proto.GameScreen.Product) obj;

      // Presence of field 1 must match before the values are compared, so absent and explicit 0
      // are unequal.
      if (hasDiscountKakeleCoinsPercent() != other.hasDiscountKakeleCoinsPercent()) return false;
      if (hasDiscountKakeleCoinsPercent()) {
        if (getDiscountKakeleCoinsPercent()
            != other.getDiscountKakeleCoinsPercent()) return false;
      }
      // Different active members make two messages unequal even when both values are defaults.
      if (!getSaleTypeCase().equals(other.getSaleTypeCase())) return false;
      // Only the active member is compared; with case 0 nothing beyond field 1 and unknown fields
      // is checked.
      switch (saleTypeCase_) {
        case 2:
          if (!getPremiumDays()
              .equals(other.getPremiumDays())) return false;
          break;
        case 3:
          if (!getBoost()
              .equals(other.getBoost())) return false;
          break;
        case 4:
          if (getMapEventId()
              != other.getMapEventId()) return false;
          break;
        case 5:
          if (!getChangeName()
              .equals(other.getChangeName())) return false;
          break;
        case 6:
          // getChangeToWorld decodes both sides, so a String and a ByteString with the same text
          // compare equal.
          if (!getChangeToWorld()
              .equals(other.getChangeToWorld())) return false;
          break;
        case 7:
          if (!getNameColor()
              .equals(other.getNameColor())) return false;
          break;
        case 8:
          if (!getLightColor()
              .equals(other.getLightColor())) return false;
          break;
        case 9:
          if (!getChangePetName()
              .equals(other.getChangePetName())) return false;
          break;
        case 10:
          if (!getPetNameColor()
              .equals(other.getPetNameColor())) return false;
          break;
        case 11:
          if (getItemId()
              != other.getItemId()) return false;
          break;
        case 12:
          if (getPetId()
              != other.getPetId()) return false;
          break;
        case 13:
          if (getOutfitId()
              != other.getOutfitId()) return false;
          break;
        case 14:
          if (getMountId()
              != other.getMountId()) return false;
          break;
        case 15:
          if (getHouseId()
              != other.getHouseId()) return false;
          break;
        case 16:
          if (getAddonId()
              != other.getAddonId()) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Same 0-as-unset caching as NameChange.hashCode.
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDiscountKakeleCoinsPercent()) {
        // Each present field mixes in its number with 37 and its value with 53; for item id 7 the
        // step is hash = 53 * (37 * hash + 11) + 7.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDiscountKakeleCoinsPercent();
      }
      switch (saleTypeCase_) {
        case 2:
          hash = (37 * hash) + 2;
          // Enum members hash by number, not by the constant's identity hash, so the result does
          // not change between runs.
          hash = (53 * hash) + getPremiumDays().getNumber();
          break;
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getBoost().getNumber();
          break;
        case 4:
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getMapEventId();
          break;
        case 5:
          hash = (37 * hash) + 5;
          // Delegates to NameChange.hashCode, which depends only on the nested unknown fields.
          hash = (53 * hash) + getChangeName().hashCode();
          break;
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getChangeToWorld().hashCode();
          break;
        case 7:
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getNameColor().getNumber();
          break;
        case 8:
          hash = (37 * hash) + 8;
          hash = (53 * hash) + getLightColor().getNumber();
          break;
        case 9:
          hash = (37 * hash) + 9;
          hash = (53 * hash) + getChangePetName().hashCode();
          break;
        case 10:
          hash = (37 * hash) + 10;
          hash = (53 * hash) + getPetNameColor().getNumber();
          break;
        case 11:
          hash = (37 * hash) + 11;
          hash = (53 * hash) + getItemId();
          break;
        case 12:
          hash = (37 * hash) + 12;
          hash = (53 * hash) + getPetId();
          break;
        case 13:
          hash = (37 * hash) + 13;
          hash = (53 * hash) + getOutfitId();
          break;
        case 14:
          hash = (37 * hash) + 14;
          hash = (53 * hash) + getMountId();
          break;
        case 15:
          hash = (37 * hash) + 15;
          hash = (53 * hash) + getHouseId();
          break;
        case 16:
          hash = (37 * hash) + 16;
          hash = (53 * hash) + getAddonId();
          break;
        case 0:
        default:
      }
      // Unknown fields are mixed in last with 29, as in NameChange.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeProduct(this);
    }

    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of Product with its own oneof slot, case tag and presence bits; each set
     * method writes the slot and the case together, so the member set last replaces any earlier
     * one. A NameChange member may instead live in a SingleFieldBuilderV3 once
     * getChangeNameBuilder or getChangePetNameBuilder has been called.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return app.proto.GameScreen.productDescriptor;
      }

      @Override
      protected  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return app.proto.GameScreen.productFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                app.proto.GameScreen.Product.class, app.proto.GameScreen.Product.Builder.class);
      }

      // Construct using app.proto.GameScreen.Product.newBuilder()
      private Builder() {
        ensureInitialized();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        ensureInitialized();
      }
      // Field builders are never created eagerly here
      private void ensureInitialized() {
        if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public app.proto.GameScreen.Product getDefaultInstanceForType() {
        return app.proto.GameScreen.Product.getDefaultInstance();
      }

      @Override
      public app.proto.GameScreen.Product build() {
        // No required fields are declared, so build returns whatever buildPartial gives.
        app.proto.GameScreen.Product result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public app.proto.GameScreen.Product buildPartial() {
        // The constructor only links the builder; each field is copied below.
        app.proto.GameScreen.Product result = new app.proto.GameScreen.Product(this);
        int from_bitField0_ = bitField0_;
        // Each branch copies the slot only for its own case, so at most one runs; with case 0 the
        // result's saleType_ stays null.
        if (saleTypeCase_ == 2) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 3) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 4) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 5) {
          // While a field builder exists, saleType_ was nulled when that builder was created, so
          // the value has to come from changeNameBuilder.build().
          if (changeNameBuilder == null) {
            result.saleType_ = saleType_;
          } else {
            result.saleType_ = changeNameBuilder.build();
          }
        }
        if (saleTypeCase_ == 6) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 7) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 8) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 9) {
          if (changePetNameBuilder == null) {
            result.saleType_ = saleType_;
          } else {
            result.saleType_ = changePetNameBuilder.build();
          }
        }
        if (saleTypeCase_ == 10) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 11) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 12) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 13) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 14) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 15) {
          result.saleType_ = saleType_;
        }
        if (saleTypeCase_ == 16) {
          result.saleType_ = saleType_;
        }
        // Presence bits are rebuilt from the builder's bits: only a set 0x00008000 carries field 1
        // across, and the result's value stays 0 otherwise.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00008000) != 0) {
          result.discountKakeleCoinsPercent_ = discountKakeleCoinsPercent_;
          to_bitField0_ |= 0x00008000;
        }
        result.bitField0_ = to_bitField0_;
        // The case tag is copied after the slot, so the result's case and value always refer to
        // the same member.
        result.saleTypeCase_ = saleTypeCase_;
        onBuilt();
        return result;
      }

      @Override
      public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof app.proto.GameScreen.Product) {
          return mergeProduct((app.proto.GameScreen.Product)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Field 1 is copied only when present in other; the oneof is copied per its case, replacing
       * any different member here, while NameChange members merge into an existing member of the
       * same case.
       */
      public Builder mergeProduct(app.proto.GameScreen.Product other) {
        if (other == app.proto.GameScreen.Product.getDefaultInstance()) return this;
        if (other.hasDiscountKakeleCoinsPercent()) {
          setDiscountKakeleCoinsPercent(other.getDiscountKakeleCoinsPercent());
        }
        // A source with SALETYPE_NOT_SET leaves this builder's member untouched.
        switch (other.getSaleTypeCase()) {
          case PREMIUM_DAYS: {
            setPremiumDays(other.getPremiumDays());
            break;
          }
          case BOOST: {
            setBoost(other.getBoost());
            break;
          }
          case MAP_EVENT_ID: {
            setMapEventId(other.getMapEventId());
            break;
          }
          case CHANGE_NAME: {
            mergeChangeName(other.getChangeName());
            break;
          }
          case CHANGE_TO_WORLD: {
            // Copies the stored form as is, so raw bytes from a parsed message stay undecoded in
            // the builder.
            saleTypeCase_ = 6;
            saleType_ = other.saleType_;
            onChanged();
            break;
          }
          case NAME_COLOR: {
            setNameColor(other.getNameColor());
            break;
          }
          case LIGHT_COLOR: {
            setLightColor(other.getLightColor());
            break;
          }
          case CHANGE_PET_NAME: {
            mergeChangePetName(other.getChangePetName());
            break;
          }
          case PET_NAME_COLOR: {
            setPetNameColor(other.getPetNameColor());
            break;
          }
          case ITEM_ID: {
            setItemId(other.getItemId());
            break;
          }
          case PET_ID: {
            setPetId(other.getPetId());
            break;
          }
          case OUTFIT_ID: {
            setOutfitId(other.getOutfitId());
            break;
          }
          case MOUNT_ID: {
            setMountId(other.getMountId());
            break;
          }
          case HOUSE_ID: {
            setHouseId(other.getHouseId());
            break;
          }
          case ADDON_ID: {
            setAddonId(other.getAddonId());
            break;
          }
          case SALETYPE_NOT_SET: {
            break;
          }
        }
        // Unknown fields are merged after the known ones.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        app.proto.GameScreen.Product parsedMessage = null;
        try {
          // Same partial-merge behaviour as NameChange.Builder.mergeFrom: what was parsed before
          // an error is still merged before the rethrow.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (app.proto.GameScreen.Product) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeProduct(parsedMessage);
          }
        }
        return this;
      }
      // Field number of the set saleType member, 0 when none is set
      private int saleTypeCase_ = 0;
      /**
       * Same layout as Product.saleType_, except that a NameChange member is null here while its
       * field builder holds it.
       */
      private Object saleType_;

      /**
       * Only bit 0x00008000 is used, for field 1, matching the bit Product reads.
       */
      private int bitField0_;

      /**
       * Stores the enum's number; null is rejected before the case changes, so a failed call
       * leaves the builder as it was.
       */
      public Builder setPremiumDays(PaymentProto.PaymentError.Period value) {
        if (value == null) {
          throw new NullPointerException();
        }
        saleTypeCase_ = 2;
        saleType_ = value.getNumber();
        onChanged();
        return this;
      }

      public Builder setBoost(app.proto.BoostProto.BoostType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        saleTypeCase_ = 3;
        saleType_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Any int is accepted, 0 included; the member counts as set after this call.
       */
      public Builder setMapEventId(int value) {
        saleTypeCase_ = 4;
        saleType_ = value;
        onChanged();
        return this;
      }

      /**
       * Meaningful only while bit 0x00008000 is set; clearDiscountKakeleCoinsPercent resets both.
       */
      private int discountKakeleCoinsPercent_;
      public Builder setDiscountKakeleCoinsPercent(int value) {
        bitField0_ |= 0x00008000;
        discountKakeleCoinsPercent_ = value;
        onChanged();
        return this;
      }

      /**
       * Without a field builder it merges into the current value when field 5 is active and not
       * the default instance, and otherwise takes value as is; with a field builder it merges or
       * replaces through that builder. Either way the case becomes 5, replacing any other member.
       */
      public Builder mergeChangeName(app.proto.GameScreen.Product.NameChange value) {
        if (changeNameBuilder == null) {
          if (saleTypeCase_ == 5 &&
              saleType_ != app.proto.GameScreen.Product.NameChange.getDefaultInstance()) {
            saleType_ = app.proto.GameScreen.Product.NameChange.newBuilder((app.proto.GameScreen.Product.NameChange) saleType_)
                .mergeNameChange(value).buildPartial();
          } else {
            saleType_ = value;
          }
          onChanged();
        } else {
          if (saleTypeCase_ == 5) {
            changeNameBuilder.mergeFrom(value);
          } else {
            changeNameBuilder.setMessage(value);
          }
        }
        saleTypeCase_ = 5;
        return this;
      }
      /**
       * Created on demand by getChangeNameBuilder and kept afterwards; while it exists,
       * buildPartial reads case 5 from it instead of from saleType_.
       */
      private SingleFieldBuilderV3<
          app.proto.GameScreen.Product.NameChange, app.proto.GameScreen.Product.NameChange.Builder, MessageOrBuilder> changeNameBuilder;

      public Builder setNameColor(OutfitProto.EmptyMessage.ColorName value) {
        if (value == null) {
          throw new NullPointerException();
        }
        saleTypeCase_ = 7;
        saleType_ = value.getNumber();
        onChanged();
        return this;
      }

      public Builder setLightColor(app.geometry2.BrushProto.Brush.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        saleTypeCase_ = 8;
        saleType_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Same rules as mergeChangeName, applied to field 9 and changePetNameBuilder.
       */
      public Builder mergeChangePetName(app.proto.GameScreen.Product.NameChange value) {
        if (changePetNameBuilder == null) {
          if (saleTypeCase_ == 9 &&
              saleType_ != app.proto.GameScreen.Product.NameChange.getDefaultInstance()) {
            saleType_ = app.proto.GameScreen.Product.NameChange.newBuilder((app.proto.GameScreen.Product.NameChange) saleType_)
                .mergeNameChange(value).buildPartial();
          } else {
            saleType_ = value;
          }
          onChanged();
        } else {
          if (saleTypeCase_ == 9) {
            changePetNameBuilder.mergeFrom(value);
          } else {
            changePetNameBuilder.setMessage(value);
          }
        }
        saleTypeCase_ = 9;
        return this;
      }
      /**
       * Created on demand by getChangePetNameBuilder; buildPartial reads case 9 from it once it
       * exists.
       */
      private SingleFieldBuilderV3<
          app.proto.GameScreen.Product.NameChange, app.proto.GameScreen.Product.NameChange.Builder, MessageOrBuilder> changePetNameBuilder;

      public Builder setPetNameColor(OutfitProto.EmptyMessage.ColorName value) {
        if (value == null) {
          throw new NullPointerException();
        }
        saleTypeCase_ = 10;
        saleType_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Like the other int setters, this replaces whichever member was active, including a
       * NameChange member.
       */
      public Builder setItemId(int value) {
        saleTypeCase_ = 11;
        saleType_ = value;
        onChanged();
        return this;
      }

      public Builder setPetId(int value) {
        saleTypeCase_ = 12;
        saleType_ = value;
        onChanged();
        return this;
      }

      public Builder setOutfitId(int value) {
        saleTypeCase_ = 13;
        saleType_ = value;
        onChanged();
        return this;
      }

      public Builder setMountId(int value) {
        saleTypeCase_ = 14;
        saleType_ = value;
        onChanged();
        return this;
      }

      public Builder setHouseId(int value) {
        saleTypeCase_ = 15;
        saleType_ = value;
        onChanged();
        return this;
      }

      public Builder setAddonId(int value) {
        saleTypeCase_ = 16;
        saleType_ = value;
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
       * Builder getters build a fresh Product snapshot on every call and read from it, so they see
       * a value held by a field builder but cost a full copy per call.
       */
      public app.proto.PaymentProto.PaymentError.Period getPremiumDays() {
        return buildPartial().getPremiumDays();
      }

      public app.proto.BoostProto.BoostType getBoost() {
        return buildPartial().getBoost();
      }

      public int getMapEventId() {
        return buildPartial().getMapEventId();
      }

      public app.proto.GameScreen.Product.NameChange getChangeName() {
        return buildPartial().getChangeName();
      }

      /**
       * Goes through the snapshot's getChangeToWorld, so raw bytes taken in by a merge are decoded
       * here.
       */
      public java.lang.String getChangeToWorld() {
        return buildPartial().getChangeToWorld();
      }

      public app.proto.OutfitProto.EmptyMessage.ColorName getNameColor() {
        return buildPartial().getNameColor();
      }

      public app.geometry2.BrushProto.Brush.Type getLightColor() {
        return buildPartial().getLightColor();
      }

      public app.proto.GameScreen.Product.NameChange getChangePetName() {
        return buildPartial().getChangePetName();
      }

      public app.proto.OutfitProto.EmptyMessage.ColorName getPetNameColor() {
        return buildPartial().getPetNameColor();
      }

      public int getItemId() {
        return buildPartial().getItemId();
      }

      public int getOutfitId() {
        return buildPartial().getOutfitId();
      }

      public int getMountId() {
        return buildPartial().getMountId();
      }

      public int getHouseId() {
        return buildPartial().getHouseId();
      }

      public int getAddonId() {
        return buildPartial().getAddonId();
      }

      /**
       * Returns 0 while the presence bit is clear, since buildPartial copies the value only when
       * the bit is set.
       */
      public int getDiscountKakeleCoinsPercent() {
        return buildPartial().getDiscountKakeleCoinsPercent();
      }

      /**
       * Clears both the bit and the value, so a later buildPartial sees field 1 as absent.
       */
      public Builder clearDiscountKakeleCoinsPercent() {
        bitField0_ = (bitField0_ & ~0x00008000);
        discountKakeleCoinsPercent_ = 0;
        onChanged();
        return this;
      }

      public boolean hasDiscountKakeleCoinsPercent() {
        return (bitField0_ & 0x00008000) != 0;
      }

      public int getPetId() {
        return buildPartial().getPetId();
      }

      /**
       * Re-encodes the decoded String, so malformed stored bytes come back with replacement
       * characters rather than as stored.
       */
      public com.google.protobuf.ByteString getChangeToWorldBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getChangeToWorld());
      }

      public boolean hasPremiumDays() {
        return saleTypeCase_ == 2;
      }

      /**
       * Clears only when field 2 is the active member; another member is left in place.
       */
      public Builder clearPremiumDays() {
        if (saleTypeCase_ == 2) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasBoost() {
        return saleTypeCase_ == 3;
      }

      public Builder clearBoost() {
        if (saleTypeCase_ == 3) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasMapEventId() {
        return saleTypeCase_ == 4;
      }

      public Builder clearMapEventId() {
        if (saleTypeCase_ == 4) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasChangeName() {
        return saleTypeCase_ == 5;
      }

      /**
       * The field builder is cleared even when another member is active, resetting whatever it
       * holds.
       */
      public Builder clearChangeName() {
        if (saleTypeCase_ == 5) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        if (changeNameBuilder != null) {
          changeNameBuilder.clear();
        }
        return this;
      }

      /**
       * With a field builder present the value is handed to setMessage rather than stored in
       * saleType_, because the slot stays null while that builder owns the member.
       */
      public Builder setChangeName(app.proto.GameScreen.Product.NameChange value) {
        if (changeNameBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          saleType_ = value;
          onChanged();
        } else {
          changeNameBuilder.setMessage(value);
        }
        saleTypeCase_ = 5;
        return this;
      }

      /**
       * Creates the field builder from the current NameChange, or from the default instance when
       * field 5 is not active, then nulls saleType_ so the field builder is the single owner. The
       * case becomes 5 even if nothing is ever set on the returned builder.
       */
      public app.proto.GameScreen.Product.NameChange.Builder getChangeNameBuilder() {
        if (changeNameBuilder == null) {
          if (saleTypeCase_ != 5) {
            saleType_ = app.proto.GameScreen.Product.NameChange.getDefaultInstance();
          }
          // isClean passes this builder's clean state, so change notifications from the nested
          // builder start in step with it.
          changeNameBuilder = new SingleFieldBuilderV3<>((app.proto.GameScreen.Product.NameChange) saleType_, getParentForChildren(), isClean());
          saleType_ = null;
        }
        saleTypeCase_ = 5;
        onChanged();
        return changeNameBuilder.getBuilder();
      }

      public boolean hasChangeToWorld() {
        return saleTypeCase_ == 6;
      }

      public Builder clearChangeToWorld() {
        if (saleTypeCase_ == 6) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      /**
       * Null is rejected before the case changes.
       */
      public Builder setChangeToWorld(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        saleTypeCase_ = 6;
        saleType_ = value;
        onChanged();
        return this;
      }

      /**
       * Decodes the bytes up front, so the stored member is always a String after this call.
       */
      public Builder setChangeToWorldBytes(com.google.protobuf.ByteString value) {
        return setChangeToWorld(value.toStringUtf8());
      }

      public boolean hasNameColor() {
        return saleTypeCase_ == 7;
      }

      public Builder clearNameColor() {
        if (saleTypeCase_ == 7) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasLightColor() {
        return saleTypeCase_ == 8;
      }

      public Builder clearLightColor() {
        if (saleTypeCase_ == 8) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasChangePetName() {
        return saleTypeCase_ == 9;
      }

      public Builder clearChangePetName() {
        if (saleTypeCase_ == 9) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        if (changePetNameBuilder != null) {
          changePetNameBuilder.clear();
        }
        return this;
      }

      /**
       * Same ownership rule as setChangeName, for field 9.
       */
      public Builder setChangePetName(app.proto.GameScreen.Product.NameChange value) {
        if (changePetNameBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          saleType_ = value;
          onChanged();
        } else {
          changePetNameBuilder.setMessage(value);
        }
        saleTypeCase_ = 9;
        return this;
      }

      /**
       * Same steps as getChangeNameBuilder, for field 9 and changePetNameBuilder.
       */
      public app.proto.GameScreen.Product.NameChange.Builder getChangePetNameBuilder() {
        if (changePetNameBuilder == null) {
          if (saleTypeCase_ != 9) {
            saleType_ = app.proto.GameScreen.Product.NameChange.getDefaultInstance();
          }
          changePetNameBuilder = new SingleFieldBuilderV3<>((app.proto.GameScreen.Product.NameChange) saleType_, getParentForChildren(), isClean());
          saleType_ = null;
        }
        saleTypeCase_ = 9;
        onChanged();
        return changePetNameBuilder.getBuilder();
      }

      public boolean hasPetNameColor() {
        return saleTypeCase_ == 10;
      }

      public Builder clearPetNameColor() {
        if (saleTypeCase_ == 10) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasItemId() {
        return saleTypeCase_ == 11;
      }

      public Builder clearItemId() {
        if (saleTypeCase_ == 11) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasPetId() {
        return saleTypeCase_ == 12;
      }

      public Builder clearPetId() {
        if (saleTypeCase_ == 12) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasOutfitId() {
        return saleTypeCase_ == 13;
      }

      public Builder clearOutfitId() {
        if (saleTypeCase_ == 13) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasMountId() {
        return saleTypeCase_ == 14;
      }

      public Builder clearMountId() {
        if (saleTypeCase_ == 14) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasHouseId() {
        return saleTypeCase_ == 15;
      }

      public Builder clearHouseId() {
        if (saleTypeCase_ == 15) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public boolean hasAddonId() {
        return saleTypeCase_ == 16;
      }

      public Builder clearAddonId() {
        if (saleTypeCase_ == 16) {
          saleTypeCase_ = 0;
          saleType_ = null;
          onChanged();
        }
        return this;
      }

      public SaleTypeCase getSaleTypeCase() {
        return SaleTypeCase.forNumber(saleTypeCase_);
      }

      /**
       * Drops whichever member is active but keeps changeNameBuilder and changePetNameBuilder;
       * buildPartial ignores them until their case is set again.
       */
      public Builder clearSaleType() {
        saleTypeCase_ = 0;
        saleType_ = null;
        onChanged();
        return this;
      }
    }

    /**
     * Created empty once, when Product is initialized; toBuilder and mergeProduct compare against
     * it by identity.
     */
    private static final app.proto.GameScreen.Product DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new app.proto.GameScreen.Product();
    }

    public static app.proto.GameScreen.Product getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to the streaming constructor; parsePartialFrom performs no initialization check.
     */
    @Deprecated public static final Parser<
        Product>
        PARSER = new com.google.protobuf.AbstractParser<
        Product>() {
      @Override
      public Product parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
          return new Product(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Product> getParserForType() {
      return PARSER;
    }

    @Override
    public app.proto.GameScreen.Product getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Encodes the decoded String again instead of returning the stored bytes.
     */
    public com.google.protobuf.ByteString getChangeToWorldBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(getChangeToWorld());
    }

    /**
     * has methods read only the case tag, so hasPremiumDays is true even when the stored value
     * maps to UNKNOWN.
     */
    public boolean hasPremiumDays() {
      return saleTypeCase_ == 2;
    }

    public boolean hasBoost() {
      return saleTypeCase_ == 3;
    }

    public boolean hasMapEventId() {
      return saleTypeCase_ == 4;
    }

    public boolean hasChangeName() {
      return saleTypeCase_ == 5;
    }

    public boolean hasChangeToWorld() {
      return saleTypeCase_ == 6;
    }

    public boolean hasNameColor() {
      return saleTypeCase_ == 7;
    }

    public boolean hasLightColor() {
      return saleTypeCase_ == 8;
    }

    public boolean hasChangePetName() {
      return saleTypeCase_ == 9;
    }

    public boolean hasPetNameColor() {
      return saleTypeCase_ == 10;
    }

    /**
     * True even for an item id of 0, since only the case tag is tested.
     */
    public boolean hasItemId() {
      return saleTypeCase_ == 11;
    }

    public boolean hasPetId() {
      return saleTypeCase_ == 12;
    }

    public boolean hasOutfitId() {
      return saleTypeCase_ == 13;
    }

    public boolean hasMountId() {
      return saleTypeCase_ == 14;
    }

    public boolean hasHouseId() {
      return saleTypeCase_ == 15;
    }

    public boolean hasAddonId() {
      return saleTypeCase_ == 16;
    }
  }

}
