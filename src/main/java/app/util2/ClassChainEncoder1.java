/*
 * Singleton encoder whose class initializer builds a ClassChainBuilder chain on Entry, with three
 * links and tags 2 and 3 over an ArgCarrier(1) base.
 */
package app.util2;

public final class ClassChainEncoder1 implements w9.d_2 {
    public final static app.util2.ClassChainEncoder1 INSTANCE = new ClassChainEncoder1();
    static {
        Class<Entry> token = Entry.class;
        app.bridge.ClassChainBuilder.build(app.bridge.ClassChainBuilder.link(Entry.class, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, new ArgCarrier(1)), 2)), 3)));
    }

    @Override
    public final void a(Object p0, Object p1) {
        // Always throws the Throwable that fail builds from p0; p1 is ignored.
        throw app.bridge.ClassChainBuilder.asThrowable(p0);
    }
}
