/* Stand-in for Media3's StaticOverlaySettings: where the overlay is anchored on the frame (x, y pairs in -1..1) and the rest of its settings. */
package render;

import android.util.Pair;

public final class FadeRange {
    public final Pair overlayAnchor;
    public final Pair frameAnchor;
    public final Object defaults;

    public FadeRange(Pair overlayAnchor, Pair frameAnchor, Object defaults) {
        this.overlayAnchor = overlayAnchor;
        this.frameAnchor = frameAnchor;
        this.defaults = defaults;
    }
}
