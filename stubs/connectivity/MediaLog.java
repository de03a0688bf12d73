/* Stand-in for Media3's Log (renamed). */
package connectivity;

import android.util.Log;

public final class MediaLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
