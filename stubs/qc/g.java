/* Stand-in for Kotlin's CoroutineContext (renamed qc.g): d() plus, k() minusKey, o() get (also suspend.SuspendContext). */
package qc;

public interface g extends suspend.SuspendContext {
    g d(Object context);

    g k(Object key);

    Object o(Object key);
}
