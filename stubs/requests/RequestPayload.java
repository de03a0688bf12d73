/* Stand-in for a Play services SafeParcelable request (renamed). */
package requests;

import android.os.Parcel;

public interface RequestPayload {
    void writeToParcel(Parcel out, int flags);
}
