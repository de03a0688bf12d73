/* Stand-in for a logging helper of the document copier: warn(message) logs a warning. */
package gd;

public final class Log2 {
    public static void warn(String message) {
        android.util.Log.w("DocumentCopier", message);
    }
}
