/* Stand-in for camera-camera2-pipe-integration's request handler (renamed n.d_2); built only. */
package n;

public final class d_2 {
    public d_2(Object zoom, Object state, Object torch, Object stateControl) {
    }
}
