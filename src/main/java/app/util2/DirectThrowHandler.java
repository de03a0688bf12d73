/*
 * Registers a single Entry link holding ArgCarrier(1) with ClassChainBuilder at class load, and
 * throws the result of ClassChainBuilder.unsupported for every error.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

public final class DirectThrowHandler implements w9.d_2 {
    public static final DirectThrowHandler INSTANCE = new DirectThrowHandler();

    static {
        ClassChainBuilder.build(ClassChainBuilder.link(Entry.class, new ArgCarrier(1)));
    }

    @Override // w9.d_2
    public final void a(Object error, Object userData) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
