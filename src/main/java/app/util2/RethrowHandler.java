/*
 * A w9.d_2 singleton that always throws the throwable ClassChainBuilder derives from the
 * status code and discards the message. Loading the class registers a two-level Entry chain.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

public final class RethrowHandler implements w9.d_2 {
    public static final RethrowHandler INSTANCE = new RethrowHandler();

    static {
        Class<Entry> cls = Entry.class;
        // The inner link holds ArgCarrier(1), and the outer next tags it with 2.
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class, ClassChainBuilder.mark(ClassChainBuilder.link(cls, new ArgCarrier(1)), 2)));
    }

    @Override
    public final void a(Object statusCode, Object message) {
        throw ClassChainBuilder.asThrowable(statusCode);
    }
}
