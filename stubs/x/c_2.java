/*
 * Stand-in for camera2-pipe's graph Dagger component (renamed x.c_2): a the module, g the
 * controller handle, the rest providers.
 */
package x;

public final class c_2 {
    public r4.w_2 a;
    public jb.a_2 g;
    public jb.c_2 b, c, d, e, f, h, i, j, k, l, m, n, o, p, q, r;
}
