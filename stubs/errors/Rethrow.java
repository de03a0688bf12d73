/*
 * Stand-in for the rethrow of an undeliverable player message: propagate() wraps it in a
 * RuntimeException.
 */
package errors;

public final class Rethrow {
    public static void propagate(Throwable error) {
        throw new RuntimeException(error);
    }
}
