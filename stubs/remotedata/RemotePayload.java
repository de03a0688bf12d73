/* Stand-in for a Play services SafeParcelable request (renamed). */
package remotedata;

import android.os.Parcel;

public interface RemotePayload {
    void writeToParcel(Parcel out, int flags);
}
