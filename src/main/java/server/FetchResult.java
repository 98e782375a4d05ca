/*
 * Carries the outcome of a channel fetch: either an error or the server's channel result, with the
 * other field set to null.
 */
package server;

import app.proto.ChannelProto;

public class FetchResult {
   private final Exception error;
   private final ChannelProto.Response.ChannelResult result;

   FetchResult(Exception error) {
      this.error = error;
      this.result = null;
   }

   FetchResult(ChannelProto.Response.ChannelResult result) {
      this.result = result;
      this.error = null;
   }

   public Exception getError() {
      return this.error;
   }

   public ChannelProto.Response.ChannelResult getResult() {
      return this.result;
   }
}
