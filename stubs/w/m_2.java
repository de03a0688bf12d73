/* Stand-in for camera2-pipe's capture session factory (renamed w.m_2); built only. */
package w;

public final class m_2 implements t1_2 {
    public m_2(Object threads, Object config, Object graphState, Object listener, Object status) {
    }
}
