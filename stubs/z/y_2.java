/* Stand-in for camera2-pipe's session tracker (renamed z.y_2); built only. */
package z;

public final class y_2 {
    public y_2() {
    }
}
