/* Another name of Kotlin's Function2 (zc.p_2): implementers write invoke(first, second); g leads there. */
package functions;

public interface TwoArgFunction extends zc.p_2 {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object g(Object first, Object second) { return invoke(first, second); }
}
