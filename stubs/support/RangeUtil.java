/* Stand-in for Kotlin's `until` (renamed): the range from..to-1. */
package support;

public final class RangeUtil {
    public static ranges.ReflectiveFunction until(int from, int to) {
        return new ranges.ReflectiveFunction(from, to - 1, 1);
    }
}
