/*
 * Passes binder, descriptor and code unchanged to BaseRemoteProxy and exposes the proxy as a
 * Store.
 */
package app.media2;

import android.os.IBinder;

import app.ipc.BaseRemoteProxy;

public final class RemoteServiceProxy extends BaseRemoteProxy implements Store {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
