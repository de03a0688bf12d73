/*
 * Stand-in for camera2 interop's Camera2CameraControl (renamed): N its request options.
 */
package u;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Options N = new Options();

    /* Request options by key: b() reads one, or the default. */
    public static final class Options {
        public final Map<Object, Object> values = new HashMap<>();

        public Object b(Object option, Object defaultValue) {
            return values.containsKey(option) ? values.get(option) : defaultValue;
        }
    }
}
