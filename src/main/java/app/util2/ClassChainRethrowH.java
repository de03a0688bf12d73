/*
 * Throws each reported error via ClassChainBuilder.asThrowable, so handle never returns normally,
 * and value is not read. Loading the class builds a ten-link Entry chain and finishes it with
 * build.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowH implements w9.d_2 {

    /**
     * INSTANCE is assigned before the static block, because static initializers follow source
     * order.
     */
    public static final ClassChainRethrowH INSTANCE = new ClassChainRethrowH();

    static {
        // Link 1 wraps ArgCarrier(1), and link n for n from 2 to 10 is link(Entry.class, mark(link
        // n-1, n)); e.g. link 4 is built from mark(stream3, 4). Each step depends on the previous
        // variable, so the statements must keep this order, and only stream10 is handed to build.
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

        // #5 fifth chain
        var stream5 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream4, 5
            )
        );

        // #6 sixth chain
        var stream6 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream5, 6
            )
        );

        // #7 seventh chain
        var stream7 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream6, 7
            )
        );

        // #8 eighth chain
        var stream8 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream7, 8
            )
        );

        // #9 ninth chain
        var stream9 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream8, 9
            )
        );

        // #10 tenth chain
        var stream10 = ClassChainBuilder.link(
            Entry.class,
            ClassChainBuilder.mark(
                stream9, 10
            )
        );


        // Completes the chain
        ClassChainBuilder.build(
            stream10
        );
    }

    @Override
    public void a(Object error, Object value) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
