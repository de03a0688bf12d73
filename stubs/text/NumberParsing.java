/* Stand-in for Kotlin's String.toLongOrNull (renamed): hands on to kotlin-stdlib. */
package text;

public final class NumberParsing {
    public static Long toLongOrNull(String value) {
        return kotlin.text.StringsKt.toLongOrNull(value);
    }
}
