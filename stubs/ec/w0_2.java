/* Stand-in for the merged class R8 named ec.w0_2 holding Kotlin's outlined check failure: f(message) throws IllegalStateException. */
package ec;

public final class w0_2 {
    public static void f(String message) {
        throw new IllegalStateException(message);
    }
}
