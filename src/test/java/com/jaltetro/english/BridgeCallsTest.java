/*
 * The small bridge calls on MainActivity's channels: the QQ number to the clipboard, the
 * settings screens, copyAsset out of the bundled flutter_assets, and the volume-key flag that
 * sends volume keys to the Dart side and consumes them.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test calls DartSide.start, which clears the recorded outgoing calls and sets up a new
 * MainActivity, so counts and started activities from one test never leak into the next.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeCallsTest {
    @Test
    public void qqNumberGoesToTheClipboard() {
        DartSide dart = DartSide.start();
        String channel = "com.jaltetro.english/qq-contact";
        // An all-digit number is accepted and the reply's value is true; Reply takes the value
        // from a one-element reply list.
        assertEquals(true, dart.call(channel, "copyQqAndConfirm", "123456789").value);
        ClipboardManager clipboard = dart.activity.getSystemService(ClipboardManager.class);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A number containing a letter comes back as a three-element error reply, so code is set
        // and value is null.
        assertEquals("invalid_qq_account", dart.call(channel, "copyQqAndConfirm", "12a45").code);
    }

    @Test
    public void settingsScreensOpen() {
        DartSide dart = DartSide.start();
        Application app = RuntimeEnvironment.getApplication();
        // Drains activities started during launch; the loop body is empty because each
        // getNextStartedActivity call removes the intent it returns, leaving only the settings
        // screens for the loop below.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        String opened = "";
        // Each section opens exactly one screen and replies with a null value; the intents are
        // joined in call order and compared as one string.
        for (String section : List.of("autostart", "battery", "fullScreen")) {
            assertNull(dart.call("com.jaltetro.english/lock-screen-settings", "openSystemSettings", section).value);
            Intent intent = shadowOf(app).getNextStartedActivity();
            // A section that started no activity would leave intent null and fail here with a
            // NullPointerException rather than on the assertion.
            opened += intent.getAction() + " " + intent.getDataString() + "\n";
        }
        // All three screens are addressed to the app's own package through a package: data URI.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:com.jaltetro.english\n"
                + "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS package:com.jaltetro.english\n"
                + "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT package:com.jaltetro.english\n", opened);
    }

    @Test
    public void copyAssetCopiesFromFlutterAssetsIntoAppStorage() throws Exception {
        DartSide dart = DartSide.start();
        // The Flutter build bundles flutter_assets into the app's assets: one is added here.
        File apk = new File(dart.activity.getCacheDir(), "flutter-assets.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/flutter_assets/voice/hello.txt"));
            zip.write("hello voice".getBytes(StandardCharsets.UTF_8));
        }
        // addAssetPath is not in the public SDK, so it is called by reflection on the activity's
        // AssetManager.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(dart.activity.getAssets(), apk.getPath());

        String channel = "com.jaltetro.english/assets";
        File destination = new File(dart.activity.getFilesDir(), "voice/hello.txt");
        // The asset name is relative to flutter_assets, and the test never creates the voice
        // folder, so the call makes the destination's parent itself.
        assertNull(dart.call(channel, "copyAsset", Map.of("asset", "voice/hello.txt", "destination", destination.getPath())).value);
        assertEquals("hello voice", new String(Files.readAllBytes(destination.toPath()), StandardCharsets.UTF_8));
        // A destination outside app storage answers ASSET_COPY_FAILED, the same code as a missing
        // asset below.
        assertEquals("ASSET_COPY_FAILED", dart.call(channel, "copyAsset", Map.of("asset", "voice/hello.txt", "destination", "/tmp/out.txt")).code);
        assertEquals("ASSET_COPY_FAILED", dart.call(channel, "copyAsset", Map.of("asset", "voice/none.txt", "destination", destination.getPath())).code);
        // A blank asset name with no destination is an argument error, separate from copy
        // failures.
        assertEquals("ASSET_ARGUMENT_INVALID", dart.call(channel, "copyAsset", Map.of("asset", " ")).code);
    }

    @Test
    public void volumeKeysGoToDartWhileTheFlagIsOn() {
        DartSide dart = DartSide.start();
        String channel = "com.jaltetro.english/volume-keys";
        assertNull(dart.call(channel, "setEnabled", true).value);
        assertTrue(dart.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertTrue(dart.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN)));
        List<l0.e_2.Outgoing> calls = DartSide.outgoing();
        // Down and up are both consumed, but only the key-down is forwarded, so exactly one call
        // is recorded.
        assertEquals(1, calls.size());
        yb.b_2 call = (yb.b_2) calls.get(0).message;
        // The app calls back on the same channel with method volumeKey and the argument down.
        assertEquals(channel + " volumeKey down", calls.get(0).channel + " " + call.b + " " + call.c);

        assertNull(dart.call(channel, "setEnabled", false).value);
        // With the flag off, the key is not consumed, so dispatchKeyEvent returns false and
        // nothing new is sent.
        assertFalse(dart.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(1, DartSide.outgoing().size());
    }
}
