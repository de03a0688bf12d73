/*
 * Registers a three-level chain of Entry links, ending in ArgCarrier(1), with ClassChainBuilder
 * when the class loads. It answers every error by throwing whatever ClassChainBuilder.unsupported
 * returns.
 */
package app.util2;

import app.bridge.ClassChainBuilder;
import app.errors.ErrorSink;

public final class ChainedThrowHandler implements ErrorSink {
    public static final ChainedThrowHandler INSTANCE = new ChainedThrowHandler();

    static {
        Class<Entry> level2Class = Entry.class;
        Class<Entry> level3Class = Entry.class;
        ClassChainBuilder.register(ClassChainBuilder.link(Entry.class, ClassChainBuilder.nest(ClassChainBuilder.link(level3Class, ClassChainBuilder.nest(ClassChainBuilder.link(level2Class, new ArgCarrier(1)), 2)), 3)));
    }

    @Override // app.errors.ErrorSink
    public final void handle(Object error, Object userData) {
        throw ClassChainBuilder.unsupported(error);
    }
}
