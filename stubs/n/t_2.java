/* Stand-in for camera-camera2-pipe-integration's request control (renamed n.t_2); built only. */
package n;

public final class t_2 {
    public t_2(Object camera, Object graphContext, Object requests, Object threads, Object workarounds) {
    }
}
