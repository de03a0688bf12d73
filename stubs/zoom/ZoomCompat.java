/*
 * Stand-in for camera-pipe's ZoomCompat (renamed).
 */
package zoom;

import android.graphics.Rect;

import id.PendingResult;
import pipe.RequestControl;

public interface ZoomCompat {
    PendingResult applyZoom(float zoomRatio, RequestControl requestControl);

    float getDefaultZoomRatio();

    float getMaxZoomRatio();

    PendingResult getCropRegion(RequestControl requestControl);

    Rect getCropRect();
}
