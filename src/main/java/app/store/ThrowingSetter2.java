/*
 * A singleton w9.d_2 that always fails by throwing; loading the class also builds an Entry
 * chain through ClassChainBuilder.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.util2.ArgCarrier;
import app.util2.Entry;

public final class ThrowingSetter2 implements w9.d_2 {
    public static final ThrowingSetter2 INSTANCE = new ThrowingSetter2();

    static {
        // Three nested Entry levels, innermost ArgCarrier(1), then tags 2 and 3; this runs
        // once, after INSTANCE is set.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class,
                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                new ArgCarrier(1)), 2)), 3)));
    }

    @Override
    public final void a(Object target, Object value) {
        // value is ignored; only target feeds the thrown exception.
        throw ClassChainBuilder.asThrowable(target);
    }
}
