/*
 * Stand-in for camera-pipe's Log (renamed): error to the Android log.
 */
package camera;

import android.util.Log;

public final class CameraLog {
    public static void logError(Object value, String prefix) {
        Log.e("CXCP", prefix + value);
    }
}
