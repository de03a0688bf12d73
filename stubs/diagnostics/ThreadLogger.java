/* Stand-in for the licence channel's logging helper: report(message) logs an error. */
package diagnostics;

public final class ThreadLogger {
    public static void report(String message) {
        android.util.Log.e("OfflineLicense", message);
    }
}
