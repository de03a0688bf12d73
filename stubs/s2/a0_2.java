/* Stand-in for Media3's MediaItem.RequestMetadata (renamed s2.a0_2): a = EMPTY. */
package s2;

public final class a0_2 {
    public static final a0_2 a = new a0_2();
}
