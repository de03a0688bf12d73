/* Stand-in for Kotlin's Regex: a = the compiled pattern, a(text) = matches the whole text. gd.h_2 (its renamed name) and regex.RegexPattern extend it. */
package gd;

import java.util.regex.Pattern;

public class AppIdChecker {
    public final Pattern a;

    public AppIdChecker(String pattern) {
        this.a = Pattern.compile(pattern);
    }

    public final boolean a(CharSequence input) {
        return a.matcher(input).matches();
    }
}
