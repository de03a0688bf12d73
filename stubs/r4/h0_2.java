/* Stand-in for Media3 Transformer's MuxerWrapper (renamed r4.h0_2): e(state) finishes writing after a cancel. */
package r4;

public final class h0_2 {
    public int endState = -1;

    public void e(int state) {
        endState = state;
    }
}
