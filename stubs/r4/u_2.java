/* Stand-in for Media3 Transformer's DefaultEncoderFactory and its builder (renamed r4.u_2): f = codec priority. */
package r4;

import android.content.Context;

public final class u_2 {
    public final Context a;
    public int f;

    public u_2(Context context) {
        this.a = context;
    }

    public u_2(u_2 builder) {
        this.a = builder.a;
        this.f = builder.f;
    }
}
