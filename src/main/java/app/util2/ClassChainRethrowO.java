/*
 * Rethrows reported errors via asThrowable. At class load it links Entry twice, the first link
 * from ArgCarrier(1) and the second from mark(stream1, 2), then builds from the second.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowO implements w9.d_2 {

    public static final ClassChainRethrowO INSTANCE = new ClassChainRethrowO();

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

        // Completes the chain
        ClassChainBuilder.build(
            stream2
        );
    }

    @Override
    public void a(Object error, Object value) {
        // handle never returns normally, and value is unused.
        throw ClassChainBuilder.asThrowable(error);
    }
}
