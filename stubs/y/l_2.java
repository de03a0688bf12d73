/* Stand-in for camera2-pipe's Threads (renamed y.l_2): h is the camera coroutine context. */
package y;

public final class l_2 {
    public Object h;
}
