/*
 * Stand-in for camera-camera2-pipe-integration's camera session helper (renamed s.i_2); built
 * only.
 */
package s;

public final class i_2 {
    public i_2(Object session, Object tracker, Object config, Object quirks, Object registry,
            Object settings, Object metadata, Object backend, Object holder) {
    }
}
