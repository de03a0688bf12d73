/*
 * Stand-in for the camera_android_camerax plugin's pigeon host APIs (renamed; one type for
 * ec.f_2, app.camera.CameraApi, camerax.CameraApi and camerax.FallbackStrategyApi): its proxy-API
 * registrar, whose codec() every channel of the API uses, and the host side the message handlers
 * (ec.l0_2) call: the context and messenger, and CameraX over the device's cameras.
 */
package camerax;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import java.util.Collections;

public final class CameraApi {
    public static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";
    public final Registrar registrar = new Registrar();
    public Context context;
    public zb.f_2 messenger;
    public c0.a0_2 cameraX;

    public static final class Registrar {
        public final zb.l_2 codec = new unnamed.g(1);
        public final instances.InstanceStore instanceManager = new instances.InstanceStore();

        public zb.l_2 codec() {
            return codec;
        }
    }

    /*
     * CameraX, made on first use: one camera per id of CameraManager, whose CameraInfo (the
     * camera) and CameraControl are host-made instances announced to the Dart side; the
     * CameraControl announcement's reply goes to PluginHandler's i form (kind 22 falls to its
     * default, the CameraControl reply).
     */
    public c0.a0_2 cameraX() throws Exception {
        if (cameraX == null) {
            cameraX = new c0.a0_2(new i0.o0_2());
            CameraManager manager = context.getSystemService(CameraManager.class);
            for (String id : manager.getCameraIdList()) {
                Camera camera = new Camera(id, manager);
                cameraX.a.b.put(id, camera);
                announce("CameraInfo", camera, null);
                announce("CameraControl", camera.control, new app.bridge.PluginHandler((ec.t_2) result -> { }, 22));
            }
        }
        return cameraX;
    }

    /* Adds a host-made instance under the next host identifier and sends <api>.pigeon_newInstance [identifier]. */
    public long announce(String api, Object instance, w2.w_2 reply) {
        long identifier = registrar.instanceManager.add(instance);
        new w2.p_2(messenger, PREFIX + api + ".pigeon_newInstance", registrar.codec(), null).send(Collections.singletonList(identifier), reply);
        return identifier;
    }

    /* An identifier as the message gives it (Integer or Long). */
    public static long id(Object identifier) {
        if (!(identifier instanceof Long || identifier instanceof Integer)) {
            throw new IllegalArgumentException("Not an identifier: " + identifier);
        }
        return ((Number) identifier).longValue();
    }

    /* The instance of this type that the identifier names. */
    public <T> T instance(Object identifier, Class<T> type) {
        Object instance = registrar.instanceManager.f(id(identifier));
        if (!type.isInstance(instance)) {
            throw new IllegalArgumentException("No " + type.getSimpleName() + " with identifier " + identifier);
        }
        return type.cast(instance);
    }

    /* Registers a Dart-made instance under its new identifier; a constructor's reply is null. */
    public Object add(Object identifier, Object instance) {
        registrar.instanceManager.a(id(identifier), instance);
        return null;
    }
}
