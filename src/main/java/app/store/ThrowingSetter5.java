/*
 * A singleton w9.d_2 that rejects every call by throwing; an Entry chain is built once when
 * the class loads.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.util2.ArgCarrier;
import app.util2.Entry;

public final class ThrowingSetter5 implements w9.d_2 {
    public static final ThrowingSetter5 INSTANCE = new ThrowingSetter5();

    static {
        // The innermost level is ArgCarrier(1), and the two outer levels get tags 2 and 3.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class,
                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                new ArgCarrier(1)), 2)), 3)));
    }

    @Override
    public final void a(Object target, Object value) {
        // Only target goes into the exception; value is unused.
        throw ClassChainBuilder.asThrowable(target);
    }
}
