/*
 * Singleton encoder whose class initializer builds a seven-link chain on Entry. The chain starts
 * innermost from ArgCarrier(1) and is tagged 2 through 7 before finish.
 */
package app.util2;

public final class ClassChainEncoder3 implements w9.d_2 {
    public final static app.util2.ClassChainEncoder3 INSTANCE = new ClassChainEncoder3();
    static {
        Class<Entry> token = Entry.class;
        app.bridge.ClassChainBuilder.build(app.bridge.ClassChainBuilder.link(Entry.class, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, new ArgCarrier(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object p0, Object p1) {
        // Never returns normally: it throws the Throwable fail produces for p0 and ignores p1.
        throw app.bridge.ClassChainBuilder.asThrowable(p0);
    }
}
