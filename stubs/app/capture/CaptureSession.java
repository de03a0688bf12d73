/*
 * Stand-in for a camera-pipe capture session (renamed): the FPS range and entries it is given.
 */
package app.capture;

import java.util.HashMap;
import java.util.Map;

public class CaptureSession {
    public app.camera2.FpsRange fpsRange;
    public final Map<Object, Object> entries = new HashMap<>();

    public void setFpsRange(app.camera2.FpsRange range) {
        fpsRange = range;
    }

    public void applyEntry(app.stream.StreamState state, Map.Entry entry) {
        entries.put(entry.getKey(), entry.getValue());
    }
}
