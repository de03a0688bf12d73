/* Stand-in for Media3 Transformer's EditedMediaItem.Builder (renamed r4.b0_2): a item, d duration (us), e frame rate, f effects. */
package r4;

public final class b0_2 {
    public s2.c0_2 a;
    public long d;
    public int e;
    public i0_2 f;
    public t2.u_2 g;
    public z8.a1_2 h;
}
