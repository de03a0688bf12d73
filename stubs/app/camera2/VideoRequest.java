/*
 * Stand-in for CameraX's VideoCapture (renamed): restarting its pipeline keeps the config and
 * stream spec it was restarted with.
 */
package app.camera2;

import cameracore.SessionSpec;
import cameracore.VideoConfig;

public final class VideoRequest extends CameraUseCase {
    public VideoConfig pipelineConfig;
    public SessionSpec pipelineSpec;

    public void startRecording(VideoConfig config, SessionSpec spec) {
        pipelineConfig = config;
        pipelineSpec = spec;
    }
}
