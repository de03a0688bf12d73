/* Stand-in for Play services' ConnectionTracker, handed on to Context.bindService / unbindService. */
package app.connection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class Connector {
    /**
     * clientName goes unused here, and the bind flags are fixed at BIND_AUTO_CREATE.
     */
    public boolean bindService(Context context, String clientName, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, Context.BIND_AUTO_CREATE, executor, connection);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
