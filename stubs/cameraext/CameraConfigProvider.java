/* Stand-in for CameraX's camera configuration provider (only passed on). */
package cameraext;

public final class CameraConfigProvider {
}
