/*
 * Registers a three-level chain of Entry links, ending in ArgCarrier(1), with ClassChainBuilder
 * when the class loads. It answers every error by throwing whatever ClassChainBuilder.unsupported
 * returns.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

public final class ChainedThrowHandler implements w9.d_2 {
    public static final ChainedThrowHandler INSTANCE = new ChainedThrowHandler();

    static {
        Class<Entry> level2Class = Entry.class;
        Class<Entry> level3Class = Entry.class;
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class, ClassChainBuilder.mark(ClassChainBuilder.link(level3Class, ClassChainBuilder.mark(ClassChainBuilder.link(level2Class, new ArgCarrier(1)), 2)), 3)));
    }

    @Override // w9.d_2
    public final void a(Object error, Object userData) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
