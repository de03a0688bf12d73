/* Stand-in for camera2-pipe's frame registry (renamed a0.y_2); built only. */
package a0;

public final class y_2 {
    public y_2() {
    }
}
