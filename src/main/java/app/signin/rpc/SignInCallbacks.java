/*
 * Binder interface with one callback that delivers a SignInResponse and may throw RemoteException.
 */
package app.signin.rpc;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(SignInResponse signInResponse) throws RemoteException;
}
