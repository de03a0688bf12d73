/*
 * Stand-in for the Flutter engine (renamed pb.c_2): b is its Dart executor (b.f the messenger).
 * No Dart code runs; destroy detaches the plugins and drops the handlers set on the messenger.
 */
package pb;

import android.content.Context;

public final class c_2 extends EngineBinding {
    public final g7.a_2 b;
    public boolean destroyed;

    public c_2(Context context) {
        super(new g7.a_2(context));
        this.b = engine;
    }

    public void destroy() {
        destroyed = true;
        for (Object plugin : c.c.values()) {
            ((vb.b_2) plugin).onDetachedFromEngine();
        }
        synchronized (b.f) {
            b.f.handlers.clear();
        }
    }
}
