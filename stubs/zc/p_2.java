/* Stand-in for Kotlin's Function2 (renamed zc.p_2): g(first, second); it is Kotlin's own Function2 too. */
package zc;

public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) { return g(first, second); }
}
