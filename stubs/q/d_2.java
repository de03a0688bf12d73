/*
 * Stand-in for camera-camera2-pipe-integration's capture pipeline (renamed q.d_2): f picks the
 * fallback provider.
 */
package q;

public final class d_2 {
    public static boolean f;

    public d_2(Object camera, Object provider, Object threads, Object torch) {
    }
}
