/*
 * A singleton ErrorSink that always fails by throwing; loading the class also builds a FieldTag
 * chain through ClassChainBuilder.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.serial.ErrorSink;

public final class ThrowingSetter2 implements ErrorSink {
    public static final ThrowingSetter2 INSTANCE = new ThrowingSetter2();

    static {
        // Three nested FieldTag levels, innermost FieldTagImpl(1), then tags 2 and 3; this runs
        // once, after INSTANCE is set.
        ClassChainBuilder.finish(ClassChainBuilder.annotate(FieldTag.class,
                ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                        ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object target, Object value) {
        // value is ignored; only target feeds the thrown exception.
        throw ClassChainBuilder.encodingFailure(target);
    }
}
