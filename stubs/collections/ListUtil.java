/* Stand-in for Kotlin's Array.asList under this name; kotlin-stdlib does the work. */
package collections;

import java.util.List;

public final class ListUtil {
    public static List asList(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
