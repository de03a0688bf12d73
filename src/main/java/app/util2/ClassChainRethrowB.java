/*
 * Rethrows each reported error after ClassChainBuilder.asThrowable converts it. The class
 * initializer links Entry three times, each later link wrapping mark(previous, n) for n of 2 and
 * 3, and hands the third link to build.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowB implements w9.d_2 {

    public static final ClassChainRethrowB INSTANCE = new ClassChainRethrowB();

    static {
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

        // Completes the chain
        ClassChainBuilder.build(
            stream3
        );
    }

    @Override
    public void a(Object error, Object value) {
        // Throwing here means handle never completes normally, and value is never read.
        throw ClassChainBuilder.asThrowable(error);
    }
}
