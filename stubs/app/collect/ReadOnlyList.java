/* Stand-in for Guava's ImmutableList: a list that cannot change once built; the same as z8.h0_2. */
package app.collect;

public abstract class ReadOnlyList extends z8.h0_2 {
    public static final ListMarker MARKER = new ListMarker();

    public static ArrayReadOnlyList ofArray(int size, Object[] items) {
        return size == 0 ? ArrayReadOnlyList.EMPTY : new ArrayReadOnlyList(items, size);
    }

    public static ArrayReadOnlyList of(Object... items) {
        return ofArray(items.length, items.clone());
    }
}
