/*
 * Stand-in for a camera that CameraX makes for one id of Android's CameraManager (CameraInternal,
 * and its CameraInfo, which is the camera itself here): its lens facing and characteristics come
 * from the CameraManager, control is its CameraControl. Nothing is opened, so release is done at once.
 */
package camerax;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class Camera implements i0.e0_2, app.camera2.CameraInfoSource {
    public final String id;
    public final CameraManager manager;
    public final CameraCharacteristics characteristics;
    public final CameraControl control = new CameraControl(this);

    public Camera(String id, CameraManager manager) throws CameraAccessException {
        this.id = id;
        this.manager = manager;
        this.characteristics = manager.getCameraCharacteristics(id);
    }

    @Override
    public app.camera2.CameraInfoSource getCameraInfo() {
        return this;
    }

    @Override
    public String getCameraId() {
        return id;
    }

    @Override
    public int getLensFacing() {
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        return facing == null ? -1 : facing;
    }

    @Override
    public d9.w_2 release() {
        return futures.ImmediateFuture.EMPTY;
    }
}
