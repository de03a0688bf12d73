/* Stand-in for Media3 Transformer's EditedMediaItem (renamed r4.c0_2), built from its builder. */
package r4;

public final class c0_2 {
    public final s2.c0_2 a;
    public final long d;
    public final i0_2 f;

    public c0_2(b0_2 builder) {
        this.a = builder.a;
        this.d = builder.d;
        this.f = builder.f;
    }
}
