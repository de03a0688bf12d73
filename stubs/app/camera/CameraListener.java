/*
 * Stand-in for a camera-pipe capture listener (renamed).
 */
package app.camera;

public interface CameraListener {
    void onStats(Object config, app.stats.CaptureStats stats);

    void onResult(Object config, app.result.CaptureResult result);
}
