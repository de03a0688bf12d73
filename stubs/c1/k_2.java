/* Stand-in for camera2-pipe's session controller builder (renamed c1.k_2); built only. */
package c1;

public final class k_2 {
    public boolean closed;

    /** Closes it (CameraShutdownCoroutine). */
    public static void c(k_2 controller) {
        controller.closed = true;
    }

    public k_2(Object threads, Object config, Object graphState, Object devices, Object status) {
    }
}
