/* Stand-in for CameraX's Logger (renamed): the same logger as m6.c_2; warnFailure is its warn. */
package logs;

public final class Logs extends m6.c_2 {
    public static void warnFailure(String tag, String message, Throwable cause) {
        warn(tag, message, cause);
    }
}
