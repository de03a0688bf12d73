/*
 * Turns each reported error into a throwable with ClassChainBuilder.asThrowable and throws it.
 * Class loading links Entry four times: ArgCarrier(1) seeds link 1, links 2 to 4 wrap
 * mark(previous link, n), and build gets link 4.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowC implements w9.d_2 {

    /**
     * Static fields and blocks run top to bottom, so INSTANCE is built before the chain.
     */
    public static final ClassChainRethrowC INSTANCE = new ClassChainRethrowC();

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

        // Completes the chain
        ClassChainBuilder.build(
            stream4
        );
    }

    @Override
    public void a(Object error, Object value) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
