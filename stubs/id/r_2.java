/* Stand-in for the kotlinx.coroutines CancellableContinuation (renamed id.r_2): P resumes with a value, c0 with an error, t cancels. */
package id;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class r_2 implements Waiter {
    public final Continuation a;

    public r_2(Continuation a) {
        this.a = a;
    }

    public void P(Object value) {
        a.resumeWith(value);
    }

    public void c0(Throwable error) {
        a.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    public void t(CancellationException error) {
        c0(error != null ? error : new CancellationException());
    }
}
