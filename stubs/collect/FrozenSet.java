/*
 * Stand-in for Guava's ImmutableSet (renamed): an unmodifiable copy; baseSize the builder's
 * initial size.
 */
package collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class FrozenSet extends AbstractSet {
    public static final int baseSize = 4;
    public final Set items;

    public FrozenSet(Collection items) {
        this.items = new LinkedHashSet(items);
    }

    /**
     * A null item is kept here, unlike Guava's ImmutableSet.copyOf, which throws
     * NullPointerException.
     */
    public static FrozenSet copyOf(Collection items) {
        return new FrozenSet(items);
    }

    @Override
    public Iterator iterator() {
        return java.util.Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
