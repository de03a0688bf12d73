/* Stand-in for Guava's ImmutableList iterator (renamed). */
package vision;

import java.util.Iterator;

public final class FrozenListIterator implements Iterator {
    public final Object[] items;
    public int index;

    public FrozenListIterator(Object[] items, int index) {
        this.items = items;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override
    public Object next() {
        // Past the end this throws ArrayIndexOutOfBoundsException, where Guava throws
        // NoSuchElementException.
        return this.items[this.index++];
    }
}
