/*
 * An ErrorSink singleton that always throws the throwable ClassChainBuilder derives from the
 * status code and discards the message. Loading the class registers a two-level Entry chain.
 */
package app.util2;

import app.bridge.ClassChainBuilder;
import sink.ErrorSink;

public final class RethrowHandler implements ErrorSink {
    public static final RethrowHandler INSTANCE = new RethrowHandler();

    static {
        Class<Entry> cls = Entry.class;
        // The inner link holds ArgCarrier(1), and the outer next tags it with 2.
        ClassChainBuilder.register(ClassChainBuilder.start(Entry.class, ClassChainBuilder.next(ClassChainBuilder.start(cls, new ArgCarrier(1)), 2)));
    }

    @Override
    public final void handle(Object statusCode, Object message) {
        throw ClassChainBuilder.toThrowable(statusCode);
    }
}
