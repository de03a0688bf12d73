/*
 * Stand-in for a CameraX video state listener (renamed): e() takes a new state.
 */
package app.camera2;

public interface u1 {
    void e(l2_2 state);
}
