/* Stand-in for camera2-pipe's graph processor (renamed z.w_2); built only. */
package z;

public final class w_2 {
    public w_2(Object threads, Object context, Object config, Object tracker, Object outputs, Object devices) {
    }
}
