/*
 * Pairs a connectivity monitor with a callback and the executor its notifications run on, holding
 * the callback weakly so updateState can drop it once collected.
 */
package connectivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import callbacks.Callback;

public final class ListenerRegistration {

    public final ConnectivityMonitor monitor;
    public final WeakReference<Callback> callbackRef;
    public final Executor executor;

    public ListenerRegistration(ConnectivityMonitor monitor, Callback callback, Executor executor)
    {
        this.monitor = monitor;
        this.callbackRef = new WeakReference(callback);
        this.executor = executor;
    }
}
