/* Stand-in for a Play services binder-proxy base: the remote binder, its descriptor and a code. */
package app.ipc;

import android.os.IBinder;

public abstract class BaseRemoteProxy {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    protected BaseRemoteProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }
}
