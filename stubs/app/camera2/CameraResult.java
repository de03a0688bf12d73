/* Stand-in for CameraX's FocusMeteringResult (renamed): whether focusing succeeded. */
package app.camera2;

public final class CameraResult {
    public final boolean focused;

    public CameraResult(boolean focused) {
        this.focused = focused;
    }
}
