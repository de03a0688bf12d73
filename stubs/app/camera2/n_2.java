/*
 * Stand-in for a CameraX pigeon-wrapped source (renamed): b() its value.
 */
package app.camera2;

public interface n_2 {
    Object b();
}
