/* Stand-in for camera-camera2-pipe-integration's capture tracker (renamed s.t0_2); built only. */
package s;

public final class t0_2 {
    public t0_2() {
    }
}
