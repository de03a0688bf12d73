/*
 * Stand-in for CallbackToFutureAdapter's SafeFuture (renamed): a listenable future completed by
 * its Completer.
 */
package future;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import async.ListenableResult;

public class CompleterFuture extends CompletableFuture<Object> implements ListenableResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
