/*
 * Stand-in for CameraX's CameraInternal (renamed).
 */
package app.camera.internal;

import app.camera2.CameraInfoSource;

public interface CameraEntry {
    CameraInfoSource getCameraInfo();
}
