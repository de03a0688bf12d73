/*
 * Stand-in for Guava's Lists (renamed): v() maps a list through a function.
 */
package z8;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public static List v(List from, y8.d_2 function) {
        List out = new ArrayList(from.size());
        for (Object item : from) {
            out.add(function.apply_2(item));
        }
        return out;
    }
}
