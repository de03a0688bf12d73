/* Another name of the pigeon message handler ec.l0_2 (Camera2CameraInfo channels). */
package app.camera;

public final class CameraInfoHandler extends ec.l0_2 {
    public CameraInfoHandler(camerax.CameraApi api, int index) {
        super(api, index);
    }
}
