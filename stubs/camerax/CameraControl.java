/*
 * Stand-in for CameraX's CameraControl of one camera: the torch through CameraManager.setTorchMode
 * (refused without a flash unit), the zoom ratio checked against the camera's zoom range, focus and
 * metering (focused when the camera has AF regions), and the exposure compensation index checked
 * against its AE compensation range (a camera that reports none has [0, 0]).
 */
package camerax;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import app.camera2.CameraResult;

public final class CameraControl {
    public final Camera camera;
    public float zoomRatio = 1f;
    public int exposureIndex;
    public CameraResult focus;

    public CameraControl(Camera camera) {
        this.camera = camera;
    }

    public void enableTorch(boolean on) throws CameraAccessException {
        if (!Boolean.TRUE.equals(camera.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
            throw new IllegalStateException("No flash unit");
        }
        camera.manager.setTorchMode(camera.id, on);
    }

    public void setZoomRatio(float ratio) {
        Range<Float> range = camera.characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        if (range == null) {
            Float max = camera.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            range = new Range<>(1f, max == null ? 1f : max);
        }
        if (!range.contains(ratio)) {
            throw new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range " + range);
        }
        zoomRatio = ratio;
    }

    public CameraResult startFocusAndMetering() {
        Integer regions = camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        focus = new CameraResult(regions != null && regions > 0);
        return focus;
    }

    public void cancelFocusAndMetering() {
        focus = null;
    }

    public int setExposureCompensationIndex(int index) {
        Range<Integer> range = camera.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        if (range == null) {
            range = new Range<>(0, 0);
        }
        if (!range.contains(index)) {
            throw new IllegalArgumentException("Requested ExposureCompensation " + index + " is not within valid range " + range);
        }
        exposureIndex = index;
        return index;
    }
}
