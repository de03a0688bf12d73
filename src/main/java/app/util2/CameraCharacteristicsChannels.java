/*
 * Registers handlers for three CameraCharacteristics message channels on the given messenger. All
 * three channels share one codec. With a non-null api, each channel gets an ec.l0_2 bound to api
 * and an index from 0 to 2 in registration order. With a null api, a default unnamed.g(1) codec is
 * built and every channel is passed null instead of a handler.
 */
package app.util2;

public abstract class CameraCharacteristicsChannels {
    public static void setUpCameraCharacteristicsMessages(zb.f_2 binaryMessenger, camerax.CameraApi api) {
        // Throws NullPointerException on a null messenger before any channel is created.
        binaryMessenger.getClass();
        zb.l_2 codec;
        if (api != null) {
            codec = api.registrar.codec();
        } else {
            codec = new unnamed.g(1);
        }
        w2.p_2 basicMessageChannel = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.infoSupportedHardwareLevel", codec, null);
        if (api != null) {
            // The index is the only thing that tells the three handlers apart, so each number must
            // stay paired with its channel name.
            basicMessageChannel.k(new ec.l0_2(api, 0));
        } else {
            basicMessageChannel.k(null);
        }

        w2.p_2 basicMessageChannel2 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.sensorOrientation", codec, null);
        if (api != null) {
            basicMessageChannel2.k(new ec.l0_2(api, 1));
        } else {
            basicMessageChannel2.k(null);
        }

        w2.p_2 basicMessageChannel3 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.controlAvailableVideoStabilizationModes", codec, null);
        if (api != null) {
            basicMessageChannel3.k(new ec.l0_2(api, 2));
        } else {
            basicMessageChannel3.k(null);
        }
    }
}
