/* Stand-in for Kotlin's list builders (CollectionsKt listOf and friends, renamed nc.k_2). */
package nc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class k_2 {
    /* listOf(one element). */
    public static List c(Object element) {
        return Collections.singletonList(element);
    }

    /* listOf(elements). */
    public static List d(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : r_2.a;
    }

    /* arrayListOf(elements). */
    public static ArrayList a(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /* mutableListOf(elements). */
    public static ArrayList e(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
