/* Another name of Kotlin's collectionSizeOrDefault (nc.l_2.h). */
package collections;

public final class IterableUtils {
    public static int sizeOrDefault(Iterable items, int fallback) {
        return nc.l_2.h(items, fallback);
    }
}
