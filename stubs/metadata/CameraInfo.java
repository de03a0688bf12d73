/*
 * Stand-in for camera-pipe's Camera2 metadata (renamed): the camera id and its characteristics.
 */
package metadata;

import android.hardware.camera2.CameraCharacteristics;

import camera.CameraMetadata;

public final class CameraInfo implements CameraMetadata {
    public String cameraId;
    public CameraCharacteristics characteristics;

    public Object get(CameraCharacteristics.Key key) {
        return characteristics == null ? null : characteristics.get(key);
    }
}
