/* Stand-in for CameraX's CameraControl.OperationCanceledException (renamed). */
package app.camera2;

public final class CameraOperationException extends Exception {
}
