/*
 * Stand-in for CameraX's DirectExecutor (renamed; also util.DirectExecutor): runs the
 * task on the calling thread.
 */
package handlers;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
