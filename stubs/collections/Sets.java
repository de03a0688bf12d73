/*
 * Stand-in for Kotlin's setOf(element) (renamed).
 */
package collections;

import java.util.Collections;
import java.util.Set;

public final class Sets {
    public static Set of(Object element) {
        return Collections.singleton(element);
    }
}
