/* Stand-in for CameraX's FocusMeteringResult (renamed). */
package app.camera2;

public final class CameraResult {
}
