/*
 * Tracks one shared binding to the service named by a ConnectionKey and fans the system's
 * connection callbacks out to every ServiceConnection held in connections. The state field starts
 * at 2, becomes 3 in bind, then 1 on connect, or 2 again on disconnect or a failed bind. A
 * successful bind posts a delayed message with what 1 on the owner's handler, which
 * ConnectionHandler treats as a timeout; both callbacks remove that message. Callback work locks
 * the owner's records map, the same lock ConnectionHandler takes.
 */
package app.media2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import app.connection.Connector;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionRecord implements ServiceConnection {
    public final Mapper supervisor;
    public final ConnectionKey key;
    public final HashMap connections = new HashMap();
    public int state = 2;
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;

    public ServiceConnectionRecord(Mapper supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    public final void bind(String clientName, Executor executor) {
        this.state = 3;
        // The current VM policy is saved so the finally block can restore it. On API 31 and later,
        // the unsafe-intent-launch check is relaxed only while bindService runs.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder(policy)).permitUnsafeIntentLaunch().build());
        }

        try {
            Mapper owner = this.supervisor;
            Connector connector = owner.connector;
            boolean isBound = connector.bindService(owner.context, clientName, this.key.createIntent(owner.context), this, executor);
            this.bound = isBound;
            Mapper current;
            if (isBound) {
                current = this.supervisor;
                // Arm the timeout in case no connection callback arrives
                Message timeoutMessage = current.handler.obtainMessage(1, this.key);
                current.handler.sendMessageDelayed(timeoutMessage, current.timeout);
            } else {
                // A failed bind goes back to state 2 and still unbinds. The
                // IllegalArgumentException that Android throws for a connection it never
                // registered is ignored, so no half-registered connection is left behind.
                this.state = 2;
                current = this.supervisor;

                try {
                    current.connector.unbindService(current.context, this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(policy);
        }

    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding takes the disconnect path: the timeout is cancelled, the binder is
        // cleared, clients are notified and the state becomes 2.
        this.onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.supervisor.records) {
            this.supervisor.handler.removeMessages(1, this.key);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(name, service);
            }

            this.state = 1;
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.supervisor.records) {
            this.supervisor.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(name);
            }

            this.state = 2;
        }

    }
}
