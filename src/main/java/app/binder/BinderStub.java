/*
 * Base class for in-process binder services. The constructor registers the object as the local
 * implementation of its descriptor, and onTransact screens incoming calls before subclasses decode
 * them in dispatchTransaction.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local side of a binder interface: checks the caller's interface token, then hands the call to
 * dispatchTransaction.
 */
public abstract class BinderStub extends Binder implements IInterface {
    private final String descriptor;

    protected BinderStub(String descriptor) {
        this.descriptor = descriptor;
        // With this registration, queryLocalInterface for this descriptor returns this object to
        // callers in the same process.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Codes above the user range (system calls such as ping or dump) go to Binder.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface rejects a parcel whose interface token differs from the descriptor, so
        // dispatchTransaction only receives calls meant for this interface.
        data.enforceInterface(this.descriptor);
        return dispatchTransaction(code, data, reply, flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
