/*
 * Stand-in for CameraX's ImageCapture (renamed) with the camerax plugin's picture-taking request
 * holder merged in: submit() hands one request to the handler on the executor; the use-case side
 * has its take-picture queue, camera id, pipeline-cleared flag and session config builder.
 */
package app.camera2;

import java.util.concurrent.Executor;

import takepicture.TakePictureManager;

public class PictureRequest extends CameraUseCase {
    public TakePictureManager queue = new TakePictureManager();
    public String cameraId;
    public boolean busy;
    public i0.SessionConfig.Builder jobBuilder;

    public void submit(RequestItem item, Executor executor, ReplyHandler handler) {
        executor.execute(() -> handler.handle(item));
    }

    public String getKey() {
        return cameraId;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public i0.SessionConfig.Builder createJob(String cameraId, cameracore.PictureConfig config, cameracore.SessionSpec spec) {
        return new i0.SessionConfig.Builder();
    }
}
