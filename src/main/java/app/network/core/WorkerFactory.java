/*
 * Returns a new StatsReporter on every call; nothing is cached.
 */
package app.network.core;

import server.StatsReporter;

/**
 * Makes the latency reporter of each new socket session.
 */
public class WorkerFactory {
    public StatsReporter create() {
        return new StatsReporter();
    }
}
