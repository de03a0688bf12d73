/* Stand-in for Guava's Futures (renamed): a non-cancelling view of a future, and a callback
 * attached on an executor. */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class FutureUtils {
    public static CompletableFuture wrap(CompletableFuture future) {
        return future.thenApply(value -> value);
    }

    public static void attach(CompletableFuture future, OutcomeCallback callback, Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                callback.onResult(value);
            } else {
                callback.onFailure((Throwable) error);
            }
        }, executor);
    }
}
