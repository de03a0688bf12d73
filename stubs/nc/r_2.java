/* Stand-in for Kotlin's EmptyList (renamed nc.r_2): the one empty, read-only list a. */
package nc;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class r_2 extends AbstractList implements RandomAccess {
    public static final r_2 a = new r_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
