/* Stand-in for camera-camera2-pipe-integration's camera adapter (renamed s.k_2); built only. */
package s;

public final class k_2 {
    public k_2(Object config, Object metadata) {
    }
}
