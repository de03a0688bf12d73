/*
 * Stand-in for a camera2-pipe / camera-camera2-pipe-integration class: the use-case camera Dagger
 * component (renamed r.c_2); a the module, f and g the optional providers, the rest providers.
 */
package r;

public final class c_2 {
    public e_2 a;
    public jb.c_2 b, c, d, e, h, i, j, k, l;
    public lc.a_2 f, g;
}
