/*
 * Stand-in for the camera_android_camerax plugin's pigeon message handlers (renamed ec.l0_2; its
 * subclasses ec.m0_2 CameraControl, ec.o0_2 CameraSelector, app.camera.CameraInfoHandler
 * Camera2CameraInfo, camerax.OrientationCallbackAdapter DeviceOrientationManager and
 * camerax.FallbackStrategyCallbackAdapter FallbackStrategy answer their API's methods; this class
 * answers CameraCharacteristics'): bound to the API and the index of its channel's method. e reads
 * the message ([newIdentifier, params...] or [instance, params...]; Integer numbers in their Long
 * form), makes sure CameraX is up, and replies [result] or [code, message, details]; it never
 * throws to the messenger. An answer that is itself a message handler (the app's) is
 * handed the message and replies.
 */
package ec;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import camerax.CameraApi;

public class l0_2 implements zb.b_2 {
    public static final CameraCharacteristics.Key[] KEYS = {CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
            CameraCharacteristics.SENSOR_ORIENTATION, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES};
    public final CameraApi api;
    public final int index;

    public l0_2(CameraApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void e(Object message, yb.b_2 reply) {
        List result;
        try {
            List args = new ArrayList((List) message);
            for (int i = 0; i < args.size(); i++) {
                if (args.get(i) instanceof Integer) {
                    args.set(i, ((Integer) args.get(i)).longValue());
                }
            }
            api.cameraX();
            Object value = answer(args);
            if (value instanceof zb.b_2) {
                ((zb.b_2) value).e(args, reply);
                return;
            }
            result = Collections.singletonList(value);
        } catch (Throwable e) {
            result = e instanceof n_2 ? Arrays.asList(((n_2) e).a, ((n_2) e).b, ((n_2) e).c)
                    : Arrays.asList(e.getClass().getSimpleName(), e.toString(), "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e));
        }
        reply.i(result);
    }

    /* CameraCharacteristics' static keys [newIdentifier]: the real key is registered. */
    public Object answer(List args) throws Throwable {
        return api.add(args.get(0), KEYS[index]);
    }
}
