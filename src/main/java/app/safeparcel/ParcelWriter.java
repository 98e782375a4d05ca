/*
 * beginHeader starts an object, each field is written after it, and finishHeader backfills the
 * object's total size. Variable-size fields use the same begin and finish pair, because their size
 * is known only after the data is written.
 */
package app.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes an object as a header followed by fields, each a header of id and size followed by its
 * data, so a reader can skip the fields it does not know. A header holds the id in its low 16 bits
 * and the size in its high 16 bits; 0xFFFF there means the size follows as its own int.
 */
public final class ParcelWriter {
    static final int OBJECT_HEADER = 20293;

    private ParcelWriter() {
    }

    private static int beginField(Parcel parcel, int id) {
        // Always uses the extended form with a placeholder size of 0; the returned position is
        // where the data starts.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the four-byte placeholder, writes the real size, and returns to the end;
        // 12 bytes of data turn the placeholder into 12.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeEmpty(Parcel parcel, int id) {
        // With zero high bits, the reader sees size 0 and returns null.
        parcel.writeInt(id);
    }

    public static int beginHeader(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void finishHeader(Parcel parcel, int start) {
        // The object size covers every field written since beginHeader, so all fields must come
        // before this call.
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Ints fit the compact header: size 4 in the high half and no separate size int.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    /**
     * A null value is left out, or written as an empty field when writeNull is set.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeEmpty(parcel, id);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeEmpty(parcel, id);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStringList(values);
        finishField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeEmpty(parcel, id);
            }
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }
}
