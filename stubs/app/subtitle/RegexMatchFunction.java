/* Stand-in for the seed of Kotlin's Regex.findAll (a lambda R8 placed here): get() = the first match in input, or null. */
package app.subtitle;

public final class RegexMatchFunction implements functions.Supplier {
    public final gd.AppIdChecker regex;
    public final CharSequence input;

    public RegexMatchFunction(gd.AppIdChecker regex, CharSequence input, int kind) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object get() {
        return app.util2.p7_2.a(regex.a.matcher(input), 0, input);
    }
}
