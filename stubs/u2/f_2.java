/*
 * Stand-in for Media3's RubySpan (renamed): a text, b position; c, d Bundle keys.
 */
package u2;

public class f_2 {
    public static final String c = "0";
    public static final String d = "1";
    public String a;
    public int b;
}
