/*
 * Stand-in for the camera_android_camerax plugin's pigeon host APIs (renamed; one type for
 * ec.f_2, app.camera.CameraApi, camerax.CameraApi and camerax.FallbackStrategyApi): its proxy-API
 * registrar, whose codec() every channel of the API uses.
 */
package camerax;

public final class CameraApi {
    public final Registrar registrar = new Registrar();

    public static final class Registrar {
        public final zb.l_2 codec = new unnamed.g(1);
        public final instances.InstanceStore instanceManager = new instances.InstanceStore();

        public zb.l_2 codec() {
            return codec;
        }
    }
}
