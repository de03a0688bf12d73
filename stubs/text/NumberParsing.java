/* Another name of Kotlin's String.toLongOrNull (gd.q_2.d). */
package text;

public final class NumberParsing {
    public static Long toLongOrNull(String value) {
        return gd.q_2.d(value);
    }
}
