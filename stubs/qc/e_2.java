/* Stand-in for Kotlin's CoroutineContext.Element (renamed qc.e_2): a context entry with its key. */
package qc;

public interface e_2 extends g {
    Object getKey();
}
