/* Stand-in for Kotlin's collectionSizeOrDefault (renamed nc.l_2.h). */
package nc;

import java.util.Collection;

public final class l_2 {
    public static int h(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
