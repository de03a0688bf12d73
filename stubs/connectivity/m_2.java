/*
 * Stand-in for Media3's ListenerSet (renamed): e the listeners, j the wrong-thread check flag; e()
 * sends an event to each listener, release() drops them.
 */
package connectivity;

import android.os.Looper;
import java.util.concurrent.CopyOnWriteArraySet;

public final class m_2 {
    public final CopyOnWriteArraySet e;
    public final boolean j;

    public m_2(Looper looper) {
        this(new CopyOnWriteArraySet(), looper, looper.getThread(), null, null, true);
    }

    public m_2(CopyOnWriteArraySet listeners, Looper looper, Thread thread, a0_2 clock, Object iterationFinishedEvent, boolean throwsWhenUsingWrongThread) {
        this.e = listeners;
        this.j = throwsWhenUsingWrongThread;
    }

    public void release() {
        e.clear();
    }

    public void e(int eventId, v2.j_2 event) {
        for (Object listener : e) {
            event.a(listener);
        }
    }
}
