/*
 * Singleton encoder whose static block builds a three-link Entry chain over ArgCarrier(1), tagged
 * 2 and 3.
 */
package app.util2;

public final class ClassChainEncoder4 implements w9.d_2 {
    public final static app.util2.ClassChainEncoder4 INSTANCE = new ClassChainEncoder4();
    static {
        Class<Entry> token = Entry.class;
        app.bridge.ClassChainBuilder.build(app.bridge.ClassChainBuilder.link(Entry.class, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, new ArgCarrier(1)), 2)), 3)));
    }

    @Override
    public final void a(Object p0, Object p1) {
        // Always throws the result of fail(p0); p1 is unused.
        throw app.bridge.ClassChainBuilder.asThrowable(p0);
    }
}
