/*
 * Keeps one logical packet stream alive over several socket workers, each bound to a server index
 * from ServerSelector. tickManager drives everything. Until the state is ready, it only runs the
 * secure handshake set up by attachChannel, with one retry. After that, it starts plain resume
 * workers under the Backoff delay and replays buffered outgoing packets to each new worker. It
 * also merges the workers' received packets into one queue, dropping duplicates, and discards
 * failed workers. Outgoing packets go to every live worker and into a bounded replay buffer, and
 * the first stored failure halts processing.
 */
package app.network;

import app.crypto.SecureChannel;
import app.network.core.HostAddress;
import app.network.core.SessionIdSource;
import app.network.errors.StalePacketError;
import app.proto.ChannelProto;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Queue;
import packet.Packet;
import server.ClientInfo;

import java.util.Iterator;
import java.util.Random;

public class ConnectionManager {
    private final HostAddress hostAddress;
    private final SecureChannel sessionContext;

    private final ServerSelector serverSelector;
    private final FailureCounter failureCounter;
    private final Backoff backoff;

    private final Array<NetworkWorker> workers;
    private final Queue<Packet> outgoingPackets;
    private final Queue<Packet> incomingPackets;
    private final long clientId;
    /**
     * Shared with every worker this manager creates, which draw session ids from it.
     */
    private final SessionIdSource messageLimiter;

    private ConnectionState stateFlags;
    private NetworkWorker activeWorker;
    /**
     * Highest-id packet accepted so far; it sets where resume requests start and filters
     * duplicates.
     */
    private Packet lastPacket;

    public ConnectionManager(HostAddress hostAddress, SecureChannel sessionContext) {
        this(hostAddress, sessionContext, 2, 5);
    }

    /**
     * The two limits become the ServerSelector's server count and the FailureCounter's allowed
     * failures; the public constructor passes 2 and 5.
     */
    ConnectionManager(HostAddress hostAddress, SecureChannel sessionContext, int maxActiveConnections, int maxBurstConnections) {
        this.hostAddress = hostAddress;
        this.sessionContext = sessionContext;
        this.serverSelector = new ServerSelector(maxActiveConnections);
        this.failureCounter = new FailureCounter(maxBurstConnections);
        this.backoff = new Backoff();
        this.workers = new Array<>();
        this.outgoingPackets = new Queue<>();
        this.incomingPackets = new Queue<>();
        this.clientId = (new Random()).nextLong();
        this.messageLimiter = new SessionIdSource();
    }

    /**
     * Only called for a worker with no failure, so its last result is set. With buffered ids 5 to
     * 9, a reported packet id of 7 re-enqueues 7, 8 and 9. A report of 3 fails the worker as
     * stale, because 3 and 4 are no longer buffered. An empty buffer accepts any worker.
     */
    private boolean validateWorker(NetworkWorker worker) {
        if (this.outgoingPackets.isEmpty()) {
            return true;
        } else {
            int packetId = worker.getLastResult().getPacketId();
            if (this.outgoingPackets.get(0).getId() > packetId) {
                worker.fail(new StalePacketError());
                return false;
            } else {
                Iterator<Packet> iter = this.outgoingPackets.iterator();
                while (iter.hasNext()) {
                    Packet packet = iter.next();
                    if (packet.getId() >= packetId) {
                        worker.enqueue(packet);
                    }
                }
                return true;
            }
        }
    }

    private void pruneFailedWorkers() {
        Iterator<NetworkWorker> it = this.workers.iterator();
        while (it.hasNext()) {
            NetworkWorker worker = it.next();
            if (worker.getFailure() != null) {
                it.remove();
            }
        }
    }

