/*
 * Stand-in for a camera2-pipe metadata source (renamed a0.d_2): b() looks up a camera's metadata
 * in the camera registry.
 */
package a0;

public final class d_2 {
    public static Object b(Object cameras, String cameraId) {
        return ((w.u_2) cameras).d(cameraId);
    }
}
