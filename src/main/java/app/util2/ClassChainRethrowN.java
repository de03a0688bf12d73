/*
 * Throws the asThrowable form of each reported error and never reads value. Class loading builds a
 * one-link Entry chain seeded with ArgCarrier(1).
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowN implements w9.d_2 {

    public static final ClassChainRethrowN INSTANCE = new ClassChainRethrowN();

    static {
        var stream1 = ClassChainBuilder.link(
            Entry.class,
            new ArgCarrier(1)
        );

        // Completes the chain
        ClassChainBuilder.build(
            stream1
        );
    }

    @Override
    public void a(Object error, Object value) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
