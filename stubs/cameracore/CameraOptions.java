/* Stand-in for CameraX's camera options (only passed on). */
package cameracore;

public final class CameraOptions {
}
