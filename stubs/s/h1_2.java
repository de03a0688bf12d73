/* Stand-in for camera-camera2-pipe-integration's flash control (renamed s.h1_2); built only. */
package s;

public final class h1_2 {
    public h1_2(Object camera, Object flash, Object threads, Object torch, Object mode) {
    }
}
