/*
 * Stand-in for a camera2-pipe / camera-camera2-pipe-integration class: the use-case graph context
 * (renamed r.g); built only.
 */
package r;

public final class g {
    public g(Object deferred, Object graphSource, Object config, Object secondDeferred) {
    }
}
