/*
 * Stand-in for camera-pipe's CameraProperties (renamed): the camera's metadata.
 */
package pipe;

import camera.CameraMetadata;

public final class CameraProperties {
    public CameraMetadata metadata;
}
