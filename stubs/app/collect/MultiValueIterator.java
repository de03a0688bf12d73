/* Stand-in for Guava's multimap value iterator: every value of every key in turn. */
package app.collect;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class MultiValueIterator implements Iterator {
    public final MultiValueMap multimap;
    public final Iterator keyIterator;
    public Collection collection;
    public Iterator valueIterator = Collections.emptyIterator();

    public MultiValueIterator(MultiValueMap multimap) {
        this.multimap = multimap;
        this.keyIterator = multimap.backingMap().values().iterator();
    }

    @Override
    public boolean hasNext() {
        return keyIterator.hasNext() || valueIterator.hasNext();
    }

    @Override
    public Object next() {
        if (!valueIterator.hasNext()) {
            collection = (Collection) keyIterator.next();
            valueIterator = collection.iterator();
        }
        return valueIterator.next();
    }

    @Override
    public void remove() {
        valueIterator.remove();
        multimap.totalSize--;
        if (collection.isEmpty()) {
            keyIterator.remove();
        }
    }
}
