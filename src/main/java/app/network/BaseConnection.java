/*
 * Typed protobuf front end over a ConnectionManager. send wraps each outgoing message in a Packet
 * with a per-connection rising id. The receive methods tick the manager first, then read its
 * incoming queue and decode the packet bytes through the subclass's parseResponse. A decode
 * failure is reported to the manager, which fails every worker, and the stored error is then
 * available through getFailure.
 */
package app.network;

import app.crypto.SecureChannel;
import app.network.errors.CorruptedConnectionError;
import app.network.core.HostAddress;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import packet.Packet;
import server.ClientInfo;

public abstract class BaseConnection<OutputMessage extends Message, InputMessage extends Message> {
    private final ConnectionManager manager;
    private int nextPacketId;

    public BaseConnection(HostAddress address, SecureChannel sessionContext) {
        this(new ConnectionManager(address, sessionContext));
    }

    BaseConnection(ConnectionManager manager) {
        this.manager = manager;
        this.nextPacketId = 1;
    }

    /**
     * Returns null when the bytes do not parse, after failing all of the manager's workers with a
     * CorruptedConnectionError.
     */
    private InputMessage decodeOrFail(Packet packet) {
        try {
            return this.parseResponse(packet.getData());
        } catch (InvalidProtocolBufferException e) {
            this.manager.reportFailure(new CorruptedConnectionError());
            return null;
        }
    }

    /**
     * Peeks without removing, so repeated calls return the same message until receiveNow consumes
     * it.
     */
    public InputMessage receive() {
        this.manager.tickManager();
        Packet packet = this.manager.peekIncoming();
        if (packet == null) {
            return null;
        } else {
            return this.decodeOrFail(packet);
        }
    }

    public InputMessage receiveNow() {
        this.manager.tickManager();
        Packet packet = this.manager.pollIncoming();
        if (packet == null) {
            return null;
        } else {
            return this.decodeOrFail(packet);
        }
    }

    public void attachChannel(ClientInfo session) {
        this.manager.attachChannel(session);
    }

    protected abstract InputMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException;

    public void close() {
        this.manager.stopWorkers();
    }

    public Exception getFailure() {
        return this.manager.getLastFailure();
    }

    public ConnectionManager getManager() {
        return this.manager;
    }

    /**
     * Ids start at 1 and rise by one per send; the manager uses them to pick which buffered
     * packets to replay to a new worker.
     */
    public void send(OutputMessage message) {
        this.manager.sendOutgoing(new Packet(message, this.nextPacketId++));
    }
}
