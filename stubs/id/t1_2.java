/*
 * Stand-in for kotlinx.coroutines' ScopeCoroutine (renamed): a child scope over the caller's
 * continuation and context.
 */
package id;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class t1_2 implements z_2 {
    public final Continuation continuation;
    public final CoroutineContext context;

    public t1_2(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }
}
