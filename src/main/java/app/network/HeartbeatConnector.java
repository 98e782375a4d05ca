/*
 * Creates heartbeat connections to a given host and port, each with a new SecureChannel built from
 * the stored cipher provider and key profile.
 */
package app.network;

import app.crypto.CipherProvider;
import app.crypto.KeyProfile;
import app.crypto.SecureChannel;

public class HeartbeatConnector extends ConnectorBase<HeartbeatConnection> {
    protected CipherProvider sessionContext;

    private final KeyProfile clientConfig;

    public HeartbeatConnector(CipherProvider sessionContext, KeyProfile clientConfig) {
        this.sessionContext = sessionContext;
        this.clientConfig = clientConfig;
    }

    public HeartbeatConnection createConnection(String host, int port) {
        SecureChannel channel = new SecureChannel(sessionContext, clientConfig);
        return new HeartbeatConnection(channel, host, port);
    }

}
