/*
 * Stand-in for Guava's RegularImmutableList (renamed): app.collect.ArrayReadOnlyList; e the empty list.
 */
package z8;

public final class a1_2 extends app.collect.ArrayReadOnlyList {
    public static final a1_2 e = new a1_2(new Object[0]);

    public a1_2(Object[] items) {
        super(items, items.length);
    }
}
