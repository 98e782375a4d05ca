/*
 * Immutable value; all four fields are final and set only by the constructors.
 */
package app.network;

/**
 * Outcome of a worker's successful connect: the channel timestamp, the packet id the server will
 * resume from, the server index used, and whether the server reported a patch mismatch.
 */
public class ConnectionResult {
    private final long timestamp;
    private final int packetId;
    private final int serverIndex;
    private final boolean patchMismatch;

    /**
     * The three-argument form always records no patch mismatch, so only a caller that saw one
     * passes the flag.
     */
    public ConnectionResult(long timestamp, int packetId, int serverIndex) {
        this(timestamp, packetId, serverIndex, false);
    }

    /**
     * Stores the values as given; nothing is checked.
     */
    public ConnectionResult(long timestamp, int packetId, int serverIndex, boolean patchMismatch) {
        this.timestamp = timestamp;
        this.packetId = packetId;
        this.serverIndex = serverIndex;
        this.patchMismatch = patchMismatch;
    }

    public int getPacketId() {
        return this.packetId;
    }

    public int getServerIndex() {
        return this.serverIndex;
    }

    public boolean isPatchMismatch() {
        return this.patchMismatch;
    }
}
