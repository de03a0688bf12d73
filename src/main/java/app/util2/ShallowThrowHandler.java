/*
 * Registers a two-level chain of Entry links ending in ArgCarrier(1) with ClassChainBuilder at
 * class load, and throws ClassChainBuilder.unsupported for every error.
 */
package app.util2;

import app.bridge.ClassChainBuilder;
import app.errors.ErrorSink;

public final class ShallowThrowHandler implements ErrorSink {
    public static final ShallowThrowHandler INSTANCE = new ShallowThrowHandler();

    static {
        Class<Entry> level2Class = Entry.class;
        ClassChainBuilder.register(ClassChainBuilder.link(Entry.class, ClassChainBuilder.nest(ClassChainBuilder.link(level2Class, new ArgCarrier(1)), 2)));
    }

    @Override // app.errors.ErrorSink
    public final void handle(Object error, Object userData) {
        throw ClassChainBuilder.unsupported(error);
    }
}
