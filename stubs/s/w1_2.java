/* Stand-in for camera-camera2-pipe-integration's flash helper (renamed s.w1_2); built only. */
package s;

public final class w1_2 {
    public w1_2(Object camera, Object mode, Object threads) {
    }
}
