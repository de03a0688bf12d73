/* Stand-in for CameraX's feature-group check against the camera (renamed); the stand-in camera
 * accepts every group. */
package app.util2;

import app.camera2.RequestHolder;
import camerainfo.CameraInfoSource;
import usecases.SetHolder;
import validation.FeatureValidationException;

public final class FeatureGroupValidator {
    public static void validate(CameraInfoSource cameraInfo, RequestHolder request, SetHolder group) throws FeatureValidationException {
    }
}
