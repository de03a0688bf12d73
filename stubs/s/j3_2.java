/* Stand-in for camera-camera2-pipe-integration's session control (renamed s.j3_2); built only. */
package s;

public final class j3_2 {
    public j3_2() {
    }
}
