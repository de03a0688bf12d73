/*
 * Stand-in for a camera2-pipe / camera-camera2-pipe-integration class: the per-camera Dagger
 * component (renamed r.b_2); a config, b lazy component, c parent, z handle, the rest providers;
 * a() and b() make the workarounds and sensor info.
 */
package r;

public final class b_2 {
    public nd.t_2 a;
    public j3.l_2 b;
    public a_2 c;
    public jb.a_2 z;
    public jb.c_2 A, B, C, D, E, F, G, H, I, d, e, f, g, h, i, j, k, l, m, n_3, o_3, p, q_3, r, s, t, u, v, w, x, y;

    public q.j_2 a() {
        return new q.j_2();
    }

    public o.k_2 b() {
        return new o.k_2();
    }
}
