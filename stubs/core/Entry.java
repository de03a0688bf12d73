/* Another name of Kotlin's Pair (mc.d_2). */
package core;

public final class Entry extends mc.d_2 {
    public Entry(Object a, Object b) {
        super(a, b);
    }
}
