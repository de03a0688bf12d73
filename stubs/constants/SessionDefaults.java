/* Stand-in for a CameraX default count (renamed). */
package constants;

public final class SessionDefaults {
    public static int count;
}
