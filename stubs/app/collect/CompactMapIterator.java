/* Stand-in for Guava's CompactHashMap iterator: kind 0 keys, 1 entries, 2 values. */
package app.collect;

import java.util.Iterator;

public class CompactMapIterator implements Iterator {
    public final Iterator iterator;

    public CompactMapIterator(CompactMap map, int kind) {
        this.iterator = (kind == 0 ? map.keySet() : kind == 1 ? map.entrySet() : map.values()).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
