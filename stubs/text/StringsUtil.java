/* Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) (renamed): hands on to kotlin-stdlib. */
package text;

public final class StringsUtil {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
