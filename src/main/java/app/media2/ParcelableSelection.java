/*
 * Immutable selection value that writes itself as a sequence of numbered fields framed by
 * ParcelUtil headers; CREATOR is used to read it back.
 */
package app.media2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.ParcelUtil;

import app.parcel.AbstractParcelable;

import app.creators.ParcelCreator;

public final class ParcelableSelection extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableSelection> CREATOR = new ParcelCreator(16);
    public final boolean active;
    public final boolean enabled;
    public final FrameGrabber header;
    public final int[] ids;
    public final int mode;
    public final int[] extraIds;

    public ParcelableSelection(FrameGrabber header, boolean enabled, boolean active, int[] ids, int mode, int[] extraIds) {
        this.header = header;
        this.enabled = enabled;
        this.active = active;
        this.ids = ids;
        this.mode = mode;
        this.extraIds = extraIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObjectHeader has to be passed to the matching
        // finishObjectHeader once the content is written, both for the whole object and for each
        // array.
        int objectStart = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeParcelable(parcel, 1, this.header, flags);
        // Booleans are written as four-byte ints under fields 2 and 3, 1 for true and 0 for false.
        ParcelUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        int[] array = this.ids;
        int arrayStart;
        // A null array writes nothing at all, so field 4 (and field 6 below) is left out of the
        // parcel rather than encoded as an empty value.
        if (array != null) {
            arrayStart = ParcelUtil.beginObjectHeader(parcel, 4);
            parcel.writeIntArray(array);
            ParcelUtil.finishObjectHeader(parcel, arrayStart);
        }

        ParcelUtil.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.mode);
        array = this.extraIds;
        if (array != null) {
            arrayStart = ParcelUtil.beginObjectHeader(parcel, 6);
            parcel.writeIntArray(array);
            ParcelUtil.finishObjectHeader(parcel, arrayStart);
        }

        ParcelUtil.finishObjectHeader(parcel, objectStart);
    }
}
