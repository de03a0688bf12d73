/*
 * Stand-in for camera2-pipe's graph state (renamed z.g0_2): i the shared lock, e its event source.
 */
package z;

public final class g0_2 {
    public static final Object i = new Object();
    public oc.f_2 e;

    public g0_2(Object metadata, Object config, Object options, Object handle) {
    }
}
