/*
 * Always throws from handle, with the error converted by asThrowable. At class load Entry is
 * linked three times: link 1 from ArgCarrier(1), and links 2 and 3 from mark of the prior link.
 * The chain is then built from link 3.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowJ implements w9.d_2 {

    public static final ClassChainRethrowJ INSTANCE = new ClassChainRethrowJ();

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
        // value plays no part in the thrown result.
        throw ClassChainBuilder.asThrowable(error);
    }
}
