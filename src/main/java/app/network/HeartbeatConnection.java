/*
 * Connection that also tracks a reply deadline for the caller. Sending a message whose map has a
 * timeout or deadline set arms a deadline four seconds ahead. Receiving any message disarms it,
 * and isOverdue reports whether the armed deadline has passed.
 */
package app.network;

import app.crypto.SecureChannel;
import app.game.Clock;
import app.network.core.HostAddress;
import app.proto.ClientMessages;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.TimeUnit;

public class HeartbeatConnection extends BaseConnection<ClientMessages.Response, ClientMessages.Request> {
    private static final long PING_DEADLINE_NANOS = TimeUnit.SECONDS.toNanos(4L);

    private final Clock clock;
    private long lastPingDeadline;

    public HeartbeatConnection(SecureChannel sessionContext, String host, int port) {
        this(new HostAddress(host, port), sessionContext, new Clock());
    }

    HeartbeatConnection(HostAddress address, SecureChannel sessionContext, Clock clock) {
        super(address, sessionContext);
        this.clock = clock;
        this.resetDeadline();
    }

    /**
     * Long.MAX_VALUE means no deadline is armed, so isOverdue stays false.
     */
    private void resetDeadline() {
        this.lastPingDeadline = Long.MAX_VALUE;
    }

    @Override
    protected ClientMessages.Request parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        return ClientMessages.Request.parseFrom(bytes);
    }

    /**
     * Uses receiveNow, so the message is removed from the queue and each arrival resets the
     * deadline once.
     */
    public ClientMessages.Request receiveAndTrack() {
        ClientMessages.Request message = super.receiveNow();
        if (message != null) {
            this.resetDeadline();
        }

        return message;
    }

    public void sendTracked(ClientMessages.Response message) {
        if (message.getMap().hasTimeout() || message.getMap().hasDeadline()) {
            // Math.min keeps the earliest deadline: tracked sends at 0 s and 1 s leave it at 4 s,
            // not 5 s.
            this.lastPingDeadline = Math.min(this.lastPingDeadline, this.clock.nanoTime() + PING_DEADLINE_NANOS);
        }

        super.send(message);
    }

    public boolean isOverdue() {
        return this.clock.nanoTime() > this.lastPingDeadline;
    }
}
