/* Stand-in for a CameraX pending request set (renamed). */
package h0;

import java.util.HashSet;
import java.util.Set;

public final class Registry {
    public final Set pending = new HashSet();
}
