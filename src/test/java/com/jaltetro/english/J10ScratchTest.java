package com.jaltetro.english;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.bridge.PluginHandler;
import app.subtitle.FoldPreviewManager;
import app.subtitle.PronunciationScorer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class J10ScratchTest {
    @Test
    public void recognizeWav() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        l0.e_2 messenger = activity.b.b.b.f;
        PronunciationScorer scorer = new PronunciationScorer(activity);
        new w2.p_2(messenger, "com.jaltetro.english/pronunciation").l(new PluginHandler(scorer, 16));
        File wav = new File(activity.getFilesDir(), "take.wav");
        ByteBuffer b = ByteBuffer.allocate(44 + 3200).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + 3200).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .putInt(0x61746164).putInt(3200);
        try (FileOutputStream out = new FileOutputStream(wav)) { out.write(b.array()); }
        l0.e_2.Reply r = messenger.invokeMethod("com.jaltetro.english/pronunciation", "recognizeWav",
                Map.of("path", wav.getPath(), "expectedText", "I like green apples"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(r.value);
        l0.e_2.Reply busy = messenger.invokeMethod("com.jaltetro.english/pronunciation", "recognizeWav", Map.of("path", wav.getPath()));
        System.out.println("busy " + busy.value);
        ShadowSpeechRecognizer sr = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        System.out.println("intent " + sr.getLastRecognizerIntent().getExtras());
        Bundle seg = new Bundle();
        seg.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("I like", "I lie")));
        sr.triggerOnSegmentResults(seg);
        Bundle seg2 = new Bundle();
        seg2.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("green apple", "Green apples!")));
        sr.triggerOnSegmentResults(seg2);
        sr.triggerOnEndOfSegmentedSession();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("score " + r.value + " destroyed " + sr.isDestroyed());
        l0.e_2.Reply out = messenger.invokeMethod("com.jaltetro.english/pronunciation", "recognizeWav", Map.of("path", "/etc/hosts"));
        System.out.println("outside " + out.value);
    }

    @Test
    public void fold() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pb.c_2 engine = activity.b.b;
        l0.e_2 messenger = engine.b.f;
        new FoldPreviewManager(engine);
        jc.s0_2 webPlugin = new jc.s0_2();
        engine.c.c.put(jc.s0_2.class, webPlugin);
        WebView web = new WebView(activity) {
            @Override
            protected boolean setFrame(int l, int t, int r, int b) {
                return new PrivateAccess().super_setFrame(l, t, r, b);
            }

            @Override
            public void postVisualStateCallback(long id, VisualStateCallback cb) {
                post(() -> cb.onComplete(id));
            }
        };
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(web, new FrameLayout.LayoutParams(300, 400));
        activity.setContentView(frame);
        ((instances.InstanceStore) webPlugin.b.store).a(7L, web);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("frame " + frame.getWidth() + " decor " + activity.getWindow().getDecorView().getWidth() + " lr " + web.isLayoutRequested() + " mw " + web.getMeasuredWidth());
        android.view.View plain = new android.view.View(activity); frame.addView(plain, new FrameLayout.LayoutParams(50, 60));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("plain " + plain.getWidth() + " web r " + web.getRight());
        web.layout(0, 0, 300, 400);
        System.out.println("size " + web.getWidth() + "x" + web.getHeight() + " attached " + web.isAttachedToWindow());
        String ch = "com.jaltetro.english/reader-page-fold";
        l0.e_2.Reply begin = messenger.invokeMethod(ch, "begin", Map.of("token", 5, "view", 7, "target", 3, "original", 2, "paper", Map.of("color", 0xFFFFEEDD)));
        for (int i = 0; i < 20 && begin.value == null; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); }
        ShadowWebView sw = shadowOf(web);
        System.out.println("js " + sw.getLastEvaluatedJavascript());
        sw.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        System.out.println("begin " + begin.value + " alpha " + web.getAlpha() + " children " + frame.getChildCount());
        System.out.println("update " + messenger.invokeMethod(ch, "update", Map.of("token", 5, "progress", 0.5)).value);
        System.out.println("stale finish " + messenger.invokeMethod(ch, "finish", Map.of("token", 4, "commit", true)).value);
        l0.e_2.Reply fin = messenger.invokeMethod(ch, "finish", Map.of("token", 5, "commit", true));
        System.out.println("js " + sw.getLastEvaluatedJavascript());
        sw.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        System.out.println("js " + sw.getLastEvaluatedJavascript());
        sw.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        System.out.println("finish " + fin.value + " alpha " + web.getAlpha() + " children " + frame.getChildCount());
    }

    @Test
    public void torch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        l0.e_2 messenger = activity.b.b.b.f;
        String ch = "com.jaltetro.english/photo-torch";
        app.subtitle.MultiFeatureDelegate d = new app.subtitle.MultiFeatureDelegate(activity, messenger);
        System.out.println("none " + messenger.invokeMethod(ch, "isAvailable", null).value);
        android.hardware.camera2.CameraManager cm = activity.getSystemService(android.hardware.camera2.CameraManager.class);
        android.hardware.camera2.CameraCharacteristics front = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, 0);
        shadowOf(front).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cm).addCamera("0", front);
        System.out.println("front " + messenger.invokeMethod(ch, "isAvailable", null).value);
        android.hardware.camera2.CameraCharacteristics back = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, 1);
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cm).addCamera("1", back);
        System.out.println("back " + messenger.invokeMethod(ch, "isAvailable", null).value);
        System.out.println("on " + messenger.invokeMethod(ch, "setEnabled", Map.of("enabled", true)).value + " " + shadowOf(cm).getTorchMode("1"));
        System.out.println("off " + messenger.invokeMethod(ch, "setEnabled", Map.of("enabled", false)).value + " " + shadowOf(cm).getTorchMode("1"));
    }
}
