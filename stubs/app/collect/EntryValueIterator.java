/* Stand-in for Guava's Maps value iterator: the values of an entry iterator. */
package app.collect;

import java.util.Iterator;
import java.util.Map;

public class EntryValueIterator implements Iterator {
    public final Iterator entries;
    public final int kind;

    public EntryValueIterator(Iterator entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
