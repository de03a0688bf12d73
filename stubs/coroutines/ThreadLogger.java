/* Stand-in for an outlined throw of the crypto code: raise(message) throws IllegalStateException. */
package coroutines;

public final class ThreadLogger {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
