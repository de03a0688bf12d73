/*
 * Stand-in for the Alipay SDK's trace log (renamed): writes to the Android log.
 */
package base;

import android.util.Log;

public final class TraceLog {
    public static void record(String tag, String message) {
        Log.i(tag, message);
    }
}
