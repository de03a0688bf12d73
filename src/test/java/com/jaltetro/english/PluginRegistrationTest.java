/*
 * Job 19: PluginRegistrant joins the plugins whose parts the app holds to MainActivity's engine:
 * each camera_android_camerax pigeon channel of the first-commit setups answers through the
 * handler its setup paired with it, share_plus's share call is answered by
 * SharePlusResultListener with the app chosen in the share sheet when the sheet's result (not
 * another request's) comes back, and
 * url_launcher's closeWebView finishes the open WebViewActivity through its close receiver.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import io.flutter.plugins.urllauncher.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class PluginRegistrationTest {
    static final String PIGEON = "dev.flutter.pigeon.camera_android_camerax.";
    static final String SHARE = "dev.fluttercommunity.plus/share";
    static final String URL = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
    static final Map<String, List<String>> CAMERA_METHODS = Map.of(
            "CameraControl", List.of("enableTorch", "setZoomRatio", "startFocusAndMetering", "cancelFocusAndMetering", "setExposureCompensationIndex"),
            "Camera2CameraInfo", List.of("from", "getCameraId", "getCameraCharacteristic"),
            "CameraCharacteristics", List.of("infoSupportedHardwareLevel", "sensorOrientation", "controlAvailableVideoStabilizationModes"),
            "CameraSelector", List.of("pigeon_defaultConstructor", "defaultBackCamera", "defaultFrontCamera", "filter"),
            "DeviceOrientationManager", List.of("pigeon_defaultConstructor", "startListeningForDeviceOrientationChange",
                    "stopListeningForDeviceOrientationChange", "getDefaultDisplayRotation", "getUiOrientation"),
            "FallbackStrategy", List.of("higherQualityOrLowerThan", "higherQualityThan", "lowerQualityOrHigherThan", "lowerQualityThan"));

    @Test
    public void pluginChannelsReachTheirFirstCommitParts() throws Exception {
        DartSide dart = DartSide.start();
        assertEquals(Arrays.asList("UnsupportedOperationException", "No CameraX host API for o0_2 method 0", null),
                dart.message(PIGEON + "CameraSelector.pigeon_defaultConstructor", Arrays.asList(0L, null)));
        for (Map.Entry<String, List<String>> api : CAMERA_METHODS.entrySet()) {
            for (int i = 0; i < api.getValue().size(); i++) {
                List reply = (List) dart.message(PIGEON + api.getKey() + "." + api.getValue().get(i), Arrays.asList(0L));
                assertTrue(api.getKey() + " " + reply, ((String) reply.get(1)).endsWith(" method " + i));
            }
        }

        l0.e_2.Reply shared = dart.messenger(SHARE).invokeMethod(SHARE, "share", Map.of("text", "apple"));
        ShadowActivity.IntentForResult sheet = shadowOf(dart.activity).getNextStartedActivityForResult();
        assertEquals(22643, sheet.requestCode);
        assertEquals("apple", sheet.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        dart.activity.onActivityResult(21319, Activity.RESULT_OK, null);
        assertFalse(shared.await(0));
        DartSide.choose(sheet.intent, "com.example.notes/.ShareActivity");
        shadowOf(dart.activity).receiveResult(sheet.intent, Activity.RESULT_OK, null);
        assertEquals("com.example.notes/com.example.notes.ShareActivity", new DartSide.Reply(dart.await(shared, "share")).value);

        assertEquals(List.of(true), dart.message(URL + "openUrlInApp", Arrays.asList("https://example.org/", false, null, null)));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<WebViewActivity> web = (ActivityController<WebViewActivity>) dart.deliver(page);
        assertFalse(web.get().isFinishing());
        dart.message(URL + "closeWebView", null);
        ShadowLooper.idleMainLooper();
        assertTrue(web.get().isFinishing());
    }
}
