/*
 * Stand-in for camera-pipe's token for a held mutex (renamed).
 */
package y;

public final class e_2 {
    public final rd.b_2 lock;

    public e_2(rd.b_2 lock) {
        this.lock = lock;
    }
}
