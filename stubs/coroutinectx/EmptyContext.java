/*
 * Stand-in for Kotlin's EmptyCoroutineContext (renamed); hands on to kotlin-stdlib's.
 */
package coroutinectx;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
