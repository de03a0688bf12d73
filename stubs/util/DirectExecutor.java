/* Stand-in for a direct executor: runs each task on the calling thread. */
package util;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    public static Executor instance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
