/*
 * Stand-in for CameraX's CameraInfo (renamed): v() camera state, V() zoom state.
 */
package i0;

public interface c0_2 {
    Object v();

    Object V();
}
