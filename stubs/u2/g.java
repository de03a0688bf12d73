/*
 * Stand-in for Media3's TextEmphasisSpan (renamed): a mark shape, b mark fill, c position; d-f
 * Bundle keys.
 */
package u2;

public class g {
    public static final String d = "0";
    public static final String e = "1";
    public static final String f = "2";
    public int a;
    public int b;
    public int c;
}
