/* Stand-in for CameraX's Logger (renamed), handing on to android.util.Log. */
package logs;

import android.util.Log;

public final class Logs {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnFailure(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
