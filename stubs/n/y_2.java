/* Stand-in for camera-camera2-pipe-integration's quirk adapter (renamed n.y_2); built only. */
package n;

public final class y_2 {
    public y_2(Object cameraId, Object quirks) {
    }
}
