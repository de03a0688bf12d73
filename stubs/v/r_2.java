/* Stand-in for camera2-pipe's CameraMetadata type (renamed v.r_2; also camera.CameraMetadata). */
package v;

public interface r_2 extends camera.CameraMetadata {
}
