/*
 * Another name of the pigeon message handler ec.l0_2: the CameraControl channels [control, params...].
 * Each runs on the camera's CameraControl and hands the outcome to the app's future
 * callback for it (TaggedHandler kinds 14 torch, 15 zoom and cancel, 16 focus, 17 exposure), which
 * completes the awaited result. The focus action's identifier names a Dart-made FocusMeteringAction
 * whose own channels the plugin here lacks, so its points aren't read; the FocusMeteringResult is
 * host-made and announced.
 */
package ec;

import java.util.List;

import app.camera2.CameraResult;
import app.cast.TaggedHandler;
import async.AwaitableResult;
import camerax.CameraApi;
import camerax.CameraControl;

public final class m0_2 extends l0_2 {
    public static final int[] KINDS = {14, 15, 16, 15, 17};

    public m0_2(camerax.CameraApi api, int index) {
        super(api, index);
    }

    @Override
    public Object answer(List args) throws Throwable {
        CameraControl control = api.instance(args.get(0), CameraControl.class);
        AwaitableResult done = new AwaitableResult();
        TaggedHandler callback = new TaggedHandler(done, KINDS[index]);
        try {
            Object value = null;
            if (index == 0) {
                control.enableTorch((Boolean) args.get(1));
            } else if (index == 1) {
                control.setZoomRatio(((Number) args.get(1)).floatValue());
            } else if (index == 2) {
                CameraApi.id(args.get(1));
                value = control.startFocusAndMetering();
            } else if (index == 3) {
                control.cancelFocusAndMetering();
            } else {
                value = control.setExposureCompensationIndex((int) CameraApi.id(args.get(1)));
            }
            callback.onSuccess(value);
        } catch (Exception e) {
            callback.onFailure(e);
        }
        if (done.cause != null) {
            throw done.cause;
        }
        return done.value instanceof CameraResult ? api.announce("FocusMeteringResult", done.value, null) : done.value;
    }
}
