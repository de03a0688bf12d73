/* Stand-in for Media3 Transformer's DefaultDecoderFactory (renamed r4.r_2), built from its builder. */
package r4;

public final class r_2 {
    public final app.cast.PooledFactory a;

    public r_2(app.cast.PooledFactory builder) {
        this.a = builder;
    }
}
