/* Stand-in for camera2-pipe's camera error: reason is its code (3 = retry the session). */
package capture;

public final class CameraFailure extends RuntimeException {
    public final int reason;

    public CameraFailure(int reason) {
        this.reason = reason;
    }
}
