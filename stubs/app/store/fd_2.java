/* Stand-in for the Guava Preconditions (renamed app.store.fd_2): o/p = checkState, g = checkArgument, k = checkPositionIndex. Assertions and Preconditions2 are its other names. */
package app.store;

public class fd_2 {
    public static void o(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void p(boolean expression, String template, Object arg) {
        if (!expression) throw new IllegalStateException(String.format(template, arg));
    }

    public static void g(boolean expression, String template, Object arg) {
        if (!expression) throw new IllegalArgumentException(String.format(template, arg));
    }

    public static int k(int index, int size) {
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size + ")");
        return index;
    }
}
