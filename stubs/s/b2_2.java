/* Stand-in for camera-camera2-pipe-integration's capture control (renamed s.b2_2); built only. */
package s;

public final class b2_2 {
    public b2_2(Object flash, Object threads) {
    }
}
