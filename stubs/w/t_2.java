/* Stand-in for camera2-pipe's capture session factory (renamed w.t_2); built only. */
package w;

public final class t_2 implements t1_2 {
    public t_2(Object threads, Object config, Object graphState) {
    }
}
