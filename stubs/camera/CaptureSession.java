/*
 * Stand-in for a camera-pipe CameraCaptureSession (renamed) with no device behind it: every
 * request is refused.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;
import java.util.List;

/**
 * Every prepare, teardown, finalize, capture, burst and repeating call throws CAMERA_DISCONNECTED,
 * and getDevice gives null, unlike a real session from an open CameraDevice, which submits the
 * requests and returns its device.
 */
public class CaptureSession extends CameraCaptureSession {
    @Override
    public CameraDevice getDevice() {
        return null;
    }

    @Override
    public void prepare(Surface surface) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public void prepare(int maxCount, Surface surface) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public void tearDown(Surface surface) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public void finalizeOutputConfigurations(List<OutputConfiguration> configs) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException {
        throw new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED);
    }

    @Override
    public void stopRepeating() {
    }

    @Override
    public void abortCaptures() {
    }

    @Override
    public boolean isReprocessable() {
        return false;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    @Override
    public void close() {
    }
}
