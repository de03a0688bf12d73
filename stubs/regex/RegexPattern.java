/* Another name of Kotlin's Regex (gd.h_2). */
package regex;

public final class RegexPattern extends gd.h_2 {
    public RegexPattern(String pattern) {
        super(pattern);
    }
}
