/* Stand-in for Media3's Clock.createHandler (renamed). */
package timing;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public HandlerRef create(Looper looper, Handler.Callback callback) {
        return new HandlerRef(new Handler(looper, callback));
    }
}
