/*
 * Stand-in for Guava's ListenableFuture (renamed; d9.w_2, whose a() is addListener).
 */
package async;

import java.util.concurrent.Executor;

import futures.CancellableFuture;

public interface ListenableResult extends CancellableFuture, d9.w_2 {
    void addListener(Runnable listener, Executor executor);

    @Override
    default void a(Runnable listener, Executor executor) { addListener(listener, executor); }
}
