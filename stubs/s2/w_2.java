/* Stand-in for Media3's MediaItem.ClippingConfiguration (renamed s2.w_2), built from its builder. */
package s2;

public final class w_2 {
    public final u_2 a;

    public w_2(u_2 builder) {
        this.a = builder;
    }
}
