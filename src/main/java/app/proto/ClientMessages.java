/*
 * Defines two message types, Response and Request, each of which holds at most one nested message
 * taken from the imported protocol classes. An integer case number selects that nested message.
 * The static part builds one file descriptor from a serialized descriptor plus the descriptors of
 * its dependencies, then derives a descriptor and a field accessor table for each message, and
 * both the message and its builder read them. A message is immutable once made: either its
 * stream-reading constructor, reached through PARSER, or its builder's buildPartial produces it,
 * and writeTo, getSerializedSize, equals and hashCode all branch on the stored case number.
 * Builders keep the chosen member either as a finished message or, after a getXBuilder call,
 * inside a nested field builder created on demand, and buildPartial reads from whichever of the
 * two holds it.
 */
package app.proto;

import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;

/**
 * Groups the file descriptor and the two message types. Its static fields are initialized in the
 * order they are written, and the fields below depend on that order.
 */
public final class ClientMessages {
   /**
    * Built once at class load from the escaped descriptor text and the sixteen dependency
    * descriptors in the second argument; internalBuildGeneratedFileFrom resolves cross-file type
    * references against that array. Because each dependency's getDescriptor is a static call, it
    * also runs that class's static initialization before this one continues.
    */
   private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
     "\n\036app/proto/ClientMessages.proto\022\tapp.pr" +
     "oto\032\032app/proto/BoostProto.proto\032\031app/pro" +
     "to/ChatProto.proto\032\032app/proto/ValueProto" +
     ".proto\032\035app/proto/SettingsProto.proto\032\032a" +
     "pp/proto/HouseProto.proto\032\037app/proto/Inv" +
     "entoryProto2.proto\032\034app/proto/MessageTyp" +
     "es.proto\032\033app/proto/MarketProto.proto\032\034a" +
     "pp/proto/RequestProto.proto\032\037app/proto/h" +
     "ouse/ShopProto.proto\032\032app/proto/PartyPro" +
     "to.proto\032\032app/proto/TradeProto.proto\032\035ap" +
     "p/proto/QuestMessages.proto\032\033app/proto/O" +
     "utfitProto.proto\032\033app/proto/ActionProto." +
     "proto\032\031app/proto/SyncProto.proto\"\225\007\n\010Res" +
     "ponse\022.\n\003map\030\001 \001(\0132\037.app.proto.messagety" +
     "pes.Action2H\000\0225\n\004misc\030\002 \001(\0132%.app.proto." +
     "requestproto.ClientRequestH\000\0227\n\tinventor" +
     "y\030\003 \001(\0132\".app.proto.inventoryproto2.Payl" +
     "oadH\000\022,\n\004chat\030\004 \001(\0132\034.app.proto.chatprot" +
     "o.CommandH\000\0225\n\003npc\030\005 \001(\0132&.app.proto.hou" +
     "se.shopproto.ShopRequestH\000\0222\n\005guild\030\006 \001(" +
     "\0132!.app.proto.settingsproto.EnvelopeH\000\022/" +
     "\n\006market\030\007 \001(\0132\035.app.proto.marketproto.S" +
     "ampleH\000\0223\n\005house\030\010 \001(\0132\".app.proto.house" +
     "proto.HouseRequestH\000\022.\n\005trade\030\t \001(\0132\035.ap" +
     "p.proto.tradeproto.RequestH\000\022.\n\005party\030\n " +
     "\001(\0132\035.app.proto.partyproto.RequestH\000\0224\n\005" +
     "boost\030\013 \001(\0132#.app.proto.boostproto.Boost" +
     "Request2H\000\0226\n\005quest\030\014 \001(\0132%.app.proto.qu" +
     "estmessages.QuestRequestH\000\022>\n\016mount_purc" +
     "hase\030\r \001(\0132$.app.proto.outfitproto.Clien" +
     "tRequestH\000\0222\n\007payload\030\016 \001(\0132\037.app.proto." +
     "requestproto.PayloadH\000\022/\n\006action\030\017 \001(\0132\035" +
     ".app.proto.actionproto.ActionH\000\022;\n\007reque" +
     "st\030\020 \001(\0132(.app.proto.inventoryproto2.Cli" +
     "entRequestH\000\022)\n\005debug\030\350\007 \001(\0132\027.app.proto" +
     ".ValueMessageH\000B\017\n\rresponse_type\"\276\004\n\007Req" +
     "uest\0220\n\003map\030\001 \001(\0132!.app.proto.messagetyp" +
     "es.Envelope2H\000\022/\n\004misc\030\002 \001(\0132\037.app.proto" +
     ".requestproto.ElementH\000\0222\n\tinventory\030\003 \001" +
     "(\0132\035.app.proto.syncproto.EnvelopeH\000\022,\n\004c" +
     "hat\030\004 \001(\0132\034.app.proto.chatproto.MessageH" +
     "\000\0222\n\003npc\030\005 \001(\0132#.app.proto.house.shoppro" +
     "to.EnvelopeH\000\022/\n\005guild\030\006 \001(\0132\036.app.proto" +
     ".settingsproto.ReplyH\000\0220\n\006market\030\007 \001(\0132\036" +
     ".app.proto.marketproto.CatalogH\000\022/\n\005hous" +
     "e\030\010 \001(\0132\036.app.proto.houseproto.EnvelopeH" +
     "\000\022/\n\005trade\030\t \001(\0132\036.app.proto.tradeproto." +
     "ResponseH\000\022/\n\005party\030\n \001(\0132\036.app.proto.pa" +
     "rtyproto.ResponseH\000\0224\n\005boost\030\013 \001(\0132#.app" +
     ".proto.boostproto.BoostResponseH\000B\016\n\014req" +
     "uest_typeB\033\n\tapp.protoB\016ClientMessages"
   },
         new com.google.protobuf.Descriptors.FileDescriptor[]{BoostProto.getDescriptor(), ChatProto.getDescriptor(), ValueProto.getDescriptor(),
         SettingsProto.getDescriptor(), HouseProto.getDescriptor(), InventoryProto2.getDescriptor(), MessageTypes.getDescriptor(),
         MarketProto.getDescriptor(), RequestProto.getDescriptor(), app.proto.house.ShopProto.getDescriptor(), PartyProto.getDescriptor(),
         TradeProto.getDescriptor(), QuestMessages.getDescriptor(), OutfitProto.getDescriptor(), ActionProto.getDescriptor(), SyncProto.getDescriptor()});
   /**
    * Index 0 of the message list backs Response. This initializer reads descriptor through
    * getDescriptor(), so it only works because descriptor is declared, and therefore assigned,
    * above it; placed higher it would see null and fail class initialization with a
    * NullPointerException.
    */
   private static final com.google.protobuf.Descriptors.Descriptor responseDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
   /**
    * Assigned in the static block below and shared by Response and ResponseBuilder through their
    * internalGetFieldAccessorTable overrides.
    */
   private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
   /**
    * Index 1 of the same message list, assigned in the static block after the response table has
    * been created.
    */
   private static final com.google.protobuf.Descriptors.Descriptor requestDescriptor;
   /**
    * Backs reflective field access for both Request and RequestBuilder; assigned once in the
    * static block.
    */
   private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;

   static {
      // One camel-case name per Response field in descriptor order, with the oneof name last. The
      // library later looks up accessor methods from these names (Map leads to getMap, hasMap and
      // the like; ResponseType leads to getResponseTypeCase and clearResponseType), so renaming an
      // accessor without updating this list breaks reflective access.
      String[] responseFieldNames = {"Map", "Misc", "Inventory", "Chat", "Npc", "Guild", "Market", "House", "Trade", "Party", "Boost",
            "Quest", "MountPurchase", "Payload", "Action", "Request", "Debug", "ResponseType"};
      // The constructor only records the names; ensureFieldAccessorsInitialized resolves them to
      // methods the first time the message or its builder asks for the table.
      responseFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(responseDescriptor, responseFieldNames);
      requestDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
      // Request has eleven fields plus the RequestType oneof, matching the eleven hasX, getX, setX
      // and clearX families on Request and RequestBuilder.
      String[] requestFieldNames = {"Map", "Misc", "Inventory", "Chat", "Npc", "Guild", "Market", "House", "Trade", "Party",
            "Boost", "RequestType"};
      // Same lazy resolution as the response table, against Request and RequestBuilder.
      requestFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(requestDescriptor, requestFieldNames);
      // make sure the descriptors this file depends on are initialized
      BoostProto.getDescriptor();
      ChatProto.getDescriptor();
      ValueProto.getDescriptor();
      SettingsProto.getDescriptor();
      HouseProto.getDescriptor();
      InventoryProto2.getDescriptor();
      MessageTypes.getDescriptor();
      MarketProto.getDescriptor();
      RequestProto.getDescriptor();
      app.proto.house.ShopProto.getDescriptor();
      PartyProto.getDescriptor();
      TradeProto.getDescriptor();
      QuestMessages.getDescriptor();
      OutfitProto.getDescriptor();
      QuestMessages.getDescriptor();
      OutfitProto.getDescriptor();
      ActionProto.getDescriptor();
      SyncProto.getDescriptor();
      QuestMessages.getDescriptor();
      OutfitProto.getDescriptor();
   }

   /**
    * Returns the descriptor built at class load; both message classes reach their own descriptors
    * through it, so it must already be assigned when responseDescriptor is initialized.
    */
   public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Holds either no member or exactly one member of the ResponseType oneof: responseTypeCase_
    * records the field number of the member that is set, with 0 meaning none, and response_ holds
    * that member's message object. Instances never change after construction, which lets the size
    * and hash caches below stay valid.
    */
   public static final class Response extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
      @Deprecated
      public static final Parser<Response> PARSER = new com.google.protobuf.AbstractParser<Response>() {
         @Override
         public Response parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new Response(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      /**
       * Field number of the member that is set: 1 through 16 or 1000, or 0 for none. Every getter,
       * writeTo, the size computation, equals and hashCode branch on it.
       */
      private int responseTypeCase_ = 0;
      /**
       * The set member's message, cast by each getter according to responseTypeCase_; it has
       * meaning only while that case is nonzero.
       */
      private Object response_;
      /**
       * -1 means not yet computed; isInitialized stores 1 on its first call.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Shared empty instance with case 0. toBuilder and the builder's mergeFrom compare against
       * it by identity, not by equals.
       */
      private static final Response DEFAULT_INSTANCE = new Response();

      /**
       * Used by the builder's buildPartial, which then fills response_ and responseTypeCase_
       * directly on the new object.
       */
      private Response(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      /**
       * Creates the empty message used for DEFAULT_INSTANCE and as the starting state of the
       * stream constructor, with case 0 and no member.
       */
      private Response() {
      }

      /**
       * Reads one Response from the stream tag by tag, until readTag returns 0 (end of input or of
       * the current length limit) or parseUnknownField reports that the message has ended.
       */
      private Response(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         this();
         // A null registry is rejected before any byte is consumed, so the stream position is left
         // unchanged.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            // Fields whose tag matches none of the cases below are collected here and kept with
            // the message, so a later writeTo emits them again.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while (!done) {
                  // A tag packs field number and wire type as (number << 3) | type. Every member
                  // is a length-delimited message (type 2), so field 1 arrives as 10, field 2 as
                  // 18 and field 16 as (16 << 3) | 2 = 130.
                  int tag = input.readTag();
                  switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // If the same member appears a second time, the earlier value is first turned
                  // into a builder so the new bytes merge into it rather than replace it. A
                  // different member arriving later simply overwrites response_ and the case, so
                  // the last member read wins.
                  case 10: {
                     MessageTypes.Action2.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 1) {
                        subBuilder = ((MessageTypes.Action2) this.response_).toBuilder();
                     }

                     // readMessage reads the length prefix, limits reading to that many bytes, and
                     // parses them with the member type's parser.
                     this.response_ = input.readMessage(MessageTypes.Action2.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageTypes.Action2) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     // The case is set only after the read, so if readMessage throws, the earlier
                     // case and value stay together in the unfinished message.
                     this.responseTypeCase_ = 1;
                     break;
                  }
                  // Field 2 arrives as (2 << 3) | 2 = 18 and carries a RequestProto.ClientRequest,
                  // even though the accessor family is named Misc.
                  case 18: {
                     RequestProto.ClientRequest.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 2) {
                        subBuilder = ((RequestProto.ClientRequest) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(RequestProto.ClientRequest.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((RequestProto.ClientRequest) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 2;
                     break;
                  }
                  case 26: {
                     InventoryProto2.Payload.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 3) {
                        subBuilder = ((InventoryProto2.Payload) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(InventoryProto2.Payload.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((InventoryProto2.Payload) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 3;
                     break;
                  }
                  case 34: {
                     ChatProto.Command.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 4) {
                        subBuilder = ((ChatProto.Command) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(ChatProto.Command.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ChatProto.Command) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 4;
                     break;
                  }
                  case 42: {
                     app.proto.house.ShopProto.ShopRequest.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 5) {
                        subBuilder = ((app.proto.house.ShopProto.ShopRequest) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(app.proto.house.ShopProto.ShopRequest.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((app.proto.house.ShopProto.ShopRequest) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 5;
                     break;
                  }
                  // Field 6, tag 50, holds a SettingsProto.Envelope under the Guild accessors; the
                  // merge-on-repeat rule is the same as for field 1.
                  case 50: {
                     SettingsProto.Envelope.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 6) {
                        subBuilder = ((SettingsProto.Envelope) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(SettingsProto.Envelope.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((SettingsProto.Envelope) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 6;
                     break;
                  }
                  case 58: {
                     MarketProto.Sample.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 7) {
                        subBuilder = ((MarketProto.Sample) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(MarketProto.Sample.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((MarketProto.Sample) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 7;
                     break;
                  }
                  case 66: {
                     HouseProto.HouseRequest.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 8) {
                        subBuilder = ((HouseProto.HouseRequest) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(HouseProto.HouseRequest.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((HouseProto.HouseRequest) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 8;
                     break;
                  }
                  case 74: {
                     TradeProto.Request.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 9) {
                        subBuilder = ((TradeProto.Request) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(TradeProto.Request.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((TradeProto.Request) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 9;
                     break;
                  }
                  case 82: {
                     // This member's builder type is named RequestBuilder, and its parser is read
                     // from the public field parser rather than from a parser() method; the merge
                     // steps are otherwise the same.
                     PartyProto.Request.RequestBuilder subBuilder = null;
                     if (this.responseTypeCase_ == 10) {
                        subBuilder = ((PartyProto.Request) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(PartyProto.Request.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((PartyProto.Request) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 10;
                     break;
                  }
                  case 90: {
                     BoostProto.BoostRequest2.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 11) {
                        subBuilder = ((BoostProto.BoostRequest2) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(BoostProto.BoostRequest2.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((BoostProto.BoostRequest2) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 11;
                     break;
                  }
                  case 98: {
                     QuestMessages.QuestRequest.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 12) {
                        subBuilder = ((QuestMessages.QuestRequest) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(QuestMessages.QuestRequest.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((QuestMessages.QuestRequest) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 12;
                     break;
                  }
                  case 106: {
                     OutfitProto.ClientRequest.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 13) {
                        subBuilder = ((OutfitProto.ClientRequest) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(OutfitProto.ClientRequest.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((OutfitProto.ClientRequest) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 13;
                     break;
                  }
                  case 114: {
                     RequestProto.Payload.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 14) {
                        subBuilder = ((RequestProto.Payload) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(RequestProto.Payload.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((RequestProto.Payload) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 14;
                     break;
                  }
                  case 122: {
                     ActionProto.Action.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 15) {
                        subBuilder = ((ActionProto.Action) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(ActionProto.Action.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ActionProto.Action) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 15;
                     break;
                  }
                  // Field 16 arrives as tag 130, which needs two bytes as a varint because it is
                  // above 127; readTag has already decoded it to this int.
                  case 130: {
                     InventoryProto2.ClientRequest.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 16) {
                        subBuilder = ((InventoryProto2.ClientRequest) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(InventoryProto2.ClientRequest.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((InventoryProto2.ClientRequest) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 16;
                     break;
                  }
                  // Field 1000 gives (1000 << 3) | 2 = 8002, also a two-byte varint. Its parser,
                  // like the party one, is read from a public field named parser.
                  case 8002: {
                     ValueProto.ValueMessage.Builder subBuilder = null;
                     // Field 1000 is stored with case number 1000, not the next free number 17, so
                     // getters and writeTo check for 1000.
                     if (this.responseTypeCase_ == 1000) {
                        subBuilder = ((ValueProto.ValueMessage) this.response_).toBuilder();
                     }

                     this.response_ = input.readMessage(ValueProto.ValueMessage.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ValueProto.ValueMessage) this.response_);
                        this.response_ = subBuilder.buildPartial();
                     }

                     this.responseTypeCase_ = 1000;
                     break;
                  }
                  // Any other tag goes to parseUnknownField, including a known field number sent
                  // with an unexpected wire type, such as field 1 as a varint (tag 8). A false
                  // return ends the loop.
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               // Attaching this partly filled message lets callers such as the builder's mergeFrom
               // recover what was read before the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Plain I/O failures are wrapped so they surface as InvalidProtocolBufferException,
               // again carrying the unfinished message.
               throw (new com.google.protobuf.InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Runs on success and on failure, so even an unfinished message carries the unknown
               // fields gathered before the error.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }
      }

      /**
       * Static accessor that the builder also uses; it returns the descriptor taken from index 0
       * of the file's message list.
       */
      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
         return ClientMessages.responseDescriptor;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         // The first call resolves accessor methods on Response and ResponseBuilder by reflection
         // from the names set in the static block; later calls reuse the resolved table.
         return ClientMessages.responseFieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, ResponseBuilder.class);
      }

      /**
       * Maps the stored number to its enum constant. responseTypeCase_ is only ever given numbers
       * that the enum lists, so this does not return null for a Response.
       */
      public ResponseTypeCase getResponseTypeCase() {
         return ResponseTypeCase.forNumber(this.responseTypeCase_);
      }

      /**
       * Membership tests compare the case number only, so hasMap is true even when the stored
       * Action2 is that type's default instance, for example after parsing an empty field 1.
       */
      public boolean hasMap() {
         return this.responseTypeCase_ == 1;
      }

      public boolean hasMisc() {
         return this.responseTypeCase_ == 2;
      }

      public boolean hasInventory() {
         return this.responseTypeCase_ == 3;
      }

      public boolean hasChat() {
         return this.responseTypeCase_ == 4;
      }

      public boolean hasNpc() {
         return this.responseTypeCase_ == 5;
      }

      public boolean hasGuild() {
         return this.responseTypeCase_ == 6;
      }

      public boolean hasMarket() {
         return this.responseTypeCase_ == 7;
      }

      public boolean hasHouse() {
         return this.responseTypeCase_ == 8;
      }

      public boolean hasTrade() {
         return this.responseTypeCase_ == 9;
      }

      public boolean hasParty() {
         return this.responseTypeCase_ == 10;
      }

      public boolean hasBoost() {
         return this.responseTypeCase_ == 11;
      }

      public boolean hasQuest() {
         return this.responseTypeCase_ == 12;
      }

      public boolean hasMountPurchase() {
         return this.responseTypeCase_ == 13;
      }

      public boolean hasPayload() {
         return this.responseTypeCase_ == 14;
      }

      public boolean hasAction() {
         return this.responseTypeCase_ == 15;
      }

      public boolean hasRequest() {
         return this.responseTypeCase_ == 16;
      }

      /**
       * The debug member is tested against 1000, its wire field number.
       */
      public boolean hasDebug() {
         return this.responseTypeCase_ == 1000;
      }

      /**
       * Getters never return null: when another member, or none, is set they return the member
       * type's default instance, so callers must use hasMap to tell an absent member from an empty
       * one.
       */
      public MessageTypes.Action2 getMap() {
         return this.responseTypeCase_ == 1 ? (MessageTypes.Action2)this.response_ : MessageTypes.Action2.getDefaultInstance();
      }

      public RequestProto.ClientRequest getMisc() {
         // Misc holds a RequestProto.ClientRequest; the cast is reached only when case 2 is
         // stored, so the type always matches what the parser or builder put there.
         return this.responseTypeCase_ == 2 ? (RequestProto.ClientRequest)this.response_ : RequestProto.ClientRequest.getDefaultInstance();
      }

      public InventoryProto2.Payload getInventory() {
         return this.responseTypeCase_ == 3 ? (InventoryProto2.Payload)this.response_ : InventoryProto2.Payload.getDefaultInstance();
      }

      public ChatProto.Command getChat() {
         return this.responseTypeCase_ == 4 ? (ChatProto.Command)this.response_ : ChatProto.Command.getDefaultInstance();
      }

      public app.proto.house.ShopProto.ShopRequest getNpc() {
         return this.responseTypeCase_ == 5 ? (app.proto.house.ShopProto.ShopRequest)this.response_ : app.proto.house.ShopProto.ShopRequest.getDefaultInstance();
      }

      public SettingsProto.Envelope getGuild() {
         return this.responseTypeCase_ == 6 ? (SettingsProto.Envelope)this.response_ : SettingsProto.Envelope.getDefaultInstance();
      }

      public MarketProto.Sample getMarket() {
         return this.responseTypeCase_ == 7 ? (MarketProto.Sample)this.response_ : MarketProto.Sample.getDefaultInstance();
      }

      public HouseProto.HouseRequest getHouse() {
         return this.responseTypeCase_ == 8 ? (HouseProto.HouseRequest)this.response_ : HouseProto.HouseRequest.getDefaultInstance();
      }

      public TradeProto.Request getTrade() {
         return this.responseTypeCase_ == 9 ? (TradeProto.Request)this.response_ : TradeProto.Request.getDefaultInstance();
      }

      public PartyProto.Request getParty() {
         return this.responseTypeCase_ == 10 ? (PartyProto.Request)this.response_ : PartyProto.Request.getDefaultInstance();
      }

      public BoostProto.BoostRequest2 getBoost() {
         return this.responseTypeCase_ == 11 ? (BoostProto.BoostRequest2)this.response_ : BoostProto.BoostRequest2.getDefaultInstance();
      }

      public QuestMessages.QuestRequest getQuest() {
         return this.responseTypeCase_ == 12 ? (QuestMessages.QuestRequest)this.response_ : QuestMessages.QuestRequest.getDefaultInstance();
      }

      public OutfitProto.ClientRequest getMountPurchase() {
         return this.responseTypeCase_ == 13 ? (OutfitProto.ClientRequest)this.response_ : OutfitProto.ClientRequest.getDefaultInstance();
      }

      public RequestProto.Payload getPayload() {
         return this.responseTypeCase_ == 14 ? (RequestProto.Payload)this.response_ : RequestProto.Payload.getDefaultInstance();
      }

      public ActionProto.Action getAction() {
         return this.responseTypeCase_ == 15 ? (ActionProto.Action)this.response_ : ActionProto.Action.getDefaultInstance();
      }

      public InventoryProto2.ClientRequest getRequest() {
         return this.responseTypeCase_ == 16 ? (InventoryProto2.ClientRequest)this.response_ : InventoryProto2.ClientRequest.getDefaultInstance();
      }

      public ValueProto.ValueMessage getDebug() {
         return this.responseTypeCase_ == 1000 ? (ValueProto.ValueMessage)this.response_ : ValueProto.ValueMessage.getDefaultInstance();
      }

      /**
       * The memo starts at -1 and is only ever set to 1, so every call returns true; nested
       * members are not inspected here.
       */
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

      /**
       * Writes at most one member, tagged with its own field number, and then replays the unknown
       * fields captured at parse time, so the member always comes first on the wire.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         if (this.responseTypeCase_ == 1) {
            // writeMessage emits tag 10, the member's length as a varint, and then the member's
            // bytes.
            output.writeMessage(1, (MessageTypes.Action2)this.response_);
         }

         if (this.responseTypeCase_ == 2) {
            output.writeMessage(2, (RequestProto.ClientRequest)this.response_);
         }

         if (this.responseTypeCase_ == 3) {
            output.writeMessage(3, (InventoryProto2.Payload)this.response_);
         }

         if (this.responseTypeCase_ == 4) {
            output.writeMessage(4, (ChatProto.Command)this.response_);
         }

         if (this.responseTypeCase_ == 5) {
            output.writeMessage(5, (app.proto.house.ShopProto.ShopRequest)this.response_);
         }

         if (this.responseTypeCase_ == 6) {
            output.writeMessage(6, (SettingsProto.Envelope)this.response_);
         }

         if (this.responseTypeCase_ == 7) {
            output.writeMessage(7, (MarketProto.Sample)this.response_);
         }

         if (this.responseTypeCase_ == 8) {
            output.writeMessage(8, (HouseProto.HouseRequest)this.response_);
         }

         if (this.responseTypeCase_ == 9) {
            output.writeMessage(9, (TradeProto.Request)this.response_);
         }

         if (this.responseTypeCase_ == 10) {
            output.writeMessage(10, (PartyProto.Request)this.response_);
         }

         if (this.responseTypeCase_ == 11) {
            output.writeMessage(11, (BoostProto.BoostRequest2)this.response_);
         }

         if (this.responseTypeCase_ == 12) {
            output.writeMessage(12, (QuestMessages.QuestRequest)this.response_);
         }

         if (this.responseTypeCase_ == 13) {
            output.writeMessage(13, (OutfitProto.ClientRequest)this.response_);
         }

         if (this.responseTypeCase_ == 14) {
            output.writeMessage(14, (RequestProto.Payload)this.response_);
         }

         if (this.responseTypeCase_ == 15) {
            output.writeMessage(15, (ActionProto.Action)this.response_);
         }

         if (this.responseTypeCase_ == 16) {
            output.writeMessage(16, (InventoryProto2.ClientRequest)this.response_);
         }

         // Written under field number 1000, so its key takes two bytes on the wire.
         if (this.responseTypeCase_ == 1000) {
            output.writeMessage(1000, (ValueProto.ValueMessage)this.response_);
         }

         // Unknown fields are written last whether or not a member is set; a Response with no
         // member and no unknown fields writes nothing.
         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // memoizedSize comes from the library base class and starts at -1. The first call sums
         // the set member and the unknown fields and caches the total; the cache stays valid
         // because the message never changes after construction.
         int size = memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.responseTypeCase_ == 1) {
               // computeMessageSize counts tag, length prefix and body: a 5-byte Action2 in field
               // 1 costs 1 + 1 + 5 = 7 bytes.
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (MessageTypes.Action2)this.response_);
            }

            if (this.responseTypeCase_ == 2) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (RequestProto.ClientRequest)this.response_);
            }

            if (this.responseTypeCase_ == 3) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (InventoryProto2.Payload)this.response_);
            }

            if (this.responseTypeCase_ == 4) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (ChatProto.Command)this.response_);
            }

            if (this.responseTypeCase_ == 5) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (app.proto.house.ShopProto.ShopRequest)this.response_);
            }

            if (this.responseTypeCase_ == 6) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (SettingsProto.Envelope)this.response_);
            }

            if (this.responseTypeCase_ == 7) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (MarketProto.Sample)this.response_);
            }

            if (this.responseTypeCase_ == 8) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, (HouseProto.HouseRequest)this.response_);
            }

            if (this.responseTypeCase_ == 9) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, (TradeProto.Request)this.response_);
            }

            if (this.responseTypeCase_ == 10) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, (PartyProto.Request)this.response_);
            }

            if (this.responseTypeCase_ == 11) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, (BoostProto.BoostRequest2)this.response_);
            }

            if (this.responseTypeCase_ == 12) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, (QuestMessages.QuestRequest)this.response_);
            }

            if (this.responseTypeCase_ == 13) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, (OutfitProto.ClientRequest)this.response_);
            }

            if (this.responseTypeCase_ == 14) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(14, (RequestProto.Payload)this.response_);
            }

            if (this.responseTypeCase_ == 15) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(15, (ActionProto.Action)this.response_);
            }

            if (this.responseTypeCase_ == 16) {
               // Field 16 needs a two-byte tag, so a 5-byte ClientRequest here costs 2 + 1 + 5 = 8
               // bytes.
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(16, (InventoryProto2.ClientRequest)this.response_);
            }

            if (this.responseTypeCase_ == 1000) {
               // The tag for field 1000 is also two bytes, so a 5-byte ValueMessage costs 2 + 1 +
               // 5 = 8 bytes.
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(1000, (ValueProto.ValueMessage)this.response_);
            }

            // Unknown fields add their own encoded size, so a Response parsed with extra fields
            // reports a larger size than the set member alone.
            size += this.unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Response)) {
            return super.equals(obj);
         } else {
            Response other = (Response)obj;
            // A different case fails at once. When both cases are 0 the switch matches nothing,
            // and only the unknown fields decide.
            if (!this.getResponseTypeCase().equals(other.getResponseTypeCase())) {
               return false;
            } else {
               switch(this.responseTypeCase_) {
               case 1:
                  // Getters are used rather than response_ so the cast follows the case, which is
                  // already known to be the same on both sides.
                  if (!this.getMap().equals(other.getMap())) {
                     return false;
                  }
                  break;
               case 2:
                  if (!this.getMisc().equals(other.getMisc())) {
                     return false;
                  }
                  break;
               case 3:
                  if (!this.getInventory().equals(other.getInventory())) {
                     return false;
                  }
                  break;
               case 4:
                  if (!this.getChat().equals(other.getChat())) {
                     return false;
                  }
                  break;
               case 5:
                  if (!this.getNpc().equals(other.getNpc())) {
                     return false;
                  }
                  break;
               case 6:
                  if (!this.getGuild().equals(other.getGuild())) {
                     return false;
                  }
                  break;
               case 7:
                  if (!this.getMarket().equals(other.getMarket())) {
                     return false;
                  }
                  break;
               case 8:
                  if (!this.getHouse().equals(other.getHouse())) {
                     return false;
                  }
                  break;
               case 9:
                  if (!this.getTrade().equals(other.getTrade())) {
                     return false;
                  }
                  break;
               case 10:
                  if (!this.getParty().equals(other.getParty())) {
                     return false;
                  }
                  break;
               case 11:
                  if (!this.getBoost().equals(other.getBoost())) {
                     return false;
                  }
                  break;
               case 12:
                  if (!this.getQuest().equals(other.getQuest())) {
                     return false;
                  }
                  break;
               case 13:
                  if (!this.getMountPurchase().equals(other.getMountPurchase())) {
                     return false;
                  }
                  break;
               case 14:
                  if (!this.getPayload().equals(other.getPayload())) {
                     return false;
                  }
                  break;
               case 15:
                  if (!this.getAction().equals(other.getAction())) {
                     return false;
                  }
                  break;
               case 16:
                  if (!this.getRequest().equals(other.getRequest())) {
                     return false;
                  }
                  break;
               case 1000:
                  if (!this.getDebug().equals(other.getDebug())) {
                     return false;
                  }
               }

               // Reached after a member match, or directly when no member is set; the unknown
               // field sets must also be equal.
               return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
         }
      }

      @Override
      public int hashCode() {
         // 0 doubles as "not computed", so a message whose hash happens to come out as 0
         // recomputes it on every call.
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            // Seeds with 779 plus the descriptor hash, so a Response and a Request with the same
            // member content start from different values.
            int hash = 779 + getDescriptor().hashCode();
            switch(this.responseTypeCase_) {
            case 1:
               // Folding in the field number keeps apart two cases whose payloads hash alike: for
               // map the step is 37 * hash + 1, for misc 37 * hash + 2.
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getMap().hashCode();
               break;
            case 2:
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getMisc().hashCode();
               break;
            case 3:
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getInventory().hashCode();
               break;
            case 4:
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getChat().hashCode();
               break;
            case 5:
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getNpc().hashCode();
               break;
            case 6:
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getGuild().hashCode();
               break;
            case 7:
               hash = 37 * hash + 7;
               hash = 53 * hash + this.getMarket().hashCode();
               break;
            case 8:
               hash = 37 * hash + 8;
               hash = 53 * hash + this.getHouse().hashCode();
               break;
            case 9:
               hash = 37 * hash + 9;
               hash = 53 * hash + this.getTrade().hashCode();
               break;
            case 10:
               hash = 37 * hash + 10;
               hash = 53 * hash + this.getParty().hashCode();
               break;
            case 11:
               hash = 37 * hash + 11;
               hash = 53 * hash + this.getBoost().hashCode();
               break;
            case 12:
               hash = 37 * hash + 12;
               hash = 53 * hash + this.getQuest().hashCode();
               break;
            case 13:
               hash = 37 * hash + 13;
               hash = 53 * hash + this.getMountPurchase().hashCode();
               break;
            case 14:
               hash = 37 * hash + 14;
               hash = 53 * hash + this.getPayload().hashCode();
               break;
            case 15:
               hash = 37 * hash + 15;
               hash = 53 * hash + this.getAction().hashCode();
               break;
            case 16:
               hash = 37 * hash + 16;
               hash = 53 * hash + this.getRequest().hashCode();
               break;
            case 1000:
               // Debug folds in 1000, its field number, the same way the other cases fold in
               // theirs.
               hash = 37 * hash + 1000;
               hash = 53 * hash + this.getDebug().hashCode();
            }

            // Added even when no member is set, so two empty Responses with different unknown
            // fields usually hash differently.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Returns the shared empty Response; every getter on it returns the member type's default.
       */
      public static Response getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Goes through toBuilder on the default instance, which returns a fresh empty builder
       * instead of merging anything.
       */
      public static ResponseBuilder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public ResponseBuilder toBuilder() {
         // The identity check skips merging the empty instance. Any other message is copied in by
         // mergeFrom, which carries over the set member and the unknown fields.
         return this == DEFAULT_INSTANCE ? new ResponseBuilder() : (new ResponseBuilder()).mergeFrom(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      @Override
      public Response getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Parser<Response> getParserForType() {
         // Generic library code that asks for this type's parser gets the same PARSER, and so
         // parses through the stream constructor above.
         return PARSER;
      }

      @Override
      public ResponseBuilder newBuilderForType() {
         return newBuilder();
      }

      @Override
      protected ResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
         // A builder created with a parent reports its changes to that parent, which the library
         // uses when this Response is being built inside another message's builder.
         return new ResponseBuilder(parent);
      }

      /**
       * Mutable counterpart of Response: responseCase_ and response_ mirror the message's pair,
       * and each member can also get its own SingleFieldBuilderV3, created by its getXBuilder
       * method, which then owns that member's value in place of response_.
       */
      public static final class ResponseBuilder extends com.google.protobuf.GeneratedMessageV3.Builder<ResponseBuilder> implements MessageOrBuilder {
         /**
          * Field number of the member being built, 0 for none; buildPartial copies it into the
          * result.
          */
         private int responseCase_;
         /**
          * Holds the member as a finished message while no field builder exists for it;
          * getXBuilder sets it to null when it hands the value to a field builder.
          */
         private Object response_;
         /**
          * Created only by getMapBuilder and never set back to null, so once it exists every later
          * set, merge and build of map goes through it.
          */
         private SingleFieldBuilderV3<MessageTypes.Action2, MessageTypes.Action2.Builder, MessageOrBuilder> mapFieldBuilder_;
         private SingleFieldBuilderV3<RequestProto.ClientRequest, RequestProto.ClientRequest.Builder, MessageOrBuilder> miscFieldBuilder_;
         private SingleFieldBuilderV3<InventoryProto2.Payload, InventoryProto2.Payload.Builder, MessageOrBuilder> inventoryFieldBuilder_;
         private SingleFieldBuilderV3<ChatProto.Command, ChatProto.Command.Builder, MessageOrBuilder> chatFieldBuilder_;
         private SingleFieldBuilderV3<app.proto.house.ShopProto.ShopRequest, app.proto.house.ShopProto.ShopRequest.Builder, MessageOrBuilder> npcFieldBuilder_;
         private SingleFieldBuilderV3<SettingsProto.Envelope, SettingsProto.Envelope.Builder, MessageOrBuilder> guildFieldBuilder_;
         private SingleFieldBuilderV3<MarketProto.Sample, MarketProto.Sample.Builder, MessageOrBuilder> marketFieldBuilder_;
         private SingleFieldBuilderV3<HouseProto.HouseRequest, HouseProto.HouseRequest.Builder, MessageOrBuilder> houseFieldBuilder_;
         private SingleFieldBuilderV3<TradeProto.Request, TradeProto.Request.Builder, MessageOrBuilder> tradeFieldBuilder_;
         private SingleFieldBuilderV3<PartyProto.Request, PartyProto.Request.RequestBuilder, MessageOrBuilder> partyFieldBuilder_;
         private SingleFieldBuilderV3<BoostProto.BoostRequest2, BoostProto.BoostRequest2.Builder, MessageOrBuilder> boostFieldBuilder_;
         private SingleFieldBuilderV3<ValueProto.ValueMessage, ValueProto.ValueMessage.Builder, MessageOrBuilder> debugFieldBuilder_;
         /**
          * Quest through request field builders follow the same rule as map; their set and merge
          * methods test for the field builder first and return early when it exists.
          */
         private SingleFieldBuilderV3<QuestMessages.QuestRequest, QuestMessages.QuestRequest.Builder, MessageOrBuilder> questFieldBuilder_;
         private SingleFieldBuilderV3<OutfitProto.ClientRequest, OutfitProto.ClientRequest.Builder, MessageOrBuilder> mountPurchaseFieldBuilder_;
         private SingleFieldBuilderV3<RequestProto.Payload, RequestProto.Payload.Builder, MessageOrBuilder> payloadFieldBuilder_;
         private SingleFieldBuilderV3<ActionProto.Action, ActionProto.Action.Builder, MessageOrBuilder> actionFieldBuilder_;
         private SingleFieldBuilderV3<InventoryProto2.ClientRequest, InventoryProto2.ClientRequest.Builder, MessageOrBuilder> requestFieldBuilder_;

         @Override
         protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ClientMessages.responseFieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, ResponseBuilder.class);
         }

         /**
          * A fresh builder starts with no member set and no field builders.
          */
         private ResponseBuilder() {
            this.responseCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         /**
          * The parent form is used by newBuilderForType(parent); the library passes the parent to
          * the base class so edits can be reported upward.
          */
         private ResponseBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.responseCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         /**
          * Field builders are created only on demand, by the getXBuilder methods; this hook
          * creates none.
          */
         private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         @Override
         public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return ClientMessages.responseDescriptor;
         }

         @Override
         public Response getDefaultInstanceForType() {
            return Response.getDefaultInstance();
         }

         @Override
         public Response build() {
            Response result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public Response buildPartial() {
            // The library base constructor takes the builder's unknown fields, so only the member
            // and the case are filled in below.
            Response result = new Response(this);
            // Only the block that matches responseCase_ runs. For example, after getMapBuilder the
            // case is 1 and response_ is null, so the result takes mapFieldBuilder_.build().
            if (this.responseCase_ == 1) {
               if (this.mapFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.mapFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 2) {
               if (this.miscFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.miscFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 3) {
               if (this.inventoryFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.inventoryFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 4) {
               if (this.chatFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.chatFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 5) {
               if (this.npcFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.npcFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 6) {
               if (this.guildFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.guildFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 7) {
               if (this.marketFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.marketFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 8) {
               if (this.houseFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.houseFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 9) {
               if (this.tradeFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.tradeFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 10) {
               if (this.partyFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.partyFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 11) {
               if (this.boostFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.boostFieldBuilder_.build();
               }
            }

            if (this.responseCase_ == 12) {
               // Same choice as the blocks above, written as a conditional expression: field
               // builder if present, otherwise response_.
               result.response_ = this.questFieldBuilder_ == null ? this.response_ : this.questFieldBuilder_.build();
            }

            if (this.responseCase_ == 13) {
               result.response_ = this.mountPurchaseFieldBuilder_ == null ? this.response_ : this.mountPurchaseFieldBuilder_.build();
            }

            if (this.responseCase_ == 14) {
               result.response_ = this.payloadFieldBuilder_ == null ? this.response_ : this.payloadFieldBuilder_.build();
            }

            if (this.responseCase_ == 15) {
               result.response_ = this.actionFieldBuilder_ == null ? this.response_ : this.actionFieldBuilder_.build();
            }

            if (this.responseCase_ == 16) {
               result.response_ = this.requestFieldBuilder_ == null ? this.response_ : this.requestFieldBuilder_.build();
            }

            // Debug is checked under 1000, so a builder on that case fills the result's member
            // from debugFieldBuilder_ or response_.
            if (this.responseCase_ == 1000) {
               if (this.debugFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.debugFieldBuilder_.build();
               }
            }

            result.bitField0_ = 0;
            // Copying the case last keeps case and member consistent: with case 0 no block above
            // ran, response_ stays null, and every getter on the result returns defaults.
            result.responseTypeCase_ = this.responseCase_;
            // onBuilt tells the library base class that a message was produced, which it uses to
            // track whether the builder has changed since.
            this.onBuilt();
            return result;
         }

         @Override
         public ResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            Response parsedMessage = null;

            try {
               parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               // On a parse error the partly read message is still merged in the finally block
               // before the unwrapped exception propagates, so this builder keeps whatever members
               // were read.
               parsedMessage = (Response)e.getUnfinishedMessage();
               // unwrapIOException rethrows the underlying IOException when the parse error wraps
               // one, and otherwise the parse error itself.
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public ResponseBuilder mergeFrom(Message other) {
            if (other instanceof Response) {
               return this.mergeFrom((Response)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ResponseBuilder mergeFrom(Response other) {
            // Merging the default instance changes nothing. Otherwise the set member is merged
            // through its mergeX method, which also switches this builder to that member, and
            // unknown fields are appended.
            if (other == Response.getDefaultInstance()) {
               return this;
            } else {
               // If the other message has no member, the current member stays as it is; for
               // example, a message that has only unknown fields just adds those fields here.
               switch(other.getResponseTypeCase()) {
               case MAP:
                  this.mergeMap(other.getMap());
                  break;
               case MISC:
                  this.mergeMisc(other.getMisc());
                  break;
               case INVENTORY:
                  this.mergeInventory(other.getInventory());
                  break;
               case CHAT:
                  this.mergeChat(other.getChat());
                  break;
               case NPC:
                  this.mergeNpc(other.getNpc());
                  break;
               case GUILD:
                  this.mergeGuild(other.getGuild());
                  break;
               case MARKET:
                  this.mergeMarket(other.getMarket());
                  break;
               case HOUSE:
                  this.mergeHouse(other.getHouse());
                  break;
               case TRADE:
                  this.mergeTrade(other.getTrade());
                  break;
               case PARTY:
                  this.mergeParty(other.getParty());
                  break;
               case BOOST:
                  this.mergeBoost(other.getBoost());
                  break;
               case QUEST:
                  this.mergeQuest(other.getQuest());
                  break;
               case MOUNT_PURCHASE:
                  this.mergeMountPurchase(other.getMountPurchase());
                  break;
               case PAYLOAD:
                  this.mergePayload(other.getPayload());
                  break;
               case ACTION:
                  this.mergeAction(other.getAction());
                  break;
               case REQUEST:
                  this.mergeRequest(other.getRequest());
                  break;
               case DEBUG:
                  this.mergeDebug(other.getDebug());
                  break;
               default:
                  break;
               }

               // Appends rather than replaces, so unknown fields from several merged messages
               // accumulate in this builder.
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public ResponseBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public ResponseBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public ResponseBuilder clone() {
            return super.clone();
         }

         @Override
         public final ResponseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         @Override
         public final ResponseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }


         /**
          * Merges value into map when map is already set, and otherwise makes value the map
          * member. A different member that was set before is dropped, because response_ is
          * overwritten and the case switches to 1.
          */
         public ResponseBuilder mergeMap(MessageTypes.Action2 value) {
            if (this.mapFieldBuilder_ == null) {
               // The identity test against the default instance skips a merge whose result would
               // just equal value. For example, with misc (case 2) set, the else branch stores
               // value and the case change below discards the misc member.
               if (this.responseCase_ == 1 && this.response_ != MessageTypes.Action2.getDefaultInstance()) {
                  this.response_ = MessageTypes.Action2.newBuilder((MessageTypes.Action2)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               // When a field builder exists, mergeFrom merges into its current content only if
               // map is the set member; otherwise setMessage replaces stale content left from an
               // earlier map.
               if (this.responseCase_ == 1) {
                  this.mapFieldBuilder_.mergeFrom(value);
               } else {
                  this.mapFieldBuilder_.setMessage(value);
               }
            }

            // The case is switched last, after response_ or the field builder already holds the
            // merged value.
            this.responseCase_ = 1;
            return this;
         }

         public ResponseBuilder mergeMisc(RequestProto.ClientRequest value) {
            if (this.miscFieldBuilder_ == null) {
               // Same merge rule as map, applied to the ClientRequest in case 2: an existing
               // non-default value is rebuilt with value merged over it.
               if (this.responseCase_ == 2 && this.response_ != RequestProto.ClientRequest.getDefaultInstance()) {
                  this.response_ = RequestProto.ClientRequest.newBuilder((RequestProto.ClientRequest)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 2) {
                  this.miscFieldBuilder_.mergeFrom(value);
               } else {
                  this.miscFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 2;
            return this;
         }

         public ResponseBuilder mergeInventory(InventoryProto2.Payload value) {
            if (this.inventoryFieldBuilder_ == null) {
               // Merging two inventory payloads goes through a temporary Payload builder and
               // buildPartial, so the result is not checked for initialization.
               if (this.responseCase_ == 3 && this.response_ != InventoryProto2.Payload.getDefaultInstance()) {
                  this.response_ = InventoryProto2.Payload.newBuilder((InventoryProto2.Payload)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 3) {
                  this.inventoryFieldBuilder_.mergeFrom(value);
               } else {
                  this.inventoryFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 3;
            return this;
         }

         public ResponseBuilder mergeChat(ChatProto.Command value) {
            if (this.chatFieldBuilder_ == null) {
               if (this.responseCase_ == 4 && this.response_ != ChatProto.Command.getDefaultInstance()) {
                  this.response_ = ChatProto.Command.newBuilder((ChatProto.Command)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 4) {
                  this.chatFieldBuilder_.mergeFrom(value);
               } else {
                  this.chatFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 4;
            return this;
         }

         public ResponseBuilder mergeNpc(app.proto.house.ShopProto.ShopRequest value) {
            if (this.npcFieldBuilder_ == null) {
               if (this.responseCase_ == 5 && this.response_ != app.proto.house.ShopProto.ShopRequest.getDefaultInstance()) {
                  this.response_ = app.proto.house.ShopProto.ShopRequest.newBuilder((app.proto.house.ShopProto.ShopRequest)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 5) {
                  this.npcFieldBuilder_.mergeFrom(value);
               } else {
                  this.npcFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 5;
            return this;
         }

         public ResponseBuilder mergeGuild(SettingsProto.Envelope value) {
            if (this.guildFieldBuilder_ == null) {
               if (this.responseCase_ == 6 && this.response_ != SettingsProto.Envelope.getDefaultInstance()) {
                  this.response_ = SettingsProto.Envelope.newBuilder((SettingsProto.Envelope)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 6) {
                  this.guildFieldBuilder_.mergeFrom(value);
               } else {
                  this.guildFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 6;
            return this;
         }

         public ResponseBuilder mergeMarket(MarketProto.Sample value) {
            // With market already set to a non-default Sample, the fields of value are merged over
            // it; with trade set instead, value simply becomes the member.
            if (this.marketFieldBuilder_ == null) {
               if (this.responseCase_ == 7 && this.response_ != MarketProto.Sample.getDefaultInstance()) {
                  this.response_ = MarketProto.Sample.newBuilder((MarketProto.Sample)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 7) {
                  this.marketFieldBuilder_.mergeFrom(value);
               } else {
                  this.marketFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 7;
            return this;
         }

         public ResponseBuilder mergeHouse(HouseProto.HouseRequest value) {
            if (this.houseFieldBuilder_ == null) {
               if (this.responseCase_ == 8 && this.response_ != HouseProto.HouseRequest.getDefaultInstance()) {
                  this.response_ = HouseProto.HouseRequest.newBuilder((HouseProto.HouseRequest)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 8) {
                  this.houseFieldBuilder_.mergeFrom(value);
               } else {
                  this.houseFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 8;
            return this;
         }

         public ResponseBuilder mergeTrade(TradeProto.Request value) {
            if (this.tradeFieldBuilder_ == null) {
               if (this.responseCase_ == 9 && this.response_ != TradeProto.Request.getDefaultInstance()) {
                  this.response_ = TradeProto.Request.newBuilder((TradeProto.Request)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 9) {
                  this.tradeFieldBuilder_.mergeFrom(value);
               } else {
                  this.tradeFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 9;
            return this;
         }

         public ResponseBuilder mergeParty(PartyProto.Request value) {
            if (this.partyFieldBuilder_ == null) {
               if (this.responseCase_ == 10 && this.response_ != PartyProto.Request.getDefaultInstance()) {
                  this.response_ = PartyProto.Request.newBuilder((PartyProto.Request)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 10) {
                  this.partyFieldBuilder_.mergeFrom(value);
               } else {
                  this.partyFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 10;
            return this;
         }

         public ResponseBuilder mergeBoost(BoostProto.BoostRequest2 value) {
            if (this.boostFieldBuilder_ == null) {
               if (this.responseCase_ == 11 && this.response_ != BoostProto.BoostRequest2.getDefaultInstance()) {
                  this.response_ = BoostProto.BoostRequest2.newBuilder((BoostProto.BoostRequest2)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 11) {
                  this.boostFieldBuilder_.mergeFrom(value);
               } else {
                  this.boostFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 11;
            return this;
         }

         public ResponseBuilder mergeDebug(ValueProto.ValueMessage value) {
            // Same rule as the other merge methods, with case number 1000 in both the test and the
            // assignment.
            if (this.debugFieldBuilder_ == null) {
               if (this.responseCase_ == 1000 && this.response_ != ValueProto.ValueMessage.getDefaultInstance()) {
                  this.response_ = ValueProto.ValueMessage.newBuilder((ValueProto.ValueMessage)this.response_).mergeFrom(value).buildPartial();
               } else {
                  this.response_ = value;
               }

               this.onChanged();
            } else {
               if (this.responseCase_ == 1000) {
                  this.debugFieldBuilder_.mergeFrom(value);
               } else {
                  this.debugFieldBuilder_.setMessage(value);
               }
            }

            this.responseCase_ = 1000;
            return this;
         }

         /**
          * The value is taken as builderForValue.build() at call time, so changes made to that
          * builder afterwards are not seen here; build throws if the nested message is not
          * initialized.
          */
         public ResponseBuilder setBoost(BoostProto.BoostRequest2.Builder builderForValue) {
            if (this.boostFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.boostFieldBuilder_.setMessage(builderForValue.build());
            }

            // The case changes whether or not a field builder for boost exists, so boost becomes
            // the set member either way.
            this.responseCase_ = 11;
            return this;
         }

         public ResponseBuilder setChat(ChatProto.Command.Builder builderForValue) {
            if (this.chatFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.chatFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 4;
            return this;
         }

         public ResponseBuilder setDebug(ValueProto.ValueMessage.Builder builderForValue) {
            if (this.debugFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.debugFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 1000;
            return this;
         }

         public ResponseBuilder setGuild(SettingsProto.Envelope.Builder builderForValue) {
            if (this.guildFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.guildFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 6;
            return this;
         }

         public ResponseBuilder setHouse(HouseProto.HouseRequest.Builder builderForValue) {
            if (this.houseFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.houseFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 8;
            return this;
         }

         public ResponseBuilder setInventory(InventoryProto2.Payload.Builder builderForValue) {
            if (this.inventoryFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.inventoryFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 3;
            return this;
         }

         /**
          * Null is rejected only on the path without a field builder; with one, the value is
          * handed straight to setMessage.
          */
         public ResponseBuilder setInventory(InventoryProto2.Payload value) {
            if (this.inventoryFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.inventoryFieldBuilder_.setMessage(value);
            }

            // Setting inventory replaces any other member, because response_ is overwritten and
            // the case becomes 3 whatever it was before.
            this.responseCase_ = 3;
            return this;
         }

         public ResponseBuilder setMap(MessageTypes.Action2.Builder builderForValue) {
            if (this.mapFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.mapFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 1;
            return this;
         }

         public ResponseBuilder setMap(MessageTypes.Action2 value) {
            if (this.mapFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.mapFieldBuilder_.setMessage(value);
            }

            this.responseCase_ = 1;
            return this;
         }

         public ResponseBuilder setMarket(MarketProto.Sample.Builder builderForValue) {
            if (this.marketFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.marketFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 7;
            return this;
         }

         public ResponseBuilder setMisc(RequestProto.ClientRequest.Builder builderForValue) {
            if (this.miscFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.miscFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 2;
            return this;
         }

         public ResponseBuilder setNpc(app.proto.house.ShopProto.ShopRequest.Builder builderForValue) {
            if (this.npcFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.npcFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 5;
            return this;
         }

         public ResponseBuilder setNpc(app.proto.house.ShopProto.ShopRequest value) {
            if (this.npcFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.npcFieldBuilder_.setMessage(value);
            }

            this.responseCase_ = 5;
            return this;
         }

         public ResponseBuilder setParty(PartyProto.Request.RequestBuilder builderForValue) {
            if (this.partyFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.partyFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 10;
            return this;
         }

         public ResponseBuilder setTrade(TradeProto.Request.Builder builderForValue) {
            if (this.tradeFieldBuilder_ == null) {
               this.response_ = builderForValue.build();
               this.onChanged();
            } else {
               this.tradeFieldBuilder_.setMessage(builderForValue.build());
            }

            this.responseCase_ = 9;
            return this;
         }

         public ResponseBuilder setGuild(SettingsProto.Envelope value) {
            if (this.guildFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.guildFieldBuilder_.setMessage(value);
            }

            this.responseCase_ = 6;
            return this;
         }

         public ResponseBuilder setMarket(MarketProto.Sample value) {
            if (this.marketFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.marketFieldBuilder_.setMessage(value);
            }

            this.responseCase_ = 7;
            return this;
         }

         public ResponseBuilder setMisc(RequestProto.ClientRequest value) {
            if (this.miscFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.miscFieldBuilder_.setMessage(value);
            }

            this.responseCase_ = 2;
            return this;
         }

         /**
          * Alias for setMisc taking a builder; the result is the same case 2 member.
          */
         public ResponseBuilder setClientRequest(RequestProto.ClientRequest.Builder builderForValue) {
            return this.setMisc(builderForValue);
         }

         /**
          * Alias for setMisc taking a finished ClientRequest, with the same null check.
          */
         public ResponseBuilder setClientRequest(RequestProto.ClientRequest value) {
            return this.setMisc(value);
         }

         /**
          * Alias for setParty taking a builder; the member ends up in case 10.
          */
         public ResponseBuilder setPartyRequest(PartyProto.Request.RequestBuilder builderForValue) {
            return this.setParty(builderForValue);
         }

         /**
          * Same merge rule as the other merge methods, written with an early return when
          * questFieldBuilder_ exists; only the path without a field builder calls onChanged
          * itself.
          */
         public ResponseBuilder mergeQuest(QuestMessages.QuestRequest value) {
            if (this.questFieldBuilder_ != null) {
               if (this.responseCase_ == 12) {
                  this.questFieldBuilder_.mergeFrom(value);
               } else {
                  this.questFieldBuilder_.setMessage(value);
               }
               this.responseCase_ = 12;
               return this;
            }
            // Example: after setQuest(a), mergeQuest(b) stores a with b's fields merged over it;
            // after setMisc instead, it stores b unchanged.
            if (this.responseCase_ == 12 && this.response_ != QuestMessages.QuestRequest.getDefaultInstance()) {
               this.response_ = QuestMessages.QuestRequest.newBuilder((QuestMessages.QuestRequest)this.response_).mergeFrom(value).buildPartial();
            } else {
               this.response_ = value;
            }

            this.onChanged();
            this.responseCase_ = 12;
            return this;
         }

         public ResponseBuilder setQuest(QuestMessages.QuestRequest.Builder builderForValue) {
            // Builds first and delegates to the value overload, so both setQuest forms share one
            // path; a null builder throws NullPointerException at the build call.
            return this.setQuest(builderForValue.build());
         }

         public ResponseBuilder setQuest(QuestMessages.QuestRequest value) {
            // Here the field-builder test comes before the null check, so the check below only
            // guards the direct response_ path.
            if (this.questFieldBuilder_ != null) {
               this.questFieldBuilder_.setMessage(value);
               this.responseCase_ = 12;
               return this;
            }
            if (value == null) {
               throw new NullPointerException();
            }
            this.response_ = value;
            this.onChanged();
            this.responseCase_ = 12;
            return this;
         }

         public ResponseBuilder mergeMountPurchase(OutfitProto.ClientRequest value) {
            // Same early-return form as mergeQuest, for case 13 and the OutfitProto.ClientRequest
            // member.
            if (this.mountPurchaseFieldBuilder_ != null) {
               if (this.responseCase_ == 13) {
                  this.mountPurchaseFieldBuilder_.mergeFrom(value);
               } else {
                  this.mountPurchaseFieldBuilder_.setMessage(value);
               }
               this.responseCase_ = 13;
               return this;
            }
            if (this.responseCase_ == 13 && this.response_ != OutfitProto.ClientRequest.getDefaultInstance()) {
               this.response_ = OutfitProto.ClientRequest.newBuilder((OutfitProto.ClientRequest)this.response_).mergeFrom(value).buildPartial();
            } else {
               this.response_ = value;
            }

            this.onChanged();
            this.responseCase_ = 13;
            return this;
         }

         public ResponseBuilder setMountPurchase(OutfitProto.ClientRequest.Builder builderForValue) {
            return this.setMountPurchase(builderForValue.build());
         }

         public ResponseBuilder setMountPurchase(OutfitProto.ClientRequest value) {
            if (this.mountPurchaseFieldBuilder_ != null) {
               this.mountPurchaseFieldBuilder_.setMessage(value);
               this.responseCase_ = 13;
               return this;
            }
            if (value == null) {
               throw new NullPointerException();
            }
            this.response_ = value;
            this.onChanged();
            this.responseCase_ = 13;
            return this;
         }

         public ResponseBuilder mergePayload(RequestProto.Payload value) {
            // Payload uses case 14; a RequestProto.Payload, distinct from the
            // InventoryProto2.Payload used by inventory.
            if (this.payloadFieldBuilder_ != null) {
               if (this.responseCase_ == 14) {
                  this.payloadFieldBuilder_.mergeFrom(value);
               } else {
                  this.payloadFieldBuilder_.setMessage(value);
               }
               this.responseCase_ = 14;
               return this;
            }
            if (this.responseCase_ == 14 && this.response_ != RequestProto.Payload.getDefaultInstance()) {
               this.response_ = RequestProto.Payload.newBuilder((RequestProto.Payload)this.response_).mergeFrom(value).buildPartial();
            } else {
               this.response_ = value;
            }

            this.onChanged();
            this.responseCase_ = 14;
            return this;
         }

         public ResponseBuilder setPayload(RequestProto.Payload.Builder builderForValue) {
            return this.setPayload(builderForValue.build());
         }

         public ResponseBuilder setPayload(RequestProto.Payload value) {
            if (this.payloadFieldBuilder_ != null) {
               this.payloadFieldBuilder_.setMessage(value);
               this.responseCase_ = 14;
               return this;
            }
            if (value == null) {
               throw new NullPointerException();
            }
            this.response_ = value;
            this.onChanged();
            this.responseCase_ = 14;
            return this;
         }

         public ResponseBuilder mergeAction(ActionProto.Action value) {
            if (this.actionFieldBuilder_ != null) {
               if (this.responseCase_ == 15) {
                  this.actionFieldBuilder_.mergeFrom(value);
               } else {
                  this.actionFieldBuilder_.setMessage(value);
               }
               this.responseCase_ = 15;
               return this;
            }
            if (this.responseCase_ == 15 && this.response_ != ActionProto.Action.getDefaultInstance()) {
               this.response_ = ActionProto.Action.newBuilder((ActionProto.Action)this.response_).mergeFrom(value).buildPartial();
            } else {
               this.response_ = value;
            }

            this.onChanged();
            this.responseCase_ = 15;
            return this;
         }

         public ResponseBuilder setAction(ActionProto.Action.Builder builderForValue) {
            return this.setAction(builderForValue.build());
         }

         public ResponseBuilder setAction(ActionProto.Action value) {
            if (this.actionFieldBuilder_ != null) {
               this.actionFieldBuilder_.setMessage(value);
               this.responseCase_ = 15;
               return this;
            }
            if (value == null) {
               throw new NullPointerException();
            }
            this.response_ = value;
            this.onChanged();
            this.responseCase_ = 15;
            return this;
         }

         public ResponseBuilder mergeRequest(InventoryProto2.ClientRequest value) {
            // Request uses case 16 and holds an InventoryProto2.ClientRequest, distinct from the
            // RequestProto.ClientRequest used by misc.
            if (this.requestFieldBuilder_ != null) {
               if (this.responseCase_ == 16) {
                  this.requestFieldBuilder_.mergeFrom(value);
               } else {
                  this.requestFieldBuilder_.setMessage(value);
               }
               this.responseCase_ = 16;
               return this;
            }
            if (this.responseCase_ == 16 && this.response_ != InventoryProto2.ClientRequest.getDefaultInstance()) {
               this.response_ = InventoryProto2.ClientRequest.newBuilder((InventoryProto2.ClientRequest)this.response_).mergeFrom(value).buildPartial();
            } else {
               this.response_ = value;
            }

            this.onChanged();
            this.responseCase_ = 16;
            return this;
         }

         public ResponseBuilder setRequest(InventoryProto2.ClientRequest.Builder builderForValue) {
            return this.setRequest(builderForValue.build());
         }

         public ResponseBuilder setRequest(InventoryProto2.ClientRequest value) {
            if (this.requestFieldBuilder_ != null) {
               this.requestFieldBuilder_.setMessage(value);
               this.responseCase_ = 16;
               return this;
            }
            if (value == null) {
               throw new NullPointerException();
            }
            this.response_ = value;
            this.onChanged();
            this.responseCase_ = 16;
            return this;
         }

         public app.proto.MessageTypes.Action2 getMap() {
             // Builder getters read through buildPartial, so each call builds a whole Response
             // (and calls onBuilt) just to return one member; a member held in a field builder is
             // built from it.
             return buildPartial().getMap();
         }

         public app.proto.RequestProto.ClientRequest getMisc() {
             return buildPartial().getMisc();
         }

         public app.proto.InventoryProto2.Payload getInventory() {
             return buildPartial().getInventory();
         }

         public app.proto.ChatProto.Command getChat() {
             return buildPartial().getChat();
         }

         public app.proto.house.ShopProto.ShopRequest getNpc() {
             return buildPartial().getNpc();
         }

         public app.proto.SettingsProto.Envelope getGuild() {
             return buildPartial().getGuild();
         }

         public app.proto.MarketProto.Sample getMarket() {
             return buildPartial().getMarket();
         }

         public app.proto.HouseProto.HouseRequest getHouse() {
             return buildPartial().getHouse();
         }

         public app.proto.TradeProto.Request getTrade() {
             return buildPartial().getTrade();
         }

         public app.proto.PartyProto.Request getParty() {
             return buildPartial().getParty();
         }

         public app.proto.BoostProto.BoostRequest2 getBoost() {
             return buildPartial().getBoost();
         }

         public app.proto.QuestMessages.QuestRequest getQuest() {
             return buildPartial().getQuest();
         }

         public app.proto.OutfitProto.ClientRequest getMountPurchase() {
             return buildPartial().getMountPurchase();
         }

         public app.proto.RequestProto.Payload getPayload() {
             return buildPartial().getPayload();
         }

         public app.proto.ActionProto.Action getAction() {
             return buildPartial().getAction();
         }

         public app.proto.InventoryProto2.ClientRequest getRequest() {
             return buildPartial().getRequest();
         }

         public app.proto.ValueProto.ValueMessage getDebug() {
             return buildPartial().getDebug();
         }

         public boolean hasMap() {
            // Unlike the getters, membership tests on this builder read responseCase_ directly,
            // without building.
            return this.responseCase_ == 1;
         }

         public ResponseBuilder clearMap() {
            // Delegates to clearCase with map's number and field builder; see clearCase for what
            // happens when another member is set.
            return this.clearCase(1, this.mapFieldBuilder_);
         }

         /**
          * Returns a nested builder for map that edits this builder's member in place. On first
          * use it seeds a field builder with the current Action2 if map is set, or with the
          * default otherwise, and hands ownership from response_ to it.
          */
         public MessageTypes.Action2.Builder getMapBuilder() {
            if (this.mapFieldBuilder_ == null) {
               // Example: with misc (case 2) set, the field builder starts from Action2's default,
               // and the misc value is lost once the case becomes 1 below.
               if (this.responseCase_ != 1) {
                  this.response_ = MessageTypes.Action2.getDefaultInstance();
               }
               // getParentForChildren links the field builder to this builder, so edits made
               // through the returned nested builder are reported to this one.
               this.mapFieldBuilder_ = new SingleFieldBuilderV3<>((MessageTypes.Action2) this.response_, this.getParentForChildren(), this.isClean());
               // Set to null because the field builder now owns the value; buildPartial reads from
               // the field builder as long as mapFieldBuilder_ is non-null.
               this.response_ = null;
            }
            // If the field builder already existed, it is reused as it is, even when another
            // member was set in between, so it resumes with whatever content it last held.
            this.responseCase_ = 1;
            this.onChanged();
            return this.mapFieldBuilder_.getBuilder();
         }

         public boolean hasMisc() {
            return this.responseCase_ == 2;
         }

         public ResponseBuilder clearMisc() {
            return this.clearCase(2, this.miscFieldBuilder_);
         }

         public RequestProto.ClientRequest.Builder getMiscBuilder() {
            if (this.miscFieldBuilder_ == null) {
               // Seeding follows the same rule as map: the current ClientRequest only if case 2 is
               // set, otherwise the type's default.
               if (this.responseCase_ != 2) {
                  this.response_ = RequestProto.ClientRequest.getDefaultInstance();
               }
               this.miscFieldBuilder_ = new SingleFieldBuilderV3<>((RequestProto.ClientRequest) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 2;
            this.onChanged();
            return this.miscFieldBuilder_.getBuilder();
         }

         public boolean hasInventory() {
            return this.responseCase_ == 3;
         }

         public ResponseBuilder clearInventory() {
            return this.clearCase(3, this.inventoryFieldBuilder_);
         }

         public InventoryProto2.Payload.Builder getInventoryBuilder() {
            if (this.inventoryFieldBuilder_ == null) {
               if (this.responseCase_ != 3) {
                  this.response_ = InventoryProto2.Payload.getDefaultInstance();
               }
               this.inventoryFieldBuilder_ = new SingleFieldBuilderV3<>((InventoryProto2.Payload) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 3;
            this.onChanged();
            return this.inventoryFieldBuilder_.getBuilder();
         }

         /**
          * Same shape as setInventory: the null check guards only the path without a field
          * builder, and the case becomes 4 either way.
          */
         public ResponseBuilder setChat(ChatProto.Command value) {
            if (this.chatFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.chatFieldBuilder_.setMessage(value);
            }
            this.responseCase_ = 4;
            return this;
         }

         public boolean hasChat() {
            return this.responseCase_ == 4;
         }

         public ResponseBuilder clearChat() {
            return this.clearCase(4, this.chatFieldBuilder_);
         }

         /**
          * Chat edits go through this nested builder until a clear method empties it; later
          * setChat calls also route through it, because chatFieldBuilder_ is never set back to
          * null.
          */
         public ChatProto.Command.Builder getChatBuilder() {
            if (this.chatFieldBuilder_ == null) {
               if (this.responseCase_ != 4) {
                  this.response_ = ChatProto.Command.getDefaultInstance();
               }
               this.chatFieldBuilder_ = new SingleFieldBuilderV3<>((ChatProto.Command) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 4;
            this.onChanged();
            return this.chatFieldBuilder_.getBuilder();
         }

         public boolean hasNpc() {
            return this.responseCase_ == 5;
         }

         public ResponseBuilder clearNpc() {
            return this.clearCase(5, this.npcFieldBuilder_);
         }

         public app.proto.house.ShopProto.ShopRequest.Builder getNpcBuilder() {
            if (this.npcFieldBuilder_ == null) {
               if (this.responseCase_ != 5) {
                  this.response_ = app.proto.house.ShopProto.ShopRequest.getDefaultInstance();
               }
               this.npcFieldBuilder_ = new SingleFieldBuilderV3<>((app.proto.house.ShopProto.ShopRequest) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 5;
            this.onChanged();
            return this.npcFieldBuilder_.getBuilder();
         }

         public boolean hasGuild() {
            return this.responseCase_ == 6;
         }

         public ResponseBuilder clearGuild() {
            return this.clearCase(6, this.guildFieldBuilder_);
         }

         public SettingsProto.Envelope.Builder getGuildBuilder() {
            if (this.guildFieldBuilder_ == null) {
               if (this.responseCase_ != 6) {
                  this.response_ = SettingsProto.Envelope.getDefaultInstance();
               }
               this.guildFieldBuilder_ = new SingleFieldBuilderV3<>((SettingsProto.Envelope) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 6;
            this.onChanged();
            return this.guildFieldBuilder_.getBuilder();
         }

         public boolean hasMarket() {
            return this.responseCase_ == 7;
         }

         public ResponseBuilder clearMarket() {
            return this.clearCase(7, this.marketFieldBuilder_);
         }

         public MarketProto.Sample.Builder getMarketBuilder() {
            if (this.marketFieldBuilder_ == null) {
               if (this.responseCase_ != 7) {
                  this.response_ = MarketProto.Sample.getDefaultInstance();
               }
               this.marketFieldBuilder_ = new SingleFieldBuilderV3<>((MarketProto.Sample) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 7;
            this.onChanged();
            return this.marketFieldBuilder_.getBuilder();
         }

         public ResponseBuilder setHouse(HouseProto.HouseRequest value) {
            if (this.houseFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.houseFieldBuilder_.setMessage(value);
            }
            this.responseCase_ = 8;
            return this;
         }

         public boolean hasHouse() {
            return this.responseCase_ == 8;
         }

         public ResponseBuilder clearHouse() {
            return this.clearCase(8, this.houseFieldBuilder_);
         }

         public HouseProto.HouseRequest.Builder getHouseBuilder() {
            if (this.houseFieldBuilder_ == null) {
               if (this.responseCase_ != 8) {
                  this.response_ = HouseProto.HouseRequest.getDefaultInstance();
               }
               this.houseFieldBuilder_ = new SingleFieldBuilderV3<>((HouseProto.HouseRequest) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 8;
            this.onChanged();
            return this.houseFieldBuilder_.getBuilder();
         }

         public ResponseBuilder setTrade(TradeProto.Request value) {
            if (this.tradeFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.tradeFieldBuilder_.setMessage(value);
            }
            this.responseCase_ = 9;
            return this;
         }

         public boolean hasTrade() {
            return this.responseCase_ == 9;
         }

         public ResponseBuilder clearTrade() {
            return this.clearCase(9, this.tradeFieldBuilder_);
         }

         public TradeProto.Request.Builder getTradeBuilder() {
            if (this.tradeFieldBuilder_ == null) {
               if (this.responseCase_ != 9) {
                  this.response_ = TradeProto.Request.getDefaultInstance();
               }
               this.tradeFieldBuilder_ = new SingleFieldBuilderV3<>((TradeProto.Request) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 9;
            this.onChanged();
            return this.tradeFieldBuilder_.getBuilder();
         }

         public ResponseBuilder setParty(PartyProto.Request value) {
            if (this.partyFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.partyFieldBuilder_.setMessage(value);
            }
            this.responseCase_ = 10;
            return this;
         }

         public boolean hasParty() {
            return this.responseCase_ == 10;
         }

         public ResponseBuilder clearParty() {
            return this.clearCase(10, this.partyFieldBuilder_);
         }

         /**
          * The nested builder type for party is PartyProto.Request.RequestBuilder, the same type
          * setParty and setPartyRequest accept.
          */
         public PartyProto.Request.RequestBuilder getPartyBuilder() {
            if (this.partyFieldBuilder_ == null) {
               if (this.responseCase_ != 10) {
                  this.response_ = PartyProto.Request.getDefaultInstance();
               }
               this.partyFieldBuilder_ = new SingleFieldBuilderV3<>((PartyProto.Request) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 10;
            this.onChanged();
            return this.partyFieldBuilder_.getBuilder();
         }

         public ResponseBuilder setBoost(BoostProto.BoostRequest2 value) {
            if (this.boostFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.boostFieldBuilder_.setMessage(value);
            }
            this.responseCase_ = 11;
            return this;
         }

         public boolean hasBoost() {
            return this.responseCase_ == 11;
         }

         public ResponseBuilder clearBoost() {
            return this.clearCase(11, this.boostFieldBuilder_);
         }

         public BoostProto.BoostRequest2.Builder getBoostBuilder() {
            if (this.boostFieldBuilder_ == null) {
               if (this.responseCase_ != 11) {
                  this.response_ = BoostProto.BoostRequest2.getDefaultInstance();
               }
               this.boostFieldBuilder_ = new SingleFieldBuilderV3<>((BoostProto.BoostRequest2) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 11;
            this.onChanged();
            return this.boostFieldBuilder_.getBuilder();
         }

         public boolean hasQuest() {
            return this.responseCase_ == 12;
         }

         public ResponseBuilder clearQuest() {
            return this.clearCase(12, this.questFieldBuilder_);
         }

         /**
          * Quest seeding works like the others; once created, questFieldBuilder_ makes setQuest
          * and mergeQuest take their early-return paths.
          */
         public QuestMessages.QuestRequest.Builder getQuestBuilder() {
            if (this.questFieldBuilder_ == null) {
               if (this.responseCase_ != 12) {
                  this.response_ = QuestMessages.QuestRequest.getDefaultInstance();
               }
               this.questFieldBuilder_ = new SingleFieldBuilderV3<>((QuestMessages.QuestRequest) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 12;
            this.onChanged();
            return this.questFieldBuilder_.getBuilder();
         }

         public boolean hasMountPurchase() {
            return this.responseCase_ == 13;
         }

         public ResponseBuilder clearMountPurchase() {
            return this.clearCase(13, this.mountPurchaseFieldBuilder_);
         }

         public OutfitProto.ClientRequest.Builder getMountPurchaseBuilder() {
            if (this.mountPurchaseFieldBuilder_ == null) {
               if (this.responseCase_ != 13) {
                  this.response_ = OutfitProto.ClientRequest.getDefaultInstance();
               }
               this.mountPurchaseFieldBuilder_ = new SingleFieldBuilderV3<>((OutfitProto.ClientRequest) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 13;
            this.onChanged();
            return this.mountPurchaseFieldBuilder_.getBuilder();
         }

         public boolean hasPayload() {
            return this.responseCase_ == 14;
         }

         public ResponseBuilder clearPayload() {
            return this.clearCase(14, this.payloadFieldBuilder_);
         }

         public RequestProto.Payload.Builder getPayloadBuilder() {
            if (this.payloadFieldBuilder_ == null) {
               if (this.responseCase_ != 14) {
                  this.response_ = RequestProto.Payload.getDefaultInstance();
               }
               this.payloadFieldBuilder_ = new SingleFieldBuilderV3<>((RequestProto.Payload) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 14;
            this.onChanged();
            return this.payloadFieldBuilder_.getBuilder();
         }

         public boolean hasAction() {
            return this.responseCase_ == 15;
         }

         public ResponseBuilder clearAction() {
            return this.clearCase(15, this.actionFieldBuilder_);
         }

         public ActionProto.Action.Builder getActionBuilder() {
            if (this.actionFieldBuilder_ == null) {
               if (this.responseCase_ != 15) {
                  this.response_ = ActionProto.Action.getDefaultInstance();
               }
               this.actionFieldBuilder_ = new SingleFieldBuilderV3<>((ActionProto.Action) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 15;
            this.onChanged();
            return this.actionFieldBuilder_.getBuilder();
         }

         public boolean hasRequest() {
            return this.responseCase_ == 16;
         }

         public ResponseBuilder clearRequest() {
            return this.clearCase(16, this.requestFieldBuilder_);
         }

         public InventoryProto2.ClientRequest.Builder getRequestBuilder() {
            if (this.requestFieldBuilder_ == null) {
               if (this.responseCase_ != 16) {
                  this.response_ = InventoryProto2.ClientRequest.getDefaultInstance();
               }
               this.requestFieldBuilder_ = new SingleFieldBuilderV3<>((InventoryProto2.ClientRequest) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 16;
            this.onChanged();
            return this.requestFieldBuilder_.getBuilder();
         }

         /**
          * Debug is set under 1000, and getDebugBuilder and clearDebug use the same number.
          */
         public ResponseBuilder setDebug(ValueProto.ValueMessage value) {
            if (this.debugFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.response_ = value;
               this.onChanged();
            } else {
               this.debugFieldBuilder_.setMessage(value);
            }
            this.responseCase_ = 1000;
            return this;
         }

         public boolean hasDebug() {
            return this.responseCase_ == 1000;
         }

         public ResponseBuilder clearDebug() {
            return this.clearCase(1000, this.debugFieldBuilder_);
         }

         /**
          * A nested builder for the debug member; seeded from the default ValueMessage unless case
          * 1000 is already set.
          */
         public ValueProto.ValueMessage.Builder getDebugBuilder() {
            if (this.debugFieldBuilder_ == null) {
               if (this.responseCase_ != 1000) {
                  this.response_ = ValueProto.ValueMessage.getDefaultInstance();
               }
               this.debugFieldBuilder_ = new SingleFieldBuilderV3<>((ValueProto.ValueMessage) this.response_, this.getParentForChildren(), this.isClean());
               this.response_ = null;
            }
            this.responseCase_ = 1000;
            this.onChanged();
            return this.debugFieldBuilder_.getBuilder();
         }

         // Clears the oneof when it holds the given member; a live field builder is cleared too.
         private ResponseBuilder clearCase(int number, SingleFieldBuilderV3<?, ?, ?> fieldBuilder) {
            // Clearing a member that is not the set one leaves the case and response_ alone; for
            // example, clearMap while misc is set keeps misc.
            if (this.responseCase_ == number) {
               this.responseCase_ = 0;
               this.response_ = null;
               this.onChanged();
            }
            // The field builder is cleared whatever the case, so content left in it from an
            // earlier map does not come back on the next getMapBuilder.
            if (fieldBuilder != null) {
               fieldBuilder.clear();
            }
            return this;
         }

         public Response.ResponseTypeCase getResponseTypeCase() {
            // Maps the builder's current number to the shared enum; the builder only stores listed
            // numbers, so the result is not null.
            return Response.ResponseTypeCase.forNumber(this.responseCase_);
         }

         public ResponseBuilder clearResponseType() {
            // Drops the set member but leaves every field builder as it is, unlike clearCase, so a
            // later getXBuilder resumes with that builder's old content.
            this.responseCase_ = 0;
            this.response_ = null;
            this.onChanged();
            return this;
         }

      }

      /**
       * Names the member numbers of the ResponseType oneof, plus RESPONSE_NOT_SET for 0; each
       * number equals the member's wire field number, which is why DEBUG is 1000.
       */
      public static enum ResponseTypeCase implements com.google.protobuf.Internal.EnumLite {
         MAP(1),
         MISC(2),
         INVENTORY(3),
         CHAT(4),
         NPC(5),
         GUILD(6),
         MARKET(7),
         HOUSE(8),
         TRADE(9),
         PARTY(10),
         BOOST(11),
         QUEST(12),
         MOUNT_PURCHASE(13),
         PAYLOAD(14),
         ACTION(15),
         REQUEST(16),
         DEBUG(1000),
         RESPONSE_NOT_SET(0);

         private final int number;

         private ResponseTypeCase(int number) {
            this.number = number;
         }

         public static ResponseTypeCase forNumber(int number) {
            // Returns null for any number it does not list, such as 17 or 999; the messages and
            // builders in this file store only listed numbers.
            switch (number) {
            case 0:
               return RESPONSE_NOT_SET;
            case 1:
               return MAP;
            case 2:
               return MISC;
            case 3:
               return INVENTORY;
            case 4:
               return CHAT;
            case 5:
               return NPC;
            case 6:
               return GUILD;
            case 7:
               return MARKET;
            case 8:
               return HOUSE;
            case 9:
               return TRADE;
            case 10:
               return PARTY;
            case 11:
               return BOOST;
            case 12:
               return QUEST;
            case 13:
               return MOUNT_PURCHASE;
            case 14:
               return PAYLOAD;
            case 15:
               return ACTION;
            case 16:
               return REQUEST;
            case 1000:
               return DEBUG;
            default:
               return null;
            }
         }

         @Override
         public int getNumber() {
            // Returns the number given at construction, the same value held in responseTypeCase_
            // for that member.
            return this.number;
         }
      }
   }

   /**
    * Second oneof wrapper, with eleven members numbered 1 through 11 and no debug member. Its
    * parsing, serialization, equality and builder follow the same case-number scheme as Response.
    */
   public static final class Request extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
      @Deprecated
      public static final Parser<Request> PARSER = new com.google.protobuf.AbstractParser<Request>() {
         @Override
         public Request parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new Request(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      /**
       * Field number of the member that is set, 1 through 11, or 0 when none is set.
       */
      private int requestTypeCase_ = 0;
      /**
       * The member message, interpreted according to requestTypeCase_; getters cast it only when
       * their own number is stored.
       */
      private Object request_;
      private byte memoizedIsInitialized = -1;
      /**
       * Shared empty Request with case 0; newBuilder, toBuilder and the builder's mergeFrom
       * compare against it by identity.
       */
      private static final Request DEFAULT_INSTANCE = new Request();

      private Request(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private Request() {
      }

      /**
       * Reads one Request from the stream. The tags run from 10 for field 1 up to (11 << 3) | 2 =
       * 90 for field 11, and all fit in one byte.
       */
      private Request(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Map here carries a MessageTypes.Envelope2. A repeated field 1 merges into the
                  // previous Envelope2 through its builder, as in Response.
                  case 10: {
                     MessageTypes.Envelope2.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 1) {
                        subBuilder = ((MessageTypes.Envelope2) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(MessageTypes.Envelope2.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageTypes.Envelope2) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 1;
                     break;
                  }
                  case 18: {
                     RequestProto.Element.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 2) {
                        subBuilder = ((RequestProto.Element) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(RequestProto.Element.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((RequestProto.Element) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 2;
                     break;
                  }
                  // Field 3, tag 26, holds a SyncProto.Envelope under the Inventory accessors.
                  case 26: {
                     SyncProto.Envelope.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 3) {
                        subBuilder = ((SyncProto.Envelope) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(SyncProto.Envelope.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((SyncProto.Envelope) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 3;
                     break;
                  }
                  case 34: {
                     ChatProto.Message.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 4) {
                        subBuilder = ((ChatProto.Message) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(ChatProto.Message.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ChatProto.Message) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 4;
                     break;
                  }
                  case 42: {
                     app.proto.house.ShopProto.Envelope.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 5) {
                        subBuilder = ((app.proto.house.ShopProto.Envelope) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(app.proto.house.ShopProto.Envelope.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((app.proto.house.ShopProto.Envelope) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 5;
                     break;
                  }
                  case 50: {
                     SettingsProto.Reply.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 6) {
                        subBuilder = ((SettingsProto.Reply) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(SettingsProto.Reply.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((SettingsProto.Reply) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 6;
                     break;
                  }
                  case 58: {
                     MarketProto.Catalog.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 7) {
                        subBuilder = ((MarketProto.Catalog) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(MarketProto.Catalog.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((MarketProto.Catalog) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 7;
                     break;
                  }
                  case 66: {
                     HouseProto.Envelope.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 8) {
                        subBuilder = ((HouseProto.Envelope) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(HouseProto.Envelope.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((HouseProto.Envelope) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 8;
                     break;
                  }
                  case 74: {
                     TradeProto.Response.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 9) {
                        subBuilder = ((TradeProto.Response) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(TradeProto.Response.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((TradeProto.Response) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 9;
                     break;
                  }
                  case 82: {
                     // As in Response, the party member's builder type is named ResponseBuilder
                     // and its parser comes from a public field named parser.
                     PartyProto.Response.ResponseBuilder subBuilder = null;
                     if (this.requestTypeCase_ == 10) {
                        subBuilder = ((PartyProto.Response) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(PartyProto.Response.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((PartyProto.Response) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 10;
                     break;
                  }
                  case 90: {
                     BoostProto.BoostResponse.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 11) {
                        subBuilder = ((BoostProto.BoostResponse) this.request_).toBuilder();
                     }

                     this.request_ = input.readMessage(BoostProto.BoostResponse.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((BoostProto.BoostResponse) this.request_);
                        this.request_ = subBuilder.buildPartial();
                     }

                     this.requestTypeCase_ = 11;
                     break;
                  }
                  // Tags such as 8002, which carries debug in Response, fall through to here and
                  // are kept as unknown fields of a Request.
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               // The unfinished Request keeps the last member read successfully, along with the
               // unknown fields built in the finally block.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new com.google.protobuf.InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Always runs, so unknown fields are attached even when parsing stops with an
               // exception.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }
      }

      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
         return ClientMessages.requestDescriptor;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         // Resolves accessors on Request and RequestBuilder from the eleven member names plus
         // RequestType the first time it is called.
         return ClientMessages.requestFieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, RequestBuilder.class);
      }

      public RequestTypeCase getRequestTypeCase() {
         // Never null for a Request, because requestTypeCase_ only ever holds 0 through 11.
         return RequestTypeCase.forNumber(this.requestTypeCase_);
      }

      public boolean hasMap() {
         return this.requestTypeCase_ == 1;
      }

      /**
       * Returns the default Envelope2 unless case 1 is set, so an unset map reads as an empty
       * Envelope2.
       */
      public MessageTypes.Envelope2 getMap() {
         return this.requestTypeCase_ == 1 ? (MessageTypes.Envelope2)this.request_ : MessageTypes.Envelope2.getDefaultInstance();
      }

      public boolean hasMisc() {
         return this.requestTypeCase_ == 2;
      }

      public RequestProto.Element getMisc() {
         return this.requestTypeCase_ == 2 ? (RequestProto.Element)this.request_ : RequestProto.Element.getDefaultInstance();
      }

      public boolean hasInventory() {
         return this.requestTypeCase_ == 3;
      }

      public SyncProto.Envelope getInventory() {
         return this.requestTypeCase_ == 3 ? (SyncProto.Envelope)this.request_ : SyncProto.Envelope.getDefaultInstance();
      }

      public boolean hasChat() {
         return this.requestTypeCase_ == 4;
      }

      public ChatProto.Message getChat() {
         return this.requestTypeCase_ == 4 ? (ChatProto.Message)this.request_ : ChatProto.Message.getDefaultInstance();
      }

      public boolean hasNpc() {
         return this.requestTypeCase_ == 5;
      }

      /**
       * Npc holds an Envelope from the house shop package, while the House accessors hold
       * HouseProto.Envelope; the two Envelope types are distinct.
       */
      public app.proto.house.ShopProto.Envelope getNpc() {
         return this.requestTypeCase_ == 5 ? (app.proto.house.ShopProto.Envelope)this.request_ : app.proto.house.ShopProto.Envelope.getDefaultInstance();
      }

      public boolean hasGuild() {
         return this.requestTypeCase_ == 6;
      }

      public SettingsProto.Reply getGuild() {
         return this.requestTypeCase_ == 6 ? (SettingsProto.Reply)this.request_ : SettingsProto.Reply.getDefaultInstance();
      }

      public boolean hasMarket() {
         return this.requestTypeCase_ == 7;
      }

      public MarketProto.Catalog getMarket() {
         return this.requestTypeCase_ == 7 ? (MarketProto.Catalog)this.request_ : MarketProto.Catalog.getDefaultInstance();
      }

      public boolean hasHouse() {
         return this.requestTypeCase_ == 8;
      }

      public HouseProto.Envelope getHouse() {
         return this.requestTypeCase_ == 8 ? (HouseProto.Envelope)this.request_ : HouseProto.Envelope.getDefaultInstance();
      }

      public boolean hasTrade() {
         return this.requestTypeCase_ == 9;
      }

      public TradeProto.Response getTrade() {
         return this.requestTypeCase_ == 9 ? (TradeProto.Response)this.request_ : TradeProto.Response.getDefaultInstance();
      }

      public boolean hasParty() {
         return this.requestTypeCase_ == 10;
      }

      public PartyProto.Response getParty() {
         return this.requestTypeCase_ == 10 ? (PartyProto.Response)this.request_ : PartyProto.Response.getDefaultInstance();
      }

      public boolean hasBoost() {
         return this.requestTypeCase_ == 11;
      }

      public BoostProto.BoostResponse getBoost() {
         return this.requestTypeCase_ == 11 ? (BoostProto.BoostResponse)this.request_ : BoostProto.BoostResponse.getDefaultInstance();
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
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         if (this.requestTypeCase_ == 1) {
            output.writeMessage(1, (MessageTypes.Envelope2)this.request_);
         }

         if (this.requestTypeCase_ == 2) {
            output.writeMessage(2, (RequestProto.Element)this.request_);
         }

         if (this.requestTypeCase_ == 3) {
            output.writeMessage(3, (SyncProto.Envelope)this.request_);
         }

         if (this.requestTypeCase_ == 4) {
            output.writeMessage(4, (ChatProto.Message)this.request_);
         }

         if (this.requestTypeCase_ == 5) {
            output.writeMessage(5, (app.proto.house.ShopProto.Envelope)this.request_);
         }

         if (this.requestTypeCase_ == 6) {
            output.writeMessage(6, (SettingsProto.Reply)this.request_);
         }

         if (this.requestTypeCase_ == 7) {
            output.writeMessage(7, (MarketProto.Catalog)this.request_);
         }

         if (this.requestTypeCase_ == 8) {
            output.writeMessage(8, (HouseProto.Envelope)this.request_);
         }

         if (this.requestTypeCase_ == 9) {
            output.writeMessage(9, (TradeProto.Response)this.request_);
         }

         if (this.requestTypeCase_ == 10) {
            output.writeMessage(10, (PartyProto.Response)this.request_);
         }

         if (this.requestTypeCase_ == 11) {
            output.writeMessage(11, (BoostProto.BoostResponse)this.request_);
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // Caches the first computed size in the library's memoizedSize; for example, a 4-byte
         // BoostResponse in field 11 costs 1 (tag 90) + 1 (length) + 4 = 6 bytes.
         int size = memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.requestTypeCase_ == 1) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (MessageTypes.Envelope2)this.request_);
            }

            if (this.requestTypeCase_ == 2) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (RequestProto.Element)this.request_);
            }

            if (this.requestTypeCase_ == 3) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (SyncProto.Envelope)this.request_);
            }

            if (this.requestTypeCase_ == 4) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (ChatProto.Message)this.request_);
            }

            if (this.requestTypeCase_ == 5) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (app.proto.house.ShopProto.Envelope)this.request_);
            }

            if (this.requestTypeCase_ == 6) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (SettingsProto.Reply)this.request_);
            }

            if (this.requestTypeCase_ == 7) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (MarketProto.Catalog)this.request_);
            }

            if (this.requestTypeCase_ == 8) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, (HouseProto.Envelope)this.request_);
            }

            if (this.requestTypeCase_ == 9) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, (TradeProto.Response)this.request_);
            }

            if (this.requestTypeCase_ == 10) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, (PartyProto.Response)this.request_);
            }

            if (this.requestTypeCase_ == 11) {
               size += com.google.protobuf.CodedOutputStream.computeMessageSize(11, (BoostProto.BoostResponse)this.request_);
            }

            size += this.unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Request)) {
            return super.equals(obj);
         } else {
            Request other = (Request)obj;
            // A Request holding map never equals one holding misc, even if both payloads are empty
            // defaults.
            if (!this.getRequestTypeCase().equals(other.getRequestTypeCase())) {
               return false;
            } else {
               switch(this.requestTypeCase_) {
               case 1:
                  if (!this.getMap().equals(other.getMap())) {
                     return false;
                  }
                  break;
               case 2:
                  if (!this.getMisc().equals(other.getMisc())) {
                     return false;
                  }
                  break;
               case 3:
                  if (!this.getInventory().equals(other.getInventory())) {
                     return false;
                  }
                  break;
               case 4:
                  if (!this.getChat().equals(other.getChat())) {
                     return false;
                  }
                  break;
               case 5:
                  if (!this.getNpc().equals(other.getNpc())) {
                     return false;
                  }
                  break;
               case 6:
                  if (!this.getGuild().equals(other.getGuild())) {
                     return false;
                  }
                  break;
               case 7:
                  if (!this.getMarket().equals(other.getMarket())) {
                     return false;
                  }
                  break;
               case 8:
                  if (!this.getHouse().equals(other.getHouse())) {
                     return false;
                  }
                  break;
               case 9:
                  if (!this.getTrade().equals(other.getTrade())) {
                     return false;
                  }
                  break;
               case 10:
                  if (!this.getParty().equals(other.getParty())) {
                     return false;
                  }
                  break;
               case 11:
                  if (!this.getBoost().equals(other.getBoost())) {
                     return false;
                  }
               }

               return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            // Same mixing scheme as Response, with this message's descriptor hash in the seed.
            int hash = 779 + getDescriptor().hashCode();
            switch(this.requestTypeCase_) {
            case 1:
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getMap().hashCode();
               break;
            case 2:
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getMisc().hashCode();
               break;
            case 3:
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getInventory().hashCode();
               break;
            case 4:
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getChat().hashCode();
               break;
            case 5:
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getNpc().hashCode();
               break;
            case 6:
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getGuild().hashCode();
               break;
            case 7:
               hash = 37 * hash + 7;
               hash = 53 * hash + this.getMarket().hashCode();
               break;
            case 8:
               hash = 37 * hash + 8;
               hash = 53 * hash + this.getHouse().hashCode();
               break;
            case 9:
               hash = 37 * hash + 9;
               hash = 53 * hash + this.getTrade().hashCode();
               break;
            case 10:
               hash = 37 * hash + 10;
               hash = 53 * hash + this.getParty().hashCode();
               break;
            case 11:
               hash = 37 * hash + 11;
               // The final case has no break, so control goes straight on to fold in the unknown
               // fields.
               hash = 53 * hash + this.getBoost().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static Request getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      /**
       * Parses a complete byte array through PARSER. The library's parseFrom also checks
       * isInitialized, which always passes here, and throws InvalidProtocolBufferException on
       * malformed input.
       */
      public static Request parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static RequestBuilder newBuilder() {
         // Returns a fresh empty builder, because toBuilder on the default instance skips the
         // merge.
         return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public RequestBuilder toBuilder() {
         // A non-default Request is copied into the new builder by mergeFrom(Request), member and
         // unknown fields together.
         return this == DEFAULT_INSTANCE ? new RequestBuilder() : (new RequestBuilder()).mergeFrom(this);
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      @Override
      public Request getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Parser<Request> getParserForType() {
         return PARSER;
      }

      @Override
      public RequestBuilder newBuilderForType() {
         return newBuilder();
      }

      @Override
      protected RequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
         // Parent form for use when the library builds a Request inside another builder.
         return new RequestBuilder(parent);
      }

      /**
       * Mutable counterpart of Request: requestCase_ and request_ hold the member, and a member
       * moves into its SingleFieldBuilderV3 once its getXBuilder method creates one; field
       * builders are never set back to null afterwards.
       */
      public static final class RequestBuilder extends com.google.protobuf.GeneratedMessageV3.Builder<RequestBuilder> implements MessageOrBuilder {
         /**
          * Number of the member being built, 1 through 11, or 0 for none; buildPartial copies it
          * into the result.
          */
         private int requestCase_;
         /**
          * The member as a finished message while it has no field builder; set to null when
          * getXBuilder hands it over.
          */
         private Object request_;
         /**
          * Created only by getMapBuilder; while non-null it, and not request_, supplies map to
          * buildPartial.
          */
         private SingleFieldBuilderV3<MessageTypes.Envelope2, MessageTypes.Envelope2.Builder, MessageOrBuilder> mapFieldBuilder_;
         private SingleFieldBuilderV3<RequestProto.Element, RequestProto.Element.Builder, MessageOrBuilder> miscFieldBuilder_;
         private SingleFieldBuilderV3<SyncProto.Envelope, SyncProto.Envelope.Builder, MessageOrBuilder> inventoryFieldBuilder_;
         private SingleFieldBuilderV3<ChatProto.Message, ChatProto.Message.Builder, MessageOrBuilder> chatFieldBuilder_;
         private SingleFieldBuilderV3<app.proto.house.ShopProto.Envelope, app.proto.house.ShopProto.Envelope.Builder, MessageOrBuilder> npcFieldBuilder_;
         private SingleFieldBuilderV3<SettingsProto.Reply, SettingsProto.Reply.Builder, MessageOrBuilder> guildFieldBuilder_;
         private SingleFieldBuilderV3<MarketProto.Catalog, MarketProto.Catalog.Builder, MessageOrBuilder> marketFieldBuilder_;
         private SingleFieldBuilderV3<HouseProto.Envelope, HouseProto.Envelope.Builder, MessageOrBuilder> houseFieldBuilder_;
         private SingleFieldBuilderV3<TradeProto.Response, TradeProto.Response.Builder, MessageOrBuilder> tradeFieldBuilder_;
         private SingleFieldBuilderV3<PartyProto.Response, PartyProto.Response.ResponseBuilder, MessageOrBuilder> partyFieldBuilder_;
         private SingleFieldBuilderV3<BoostProto.BoostResponse, BoostProto.BoostResponse.Builder, MessageOrBuilder> boostFieldBuilder_;

         @Override
         protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ClientMessages.requestFieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, RequestBuilder.class);
         }

         private RequestBuilder() {
            this.requestCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private RequestBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.requestCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         /**
          * Creates no field builders; the getXBuilder methods create each one on first use.
          */
         private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         @Override
         public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return ClientMessages.requestDescriptor;
         }

         @Override
         public Request getDefaultInstanceForType() {
            return Request.getDefaultInstance();
         }

         @Override
         public Request build() {
            Request result = this.buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public Request buildPartial() {
            Request result = new Request(this);
            if (this.requestCase_ == 1) {
               if (this.mapFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.mapFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 2) {
               if (this.miscFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.miscFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 3) {
               if (this.inventoryFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.inventoryFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 4) {
               if (this.chatFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.chatFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 5) {
               if (this.npcFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.npcFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 6) {
               if (this.guildFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.guildFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 7) {
               if (this.marketFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.marketFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 8) {
               if (this.houseFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.houseFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 9) {
               if (this.tradeFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.tradeFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 10) {
               if (this.partyFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.partyFieldBuilder_.build();
               }
            }

            if (this.requestCase_ == 11) {
               if (this.boostFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.boostFieldBuilder_.build();
               }
            }

            // Only the case number matters to the result's getters; a case of 0 leaves request_
            // null and every getter returns its default.
            result.bitField0_ = 0;
            result.requestTypeCase_ = this.requestCase_;
            this.onBuilt();
            return result;
         }

         @Override
         public RequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            Request parsedMessage = null;

            try {
               parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
               parsedMessage = (Request)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public RequestBuilder mergeFrom(Message other) {
            if (other instanceof Request) {
               return this.mergeFrom((Request)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public RequestBuilder mergeFrom(Request other) {
            // Skips the default instance by identity; otherwise merges the set member through its
            // mergeX method and then appends unknown fields.
            if (other == Request.getDefaultInstance()) {
               return this;
            } else {
               // A Request with no member leaves this builder's member untouched, so merging it
               // only adds unknown fields.
               switch(other.getRequestTypeCase()) {
               case MAP:
                  this.mergeMap(other.getMap());
                  break;
               case MISC:
                  this.mergeMisc(other.getMisc());
                  break;
               case INVENTORY:
                  this.mergeInventory(other.getInventory());
                  break;
               case CHAT:
                  this.mergeChat(other.getChat());
                  break;
               case NPC:
                  this.mergeNpc(other.getNpc());
                  break;
               case GUILD:
                  this.mergeGuild(other.getGuild());
                  break;
               case MARKET:
                  this.mergeMarket(other.getMarket());
                  break;
               case HOUSE:
                  this.mergeHouse(other.getHouse());
                  break;
               case TRADE:
                  this.mergeTrade(other.getTrade());
                  break;
               case PARTY:
                  this.mergeParty(other.getParty());
                  break;
               case BOOST:
                  this.mergeBoost(other.getBoost());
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
         public RequestBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public RequestBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public RequestBuilder clone() {
            return super.clone();
         }

         @Override
         public final RequestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         @Override
         public final RequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }


         /**
          * Merges into map when map is set to a non-default Envelope2, otherwise makes value the
          * member; a previously set different member is discarded.
          */
         public RequestBuilder mergeMap(MessageTypes.Envelope2 value) {
            if (this.mapFieldBuilder_ == null) {
               if (this.requestCase_ == 1 && this.request_ != MessageTypes.Envelope2.getDefaultInstance()) {
                  this.request_ = MessageTypes.Envelope2.newBuilder((MessageTypes.Envelope2)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               // With a field builder present, mergeFrom merges only while map is the set member;
               // otherwise setMessage replaces whatever content that builder held.
               if (this.requestCase_ == 1) {
                  this.mapFieldBuilder_.mergeFrom(value);
               } else {
                  this.mapFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 1;
            return this;
         }

         public RequestBuilder mergeMisc(RequestProto.Element value) {
            if (this.miscFieldBuilder_ == null) {
               // Example: set misc to e1, then mergeMisc(e2) stores e1 with e2's fields merged
               // over it; with chat set instead, e2 simply replaces chat.
               if (this.requestCase_ == 2 && this.request_ != RequestProto.Element.getDefaultInstance()) {
                  this.request_ = RequestProto.Element.newBuilder((RequestProto.Element)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 2) {
                  this.miscFieldBuilder_.mergeFrom(value);
               } else {
                  this.miscFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 2;
            return this;
         }

         public RequestBuilder mergeInventory(SyncProto.Envelope value) {
            if (this.inventoryFieldBuilder_ == null) {
               if (this.requestCase_ == 3 && this.request_ != SyncProto.Envelope.getDefaultInstance()) {
                  this.request_ = SyncProto.Envelope.newBuilder((SyncProto.Envelope)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 3) {
                  this.inventoryFieldBuilder_.mergeFrom(value);
               } else {
                  this.inventoryFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 3;
            return this;
         }

         public RequestBuilder mergeChat(ChatProto.Message value) {
            if (this.chatFieldBuilder_ == null) {
               if (this.requestCase_ == 4 && this.request_ != ChatProto.Message.getDefaultInstance()) {
                  this.request_ = ChatProto.Message.newBuilder((ChatProto.Message)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 4) {
                  this.chatFieldBuilder_.mergeFrom(value);
               } else {
                  this.chatFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 4;
            return this;
         }

         public RequestBuilder mergeNpc(app.proto.house.ShopProto.Envelope value) {
            if (this.npcFieldBuilder_ == null) {
               if (this.requestCase_ == 5 && this.request_ != app.proto.house.ShopProto.Envelope.getDefaultInstance()) {
                  this.request_ = app.proto.house.ShopProto.Envelope.newBuilder((app.proto.house.ShopProto.Envelope)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 5) {
                  this.npcFieldBuilder_.mergeFrom(value);
               } else {
                  this.npcFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 5;
            return this;
         }

         public RequestBuilder mergeGuild(SettingsProto.Reply value) {
            if (this.guildFieldBuilder_ == null) {
               if (this.requestCase_ == 6 && this.request_ != SettingsProto.Reply.getDefaultInstance()) {
                  this.request_ = SettingsProto.Reply.newBuilder((SettingsProto.Reply)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 6) {
                  this.guildFieldBuilder_.mergeFrom(value);
               } else {
                  this.guildFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 6;
            return this;
         }

         public RequestBuilder mergeMarket(MarketProto.Catalog value) {
            if (this.marketFieldBuilder_ == null) {
               if (this.requestCase_ == 7 && this.request_ != MarketProto.Catalog.getDefaultInstance()) {
                  this.request_ = MarketProto.Catalog.newBuilder((MarketProto.Catalog)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 7) {
                  this.marketFieldBuilder_.mergeFrom(value);
               } else {
                  this.marketFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 7;
            return this;
         }

         public RequestBuilder mergeHouse(HouseProto.Envelope value) {
            if (this.houseFieldBuilder_ == null) {
               if (this.requestCase_ == 8 && this.request_ != HouseProto.Envelope.getDefaultInstance()) {
                  this.request_ = HouseProto.Envelope.newBuilder((HouseProto.Envelope)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 8) {
                  this.houseFieldBuilder_.mergeFrom(value);
               } else {
                  this.houseFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 8;
            return this;
         }

         public RequestBuilder mergeTrade(TradeProto.Response value) {
            if (this.tradeFieldBuilder_ == null) {
               if (this.requestCase_ == 9 && this.request_ != TradeProto.Response.getDefaultInstance()) {
                  this.request_ = TradeProto.Response.newBuilder((TradeProto.Response)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 9) {
                  this.tradeFieldBuilder_.mergeFrom(value);
               } else {
                  this.tradeFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 9;
            return this;
         }

         public RequestBuilder mergeParty(PartyProto.Response value) {
            if (this.partyFieldBuilder_ == null) {
               if (this.requestCase_ == 10 && this.request_ != PartyProto.Response.getDefaultInstance()) {
                  this.request_ = PartyProto.Response.newBuilder((PartyProto.Response)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 10) {
                  this.partyFieldBuilder_.mergeFrom(value);
               } else {
                  this.partyFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 10;
            return this;
         }

         /**
          * Same rule for the BoostResponse member in case 11; the case is set last, whichever path
          * stored the value.
          */
         public RequestBuilder mergeBoost(BoostProto.BoostResponse value) {
            if (this.boostFieldBuilder_ == null) {
               if (this.requestCase_ == 11 && this.request_ != BoostProto.BoostResponse.getDefaultInstance()) {
                  this.request_ = BoostProto.BoostResponse.newBuilder((BoostProto.BoostResponse)this.request_).mergeFrom(value).buildPartial();
               } else {
                  this.request_ = value;
               }

               this.onChanged();
            } else {
               if (this.requestCase_ == 11) {
                  this.boostFieldBuilder_.mergeFrom(value);
               } else {
                  this.boostFieldBuilder_.setMessage(value);
               }
            }

            this.requestCase_ = 11;
            return this;
         }

         /**
          * Each getter builds a whole Request through buildPartial and reads one member from it; a
          * member held in a field builder is built from that builder.
          */
         public app.proto.MessageTypes.Envelope2 getMap() {
             return buildPartial().getMap();
         }

         /**
          * Unlike ResponseBuilder, membership tests here also go through buildPartial, so each
          * hasX builds a whole Request; the answer is the same as comparing requestCase_.
          */
         public boolean hasMap() {
             return buildPartial().hasMap();
         }

         public app.proto.RequestProto.Element getMisc() {
             return buildPartial().getMisc();
         }

         public boolean hasMisc() {
             return buildPartial().hasMisc();
         }

         public app.proto.SyncProto.Envelope getInventory() {
             return buildPartial().getInventory();
         }

         public boolean hasInventory() {
             return buildPartial().hasInventory();
         }

         public app.proto.ChatProto.Message getChat() {
             return buildPartial().getChat();
         }

         public boolean hasChat() {
             return buildPartial().hasChat();
         }

         public app.proto.house.ShopProto.Envelope getNpc() {
             return buildPartial().getNpc();
         }

         public boolean hasNpc() {
             return buildPartial().hasNpc();
         }

         public app.proto.SettingsProto.Reply getGuild() {
             return buildPartial().getGuild();
         }

         public boolean hasGuild() {
             return buildPartial().hasGuild();
         }

         public app.proto.MarketProto.Catalog getMarket() {
             return buildPartial().getMarket();
         }

         public boolean hasMarket() {
             return buildPartial().hasMarket();
         }

         public app.proto.HouseProto.Envelope getHouse() {
             return buildPartial().getHouse();
         }

         public boolean hasHouse() {
             return buildPartial().hasHouse();
         }

         public app.proto.TradeProto.Response getTrade() {
             return buildPartial().getTrade();
         }

         public boolean hasTrade() {
             return buildPartial().hasTrade();
         }

         public app.proto.PartyProto.Response getParty() {
             return buildPartial().getParty();
         }

         public boolean hasParty() {
             return buildPartial().hasParty();
         }

         public app.proto.BoostProto.BoostResponse getBoost() {
             return buildPartial().getBoost();
         }

         public boolean hasBoost() {
             return buildPartial().hasBoost();
         }
         /**
          * Null is rejected only when no field builder exists; either way map becomes the set
          * member and any other member is dropped.
          */
         public RequestBuilder setMap(MessageTypes.Envelope2 value) {
            if (this.mapFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.mapFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 1;
            return this;
         }

         public RequestBuilder clearMap() {
            // Clears map only if it is the set member, and empties mapFieldBuilder_ in all cases.
            return this.clearCase(1, this.mapFieldBuilder_);
         }

         /**
          * Seeds a field builder with the current Envelope2 if map is set, or with the default if
          * another member or none is set, then moves ownership from request_ to it.
          */
         public MessageTypes.Envelope2.Builder getMapBuilder() {
            if (this.mapFieldBuilder_ == null) {
               if (this.requestCase_ != 1) {
                  this.request_ = MessageTypes.Envelope2.getDefaultInstance();
               }
               this.mapFieldBuilder_ = new SingleFieldBuilderV3<>((MessageTypes.Envelope2) this.request_, this.getParentForChildren(), this.isClean());
               // buildPartial now reads map from the field builder, so request_ is not needed for
               // it.
               this.request_ = null;
            }
            // The case becomes 1 even when an existing field builder is reused, so a builder left
            // over from earlier becomes the member again with its old content.
            this.requestCase_ = 1;
            this.onChanged();
            return this.mapFieldBuilder_.getBuilder();
         }

         public RequestBuilder setMisc(RequestProto.Element value) {
            if (this.miscFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.miscFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 2;
            return this;
         }

         public RequestBuilder clearMisc() {
            return this.clearCase(2, this.miscFieldBuilder_);
         }

         public RequestProto.Element.Builder getMiscBuilder() {
            if (this.miscFieldBuilder_ == null) {
               if (this.requestCase_ != 2) {
                  this.request_ = RequestProto.Element.getDefaultInstance();
               }
               this.miscFieldBuilder_ = new SingleFieldBuilderV3<>((RequestProto.Element) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 2;
            this.onChanged();
            return this.miscFieldBuilder_.getBuilder();
         }

         /**
          * Setting inventory to a SyncProto.Envelope replaces whatever member was set, because
          * request_ is overwritten and the case becomes 3.
          */
         public RequestBuilder setInventory(SyncProto.Envelope value) {
            if (this.inventoryFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.inventoryFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 3;
            return this;
         }

         public RequestBuilder clearInventory() {
            return this.clearCase(3, this.inventoryFieldBuilder_);
         }

         public SyncProto.Envelope.Builder getInventoryBuilder() {
            if (this.inventoryFieldBuilder_ == null) {
               if (this.requestCase_ != 3) {
                  this.request_ = SyncProto.Envelope.getDefaultInstance();
               }
               this.inventoryFieldBuilder_ = new SingleFieldBuilderV3<>((SyncProto.Envelope) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 3;
            this.onChanged();
            return this.inventoryFieldBuilder_.getBuilder();
         }

         public RequestBuilder setChat(ChatProto.Message value) {
            if (this.chatFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.chatFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 4;
            return this;
         }

         public RequestBuilder clearChat() {
            return this.clearCase(4, this.chatFieldBuilder_);
         }

         public ChatProto.Message.Builder getChatBuilder() {
            if (this.chatFieldBuilder_ == null) {
               if (this.requestCase_ != 4) {
                  this.request_ = ChatProto.Message.getDefaultInstance();
               }
               this.chatFieldBuilder_ = new SingleFieldBuilderV3<>((ChatProto.Message) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 4;
            this.onChanged();
            return this.chatFieldBuilder_.getBuilder();
         }

         public RequestBuilder setNpc(app.proto.house.ShopProto.Envelope value) {
            if (this.npcFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.npcFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 5;
            return this;
         }

         public RequestBuilder clearNpc() {
            return this.clearCase(5, this.npcFieldBuilder_);
         }

         /**
          * Seeding example: with npc set to an Envelope, the field builder starts from that
          * Envelope; with house set, it starts from the default Envelope and house is lost.
          */
         public app.proto.house.ShopProto.Envelope.Builder getNpcBuilder() {
            if (this.npcFieldBuilder_ == null) {
               if (this.requestCase_ != 5) {
                  this.request_ = app.proto.house.ShopProto.Envelope.getDefaultInstance();
               }
               this.npcFieldBuilder_ = new SingleFieldBuilderV3<>((app.proto.house.ShopProto.Envelope) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 5;
            this.onChanged();
            return this.npcFieldBuilder_.getBuilder();
         }

         public RequestBuilder setGuild(SettingsProto.Reply value) {
            if (this.guildFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.guildFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 6;
            return this;
         }

         public RequestBuilder clearGuild() {
            return this.clearCase(6, this.guildFieldBuilder_);
         }

         public SettingsProto.Reply.Builder getGuildBuilder() {
            if (this.guildFieldBuilder_ == null) {
               if (this.requestCase_ != 6) {
                  this.request_ = SettingsProto.Reply.getDefaultInstance();
               }
               this.guildFieldBuilder_ = new SingleFieldBuilderV3<>((SettingsProto.Reply) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 6;
            this.onChanged();
            return this.guildFieldBuilder_.getBuilder();
         }

         public RequestBuilder setMarket(MarketProto.Catalog value) {
            if (this.marketFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.marketFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 7;
            return this;
         }

         public RequestBuilder clearMarket() {
            return this.clearCase(7, this.marketFieldBuilder_);
         }

         public MarketProto.Catalog.Builder getMarketBuilder() {
            if (this.marketFieldBuilder_ == null) {
               if (this.requestCase_ != 7) {
                  this.request_ = MarketProto.Catalog.getDefaultInstance();
               }
               this.marketFieldBuilder_ = new SingleFieldBuilderV3<>((MarketProto.Catalog) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 7;
            this.onChanged();
            return this.marketFieldBuilder_.getBuilder();
         }

         public RequestBuilder setHouse(HouseProto.Envelope value) {
            if (this.houseFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.houseFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 8;
            return this;
         }

         public RequestBuilder clearHouse() {
            return this.clearCase(8, this.houseFieldBuilder_);
         }

         public HouseProto.Envelope.Builder getHouseBuilder() {
            if (this.houseFieldBuilder_ == null) {
               if (this.requestCase_ != 8) {
                  this.request_ = HouseProto.Envelope.getDefaultInstance();
               }
               this.houseFieldBuilder_ = new SingleFieldBuilderV3<>((HouseProto.Envelope) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 8;
            this.onChanged();
            return this.houseFieldBuilder_.getBuilder();
         }

         public RequestBuilder setTrade(TradeProto.Response value) {
            if (this.tradeFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.tradeFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 9;
            return this;
         }

         public RequestBuilder clearTrade() {
            return this.clearCase(9, this.tradeFieldBuilder_);
         }

         public TradeProto.Response.Builder getTradeBuilder() {
            if (this.tradeFieldBuilder_ == null) {
               if (this.requestCase_ != 9) {
                  this.request_ = TradeProto.Response.getDefaultInstance();
               }
               this.tradeFieldBuilder_ = new SingleFieldBuilderV3<>((TradeProto.Response) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 9;
            this.onChanged();
            return this.tradeFieldBuilder_.getBuilder();
         }

         /**
          * Same shape as the other setters, for the PartyProto.Response member in case 10.
          */
         public RequestBuilder setParty(PartyProto.Response value) {
            if (this.partyFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.partyFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 10;
            return this;
         }

         public RequestBuilder clearParty() {
            return this.clearCase(10, this.partyFieldBuilder_);
         }

         /**
          * The nested builder type is PartyProto.Response.ResponseBuilder; edits through it reach
          * this builder because the field builder was given getParentForChildren.
          */
         public PartyProto.Response.ResponseBuilder getPartyBuilder() {
            if (this.partyFieldBuilder_ == null) {
               if (this.requestCase_ != 10) {
                  this.request_ = PartyProto.Response.getDefaultInstance();
               }
               this.partyFieldBuilder_ = new SingleFieldBuilderV3<>((PartyProto.Response) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 10;
            this.onChanged();
            return this.partyFieldBuilder_.getBuilder();
         }

         public RequestBuilder setBoost(BoostProto.BoostResponse value) {
            if (this.boostFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.onChanged();
            } else {
               this.boostFieldBuilder_.setMessage(value);
            }
            this.requestCase_ = 11;
            return this;
         }

         public RequestBuilder clearBoost() {
            return this.clearCase(11, this.boostFieldBuilder_);
         }

         /**
          * Last member, case 11; like the others, its field builder is kept for the rest of this
          * builder's life once created.
          */
         public BoostProto.BoostResponse.Builder getBoostBuilder() {
            if (this.boostFieldBuilder_ == null) {
               if (this.requestCase_ != 11) {
                  this.request_ = BoostProto.BoostResponse.getDefaultInstance();
               }
               this.boostFieldBuilder_ = new SingleFieldBuilderV3<>((BoostProto.BoostResponse) this.request_, this.getParentForChildren(), this.isClean());
               this.request_ = null;
            }
            this.requestCase_ = 11;
            this.onChanged();
            return this.boostFieldBuilder_.getBuilder();
         }

         // Clears the oneof when it holds the given member; a live field builder is cleared too.
         private RequestBuilder clearCase(int number, SingleFieldBuilderV3<?, ?, ?> fieldBuilder) {
            // A call for a member that is not set changes nothing here; for example, clearBoost
            // while trade is set keeps trade.
            if (this.requestCase_ == number) {
               this.requestCase_ = 0;
               this.request_ = null;
               this.onChanged();
            }
            // Emptied whatever the case, so stale content in this field builder does not come back
            // on the next getXBuilder.
            if (fieldBuilder != null) {
               fieldBuilder.clear();
            }
            return this;
         }

         public Request.RequestTypeCase getRequestTypeCase() {
            // Looks up the enum for the builder's current number; requestCase_ only holds 0
            // through 11, so the result is not null.
            return Request.RequestTypeCase.forNumber(this.requestCase_);
         }

         public RequestBuilder clearRequestType() {
            // Unsets the member without touching any field builder, so a later getXBuilder
            // continues from that builder's earlier content.
            this.requestCase_ = 0;
            this.request_ = null;
            this.onChanged();
            return this;
         }
      }

      /**
       * Lists the eleven member numbers of the RequestType oneof plus REQUEST_NOT_SET for 0; each
       * number matches the member's wire field number.
       */
      public static enum RequestTypeCase implements com.google.protobuf.Internal.EnumLite {
         MAP(1),
         MISC(2),
         INVENTORY(3),
         CHAT(4),
         NPC(5),
         GUILD(6),
         MARKET(7),
         HOUSE(8),
         TRADE(9),
         PARTY(10),
         BOOST(11),
         REQUEST_NOT_SET(0);

         private final int number;

         private RequestTypeCase(int number) {
            this.number = number;
         }

         public static RequestTypeCase forNumber(int number) {
            // Returns null for numbers it does not list; 12 to 16 and 1000, which Response uses,
            // all give null here.
            switch (number) {
            case 0:
               return REQUEST_NOT_SET;
            case 1:
               return MAP;
            case 2:
               return MISC;
            case 3:
               return INVENTORY;
            case 4:
               return CHAT;
            case 5:
               return NPC;
            case 6:
               return GUILD;
            case 7:
               return MARKET;
            case 8:
               return HOUSE;
            case 9:
               return TRADE;
            case 10:
               return PARTY;
            case 11:
               return BOOST;
            default:
               return null;
            }
         }

         @Override
         public int getNumber() {
            // Returns the field number given at construction, the same value stored in
            // requestTypeCase_ for that member.
            return this.number;
         }
      }
   }
}
