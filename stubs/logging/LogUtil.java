/* Stand-in for CameraX's Logger (renamed), handing on to android.util.Log. */
package logging;

import android.util.Log;

public final class LogUtil {
    public static void warn(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static String tagFor(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
