/*
 * Stand-in for CameraX's CameraSelector (renamed): keeps the cameras whose lens faces the wanted
 * way (null = any), and fails when none is left.
 */
package app.camera2;

import java.util.Collection;
import java.util.LinkedHashSet;

import app.camera.internal.CameraEntry;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);
    public final Integer lensFacing;

    public CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    public LinkedHashSet filter(Collection cameras) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object camera : cameras) {
            if (lensFacing == null || lensFacing == ((CameraEntry) camera).getCameraInfo().getLensFacing()) {
                result.add(camera);
            }
        }
        if (result.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return result;
    }
}
