/*
 * Stand-in for CameraX's UseCase (renamed), with its type, the camera it is bound to (currentJob),
 * its current config, its attached stream spec (session) and the session configs it last set.
 */
package app.camera2;

import java.util.List;

import usecases.UseCaseType;

public class CameraUseCase {
    public UseCaseType type;
    public Object camera;
    public Object config;
    public cameracore.SessionSpec session;
    public List sessionConfigs;

    public Object currentJob() {
        return camera;
    }

    public void setResults(List sessionConfigs) {
        this.sessionConfigs = sessionConfigs;
    }

    /** Tells the use case's state observers of a reset; the stand-in has none. */
    public void notifyDone() {
    }
}
