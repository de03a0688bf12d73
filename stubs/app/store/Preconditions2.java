/* Another name of the precondition checks (app.store.fd_2), as the camera code calls them. */
package app.store;

public final class Preconditions2 extends fd_2 {
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static void check(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }
}
