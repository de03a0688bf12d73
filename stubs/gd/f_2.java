/* Stand-in for Kotlin's MatchResult of a java Matcher (renamed gd.f_2): a() = groupValues. */
package gd;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class f_2 extends regex.RegexMatch {
    public f_2(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public final List a() {
        ArrayList values = new ArrayList();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
