/*
 * Stand-in for CameraX's AndroidImageProxy.PlaneProxy over an Image.Plane (renamed).
 */
package app.camera2;

import android.media.Image;

public final class ArgCarrier implements PlaneProxy {
    public final Image.Plane plane;

    public ArgCarrier(Image.Plane plane) {
        this.plane = plane;
    }
}
