/*
 * Stand-in for CameraX's CameraRepository (renamed): the cameras it holds.
 */
package app.camera.internal;

import java.util.LinkedHashSet;

public interface CameraList {
    LinkedHashSet getCameras();
}
