/* Stand-in for the match sequence of Kotlin's Regex.findAll (renamed fd.c_2): the seed's match, then each next match after it. */
package fd;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterable {
    public final functions.Supplier seed;

    public c_2(functions.Supplier seed) {
        this.seed = seed;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            gd.f_2 next = (gd.f_2) seed.get();

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                gd.f_2 current = next;
                if (current == null) {
                    throw new NoSuchElementException();
                }
                // Finds the next match here, unlike Kotlin's sequence, which waits until hasNext
                // or next is called again.
                int from = current.matcher.end() + (current.matcher.end() == current.matcher.start() ? 1 : 0);
                next = from > current.input.length() ? null
                        : app.util2.p7_2.a(current.matcher.pattern().matcher(current.input), from, current.input);
                return current;
            }
        };
    }
}
