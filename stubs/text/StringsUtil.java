/* Another name of Kotlin's String.startsWith(prefix, ignoreCase) (gd.r_2.g); text.Strings and text.PathUtils are the same. */
package text;

public class StringsUtil {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return gd.r_2.g(value, prefix, ignoreCase);
    }
}
