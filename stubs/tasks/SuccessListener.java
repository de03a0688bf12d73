/* Stand-in for Play services' success listener of a Task: the callback gets the result on its executor. */
package tasks;

import java.util.concurrent.Executor;

public final class SuccessListener {
    public final Executor executor;
    public final util.IndexedCallback callback;

    public SuccessListener(Executor executor, util.IndexedCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onSuccess(Object result) {
        executor.execute(() -> callback.onSuccess(result));
    }
}
