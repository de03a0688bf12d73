/*
 * Stand-in for camera2-pipe's camera registry (renamed w.u_2): d() returns the metadata stored in
 * a for a camera id.
 */
package w;

import java.util.HashMap;

public final class u_2 {
    public final HashMap a = new HashMap();
    public inject.ValueSource e;

    public Object d(String cameraId) {
        return a.get(cameraId);
    }
}
