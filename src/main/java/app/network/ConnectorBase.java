/*
 * Holds one connection at a time; replacing it first closes the previous connection's sockets.
 */
package app.network;

import app.game.ValueHolder;

abstract class ConnectorBase<C extends BaseConnection<?, ?>> extends ValueHolder<C> {

    public void replaceConnection(C conn) {
        C existing = this.getValue();
        if (existing != null) {
            existing.close();
        }

        super.setValue(conn);
    }

    public C getConnection() {
        return this.getValue();
    }
}
