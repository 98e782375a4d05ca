/*
 * Holds a bound service's connection state and interface behind one lock, and routes outcomes to
 * listeners. Connect tasks in the package drive it through static helpers. setState moves to any
 * state and drops the interface on 1, isInStates swaps state and interface only from an expected
 * state, and canFallback tells whether a binder connection is already up. Subclasses supply the
 * interface descriptor and the binder-to-interface conversion.
 */
package app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import app.common.ConnectionResult;

/**
 * Client of a bound platform service. It moves through states 1 (disconnected), 2 (connecting),
 * 3 (connecting again after a drop), 4 (connected) and 16 (connected without a binder, on the
 * fallback path); connect tasks report how each attempt ended.
 */
public abstract class ServiceClient {
    /**
     * Told when the service is connected, with the client's extras.
     */
    public interface Callbacks {
        void onConnected(Bundle extras);
    }

    /**
     * Told when connecting failed.
     */
    public interface FailureListener {
        void onResult(ConnectionResult result);
    }

    /**
     * Told how the binding of the service ended.
     */
    interface ReportCallback {
        void onFailure(ConnectionResult result);
    }

    /**
     * Guards state and connectedInterface together, so a state change and its interface are read
     * and written as one step.
     */
    private final Object lock = new Object();
    private final Callbacks connectedListener;
    private final FailureListener resultListener;
    final ReportCallback failureHandler;
    private final boolean fallbackAllowed;
    private int state = 1;
    private IInterface connectedInterface;

    protected ServiceClient(Callbacks connectedListener, FailureListener resultListener, boolean fallbackAllowed) {
        this.connectedListener = connectedListener;
        this.resultListener = resultListener;
        // A failed binding goes to the result listener, when there is one.
        this.failureHandler = result -> {
            // Status 0 is not a failure and is dropped here, as is any result when no result
            // listener was given.
            if (result.getStatusCode() != 0 && resultListener != null) {
                resultListener.onResult(result);
            }
        };
        this.fallbackAllowed = fallbackAllowed;
    }

    protected abstract String getInterfaceDescriptor();

    protected abstract IInterface asInterface(IBinder binder);

    /**
     * Extras handed to the connected listener.
     */
    public Bundle getExtraArgs() {
        return null;
    }

    public boolean isFallbackAllowed() {
        return this.fallbackAllowed;
    }

    /**
     * Called when an attempt failed, after the listeners were told.
     */
    protected void onConnectionResult(ConnectionResult result) {
    }

    /**
     * The fallback needs a client that is not connected through a binder yet.
     */
    static boolean canFallback(ServiceClient client) {
        synchronized (client.lock) {
            // Every state but 4 allows it, including 16 and the connecting states 2 and 3.
            return client.state != 4;
        }
    }

    static void setState(ServiceClient client, int state) {
        synchronized (client.lock) {
            client.state = state;
            if (state == 1) {
                // Dropping to 1 always forgets the interface, so a later connection must supply it
                // again.
                client.connectedInterface = null;
            }
        }
    }

    /**
     * Moves to the new state with the interface only while in the expected state.
     */
    static boolean isInStates(ServiceClient client, int expected, int state, IInterface service) {
        synchronized (client.lock) {
            // Works as a compare-and-set. For example, with expected 2 and state 4, a client still
            // at 2 moves to 4 with the service. A client already moved to 1 is left alone, and
            // false tells the caller nothing changed.
            if (client.state != expected) {
                return false;
            }
            client.state = state;
            client.connectedInterface = service;
            return true;
        }
    }

    static void setConnectedInterface(ServiceClient client, IInterface service) {
        synchronized (client.lock) {
            // A null service never overwrites a stored interface; only setState with 1 clears it.
            if (service != null) {
                client.connectedInterface = service;
            }
        }
    }

    static FailureListener getResultListener(ServiceClient client) {
        return client.resultListener;
    }

    static Callbacks getConnectedListener(ServiceClient client) {
        return client.connectedListener;
    }
}
