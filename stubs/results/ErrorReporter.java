/* Stand-in for the camerax plugin's failed-callback report (renamed): logs the error under its label. */
package results;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String label, Throwable error) {
        Log.e("CameraXLibrary", label + " failed", error);
    }
}
