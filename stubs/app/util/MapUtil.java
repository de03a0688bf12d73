/*
 * Stand-in for Kotlin's collectionSizeOrDefault (renamed); hands on to kotlin-stdlib.
 */
package app.util;

import kotlin.collections.CollectionsKt;

public final class MapUtil {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
