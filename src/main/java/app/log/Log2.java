/* The trial checkpoint's log helper: report(message) logs a warning under the checkpoint's tag. */
package app.log;

public final class Log2 {
    public static void report(String message) {
        android.util.Log.w("TrialCheckpoint", message);
    }
}
