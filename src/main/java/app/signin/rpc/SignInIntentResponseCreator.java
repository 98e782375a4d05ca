/*
 * Reads a SignInIntentResponse out of a Parcel: field 1 is the version, field 2 the status code,
 * and field 3 a resolution Intent. All three go to the response's constructor.
 */
package app.signin.rpc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;

/**
 * Rebuilds SignInIntentResponse from field ids 1 to 3; unknown ids are skipped.
 */
public final class SignInIntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.readObjectEnd(parcel);
        // Absent fields leave version and statusCode at 0 and resolutionIntent null; a repeated
        // field keeps its later value.
        int version = 0;
        int statusCode = 0;
        Intent resolutionIntent = null;
        while (parcel.dataPosition() < v) {
            int item = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(item)) {
                case 1:
                    version = ParcelReader.readInt(parcel, item);
                    break;
                case 2:
                    statusCode = ParcelReader.readInt(parcel, item);
                    break;
                case 3:
                    // The Intent is read as a nested parcelable with the platform's own
                    // Intent.CREATOR.
                    resolutionIntent = ParcelReader.createParcelable(parcel, item, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so a parcel with extra fields still parses.
                    ParcelReader.skipField(parcel, item);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        return new SignInIntentResponse(version, statusCode, resolutionIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInIntentResponse[size];
    }
}
