/*
 * Stand-in for CameraX's Logger (renamed): log() writes a warning.
 */
package app.logging;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.w("AudioSource", message);
    }
}
