/*
 * Stand-in for camera-camera2-pipe-integration's merged workaround singletons (renamed q.a_2):
 * each field is one mode or strategy.
 */
package q;

public final class a_2 implements l_2, e_2 {
    public static final a_2 b = new a_2(), c = new a_2(), d = new a_2(), e = new a_2(),
            f = new a_2(), h = new a_2(), i = new a_2(), j = new a_2();
}
