/*
 * Singleton encoder whose class initializer builds a twelve-link chain on Entry. Building runs
 * innermost first: ArgCarrier(1) is linked, tagged 2, linked again, and so on up to tag 12, then
 * finished. The finished value is not kept.
 */
package app.util2;

public final class ClassChainEncoder5 implements w9.d_2 {
    public final static app.util2.ClassChainEncoder5 INSTANCE = new ClassChainEncoder5();
    static {
        Class<Entry> token = Entry.class;
        app.bridge.ClassChainBuilder.build(app.bridge.ClassChainBuilder.link(Entry.class, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, new ArgCarrier(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void a(Object p0, Object p1) {
        // Always throws the Throwable fail builds from p0; p1 plays no part, so every call to a
        // fails.
        throw app.bridge.ClassChainBuilder.asThrowable(p0);
    }
}
