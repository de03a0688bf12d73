/*
 * Stand-in for CameraX's Logger (renamed).
 */
package camlog;

import android.util.Log;

public final class CameraLog {
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
