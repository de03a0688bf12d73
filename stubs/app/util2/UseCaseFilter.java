/* Stand-in for CameraX's video-capture use-case test (renamed). */
package app.util2;

import app.camera2.CameraUseCase;
import usecases.UseCaseType;

public final class UseCaseFilter {
    public static boolean matches(CameraUseCase useCase) {
        return useCase.type == UseCaseType.VIDEO_CAPTURE;
    }
}
