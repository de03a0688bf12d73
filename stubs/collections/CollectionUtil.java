/* Stand-in for Kotlin's collection helpers (CollectionsKt) under this name (colls.CollectionUtil is another); kotlin-stdlib does the work. */
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class CollectionUtil {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, functions.Function1 transform, int mask) {
        return nc.j_2.u(items, separator, prefix, postfix, transform, mask);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Comparable maxOrNull(Iterable items) {
        return nc.j_2.w(items);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
