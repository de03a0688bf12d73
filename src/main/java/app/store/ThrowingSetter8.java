/*
 * A singleton w9.d_2 whose fail always throws; its class initializer builds and finishes a
 * five-level Entry chain.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.util2.ArgCarrier;
import app.util2.Entry;

public final class ThrowingSetter8 implements w9.d_2 {
    public static final ThrowingSetter8 INSTANCE = new ThrowingSetter8();

    static {
        // The innermost level wraps ArgCarrier(1), and the outer levels add tags 2 through 5;
        // this runs once, after INSTANCE is set.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class,
                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                                new ArgCarrier(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object target, Object value) {
        // Only target is passed on to the exception; value is unused.
        throw ClassChainBuilder.asThrowable(target);
    }
}
