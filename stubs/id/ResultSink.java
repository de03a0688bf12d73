/* Stand-in for the kotlinx.coroutines CompletableDeferred: complete, completeExceptionally, cancel; id.u1 is the job. */
package id;

import java.util.concurrent.CancellationException;

public interface ResultSink {
    boolean complete(Object value);

    boolean completeExceptionally(Throwable error);

    void cancel(CancellationException error);
}
