/*
 * Stand-in for the Flutter engine as the plugin binding sees it (pb.c_2 extends it): engine is
 * the Dart executor, c the plugin registry whose c maps a plugin class to the plugin; activity is
 * the activity the engine is attached to, listeners the plugins' activity-result listeners.
 */
package pb;

import java.util.ArrayList;
import java.util.HashMap;

public class EngineBinding {
    public final g7.a_2 engine;
    public final Registry c = new Registry();

    public EngineBinding(g7.a_2 engine) {
        this.engine = engine;
    }

    public static final class Registry {
        public final HashMap c = new HashMap();
        public android.app.Activity activity;
        public final ArrayList<plugin.ActivityResultHandler> listeners = new ArrayList<>();
    }
}
