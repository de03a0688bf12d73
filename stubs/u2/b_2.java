/*
 * Stand-in for Media3's Cue (renamed): its fields and the Bundle keys r-J.
 */
package u2;

import android.graphics.Bitmap;
import android.text.Layout;

public class b_2 {
    public static final String r = "0";
    public static final String s = "1";
    public static final String t = "2";
    public static final String u = "3";
    public static final String v = "4";
    public static final String w = "5";
    public static final String x = "6";
    public static final String y = "7";
    public static final String z = "8";
    public static final String A = "9";
    public static final String B = "a";
    public static final String C = "b";
    public static final String D = "c";
    public static final String E = "d";
    public static final String F = "e";
    public static final String G = "f";
    public static final String H = "g";
    public static final String I = "h";
    public static final String J = "i";
    /**
     * These fields are mutable here, while Media3's Cue fields are final and set through its
     * Builder.
     */
    public CharSequence a;
    public Layout.Alignment b;
    public Layout.Alignment c;
    public Bitmap d;
    public float e;
    public int f;
    public int g;
    public float h;
    public int i;
    public float j;
    public float k;
    public int l;
    public int m;
    public float n;
    public int o;
    public float p;
    public int q;
}
