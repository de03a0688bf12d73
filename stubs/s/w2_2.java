/*
 * Stand-in for camera-camera2-pipe-integration's use-case camera state (renamed s.w2_2); built
 * only.
 */
package s;

public final class w2_2 {
    public w2_2(Object a, Object b, Object graphContext, Object c, Object threads, Object holder) {
    }
}
