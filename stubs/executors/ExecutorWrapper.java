/* Stand-in for camera2-pipe's wrapper of a camera executor. */
package executors;

import java.util.concurrent.Executor;

public final class ExecutorWrapper {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }
}
