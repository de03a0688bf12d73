/*
 * Stand-in for CameraX's ImageProxy (renamed).
 */
package app.camera2;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    int getFormat();

    int getHeight();

    int getWidth();

    ImageInfo getImageInfo();
}
