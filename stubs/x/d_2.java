/* Stand-in for camera2-pipe's app Dagger component (renamed x.d_2): its providers. */
package x;

public final class d_2 {
    public jb.c_2 A, d, e, f, g, m, n, o, p, r, u, w_3, y, z;
}
