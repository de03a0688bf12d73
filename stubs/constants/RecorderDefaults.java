/* Stand-in for a CameraX default count (renamed). */
package constants;

public final class RecorderDefaults {
    public static int count;
}
