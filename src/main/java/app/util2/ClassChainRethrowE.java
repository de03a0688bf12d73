/*
 * Rethrows whatever asThrowable makes of the reported error, and value is ignored. At class load
 * the static block builds a five-link Entry chain, in which ArgCarrier(1) seeds the first link and
 * each later link n wraps mark(link n-1, n).
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowE implements w9.d_2 {

    /**
     * INSTANCE precedes the static block in source order, so it exists before any link is made.
     */
    public static final ClassChainRethrowE INSTANCE = new ClassChainRethrowE();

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
        // Control never leaves handle normally.
        throw ClassChainBuilder.asThrowable(error);
    }
}
