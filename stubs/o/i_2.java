/* Stand-in for camera-camera2-pipe-integration's output sizes (renamed o.i_2); built only. */
package o;

public final class i_2 {
    public i_2(Object streamConfigurationMap, Object outputInfo) {
    }
}
