/* Stand-in for CameraX's take-picture request state (renamed). */
package capture;

public final class CaptureRequestState {
    public boolean aborted;
}
