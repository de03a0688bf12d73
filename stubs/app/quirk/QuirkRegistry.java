/*
 * Stand-in for CameraX's DeviceQuirks (renamed): quirks by class; no device quirk is registered
 * here.
 */
package app.quirk;

import java.util.HashMap;
import java.util.Map;

public final class QuirkRegistry {
    public static final Map<Class, Object> quirks = new HashMap<>();
}
