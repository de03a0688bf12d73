/*
 * Stand-in for the CameraX / camera2-pipe Logger (renamed m6.c_2), handing on to android.util.Log;
 * logging.CameraLog is the same logger under its other name.
 */
package m6;

import android.util.Log;

public class c_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    public static boolean i() {
        return Log.isLoggable("CXCP", Log.WARN);
    }

    public static boolean isWarnEnabled() {
        return Log.isLoggable("CameraX", Log.WARN);
    }
}
