/*
 * Tracks when packets were last sent and received to decide when a keep-alive is due and when the
 * link counts as dead. Both timestamps start at construction, and callers mark each receive and
 * send. maybePing yields a packet only after more than the interval has passed since the last send
 * (3 s by default). isTimedOut reports more than the timeout without a receive (6 s by default).
 */
package server;

import app.game.Clock;
import app.proto.ChannelProto;
import packet.Packet;
import java.util.concurrent.TimeUnit;

public class RequestThrottle {
   private final Clock clock;
   private long lastReceivedNanos;
   private long lastSentNanos;
   private final long intervalNanos;
   private final long timeoutNanos;
   private static final long DEFAULT_INTERVAL_NANOS;
   private static final long DEFAULT_TIMEOUT_NANOS;
   private static final ChannelProto.Request PING_MESSAGE;

   static {
      DEFAULT_INTERVAL_NANOS = TimeUnit.SECONDS.toNanos(3L);
      DEFAULT_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(6L);
      PING_MESSAGE = ChannelProto.Request.newBuilder().setKeepAlive(ChannelProto.Request.KeepAlive.getDefaultInstance()).build();
   }

   public RequestThrottle() {
      this(new Clock(), DEFAULT_INTERVAL_NANOS, DEFAULT_TIMEOUT_NANOS);
   }

   public boolean isTimedOut() {
      return this.clock.nanoTime() - this.lastReceivedNanos > this.timeoutNanos;
   }

   public Packet maybePing() {
      if (this.clock.nanoTime() - this.lastSentNanos <= this.intervalNanos) {
         return null;
      } else {
         // Marking the send here restarts the interval, so the next ping waits another full
         // period.
         this.markSent();
         return new Packet(PING_MESSAGE, 0);
      }
   }

   RequestThrottle(Clock clock, long intervalNanos, long timeoutNanos) {
      this.clock = clock;
      this.intervalNanos = intervalNanos;
      this.timeoutNanos = timeoutNanos;
      this.lastSentNanos = clock.nanoTime();
      this.lastReceivedNanos = clock.nanoTime();
   }

   public void markReceived() {
      this.lastReceivedNanos = this.clock.nanoTime();
   }

   public void markSent() {
      this.lastSentNanos = this.clock.nanoTime();
   }
}
