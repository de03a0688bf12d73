/*
 * Stand-in for camera-camera2-pipe-integration's camera control adapter (renamed n.c_2); built
 * only.
 */
package n;

public final class c_2 {
    public c_2(Object camera, Object state, Object flash, Object focus, Object capture, Object torch,
            Object stateControl, Object zoom, Object registry, Object adapter, Object manager,
            Object threads, Object extra) {
    }
}
