/*
 * A shared w9.d_2 that fails every call by throwing; loading the class builds a five-level
 * Entry chain through ClassChainBuilder.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.util2.ArgCarrier;
import app.util2.Entry;

public final class ThrowingSetter9 implements w9.d_2 {
    public static final ThrowingSetter9 INSTANCE = new ThrowingSetter9();

    static {
        // Starts from ArgCarrier(1) and wraps it with tags 2 through 5 before finishing.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class,
                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                                new ArgCarrier(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object target, Object value) {
        // value is never read; target alone shapes the exception.
        throw ClassChainBuilder.asThrowable(target);
    }
}
