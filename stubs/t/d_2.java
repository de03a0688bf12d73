/* Stand-in for camera-camera2-pipe-integration's metadata tracker (renamed t.d_2); built only. */
package t;

public final class d_2 {
    public d_2(Object metadataSource) {
    }
}
