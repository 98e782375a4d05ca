package app.proto;

import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.v0_2;

import java.io.IOException;

public final class ClientMessages {
   private static com.google.protobuf.l_2.h_2 descriptor = com.google.protobuf.l_2.h_2.v(new String[]{""},
         new com.google.protobuf.l_2.h_2[]{BoostProto.getDescriptor(), ChatProto.getDescriptor(), ValueProto.getDescriptor(),
         SettingsProto.getDescriptor(), HouseProto.getDescriptor(), InventoryProto2.getDescriptor(), MessageTypes.getDescriptor(),
         MarketProto.getDescriptor(), RequestProto.getDescriptor(), ShopProto.getDescriptor(), PartyProto.getDescriptor(),
         TradeProto.getDescriptor()});
   private static final com.google.protobuf.l_2.b_2 requestDescriptor = (com.google.protobuf.l_2.b_2) getDescriptor().q().get(0);
   private static final com.google.protobuf.v_2.f_2 requestFieldAccessorTable;
   private static final com.google.protobuf.l_2.b_2 responseDescriptor;
   private static final com.google.protobuf.v_2.f_2 responseFieldAccessorTable;

   static {
      String[] requestFieldNames = {"Map", "Misc", "Inventory", "Chat", "", "Guild", "Market", "House", "Trade", "Party", "Boost",
            "Debug", "Request"};
      requestFieldAccessorTable = new com.google.protobuf.v_2.f_2(requestDescriptor, requestFieldNames);
      responseDescriptor = (com.google.protobuf.l_2.b_2) getDescriptor().q().get(1);
      String[] responseFieldNames = {"Map", "Misc", "Inventory", "Chat", "", "Guild", "Market", "House", "Trade", "Party",
            "Boost", "Response"};
      responseFieldAccessorTable = new com.google.protobuf.v_2.f_2(responseDescriptor, responseFieldNames);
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
      ShopProto.getDescriptor();
      PartyProto.getDescriptor();
      TradeProto.getDescriptor();
   }

   public static com.google.protobuf.l_2.h_2 getDescriptor() {
      return descriptor;
   }

