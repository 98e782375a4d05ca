/*
 * update advances a counter, and nextSessionId returns the current count without advancing it, so
 * two reads between updates give the same value.
 */
package app.network.core;

/**
 * Counts the manager's updates; workers stamp the current count on their latency reports, so the
 * server can tell reports of one session apart over time.
 */
public class SessionIdSource {
    private volatile long updates;

    public void update() {
        this.updates++;
    }

    public long nextSessionId() {
        return this.updates;
    }
}
