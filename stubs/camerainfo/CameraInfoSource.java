/* Stand-in for CameraX's CameraInfoInternal (renamed). */
package camerainfo;

public interface CameraInfoSource {
}
