/*
 * Creates game connections to a given host and port from the stored cipher provider and key
 * profile.
 */
package app.network;

import app.crypto.CipherProvider;
import app.crypto.KeyProfile;
import app.crypto.SecureChannel;

public class GameConnector extends ConnectorBase<GameConnection> {
    protected CipherProvider sessionContext;
    private final KeyProfile clientConfig;

    public GameConnector(CipherProvider sessionContext, KeyProfile clientConfig) {
        this.sessionContext = sessionContext;
        this.clientConfig = clientConfig;
    }

    public GameConnection createConnection(String host, int port) {
        // Each call builds a new SecureChannel from the same provider and profile.
        SecureChannel channel = new SecureChannel(sessionContext, clientConfig);
        return new GameConnection(channel, host, port);
    }
}
