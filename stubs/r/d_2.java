/*
 * Stand-in for a camera2-pipe / camera-camera2-pipe-integration class: a deferred value over the
 * module (renamed r.d_2); built only.
 */
package r;

public final class d_2 {
    public d_2(Object module, Object index) {
    }
}
