/*
 * A singleton ErrorSink that always throws, with a one-level FieldTag chain finished when the
 * class loads.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.util2.ArgCarrier;
import app.util2.Entry;

public final class ThrowingSetter7 implements w9.d_2 {
    public static final ThrowingSetter7 INSTANCE = new ThrowingSetter7();

    static {
        // Only FieldTagImpl(1), with no withTag levels.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class,
                new ArgCarrier(1)));
    }

    @Override
    public final void a(Object target, Object value) {
        // Ignores value and throws for target.
        throw ClassChainBuilder.asThrowable(target);
    }
}
