/*
 * Stand-in for camera2 interop's capture callback bridge (renamed): delegate the wrapped callback.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession;

public class CameraCaptureBridge {
    public CameraCaptureSession.CaptureCallback delegate;
}
