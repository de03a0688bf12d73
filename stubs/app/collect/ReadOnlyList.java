/* Stand-in for Guava's ImmutableList: a list that cannot change once built. */
package app.collect;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    public static final ListMarker MARKER = new ListMarker();

    public static ArrayReadOnlyList ofArray(int size, Object[] items) {
        return size == 0 ? ArrayReadOnlyList.EMPTY : new ArrayReadOnlyList(items, size);
    }

    public static ArrayReadOnlyList of(Object... items) {
        return ofArray(items.length, items.clone());
    }
}
