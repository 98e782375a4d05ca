/*
 * Turns the status of one binding attempt into the client's next step. On status 0, deliver() asks
 * the subclass to verify the connection. On any other status, or a failed check, it marks the
 * client disconnected and passes a ConnectionResult to handleFailure.
 */
package app.service;

import android.os.Bundle;

import app.common.ConnectionResult;

/**
 * One report of how binding a service ended: status 0 means bound, and the subclass then checks
 * the connection; any other status, or a connection that fails the check, disconnects the client
 * and is handed to handleFailure.
 */
public abstract class ConnectionTask {
    private final ServiceClient client;
    private final int statusCode;

    protected ConnectionTask(ServiceClient client, int statusCode, Bundle extras) {
        this.client = client;
        this.statusCode = statusCode;
    }

    protected abstract void handleFailure(ConnectionResult connectionResult);

    protected abstract boolean verifyConnection();

    public final void deliver() {
        if (this.statusCode == 0) {
            if (!this.verifyConnection()) {
                // The state goes to 1 before handleFailure runs, which also clears the client's
                // interface, so the handler sees a disconnected client.
                ServiceClient.setState(this.client, 1);
                this.handleFailure(ConnectionResult.DEFAULT_FAILURE);
            }
            // A verified connection leaves the client's state as the subclass set it.
            return;
        }
        ServiceClient.setState(this.client, 1);
        this.handleFailure(new ConnectionResult(this.statusCode));
    }
}
