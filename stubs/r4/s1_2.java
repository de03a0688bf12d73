/*
 * Stand-in for Media3 Transformer's Transformer (renamed r4.s1_2). There is no media pipeline
 * here: d(item, path) runs an export task (s, a y_2) that writes the item's input file to path and
 * then tells the listeners in i, on looper m, that the export completed or failed. w is the muxer
 * made by c(); a() says an export runs; b() ends it.
 */
package r4;

import android.content.Context;
import android.os.Looper;

public final class s1_2 {
    /* Transformer.Listener. */
    public interface Listener {
        void onCompleted(c0_2 item, Object exportResult);

        void onError(c0_2 item, Object exportResult, Exception error);
    }

    public final Context context;
    public final v2.m_2 i;
    public final Looper m;
    public y_2 s;
    public h0_2 w;

    public s1_2(Context a, q1_2 d, Object e, Object f, Object g, Object h, v2.m_2 i, Object j, Object k, Object l, u_2 m, z_2 n, Looper o, Object p, Object q, Object r) {
        this.context = a;
        this.i = i;
        this.m = o;
    }

    public boolean a() {
        return s != null;
    }

    public void b() {
        s = null;
    }

    public void c() {
        w = new h0_2();
    }

    public void d(c0_2 item, String path) {
        s = new y_2(this, item, path);
        s.start();
    }
}
