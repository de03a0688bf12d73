/* Stand-in for CameraX's take-picture callbacks (renamed): where capture errors go. */
package capture;

import java.util.function.Consumer;

public final class CaptureCallbacks {
    public Consumer errorConsumer;
}
