/* Stand-in for CameraX's ImageReaderProxy (renamed; imaging.ImageReaderSource is its other name):
 * the wrapped reader also takes a listener as a plain object. */
package camera;

import imaging.ImageReaderSource;
import java.util.concurrent.Executor;

public interface CameraImageReader extends ImageReaderSource {
    void setOnImageAvailableListener(Object listener, Executor executor);
}
