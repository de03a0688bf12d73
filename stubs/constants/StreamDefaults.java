/* Stand-in for a CameraX default count (renamed). */
package constants;

public final class StreamDefaults {
    public static int count;
}
