/*
 * Receives sign-in callback transactions through a binder and decodes each incoming parcel
 * according to its transaction code. Subclasses such as DefaultSignInCallbacks supply
 * onSignInResult, the single hook the decoded data can reach.
 */
package app.signin.rpc;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.binder.BinderStub;
import app.binder.ParcelCodec;
import app.common.ConnectionResult;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor string names the interface this binder answers to, so callers must use
        // the same string.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel src, Parcel dest, int i2) throws RemoteException {
        // Only transaction 8 is forwarded; the others just consume their arguments.
        switch (i) {
            case 3:
                ConnectionResult connectionResult = ParcelCodec.readParcelable(src, ConnectionResult.CREATOR);
                SignInIntentResponse signInIntentResponse = ParcelCodec.readParcelable(src, SignInIntentResponse.CREATOR);
                break;
            case 4:
                Status status = ParcelCodec.readParcelable(src, Status.CREATOR);
                break;
            case 6:
                status = ParcelCodec.readParcelable(src, Status.CREATOR);
                break;
            case 7:
                status = ParcelCodec.readParcelable(src, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelCodec.readParcelable(src, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                // Decoded with SignInResponse.CREATOR, so the data follows the field layout of
                // SignInResponseCreator.
                this.onSignInResult(ParcelCodec.readParcelable(src, SignInResponse.CREATOR));
                break;
            case 9:
                AccountScopesResult accountScopesResult = ParcelCodec.readParcelable(src, AccountScopesResult.CREATOR);
                break;
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        // Every handled code, including those whose data is dropped, gets an empty no-exception
        // reply.
        dest.writeNoException();
        return true;
    }
}
