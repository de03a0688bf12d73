/* Stand-in for CameraX's AudioSource.AudioSourceCallback (renamed): audio level and errors. */
package platformviews;

public interface LevelCallback {
    void onLevel(double level);

    void onError(Throwable error);
}
