/*
 * Forwards each ProcessorHolder to every listener in its public list, in insertion order. The
 * constructor seeds the list with one OrientationListener.
 */
package app.util2;

import android.content.Context;

import java.util.ArrayList;

import app.media3.ProcessorHolder;

public final class ListenerDispatcher implements ResultListener {
    public final ArrayList listeners = new ArrayList();

    public ListenerDispatcher(Context context, ListenerConfig config) {
        // A null config throws NullPointerException before the listener is built.
        config.getClass();

        this.listeners.add(new OrientationListener(context, config));
    }

    @Override
    public void dispatch(ProcessorHolder result) {
        ArrayList listeners = this.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((ResultListener) listeners.get(i)).dispatch(result);
        }
    }
}
