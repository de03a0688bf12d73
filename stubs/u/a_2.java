/* Stand-in for camera-camera2-pipe-integration's state adapter (renamed u.a_2); built only. */
package u;

public final class a_2 {
    public a_2(Object aggregator, Object threads, Object tracker) {
    }
}
