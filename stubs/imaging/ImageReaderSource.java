/* Stand-in for CameraX's ImageReaderProxy (renamed). */
package imaging;

import android.view.Surface;
import camera.CameraImage;
import java.util.concurrent.Executor;

public interface ImageReaderSource {
    CameraImage acquireLatestImage();

    CameraImage acquireNextImage();

    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);

    void clearOnImageAvailableListener();

    void close();

    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();
}
