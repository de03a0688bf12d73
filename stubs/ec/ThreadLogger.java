/* Stand-in for a CameraX logging helper (renamed). */
package ec;

import android.util.Log;

public final class ThreadLogger {
    public static void log(String message) {
        Log.w("CameraX", message);
    }
}
