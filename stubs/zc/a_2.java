/* Stand-in for Kotlin's Function0 (renamed zc.a_2): b() gives the value; get()/call() lead there. */
package zc;

public interface a_2 extends Supplier {
    Object b();

    @Override
    default Object get() { return b(); }
}
