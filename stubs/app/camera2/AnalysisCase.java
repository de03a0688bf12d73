/* Stand-in for CameraX's ImageAnalysis (renamed). */
package app.camera2;

public final class AnalysisCase extends CameraUseCase {
}
