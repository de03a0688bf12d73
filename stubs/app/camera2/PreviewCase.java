/* Stand-in for CameraX's Preview (renamed). */
package app.camera2;

public final class PreviewCase extends CameraUseCase {
}
