/*
 * Registers a five-level chain of Entry links ending in ArgCarrier(1) with ClassChainBuilder at
 * class load. The nest calls wrap each inner link with depths 2 through 5, working from the inside
 * out. Every error is answered by throwing the result of ClassChainBuilder.unsupported.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

public final class DeepThrowHandler implements w9.d_2 {
    public static final DeepThrowHandler INSTANCE = new DeepThrowHandler();

    static {
        Class<Entry> level2Class = Entry.class;
        Class<Entry> level3Class = Entry.class;
        Class<Entry> level4Class = Entry.class;
        Class<Entry> level5Class = Entry.class;
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class, ClassChainBuilder.mark(ClassChainBuilder.link(level5Class, ClassChainBuilder.mark(ClassChainBuilder.link(level4Class, ClassChainBuilder.mark(ClassChainBuilder.link(level3Class, ClassChainBuilder.mark(ClassChainBuilder.link(level2Class, new ArgCarrier(1)), 2)), 3)), 4)), 5)));
    }

    @Override // w9.d_2
    public final void a(Object error, Object userData) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
