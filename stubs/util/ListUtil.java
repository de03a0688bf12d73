/*
 * Stand-in for Kotlin's CollectionsKt.listOf (renamed).
 */
package util;

import java.util.Arrays;
import java.util.List;

public final class ListUtil {
    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }
}
