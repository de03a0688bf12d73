/*
 * Stand-in for CameraX's CameraX instance (renamed): camera repository, executor, scheduler
 * thread, shutdown state, and the two hooks shutdown touches.
 */
package c0;

import android.os.HandlerThread;
import java.util.concurrent.Executor;

public class a0_2 {
    public i0.o0_2 a;
    public Executor d;
    public HandlerThread f;
    public g1.c_2 g;
    public Hook n;
    public mc.h_2 o;

    /* A shutdown hook (f is told before the repository is released). */
    public static class Hook {
        public void f() {
        }
    }
}
