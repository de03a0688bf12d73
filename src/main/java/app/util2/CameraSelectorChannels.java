/*
 * Registers handlers for four CameraSelector message channels on one messenger, all sharing one
 * codec. With a non-null api, each channel gets an ec.o0_2 bound to api and an index from 0 to 3
 * in registration order. With a null api, each channel is passed null.
 */
package app.util2;

public abstract class CameraSelectorChannels {
    public static void setUpCameraSelectorMessages(zb.f_2 binaryMessenger, camerax.CameraApi api) {
        // A null messenger throws NullPointerException before any channel exists.
        binaryMessenger.getClass();
        zb.l_2 codec;
        if (api != null) {
            // All four channels reuse the codec from api.a. Without an api, a new unnamed.g(1)
            // codec is used.
            codec = api.registrar.codec();
        } else {
            codec = new unnamed.g(1);
        }
        w2.p_2 basicMessageChannel = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.pigeon_defaultConstructor", codec, null);
        if (api != null) {
            // The handlers differ only by this index, so each number must stay paired with its
            // channel name if the channels are reordered.
            basicMessageChannel.k(new ec.o0_2(api, 0));
        } else {
            basicMessageChannel.k(null);
        }

        w2.p_2 basicMessageChannel2 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultBackCamera", codec, null);
        if (api != null) {
            basicMessageChannel2.k(new ec.o0_2(api, 1));
        } else {
            basicMessageChannel2.k(null);
        }

        w2.p_2 basicMessageChannel3 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultFrontCamera", codec, null);
        if (api != null) {
            basicMessageChannel3.k(new ec.o0_2(api, 2));
        } else {
            basicMessageChannel3.k(null);
        }

        w2.p_2 basicMessageChannel4 = new w2.p_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.filter", codec, null);
        if (api != null) {
            basicMessageChannel4.k(new ec.o0_2(api, 3));
        } else {
            basicMessageChannel4.k(null);
        }
    }
}
