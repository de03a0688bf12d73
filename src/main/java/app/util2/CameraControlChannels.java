/*
 * Registers handlers for five CameraControl message channels on one messenger, all sharing one
 * codec. With a non-null api, each channel gets an ec.m0_2 bound to api and an index from 0 to 4
 * in registration order. With a null api, every channel is passed null instead.
 */
package app.util2;

public abstract class CameraControlChannels {
    public static void setUpCameraControlMessages(zb.f_2 binaryMessenger, camerax.CameraApi api) {
        // Fails with NullPointerException on a null messenger before any channel is created.
        binaryMessenger.getClass();
        zb.l_2 codec;
        if (api != null) {
            // The codec from api.a is reused for every channel. Without an api, a new unnamed.g(1)
            // codec is used.
            codec = api.registrar.codec();
        } else {
            codec = new unnamed.g(1);
        }
        w2.p_2 basicMessageChannel = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.enableTorch", codec, null);
        if (api != null) {
            // The index is all that distinguishes the five handlers, so reordering channels means
            // renumbering them to keep each number paired with its name.
            basicMessageChannel.k(new ec.m0_2(api, 0));
        } else {
            basicMessageChannel.k(null);
        }

        w2.p_2 basicMessageChannel2 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setZoomRatio", codec, null);
        if (api != null) {
            basicMessageChannel2.k(new ec.m0_2(api, 1));
        } else {
            basicMessageChannel2.k(null);
        }

        w2.p_2 basicMessageChannel3 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.startFocusAndMetering", codec, null);
        if (api != null) {
            basicMessageChannel3.k(new ec.m0_2(api, 2));
        } else {
            basicMessageChannel3.k(null);
        }

        w2.p_2 basicMessageChannel4 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.cancelFocusAndMetering", codec, null);
        if (api != null) {
            basicMessageChannel4.k(new ec.m0_2(api, 3));
        } else {
            basicMessageChannel4.k(null);
        }

        w2.p_2 basicMessageChannel5 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setExposureCompensationIndex", codec, null);
        if (api != null) {
            basicMessageChannel5.k(new ec.m0_2(api, 4));
        } else {
            basicMessageChannel5.k(null);
        }
    }
}
