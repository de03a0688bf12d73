/*
 * Throws each error after asThrowable converts it, ignoring value. Its initializer makes a
 * two-link Entry chain, ArgCarrier(1) then mark(stream1, 2), and builds from stream2.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowQ implements w9.d_2 {

    /**
     * Created before the static block runs, following source order.
     */
    public static final ClassChainRethrowQ INSTANCE = new ClassChainRethrowQ();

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
        throw ClassChainBuilder.asThrowable(error);
    }
}
