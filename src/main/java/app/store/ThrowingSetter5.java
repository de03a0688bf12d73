/*
 * A singleton ErrorSink that rejects every call by throwing; a FieldTag chain is built once when
 * the class loads.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.serial.ErrorSink;

public final class ThrowingSetter5 implements ErrorSink {
    public static final ThrowingSetter5 INSTANCE = new ThrowingSetter5();

    static {
        // The innermost level is FieldTagImpl(1), and the two outer levels get tags 2 and 3.
        ClassChainBuilder.finish(ClassChainBuilder.annotate(FieldTag.class,
                ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                        ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object target, Object value) {
        // Only target goes into the exception; value is unused.
        throw ClassChainBuilder.encodingFailure(target);
    }
}
