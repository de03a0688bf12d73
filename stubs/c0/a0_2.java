/*
 * Stand-in for CameraX's CameraX instance (renamed): camera repository, executor, scheduler
 * thread, shutdown state, and the two hooks shutdown touches. Made over a repository, it starts
 * its executor and scheduler thread; the camera-pipe parts and the rotation provider are never
 * made here (their lazy values answer a() false).
 */
package c0;

import android.os.HandlerThread;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class a0_2 {
    public static final mc.h_2 UNMADE = new mc.h_2() {
        public Object getValue() {
            return null;
        }

        public boolean a() {
            return false;
        }
    };
    public i0.o0_2 a;
    public Executor d;
    public HandlerThread f;
    public g1.c_2 g;
    public Hook n;
    public mc.h_2 o;

    public a0_2(i0.o0_2 repository) {
        a = repository;
        d = new s_2(Executors.newSingleThreadExecutor());
        f = new HandlerThread("CameraX-scheduler");
        f.start();
        g = new g1.c_2();
        g.a = UNMADE;
        g.e = new n.e_2();
        n.e0_2 collector = new n.e0_2();
        collector.h = new AtomicBoolean();
        g.f = collector;
        g.j = new AtomicBoolean();
        n = new Hook();
        o = UNMADE;
    }

    /* A shutdown hook (f is told before the repository is released). */
    public static class Hook {
        public void f() {
        }
    }
}
