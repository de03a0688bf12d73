/*
 * Its handle always throws the error as converted by asThrowable. Loading the class links Entry
 * once with ArgCarrier(1) and builds that one link directly.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowM implements w9.d_2 {

    public static final ClassChainRethrowM INSTANCE = new ClassChainRethrowM();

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
