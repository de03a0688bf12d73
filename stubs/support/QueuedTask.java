/* Stand-in for a queued task of a serial executor (renamed): the task and its executor. */
package support;

import java.util.concurrent.Executor;

public final class QueuedTask {
    public final Runnable runnable;
    public final Executor executor;

    public QueuedTask(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
