/* Stand-in for camera2-pipe's frame handler (renamed a0.q_2); built only. */
package a0;

public final class q_2 {
    public q_2(Object graphState, Object frameSink) {
    }
}
