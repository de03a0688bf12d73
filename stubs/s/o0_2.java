/*
 * Stand-in for camera-camera2-pipe-integration's capture request control (renamed s.o0_2); built
 * only.
 */
package s;

public final class o0_2 {
    public o0_2(Object requests, Object state, Object session, Object sessionState, Object threads,
            Object capture, Object flash, Object camera, Object provider, Object graphContext) {
    }
}
