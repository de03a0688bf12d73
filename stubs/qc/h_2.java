/* Stand-in for Kotlin's EmptyCoroutineContext (renamed qc.h_2): a is the one instance. */
package qc;

public final class h_2 implements g {
    public static final h_2 a = new h_2();

    @Override
    public g d(Object context) {
        return (g) context;
    }

    @Override
    public g k(Object key) {
        return this;
    }

    @Override
    public Object o(Object key) {
        return null;
    }
}
