/* Stand-in for CameraX's ImageCaptureException (renamed). */
package app.camera2;

public final class ProcessFailure extends Exception {
}