    private void startLoginWorker() {
        this.activeWorker = new NetworkWorker(this.sessionContext, this.hostAddress, this.messageLimiter);
        // Asks the server to resume right after the last packet received, or from 1 when nothing
        // has arrived yet.
        int packetId = this.lastPacket != null ? 1 + this.lastPacket.getId() : 1;

        ChannelProto.Request.CreateChannel req = ChannelProto.Request.CreateChannel.newBuilder()
                .setTimestamp(this.clientId)
                .setSequence(packetId)
                .build();

        // The selector skips server indexes already held by a live worker.
        this.activeWorker.startPlainConnect(req, this.serverSelector.nextServer(this.workers));
    }

    private void startSecureWorker() {
        this.activeWorker = new NetworkWorker(this.sessionContext, this.hostAddress, this.messageLimiter);
        // The handshake carries the client version from the attached session, stamped with this
        // manager's clientId.
        ChannelProto.Request.DeviceInfo.Builder builder = this.stateFlags.getSession().getClientVersion().setTimestamp(this.clientId);
        this.activeWorker.startSecureConnect(builder, this.serverSelector.nextServer(this.workers));
    }

    private void processWorkers() {
        // Avoid iterating if an error has already happened
        if (this.failureCounter.getFailure() != null) {
            return;
        }

        // Handle the outcome of the pending connection attempt
        this.messageLimiter.update();
        this.handleFinishedWorkers();

        // Start a new worker if required
        boolean needWorker = this.workers.size < this.serverSelector.getServerCount();
        // Only one connection attempt runs at a time. A new one waits until workers fall below the
        // server count and the backoff delay since the last attempt has passed.
        if (this.activeWorker == null && needWorker && this.backoff.isReady()) {
            this.startLoginWorker();
        }

        // Pump any results as they arrive
        Iterator<NetworkWorker> it = this.workers.iterator();
        while (it.hasNext()) {
            NetworkWorker worker = it.next();
            this.forwardIncoming(worker);
        }

        // Pruning after forwarding lets packets a failed worker already received still reach the
        // incoming queue.
        this.pruneFailedWorkers();
    }

    private void forwardIncoming(NetworkWorker worker) {
        while (true) {
            Packet packet = worker.pollReceived();
            if (packet == null) {
                break;
            }
            this.queueIncoming(packet);
        }
    }

    /**
     * Runs each tick before the state is ready. A first handshake failure starts one more secure
     * attempt. A second failure stores the error and clears activeWorker, so later ticks pass
     * through without work.
     */
    private void handleActiveWorker() {
        if (this.activeWorker != null) {
            if (this.activeWorker.hasResult()) {
                boolean isSuccess = this.activeWorker.getFailure() == null && this.validateWorker(this.activeWorker);

                // Set result regardless of error or validation issue
                this.stateFlags.setReady(isSuccess);
                if (isSuccess) {
                    this.workers.add(this.activeWorker);
                    this.activeWorker = null;
                } else {
                    // A retry has already been made: record the failure
                    if (this.stateFlags.hasPendingFlag()) {
                        this.failureCounter.setFailure(this.activeWorker.getFailure());
                        this.activeWorker = null;
                    } else {
                        this.stateFlags.setPendingFlag(true);
                        this.startSecureWorker();
                    }
                }

            }
        }
    }

    /**
     * Every finished attempt updates the backoff and clears activeWorker. A success adds the
     * worker and resets the failure count. A failure counts toward the limit only when no worker
     * is left, so losing one of two connections does not move it.
     */
    private void handleFinishedWorkers() {
        if (this.activeWorker != null && this.activeWorker.hasResult()) {
            boolean isSuccess = this.activeWorker.getFailure() == null && this.validateWorker(this.activeWorker);
            this.backoff.recordAttempt(isSuccess);
            if (isSuccess) {
                this.workers.add(this.activeWorker);
                this.failureCounter.reset();
            } else if (this.noWorkersLeft()) {
                this.failureCounter.recordFailure(this.activeWorker.getFailure());
            }

            this.activeWorker = null;
        }
    }

