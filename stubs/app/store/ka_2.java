/*
 * Stand-in for camera2 interop's CaptureRequestOptions option factory (renamed): the key is the
 * option.
 */
package app.store;

import android.hardware.camera2.CaptureRequest;

public final class ka_2 {
    public static Object a(CaptureRequest.Key key) {
        return key;
    }
}
