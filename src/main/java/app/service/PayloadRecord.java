/*
 * Carries one int, the request's layout version, as field 1 of a safe-parcel object. writeToParcel
 * writes it between beginHeader and finishHeader, and CREATOR walks the fields up to the object's
 * end to read it back.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;
import app.safeparcel.ParcelWriter;
import app.safeparcel.SafeParcelableBase;

/**
 * Request part of a sign-in: the version of its layout, written as field 1.
 */
public final class PayloadRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<PayloadRecord> CREATOR = new Parcelable.Creator<PayloadRecord>() {
        @Override
        public PayloadRecord createFromParcel(Parcel parcel) {
            // Reading stops at end, and ids other than 1 are skipped. A parcel without field 1
            // gives version 0, and a repeated field 1 keeps its later value.
            int end = ParcelReader.readObjectEnd(parcel);
            int version = 0;
            while (parcel.dataPosition() < end) {
                int item = ParcelReader.readFieldHeader(parcel);
                if (ParcelReader.getFieldId(item) == 1) {
                    version = ParcelReader.readInt(parcel, item);
                } else {
                    ParcelReader.skipField(parcel, item);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new PayloadRecord(version);
        }

        @Override
        public PayloadRecord[] newArray(int size) {
            return new PayloadRecord[size];
        }
    };

    final int version;

    public PayloadRecord(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.finishHeader(parcel, objHeader);
    }
}
