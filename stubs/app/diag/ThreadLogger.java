/*
 * Stand-in for Flutter's misuse report of the key-event callback (renamed): throws
 * IllegalStateException.
 */
package app.diag;

public final class ThreadLogger {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
