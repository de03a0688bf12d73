/* Stand-in for a library session group (renamed): active and inactive sessions, index by load key. */
package hb;

import java.util.HashMap;
import java.util.HashSet;

public final class Group {
    public final HashSet active = new HashSet();
    public final HashSet inactive = new HashSet();
    public final HashMap indexes = new HashMap();

    // Indexes the session under its load's key while the load's gate is open.
    public void update(Session session) {
        Load load = session.load;
        if (load != null && load.key() != null && load.owner != null && ((Gate) load.owner.gate).isOpen()) {
            this.indexes.put(load.key(), session);
        }
    }
}
