/* Stand-in for camera2-pipe's camera backend (only passed on). */
package backend;

public final class CameraBackend {
}
