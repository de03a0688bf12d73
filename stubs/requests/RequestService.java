/* Stand-in for a Play services service proxy (renamed). */
package requests;

import android.os.IBinder;
import binder.ServiceProxy;

public final class RequestService extends ServiceProxy {
    public RequestService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
