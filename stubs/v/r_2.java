/* Stand-in for camera2-pipe's CameraMetadata type (renamed v.r_2); camera.CameraMetadata is its other name. */
package v;

public interface r_2 extends camera.CameraMetadata {
}
