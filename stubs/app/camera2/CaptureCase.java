/* Stand-in for CameraX's ImageCapture (renamed): the flash mode and the pending one to apply. */
package app.camera2;

import java.util.concurrent.atomic.AtomicReference;

public final class CaptureCase extends PictureRequest {
    public final AtomicReference pendingValue = new AtomicReference();
    public int value;
    public int appliedValue;

    public int currentValue() {
        return value;
    }

    public void applyCurrentValue() {
        appliedValue = value;
    }
}
