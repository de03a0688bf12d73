/*
 * Stand-in for Kotlin's StringsKt.startsWith (renamed).
 */
package text;

public final class PathUtils {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
