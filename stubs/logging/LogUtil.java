/* Stand-in for CameraX's Logger (renamed): the same logger as m6.c_2, with its tag truncation and level test. */
package logging;

import android.util.Log;

public final class LogUtil extends m6.c_2 {
    public static String tagFor(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
