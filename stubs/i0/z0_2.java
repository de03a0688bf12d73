/*
 * Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (renamed).
 */
package i0;

public final class z0_2 extends Exception {
    public z0_2(String message) {
        super(message);
    }
}
