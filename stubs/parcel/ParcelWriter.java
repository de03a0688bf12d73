/* Stand-in for Play services' SafeParcelWriter (renamed; also app.util2.ParcelUtil): field headers and object size back-patching. */
package parcel;

import android.os.Parcel;

public class ParcelWriter {
    // Writes the object header with a size placeholder and returns where the object's body starts.
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
