/*
 * Holds a version, a status code and an optional resolution intent as a parcelable status result.
 * getStatus reduces the code to success or canceled, and writeToParcel writes the three values as
 * fields 1 to 3.
 */
package app.signin.rpc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.api.StatusResult;
import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;

public final class SignInIntentResponse extends SafeParcelableBase implements StatusResult {
    public static final Parcelable.Creator<SignInIntentResponse> CREATOR = new SignInIntentResponseCreator();

    /**
     * Written as field 1; the public constructor sets it to 2.
     */
    final int version;
    private int statusCode;
    private Intent resolutionIntent;

    /**
     * Example: the default is version 2, code 0 and no intent, so getStatus gives RESULT_SUCCESS.
     */
    public SignInIntentResponse() {
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // Status code 0 maps to Status.RESULT_SUCCESS; any other code maps to Status.RESULT_CANCELED.
        return statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int objHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.resolutionIntent, i, false);
        ParcelWriter.finishHeader(parcel, objHeader);
    }

    /**
     * Sets all three values as given, with no check on the status code.
     */
    SignInIntentResponse(int i, int statusCode, Intent resolutionIntent) {
        this.version = i;
        this.statusCode = statusCode;
        this.resolutionIntent = resolutionIntent;
    }
}
