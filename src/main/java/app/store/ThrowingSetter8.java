/*
 * A singleton ErrorSink whose fail always throws; its class initializer builds and finishes a
 * five-level FieldTag chain.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.serial.ErrorSink;

public final class ThrowingSetter8 implements ErrorSink {
    public static final ThrowingSetter8 INSTANCE = new ThrowingSetter8();

    static {
        // The innermost level wraps FieldTagImpl(1), and the outer levels add tags 2 through 5;
        // this runs once, after INSTANCE is set.
        ClassChainBuilder.finish(ClassChainBuilder.annotate(FieldTag.class,
                ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                        ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                        ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                                new FieldTagImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void fail(Object target, Object value) {
        // Only target is passed on to the exception; value is unused.
        throw ClassChainBuilder.encodingFailure(target);
    }
}
