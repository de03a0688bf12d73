/* Stand-in for Kotlin's ranges helpers (RangesKt, renamed x5_2): a/b/c = coerceIn for float, int, long; d = until (a ranges.ReflectiveFunction progression). */
package app.util2;

import kotlin.ranges.RangesKt;

public final class x5_2 {
    public static float a(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int b(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long c(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static ranges.ReflectiveFunction d(int from, int to) {
        return new ranges.ReflectiveFunction(from, to - 1, 1);
    }
}
