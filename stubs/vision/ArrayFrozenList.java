/* Stand-in for Guava's array-backed ImmutableList (renamed): the first size items of an array. */
package vision;

import java.util.Arrays;
import java.util.Iterator;

public final class ArrayFrozenList implements Iterable {
    public final Object[] items;

    public ArrayFrozenList(int size, Object[] items) {
        this.items = Arrays.copyOf(items, size);
    }

    public Object get(int index) {
        return this.items[index];
    }

    public FrozenListIterator listIterator(int index) {
        return new FrozenListIterator(this.items, index);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }
}
