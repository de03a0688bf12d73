/*
 * Always throws from handle, converting the error with asThrowable and ignoring value. The static
 * block chains three Entry links, numbered 1 by ArgCarrier and 2 and 3 by mark, and builds from
 * the third.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowD implements w9.d_2 {

    public static final ClassChainRethrowD INSTANCE = new ClassChainRethrowD();

    static {
        // Each mark wraps the link just before it, so the order of these statements fixes the
        // chain.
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
        throw ClassChainBuilder.asThrowable(error);
    }
}
