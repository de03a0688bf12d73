/*
 * A w9.d_2 singleton whose handle never returns normally: it turns the status code into a
 * throwable through ClassChainBuilder and throws it, ignoring the message. Loading the class
 * registers a four-level Entry chain.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

public final class ChainedRethrowHandler implements w9.d_2 {
    public static final ChainedRethrowHandler INSTANCE = new ChainedRethrowHandler();

    static {
        Class<Entry> entryClass = Entry.class;
        Class<Entry> entryClass2 = Entry.class;
        Class<Entry> entryClass3 = Entry.class;
        // The chain is built from the inside out: the innermost start holds ArgCarrier(1), and
        // each enclosing next adds 2, then 3, then 4.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class, ClassChainBuilder.mark(ClassChainBuilder.link(entryClass3, ClassChainBuilder.mark(ClassChainBuilder.link(entryClass2, ClassChainBuilder.mark(ClassChainBuilder.link(entryClass, new ArgCarrier(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object statusCode, Object message) {
        throw ClassChainBuilder.asThrowable(statusCode);
    }
}
