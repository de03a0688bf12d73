/* Stand-in for CameraX's ImageCaptureException (renamed): error code, message, cause.
 * camera.ImageCaptureFailure and app.camera2.CaptureException are its other names. */
package app.camera2;

public class ProcessFailure extends Exception {
    public final int imageCaptureError;

    public ProcessFailure(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
