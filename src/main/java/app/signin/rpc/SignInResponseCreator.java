/*
 * Decodes a SignInResponse from a parcel, as SignInCallbacksStub does for transaction 8. It reads
 * each field header up to the object end, keeps ids 1 to 3 and skips the others.
 */
package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConnectionResult;
import app.safeparcel.ParcelReader;
import app.service.AccountRecord;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of the object; fields are read until the parcel position reaches it.
        int v = ParcelReader.readObjectEnd(parcel);
        int code = 0;
        ConnectionResult connectionResult = null;
        AccountRecord accountRecord = null;
        while (parcel.dataPosition() < v) {
            int item = ParcelReader.readFieldHeader(parcel);
            // Example: a parcel holding only fields 1 and 3 yields a response whose connection
            // result is null.
            switch (ParcelReader.getFieldId(item)) {
                case 1:
                    code = ParcelReader.readInt(parcel, item);
                    break;
                case 2:
                    connectionResult = ParcelReader.createParcelable(parcel, item, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountRecord = ParcelReader.createParcelable(parcel, item, AccountRecord.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, item);
                    break;
            }
        }
        // ensureAtEnd checks the read position against the end before the response is built.
        ParcelReader.ensureAtEnd(parcel, v);
        return new SignInResponse(code, connectionResult, accountRecord);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
