/* Another name of the CameraX Logger m6.c_2 (debug and warn come from there); error and logFailure are its c. */
package m6;

public final class Logger extends c_2 {
    public static void error(String tag, String message, Throwable error) {
        c(tag, message, error);
    }

    public static void logFailure(String tag, String message, Throwable error) {
        c(tag, message, error);
    }
}
