/* Stand-in for kotlinx.coroutines' ContextScope (renamed nd.c_2): a is its coroutine context. */
package nd;

public final class c_2 {
    public final qc.g a;

    public c_2(qc.g a) {
        this.a = a;
    }
}
