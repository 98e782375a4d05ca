/*
 * Carries one int, the layout version, across a Parcel as field 1 of a safe-parcel object.
 * writeToParcel opens an object header, writes the field and closes the header, and CREATOR reads
 * the same layout back. The two sides must keep using the same field id.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;
import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;

/**
 * Account part of a sign-in reply: the version of its layout, written as field 1.
 */
public final class AccountRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountRecord> CREATOR = new Parcelable.Creator<AccountRecord>() {
        @Override
        public AccountRecord createFromParcel(Parcel parcel) {
            // end marks where this object's fields stop, and the loop reads field headers until it
            // reaches it. Any id other than 1 is skipped, so a parcel without field 1 yields
            // version 0.
            int end = ParcelReader.readObjectEnd(parcel);
            int version = 0;
            while (parcel.dataPosition() < end) {
                int item = ParcelReader.readFieldHeader(parcel);
                if (ParcelReader.getFieldId(item) == 1) {
                    // If field 1 appears twice, the later value wins.
                    version = ParcelReader.readInt(parcel, item);
                } else {
                    ParcelReader.skipField(parcel, item);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new AccountRecord(version);
        }

        @Override
        public AccountRecord[] newArray(int size) {
            return new AccountRecord[size];
        }
    };

    final int version;

    public AccountRecord(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.finishHeader(parcel, objHeader);
    }
}
