/* Stand-in for CameraX's Preconditions.checkState (renamed). */
package utils;

public final class StateChecks {
    public static void check(Object message, boolean state) {
        if (!state) {
            // A null message becomes the text "null" here, while the library check passes it on
            // unchanged.
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
