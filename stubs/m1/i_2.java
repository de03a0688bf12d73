/*
 * Stand-in for AndroidX CallbackToFutureAdapter.Completer (renamed; app.future.Completer and
 * future.Completer are its other names): completes its future; a()/set() with the value,
 * c()/setException() with the failure.
 */
package m1;

import future.CompleterFuture;

public class i_2 implements app.future.Completer {
    public final CompleterFuture future = new CompleterFuture();

    public boolean a(Object v) {
        return future.complete(v);
    }

    @Override
    public boolean set(Object v) {
        return a(v);
    }

    @Override
    public boolean setException(Throwable t) {
        return c(t);
    }

    public boolean c(Throwable t) {
        return future.completeExceptionally(t);
    }
}
