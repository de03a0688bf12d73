/*
 * Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) (renamed); hands on to kotlin-stdlib.
 */
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
