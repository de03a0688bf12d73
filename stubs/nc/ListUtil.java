/* Another name of Kotlin's listOf (nc.k_2.d). */
package nc;

import java.util.List;

public final class ListUtil {
    public static List listOf(Object... elements) {
        return k_2.d(elements);
    }
}
