/* Another name of Kotlin's mapOf of pairs (nc.u_2.c). */
package nc;

import java.util.Map;

public final class MapUtil2 {
    public static Map mapOf(mc.d_2... pairs) {
        return u_2.c(pairs);
    }

    public static Map ofEntries(mc.d_2[] pairs) {
        return u_2.c(pairs);
    }
}
