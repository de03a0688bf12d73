/* Stand-in for a Kotlin/R8 throw outline (renamed): illegal state. */
package common;

public final class StateErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
