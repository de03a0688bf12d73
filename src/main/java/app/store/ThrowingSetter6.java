/*
 * A singleton w9.d_2 whose fail always throws; loading the class builds and finishes a
 * six-level Entry chain through ClassChainBuilder.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.util2.ArgCarrier;
import app.util2.Entry;

public final class ThrowingSetter6 implements w9.d_2 {
    public static final ThrowingSetter6 INSTANCE = new ThrowingSetter6();

    static {
        // Six nested link calls: the innermost wraps ArgCarrier(1), and each outer level
        // adds the next tag from 2 to 6. This runs once, after INSTANCE has been assigned.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class,
                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                        ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                                ClassChainBuilder.mark(ClassChainBuilder.link(Entry.class,
                                                        new ArgCarrier(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object target, Object value) {
        // value is ignored; the exception is built from target only.
        throw ClassChainBuilder.asThrowable(target);
    }
}
