/* Stand-in for Kotlin's String helpers under this name: isBlank, padStart with '0'. */
package gd;

public class StringUtil {
    public static boolean isBlank(CharSequence text) {
        return j_2.l(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
