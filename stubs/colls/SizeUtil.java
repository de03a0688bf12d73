/* Stand-in for Kotlin's collectionSizeOrDefault (renamed). */
package colls;

import java.util.Collection;

public final class SizeUtil {
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
