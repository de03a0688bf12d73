/*
 * Stand-in for Guava's SingletonImmutableSet (renamed).
 */
package collect;

import java.util.Collections;

public final class SingleItemSet extends FrozenSet {
    public SingleItemSet(Object item) {
        super(Collections.singleton(item));
    }
}
