/* Stand-in for CameraX's ProcessingRequest: requestId and its callback. */
package imagecapture;

public final class PendingCapture {
    public int requestId;
    public CaptureCallback callback;
}
