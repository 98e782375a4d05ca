/*
 * describeContents is final and always 0, so subclasses implement only writing and creation.
 */
package app.safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written field by field with ParcelWriter; none carries file descriptors.
 */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
