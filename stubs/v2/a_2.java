/*
 * Stand-in for Media3's Log (renamed): K() logs a warning, e() an error; connectivity.MediaLog and
 * app.bridge.WarningLog are its other names.
 */
package v2;

import android.util.Log;

public class a_2 {
    public static void K(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
