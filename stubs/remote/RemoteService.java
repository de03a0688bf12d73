/* Stand-in for a Play services service proxy (renamed). */
package remote;

import android.os.IBinder;
import binder.ServiceProxy;

public final class RemoteService extends ServiceProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
