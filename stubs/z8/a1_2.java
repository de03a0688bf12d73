/*
 * Stand-in for Guava's RegularImmutableList (renamed): e the empty list.
 */
package z8;

public final class a1_2 extends h0_2 {
    public static final a1_2 e = new a1_2(new Object[0]);
    public final Object[] items;

    public a1_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
