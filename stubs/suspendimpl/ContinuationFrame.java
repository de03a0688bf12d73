/* Stand-in for Kotlin's ContinuationImpl: the frame of a suspended function, completion = its caller's frame. */
package suspendimpl;

import suspend.SuspendContinuation;

public abstract class ContinuationFrame implements SuspendContinuation {
    public final SuspendContinuation completion;

    public ContinuationFrame(SuspendContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
