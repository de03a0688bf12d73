/* Stand-in for CameraX's ImmutableImageInfo wrapper (renamed). */
package processing;

import nodes.ImageInfoRecord;

public final class ImageProcessor {
    public final ImageInfoRecord info;

    public ImageProcessor(ImageInfoRecord info) {
        this.info = info;
    }
}
