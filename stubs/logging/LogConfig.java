/* Stand-in for CameraX's debug-log switch: on when the tag is loggable at DEBUG. */
package logging;

public final class LogConfig {
    public static boolean isDebugEnabled(String tag) {
        return android.util.Log.isLoggable(tag, android.util.Log.DEBUG);
    }
}
