/*
 * A caller reads the object header with readObjectEnd, then loops over field headers, picking a
 * reader by getFieldId or calling skipField, and ends with ensureAtEnd. Each variable-size reader
 * jumps to its start plus size afterwards, so a reader that consumes less still leaves the parcel
 * on the next header.
 */
package app.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what ParcelWriter writes: the object header gives where the object ends, and every field
 * header gives its id and size.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    private static int readSize(Parcel parcel, int header) {
        // All high 16 bits set means the size follows as its own int. Otherwise the high half is
        // the size, so header 0x00040003 gives size 4.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >> 16 & 0xFFFF : parcel.readInt();
    }

    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int readObjectEnd(Parcel parcel) {
        int header = readFieldHeader(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != ParcelWriter.OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // An end below start catches a size so large it wraps past the int range; an end past
        // dataSize catches a size longer than the data.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // writeInt always writes size 4, so any other size means the field is not an int.
        if (size != 4) {
            throw new IllegalStateException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Size 0 is how ParcelWriter writes a null: an id with no data.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> values = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return values;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Works for any field, known or not, because its size alone says how far to jump.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
