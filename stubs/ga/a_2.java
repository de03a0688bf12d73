/* Stand-in for camera2-pipe's graph options (renamed ga.a_2): b the default options. */
package ga;

public final class a_2 {
    public static final a_2 b = new a_2(0);

    public a_2(int flags) {
    }
}
