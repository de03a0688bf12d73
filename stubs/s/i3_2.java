/* Stand-in for camera-camera2-pipe-integration's UseCaseThreads (renamed s.i3_2); built only. */
package s;

public final class i3_2 {
    public i3_2(Object scope, Object executor, Object dispatcher) {
    }
}
