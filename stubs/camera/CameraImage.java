/* Stand-in for CameraX's ImageProxy (renamed). */
package camera;

import nodes.ImageInfoRecord;

public interface CameraImage {
    int getWidth();

    int getHeight();

    ImageInfoRecord getImageInfo();
}
