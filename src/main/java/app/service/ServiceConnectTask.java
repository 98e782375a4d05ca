/*
 * A connection task that holds the binder of a bound service. verifyConnection checks the binder's
 * descriptor against the client's and converts the binder to an interface. It accepts the
 * interface only if isInStates holds for (2, 4) or (3, 4), then clears the connected interface and
 * notifies the connected listener with the client's extra args. On failure the result goes to the
 * result listener, if one is set, and then to the client.
 */
package app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.common.ConnectionResult;

public final class ServiceConnectTask extends ConnectionTask {
    final ServiceClient owner;
    public final IBinder binder;

    public ServiceConnectTask(ServiceClient client, int i, IBinder iBinder, Bundle bundle) {
        super(client, i, bundle);
        this.owner = client;
        this.binder = iBinder;
    }

    @Override
    protected final void handleFailure(ConnectionResult connectionResult) {
        if (ServiceClient.getResultListener(this.owner) != null) {
            ServiceClient.getResultListener(this.owner).onResult(connectionResult);
        }
        this.owner.onConnectionResult(connectionResult);
    }

    @Override
    protected final boolean verifyConnection() {
        try {
            IBinder iBinder = this.binder;
            Preconditions.checkNotNull(iBinder);
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            if (!this.owner.getInterfaceDescriptor().equals(interfaceDescriptor)) {
                Log.w("GmsClient", "service descriptor mismatch: " + this.owner.getInterfaceDescriptor() + " vs. " + interfaceDescriptor);
                return false;
            }
            IInterface asInterface = this.owner.asInterface(this.binder);
            if (asInterface == null) {
                return false;
            }
            // The second pair is tried only when the first fails; if both fail, the task returns
            // false and no listener is told.
            if (!ServiceClient.isInStates(this.owner, 2, 4, asInterface) && !ServiceClient.isInStates(this.owner, 3, 4, asInterface)) {
                return false;
            }
            // The stored interface is cleared before the connected listener runs.
            ServiceClient.setConnectedInterface(this.owner, null);
            Bundle bundle = this.owner.getExtraArgs();
            ServiceClient client = this.owner;
            if (ServiceClient.getConnectedListener(client) != null) {
                ServiceClient.getConnectedListener(client).onConnected(bundle);
                return true;
            }
            return true;
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
    }
}
