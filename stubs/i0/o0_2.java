/* Stand-in for CameraX's CameraRepository (renamed): a lock, b cameras by id, c cameras releasing, d deinit future, e its completer. */
package i0;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class o0_2 {
    public final Object a = new Object();
    public final Map b = new LinkedHashMap();
    public final Set c = new HashSet();
    public d9.w_2 d;
    public m1.i_2 e;
}
