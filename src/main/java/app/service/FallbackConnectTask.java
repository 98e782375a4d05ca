/*
 * A connection task for the fallback path. On failure it calls setState(owner, 16) when both
 * fallback checks pass; otherwise it reports the result to the failure handler and the client.
 * Verification always succeeds.
 */
package app.service;

import android.os.Bundle;

import app.common.ConnectionResult;

public final class FallbackConnectTask extends ConnectionTask {
    final ServiceClient owner;

    public FallbackConnectTask(ServiceClient client, int i, Bundle bundle) {
        // The bundle parameter is discarded and the base task receives null.
        super(client, i, null);
        this.owner = client;
    }

    @Override
    protected final void handleFailure(ConnectionResult connectionResult) {
        if (owner.isFallbackAllowed() && ServiceClient.canFallback(owner)) {
            ServiceClient.setState(owner, 16);
            return;
        }
        owner.failureHandler.onFailure(connectionResult);
        owner.onConnectionResult(connectionResult);
    }

    @Override
    protected final boolean verifyConnection() {
        // Reports a successful binding (status 0), which the failure handler does not pass on.
        owner.failureHandler.onFailure(new ConnectionResult(0));
        return true;
    }
}
