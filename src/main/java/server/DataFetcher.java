/*
 * Sends one create-channel request and reads the next packet from the session as its reply, then
 * wraps the outcome in a FetchResult. An INVALID_CHANNEL status becomes an InvalidChannelException
 * result, and any other status is passed through as the channel result.
 */
package server;

import app.proto.ChannelProto;
import app.network.errors.InvalidChannelException;
import packet.Packet;
import packet.PacketReader;
import packet.PacketWriter;

public class DataFetcher {
   private final PacketReader session;
   private final PacketWriter requestQueue;

   public DataFetcher(PacketReader session, PacketWriter requestQueue) {
      this.session = session;
      this.requestQueue = requestQueue;
   }

   private FetchResult sendRequest(ChannelProto.Request.CreateChannel createChannel) throws Exception {
      ChannelProto.Request request = ChannelProto.Request.newBuilder().setCreateChannel(createChannel).build();
      this.requestQueue.write(new Packet(request, 0));
      ChannelProto.Response response = ChannelProto.Response.parseFrom(this.session.read().getData());
      if (response.getChannelResult().getStatus() == ChannelProto.Response.ChannelResult.Status.INVALID_CHANNEL) {
         return new FetchResult(new InvalidChannelException());
      } else {
         ChannelProto.Response.ChannelResult result = response.getChannelResult();
         return new FetchResult(result);
      }
   }

   public FetchResult fetch(ChannelProto.Request.CreateChannel createChannel) {
      try {
         return this.sendRequest(createChannel);
      } catch (Exception e) {
         return new FetchResult(e);
      }
   }
}
