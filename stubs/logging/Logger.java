/* Stand-in for the CameraX/Media3 Logger: writes to android.util.Log. */
package logging;

import android.util.Log;

public final class Logger {
    /**
     * Logs unconditionally, where CameraX's Logger first checks the level and truncates the tag.
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(Throwable error) {
        Log.e("Logger", String.valueOf(error), error);
    }

    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
