/* Another name of Kotlin's String.startsWith(prefix, ignoreCase) (gd.r_2.g). */
package text;

public final class StringsUtil {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return gd.r_2.g(value, prefix, ignoreCase);
    }
}
