/*
 * Stand-in for camera2-pipe's capture session factory (renamed w.r_2), in two variants; built
 * only.
 */
package w;

public final class r_2 implements t1_2 {
    public r_2(Object threads, Object graphState, Object config, int variant) {
    }
}
