/* Stand-in for Play services' Tasks.await(task, timeout in seconds): the result, the failure as ExecutionException, or TimeoutException. */
package tasksync;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import tasks.PendingTask;

public final class TaskAwait {
    /**
     * Unlike Play services' Tasks.await, this stub has no main-thread check, so it can block the
     * main thread.
     */
    public static Object await(PendingTask task, long seconds) throws ExecutionException, InterruptedException, TimeoutException {
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        synchronized (task) {
            while (!task.complete) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw new TimeoutException("Timed out waiting for Task");
                }
                task.wait(left);
            }
        }
        if (task.failure != null) {
            throw new ExecutionException(task.failure);
        }
        return task.result;
    }
}
