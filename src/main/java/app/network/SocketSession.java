/*
 * Bundles one socket with the helpers built on its streams: a packet reader and writer, a version
 * checker and data fetcher for the handshakes, a ping throttle, and a stats reporter from the
 * worker factory. NetworkWorker creates one per opened socket and reaches each helper through the
 * getters.
 */
package app.network;

import app.crypto.SecureChannel;
import app.network.core.WorkerFactory;
import com.badlogic.gdx.net.Socket;
import packet.PacketReader;
import packet.PacketWriter;
import server.DataFetcher;
import server.RequestThrottle;
import server.StatsReporter;
import server.VersionChecker;

public class SocketSession {
    private final Socket socket;
    private final PacketReader packetReader;
    private final PacketWriter packetWriter;
    private final VersionChecker sender;
    private final DataFetcher receiver;
    private final RequestThrottle pinger;
    private final StatsReporter protocolState;

    SocketSession(SecureChannel sessionContext, Socket socket, WorkerFactory clientConfig) {
        this.socket = socket;
        this.packetReader = new PacketReader(socket.getInputStream());
        this.packetWriter = new PacketWriter(socket.getOutputStream());
        // Both handshake helpers go through the same reader and writer objects as the worker's
        // later packet loops.
        this.sender = new VersionChecker(sessionContext, this.packetReader, this.packetWriter);
        this.receiver = new DataFetcher(this.packetReader, this.packetWriter);
        this.pinger = new RequestThrottle();
        this.protocolState = clientConfig.create();
    }

    public DataFetcher getReceiver() {
        return this.receiver;
    }

    public VersionChecker getSender() {
        return this.sender;
    }

    public RequestThrottle getPinger() {
        return this.pinger;
    }

    public StatsReporter getProtocolState() {
        return this.protocolState;
    }

    public PacketReader getPacketReader() {
        return this.packetReader;
    }

    public Socket getSocket() {
        return this.socket;
    }

    public PacketWriter getPacketWriter() {
        return this.packetWriter;
    }
}
