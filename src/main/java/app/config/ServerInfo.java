/*
 * Immutable pair of flags saying whether the server configuration is marked as dev and as test;
 * ServerLoader builds it.
 */
package app.config;

public class ServerInfo {

    private final boolean dev;
    private final boolean test;

    public ServerInfo(boolean dev, boolean test) {
        this.dev = dev;
        this.test = test;
    }

    public boolean isDev() {
        return dev;
    }

    public boolean isTest() {
        return test;
    }
}
