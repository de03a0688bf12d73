/*
 * Registers a two-level chain of Entry links ending in ArgCarrier(1) with ClassChainBuilder at
 * class load, and throws ClassChainBuilder.unsupported for every error.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

public final class ShallowThrowHandler implements w9.d_2 {
    public static final ShallowThrowHandler INSTANCE = new ShallowThrowHandler();

    static {
        Class<Entry> level2Class = Entry.class;
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class, ClassChainBuilder.mark(ClassChainBuilder.link(level2Class, new ArgCarrier(1)), 2)));
    }

    @Override // w9.d_2
    public final void a(Object error, Object userData) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
