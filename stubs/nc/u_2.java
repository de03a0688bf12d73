/* Stand-in for Kotlin's map builders (MapsKt, renamed nc.u_2): mapOf/mutableMapOf of pairs keep their order. */
package nc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2 {
    /* mapCapacity. */
    public static int b(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    /* mapOf(pairs). */
    public static Map c(mc.d_2... pairs) {
        return d(pairs);
    }

    /* mutableMapOf(pairs). */
    public static LinkedHashMap d(mc.d_2... pairs) {
        LinkedHashMap map = new LinkedHashMap(b(pairs.length));
        for (mc.d_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
