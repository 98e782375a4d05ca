/*
 * Reads an AccountScopesResult out of a Parcel, with field 1 as a list of scope strings and field
 * 2 as an auth token. Both are handed to the result's constructor.
 */
package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.safeparcel.ParcelReader;

/**
 * Rebuilds AccountScopesResult from field ids 1 and 2; unknown ids are skipped.
 */
public final class AccountScopesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // v marks where this object's fields end; reading stops there.
        int v = ParcelReader.readObjectEnd(parcel);
        // A field that never appears stays null in the result; if one appears twice, the later
        // value wins.
        List<String> scopes = null;
        String authToken = null;
        while (parcel.dataPosition() < v) {
            int item = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(item)) {
                case 1:
                    scopes = ParcelReader.readStringList(parcel, item);
                    break;
                case 2:
                    authToken = ParcelReader.readString(parcel, item);
                    break;
                default:
                    // Skipping unknown ids lets a parcel with extra fields still be read.
                    ParcelReader.skipField(parcel, item);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        return new AccountScopesResult(scopes, authToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountScopesResult[size];
    }
}
