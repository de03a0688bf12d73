/*
 * Registers a five-level chain of Entry links ending in ArgCarrier(1) with ClassChainBuilder at
 * class load. The nest calls wrap each inner link with depths 2 through 5, working from the inside
 * out. Every error is answered by throwing the result of ClassChainBuilder.unsupported.
 */
package app.util2;

import app.bridge.ClassChainBuilder;
import app.errors.ErrorSink;

public final class DeepThrowHandler implements ErrorSink {
    public static final DeepThrowHandler INSTANCE = new DeepThrowHandler();

    static {
        Class<Entry> level2Class = Entry.class;
        Class<Entry> level3Class = Entry.class;
        Class<Entry> level4Class = Entry.class;
        Class<Entry> level5Class = Entry.class;
        ClassChainBuilder.register(ClassChainBuilder.link(Entry.class, ClassChainBuilder.nest(ClassChainBuilder.link(level5Class, ClassChainBuilder.nest(ClassChainBuilder.link(level4Class, ClassChainBuilder.nest(ClassChainBuilder.link(level3Class, ClassChainBuilder.nest(ClassChainBuilder.link(level2Class, new ArgCarrier(1)), 2)), 3)), 4)), 5)));
    }

    @Override // app.errors.ErrorSink
    public final void handle(Object error, Object userData) {
        throw ClassChainBuilder.unsupported(error);
    }
}
