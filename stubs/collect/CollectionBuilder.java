/*
 * Stand-in for Guava's ImmutableCollection.Builder (renamed): collects items.
 */
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionBuilder {
    public final List items = new ArrayList();

    public CollectionBuilder addAll(Collection more) {
        items.addAll(more);
        return this;
    }
}
