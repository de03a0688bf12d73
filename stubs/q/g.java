/* Stand-in for camera-camera2-pipe-integration's output info (renamed q.g); built only. */
package q;

public final class g {
    public g(Object metadata) {
    }
}
