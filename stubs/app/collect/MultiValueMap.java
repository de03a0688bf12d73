/* Stand-in for Guava's AbstractMapBasedMultimap: a collection of values per key and their total count. */
package app.collect;

import java.util.HashMap;
import java.util.Map;

public class MultiValueMap {
    public final HashMap map = new HashMap();
    public int totalSize;

    public Map backingMap() {
        return map;
    }

    public void removeAllEntries() {
        map.clear();
        totalSize = 0;
    }
}
