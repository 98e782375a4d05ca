/*
 * Rebuilds a SignInPayload from a parcel by walking its field headers up to the recorded object
 * end.
 */
package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;
import app.service.PayloadRecord;

public final class SignInPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readObjectEnd gives the parcel position where this object stops, and the loop reads
        // fields until it gets there.
        int v = ParcelReader.readObjectEnd(parcel);
        int statusCode = 0;
        PayloadRecord payload = null;
        while (parcel.dataPosition() < v) {
            int item = ParcelReader.readFieldHeader(parcel);
            // Fields may come in any order; unknown ids are skipped, and absent ones leave code 0
            // and a null payload.
            switch (ParcelReader.getFieldId(item)) {
                case 1:
                    statusCode = ParcelReader.readInt(parcel, item);
                    break;
                case 2:
                    payload = ParcelReader.createParcelable(parcel, item, PayloadRecord.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, item);
                    break;
            }
        }
        // ensureAtEnd checks the read position against the end before the object is built.
        ParcelReader.ensureAtEnd(parcel, v);
        return new SignInPayload(statusCode, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInPayload[size];
    }
}
