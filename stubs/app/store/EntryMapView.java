/* Stand-in for a Guava map view over a backing map, with the owner it belongs to. */
package app.store;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class EntryMapView extends AbstractMap {
    public final Map backing;
    public final Object owner;

    public EntryMapView(Map backing, Object owner) {
        this.backing = backing;
        this.owner = owner;
    }

    @Override
    public Set entrySet() {
        return backing.entrySet();
    }
}
