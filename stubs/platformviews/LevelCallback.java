/* Stand-in for CameraX's AudioSource.AudioSourceCallback (renamed; app.record.RecordingCallback): audio level and errors. */
package platformviews;

public interface LevelCallback extends app.record.RecordingCallback {
    void onLevel(double level);

    void onError(Throwable error);
}
