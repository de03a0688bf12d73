/*
 * Stand-in for the Alipay SDK's logger (renamed).
 */
package app.util2;

import android.util.Log;

public final class LogUtil {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(Throwable error) {
        Log.e("LogUtil", "error", error);
    }
}
