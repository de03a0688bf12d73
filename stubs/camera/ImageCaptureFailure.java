/* Stand-in for CameraX's ImageCaptureException (renamed): app.camera2.ProcessFailure. */
package camera;

public class ImageCaptureFailure extends app.camera2.ProcessFailure {
    public ImageCaptureFailure(int imageCaptureError, String message, Throwable cause) {
        super(imageCaptureError, message, cause);
    }
}
