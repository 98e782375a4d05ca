/*
 * Creates login connections, choosing the host in order: the fixed socket address if one is given,
 * else the region from hostProvider, else an environment name derived from the server info. Each
 * connection gets a new SecureChannel built from the stored provider and profile.
 */
package app.network;

import app.crypto.CipherProvider;
import app.crypto.KeyProfile;
import app.crypto.SecureChannel;
import app.network.core.DefaultClock;
import app.network.core.HostAddress;
import app.config.ServerInfo;

import java.net.InetSocketAddress;

public class LoginConnector extends ConnectorBase<LoginConnection> {
    private final CipherProvider sessionContext;
    private final KeyProfile clientConfig;
    private final DefaultClock hostProvider;
    private final InetSocketAddress fixedAddress;


    public LoginConnector(CipherProvider sessionContext, KeyProfile clientConfig, DefaultClock hostProvider, InetSocketAddress fixedAddress) {
        this.sessionContext = sessionContext;
        this.clientConfig = clientConfig;
        this.hostProvider = hostProvider;
        this.fixedAddress = fixedAddress;
    }

    /**
     * Test wins over dev when both flags are set; neither gives global.
     */
    private String resolveEnvironment(ServerInfo serverInfo) {
        if (serverInfo.isTest()) {
            return "test";
        }
        if (serverInfo.isDev()) {
            return "dev";
        }
        return "global";
    }

    public LoginConnection createConnection(ServerInfo serverInfo) {
        SecureChannel channel = new SecureChannel(sessionContext, clientConfig);

        // A fixed address skips region lookup entirely and keeps its own port.
        if (fixedAddress != null) {
            return new LoginConnection(new HostAddress(fixedAddress.getHostString(), fixedAddress.getPort()), channel);
        }

        String region = hostProvider.getHost();
        // A null host from hostProvider falls back to the environment name.
        if (region == null) {
            region = resolveEnvironment(serverInfo);
        }

        return new LoginConnection(channel, region);
    }

    public DefaultClock getHostProvider() {
        return hostProvider;
    }

}
