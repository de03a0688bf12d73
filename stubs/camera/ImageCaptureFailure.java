/* Stand-in for CameraX's ImageCaptureException (renamed). */
package camera;

public final class ImageCaptureFailure extends Exception {
    public final int imageCaptureError;

    public ImageCaptureFailure(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
