/*
 * Checks the frame's raw delta time on each `update` call and, when it is negative, sends a debug
 * message over the heartbeat connection. Sends are throttled by the wall-clock time from `Clock`.
 */
package app.purchase;

import com.badlogic.gdx.Gdx;

import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.ValueProto;
import app.game.Clock;

/**
 * Reports negative frame delta times over the heartbeat connection, at most once per second.
 */
public class DeltaTimeMonitor {

    private final HeartbeatConnection sink;
    /**
     * Starts at 0, so the first warning is sent whenever the clock reads at least 1000 ms.
     */
    private long lastWarningTime;
    private final Clock clock;

    public DeltaTimeMonitor(HeartbeatConnection sink) {
        this.sink = sink;
        this.clock = new Clock();
    }

    /**
     * Drops any warning within 1000 ms of the last one sent; for example, after a send at t=5000,
     * a warning at 5900 is dropped and one at 6000 is sent.
     */
    private void warnRateLimited(String message) {
        long time = clock.currentTimeMillis();
        if (time - lastWarningTime < 1000L) {
            return;
        }
        // Updated only when a message is actually sent, so dropped warnings don't push the window
        // forward.
        lastWarningTime = time;
        sink.sendTracked(
                ClientMessages.Response.newBuilder()
                        .setDebug(ValueProto.ValueMessage.newBuilder().setValue(message))
                        .build());
    }

    private void checkDeltaTime() {
        // The raw value is used rather than the smoothed delta time.
        float delta = Gdx.graphics.getRawDeltaTime();
        if (delta < 0) {
            warnRateLimited("Negative delta time (in seconds): " + delta);
        }
    }

    public void update() {
        checkDeltaTime();
    }
}