   public static final class Request extends com.google.protobuf.v_2 implements m0_2 {
      @Deprecated
      public static final q0_2<Request> PARSER = new com.google.protobuf.c_2<Request>() {
         @Override
         public Request d(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws com.google.protobuf.y_2 {
            return new Request(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      private int requestTypeCase_ = 0;
      private Object request_;
      private byte memoizedIsInitialized = -1;
      private static final Request DEFAULT_INSTANCE = new Request();

      private Request(com.google.protobuf.v_2.b_2<?> builder) {
         super(builder);
      }

      private Request() {
      }

      private Request(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws com.google.protobuf.y_2 {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            d1_2.b_2 unknownFields = d1_2.S();
            boolean done = false;

            try {
               while (!done) {
                  int tag = input.D();
                  switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     MessageTypes.Action2.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 1) {
                        subBuilder = ((MessageTypes.Action2) this.request_).b();
                     }

                     this.request_ = input.u(MessageTypes.Action2.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageTypes.Action2) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 1;
                     break;
                  }
                  case 18: {
                     RequestProto.ClientRequest.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 2) {
                        subBuilder = ((RequestProto.ClientRequest) this.request_).b();
                     }

                     this.request_ = input.u(RequestProto.ClientRequest.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((RequestProto.ClientRequest) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 2;
                     break;
                  }
                  case 26: {
                     InventoryProto2.Payload.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 3) {
                        subBuilder = ((InventoryProto2.Payload) this.request_).b();
                     }

                     this.request_ = input.u(InventoryProto2.Payload.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((InventoryProto2.Payload) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 3;
                     break;
                  }
                  case 34: {
                     ChatProto.Command.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 4) {
                        subBuilder = ((ChatProto.Command) this.request_).b();
                     }

                     this.request_ = input.u(ChatProto.Command.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ChatProto.Command) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 4;
                     break;
                  }
                  case 42: {
                     ShopProto.ShopRequest.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 5) {
                        subBuilder = ((ShopProto.ShopRequest) this.request_).b();
                     }

                     this.request_ = input.u(ShopProto.ShopRequest.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ShopProto.ShopRequest) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 5;
                     break;
                  }
                  case 50: {
                     SettingsProto.Envelope.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 6) {
                        subBuilder = ((SettingsProto.Envelope) this.request_).b();
                     }

                     this.request_ = input.u(SettingsProto.Envelope.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((SettingsProto.Envelope) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 6;
                     break;
                  }
                  case 58: {
                     MarketProto.Sample.MarketRequestBuilder subBuilder = null;
                     if (this.requestTypeCase_ == 7) {
                        subBuilder = ((MarketProto.Sample) this.request_).b();
                     }

                     this.request_ = input.u(MarketProto.Sample.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((MarketProto.Sample) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 7;
                     break;
                  }
                  case 66: {
                     HouseProto.HouseRequest.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 8) {
                        subBuilder = ((HouseProto.HouseRequest) this.request_).b();
                     }

                     this.request_ = input.u(HouseProto.HouseRequest.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((HouseProto.HouseRequest) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 8;
                     break;
                  }
                  case 74: {
                     TradeProto.Request.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 9) {
                        subBuilder = ((TradeProto.Request) this.request_).b();
                     }

                     this.request_ = input.u(TradeProto.Request.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((TradeProto.Request) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 9;
                     break;
                  }
                  case 82: {
                     PartyProto.Request.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 10) {
                        subBuilder = ((PartyProto.Request) this.request_).b();
                     }

                     this.request_ = input.u(PartyProto.Request.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((PartyProto.Request) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 10;
                     break;
                  }
                  case 90: {
                     BoostProto.BoostRequest2.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 11) {
                        subBuilder = ((BoostProto.BoostRequest2) this.request_).b();
                     }

                     this.request_ = input.u(BoostProto.BoostRequest2.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((BoostProto.BoostRequest2) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 11;
                     break;
                  }
                  case 8002: {
                     ValueProto.ValueMessage.Builder subBuilder = null;
                     if (this.requestTypeCase_ == 1000) {
                        subBuilder = ((ValueProto.ValueMessage) this.request_).b();
                     }

                     this.request_ = input.u(ValueProto.ValueMessage.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ValueProto.ValueMessage) this.request_);
                        this.request_ = subBuilder.e();
                     }

                     this.requestTypeCase_ = 1000;
                     break;
                  }
                  default:
                     if (!this.t0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (com.google.protobuf.y_2 e) {
               throw e.j(this);
            } catch (IOException e) {
               throw (new com.google.protobuf.y_2(e)).j(this);
            } finally {
               this.c = unknownFields.build();
               this.n0();
            }
         }
      }

      public static final com.google.protobuf.l_2.b_2 getDescriptor() {
         return ClientMessages.requestDescriptor;
      }

      @Override
      protected com.google.protobuf.v_2.f_2 k0() {
         return ClientMessages.requestFieldAccessorTable.d(Request.class, RequestBuilder.class);
      }

      public RequestTypeCase getRequestTypeCase() {
         return RequestTypeCase.forNumber(this.requestTypeCase_);
      }

      public MessageTypes.Action2 getMap() {
         return this.requestTypeCase_ == 1 ? (MessageTypes.Action2)this.request_ : MessageTypes.Action2.getDefaultInstance();
      }

      public RequestProto.ClientRequest getMisc() {
         return this.requestTypeCase_ == 2 ? (RequestProto.ClientRequest)this.request_ : RequestProto.ClientRequest.getDefaultInstance();
      }

      public InventoryProto2.Payload getInventory() {
         return this.requestTypeCase_ == 3 ? (InventoryProto2.Payload)this.request_ : InventoryProto2.Payload.getDefaultInstance();
      }

      public ChatProto.Command getChat() {
         return this.requestTypeCase_ == 4 ? (ChatProto.Command)this.request_ : ChatProto.Command.getDefaultInstance();
      }

      public ShopProto.ShopRequest getNpc() {
         return this.requestTypeCase_ == 5 ? (ShopProto.ShopRequest)this.request_ : ShopProto.ShopRequest.getDefaultInstance();
      }

      public SettingsProto.Envelope getGuild() {
         return this.requestTypeCase_ == 6 ? (SettingsProto.Envelope)this.request_ : SettingsProto.Envelope.getDefaultInstance();
      }

      public MarketProto.Sample getMarket() {
         return this.requestTypeCase_ == 7 ? (MarketProto.Sample)this.request_ : MarketProto.Sample.getDefaultInstance();
      }

      public HouseProto.HouseRequest getHouse() {
         return this.requestTypeCase_ == 8 ? (HouseProto.HouseRequest)this.request_ : HouseProto.HouseRequest.getDefaultInstance();
      }

      public TradeProto.Request getTrade() {
         return this.requestTypeCase_ == 9 ? (TradeProto.Request)this.request_ : TradeProto.Request.getDefaultInstance();
      }

      public PartyProto.Request getParty() {
         return this.requestTypeCase_ == 10 ? (PartyProto.Request)this.request_ : PartyProto.Request.getDefaultInstance();
      }

      public BoostProto.BoostRequest2 getBoost() {
         return this.requestTypeCase_ == 11 ? (BoostProto.BoostRequest2)this.request_ : BoostProto.BoostRequest2.getDefaultInstance();
      }

      public ValueProto.ValueMessage getDebug() {
         return this.requestTypeCase_ == 1000 ? (ValueProto.ValueMessage)this.request_ : ValueProto.ValueMessage.getDefaultInstance();
      }

      @Override
      public final boolean O() {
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
      public void p(com.google.protobuf.i_2 output) throws IOException {
         if (this.requestTypeCase_ == 1) {
            output.x0(1, (MessageTypes.Action2)this.request_);
         }

         if (this.requestTypeCase_ == 2) {
            output.x0(2, (RequestProto.ClientRequest)this.request_);
         }

         if (this.requestTypeCase_ == 3) {
            output.x0(3, (InventoryProto2.Payload)this.request_);
         }

         if (this.requestTypeCase_ == 4) {
            output.x0(4, (ChatProto.Command)this.request_);
         }

         if (this.requestTypeCase_ == 5) {
            output.x0(5, (ShopProto.ShopRequest)this.request_);
         }

         if (this.requestTypeCase_ == 6) {
            output.x0(6, (SettingsProto.Envelope)this.request_);
         }

         if (this.requestTypeCase_ == 7) {
            output.x0(7, (MarketProto.Sample)this.request_);
         }

         if (this.requestTypeCase_ == 8) {
            output.x0(8, (HouseProto.HouseRequest)this.request_);
         }

         if (this.requestTypeCase_ == 9) {
            output.x0(9, (TradeProto.Request)this.request_);
         }

         if (this.requestTypeCase_ == 10) {
            output.x0(10, (PartyProto.Request)this.request_);
         }

         if (this.requestTypeCase_ == 11) {
            output.x0(11, (BoostProto.BoostRequest2)this.request_);
         }

         if (this.requestTypeCase_ == 1000) {
            output.x0(1000, (ValueProto.ValueMessage)this.request_);
         }

         this.c.p(output);
      }

      @Override
      public int z() {
         int size = b;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.requestTypeCase_ == 1) {
               size += com.google.protobuf.i_2.D(1, (MessageTypes.Action2)this.request_);
            }

            if (this.requestTypeCase_ == 2) {
               size += com.google.protobuf.i_2.D(2, (RequestProto.ClientRequest)this.request_);
            }

            if (this.requestTypeCase_ == 3) {
               size += com.google.protobuf.i_2.D(3, (InventoryProto2.Payload)this.request_);
            }

            if (this.requestTypeCase_ == 4) {
               size += com.google.protobuf.i_2.D(4, (ChatProto.Command)this.request_);
            }

            if (this.requestTypeCase_ == 5) {
               size += com.google.protobuf.i_2.D(5, (ShopProto.ShopRequest)this.request_);
            }

            if (this.requestTypeCase_ == 6) {
               size += com.google.protobuf.i_2.D(6, (SettingsProto.Envelope)this.request_);
            }

            if (this.requestTypeCase_ == 7) {
               size += com.google.protobuf.i_2.D(7, (MarketProto.Sample)this.request_);
            }

            if (this.requestTypeCase_ == 8) {
               size += com.google.protobuf.i_2.D(8, (HouseProto.HouseRequest)this.request_);
            }

            if (this.requestTypeCase_ == 9) {
               size += com.google.protobuf.i_2.D(9, (TradeProto.Request)this.request_);
            }

            if (this.requestTypeCase_ == 10) {
               size += com.google.protobuf.i_2.D(10, (PartyProto.Request)this.request_);
            }

            if (this.requestTypeCase_ == 11) {
               size += com.google.protobuf.i_2.D(11, (BoostProto.BoostRequest2)this.request_);
            }

            if (this.requestTypeCase_ == 1000) {
               size += com.google.protobuf.i_2.D(1000, (ValueProto.ValueMessage)this.request_);
            }

            size += this.c.z();
            b = size;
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
                  break;
               case 1000:
                  if (!this.getDebug().equals(other.getDebug())) {
                     return false;
                  }
               }

               return !this.c.equals(other.c) ? false : true;
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.a_5 != 0) {
            return this.a_5;
         } else {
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
               hash = 53 * hash + this.getBoost().hashCode();
               break;
            case 1000:
               hash = 37 * hash + 1000;
               hash = 53 * hash + this.getDebug().hashCode();
            }

            hash = 29 * hash + this.c.hashCode();
            this.a_5 = hash;
            return hash;
         }
      }

      public static Request getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static RequestBuilder newBuilder() {
         return DEFAULT_INSTANCE.b();
      }

      @Override
      public RequestBuilder b() {
         return this == DEFAULT_INSTANCE ? new RequestBuilder() : (new RequestBuilder()).mergeFrom(this);
      }

      @Override
      public final d1_2 F() {
         return this.c;
      }

      @Override
      public Request j() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public q0_2<Request> N() {
         return PARSER;
      }

      @Override
      public RequestBuilder g() {
         return newBuilder();
      }

      @Override
      protected RequestBuilder q0(com.google.protobuf.v_2.c_2 parent) {
         return new RequestBuilder(parent);
      }

      public static final class RequestBuilder extends com.google.protobuf.v_2.b_2<RequestBuilder> implements m0_2 {
         private int requestCase_;
         private Object request_;
         private v0_2<MessageTypes.Action2, MessageTypes.Action2.Builder, Object> mapFieldBuilder_;
         private v0_2<RequestProto.ClientRequest, RequestProto.ClientRequest.Builder, Object> miscFieldBuilder_;
         private v0_2<InventoryProto2.Payload, InventoryProto2.Payload.Builder, Object> inventoryFieldBuilder_;
         private v0_2<ChatProto.Command, ChatProto.Command.Builder, Object> chatFieldBuilder_;
         private v0_2<ShopProto.ShopRequest, ShopProto.ShopRequest.Builder, Object> npcFieldBuilder_;
         private v0_2<SettingsProto.Envelope, SettingsProto.Envelope.Builder, Object> guildFieldBuilder_;
         private v0_2<MarketProto.Sample, MarketProto.Sample.MarketRequestBuilder, Object> marketFieldBuilder_;
         private v0_2<HouseProto.HouseRequest, HouseProto.HouseRequest.Builder, Object> houseFieldBuilder_;
         private v0_2<TradeProto.Request, TradeProto.Request.Builder, Object> tradeFieldBuilder_;
         private v0_2<PartyProto.Request, PartyProto.Request.Builder, Object> partyFieldBuilder_;
         private v0_2<BoostProto.BoostRequest2, BoostProto.BoostRequest2.Builder, Object> boostFieldBuilder_;
         private v0_2<ValueProto.ValueMessage, ValueProto.ValueMessage.Builder, Object> debugFieldBuilder_;

         @Override
         protected com.google.protobuf.v_2.f_2 v0() {
            return ClientMessages.requestFieldAccessorTable.d(Request.class, RequestBuilder.class);
         }

         private RequestBuilder() {
            this.requestCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private RequestBuilder(com.google.protobuf.v_2.c_2 parent) {
            super(parent);
            this.requestCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.v_2.d) {
            }

         }

         @Override
         public com.google.protobuf.l_2.b_2 d() {
            return ClientMessages.requestDescriptor;
         }

         @Override
         public Request j() {
            return Request.getDefaultInstance();
         }

         @Override
         public Request build() {
            Request result = this.e();
            if (!result.O()) {
               throw com.google.protobuf.a_2.a_3.m0(result);
            } else {
               return result;
            }
         }

         @Override
         public Request e() {
            Request result = new Request(this);
            if (this.requestCase_ == 1) {
               if (this.mapFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.mapFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 2) {
               if (this.miscFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.miscFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 3) {
               if (this.inventoryFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.inventoryFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 4) {
               if (this.chatFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.chatFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 5) {
               if (this.npcFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.npcFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 6) {
               if (this.guildFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.guildFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 7) {
               if (this.marketFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.marketFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 8) {
               if (this.houseFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.houseFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 9) {
               if (this.tradeFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.tradeFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 10) {
               if (this.partyFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.partyFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 11) {
               if (this.boostFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.boostFieldBuilder_.b();
               }
            }

            if (this.requestCase_ == 1000) {
               if (this.debugFieldBuilder_ == null) {
                  result.request_ = this.request_;
               } else {
                  result.request_ = this.debugFieldBuilder_.b();
               }
            }

            result.bitField0_ = 0;
            result.requestTypeCase_ = this.requestCase_;
            this.A0();
            return result;
         }

         @Override
         public RequestBuilder D(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws IOException {
            Request parsedMessage = null;

            try {
               parsedMessage = Request.PARSER.d(input, extensionRegistry);
            } catch (com.google.protobuf.y_2 e) {
               parsedMessage = (Request)e.a();
               throw e.l();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public RequestBuilder E(j0_2 other) {
            if (other instanceof Request) {
               return this.mergeFrom((Request)other);
            } else {
               super.E(other);
               return this;
            }
         }

         public RequestBuilder mergeFrom(Request other) {
            if (other == Request.getDefaultInstance()) {
               return this;
            } else {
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
               case DEBUG:
                  this.mergeDebug(other.getDebug());
                  break;
               default:
                  break;
               }

               this.l0(other.c);
               this.B0();
               return this;
            }
         }

         @Override
         public RequestBuilder f(com.google.protobuf.l_2.g_2 field, Object value) {
            return super.f(field, value);
         }

         @Override
         public RequestBuilder a(com.google.protobuf.l_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         @Override
         public RequestBuilder clone() {
            return super.clone();
         }

         @Override
         public final RequestBuilder l0(d1_2 unknownFields) {
            return super.l0(unknownFields);
         }

         @Override
         public final RequestBuilder P(d1_2 unknownFields) {
            return super.P(unknownFields);
         }

         @Override
         public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws IOException {
            return this.D(input, extensionRegistry);
         }

         public RequestBuilder mergeMap(MessageTypes.Action2 value) {
            if (this.mapFieldBuilder_ == null) {
               if (this.requestCase_ == 1 && this.request_ != MessageTypes.Action2.getDefaultInstance()) {
                  this.request_ = MessageTypes.Action2.newBuilder((MessageTypes.Action2)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 1) {
                  this.mapFieldBuilder_.g(value);
               }

               this.mapFieldBuilder_.i(value);
            }

            this.requestCase_ = 1;
            return this;
         }

         public RequestBuilder mergeMisc(RequestProto.ClientRequest value) {
            if (this.miscFieldBuilder_ == null) {
               if (this.requestCase_ == 2 && this.request_ != RequestProto.ClientRequest.getDefaultInstance()) {
                  this.request_ = RequestProto.ClientRequest.newBuilder((RequestProto.ClientRequest)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 2) {
                  this.miscFieldBuilder_.g(value);
               }

               this.miscFieldBuilder_.i(value);
            }

            this.requestCase_ = 2;
            return this;
         }

         public RequestBuilder mergeInventory(InventoryProto2.Payload value) {
            if (this.inventoryFieldBuilder_ == null) {
               if (this.requestCase_ == 3 && this.request_ != InventoryProto2.Payload.getDefaultInstance()) {
                  this.request_ = InventoryProto2.Payload.newBuilder((InventoryProto2.Payload)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 3) {
                  this.inventoryFieldBuilder_.g(value);
               }

               this.inventoryFieldBuilder_.i(value);
            }

            this.requestCase_ = 3;
            return this;
         }

         public RequestBuilder mergeChat(ChatProto.Command value) {
            if (this.chatFieldBuilder_ == null) {
               if (this.requestCase_ == 4 && this.request_ != ChatProto.Command.getDefaultInstance()) {
                  this.request_ = ChatProto.Command.newBuilder((ChatProto.Command)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 4) {
                  this.chatFieldBuilder_.g(value);
               }

               this.chatFieldBuilder_.i(value);
            }

            this.requestCase_ = 4;
            return this;
         }

         public RequestBuilder mergeNpc(ShopProto.ShopRequest value) {
            if (this.npcFieldBuilder_ == null) {
               if (this.requestCase_ == 5 && this.request_ != ShopProto.ShopRequest.getDefaultInstance()) {
                  this.request_ = ShopProto.ShopRequest.newBuilder((ShopProto.ShopRequest)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 5) {
                  this.npcFieldBuilder_.g(value);
               }

               this.npcFieldBuilder_.i(value);
            }

            this.requestCase_ = 5;
            return this;
         }

         public RequestBuilder mergeGuild(SettingsProto.Envelope value) {
            if (this.guildFieldBuilder_ == null) {
               if (this.requestCase_ == 6 && this.request_ != SettingsProto.Envelope.getDefaultInstance()) {
                  this.request_ = SettingsProto.Envelope.newBuilder((SettingsProto.Envelope)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 6) {
                  this.guildFieldBuilder_.g(value);
               }

               this.guildFieldBuilder_.i(value);
            }

            this.requestCase_ = 6;
            return this;
         }

         public RequestBuilder mergeMarket(MarketProto.Sample value) {
            if (this.marketFieldBuilder_ == null) {
               if (this.requestCase_ == 7 && this.request_ != MarketProto.Sample.getDefaultInstance()) {
                  this.request_ = MarketProto.Sample.newBuilder((MarketProto.Sample)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 7) {
                  this.marketFieldBuilder_.g(value);
               }

               this.marketFieldBuilder_.i(value);
            }

            this.requestCase_ = 7;
            return this;
         }

         public RequestBuilder mergeHouse(HouseProto.HouseRequest value) {
            if (this.houseFieldBuilder_ == null) {
               if (this.requestCase_ == 8 && this.request_ != HouseProto.HouseRequest.getDefaultInstance()) {
                  this.request_ = HouseProto.HouseRequest.newBuilder((HouseProto.HouseRequest)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 8) {
                  this.houseFieldBuilder_.g(value);
               }

               this.houseFieldBuilder_.i(value);
            }

            this.requestCase_ = 8;
            return this;
         }

         public RequestBuilder mergeTrade(TradeProto.Request value) {
            if (this.tradeFieldBuilder_ == null) {
               if (this.requestCase_ == 9 && this.request_ != TradeProto.Request.getDefaultInstance()) {
                  this.request_ = TradeProto.Request.newBuilder((TradeProto.Request)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 9) {
                  this.tradeFieldBuilder_.g(value);
               }

               this.tradeFieldBuilder_.i(value);
            }

            this.requestCase_ = 9;
            return this;
         }

         public RequestBuilder mergeParty(PartyProto.Request value) {
            if (this.partyFieldBuilder_ == null) {
               if (this.requestCase_ == 10 && this.request_ != PartyProto.Request.getDefaultInstance()) {
                  this.request_ = PartyProto.Request.newBuilder((PartyProto.Request)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 10) {
                  this.partyFieldBuilder_.g(value);
               }

               this.partyFieldBuilder_.i(value);
            }

            this.requestCase_ = 10;
            return this;
         }

         public RequestBuilder mergeBoost(BoostProto.BoostRequest2 value) {
            if (this.boostFieldBuilder_ == null) {
               if (this.requestCase_ == 11 && this.request_ != BoostProto.BoostRequest2.getDefaultInstance()) {
                  this.request_ = BoostProto.BoostRequest2.newBuilder((BoostProto.BoostRequest2)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 11) {
                  this.boostFieldBuilder_.g(value);
               }

               this.boostFieldBuilder_.i(value);
            }

            this.requestCase_ = 11;
            return this;
         }

         public RequestBuilder mergeDebug(ValueProto.ValueMessage value) {
            if (this.debugFieldBuilder_ == null) {
               if (this.requestCase_ == 1000 && this.request_ != ValueProto.ValueMessage.getDefaultInstance()) {
                  this.request_ = ValueProto.ValueMessage.newBuilder((ValueProto.ValueMessage)this.request_).mergeFrom(value).e();
               } else {
                  this.request_ = value;
               }

               this.B0();
            } else {
               if (this.requestCase_ == 1000) {
                  this.debugFieldBuilder_.g(value);
               }

               this.debugFieldBuilder_.i(value);
            }

            this.requestCase_ = 1000;
            return this;
         }

         public RequestBuilder setBoost(BoostProto.BoostRequest2.Builder builderForValue) {
            if (this.boostFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.boostFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 11;
            return this;
         }

         public RequestBuilder setChat(ChatProto.Command.Builder builderForValue) {
            if (this.chatFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.chatFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 4;
            return this;
         }

         public RequestBuilder setDebug(ValueProto.ValueMessage.Builder builderForValue) {
            if (this.debugFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.debugFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 1000;
            return this;
         }

         public RequestBuilder setGuild(SettingsProto.Envelope.Builder builderForValue) {
            if (this.guildFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.guildFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 6;
            return this;
         }

         public RequestBuilder setHouse(HouseProto.HouseRequest.Builder builderForValue) {
            if (this.houseFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.houseFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 8;
            return this;
         }

         public RequestBuilder setInventory(InventoryProto2.Payload.Builder builderForValue) {
            if (this.inventoryFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.inventoryFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 3;
            return this;
         }

         public RequestBuilder setInventory(InventoryProto2.Payload value) {
            if (this.inventoryFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.B0();
            } else {
               this.inventoryFieldBuilder_.i(value);
            }

            this.requestCase_ = 3;
            return this;
         }

         public RequestBuilder setMap(MessageTypes.Action2.Builder builderForValue) {
            if (this.mapFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.mapFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 1;
            return this;
         }

         public RequestBuilder setMap(MessageTypes.Action2 value) {
            if (this.mapFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.B0();
            } else {
               this.mapFieldBuilder_.i(value);
            }

            this.requestCase_ = 1;
            return this;
         }

         public RequestBuilder setMarket(MarketProto.Sample.MarketRequestBuilder builderForValue) {
            if (this.marketFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.marketFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 7;
            return this;
         }

         public RequestBuilder setMisc(RequestProto.ClientRequest.Builder builderForValue) {
            if (this.miscFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.miscFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 2;
            return this;
         }

         public RequestBuilder setNpc(ShopProto.ShopRequest.Builder builderForValue) {
            if (this.npcFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.npcFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 5;
            return this;
         }

         public RequestBuilder setNpc(ShopProto.ShopRequest value) {
            if (this.npcFieldBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }
               this.request_ = value;
               this.B0();
            } else {
               this.npcFieldBuilder_.i(value);
            }

            this.requestCase_ = 5;
            return this;
         }

         public RequestBuilder setParty(PartyProto.Request.Builder builderForValue) {
            if (this.partyFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.partyFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 10;
            return this;
         }

         public RequestBuilder setTrade(TradeProto.Request.Builder builderForValue) {
            if (this.tradeFieldBuilder_ == null) {
               this.request_ = builderForValue.build();
               this.B0();
            } else {
               this.tradeFieldBuilder_.i(builderForValue.build());
            }

            this.requestCase_ = 9;
            return this;
         }
      }

      public static enum RequestTypeCase implements com.google.protobuf.x_2.a_2 {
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
         DEBUG(1000),
         REQUEST_NOT_SET(0);

         private final int number;

         private RequestTypeCase(int number) {
            this.number = number;
         }

         public static RequestTypeCase forNumber(int number) {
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
            case 1000:
               return DEBUG;
            default:
               return null;
            }
         }

         @Override
         public int f() {
            return this.number;
         }
      }
   }

   public static final class Response extends com.google.protobuf.v_2 implements m0_2 {
      @Deprecated
      public static final q0_2<Response> PARSER = new com.google.protobuf.c_2<Response>() {
         @Override
         public Response d(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws com.google.protobuf.y_2 {
            return new Response(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      private int responseTypeCase_ = 0;
      private Object response_;
      private byte memoizedIsInitialized = -1;
      private static final Response DEFAULT_INSTANCE = new Response();

      private Response(com.google.protobuf.v_2.b_2<?> builder) {
         super(builder);
      }

      private Response() {
      }

      private Response(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws com.google.protobuf.y_2 {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            d1_2.b_2 unknownFields = d1_2.S();
            boolean done = false;

            try {
               while (!done) {
                  int tag = input.D();
                  switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     MessageTypes.Envelope2.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 1) {
                        subBuilder = ((MessageTypes.Envelope2) this.response_).b();
                     }

                     this.response_ = input.u(MessageTypes.Envelope2.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((MessageTypes.Envelope2) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 1;
                     break;
                  }
                  case 18: {
                     RequestProto.Element.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 2) {
                        subBuilder = ((RequestProto.Element) this.response_).b();
                     }

                     this.response_ = input.u(RequestProto.Element.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((RequestProto.Element) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 2;
                     break;
                  }
                  case 26: {
                     InventoryProto2.Envelope.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 3) {
                        subBuilder = ((InventoryProto2.Envelope) this.response_).b();
                     }

                     this.response_ = input.u(InventoryProto2.Envelope.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((InventoryProto2.Envelope) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 3;
                     break;
                  }
                  case 34: {
                     ChatProto.Message.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 4) {
                        subBuilder = ((ChatProto.Message) this.response_).b();
                     }

                     this.response_ = input.u(ChatProto.Message.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ChatProto.Message) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 4;
                     break;
                  }
                  case 42: {
                     ShopProto.Envelope.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 5) {
                        subBuilder = ((ShopProto.Envelope) this.response_).b();
                     }

                     this.response_ = input.u(ShopProto.Envelope.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((ShopProto.Envelope) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 5;
                     break;
                  }
                  case 50: {
                     SettingsProto.Reply.ReplyBuilder subBuilder = null;
                     if (this.responseTypeCase_ == 6) {
                        subBuilder = ((SettingsProto.Reply) this.response_).b();
                     }

                     this.response_ = input.u(SettingsProto.Reply.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((SettingsProto.Reply) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 6;
                     break;
                  }
                  case 58: {
                     MarketProto.Catalog.Builder subBuilder = null;
                     if (this.responseTypeCase_ == 7) {
                        subBuilder = ((MarketProto.Catalog) this.response_).b();
                     }

                     this.response_ = input.u(MarketProto.Catalog.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((MarketProto.Catalog) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 7;
                     break;
                  }
                  case 66: {
                     HouseProto.Envelope.HouseRequestBuilder subBuilder = null;
                     if (this.responseTypeCase_ == 8) {
                        subBuilder = ((HouseProto.Envelope) this.response_).b();
                     }

                     this.response_ = input.u(HouseProto.Envelope.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((HouseProto.Envelope) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 8;
                     break;
                  }
                  case 74: {
                     TradeProto.Response.ResponseBuilder subBuilder = null;
                     if (this.responseTypeCase_ == 9) {
                        subBuilder = ((TradeProto.Response) this.response_).b();
                     }

                     this.response_ = input.u(TradeProto.Response.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((TradeProto.Response) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 9;
                     break;
                  }
                  case 82: {
                     PartyProto.Response.ResponseBuilder subBuilder = null;
                     if (this.responseTypeCase_ == 10) {
                        subBuilder = ((PartyProto.Response) this.response_).b();
                     }

                     this.response_ = input.u(PartyProto.Response.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom((PartyProto.Response) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 10;
                     break;
                  }
                  case 90: {
                     BoostProto.BoostResponse.BoostResponseBuilder subBuilder = null;
                     if (this.responseTypeCase_ == 11) {
                        subBuilder = ((BoostProto.BoostResponse) this.response_).b();
                     }

                     this.response_ = input.u(BoostProto.BoostResponse.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeResponse((BoostProto.BoostResponse) this.response_);
                        this.response_ = subBuilder.e();
                     }

                     this.responseTypeCase_ = 11;
                     break;
                  }
                  default:
                     if (!this.t0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (com.google.protobuf.y_2 e) {
               throw e.j(this);
            } catch (IOException e) {
               throw (new com.google.protobuf.y_2(e)).j(this);
            } finally {
               this.c = unknownFields.build();
               this.n0();
            }
         }
      }

      public static final com.google.protobuf.l_2.b_2 getDescriptor() {
         return ClientMessages.responseDescriptor;
      }

      @Override
      protected com.google.protobuf.v_2.f_2 k0() {
         return ClientMessages.responseFieldAccessorTable.d(Response.class, ResponseBuilder.class);
      }

      public ResponseTypeCase getResponseTypeCase() {
         return ResponseTypeCase.forNumber(this.responseTypeCase_);
      }

      public boolean hasMap() {
         return this.responseTypeCase_ == 1;
      }

      public MessageTypes.Envelope2 getMap() {
         return this.responseTypeCase_ == 1 ? (MessageTypes.Envelope2)this.response_ : MessageTypes.Envelope2.getDefaultInstance();
      }

      public boolean hasMisc() {
         return this.responseTypeCase_ == 2;
      }

      public RequestProto.Element getMisc() {
         return this.responseTypeCase_ == 2 ? (RequestProto.Element)this.response_ : RequestProto.Element.getDefaultInstance();
      }

      public boolean hasInventory() {
         return this.responseTypeCase_ == 3;
      }

      public InventoryProto2.Envelope getInventory() {
         return this.responseTypeCase_ == 3 ? (InventoryProto2.Envelope)this.response_ : InventoryProto2.Envelope.getDefaultInstance();
      }

      public boolean hasChat() {
         return this.responseTypeCase_ == 4;
      }

      public ChatProto.Message getChat() {
         return this.responseTypeCase_ == 4 ? (ChatProto.Message)this.response_ : ChatProto.Message.getDefaultInstance();
      }

      public boolean hasNpc() {
         return this.responseTypeCase_ == 5;
      }

      public ShopProto.Envelope getNpc() {
         return this.responseTypeCase_ == 5 ? (ShopProto.Envelope)this.response_ : ShopProto.Envelope.getDefaultInstance();
      }

      public boolean hasGuild() {
         return this.responseTypeCase_ == 6;
      }

      public SettingsProto.Reply getGuild() {
         return this.responseTypeCase_ == 6 ? (SettingsProto.Reply)this.response_ : SettingsProto.Reply.getDefaultInstance();
      }

      public boolean hasMarket() {
         return this.responseTypeCase_ == 7;
      }

      public MarketProto.Catalog getMarket() {
         return this.responseTypeCase_ == 7 ? (MarketProto.Catalog)this.response_ : MarketProto.Catalog.getDefaultInstance();
      }

      public boolean hasHouse() {
         return this.responseTypeCase_ == 8;
      }

      public HouseProto.Envelope getHouse() {
         return this.responseTypeCase_ == 8 ? (HouseProto.Envelope)this.response_ : HouseProto.Envelope.getDefaultInstance();
      }

      public boolean hasTrade() {
         return this.responseTypeCase_ == 9;
      }

      public TradeProto.Response getTrade() {
         return this.responseTypeCase_ == 9 ? (TradeProto.Response)this.response_ : TradeProto.Response.getDefaultInstance();
      }

      public boolean hasParty() {
         return this.responseTypeCase_ == 10;
      }

      public PartyProto.Response getParty() {
         return this.responseTypeCase_ == 10 ? (PartyProto.Response)this.response_ : PartyProto.Response.getDefaultInstance();
      }

      public boolean hasBoost() {
         return this.responseTypeCase_ == 11;
      }

      public BoostProto.BoostResponse getBoost() {
         return this.responseTypeCase_ == 11 ? (BoostProto.BoostResponse)this.response_ : BoostProto.BoostResponse.getDefaultInstance();
      }

      @Override
      public final boolean O() {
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
      public void p(com.google.protobuf.i_2 output) throws IOException {
         if (this.responseTypeCase_ == 1) {
            output.x0(1, (MessageTypes.Envelope2)this.response_);
         }

         if (this.responseTypeCase_ == 2) {
            output.x0(2, (RequestProto.Element)this.response_);
         }

         if (this.responseTypeCase_ == 3) {
            output.x0(3, (InventoryProto2.Envelope)this.response_);
         }

         if (this.responseTypeCase_ == 4) {
            output.x0(4, (ChatProto.Message)this.response_);
         }

         if (this.responseTypeCase_ == 5) {
            output.x0(5, (ShopProto.Envelope)this.response_);
         }

         if (this.responseTypeCase_ == 6) {
            output.x0(6, (SettingsProto.Reply)this.response_);
         }

         if (this.responseTypeCase_ == 7) {
            output.x0(7, (MarketProto.Catalog)this.response_);
         }

         if (this.responseTypeCase_ == 8) {
            output.x0(8, (HouseProto.Envelope)this.response_);
         }

         if (this.responseTypeCase_ == 9) {
            output.x0(9, (TradeProto.Response)this.response_);
         }

         if (this.responseTypeCase_ == 10) {
            output.x0(10, (PartyProto.Response)this.response_);
         }

         if (this.responseTypeCase_ == 11) {
            output.x0(11, (BoostProto.BoostResponse)this.response_);
         }

         this.c.p(output);
      }

      @Override
      public int z() {
         int size = b;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.responseTypeCase_ == 1) {
               size += com.google.protobuf.i_2.D(1, (MessageTypes.Envelope2)this.response_);
            }

            if (this.responseTypeCase_ == 2) {
               size += com.google.protobuf.i_2.D(2, (RequestProto.Element)this.response_);
            }

            if (this.responseTypeCase_ == 3) {
               size += com.google.protobuf.i_2.D(3, (InventoryProto2.Envelope)this.response_);
            }

            if (this.responseTypeCase_ == 4) {
               size += com.google.protobuf.i_2.D(4, (ChatProto.Message)this.response_);
            }

            if (this.responseTypeCase_ == 5) {
               size += com.google.protobuf.i_2.D(5, (ShopProto.Envelope)this.response_);
            }

            if (this.responseTypeCase_ == 6) {
               size += com.google.protobuf.i_2.D(6, (SettingsProto.Reply)this.response_);
            }

            if (this.responseTypeCase_ == 7) {
               size += com.google.protobuf.i_2.D(7, (MarketProto.Catalog)this.response_);
            }

            if (this.responseTypeCase_ == 8) {
               size += com.google.protobuf.i_2.D(8, (HouseProto.Envelope)this.response_);
            }

            if (this.responseTypeCase_ == 9) {
               size += com.google.protobuf.i_2.D(9, (TradeProto.Response)this.response_);
            }

            if (this.responseTypeCase_ == 10) {
               size += com.google.protobuf.i_2.D(10, (PartyProto.Response)this.response_);
            }

            if (this.responseTypeCase_ == 11) {
               size += com.google.protobuf.i_2.D(11, (BoostProto.BoostResponse)this.response_);
            }

            size += this.c.z();
            b = size;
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
            if (!this.getResponseTypeCase().equals(other.getResponseTypeCase())) {
               return false;
            } else {
               switch(this.responseTypeCase_) {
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

               return !this.c.equals(other.c) ? false : true;
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.a_5 != 0) {
            return this.a_5;
         } else {
            int hash = 779 + getDescriptor().hashCode();
            switch(this.responseTypeCase_) {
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
               hash = 53 * hash + this.getBoost().hashCode();
            }

            hash = 29 * hash + this.c.hashCode();
            this.a_5 = hash;
            return hash;
         }
      }

      public static Response getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Response parseFrom(byte[] data) throws com.google.protobuf.y_2 {
         return PARSER.a(data);
      }

      public static ResponseBuilder newBuilder() {
         return DEFAULT_INSTANCE.b();
      }

      @Override
      public ResponseBuilder b() {
         return this == DEFAULT_INSTANCE ? new ResponseBuilder() : (new ResponseBuilder()).mergeFrom(this);
      }

      @Override
      public final d1_2 F() {
         return this.c;
      }

      @Override
      public Response j() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public q0_2<Response> N() {
         return PARSER;
      }

      @Override
      public ResponseBuilder g() {
         return newBuilder();
      }

      @Override
      protected ResponseBuilder q0(com.google.protobuf.v_2.c_2 parent) {
         return new ResponseBuilder(parent);
      }

      public static final class ResponseBuilder extends com.google.protobuf.v_2.b_2<ResponseBuilder> implements m0_2 {
         private int responseCase_;
         private Object response_;
         private v0_2<MessageTypes.Envelope2, MessageTypes.Envelope2.Builder, Object> mapFieldBuilder_;
         private v0_2<RequestProto.Element, RequestProto.Element.Builder, Object> miscFieldBuilder_;
         private v0_2<InventoryProto2.Envelope, InventoryProto2.Envelope.Builder, Object> inventoryFieldBuilder_;
         private v0_2<ChatProto.Message, ChatProto.Message.Builder, Object> chatFieldBuilder_;
         private v0_2<ShopProto.Envelope, ShopProto.Envelope.Builder, Object> npcFieldBuilder_;
         private v0_2<SettingsProto.Reply, SettingsProto.Reply.ReplyBuilder, Object> guildFieldBuilder_;
         private v0_2<MarketProto.Catalog, MarketProto.Catalog.Builder, Object> marketFieldBuilder_;
         private v0_2<HouseProto.Envelope, HouseProto.Envelope.HouseRequestBuilder, Object> houseFieldBuilder_;
         private v0_2<TradeProto.Response, TradeProto.Response.ResponseBuilder, Object> tradeFieldBuilder_;
         private v0_2<PartyProto.Response, PartyProto.Response.ResponseBuilder, Object> partyFieldBuilder_;
         private v0_2<BoostProto.BoostResponse, BoostProto.BoostResponse.BoostResponseBuilder, Object> boostFieldBuilder_;

         @Override
         protected com.google.protobuf.v_2.f_2 v0() {
            return ClientMessages.responseFieldAccessorTable.d(Response.class, ResponseBuilder.class);
         }

         private ResponseBuilder() {
            this.responseCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private ResponseBuilder(com.google.protobuf.v_2.c_2 parent) {
            super(parent);
            this.responseCase_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.v_2.d) {
            }

         }

         @Override
         public com.google.protobuf.l_2.b_2 d() {
            return ClientMessages.responseDescriptor;
         }

         @Override
         public Response j() {
            return Response.getDefaultInstance();
         }

         @Override
         public Response build() {
            Response result = this.e();
            if (!result.O()) {
               throw com.google.protobuf.a_2.a_3.m0(result);
            } else {
               return result;
            }
         }

         @Override
         public Response e() {
            Response result = new Response(this);
            if (this.responseCase_ == 1) {
               if (this.mapFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.mapFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 2) {
               if (this.miscFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.miscFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 3) {
               if (this.inventoryFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.inventoryFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 4) {
               if (this.chatFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.chatFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 5) {
               if (this.npcFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.npcFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 6) {
               if (this.guildFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.guildFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 7) {
               if (this.marketFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.marketFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 8) {
               if (this.houseFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.houseFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 9) {
               if (this.tradeFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.tradeFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 10) {
               if (this.partyFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.partyFieldBuilder_.b();
               }
            }

            if (this.responseCase_ == 11) {
               if (this.boostFieldBuilder_ == null) {
                  result.response_ = this.response_;
               } else {
                  result.response_ = this.boostFieldBuilder_.b();
               }
            }

            result.bitField0_ = 0;
            result.responseTypeCase_ = this.responseCase_;
            this.A0();
            return result;
         }

         @Override
         public ResponseBuilder D(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws IOException {
            Response parsedMessage = null;

            try {
               parsedMessage = Response.PARSER.d(input, extensionRegistry);
            } catch (com.google.protobuf.y_2 e) {
               parsedMessage = (Response)e.a();
               throw e.l();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public ResponseBuilder E(j0_2 other) {
            if (other instanceof Response) {
               return this.mergeFrom((Response)other);
            } else {
               super.E(other);
               return this;
            }
         }

         public ResponseBuilder mergeFrom(Response other) {
            if (other == Response.getDefaultInstance()) {
               return this;
            } else {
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
               default:
                  break;
               }

               this.l0(other.c);
               this.B0();
               return this;
            }
         }

         @Override
         public ResponseBuilder f(com.google.protobuf.l_2.g_2 field, Object value) {
            return super.f(field, value);
         }

         @Override
         public ResponseBuilder a(com.google.protobuf.l_2.g_2 field, Object value) {
            return super.a(field, value);
         }

         @Override
         public ResponseBuilder clone() {
            return super.clone();
         }

         @Override
         public final ResponseBuilder l0(d1_2 unknownFields) {
            return super.l0(unknownFields);
         }

         @Override
         public final ResponseBuilder P(d1_2 unknownFields) {
            return super.P(unknownFields);
         }

         @Override
         public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws IOException {
            return this.D(input, extensionRegistry);
         }

         public ResponseBuilder mergeMap(MessageTypes.Envelope2 value) {
            if (this.mapFieldBuilder_ == null) {
               if (this.responseCase_ == 1 && this.response_ != MessageTypes.Envelope2.getDefaultInstance()) {
                  this.response_ = MessageTypes.Envelope2.newBuilder((MessageTypes.Envelope2)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 1) {
                  this.mapFieldBuilder_.g(value);
               }

               this.mapFieldBuilder_.i(value);
            }

            this.responseCase_ = 1;
            return this;
         }

         public ResponseBuilder mergeMisc(RequestProto.Element value) {
            if (this.miscFieldBuilder_ == null) {
               if (this.responseCase_ == 2 && this.response_ != RequestProto.Element.getDefaultInstance()) {
                  this.response_ = RequestProto.Element.newBuilder((RequestProto.Element)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 2) {
                  this.miscFieldBuilder_.g(value);
               }

               this.miscFieldBuilder_.i(value);
            }

            this.responseCase_ = 2;
            return this;
         }

         public ResponseBuilder mergeInventory(InventoryProto2.Envelope value) {
            if (this.inventoryFieldBuilder_ == null) {
               if (this.responseCase_ == 3 && this.response_ != InventoryProto2.Envelope.getDefaultInstance()) {
                  this.response_ = InventoryProto2.Envelope.newBuilder((InventoryProto2.Envelope)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 3) {
                  this.inventoryFieldBuilder_.g(value);
               }

               this.inventoryFieldBuilder_.i(value);
            }

            this.responseCase_ = 3;
            return this;
         }

         public ResponseBuilder mergeChat(ChatProto.Message value) {
            if (this.chatFieldBuilder_ == null) {
               if (this.responseCase_ == 4 && this.response_ != ChatProto.Message.getDefaultInstance()) {
                  this.response_ = ChatProto.Message.newBuilder((ChatProto.Message)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 4) {
                  this.chatFieldBuilder_.g(value);
               }

               this.chatFieldBuilder_.i(value);
            }

            this.responseCase_ = 4;
            return this;
         }

         public ResponseBuilder mergeNpc(ShopProto.Envelope value) {
            if (this.npcFieldBuilder_ == null) {
               if (this.responseCase_ == 5 && this.response_ != ShopProto.Envelope.getDefaultInstance()) {
                  this.response_ = ShopProto.Envelope.newBuilder((ShopProto.Envelope)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 5) {
                  this.npcFieldBuilder_.g(value);
               }

               this.npcFieldBuilder_.i(value);
            }

            this.responseCase_ = 5;
            return this;
         }

         public ResponseBuilder mergeGuild(SettingsProto.Reply value) {
            if (this.guildFieldBuilder_ == null) {
               if (this.responseCase_ == 6 && this.response_ != SettingsProto.Reply.getDefaultInstance()) {
                  this.response_ = SettingsProto.Reply.newBuilder((SettingsProto.Reply)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 6) {
                  this.guildFieldBuilder_.g(value);
               }

               this.guildFieldBuilder_.i(value);
            }

            this.responseCase_ = 6;
            return this;
         }

         public ResponseBuilder mergeMarket(MarketProto.Catalog value) {
            if (this.marketFieldBuilder_ == null) {
               if (this.responseCase_ == 7 && this.response_ != MarketProto.Catalog.getDefaultInstance()) {
                  this.response_ = MarketProto.Catalog.newBuilder((MarketProto.Catalog)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 7) {
                  this.marketFieldBuilder_.g(value);
               }

               this.marketFieldBuilder_.i(value);
            }

            this.responseCase_ = 7;
            return this;
         }

         public ResponseBuilder mergeHouse(HouseProto.Envelope value) {
            if (this.houseFieldBuilder_ == null) {
               if (this.responseCase_ == 8 && this.response_ != HouseProto.Envelope.getDefaultInstance()) {
                  this.response_ = HouseProto.Envelope.newBuilder((HouseProto.Envelope)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 8) {
                  this.houseFieldBuilder_.g(value);
               }

               this.houseFieldBuilder_.i(value);
            }

            this.responseCase_ = 8;
            return this;
         }

         public ResponseBuilder mergeTrade(TradeProto.Response value) {
            if (this.tradeFieldBuilder_ == null) {
               if (this.responseCase_ == 9 && this.response_ != TradeProto.Response.getDefaultInstance()) {
                  this.response_ = TradeProto.Response.newBuilder((TradeProto.Response)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 9) {
                  this.tradeFieldBuilder_.g(value);
               }

               this.tradeFieldBuilder_.i(value);
            }

            this.responseCase_ = 9;
            return this;
         }

         public ResponseBuilder mergeParty(PartyProto.Response value) {
            if (this.partyFieldBuilder_ == null) {
               if (this.responseCase_ == 10 && this.response_ != PartyProto.Response.getDefaultInstance()) {
                  this.response_ = PartyProto.Response.newBuilder((PartyProto.Response)this.response_).mergeFrom(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 10) {
                  this.partyFieldBuilder_.g(value);
               }

               this.partyFieldBuilder_.i(value);
            }

            this.responseCase_ = 10;
            return this;
         }

         public ResponseBuilder mergeBoost(BoostProto.BoostResponse value) {
            if (this.boostFieldBuilder_ == null) {
               if (this.responseCase_ == 11 && this.response_ != BoostProto.BoostResponse.getDefaultInstance()) {
                  this.response_ = BoostProto.BoostResponse.newBuilderFrom((BoostProto.BoostResponse)this.response_).mergeResponse(value).e();
               } else {
                  this.response_ = value;
               }

               this.B0();
            } else {
               if (this.responseCase_ == 11) {
                  this.boostFieldBuilder_.g(value);
               }

               this.boostFieldBuilder_.i(value);
            }

            this.responseCase_ = 11;
            return this;
         }
      }

      public static enum ResponseTypeCase implements com.google.protobuf.x_2.a_2 {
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
         RESPONSE_NOT_SET(0);

         private final int number;

         private ResponseTypeCase(int number) {
            this.number = number;
         }

         public static ResponseTypeCase forNumber(int number) {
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
            default:
               return null;
            }
         }

         @Override
         public int f() {
            return this.number;
         }
      }
   }
}
