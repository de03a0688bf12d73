/* Stand-in for camera2-pipe's capture session factory (renamed w.q_2); built only. */
package w;

public final class q_2 implements t1_2 {
    public q_2(Object graphState, Object threads) {
    }
}
