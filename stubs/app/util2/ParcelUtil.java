/* Stand-in for Play services' SafeParcelWriter (parcel.ParcelWriter): numbered field headers with their sizes. */
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil extends parcel.ParcelWriter {
    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginObject(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishObject(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // A null value is always skipped, while SafeParcelWriter writes an empty header for it
        // when writeNull is set.
        if (value != null) {
            int start = beginObject(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObject(parcel, start);
        }
    }
}
