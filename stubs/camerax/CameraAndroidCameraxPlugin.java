/*
 * Stand-in for the camera_android_camerax plugin class: registered with an engine, it sets up,
 * with its API object, the pigeon message channels whose setups the app holds
 * (app.util2.*Channels) on the engine's messenger, and gives the API the application context and
 * the messenger. Detached when the engine is destroyed, it shuts CameraX down (if it was made)
 * through the app's shutdown (PluginHandler's l form, default kind).
 */
package camerax;

import app.util2.CameraCharacteristicsChannels;
import app.util2.CameraControlChannels;
import app.util2.CameraInfoChannels;
import app.util2.CameraSelectorChannels;
import app.util2.DeviceOrientationChannels;
import app.util2.FallbackStrategyChannels;

public final class CameraAndroidCameraxPlugin implements vb.b_2 {
    public final CameraApi api = new CameraApi();

    public CameraAndroidCameraxPlugin(pb.c_2 engine) {
        l0.e_2 messenger = engine.b.f;
        api.context = g7.a_2.g;
        api.messenger = messenger;
        CameraControlChannels.setUpCameraControlMessages(messenger, api);
        CameraInfoChannels.setUpChannels(messenger, api);
        CameraCharacteristicsChannels.setUpCameraCharacteristicsMessages(messenger, api);
        CameraSelectorChannels.setUpCameraSelectorMessages(messenger, api);
        DeviceOrientationChannels.registerDeviceOrientationChannels(messenger, api);
        FallbackStrategyChannels.registerFallbackStrategyChannels(messenger, api);
    }

    @Override
    public void onDetachedFromEngine() {
        if (api.cameraX != null) {
            app.util2.y9_2.a(new app.bridge.PluginHandler(api.cameraX, 22));
        }
    }
}
