/*
 * Stand-in for CameraX's CameraInfo (renamed).
 */
package app.camera2;

public interface CameraInfoSource {
    String getCameraId();

    int getLensFacing();
}
