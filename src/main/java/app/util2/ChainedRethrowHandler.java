/*
 * An ErrorSink singleton whose handle never returns normally: it turns the status code into a
 * throwable through ClassChainBuilder and throws it, ignoring the message. Loading the class
 * registers a four-level Entry chain.
 */
package app.util2;

import app.bridge.ClassChainBuilder;
import sink.ErrorSink;

public final class ChainedRethrowHandler implements ErrorSink {
    public static final ChainedRethrowHandler INSTANCE = new ChainedRethrowHandler();

    static {
        Class<Entry> entryClass = Entry.class;
        Class<Entry> entryClass2 = Entry.class;
        Class<Entry> entryClass3 = Entry.class;
        // The chain is built from the inside out: the innermost start holds ArgCarrier(1), and
        // each enclosing next adds 2, then 3, then 4.
        ClassChainBuilder.register(ClassChainBuilder.start(Entry.class, ClassChainBuilder.next(ClassChainBuilder.start(entryClass3, ClassChainBuilder.next(ClassChainBuilder.start(entryClass2, ClassChainBuilder.next(ClassChainBuilder.start(entryClass, new ArgCarrier(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object statusCode, Object message) {
        throw ClassChainBuilder.toThrowable(statusCode);
    }
}
