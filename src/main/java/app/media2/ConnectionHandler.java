/*
 * Runs on the supervisor's handler and processes two kinds of message, each keyed by a
 * ConnectionKey in message.obj and each handled under the supervisor's records lock. Messages with
 * what 0 drop a record that has no client connections left, unbinding it first if it is bound.
 * Messages with what 1 fire when a bind has produced no callback in time. Any other what returns
 * false, so the Handler falls back to its own handleMessage.
 */
package app.media2;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ConnectionHandler implements Handler.Callback {
    public final Mapper supervisor;

    public ConnectionHandler(Mapper supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        boolean handled = true;
        if (what != 0) {
            if (what != 1) {
                handled = false;
            } else {
                // Binding timed out
                synchronized (this.supervisor.records) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ServiceConnectionRecord record = (ServiceConnectionRecord) this.supervisor.records.get(key);
                    // Only a record still in state 3 counts as timed out. A callback that already
                    // arrived has removed the message or moved the state, so a late message does
                    // nothing.
                    if (record != null && record.state == 3) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("Timeout waiting for ServiceConnection callback ");
                        builder.append(key);
                        Log.e("GmsClientSupervisor", builder.toString(), new Exception());
                        ComponentName componentName = record.componentName;
                        if (componentName == null) {
                            key.getClass();
                            componentName = null;
                        }

                        // When no component name is stored, one is built from the key's package
                        // with class name unknown, so listeners still receive a non-null name.
                        if (componentName == null) {
                            String packageName = key.packageName;
                            Checks.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }

                        record.onServiceDisconnected(componentName);
                    }
                }
            }
        } else {
            // Unbind a record that no longer has any connections
            synchronized (this.supervisor.records) {
                ConnectionKey key = (ConnectionKey) message.obj;
                ServiceConnectionRecord record = (ServiceConnectionRecord) this.supervisor.records.get(key);
                // A record that regained connections before this message ran is kept. An empty
                // record is removed from records even if it was never bound.
                if (record != null && record.connections.isEmpty()) {
                    if (record.bound) {
                        record.supervisor.handler.removeMessages(1, record.key);
                        Mapper owner = record.supervisor;
                        owner.connector.unbindService(owner.context, record);
                        record.bound = false;
                        record.state = 2;
                    }

                    this.supervisor.records.remove(key);
                }
            }
        }

        return handled;
    }
}
