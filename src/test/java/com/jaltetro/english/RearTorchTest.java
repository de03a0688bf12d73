/*
 * com.jaltetro.english/photo-torch lights the torch of the back camera that has a flash
 * (cameras from Robolectric's ShadowCameraManager); it goes off when MainActivity pauses.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class RearTorchTest {
    static final String CHANNEL = "com.jaltetro.english/photo-torch";

    /**
     * Builds one camera's characteristics and adds it to the shadow of the activity's
     * CameraManager, then returns that shadow. Cameras from earlier calls stay registered, so
     * calls build up a device. For example, the second test ends with cameras 0, 1 and 2 all
     * present.
     */
    static ShadowCameraManager camera(DartSide dart, String id, int facing, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, facing == CameraCharacteristics.LENS_FACING_BACK ? 90 : 270);
        ShadowCameraManager cameras = shadowOf(dart.activity.getSystemService(CameraManager.class));
        cameras.addCamera(id, characteristics);
        return cameras;
    }

    @Test
    public void setEnabledSwitchesTheBackCamerasTorch() throws Exception {
        DartSide dart = DartSide.start();
        // No camera has been added yet, so the channel must report no torch.
        assertEquals(false, dart.call(CHANNEL, "isAvailable", null).value);
        ShadowCameraManager cameras = camera(dart, "1", CameraCharacteristics.LENS_FACING_BACK, true);
        assertEquals(true, dart.call(CHANNEL, "isAvailable", null).value);
        dart.call(CHANNEL, "setEnabled", Map.of("enabled", true));
        // getTorchMode reads back the mode the channel set on camera 1.
        assertTrue(cameras.getTorchMode("1"));
        dart.call(CHANNEL, "setEnabled", Map.of("enabled", false));
        assertFalse(cameras.getTorchMode("1"));
    }

    @Test
    public void noBackFlashOrPausedAppGivesNoTorch() throws Exception {
        DartSide dart = DartSide.start();
        camera(dart, "0", CameraCharacteristics.LENS_FACING_FRONT, true);
        camera(dart, "1", CameraCharacteristics.LENS_FACING_BACK, false);
        // A front camera with a flash and a back camera without one both fail the rule.
        assertEquals(false, dart.call(CHANNEL, "isAvailable", null).value);
        // With no suitable camera, setEnabled answers with the error code TORCH_UNAVAILABLE
        // instead of a value.
        assertEquals("TORCH_UNAVAILABLE", dart.call(CHANNEL, "setEnabled", Map.of("enabled", true)).code);

        ShadowCameraManager cameras = camera(dart, "2", CameraCharacteristics.LENS_FACING_BACK, true);
        dart.call(CHANNEL, "setEnabled", Map.of("enabled", true));
        // Pausing the activity must turn the torch off. While paused, setEnabled is refused with
        // the same error code.
        dart.controller.pause();
        assertFalse(cameras.getTorchMode("2"));
        assertEquals("TORCH_UNAVAILABLE", dart.call(CHANNEL, "setEnabled", Map.of("enabled", true)).code);
        // After resume, the same camera can be lit again.
        dart.controller.resume();
        dart.call(CHANNEL, "setEnabled", Map.of("enabled", true));
        assertTrue(cameras.getTorchMode("2"));
    }
}
