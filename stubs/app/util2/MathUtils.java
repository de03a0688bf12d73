/* Stand-in for Kotlin's MatchResult.range under this name: start until end, an IntRange (ranges.ReflectiveFunction). */
package app.util2;

public final class MathUtils {
    public static ranges.ReflectiveFunction range(int start, int end) {
        return new ranges.ReflectiveFunction(start, end - 1, 1);
    }
}
