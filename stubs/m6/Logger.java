/* Another name of the CameraX Logger m6.c_2 (debug, warn and error come from there); logFailure is its c. */
package m6;

public final class Logger extends c_2 {
    public static void logFailure(String tag, String message, Throwable error) {
        c(tag, message, error);
    }
}
