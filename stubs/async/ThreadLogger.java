/* Stand-in for CameraX's Logger.w outline (renamed). */
package async;

import android.util.Log;

public final class ThreadLogger {
    public static void warn(String message) {
        Log.w("Encoder", message);
    }
}
