/* Stand-in for Kotlin's CoroutineContext.Element (renamed qc.e_2): a context entry with its key (also contexts.ContextElement). */
package qc;

public interface e_2 extends g, contexts.ContextElement {
    Object getKey();
}
