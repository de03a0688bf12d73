/* Stand-in for Kotlin collection helpers (renamed), handing on to kotlin-stdlib. */
package colls;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List plus(Collection items, Object item) {
        return CollectionsKt.plus(items, item);
    }
}
