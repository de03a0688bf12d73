/*
 * Stand-in for a camera2-pipe / camera-camera2-pipe-integration class: the use-case camera module
 * (renamed r.e_2); b its config, c its stored value.
 */
package r;

public final class e_2 {
    public n.a0_2 b;
    public Object c;
}
