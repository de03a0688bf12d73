/* Stand-in for Kotlin's CharSequence helpers (StringsKt, renamed gd.j_2). */
package gd;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    /* split(delimiters). */
    public static List q(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /* trim. */
    public static CharSequence u(CharSequence text) {
        return StringsKt.trim(text);
    }

    /* isBlank. */
    public static boolean l(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /* take(n). */
    public static String t(int n, String text) {
        return StringsKt.take(text, n);
    }

    /* indexOf(string, startIndex, ignoreCase). */
    public static int k(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // mask is ignored; Kotlin's default-args bridge uses it to default startIndex and
        // ignoreCase.
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
