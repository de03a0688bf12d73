/* Another name of Kotlin's addAll(destination, elements) (nc.p_2.i, elements first). */
package collections;

import java.util.Collection;

public final class MutableCollectionUtil {
    public static boolean addAll(Iterable elements, Collection destination) {
        return nc.p_2.i(elements, destination);
    }
}
