/* Stand-in for Media3's MediaItem.LiveConfiguration (renamed s2.y_2), built from its builder. */
package s2;

public final class y_2 {
    public final x_2 a;

    public y_2(x_2 builder) {
        this.a = builder;
    }
}
