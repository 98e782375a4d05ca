/*
 * Carries a list of scopes and an auth token as a parcelable status result whose success depends
 * only on whether a token is present. It writes the scopes as field 1 and the token as field 2
 * inside a safe-parcel header, and CREATOR supplies the reading side.
 */
package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import app.api.StatusResult;
import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;

public final class AccountScopesResult extends SafeParcelableBase implements StatusResult {
    public static final Parcelable.Creator<AccountScopesResult> CREATOR = new AccountScopesResultCreator();
    private final List<String> scopes;
    private final String authToken;

    public AccountScopesResult(List<String> scopes, String authToken) {
        this.scopes = scopes;
        this.authToken = authToken;
    }

    @Override
    public final Status getStatus() {
        // A null token gives Status.RESULT_CANCELED, whatever the scopes hold.
        return authToken != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here is closed after both fields so the object's extent is recorded;
        // the field ids must match those the creator reads.
        int objHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeStringList(parcel, 1, this.scopes, false);
        ParcelWriter.writeString(parcel, 2, this.authToken, false);
        ParcelWriter.finishHeader(parcel, objHeader);
    }
}
