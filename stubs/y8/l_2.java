/*
 * Stand-in for Guava's Splitter splitting iterator (renamed y8.l_2): yields the pieces between
 * chars the matcher accepts, empty pieces included.
 */
package y8;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class l_2 implements Iterator {
    public final CharSequence a;
    public final b_2 b;
    public int c;

    public l_2(Object splitter, CharSequence a, b_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean hasNext() {
        return c >= 0;
    }

    @Override
    public Object next() {
        if (c < 0) {
            throw new NoSuchElementException();
        }
        int end = c;
        while (end < a.length() && !b.a(a.charAt(end))) {
            end++;
        }
        String piece = a.subSequence(c, end).toString();
        c = end < a.length() ? end + 1 : -1;
        return piece;
    }
}
