/*
 * Stand-in for CameraX's CameraInfo (renamed); it extends camerax.CameraInfo, its other name.
 */
package app.camera2;

public interface CameraInfoSource extends camerax.CameraInfo {
    String getCameraId();

    int getLensFacing();
}
