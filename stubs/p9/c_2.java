/*
 * Stand-in for a Kotlin/Guava failure helper (renamed): each method throws IllegalStateException.
 */
package p9;

public final class c_2 {
    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void j(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void n() {
        throw new IllegalStateException();
    }
}
