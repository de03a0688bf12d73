/* Stand-in for Kotlin's addAll(destination, elements) (renamed nc.p_2.i, elements first). */
package nc;

import java.util.Collection;

public final class p_2 {
    public static boolean i(Iterable elements, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
