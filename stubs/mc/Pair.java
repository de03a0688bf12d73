/* Another name of Kotlin's Pair (mc.d_2). */
package mc;

public final class Pair extends d_2 {
    public Pair(Object a, Object b) {
        super(a, b);
    }
}
