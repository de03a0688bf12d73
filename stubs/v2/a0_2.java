/* Stand-in for Media3's Clock (renamed v2.a0_2; connectivity.a0_2): a = DEFAULT. */
package v2;

public final class a0_2 extends connectivity.a0_2 {
    public static final a0_2 a = new a0_2();
}
