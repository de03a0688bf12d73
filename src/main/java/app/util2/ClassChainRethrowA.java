/*
 * Throws every error it is handed. Loading the class links Entry three times: ArgCarrier(1) first,
 * then marks 2 and 3, each wrapping the prior link, and only the third link goes to build.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowA implements w9.d_2 {

    /**
     * INSTANCE is created before the static block runs, since static initializers run in source
     * order.
     */
    public static final ClassChainRethrowA INSTANCE = new ClassChainRethrowA();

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
