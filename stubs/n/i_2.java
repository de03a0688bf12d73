/*
 * Stand-in for camera-camera2-pipe-integration's camera internal adapter (renamed n.i_2); built
 * only.
 */
package n;

public final class i_2 {
    public i_2(Object config, Object manager, Object cameraInfo, Object cameraControl, Object threads,
            Object listeners) {
    }
}
