/*
 * One socket connection to one server index. A start method opens the socket on a daemon thread
 * and runs either a plain resume request or a version handshake. On success it records a
 * ConnectionResult and starts three looping threads. Maintenance queues stats and pings and checks
 * for timeout every 100 ms, a reader checks packet order and fills the received queue, and a
 * writer drains the outgoing queue. The manager polls hasResult, getFailure and pollReceived from
 * its own thread. Errors go through fail, which keeps the first one and closes the socket.
 */
package app.network;

import app.crypto.SecureChannel;
import app.network.errors.ConnectionError;
import app.network.core.HostAddress;
import app.network.core.SessionIdSource;
import app.network.errors.CorruptedConnectionError;
import app.network.errors.TimeoutError;
import app.network.core.WorkerFactory;
import app.proto.ChannelProto;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.utils.GdxRuntimeException;
import packet.Packet;
import server.FetchResult;
import server.RequestThrottle;
import server.StatsReporter;
import server.TimeoutRunner;
import server.VersionChecker;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class NetworkWorker {
    private final SecureChannel sessionContext;
    private final HostAddress hostAddress;
    private final WorkerFactory clientConfig;
    /**
     * Shared by every worker of one manager.
     */
    private final SessionIdSource sessionIdSource;
    /**
     * Guarded by lock; pumpOutgoing waits on condition until enqueue adds a packet.
     */
    private final List<Packet> outgoingQueue;
    /**
     * Filled by the reader thread and drained by the manager through pollReceived.
     */
    private final List<Packet> receivedQueue;
    private final Lock lock;
    private final Condition condition;
    private long tickCount;
    private SocketSession session;
    /**
     * Id of the last accepted data packet; zero until the first one arrives.
     */
    private int sequence;
    private Exception failure;
    /**
     * Set only after a successful handshake; together with failure it decides hasResult.
     */
    private ConnectionResult lastResult;

    /**
     * Any read or parse error fails the worker; a successful read marks the pinger as having
     * received data.
     */
    private void runProtocolStep() {
        try {
            readNextPacket();
            this.session.getPinger().markReceived();
        } catch (Exception e) {
            this.fail(e);
        }
    }

    private void scheduleTasks() {
        Threads.startConnectedThread(
                this.session.getSocket(),
                () -> tick()
        );
        Threads.startConnectedThread(
                this.session.getSocket(),
                () -> runProtocolStep()
        );
        Threads.startConnectedThread(
                this.session.getSocket(),
                () -> pumpOutgoing()
        );
    }

    NetworkWorker(SecureChannel sessionContext, HostAddress hostAddress, SessionIdSource sessionIdSource) {
        this(sessionContext, hostAddress, sessionIdSource, new WorkerFactory());
    }

    NetworkWorker(SecureChannel sessionContext, HostAddress hostAddress, SessionIdSource sessionIdSource, WorkerFactory clientConfig) {
        this.sessionContext = sessionContext;
        this.hostAddress = hostAddress;
        this.clientConfig = clientConfig;
        this.sessionIdSource = sessionIdSource;
        this.outgoingQueue = Collections.synchronizedList(new LinkedList<Packet>());
        this.receivedQueue = Collections.synchronizedList(new LinkedList<Packet>());
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
    }

    /**
     * A non-null return is the handshake error; null means success.
     */
    private static Exception sendSecure(VersionChecker sender, ChannelProto.Request.DeviceInfo.Builder builder) {
        return sender.checkPatch(builder);
    }

    private void awaitSignal(Condition condition) {
        try {
            condition.await();
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * The packet is removed only after the write, so it stays at the head while being written, and
     * enqueue keeps appending behind it.
     */
    private void sendPacket(Packet packet) {
        this.writePacket(packet);
        this.lock.lock();
        this.outgoingQueue.remove(0);
        this.lock.unlock();
    }

    private void pumpOutgoing() {
        this.lock.lock();
        // closeSocket signals the condition, so a waiting writer wakes and re-checks the
        // connection.
        while (this.outgoingQueue.isEmpty() && this.session.getSocket().isConnected()) {
            this.awaitSignal(this.condition);
        }

        if (!this.session.getSocket().isConnected()) {
            this.lock.unlock();
            return;
        }

        Packet packet = this.outgoingQueue.get(0);
        this.lock.unlock();

        this.sendPacket(packet);
    }

    private void openSocket(int index) {
        Socket socket;
        try {
            // A libGDX failure to open becomes a ConnectionError, leaving session null.
            socket = this.hostAddress.open(index);
        } catch (GdxRuntimeException e) {
            this.fail(new ConnectionError());
            return;
        }

        this.session = new SocketSession(this.sessionContext, socket, this.clientConfig);
    }

    /**
     * Each step returns at the first failure, so the loops start only after the socket opened and
     * the resume request succeeded.
     */
    private void connectPlain(ChannelProto.Request.CreateChannel request, int index) {
        this.openSocket(index);
        if (this.getFailure() != null) {
            return;
        }

        this.handleLoginResponse(request, index);
        if (this.getFailure() != null) {
            return;
        }

        scheduleTasks();
    }

    /**
     * Same as connectPlain, but performs the client version handshake.
     */
    private void connectSecure(ChannelProto.Request.DeviceInfo.Builder clientVersion, int index) {
        this.openSocket(index);
        if (this.getFailure() != null) {
            return;
        }

        this.handleSecureResponse(clientVersion, index);
        if (this.getFailure() != null) {
            return;
        }

        this.scheduleTasks();
    }

    private void handleLoginResponse(ChannelProto.Request.CreateChannel request, int index) {
        FetchResult result = this.session.getReceiver().fetch(request);
        if (result.getError() != null) {
            this.fail(result.getError());
            return;
        }

        // The version the server returns is stored as the result's packet id, which validateWorker
        // uses to pick the packets to replay.
        int packetId = result.getResult().getVersion();
        this.lastResult = new ConnectionResult(request.getTimestamp(), packetId, index);
    }

    /**
     * Runs on each maintenance tick. It stamps a fresh session id, queues any stats report and
     * ping the session produces, and fails the worker when the pinger reports a timeout.
     */
    private void drainIncoming() {
        StatsReporter protocolState = this.session.getProtocolState();

        protocolState.setSessionId(this.sessionIdSource.nextSessionId());
        Packet sendLatency = protocolState.report();
        if (sendLatency != null) {
            this.enqueue(sendLatency);
        }

        RequestThrottle pinger = this.session.getPinger();
        Packet ping = pinger.maybePing();
        if (ping != null) {
            this.enqueue(ping);
        }

        if (pinger.isTimedOut()) {
            this.fail(new TimeoutError());
        }
    }

    private void readNextPacket() throws Exception {
        Packet packet = this.session.getPacketReader().read();
        // Id 0 marks a control message, which bypasses sequencing.
        if (packet.getId() == 0) {
            this.handleHandshake(packet);
        } else {
            // The first data packet may carry any id; after that each must be exactly one more
            // than the last. After 8, a 9 is accepted, but a 10 throws, and runProtocolStep turns
            // that into a worker failure.
            if (this.sequence == 0 || packet.getId() == this.sequence + 1) {
                this.sequence = packet.getId();
                this.receivedQueue.add(packet);
            } else {
                throw new CorruptedConnectionError();
            }
        }
    }

    private void writePacket(Packet packet) {
        try {
            this.session.getPacketWriter().write(packet);
            // The pinger is marked only when the write returns normally.
            this.session.getPinger().markSent();
        } catch (Exception ignored) {
        }
    }

    private void handleHandshake(Packet packet) throws Exception {
        ChannelProto.ControlMessage request;
        try {
            request = ChannelProto.ControlMessage.parseFrom(packet.getData());
        } catch (Throwable e) {
            throw new Exception(e);
        }

        // Only control messages carrying a ping update the latency estimate.
        if (request.hasPing()) {
            this.session.getProtocolState().updateLatency();
        }
    }

    private void handleSecureResponse(ChannelProto.Request.DeviceInfo.Builder clientVersion, int index) {
        VersionChecker sender = this.session.getSender();

        Exception failure = TimeoutRunner.runWithDefaultTimeout(() -> {
            return sendSecure(sender, clientVersion);
        });

        if (failure != null) {
            this.fail(failure);
            return;
        }

        long packetId = clientVersion.getTimestamp();
        boolean mismatch = sender.getPatchMismatch();
        // Secure results always carry packet id 1 and keep the patch-mismatch flag that
        // hasPendingResult reads.
        this.lastResult = new ConnectionResult(packetId, 1, index, mismatch);
    }

    private void tick() {

        try {
            // The sleep paces maintenance to about ten runs per second; an interrupt becomes a
            // RuntimeException that ends this thread.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        this.drainIncoming();
        ++this.tickCount;
    }

    public Packet pollReceived() {
        return this.receivedQueue.isEmpty() ? null : this.receivedQueue.remove(0);
    }

    /**
     * Signaling under the lock wakes pumpOutgoing if it is waiting on an empty queue.
     */
    public void enqueue(Packet packet) {
        this.lock.lock();
        this.outgoingQueue.add(packet);
        this.condition.signal();
        this.lock.unlock();
    }

    /**
     * Only the first error is kept, but the socket is closed on every call.
     */
    public void fail(Exception error) {
        if (this.failure == null) {
            this.failure = error;
        }

        this.closeSocket();
    }

    /**
     * session is null when the socket never opened; the signal wakes a waiting writer so it
     * re-checks the socket.
     */
    public synchronized void closeSocket() {
        SocketSession session = this.session;
        if (session != null) {
            session.getSocket().dispose();
        }

        this.lock.lock();
        this.condition.signal();
        this.lock.unlock();
    }

    /**
     * Returns at once; the connection runs on a daemon thread, and its outcome shows later through
     * hasResult.
     */
    public void startPlainConnect(ChannelProto.Request.CreateChannel request, int index) {
        Threads.startDaemon(
                () -> this.connectPlain(request, index)
        );
    }

    public void startSecureConnect(ChannelProto.Request.DeviceInfo.Builder clientVersion, int index) {
        Threads.startDaemon(
                () -> this.connectSecure(clientVersion, index)
        );
    }

    public SocketSession getSession() {
        return this.session;
    }

    public Exception getFailure() {
        return this.failure;
    }

    public ConnectionResult getLastResult() {
        return this.lastResult;
    }

    /**
     * True once either the handshake result or a failure is set; the manager reads getFailure
     * first to tell them apart.
     */
    public boolean hasResult() {
        return this.lastResult != null || this.failure != null;
    }
}
