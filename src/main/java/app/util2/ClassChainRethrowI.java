/*
 * Converts the reported error with asThrowable and throws it, leaving value unused. Class loading
 * links Entry four times, with ArgCarrier(1) first and then mark numbers 2, 3 and 4, and builds
 * from the fourth link.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowI implements w9.d_2 {

    public static final ClassChainRethrowI INSTANCE = new ClassChainRethrowI();

    static {
        // Each later link takes mark of the one before it, so the chain's order follows these
        // statements; build sees stream4 alone.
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

        // Completes the chain
        ClassChainBuilder.build(
            stream4
        );
    }

    @Override
    public void a(Object error, Object value) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
