/* Stand-in for camera2-pipe's graph output handler (renamed a0.f_2); built only. */
package a0;

public final class f_2 {
    public f_2(Object frames, Object processor, Object scope) {
    }
}
