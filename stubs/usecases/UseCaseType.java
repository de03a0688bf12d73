/* Stand-in for CameraX's use-case type names (renamed). */
package usecases;

public enum UseCaseType {
    PREVIEW, VIDEO_CAPTURE, IMAGE_ANALYSIS, IMAGE_CAPTURE
}
