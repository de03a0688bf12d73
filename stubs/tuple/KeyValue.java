/* Another name of Kotlin's Pair (mc.d_2). */
package tuple;

public final class KeyValue extends mc.d_2 {
    public KeyValue(Object a, Object b) {
        super(a, b);
    }
}
