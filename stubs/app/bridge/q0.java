/*
 * Stand-in for camera-camera2-pipe-integration's camera info adapter (renamed app.bridge.q0);
 * built only.
 */
package app.bridge;

public final class q0 {
    public q0(Object camera) {
    }
}
