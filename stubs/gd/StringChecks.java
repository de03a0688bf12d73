/* Another name of Kotlin's CharSequence.isBlank (gd.j_2.l). */
package gd;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return j_2.l(text);
    }
}
