/* Stand-in for Guava's RegularImmutableList: the first size items of an array (also z8.a1_2). */
package app.collect;

public class ArrayReadOnlyList extends ReadOnlyList {
    public static final ArrayReadOnlyList EMPTY = new ArrayReadOnlyList(new Object[0], 0);
    public final Object[] items;
    public final int size;

    public ArrayReadOnlyList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
