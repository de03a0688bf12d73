/*
 * Creates three message channels on messenger, named for Camera2CameraInfo from, getCameraId and
 * getCameraCharacteristic, and all three share one codec. With a CameraApi, each channel gets a
 * CameraInfoHandler chosen by index 0, 1 or 2. With null, each gets null, and the codec is a new
 * StandardCodec(1).
 */
package app.util2;

import camerax.CameraApi;
import app.camera.CameraInfoHandler;
import unnamed.StandardCodec;
import w2.p_2;
import zb.f_2;
import zb.l_2;

public abstract class CameraInfoChannels {
    public static void setUpChannels(f_2 messenger, CameraApi cameraApi) {
        l_2 binaryMessenger = cameraApi != null ? cameraApi.registrar.codec() : new StandardCodec(1);
        p_2 binaryMessageChannel = new p_2(messenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.from", binaryMessenger, null);
        if (cameraApi != null) {
            binaryMessageChannel.k(new CameraInfoHandler(cameraApi, 0));
        } else {
            binaryMessageChannel.k(null);
        }
        p_2 basicMessageChannel = new p_2(messenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId", binaryMessenger, null);
        if (cameraApi != null) {
            basicMessageChannel.k(new CameraInfoHandler(cameraApi, 1));
        } else {
            basicMessageChannel.k(null);
        }
        p_2 cameraCharacteristicsChannel = new p_2(messenger, "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraCharacteristic", binaryMessenger, null);
        if (cameraApi != null) {
            cameraCharacteristicsChannel.k(new CameraInfoHandler(cameraApi, 2));
        } else {
            cameraCharacteristicsChannel.k(null);
        }
    }
}
