/* Stand-in for camera-camera2-pipe-integration's graph state (renamed o.g); built only. */
package o;

public final class g {
    public g(Object camera, Object threads, Object tracker) {
    }
}
