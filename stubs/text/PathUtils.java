/*
 * Stand-in for Kotlin's StringsKt.startsWith (renamed): text.StringsUtil.
 */
package text;

public final class PathUtils extends StringsUtil {
}
