/*
 * Stand-in for camera-camera2-pipe-integration's session config adapter (renamed s.b3_2); built
 * only.
 */
package s;

public final class b3_2 {
    public b3_2(Object graphContext, Object workarounds) {
    }
}
