/* Stand-in for Media3's Log.w outline (renamed): message, value, tag. */
package app.bridge;

import android.util.Log;

public final class WarningLog {
    public static void warnValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
