/* Stand-in for CameraX's ImageReaderProxy (renamed; also i0.l1_2). */
package imaging;

import android.view.Surface;
import camera.CameraImage;
import java.util.concurrent.Executor;

public interface ImageReaderSource extends i0.l1_2 {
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
