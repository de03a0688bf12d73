/*
 * Stand-in for webview_flutter's pigeon instance manager: instance maps, the reference queue
 * polled by releaseTask every cleanupDelay ms, and shutdown().
 */
package webview;

import android.os.Handler;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

public class ReferenceManager {
    public boolean closed;
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final HashMap referenceIds = new HashMap();
    public final HashMap weakInstances = new HashMap();
    public final HashMap strongInstances = new HashMap();
    public Object finalizationListener;
    public Handler handler;
    public Object releaseTask;
    public long cleanupDelay;

    public void shutdown() {
        handler.removeCallbacks((Runnable) releaseTask);
        closed = true;
        weakInstances.clear();
        strongInstances.clear();
        referenceIds.clear();
    }
}
