/* Stand-in for a library orientation listener: built from a context and its configuration. */
package app.util2;

import android.content.Context;

import app.media3.ProcessorHolder;

public final class OrientationListener implements ResultListener {
    public final Context context;
    public final ListenerConfig config;

    public OrientationListener(Context context, ListenerConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void dispatch(ProcessorHolder result) {
    }
}
