/* Stand-in for a CameraX listener holder (renamed). */
package i0;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHolder {
    public final List listeners = new ArrayList();

    public List getListeners() {
        return this.listeners;
    }
}
