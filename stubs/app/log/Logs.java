/*
 * Stand-in for CameraX's Logger (renamed): writes to the Android log.
 */
package app.log;

import android.util.Log;

public final class Logs {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
