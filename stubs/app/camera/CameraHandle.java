/*
 * Stand-in for CameraX's CameraInfo as a lookup sees it (renamed): id and live state (also camerax.CameraInfo).
 */
package app.camera;

public interface CameraHandle extends camerax.CameraInfo {
    String getId();

    androidx.lifecycle.y_2 getLiveState();
}
