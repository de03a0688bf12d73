/*
 * A singleton w9.d_2 that always throws, with a one-level Entry chain finished when the
 * class loads.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.util2.ArgCarrier;
import app.util2.Entry;

public final class ThrowingSetter7 implements w9.d_2 {
    public static final ThrowingSetter7 INSTANCE = new ThrowingSetter7();

    static {
        // Only ArgCarrier(1), with no mark levels.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class,
                new ArgCarrier(1)));
    }

    @Override
    public final void a(Object target, Object value) {
        // Ignores value and throws for target.
        throw ClassChainBuilder.asThrowable(target);
    }
}
