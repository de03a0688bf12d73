/*
 * Stand-in for CameraX's state observable (renamed): observers with their executors, and the
 * current value.
 */
package app.encoder;

import java.util.HashMap;
import java.util.Map;

public class ObserverRegistry {
    public final Map observers = new HashMap();
    public Object value;
}
