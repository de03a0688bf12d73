/* Stand-in for an outlined CoroutineContext.plus (renamed app.store.z1_2): c(a, b) is a + b. */
package app.store;

public final class z1_2 {
    public static qc.g c(Object a, Object b) {
        return ((qc.g) a).d(b);
    }
}
