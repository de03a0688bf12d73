/* Stand-in for the trial checkpoint's logging helper: report(message) logs a warning. */
package app.log;

public final class Log2 {
    public static void report(String message) {
        android.util.Log.w("TrialCheckpoint", message);
    }
}
