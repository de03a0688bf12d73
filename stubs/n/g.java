/* Stand-in for camera-camera2-pipe-integration's camera info adapter (renamed n.g); built only. */
package n;

public final class g {
    public g(Object camera, Object config, Object listeners, Object requests, Object session, Object focus,
            Object quirks, Object properties, Object sizes, Object metadata, Object lazyComponent) {
    }
}
