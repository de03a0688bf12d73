/* Stand-in for camera2-pipe's graph listener (renamed z.h0_2); built only. */
package z;

public final class h0_2 {
    public h0_2(Object graphState, Object handle, Object monitor, Object events) {
    }
}
