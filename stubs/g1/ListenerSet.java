/* Stand-in for a CameraX listener map (renamed). */
package g1;

import java.util.HashMap;
import java.util.Map;

public final class ListenerSet {
    public final Map listeners = new HashMap();
}
