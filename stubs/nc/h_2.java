/* Stand-in for Kotlin's array helpers (ArraysKt, renamed nc.h_2). */
package nc;

import java.util.ArrayList;
import java.util.Collection;

public final class h_2 {
    /* plus: a followed by b. */
    public static byte[] m(byte[] a, byte[] b) {
        return kotlin.collections.ArraysKt.plus(a, b);
    }

    /* joinToString(separator, transform) with the other parameters at their defaults. */
    public static String l(byte[] bytes, String separator, functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /* toCollection. */
    public static Collection n(Object[] items, Collection destination) {
        return kotlin.collections.ArraysKt.toCollection(items, destination);
    }

    /* filterNotNull. */
    public static ArrayList i(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) list.add(item);
        }
        return list;
    }
}
