/* Another name of the precondition checks (app.store.fd_2), as the media code calls them. */
package app.store;

public final class Assertions extends fd_2 {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkArgumentMessage(boolean expression, String template, Object arg) {
        g(expression, template, arg);
    }

    public static void checkState(boolean expression) {
        o(expression);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
