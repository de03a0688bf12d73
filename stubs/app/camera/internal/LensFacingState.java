/*
 * Stand-in for the lens directions CameraX's CameraValidator checks (renamed).
 */
package app.camera.internal;

public final class LensFacingState {
    public final boolean back;
    public final boolean front;

    public LensFacingState(boolean back, boolean front) {
        this.back = back;
        this.front = front;
    }
}
