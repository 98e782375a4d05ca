/*
 * Carries a version, a connection result and an account record from a sign-in, exposed through two
 * getters. writeToParcel writes them as fields 1 to 3, matching the ids SignInResponseCreator
 * reads.
 */
package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConnectionResult;
import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;
import app.service.AccountRecord;

public final class SignInResponse extends SafeParcelableBase {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    final int version;
    /**
     * Either object may be null when the incoming parcel lacked its field, since the creator
     * defaults both to null.
     */
    private final ConnectionResult connectionResult;
    private final AccountRecord accountRecord;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int objHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.accountRecord, i, false);
        ParcelWriter.finishHeader(parcel, objHeader);
    }

    /**
     * Package-private, so instances are built inside this package, as SignInResponseCreator does.
     */
    SignInResponse(int version, ConnectionResult connectionResult2, AccountRecord accountRecord) {
        this.version = version;
        this.connectionResult = connectionResult2;
        this.accountRecord = accountRecord;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public final AccountRecord getAccountRecord() {
        return accountRecord;
    }
}
