/*
 * Stand-in for a CameraX pigeon-wrapped resource (renamed): c() its values, close().
 */
package app.camera2;

public interface m1_2 {
    Object[] c();

    void close();
}
