/*
 * Stand-in for the Flutter FlutterActivity (renamed ob.d_2), without rendering. onCreate takes
 * the engine the hook j provides (b.g = true) or makes one, records the entry point g() and
 * calls c(engine) = configureFlutterEngine, the engine attached to this activity; activity results
 * go to the plugins' listeners; onDestroy destroys the engine when l() =
 * shouldDestroyEngineWithHost says so. e() is the background mode (1 opaque, 2 transparent: the
 * window's background is cleared).
 */
package ob;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class d_2 extends Activity {
    public final Delegate b = new Delegate();

    public void c(pb.c_2 engine) {
    }

    public String g() {
        return "main";
    }

    public int e() {
        return 1;
    }

    public boolean l() {
        return !b.g;
    }

    public pb.c_2 j(d_2 host) {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (e() == 2) {
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        pb.c_2 engine = j(this);
        b.g = engine != null;
        if (engine == null) {
            engine = new pb.c_2(this);
            engine.b.entrypoint = g();
        }
        b.b = engine;
        engine.c.activity = this;
        c(engine);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (plugin.ActivityResultHandler listener : b.b.c.listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (b.b != null && l()) {
            b.b.destroy();
        }
        b.b = null;
    }

    /* The FlutterActivity's delegate: b = its engine, g = the engine came from the host. */
    public static final class Delegate {
        public pb.c_2 b;
        public boolean g;
    }
}
