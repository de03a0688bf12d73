/*
 * Stand-in for Media3's ListenerSet (renamed): v2.m_2, made on a looper or from an old set's parts.
 */
package connectivity;

import android.os.Looper;
import java.util.concurrent.CopyOnWriteArraySet;

public final class m_2 extends v2.m_2 {
    public m_2(Looper looper) {
        this(new CopyOnWriteArraySet(), looper, looper.getThread(), null, null, true);
    }

    public m_2(CopyOnWriteArraySet listeners, Looper looper, Thread thread, a0_2 clock, Object iterationFinishedEvent, boolean throwsWhenUsingWrongThread) {
        super(listeners, looper, thread, null, null, throwsWhenUsingWrongThread);
    }
}
