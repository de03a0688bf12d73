/*
 * Stand-in for CameraX's CameraInfo as a lookup sees it (renamed): id and live state.
 */
package app.camera;

public interface CameraHandle {
    String getId();

    androidx.lifecycle.y_2 getLiveState();
}
