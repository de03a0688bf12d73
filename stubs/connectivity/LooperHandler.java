/* Stand-in for Media3's SystemHandlerWrapper: post() hands a task to handler. */
package connectivity;

import android.os.Handler;

public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
