/*
 * Stand-in for the CameraX / camera2-pipe Logger (renamed m6.c_2), handing on to android.util.Log;
 * the loggers that extend it are its other names.
 */
package m6;

import android.util.Log;

/**
 * Every method logs unconditionally, where the CameraX and camera2-pipe loggers first check
 * Log.isLoggable for the level.
 */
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

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        c(tag, message, error);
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
