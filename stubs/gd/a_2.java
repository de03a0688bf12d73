/* Stand-in for Kotlin's Charsets (renamed gd.a_2): a = UTF-8, b = US-ASCII. */
package gd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.US_ASCII;
}
