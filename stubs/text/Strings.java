/*
 * Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) (renamed): text.StringsUtil.
 */
package text;

public final class Strings extends StringsUtil {
}
