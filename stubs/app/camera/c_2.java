/*
 * Stand-in for camera-pipe's CameraBackends (renamed): the active backends by id. A backend (the
 * Camera2 backend) has its threads (a: global scope a) and its device cache (b: job e).
 */
package app.camera;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public final Map<Object, Backend> c = new LinkedHashMap<>();

    public static final class Backend {
        public Threads a;
        public Cache b;
    }

    public static final class Threads {
        public id.z_2 a;
    }

    public static final class Cache {
        public Object e;
    }
}
