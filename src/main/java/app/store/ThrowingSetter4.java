/*
 * A shared w9.d_2 whose fail always throws; the class initializer finishes an Entry chain
 * through ClassChainBuilder.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.util2.ArgCarrier;
import app.util2.Entry;

public final class ThrowingSetter4 implements w9.d_2 {
    public static final ThrowingSetter4 INSTANCE = new ThrowingSetter4();

    static {
        // Builds ArgCarrier(1) and wraps it twice, with tags 2 and 3; this runs once when the
        // class loads.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class,
                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                new ArgCarrier(1)), 2)), 3)));
    }

    @Override
    public final void a(Object target, Object value) {
        // Throws for target alone and never reads value.
        throw ClassChainBuilder.asThrowable(target);
    }
}
