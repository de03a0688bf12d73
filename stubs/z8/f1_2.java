/*
 * Stand-in for Guava's RegularImmutableMap (renamed): alternating keys and values; g the empty
 * map, j() (hash table builder) builds no table here, so get() looks keys up in order.
 */
package z8;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class f1_2 extends j0_2 {
    public static final f1_2 g = new f1_2(null, new Object[0], 0);
    public final Object[] entries;
    public final int size;

    public f1_2(Object table, Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }

    public static Object j(Object[] entries, int size, int tableSize, int offset) {
        return null;
    }

    public Object get(Object key) {
        for (int i = 0; i < size; i++) {
            if (entries[2 * i].equals(key)) {
                return entries[2 * i + 1];
            }
        }
        return null;
    }

    public Set entrySet() {
        Set<Map.Entry> set = new LinkedHashSet<>();
        for (int i = 0; i < size; i++) {
            set.add(new AbstractMap.SimpleImmutableEntry(entries[2 * i], entries[2 * i + 1]));
        }
        return set;
    }
}
