/* Stand-in for Kotlin's collection helpers (CollectionsKt, renamed nc.j_2). */
package nc;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    /* toList. */
    public static List E(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /* lastOrNull (the last group of a match). */
    public static Object r(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /* take(n). */
    public static List C(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    /* joinToString(separator, prefix, postfix, transform); null prefix/postfix are empty. */
    public static String u(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, functions.Function1 transform, int mask) {
        // Ignores mask and always uses the given separator, prefix, postfix and transform, whereas
        // Kotlin's defaulting call takes the default for each parameter whose mask bit is set.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /* sortedWith. */
    public static List B(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /* firstOrNull. */
    public static Object p(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /* maxOrNull. */
    public static Comparable w(Iterable items) {
        Comparable max = null;
        for (Object item : items) {
            if (max == null || ((Comparable) item).compareTo(max) > 0) max = (Comparable) item;
        }
        return max;
    }

    /* sorted. */
    public static List A(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
