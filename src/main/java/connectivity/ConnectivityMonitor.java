/*
 * Keeps one process-wide network code and notifies weakly held listeners when it changes. The
 * constructor queues receiver registration on its executor; updateState prunes dead listeners,
 * records a new code under the lock, then posts a notification on each registration's own
 * executor.
 */
package connectivity;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.media3.NotifyTask;

public final class ConnectivityMonitor {
    public static ConnectivityMonitor instance;
    public final Executor executor;
    public final CopyOnWriteArrayList<ListenerRegistration> listeners;
    public final Object lock = new Object();
    public boolean stateKnown;
    public int state = 0;


    public ConnectivityMonitor(Context context) {
        this.executor = ArgCarrier.createExecutor();
        this.listeners = new CopyOnWriteArrayList();
        this.executor.execute(new DispatchTask(this, context, 0));
    }

    /**
     * The first caller's context builds the instance; contexts passed later are ignored.
     */
    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context);
        }
        return instance;
    }

    public final int getState() {
        synchronized (this.lock) {
            return this.state;
        }
    }

    public final void updateState(int newState) {
        // Drop registrations whose callbacks have been garbage collected.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext())
        {
            ListenerRegistration listener = (ListenerRegistration)iterator.next();
            if (listener.callbackRef.get() == null) {
                listeners.remove(listener);
            }
        }

        Iterator pending;
        synchronized (this.lock) {
            // The first update always notifies, even for 0, because stateKnown starts false;
            // calling updateState(2) twice notifies only once.
            if ((this.stateKnown) && (this.state == newState)) {
                return;
            }
            this.stateKnown = true;
            this.state = newState;
            pending = this.listeners.iterator();
        }
        // Notifications are posted after leaving the lock, from a snapshot taken inside it.
        while (pending.hasNext()) {
            ListenerRegistration registration = (ListenerRegistration) pending.next();
            registration.executor.execute(new NotifyTask(registration, 11));
        }
    }

}
