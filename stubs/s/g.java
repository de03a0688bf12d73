/* Stand-in for camera-camera2-pipe-integration's session state (renamed s.g); built only. */
package s;

public final class g {
    public g() {
    }
}
