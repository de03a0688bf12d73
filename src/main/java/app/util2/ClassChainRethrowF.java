/*
 * Throws each reported error through ClassChainBuilder.asThrowable and never uses value. Loading
 * the class links Entry seven times: link 1 carries ArgCarrier(1), and links 2 through 7 each wrap
 * mark of the previous link with their own number.
 */
package app.util2;

import app.bridge.ClassChainBuilder;

/**
 * Rethrowing sink whose class initializer links a chain of {@link Entry} registrations.
 */
public final class ClassChainRethrowF implements w9.d_2 {

    /**
     * Static initializers run in textual order, so this instance exists before the seven links are
     * made.
     */
    public static final ClassChainRethrowF INSTANCE = new ClassChainRethrowF();

    static {
        // Trace: link(Entry, ArgCarrier(1)), then link(Entry, mark(stream1, 2)), and so on up to
        // link(Entry, mark(stream6, 7)); build is called once, with stream7 only.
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

        // Completes the chain
        ClassChainBuilder.build(
            stream7
        );
    }

    @Override
    public void a(Object error, Object value) {
        throw ClassChainBuilder.asThrowable(error);
    }
}
