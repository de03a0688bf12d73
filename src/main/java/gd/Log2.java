/* The document copier's log helper: warn(message) logs a warning under the copier's tag. */
package gd;

public final class Log2 {
    public static void warn(String message) {
        android.util.Log.w("DocumentCopier", message);
    }
}
