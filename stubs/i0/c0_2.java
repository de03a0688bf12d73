/*
 * Stand-in for CameraX's CameraInfo (renamed): v() camera state, V() zoom state (also camerax.CameraInfo).
 */
package i0;

public interface c0_2 extends camerax.CameraInfo {
    Object v();

    Object V();
}
