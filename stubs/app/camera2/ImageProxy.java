/*
 * Stand-in for CameraX's ImageProxy (renamed; also c0.m1_2).
 */
package app.camera2;

import android.media.Image;

public interface ImageProxy extends AutoCloseable, c0.m1_2 {
    Image getImage();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    int getFormat();

    int getHeight();

    int getWidth();

    ImageInfo getImageInfo();
}
