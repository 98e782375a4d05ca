/*
 * Bundles a status code with a payload record and writes them as safe-parcel fields 1 and 2, the
 * same numbering SignInPayloadCreator reads back.
 */
package app.signin.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;
import app.service.PayloadRecord;

public final class SignInPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<SignInPayload> CREATOR = new SignInPayloadCreator();
    final int statusCode;
    final PayloadRecord payload;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int objHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, i, false);
        ParcelWriter.finishHeader(parcel, objHeader);
    }

    /**
     * Package-private, so instances are built inside this package, as the creator does.
     */
    SignInPayload(int statusCode, PayloadRecord payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }
}
