/* Stand-in for Kotlin's String helpers (renamed gd.r_2): f = replace, g = startsWith, e = equals ignoring case. */
package gd;

public final class r_2 {
    public static String f(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean g(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean e(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
