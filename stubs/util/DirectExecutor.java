/* Stand-in for a direct executor (CameraX's DirectExecutor, handlers.DirectExecutor): runs each task on the calling thread. */
package util;

import java.util.concurrent.Executor;

public final class DirectExecutor extends handlers.DirectExecutor {
    public static Executor instance() {
        return INSTANCE;
    }
}
