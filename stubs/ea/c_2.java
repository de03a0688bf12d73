/* Stand-in for the Flutter FlutterEngineCache (renamed ea.c_2): a() the one instance, b(id, engine) puts, a the map. */
package ea;

import java.util.HashMap;

public final class c_2 {
    public static final c_2 INSTANCE = new c_2();
    public final HashMap<String, pb.c_2> a = new HashMap<>();

    public static c_2 a() {
        return INSTANCE;
    }

    public void b(String id, pb.c_2 engine) {
        if (engine == null) {
            a.remove(id);
        } else {
            a.put(id, engine);
        }
    }
}
