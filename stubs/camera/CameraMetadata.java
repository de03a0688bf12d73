/*
 * Stand-in for camera-pipe's CameraMetadata (renamed).
 */
package camera;

public interface CameraMetadata {
}
