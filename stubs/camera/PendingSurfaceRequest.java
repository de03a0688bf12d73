/* Stand-in for CameraX's SurfaceRequest: the wanted resolution and the surface provided for it. */
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import surface.SurfaceReleaser;

public final class PendingSurfaceRequest {
    public Size resolution;
    public Surface surface;
    public Executor executor;
    public SurfaceReleaser releaser;

    public void provideSurface(Surface surface, Executor executor, SurfaceReleaser releaser) {
        this.surface = surface;
        this.executor = executor;
        this.releaser = releaser;
    }
}
