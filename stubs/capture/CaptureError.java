/* Stand-in for CameraX's capture error record (renamed): config id and failure. */
package capture;

import camera.ImageCaptureFailure;

public final class CaptureError {
    public final int configId;
    public final ImageCaptureFailure failure;

    public CaptureError(int configId, ImageCaptureFailure failure) {
        this.configId = configId;
        this.failure = failure;
    }
}
