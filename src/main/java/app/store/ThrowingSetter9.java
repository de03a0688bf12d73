/*
 * A shared ErrorSink that fails every call by throwing; loading the class builds a five-level
 * FieldTag chain through ClassChainBuilder.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.serial.ErrorSink;

public final class ThrowingSetter9 implements ErrorSink {
    public static final ThrowingSetter9 INSTANCE = new ThrowingSetter9();

    static {
        // Starts from FieldTagImpl(1) and wraps it with tags 2 through 5 before finishing.
        ClassChainBuilder.finish(ClassChainBuilder.annotate(FieldTag.class,
                ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                        ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                        ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                                new FieldTagImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void fail(Object target, Object value) {
        // value is never read; target alone shapes the exception.
        throw ClassChainBuilder.encodingFailure(target);
    }
}
