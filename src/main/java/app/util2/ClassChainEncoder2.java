/*
 * Singleton encoder whose static block links Entry five times over an ArgCarrier(1) base, tagging
 * levels 2 through 5. It then finishes the chain and discards the result.
 */
package app.util2;

public final class ClassChainEncoder2 implements w9.d_2 {
    public final static app.util2.ClassChainEncoder2 INSTANCE = new ClassChainEncoder2();
    static {
        Class<Entry> token = Entry.class;
        app.bridge.ClassChainBuilder.build(app.bridge.ClassChainBuilder.link(Entry.class, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, new ArgCarrier(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object p0, Object p1) {
        // Always throws what fail builds from p0; p1 is never read.
        throw app.bridge.ClassChainBuilder.asThrowable(p0);
    }
}
