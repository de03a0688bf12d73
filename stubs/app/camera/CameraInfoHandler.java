/*
 * Another name of the pigeon message handler ec.l0_2: the Camera2CameraInfo channels. from
 * [newIdentifier, cameraInfo] registers the camera's Camera2CameraInfo; getCameraId [info] is
 * answered by the app's handler (CallbackDispatcher kind 22); getCameraCharacteristic
 * [info, key] answers the key's value from the camera's characteristics.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import camerax.Camera;
import camerax.Camera2CameraInfo;

public final class CameraInfoHandler extends ec.l0_2 {
    public CameraInfoHandler(camerax.CameraApi api, int index) {
        super(api, index);
    }

    @Override
    public Object answer(List args) {
        if (index == 0) {
            return api.add(args.get(0), new Camera2CameraInfo(api.instance(args.get(1), Camera.class)));
        }
        Camera2CameraInfo info = api.instance(args.get(0), Camera2CameraInfo.class);
        if (index == 1) {
            args.set(0, info);
            return new app.media.CallbackDispatcher(22);
        }
        return info.characteristic(api.instance(args.get(1), CameraCharacteristics.Key.class));
    }
}
