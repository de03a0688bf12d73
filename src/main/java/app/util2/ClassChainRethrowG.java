/*
 * Rethrows every reported error after converting it with asThrowable, and ignores value. The class
 * initializer chains Entry five times, each link after the first wrapping mark of the previous one
 * with the next number from 2 to 5.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowG implements w9.d_2 {

    public static final ClassChainRethrowG INSTANCE = new ClassChainRethrowG();

    static {
        // Only stream5, the end of the chain, is passed to build; stream1 to stream4 reach it only
        // through the nested mark calls.
        var stream1 = ClassChainBuilder.link(
            Entry.class,
            new ArgCarrier(1)
        );

        // #2 second chain
        var stream2 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream1, 2
            )
        );

        // #3 third chain
        var stream3 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream2, 3
            )
        );

        // #4 fourth chain
        var stream4 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream3, 4
            )
        );

        // #5 fifth chain
        var stream5 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream4, 5
            )
        );

        // Completes the chain
        ClassChainBuilder.build(
            stream5
        );
    }

    @Override
    public void a(Object error, Object value) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
