/* Stand-in for CameraX's CameraRepository (renamed; also app.camera.internal.CameraList): a lock, b cameras by id, c cameras releasing, d deinit future, e its completer. */
package i0;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class o0_2 implements app.camera.internal.CameraList {
    public final Object a = new Object();
    public final Map b = new LinkedHashMap();
    public final Set c = new HashSet();
    public d9.w_2 d;
    public m1.i_2 e;

    @Override
    public LinkedHashSet getCameras() {
        synchronized (a) {
            return new LinkedHashSet(b.values());
        }
    }
}
