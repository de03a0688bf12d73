/* Stand-in for CameraX's GroupableFeature (renamed). */
package features;

import app.camera2.RequestHolder;
import camerainfo.CameraInfoSource;
import featuretypes.FeatureType;

public interface GroupFeature {
    FeatureType featureType();

    boolean isSupported(RequestHolder request, CameraInfoSource cameraInfo);
}
