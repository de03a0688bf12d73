/*
 * Registers the five pigeon message channels of the camera_android_camerax
 * DeviceOrientationManager API on the given messenger, all using one codec. Each p_2 gets, through
 * k(), an OrientationCallbackAdapter whose index 0 to 4 follows the order of the channels below,
 * or null when api is null. The shared suffix is built once, and each channel name is
 * dev.flutter.pigeon followed by that suffix and a method name.
 */
package app.util2;

import camerax.CameraApi;
import camerax.OrientationCallbackAdapter;
import unnamed.StandardCodec;
import w2.p_2;
import zb.f_2;
import zb.l_2;

public abstract class DeviceOrientationChannels {
    public static void registerDeviceOrientationChannels(
            f_2 binaryMessenger,
            CameraApi api) {
        // getClass() makes a null messenger throw NullPointerException before any registration.
        binaryMessenger.getClass();

        java.lang.String channelSuffix;
        {
            // The registrar's codec is used when an api is given, else a new StandardCodec(1);
            // this one object serves all five channels.
            l_2 currentCodec = api != null
                    ? api.registrar.codec()
                    : new StandardCodec(1);

            {
                {
                    // With the leading dot, the first name becomes
                    // dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.pigeon_defaultConstructor,
                    // on adapter index 0.
                    channelSuffix =
                            "." + "camera_android_camerax.DeviceOrientationManager";
                    new p_2(
                            binaryMessenger,
                            "dev.flutter.pigeon" + channelSuffix
                                    + ".pigeon_defaultConstructor",
                            currentCodec,
                            null).k(api != null ? new OrientationCallbackAdapter(api, 0) : null);

                    {
                        // An adapter differs from its siblings only by its index, so index 1 must
                        // stay with startListeningForDeviceOrientationChange, 2 with stop, 3 with
                        // getDefaultDisplayRotation and 4 with getUiOrientation.
                        new p_2(
                                binaryMessenger,
                                "dev.flutter.pigeon" + channelSuffix + "."
                                        + "startListeningForDeviceOrientationChange",
                                currentCodec,
                                null).k(api != null ? new OrientationCallbackAdapter(api, 1) : null);
                        {
                            new p_2(
                                    binaryMessenger,
                                    "dev.flutter.pigeon" + channelSuffix + "."
                                            + "stopListeningForDeviceOrientationChange",
                                    currentCodec,
                                    null).k(api != null ? new OrientationCallbackAdapter(api, 2) : null);
                            {
                                new p_2(
                                        binaryMessenger,
                                        "dev.flutter.pigeon" + channelSuffix + "."
                                                + "getDefaultDisplayRotation",
                                        currentCodec,
                                        null).k(api != null ? new OrientationCallbackAdapter(api, 3) : null);
                                {
                                    new p_2(
                                            binaryMessenger,
                                            "dev.flutter.pigeon" + channelSuffix + "."
                                                    + "getUiOrientation",
                                            currentCodec,
                                            null).k(api != null ? new OrientationCallbackAdapter(api, 4) : null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
