/*
 * Stand-in for Guava's ImmutableList (renamed; app.collect.ReadOnlyList extends it): b the empty
 * iterator, m() copies a collection.
 */
package z8;

import java.util.AbstractList;
import java.util.Collection;

public abstract class h0_2 extends AbstractList implements app.collect.ArrayBackedList {
    public static final b0_2 b = new b0_2();

    public static h0_2 m(Collection items) {
        return new a1_2(items.toArray());
    }
}
