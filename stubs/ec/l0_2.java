/*
 * Stand-in for the camera_android_camerax plugin's pigeon message handlers (renamed ec.l0_2; the
 * handler names ec.m0_2, ec.o0_2, app.camera.CameraInfoHandler, camerax.OrientationCallbackAdapter
 * and camerax.FallbackStrategyCallbackAdapter are constructor-only subclasses): bound to an API and
 * the index of its method. The plugin's host implementation (CameraX) is absent, so every message is
 * answered with a pigeon error reply [code, message, details].
 */
package ec;

import java.util.Arrays;

import camerax.CameraApi;

public class l0_2 implements zb.b_2 {
    public final CameraApi api;
    public final int index;

    public l0_2(CameraApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void e(Object message, yb.b_2 reply) {
        reply.i(Arrays.asList("UnsupportedOperationException", "No CameraX host API for " + getClass().getSimpleName() + " method " + index, null));
    }
}
