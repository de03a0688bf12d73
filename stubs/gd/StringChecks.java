/* Another name of Kotlin's CharSequence.isBlank (gd.StringUtil, gd.j_2.l). */
package gd;

public final class StringChecks extends StringUtil {
}
