/* Stand-in for Media3's MediaCodecSelector (renamed d3.b_2): a is the default selector. */
package d3;

public final class b_2 {
    public static final b_2 a = new b_2();
}
