/*
 * Carries a connection status code across binder calls in the safe-parcel layout, where an object
 * header marks the end of a series of numbered fields. writeToParcel writes the code as field 1,
 * and CREATOR reads fields until it reaches that end.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;
import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;

/**
 * Outcome of connecting to a platform service: status code 0 is success, any other code says why
 * it failed.
 */
public final class ConnectionResult extends SafeParcelableBase {
    /**
     * The generic failure, status code 8 (internal error).
     */
    public static final ConnectionResult DEFAULT_FAILURE = new ConnectionResult(8);

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            // The header gives the position where this object's fields stop, which bounds the loop
            // below.
            int end = ParcelReader.readObjectEnd(parcel);
            int statusCode = 0;
            while (parcel.dataPosition() < end) {
                int item = ParcelReader.readFieldHeader(parcel);
                // Only field 1 is read and other fields are skipped. If field 1 is absent, the
                // code stays 0, which reads as success.
                if (ParcelReader.getFieldId(item) == 1) {
                    statusCode = ParcelReader.readInt(parcel, item);
                } else {
                    ParcelReader.skipField(parcel, item);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionResult(statusCode);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishHeader receives the position that beginHeader returned, which closes the object
        // after its one field.
        int objHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        ParcelWriter.finishHeader(parcel, objHeader);
    }
}
