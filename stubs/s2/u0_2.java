/*
 * Stand-in for Media3's Timeline (renamed): an empty timeline by default; a (EMPTY), o() window
 * count, p() isEmpty, g() period by uid, m() window at an index.
 */
package s2;

public class u0_2 {
    public static final u0_2 a = new u0_2();

    public int o() {
        return 0;
    }

    public boolean p() {
        return o() == 0;
    }

    public s0_2 g(Object uid, s0_2 period) {
        return period;
    }

    public t0_2 m(int windowIndex, t0_2 window, long defaultPositionProjectionUs) {
        return window;
    }
}
