/*
 * Stand-in for Media3 notification runnables (renamed): kind 11 tells a network-type listener
 * registration's callback the monitor's current type; other kinds have nothing to tell here.
 */
package app.media3;

import connectivity.ListenerRegistration;

public final class NotifyTask implements Runnable {
    public final Object target;
    public final int kind;

    public NotifyTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ListenerRegistration registration = (ListenerRegistration) target;
            callbacks.Callback callback = registration.callbackRef.get();
            if (callback != null) {
                callback.onNetworkTypeChanged(registration.monitor.getState());
            }
        }
    }
}
