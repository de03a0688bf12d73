/* Stand-in for Kotlin's union (renamed): an insertion-ordered set of both. */
package colls;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class SetUtil {
    public static LinkedHashSet union(Collection first, Collection second) {
        LinkedHashSet set = new LinkedHashSet(first);
        set.addAll(second);
        return set;
    }
}
