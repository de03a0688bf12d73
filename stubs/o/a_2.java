/* Stand-in for camera-camera2-pipe-integration's state aggregator (renamed o.a_2); built only. */
package o;

public final class a_2 {
    public a_2() {
    }
}
