/*
 * Registers a single Entry link holding ArgCarrier(1) with ClassChainBuilder at class load, and
 * throws the result of ClassChainBuilder.unsupported for every error.
 */
package app.util2;

import app.bridge.ClassChainBuilder;
import app.errors.ErrorSink;

public final class DirectThrowHandler implements ErrorSink {
    public static final DirectThrowHandler INSTANCE = new DirectThrowHandler();

    static {
        ClassChainBuilder.register(ClassChainBuilder.link(Entry.class, new ArgCarrier(1)));
    }

    @Override // app.errors.ErrorSink
    public final void handle(Object error, Object userData) {
        throw ClassChainBuilder.unsupported(error);
    }
}
