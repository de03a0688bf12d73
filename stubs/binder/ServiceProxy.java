/* Stand-in for Play services' BaseProxy under its other name (binder.BaseProxy): remote is its binder, sendOneway its transactOneway. */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy extends BaseProxy {
    public final IBinder remote;

    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
        this.remote = remote;
    }

    public void sendOneway(Parcel data, int code) throws RemoteException {
        transactOneway(data, code);
    }
}
