/*
 * Always throws from handle, using asThrowable on the error. The static block links a single Entry
 * with ArgCarrier(1) and builds it without any mark.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowP implements w9.d_2 {

    public static final ClassChainRethrowP INSTANCE = new ClassChainRethrowP();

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
