/* Stand-in for CameraX's image capture request callback state: aborted and captureStarted. */
package imagecapture;

public final class CaptureCallback {
    public boolean aborted;
    public boolean captureStarted;
}
