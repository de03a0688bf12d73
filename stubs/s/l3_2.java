/* Stand-in for camera-camera2-pipe-integration's zoom control (renamed s.l3_2); built only. */
package s;

public final class l3_2 {
    public l3_2(Object sensor) {
    }
}
