/* Stand-in for CameraX's SettableImageProxy (renamed): an image with its own size and info. */
package camera;

import android.util.Size;
import nodes.ImageInfoRecord;
import processing.ImageProcessor;

public final class WrappedImage implements CameraImage {
    public final CameraImage image;
    public final Size size;
    public final ImageProcessor info;

    public WrappedImage(CameraImage image, Size size, ImageProcessor info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    /**
     * Unlike SettableImageProxy, a null size does not fall back to the wrapped image's own size.
     */
    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageInfoRecord getImageInfo() {
        return info.info;
    }
}
