/*
 * Stand-in for CameraX's SequentialExecutor (renamed): a lock and the wrapped executor service.
 */
package c0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class s_2 implements app.concurrent.SerialExecutor {
    public final Object a = new Object();
    public final ExecutorService b;

    public s_2(ExecutorService b) {
        this.b = b;
    }

    @Override
    public void execute(Runnable command) {
        b.execute(command);
    }
}
