/* Stand-in for Kotlin's CoroutineContext (renamed qc.g): d() plus, k() minusKey, o() get. */
package qc;

public interface g {
    g d(Object context);

    g k(Object key);

    Object o(Object key);
}
