/* Stand-in for camera-camera2-pipe-integration's request listener (renamed s.y0_2); built only. */
package s;

public final class y0_2 {
    public y0_2(Object provider, Object threads) {
    }
}
