/* Stand-in for Kotlin's MatchResult: the java Matcher that found it and the searched text. gd.f_2 (its renamed name) extends it. */
package regex;

import java.util.regex.Matcher;

public class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
