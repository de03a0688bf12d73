/* Stand-in for the result listener that releases a provided Surface and its SurfaceTexture. */
package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser {
    public final Surface surface;
    public final SurfaceTexture texture;
    public final int kind;

    public SurfaceReleaser(Surface surface, SurfaceTexture texture, int kind) {
        this.surface = surface;
        this.texture = texture;
        this.kind = kind;
    }
}
