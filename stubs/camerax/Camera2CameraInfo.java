/*
 * Stand-in for camera2 interop's Camera2CameraInfo of one camera: b() its camera id (the value
 * CallbackDispatcher kind 22 answers), characteristic(key) from its CameraCharacteristics.
 */
package camerax;

import android.hardware.camera2.CameraCharacteristics;

public final class Camera2CameraInfo implements app.camera2.n_2 {
    public final Camera camera;

    public Camera2CameraInfo(Camera camera) {
        this.camera = camera;
    }

    @Override
    public Object b() {
        return camera.id;
    }

    public Object characteristic(CameraCharacteristics.Key key) {
        return camera.characteristics.get(key);
    }
}
