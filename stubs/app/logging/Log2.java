/* Stand-in for ExifInterfaceUtils' outlined debug log call. */
package app.logging;

import android.util.Log;

public final class Log2 {
    public static void log(String message) {
        Log.d("ExifInterfaceUtils", message);
    }
}
