/* Stand-in for the trial state's logging helper: error(message) logs an error. */
package app.logging;

public final class ThreadLogger {
    public static void error(String message) {
        android.util.Log.e("TrialState", message);
    }
}
