/*
 * Stand-in for Media3's HandlerWrapper (renamed): posts to an Android Handler.
 */
package common;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
