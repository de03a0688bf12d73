/*
 * Stand-in for Media3's handler-backed Executor (renamed): runs each task by posting it.
 */
package cast;

import java.util.concurrent.Executor;

import common.HandlerWrapper;

public final class HandlerExecutor implements Executor {
    public final HandlerWrapper handler;
    public final int kind;

    public HandlerExecutor(HandlerWrapper handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
