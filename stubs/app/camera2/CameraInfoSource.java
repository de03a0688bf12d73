/*
 * Stand-in for CameraX's CameraInfo (renamed; also camerax.CameraInfo).
 */
package app.camera2;

public interface CameraInfoSource extends camerax.CameraInfo {
    String getCameraId();

    int getLensFacing();
}
