// Stand-in for Google Sign-In's account (com.google.android.gms.auth.api.signin), which no Maven
// registry serves: only the members this project calls. Nobody is ever signed in: no account is
// read back from storage or from a parcel.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;

public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            return null;
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    private GoogleSignInAccount() {
    }

    public static GoogleSignInAccount fromJson(String json) throws JSONException {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the real account, which parcels its fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