    private void queueIncoming(Packet packet) {
        // The same packet can arrive from several workers, so only ids above the last accepted one
        // are queued: after 4 and 5 from one worker, a 5 from another is dropped.
        if (this.lastPacket == null || packet.getId() > this.lastPacket.getId()) {
            this.lastPacket = packet;
            this.incomingPackets.addLast(packet);
        }
    }

    public void attachChannel(ClientInfo info) {
        // Must run before tickManager does anything; it starts with the ready and retry flags
        // cleared and launches the first secure handshake.
        this.stateFlags = new ConnectionState(info);
        this.startSecureWorker();
    }

    public void stopWorkers() {
        if (this.activeWorker != null) {
            this.activeWorker.closeSocket();
        }

        Iterator<NetworkWorker> it = this.workers.iterator();
        while (it.hasNext()) {
            NetworkWorker worker = it.next();
            worker.closeSocket();
        }

    }

    /**
     * Fails the pending worker and every live worker, and stores the error unless one is already
     * stored; from then on processWorkers returns early.
     */
    public void reportFailure(Exception error) {
        if (this.activeWorker != null) {
            this.activeWorker.fail(error);
        }

        Iterator<NetworkWorker> it = this.workers.iterator();
        while (it.hasNext()) {
            NetworkWorker worker = it.next();
            worker.fail(error);
        }

        this.failureCounter.setFailure(error);
    }

    private boolean noWorkersLeft() {
        return this.workers.isEmpty();
    }

    public SecureChannel getSecureChannel() {
        return this.sessionContext;
    }

    public Exception getLastFailure() {
        return this.failureCounter.getFailure();
    }


    public HostAddress getHostAddress() {
        return this.hostAddress;
    }


    /**
     * Smallest smoothed latency across live workers, or Integer.MAX_VALUE with none; the for
     * loop's update clause reads each worker after the body fetches it.
     */
    public long minimumDelay() {
        long last = Integer.MAX_VALUE;

        NetworkWorker worker;
        for(Iterator<NetworkWorker> it = this.workers.iterator(); it.hasNext(); last = Math.min(last, worker.getSession().getProtocolState().getSmoothedLatency())) {
            worker = it.next();
        }

        return last;
    }

    public boolean hasWorkers() {
        return this.workers.size > 0;
    }

    public boolean hasPendingResult() {
        // Reads the patch-mismatch flag from the first live worker's handshake result; false when
        // there are no workers.
        return this.workers.isEmpty() ? false : this.workers.get(0).getLastResult().isPatchMismatch();
    }

    public synchronized Packet peekIncoming() {
        if (this.incomingPackets.isEmpty()) {
            return null;
        } else {
            return this.incomingPackets.get(0);
        }
    }

    public synchronized Packet pollIncoming() {
        if (this.incomingPackets.isEmpty()) {
            return null;
        } else {
            return this.incomingPackets.removeFirst();
        }
    }

    /**
     * Single driver for all manager state. Being synchronized with sendOutgoing, it lets
     * validateWorker replay from a buffer that cannot change underneath it. Does nothing before
     * attachChannel.
     */
    public synchronized void tickManager() {
        if (this.stateFlags == null) {
            return;
        }

        if (!this.stateFlags.isReady()) {
            this.handleActiveWorker();
        } else {
            this.processWorkers();
        }

    }

    public synchronized void sendOutgoing(Packet packet) {
        this.outgoingPackets.addLast(packet);
        // Keeps at most the 500 most recent packets for replay; the 501st drops the oldest, so a
        // worker resuming earlier than that is failed as stale.
        if (this.outgoingPackets.size > 500) {
            this.outgoingPackets.removeFirst();
        }

        // Live workers get the packet at once; a worker still connecting gets it later through
        // replay.
        Iterator<NetworkWorker> it = this.workers.iterator();
        while (it.hasNext()) {
            NetworkWorker worker = it.next();
            worker.enqueue(packet);
        }

    }
}
