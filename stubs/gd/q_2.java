/* Stand-in for Kotlin's String.toLongOrNull (renamed gd.q_2.d). */
package gd;

public final class q_2 {
    public static Long d(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
