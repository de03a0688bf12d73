/* Stand-in for camera2-pipe's graph input handler (renamed a0.e_2); built only. */
package a0;

public final class e_2 {
    public e_2(Object frames, Object processor, Object scope) {
    }
}
