/*
 * Throws every reported error via asThrowable. Its static block makes a single Entry link from
 * ArgCarrier(1) and passes it straight to build, with no mark step.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowK implements w9.d_2 {

    public static final ClassChainRethrowK INSTANCE = new ClassChainRethrowK();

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
