/*
 * Compares two values structurally, recursing through arrays, lists and maps so that nested
 * containers are compared by content. A pair matches a container branch only when both sides are
 * of that kind. Any pair that matches no branch, including null on either side, is decided by
 * EqualityUtil.areEqual.
 */
package app.util;

import intrinsics.EqualityUtil;

import ranges.ReflectiveFunction;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/*
 * Static helpers for deep value equality.
 * Arrays, lists and maps are compared element by element; anything else falls
 * back to plain equality.
 */
public abstract class DeepEquality {

    public static boolean deepEquals(Object a, Object b) {
        // Only byte, int, long and double arrays get a dedicated branch; a char[] pair, or mixed
        // kinds such as int[] against Object[], skips every branch and reaches
        // EqualityUtil.areEqual at the end.
        if (a instanceof byte[] && b instanceof byte[])
            return Arrays.equals((byte[]) a, (byte[]) b);
        if (a instanceof int[] && b instanceof int[])
            return Arrays.equals((int[]) a, (int[]) b);
        if (a instanceof long[] && b instanceof long[])
            return Arrays.equals((long[]) a, (long[]) b);
        if (a instanceof double[] && b instanceof double[])
            return Arrays.equals((double[]) a, (double[]) b);
        // Elements are compared with deepEquals itself, so arrays, lists and maps nested inside
        // are also compared by content; the length check comes first so the index loop never reads
        // past the end of bx.
        if (a instanceof Object[] && b instanceof Object[]) {
            Object[] ax = (Object[]) a;
            Object[] bx = (Object[]) b;
            if (ax.length != bx.length) return false;
            for (int i : new ReflectiveFunction(0, ax.length - 1, 1)) {
                if (!deepEquals(ax[i], bx[i])) return false;
            }
            return true;
        }
        if (a instanceof List && b instanceof List) {
            List<?> al = (List<?>) a;
            List<?> bl = (List<?>) b;
            if (al.size() != bl.size()) return false;
            for (int i : new ReflectiveFunction(0, al.size() - 1, 1)) {
                if (!deepEquals(al.get(i), bl.get(i))) return false;
            }
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> am = (Map<?, ?>) a;
            Map<?, ?> bm = (Map<?, ?>) b;
            if (am.size() != bm.size()) return false;
            for (Map.Entry<?, ?> e : am.entrySet()) {
                // containsKey is checked as well as the value, because bm.get returns null both
                // for a missing key and for a key mapped to null; keys are matched by bm's own
                // lookup, not by deepEquals.
                if (!bm.containsKey(e.getKey()) || !deepEquals(e.getValue(), bm.get(e.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return EqualityUtil.areEqual(a, b);
    }
}
