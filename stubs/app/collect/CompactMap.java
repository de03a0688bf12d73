/* Stand-in for Guava's CompactHashMap: an insertion-ordered hash map that is its own delegate map. */
package app.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompactMap extends LinkedHashMap {
    public Map delegateOrNull() {
        return this;
    }
}
