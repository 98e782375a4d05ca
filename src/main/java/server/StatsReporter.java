/*
 * Builds a ping carrying the smoothed latency, the current FPS and the session id, at most once
 * every 10 s. report returns null between reports or when disabled.
 */
package server;

import app.game.Clock;
import app.proto.ChannelProto;
import com.badlogic.gdx.Gdx;
import packet.Packet;

public class StatsReporter {
   private final Clock clock;
   private long lastReportTime;
   private long smoothedLatency;
   private boolean enabled;
   private long sessionId;

   public StatsReporter() {
      this(new Clock());
   }

   public Packet report() {
      if (!this.enabled) {
         return null;
      } else {
         long now = this.clock.currentTimeMillis();
         if (now - this.lastReportTime < 10000L) {
            return null;
         } else {
            ChannelProto.Request request = ChannelProto.Request.newBuilder().setPing(ChannelProto.Request.Ping.newBuilder().setLatency(this.smoothedLatency).setFps(Gdx.graphics.getFramesPerSecond()).setSessionId(this.sessionId)).build();
            this.lastReportTime = now;
            return new Packet(request, 0);
         }
      }
   }

   public void updateLatency() {
      // Measures the time since the last report was built, so it is a round-trip figure only when
      // called as the reply to that report arrives.
      long elapsed = this.clock.currentTimeMillis() - this.lastReportTime;
      long average = (elapsed + this.smoothedLatency) / 2L;
      // The first sample is kept as it is. Later samples rise by half the gap but drop at once,
      // e.g. 100 then 200 gives 150, while 100 then 60 gives 60.
      this.smoothedLatency = this.smoothedLatency != 0L ? Math.min(elapsed, average) : elapsed;
   }

   public StatsReporter(Clock clock) {
      this.clock = clock;
      this.lastReportTime = clock.currentTimeMillis();
      this.enabled = true;
   }

   public long getSmoothedLatency() {
      return this.smoothedLatency;
   }

   public void setSessionId(long sessionId) {
      this.sessionId = sessionId;
   }
}
