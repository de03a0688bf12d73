/*
 * Stand-in for Media3's ListenerSet (renamed v2.m_2): e the listeners, b the looper they are told
 * on, a the clock, d the iteration-finished event, j whether use off that thread throws; e() sends
 * an event to each listener, release() drops them. connectivity.m_2 is its other name.
 */
package v2;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

public class m_2 {
    public final CopyOnWriteArraySet e;
    public final Looper b;
    public final Thread c;
    public final a0_2 a;
    public final k_2 d;
    public final boolean j;

    public m_2(CopyOnWriteArraySet listeners, Looper looper, Thread thread, a0_2 clock, k_2 iterationFinishedEvent, boolean throwsWhenUsingWrongThread) {
        this.e = listeners;
        this.b = looper;
        this.c = thread;
        this.a = clock;
        this.d = iterationFinishedEvent;
        this.j = throwsWhenUsingWrongThread;
    }

    public void a(Object listener) {
        e.add(listener);
    }

    public void release() {
        e.clear();
    }

    public void e(int eventId, j_2 event) {
        for (Object listener : e) {
            event.a(listener);
        }
    }
}
