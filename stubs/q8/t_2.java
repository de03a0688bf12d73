/*
 * Stand-in for a camerax plugin pigeon helper (renamed): h() gathers its three arguments.
 */
package q8;

import java.util.Arrays;
import java.util.List;

public final class t_2 {
    public static Object h(long first, long second, List items) {
        return Arrays.asList(first, second, items);
    }
}
