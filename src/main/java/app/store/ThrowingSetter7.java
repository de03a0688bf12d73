/*
 * A singleton ErrorSink that always throws, with a one-level FieldTag chain finished when the
 * class loads.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.serial.ErrorSink;

public final class ThrowingSetter7 implements ErrorSink {
    public static final ThrowingSetter7 INSTANCE = new ThrowingSetter7();

    static {
        // Only FieldTagImpl(1), with no withTag levels.
        ClassChainBuilder.finish(ClassChainBuilder.annotate(FieldTag.class,
                new FieldTagImpl(1)));
    }

    @Override
    public final void fail(Object target, Object value) {
        // Ignores value and throws for target.
        throw ClassChainBuilder.encodingFailure(target);
    }
}
