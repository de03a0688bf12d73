/* Stand-in for camera-camera2-pipe-integration's focus control (renamed s.l1_2); built only. */
package s;

public final class l1_2 {
    public l1_2(Object camera, Object mode, Object flash, Object threads, Object sensor) {
    }
}
