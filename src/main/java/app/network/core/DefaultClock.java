/*
 * Stores a version through setVersion, while getHost always returns null whatever the version.
 */
package app.network.core;

import app.config.GameVersion;

/**
 * Supplies the login host prefix. It holds the bundled game version once the entrance screen sets
 * it; with no host of its own, getHost returns null and the login connector falls back to the
 * environment from the server info.
 */
public class DefaultClock {
    private GameVersion version;

    public void setVersion(GameVersion version) {
        this.version = version;
    }

    public String getHost() {
        // Callers must therefore handle a null host on every call.
        return null;
    }
}
