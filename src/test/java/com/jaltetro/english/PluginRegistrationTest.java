/*
 * PluginRegistrant joins the plugins whose parts the app holds to MainActivity's engine:
 * camera_android_camerax's pigeon channels answer from the device's cameras and display (and CameraX
 * shuts down with the engine), share_plus's share call is answered by
 * SharePlusResultListener with the app chosen in the share sheet when the sheet's result (not
 * another request's) comes back, and
 * url_launcher's closeWebView finishes the open WebViewActivity through its close receiver, and
 * shared_preferences' calls store values with their types through DataHolder's preference store.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLooper;

import io.flutter.plugins.urllauncher.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class PluginRegistrationTest {
    static final String PIGEON = "dev.flutter.pigeon.camera_android_camerax.";
    static final String SHARE = "dev.fluttercommunity.plus/share";
    static final String URL = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
    static final String PREFS = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi.";
    @Test
    public void cameraChannelsAnswerFromTheDevicesCameras() throws Exception {
        DartSide dart = DartSide.start();
        // Registers camera "0" facing back and camera "1" facing front. Only the returned shadow
        // of the back camera is kept, to read its torch mode.
        ShadowCameraManager cameras = RearTorchTest.camera(dart, "0", CameraCharacteristics.LENS_FACING_BACK, true);
        RearTorchTest.camera(dart, "1", CameraCharacteristics.LENS_FACING_FRONT, false);
        // The first message makes CameraX: back camera info 65536 and control 65537, front 65538 and 65539.
        dart.message(PIGEON + "CameraSelector.pigeon_defaultConstructor", Arrays.asList(1, 1));
        // Filtering the info list 65536 and 65538 through selector 1 leaves only 65536, the back
        // camera.
        assertEquals(List.of(List.of(65536L)), dart.message(PIGEON + "CameraSelector.filter", Arrays.asList(1, Arrays.asList(65536, 65538))));
        // Camera2CameraInfo 2 wraps info 65536 and key 3 is sensor orientation, so the two queries
        // below read camera "0" and its orientation of 90.
        dart.message(PIGEON + "Camera2CameraInfo.from", Arrays.asList(2, 65536));
        dart.message(PIGEON + "CameraCharacteristics.sensorOrientation", Arrays.asList(3));
        assertEquals(List.of("0"), dart.message(PIGEON + "Camera2CameraInfo.getCameraId", Arrays.asList(2L)));
        assertEquals(List.of(90), dart.message(PIGEON + "Camera2CameraInfo.getCameraCharacteristic", Arrays.asList(2, 3)));
        dart.message(PIGEON + "CameraControl.enableTorch", Arrays.asList(65537, true));
        assertTrue(cameras.getTorchMode("0"));
        // Enabling the torch through the front camera's control 65539 fails; a pigeon error reply
        // puts the exception's simple class name first.
        assertEquals("IllegalStateException", ((List) dart.message(PIGEON + "CameraControl.enableTorch", Arrays.asList(65539, true))).get(0));
        // 65537 is a camera control rather than a camera info, so getCameraId rejects it with
        // IllegalArgumentException.
        assertEquals("IllegalArgumentException", ((List) dart.message(PIGEON + "Camera2CameraInfo.getCameraId", Arrays.asList(65537))).get(0));

        dart.message(PIGEON + "DeviceOrientationManager.pigeon_defaultConstructor", Arrays.asList(4));
        assertEquals(List.of("PORTRAIT_UP"), dart.message(PIGEON + "DeviceOrientationManager.getUiOrientation", Arrays.asList(4)));
        dart.message(PIGEON + "DeviceOrientationManager.startListeningForDeviceOrientationChange", Arrays.asList(4));
        // After the switch to landscape, the broadcast and the looper idle make the listener send
        // its change. The last outgoing message then carries manager 4 and LANDSCAPE_LEFT.
        RuntimeEnvironment.setQualifiers("+land");
        dart.activity.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        ShadowLooper.idleMainLooper();
        l0.e_2.Outgoing changed = DartSide.outgoing().get(DartSide.outgoing().size() - 1);
        assertEquals(Arrays.asList(4L, "LANDSCAPE_LEFT"), changed.message);

        c0.a0_2 cameraX = ((camerax.CameraAndroidCameraxPlugin) dart.activity.b.b.c.c.get(camerax.CameraAndroidCameraxPlugin.class)).api.cameraX;
        // The test destroys the activity and then waits up to 5000 ms for cameraX.f to end.
        dart.controller.pause().stop().destroy();
        cameraX.f.join(5000);
        assertFalse(cameraX.f.isAlive());
    }

    @Test
    public void pluginChannelsReachTheirFirstCommitParts() throws Exception {
        DartSide dart = DartSide.start();
        // The share call is sent without waiting. The sheet is started for a result with request
        // code 22643.
        l0.e_2.Reply shared = dart.messenger(SHARE).invokeMethod(SHARE, "share", Map.of("text", "apple"));
        ShadowActivity.IntentForResult sheet = shadowOf(dart.activity).getNextStartedActivityForResult();
        assertEquals(22643, sheet.requestCode);
        assertEquals("apple", sheet.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // A result for another request code, 21319, does not answer the share, so await(0) is
        // still false.
        dart.activity.onActivityResult(21319, Activity.RESULT_OK, null);
        assertFalse(shared.await(0));
        // Only the sheet's own result, after a choice has been recorded on its intent, completes
        // the share. The reply is the chosen component's flattened name, with ".ShareActivity"
        // expanded to the full class name.
        DartSide.choose(sheet.intent, "com.example.notes/.ShareActivity");
        shadowOf(dart.activity).receiveResult(sheet.intent, Activity.RESULT_OK, null);
        assertEquals("com.example.notes/com.example.notes.ShareActivity", new DartSide.Reply(dart.await(shared, "share")).value);

        assertEquals(List.of(true), dart.message(URL + "openUrlInApp", Arrays.asList("https://example.org/", false, null, null)));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // deliver starts the WebViewActivity named by the captured intent and returns its
        // controller.
        ActivityController<WebViewActivity> web = (ActivityController<WebViewActivity>) dart.deliver(page);
        assertFalse(web.get().isFinishing());
        // The looper idle lets the close broadcast reach the activity's receiver, and that is what
        // makes the activity finish.
        dart.message(URL + "closeWebView", null);
        ShadowLooper.idleMainLooper();
        assertTrue(web.get().isFinishing());
    }

    @Test
    public void preferencesKeepTheirTypesPerFile() {
        DartSide dart = DartSide.start();
        // The third argument of each call selects the file: the default file for main, "study" for
        // named. "lang" therefore holds "en" and "fr" side by side.
        List<Object> main = Arrays.asList(null, false);
        List<Object> named = Arrays.asList("study", false);
        dart.message(PREFS + "setString", Arrays.asList("lang", "en", main));
        dart.message(PREFS + "setBool", Arrays.asList("dark", true, main));
        dart.message(PREFS + "setInt", Arrays.asList("level", 3, main));
        dart.message(PREFS + "setDouble", Arrays.asList("speed", 1.5, main));
        dart.message(PREFS + "setDeprecatedStringList", Arrays.asList("words", Arrays.asList("apple", "pear"), main));
        dart.message(PREFS + "setString", Arrays.asList("lang", "fr", named));
        assertEquals(List.of("en"), dart.message(PREFS + "getString", Arrays.asList("lang", main)));
        assertEquals(List.of("fr"), dart.message(PREFS + "getString", Arrays.asList("lang", named)));
        // Values stored with setInt come back as Long, here 3L.
        assertEquals(List.of(3L), dart.message(PREFS + "getInt", Arrays.asList("level", main)));
        assertEquals(List.of(1.5), dart.message(PREFS + "getDouble", Arrays.asList("speed", main)));
        // The list written by setDeprecatedStringList is read back by
        // getPlatformEncodedStringList. getStringList answers the pair null and 1 instead.
        assertEquals(List.of(List.of("apple", "pear")), dart.message(PREFS + "getPlatformEncodedStringList", Arrays.asList("words", main)));
        assertEquals(List.of(Arrays.asList(null, 1)), dart.message(PREFS + "getStringList", Arrays.asList("words", main)));
        // getAll returns only the keys on its allow list that hold values, here dark and speed.
        assertEquals(List.of(Map.of("dark", true, "speed", 1.5)), dart.message(PREFS + "getAll", Arrays.asList(List.of("dark", "speed"), main)));
        // clear removes only the listed keys, and only in the main file. getKeys then finds level
        // alone among the three it is asked about, while the named file keeps "fr".
        dart.message(PREFS + "clear", Arrays.asList(List.of("lang", "dark"), main));
        assertEquals(Arrays.asList((Object) null), dart.message(PREFS + "getBool", Arrays.asList("dark", main)));
        assertEquals(List.of(List.of("level")), dart.message(PREFS + "getKeys", Arrays.asList(List.of("lang", "dark", "level"), main)));
        assertEquals(List.of("fr"), dart.message(PREFS + "getString", Arrays.asList("lang", named)));
    }
}
