package app.network;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import java.util.Iterator;

/**
 * Distributes connection attempts across multiple servers using round-robin
 * scheduling while avoiding servers that are already used by active workers.
 */
public class ServerSelector {
    private final int serverCount;
    private final IntArray order;
    private int cursor;

    /**
     * Creates a new selector for the provided number of available servers.
     * The internal order is shuffled.
     *
     * @param serverCount number of servers
     */
    public ServerSelector(int serverCount) {
        this.serverCount = serverCount;
        this.order = new IntArray();

        for (int i = 0; i < serverCount; i++) {
            this.order.add(i);
        }

        this.order.shuffle();
    }

    /**
     * Returns <code>true</code> if the supplied server index is already used by
     * one of the active workers.
     */
    private boolean isInUse(Array<NetworkWorker> workers, int serverIndex) {
        Iterator<NetworkWorker> it = workers.iterator();

        while (it.hasNext()) {
            NetworkWorker worker = it.next();
            if (worker.getLastResult().getServerIndex() == serverIndex) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the next available server index that is not currently in use by
     * any worker, or 0 if every server is in use.
     *
     * @param workers currently active workers
     * @return index of the chosen server
     */
    public int nextServer(Array<NetworkWorker> workers) {
        // The cursor moves on every call, so searches start at a different position each time,
        // even when the first candidate was free.
        int start = this.cursor;
        this.cursor = (this.cursor + 1) % this.order.size;

        for (int i = 0; i < this.order.size; i++) {
            int candidate = this.order.get((start + i) % this.order.size);
            if (!this.isInUse(workers, candidate)) {
                return candidate;
            }
        }

        // When every server is in use this returns 0, so a new worker can share server 0 with an
        // existing one.
        return 0;
    }

    /**
     * Returns the total number of supported servers.
     *
     * @return server count
     */
    public int getServerCount() {
        return this.serverCount;
    }
}
