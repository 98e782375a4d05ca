/*
 * Per-attach flags for the manager's handshake phase: whether it has succeeded and whether its
 * single retry was used. Also holds the attached session, whose client version the handshake
 * sends.
 */
package app.network;

import server.ClientInfo;

public class ConnectionState {
    private final ClientInfo session;
    private boolean hasPendingFlag;
    private boolean ready;

    public ConnectionState(ClientInfo session) {
        this.session = session;
    }

    public ClientInfo getSession() {
        return this.session;
    }

    public boolean hasPendingFlag() {
        return this.hasPendingFlag;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setPendingFlag(boolean flag) {
        this.hasPendingFlag = flag;
    }
}
