/* Stand-in for Media3's HandlerWrapper (renamed). */
package timing;

import android.os.Handler;

public final class HandlerRef {
    public final Handler handler;

    public HandlerRef(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
