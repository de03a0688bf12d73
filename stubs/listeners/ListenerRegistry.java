/* Stand-in for a Play services listener registry (renamed). */
package listeners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final List listeners = new CopyOnWriteArrayList();
}
