/*
 * Stand-in for Kotlin's Regex.find helper (renamed): the match from the given index, or null.
 */
package app.util2;

import java.util.regex.Matcher;

public final class p7_2 {
    public static gd.f_2 a(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new gd.f_2(matcher, input) : null;
    }
}
