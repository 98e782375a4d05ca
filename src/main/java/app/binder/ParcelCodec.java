/*
 * Decodes a nullable parcelable that was written as a presence flag followed by the object itself.
 */
package app.binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a parcelable argument of a binder call: an int flag, 0 for null, then the object.
 */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag means an object follows, and the given creator decodes it from the
        // current position.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
