/* Stand-in for camera2-pipe's camera clock (renamed y.j_2); built only. */
package y;

public final class j_2 {
    public j_2() {
    }
}
