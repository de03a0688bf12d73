/*
 * Stand-in for a CameraX closeable (renamed): c() runs its close step.
 */
package app.camera2;

public interface c2_2 {
    void c();
}
