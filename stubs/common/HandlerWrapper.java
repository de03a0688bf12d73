/*
 * Stand-in for Media3's HandlerWrapper (renamed; timing.HandlerRef, connectivity.LooperHandler and
 * connectivity.c0_2 are its other names): posts to an Android Handler.
 */
package common;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
