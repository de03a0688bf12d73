/* Stand-in for camera2-pipe's CameraMetadata type (renamed v.r_2). */
package v;

public interface r_2 {
}
