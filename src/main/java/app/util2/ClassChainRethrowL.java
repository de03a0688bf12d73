/*
 * Rethrows reported errors through ClassChainBuilder.asThrowable and ignores value. The class
 * initializer links Entry three times, numbering them 1 through ArgCarrier and 2 and 3 through
 * mark, and builds the last one.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowL implements w9.d_2 {

    /**
     * This instance is built before the static block, as static initializers run in source order.
     */
    public static final ClassChainRethrowL INSTANCE = new ClassChainRethrowL();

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
        throw ClassChainBuilder.asThrowable(error);
    }
}
