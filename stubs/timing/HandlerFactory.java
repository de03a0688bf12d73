/* Stand-in for Media3's Clock.createHandler (renamed; the Clock connectivity.a0_2). */
package timing;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory extends connectivity.a0_2 {
    public HandlerRef create(Looper looper, Handler.Callback callback) {
        return new HandlerRef(new Handler(looper, callback));
    }
}
