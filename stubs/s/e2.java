/* Stand-in for camera-camera2-pipe-integration's torch control (renamed s.e2); built only. */
package s;

public final class e2 {
    public e2(Object camera, Object flash, Object threads) {
    }
}
