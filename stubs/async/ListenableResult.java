/*
 * Stand-in for Guava's ListenableFuture (renamed).
 */
package async;

import java.util.concurrent.Executor;

import futures.CancellableFuture;

public interface ListenableResult extends CancellableFuture {
    void addListener(Runnable listener, Executor executor);
}
