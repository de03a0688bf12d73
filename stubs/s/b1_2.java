/* Stand-in for camera-camera2-pipe-integration's state wrapper (renamed s.b1_2); built only. */
package s;

public final class b1_2 {
    public b1_2(Object graphState) {
    }
}
