/* Stand-in for Media3's HandlerWrapper (renamed): common.HandlerWrapper. */
package timing;

import android.os.Handler;

public final class HandlerRef extends common.HandlerWrapper {
    public HandlerRef(Handler handler) {
        super(handler);
    }
}
