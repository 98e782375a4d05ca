/*
 * A ServiceClient for the sign-in service. It names the service's interface descriptor, turns the
 * bound binder into an interface, and passes its options bundle as the extras the connected
 * listener receives. As an AuthListener it collects sign-in callbacks and drops them all on
 * disconnect.
 */
package app.signin.rpc;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.auth.AuthListener;
import app.service.ClientSettings;
import app.service.ServiceClient;

/**
 * Client of the platform's sign-in service. Callbacks registered here wait for the service's
 * sign-in results.
 */
public class SignInClient extends ServiceClient implements AuthListener {
    public static final int API_VERSION = 12451000;

    private final Bundle options;
    private final List<SignInCallbacks> callbacks = new ArrayList<>();

    public SignInClient(Context context, Looper looper, boolean fallbackAllowed, ClientSettings settings, Bundle options, Callbacks connectedListener, FailureListener failListener) {
        super(connectedListener, failListener, fallbackAllowed);
        this.options = options;
    }

    /**
     * The options bundle handed to the service; the settings add nothing to it yet.
     */
    public static Bundle buildOptions(ClientSettings settings) {
        // Always a new empty Bundle, whatever settings are passed.
        return new Bundle();
    }

    @Override
    public Bundle getExtraArgs() {
        return this.options;
    }

    @Override
    protected String getInterfaceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected IInterface asInterface(IBinder binder) {
        // A binder in the same process answers with its own interface, which is used as is.
        IInterface local = binder.queryLocalInterface(getInterfaceDescriptor());
        if (local != null) {
            return local;
        }
        // Otherwise the binder is wrapped in an IInterface whose asBinder returns it.
        return () -> binder;
    }

    @Override
    public void addCallback(SignInCallbacks callback) {
        // Callbacks are kept in the order added; the same one added twice is held twice.
        this.callbacks.add(callback);
    }

    @Override
    public void onDisconnect() {
        this.callbacks.clear();
    }
}
