/*
 * A shared ErrorSink whose fail always throws; the class initializer finishes a FieldTag chain
 * through ClassChainBuilder.
 */
package app.store;

import app.bridge.ClassChainBuilder;
import app.serial.ErrorSink;

public final class ThrowingSetter4 implements ErrorSink {
    public static final ThrowingSetter4 INSTANCE = new ThrowingSetter4();

    static {
        // Builds FieldTagImpl(1) and wraps it twice, with tags 2 and 3; this runs once when the
        // class loads.
        ClassChainBuilder.finish(ClassChainBuilder.annotate(FieldTag.class,
                ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                        ClassChainBuilder.withTag(ClassChainBuilder.annotate(FieldTag.class,
                                new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object target, Object value) {
        // Throws for target alone and never reads value.
        throw ClassChainBuilder.encodingFailure(target);
    }
}
