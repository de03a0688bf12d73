/*
 * Stand-in for Media3 Transformer's Transformer.Builder (renamed r4.r1): b/c audio/video MIME
 * types, d the request, i the listeners, j the asset loader factory, m the encoder factory, n the
 * muxer factory, o the looper the transformer runs and reports on.
 */
package r4;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

public final class r1 {
    public final Context a;
    public String b;
    public String c;
    public q1_2 d;
    public Object e, f, g, h, k, l, p, q, r;
    public v2.m_2 i;
    public Object j;
    public u_2 m;
    public z_2 n = new z_2();
    public Looper o;

    public r1(Context context) {
        this.a = context.getApplicationContext();
        this.o = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.i = new v2.m_2(new CopyOnWriteArraySet(), o, o.getThread(), v2.a0_2.a, null, true);
    }
}
