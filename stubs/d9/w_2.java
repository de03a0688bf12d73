/* Stand-in for Guava's ListenableFuture (renamed; async.ListenableResult extends it): a adds a listener run on the executor when done. */
package d9;

import java.util.concurrent.Executor;

public interface w_2 {
    void a(Runnable listener, Executor executor);
}
