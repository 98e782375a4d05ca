/*
 * Read-only holder for server connection settings; create returns an instance whose fields keep
 * their defaults: null address and token, and all flags false.
 */
package app.game;

import java.net.InetSocketAddress;

public class ServerConfig {

    private boolean secure;

    private InetSocketAddress address;

    private String token;

    private boolean enabled;

    private boolean debug;

    private ServerConfig() {}

    public static ServerConfig create() {
        return new ServerConfig();
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public boolean isEnabled() {
        return enabled;

    }

    public String getToken() {
        return token;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isSecure() {
        return secure;
    }
}
