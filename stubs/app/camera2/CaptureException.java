/*
 * Stand-in for CameraX's ImageCaptureException (renamed): app.camera2.ProcessFailure.
 */
package app.camera2;

public final class CaptureException extends camera.ImageCaptureFailure {
    public CaptureException(int error, String message, Throwable cause) {
        super(error, message, cause);
    }
}
