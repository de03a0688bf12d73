/* Stand-in for Media3's OverlayEffect (renamed z2.s0_2): a = the overlays drawn on every frame. */
package z2;

import java.util.List;

public final class s0_2 {
    public final List a;

    public s0_2(List overlays) {
        this.a = overlays;
    }
}
