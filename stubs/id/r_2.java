/* Stand-in for the kotlinx.coroutines completable job/continuation (renamed id.r_2): P completes with a value, c0 with an error, t cancels, r waits for the end. */
package id;

import java.util.concurrent.CancellationException;

public final class r_2 extends u1 {
    public r_2() {
        super(null);
    }

    public void P(Object value) {
        complete(value);
    }

    public void c0(Throwable error) {
        completeExceptionally(error);
    }

    public void t(CancellationException error) {
        cancel(error);
    }

    public void r() {
        synchronized (this) {
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
