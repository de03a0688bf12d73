/* Stand-in for camera-camera2-pipe-integration's state control (renamed s.p1_2); built only. */
package s;

public final class p1_2 {
    public p1_2(Object metadata, Object flash, Object threads, Object tracker) {
    }
}
