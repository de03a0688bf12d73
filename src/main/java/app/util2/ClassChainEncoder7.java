package app.util2;

public final class ClassChainEncoder7 implements w9.d_2 {
    public final static app.util2.ClassChainEncoder7 INSTANCE = new ClassChainEncoder7();
    static {
        Class<Entry> token = Entry.class;
        app.bridge.ClassChainBuilder.build(app.bridge.ClassChainBuilder.link(Entry.class, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, app.bridge.ClassChainBuilder.mark(app.bridge.ClassChainBuilder.link(token, new ArgCarrier(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object p0, Object p1) {
        throw app.bridge.ClassChainBuilder.asThrowable(p0);
    }
}
